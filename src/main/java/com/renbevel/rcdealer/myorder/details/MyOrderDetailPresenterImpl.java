/*
 * Fetches the lines of one order from the server and hands them to the detail view as
 * OrderDetailsModel objects. getOrderDetails checks the network, hides the keyboard, shows loading
 * and queues a Retrofit call carrying the session's auth key, admin id and unique id. The callback
 * hides loading, then branches on the HTTP result and the body's response code.
 */
package com.renbevel.rcdealer.myorder.details;

import com.renbevel.rcdealer.model.OrderDetailsModel;
import com.renbevel.rcdealer.model.orderdetails.GetOrderDetails;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderDetailPresenterImpl implements MyOrderDetailPresenter {

  MyOrderDetailView myOrderDetailView;

  public MyOrderDetailPresenterImpl(MyOrderDetailView myOrderDetailView) {
    this.myOrderDetailView = myOrderDetailView;
  }

  @Override
  public void getOrderDetails(String orderID, String orderDate) {
    // Offline, nothing is sent and loading is never shown, so there is nothing left to hide.
    if (!myOrderDetailView.isNetworkConnected()) {
      return;
    }
    myOrderDetailView.hideKeyboard();
    myOrderDetailView.showLoading();
    Call<GetOrderDetails> call = ApiClient.getClient().create(ApiInterface.class).getOrderDetails(SessionManagers.getInstance().getAuthKey(), orderID, orderDate, SessionManagers.getInstance().getAadminid(), SessionManagers.getInstance().getUniqueID(), "app");
    call.enqueue(new Callback<GetOrderDetails>() {
      @Override
      public void onResponse(Call<GetOrderDetails> call, Response<GetOrderDetails> response) {
        myOrderDetailView.hideLoading();
        if (response.isSuccessful()) {
          GetOrderDetails getOrderDetails = response.body();
          if (getOrderDetails != null) {
            if (getOrderDetails.getResponseCode() == 200) {
              // Only product name and quantity are copied from each item; three response items
              // give a three-entry list in the same order, and an empty response still reaches
              // onSuccess as an empty list.
              ArrayList<OrderDetailsModel> listOrderDetial = new ArrayList<>();
              for (int i = 0; i < getOrderDetails.getResponseData().size(); i++) {
                OrderDetailsModel orderDetialModel = new OrderDetailsModel();
                orderDetialModel.setProdName(getOrderDetails.getResponseData().get(i).getProdName());
                orderDetialModel.setQty(getOrderDetails.getResponseData().get(i).getQty());
                listOrderDetial.add(orderDetialModel);
              }
              myOrderDetailView.onSuccess(listOrderDetial);
            } else if (getOrderDetails.getResponseCode() == 500) {
              myOrderDetailView.logout();
            } else {
              myOrderDetailView.onError(getOrderDetails.getResponseMessage());
            }
          } else {
            myOrderDetailView.onError("Server error,Please contact Administrator");
          }
        } else {
          myOrderDetailView.onError("Server error,Please contact Administrator");
        }
      }

      @Override
      public void onFailure(Call<GetOrderDetails> call, Throwable t) {
        // Loading is hidden first so the spinner does not outlast a failed request.
        myOrderDetailView.hideLoading();
        myOrderDetailView.onError(t.getMessage());
      }
    });
  }
}
