/*
 * Builds the server context of the running instance the first time it is asked for, and hands the
 * same one out after that. The instance is named by a system property, and its configuration is
 * read from that instance's server.xml.
 */
package com.meltatra.ias.server;

import com.meltatra.ias.config.ConfigContext;
import com.meltatra.ias.instance.InstanceEnvironment;

import java.io.File;

/**
 * The running server instance (system property com.sun.aas.instanceName, default server1). Its
 * context holds the instance's configuration, config/server.xml under the instance's root.
 */
public class ApplicationServer {

    private static ServerContext context;

    private ApplicationServer() {
    }

    /**
     * Synchronized, so two first callers cannot each build a context; the instance name is read
     * only on that first call.
     */
    public static synchronized ServerContext getServerContext() {
        if (context == null) {
            InstanceEnvironment env = new InstanceEnvironment(
                System.getProperty("com.sun.aas.instanceName", "server1"));
            context = new ServerContext(new ConfigContext(new File(env.getConfigFilePath())));
        }
        return context;
    }
}
