/*
 * Keeps the signed-in dealer's session in one private SharedPreferences file named rcdealer_pref.
 * setAuthKey writes the login flag and identity fields together, and the getters read them back
 * with false or empty-string defaults. logout wipes the file, empties the Realm cart and restarts
 * at SigninActivity. The context is held in a static field, so getInstance only works after the
 * constructor has run at least once with a context.
 */
package com.renbevel.rcdealer.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.signin.SigninActivity;

public class SessionManagers {

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Static and shared by every instance; each constructor call overwrites it, and getInstance
     * and getUniqueID both read it.
     */
    private static Context _context;

    public static SessionManagers ourInstance;

    private int PRIVATE_MODE = 0;

    private static final String PREF_NAME = "rcdealer_pref";
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String AUTH_KEY = "auth_key";
    private static final String USER_NAME = "user_name";
    private static final String NAME = "name";
    private static final String ADMIN_ID = "adminid";
    private static final String CCODE = "ccode";
    private static final String ACODE = "acode";
    private static final String FIRE_TOKEN = "firebase_token";
    private static final String IS_FT_SAVED_FIRSTTIME = "isFireTokenSavedFirstTime";

    public SessionManagers(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Creates the shared instance lazily from the context stored by the most recent constructor
     * call; an object built directly with new is not reused here.
     */
    public static SessionManagers getInstance() {
        if (ourInstance == null) {
            ourInstance = new SessionManagers(_context);
        }
        return ourInstance;
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public boolean isFireTokenSavedFirstTime() {
        return pref.getBoolean(IS_FT_SAVED_FIRSTTIME, false);
    }

    /**
     * commit writes synchronously, so the flag is stored before the method returns.
     */
    public void setFireTokenFirstTime(boolean status) {
        editor.putBoolean(IS_FT_SAVED_FIRSTTIME, status);
        editor.commit();
    }

    public String getAuthKey() {
        return pref.getString(AUTH_KEY, "");
    }

    public String getCcode() {
        return pref.getString(CCODE, "");
    }

    public String getFireToken() {
        return pref.getString(FIRE_TOKEN, "");
    }

    public void setFireToken(String token) {
        editor.putString(FIRE_TOKEN, token);
        editor.commit();
    }

    public String getAadminid() {
        return pref.getString(ADMIN_ID, "");
    }

    public String getuname() {
        return pref.getString(USER_NAME, "");
    }

    public String getAcode() {
        return pref.getString(ACODE, "");
    }

    /**
     * All login fields and the IsLoggedIn flag go into a single commit, so isLoggedIn turns true
     * only together with the stored credentials.
     */
    public void setAuthKey(String adminid, String authKey, String ccode, String acode,String username,String name) {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(CCODE, ccode);
        editor.putString(ADMIN_ID, adminid);
        editor.putString(USER_NAME,username);
        editor.putString(ACODE, acode);
        editor.putString(AUTH_KEY, authKey);
        editor.putString(NAME,name);
        editor.commit();
    }

    public String getName() {
        return pref.getString(NAME, "");
    }

    public void logout(Context context) {
        // clear also drops the login flag and the Firebase token keys, so isLoggedIn reads false
        // afterwards.
        editor.clear();
        editor.commit();
        RealmController.getInstance().removeAllFromCart();
        Intent i = new Intent(context, SigninActivity.class);

        // Closing all the Activities

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // CLEAR_TASK combined with NEW_TASK discards the existing back stack, so Back cannot
        // return to screens from the logged-out session.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(i);

    }

    /**
     * Returns the device's Settings.Secure ANDROID_ID; an empty or null result is passed on
     * unchanged.
     */
    public String getUniqueID() {
        return Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
