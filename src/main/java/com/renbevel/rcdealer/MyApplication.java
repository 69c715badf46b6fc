/*
 * Sets up process-wide state when the app starts: the default Realm configuration, a session
 * manager, a runtime connectivity receiver and a static reference to this instance. It also keeps
 * a static visibility flag that activities set through the lifecycle methods below. Code reads
 * these through getInstance and isActivityVisible.
 */
package com.renbevel.rcdealer;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.StrictMode;
import android.support.v7.app.AppCompatDelegate;

import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.ConnectivityReceiver;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {

    private static MyApplication mInstance;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Holds 1 after activityResumed and 0 after pause, stop or destroy, so callers compare the int
     * with 1 rather than reading a boolean.
     */
    private static int activityVisible = 0;

    public static int isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = 1;
    }

    public static void activityPaused() {
        activityVisible = 0;
    }

    public static void activityStopped() {
        activityVisible = 0;
    }

    public static void activityDestroyed() {
        activityVisible = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of onCreate, so getInstance returns null only until this line
        // has run.
        mInstance = this;

        // Initialize Realm (just once per application)
        Realm.init(this);
        // Realm.init must come first. With schema version 0 and deleteRealmIfMigrationNeeded, a
        // changed model schema wipes the stored data instead of migrating it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name(Realm.DEFAULT_REALM_NAME)
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build());
        // The builder has no detections enabled, so this VM policy checks nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        RealmController.with(this);
        new SessionManagers(this);
        // Android delivers connectivity changes only to receivers registered at run time.
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // The listener sits in a static field of ConnectivityReceiver, so only one is held at a
        // time and each call replaces the last.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

}
