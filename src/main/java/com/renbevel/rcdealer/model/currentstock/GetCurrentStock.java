/*
 * Dealer API answer whose rows are this package's current-stock ResponseDatum.
 */
package com.renbevel.rcdealer.model.currentstock;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetCurrentStock extends ApiResponse<ResponseDatum> {
}
