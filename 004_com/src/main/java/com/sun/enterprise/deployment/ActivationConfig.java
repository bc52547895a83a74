/*
 * Each add or remove changes the set and then calls changed(), so listeners on the descriptor hear
 * of every change.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/** The activation-config of a message-driven bean: its activation config properties. */
public class ActivationConfig extends Descriptor
    implements com.elbelio.software.ejb.deployment.ActivationConfig {

    private Set activationProperties = new OrderedSet();

    public Set getActivationProperties() {
	return activationProperties;
    }

    public void addActivationProperty(ActivationConfigProperty property) {
	activationProperties.add(property);
	changed();
    }

    public void addActivationProperty(com.elbelio.software.ejb.deployment.ActivationConfigProperty property) {
	// Takes the interface type and casts it to this package's class; another implementation throws
	// ClassCastException.
	addActivationProperty((com.sun.enterprise.deployment.ActivationConfigProperty) property);
    }

    public void removeActivationProperty(com.elbelio.software.ejb.deployment.ActivationConfigProperty property) {
	activationProperties.remove(property);
	changed();
    }
}
