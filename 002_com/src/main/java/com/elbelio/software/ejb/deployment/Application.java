package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's Application. */
public interface Application extends Descriptor {
}
