/*
 * Holds one shopping-cart line as a Realm-persisted object keyed by product code, with the
 * product's name and abbreviation, two stock figures kept as text, and an integer ordered
 * quantity.
 */
package com.renbevel.rcdealer.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CartItemModel extends RealmObject {
    /**
     * Realm treats prodCd as the primary key, so two stored cart lines can never share a product
     * code.
     */
    @PrimaryKey
    private String prodCd;
    private String prodName;
    private String prodAbrv;
    /**
     * Kept as strings; nothing here parses or checks them, so callers must convert them before
     * comparing with qty.
     */
    private String cgstQty;
    private String otherQty;
    private int qty;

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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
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

    /**
     * Realm needs this no-argument constructor to create managed instances.
     */
    public CartItemModel() {
    }

    public CartItemModel(String prodCd, String prodName, String prodAbrv, String cgstQty, String otherQty, int qty) {

        this.prodCd = prodCd;
        this.prodName = prodName;
        this.prodAbrv = prodAbrv;
        this.cgstQty = cgstQty;
        this.otherQty = otherQty;
        this.qty = qty;
    }
}
