/*
 * Holds the three string arguments of setAttribute in String_1, String_2 and String_3. Each field
 * is independent and stays null until its setter is called, so a caller that skips a setter sends
 * a null argument.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the setAttribute call's arguments, sent as String_1, String_2, String_3.
 */
public class ManagementWSIF_setAttribute_RequestStruct {
    private String String_1;
    private String String_2;
    private String String_3;

    public ManagementWSIF_setAttribute_RequestStruct() {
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

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }
}
