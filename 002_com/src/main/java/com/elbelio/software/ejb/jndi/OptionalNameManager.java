/*
 * Keeps a static registry of optional JNDI names and rejects new names that clash with ones
 * already claimed. The registry has four parts: remote EJB interface names, server-wide resource
 * names with their info, local EJB interface names per application, and resource names per
 * application. The per-application parts keep one map for each application mode. Callers run a
 * check method, which throws NameAlreadyBoundException, before the matching add method, and use
 * the remove methods to release names. A clash means the names are equal or one is a '/'-segment
 * prefix of the other, as nameComp decides. All shared tables are created lazily and read or
 * changed under the class monitor.
 */
package com.elbelio.software.ejb.jndi;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;

public class OptionalNameManager
{
    /**
     * Authorization and sharing values. getResourceOptionalName uses Container and Shareable as
     * the defaults for a name with no registered info.
     */
    public static final String RES_CONTAINER_AUTHORIZATION       = "Container";
    public static final String RES_APPLICATION_AUTHORIZATION     = "Application";
    public static final String RES_RESOURCE_UNSHAREABLE         = "Unshareable";
    public static final String RES_RESOURCE_SHAREABLE           = "Shareable";

    /**
     * Names claimed by remote EJB interfaces. The set is global, not split by application or mode.
     */
    private static Set<String> ejbOptionalNameSet;
    /**
     * Server-wide resource names mapped to their info. isResourceExternalName and
     * getResourceOptionalName look names up by exact key, while the clash checks match by path
     * prefix.
     */
    private static Map<String, OptionalNameInfo> resourceExternalTable;
    /**
     * One map per application mode, each mapping an application name to the set of local EJB
     * interface names it claims.
     */
    private static Map<String, Set> localEjbOptionalNameTable[];
    /**
     * One map per application mode, each mapping an application name to a map from resource name
     * to OptionalNameInfo.
     */
    private static Map<String, Map> resourceForAppTable[];

    private static synchronized Set<String> getEjbOptionalNameSet() {
        if (null == ejbOptionalNameSet) {
            ejbOptionalNameSet = new HashSet<String>();
        }
        return ejbOptionalNameSet;
    }

    private static synchronized Map<String, OptionalNameInfo> getResourceExternalTable() {
        if (null == resourceExternalTable) {
            resourceExternalTable = new HashMap<String, OptionalNameInfo>();
        }
        return resourceExternalTable;
    }

    /**
     * Allocates the maps for every mode on the first call, sized to
     * EJBApplication.APPLICATIONMODES. An app_mode outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    private static synchronized Map<String, Set> getLocalEjbOptionalNameTable(final int app_mode) {
        if (null == localEjbOptionalNameTable) {
            final int len = EJBApplication.APPLICATIONMODES.length;
            localEjbOptionalNameTable = new HashMap[len];
            for (int i = 0; i < len; i++) {
                localEjbOptionalNameTable[i] = new HashMap<String, Set>();
            }
        }
        return localEjbOptionalNameTable[app_mode];
    }

    private static synchronized Map<String, Map> getResourceForAppTable(final int app_mode) {
        if (null == resourceForAppTable) {
            final int len = EJBApplication.APPLICATIONMODES.length;
            resourceForAppTable = new HashMap[len];
            for (int i = 0; i < len; i++) {
                resourceForAppTable[i] = new HashMap<String, Map>();
            }
        }
        return resourceForAppTable[app_mode];
    }

    /**
     * Name and info pair carried in the ArrayLists that the list-taking methods accept. Those
     * methods cast each element to this type, so any other element throws ClassCastException.
     */
    public static class OptionalName {
        public String opt_name;
        public OptionalNameInfo optionalInfo;

        public OptionalName(final String name, final OptionalNameInfo info) {
            opt_name = name;
            optionalInfo = info;
        }
    }

    /**
     * Exact-key test only. A name that only shares a '/' prefix with a registered resource returns
     * false here, even though the clash checks treat it as bound.
     */
    public static synchronized boolean isResourceExternalName(final String opt_name) {
        if ((opt_name != null) && (getResourceExternalTable().containsKey(opt_name))) {
            return true;
        }

        return false;
    }
    /**
     * Exceptions from the removal are swallowed, and removing an absent name leaves the set
     * unchanged.
     */
    public static synchronized void removeEjbOptionalName(final String opt_name) {
        try {
            getEjbOptionalNameSet().remove(opt_name);
        } catch (Exception ne) {}
    }

