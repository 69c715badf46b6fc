/*
 * One row of GetAppVersionResponseModel's data list, holding a setting's value as text.
 */
package com.renbevel.rcdealer.model.checkappversion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
