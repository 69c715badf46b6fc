/*
 * A plain holder for one subcategory: its parent category code, its own code and its display name,
 * all strings. With no JSON annotations, the field names are the only mapping.
 */
package com.renbevel.rcdealer.model;

public class SubcategoryModel {

    /**
     * Links this subcategory to a parent category code; nothing here checks that such a category
     * exists.
     */
    private String prodCatCd;
    private String prodScatCd;
    private String prodScatName;



    public SubcategoryModel() {
    }

    public SubcategoryModel(String prodCatCd, String prodScatCd, String prodScatName) {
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
