/*
 * Holds the string that getMBeanInfo returns. It is null until set, which is also its value when a
 * response has no result element.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the getMBeanInfo result.
 */
public class ManagementWSIF_getMBeanInfo_ResponseStruct {
    private String result;

    public ManagementWSIF_getMBeanInfo_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
