/*
 * Holds no state; it only gives the empty setAttribute reply a type to decode into.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the setAttribute result (the call returns nothing).
 */
public class ManagementWSIF_setAttribute_ResponseStruct {

    public ManagementWSIF_setAttribute_ResponseStruct() {
    }
}
