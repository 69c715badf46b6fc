/*
 * Assigns the order number, date, tr_dno text and root layout of MyOrdersAdapter.MyViewHolder from
 * a row by id, and sets all four to null in unbind.
 */
package com.renbevel.rcdealer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class MyOrdersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyOrdersAdapter.MyViewHolder target;

  @UiThread
  public MyOrdersAdapter$MyViewHolder_ViewBinding(MyOrdersAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with the quoted field name, if the row has no such id or holds a
    // different view class.
    target.textViewOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'textViewOrderNumber'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'textViewDate'", TextView.class);
    target.tv_tr_dno = Utils.findRequiredViewAsType(source, R.id.tv_tr_dno, "field 'tv_tr_dno'", TextView.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.lnr_root, "field 'linearLayoutRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersAdapter.MyViewHolder target = this.target;
    // target is set to null first, so a repeated unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOrderNumber = null;
    target.textViewDate = null;
    target.tv_tr_dno = null;
    target.linearLayoutRoot = null;
  }
}
