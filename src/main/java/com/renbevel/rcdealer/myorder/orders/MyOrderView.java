/*
 * View contract for the orders screen; adds nothing beyond BaseView.
 */
package com.renbevel.rcdealer.myorder.orders;

import com.renbevel.rcdealer.base.BaseView;

public interface MyOrderView extends BaseView {
}
