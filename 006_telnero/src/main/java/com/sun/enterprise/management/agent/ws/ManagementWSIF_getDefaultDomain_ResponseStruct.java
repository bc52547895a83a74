/*
 * Bean that holds the getDefaultDomain result as a string; it is null until set or when the
 * response lacks a result element.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the getDefaultDomain result.
 */
public class ManagementWSIF_getDefaultDomain_ResponseStruct {
    private String result;

    public ManagementWSIF_getDefaultDomain_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
