package com.renbevel.rcdealer.model;

/**
 * One line of an order as the order detail screen shows it.
 */
public class OrderDetailsModel {
    private String prodName;
    private String qty;

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
