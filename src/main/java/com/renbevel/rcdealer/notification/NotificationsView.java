/*
 * Callbacks a notifications screen implements: one receives the fetched list, the other signals
 * any failure. Loading hooks come from BaseView.
 */
package com.renbevel.rcdealer.notification;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.notification.notificationlist.ResponseDatum;

import java.util.List;

public interface NotificationsView extends BaseView {
    void onSussessNotifications(List<ResponseDatum> responseData);
    void onFailer();
}
