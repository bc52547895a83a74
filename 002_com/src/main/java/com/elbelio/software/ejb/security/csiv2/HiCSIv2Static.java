/*
 * Both flags are compile-time constants, and useSepOrb simply follows useBSS. Java inlines such
 * constants, so branches on them are fixed when the calling code compiles.
 */
package com.elbelio.software.ejb.security.csiv2;

/**
 * Whether enterprise beans interoperate over CSIv2 through the ORB's security service, and whether
 * each such bean then gets its own ORB. The served ORB this server runs on has no such security
 * service, so both are off: beans use the common ORB.
 */
public final class HiCSIv2Static {

    public static final boolean useBSS = false;

    public static final boolean useSepOrb = useBSS;

    private HiCSIv2Static() {
    }
}
