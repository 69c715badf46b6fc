/*
 * Fills the dialog fragment's annotated view fields from an inflated view and clears them again.
 * The constructor looks up each id in the given view, checks its class and stores it in the
 * fragment; unbind sets the same five fields to null and can succeed only once.
 */
package com.renbevel.rcdealer.main.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class PlaceOrderDialogFragment_ViewBinding implements Unbinder {
  private PlaceOrderDialogFragment target;

  @UiThread
  public PlaceOrderDialogFragment_ViewBinding(PlaceOrderDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted field name
    // goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTextDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'editTextDesc'", EditText.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'textViewTitle'", TextView.class);
    target.buttonBook = Utils.findRequiredViewAsType(source, R.id.btn_book, "field 'buttonBook'", Button.class);
    target.buttonDismiss = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'buttonDismiss'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderDialogFragment target = this.target;
    // The first unbind clears target, so a second call fails here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment stop holding the views.
    target.toolbar = null;
    target.editTextDesc = null;
    target.textViewTitle = null;
    target.buttonBook = null;
    target.buttonDismiss = null;
  }
}
