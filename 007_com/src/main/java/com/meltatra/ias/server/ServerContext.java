/*
 * Wraps the instance's configuration context for the server's subsystems.
 */
package com.meltatra.ias.server;

import com.meltatra.ias.config.ConfigContext;

/** What the running server instance offers its subsystems: here its configuration. */
public class ServerContext {

    private final ConfigContext configContext;

    /**
     * Package-private, so only code in this package, such as ApplicationServer, can make one.
     */
    ServerContext(ConfigContext configContext) {
        this.configContext = configContext;
    }

    public ConfigContext getConfigContext() {
        return configContext;
    }
}
