/*
 * Lets a pending-orders screen ask for its list to be fetched; the results come back through
 * PendingOrderView.
 */
package com.renbevel.rcdealer.main.fragment.pending;

public interface PendingOrdersPresenter {

    void getPendingOrders();
}
