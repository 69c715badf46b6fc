/*
 * Assigns SearchFragment's five bound view fields from its inflated layout by id, and clears them
 * on unbind. Each lookup uses findRequiredViewAsType, which fails if the id is absent or the view
 * has another type. The quoted field description names the field in that failure message. unbind
 * may run only once; a second call throws because target is already null.
 */
package com.renbevel.rcdealer.main.fragment.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.buttonMyCart = Utils.findRequiredViewAsType(source, R.id.btn_my_cart, "field 'buttonMyCart'", Button.class);
    target.pbar_search = Utils.findRequiredViewAsType(source, R.id.pbar_search, "field 'pbar_search'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Copies target into a local variable before nulling the field, so the view fields can still
    // be cleared afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.buttonMyCart = null;
    target.pbar_search = null;
  }
}
