/*
 * Dealer API answer whose response_data rows are this package's ResponseDatum.
 */
package com.renbevel.rcdealer.model.brandlist;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetBrandlist extends ApiResponse<ResponseDatum> {
}
