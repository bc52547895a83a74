/*
 * Contract for a server resource identified by a kind number and a name. The kind constants are
 * the values getType returns, and J2EEResourceFactory writes and reads those numbers in its file.
 */
package com.sun.enterprise.repository;

import java.util.Set;

/** A resource the server offers its applications, known by its kind and name. */
public interface J2EEResource {

    /** Kinds of resource. */
    int JMS_DESTINATION = 1;
    int JMS_CNX_FACTORY = 2;
    int JDBC_RESOURCE = 3;
    int JDBC_XA_RESOURCE = 4;
    int JDBC_DRIVER = 5;
    int JDBC_CONNECTION_POOL = 6;

    String getName();

    int getType();

    /** The extra properties (ResourceProperty). */
    Set getProperties();

    void addProperty(ResourceProperty property);
}
