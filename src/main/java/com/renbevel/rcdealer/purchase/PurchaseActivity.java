/*
 * Shows the dealer's sales register as a list, and this activity is the PurchaseView that the
 * presenter reports to. onCreate binds the adapter to purchaseList and starts one fetch. A
 * successful fetch refills that same list in place and tells the adapter. On both success and
 * failure, hideRecyclerView shows either the list or the no-data text, depending on how many rows
 * are held.
 */
package com.renbevel.rcdealer.purchase;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.PurchaseRegisterAdapter;
import com.renbevel.rcdealer.base.BaseActivity;
import com.renbevel.rcdealer.model.PurchaseRegisterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The dealer's sales register; the no-data text when it has no rows.
 */
public class PurchaseActivity extends BaseActivity implements PurchaseView {

    /**
     * The adapter holds this same list object, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old rows.
     */
    private List<PurchaseRegisterModel> purchaseList = new ArrayList<>();
    private PurchaseRegisterAdapter adapter;
    private RecyclerView recyclerView;
    private TextView textViewNDF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.sales_register));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textViewNDF = findViewById(R.id.tv_ndf);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseRegisterAdapter(this, purchaseList);
        recyclerView.setAdapter(adapter);

        // If the device is offline, the presenter returns without calling back, so both views keep
        // the visibility set in the layout.
        new PurchasePresenterImpl(this).getPurchaseHistory();
    }

    @Override
    public void onSuccessPurchase(List<PurchaseRegisterModel> purchaseList) {
        // Clearing and then adding keeps the object that the adapter holds and replaces its rows
        // with the new ones.
        this.purchaseList.clear();
        this.purchaseList.addAll(purchaseList);
        adapter.notifyDataSetChanged();
        hideRecyclerView();
    }

    @Override
    public void onFailer() {
        // A failure leaves the rows already held, which are empty on the first load, so the
        // no-data text shows.
        hideRecyclerView();
    }

    private void hideRecyclerView() {
        // For example, 0 rows make the list GONE and the text VISIBLE, while 4 rows do the
        // reverse.
        recyclerView.setVisibility(purchaseList.size() > 0 ? View.VISIBLE : View.GONE);
        textViewNDF.setVisibility(purchaseList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
