/*
 * Properties that accept entries only until copy seals them; after that put throws, and remove
 * always throws, whether sealed or not.
 */
package com.sun.ejb.containers;

import com.sun.enterprise.deployment.EnvironmentProperty;

import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * A bean's environment properties as its EJBContext gives them out: filled once from the
 * descriptor's environment entries, and read-only afterwards.
 */
final class SafeProperties extends Properties {

    private boolean sealed;

    void copy(Set env) {
        for (Iterator it = env.iterator(); it.hasNext();) {
            EnvironmentProperty p = (EnvironmentProperty) it.next();
            // Goes through super.put, so the entries are added without this class's seal check;
            // the name and value come from each EnvironmentProperty.
            super.put(p.getName(), p.getValue());
        }
        sealed = true;
    }

    public synchronized Object put(Object key, Object value) {
        if (sealed) {
            throw new UnsupportedOperationException("The bean environment is read-only");
        }
        return super.put(key, value);
    }

    public synchronized Object remove(Object key) {
        throw new UnsupportedOperationException("The bean environment is read-only");
    }
}
