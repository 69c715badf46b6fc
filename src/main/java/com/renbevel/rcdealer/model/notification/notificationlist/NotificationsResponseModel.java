/*
 * ApiResponse whose rows are notifications with title, description and read flag.
 */
package com.renbevel.rcdealer.model.notification.notificationlist;

import com.renbevel.rcdealer.model.ApiResponse;

public class NotificationsResponseModel extends ApiResponse<ResponseDatum> {
}
