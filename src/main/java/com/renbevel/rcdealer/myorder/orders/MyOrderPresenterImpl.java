/*
 * Keeps the MyOrderView passed to its constructor; implements no operations beyond holding that
 * reference.
 */
package com.renbevel.rcdealer.myorder.orders;

public class MyOrderPresenterImpl implements MyOrderPresenter {
    String TAG = "MyOrderPresenter";
    private MyOrderView myOrderView;
    public MyOrderPresenterImpl(MyOrderView myOrderView) {
        this.myOrderView = myOrderView;
    }
}
