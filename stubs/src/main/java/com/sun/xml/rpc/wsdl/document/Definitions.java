package com.sun.xml.rpc.wsdl.document;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the JAX-RPC tool's WSDL definitions: the target namespace and the services.
 */
public class Definitions {

    private final String targetNamespaceURI;
    final List services = new ArrayList();

    Definitions(String targetNamespaceURI) {
        this.targetNamespaceURI = targetNamespaceURI;
    }

    public String getTargetNamespaceURI() {
        return targetNamespaceURI;
    }

    public Iterator services() {
        return services.iterator();
    }
}
