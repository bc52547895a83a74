/*
 * Empty bean for the argument-free getDefaultDomain call; its SOAP form has no child elements.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the getDefaultDomain call's arguments (none).
 */
public class ManagementWSIF_getDefaultDomain_RequestStruct {

    public ManagementWSIF_getDefaultDomain_RequestStruct() {
    }
}
