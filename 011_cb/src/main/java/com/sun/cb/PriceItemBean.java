/*
 * Pairs a coffee name with a BigDecimal price per pound through getters and setters; both fields
 * stay null until set and are stored as given.
 */
package com.sun.cb;

/**
 * The price per pound of one coffee.
 */
public class PriceItemBean {
    private String coffeeName;
    private java.math.BigDecimal pricePerPound;

    public PriceItemBean() {
    }

    public String getCoffeeName() {
        return coffeeName;
    }

    public void setCoffeeName(String coffeeName) {
        this.coffeeName = coffeeName;
    }

    public java.math.BigDecimal getPricePerPound() {
        return pricePerPound;
    }

    public void setPricePerPound(java.math.BigDecimal pricePerPound) {
        this.pricePerPound = pricePerPound;
    }
}
