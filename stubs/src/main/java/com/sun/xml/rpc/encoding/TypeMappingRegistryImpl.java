/*
 * Stand-in for the SOAP runtime's type mapping registry keyed by encoding style (com.sun.xml.rpc.encoding.TypeMappingRegistryImpl).
 */
package com.sun.xml.rpc.encoding;

import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class TypeMappingRegistryImpl implements TypeMappingRegistry {
    private final Map<String, TypeMapping> mappings = new HashMap<>();
    private TypeMapping defaultMapping;

    public TypeMapping register(String encodingStyleURI, TypeMapping mapping) {
        return mappings.put(encodingStyleURI, mapping);
    }

    public void registerDefault(TypeMapping mapping) {
        defaultMapping = mapping;
    }

    public TypeMapping getDefaultTypeMapping() {
        return defaultMapping;
    }

    public String[] getRegisteredEncodingStyleURIs() {
        return mappings.keySet().toArray(new String[0]);
    }

    public TypeMapping getTypeMapping(String encodingStyleURI) {
        return mappings.get(encodingStyleURI);
    }

    public TypeMapping createTypeMapping() {
        return new TypeMappingImpl();
    }

    public TypeMapping unregisterTypeMapping(String encodingStyleURI) {
        return mappings.remove(encodingStyleURI);
    }

    /**
     * Only the first entry holding mapping is removed here; the JAX-RPC interface unregisters it
     * from all its encoding styles.
     */
    public boolean removeTypeMapping(TypeMapping mapping) {
        return mappings.values().remove(mapping);
    }

    public void clear() {
        mappings.clear();
    }
}
