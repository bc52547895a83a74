package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.ServerProperty;

/**
 * The server's published ServerProperty object.
 */
public class ServerPropertyImpl implements ServerProperty {
}
