/*
 * Holds one subcategory record as Gson reads it from JSON, mapping the snake_case keys
 * prod_scat_name, prod_cat_cd and prod_scat_cd onto three string fields; @Expose keeps them
 * included when Gson is set to skip unexposed fields.
 */
package com.renbevel.rcdealer.model.subcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {

    @SerializedName("prod_scat_name")
    @Expose
    private String prodScatName;
    @SerializedName("prod_cat_cd")
    @Expose
    private String prodCatCd;
    @SerializedName("prod_scat_cd")
    @Expose
    private String prodScatCd;

    /**
     * Gson can build instances through this no-argument constructor; any key missing from the JSON
     * leaves its field null.
     */
    public ResponseDatum() {
    }

    public ResponseDatum(String prodCatCd, String prodScatCd, String prodScatName) {
        this.prodCatCd = prodCatCd;
        this.prodScatCd = prodScatCd;
        this.prodScatName = prodScatName;
    }

    public String getProdCatCd() {
        return prodCatCd;
    }

    public void setProdCatCd(String prodCatCd) {
        this.prodCatCd = prodCatCd;
    }

    public String getProdScatCd() {
        return prodScatCd;
    }

    public void setProdScatCd(String prodScatCd) {
        this.prodScatCd = prodScatCd;
    }

    public String getProdScatName() {
        return prodScatName;
    }

    public void setProdScatName(String prodScatName) {
        this.prodScatName = prodScatName;
    }
}
