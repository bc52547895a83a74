/*
 * Gives the JMS resource its own type; state and attribute reads come from ServerComponent.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A JMS resource of a server instance, named by its JNDI name.
 */
public class JMSResource extends ServerComponent {

    public JMSResource(String objectName, String name) {
        super(objectName, name);
    }
}
