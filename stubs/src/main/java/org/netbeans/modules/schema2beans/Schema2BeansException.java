/*
 * Stand-in for the schema2beans runtime: failure while building or writing a bean graph.
 */
package org.netbeans.modules.schema2beans;

public class Schema2BeansException extends Exception {
    public Schema2BeansException(String message) {
        super(message);
    }

    public Schema2BeansException(Throwable cause) {
        super(cause);
    }
}
