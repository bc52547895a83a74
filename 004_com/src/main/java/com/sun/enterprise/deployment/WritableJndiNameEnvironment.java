package com.sun.enterprise.deployment;

/** A component environment whose entries and references can be added and removed. */
public interface WritableJndiNameEnvironment extends JndiNameEnvironment,
    com.elbelio.software.ejb.deployment.WritableJndiNameEnvironment {
}
