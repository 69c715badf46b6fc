/*
 * Static helpers that hide, show or toggle the on-screen keyboard through the system
 * InputMethodManager; each call looks up the manager again, so no state is shared and no call
 * order is needed.
 */
package com.renbevel.rcdealer.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Utils about keyboard.
 */
public final class KeyboardUtils {

    /**
     * The private constructor keeps the class from being instantiated; only its static methods are
     * used.
     */
    private KeyboardUtils() {
    }

    /**
     * Hide the soft input instance.
     *
     * @param activity The activity.
     */
    public static void hideSoftInput(final Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, a new View is made so there is still an object to read a window
        // token from instead of calling it on null.
        if (view == null) view = new View(activity);
        InputMethodManager imm
                = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the soft input instance.
     */
    public static void showSoftInput(final EditText editText, final Context context) {
        // Focus flags are set before requestFocus(), because a view that is not focusable cannot
        // take focus and the keyboard would have no target.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Toggle the soft input instance.
     *
     * @param context The context.
     */
    public static void toggleSoftInput(Context context) {
        InputMethodManager imm
                = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED makes the toggle show the keyboard when hidden and hide it when shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
