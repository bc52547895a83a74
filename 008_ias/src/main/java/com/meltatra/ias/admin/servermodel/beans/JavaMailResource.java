/*
 * Keeps no state beyond ServerComponent's object name and JNDI name, both fixed at construction.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A JavaMail session resource of a server instance, named by its JNDI name.
 */
public class JavaMailResource extends ServerComponent {

    public JavaMailResource(String objectName, String name) {
        super(objectName, name);
    }
}
