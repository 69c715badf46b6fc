package com.renbevel.rcdealer.main.fragment.downloadpricelist;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.CategoryModel;
import com.renbevel.rcdealer.model.downloadpricelist.GetFilepath;

import java.util.List;

/**
 * Callbacks the presenter drives: onSuccess delivers the brands, onSuccessDownload delivers the
 * file list, and onFailer follows each failed response or request error; loading, error and
 * network checks come from BaseView.
 */
public interface DownloadPricelistView extends BaseView {
    void onSuccess(List<CategoryModel> categoryModels);
    void onFailer();
    void onSuccessDownload(GetFilepath getFilepath);
}
