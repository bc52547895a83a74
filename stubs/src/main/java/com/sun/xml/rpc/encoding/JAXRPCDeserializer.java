/*
 * Stand-in for the SOAP runtime's deserializer half (com.sun.xml.rpc.encoding.JAXRPCDeserializer).
 */
package com.sun.xml.rpc.encoding;

import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;

public interface JAXRPCDeserializer extends Deserializer {
    /**
     * Reads the element the reader stands on, checking its name unless name is null, and leaves
     * the reader at that element's end.
     */
    Object deserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception;
}
