/*
 * Holds one line of a purchase-history reply, which Gson reads from the keys tr_dt, status,
 * tr_dno, qty, prod_abrv and amt into six String fields. Quantity and amount stay as text, so
 * totals across lines need parsing. A key the reply leaves out gives a null field.
 */
package com.renbevel.rcdealer.model.purchasehistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {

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
     * A JSON number such as 12 arrives here as "12". A non-numeric string is kept as it is,
     * without error, because no parsing happens.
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

    public ResponseDatum() {
    }

    /**
     * Parameter order follows the field order, with trDt first and amt last, and values are stored
     * unchecked.
     */
    public ResponseDatum(String trDt, String status, String trDno, String qty, String prodAbrv, String amt) {
        super();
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
