/*
 * A security role descriptor to which language-tagged descriptions are added as LangKeeper
 * objects.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SecurityRoleDescriptor. */
public interface SecurityRoleDescriptor extends Descriptor {

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
}
