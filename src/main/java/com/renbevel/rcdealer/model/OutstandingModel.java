/*
 * A plain value object for one outstanding transaction: its number and date plus a pending amount
 * and pending days, all held as strings exactly as given.
 */
package com.renbevel.rcdealer.model;

public class OutstandingModel {
    private String trDno;
    private String trDt;
    /**
     * Held as text rather than a number, so sorting or summing amounts needs the caller to convert
     * it; empty or non-numeric strings are stored as they are.
     */
    private String pandingAmt;
    private String pandingDays;

    public OutstandingModel(String trDno, String trDt, String pandingAmt, String pandingDays) {
        this.trDno = trDno;
        this.trDt = trDt;
        this.pandingAmt = pandingAmt;
        this.pandingDays = pandingDays;
    }

    public String getTrDt() {
        return trDt;
    }

    public void setTrDt(String trDt) {
        this.trDt = trDt;
    }

    public OutstandingModel() {
    }

    public String getTrDno() {
        return trDno;
    }

    public void setTrDno(String trDno) {
        this.trDno = trDno;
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
