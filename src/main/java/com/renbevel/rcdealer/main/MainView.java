/*
 * Callbacks the main screen implements: the navigation targets requested by MainPresenterImpl,
 * plus result hooks for logout, Firebase token saving and the version value returned by the
 * version check.
 */
package com.renbevel.rcdealer.main;

import com.renbevel.rcdealer.base.BaseView;

public interface MainView extends BaseView {
    void openWishListActivity();
    void openSearchFragment();
    void openHomeFragment();
    void openDownloadPricelistFragment();
    void openMyOrderActivity();
    void openPurchaseActivity();
    void openNotificationActivity();
    void openCartActivity();
    void openAccountLedgerActivity();
    void openCreditNoteActivity();
    void logout();
    void saveFireToken();
    void onCheckVersionCode(String version);

    void openHelpdesk();
}
