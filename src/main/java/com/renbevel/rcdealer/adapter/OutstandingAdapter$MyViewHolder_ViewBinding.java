/*
 * Looks up each view that the outstanding-bill row holder uses, by resource id inside the row, and
 * stores it in the holder's fields. Unbind clears the same fields again. The holder reference is
 * the binder's only state, and it is cleared on the first unbind.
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

public class OutstandingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OutstandingAdapter.MyViewHolder target;

  @UiThread
  public OutstandingAdapter$MyViewHolder_ViewBinding(OutstandingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the row layout lacks the id, or holds another view type there,
    // the lookup throws, and the quoted string names the field in that error.
    target.tv__pnd_amt = Utils.findRequiredViewAsType(source, R.id.tv__pnd_amt, "field 'tv__pnd_amt'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tvBillNo'", TextView.class);
    target.txt_trdt = Utils.findRequiredViewAsType(source, R.id.txt_trdt, "field 'txt_trdt'", TextView.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.lnr_root, "field 'linearLayoutRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutstandingAdapter.MyViewHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv__pnd_amt = null;
    target.tvDays = null;
    target.tvBillNo = null;
    target.txt_trdt = null;
    target.linearLayoutRoot = null;
  }
}
