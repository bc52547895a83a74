/*
 * Called for each bean with its descriptor, a class loader and a security manager; failure may be
 * any Exception.
 */
package com.sun.ejb;

import com.sun.enterprise.deployment.EjbDescriptor;

/** Creates the container of each enterprise bean that is deployed. */
public interface ContainerFactory {

    public Container createContainer(EjbDescriptor ejbDescriptor, ClassLoader loader,
				     com.sun.enterprise.SecurityManager sm) throws Exception;
}
