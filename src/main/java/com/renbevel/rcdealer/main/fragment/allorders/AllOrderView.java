/*
 * Callbacks through which AllOrdersPresenterImpl delivers the fetched order list or signals that
 * the fetch failed.
 */
package com.renbevel.rcdealer.main.fragment.allorders;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.orderhistory.ResponseDatum;

import java.util.List;

public interface AllOrderView extends BaseView {

    void onSuccessOrders(List<ResponseDatum> response_data);

    void onFailer();
}
