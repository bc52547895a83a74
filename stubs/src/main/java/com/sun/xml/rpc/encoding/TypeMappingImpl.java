/*
 * Stand-in for the SOAP runtime's type mapping: Java class and XML type pairs with their serializer factories (com.sun.xml.rpc.encoding.TypeMappingImpl).
 */
package com.sun.xml.rpc.encoding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;

public class TypeMappingImpl implements TypeMapping {
    private static class Entry {
        Class javaType;
        QName xmlType;
        SerializerFactory serializerFactory;
        DeserializerFactory deserializerFactory;
    }

    private final List<Entry> entries = new ArrayList<>();
    private String[] encodings = {InternalTypeMappingRegistry.SOAP_ENCODING};

    public String[] getSupportedEncodings() {
        return encodings;
    }

    public void setSupportedEncodings(String[] encodings) {
        this.encodings = encodings;
    }

    public boolean isRegistered(Class javaType, QName xmlType) {
        return find(javaType, xmlType) != null;
    }

    public void register(Class javaType, QName xmlType, SerializerFactory sf, DeserializerFactory dsf) {
        Entry entry = new Entry();
        entry.javaType = javaType;
        entry.xmlType = xmlType;
        entry.serializerFactory = sf;
        entry.deserializerFactory = dsf;
        entries.add(0, entry);
    }

    public SerializerFactory getSerializer(Class javaType, QName xmlType) {
        Entry entry = find(javaType, xmlType);
        return entry == null ? null : entry.serializerFactory;
    }

    public DeserializerFactory getDeserializer(Class javaType, QName xmlType) {
        Entry entry = find(javaType, xmlType);
        return entry == null ? null : entry.deserializerFactory;
    }

    /**
     * Drops the whole entry, deserializer factory included, whereas TypeMapping.removeSerializer
     * removes only the serializer factory; removeDeserializer likewise drops both here.
     */
    public void removeSerializer(Class javaType, QName xmlType) {
        entries.remove(find(javaType, xmlType));
    }

    public void removeDeserializer(Class javaType, QName xmlType) {
        entries.remove(find(javaType, xmlType));
    }

    /**
     * An exact pair first; a null side matches any; failing that, the first entry whose class
     * the given class extends and whose XML type matches or is null.
     */
    private Entry find(Class javaType, QName xmlType) {
        for (Entry e : entries) {
            if ((javaType == null || e.javaType == javaType) && (xmlType == null || xmlType.equals(e.xmlType))) {
                return e;
            }
        }
        for (Entry e : entries) {
            if (javaType != null && e.javaType.isAssignableFrom(javaType) && e.javaType != Object.class
                    && (xmlType == null || xmlType.equals(e.xmlType))) {
                return e;
            }
        }
        return null;
    }
}
