/*
 * ApiResponse typed with this package's ResponseDatum for each found product row.
 */
package com.renbevel.rcdealer.model.searchproducts;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetSearchProducts extends ApiResponse<ResponseDatum> {
}
