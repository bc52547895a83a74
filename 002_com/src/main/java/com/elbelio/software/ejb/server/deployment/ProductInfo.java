/*
 * Reads the system property on every call, ignoring case, so "RMI" also gives 2 and an unset
 * property gives 1. The edition answer is fixed.
 */
package com.elbelio.software.ejb.server.deployment;

/**
 * What the installed product is: the protocol its remote objects use (1: RMI-IIOP over the
 * ORB, 2: RMI-JRMP when ejbserver.naming.protocol is rmi) and its edition (this build is the
 * full edition, not the smart one).
 */
public class ProductInfo {

    public static int getProtocolKind() {
        return "rmi".equalsIgnoreCase(System.getProperty("ejbserver.naming.protocol")) ? 2 : 1;
    }

    public static boolean isEditionSmart() {
        return false;
    }
}
