/*
 * Empty presenter contract for the orders screen; it declares no methods.
 */
package com.renbevel.rcdealer.myorder.orders;

public interface MyOrderPresenter {
}
