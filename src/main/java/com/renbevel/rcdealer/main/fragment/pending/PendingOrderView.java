/*
 * Callbacks a pending-orders screen receives from its presenter: a loaded list of order rows, or a
 * failure signal.
 */
package com.renbevel.rcdealer.main.fragment.pending;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.orderhistory.ResponseDatum;

import java.util.List;

public interface PendingOrderView extends BaseView {

    void onSuccessOrders(List<ResponseDatum> orderList);

    void onFailer();
}
