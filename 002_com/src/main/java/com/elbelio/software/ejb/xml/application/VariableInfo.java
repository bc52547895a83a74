/*
 * Returns Class.getTypeName, which writes array types with brackets, as in byte[] or int[][].
 */
package com.elbelio.software.ejb.xml.application;

/**
 * Names of Java types as descriptors write them: int, java.lang.String, byte[] ...
 */
public class VariableInfo {

    public static String getTypeName(Class type) {
        return type.getTypeName();
    }
}
