/*
 * Callbacks the search screen receives from its presenter: a list of products ready for the cart,
 * or a failure signal.
 */
package com.renbevel.rcdealer.main.fragment.search;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.CartItemModel;

import java.util.ArrayList;

public interface SearchView extends BaseView {
    void getProducts(ArrayList<CartItemModel> productList);

    void onFailer();
}
