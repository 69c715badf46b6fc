/*
 * ApiResponse body typed with this package's ResponseDatum for each response_data row.
 */
package com.renbevel.rcdealer.model.category;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetCategorylist extends ApiResponse<ResponseDatum> {
}
