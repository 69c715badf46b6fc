/*
 * Links the two annotated fields of AllOrdersFragment to the views with ids rv and tv_ndf inside
 * the given root view, and clears them again on unbind. The lookup fails if either view is missing
 * or has a different type. unbind works once; a second call throws IllegalStateException.
 */
package com.renbevel.rcdealer.main.fragment.allorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class AllOrdersFragment_ViewBinding implements Unbinder {
  private AllOrdersFragment target;

  @UiThread
  public AllOrdersFragment_ViewBinding(AllOrdersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.textViewNDF = Utils.findRequiredViewAsType(source, R.id.tv_ndf, "field 'textViewNDF'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewNDF = null;
  }
}
