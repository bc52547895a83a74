/*
 * Casts the server's web bundle descriptor to read its context root.
 */
package com.elbelio.software.ejb.http;

import com.elbelio.software.ejb.deployment.WebBundleDescriptor;

/**
 * Helpers of the web container integration.
 */
public class WebJ2EEUtil {

    /** The context root the web module is deployed under. */
    public static String getContextRoot(WebBundleDescriptor descriptor, int version) {
        // The descriptor must in fact be a com.sun.enterprise.deployment.WebBundleDescriptor, or
        // the cast throws ClassCastException.
        return ((com.sun.enterprise.deployment.WebBundleDescriptor) descriptor).getContextRoot();
    }
}
