/*
 * Holds the four arguments of the invoke call: two strings and two raw sets. The sets are untyped
 * java.util.Set, so their element types are not checked at compile time. Each field stays null
 * until set, including when a request omits the matching element.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the invoke call's arguments, sent as String_1, String_2, Set_3, Set_4.
 */
public class ManagementWSIF_invoke_RequestStruct {
    private String String_1;
    private String String_2;
    /**
     * The setter stores the caller's Set reference as given, so later changes to that set are
     * visible through this field.
     */
    private java.util.Set Set_3;
    private java.util.Set Set_4;

    public ManagementWSIF_invoke_RequestStruct() {
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public java.util.Set getSet_3() {
        return Set_3;
    }

    public void setSet_3(java.util.Set Set_3) {
        this.Set_3 = Set_3;
    }

    public java.util.Set getSet_4() {
        return Set_4;
    }

    public void setSet_4(java.util.Set Set_4) {
        this.Set_4 = Set_4;
    }
}
