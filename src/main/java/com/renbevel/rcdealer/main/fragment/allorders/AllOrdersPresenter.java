/*
 * Contract for the order-list fetch that AllOrdersFragment starts when its view is created.
 */
package com.renbevel.rcdealer.main.fragment.allorders;

public interface AllOrdersPresenter {

    void getAllOrders();
}
