package com.sun.net.ssl;

/**
 * Stand-in for the JDK's removed early trust manager factory API: its callers only hold one (the
 * server trusts the JDK's default trust managers).
 */
public class TrustManagerFactory {
}
