/*
 * Forwards hasNext and next to the list's own iterator, taken once at construction. Elements
 * therefore come in list order, and an exhausted iteration throws exactly as that iterator does.
 */
package com.meltatra.ias.admin.servermodel.util;

import java.util.Iterator;
import java.util.List;

/**
 * Iterates over the server model objects (deployed components, resources, modules) of a listing.
 * The listing cannot be changed through it.
 */
public class ServerModelIterator implements Iterator {

    private final Iterator items;

    public ServerModelIterator(List items) {
        this.items = items.iterator();
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }
}
