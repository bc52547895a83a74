/*
 * Holds one order line: a coffee name plus two BigDecimal amounts for weight and price, each
 * behind a getter and setter. The fields start null, and the setters store the given reference
 * with no checks or rounding.
 */
package com.sun.cb;

/**
 * One line of an order: a coffee, its weight in pounds and its price.
 */
public class LineItemBean {
    private String coffeeName;
    private java.math.BigDecimal pounds;
    private java.math.BigDecimal price;

    public LineItemBean() {
    }

    public String getCoffeeName() {
        return coffeeName;
    }

    public void setCoffeeName(String coffeeName) {
        this.coffeeName = coffeeName;
    }

    public java.math.BigDecimal getPounds() {
        return pounds;
    }

    public void setPounds(java.math.BigDecimal pounds) {
        this.pounds = pounds;
    }

    public java.math.BigDecimal getPrice() {
        return price;
    }

    public void setPrice(java.math.BigDecimal price) {
        this.price = price;
    }
}
