/*
 * Holds the MBean count returned by getMBeanCount. The boxed Integer stays null when it is never
 * set, for example when the response carried no result element.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the getMBeanCount result.
 */
public class ManagementWSIF_getMBeanCount_ResponseStruct {
    private Integer result;

    public ManagementWSIF_getMBeanCount_ResponseStruct() {
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
