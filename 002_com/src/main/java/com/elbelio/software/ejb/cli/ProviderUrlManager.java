/*
 * Keeps one shared naming address for the process, starting as corbaname at localhost:900. check
 * parses a URL and replaces the protocol, host and port only when the whole URL is valid; the
 * getters and isRmiJrmp read the current values.
 */
package com.elbelio.software.ejb.cli;

import java.net.URI;

/**
 * The naming service the commands look the server up in. Its URL is given with -nameserver, as
 * corbaname::HOST:PORT or PROTOCOL://HOST:PORT (protocol rmi: RMI-JRMP); without it the
 * java.naming.provider.url property, else corbaname::localhost:900, is used.
 */
public class ProviderUrlManager {

    static final String DEFAULT_URL = "corbaname::localhost:900";

    private static final ProviderUrlManager instance = new ProviderUrlManager();

    private String protocol = "corbaname";

    private String host = "localhost";

    private String port = "900";

    public static ProviderUrlManager getInstance() {
        return instance;
    }

    public void checkSpecifiedNameServer(String url) throws ArgumentException {
        check(url);
    }

    public void check(String url) throws ArgumentException {
        String rest;
        String proto;
        if (url.startsWith("corbaname::")) {
            proto = "corbaname";
            rest = url.substring("corbaname::".length());
        } else {
            int i = url.indexOf("://");
            // The test i <= 0 rejects URLs that have no "://" and URLs that start with it, since
            // neither has a protocol.
            if (i <= 0) {
                throw new ArgumentException("KDJE37206-E", new Object[] { "-nameserver", url });
            }
            proto = url.substring(0, i);
            rest = url.substring(i + 3);
        }
        try {
            URI uri = new URI("x://" + rest);
            // A URL without an explicit port, such as "corbaname::h", has port -1 and is rejected
            // rather than given a default.
            if (uri.getHost() == null || uri.getPort() < 0) {
                throw new ArgumentException("KDJE37206-E", new Object[] { "-nameserver", url });
            }
            // All three fields are set together only after the checks pass, so a bad URL leaves
            // the previous address in place.
            protocol = proto;
            host = uri.getHost();
            port = String.valueOf(uri.getPort());
        } catch (java.net.URISyntaxException e) {
            throw new ArgumentException("KDJE37206-E", new Object[] { "-nameserver", url });
        }
    }

    public void loadDefault() throws ArgumentException {
        // When the property is set, it must itself be a valid URL, or loadDefault throws the same
        // ArgumentException.
        check(System.getProperty("java.naming.provider.url", DEFAULT_URL));
    }

    public boolean isRmiJrmp() {
        return "rmi".equals(protocol);
    }

    public String getNamingServiceHost() {
        return host;
    }

    public String getNamingServicePort() {
        return port;
    }
}
