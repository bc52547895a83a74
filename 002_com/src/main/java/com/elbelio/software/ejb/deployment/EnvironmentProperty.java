/*
 * Declares an environment entry that also serves as a web environment entry and a context
 * parameter. Its type and value are Strings, with the value also given as a typed object and its
 * class. It holds the targets it is injected into and whether it came from an annotation.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EnvironmentProperty. */
public interface EnvironmentProperty extends Descriptor, com.elbelio.software.ejb.deployment.web.EnvironmentEntry, com.elbelio.software.ejb.deployment.web.ContextParameter {

    public boolean isAnnotation();

    public void setOwnerDescriptor(Descriptor owner);

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    java.lang.String getType();
    java.lang.String getValue();
    void setType(java.lang.String type);
    void setValue(java.lang.String value);

    /** The injection-targets (InjectionTarget). */
    java.util.Set getInjectionTargets();

    /**
     * Injection targets are added one at a time as the deployment model's InjectionTarget objects.
     */
    void addInjectionTarget(com.sun.enterprise.deployment.InjectionTarget target);
    java.lang.Class getValueType();
    java.lang.Object getValueObject();
}
