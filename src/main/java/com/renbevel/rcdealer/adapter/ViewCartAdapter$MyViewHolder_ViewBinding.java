/*
 * Finds the cart row's views by id: the product name, the quantity box, and the minus, plus and
 * remove buttons. It stores them in the holder, and unbind nulls them again. Only the holder
 * reference is kept, and it is cleared first, so a second unbind throws.
 */
package com.renbevel.rcdealer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class ViewCartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewCartAdapter.MyViewHolder target;

  @UiThread
  public ViewCartAdapter$MyViewHolder_ViewBinding(ViewCartAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the cart row layout lacks the id or holds another view type
    // there. The quoted string names the field.
    target.textViewPName = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'textViewPName'", TextView.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", EditText.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewCartAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPName = null;
    target.etQty = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.ivRemove = null;
  }
}
