package com.elbelio.software.ejb.annotation.descriptor;

import java.io.File;
import java.io.IOException;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;

/**
 * The archivist of an EJB 3.0 module whose descriptor is completed from the annotations of its
 * classes. Only the members the application archivist calls are here; reading the annotations
 * of the bean classes is not written yet.
 */
public class EjbBundleArchivist {

    private File ejbJar;
    private EjbBundleDescriptor bundle;
    private String archiveUri;
    private byte[] ejbBundleNodeBuffer;

    public EjbBundleArchivist(File ejbJar, EjbBundleDescriptor bundle) {
	this.ejbJar = ejbJar;
	this.bundle = bundle;
    }

    /** The module name for a module uri: its file name without the extension ("ejb/a.jar" gives "a"). */
    public static String convertName(String jarUri) {
	String name = jarUri.substring(Math.max(jarUri.lastIndexOf('/'), jarUri.lastIndexOf('\\')) + 1);
	int dot = name.lastIndexOf('.');
	return (dot > 0) ? name.substring(0, dot) : name;
    }

    /** Writes the bundle's descriptor, as completed, to the annotation descriptor file where one is given. */
    public static void updateAnnotationsXml(EjbBundleDescriptor bundle, File annotationXml) throws IOException {
	if (annotationXml != null) {
	    XMLUtils.writeDocumentToFile(EjbBundleNode.getDocument(bundle), annotationXml);
	}
    }

    public void setArchiveUri(String archiveUri) {
	this.archiveUri = archiveUri;
    }

    /** The bundle's classes are loaded through the loader from now on. */
    public void setAnnotation(EjbBundleDescriptor bundle, ClassLoader classLoader) {
	bundle.getArchivist().setClassLoader(classLoader);
    }

    /** The standard descriptor of the module as it was read. */
    public void setEjbBundleNodeBuffer(byte[] buffer) {
	ejbBundleNodeBuffer = buffer;
    }
}
