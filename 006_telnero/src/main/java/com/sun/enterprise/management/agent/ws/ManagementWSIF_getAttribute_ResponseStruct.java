/*
 * Bean that holds the getAttribute value, typed Object so that any value the serializer decodes
 * fits; it is null until set.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the getAttribute result.
 */
public class ManagementWSIF_getAttribute_ResponseStruct {
    private Object result;

    public ManagementWSIF_getAttribute_ResponseStruct() {
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
