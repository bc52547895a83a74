/*
 * Holds whatever value the invoke call returns, as a plain Object. It is null until set, or when a
 * response lacks a result element.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the invoke result.
 */
public class ManagementWSIF_invoke_ResponseStruct {
    private Object result;

    public ManagementWSIF_invoke_ResponseStruct() {
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
