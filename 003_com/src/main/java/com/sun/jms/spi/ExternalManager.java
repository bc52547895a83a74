/*
 * authenticate returns nothing, so the host rejects a user name or password only by throwing
 * GeneralSecurityException. The three writers are the host's error, output and event logs.
 */
package com.sun.jms.spi;

import java.io.PrintWriter;
import java.security.GeneralSecurityException;

/**
 * What an application server hosting the JMS service provides to it:
 * authentication, the recovery setting and the logs to write to.
 */
public interface ExternalManager {

    void authenticate(String username, String password) throws GeneralSecurityException;

    boolean getAutoRecover();

    PrintWriter getErrorLog();

    PrintWriter getOutputLog();

    PrintWriter getEventLog();
}