    public static synchronized void addEJBRemoteIFOptionalName(final String opt_name) {
        final Set<String> x = getEjbOptionalNameSet();
        x.add(opt_name);
    }

    public static synchronized void removeResourceOptionalName(final String optionalName) {
        try {
            getResourceExternalTable().remove(optionalName);
        } catch (Exception e) {}
    }

    /**
     * Adds each element through the single-name overload, so a later duplicate name replaces the
     * info of an earlier one.
     */
    public static synchronized void addResourceOptionalName(final ArrayList optionalNames) {
        final Object[] list = optionalNames.toArray();
        for (int i = 0; i < list.length; i++) {
            addResourceOptionalName((OptionalName) list[i]);
        }
    }
    
    public static synchronized void addResourceOptionalName(final OptionalName optionalName) {
        getResourceExternalTable().put(optionalName.opt_name, optionalName.optionalInfo);
    }
	
    /**
     * An unregistered name gets a new default info instead of null: Container authorization,
     * Shareable, and 0 as the third argument.
     */
    public static synchronized OptionalNameInfo getResourceOptionalName(final String optionalName) {
        final OptionalNameInfo InfoLocal = getResourceExternalTable().get(optionalName);
        if ( null == InfoLocal ) {
            return (new OptionalNameInfo(
                                         RES_CONTAINER_AUTHORIZATION
                                         ,RES_RESOURCE_SHAREABLE
                                         ,0
                                         ));
        }
        return InfoLocal;
    }

    /**
     * Tests each name against every registry, across all applications and modes 0 and 1, and
     * throws on the first clash. It only checks; nothing is registered by this call.
     */
    public static synchronized void checkOptionalName(final ArrayList names) throws NamingException {
        final int nlen;
        nlen = names.size();
        for (int i = 0; i < nlen; i++) {
            final String opt_name = ((OptionalName)names.get(i)).opt_name;
            if (searchOptionalNameFromRemoteEJB(opt_name) ||
                    searchOptionalNameFromLocalEJB(null, 0, opt_name) ||
                    searchOptionalNameFromLocalEJB(null, 1, opt_name) ||
                    searchOptionalNameFromServerResource(opt_name) ||
                    searchOptionalNameFromAppResource(null, 0, opt_name) ||
                    searchOptionalNameFromAppResource(null, 1, opt_name)) {
                throw new NameAlreadyBoundException("Name Already Bound : " + opt_name);
            }
        }
    }

    /**
     * A remote EJB name is checked against other remote names and against server and application
     * resources in modes 0 and 1. Local EJB interface names are not consulted.
     */
    public static synchronized void checkEJBRemoteIFOptionalName(final String opt_name) throws NameAlreadyBoundException {
        if (searchOptionalNameFromRemoteEJB(opt_name) ||
                searchOptionalNameFromServerResource(opt_name) ||
                searchOptionalNameFromAppResource(null, 0, opt_name) ||
                searchOptionalNameFromAppResource(null, 1, opt_name)) {
            throw new NameAlreadyBoundException("Name Already Bound : " + opt_name);
        }
    }

    /**
     * Runs the same search as checkOptionalName but collects clashes instead of throwing. It
     * returns them comma-joined, for example "a,b", or an empty string when nothing clashes.
     */
    public static synchronized String checkOptionalGetName(final ArrayList names) {
        String opt_name = null;
        final StringBuilder sb = new StringBuilder();
        boolean isFirst = false;
        final int nlen;
        nlen = names.size();
        for (int i = 0; i < nlen; i++) {
            opt_name = ((OptionalName)names.get(i)).opt_name;
            if (searchOptionalNameFromRemoteEJB(opt_name) ||
                    searchOptionalNameFromLocalEJB(null, 0, opt_name) ||
                    searchOptionalNameFromLocalEJB(null, 1, opt_name) ||
                    searchOptionalNameFromServerResource(opt_name) ||
                    searchOptionalNameFromAppResource(null, 0, opt_name) ||
                    searchOptionalNameFromAppResource(null, 1, opt_name)) {
                // isFirst becomes true after the first append, so every name except the first is
                // preceded by a comma.
                if (isFirst) {
                    sb.append(",");
                } else {
                    isFirst = true;
                }
                sb.append(opt_name);
            }
        }
        return sb.toString();
    }

