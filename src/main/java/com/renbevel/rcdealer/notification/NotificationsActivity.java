/*
 * onCreate builds the adapter on an empty list and asks the presenter for data only when online.
 * Success refills that list and failure leaves it as it is; both then switch between the list and
 * the no-data text.
 */
package com.renbevel.rcdealer.notification;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.NotificationAdapter;
import com.renbevel.rcdealer.base.BaseActivity;
import com.renbevel.rcdealer.model.notification.notificationlist.ResponseDatum;

import java.util.ArrayList;
import java.util.List;

/**
 * The dealer's notifications, unread ones in bold; the no-data text when there are none.
 */
public class NotificationsActivity extends BaseActivity implements NotificationsView {

    /**
     * Shared with the adapter, so it is refilled in place and never reassigned.
     */
    private List<ResponseDatum> notificationList = new ArrayList<>();
    private NotificationAdapter adapter;
    private RecyclerView recyclerView;
    private TextView textViewNDF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.notifications));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textViewNDF = findViewById(R.id.tv_ndf);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationAdapter(this, notificationList);
        recyclerView.setAdapter(adapter);

        // Offline, nothing is requested and hideRecyclerView never runs, so both views keep the
        // visibility the layout gives them.
        if (isNetworkConnected()) {
            new NotificationsPresenterImpl(this).getNotifications(this);
        }
    }

    @Override
    public void onSussessNotifications(List<ResponseDatum> responseData) {
        notificationList.clear();
        notificationList.addAll(responseData);
        adapter.notifyDataSetChanged();
        hideRecyclerView();
    }

    @Override
    public void onFailer() {
        // A failure keeps whatever the list already holds; on the first load it is empty, so the
        // no-data text shows.
        hideRecyclerView();
    }

    private void hideRecyclerView() {
        // Exactly one of the two views is visible: with 3 notifications the list shows and the
        // text is gone, and with 0 it is the reverse.
        recyclerView.setVisibility(notificationList.size() > 0 ? View.VISIBLE : View.GONE);
        textViewNDF.setVisibility(notificationList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
