/*
 * Callbacks through which the cart presenter reports an order's outcome.
 */
package com.renbevel.rcdealer.mycart;

import com.renbevel.rcdealer.base.BaseView;

public interface ViewCartView extends BaseView {

    void onSuccessPlaceOrder(String message);

    void onFailerPlaceOrder(String message);
}
