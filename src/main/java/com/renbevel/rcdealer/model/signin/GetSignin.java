/*
 * ApiResponse whose rows are signin ResponseDatum, holding the dealer and auth key.
 */
package com.renbevel.rcdealer.model.signin;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetSignin extends ApiResponse<ResponseDatum> {
}
