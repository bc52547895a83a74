/*
 * Fixes the bean type reported by every entity container, and decides CMP by the kind of
 * descriptor in the inherited ejbDesc field; a null descriptor counts as not CMP.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;

/** The classic container of an entity bean. */
public abstract class EntityEJBean extends EJBean {

    public static final String ENTITYBEAN = "EntityBean";

    public final String getEnterpriseBeanType() {
        return ENTITYBEAN;
    }

    /** True when the container manages the bean's persistence. */
    public final boolean isCMP() {
        return ejbDesc instanceof EjbCMPEntityDescriptor;
    }
}
