/*
 * ApiResponse typed with this package's ResponseDatum for the outstanding rows.
 */
package com.renbevel.rcdealer.model.outstanding;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetOutstanding extends ApiResponse<ResponseDatum> {
}
