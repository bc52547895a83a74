/*
 * Holds the set that queryNames returns, as a raw java.util.Set. It is null until set, or when a
 * response has no result element.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the queryNames result.
 */
public class ManagementWSIF_queryNames_ResponseStruct {
    private java.util.Set result;

    public ManagementWSIF_queryNames_ResponseStruct() {
    }

    public java.util.Set getResult() {
        return result;
    }

    public void setResult(java.util.Set result) {
        this.result = result;
    }
}
