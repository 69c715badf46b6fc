/*
 * Hosts the dealer's main screen: the toolbar menu either swaps a fragment into frame_container
 * through showFragment or starts another screen, the dialler or logout. Most choices are handed to
 * MainPresenter, while this class implements the MainView methods that open each screen. onCreate
 * also asks the presenter to register the push token until the session records it as saved, and to
 * check the app version, whose answer lands in onCheckVersionCode.
 */
package com.renbevel.rcdealer.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.firebase.iid.FirebaseInstanceId;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.accountledger.AccountLedgerActivity;
import com.renbevel.rcdealer.base.BaseActivity;
import com.renbevel.rcdealer.creditnote.CreditNoteActivity;
import com.renbevel.rcdealer.main.fragment.downloadpricelist.DownloadPricelistFragment;
import com.renbevel.rcdealer.main.fragment.home.HomeFragment;
import com.renbevel.rcdealer.main.fragment.outstanding.OutstandingFragment;
import com.renbevel.rcdealer.main.fragment.search.SearchFragment;
import com.renbevel.rcdealer.mycart.ViewCartActivity;
import com.renbevel.rcdealer.myorder.orders.MyOrderActivity;
import com.renbevel.rcdealer.notification.NotificationsActivity;
import com.renbevel.rcdealer.purchase.PurchaseActivity;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.Constant;

/**
 * Main screen: a toolbar whose menu reaches every screen, and the dashboard and other fragments in
 * frame_container. On start it registers the push token once and checks the app version.
 */
public class MainActivity extends BaseActivity implements MainView {

    private MainPresenter mainPresenter;

    /**
     * Plain intent to open this screen, with no extras or flags.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mainPresenter = new MainPresenterImpl(this);
        // After a configuration change the fragment manager restores the shown fragment itself, so
        // the dashboard is opened here only on a fresh start.
        if (savedInstanceState == null) {
            mainPresenter.openHomeFragment();
        }
        // The flag is set by saveFireToken below, so once it is true, later starts skip the
        // registration request.
        if (!SessionManagers.getInstance().isFireTokenSavedFirstTime()) {
            mainPresenter.saveFireToken(this);
        }
        // Runs on every creation, recreations included, not only on a fresh start.
        mainPresenter.checkVersionCode();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true below to consume the tap; ids not listed fall through to
        // the superclass.
        int id = item.getItemId();
        if (id == R.id.nav_dashboard) {
            mainPresenter.openHomeFragment();
        } else if (id == R.id.nav_quick_order) {
            mainPresenter.openSearchFragment();
        } else if (id == R.id.nav_price_list) {
            mainPresenter.openDownloadPricelistFragment();
        } else if (id == R.id.nav_outstanding) {
            // The outstanding list is the one menu fragment opened here directly rather than
            // through the presenter.
            showFragment(new OutstandingFragment());
        } else if (id == R.id.nav_my_orders) {
            mainPresenter.openMyOrderActivity();
        } else if (id == R.id.nav_sales_register) {
            mainPresenter.openPurchasActivity();
        } else if (id == R.id.nav_notifications) {
            mainPresenter.openNotificationActivity();
        } else if (id == R.id.nav_cart) {
            mainPresenter.openCartActivity();
        } else if (id == R.id.nav_account_ledger) {
            mainPresenter.openAccountLedgerActivity();
        } else if (id == R.id.nav_credit_note) {
            mainPresenter.openCreditNoteActivity();
        } else if (id == R.id.nav_helpdesk) {
            mainPresenter.openHelpdesk();
        } else if (id == R.id.nav_logout) {
            mainPresenter.logout(this);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Shows a fragment from the menu in place of the current one, with an empty back stack.
     */
    private void showFragment(Fragment fragment) {
        // Popping with a null name and the inclusive flag empties the whole back stack, so no
        // earlier fragment can come back on Back.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The replace is not added to the back stack, so Back does not return to the fragment
        // shown before.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    @Override
    public void openWishListActivity() {
    }

    @Override
    public void openSearchFragment() {
        showFragment(new SearchFragment());
    }

    @Override
    public void openHomeFragment() {
        showFragment(new HomeFragment());
    }

    @Override
    public void openDownloadPricelistFragment() {
        showFragment(new DownloadPricelistFragment());
    }

    @Override
    public void openMyOrderActivity() {
        startActivity(new Intent(this, MyOrderActivity.class));
    }

    @Override
    public void openPurchaseActivity() {
        startActivity(new Intent(this, PurchaseActivity.class));
    }

    @Override
    public void openNotificationActivity() {
        startActivity(new Intent(this, NotificationsActivity.class));
    }

    @Override
    public void openCartActivity() {
        startActivity(ViewCartActivity.getStartIntent(this));
    }

    @Override
    public void openAccountLedgerActivity() {
        startActivity(AccountLedgerActivity.getStartIntent(this));
    }

    @Override
    public void openCreditNoteActivity() {
        startActivity(CreditNoteActivity.getStartIntent(this));
    }

    /**
     * Records that the server holds this install's push token, so it is sent only once.
     */
    @Override
    public void saveFireToken() {
        // Stores the token Firebase instance ID holds at this moment, which is null if none has
        // been issued yet.
        SessionManagers.getInstance().setFireToken(FirebaseInstanceId.getInstance().getToken());
        SessionManagers.getInstance().setFireTokenFirstTime(true);
    }

    /**
     * Offers the store page when the server names a newer version than this one.
     */
    @Override
    public void onCheckVersionCode(String version) {
        // Versions compare as decimal numbers, so "1.10" reads as 1.1 and ranks below "1.9". An
        // equal or older server version shows nothing, and text that is not a number makes
        // parseDouble throw NumberFormatException.
        if (Double.parseDouble(version) <= Constant.CurrentVersion) {
            return;
        }
        // Only the Update button opens the store page; Later has a null listener, so it just
        // dismisses the dialog.
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle("Update available")
                .setMessage("Version " + version + " of the app is available.")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.RC_DEALER_APP_PLAYSTORE_URL)));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    @Override
    public void openHelpdesk() {
        // ACTION_DIAL only opens the dialler with the number filled in; the user still places the
        // call, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.helpdesk_number))));
    }
}
