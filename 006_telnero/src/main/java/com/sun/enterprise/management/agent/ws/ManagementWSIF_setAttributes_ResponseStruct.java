/*
 * Bean for the single string result of setAttributes; result stays null until the deserializer or
 * a caller sets it.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the setAttributes result.
 */
public class ManagementWSIF_setAttributes_ResponseStruct {
    private String result;

    public ManagementWSIF_setAttributes_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
