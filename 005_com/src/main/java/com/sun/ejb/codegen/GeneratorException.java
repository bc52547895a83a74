/*
 * A checked exception that the code generators throw, carrying only a message.
 */
package com.sun.ejb.codegen;

/**
 * Code generation or compilation of an archive's generated classes failed.
 */
public class GeneratorException extends Exception {

    public GeneratorException(String message) {
        super(message);
    }
}
