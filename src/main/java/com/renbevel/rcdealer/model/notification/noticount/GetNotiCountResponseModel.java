package com.renbevel.rcdealer.model.notification.noticount;

import com.renbevel.rcdealer.model.ApiResponse;

/**
 * Answer of Dataapi/notificationCount, which the app does not call yet.
 */
public class GetNotiCountResponseModel extends ApiResponse<Object> {
}
