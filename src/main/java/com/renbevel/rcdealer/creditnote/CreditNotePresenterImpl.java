/*
 * Fetches credit notes through the Retrofit ApiInterface, sending the date range with the
 * session's stored key and identifiers and a fixed "app" value. Loading is shown before the call
 * is queued and hidden in both callbacks. The result reaches the view as onSussessCall for body
 * response codes 200 and 201, or as onFailer in every other case.
 */
package com.renbevel.rcdealer.creditnote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.renbevel.rcdealer.model.getcreditnote.CreditNoteResponseModel;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.Mylogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditNotePresenterImpl implements CreditNotePresenter {
    private CreditNoteView creditNoteView;
    String TAG = "CreditNotee";
    public CreditNotePresenterImpl(CreditNoteView creditNoteView) {
        this.creditNoteView = creditNoteView;
    }

    @Override
    public void getCreditNote(Context context,String startDate,String endDate) {
        // A new SessionManagers is built per request from the passed context to read the stored
        // values.
        SessionManagers sessionManager = new SessionManagers(context);

        creditNoteView.showLoading();
        ApiClient.getClient().create(ApiInterface.class).getCreditNote
                (sessionManager.getAuthKey(),sessionManager.getCcode(),
                        startDate,endDate,sessionManager.getAadminid(),sessionManager.getUniqueID(),"app")
                .enqueue(new Callback<CreditNoteResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CreditNoteResponseModel> call, @NonNull Response<CreditNoteResponseModel> response) {
                        // Hidden first, so every branch below leaves the dialog closed.
                        creditNoteView.hideLoading();
                        // A non-2xx HTTP status goes straight to onFailer; only a 2xx reply is
                        // inspected further.
                        if(response.isSuccessful()) {
                            if(response.body() != null)
                                Mylogger.getInstance().printLog(TAG, response.body().getResponseMessage());
                            Mylogger.getInstance().printLog(TAG, response.raw().toString());
                            CreditNoteResponseModel body = response.body();
                            // A successful status with no body is treated as a failure.
                            if(body != null){
                                Mylogger.getInstance().printLog(TAG, "" + body.getResponseCode());
                                Mylogger.getInstance().printLog(TAG, "" + body.getResponseMessage());

                                // The body's own responseCode decides the outcome. For example,
                                // 200 or 201 delivers the body to the view, while 400 calls
                                // onFailer even though the HTTP status was successful.
                                if(body.getResponseCode() == 200) {
                                    creditNoteView.onSussessCall(body);
                                    Mylogger.getInstance().printLog(TAG, "res main fire : " + body.getResponseMessage());
                                }
                                else if(body.getResponseCode() == 201)
                                    creditNoteView.onSussessCall(body);
                                else
                                    creditNoteView.onFailer();
                            }
                            else
                                creditNoteView.onFailer();
                        }
                        else
                            creditNoteView.onFailer();
                        }

                    @Override
                    public void onFailure(@NonNull Call<CreditNoteResponseModel> call, @NonNull Throwable t) {
                        // String.valueOf turns a null message into the text "null" for the logger.
                        Mylogger.getInstance().printLog(TAG, String.valueOf(t.getMessage()));
                        // Network or conversion errors end the same way as a rejected response:
                        // loading hidden, then onFailer.
                        creditNoteView.hideLoading();
                        creditNoteView.onFailer();
                    }
                });
    }
}
