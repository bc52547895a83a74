/*
 * Bean that holds the getAttributes result as one string; it is null until set or when the
 * response has no result element.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the getAttributes result.
 */
public class ManagementWSIF_getAttributes_ResponseStruct {
    private String result;

    public ManagementWSIF_getAttributes_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
