/*
 * Assigns each of the fragment's bound view fields from the inflated layout by id, and sets them
 * back to null on unbind. ButterKnife.bind builds one of these for the fragment and returns it as
 * an Unbinder.
 */
package com.renbevel.rcdealer.main.fragment.currentstock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class CurrentStockFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which marks the bindings as cleared.
   */
  private CurrentStockFragment target;

  @UiThread
  public CurrentStockFragment_ViewBinding(CurrentStockFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so every field is non-null once construction finishes.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinner_model = Utils.findRequiredViewAsType(source, R.id.spinner_model, "field 'spinner_model'", Spinner.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_total_qty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tv_total_qty'", TextView.class);
    target.tv_cgst_qty = Utils.findRequiredViewAsType(source, R.id.tv_cgst_qty, "field 'tv_cgst_qty'", TextView.class);
    target.tv_other_qty = Utils.findRequiredViewAsType(source, R.id.tv_other_qty, "field 'tv_other_qty'", TextView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentStockFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the old view tree.
    target.spinner = null;
    target.spinner_model = null;
    target.iv_search = null;
    target.et_search = null;
    target.tv_total_qty = null;
    target.tv_cgst_qty = null;
    target.tv_other_qty = null;
    target.txt_nodata = null;
    target.recyclerView = null;
    target.footer = null;
  }
}
