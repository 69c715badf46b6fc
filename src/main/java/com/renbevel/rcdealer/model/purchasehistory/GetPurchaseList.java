/*
 * Dealer API answer whose rows are this package's purchase-history ResponseDatum.
 */
package com.renbevel.rcdealer.model.purchasehistory;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetPurchaseList extends ApiResponse<ResponseDatum> {
}
