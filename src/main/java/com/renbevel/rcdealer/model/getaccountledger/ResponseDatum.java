/*
 * Models one row of an account-ledger reply: Gson maps the JSON keys tr_dno, tr_dt, ttype,
 * credit_amt, debit_amt and balance onto six String fields, which callers read through the
 * getters. Amounts stay as text, so any arithmetic needs parsing by the caller. A key missing from
 * the JSON leaves its field null.
 */
package com.renbevel.rcdealer.model.getaccountledger;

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
    /**
     * Because this is a String, a JSON number such as 150.5 is kept as the text "150.5" rather
     * than converted, and 150 becomes "150".
     */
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
     * No args constructor for use in serialization
     */
    public ResponseDatum() {
    }

    /**
     * Arguments go straight into the fields in the same order as the JSON keys; nothing is checked
     * or parsed.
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
