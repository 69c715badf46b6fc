/*
 * Represents one product in a product-search reply: Gson copies prod_cd, prod_name, prod_abrv,
 * cg_st_qty and other_qty into five String fields, each with a getter and setter. The field
 * cgstQty is tied to the key cg_st_qty only through its annotation. Renaming the field is
 * harmless, but changing the annotation breaks the mapping.
 */
package com.renbevel.rcdealer.model.searchproducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {

    @SerializedName("prod_cd")
    @Expose
    private String prodCd;
    @SerializedName("prod_name")
    @Expose
    private String prodName;
    @SerializedName("prod_abrv")
    @Expose
    private String prodAbrv;
    /**
     * Like otherQty, this is kept as a String, so a numeric JSON value such as 5 is stored as "5"
     * and needs parsing before arithmetic.
     */
    @SerializedName("cg_st_qty")
    @Expose
    private String cgstQty;
    @SerializedName("other_qty")
    @Expose
    private String otherQty;

    /**
     * No args constructor for use in serialization
     */
    public ResponseDatum() {
    }

    public ResponseDatum(String prodCd, String prodName, String prodAbrv, String cgstQty, String otherQty) {
        super();
        this.prodCd = prodCd;
        this.prodName = prodName;
        this.prodAbrv = prodAbrv;
        this.cgstQty = cgstQty;
        this.otherQty = otherQty;
    }

    public String getProdCd() {
        return prodCd;
    }

    public void setProdCd(String prodCd) {
        this.prodCd = prodCd;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdAbrv() {
        return prodAbrv;
    }

    public void setProdAbrv(String prodAbrv) {
        this.prodAbrv = prodAbrv;
    }

    public String getCgstQty() {
        return cgstQty;
    }

    public void setCgstQty(String cgstQty) {
        this.cgstQty = cgstQty;
    }

    public String getOtherQty() {
        return otherQty;
    }

    public void setOtherQty(String otherQty) {
        this.otherQty = otherQty;
    }

}
