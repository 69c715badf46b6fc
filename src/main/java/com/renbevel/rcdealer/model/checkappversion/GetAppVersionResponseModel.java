package com.renbevel.rcdealer.model.checkappversion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of Dataapi/fetchSettings: its own code and the asked setting in data.
 */
public class GetAppVersionResponseModel {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("data")
    @Expose
    private List<ResponseDatum> data;

    public int getCode() {
        return code;
    }

    public List<ResponseDatum> getData() {
        return data;
    }
}
