/*
 * Carries a display label as its name, so this one type can stand for many different services.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A service of a server instance (container, session manager, log service ...); the name is its display label.
 */
public class ServiceComponentBean extends ServerComponent {

    public ServiceComponentBean(String objectName, String name) {
        super(objectName, name);
    }
}
