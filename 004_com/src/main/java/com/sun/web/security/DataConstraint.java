/*
 * Holds a single process-wide map from protected resources to their data constraint, created
 * lazily by getInstance. Callers register and drop constraints with setConstraint and
 * removeConstraint. getConstraint resolves a resource either by exact key or through a registered
 * resource that implies it.
 */
package com.sun.web.security;

import com.sun.enterprise.security.acl.Resource;

import java.util.Enumeration;
import java.util.Hashtable;

public class DataConstraint {

    private static volatile DataConstraint dc = null;

    public static final String NONE = "NONE";

    public static final String INTEGRAL = "INTEGRAL";

    public static final String CONFIDENTIAL = "CONFIDENTIAL";

    private Hashtable cmap = new Hashtable();

    private DataConstraint() {
    }

    static Class dataConstraintClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public Object getConstraint(Resource res) {
        Object ret = cmap.get(res);
        if (ret == null) {
            // With no exact entry, the first key whose implies accepts the resource wins.
            // Hashtable enumeration order is unspecified, so when several keys imply it the choice
            // is not fixed; null is returned when none match.
            for (Enumeration e = cmap.keys(); e.hasMoreElements() ; ) {
                Resource item = (Resource) e.nextElement();
                if (item.implies(res)) {
                    ret = cmap.get(item);
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Double-checked creation: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both creating one.
     */
    static public DataConstraint getInstance() {
        if (dc == null) {
	    synchronized (dataConstraintClass != null ? dataConstraintClass :
			  (dataConstraintClass = loadClass("com.sun.web.security.DataConstraint"))) {
		if (dc == null) {
		    dc = new DataConstraint();
		}
	    }
        }
        return dc;
    }

    public void removeConstraint(Resource r) {
        cmap.remove(r);
    }

    public void setConstraint(Resource r, Object constraint) {
        cmap.put(r, constraint);
    }

}
