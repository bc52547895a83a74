/*
 * Declares an activation configuration: a set of ActivationConfigProperty entries and LangKeeper
 * descriptions, each with its own add and remove.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ActivationConfig. */
public interface ActivationConfig extends Descriptor {

    void addActivationProperty(com.elbelio.software.ejb.deployment.ActivationConfigProperty property);
    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    java.util.Set getActivationProperties();
    void removeDescription(com.elbelio.software.ejb.deployment.LangKeeper description);

    void removeActivationProperty(ActivationConfigProperty property);
}
