/*
 * Connects OutstandingFragment's annotated view fields to the views in its inflated layout and
 * clears them again. The constructor looks up each id in source, casts it to the field's type and
 * assigns it, failing if a view is missing or of another type. unbind nulls the same nine fields
 * and can run only once per binding.
 */
package com.renbevel.rcdealer.main.fragment.outstanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class OutstandingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null means the bindings were already cleared.
   */
  private OutstandingFragment target;

  @UiThread
  public OutstandingFragment_ViewBinding(OutstandingFragment target, View source) {
    this.target = target;

    // The quoted field description appears in the error raised when the id is absent or the view
    // has the wrong type.
    target.tv__pnd_amt = Utils.findRequiredViewAsType(source, R.id.tv__pnd_amt, "field 'tv__pnd_amt'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_opening_balance = Utils.findRequiredViewAsType(source, R.id.tv_opening_balance, "field 'tv_opening_balance'", TextView.class);
    target.tv_current_balance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tv_current_balance'", TextView.class);
    target.tv_current_year = Utils.findRequiredViewAsType(source, R.id.tv_current_year, "field 'tv_current_year'", TextView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutstandingFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this object no longer keeps
    // the fragment alive.
    this.target = null;

    target.tv__pnd_amt = null;
    target.tv_days = null;
    target.tv_company = null;
    target.tv_opening_balance = null;
    target.tv_current_balance = null;
    target.tv_current_year = null;
    target.txt_nodata = null;
    target.mainlayout = null;
    target.recyclerView = null;
  }
}
