/*
 * Collects namespace-to-package pairs in the order they are added, so that code generation can
 * read them back.
 */
package com.sun.enterprise.deployment;

import java.util.Collection;
import java.util.Vector;

/**
 * The JAX-RPC mapping file of a web service or service reference, as far as code generation
 * reads it: the XML namespace to Java package mappings.
 */
public class JaxrpcMappingDescriptor extends Descriptor {

    /**
     * Duplicates are kept because a Vector does not check for them, and getMappings returns this
     * live vector.
     */
    private final Vector mappings = new Vector();

    public void addMapping(String namespaceUri, String javaPackage) {
	// Unlike the setters of most descriptors here, adding a mapping does not call changed().
	mappings.addElement(new Mapping(namespaceUri, javaPackage));
    }

    /** The mappings (Mapping), in file order. */
    public Collection getMappings() {
	return mappings;
    }

    /** One package-mapping: a namespace and its package. */
    public static class Mapping {
	private final String namespaceUri;
	private final String javaPackage;

	Mapping(String namespaceUri, String javaPackage) {
	    this.namespaceUri = namespaceUri;
	    this.javaPackage = javaPackage;
	}

	public String getNamespaceUri() {
	    return namespaceUri;
	}

	public String getPackage() {
	    return javaPackage;
	}
    }
}
