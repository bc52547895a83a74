package com.sun.xml.rpc.wsdl.document;

/**
 * Stand-in for the JAX-RPC tool's WSDL port: its name and the definitions that define it.
 */
public class Port {

    private final String name;
    private final Definitions defining;

    Port(String name, Definitions defining) {
        this.name = name;
        this.defining = defining;
    }

    public String getName() {
        return name;
    }

    public Definitions getDefining() {
        return defining;
    }
}
