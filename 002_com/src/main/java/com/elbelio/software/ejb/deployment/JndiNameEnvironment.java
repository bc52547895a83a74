/*
 * Read-only view of a component's environment, with each kind of entry returned as a raw Set.
 * WritableJndiNameEnvironment adds add and remove methods for some kinds. DIContextFactory reads
 * four of these sets to build its injections.
 */
package com.elbelio.software.ejb.deployment;

import java.util.Set;

/** A component with an environment: env-entries and references to beans and resources. */
public interface JndiNameEnvironment {

    public Set getEnvironmentProperties();

    public Set getEjbReferenceDescriptors();

    public Set getResourceReferenceDescriptors();
    public Set getResourceReferenceDescriptors(boolean isBundleScope);

    public Set getResourceEnvReferenceDescriptors();
    public ResourceEnvReferenceDescriptor getResourceEnvReferenceByName(String name);
}
