/*
 * Stand-in for the SOAP runtime's state of an object whose members were filled through a builder (com.sun.xml.rpc.encoding.SOAPDeserializationState).
 */
package com.sun.xml.rpc.encoding;

public class SOAPDeserializationState {
    private Object instance;

    public Object getInstance() {
        return instance;
    }

    public void setInstance(Object instance) {
        this.instance = instance;
    }
}
