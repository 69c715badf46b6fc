/*
 * Plain holder filled and read through its setters and getters. The total quantity is an int,
 * while the CG+ST and other quantities are kept as text, so summing them needs parsing first.
 */
package com.renbevel.rcdealer.model;

/**
 * One current-stock row: its row number, the product and its total, CG+ST and other quantities.
 */
public class StockModel {
    private int id;
    private String name;
    private int qty;
    private String cgStQty;
    private String otherQty;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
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
