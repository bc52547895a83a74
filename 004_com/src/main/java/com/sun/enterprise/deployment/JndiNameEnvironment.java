/*
 * Gives every implementer the JMS destination references for free, as the very set that
 * getResourceEnvReferenceDescriptors returns rather than a separate collection.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/** A component with an environment: env-entries and references to beans and resources. */
public interface JndiNameEnvironment extends com.elbelio.software.ejb.deployment.JndiNameEnvironment {

    /** The resource-env-refs to JMS destinations, which are its resource-env-refs. */
    default Set getJmsDestinationReferenceDescriptors() {
	return getResourceEnvReferenceDescriptors();
    }
}
