package com.renbevel.rcdealer.listeners;

/**
 * Told after a cart change, with the cart size or 0 as the adapter passes it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int count);
}
