/*
 * Robolectric test of the dashboard's brand list. After sign-in it waits for three brands from the
 * server and checks that they are also kept in the Realm store. It then leaves the screen and
 * comes back to see them again, and taps a row to open that brand's current stock.
 */
package com.renbevel.rcdealer.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.main.MainActivity;
import com.renbevel.rcdealer.main.fragment.currentstock.CurrentStockFragment;
import com.renbevel.rcdealer.main.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void listsTheBrandsKeepsThemAndOpensTheStockOfTheTappedOne() throws Exception {
        final MainActivity activity = AppTestSupport.signIn("dealer1", "pass123");
        final RecyclerView brands = activity.findViewById(R.id.recyclerView);
        // Waits for both the adapter items and the laid-out child views, because getChildAt needs
        // attached rows.
        AppTestSupport.idleUntil(() -> brands.getAdapter().getItemCount() == 3 && brands.getChildCount() == 3);
        assertEquals("Roadcraft", ((TextView) brands.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The Realm store holds the same brands, so they can be shown again without a request.
        assertEquals("AutoMax", RealmController.getInstance().getAllCategorys().get(2).getName());

        // The stored brands show again before the server answers.
        shadowOf(activity).clickMenuItem(R.id.nav_quick_order);
        shadowOf(activity).clickMenuItem(R.id.nav_dashboard);
        // Runs the queued fragment replacement synchronously, so the new HomeFragment and its list
        // exist for the checks right after.
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView shownAgain = activity.findViewById(R.id.recyclerView);
        assertEquals(3, shownAgain.getAdapter().getItemCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment);

        AppTestSupport.idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 3);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 1 is the second brand, and its name becomes the title of the stock screen.
        AppTestSupport.tap(list, list.getChildAt(1));
        AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof CurrentStockFragment);
        assertEquals("SpeedLine", activity.getSupportActionBar().getTitle());
        assertEquals("Current Stock", activity.getSupportActionBar().getSubtitle());
    }
}
