/*
 * Stand-in for the SOAP runtime's factory handing out one deserializer (com.sun.xml.rpc.encoding.SingletonDeserializerFactory).
 */
package com.sun.xml.rpc.encoding;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.DeserializerFactory;

public class SingletonDeserializerFactory implements DeserializerFactory {
    private final Deserializer deserializer;

    public SingletonDeserializerFactory(Deserializer deserializer) {
        this.deserializer = deserializer;
    }

    /**
     * Any mechanismType gets the one deserializer; the JAX-RPC contract throws JAXRPCException for
     * an unsupported mechanism.
     */
    public Deserializer getDeserializerAs(String mechanismType) {
        return deserializer;
    }

    public Iterator getSupportedMechanismTypes() {
        return Collections.singleton(deserializer.getMechanismType()).iterator();
    }
}
