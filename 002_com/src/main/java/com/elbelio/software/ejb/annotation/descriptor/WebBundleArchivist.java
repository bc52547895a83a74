/*
 * Completes a web module's descriptor in two steps. setAnnotation merges the descriptor read from
 * a given web.xml into the bundle. setReferences loads the classes of the bundle's servlets,
 * listeners and filters and lets DataTranslator add the references their annotations declare.
 * loadAnnotation runs only the second step on a war opened by the library, loading classes from
 * WEB-INF/classes inside the war, and returns the result as bytes; updateAnnotationsXml writes a
 * bundle to a file. Both paths set the bundle archivist's class loader before they load any class.
 */
package com.elbelio.software.ejb.annotation.descriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.xml.sax.SAXException;

import com.elbelio.software.ejb.annotation.generator.XMLGenerator;
import com.sun.enterprise.deployment.AppListenerDescriptorImpl;
import com.sun.enterprise.deployment.ServletFilterDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;

/**
 * The archivist of a web module whose descriptor is completed from a second descriptor (and
 * the annotations of its classes). Only the members the application archivist calls are here.
 */
public class WebBundleArchivist {

    private String jarUri;
    private WebBundleDescriptor bundle;

    public WebBundleArchivist(String jarUri, WebBundleDescriptor bundle) {
	this.jarUri = jarUri;
	this.bundle = bundle;
    }

    public void setArchiveUri(String archiveUri) {
	jarUri = archiveUri;
    }

    /** Takes the components and settings of the other descriptor file into the bundle. */
    public void setAnnotation(WebBundleDescriptor bundle, File webXml) throws IOException {
	try {
	    bundle.addWebBundleDescriptor(new WebApplicationReader().getDescriptor(webXml, false));
	} catch (SAXException e) {
	    // A parse failure of the file arrives as a SAXException and is rethrown as an IOException
	    // with it as the cause.
	    throw new IOException(e.getMessage(), e);
	}
    }

    /**
     * As setAnnotation, the bundle's classes being loaded through the loader from now on; then the
     * references that the annotations of its servlets, listeners and filters declare are added.
     */
    public void setAnnotation(WebBundleDescriptor bundle, File webXml, ClassLoader classLoader) throws IOException {
	// The merge comes first, so servlets, listeners and filters declared only in webXml are among
	// the classes that setReferences loads.
	setAnnotation(bundle, webXml);
	// The modification time of the web.xml serves as the update time passed to the reflection.
	setReferences(bundle, classLoader, webXml.lastModified());
    }

    /**
     * The war's web.xml with the references that the annotations of its servlets, listeners and
     * filters (classes under WEB-INF/classes) declare, as the annotation descriptor file holds it.
     */
    public static byte[] loadAnnotation(File war) throws IOException {
	WebBundleDescriptor bundle;
	try {
	    bundle = com.sun.enterprise.deployment.WebBundleArchivist.open(war);
	} catch (com.sun.enterprise.deployment.ArchiveException e) {
	    throw new IOException(e.getMessage(), e);
	}
	// A jar: URL ending in "!/WEB-INF/classes/" lets the loader read classes from that directory
	// inside the war without unpacking it; the jars under WEB-INF/lib are not on this loader's own
	// path.
	java.net.URLClassLoader loader = new java.net.URLClassLoader(
		new java.net.URL[] { new java.net.URL("jar:" + war.toURI() + "!/WEB-INF/classes/") },
		Thread.currentThread().getContextClassLoader());
	// The war's modification time is passed as the time of the archive the classes come from.
	setReferences(bundle, loader, war.lastModified());
	return com.sun.enterprise.deployment.Archivist.writeDocumentToByteArray(WebBundleNode.getDocument(bundle));
    }

    private static void setReferences(WebBundleDescriptor bundle, ClassLoader classLoader, long updateTime) throws IOException {
	bundle.getArchivist().setClassLoader(classLoader);
	// A LinkedHashSet loads a class named by several components only once and keeps the order
	// servlets, then listeners, then filters.
	Set<String> names = new LinkedHashSet<String>();
	for (Enumeration e = bundle.getWebComponentDescriptors(); e.hasMoreElements();) {
	    WebComponentDescriptor component = (WebComponentDescriptor) e.nextElement();
	    // Components that are not servlets contribute no class name and are skipped.
	    if (component.isServlet()) {
		names.add(component.getWebComponentImplementation());
	    }
	}
	for (Object listener : bundle.getAppListenerDescriptors()) {
	    // The raw collections are cast to the library's descriptor types, so an element of any
	    // other type fails with a ClassCastException.
	    names.add(((AppListenerDescriptorImpl) listener).getListener());
	}
	for (Object filter : bundle.getServletFilterDescriptors()) {
	    names.add(((ServletFilterDescriptor) filter).getClassName());
	}
	List<Class> classes = new ArrayList<Class>();
	try {
	    for (String name : names) {
		// Names are loaded in the set's order; the first missing class ends the loop, and nothing
		// is added to the bundle.
		classes.add(classLoader.loadClass(name));
	    }
	    DataTranslator.setReferences(bundle,
		    new XMLGenerator(classes.toArray(new Class[classes.size()]), updateTime));
	} catch (ClassNotFoundException e) {
	    throw new IOException(e.toString(), e);
	} catch (AnnotationException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    /** Writes the bundle's descriptor, as completed, to the annotation descriptor file where one is given. */
    public static void updateAnnotationsXml(WebBundleDescriptor bundle, File annotationXml) throws IOException {
	// As in the EJB archivist, a null file means nothing is written.
	if (annotationXml != null) {
	    XMLUtils.writeDocumentToFile(WebBundleNode.getDocument(bundle), annotationXml);
	}
    }
}
