/*
 * Lets the search screen request products that match a query; the results come back through
 * SearchView.
 */
package com.renbevel.rcdealer.main.fragment.search;

public interface SearchPresenter {

    void getproducts(String search);
}
