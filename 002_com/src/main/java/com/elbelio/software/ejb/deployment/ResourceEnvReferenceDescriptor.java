/*
 * A resource environment reference kept as an environment property: reference type, JNDI and
 * mapped names, descriptions and injection targets. DIContextFactory takes the injection type from
 * getRefType rather than from the inherited getType.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ResourceEnvReferenceDescriptor. */
public interface ResourceEnvReferenceDescriptor extends EnvironmentProperty {

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    java.lang.String getJndiName();
    java.lang.String getMappedName();
    java.lang.String getRefType();
    void setJndiName(java.lang.String jndiName);

    /** The injection-targets (InjectionTarget). */
    java.util.Set getInjectionTargets();

    String getMargedJndiName();
}
