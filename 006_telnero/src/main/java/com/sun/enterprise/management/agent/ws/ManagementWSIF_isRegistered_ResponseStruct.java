/*
 * Holds the isRegistered answer as a primitive boolean, so it reads false when never set, for
 * example when the response had no result element.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the isRegistered result.
 */
public class ManagementWSIF_isRegistered_ResponseStruct {
    private boolean result;

    public ManagementWSIF_isRegistered_ResponseStruct() {
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
