/*
 * Gson maps one brand entry of a brand-list JSON response from brand_name, cmp_id and image into
 * string fields, which the accessors expose unchanged.
 */
package com.renbevel.rcdealer.model.brandlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {

    @SerializedName("brand_name")
    @Expose
    private String brandName;
    /**
     * cmp_id is the same key the category and category-by-brand classes carry, so a brand's cmpId
     * can be matched against theirs.
     */
    @SerializedName("cmp_id")
    @Expose
    private String cmpId;
    @SerializedName("image")
    @Expose
    private String image;

    public ResponseDatum() {
    }

    public ResponseDatum(String brandName, String cmpId, String image) {
        this.brandName = brandName;
        this.cmpId = cmpId;
        this.image = image;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCmpId() {
        return cmpId;
    }

    public void setCmpId(String cmpId) {
        this.cmpId = cmpId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
