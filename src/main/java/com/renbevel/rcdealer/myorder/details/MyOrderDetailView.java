/*
 * Detail screen contract; onSuccess receives the order lines in server order, possibly none.
 */
package com.renbevel.rcdealer.myorder.details;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.OrderDetailsModel;

import java.util.ArrayList;

public interface MyOrderDetailView extends BaseView {

  void onSuccess(ArrayList<OrderDetailsModel> orderDetailsModels);
}
