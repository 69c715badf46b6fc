/*
 * Checks a search query, calls the product search API with the current session's credentials, and
 * turns the matches into CartItemModel rows for the SearchView. When offline it calls onFailer
 * straight away. A query shorter than three characters gets only an error message. Otherwise the
 * request is enqueued: a body code of 200 goes to getProducts, 500 goes to logout, and anything
 * else goes to onFailer. An error message is added when the HTTP status is unsuccessful, when the
 * body is missing, or when the call fails.
 */
package com.renbevel.rcdealer.main.fragment.search;

import android.util.Log;

import com.renbevel.rcdealer.model.CartItemModel;
import com.renbevel.rcdealer.model.searchproducts.GetSearchProducts;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenterImpl implements SearchPresenter {
    private SearchView searchView;
    String TAG = "searchView";

    public SearchPresenterImpl(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void getproducts(String search) {
        if (!searchView.isNetworkConnected()) {
            searchView.onFailer();
        } else {
            // The length is checked on the string as it is passed in. The fragment trims it first,
            // so abc (3 characters) is sent and ab is rejected.
            if (search.length() < 3) {
                searchView.hideKeyboard();
                // On this path only onError is called; neither getProducts nor onFailer runs.
                searchView.onError("Type more then 3 Char");
            }else  {
                searchView.hideKeyboard();
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // Sends the auth key, the query, the admin id and the unique id from
                // SessionManagers, followed by the literal app.
                Call<GetSearchProducts> call = apiService.getSearchProducts(SessionManagers.getInstance().getAuthKey(), search, SessionManagers.getInstance().getAadminid(), SessionManagers.getInstance().getUniqueID(), "app");
                call.enqueue(new Callback<GetSearchProducts>() {
                    @Override
                    public void onResponse(Call<GetSearchProducts> call, Response<GetSearchProducts> response) {
                        // The body message is logged only after a null check, while the raw
                        // response is logged in every case.
                        if (response.body() != null) {
                            Log.d(TAG, response.body().getResponseMessage());
                        }
                        Log.d(TAG, response.raw().toString());
                        if (response.isSuccessful()) {
                            GetSearchProducts getSearchProducts = response.body();
                            if (getSearchProducts != null) {
                                Log.d(TAG, getSearchProducts.getResponseCode() + "");
                                Log.d(TAG, getSearchProducts.getResponseMessage() + "");

                                if (getSearchProducts.getResponseCode() == 200) {
                                    ArrayList<CartItemModel> productList = new ArrayList<CartItemModel>();
                                    // Each entry in responseData becomes one CartItemModel. The
                                    // row copies the code, name, abbreviation and the two quantity
                                    // fields, and every row gets 1 as its last argument.
                                    for (int i = 0; i < getSearchProducts.getResponseData().size(); i++) {
                                        productList.add(new CartItemModel(getSearchProducts.getResponseData().get(i).getProdCd(),
                                                getSearchProducts.getResponseData().get(i).getProdName(),
                                                getSearchProducts.getResponseData().get(i).getProdAbrv(), getSearchProducts.getResponseData().get(i).getCgstQty(), getSearchProducts.getResponseData().get(i).getOtherQty(), 1));
                                    }
                                    searchView.getProducts(productList);
                                } else if (getSearchProducts.getResponseCode() == 500) {
                                    // A body code of 500 ends the session through logout instead
                                    // of showing an error.
                                    searchView.logout();
                                } else {
                                    searchView.onFailer();
                                }
                            } else {
                               // On this path onError runs before onFailer, so the view handles
                               // the message first and then empties its list.
                               searchView.onError("Server error,Please contact Administrator");
                                searchView.onFailer();
                            }

                        } else {
                            searchView.onError( "Server error,Please contact Administrator");
                            searchView.onFailer();
                        }


                    }

                    @Override
                    public void onFailure(Call<GetSearchProducts> call, Throwable t) {
                        Log.d(TAG, String.valueOf(t.getMessage()));
                        searchView.onFailer();
                        // String.valueOf keeps a null exception message from throwing; it becomes
                        // the text null.
                        searchView.onError(String.valueOf(t.getMessage()));
                    }
                });

            }


        }


    }
}
