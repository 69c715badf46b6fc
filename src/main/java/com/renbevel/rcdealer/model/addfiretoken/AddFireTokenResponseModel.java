/*
 * Dealer API answer type whose response_data rows are left as plain Object.
 */
package com.renbevel.rcdealer.model.addfiretoken;

import com.renbevel.rcdealer.model.ApiResponse;

public class AddFireTokenResponseModel extends ApiResponse<Object> {
}
