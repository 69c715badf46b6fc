/*
 * Credit total sent alongside a credit-note answer, kept as text rather than a number.
 */
package com.renbevel.rcdealer.model.getcreditnote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Amttotal {
    @SerializedName("cr_total")
    @Expose
    private String crTotal;

    public String getCrTotal() {
        return crTotal;
    }
}
