package com.sun.enterprise.security.application;

import com.sun.ejb.Invocation;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.MethodPermission;
import com.sun.enterprise.deployment.RunAsIdentityDescriptor;
import com.sun.enterprise.security.LoginContext;
import com.sun.enterprise.security.LoginException;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.security.acl.AccessControlEntry;
import com.sun.enterprise.security.acl.AccessControlEntryImpl;
import com.sun.enterprise.security.acl.AccessControlList;
import com.sun.enterprise.security.acl.AccessControlListImpl;
import com.sun.enterprise.security.acl.EJBResource;
import com.sun.enterprise.security.acl.Resource;
import com.sun.enterprise.security.acl.ResourceAccessManager;
import com.sun.enterprise.security.acl.ResourceGuard;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.lang.reflect.Method;
import java.security.Principal;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The SecurityManager is responsible for enforcing the method permissions 
 * on a per EJB basis. <P>
 * It builds a ResourceAccessManager that guards each method of the EJB
 * with an access control list of the roles permitted to call it, and
 * uses an Authorizer to check invocations against it. <P>
 * Access checks honour, in order: the invocation's own permission
 * setting, the excluded methods, the unchecked methods and finally the
 * role based method permissions. A run-as identity is established
 * around invocations when the bean does not use the caller identity.
 */
public final class EJBSecurityManager implements com.sun.enterprise.SecurityManager
{
    //used for debugging
    private final static boolean debug = false;
    
    //Access Control Manager
    private ResourceAccessManager ram = null;

    //deployment descriptor
    private EjbDescriptor deploymentDescriptor = null;
    
    //loader
    private ClassLoader loader = null;

    //authorizer
    private Authorizer authorizer = null;

    //config
    private ServerConfiguration config = null;
    
    //Audit log
    private static AuditLog audit = new AuditLog();
    
    //logging is on or off
    private boolean loggingOn = false;
    
    /**
     * Auditing is on only when this property's trimmed value is exactly "true".
     */
    private static final String AUDIT_ON = "auth.audit";
    
    //for localizing messages
    private static LocalStringManagerImpl localStrings = new 
        LocalStringManagerImpl( EJBSecurityManager.class );
    
    //switch helper
    private com.sun.enterprise.Switch theSwitch;
    
    private RunAsIdentityDescriptor runAs = null;
    
    //Set of unchecked methods
    private Set unchecked;
    
    //Set of excluded methods
    private Set excluded;
    
    /**
     * Creates a new EJB SecurityManager for the given bean and protects
     * its methods according to the deployment descriptor.
     * 
     * @param loader the class loader used to resolve the bean's methods.
     * @param ejbDescriptor the deployment descriptor of the bean; must not
     *        be null.
     */
    public EJBSecurityManager(ClassLoader loader, 
                              EjbDescriptor ejbDescriptor)
    {
        this.loader   = loader;
        this.deploymentDescriptor = ejbDescriptor;
        
        if(this.deploymentDescriptor == null)
        {
            throw new IllegalArgumentException("Illegal Deployment " +
                "Descriptor Information.");
        }
        //get the server config object
        config = ServerConfiguration.getConfiguration();
        
        //get auditing information
        String val = config.getProperty(AUDIT_ON);
        
        // A missing property leaves auditing off.
        // Matching is case-sensitive.
        if(val != null && val.trim().equals("true"))
        {
            this.loggingOn = true;
        }
        
        // runAs stays null for beans that use the caller identity. Every run-as branch below
        // (preInvoke, postInvoke, isCallerInRole, getCallerPrincipal) keys off that null.
        boolean runas = !deploymentDescriptor.getUsesCallerIdentity();
        //need to deal with CallerIdentity too.
        if( runas )
        {
            this.runAs = (RunAsIdentityDescriptor) this.deploymentDescriptor.getRunAsIdentity();
            
        }
        // We should also check the callee identity. XXX
        ram = new ResourceAccessManager();
        authorizer = new AuthorizerImpl(ram);
        //security library specific
        theSwitch = com.sun.enterprise.Switch.getSwitch();
        
        // Must run after ram is created, since it registers a guard for each method of the bean.
        initialize();

    }
    
