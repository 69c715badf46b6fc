/*
 * Gson fills this plain data holder from JSON objects with cat_id, cmp_id and prod_name keys,
 * mapping them to camel-case string fields that the accessors read and write unchanged.
 */
package com.renbevel.rcdealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryByBrandModel {
    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("cmp_id")
    @Expose
    private String cmpId;
    @SerializedName("prod_name")
    @Expose
    private String prodName;

    public CategoryByBrandModel() {
    }

    public CategoryByBrandModel(String catId, String cmpId, String prodName) {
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
