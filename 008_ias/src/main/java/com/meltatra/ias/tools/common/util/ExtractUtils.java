/*
 * A stateless helper with a private constructor; copyUserInfo changes only the target and leaves
 * the source, and every other field of the target, untouched.
 */
package com.meltatra.ias.tools.common.util;

import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.EjbJar;

/** Helpers of the import of archives into the IDE. */
public class ExtractUtils {

    private ExtractUtils() {
    }

    /** Copies what the user wrote about the module (display name, description) to the new one. */
    public static void copyUserInfo(EjbJar from, EjbJar to) {
        to.setDisplayName(from.getDisplayName());
        to.setDescription(from.getDescription());
    }
}
