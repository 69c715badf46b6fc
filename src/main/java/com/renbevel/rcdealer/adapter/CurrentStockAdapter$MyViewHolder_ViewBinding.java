/*
 * Assigns the product name, the three quantity texts, the number text and the root layout of
 * CurrentStockAdapter.MyViewHolder from a row by id, and sets each back to null in unbind.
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

public class CurrentStockAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CurrentStockAdapter.MyViewHolder target;

  @UiThread
  public CurrentStockAdapter$MyViewHolder_ViewBinding(CurrentStockAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no such id or the view is not of the requested class. The
    // message names the field, so a layout mismatch shows up when the holder is created rather
    // than when it is bound.
    target.textViewPName = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'textViewPName'", TextView.class);
    target.textViewQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'textViewQty'", TextView.class);
    target.textViewCgStQty = Utils.findRequiredViewAsType(source, R.id.tv_cgst_qty, "field 'textViewCgStQty'", TextView.class);
    target.textViewOtherQty = Utils.findRequiredViewAsType(source, R.id.tv_other_qty, "field 'textViewOtherQty'", TextView.class);
    target.textViewNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'textViewNo'", TextView.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.lnr_root, "field 'linearLayoutRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentStockAdapter.MyViewHolder target = this.target;
    // The target reference is cleared first, so a second unbind call finds null and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPName = null;
    target.textViewQty = null;
    target.textViewCgStQty = null;
    target.textViewOtherQty = null;
    target.textViewNo = null;
    target.linearLayoutRoot = null;
  }
}
