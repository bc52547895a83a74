/*
 * Keeps one process-wide flag, false until initNoORBMode is called; the edition flag passed in
 * becomes the mode exactly as given.
 */
package com.elbelio.software.ejb.corba;

/**
 * Whether the server runs without an ORB (no-ORB mode): the edition that has no CORBA support
 * serves its remote objects without one.
 */
public class CORBAUtil {

    private static boolean noORBMode = false;

    public static void initNoORBMode(boolean editionSmart) {
        noORBMode = editionSmart;
    }

    public static boolean isNoORBMode() {
        return noORBMode;
    }
}
