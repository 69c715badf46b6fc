/*
 * Dealer API answer whose rows are this package's subcategory ResponseDatum.
 */
package com.renbevel.rcdealer.model.subcategory;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetSubCategoryByCategory extends ApiResponse<ResponseDatum> {
}
