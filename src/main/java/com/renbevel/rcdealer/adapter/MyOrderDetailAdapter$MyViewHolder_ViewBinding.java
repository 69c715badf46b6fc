/*
 * Assigns the product name and quantity views of MyOrderDetailAdapter.MyViewHolder from a row by
 * id, and sets them to null in unbind.
 */
package com.renbevel.rcdealer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class MyOrderDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyOrderDetailAdapter.MyViewHolder target;

  @UiThread
  public MyOrderDetailAdapter$MyViewHolder_ViewBinding(MyOrderDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the row layout lacks the id or holds a different view type.
    target.textViewPName = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'textViewPName'", TextView.class);
    target.textViewQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'textViewQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailAdapter.MyViewHolder target = this.target;
    // Because this.target is cleared before the fields, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPName = null;
    target.textViewQty = null;
  }
}
