/*
 * One shared instance keeps the managers in a Hashtable keyed by policy context id. The
 * Hashtable's own locking keeps concurrent calls consistent. Creating, finding and removing go
 * through that table only.
 */
package com.sun.web.security;

import com.sun.enterprise.deployment.WebBundleDescriptor;

import java.util.Hashtable;

/**
 * The web security managers of the deployed web modules, one for each application (its policy
 * context id is the application's name).
 */
public class WebSecurityManagerFactory {

    private static final WebSecurityManagerFactory factory = new WebSecurityManagerFactory();

    private final Hashtable managers = new Hashtable();

    public static WebSecurityManagerFactory getInstance() {
        return factory;
    }

    /** Makes the security manager of the module's application and keeps it under its id. */
    public WebSecurityManager newWebSecurityManager(WebBundleDescriptor wbd) throws Exception {
        WebSecurityManager manager = new WebSecurityManager(wbd.getApplication().getName());
        // A second module of the same application gets a new manager, which replaces the earlier
        // manager's entry.
        managers.put(manager.getContextId(), manager);
        return manager;
    }

    public WebSecurityManager getWebSecurityManager(String contextId) {
        // Returns null for an id that was never registered or has already been removed.
        return (WebSecurityManager) managers.get(contextId);
    }

    public void removeWebSecurityManager(String contextId) {
        // Only forgets the entry; to delete the policy, call destroy on the manager separately.
        managers.remove(contextId);
    }
}
