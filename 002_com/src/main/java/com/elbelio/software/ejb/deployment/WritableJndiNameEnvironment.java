/*
 * Adds changes to JndiNameEnvironment for three kinds of entry: environment properties, EJB
 * references and resource references, each with a paired add and remove. Resource environment
 * references get no add or remove here, so they stay read-only through this interface.
 */
package com.elbelio.software.ejb.deployment;

/** A component environment whose entries and references can be added and removed. */
public interface WritableJndiNameEnvironment extends JndiNameEnvironment {

    public void addEnvironmentProperty(EnvironmentProperty environmentProperty);

    public void removeEnvironmentProperty(EnvironmentProperty environmentProperty);

    public void addEjbReferenceDescriptor(EjbReferenceDescriptor ejbReference);

    public void removeEjbReferenceDescriptor(EjbReferenceDescriptor ejbReference);

    public void addResourceReferenceDescriptor(ResourceReferenceDescriptor resourceReference);

    public void removeResourceReferenceDescriptor(ResourceReferenceDescriptor resourceReference);
}
