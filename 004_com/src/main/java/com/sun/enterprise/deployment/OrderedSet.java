/*
 * Keeps Vector's list order while refusing an element already present, so iteration follows first
 * insertion.
 */
package com.sun.enterprise.deployment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.Vector;

/** A set that keeps its elements in the order they were added; an element is held once. */
public class OrderedSet extends Vector implements Set {

    public OrderedSet() {
    }

    public OrderedSet(Collection c) {
	addAll(c);
    }

    public boolean add(Object o) {
	// contains scans the vector with equals, so each add takes time linear in the size.
	if (contains(o)) {
	    return false;
	}
	return super.add(o);
    }

    public boolean addAll(Collection c) {
	boolean changed = false;
	for (Iterator itr = c.iterator(); itr.hasNext();) {
	    // Each element goes through add, so duplicates inside c are dropped too; the result is
	    // true if any element was added.
	    changed |= add(itr.next());
	}
	return changed;
    }

    public Spliterator spliterator() {
	return Spliterators.spliterator(this, Spliterator.ORDERED | Spliterator.DISTINCT);
    }
}
