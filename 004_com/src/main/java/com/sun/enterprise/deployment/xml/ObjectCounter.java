/*
 * Keeps a count per object in a Hashtable keyed by equals and hashCode. add reports the count from
 * before the increment, so the first add of an object returns 0.
 */
package com.sun.enterprise.deployment.xml;

import java.util.Hashtable;

/** Counts how often each object has been seen. */
public class ObjectCounter {

    private Hashtable counts = new Hashtable();

    /** Counts the object once more and returns how often it has been seen before. */
    public int add(Object o) {
	// A null object makes the Hashtable throw NullPointerException.
	Integer count = (Integer) counts.get(o);
	int seen = (count == null) ? 0 : count.intValue();
	counts.put(o, Integer.valueOf(seen + 1));
	return seen;
    }
}
