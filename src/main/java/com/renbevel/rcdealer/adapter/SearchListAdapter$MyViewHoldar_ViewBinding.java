/*
 * Finds the search-result row's views by id and stores them in the holder's fields: the product
 * name, the add-to-cart action, the quantity box and two quantity labels. Unbind nulls those
 * fields. The holder reference is the only state, and it is cleared first, so unbind works once.
 */
package com.renbevel.rcdealer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class SearchListAdapter$MyViewHoldar_ViewBinding implements Unbinder {
  private SearchListAdapter.MyViewHoldar target;

  @UiThread
  public SearchListAdapter$MyViewHoldar_ViewBinding(SearchListAdapter.MyViewHoldar target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this required lookup throw, and the quoted
    // field name appears in the error.
    target.tvAddToCart = Utils.findRequiredViewAsType(source, R.id.tv_addtocart, "field 'tvAddToCart'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", EditText.class);
    target.tvCgstQty = Utils.findRequiredViewAsType(source, R.id.tv_cgst_qty, "field 'tvCgstQty'", TextView.class);
    target.tvOtherQty = Utils.findRequiredViewAsType(source, R.id.tv_other_qty, "field 'tvOtherQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListAdapter.MyViewHoldar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddToCart = null;
    target.tvName = null;
    target.etQty = null;
    target.tvCgstQty = null;
    target.tvOtherQty = null;
  }
}
