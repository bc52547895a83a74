package com.sun.enterprise.deployment;

/** A component with an environment: env-entries and references to beans and resources. */
public interface JndiNameEnvironment extends com.elbelio.software.ejb.deployment.JndiNameEnvironment {
}
