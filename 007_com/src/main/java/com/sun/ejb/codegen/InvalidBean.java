/*
 * Reports that a bean named by a descriptor has no class to generate code for.
 */
package com.sun.ejb.codegen;

/**
 * The bean of a descriptor cannot be generated for: its class is missing.
 */
public class InvalidBean extends GeneratorException {

    public InvalidBean(String message) {
        super(message);
    }
}
