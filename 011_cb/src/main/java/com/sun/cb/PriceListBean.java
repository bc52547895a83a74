/*
 * Holds a start and end Calendar plus an array of PriceItemBean prices, with plain getters and
 * setters. Nothing checks that start precedes end or that the array is non-null. The calendars and
 * the array are kept by reference.
 */
package com.sun.cb;

/**
 * The supplier's prices and the dates they hold between.
 */
public class PriceListBean {
    private java.util.Calendar startDate;
    private java.util.Calendar endDate;
    private PriceItemBean[] priceItems;

    public PriceListBean() {
    }

    public java.util.Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(java.util.Calendar startDate) {
        this.startDate = startDate;
    }

    public java.util.Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(java.util.Calendar endDate) {
        this.endDate = endDate;
    }

    public PriceItemBean[] getPriceItems() {
        return priceItems;
    }

    public void setPriceItems(PriceItemBean[] priceItems) {
        this.priceItems = priceItems;
    }
}
