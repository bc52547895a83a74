/*
 * Static helpers the deploy tool's screens share for reading descriptors; the module lookups go
 * descriptor to bundle to application, with a virtual or absent application making the bundle its
 * own module. The only state is two static WeakHashMaps keyed by descriptor objects, so an entry
 * disappears once its descriptor is no longer referenced elsewhere. Dirty state is kept per
 * module: marking any descriptor dirty marks its application or its stand-alone bundle. Invalid
 * tabs are kept per descriptor and rolled up to the module by hasTabErrors.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.deployment.WebServicesDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * Questions the deploy tool's screens ask of descriptors: names, the bundle and module a
 * descriptor belongs to, stand-alone modules, dirty state, tabs with invalid entries, unique names,
 * EJB references and web service endpoints.
 */
public class DescriptorTools {

    /** The current spec version of each kind of module. */
    private static final String APPLICATION_SPEC = "1.4";
    private static final String EJB_SPEC = "2.1";
    private static final String WEB_SPEC = "2.4";
    private static final String CONNECTOR_SPEC = "1.5";
    private static final String CLIENT_SPEC = "1.4";

    /** The modules changed since they were read or saved. */
    private static final WeakHashMap dirtyModules = new WeakHashMap();

    /** Descriptor to the inspector tabs that found its entries invalid. */
    private static final WeakHashMap invalidTabs = new WeakHashMap();

    public static String getDisplayName(Object d) {
        if (d instanceof Descriptor) {
            String n = ((Descriptor) d).getDisplayName();
            // An empty or null display name falls back to the descriptor's name; String.valueOf
            // turns a null name into the text "null".
            return (n != null && !n.equals("")) ? n : String.valueOf(((Descriptor) d).getName());
        }
        // Other objects show their toString, and null shows as an empty string.
        return (d != null) ? d.toString() : "";
    }

    /** The bundle a descriptor belongs to (itself for a bundle); null for others. */
    public static BundleDescriptor getBundleDescriptor(Object d) {
        if (d instanceof BundleDescriptor) return (BundleDescriptor) d;
        if (d instanceof EjbDescriptor) return (BundleDescriptor) ((EjbDescriptor) d).getEjbBundleDescriptor();
        if (d instanceof WebComponentDescriptor) return ((WebComponentDescriptor) d).getWebBundleDescriptor();
        // Only bundles, EJBs and web components resolve; anything else gives null, which makes it
        // neither stand-alone nor part of a module.
        return null;
    }

    /** True for a descriptor of a bundle that stands alone, in no application of its own. */
    public static boolean isStandAlone(Object d) {
        BundleDescriptor bd = getBundleDescriptor(d);
        // A virtual application counts as none, so a bundle held only by a virtual application is
        // stand-alone too.
        return (bd != null) && (bd.getApplication() == null || bd.getApplication().isVirtual());
    }

    /** The module that holds the descriptor: its application, or its stand-alone bundle. */
    public static Descriptor getModuleDescriptor(Object d) {
        if (d instanceof Application) return (Descriptor) d;
        BundleDescriptor bd = getBundleDescriptor(d);
        if (bd == null) return null;
        // Example: an EJB inside an ear resolves to its bundle and then to the Application; the
        // same EJB in a stand-alone jar resolves to its EjbBundleDescriptor.
        return isStandAlone(bd) ? (Descriptor) bd : bd.getApplication();
    }

    public static boolean isModuleDescriptor(Object d) {
        // True only for an Application or a stand-alone bundle, the only descriptors that map to
        // themselves; a bundle inside an application maps to the application.
        return (d != null) && (getModuleDescriptor(d) == d);
    }

    /** The archive extension of the module kind, with its dot. */
    public static String getModuleExtension(Object d) {
        if (d instanceof Application) return ".ear";
        if (d instanceof WebBundleDescriptor) return ".war";
        if (d instanceof ConnectorDescriptor) return ".rar";
        // EJB bundles and application clients share .jar; any other kind, or null, gives an empty
        // string.
        if (d instanceof EjbBundleDescriptor || d instanceof ApplicationClientDescriptor) return ".jar";
        return "";
    }

    /** True when the module is of the current spec version. */
    public static boolean checkSpecVersion(RootDeploymentDescriptor d) {
        // A null or different spec version gives false, such as a web bundle at "2.3" against
        // "2.4".
        return getCurrentSpecVersion(d).equals(d.getSpecVersion());
    }

    /** The current spec version of the module's kind, the one a converted module is saved in. */
    public static String getCurrentSpecVersion(RootDeploymentDescriptor d) {
        // Checked in this order; anything that is not an application, EJB, web or connector
        // module, including an application client, gets the client version.
        return (d instanceof Application) ? APPLICATION_SPEC
            : (d instanceof EjbBundleDescriptor) ? EJB_SPEC
            : (d instanceof WebBundleDescriptor) ? WEB_SPEC
            : (d instanceof ConnectorDescriptor) ? CONNECTOR_SPEC : CLIENT_SPEC;
    }

