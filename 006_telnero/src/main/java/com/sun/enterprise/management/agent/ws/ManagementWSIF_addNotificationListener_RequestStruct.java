/*
 * Holds the four string arguments of an addNotificationListener call as a bean. Its SOAP
 * serializer fills it through the setters and reads it through the getters.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the addNotificationListener call's arguments, sent as String_1, String_2, String_3, String_4.
 */
public class ManagementWSIF_addNotificationListener_RequestStruct {
    /**
     * Each member stays null until it is set, and the deserializer leaves a member null when its
     * element is absent from the request.
     */
    private String String_1;
    private String String_2;
    private String String_3;
    private String String_4;

    public ManagementWSIF_addNotificationListener_RequestStruct() {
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

    public String getString_4() {
        return String_4;
    }

    public void setString_4(String String_4) {
        this.String_4 = String_4;
    }
}
