/*
 * Declares the string keys for two inspector modes, wizard and deployment, plus a localized string
 * manager scoped to this interface.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.util.LocalStringManagerImpl;

public interface InspectorModes {

    static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(InspectorModes.class);

    /**
     * inspector modes
     */
    static final String WIZARD = "WizardMode";
    static final String DEPLOYMENT = "DeploymentMode";
}
