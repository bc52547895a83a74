/*
 * Name and host are fixed when the object is made, with host taken from the system property or
 * else localhost. Each configuration call makes a fresh AppServerInstance for the name, so no
 * state is kept between calls. A failure of the server model comes back to the caller as an
 * AFException.
 */
package com.meltatra.ias.tools.forte.server;

import com.meltatra.ias.admin.common.exception.AFException;
import com.meltatra.ias.admin.servermodel.AppServerInstance;
import com.meltatra.ias.admin.servermodel.context.AdminContext;
import com.meltatra.ias.tools.common.deploy.IServerInstanceBean;

import java.io.Serializable;

import org.netbeans.modules.j2ee.server.ServerInstance;

/**
 * An application server instance in the IDE: named "server1" on the admin server's host (the
 * admin context's host setting). Configuration choices go to the instance through the server
 * model's {@link AppServerInstance}.
 */
public class ServerInstanceBean implements IServerInstanceBean, ServerInstance, Serializable {

    /**
     * Every instance has the same name, so all of them address the same server instance.
     */
    private final String name = "server1";
    private final String host = System.getProperty(AdminContext.HOST_PROPERTY, "localhost");

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    /** Keeps the configuration changed by hand on the server. */
    public void useManualConfig() throws AFException {
        new AppServerInstance(name).useManualChanges();
    }

    /** Overwrites the configuration changed by hand with the admin server's. */
    public void OverwriteConfig() throws AFException {
        new AppServerInstance(name).overwriteChanges();
    }
}
