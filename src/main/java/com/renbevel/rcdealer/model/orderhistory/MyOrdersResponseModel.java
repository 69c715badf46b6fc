/*
 * Dealer API answer whose rows are this package's order-history ResponseDatum.
 */
package com.renbevel.rcdealer.model.orderhistory;

import com.renbevel.rcdealer.model.ApiResponse;

public class MyOrdersResponseModel extends ApiResponse<ResponseDatum> {
}
