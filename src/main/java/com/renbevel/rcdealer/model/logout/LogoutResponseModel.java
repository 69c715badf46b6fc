/*
 * Dealer API answer whose response_data rows are left untyped as Object.
 */
package com.renbevel.rcdealer.model.logout;

import com.renbevel.rcdealer.model.ApiResponse;

public class LogoutResponseModel extends ApiResponse<Object> {
}
