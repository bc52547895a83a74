/*
 * Holds an order id and a shipping date, both null until set.
 */
package com.sun.cb;

/**
 * The supplier's answer to an order: its id and the day it ships.
 */
public class ConfirmationBean {
    private String orderId;
    /**
     * A Calendar, written and read as a SOAP dateTime by ConfirmationBean_SOAPSerializer.
     */
    private java.util.Calendar shippingDate;

    public ConfirmationBean() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public java.util.Calendar getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(java.util.Calendar shippingDate) {
        this.shippingDate = shippingDate;
    }
}
