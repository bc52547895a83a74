/*
 * Stand-in for the SOAP runtime's two-way serializer (com.sun.xml.rpc.encoding.CombinedSerializer).
 */
package com.sun.xml.rpc.encoding;

public interface CombinedSerializer extends JAXRPCSerializer, JAXRPCDeserializer {
}
