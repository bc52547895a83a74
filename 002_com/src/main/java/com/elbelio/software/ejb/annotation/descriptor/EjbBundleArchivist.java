/*
 * Builds an EJB module's descriptor from its jar. loadAnnotation reads the jar's own deployment
 * descriptor when there is one and starts an empty one otherwise. setAnnotation then loads every
 * class in the jar through a loader and has XMLGenerator reflect them, and DataTranslator uses the
 * result to fill the descriptor. The filled descriptor is turned into bytes by loadAnnotation or
 * written to a file by updateAnnotationsXml. setAnnotation needs the bundle to already have an
 * archivist, because the first thing it does is set that archivist's class loader.
 */
package com.elbelio.software.ejb.annotation.descriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.elbelio.software.ejb.annotation.generator.XMLGenerator;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;

/**
 * The archivist of an EJB 3.0 module whose descriptor is completed from the annotations of its
 * classes. Only the members the application archivist calls are here.
 */
public class EjbBundleArchivist {

    /**
     * The module jar whose entries setAnnotation enumerates and loads.
     */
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
	// Cuts after the last separator of either kind: for "ejb\a.jar" both indexes are computed and
	// the larger one wins; with no separator the maximum is -1, so the whole uri is kept.
	String name = jarUri.substring(Math.max(jarUri.lastIndexOf('/'), jarUri.lastIndexOf('\\')) + 1);
	int dot = name.lastIndexOf('.');
	// The test dot > 0 keeps a name with a leading dot, such as ".jar", whole, and leaves a name
	// with no dot unchanged; "a.b.jar" gives "a.b".
	return (dot > 0) ? name.substring(0, dot) : name;
    }

    /**
     * The module's descriptor completed from the annotations of its classes, as the annotation
     * descriptor file holds it: its ejb-jar.xml where it has one, else what the annotations alone
     * declare.
     */
    public static byte[] loadAnnotation(File ejbJar) throws IOException {
	EjbBundleDescriptor bundle;
	JarFile jar = new JarFile(ejbJar);
	try {
	    // The jar is opened only to check for the deployment descriptor entry, and it is closed in
	    // finally before anything else reads it.
	    if (jar.getEntry(com.sun.enterprise.deployment.EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY) != null) {
		bundle = com.sun.enterprise.deployment.EjbBundleArchivist.open(ejbJar);
	    } else {
		bundle = new EjbBundleDescriptor();
		// setAnnotation calls getArchivist() on the bundle, so a new descriptor gets an archivist
		// for this jar attached here.
		bundle.setArchivist(new com.sun.enterprise.deployment.EjbBundleArchivist(ejbJar.toString(), bundle));
	    }
	} catch (com.sun.enterprise.deployment.ArchiveException e) {
	    // The library's archive failure is rethrown as an IOException with the original exception
	    // as its cause.
	    throw new IOException(e.getMessage(), e);
	} finally {
	    jar.close();
	}
	// The loader's parent is the thread's context loader, so classes that the jar refers to but
	// does not contain are resolved from there.
	java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] { ejbJar.toURI().toURL() },
		Thread.currentThread().getContextClassLoader());
	// A temporary instance is needed because setAnnotation reads the jar from the instance field
	// rather than from a parameter.
	new EjbBundleArchivist(ejbJar, bundle).setAnnotation(bundle, loader);
	return com.sun.enterprise.deployment.Archivist.writeDocumentToByteArray(EjbBundleNode.getDocument(bundle));
    }

    /** Writes the bundle's descriptor, as completed, to the annotation descriptor file where one is given. */
    public static void updateAnnotationsXml(EjbBundleDescriptor bundle, File annotationXml) throws IOException {
	// A null file means no annotation descriptor is kept, so nothing is written.
	if (annotationXml != null) {
	    XMLUtils.writeDocumentToFile(EjbBundleNode.getDocument(bundle), annotationXml);
	}
    }

    public void setArchiveUri(String archiveUri) {
	this.archiveUri = archiveUri;
    }

    /**
     * Completes the bundle from the annotations of the classes in the module's jar, loaded
     * through the loader, which the bundle's classes are loaded through from now on.
     */
    public void setAnnotation(EjbBundleDescriptor bundle, ClassLoader classLoader) throws IOException {
	// The loader is set first, so it is already in place even if loading one of the classes below
	// fails.
	bundle.getArchivist().setClassLoader(classLoader);
	List<Class> classes = new ArrayList<Class>();
	JarFile jar = new JarFile(ejbJar);
	try {
	    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
		String name = e.nextElement().getName();
		if (name.endsWith(".class")) {
		    // An entry "a/b/C.class" becomes the class name "a.b.C": the six characters of
		    // ".class" are dropped and slashes turn into dots. Nested classes keep their '$' and
		    // are loaded as well.
		    classes.add(classLoader.loadClass(name.substring(0, name.length() - 6).replace('/', '.')));
		}
	    }
	    // The descriptor is filled only after every class has loaded, so a single missing class
	    // stops the whole translation.
	    DataTranslator.setEjbBundleDescriptor(bundle,
		    new XMLGenerator(classes.toArray(new Class[classes.size()]), ejbJar.lastModified()));
	} catch (ClassNotFoundException e) {
	    // toString is used here so that the name of the exception type stays in the message.
	    throw new IOException(e.toString(), e);
	} catch (AnnotationException e) {
	    throw new IOException(e.getMessage(), e);
	} finally {
	    jar.close();
	}
    }

    /** The standard descriptor of the module as it was read. */
    public void setEjbBundleNodeBuffer(byte[] buffer) {
	ejbBundleNodeBuffer = buffer;
    }
}
