/*
 * Stand-in for the SOAP runtime's serializer half (com.sun.xml.rpc.encoding.JAXRPCSerializer).
 */
package com.sun.xml.rpc.encoding;

import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

public interface JAXRPCSerializer extends Serializer {
    /** Writes obj as an element called name; callback is unused and may be null. */
    void serialize(Object obj, QName name, Object callback, XMLWriter writer, SOAPSerializationContext context) throws Exception;
}
