/*
 * Adds mutators to the read-only JNDI environment and routes the newer reference types through the
 * existing ones. Implementors supply only the resource-env and service-ref methods. The default
 * methods send JMS destination references and service reference descriptors to them, so each pair
 * is stored in one place and read back through getServiceRefs.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/** A component environment whose entries and references can be added and removed. */
public interface WritableJndiNameEnvironment extends JndiNameEnvironment,
    com.elbelio.software.ejb.deployment.WritableJndiNameEnvironment {

    void addResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor reference);

    void removeResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor reference);

    Set getServiceRefs();

    void addServiceRef(com.elbelio.software.ejb.deployment.ServiceRefDescriptor reference);

    void removeServiceRef(com.elbelio.software.ejb.deployment.ServiceRefDescriptor reference);

    /**
     * This compiles only because a JmsDestinationReferenceDescriptor is also a resource-env
     * reference of the other package's type. Removing one therefore goes through
     * removeResourceEnvReferenceDescriptor in the same way.
     */
    default void addJmsDestinationReferenceDescriptor(JmsDestinationReferenceDescriptor reference) {
	addResourceEnvReferenceDescriptor(reference);
    }

    default void removeJmsDestinationReferenceDescriptor(JmsDestinationReferenceDescriptor reference) {
	removeResourceEnvReferenceDescriptor(reference);
    }

    /** The service-refs (ServiceReferenceDescriptor). */
    default Set getServiceReferenceDescriptors() {
	// Returns exactly what getServiceRefs returns, so both names read the same set.
	return getServiceRefs();
    }

    default void addServiceReferenceDescriptor(ServiceReferenceDescriptor reference) {
	addServiceRef(reference);
    }

    default void removeServiceReferenceDescriptor(ServiceReferenceDescriptor reference) {
	removeServiceRef(reference);
    }
}
