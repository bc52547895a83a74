/*
 * Stand-in for the IDE's database model (dbmodel) schema element: a database schema saved as a
 * "<name>.dbschema" resource. It finds and caches schemas by name; their tables are not read.
 */
package com.sun.forte4j.modules.dbmodel;

import java.util.HashMap;
import java.util.Map;

public class SchemaElement {

    private static final Map cache = new HashMap();

    private final String name;

    private SchemaElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The schema of that name (with or without its ".dbschema" extension) on the class path, or null. */
    public static SchemaElement forName(String name) {
        return forName(name, SchemaElement.class.getClassLoader());
    }

    /** The schema of that name found through the loader, or null. */
    public static synchronized SchemaElement forName(String name, ClassLoader cl) {
        String base = name.endsWith(".dbschema") ? name.substring(0, name.length() - 9) : name;
        SchemaElement s = (SchemaElement) cache.get(base);
        if (s == null && cl != null
            && (cl.getResource(base + ".dbschema") != null || cl.getResource(base + ".DBSCHEMA") != null)) {
            s = new SchemaElement(base);
            cache.put(base, s);
        }
        return s;
    }

    public static synchronized void removeFromCache(String name) {
        cache.remove(name);
    }
}
