/*
 * Adds nothing to ServerComponent; the object name and JNDI name pass straight to its constructor.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A custom resource of a server instance, named by its JNDI name.
 */
public class CustomResource extends ServerComponent {

    public CustomResource(String objectName, String name) {
        super(objectName, name);
    }
}
