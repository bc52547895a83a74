/*
 * Bean that holds the string argument and the set argument of a getAttributes call; its SOAP
 * serializer fills and reads it.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the getAttributes call's arguments, sent as String_1, Set_2.
 */
public class ManagementWSIF_getAttributes_RequestStruct {
    private String String_1;
    /**
     * A raw Set, so its element types are never checked; it is null until set or when its element
     * is missing.
     */
    private java.util.Set Set_2;

    public ManagementWSIF_getAttributes_RequestStruct() {
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public java.util.Set getSet_2() {
        return Set_2;
    }

    public void setSet_2(java.util.Set Set_2) {
        this.Set_2 = Set_2;
    }
}
