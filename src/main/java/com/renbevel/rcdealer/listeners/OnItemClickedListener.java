package com.renbevel.rcdealer.listeners;

/**
 * Receives the remarks typed in the place-order dialog when the order is booked.
 */
public interface OnItemClickedListener {
    void onItemClicked(String remarks);
}
