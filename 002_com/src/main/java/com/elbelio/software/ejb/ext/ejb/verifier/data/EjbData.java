/*
 * Derives a bean's EJB version from its module descriptor once, at construction, and compares it
 * with other versions by enum order.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.data;

import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;

/**
 * The data every verified bean has: the EJB version of its module.
 */
public class EjbData {

    /** EJB versions, oldest first. */
    public enum EjbVersion { EJB11, EJB20, EJB21, EJB30 }

    private final EjbVersion version;

    public EjbData(ClassLoader classLoader, EjbDescriptor descriptor) {
        EjbBundleDescriptor bundle = descriptor.getEjbBundleDescriptor();
        // A module for which isEJB11, isEJB20 and isEJB21 are all false is treated as EJB30.
        if (bundle.isEJB11()) {
            version = EjbVersion.EJB11;
        } else if (bundle.isEJB20()) {
            version = EjbVersion.EJB20;
        } else if (bundle.isEJB21()) {
            version = EjbVersion.EJB21;
        } else {
            version = EjbVersion.EJB30;
        }
    }

    /** Less than, equal to or greater than 0 as the bean's version is older, the same or newer. */
    public final int versionCompareTo(EjbVersion other) {
        // Enum compareTo follows declaration order, so the constants must keep their order. For
        // example, an EJB20 bean compared with EJB21 gives a negative number.
        return version.compareTo(other);
    }
}
