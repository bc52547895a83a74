package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's AdminObject. */
public interface AdminObject extends Descriptor {
}
