/*
 * Stand-in for the SOAP runtime's serialization context; values are always written inline (com.sun.xml.rpc.encoding.SOAPSerializationContext).
 */
package com.sun.xml.rpc.encoding;

public class SOAPSerializationContext {
}
