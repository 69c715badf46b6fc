/*
 * Gson maps one purchase-register row into this class: transaction date, status, transaction
 * number, quantity, product abbreviation and amount, each read from its snake_case JSON key into a
 * string field.
 */
package com.renbevel.rcdealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseRegisterModel {
    @SerializedName("tr_dt")
    @Expose
    private String trDt;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("tr_dno")
    @Expose
    private String trDno;
    /**
     * qty and amt are strings. Gson also accepts a JSON number here and stores its text, so
     * callers must parse these values before computing totals.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("prod_abrv")
    @Expose
    private String prodAbrv;
    @SerializedName("amt")
    @Expose
    private String amt;

    /**
     * Gson can build instances through this no-argument constructor before setting the fields by
     * reflection.
     */
    public PurchaseRegisterModel() {
    }

    public PurchaseRegisterModel(String trDt, String status, String trDno, String qty, String prodAbrv, String amt) {
        this.trDt = trDt;
        this.status = status;
        this.trDno = trDno;
        this.qty = qty;
        this.prodAbrv = prodAbrv;
        this.amt = amt;
    }

    public String getTrDt() {
        return trDt;
    }

    public void setTrDt(String trDt) {
        this.trDt = trDt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTrDno() {
        return trDno;
    }

    public void setTrDno(String trDno) {
        this.trDno = trDno;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getProdAbrv() {
        return prodAbrv;
    }

    public void setProdAbrv(String prodAbrv) {
        this.prodAbrv = prodAbrv;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

}
