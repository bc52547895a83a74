/*
 * Parses a corbaname or corbaloc URL into an ordered list of host and port pairs plus the string
 * name after the hash. The constructor does all the work and throws MalformedURLException on any
 * part it cannot read. An instance therefore always has at least one address.
 */
package com.elbelio.software.ejb.ext.jndi;

import java.net.MalformedURLException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * An interoperable naming service URL, corbaname:ADDRESSES#STRING_NAME (corbaloc without the
 * name part): the addresses, each [iiop:][MAJOR.MINOR@]HOST[:PORT] (the port defaults to 2809),
 * separated by commas, and the string name of the object in the naming service.
 */
public class InsUrl {

    /** One address of the URL. */
    public static class Address {

        private final String host;

        private final String port;

        Address(String host, String port) {
            this.host = host;
            this.port = port;
        }

        public String getHost() {
            return host;
        }

        public String getPort() {
            return port;
        }
    }

    /**
     * Holds Address objects in URL order; getAddresses returns this same vector.
     */
    private final Vector addresses = new Vector();

    private final String stringName;

    public InsUrl(String url) throws MalformedURLException {
        if (url == null) {
            throw new MalformedURLException("no URL");
        }
        String rest;
        if (url.startsWith("corbaname:")) {
            rest = url.substring("corbaname:".length());
        } else if (url.startsWith("corbaloc:")) {
            rest = url.substring("corbaloc:".length());
        } else {
            throw new MalformedURLException("not an INS URL: " + url);
        }
        int hash = rest.indexOf('#');
        // Without a hash the string name is empty. For example, corbaname::host:900#a/b gives the
        // string name a/b and the address list :host:900.
        stringName = (hash < 0) ? "" : rest.substring(hash + 1);
        String list = (hash < 0) ? rest : rest.substring(0, hash);
        int slash = list.indexOf('/');
        // Anything from the first slash on, such as a corbaloc object key, is cut from the address
        // list.
        if (slash >= 0) {
            list = list.substring(0, slash);
        }
        StringTokenizer tokens = new StringTokenizer(list, ",");
        while (tokens.hasMoreTokens()) {
            String address = tokens.nextToken();
            if (address.startsWith("iiop:")) {
                address = address.substring("iiop:".length());
            } else if (address.startsWith(":")) {
                address = address.substring(1);
            } else {
                throw new MalformedURLException("unknown protocol in " + url);
            }
            int at = address.indexOf('@');
            // A version prefix such as 1.2@ is discarded.
            if (at >= 0) {
                address = address.substring(at + 1);
            }
            // The last colon separates the port, so :host:900 gives host host and port 900, while
            // a token with no colon keeps the default port 2809.
            int colon = address.lastIndexOf(':');
            String host = (colon < 0) ? address : address.substring(0, colon);
            String port = "2809";
            if (colon >= 0) {
                port = address.substring(colon + 1);
                try {
                    // The parse only checks that the port is an integer, and the text is stored as
                    // given. A trailing colon with no port, as in host:, fails here.
                    Integer.parseInt(port);
                } catch (NumberFormatException e) {
                    throw new MalformedURLException("bad port in " + url);
                }
            }
            // An empty host becomes localhost. For example, iiop::900 gives localhost:900, and a
            // bare colon gives localhost:2809.
            addresses.add(new Address(host.length() == 0 ? "localhost" : host, port));
        }
        // An empty address part, as in corbaname:#name, yields no tokens and is rejected here.
        if (addresses.isEmpty()) {
            throw new MalformedURLException("no address in " + url);
        }
    }

    public Vector getAddresses() {
        return addresses;
    }

    public String getStringName() {
        return stringName;
    }
}
