package com.sun.enterprise.deployment.xml;

/**
 *  This interface contains XML tag names that are used in
 *  the application client deployment descriptors.
 */
public interface ApplicationClientTagNames extends TagNames {

    /**
     * This is the element name that ApplicationClientNode sets on its root node.
     */
    public final static String APPLICATION_CLIENT_TAG = "application-client";
}
