/*
 * Shows the cart stored through RealmController as a list with a total-quantity footer and lets
 * the user place the order. onCreate binds the views, creates the presenter, then findViews builds
 * the adapter from the stored carts before the adapter's selection listener is attached. The empty
 * panel and the footer are switched from the stored cart count whenever the list changes or an
 * order succeeds. Placing an order opens a dialog whose remarks, with the adapter's product array,
 * go to the presenter, which answers through onSuccessPlaceOrder or onFailerPlaceOrder.
 */
package com.renbevel.rcdealer.mycart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.ViewCartAdapter;
import com.renbevel.rcdealer.base.BaseActivity;
import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.listeners.OnItemClickedListener;
import com.renbevel.rcdealer.listeners.OnItemSelectedListener;
import com.renbevel.rcdealer.main.fragment.dialog.PlaceOrderDialogFragment;

public class ViewCartActivity extends BaseActivity implements ViewCartView {

  @BindView(R.id.lnr_footer)
  LinearLayout linearLayoutFooter;
  @BindView(R.id.lnr_empty)
  LinearLayout linearLayoutEmpty;
  @BindView(R.id.tv_total_qty)
  TextView textViewTotalQty;
  @BindView(R.id.rv)
  RecyclerView recyclerView;
  @BindView(R.id.btn_continue_shopping)
  Button buttonContShopping;
  @BindView(R.id.iv_empty)
  ImageView imageViewEmpty;
  private ViewCartAdapter viewCartAdapter;
  private ViewCartViewPresenter viewCartViewPresenter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.btn_place_order)
  Button btn_place_order;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_cart);


    // The @BindView fields stay null until this call fills them, so it has to come before any of
    // them is used below.
    ButterKnife.bind(ViewCartActivity.this);
    viewCartViewPresenter = new ViewCartViewPresenterImpl(this);
    btn_place_order.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With an empty cart the button does nothing: no dialog opens and no request is sent.
        if (RealmController.getInstance().getAllCarts().size() > 0) {
          PlaceOrderDialogFragment placeOrderDialogFragment
                  = new PlaceOrderDialogFragment(ViewCartActivity.this);
          placeOrderDialogFragment.setCancelable(false);
          placeOrderDialogFragment.show(getSupportFragmentManager(), "");
          PlaceOrderDialogFragment.setOnItemClickedListener(new OnItemClickedListener() {
            @Override
            public void onItemClicked(String remarks) {
              viewCartViewPresenter.placeOrder(remarks, viewCartAdapter.getPdata());
            }
          });
        }
      }
    });
    findViews();
    hideshowView();
    // viewCartAdapter only exists once findViews has run, so this call must stay after it; each
    // selection rechecks the stored cart and redraws the total.
    viewCartAdapter.setItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int position) {
        hideshowView();
        textViewTotalQty.setText("Total Qty (" + RealmController.getInstance().getTotalQTY() + ")");
      }
    });
  }

  private void findViews() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("My Cart");

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter takes whatever carts are stored at this moment.
    viewCartAdapter = new ViewCartAdapter(this, RealmController.getInstance().getAllCarts());
    recyclerView.setAdapter(viewCartAdapter);
    textViewTotalQty.setText("Total Qty (" + RealmController.getInstance().getTotalQTY() + ")");
    buttonContShopping.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  /**
   * Builds the plain intent that opens this screen; it carries no extras.
   */
  public static Intent getStartIntent(Context context) {
    return new Intent(context, ViewCartActivity.class);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(menuItem);
  }

  /**
   * The presenter passes the new order id as the message; the stored cart is cleared before
   * finishing so the screen shows as empty the next time it opens.
   */
  @Override
  public void onSuccessPlaceOrder(String message) {
    RealmController.getInstance().removeAllFromCart();
    showMessage(message);
    hideshowView();
    finish();
  }

  @Override
  public void onFailerPlaceOrder(String message) {
    showMessage(message);
  }

  /**
   * Visibility follows the stored cart count, not the adapter: a count of 0 shows the empty panel
   * and hides the footer, and any positive count does the reverse.
   */
  private void hideshowView(){
    if(RealmController.getInstance().getAllCarts().size()>0){
      linearLayoutEmpty.setVisibility(View.GONE);
      linearLayoutFooter.setVisibility(View.VISIBLE);
    }else{
      linearLayoutEmpty.setVisibility(View.VISIBLE);
      linearLayoutFooter.setVisibility(View.GONE);
    }
  }
}
