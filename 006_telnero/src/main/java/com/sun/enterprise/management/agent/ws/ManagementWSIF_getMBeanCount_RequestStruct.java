/*
 * Empty argument holder for the getMBeanCount call, which sends no values.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the getMBeanCount call's arguments (none).
 */
public class ManagementWSIF_getMBeanCount_RequestStruct {

    public ManagementWSIF_getMBeanCount_RequestStruct() {
    }
}
