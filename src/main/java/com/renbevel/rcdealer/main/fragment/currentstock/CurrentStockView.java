/*
 * Callbacks a presenter uses to hand category, model or stock results, or a failure, to the
 * screen; loading, keyboard, error and logout calls come from BaseView.
 */
package com.renbevel.rcdealer.main.fragment.currentstock;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.CategoryByBrandModel;
import com.renbevel.rcdealer.model.StockModel;
import com.renbevel.rcdealer.model.SubcategoryModel;

import java.util.List;

public interface CurrentStockView extends BaseView {

  void onSuccessBrand(List<CategoryByBrandModel> categoryByBrandModelList);

  void onSuccessModel(List<SubcategoryModel> subcategoryModelList);

  void onFailer();

  void onSuccessCurrentStock(List<StockModel> stockModelList);
}
