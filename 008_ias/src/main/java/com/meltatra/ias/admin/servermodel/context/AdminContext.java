/*
 * Fixes the admin server's host and port once, when a ContextHolder creates it through the
 * package-private constructor; the pair never changes afterwards. isLocal resolves that host on
 * each call and compares the result with this machine.
 */
package com.meltatra.ias.admin.servermodel.context;

import com.meltatra.ias.admin.util.HostAndPort;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Where the admin server's JMX connector listens. Taken from the system properties
 * "com.meltatra.ias.admin.host" (default localhost) and "com.meltatra.ias.admin.port" (default
 * 4848). An admin server on this machine reads deployed files in place; a remote one gets them
 * uploaded.
 */
public class AdminContext implements Serializable {

    public static final String HOST_PROPERTY = "com.meltatra.ias.admin.host";
    public static final String PORT_PROPERTY = "com.meltatra.ias.admin.port";

    private final HostAndPort hostAndPort;

    AdminContext() {
        hostAndPort = new HostAndPort(System.getProperty(HOST_PROPERTY, "localhost"),
                Integer.getInteger(PORT_PROPERTY, 4848).intValue());
    }

    public HostAndPort getHostAndPort() {
        return hostAndPort;
    }

    public boolean isLocal() {
        try {
            // True for a loopback address or for this machine's own address; a host that cannot be
            // resolved counts as remote.
            InetAddress address = InetAddress.getByName(hostAndPort.getHost());
            return address.isLoopbackAddress()
                || address.equals(InetAddress.getLocalHost());
        } catch (UnknownHostException e) {
            return false;
        }
    }
}
