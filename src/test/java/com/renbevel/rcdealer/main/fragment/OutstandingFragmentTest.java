/*
 * Robolectric test of the outstanding screen for dealer1. After opening it from the menu, the test
 * waits for three bill rows. It then checks the summary block, the days field and the first bill
 * against the test server's data.
 */
package com.renbevel.rcdealer.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutstandingFragmentTest {

    /**
     * Reads the text of a TextView found under parent. The cast fails if the id names another view
     * type, and a missing id gives a NullPointerException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTotalTheAccountAndThePendingBillsWithTheirDays() throws Exception {
        final MainActivity activity = AppTestSupport.signIn("dealer1", "pass123");
        shadowOf(activity).clickMenuItem(R.id.nav_outstanding);
        // The list view exists only after the menu click is handled, so its presence is checked
        // before the cast and the child count.
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 3);
        View summary = activity.findViewById(R.id.lnr_summary);
        assertEquals("21500", text(summary, R.id.tv__pnd_amt));
        assertEquals("Name    : Sharma Traders Pvt Ltd", text(summary, R.id.tv_company));
        assertEquals("Op. Balance     : 25000", text(summary, R.id.tv_opening_balance));
        assertEquals("Current balance : 37500", text(summary, R.id.tv_current_balance));
        // The days value sits in its own block, outside the summary.
        assertEquals("60", text(activity.findViewById(R.id.lnr_days), R.id.tv_days));

        View bill = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("INV/1012", text(bill, R.id.tv_bill_no));
        assertEquals("4500", text(bill, R.id.tv__pnd_amt));
        assertEquals("35", text(bill, R.id.tv_days));
        // The no-data text stays hidden because bills were returned.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_nodata).getVisibility());
    }
}
