/*
 * Reports that a home interface could not be loaded. It is unchecked, so it passes through the
 * code that writes finders.
 */
package com.sun.ejb.codegen;

/**
 * A home interface the descriptor names cannot be loaded; thrown while the finders are written
 * and reported by the generator as a GeneratorException.
 */
public class InvalidHome extends RuntimeException {

    public InvalidHome(String message) {
        super(message);
    }
}
