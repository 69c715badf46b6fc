/*
 * Sends an order to the server through Retrofit and reports the result to the cart view.
 * placeOrder takes the getAuthKey, getCcode, getAadminid and getUniqueID values from
 * SessionManagers, shows loading and queues the call. The callback hides loading and chooses a
 * view method from the HTTP result and the body's response code.
 */
package com.renbevel.rcdealer.mycart;

import android.util.Log;

import com.renbevel.rcdealer.model.placeorder.GetResponse;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCartViewPresenterImpl implements ViewCartViewPresenter {

  ViewCartView viewCartView;

  public ViewCartViewPresenterImpl(ViewCartView viewCartView) {
    this.viewCartView = viewCartView;
  }

  @Override
  public void placeOrder(String remarks, JSONArray ProdJArray) {
    // When offline the method returns at once; any notice to the user depends on
    // isNetworkConnected.
    if (!viewCartView.isNetworkConnected())
      return;
    Log.d("viewCartView", SessionManagers.getInstance().getCcode());
    Log.d("viewCartView", remarks);
    Log.d("viewCartView", ProdJArray.toString());
    viewCartView.showLoading();
    // enqueue runs the request asynchronously, and on Android Retrofit delivers the callbacks on
    // the main thread, so they can touch the view directly.
    Call<GetResponse> call = ApiClient.getClient().create(ApiInterface.class).placeOrder(SessionManagers.getInstance().getAuthKey(), SessionManagers.getInstance().getCcode(), remarks, ProdJArray, SessionManagers.getInstance().getAadminid(), SessionManagers.getInstance().getUniqueID(), "app");
    call.enqueue(new Callback<GetResponse>() {
      @Override
      public void onResponse(Call<GetResponse> call, Response<GetResponse> response) {
        viewCartView.hideLoading();
        if (response.body() != null) {
          Log.d("viewCartView", response.body().getResponseMessage());
        }
        Log.d("viewCartView", response.raw().toString());
        if (response.isSuccessful()) {
          GetResponse getResponse = response.body();
          if (getResponse != null) {
            Log.d("viewCartView", getResponse.getResponseCode() + "");
            Log.d("viewCartView", getResponse.getResponseMessage() + "");

            // Code 200 passes the first response item's order id to onSuccessPlaceOrder, 500 logs
            // the user out, and any other code shows the server's message; a null body or a
            // non-2xx status gets the fixed server-error text.
            if (getResponse.getResponseCode() == 200) {
              viewCartView.onSuccessPlaceOrder(getResponse.getResponseData().get(0).getOrderid());
            } else if (getResponse.getResponseCode() == 500) {
              viewCartView.logout();

            } else {
              viewCartView.onFailerPlaceOrder(getResponse.getResponseMessage());
            }
          } else {
            viewCartView.onError("Server error,Please contact Administrator");
          }

        } else {
          viewCartView.onError("Server error,Please contact Administrator");
        }

      }

      @Override
      public void onFailure(Call<GetResponse> call, Throwable t) {
        Log.d("viewCartView", String.valueOf(t.getMessage()));
        viewCartView.hideLoading();
        viewCartView.onError(String.valueOf(t.getMessage()));
      }
    });

  }

}
