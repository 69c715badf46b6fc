/*
 * Robolectric tests of the quick-order search. Typing a product code and tapping the search icon
 * lists matching products. Each row adds its typed quantity to the Realm cart, and the cart
 * button's label counts the cart lines. The second test rebinds one row holder to different
 * positions, to check that a row shows the quantity kept for the product it is bound to.
 */
package com.renbevel.rcdealer.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.main.MainActivity;
import com.renbevel.rcdealer.model.CartItemModel;
import com.renbevel.rcdealer.mycart.ViewCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private MainActivity activity;

    /**
     * Sets the code and taps search; it works only after the quick-order screen is shown.
     */
    private void search(String code) {
        ((TextView) activity.findViewById(R.id.et_search)).setText(code);
        activity.findViewById(R.id.iv_search).performClick();
    }

    @Test
    public void searchByCodeAddToCartAndOpenIt() throws Exception {
        activity = AppTestSupport.signIn("dealer1", "pass123");
        shadowOf(activity).clickMenuItem(R.id.nav_quick_order);
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.btn_my_cart) != null);
        // Drains earlier started activities, so the null check after the cart click sees only that
        // click.
        shadowOf(activity).getNextStartedActivity();

        activity.findViewById(R.id.btn_my_cart).performClick();
        // An empty cart starts no cart screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        search("RC");
        // A two-character code is refused with a toast.
        assertEquals("Type more then 3 Char", ShadowToast.getTextOfLatestToast());

        search("rc10");
        final RecyclerView results = activity.findViewById(R.id.recyclerView);
        // The lowercase code still yields four products. At least three rows must be attached,
        // because row 2 is used below.
        AppTestSupport.idleUntil(() -> results.getAdapter().getItemCount() == 4 && results.getChildCount() >= 3);
        View first = results.getChildAt(0);
        assertEquals("Brake Shoe Splendor", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("CG + ST : 40", ((TextView) first.findViewById(R.id.tv_cgst_qty)).getText().toString());
        ((TextView) first.findViewById(R.id.et_qty)).setText("3");
        first.findViewById(R.id.tv_addtocart).performClick();
        assertEquals("MY CART (1)", AppTestSupport.text(activity, R.id.btn_my_cart));
        results.getChildAt(2).findViewById(R.id.tv_addtocart).performClick();
        // Row 2 is added untouched with its starting quantity of 1, so the cart holds 3 + 1 = 4
        // items over two lines.
        assertEquals("MY CART (2)", AppTestSupport.text(activity, R.id.btn_my_cart));

        CartItemModel line = RealmController.getInstance().getAllCarts().get(0);
        assertEquals("RC1001", line.getProdCd());
        assertEquals(3, line.getQty());
        assertEquals(4, RealmController.getInstance().getTotalQTY());

        activity.findViewById(R.id.btn_my_cart).performClick();
        assertEquals(ViewCartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecycledRowShowsAndChangesOnlyItsOwnProduct() throws Exception {
        activity = AppTestSupport.signIn("dealer1", "pass123");
        shadowOf(activity).clickMenuItem(R.id.nav_quick_order);
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.btn_my_cart) != null);
        search("rc10");
        final RecyclerView results = activity.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> results.getAdapter().getItemCount() == 4 && results.getChildCount() >= 3);
        // Takes the holder by adapter position so the test can rebind it by hand, as recycling
        // during a scroll would.
        RecyclerView.ViewHolder row = results.findViewHolderForAdapterPosition(0);
        TextView quantity = row.itemView.findViewById(R.id.et_qty);
        quantity.setText("3");

        // The list scrolls on, and the row's view is bound to the third product, which starts at 1.
        results.getAdapter().bindViewHolder(row, 2);
        assertEquals("1", quantity.getText().toString());
        quantity.setText("0");

        results.getAdapter().bindViewHolder(row, 0);
        // Rebinding to product 0 restores the 3 typed for it, so the 0 typed for product 2 did not
        // leak into it.
        assertEquals("3", quantity.getText().toString());
        row.itemView.findViewById(R.id.tv_addtocart).performClick();
        assertEquals(3, RealmController.getInstance().getAllCarts().get(0).getQty());
        results.getAdapter().bindViewHolder(row, 2);
        // After the add, product 2 reads back as an empty field rather than the 0 typed for it
        // earlier.
        assertEquals("", quantity.getText().toString());
    }
}
