package com.sun.xml.rpc.processor.config;

/**
 * Stand-in for the JAX-RPC tool's settings of a model read from a saved model file.
 */
public class ModelFileModelInfo extends ModelInfo {
}