    /** True when the module that holds the descriptor was changed since it was read or saved. */
    public static boolean isDirty(Descriptor d) {
        // Looked up by the module key, so asking about any descriptor of a dirty module answers
        // true.
        return dirtyModules.containsKey(getDirtyKey(d));
    }

    public static void setDirty(Descriptor d) {
        // A null descriptor marks nothing.
        if (d != null) dirtyModules.put(getDirtyKey(d), Boolean.TRUE);
    }

    public static void clearDirty(Descriptor d) {
        // Clearing through any descriptor of the module clears the whole module, since the key is
        // the module.
        dirtyModules.remove(getDirtyKey(d));
    }

    private static Object getDirtyKey(Descriptor d) {
        Descriptor module = getModuleDescriptor(d);
        // A descriptor outside any module, such as one with no bundle, is its own key.
        return (module != null) ? module : d;
    }

    public static boolean isCmpBeanPresent(EjbBundleDescriptor ebd) {
        for (Iterator i = ebd.getEjbs().iterator(); i.hasNext(); ) {
            // Stops at the first CMP entity bean; a bundle with no EJBs gives false.
            if (i.next() instanceof EjbCMPEntityDescriptor) return true;
        }
        return false;
    }

    /** Records that an inspector tab found the descriptor's entries valid or not. */
    public static void setTabValid(Descriptor d, Object tab, boolean valid) {
        // A null descriptor records nothing.
        if (d == null) return;
        Set tabs = (Set) invalidTabs.get(d);
        if (valid) {
            // Marking a tab valid removes it but may leave an empty set under the descriptor,
            // which isTabValid treats as valid.
            if (tabs != null) tabs.remove(tab);
        } else {
            // The set is created with the first invalid tab; the same tab marked invalid twice is
            // held once.
            if (tabs == null) invalidTabs.put(d, tabs = new HashSet());
            tabs.add(tab);
        }
    }

    public static boolean isTabValid(Descriptor d) {
        Set tabs = (Set) invalidTabs.get(d);
        return (tabs == null) || tabs.isEmpty();
    }

    /** True when the descriptor, or a descriptor of the module it is, has invalid entries. */
    public static boolean hasTabErrors(Descriptor d) {
        // Walks a copy of the keys, so the loop runs over a fixed array even if the map changes
        // meanwhile.
        Descriptor[] ds = (Descriptor[]) invalidTabs.keySet().toArray(new Descriptor[0]);
        for (int i = 0; i < ds.length; i++) {
            // Example: an invalid tab on an EJB inside an ear makes this true for the EJB and for
            // the Application, but false for the EJB's bundle, which is neither the descriptor nor
            // its module.
            if (!isTabValid(ds[i]) && (ds[i] == d || getModuleDescriptor(ds[i]) == d)) return true;
        }
        return false;
    }

    /** The name, or the name with a number, unused among the names (or descriptors' names). */
    public static String createUniqueName(String name, Collection others) {
        // The collection may hold descriptors or plain strings; no element is skipped as self.
        return createUniqueName(name, null, others.iterator());
    }

    /** As above, among the descriptors the iterator gives other than self. */
    public static String createUniqueName(String name, Descriptor self, Iterator others) {
        Vector names = new Vector();
        while (others.hasNext()) {
            Object o = others.next();
            // Descriptors count by display name, anything else by its string form; self is skipped
            // by identity, so a descriptor's own current name does not count as taken.
            if (o != self) names.add(o instanceof Descriptor ? getDisplayName(o) : String.valueOf(o));
        }
        return Descriptor.createUniqueNameAmongst(name, names);
    }

    /** A display name unused among the components (EJBs or web components) of the bundle. */
    public static String createUniqueDisplayName(BundleDescriptor bd, String name) {
        // Compares against the components' display names, while createUniqueComponentName compares
        // against getName.
        return createUniqueName(name, components(bd));
    }

    /** A component name unused among the components of the bundle. */
    public static String createUniqueComponentName(BundleDescriptor bd, String name) {
        Vector names = new Vector();
        for (Iterator i = components(bd).iterator(); i.hasNext(); ) {
            // Every element is cast to Descriptor; for bundles that are neither EJB nor web,
            // components() gives an empty Vector and the name is checked against none.
            names.add(((Descriptor) i.next()).getName());
        }
        return Descriptor.createUniqueNameAmongst(name, names);
    }

    /** A module name unused among the modules of the application (or the stand-alone modules). */
    public static String createUniqueModuleName(Application app, Descriptor d) {
        // With no application the module manager's stand-alone modules are the others; d is passed
        // as self so its own name is left out.
        Collection others = (app != null) ? app.getBundleDescriptors() : DT.getModuleManager().getStandAlones();
        return createUniqueName(getDisplayName(d), d, others.iterator());
    }

    public static String createUniqueWebServiceName(WebServicesDescriptor wsd, String name) {
        Vector names = new Vector();
        for (Iterator i = wsd.getWebServices().iterator(); i.hasNext(); ) {
            // Compares web service names across all services of the descriptor.
            names.add(((WebService) i.next()).getWebServiceName());
        }
        return Descriptor.createUniqueNameAmongst(name, names);
    }

