/*
 * Reads only the package mappings of a JAX-RPC mapping file into a new JaxrpcMappingDescriptor.
 * Each package-mapping element contributes its namespaceURI and package-type text as one mapping.
 * It uses the base class's DTD-free parser but is not itself a descriptor file subclass.
 */
package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JaxrpcMappingDescriptor;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a JAX-RPC mapping file (java-wsdl-mapping): each package-mapping's namespaceURI and
 * package-type.
 */
public class JaxrpcMappingDeploymentDescriptorFile {

    /** The mappings of the file; the descriptor it belongs to is not changed. */
    public Descriptor read(Descriptor owner, InputStream is) throws IOException {
	JaxrpcMappingDescriptor mapping = new JaxrpcMappingDescriptor();
	// getElementsByTagName searches the whole tree in document order, so package-mapping elements
	// are found at any depth.
	NodeList packages = DeploymentDescriptorFile.parse(is).getElementsByTagName("package-mapping");
	for (int i = 0; i < packages.getLength(); i++) {
	    Element next = (Element) packages.item(i);
	    mapping.addMapping(text(next, "namespaceURI"), text(next, "package-type"));
	}
	return mapping;
    }

    private static String text(Element parent, String name) {
	NodeList found = parent.getElementsByTagName(name);
	// Returns the first matching descendant's trimmed text, or null when there is none, so a
	// mapping may be added with a null part.
	return (found.getLength() == 0) ? null : found.item(0).getTextContent().trim();
    }
}
