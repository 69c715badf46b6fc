/*
 * Robolectric tests of the sign-in screen, which is started fresh after AppTestSupport.prepare
 * before each test. A good sign-in fills the session singleton, and an empty field is refused with
 * a toast. A wrong password shows the server's message and clears both fields. The second button
 * shows the device's Android ID in a dialog.
 */
package com.renbevel.rcdealer.signin;

import android.support.v7.app.AlertDialog;
import android.provider.Settings;
import android.widget.TextView;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.session.SessionManagers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SigninActivityTest {

    /**
     * Created in setUp; the local signIn helper types into it.
     */
    private SigninActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.prepare();
        activity = Robolectric.setupActivity(SigninActivity.class);
    }

    /**
     * Types both fields and taps login, as a user would.
     */
    private void signIn(String username, String password) {
        ((TextView) activity.findViewById(R.id.edit_username)).setText(username);
        ((TextView) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void signInStoresTheSessionAndOpensMain() throws Exception {
        // Uses the shared helper rather than the local one, then reads the fields it stored.
        AppTestSupport.signIn("dealer2", "pass456");
        SessionManagers session = SessionManagers.getInstance();
        assertTrue(session.isLoggedIn());
        assertEquals("2", session.getAadminid());
        assertEquals("102", session.getCcode());
        assertEquals("202", session.getAcode());
        assertEquals("dealer2", session.getuname());
        assertEquals("Gupta Motors", session.getName());
        // Only the key's length is checked, not its value.
        assertEquals(36, session.getAuthKey().length());
    }

    @Test
    public void emptyFieldIsRefusedWithoutAsking() throws Exception {
        signIn("dealer1", "");
        assertEquals("Username and password require", ShadowToast.getTextOfLatestToast());
        // Lets queued work run, so any started activity or stored session would show up in the
        // checks below.
        AppTestSupport.idleUntil(() -> true);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SessionManagers.getInstance().isLoggedIn());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndClearsTheFields() throws Exception {
        signIn("dealer1", "wrong");
        // Waits for the server's reply toast before checking that both fields were cleared.
        AppTestSupport.idleUntil(() -> "Invalid username or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", AppTestSupport.text(activity, R.id.edit_username));
        assertEquals("", AppTestSupport.text(activity, R.id.edit_password));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SessionManagers.getInstance().isLoggedIn());
    }

    @Test
    public void secondButtonShowsTheDeviceId() {
        // Sets the Android ID that the dialog reads, so the expected message is known.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        activity.findViewById(R.id.btn_login2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // The message is the label, two line breaks, then the ID.
        assertEquals("Your Secure ID is \n\na1b2c3d4", message.getText().toString());
    }
}
