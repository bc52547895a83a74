package com.elbelio.software.ejb.server;

/**
 * The server's default security manager: every check is made against the security policy the
 * server runs with (which grants the server's own code what it needs).
 */
public class ServerSecurityManager extends SecurityManager {
}
