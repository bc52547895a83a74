/*
 * Lazily makes the single InitialClientContext for the process. getInstance is synchronized, so
 * concurrent first calls build only one instance.
 */
package com.sun.jms.client;

import com.sun.jms.JMSInitialContext;
import javax.naming.NamingException;

/**
 * The naming contexts a client finds the JMS service in; one per VM.
 */
public class InitialClientContext extends JMSInitialContext {

    private static InitialClientContext instance = null;

    private InitialClientContext() throws NamingException {
        super();
    }

    /** The client can't work without its contexts: a failure to make them ends the VM. */
    public static synchronized InitialClientContext getInstance() {
        if (instance == null) {
            try {
                instance = new InitialClientContext();
            } catch (NamingException e) {
                logger.severe(e.getMessage());
                // Because the process exits here, getInstance never returns null to a caller.
                System.exit(-1);
            }
        }
        return instance;
    }
}
