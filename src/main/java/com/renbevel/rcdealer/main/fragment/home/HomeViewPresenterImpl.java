/*
 * Requests the user's brand list with Retrofit, turns each entry into a CategoryModel and reports
 * back to the HomeView. With no network it returns before showLoading, so showLoading and
 * hideLoading always come in pairs. The reply is handled asynchronously. The body's own response
 * code decides the outcome: 200 passes the list to onSuccess, 500 logs out, and anything else
 * shows the server message.
 */
package com.renbevel.rcdealer.main.fragment.home;

import com.renbevel.rcdealer.model.CategoryModel;
import com.renbevel.rcdealer.model.brandlist.GetBrandlist;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewPresenterImpl implements HomeViewPresenter {

    /**
     * Held for the presenter's lifetime and called again from the Retrofit callbacks once the
     * request completes.
     */
    HomeView homeView;
    private String TAG = "homeView";
    public HomeViewPresenterImpl(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void getCategory() {
        // When offline it returns silently, with no loading indicator and no onFailer call.
        if(!homeView.isNetworkConnected())
            return;
        homeView.showLoading();

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Four credentials come from the session singleton, followed by the literal "app".
        Call<GetBrandlist> call = apiService.getBrandByUser(
                SessionManagers.getInstance().getAuthKey(),
                SessionManagers.getInstance().getCcode(),
                SessionManagers.getInstance().getAadminid(),
                SessionManagers.getInstance().getUniqueID(),
                "app");
        call.enqueue(new Callback<GetBrandlist>() {
            @Override
            public void onResponse(Call<GetBrandlist> call, Response<GetBrandlist> response) {
                // Hidden first in both callbacks, so every outcome clears the indicator shown
                // before the request.
                homeView.hideLoading();
                if (response.isSuccessful()){
                    GetBrandlist getBrandlist = response.body();

                    if (getBrandlist!=null){
                        // This is the API's own code inside the body, checked separately from the
                        // HTTP status tested above.
                        if(getBrandlist.getResponseCode()==200){

                            ArrayList<CategoryModel> categoryModel = new ArrayList<>();
                                // Each entry contributes its cmpId, brandName and image. An empty
                                // response list still reaches onSuccess as an empty ArrayList.
                                for (int i=0; i<getBrandlist.getResponseData().size(); i++){

                                    categoryModel.add(new CategoryModel(
                                            getBrandlist.getResponseData().get(i).getCmpId(),
                                            getBrandlist.getResponseData().get(i).getBrandName(),
                                            getBrandlist.getResponseData().get(i).getImage()
                                    ));
                                }

                            homeView.onSuccess(categoryModel);

                        }
                        else if (getBrandlist.getResponseCode()==500){
                            // A body code of 500 is treated as the end of the session, and neither
                            // onError nor onFailer is called.
                            homeView.logout();
                        }
                        else{
                            // The server's message is shown first, then the screen's failure hook
                            // runs.
                            homeView.onError(getBrandlist.getResponseMessage());
                            homeView.onFailer();
                        }

                    }
                    else {
                        homeView.onError("Server error,Please contact Administrator");
                        homeView.onFailer();
                    }

                }
                else{
                    homeView.onError("Server error,Please contact Administrator");
                    homeView.onFailer();
                }
            }

            @Override
            public void onFailure(Call<GetBrandlist> call, Throwable t) {
                homeView.hideLoading();
                // The error is shown only when the throwable has a message; onFailer runs either
                // way.
                if(t.getMessage()!=null){
                    homeView.onError(t.getMessage());
                }
                homeView.onFailer();
            }
        });
    }

}
