/*
 * A security role reference kept as an environment property, with a settable text value.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's RoleReference. */
public interface RoleReference extends EnvironmentProperty {

    java.lang.String getValue();
    void setValue(java.lang.String value);
}
