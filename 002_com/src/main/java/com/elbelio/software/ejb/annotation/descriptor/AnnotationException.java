/*
 * Checked exception for class annotations that cannot be turned into a module descriptor; the
 * archivists rethrow it as an IOException.
 */
package com.elbelio.software.ejb.annotation.descriptor;

/**
 * An annotation of a module's classes that cannot be turned into its descriptor.
 */
public class AnnotationException extends Exception {

    public AnnotationException(String message) {
        super(message);
    }
}
