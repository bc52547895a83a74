/*
 * Holds an order: its id, a nested CustomerBean and AddressBean, an array of LineItemBean lines,
 * and a BigDecimal total, each behind a getter and setter. Nothing ties total to the lines; the
 * bean stores whatever it is given. The lines array is kept by reference, not copied.
 */
package com.sun.cb;

/**
 * An order placed with the supplier.
 */
public class OrderBean {
    private String id;
    private CustomerBean customer;
    private AddressBean address;
    private LineItemBean[] lineItems;
    private java.math.BigDecimal total;

    public OrderBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public LineItemBean[] getLineItems() {
        return lineItems;
    }

    public void setLineItems(LineItemBean[] lineItems) {
        this.lineItems = lineItems;
    }

    public java.math.BigDecimal getTotal() {
        return total;
    }

    public void setTotal(java.math.BigDecimal total) {
        this.total = total;
    }
}
