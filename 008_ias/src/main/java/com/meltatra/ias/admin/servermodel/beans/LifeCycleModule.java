/*
 * A ServerComponent subtype whose constructor forwards the object name and module name unchanged.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A life cycle module of a server instance.
 */
public class LifeCycleModule extends ServerComponent {

    public LifeCycleModule(String objectName, String name) {
        super(objectName, name);
    }
}
