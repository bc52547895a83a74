/*
 * Stand-in for the SOAP runtime's factory handing out one serializer (com.sun.xml.rpc.encoding.SingletonSerializerFactory).
 */
package com.sun.xml.rpc.encoding;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.SerializerFactory;

public class SingletonSerializerFactory implements SerializerFactory {
    private final Serializer serializer;

    public SingletonSerializerFactory(Serializer serializer) {
        this.serializer = serializer;
    }

    /**
     * Any mechanismType gets the one serializer; the JAX-RPC contract throws JAXRPCException for
     * an unsupported mechanism.
     */
    public Serializer getSerializerAs(String mechanismType) {
        return serializer;
    }

    public Iterator getSupportedMechanismTypes() {
        return Collections.singleton(serializer.getMechanismType()).iterator();
    }
}
