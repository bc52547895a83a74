/*
 * A method permission read as a raw Set of roles plus two flags, role-based and unchecked.
 */
package com.elbelio.software.ejb.deployment;

import java.util.Set;

/** The interface of the deployment model's MethodPermission. */
public interface MethodPermission extends Descriptor {

    public Set getRoles();

    public boolean isRoleBased();

    boolean isUnchecked();
}
