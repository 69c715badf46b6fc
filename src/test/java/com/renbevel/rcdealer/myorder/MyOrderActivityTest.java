/*
 * Robolectric test of my orders. Fragment 0 lists all orders and fragment 1 the pending ones, each
 * in a view with id rv. The test scrolls the full list to its oldest order, checks its number and
 * date, and checks that it is not pending. It then taps the order and starts the detail screen
 * with the intent the tap produced, to check its lines.
 */
package com.renbevel.rcdealer.myorder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.myorder.details.MyOrderDetailActivity;
import com.renbevel.rcdealer.myorder.orders.MyOrderActivity;
import com.renbevel.rcdealer.utils.DateAndTimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Returns the order number text of an attached row, where row is a child index, not an adapter
     * position.
     */
    private static String order(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_order_number)).getText().toString();
    }

    @Test
    public void allAndPendingOrdersThenTheLinesOfTheTappedOne() throws Exception {
        AppTestSupport.signIn("dealer1", "pass123");
        final MyOrderActivity activity = Robolectric.setupActivity(MyOrderActivity.class);
        final RecyclerView all = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        final RecyclerView pending = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        AppTestSupport.idleUntil(() -> all.getChildCount() > 0);

        // Newest first, so the order on file from ten days ago is the last row.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        AppTestSupport.idleUntil(() -> true);
        // After the scroll, the last attached child is the last item of the list.
        int row = all.getChildCount() - 1;
        assertEquals("Order #ORD1001", order(all, row));
        DateAndTimePicker dates = new DateAndTimePicker(activity);
        // The expected date is built with the app's own DateAndTimePicker, so its format matches
        // the row.
        assertEquals("Date : " + dates.incrementDateByDay(-10, dates.getCurrentDate()),
                ((TextView) all.getChildAt(row).findViewById(R.id.tv_date)).getText().toString());
        // Checks only the attached pending rows, not the whole adapter.
        for (int i = 0; i < pending.getChildCount(); i++) {
            assertFalse(order(pending, i).equals("Order #ORD1001"));
        }

        AppTestSupport.tap(all, all.getChildAt(row));
        Intent details = AppTestSupport.nextStarted(activity);
        assertEquals(MyOrderDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("ORD1001", details.getStringExtra("oNum"));
        // For this order the status extra is an empty string, not null.
        assertEquals("", details.getStringExtra("status"));

        // Builds the detail activity from the captured intent so it receives the oNum extra.
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, details).setup().get();
        final RecyclerView lines = detail.findViewById(R.id.rv);
        AppTestSupport.idleUntil(() -> lines.getChildCount() == 2);
        assertEquals("Brake Shoe Splendor", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_pname)).getText().toString());
        assertEquals("4", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_qty)).getText().toString());
        // The first line has 4, so the second has 2, and the sum is shown as the decimal 6.0.
        assertEquals("Total Qty : 6.0", AppTestSupport.text(detail, R.id.tv_total_qty));
    }
}
