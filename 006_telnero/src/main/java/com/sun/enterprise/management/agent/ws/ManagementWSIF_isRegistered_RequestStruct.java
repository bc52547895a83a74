/*
 * Holds the single string argument of isRegistered in String_1. The field stays null until set, or
 * when the request does not include it.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the isRegistered call's arguments, sent as String_1.
 */
public class ManagementWSIF_isRegistered_RequestStruct {
    private String String_1;

    public ManagementWSIF_isRegistered_RequestStruct() {
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
}
