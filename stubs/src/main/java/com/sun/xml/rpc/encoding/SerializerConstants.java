/*
 * Stand-in for the SOAP runtime's marker interface of generated serializers and ties (com.sun.xml.rpc.encoding.SerializerConstants).
 */
package com.sun.xml.rpc.encoding;

public interface SerializerConstants {
}
