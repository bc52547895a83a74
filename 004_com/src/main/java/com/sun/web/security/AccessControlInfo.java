/*
 * Keeps one access-control object per servlet Context in a static table and uses it to guard
 * resources through the default ResourceAccessManager. protectResource hands that manager a new
 * ResourceGuard built from an ACL and records the protection domain under the instance's context
 * in a second static table, which getProtectionDomain later reads. unprotectResource undoes both
 * steps. Instances come only from getInstance and are dropped with removeInstance.
 */
package com.sun.web.security;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.security.acl.AccessControlList;
import com.sun.enterprise.security.acl.Resource;
import com.sun.enterprise.security.acl.ResourceAccessManager;
import com.sun.enterprise.security.acl.ResourceGuard;
import com.sun.enterprise.security.acl.RoleMapper;

import java.util.Hashtable;

import org.apache.tomcat.core.Context;

public class AccessControlInfo {

    private static final boolean debug = false;

    /**
     * Maps each Context to its AccessControlInfo and is shared by all threads.
     */
    private static Hashtable acTable = new Hashtable();

    /**
     * Maps each Context to its ProtectionDomain and holds a single domain per context, so every
     * protectResource call overwrites the entry and every unprotectResource call removes it,
     * whatever the resource.
     */
    private static Hashtable pdTable = new Hashtable();

    private Context context;
    private ResourceAccessManager ramgr;
    private RoleMapper rm;

    private AccessControlInfo(Context context) {
        ramgr = ResourceAccessManager.getDefault();
        this.context = context;
    }

    static Class acInfoClass;

    /**
     * Supplies the Class object that getInstance and removeInstance lock on; a missing class is
     * turned into NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public ResourceAccessManager getAccessManager() {
        return ramgr;
    }

    /**
     * Falls back to "default" when no WebBundleDescriptor is registered for this context.
     */
    public String getApplicationName() {
        WebBundleDescriptor wbd = (WebBundleDescriptor)
            Switch.getSwitch().getDescriptorFor(context);
        if (wbd != null)
            return wbd.getApplication().getName();
        else
        return "default";
    }

    /**
     * Returns the cached instance for the context, or creates and caches one; the method holds the
     * class lock, so two getInstance callers cannot both create an instance for the same context.
     */
    static synchronized public AccessControlInfo getInstance(Context context) {
        AccessControlInfo acInfo = (AccessControlInfo) acTable.get(context);
        if (acInfo == null) {
            synchronized (acInfoClass != null ? acInfoClass :
                          (acInfoClass = loadClass("com.sun.web.security.AccessControlInfo"))) {
		acInfo = new AccessControlInfo(context);
		acTable.put(context, acInfo);
	    }
	}

	return acInfo;
    }

    /**
     * Reads the shared table, so it returns the domain stored for ctx by whichever instance last
     * protected a resource there, or null if there is none.
     */
    public ProtectionDomain getProtectionDomain(Context ctx) {
        ProtectionDomain pd = (ProtectionDomain) pdTable.get(ctx);
        return pd;
    }

    public void protectResource(Resource r, AccessControlList acl,
				ProtectionDomain pd) {
        pdTable.put(context, pd);
        ResourceGuard g = new ResourceGuard(acl);
        ramgr.protect(r, g);
    }

    /**
     * Drops the cached instance so the next getInstance for this context builds a new one; the
     * protection-domain entry is left in place.
     */
    static public void removeInstance(Context context) {
        synchronized (acInfoClass != null ? acInfoClass :
                      (acInfoClass = loadClass("com.sun.web.security.AccessControlInfo"))) {
            acTable.remove(context);
        }
    }

    public void unprotectResource(Resource r) {
        pdTable.remove(context);
        ramgr.unprotect(r);
    }

}