    // True if the shorter name equals the longer one or one of its '/'-separated prefixes.
    private static boolean nameComp(final String optional_name, final String resources_name) {
        boolean result = false;
        String srcString;
        String expString;
        if (optional_name.length() < resources_name.length()) {
            expString = optional_name;
            srcString = resources_name;
        } else {
            expString = resources_name;
            srcString = optional_name;
        }

        // Cuts the longer name back one '/' segment per pass and compares each prefix. For
        // "jdbc/ds" against "jdbc/ds/x" it tries "jdbc/ds/x", then "jdbc/ds", which matches. For
        // "jdbc/a" against "jdbc/ab" it tries "jdbc/ab", then "jdbc", so there is no match.
        int ndx = srcString.length();
        int read_mode = 0;

        do {
            final String subString = srcString.substring(0, ndx);
            ndx = subString.lastIndexOf('/');
            if (expString.equals(subString)) {
                return true;
            }
        } while(read_mode < ndx);
        return result;
    }
	
    /**
     * This method is not synchronized as a whole. Only the table read takes the class lock, and
     * the rest works on the fetched info and the current invocation.
     */
    public static void checkResourceAdapterOptionalName(final Object ref, final String name) throws NamingException {
        final OptionalNameInfo  ret;
        synchronized (OptionalNameManager.class) {
            ret = getResourceExternalTable().get(name);
        }
        if (ret == null) {
            return;
        }

        // Only resource type 1 is restricted to its owning application; any other type passes
        // without further checks.
        if (ret.getResourceType() != 1) {
            return;
        }
        
        String  resourceApplicationName = null;
        Reference reference = null;
        
        // The owning application is read from the "applicationName" address of a Reference, taken
        // either directly or from a Referenceable. Any other kind of object passes unchecked.
        if (ref instanceof Reference) {
            reference = (Reference)ref;
        } else if (ref instanceof Referenceable) {
            final Referenceable referenceable = (Referenceable)ref;
            reference = referenceable.getReference();
        }

        
        if (reference != null) {
            final RefAddr resRAw = reference.get("applicationName");
            resourceApplicationName = (String) resRAw.getContent();
        }

        if (resourceApplicationName == null) {
            return;
        }

        // Throws NameNotFoundException when the caller's current context belongs to a different
        // application. With no invocation manager or no current context, the lookup is allowed.
        final InvocationManager invoMgr = Switch.getSwitch().getInvocationManager();
        if (null != invoMgr) {
        final J2EEContext oldContext = (J2EEContext) invoMgr.peek();
        if (null != oldContext) {
            if (!(resourceApplicationName.equals(oldContext.nameContext.applicationName))) {
        	    throw new NameNotFoundException("Name Not Found : " + name);
            }	
        }
        }	
    }

    /**
     * Checks the given application and mode for local EJB names and application resources, plus
     * all server-wide resources. Remote EJB names are not consulted.
     */
    public static synchronized void checkEJBLocalIFOptionalName(final String application_name, final int app_mode, final String opt_name) throws NameAlreadyBoundException {
        if (searchOptionalNameFromLocalEJB(application_name, app_mode, opt_name) ||
                searchOptionalNameFromServerResource(opt_name) ||
                searchOptionalNameFromAppResource(application_name, app_mode, opt_name)) {
            throw new NameAlreadyBoundException("Name Already Bound : " + opt_name);
        }
    }

    /**
     * Creates the application's set on first use, so callers need no prior registration of the
     * application.
     */
    public static synchronized void addEJBLocalIFOptionalName(final String application_name, final int app_mode, final String opt_name) {
        Set that = getLocalEjbOptionalNameTable(app_mode).get(application_name);
        if (null == that) {
            that = new HashSet<String>();
            getLocalEjbOptionalNameTable(app_mode).put(application_name, that);
        }

        that.add(opt_name);
    }

    /**
     * Removes the application's entry once its set becomes empty, which keeps the isEmpty shortcut
     * in the search methods effective.
     */
    public static synchronized void removeEJBLocalIFOptionalName(final String application_name, final int app_mode, final String opt_name) {
        final Map<String, Set> x = getLocalEjbOptionalNameTable(app_mode);
        final Set that = x.get(application_name);
        if (null != that) {
            that.remove(opt_name);
            if (that.isEmpty()) {
                x.remove(application_name);
            }
        }
    }

