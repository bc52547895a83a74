/*
 * Declares an identifier descriptor that produces an id given the set of ids already taken.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EjbId. */
public interface EjbId extends Descriptor {
    String generateId(java.util.Set usedIds);
}
