/*
 * Connects the purchase-register row holder to the views in its row. The constructor finds each
 * required view by id and assigns it to the matching holder field, and unbind sets those fields
 * back to null. The binder keeps only the holder reference. It drops that reference before
 * clearing the fields, so a repeated unbind is detected.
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

public class PurchaseRegisterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PurchaseRegisterAdapter.MyViewHolder target;

  @UiThread
  public PurchaseRegisterAdapter$MyViewHolder_ViewBinding(PurchaseRegisterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A row layout missing one of these ids, or holding a different view
    // type under it, makes construction throw, and the quoted field name appears in the message.
    target.tvNetAmount = Utils.findRequiredViewAsType(source, R.id.tv_netamount, "field 'tvNetAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tvBillNo'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.lnr_root, "field 'linearLayoutRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRegisterAdapter.MyViewHolder target = this.target;
    // After the first unbind the reference is null, so calling again throws rather than touching
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetAmount = null;
    target.tvDate = null;
    target.tvBillNo = null;
    target.tvProductCode = null;
    target.tvQty = null;
    target.tv_status = null;
    target.linearLayoutRoot = null;
  }
}
