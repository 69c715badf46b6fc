/*
 * Gson maps one category entry of a JSON response from cat_id, cmp_id and prod_name into string
 * fields. The fields and keys match CategoryByBrandModel's, so the same JSON parses into either
 * class.
 */
package com.renbevel.rcdealer.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {
    @SerializedName("cat_id")
    @Expose
    private String catId;
    /**
     * Holds the cmp_id value that also identifies a brand in the brand-list response.
     */
    @SerializedName("cmp_id")
    @Expose
    private String cmpId;
    @SerializedName("prod_name")
    @Expose
    private String prodName;

    public ResponseDatum() {
    }

    public ResponseDatum(String catId, String cmpId, String prodName) {
        this.catId = catId;
        this.cmpId = cmpId;
        this.prodName = prodName;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCmpId() {
        return cmpId;
    }

    public void setCmpId(String cmpId) {
        this.cmpId = cmpId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
