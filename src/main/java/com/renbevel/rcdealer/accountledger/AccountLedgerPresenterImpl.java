/*
 * Sends the account-ledger request through Retrofit, using credentials read from the session, and
 * reports each outcome to the view as exactly one of onSussessLedgerDetails or onFailer. The
 * loading indicator is shown before the call is queued and hidden first in both Retrofit
 * callbacks.
 */
package com.renbevel.rcdealer.accountledger;

import android.content.Context;

import com.renbevel.rcdealer.model.getaccountledger.GetAccountLedgerResponseModel;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.Mylogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountLedgerPresenterImpl implements AccountLedgerPresenter {

    private AccountLedgerView accountLedgerView;
    String TAG = "AccountLedgerr";

    public AccountLedgerPresenterImpl(AccountLedgerView accountLedgerView) {
        this.accountLedgerView = accountLedgerView;
    }

    @Override
    public void getLedgerDetails(Context context, String startDate, String endDate, String year) {
        // Session values are read again on every request from the given context, so they reflect
        // the latest login data.
        SessionManagers sessionManagers = new SessionManagers(context);

        accountLedgerView.showLoading();
        // The call is asynchronous; getLedgerDetails returns at once, and the result arrives in
        // one of the two callbacks below. The final argument is always the constant "app".
        ApiClient.getClient().create(ApiInterface.class).getAccountLedger(
                sessionManagers.getAuthKey(), sessionManagers.getCcode(),
                startDate, endDate, year, sessionManagers.getAadminid(),
                sessionManagers.getUniqueID(), "app")

                .enqueue(new Callback<GetAccountLedgerResponseModel>() {
                    @Override
                    public void onResponse(Call<GetAccountLedgerResponseModel> call, Response<GetAccountLedgerResponseModel> response) {
                        accountLedgerView.hideLoading();
                        if (response.isSuccessful()) {
                            // This null check only guards the log line; the null body case is
                            // handled again below.
                            if (response.body() != null) {
                                Mylogger.getInstance().printLog(TAG, response.body().getResponseMessage());
                            }
                            Mylogger.getInstance().printLog(TAG, response.raw().toString());
                            GetAccountLedgerResponseModel responseModel = response.body();
                            if (responseModel != null) {
                                Mylogger.getInstance().printLog(TAG, "" + responseModel.getResponseCode());
                                Mylogger.getInstance().printLog(TAG, "" + responseModel.getResponseMessage());

                                // An HTTP success is not enough: the body's own responseCode must
                                // be 200. Code 400, any other code, a null body and a non-2xx HTTP
                                // status all end in onFailer.
                                if (responseModel.getResponseCode() == 200) {               //Sussess
                                    accountLedgerView.onSussessLedgerDetails(responseModel);
                                    Mylogger.getInstance().printLog(TAG, "res main fire : " + responseModel.getResponseMessage());
                                } else if (responseModel.getResponseCode() == 400) {        //error
                                    accountLedgerView.onFailer();
                                } else {
                                    accountLedgerView.onFailer();
                                }
                            } else {
                                accountLedgerView.onFailer();
                            }
                        } else {
                            accountLedgerView.onFailer();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAccountLedgerResponseModel> call, Throwable t) {
                        Mylogger.getInstance().printLog(TAG, String.valueOf(t.getMessage()));
                        accountLedgerView.hideLoading();
                        accountLedgerView.onFailer();
                    }
                });
    }
}
