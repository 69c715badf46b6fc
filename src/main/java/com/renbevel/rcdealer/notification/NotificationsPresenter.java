/*
 * Contract for loading notifications, given a Context to reach session data.
 */
package com.renbevel.rcdealer.notification;

import android.content.Context;

public interface NotificationsPresenter {
    void getNotifications(Context context);
}
