/*
 * Static pass-throughs that hand an EJB or web bundle, together with the target file, to its
 * archivist's updateAnnotationsXml. An IOException from the archivist reaches the caller.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Keeps the annotation descriptor file of a module (in the server's store) up to date with the
 * module's descriptor as read, annotations included, from its extracted directory.
 */
public final class AnnotationUtil {

    private AnnotationUtil() {
    }

    public static void updateAnnotationsXml(EjbBundleDescriptor bundle, File annotationsXml) throws IOException {
        // The bundle must also be a com.sun.enterprise.deployment.EjbBundleDescriptor, or the cast
        // throws ClassCastException before anything is written; the web overload casts the same
        // way.
        com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist.updateAnnotationsXml(
            (com.sun.enterprise.deployment.EjbBundleDescriptor) bundle, annotationsXml);
    }

    public static void updateAnnotationsXml(WebBundleDescriptor bundle, File annotationsXml) throws IOException {
        com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist.updateAnnotationsXml(
            (com.sun.enterprise.deployment.WebBundleDescriptor) bundle, annotationsXml);
    }
}
