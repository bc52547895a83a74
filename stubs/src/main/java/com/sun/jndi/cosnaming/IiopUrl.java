package com.sun.jndi.cosnaming;

import java.net.MalformedURLException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Stand-in for the JDK's CORBA naming URL parser (removed from the JDK with CORBA): parses
 * "iiop://host:port,host:port/name" and "iiopname://..." into the addresses that the naming
 * load-balancing policies read. A missing host is localhost and a missing port 900.
 */
public final class IiopUrl {

    public static class Address {
        public String host;
        public int port;

        Address(String hostPort) throws MalformedURLException {
            int colon = hostPort.lastIndexOf(':');
            host = colon < 0 ? hostPort : hostPort.substring(0, colon);
            // Port 900 is the default for both schemes in this stub; the JDK's IiopUrl gives
            // iiopname URLs 9999.
            port = 900;
            if (colon >= 0 && colon < hostPort.length() - 1) {
                try {
                    port = Integer.parseInt(hostPort.substring(colon + 1));
                } catch (NumberFormatException e) {
                    throw new MalformedURLException("Bad port in " + hostPort);
                }
            }
            if (host.length() == 0) {
                host = "localhost";
            }
        }
    }

    private final Vector addresses = new Vector();

    public IiopUrl(String url) throws MalformedURLException {
        String rest;
        if (url.startsWith("iiop://")) {
            rest = url.substring("iiop://".length());
        } else if (url.startsWith("iiopname://")) {
            rest = url.substring("iiopname://".length());
        } else {
            throw new MalformedURLException("Not an iiop URL: " + url);
        }
        // The name after the slash is dropped here, while the JDK's parser keeps it.
        int slash = rest.indexOf('/');
        String hosts = slash < 0 ? rest : rest.substring(0, slash);
        StringTokenizer st = new StringTokenizer(hosts, ",");
        while (st.hasMoreTokens()) {
            addresses.addElement(new Address(st.nextToken()));
        }
        if (addresses.isEmpty()) {
            addresses.addElement(new Address(""));
        }
    }

    public Vector getAddresses() {
        return addresses;
    }
}
