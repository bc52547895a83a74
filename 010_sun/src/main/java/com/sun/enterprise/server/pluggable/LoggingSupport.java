/*
 * Requires only a Handler; whether repeated calls share one handler is left to the implementation.
 */
package com.sun.enterprise.server.pluggable;

import java.util.logging.Handler;

/**
 * The logging of a server configuration: the handler the server's log records go to; the server
 * loads the implementation of its configuration by class name.
 */
public interface LoggingSupport {

    Handler createLogHandler();
}
