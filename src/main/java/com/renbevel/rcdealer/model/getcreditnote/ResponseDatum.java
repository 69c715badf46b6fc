/*
 * Carries one row of a credit-note reply, which Gson deserialises from the keys tr_dno, tr_dt,
 * ttype, credit_amt, debit_amt and balance into six String fields. Its fields match the
 * account-ledger row type field for field. The two are still unrelated classes, so editing one
 * does not change the other.
 */
package com.renbevel.rcdealer.model.getcreditnote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {

    @SerializedName("tr_dno")
    @Expose
    private String trDno;
    @SerializedName("tr_dt")
    @Expose
    private String trDt;
    @SerializedName("ttype")
    @Expose
    private String ttype;
    @SerializedName("credit_amt")
    @Expose
    private String creditAmt;
    @SerializedName("debit_amt")
    @Expose
    private String debitAmt;
    @SerializedName("balance")
    @Expose
    private String balance;

    /**
     * Gson uses this no-args constructor to create the instance before setting fields from the
     * JSON, so keys absent from the reply stay null.
     */
    public ResponseDatum() {
    }

    /**
     * Values are stored unchecked in parameter order.
     */
    public ResponseDatum(String trDno, String trDt, String ttype, String creditAmt, String debitAmt, String balance) {
        super();
        this.trDno = trDno;
        this.trDt = trDt;
        this.ttype = ttype;
        this.creditAmt = creditAmt;
        this.debitAmt = debitAmt;
        this.balance = balance;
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

    public String getTtype() {
        return ttype;
    }

    public void setTtype(String ttype) {
        this.ttype = ttype;
    }

    public String getCreditAmt() {
        return creditAmt;
    }

    public void setCreditAmt(String creditAmt) {
        this.creditAmt = creditAmt;
    }

    public String getDebitAmt() {
        return debitAmt;
    }

    public void setDebitAmt(String debitAmt) {
        this.debitAmt = debitAmt;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

}
