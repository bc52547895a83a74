/*
 * Lists all JVM system properties as sorted name=value lines.
 */
package com.meltatra.ias.util.diagnostics;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The JVM's system properties as text, one name=value line each, sorted by name.
 */
public class SystemProps {

    private SystemProps() {
    }

    public static String toStringStatic() {
        StringBuffer sb = new StringBuffer();
        // The TreeMap copies the properties and sorts them by key, so the lines come in name order
        // and the output is built from a snapshot.
        Map sorted = new TreeMap(System.getProperties());
        for (Iterator i = sorted.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            // Each entry ends with a newline, so the text ends with one unless there are no
            // properties.
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        return sb.toString();
    }
}
