/*
 * Connects the main screen's MainView to the backend. Navigation requests go straight to the view.
 * Logout, Firebase token registration and the version check each build a Retrofit call and report
 * the outcome back to the view once the call finishes. logout and saveFireToken read credentials
 * through a SessionManagers built from the caller's Context, while checkVersionCode uses
 * SessionManagers.getInstance(). The only shared state is the view passed to the constructor, and
 * no method depends on another having run first.
 */
package com.renbevel.rcdealer.main;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.renbevel.rcdealer.model.addfiretoken.AddFireTokenResponseModel;
import com.renbevel.rcdealer.model.checkappversion.GetAppVersionResponseModel;
import com.renbevel.rcdealer.model.logout.LogoutResponseModel;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.Mylogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenterImpl implements MainPresenter {
    /**
     * Receives every navigation request and every network result from this presenter; it is set
     * once in the constructor and never replaced.
     */
    private MainView mainView;
    /**
     * Tag used for all Log.d output in this class.
     */
    private String TAG = "Mainn";

    public MainPresenterImpl(MainView mainView) {
        this.mainView = mainView;
    }

    /**
     * This and the other open and goto methods, including openHelpdesk, do no work of their own;
     * each forwards to the matching MainView method, so the screen change itself lives in the
     * view.
     */
    @Override
    public void gotoWishListActivity() {
        mainView.openWishListActivity();
    }

    @Override
    public void openSearchFragment() {
        mainView.openSearchFragment();
    }

    @Override
    public void openHomeFragment() {
        mainView.openHomeFragment();
    }

    @Override
    public void openDownloadPricelistFragment() {
        mainView.openDownloadPricelistFragment();
    }

    @Override
    public void openMyOrderActivity() {
        mainView.openMyOrderActivity();
    }

    @Override
    public void openPurchasActivity() {
        mainView.openPurchaseActivity();
    }

    @Override
    public void openNotificationActivity() {
        mainView.openNotificationActivity();
    }

    @Override
    public void openCartActivity() {
        mainView.openCartActivity();
    }

    @Override
    public void openAccountLedgerActivity() {
        mainView.openAccountLedgerActivity();
    }

    @Override
    public void openCreditNoteActivity() {
        mainView.openCreditNoteActivity();
    }

    /**
     * Sends a logout request and returns at once; the outcome reaches the view later through the
     * callback. The request carries the stored auth key, user name, unique ID and admin ID, the
     * current Firebase token and the literal "app".
     */
    @Override
    public void logout(Context context) {
        // The callback below also captures this same context, to show toasts.
        SessionManagers sessionManagers = new SessionManagers(context);
        ApiInterface logoutEndpoint = ApiClient.getClient().create(ApiInterface.class);
        Call<LogoutResponseModel> logout = logoutEndpoint.logout(
                sessionManagers.getAuthKey(),
                sessionManagers.getuname(),
                FirebaseInstanceId.getInstance().getToken(),
                sessionManagers.getUniqueID(),
                sessionManagers.getAadminid(),
                "app"
        );


        logout.enqueue(new Callback<LogoutResponseModel>() {
            @Override
            public void onResponse(Call<LogoutResponseModel> call, Response<LogoutResponseModel> response) {

                // A 2xx HTTP status only means the request got through; the app-level result is
                // the response code inside the body, which is checked next.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.d(TAG, response.body().getResponseMessage());
                    }
                    Log.d(TAG, response.raw().toString());

                    LogoutResponseModel logoutResponseModel = response.body();
                    if (logoutResponseModel != null) {
                        Log.d(TAG, logoutResponseModel.getResponseCode() + "");
                        Log.d(TAG, logoutResponseModel.getResponseMessage() + "");
                        // Only a body code of 200 calls mainView.logout(). For 400 or any other
                        // code, the server's message is shown as a toast and mainView.logout() is
                        // not called.
                        if (logoutResponseModel.getResponseCode() == 200) {
                            mainView.logout();
                        }
                        else if (logoutResponseModel.getResponseCode() == 400) {

                            Toast.makeText(context, response.body().getResponseMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(context, response.body().getResponseMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // A 2xx response with an empty body and a non-2xx status both end in the
                        // same generic onError message.
                        mainView.onError("Server error,Please contact Administrator");

                    }

                }

                else {
                    mainView.onError("Server error,Please contact Administrator");
                }

            }

            @Override
            public void onFailure(Call<LogoutResponseModel> call, Throwable t) {

                // String.valueOf turns a null message into the text "null", so onError always
                // receives a string.
                Log.d(TAG, String.valueOf(t.getMessage()));
                mainView.onError(String.valueOf(t.getMessage()));

            }
        });


    }

    /**
     * Registers the device's current Firebase token with the backend. It sends the session
     * identifiers together with the literals "android" and "app".
     */
    @Override
    public void saveFireToken(Context context) {
        SessionManagers sessionManagers = new SessionManagers(context);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AddFireTokenResponseModel> fireTokenCall = apiInterface.addDeviceId(
                sessionManagers.getAuthKey(),
                sessionManagers.getuname(),
                FirebaseInstanceId.getInstance().getToken(),
                sessionManagers.getUniqueID(),
                sessionManagers.getAadminid(),
                "android",
                "app"
        );

        fireTokenCall.enqueue(new Callback<AddFireTokenResponseModel>() {
            @Override
            public void onResponse(Call<AddFireTokenResponseModel> call, Response<AddFireTokenResponseModel> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.d(TAG, response.body().getResponseMessage());
                    }
                    Log.d(TAG, response.raw().toString());

                    AddFireTokenResponseModel responseModel = response.body();
                    if (responseModel != null) {
                        Log.d(TAG, responseModel.getResponseCode() + "");
                        Log.d(TAG, responseModel.getResponseMessage() + "");
                        // The view hears only about success, meaning a body code of 200. Other
                        // codes, empty bodies and non-2xx statuses are logged at most, and network
                        // failures are only logged, so the user sees nothing in those cases.
                        if (responseModel.getResponseCode() == 200) {
                            mainView.saveFireToken();
                            Log.d(TAG, "res main fire : " + responseModel.getResponseMessage());

                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<AddFireTokenResponseModel> call, Throwable t) {
                Log.d(TAG, String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * Asks the backend for the value stored under the key "dealerappversion". Only a successful
     * response with code 200 and a non-empty data list reaches the view. Any other outcome,
     * including a network failure, leaves the view unchanged.
     */
    @Override
    public void checkVersionCode() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<GetAppVersionResponseModel> call = apiInterface.checkAppVersion(SessionManagers.getInstance().getAuthKey(),
                SessionManagers.getInstance().getAadminid(), SessionManagers.getInstance().getUniqueID(),
                "dealerappversion", "app");

        call.enqueue(new Callback<GetAppVersionResponseModel>() {
            @Override
            public void onResponse(Call<GetAppVersionResponseModel> call, Response<GetAppVersionResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Mylogger.getInstance().printLog(TAG, "Code : " + response.body().getCode());
                    // Only the first entry of the data list is used. For data [{value "12"},
                    // {value "9"}], onCheckVersionCode receives "12".
                    if (response.body().getCode() == 200 && !response.body().getData().isEmpty()) {
                        Mylogger.getInstance().printLog(TAG, "Code 2 : " + response.body().getData().get(0).getValue());
                        mainView.onCheckVersionCode(response.body().getData().get(0).getValue());
                    }


                }

            }

            @Override
            public void onFailure(Call<GetAppVersionResponseModel> call, Throwable t) {

            }
        });

    }

    @Override
    public void openHelpdesk() {
        mainView.openHelpdesk();
    }
}
