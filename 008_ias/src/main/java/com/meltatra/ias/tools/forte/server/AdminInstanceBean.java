/*
 * Host and port are read from system properties once per object, when it is made, so a property
 * changed later affects only beans made afterwards. When the properties are unset, the values fall
 * back to localhost and 4848.
 */
package com.meltatra.ias.tools.forte.server;

import com.meltatra.ias.admin.servermodel.context.AdminContext;
import com.meltatra.ias.tools.common.deploy.IAdminInstanceBean;

import java.io.Serializable;

/**
 * An admin server in the IDE, at the admin context's host and port settings and named host:port;
 * path is the application server install directory it belongs to.
 */
public class AdminInstanceBean implements IAdminInstanceBean, Serializable {

    private final String host = System.getProperty(AdminContext.HOST_PROPERTY, "localhost");
    /**
     * Integer.getInteger also falls back to 4848 when the property is set but is not a decimal
     * number.
     */
    private final int port = Integer.getInteger(AdminContext.PORT_PROPERTY, 4848).intValue();
    private String path;

    public String getName() {
        return host + ":" + port;
    }

    public String getDisplayName() {
        return getName();
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
