/*
 * Connects ViewCartActivity's @BindView fields to the views in its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one searches under any root view it is given. unbind nulls the same eight fields and works only
 * once per binding.
 */
package com.renbevel.rcdealer.mycart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class ViewCartActivity_ViewBinding implements Unbinder {
  private ViewCartActivity target;

  @UiThread
  public ViewCartActivity_ViewBinding(ViewCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewCartActivity_ViewBinding(ViewCartActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is of another type, so a layout change fails here rather than as a later null.
    target.btn_place_order = Utils.findRequiredViewAsType(source, R.id.btn_place_order, "field 'btn_place_order'", Button.class);
    target.buttonContShopping = Utils.findRequiredViewAsType(source, R.id.btn_continue_shopping, "field 'buttonContShopping'", Button.class);
    target.imageViewEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'imageViewEmpty'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'textViewTotalQty'", TextView.class);
    target.linearLayoutFooter = Utils.findRequiredViewAsType(source, R.id.lnr_footer, "field 'linearLayoutFooter'", LinearLayout.class);
    target.linearLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.lnr_empty, "field 'linearLayoutEmpty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewCartActivity target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of quietly
    // clearing an activity it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_place_order = null;
    target.buttonContShopping = null;
    target.imageViewEmpty = null;
    target.toolbar = null;
    target.textViewTotalQty = null;
    target.linearLayoutFooter = null;
    target.linearLayoutEmpty = null;
    target.recyclerView = null;
  }
}
