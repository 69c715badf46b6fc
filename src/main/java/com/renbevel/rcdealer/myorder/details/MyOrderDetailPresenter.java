/*
 * Contract for loading the items of one order, identified by its id and date.
 */
package com.renbevel.rcdealer.myorder.details;

public interface MyOrderDetailPresenter {

  void getOrderDetails(String orderID, String orderDate);
}
