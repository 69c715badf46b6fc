/*
 * ApiResponse whose rows are placeorder ResponseDatum, each holding an orderid.
 */
package com.renbevel.rcdealer.model.placeorder;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetResponse extends ApiResponse<ResponseDatum> {
}
