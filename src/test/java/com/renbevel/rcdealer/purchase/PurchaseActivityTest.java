/*
 * Robolectric tests of the sales register screen. Dealer1 gets four rows from the test server, and
 * the no-data text stays hidden. Dealer2 gets none, sees the server's message as a toast, and sees
 * the no-data text in place of the list.
 */
package com.renbevel.rcdealer.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @Test
    public void listsTheSalesRegister() throws Exception {
        AppTestSupport.signIn("dealer1", "pass123");
        PurchaseActivity activity = Robolectric.setupActivity(PurchaseActivity.class);
        final RecyclerView rows = activity.findViewById(R.id.rv);
        // Needs four adapter items and at least one attached row, because the first child is read
        // below.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 4 && rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        assertEquals("INV/1031", ((TextView) first.findViewById(R.id.tv_bill_no)).getText().toString());
        // The status text joins the label and the value with a space.
        assertEquals("Status Dispatched", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("4400", ((TextView) first.findViewById(R.id.tv_netamount)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_ndf).getVisibility());
    }

    @Test
    public void emptyRegisterShowsTheServersMessageAndTheNoDataText() throws Exception {
        AppTestSupport.signIn("dealer2", "pass456");
        final PurchaseActivity activity = Robolectric.setupActivity(PurchaseActivity.class);
        // The empty case is detected by the server's message toast, which the test waits for
        // before checking the views.
        AppTestSupport.idleUntil(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_ndf).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv).getVisibility());
    }
}
