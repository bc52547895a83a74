/*
 * Holds a mutable address with four String fields, all null until set.
 */
package com.sun.cb;

/**
 * Shipping address of an order.
 */
public class AddressBean {
    private String street;
    private String city;
    private String state;
    private String zip;

    /**
     * The no-argument constructor is what AddressBean_SOAPSerializer uses to create an instance
     * before it fills in the fields that are present.
     */
    public AddressBean() {
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
