package com.renbevel.rcdealer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renbevel.rcdealer.MyApplication;

/**
 * Tells the listener that MyApplication.setConnectivityListener set whenever the connection comes
 * or goes. MyApplication registers it at start, as Android delivers connectivity changes only to
 * receivers registered at run time.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(NetworkUtils.isNetworkConnected(context));
        }
    }

    public static boolean isConnected() {
        return NetworkUtils.isNetworkConnected(MyApplication.getInstance());
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
