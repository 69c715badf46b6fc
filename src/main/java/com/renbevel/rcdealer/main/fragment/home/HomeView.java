/*
 * Callbacks HomeViewPresenterImpl uses to return parsed categories or signal failure, on top of
 * BaseView's loading, error and logout hooks.
 */
package com.renbevel.rcdealer.main.fragment.home;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.CategoryModel;

import java.util.ArrayList;

public interface HomeView extends BaseView {
    void onSuccess(ArrayList<CategoryModel> arrayList);

    void onFailer();
}
