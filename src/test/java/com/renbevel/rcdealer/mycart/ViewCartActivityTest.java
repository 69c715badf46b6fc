/*
 * Robolectric tests of the cart screen. Lines are put into the Realm cart and the activity is
 * started. Rows are then changed with the plus, minus and remove buttons while the total quantity
 * label follows. Placing an order goes through a dialog fragment: success finishes the activity,
 * empties the cart and lists the order under my orders, while a refusal or an unreachable server
 * keeps both the activity and the cart.
 */
package com.renbevel.rcdealer.mycart;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.main.fragment.dialog.PlaceOrderDialogFragment;
import com.renbevel.rcdealer.model.CartItemModel;
import com.renbevel.rcdealer.myorder.orders.MyOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewCartActivityTest {

    /**
     * Both fields are set by openCart and read by the other helpers, so each test must call
     * openCart first.
     */
    private ViewCartActivity activity;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        // Each test needs a signed-in session before the cart screen starts.
        AppTestSupport.signIn("dealer1", "pass123");
    }

    /**
     * Adds the lines before the activity starts so the screen loads them, then waits until each
     * line has an attached row.
     */
    private void openCart(CartItemModel... lines) throws Exception {
        for (CartItemModel line : lines) {
            RealmController.getInstance().addToCart(line);
        }
        activity = Robolectric.setupActivity(ViewCartActivity.class);
        rows = activity.findViewById(R.id.rv);
        AppTestSupport.idleUntil(() -> rows.getChildCount() == lines.length);
    }

    /**
     * Clicks a button in a row, then lets queued work run so the cart and the labels update before
     * the caller checks them.
     */
    private void click(int row, int id) throws Exception {
        rows.getChildAt(row).findViewById(id).performClick();
        AppTestSupport.idleUntil(() -> true);
    }

    private void placeOrder(String remarks) throws Exception {
        activity.findViewById(R.id.btn_place_order).performClick();
        // The dialog is a fragment added after the click, so the test waits for it before reading
        // its view.
        AppTestSupport.idleUntil(() -> dialog() != null);
        View dialog = dialog().getView();
        ((TextView) dialog.findViewById(R.id.et_desc)).setText(remarks);
        dialog.findViewById(R.id.btn_book).performClick();
    }

    /**
     * Scans the fragment manager for the order dialog and returns null when none is shown.
     */
    private PlaceOrderDialogFragment dialog() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlaceOrderDialogFragment) {
                return (PlaceOrderDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void changeTheLinesThenPlaceTheOrder() throws Exception {
        openCart(new CartItemModel("RC1001", "Brake Shoe Splendor", "BS-SPL", "40", "15", 3),
                new CartItemModel("RC1003", "Brake Pad Apache", "BP-APC", "12", "0", 1));
        // The two lines give 3 + 1 = 4.
        assertEquals("Total Qty (4)", AppTestSupport.text(activity, R.id.tv_total_qty));

        click(0, R.id.iv_plus);
        assertEquals("4", ((TextView) rows.getChildAt(0).findViewById(R.id.et_qty)).getText().toString());
        click(1, R.id.iv_minus);
        // Minus on a line of 1 leaves it at 1, so the total is 4 + 1 = 5.
        assertEquals(1, RealmController.getInstance().getAllCarts().get(1).getQty());
        assertEquals("Total Qty (5)", AppTestSupport.text(activity, R.id.tv_total_qty));
        click(1, R.id.iv_remove);
        assertEquals("Product Removed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getAdapter().getItemCount());
        // Removing the second line drops its 1, which leaves 4.
        assertEquals("Total Qty (4)", AppTestSupport.text(activity, R.id.tv_total_qty));

        placeOrder("Deliver by Friday");
        AppTestSupport.idleUntil(() -> activity.isFinishing());
        // On success the toast carries the new order id.
        String orderId = ShadowToast.getTextOfLatestToast();
        assertTrue(orderId, orderId.startsWith("ORD"));
        assertEquals(0, RealmController.getInstance().getAllCarts().size());

        // The new order is listed under my orders, among the pending ones too.
        MyOrderActivity orders = Robolectric.setupActivity(MyOrderActivity.class);
        // Fragment 1 of my orders holds the pending list, and the new order is its first row.
        RecyclerView pending = ((View) orders.getSupportFragmentManager().getFragments().get(1).getView()).findViewById(R.id.rv);
        AppTestSupport.idleUntil(() -> pending.getChildCount() > 0);
        assertEquals("Order #" + orderId, ((TextView) pending.getChildAt(0).findViewById(R.id.tv_order_number)).getText().toString());
    }

    @Test
    public void removingTheLastLineShowsTheEmptyCart() throws Exception {
        openCart(new CartItemModel("RC2001", "Clutch Plate Splendor", "CP-SPL", "30", "10", 2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnr_footer).getVisibility());
        click(0, R.id.iv_remove);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnr_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lnr_footer).getVisibility());
        activity.findViewById(R.id.btn_place_order).performClick();
        AppTestSupport.idleUntil(() -> true);
        // With no lines, the place-order button opens no dialog.
        assertEquals(null, dialog());
    }

    @Test
    public void refusedOrderShowsTheServersMessageAndKeepsTheCart() throws Exception {
        openCart(new CartItemModel("ZZZ999", "Unknown part", "ZZ", "0", "0", 1));
        placeOrder("");
        // The server refuses the unknown code, and its message is shown as a toast.
        AppTestSupport.idleUntil(() -> "Unknown product ZZZ999".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(1, RealmController.getInstance().getAllCarts().size());
    }

    @Test
    public void orderThatCannotReachTheServerSaysSoAndKeepsTheCart() throws Exception {
        openCart(new CartItemModel("RC1001", "Brake Shoe Splendor", "BS-SPL", "40", "15", 2));
        // Stopping the test server makes the order request fail to connect.
        AppTestSupport.stopServer();
        placeOrder("");
        AppTestSupport.waitForLoadingToEnd();
        String message = ShadowToast.getTextOfLatestToast();
        assertTrue(message, message != null && message.startsWith("Failed to connect"));
        assertFalse(activity.isFinishing());
        assertEquals(1, RealmController.getInstance().getAllCarts().size());
    }
}