    //for getting the application name
    private String getAppName()
    {
        String appname = "default";
        //get the application information from the DD
        Application app = deploymentDescriptor.getApplication();
        
        if(app != null)
        {
            appname = app.getName();
        }
        
        return appname;
    }
    
    private void initialize()
    {
        String appName = getAppName();
        //EJBDescriptor having method descriptors too
        EjbDescriptor des = deploymentDescriptor;
        //create a new role mapper for yourself
        //rolemapper is a singleton class
        Application app = des.getApplication();
        if(app != null)
        {
            RoleMapper.setRoleMapper(appName, app.getRoleMapper());
        }
        //Go thru each method for this EJB and protect it
        Enumeration ejbmethods = des.getMethods(loader).elements();
        while(ejbmethods.hasMoreElements())
        {
            Method mthd = (Method) ejbmethods.nextElement();
            // Protect the resource now
            Resource r = new EJBResource(appName, mthd);
            AccessControlList mthdAcl = getAccessControlList(des,mthd);
            // getAccessControlList always returns a list, so every method of the bean gets a
            // guard.
            if(mthdAcl != null)
            {
                //construct resource
                ResourceGuard rg = new ResourceGuard(mthdAcl);              
                //*** note: we have constructed resource guard with a 
                //non-null AccessControlList
                ram.protect(r, rg);
            }
        }
        
        //also copy the Excluded and Unchecked sets to the permissions 
        //structure
        copyUncheckedAndExcludedSets();
    }
    
    /** 
     * Copy the unchecked and Excluded sets to permissions structure.
     * This way, we dont have to go back to the DescriptorDescriptor at run
     * time.
     */
    private void copyUncheckedAndExcludedSets()
    {
        // Rebuilt on each call and wrapped so isExcluded and isUnchecked can be read from several
        // invocation threads.
        excluded = Collections.synchronizedSet(new HashSet());
        unchecked = Collections.synchronizedSet(new HashSet());
        
        EjbDescriptor des = deploymentDescriptor;
        //for managing access to unchecked set
        Set uc = des.getUncheckedMethodDescriptors();

        if(uc != null)
        {
            // Iterates while holding the set's own monitor, so code that locks the same set cannot
            // change it mid-iteration.
            synchronized(uc)
            {
                //iterator over set
                Iterator iuc = uc.iterator();
                while(iuc.hasNext())
                {
                    MethodDescriptor md = (MethodDescriptor)iuc.next();
                    // Stored as reflected Methods so that authorize can match inv.method directly
                    // with contains.
                    Method mth = md.getMethod(des);
                    
                    //add each to unchecked map
                    unchecked.add(mth);
                }
            }
        }
        

        //for managing access to excluded set
        Set ex = des.getExcludedMethodDescriptors();
        if(ex != null)
        {
            synchronized(ex)
            {
                //Iterate over the set
                Iterator iex = ex.iterator();
                while(iex.hasNext())
                {
                    MethodDescriptor md = (MethodDescriptor)iex.next();
                    Method mth = md.getMethod(des);
                    
                    //add each to Excluded map
                    excluded.add(mth);
                }
            
            }
        }
    }
    
