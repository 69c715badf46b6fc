/*
 * Represents one entry of an order-history reply: Gson fills five String fields from tr_no,
 * tr_dno, note, tr_dt and status, and each field has a getter and setter. tr_no and tr_dno are
 * kept as separate fields. No value is parsed or validated, so status comes through as whatever
 * text the reply holds.
 */
package com.renbevel.rcdealer.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {
    @SerializedName("tr_no")
    @Expose
    private String trNo;
    @SerializedName("tr_dno")
    @Expose
    private String trDno;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("tr_dt")
    @Expose
    private String trDt;
    @SerializedName("status")
    @Expose
    private String status;

    public ResponseDatum() {
    }

    /**
     * Parameters follow the field order trNo, trDno, note, trDt, status; swapping the first two
     * still compiles, since both are Strings.
     */
    public ResponseDatum(String trNo, String trDno, String note, String trDt, String status) {
        super();
        this.trNo = trNo;
        this.trDno = trDno;
        this.note = note;
        this.trDt = trDt;
        this.status = status;
    }

    public String getTrNo() {
        return trNo;
    }

    public void setTrNo(String trNo) {
        this.trNo = trNo;
    }

    public String getTrDno() {
        return trDno;
    }

    public void setTrDno(String trDno) {
        this.trDno = trDno;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

}
