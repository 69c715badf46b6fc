/*
 * Robolectric tests of the price-list screen, reached from the main activity's menu after signing
 * in against the local test server. The brand, month and year spinners fill a details spinner of
 * files. The download button then either shows a "First select file" snackbar or starts a chooser
 * that wraps a PDF view intent. Each test sets the activity field, and the helpers read it, so a
 * helper works only after the test has signed in.
 */
package com.renbevel.rcdealer.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadPricelistFragmentTest {

    /**
     * Set by each test through AppTestSupport.signIn and read by both helpers.
     */
    private MainActivity activity;

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    /**
     * Clicks download with no file chosen and expects the snackbar and no started activity, so the
     * caller must drain any earlier started activity first.
     */
    private void clickDownloadExpectingSnackbar() throws Exception {
        activity.findViewById(R.id.btn_login).performClick();
        AppTestSupport.idleUntil(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("First select file", AppTestSupport.text(activity, android.support.design.R.id.snackbar_text));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void brandMonthAndYearListTheFilesAndTheChosenOneOpensAsPdf() throws Exception {
        activity = AppTestSupport.signIn("dealer1", "pass123");
        shadowOf(activity).clickMenuItem(R.id.nav_price_list);
        // Waits for the spinner view to exist and for all three brands to load into it.
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.spinner) != null && spinner(R.id.spinner).getCount() == 3);
        // Drains whatever was started so far, so the null check in clickDownloadExpectingSnackbar
        // sees only what the click starts.
        shadowOf(activity).getNextStartedActivity();
        clickDownloadExpectingSnackbar();

        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so in March (2) this selects position 3.
        spinner(R.id.spinner_month).setSelection(today.get(Calendar.MONTH) + 1);
        spinner(R.id.spinner_year).setSelection(3);
        // Two entries appear once brand, month and year are all set, and position 1 holds the file
        // checked below.
        AppTestSupport.idleUntil(() -> spinner(R.id.spinner_details).getCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_spinner_details).getVisibility());
        assertEquals("Roadcraft dealer price list", spinner(R.id.spinner_details).getItemAtPosition(1));

        spinner(R.id.spinner_details).setSelection(1);
        AppTestSupport.idleUntil(() -> true);
        activity.findViewById(R.id.btn_login).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Checks the flag bit with a mask, because other flags may be set as well.
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The chooser carries the real view intent in EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file URL points at the test server on loopback port 8089.
        assertEquals("http://127.0.0.1:8089/files/roadcraft-dealer.pdf", view.getDataString());

        // A brand with no file for that month hides the files again.
        spinner(R.id.spinner).setSelection(2);
        AppTestSupport.idleUntil(() -> spinner(R.id.spinner_details).getCount() == 0);
        assertEquals(View.GONE, activity.findViewById(R.id.card_spinner_details).getVisibility());
        clickDownloadExpectingSnackbar();
    }

    @Test
    public void monthAndYearPickedBeforeAnyBrandAsksForNothing() throws Exception {
        activity = AppTestSupport.signIn("dealer1", "pass123");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so the brand spinner stays empty.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(activity).clickMenuItem(R.id.nav_price_list);
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.spinner) != null);
        assertEquals(0, spinner(R.id.spinner).getCount());

        spinner(R.id.spinner_month).setSelection(1);
        spinner(R.id.spinner_year).setSelection(3);
        AppTestSupport.idleUntil(() -> true);
        // Month and year alone, with no brand, leave the details card hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.card_spinner_details).getVisibility());
    }
}
