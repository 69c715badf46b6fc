package com.renbevel.rcdealer.model.getcreditnote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renbevel.rcdealer.model.ApiResponse;

import java.util.List;

/**
 * Credit notes of the asked date range, with their total in amttotal.
 */
public class CreditNoteResponseModel extends ApiResponse<ResponseDatum> {
    @SerializedName("amttotal")
    @Expose
    private List<Amttotal> amttotal;

    public List<Amttotal> getAmttotal() {
        return amttotal;
    }
}
