package com.sun.xml.rpc.processor.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JAX-RPC tool's list of namespace to package mappings.
 */
public class NamespaceMappingRegistryInfo {

    private final List mappings = new ArrayList();

    public void addMapping(NamespaceMappingInfo mapping) {
        mappings.add(mapping);
    }
}
