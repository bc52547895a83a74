/*
 * Built from the object name alone, so its name stays null; everything else is inherited.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * The HTTP service of a server instance.
 */
public class HttpServiceComponentBean extends ServerComponent {

    public HttpServiceComponentBean(String objectName) {
        super(objectName);
    }
}
