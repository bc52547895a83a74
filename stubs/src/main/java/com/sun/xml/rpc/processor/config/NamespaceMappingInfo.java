package com.sun.xml.rpc.processor.config;

/**
 * Stand-in for the JAX-RPC tool's mapping of one XML namespace to a Java package.
 */
public class NamespaceMappingInfo {

    private final String namespaceURI;
    private final String javaPackageName;

    public NamespaceMappingInfo(String namespaceURI, String javaPackageName) {
        this.namespaceURI = namespaceURI;
        this.javaPackageName = javaPackageName;
    }
}
