/*
 * Reports whether the device has a usable active network by asking ConnectivityManager through the
 * context given at construction.
 */
package com.renbevel.rcdealer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectivity {
    Context context;
    public NetworkConnectivity(Context context){
        this.context=context;
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)context. getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // A network counts only when connected or connecting and its type is Wi-Fi, mobile, WiMAX
        // or Ethernet; any other type falls out of the switch to false.
        if (activeNetwork != null  && (activeNetwork.isConnected() || activeNetwork.isConnectedOrConnecting())) {
            switch (activeNetwork.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_WIMAX:
                case ConnectivityManager.TYPE_ETHERNET:

                    return true;
            }
        }else{
            // No active network at all also gives false.
            return false;
        }
        return false;
    }
}
