/*
 * Walks a prepared Vector of NameClassPair entries with an index cursor, serving both the
 * NamingEnumeration and the Enumeration methods.
 */
package com.sun.enterprise.naming;

import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

class NameClassPairEnumeration implements NamingEnumeration {
    private final Vector names;
    private int nextName;

	NameClassPairEnumeration(Vector names) {
	    this.nextName = 0;
	    this.names	= names;
	}

	/**
	 * Moving the cursor to the end makes hasMore false without clearing the vector.
	 */
	public void close () {
	    nextName = names.size ();
	}

	public boolean hasMore() {
	    return nextName < names.size();
	}

	public boolean hasMoreElements()  {
		return hasMore();
	}

	/**
	 * Past the end this throws NoSuchElementException, not a NamingException. Elements must be
	 * NameClassPair or the cast fails.
	 */
	public Object next() throws NamingException {
	    if(!hasMore())
	      throw new NoSuchElementException ();
	    NameClassPair name  = (NameClassPair)names.get(nextName++);
	    return name;
	}

	public Object nextElement()  {
		try {
			return next();
		} catch (NamingException ne) {
			throw new NoSuchElementException ("javax.naming.NamingException was thrown");
	    }
	}
}