    private static Collection components(BundleDescriptor bd) {
        if (bd instanceof EjbBundleDescriptor) return ((EjbBundleDescriptor) bd).getEjbs();
        if (bd instanceof WebBundleDescriptor) return ((WebBundleDescriptor) bd).getWebComponentDescriptorsSet();
        // Other bundle kinds, such as connectors and clients, contribute no names.
        return new Vector();
    }

    /**
     * The descriptors in the scope (an application or a bundle) whose EJB references point at the
     * EJB, or at an EJB of the bundle; null when there are none.
     */
    public static Set getEjbReferants(Descriptor target, Descriptor scope) {
        // These names are what reference link names must match; a target that is neither an EJB
        // nor an EJB bundle yields no names, so the result is null.
        Set names = new HashSet();
        if (target instanceof EjbDescriptor) {
            names.add(((EjbDescriptor) target).getName());
        } else if (target instanceof EjbBundleDescriptor) {
            for (Iterator i = ((EjbBundleDescriptor) target).getEjbs().iterator(); i.hasNext(); ) {
                names.add(((EjbDescriptor) i.next()).getName());
            }
        }
        // An application searches all its bundles; any other scope is treated as a single bundle.
        Collection bundles = (scope instanceof Application)
            ? ((Application) scope).getBundleDescriptors() : java.util.Collections.singleton(scope);
        Set referants = new HashSet();
        for (Iterator b = bundles.iterator(); b.hasNext(); ) {
            Object bd = b.next();
            // EJB bundles refer through each EJB, web bundles through each web component, and
            // other bundles, such as application clients, through themselves.
            Collection referrers = (bd instanceof EjbBundleDescriptor) ? ((EjbBundleDescriptor) bd).getEjbs()
                : (bd instanceof WebBundleDescriptor) ? ((WebBundleDescriptor) bd).getWebComponentDescriptorsSet()
                : java.util.Collections.singleton(bd);
            for (Iterator r = referrers.iterator(); r.hasNext(); ) {
                Object referrer = r.next();
                // A web component's references come from its whole web bundle, so every component
                // of a bundle whose references match is reported.
                Collection refs = (referrer instanceof EjbDescriptor) ? ((EjbDescriptor) referrer).getEjbReferenceDescriptors()
                    : (referrer instanceof WebComponentDescriptor) ? ((WebComponentDescriptor) referrer).getWebBundleDescriptor().getEjbReferenceDescriptors()
                    : (referrer instanceof ApplicationClientDescriptor) ? ((ApplicationClientDescriptor) referrer).getEjbReferenceDescriptors()
                    : new Vector();
                for (Iterator e = refs.iterator(); e.hasNext(); ) {
                    // The target itself is left out, so an EJB referring to itself is not listed;
                    // the Set holds each referrer once however many references match.
                    if (names.contains(((EjbReferenceDescriptor) e.next()).getLinkName()) && referrer != target) {
                        referants.add(referrer);
                    }
                }
            }
        }
        // Null, not an empty set, when nothing refers to the target, so callers test for null.
        return referants.isEmpty() ? null : referants;
    }

    /** True when a web service endpoint of the component's bundle is implemented by the component. */
    public static boolean hasWebServiceEndpoint(Descriptor component) {
        // Example: an EJB named "Cart" has an endpoint when some endpoint implemented by an EJB
        // has the ejb-link "Cart".
        return !endpointsOf(component).isEmpty();
    }

    /** Removes the endpoints the component implements, and web services left without endpoints. */
    public static void removeWebServiceEndpoints(Descriptor component) {
        BundleDescriptor bd = getBundleDescriptor(component);
        for (Iterator i = endpointsOf(component).iterator(); i.hasNext(); ) {
            WebServiceEndpoint ep = (WebServiceEndpoint) i.next();
            WebService ws = ep.getWebService();
            // endpointsOf returned a separate Vector, so removing endpoints from their web service
            // while looping leaves this iteration intact.
            ws.removeEndpoint(ep);
            // A web service left with no endpoints is removed from the bundle's web services as
            // well.
            if (ws.getEndpoints().isEmpty()) bd.getWebServices().removeWebService(ws);
        }
    }

    public static Collection endpointsOf(Descriptor component) {
        Vector eps = new Vector();
        BundleDescriptor bd = getBundleDescriptor(component);
        // A component with no bundle, or whose bundle has no web services, gives an empty
        // collection.
        if (bd == null || !bd.hasWebServices()) return eps;
        String name = component.getName();
        for (Iterator s = bd.getWebServices().getWebServices().iterator(); s.hasNext(); ) {
            for (Iterator e = ((WebService) s.next()).getEndpoints().iterator(); e.hasNext(); ) {
                WebServiceEndpoint ep = (WebServiceEndpoint) e.next();
                // An endpoint names its implementation by EJB link or by web component link, per
                // implementedByEjbComponent; only that link is compared with the component's name.
                String link = ep.implementedByEjbComponent() ? ep.getEjbLink() : ep.getWebComponentLink();
                // A component with a null name matches no endpoint.
                if (name != null && name.equals(link)) eps.add(ep);
            }
        }
        return eps;
    }
}
