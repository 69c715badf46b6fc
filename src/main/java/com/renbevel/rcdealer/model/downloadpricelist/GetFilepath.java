/*
 * ApiResponse whose response_data rows are this package's ResponseDatum type.
 */
package com.renbevel.rcdealer.model.downloadpricelist;

import com.renbevel.rcdealer.model.ApiResponse;

public class GetFilepath extends ApiResponse<ResponseDatum> {
}