    //builds the access control list of the roles permitted to call the method
    private AccessControlList getAccessControlList(EjbDescriptor ejbdes, Method m)
    {
        AccessControlList acl = null;
        //for a particular method
        Iterator methodPermissions = 
            ejbdes.getMethodPermissionsFor(m).iterator();
        
        // A method with permissions starts empty and gets only its role-based entries below. If
        // none of them is role based, the list stays empty. A method with no permissions gets just
        // the default role.
        if(methodPermissions.hasNext())
        {
            acl = new AccessControlListImpl();
        }
        else
        {
            //no roles for the method: allow the default role
            acl = new AccessControlListImpl();
            //everyone -- special role
            //"Valid Users of this application..."
            acl.addEntry(new AccessControlEntryImpl(RoleMapper.getDefaultRole()));
        }
        
        while(methodPermissions.hasNext())
        {
            MethodPermission mp = (MethodPermission)methodPermissions.next();
            //if its a role based permission
            if(mp.isRoleBased())
            {
                AccessControlEntry ace = new AccessControlEntryImpl(mp.getRole());
                acl.addEntry(ace);
            }
        }
        
        return acl;
    }
    
    /**
     * Gets the current Security Context.
     * @return the current security context.
     */
    private SecurityContext getSecurityContext(){
        return SecurityContext.getCurrent();
    }
    
    public static AuditLog getAuditLog()
    {
        return audit;
    }
    
    /**
     * Authorized Method Access.
     */
    public boolean authorize(Invocation inv)
    {
        boolean ret = false;
        try{
            // 2: no access, 1: allow all
            if( inv.securityPermissions ==  2) {
                ret = false;
            } 
            else if (inv.securityPermissions == 1) {
                ret = true;
            } else if ( isExcluded(inv.method) ) {
                ret = false;
            } else if ( isUnchecked(inv.method)) {
                ret = true;
            } else if ( areMethodPermissionsSet() ) {
                boolean changed = false;
                // With no context on the thread, a temporary one is created for the check. The
                // thread is then reset to null.
                SecurityContext old = SecurityContext.getCurrent();
                if ( old == null ){
                    SecurityContext.init();
                    changed = true;
                }
                ret = authorizer.authorize(getAppName(), inv);
                if ( changed ) setSecurityContext(old);
            } else {
                ret =true;
            }
        }catch(LoginException le){
            ret = false;
        }
        
        // Every decision is audited when auditing is on, but the log is flushed only after a
        // denial.
        if(loggingOn) {
            audit.log(inv, ret ? localStrings.getLocalString("enterprise.security.successful", "Successful.") : localStrings.getLocalString("enterprise.security.failed", "Failed."));
            if(!ret) audit.flush();
        }
        
        return ret;
    }
    
    /** case 2 
     * Checks if method is a part of unchecked set.
     * @param method Method which has to be checked.
     */
    public boolean isUnchecked(Method method)
    {
        // False until copyUncheckedAndExcludedSets has run.
        if(unchecked == null) return false;
        return unchecked.contains(method);
    }
    
    /** Case 3
     * Checks if a method belongs to the excluded list.
     * @param method Method which has to be checked.
     */
    public boolean isExcluded(Method method)
    {
        if(excluded == null) return false;
        return excluded.contains(method);
    }
    
    //XXX: to get it working
    private boolean areMethodPermissionsSet()
    {
        // True when any method of the bean has a permission. When there are none, authorize grants
        // every call that is not excluded.
        EjbDescriptor des = deploymentDescriptor;
        
        //get all permissions for all roles for all methods; the undefined permission is the
        //one of methods the descriptor gives none
        Set permissions = new HashSet(des.getPermissionedMethodsByPermission().keySet());
        permissions.remove(MethodPermission.getUndefinedMethodPermission());
        boolean empty = permissions.isEmpty();
        
        //there are no permissions, must be an non-authed role
        return (!empty);
    }
    
    /**
     * Set the {@link SecurityContext} for the enterprise bean.
     * @param sc the {@link SecurityContext} to be set for the bean,
     * or null to clear it
     */
    private void setSecurityContext(SecurityContext sc)
    {
        SecurityContext.setCurrent(sc);
    }
    
    public void preInvoke(ComponentInvocation inv)
    {
        SecurityContext old=null;
        // The context returned by SecurityContext.init is kept on the invocation so postInvoke can
        // restore it after the run-as login.
        if(runAs != null)
        {
            old = SecurityContext.init();
            inv.setOldSecurityContext(old);
            loginForRunAs();
            
        }
    }
    
