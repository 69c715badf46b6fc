/*
 * Debit and credit totals that come with a ledger answer, kept as the server's text, so arithmetic
 * needs parsing first.
 */
package com.renbevel.rcdealer.model.getaccountledger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Amttotal {
    @SerializedName("dr_total")
    @Expose
    private String drTotal;
    @SerializedName("cr_total")
    @Expose
    private String crTotal;

    public String getDrTotal() {
        return drTotal;
    }

    public String getCrTotal() {
        return crTotal;
    }
}
