/*
 * onCreate reads the order number and status from the intent, builds the adapter on an empty list
 * and asks the presenter for the lines. onSuccess then fills that list and shows the total
 * quantity.
 */
package com.renbevel.rcdealer.myorder.details;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.MyOrderDetailAdapter;
import com.renbevel.rcdealer.base.BaseActivity;
import com.renbevel.rcdealer.model.OrderDetailsModel;

import java.util.ArrayList;

/**
 * The lines of one order, given by the extras oNum (its number) and status, with their total
 * quantity.
 */
public class MyOrderDetailActivity extends BaseActivity implements MyOrderDetailView {

    /**
     * The adapter holds this same list object, so it must be refilled in place; assigning a new
     * list would leave the adapter on the old one.
     */
    private ArrayList<OrderDetailsModel> orderDetailsList = new ArrayList<>();
    private MyOrderDetailAdapter adapter;
    private TextView textViewTotalQty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        String orderNumber = getIntent().getStringExtra("oNum");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.order_details));
        // A missing oNum extra makes the subtitle read "Order #null", because string concatenation
        // writes null that way.
        getSupportActionBar().setSubtitle("Order #" + orderNumber);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textViewTotalQty = findViewById(R.id.tv_total_qty);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyOrderDetailAdapter(this, orderDetailsList);
        recyclerView.setAdapter(adapter);

        // The presenter is not kept in a field; it gets this activity as the view it calls back
        // with onSuccess.
        new MyOrderDetailPresenterImpl(this).getOrderDetails(orderNumber, getIntent().getStringExtra("status"));
    }

    @Override
    public void onSuccess(ArrayList<OrderDetailsModel> orderDetailsModels) {
        orderDetailsList.clear();
        orderDetailsList.addAll(orderDetailsModels);
        adapter.notifyDataSetChanged();
        textViewTotalQty.setText("Total Qty : " + adapter.getTotalQTY());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The up arrow is handled by going back, and super still runs for every item.
        return super.onOptionsItemSelected(item);
    }
}
