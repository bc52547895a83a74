/*
 * Stand-in for the SOAP runtime's late wiring of serializers (com.sun.xml.rpc.encoding.Initializable).
 */
package com.sun.xml.rpc.encoding;

public interface Initializable {
    void initialize(InternalTypeMappingRegistry registry) throws Exception;
}
