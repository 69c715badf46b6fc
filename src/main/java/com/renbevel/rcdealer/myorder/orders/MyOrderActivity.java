/*
 * Sets up a toolbar with an up arrow and a ViewPager of two fragments, whose tabs are built from
 * the titles array.
 */
package com.renbevel.rcdealer.myorder.orders;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.base.BaseActivity;
import com.renbevel.rcdealer.main.fragment.allorders.AllOrdersFragment;
import com.renbevel.rcdealer.main.fragment.pending.PendingOrdersFragment;

/**
 * My orders: all orders and pending orders, one tab each.
 */
public class MyOrderActivity extends BaseActivity implements MyOrderView {

    private MyOrderPresenter myOrderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.my_orders));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        myOrderPresenter = new MyOrderPresenterImpl(this);

        // The titles' order must match getItem: index 0 is all orders and 1 is pending. getCount
        // also takes this array's length, 2.
        final String[] titles = {getString(R.string.all_orders), getString(R.string.pending_orders)};
        ViewPager viewPager = findViewById(R.id.viewpager);
        // FragmentPagerAdapter keeps each page's fragment in the fragment manager and calls
        // getItem only when none exists yet for that position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the pending fragment, so adding a third title
                // would show pending orders twice.
                return position == 0 ? new AllOrdersFragment() : new PendingOrdersFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager makes one tab per page, labelled by getPageTitle, and keeps tab and
        // page selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
