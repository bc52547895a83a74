/*
 * Forwards object name and JNDI name to ServerComponent; it has no fields or methods of its own.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * An external JNDI resource of a server instance, named by its JNDI name.
 */
public class JNDIResource extends ServerComponent {

    public JNDIResource(String objectName, String name) {
        super(objectName, name);
    }
}
