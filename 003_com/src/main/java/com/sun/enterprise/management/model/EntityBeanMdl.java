/*
 * Managed object of type EntityBean that records its module and application names and adds them to
 * its object name.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 EntityBean: an entity bean of an EJB module. */
public class EntityBeanMdl extends J2EEManagedObjectMdl {

    private final String module;
    private final String application;

    public EntityBeanMdl(String name, String module, String application) {
        super("EntityBean", name);
        this.module = module;
        this.application = application;
    }

    public String getEJBModule() {
        return module;
    }

    public String getJ2EEApplication() {
        return application;
    }

    public String getobjectName() {
        // For module m and application a, this appends ,EJBModule=m,J2EEApplication=a to the base
        // name; these are the keys EJBModuleMdl.getejbs matches on.
        return super.getobjectName() + ",EJBModule=" + module + ",J2EEApplication=" + application;
    }
}
