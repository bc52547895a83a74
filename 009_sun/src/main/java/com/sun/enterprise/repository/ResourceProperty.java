/*
 * A name-value pair attached to a resource. J2EEResourceBase looks properties up by name.
 */
package com.sun.enterprise.repository;

/** A named value of a resource. */
public interface ResourceProperty {

    String getName();

    Object getValue();
}
