/*
 * Gson maps one product's current-stock figures from a JSON response: an opening quantity as an
 * int and two further quantities kept as strings, alongside the product name.
 */
package com.renbevel.rcdealer.model.currentstock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {
    /**
     * Because this is an int, Gson needs a JSON number or numeric string for ob_qty: a missing key
     * leaves it at 0, and a non-numeric value makes parsing fail.
     */
    @SerializedName("ob_qty")
    @Expose
    private int obQty;
    @SerializedName("prod_name")
    @Expose
    private String prodName;
    /**
     * Unlike ob_qty, these stay as text, so adding them to obQty needs parsing first.
     */
    @SerializedName("cg_st_qty")
    @Expose
    private String cgStQty;
    @SerializedName("other_qty")
    @Expose
    private String otherQty;

    public ResponseDatum() {
    }

    public ResponseDatum(int obQty, String prodName, String cgStQty, String otherQty) {
        this.obQty = obQty;
        this.prodName = prodName;
        this.cgStQty = cgStQty;
        this.otherQty = otherQty;
    }

    public int getObQty() {
        return obQty;
    }

    public void setObQty(int obQty) {
        this.obQty = obQty;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getCgStQty() {
        return cgStQty;
    }

    public void setCgStQty(String cgStQty) {
        this.cgStQty = cgStQty;
    }

    public String getOtherQty() {
        return otherQty;
    }

    public void setOtherQty(String otherQty) {
        this.otherQty = otherQty;
    }

}
