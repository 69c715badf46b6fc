/*
 * A Robolectric test of the current stock fragment inside the main screen. The fragment opens
 * while offline and loads nothing, then loads when a connectivity broadcast says the network is
 * back. Picking a category loads the models, and picking a model loads stock rows with footer
 * totals. Search rejects short text, finds a single code, and shows the no-data text when nothing
 * matches. After the screen is left, a further broadcast must raise no toast.
 */
package com.renbevel.rcdealer.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.main.MainActivity;
import com.renbevel.rcdealer.main.fragment.currentstock.CurrentStockFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CurrentStockFragmentTest {

    private MainActivity activity;

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    /**
     * The lookup is scoped to the footer view, so each id is found inside the footer row.
     */
    private String footer(int id) {
        return ((TextView) activity.findViewById(R.id.footer).findViewById(id)).getText().toString();
    }

    /**
     * Searching means setting the text and then tapping the search icon.
     */
    private void search(String query) {
        ((TextView) activity.findViewById(R.id.et_search)).setText(query);
        activity.findViewById(R.id.iv_search).performClick();
    }

    @Test
    public void categoriesThenModelsThenStockWithTotalsReloadedWhenBackOnline() throws Exception {
        activity = AppTestSupport.signIn("dealer1", "pass123");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is saved here so it can be restored after the offline step.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network means offline, so the fragment loads nothing and its spinner stays
        // empty.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // commitNow runs the transaction at once, so the spinner can be checked on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, CurrentStockFragment.newInstance("1", "Roadcraft")).commitNow();
        assertEquals(0, spinner(R.id.spinner).getCount());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // ConnectivityReceiver handles this broadcast and tells its listener that the network is
        // up again. The fragment then reloads and shows the "Online" toast.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Three entries means the "Select Model" prompt at position 0 followed by two categories.
        AppTestSupport.idleUntil(() -> spinner(R.id.spinner).getCount() == 3);
        assertEquals("Online", ShadowToast.getTextOfLatestToast());
        assertEquals("Select Model", spinner(R.id.spinner).getItemAtPosition(0));
        assertEquals("Brake Parts", spinner(R.id.spinner).getItemAtPosition(1));

        // Picking a category loads that category's models.
        spinner(R.id.spinner).setSelection(1);
        AppTestSupport.idleUntil(() -> spinner(R.id.spinner_model).getCount() == 3);
        assertEquals("Brake Pad", spinner(R.id.spinner_model).getItemAtPosition(2));

        // Picking a model loads its stock: two rows whose footer totals are 20, 12 and 8, where 12
        // plus 8 makes 20.
        spinner(R.id.spinner_model).setSelection(2);
        final RecyclerView rows = activity.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("20", footer(R.id.tv_total_qty));
        assertEquals("12", footer(R.id.tv_cgst_qty));
        assertEquals("8", footer(R.id.tv_other_qty));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.footer).getVisibility());

        // The two-character text "RC" is rejected with a toast.
        search("RC");
        assertEquals("Please type more then 3 character", ShadowToast.getTextOfLatestToast());
        // A full code returns one row with a total of 8, all of it in the other column.
        search("RC1004");
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("8", footer(R.id.tv_total_qty));
        assertEquals("0", footer(R.id.tv_cgst_qty));

        // A code with no match leaves the list empty, shows the no-data text and hides the footer.
        search("XYZ123");
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_nodata).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.footer).getVisibility());

        // Once the screen is left, connection changes no longer reach it.
        shadowOf(activity).clickMenuItem(R.id.nav_dashboard);
        AppTestSupport.idleUntil(() -> true);
        // Earlier toasts are cleared, so the count below measures only what the broadcast after
        // leaving the screen causes.
        ShadowToast.reset();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.idleUntil(() -> true);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
