/*
 * Models a stateful session bean with its module and application, which getobjectName appends as
 * keys after the base keys.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 StatefulSessionBean: a stateful session bean of an EJB module. */
public class StatefulSessionBeanMdl extends J2EEManagedObjectMdl {

    private final String module;
    private final String application;

    public StatefulSessionBeanMdl(String name, String module, String application) {
        super("StatefulSessionBean", name);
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
        // For example, bean "B" in module "m" of application "a" gives an object name ending with
        // ",EJBModule=m,J2EEApplication=a".
        return super.getobjectName() + ",EJBModule=" + module + ",J2EEApplication=" + application;
    }
}
