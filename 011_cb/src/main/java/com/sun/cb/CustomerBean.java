/*
 * Holds a customer's first and last name, phone number and email as plain strings, each behind a
 * getter and setter pair. All four fields are null until set, and no setter checks or copies the
 * value it is given.
 */
package com.sun.cb;

/**
 * The customer who places an order.
 */
public class CustomerBean {
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;

    public CustomerBean() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
