/*
 * Contract for sending the cart remarks and product array as one order.
 */
package com.renbevel.rcdealer.mycart;

import org.json.JSONArray;

public interface ViewCartViewPresenter {

    void placeOrder(String remarks, JSONArray ProdJArray);
}
