/*
 * Links PendingOrdersFragment's annotated view fields to the views in its inflated layout and
 * clears them again later. The constructor looks up R.id.rv and R.id.tv_ndf in the source view and
 * assigns them. unbind nulls both fields and can run only once.
 */
package com.renbevel.rcdealer.main.fragment.pending;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class PendingOrdersFragment_ViewBinding implements Unbinder {
  private PendingOrdersFragment target;

  @UiThread
  public PendingOrdersFragment_ViewBinding(PendingOrdersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.textViewNDF = Utils.findRequiredViewAsType(source, R.id.tv_ndf, "field 'textViewNDF'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingOrdersFragment target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewNDF = null;
  }
}
