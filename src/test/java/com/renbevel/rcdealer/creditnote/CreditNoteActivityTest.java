/*
 * Robolectric tests of the credit note screen against the local API server. The screen first lists
 * every note with a total, and a picked range followed by a search narrows the list. An account
 * with no notes gets the not-found image instead of the list.
 */
package com.renbevel.rcdealer.creditnote;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.utils.DateAndTimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CreditNoteActivityTest {

    @Test
    public void listsAllNotesThenThoseOfAPickedRangeWithTheirTotal() throws Exception {
        AppTestSupport.signIn("dealer1", "pass123");
        final CreditNoteActivity activity = Robolectric.setupActivity(CreditNoteActivity.class);
        final RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Before any range is picked, three notes are listed with a total of 2550.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("2550", AppTestSupport.text(activity, R.id.tv_total_amt));

        // The range runs from 30 days back to today.
        AppTestSupport.pickDate(activity, R.id.tv_start_date, 30);
        AppTestSupport.pickDate(activity, R.id.tv_end_date, 0);
        DateAndTimePicker dates = new DateAndTimePicker(activity);
        // The field keeps the picked start date in dd-MM-yyyy form.
        assertEquals(dates.incrementDateByDay(-30, dates.getCurrentDate()), AppTestSupport.text(activity, R.id.tv_start_date));

        activity.findViewById(R.id.iv_search).performClick();
        // The narrower range leaves two notes with a total of 1350.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("1350", AppTestSupport.text(activity, R.id.tv_total_amt));
    }

    @Test
    public void noNotesShowsTheNotFoundImage() throws Exception {
        AppTestSupport.signIn("dealer2", "pass456");
        CreditNoteActivity activity = Robolectric.setupActivity(CreditNoteActivity.class);
        AppTestSupport.waitForLoadingToEnd();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_dnf).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}
