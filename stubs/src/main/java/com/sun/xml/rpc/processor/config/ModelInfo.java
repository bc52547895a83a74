package com.sun.xml.rpc.processor.config;

/**
 * Stand-in for the JAX-RPC tool's model source settings: where the model is read from.
 */
public abstract class ModelInfo {

    private String location;

    public void setLocation(String location) {
        this.location = location;
    }
}
