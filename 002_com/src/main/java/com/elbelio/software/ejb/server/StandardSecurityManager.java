package com.elbelio.software.ejb.server;

/**
 * The security manager the server installs when ejbserver.security.manager.standard.enabled is
 * true: the JVM's standard checks against the security policy.
 */
public class StandardSecurityManager extends SecurityManager {
}
