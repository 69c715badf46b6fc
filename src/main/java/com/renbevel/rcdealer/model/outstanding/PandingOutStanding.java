/*
 * Describes one pending entry inside an outstanding-balance reply; Gson builds these as the
 * elements of the panding_outStanding list in the outstanding ResponseDatum. Five String fields
 * are filled from tr_dno, tr_dt, total_amt, panding_amt and panding_days. Nothing here relates the
 * fields, so any comparison of total to pending amount is left to the caller, after parsing.
 */
package com.renbevel.rcdealer.model.outstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PandingOutStanding {

    @SerializedName("tr_dno")
    @Expose
    private String trDno;
    @SerializedName("tr_dt")
    @Expose
    private String trDt;
    @SerializedName("total_amt")
    @Expose
    private String totalAmt;
    @SerializedName("panding_amt")
    @Expose
    private String pandingAmt;
    /**
     * This stays text even when the JSON carries a number, so 30 becomes "30", and sorting by the
     * String puts "100" before "30".
     */
    @SerializedName("panding_days")
    @Expose
    private String pandingDays;

    /**
     * No args constructor for use in serialization
     */
    public PandingOutStanding() {
    }

    public PandingOutStanding(String trDno, String trDt, String totalAmt, String pandingAmt, String pandingDays) {
        super();
        this.trDno = trDno;
        this.trDt = trDt;
        this.totalAmt = totalAmt;
        this.pandingAmt = pandingAmt;
        this.pandingDays = pandingDays;
    }

    public String getTrDno() {
        return trDno;
    }

    public void setTrDno(String trDno) {
        this.trDno = trDno;
    }

    public String getTrDt() {
        return trDt;
    }

    public void setTrDt(String trDt) {
        this.trDt = trDt;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getPandingAmt() {
        return pandingAmt;
    }

    public void setPandingAmt(String pandingAmt) {
        this.pandingAmt = pandingAmt;
    }

    public String getPandingDays() {
        return pandingDays;
    }

    public void setPandingDays(String pandingDays) {
        this.pandingDays = pandingDays;
    }

}
