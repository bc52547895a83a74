package com.elbelio.software.ejb.annotation.descriptor;

import java.io.File;
import java.io.IOException;

import org.xml.sax.SAXException;

import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;

/**
 * The archivist of a web module whose descriptor is completed from a second descriptor (and
 * the annotations of its classes). Only the members the application archivist calls are here;
 * reading the annotations of the classes is not written yet.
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
	    throw new IOException(e.getMessage(), e);
	}
    }

    /** As setAnnotation, the bundle's classes being loaded through the loader from now on. */
    public void setAnnotation(WebBundleDescriptor bundle, File webXml, ClassLoader classLoader) throws IOException {
	setAnnotation(bundle, webXml);
	bundle.getArchivist().setClassLoader(classLoader);
    }

    /** Writes the bundle's descriptor, as completed, to the annotation descriptor file where one is given. */
    public static void updateAnnotationsXml(WebBundleDescriptor bundle, File annotationXml) throws IOException {
	if (annotationXml != null) {
	    XMLUtils.writeDocumentToFile(WebBundleNode.getDocument(bundle), annotationXml);
	}
    }
}
