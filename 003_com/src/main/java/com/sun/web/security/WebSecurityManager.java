/*
 * Binds one JACC policy context id to its PolicyConfiguration, fetched at construction. The false
 * argument keeps any policy statements already in that context instead of removing them, and the
 * configuration comes back open. Construction fails with the factory's exception when no JACC
 * provider is configured.
 */
package com.sun.web.security;

import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyConfigurationFactory;

/**
 * The security manager of a deployed web application: holds the application's JACC policy
 * configuration (policy context id: the application's name), opened when the module is loaded
 * and deleted when it is unloaded.
 */
public class WebSecurityManager {

    private final String contextId;

    private final PolicyConfiguration policyConfiguration;

    WebSecurityManager(String contextId) throws Exception {
        this.contextId = contextId;
        policyConfiguration = PolicyConfigurationFactory.getPolicyConfigurationFactory()
            .getPolicyConfiguration(contextId, false);
    }

    public String getContextId() {
        return contextId;
    }

    /** Takes the application's policy out of force. */
    public void destroy() throws Exception {
        policyConfiguration.delete();
    }
}
