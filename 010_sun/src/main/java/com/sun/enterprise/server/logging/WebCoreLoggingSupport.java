package com.sun.enterprise.server.logging;

import com.sun.enterprise.server.pluggable.LoggingSupport;

import java.util.logging.Handler;

/**
 * A LoggingSupport that provides logging facilities to the webcore
 */

public class WebCoreLoggingSupport implements LoggingSupport {

	/**
	 * Each call returns a new handler, which sends records to the native core log.
	 */
	public Handler createLogHandler() {
	    return new ServerHandler();
	}
}
