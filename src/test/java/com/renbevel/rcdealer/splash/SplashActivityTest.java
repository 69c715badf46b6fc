/*
 * Robolectric tests of the splash screen. It shows two views and waits SplashActivity.SPLASH_DELAY
 * milliseconds on the main looper. It then finishes and starts sign-in when no session is stored,
 * or main when one is.
 */
package com.renbevel.rcdealer.splash;

import android.content.Intent;

import com.renbevel.rcdealer.AppTestSupport;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.main.MainActivity;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.signin.SigninActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.prepare();
    }

    /**
     * Idles 100 ms short of the delay to prove nothing has started yet, then idles the last 100 ms
     * to see the finish and the started screen, whose intent it returns.
     */
    private Intent startAndWait(SplashActivity activity) {
        assertNotNull(activity.findViewById(R.id.l1));
        assertNotNull(activity.findViewById(R.id.l2));
        // The test advances looper time by hand, so no real waiting happens.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY - 100));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensSigninWithoutStoredSession() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(SigninActivity.class.getName(), startAndWait(activity).getComponent().getClassName());
    }

    @Test
    public void opensMainWithStoredSession() {
        // A session stored before the splash starts sends it to main instead of sign-in.
        SessionManagers.getInstance().setAuthKey("1", "key", "101", "201", "dealer1", "Sharma Traders");
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), startAndWait(activity).getComponent().getClassName());
    }
}
