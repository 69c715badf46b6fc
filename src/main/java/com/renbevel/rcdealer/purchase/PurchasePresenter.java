package com.renbevel.rcdealer.purchase;

/**
 * Loads the dealer's sales register; results come back through PurchaseView.
 */
public interface PurchasePresenter {
    void getPurchaseHistory();
}
