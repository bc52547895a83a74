/*
 * A named message destination whose owning Descriptor is assigned through a setter, with no
 * matching getter.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's MessageDestination. */
public interface MessageDestination extends Descriptor {

    public String getDestName();

    public void setOwnerDescriptor(Descriptor owner);
}
