/*
 * Fetches the pending orders for the current session over Retrofit and reports the outcome to the
 * PendingOrderView passed to the constructor. The request takes its auth key and account
 * identifiers from SessionManagers and runs asynchronously through enqueue. In the callback, a
 * body code of 200 goes to onSuccessOrders, 500 goes to logout, and any other outcome goes to
 * onFailer. An error message is also shown when the HTTP status is unsuccessful, when the body is
 * missing, or when the call itself fails.
 */
package com.renbevel.rcdealer.main.fragment.pending;

import android.util.Log;

import com.renbevel.rcdealer.model.orderhistory.MyOrdersResponseModel;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingOrdersPresenterImpl implements PendingOrdersPresenter {
    private PendingOrderView pendingOrderView;
    String TAG = "MyOrderPresenter";

    public PendingOrdersPresenterImpl(PendingOrderView pendingOrderView) {
        this.pendingOrderView = pendingOrderView;
    }

    @Override
    public void getPendingOrders() {
        // The request is made only when the view reports a network connection.
        if (!pendingOrderView.isNetworkConnected()) {


        } else {
            pendingOrderView.hideKeyboard();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Passes four session values from SessionManagers, followed by the literal status
            // filter pending and the client type app.
            Call<MyOrdersResponseModel> call = apiService.getMyorders(SessionManagers.getInstance().getAuthKey(), SessionManagers.getInstance().getAcode(), SessionManagers.getInstance().getAadminid(), SessionManagers.getInstance().getUniqueID(), "pending", "app");
            call.enqueue(new Callback<MyOrdersResponseModel>() {
                @Override
                public void onResponse(Call<MyOrdersResponseModel> call, Response<MyOrdersResponseModel> response) {
                    // isSuccessful reflects only the HTTP status. The server's own response code
                    // inside the body is checked separately below.
                    if (response.isSuccessful()) {
                        MyOrdersResponseModel myOrdersResponseModel = response.body();
                        if (myOrdersResponseModel != null) {
                            if (myOrdersResponseModel.getResponseCode() == 200) {
                                pendingOrderView.onSuccessOrders(myOrdersResponseModel.getResponseData());
                            } else if (myOrdersResponseModel.getResponseCode() == 500) {
                                // A body code of 500 sends the user to logout instead of showing
                                // an error.
                                pendingOrderView.logout();
                            } else {
                                pendingOrderView.onFailer();

                            }
                        } else {
                            pendingOrderView.onFailer();
                           pendingOrderView.onError( "Server error,Please contact Administrator");
                        }


                    } else {
                        pendingOrderView.onFailer();
                        pendingOrderView.onError( "Server error,Please contact Administrator");
                    }

                }

                @Override
                public void onFailure(Call<MyOrdersResponseModel> call, Throwable t) {
                    pendingOrderView.onFailer();
                    // String.valueOf turns a null message into the text null before lowercasing,
                    // so toLowerCase is never called on null.
                    pendingOrderView.onError(String.valueOf(t.getMessage()).toLowerCase());
                    Log.d(TAG, String.valueOf(t.getMessage()).toLowerCase());

                }
            });
        }
    }
}
