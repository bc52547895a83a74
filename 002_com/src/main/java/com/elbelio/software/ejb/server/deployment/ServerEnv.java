/*
 * getInstance snapshots the JVM's system properties into a new Properties object, so later changes
 * to them don't reach an instance already made. The settings accessors read that snapshot, and the
 * edition answers come from ProductInfo. Each instance builds its own ServerContextImpl for the
 * running state.
 */
package com.elbelio.software.ejb.server.deployment;

import java.io.Serializable;
import java.util.Properties;

/**
 * The server's environment as the admin commands read it: the product's edition and the
 * server's settings (its system properties when asked).
 */
public class ServerEnv implements Serializable {

    private final Properties serverContext;

    private final com.elbelio.software.ejb.server.ServerContextImpl serverVariableContext =
        new com.elbelio.software.ejb.server.ServerContextImpl();

    private ServerEnv(Properties serverContext) {
        this.serverContext = serverContext;
    }

    public static ServerEnv getInstance() throws ServerEnvException {
        Properties properties = new Properties();
        // putAll copies only entries stored directly in the system properties, not any defaults
        // behind them.
        properties.putAll(System.getProperties());
        return new ServerEnv(properties);
    }

    public boolean isEditionSmart() {
        return ProductInfo.isEditionSmart();
    }

    public boolean isEditionEnterprise() {
        return !ProductInfo.isEditionSmart();
    }

    /** The product's version as the server shows it and the JSP precompiler records it: the ejbserver.cc.version setting, null when unset. */
    public String getCCCanonicalVersion() {
        return serverContext.getProperty("ejbserver.cc.version");
    }

    /** The state of the running server. */
    public com.elbelio.software.ejb.server.ServerVariableContext getServerVariableContext() {
        return serverVariableContext;
    }

    /** The server's settings. */
    public Properties getServerContext() {
        // Returns the snapshot itself, so a caller's changes show in later reads on this instance.
        return serverContext;
    }
}
