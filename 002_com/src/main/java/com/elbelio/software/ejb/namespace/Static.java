/*
 * Holds constants that are fixed when the class loads; the type names are fully qualified wrapper
 * class names, plus String.
 */
package com.elbelio.software.ejb.namespace;

/**
 * Constants of the name space: the debug switch (ejbserver.server.debug) and the types an
 * environment entry's value may have.
 */
final class Static {

    /**
     * Only the exact lower-case value true turns debug on; an unset property falls back to false,
     * and a value such as TRUE also gives false.
     */
    static final boolean DEBUG = "true".equals(System.getProperty("ejbserver.server.debug", "false"));

    static final String TYPE_STRING = "java.lang.String";
    static final String TYPE_BOOLEAN = "java.lang.Boolean";
    static final String TYPE_INTEGER = "java.lang.Integer";
    static final String TYPE_LONG = "java.lang.Long";
    static final String TYPE_SHORT = "java.lang.Short";
    static final String TYPE_DOUBLE = "java.lang.Double";
    static final String TYPE_FLOAT = "java.lang.Float";
    static final String TYPE_BYTE = "java.lang.Byte";
    static final String TYPE_CHARACTER = "java.lang.Character";

    private Static() {
    }
}
