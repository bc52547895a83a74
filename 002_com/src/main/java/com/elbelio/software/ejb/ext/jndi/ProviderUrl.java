/*
 * Builds the naming provider URL from a protocol, host and port, checking the host and the port
 * before formatting.
 */
package com.elbelio.software.ejb.ext.jndi;

import java.net.MalformedURLException;

/**
 * The naming service's provider URL (java.naming.provider.url): PROTOCOL::HOST:PORT for the
 * CORBA URL forms (corbaname, the default when no protocol is set, and corbaloc), else
 * PROTOCOL://HOST:PORT.
 */
public class ProviderUrl {

    public static String createProviderUrl(String protocol, String host, String port) throws MalformedURLException {
        if (host == null || host.length() == 0) {
            throw new MalformedURLException("no naming host");
        }
        try {
            // The port must parse as an integer from 0 to 65535. The range exception is not a
            // NumberFormatException, so it leaves the try unchanged.
            int p = Integer.parseInt(port);
            if (p < 0 || p > 65535) {
                throw new MalformedURLException("naming port out of range: " + port);
            }
        } catch (NumberFormatException e) {
            throw new MalformedURLException("naming port is not a number: " + port);
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "corbaname";
        }
        String separator = (protocol.equals("corbaname") || protocol.equals("corbaloc")) ? "::" : "://";
        return protocol + separator + host + ":" + port;
    }
}
