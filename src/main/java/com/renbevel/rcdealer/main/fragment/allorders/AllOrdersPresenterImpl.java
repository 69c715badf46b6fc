/*
 * Fetches the order list through Retrofit using session credentials and reports the result to an
 * AllOrderView. getAllOrders checks connectivity, shows loading and enqueues the request. The
 * callback then hides loading and routes by the body's response code to success, logout or
 * failure. The view passed to the constructor is the only state.
 */
package com.renbevel.rcdealer.main.fragment.allorders;

import android.util.Log;

import com.renbevel.rcdealer.model.orderhistory.MyOrdersResponseModel;
import com.renbevel.rcdealer.model.orderhistory.ResponseDatum;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllOrdersPresenterImpl implements AllOrdersPresenter {
    private AllOrderView allOrderView;
    String TAG = "MyOrderPresenter";

    public AllOrdersPresenterImpl(AllOrderView allOrderView) {
        this.allOrderView = allOrderView;
    }


    @Override
    public void getAllOrders() {
        // Without a network connection this returns before showing loading or calling onFailer, so
        // the view keeps its current contents.
        if (!allOrderView.isNetworkConnected())
            return;
        allOrderView.hideKeyboard();
        allOrderView.showLoading();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<MyOrdersResponseModel> myordersCall = apiInterface.getMyorders(
                SessionManagers.getInstance().getAuthKey(),
                SessionManagers.getInstance().getAcode(),
                SessionManagers.getInstance().getAadminid(),
                SessionManagers.getInstance().getUniqueID(),
                "",
                "app"
        );


        myordersCall.enqueue(new Callback<MyOrdersResponseModel>() {
            @Override
            public void onResponse(Call<MyOrdersResponseModel> call, Response<MyOrdersResponseModel> response) {

                // Loading is hidden before any branch runs, so the spinner never stays up once a
                // response arrives.
                allOrderView.hideLoading();
                if (response.isSuccessful()) {


                    MyOrdersResponseModel myOrdersResponseModel = response.body();
                    if (myOrdersResponseModel != null) {
                        // Body code 200 delivers the list and 500 calls the view's logout. Any
                        // other code, for example 404, calls onFailer without an error message.
                        if (myOrdersResponseModel.getResponseCode() == 200) {

                            List<ResponseDatum> responseData = myOrdersResponseModel.getResponseData();
                            allOrderView.onSuccessOrders(responseData);
                        } else if (myOrdersResponseModel.getResponseCode() == 500) {
                            allOrderView.logout();
                        } else {
                            allOrderView.onFailer();
                        }

                    } else {
                        // An empty body and a non-2xx status are handled the same way: onFailer
                        // plus the generic error text.
                        allOrderView.onFailer();
                        allOrderView.onError("Server error,Please contact Administrator");

                    }
                } else {

                    allOrderView.onFailer();
                    allOrderView.onError("Server error,Please contact Administrator");
                }

            }

            @Override
            public void onFailure(Call<MyOrdersResponseModel> call, Throwable t) {
                Log.d("Myy", "order resp fail : " + t.getLocalizedMessage());
                allOrderView.hideLoading();
                allOrderView.onFailer();
                // The message is lowercased before display; a null message becomes "null".
                allOrderView.onError(String.valueOf(t.getMessage()).toLowerCase());
                Log.d(TAG, String.valueOf(t.getMessage()).toLowerCase());
            }
        });
    }
}
