/*
 * Models the outstanding-balance reply: a header of cname, balances, year and date, plus a nested
 * list of PandingOutStanding entries that Gson builds from the panding_outStanding JSON array.
 * Three header fields are Integer rather than String, so Gson must parse them, while the rest keep
 * the reply's text. The list getter returns the stored list itself, so changes made through it are
 * seen by this object.
 */
package com.renbevel.rcdealer.model.outstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDatum {

    /**
     * Stays null when the reply has no panding_outStanding key, so callers must check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("panding_outStanding")
    @Expose
    private List<PandingOutStanding> pandingOutStanding = null;
    @SerializedName("cname")
    @Expose
    private String cname;
    @SerializedName("opening_balance")
    @Expose
    private String openingBalance;
    /**
     * Gson reads this as an int: a quoted "250" is accepted, but a fractional value such as 250.5
     * or non-numeric text makes the whole reply fail to deserialise with an exception.
     */
    @SerializedName("current_balance")
    @Expose
    private Integer currentBalance;
    /**
     * Key matching is case-sensitive, so the reply must spell Total_Outstanding exactly so for
     * this field to be filled.
     */
    @SerializedName("Total_Outstanding")
    @Expose
    private Integer totalOutstanding;
    @SerializedName("current_year")
    @Expose
    private Integer currentYear;
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * No args constructor for use in serialization
     */
    public ResponseDatum() {
    }

    /**
     * The list comes last here although it is the first field, so a call must pass the header
     * values first.
     */
    public ResponseDatum(String cname, String openingBalance, Integer currentBalance,
            Integer totalOutstanding, Integer currentYear, String date, List<PandingOutStanding> pandingOutStanding) {
        super();
        this.cname = cname;
        this.openingBalance = openingBalance;
        this.currentBalance = currentBalance;
        this.totalOutstanding = totalOutstanding;
        this.currentYear = currentYear;
        this.date = date;
        this.pandingOutStanding = pandingOutStanding;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }

    public Integer getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(Integer currentBalance) {
        this.currentBalance = currentBalance;
    }

    public Integer getTotalOutstanding() {
        return totalOutstanding;
    }

    public void setTotalOutstanding(Integer totalOutstanding) {
        this.totalOutstanding = totalOutstanding;
    }

    public Integer getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(Integer currentYear) {
        this.currentYear = currentYear;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<PandingOutStanding> getPandingOutStanding() {
        return pandingOutStanding;
    }

    public void setPandingOutStanding(List<PandingOutStanding> pandingOutStanding) {
        this.pandingOutStanding = pandingOutStanding;
    }

}
