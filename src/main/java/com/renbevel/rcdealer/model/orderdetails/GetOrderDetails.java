/*
 * ApiResponse whose rows each hold a product name and quantity.
 */
package com.renbevel.rcdealer.model.orderdetails;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetOrderDetails extends ApiResponse<ResponseDatum> {
}
