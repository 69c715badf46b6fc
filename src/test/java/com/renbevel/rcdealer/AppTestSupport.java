package com.renbevel.rcdealer;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renbevel.rcdealer.main.MainActivity;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.signin.SigninActivity;
import com.renbevel.rcdealer.utils.DateAndTimePicker;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Calendar;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the job tests: the stand-in API server on this machine (started once, from
 * stubs/server, on the port the app's base_url names), waiting for its answers, and signing in
 * through the real sign-in screen.
 */
public final class AppTestSupport {

    private static final int PORT = 8089;
    private static Process server;

    private AppTestSupport() {
    }

    /**
     * Starts each test as a new launch of the app would: the session read afresh from this test's
     * preferences, and the stand-in server running.
     */
    public static synchronized void prepare() throws Exception {
        SessionManagers.ourInstance = null;
        if (server != null || isListening()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/server/DealerApiServer.java", String.valueOf(PORT))
                .redirectErrorStream(true).redirectOutput(new File("target/stand-in-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long deadline = System.currentTimeMillis() + 60000;
        while (!isListening()) {
            if (System.currentTimeMillis() > deadline || !server.isAlive()) {
                fail("The stand-in API server did not start; see target/stand-in-server.log");
            }
            Thread.sleep(100);
        }
    }

    /**
     * Stops the stand-in server, as a lost connection would; the next test starts it again.
     */
    public static synchronized void stopServer() throws Exception {
        if (server == null) {
            fail("Stop the stand-in API server that runs outside the tests");
        }
        server.destroy();
        server.waitFor();
        server = null;
    }

    private static boolean isListening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the main looper until the condition holds, so that the server's answers arrive.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("Timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Waits for the screen's loading dialog to close, which it does once the server has answered.
     */
    public static void waitForLoadingToEnd() throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps a date field, picks the date that lies the given days back from today in the date
     * picker, and waits for the field to show it.
     */
    public static void pickDate(final Activity activity, final int field, int daysBack) throws Exception {
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, -daysBack);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DateAndTimePicker dates = new DateAndTimePicker(activity);
        final String expected = dates.incrementDateByDay(-daysBack, dates.getCurrentDate());
        idleUntil(() -> text(activity, field).equals(expected));
    }

    /**
     * Waits for the activity to start another one, and returns that intent.
     */
    public static Intent nextStarted(final Activity activity) throws Exception {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Signs in through the sign-in screen and opens the main screen it starts.
     */
    public static MainActivity signIn(String username, String password) throws Exception {
        prepare();
        SigninActivity signin = Robolectric.setupActivity(SigninActivity.class);
        ((TextView) signin.findViewById(R.id.edit_username)).setText(username);
        ((TextView) signin.findViewById(R.id.edit_password)).setText(password);
        signin.findViewById(R.id.btn_login).performClick();
        Intent main = nextStarted(signin);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * A finger's tap on a list row, as RecyclerViewTouchListener sees it.
     */
    public static void tap(View parent, View row) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        int[] parentAt = new int[2];
        parent.getLocationInWindow(parentAt);
        float x = at[0] - parentAt[0] + row.getWidth() / 2f;
        float y = at[1] - parentAt[1] + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }
}
