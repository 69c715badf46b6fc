/*
 * Single entry point the home screen calls to start loading brand categories.
 */
package com.renbevel.rcdealer.main.fragment.home;

public interface HomeViewPresenter {
    void getCategory();
}
