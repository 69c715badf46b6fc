/*
 * Fetches the register with the stored session values and turns the answer into calls on
 * PurchaseView. The connection is checked first, and the loading indicator is shown only when a
 * request is actually sent. Both callbacks hide the indicator before anything else. An HTTP error
 * or empty body, a body code other than 200 or 500, and a transport failure all end in onFailer
 * plus a message.
 */
package com.renbevel.rcdealer.purchase;

import com.renbevel.rcdealer.model.PurchaseRegisterModel;
import com.renbevel.rcdealer.model.purchasehistory.GetPurchaseList;
import com.renbevel.rcdealer.model.purchasehistory.ResponseDatum;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Body code 200 lists the rows, 500 logs out, and any other code shows the server's message.
 */
public class PurchasePresenterImpl implements PurchasePresenter {

    private PurchaseView purchaseView;

    public PurchasePresenterImpl(PurchaseView purchaseView) {
        this.purchaseView = purchaseView;
    }

    @Override
    public void getPurchaseHistory() {
        // When offline, nothing is shown, requested or called back.
        if (!purchaseView.isNetworkConnected())
            return;
        purchaseView.showLoading();
        // Four values come from SessionManagers and the fifth is the fixed string "app".
        Call<GetPurchaseList> call = ApiClient.getClient().create(ApiInterface.class).getPurchaseHistory(
                SessionManagers.getInstance().getAuthKey(),
                SessionManagers.getInstance().getCcode(),
                SessionManagers.getInstance().getAadminid(),
                SessionManagers.getInstance().getUniqueID(),
                "app");
        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so they can touch views.
        call.enqueue(new Callback<GetPurchaseList>() {
            @Override
            public void onResponse(Call<GetPurchaseList> call, Response<GetPurchaseList> response) {
                purchaseView.hideLoading();
                GetPurchaseList purchaseList = response.body();
                // A non-2xx HTTP status and a body that could not be read get the same fixed
                // message.
                if (!response.isSuccessful() || purchaseList == null) {
                    purchaseView.onFailer();
                    purchaseView.onError("Server error,Please contact Administrator");
                } else if (purchaseList.getResponseCode() == 200) {
                    // Each ResponseDatum becomes one PurchaseRegisterModel, and the server's order
                    // is kept.
                    List<PurchaseRegisterModel> rows = new ArrayList<>();
                    for (ResponseDatum datum : purchaseList.getResponseData()) {
                        rows.add(new PurchaseRegisterModel(datum.getTrDt(), datum.getStatus(), datum.getTrDno(),
                                datum.getQty(), datum.getProdAbrv(), datum.getAmt()));
                    }
                    purchaseView.onSuccessPurchase(rows);
                } else if (purchaseList.getResponseCode() == 500) {
                    // Code 500 ends the session without calling onFailer, so the list on screen is
                    // not touched.
                    purchaseView.logout();
                } else {
                    purchaseView.onFailer();
                    // Any other code, for example 404 in the body, shows the server's own message.
                    purchaseView.onError(purchaseList.getResponseMessage());
                }
            }

            @Override
            public void onFailure(Call<GetPurchaseList> call, Throwable t) {
                purchaseView.hideLoading();
                purchaseView.onFailer();
                // String.valueOf turns a null message into the text "null" rather than passing
                // null to onError.
                purchaseView.onError(String.valueOf(t.getMessage()));
            }
        });
    }
}
