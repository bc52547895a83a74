package com.sun.xml.rpc.wsdl.document;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the JAX-RPC tool's WSDL service: its name, its ports and the definitions that
 * define it.
 */
public class Service {

    private final String name;
    private final Definitions defining;
    final List ports = new ArrayList();

    Service(String name, Definitions defining) {
        this.name = name;
        this.defining = defining;
    }

    public String getName() {
        return name;
    }

    public Definitions getDefining() {
        return defining;
    }

    public Iterator ports() {
        return ports.iterator();
    }
}