    /**
     * Unlike checkOptionalName, the local EJB and application resource checks cover only the given
     * application and mode. Remote EJB and server resource names are still checked globally.
     */
    public static synchronized void checkResourceOptionalName(final String application_name, final int app_mode, final ArrayList names) throws NameAlreadyBoundException {
        final int nlen;
        nlen = names.size();
        for (int i = 0; i < nlen; i++) {
            final String opt_name = ((OptionalName)names.get(i)).opt_name;
            if (searchOptionalNameFromRemoteEJB(opt_name) ||
                    searchOptionalNameFromLocalEJB(application_name, app_mode, opt_name) ||
                    searchOptionalNameFromServerResource(opt_name) ||
                    searchOptionalNameFromAppResource(application_name, app_mode, opt_name)) {
                throw new NameAlreadyBoundException("Name Already Bound : " + opt_name);
            }
        }
    }

    /**
     * Looks up or creates the application's map for each element, and a duplicate name overwrites
     * the earlier info.
     */
    public static synchronized void addResourceOptionalName(final String application_name, final int app_mode, final ArrayList names) {
        final int nlen;
        nlen = names.size();
        for (int i = 0; i < nlen; i++) {
            final OptionalName name = (OptionalName)names.get(i);
            final String opt_name = name.opt_name;
            Map that = getResourceForAppTable(app_mode).get(application_name);
            if (null == that) {
                that = new HashMap<String, OptionalNameInfo>();
                getResourceForAppTable(app_mode).put(application_name, that);
            }

            that.put(opt_name, name.optionalInfo);
        }
    }

    /**
     * Cleans up the same way as removeEJBLocalIFOptionalName: a map that becomes empty is removed
     * from the mode's table.
     */
    public static synchronized void removeResourceOptionalName(final String application_name, final int app_mode, final String opt_name) {
        final Map x = getResourceForAppTable(app_mode);
        final Map that = (Map)x.get(application_name);
        if (null != that) {
            that.remove(opt_name);
            if (that.isEmpty()) {
                x.remove(application_name);
            }
        }
    }

    private final static synchronized boolean searchOptionalNameFromRemoteEJB(final String opt_name) {
        final Set x = getEjbOptionalNameSet();

        if (x.isEmpty()) {
            return(false);
        }

        if (true == checkStringFromSet(x, opt_name)) {
            return true;
        }

        return(false);
    }

    private final static synchronized boolean searchOptionalNameFromLocalEJB(final String application_name, final int app_mode, final String opt_name) {
        final Map<String, Set> x = getLocalEjbOptionalNameTable(app_mode);
        if (x.isEmpty()) {
            return(false);
        }
        // A null application name searches every application in the mode; otherwise only the named
        // application is searched.
        if (null == application_name) {
            final Iterator v = x.keySet().iterator();
            while(v.hasNext()) {
                final String app = (String) v.next();
                final Set z = x.get(app);
                if (true == checkStringFromSet(z, opt_name)) {
                    return true;
                }
            }
        } else {
            Set y = null;
            y = x.get(application_name);
            if (null == y) {
                return(false);
            }
            if (true == checkStringFromSet(y, opt_name)) {
                return true;
            }
        }

        return(false);
    }

    private final static synchronized boolean searchOptionalNameFromServerResource(final String opt_name) {
        final Map x = getResourceExternalTable();
        if (x.isEmpty()) {
            return(false);
        }
        if (true == checkStringFromSet(x.keySet(), opt_name)) {
            return true;
        }

        return(false);
    }
	
    private final static synchronized boolean searchOptionalNameFromAppResource(final String application_name, final int app_mode, final String opt_name) {
        final Map<String, Map> x = getResourceForAppTable(app_mode);
        if (x.isEmpty()) {
            return(false);
        }

        // A null application name searches the resources of every application in the mode;
        // otherwise only the named application is searched.
        if (null == application_name) {
            final Iterator v = x.keySet().iterator();
            while(v.hasNext()) {
                final String app = (String) v.next();
                final Map z = x.get(app);
                if (true == checkStringFromSet(z.keySet(), opt_name)) {
                    return true;
                }
            }
        } else {
            Map y = null;
            y = x.get(application_name);
            if (null == y) {
                return(false);
            }

            if (true == checkStringFromSet(y.keySet(), opt_name)) {
                return true;
            }
        }

        return(false);
    }
	
    /**
     * Linear scan using nameComp, so a hit means equality or a '/'-segment prefix relation. For
     * example, "jdbc" clashes with "jdbc/ds".
     */
    private static synchronized boolean checkStringFromSet(final Set<String> x, final String opt_name) {
        final Iterator<String> its = x.iterator();
        while( its.hasNext() ) {
            final String that = its.next();
            if (true == nameComp(opt_name, that)) {
                return true;
            }
        }
        return false;
    }
}
