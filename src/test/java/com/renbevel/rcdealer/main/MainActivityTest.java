/*
 * Robolectric tests of the main screen reached through a real sign-in. The first test checks the
 * dashboard fragment, that the push token is saved once, and that the same version raises no
 * dialog, while the second shows the update offer for a newer version. The drawer items are
 * checked to either swap the fragment in frame_container or start their activity, and helpdesk
 * opens the dialer. Logout is tested both from the menu and from a server answer with code 500,
 * and assertLoggedOut checks the same end state for both.
 */
package com.renbevel.rcdealer.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.google.firebase.iid.FirebaseInstanceId;
import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.accountledger.AccountLedgerActivity;
import com.renbevel.rcdealer.creditnote.CreditNoteActivity;
import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.main.fragment.downloadpricelist.DownloadPricelistFragment;
import com.renbevel.rcdealer.main.fragment.home.HomeFragment;
import com.renbevel.rcdealer.main.fragment.outstanding.OutstandingFragment;
import com.renbevel.rcdealer.main.fragment.search.SearchFragment;
import com.renbevel.rcdealer.model.CartItemModel;
import com.renbevel.rcdealer.mycart.ViewCartActivity;
import com.renbevel.rcdealer.myorder.orders.MyOrderActivity;
import com.renbevel.rcdealer.notification.NotificationsActivity;
import com.renbevel.rcdealer.purchase.PurchaseActivity;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.signin.SigninActivity;
import com.renbevel.rcdealer.utils.Constant;
import com.renbevel.rcdealer.utils.Mylogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * One idle pass, with a condition that is always true, runs any pending fragment transaction
     * before the container is read.
     */
    private static Fragment shown(MainActivity activity) throws Exception {
        AppTestSupport.idleUntil(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * This returns the first AlertDialog that has been shown, or null. In these tests the update
     * offer is the only AlertDialog expected.
     */
    private static AlertDialog updateOffer() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void opensOnTheDashboardRegistersThePushTokenOnceAndSaysNothingOfTheSameVersion() throws Exception {
        MainActivity activity = AppTestSupport.signIn("dealer1", "pass123");
        assertTrue(shown(activity) instanceof HomeFragment);
        // The test waits until the session records that the token was saved for the first time,
        // then checks that the stored token is Firebase's current one.
        AppTestSupport.idleUntil(() -> SessionManagers.getInstance().isFireTokenSavedFirstTime());
        assertEquals(FirebaseInstanceId.getInstance().getToken(), SessionManagers.getInstance().getFireToken());
        // The pause and the idle give the version check time to be answered, so a null below means
        // no dialog was shown, not just that none had arrived yet.
        Thread.sleep(300);
        AppTestSupport.idleUntil(() -> true);
        assertEquals(null, updateOffer());
    }

    @Test
    public void newerVersionOnTheServerOffersTheStorePage() throws Exception {
        // For the second account, the server reports a newer version, so the offer appears.
        MainActivity activity = AppTestSupport.signIn("dealer2", "pass456");
        AppTestSupport.idleUntil(() -> updateOffer() != null);
        // Accepting the offer opens the store page as a VIEW intent on the app's store URL.
        updateOffer().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = AppTestSupport.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Constant.RC_DEALER_APP_PLAYSTORE_URL, store.getDataString());
    }

    @Test
    public void menuReachesEveryScreen() throws Exception {
        MainActivity activity = AppTestSupport.signIn("dealer1", "pass123");
        // These items replace the fragment in frame_container, and the dashboard comes last so the
        // screen ends where it started.
        Object[][] fragments = {{R.id.nav_quick_order, SearchFragment.class},
                {R.id.nav_price_list, DownloadPricelistFragment.class},
                {R.id.nav_outstanding, OutstandingFragment.class},
                {R.id.nav_dashboard, HomeFragment.class}};
        for (Object[] item : fragments) {
            shadowOf(activity).clickMenuItem((Integer) item[0]);
            assertEquals(item[1], shown(activity).getClass());
        }
        // These items start an activity. getNextStartedActivity removes each intent it returns, so
        // every pass checks only the intent its own click started.
        Object[][] activities = {{R.id.nav_my_orders, MyOrderActivity.class},
                {R.id.nav_sales_register, PurchaseActivity.class},
                {R.id.nav_notifications, NotificationsActivity.class},
                {R.id.nav_cart, ViewCartActivity.class},
                {R.id.nav_account_ledger, AccountLedgerActivity.class},
                {R.id.nav_credit_note, CreditNoteActivity.class}};
        for (Object[] item : activities) {
            shadowOf(activity).clickMenuItem((Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void helpdeskDialsItsNumber() throws Exception {
        MainActivity activity = AppTestSupport.signIn("dealer1", "pass123");
        // Helpdesk starts a DIAL intent with the helpdesk number as a tel: URI.
        shadowOf(activity).clickMenuItem(R.id.nav_helpdesk);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + activity.getString(R.string.helpdesk_number), dial.getDataString());
    }

    /**
     * Sign-in must open as a new task that clears the old one, so back cannot return to the main
     * screen. The session must also be logged out with an empty auth key, and the cart in Realm
     * must be empty.
     */
    private static void assertLoggedOut(MainActivity activity) throws Exception {
        Intent signin = AppTestSupport.nextStarted(activity);
        assertEquals(SigninActivity.class.getName(), signin.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, signin.getFlags());
        assertFalse(SessionManagers.getInstance().isLoggedIn());
        assertEquals("", SessionManagers.getInstance().getAuthKey());
        assertEquals(0, RealmController.getInstance().getAllCarts().size());
    }

    @Test
    public void logoutEndsTheSessionEmptiesTheCartAndOpensSignin() throws Exception {
        MainActivity activity = AppTestSupport.signIn("dealer1", "pass123");
        // A cart item is added so that emptying the cart on logout can be seen.
        RealmController.getInstance().addToCart(new CartItemModel("RC1001", "Brake Shoe", "BS-SPL", "40", "15", 2));
        // This takes away an intent started earlier, so nextStarted in assertLoggedOut finds the
        // one started by logout.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clickMenuItem(R.id.nav_logout);
        assertLoggedOut(activity);
    }

    @Test
    public void answerWithCode500LogsOut() throws Exception {
        AppTestSupport.signIn("dealer1", "pass123");
        RealmController.getInstance().addToCart(new CartItemModel("RC1001", "Brake Shoe", "BS-SPL", "40", "15", 2));
        // A key the server never issued makes the next requests come back with code 500.
        SessionManagers.getInstance().setAuthKey("1", "not-a-key-the-server-issued", "101", "201", "dealer1", "Sharma Traders");
        // The app starts again: its version check and its dashboard are both answered with 500.
        Mylogger.getInstance().setLockLog(true);
        // A new main screen reads the altered session when it starts.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The log line under tag "Mainn" marks that the 500 answer has been handled, and only then
        // are the logout effects checked.
        AppTestSupport.idleUntil(() -> ShadowLog.getLogsForTag("Mainn").stream().anyMatch(log -> log.msg.equals("Code : 500")));
        assertLoggedOut(activity);
    }
}
