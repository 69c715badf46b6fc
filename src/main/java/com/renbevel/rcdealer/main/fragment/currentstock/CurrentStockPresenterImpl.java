/*
 * Fetches the stock screen's data through Retrofit and hands the results to a CurrentStockView.
 * Each of the three requests returns early when the view reports no network, hides the keyboard,
 * shows loading, and enqueues a call carrying the session's auth key, admin id, unique id and the
 * source "app". Callbacks hide loading, map the server's response data into app models and route
 * by response code: 200 delivers data and 500 logs out. Any other code, an unsuccessful reply or a
 * missing body ends in onFailer.
 */
package com.renbevel.rcdealer.main.fragment.currentstock;

import android.util.Log;

import com.renbevel.rcdealer.model.CategoryByBrandModel;
import com.renbevel.rcdealer.model.StockModel;
import com.renbevel.rcdealer.model.SubcategoryModel;
import com.renbevel.rcdealer.model.category.GetCategorylist;
import com.renbevel.rcdealer.model.currentstock.GetCurrentStock;
import com.renbevel.rcdealer.model.subcategory.GetSubCategoryByCategory;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentStockPresenterImpl implements CurrentStockPresenter {

  /**
   * Log tag for every message this presenter writes.
   */
  String TAG = "CurrentStock";
  CurrentStockView currentStockView;

  public CurrentStockPresenterImpl(CurrentStockView currentStockView) {
    this.currentStockView = currentStockView;
  }

  @Override
  public void getCurrentStock(final String brandid, final String catid, final String subcatid, String query) {
    // Offline calls are dropped with no callback, so the view keeps whatever list it already
    // shows.
    if (!currentStockView.isNetworkConnected()) {
      return;
    }

    //GENERATE LOG
    Log.d(TAG, brandid +
        "--" + catid +
        "--" + query);

    currentStockView.hideKeyboard();
    currentStockView.showLoading();

    // Admin id and unique id are read from the session at call time; brand, category, model code
    // and query are passed as given.
    ApiClient.getClient().create(ApiInterface.class)
             .getCurrentStock(SessionManagers.getInstance().getAuthKey(),
                 brandid,
                 catid,
                 subcatid,
                 query,
                 SessionManagers.getInstance().getAadminid(),
                 SessionManagers.getInstance().getUniqueID(),
                 "app")
             .enqueue(new Callback<GetCurrentStock>() {
               @Override
               public void onResponse(Call<GetCurrentStock> call, Response<GetCurrentStock> response) {
                 // Loading is hidden first, so it ends on every response path.
                 currentStockView.hideLoading();
                 if (response.isSuccessful()) {

                   //GENERATE LOG
                   if (response.body() != null) {
                     Log.d(TAG, response.body().getResponseMessage());
                   }
                   Log.d(TAG, response.raw().toString());

                   GetCurrentStock data = response.body();

                   if (data != null) {
                     Log.d(TAG,""+data.getResponseData().size());
                     Log.d(TAG,""+data.getResponseCode());
                     // Rows are numbered from 1 in server order, so the third entry gets id 3; the
                     // name and the three quantities are copied across.
                     if (data.getResponseCode() == 200) {
                       List<StockModel> arrayList = new ArrayList<>();
                       for (int i = 0; i < data.getResponseData().size(); i++) {
                         StockModel stockModel = new StockModel();
                         stockModel.setId(i+1);
                         stockModel.setName(data.getResponseData().get(i).getProdName());
                         stockModel.setQty(data.getResponseData().get(i).getObQty());
                         stockModel.setCgStQty(data.getResponseData().get(i).getCgStQty());
                         stockModel.setOtherQty(data.getResponseData().get(i).getOtherQty());
                         arrayList.add(stockModel);
                       }

                       currentStockView.onSuccessCurrentStock(arrayList);

                     } else if (data.getResponseCode() == 500) {
                       // A 500 response code inside a successful HTTP reply makes the view log out
                       // instead of showing an error.
                       currentStockView.logout();
                     } else {
                       // Other codes clear the list without an error message, unlike the category
                       // and model requests.
                       currentStockView.onFailer();
                     }

                   } else {
                     // A successful HTTP status with no body is treated as a server error.
                     currentStockView.onFailer();
                     currentStockView.onError("Server error,Please contact Administrator");
                   }
                 } else {
                   currentStockView.onFailer();
                   currentStockView.onError("Server error,Please contact Administrator");
                 }
               }

               @Override
               public void onFailure(Call<GetCurrentStock> call, Throwable t) {
                 // Covers transport and conversion failures; here the user sees a fixed message,
                 // not the throwable's text.
                 Log.d(TAG, String.valueOf(t.getMessage()));
                 currentStockView.onError("Server error,Please contact Administrator");
                 currentStockView.hideLoading();
                 currentStockView.onFailer();
               }
             });
  }

  @Override
  public void getCategoryByBrandModel(String accessToken, String brandid) {
    if (!currentStockView.isNetworkConnected()) {
      return;
    }
    currentStockView.hideKeyboard();
    currentStockView.showLoading();

    ApiClient.getClient().create(ApiInterface.class)
             .getCategoryByBrandid(accessToken,brandid,SessionManagers.getInstance().getAadminid(), SessionManagers.getInstance().getUniqueID(), "app")
             .enqueue(new Callback<GetCategorylist>() {
               @Override
               public void onResponse(Call<GetCategorylist> call, Response<GetCategorylist> response) {
                 currentStockView.hideLoading();
                 if (response.isSuccessful()) {
                   GetCategorylist categorylist = response.body();
                   if (categorylist != null) {
                     if (categorylist.getResponseCode() == 200) {
                       List<CategoryByBrandModel> categoryByBrandModelList = new ArrayList<>();
                       // The placeholder goes first, so spinner position 0 means no choice; the
                       // fragment's listener ignores that position.
                       categoryByBrandModelList.add(new CategoryByBrandModel("","","Select Model"));

                       for (int i = 0; i < categorylist.getResponseData().size(); i++) {
                         CategoryByBrandModel categoryByBrandModel = new CategoryByBrandModel();
                         categoryByBrandModel.setCmpId(categorylist.getResponseData().get(i).getCmpId());
                         categoryByBrandModel.setProdName(categorylist.getResponseData().get(i).getProdName());
                         categoryByBrandModel.setCatId(categorylist.getResponseData().get(i).getCatId());
                         categoryByBrandModelList.add(categoryByBrandModel);
                       }

                       currentStockView.onSuccessBrand(categoryByBrandModelList);

                     } else if (categorylist.getResponseCode() == 500) {
                       currentStockView.logout();
                     } else {
                       // For codes other than 200 and 500, the server's own message is shown.
                       currentStockView.onError(categorylist.getResponseMessage());
                       currentStockView.onFailer();
                     }
                   } else {
                     currentStockView.onError("Server error,Please contact Administrator");
                     currentStockView.onFailer();
                   }
                 } else {
                   currentStockView.onError("Server error,Please contact Administrator");
                   currentStockView.onFailer();
                 }
               }

               @Override
               public void onFailure(Call<GetCategorylist> call, Throwable t) {
                 Log.d(TAG, String.valueOf(t.getMessage()));
                 // String.valueOf turns a null throwable message into the text "null" shown to the
                 // user.
                 currentStockView.onError(String.valueOf(t.getMessage()));
                 currentStockView.hideLoading();
                 currentStockView.onFailer();
               }
             });
  }

  @Override
  public void getModelByCategoryID(String catid) {
    if (!currentStockView.isNetworkConnected()) {
      return;
    }
    currentStockView.hideKeyboard();
    currentStockView.showLoading();

    ApiClient.getClient().create(ApiInterface.class)
             .getSubCategoryByCategory(SessionManagers.getInstance().getAuthKey(),
                                       catid,
                                       SessionManagers.getInstance().getAadminid(),
                                       SessionManagers.getInstance().getUniqueID(),
                                       "app")
             .enqueue(new Callback<GetSubCategoryByCategory>() {
               @Override
               public void onResponse(Call<GetSubCategoryByCategory> call, Response<GetSubCategoryByCategory> response) {

                 if (response.body() != null) {
                   Log.d(TAG,response.body().getResponseMessage());
                 }
                 Log.d(TAG,response.raw().toString());

                 currentStockView.hideLoading();
                 if (response.isSuccessful()) {
                   GetSubCategoryByCategory categoryByCategory = response.body();
                   List<SubcategoryModel> subcategoryModelList = new ArrayList<>();
                   if (categoryByCategory != null) {
                     if (categoryByCategory.getResponseCode() == 200) {
                       // Even with no subcategories the list holds the placeholder, so
                       // onSuccessModel never receives an empty list on this path.
                       subcategoryModelList.add(new SubcategoryModel("","","Select Model"));
                       for (int i = 0; i < categoryByCategory.getResponseData().size(); i++) {
                         SubcategoryModel subcategoryModel = new SubcategoryModel();
                         subcategoryModel.setProdCatCd(categoryByCategory.getResponseData().get(i).getProdCatCd());
                         subcategoryModel.setProdScatCd(categoryByCategory.getResponseData().get(i).getProdScatCd());
                         subcategoryModel.setProdScatName(categoryByCategory.getResponseData().get(i).getProdScatName());
                         subcategoryModelList.add(subcategoryModel);
                       }

                       currentStockView.onSuccessModel(subcategoryModelList);

                     } else if (categoryByCategory.getResponseCode() == 500) {
                       currentStockView.logout();
                     } else {
                       // Other codes first deliver an empty list, which makes the fragment request
                       // stock for the whole category. That request is only enqueued, so the
                       // onFailer call that follows clears the old rows and the stock reply fills
                       // them in later.
                       currentStockView.onSuccessModel(subcategoryModelList);
                       currentStockView.onError(categoryByCategory.getResponseMessage());
                       currentStockView.onFailer();
                     }
                   } else {
                     currentStockView.onError("Server error,Please contact Administrator");
                     currentStockView.onFailer();
                   }
                 } else {
                   currentStockView.onError("Server error,Please contact Administrator");
                   currentStockView.onFailer();
                 }
               }

               @Override
               public void onFailure(Call<GetSubCategoryByCategory> call, Throwable t) {
                 // Shows the throwable's message and clears the list, as the category request
                 // does.
                 Log.d(TAG, String.valueOf(t.getMessage()));
                 currentStockView.hideLoading();
                 currentStockView.onError(String.valueOf(t.getMessage()));
                 currentStockView.onFailer();
               }
             });
  }
}
