package com.renbevel.rcdealer.model.getaccountledger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renbevel.rcdealer.model.ApiResponse;

import java.util.List;

/**
 * Ledger rows of the asked date range, with their debit and credit totals in amttotal.
 */
public class GetAccountLedgerResponseModel extends ApiResponse<ResponseDatum> {
    @SerializedName("amttotal")
    @Expose
    private List<Amttotal> amttotal;

    public List<Amttotal> getAmttotal() {
        return amttotal;
    }
}
