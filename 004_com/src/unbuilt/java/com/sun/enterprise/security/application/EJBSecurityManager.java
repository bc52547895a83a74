package com.sun.enterprise.security.application;

import com.sun.ejb.Invocation;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.security.acl.AccessControlEntry;
import com.sun.enterprise.security.acl.AccessControlEntryImpl;
import com.sun.enterprise.security.acl.AccessControlList;
import com.sun.enterprise.security.acl.AccessControlListImpl;
import com.sun.enterprise.security.acl.EJBResource;
import com.sun.enterprise.security.acl.Resource;
import com.sun.enterprise.security.acl.ResourceAccessManager;
import com.sun.enterprise.security.acl.ResourceGuard;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.lang.reflect.Method;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * The implementation for ejb's.
 *
 */

public final class EJBSecurityManager implements
com.sun.enterprise.SecurityManager {

    private static final boolean debug = false;
    private ResourceAccessManager ram = null;
    private EjbDescriptor deploymentDescriptor = null;
    private ClassLoader loader = null;
    private Authorizer authorizer = null;
    private ServerConfiguration config = null;
    /**
     * One shared audit log for all managers, created when this class loads.
     */
    private static AuditLog audit = new AuditLog();
    private boolean loggingOn = false;
    private static final String AUDIT_ON = "auth.audit";
    static Class ejbSecurityManagerClass;

    // localized string lookup for this class
    static private LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(ejbSecurityManagerClass != null ? ejbSecurityManagerClass
                                   : (ejbSecurityManagerClass = classForName("com.sun.enterprise.security.application.EJBSecurityManager")));

    public EJBSecurityManager(ClassLoader loader, EjbDescriptor ejbDescriptor) {
        this.loader = loader;
        deploymentDescriptor = ejbDescriptor;

        if (deploymentDescriptor == null) {
            throw new IllegalArgumentException(
                                               "Illegal Deployment Descriptor Information.");
        }
        
        config = ServerConfiguration.getConfiguration();
        // Auditing is on only when the "auth.audit" property is present and has the exact value
        // "true" after trimming.
        String val = config.getProperty(AUDIT_ON);
        if (val != null && val.trim().equals("true")) loggingOn = true;

        authorizer = new AuthorizerImpl();
        ram = ResourceAccessManager.getDefault();

        // Registers guards for every bean method before the manager is used; authorize depends on
        // that.
        initialize();
    }


    /**
     * Audit the ejb containers access.
     * @param inv the invocation object.
     */
    public void audit(Invocation inv) {

        if ( loggingOn )
            audit.log(inv,"Audit");

    }

    /**
     * Determine whether a method is to be allowed for a given invocation.
     * @param inv the invocation object containing the information.
     */
    public boolean authorize(Invocation inv) {

        // A failure is written to the audit log and then flushed at once; a success is left
        // buffered.
        boolean ret = authorizer.authorize(getAppName(), inv);
        
        if ( loggingOn ) {
            audit.log(inv, ret? localStrings.getLocalString("enterprise.security.successful","Successful."): localStrings.getLocalString("enterprise.security.failed","Failed."));
            if (!ret)
                audit.flush();
        }
        return ret;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }catch (ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Destroy the Manager, clean up any resources.
     */
    public void destroy() {
        
        String appName = getAppName();
        
        // Undoes initialize, removing the role mapper and the guard of each method under the same
        // app name. After this, deploymentDescriptor is null and other calls on this manager will
        // throw.
        RoleMapper.removeRoleMapper(appName);
        
        Enumeration ejbmethods = deploymentDescriptor.getMethods(loader).elements();
        while (ejbmethods.hasMoreElements()) {
            Method mthd = (Method) ejbmethods.nextElement();
            Resource r = new EJBResource(appName, mthd);
            ram.unprotect(r);
            
        }
        deploymentDescriptor = null;
    }

 
    /**
     * Get the Access Control List for the individual Method.
     */
    private AccessControlList getAccessControlList(EjbDescriptor ejbdes, Method m) {
        
        AccessControlList acl = null ;
        Iterator roles = ejbdes.getPermissionedRolesForMethod(m).iterator();

        // with no permissioned roles the method is open to the default role
        if (roles.hasNext()) {
          acl = new AccessControlListImpl();
        } else {
          acl = new AccessControlListImpl();
          acl.addEntry(new AccessControlEntryImpl(RoleMapper.getDefaultRole()));
        }
        

        while (roles.hasNext()) {
            Role nextRole = (Role) roles.next();
            AccessControlEntry ace = new AccessControlEntryImpl(nextRole);
            acl.addEntry(ace);
        }
        return acl;
    }

    /**
     * Get the application's name.
     * If not defined (ejbs are not in a j2ee app) then we define
     * it to be 'default'
     */
    private String getAppName() {
        
        // EJBs deployed outside an application share the name "default", and with it one role
        // mapper and one set of resource names.
        String appname = "default";
        
        Application app = deploymentDescriptor.getApplication();
        if (app != null) {
            appname = app.getName();
        }
        
        return appname;
    }

    /**
     * Get a reference to the underlying audit.
     */
    public static AuditLog getAuditLog() {
        return audit;
    }

    /**
     * Return the Principal that represents the current
     * caller of the j2ee component.
     */
    public Principal getCallerPrincipal()  {
        SecurityContext sc = getSecurityContext();
        
        if ( sc != null ) 
            return sc.getCallerPrincipal();
        
        throw new IllegalStateException("Bad or improper security context.");

    }

    private SecurityContext getSecurityContext() {
        return SecurityContext.getCurrent();
    }


    /**
     * Initialize the Manager's Role Mapper and the Resource Access Manager.
     */
    private void initialize() {
        
        String appName = getAppName();

        EjbDescriptor des = deploymentDescriptor;
        // Reads the role mapper through getApplication only when the bean belongs to an
        // application, as getAppName allows a null application.
        Application app = des.getApplication();
        if (app != null) {
            RoleMapper.setRoleMapper(appName, app.getRoleMapper() );
        }
        
        Enumeration ejbmethods = des.getMethods(loader).elements();
        while (ejbmethods.hasMoreElements()) {
            Method mthd = (Method) ejbmethods.nextElement();
            Resource r = new EJBResource(appName, mthd);
            AccessControlList mthdAcl = getAccessControlList(des, mthd);
            // getAccessControlList never returns null, so every method gets a guard.
            if (mthdAcl != null) {
                
                ResourceGuard rg = new ResourceGuard(mthdAcl);
                ram.protect(r, rg );
            }
        }
    }
    
    /**
     * Determine whether the current caller is in the given role
     * of this bean's application.
     */
    public boolean isCallerInRole(String role) {
        
        return authorizer.isCallerInRole( getAppName(), role );
        
    }

}
