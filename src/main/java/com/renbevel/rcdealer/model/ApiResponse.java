package com.renbevel.rcdealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body shared by the dealer API's answers: the outcome code (200 success, 500 session no longer
 * valid, anything else an error told in the message) and the rows of type T.
 */
public class ApiResponse<T> {
    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    @SerializedName("response_data")
    @Expose
    private List<T> responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<T> getResponseData() {
        return responseData;
    }
}
