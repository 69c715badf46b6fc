/*
 * Runs the two network requests for the price-list screen and reports their results to the view.
 * Each method returns early when offline; otherwise it shows loading, builds a Retrofit call from
 * session values and the literal "app", and enqueues it. Every response or failure path hides
 * loading and ends in either a success callback or onFailer, and most failure paths also call
 * onError. getCategory turns each brand entry into a CategoryModel holding its id and name.
 */
package com.renbevel.rcdealer.main.fragment.downloadpricelist;

import android.util.Log;

import com.renbevel.rcdealer.model.CategoryModel;
import com.renbevel.rcdealer.model.brandlist.GetBrandlist;
import com.renbevel.rcdealer.model.downloadpricelist.GetFilepath;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadPricelistPresenterImpl implements DownloadPricelistPresenter {
    String TAG="DownloadPrice";
    private DownloadPricelistView downloadPricelistView;

    public DownloadPricelistPresenterImpl(DownloadPricelistView downloadPricelistView) {
        this.downloadPricelistView = downloadPricelistView;
    }

    @Override
    public void downloadPricelist(String category, String monthDropDownValue, String yearDropDownValue) {
        // Offline returns with no loading indicator and no callback, so the view keeps whatever
        // file list it showed before.
        if (!downloadPricelistView.isNetworkConnected()) {
            return;
        }
        downloadPricelistView.showLoading();
        // Arguments go to getPricelist by position: auth key, brand id, month name, year text, the
        // session's admin id and unique id, then "app".
        Call<GetFilepath> call = ApiClient.getClient().create(ApiInterface.class).
                getPricelist(
                        SessionManagers.getInstance().getAuthKey(),
                        category,
                        monthDropDownValue,
                        yearDropDownValue,
                        SessionManagers.getInstance().getAadminid(),
                        SessionManagers.getInstance().getUniqueID(),
                        "app");
        call.enqueue(new Callback<GetFilepath>() {
            @Override
            public void onResponse(Call<GetFilepath> call, Response<GetFilepath> response) {
                downloadPricelistView.hideLoading();
                if (response.isSuccessful()) {
                    GetFilepath getFilepath = response.body();
                    if (getFilepath != null) {
                        // The body's own response code is checked apart from the HTTP status; an
                        // HTTP success whose body code is not 200 reaches onFailer with no onError
                        // message.
                        if (getFilepath.getResponseCode() == 200) {
                            downloadPricelistView.onSuccessDownload(getFilepath);
                        } else {
                            downloadPricelistView.onFailer();
                        }
                    } else {
                        // A successful status with an empty body is treated like a server error.
                        downloadPricelistView.onError("Server error,Please contact Administrator");
                        downloadPricelistView.onFailer();
                    }
                } else {
                    downloadPricelistView.onError("Server error,Please contact Administrator");
                    downloadPricelistView.onFailer();
                }
            }

            @Override
            public void onFailure(Call<GetFilepath> call, Throwable t) {
                // Retrofit calls onFailure when the request could not complete or its response
                // could not be converted.
                downloadPricelistView.hideLoading();
                downloadPricelistView.onError("Server error,Please contact Administrator");
                downloadPricelistView.onFailer();
            }
        });
    }

    @Override
    public void getCategory() {
        if (!downloadPricelistView.isNetworkConnected()) {
            return;
        }
        downloadPricelistView.showLoading();
        Call<GetBrandlist> call = ApiClient.getClient()
                .create(ApiInterface.class).
                getBrandByUser(SessionManagers.getInstance().getAuthKey(),
                        SessionManagers.getInstance().getCcode(),
                        SessionManagers.getInstance().getAadminid(),
                        SessionManagers.getInstance().getUniqueID(),
                        "app");
        call.enqueue(new Callback<GetBrandlist>() {
            @Override
            public void onResponse(Call<GetBrandlist> call, Response<GetBrandlist> response) {
                downloadPricelistView.hideLoading();
                if (response.isSuccessful()) {
                    // The body can be null even on a successful status, so only the message log is
                    // guarded; the raw response line is logged either way.
                    if (response.body() != null) {
                        Log.d(TAG,response.body().getResponseMessage());
                    }
                    Log.d(TAG,response.raw().toString());
                    GetBrandlist getBrandlists = response.body();
                    if (getBrandlists != null) {
                        if (getBrandlists.getResponseCode() == 200) {
                            // Each brand entry becomes a CategoryModel with cmpId as id, brand
                            // name as name and an empty third value, in response order. For
                            // example, two brands yield models at positions 0 and 1, matching the
                            // fragment's spinner positions.
                            List<CategoryModel> categoryModels = new ArrayList<>();
                            for (int loop = 0; loop < getBrandlists.getResponseData().size(); loop++) {
                                Log.d(TAG,getBrandlists.getResponseData().get(loop).getCmpId()+"");
                                categoryModels.add(new CategoryModel(getBrandlists.getResponseData().get(loop).getCmpId(),
                                        getBrandlists.getResponseData().get(loop).getBrandName(), ""));
                            }
                            downloadPricelistView.onSuccess(categoryModels);
                        } else {
                            // Unlike the price-list request, a non-200 body code here shows the
                            // server's own message before onFailer.
                            downloadPricelistView.onError(getBrandlists.getResponseMessage());
                            downloadPricelistView.onFailer();
                        }
                    } else {
                        downloadPricelistView.onError("Server error,Please contact Administrator");
                        downloadPricelistView.onFailer();
                    }
                } else {
                    downloadPricelistView.onError("Server error,Please contact Administrator");
                    downloadPricelistView.onFailer();
                }
            }

            @Override
            public void onFailure(Call<GetBrandlist> call, Throwable t) {
                // getMessage can return null; String.valueOf turns that into the text "null"
                // instead of throwing. Here onError runs before hideLoading, the reverse of the
                // other paths.
                Log.d(TAG,String.valueOf(t.getMessage()));
                downloadPricelistView.onError(String.valueOf(t.getMessage()));
                downloadPricelistView.hideLoading();
                downloadPricelistView.onFailer();
            }
        });
    }
}
