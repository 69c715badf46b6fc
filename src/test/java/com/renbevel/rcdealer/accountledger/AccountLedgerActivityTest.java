/*
 * Robolectric tests of the account ledger screen against the API server that AppTestSupport runs
 * on this machine. Each test signs in first, so the session holds the keys that the screen sends.
 * The first test checks the default range of 30 days back to today, the year spinner, and the
 * first rows and totals. It then moves the start date 60 days back and searches again. The second
 * test uses an account with no entries and expects the not-found image.
 */
package com.renbevel.rcdealer.accountledger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.utils.DateAndTimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AccountLedgerActivityTest {

    @Test
    public void opensOnTheLast30DaysAndSearchesAPickedRange() throws Exception {
        AppTestSupport.signIn("dealer1", "pass123");
        final AccountLedgerActivity activity = Robolectric.setupActivity(AccountLedgerActivity.class);
        DateAndTimePicker dates = new DateAndTimePicker(activity);
        // The expected text is built with the same dd-MM-yyyy helper, so it matches the screen's
        // format.
        assertEquals(dates.incrementDateByDay(-30, dates.getCurrentDate()), AppTestSupport.text(activity, R.id.tv_start_date));
        assertEquals(dates.getCurrentDate(), AppTestSupport.text(activity, R.id.tv_end_date));
        Spinner years = activity.findViewById(R.id.spinner_year);
        // The spinner holds two years, and the second one is selected at the start.
        assertEquals(2, years.getCount());
        assertEquals(1, years.getSelectedItemPosition());

        final RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Rows arrive asynchronously, so the test waits for three rows before it reads the totals
        // those rows produce.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("17000", AppTestSupport.text(activity, R.id.tv_debit_total));
        assertEquals("15000", AppTestSupport.text(activity, R.id.tv_credit_total));

        // pickDate taps the field, sets the date 60 days back, and waits for the field to show it.
        AppTestSupport.pickDate(activity, R.id.tv_start_date, 60);

        // Tapping search sends the new range, and the wider range brings six rows and larger
        // totals.
        activity.findViewById(R.id.iv_search).performClick();
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 6);
        assertEquals("47500", AppTestSupport.text(activity, R.id.tv_debit_total));
        assertEquals("35000", AppTestSupport.text(activity, R.id.tv_credit_total));
        // The not-found image stays hidden while rows are listed.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_dnf).getVisibility());
    }

    @Test
    public void noEntriesInTheRangeShowsTheNotFoundImage() throws Exception {
        AppTestSupport.signIn("dealer2", "pass456");
        AccountLedgerActivity activity = Robolectric.setupActivity(AccountLedgerActivity.class);
        // With no rows to count, the test waits for the loading dialog to close as the sign that
        // the server has answered.
        AppTestSupport.waitForLoadingToEnd();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_dnf).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}
