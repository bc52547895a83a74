/*
 * Stand-in for the schema2beans runtime: a bean graph that breaks its schema's rules.
 */
package org.netbeans.modules.schema2beans;

public class ValidateException extends Exception {
    public ValidateException(String message) {
        super(message);
    }
}
