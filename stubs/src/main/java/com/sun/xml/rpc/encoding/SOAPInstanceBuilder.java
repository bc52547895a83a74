/*
 * Stand-in for the SOAP runtime's member builder of generated structs (com.sun.xml.rpc.encoding.SOAPInstanceBuilder).
 */
package com.sun.xml.rpc.encoding;

public interface SOAPInstanceBuilder {
    int memberGateType(int memberIndex);

    void construct();

    void setMember(int index, Object memberValue);

    void initialize();

    void setInstance(Object instance);

    Object getInstance();
}
