/*
 * A URLStreamHandlerFactory that answers null for every protocol name, which makes URL fall back
 * to its own built-in handler for that protocol.
 */
package com.sun.web.server;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * Installs the stream handlers that clients of the server use for its URLs, so that "https"
 * URLs can be opened. The JDK's own handlers serve every protocol (https included), so none is
 * replaced: returning null leaves the JDK's handler in place.
 */
public class HttpsURLStreamHandlerFactory implements URLStreamHandlerFactory
{
    public URLStreamHandler createURLStreamHandler(String protocol)
    {
	return null;
    }
}
