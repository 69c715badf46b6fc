/*
 * Gson row of GetOrderDetails with the same two text fields as OrderDetailsModel; the quantity
 * stays text, so totals must parse it.
 */
package com.renbevel.rcdealer.model.orderdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of an order.
 */
public class ResponseDatum {
    @SerializedName("prod_name")
    @Expose
    private String prodName;
    @SerializedName("qty")
    @Expose
    private String qty;

    public String getProdName() {
        return prodName;
    }

    public String getQty() {
        return qty;
    }
}
