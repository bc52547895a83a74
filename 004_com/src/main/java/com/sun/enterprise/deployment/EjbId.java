/*
 * Hands out bean ids as decimal text.
 */
package com.sun.enterprise.deployment;

/** The id of an enterprise bean in the runtime descriptor. */
public class EjbId extends Descriptor
    implements com.elbelio.software.ejb.deployment.EjbId {

    /** A new bean id: the smallest positive number that none of the used ids is. */
    public String generateId(java.util.Set usedIds) {
	// Counts up from 1: used ids "1", "2" and "4" give "3"; ids that are not decimal numbers never
	// match.
	int id = 1;
	while (usedIds.contains(String.valueOf(id))) {
	    id++;
	}
	return String.valueOf(id);
    }
}
