/*
 * Stand-in for the SOAP runtime's deserialization context (com.sun.xml.rpc.encoding.SOAPDeserializationContext).
 */
package com.sun.xml.rpc.encoding;

/**
 * Empty here: the runtime's context also resolves href/id multi-reference elements, which this
 * stub cannot do.
 */
public class SOAPDeserializationContext {
}
