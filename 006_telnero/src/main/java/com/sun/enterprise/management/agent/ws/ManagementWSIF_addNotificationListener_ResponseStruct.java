/*
 * Has no fields, so every instance is alike and its SOAP form holds no child elements.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Wrapper of the addNotificationListener result (the call returns nothing).
 */
public class ManagementWSIF_addNotificationListener_ResponseStruct {

    public ManagementWSIF_addNotificationListener_ResponseStruct() {
    }
}
