/*
 * Connects the title text and circular image of CategoryAdapter.MyViewHolder to views in a row by
 * id, and clears them again in unbind.
 */
package com.renbevel.rcdealer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbevel.rcdealer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.MyViewHolder target;

  @UiThread
  public CategoryAdapter$MyViewHolder_ViewBinding(CategoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    // If the view is missing or is of another type, the lookup throws, and the quoted field name
    // appears in the message.
    target.textViewCatName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewCatName'", TextView.class);
    target.img_category = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'img_category'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.MyViewHolder target = this.target;
    // target is set to null before the fields are cleared, so unbind works once and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCatName = null;
    target.img_category = null;
  }
}
