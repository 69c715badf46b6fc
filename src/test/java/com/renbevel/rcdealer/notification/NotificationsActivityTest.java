/*
 * Robolectric tests of the notifications list. Dealer1's three notifications show with unread
 * titles in bold. Dealer2 has none and gets the no-data text instead of the list.
 */
package com.renbevel.rcdealer.notification;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    /**
     * Returns the typeface style of a row's title; a TextView with no typeface set counts as
     * normal.
     */
    private static int style(RecyclerView rows, int row) {
        Typeface typeface = ((TextView) rows.getChildAt(row).findViewById(R.id.tv_title)).getTypeface();
        return typeface == null ? Typeface.NORMAL : typeface.getStyle();
    }

    @Test
    public void listsTheNotificationsWithUnreadOnesInBold() throws Exception {
        AppTestSupport.signIn("dealer1", "pass123");
        NotificationsActivity activity = Robolectric.setupActivity(NotificationsActivity.class);
        final RecyclerView rows = activity.findViewById(R.id.rv);
        // Waits for three attached rows before reading their titles.
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 3);
        assertEquals("New price list", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The first two titles are bold and only the third is normal weight.
        assertEquals(Typeface.BOLD, style(rows, 0));
        assertEquals(Typeface.BOLD, style(rows, 1));
        assertEquals(Typeface.NORMAL, style(rows, 2));
    }

    @Test
    public void noNotificationsShowsTheNoDataText() throws Exception {
        AppTestSupport.signIn("dealer2", "pass456");
        final NotificationsActivity activity = Robolectric.setupActivity(NotificationsActivity.class);
        // Waits for the request to finish, because there are no rows to wait on.
        AppTestSupport.waitForLoadingToEnd();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_ndf).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv).getVisibility());
    }
}
