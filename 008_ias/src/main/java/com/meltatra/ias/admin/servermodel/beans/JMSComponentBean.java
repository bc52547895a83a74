/*
 * Has only the object-name constructor, so getName returns null.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * The JMS service of a server instance.
 */
public class JMSComponentBean extends ServerComponent {

    public JMSComponentBean(String objectName) {
        super(objectName);
    }
}
