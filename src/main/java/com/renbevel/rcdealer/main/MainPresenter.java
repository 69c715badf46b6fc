package com.renbevel.rcdealer.main;

import android.content.Context;

/**
 * What the main screen asks of its presenter: navigation, logout, push-token registration and the
 * version check.
 */
public interface MainPresenter {
    void gotoWishListActivity();
    void openSearchFragment();
    void openHomeFragment();
    void openDownloadPricelistFragment();
    void openMyOrderActivity();
    void openPurchasActivity();
    void openNotificationActivity();
    void openCartActivity();
    void openAccountLedgerActivity();
    void openCreditNoteActivity();
    void logout(Context context);
    void saveFireToken(Context context);
    void checkVersionCode();
    void openHelpdesk();
}