    public void postInvoke(ComponentInvocation inv)
    {
        // Restores only when preInvoke switched contexts, i.e. under the same runAs condition.
        if(runAs != null)
        {
            SecurityContext old = inv.getOldSecurityContext();
            setSecurityContext(old);
        }
    }
    
    private void loginForRunAs()
    {
        try
        {
            LoginContext lc = new LoginContext();
            String authData = null;
            lc.loginPrincipal(runAs.getPrincipal());
        }
        catch(LoginException e)
        {
            e.printStackTrace();
            throw new SecurityException(e.toString());
        }
    }
    
    public void audit(Invocation inv)
    {
        if(loggingOn)
        {
            audit.log(inv, "Audit");
        }
    }
    
    //we need to know if we setSecurityCaller can be called again
    public boolean isCallerInRole(String role)
    {
        SecurityContext newsc = null;
        SecurityContext old = null;
        boolean ret = false;
        
        // Under run-as the role check uses the original caller's saved context, not the run-as
        // one. The finally block puts the run-as context back even if the check throws.
        if(runAs != null)
        {
            try
            {
                InvocationManager im = theSwitch.getInvocationManager();
                ComponentInvocation ci = im.getCurrentInvocation();
                old =  ci.getOldSecurityContext();
                
                newsc = getSecurityContext();
                //set the security context
                setSecurityContext(old);
                ret = authorizer.isCallerInRole(getAppName(), role);
            }
            finally
            {
                setSecurityContext(newsc);
            }
        }
        else
        {
            // change to static method
            boolean changed = false;
            // Same temporary-context handling as in authorize: the thread is reset to null after
            // the check.
            old = SecurityContext.getCurrent();
            if ( old == null ){
                SecurityContext.init();
                changed = true;
            }
            ret = authorizer.isCallerInRole(getAppName(), role);
            if ( changed ) setSecurityContext(old);
        }
        return ret;
    }
    
    public Principal getCallerPrincipal()
    {
        SecurityContext old=null;
        boolean changed =false;

        // Under run-as this returns the original caller's principal from the saved context, not
        // the run-as principal.
        if(runAs != null)
        {
            InvocationManager im = theSwitch.getInvocationManager();
            ComponentInvocation ci = im.getCurrentInvocation();
            old =  ci.getOldSecurityContext();
        }
        else
        { 
            old = getSecurityContext();
            
            // initialize the thread local security context here
            // and clear it at the end of the method. 
            if ( old == null ) {
                old = SecurityContext.init();
                changed = true;
            }
        }
        if(old != null)
        {
            Principal prin = old.getCallerPrincipal();
            // Clears the temporary context created above, so the thread is left without one as
            // before.
            if ( changed ) setSecurityContext(null);
            return prin;
        }
        else 
            throw new IllegalStateException("Bad or improper security context.");
    }
    
    public javax.security.auth.Subject getCurrentSubject()
    {
        SecurityContext sc = getSecurityContext();
        return (sc == null) ? null : sc.getSubject();
    }

    public void destroy()
    {
        String appName = getAppName();
        
        //remove rolemapper for yourself
        //RoleMapper is per application
        RoleMapper.removeRoleMapper(appName);
        
        //EJBDescriptor having method descriptors too
        //XXX -- EJBDescriptor should be made back pointer aware         
        Enumeration ejbmethods = deploymentDescriptor.getMethods( loader ).elements();
        while ( ejbmethods.hasMoreElements() )
        {
            // Unprotect  each method
            Method mthd = (Method) ejbmethods.nextElement();
            Resource r = new EJBResource (appName,  mthd );
            // Removes the same appName and method resources that initialize protected.
            ram.unprotect( r );
        }
        // After destroy the manager must not be used: getAppName and the permission checks
        // dereference deploymentDescriptor.
        deploymentDescriptor = null;
    }
}
