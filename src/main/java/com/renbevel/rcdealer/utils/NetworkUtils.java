/*
 * Reports whether a network is available by asking a new NetworkConnectivity built for the given
 * context.
 */
package com.renbevel.rcdealer.utils;

import android.content.Context;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        return new NetworkConnectivity(context).isNetworkAvailable();
    }
}
