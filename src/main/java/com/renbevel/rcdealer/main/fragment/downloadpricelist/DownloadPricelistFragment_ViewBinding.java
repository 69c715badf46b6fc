/*
 * Fills the price-list fragment's six annotated view fields from an inflated view and clears them
 * again. The constructor looks up each id, checks its class and stores it on the fragment; unbind
 * sets the same fields to null and succeeds only once.
 */
package com.renbevel.rcdealer.main.fragment.downloadpricelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

public class DownloadPricelistFragment_ViewBinding implements Unbinder {
  private DownloadPricelistFragment target;

  @UiThread
  public DownloadPricelistFragment_ViewBinding(DownloadPricelistFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, naming the field in
    // the message.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinnerMonth'", Spinner.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYear'", Spinner.class);
    target.spinner_details = Utils.findRequiredViewAsType(source, R.id.spinner_details, "field 'spinner_details'", Spinner.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.card_spinner_details = Utils.findRequiredViewAsType(source, R.id.card_spinner_details, "field 'card_spinner_details'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadPricelistFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all six fields lets the fragment stop holding the views.
    target.spinner = null;
    target.spinnerMonth = null;
    target.spinnerYear = null;
    target.spinner_details = null;
    target.btn_login = null;
    target.card_spinner_details = null;
  }
}
