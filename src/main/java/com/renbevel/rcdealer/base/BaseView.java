/*
 * Defines the UI callbacks presenters invoke on any screen: loading, messages, connectivity,
 * session and keyboard handling.
 */
package com.renbevel.rcdealer.base;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void onError(String message);
    void showMessage(String message);
    boolean isNetworkConnected();
    void openActivityOnTokenExpire();
    void logout();
    void hideKeyboard();
}
