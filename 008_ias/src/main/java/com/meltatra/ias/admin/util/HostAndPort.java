/*
 * An immutable value whose equals and hashCode compare both fields and allow a null host. For
 * example, a null host with port 4848 hashes to 4848 and prints as null:4848.
 */
package com.meltatra.ias.admin.util;

import java.io.Serializable;

/**
 * A host name and a port number, printed as host:port.
 */
public class HostAndPort implements Serializable {

    private final String host;
    private final int port;

    public HostAndPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean equals(Object o) {
        // instanceof also admits subclasses and rejects null.
        if (!(o instanceof HostAndPort)) {
            return false;
        }
        HostAndPort that = (HostAndPort) o;
        return port == that.port && (host == null ? that.host == null : host.equals(that.host));
    }

    public int hashCode() {
        return (host == null ? 0 : host.hashCode()) * 31 + port;
    }

    public String toString() {
        return host + ":" + port;
    }
}
