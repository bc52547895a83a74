/*
 * Turns a component's four reference sets into DIContext objects, grouped by target class name in
 * two maps: one for creation and one for pre-invocation. The constructors only capture the sets
 * and a class loader, and nothing is resolved until create runs, so the getters return empty maps
 * before then. reloadDiContext swaps the loader and reruns create into the same map instances, so
 * code that already holds the maps sees the rebuilt contents.
 */
package com.elbelio.software.ejb.di;

import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.InjectionTarget;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the injections of a component from its descriptor: each injection target of its EJB
 * references, resource references, resource environment references and environment entries (an
 * entry without a value, which the model holds as empty text, is not injected), keyed by the
 * name of the target class. The injections done before each invocation are those of the
 * component's context (EJBContext, SessionContext), which changes with the invocation; all are
 * done when an instance is created.
 */
public class DIContextFactory {

    /**
     * The order is fixed: EJB references, resource references, resource environment references,
     * then environment properties. create treats index 3 as environment entries, so both
     * constructors must keep this order.
     */
    private final Set[] references;
    private ClassLoader loader;
    /**
     * Holds every injection, keyed by the target class's getName; an entry in preInvoke is the
     * same DIContext object, also listed here.
     */
    private final Map<String, List<DIContext>> created = new HashMap<String, List<DIContext>>();
    private final Map<String, List<DIContext>> preInvoke = new HashMap<String, List<DIContext>>();

    DIContextFactory(EjbDescriptor ejbd, ClassLoader cl) {
        this.references = new Set[] {ejbd.getEjbReferenceDescriptors(), ejbd.getResourceReferenceDescriptors(),
            ejbd.getResourceEnvReferenceDescriptors(), ejbd.getEnvironmentProperties()};
        this.loader = cl;
    }

    DIContextFactory(WebBundleDescriptor webd, ClassLoader cl) {
        this.references = new Set[] {webd.getEjbReferenceDescriptors(), webd.getResourceReferenceDescriptors(),
            webd.getResourceEnvReferenceDescriptors(), webd.getEnvironmentProperties()};
        this.loader = cl;
    }

    void create() throws ClassNotFoundException {
        // Clearing first makes create rebuild the maps instead of appending duplicates; if loading
        // a class throws partway through, the maps are left partly filled.
        created.clear();
        preInvoke.clear();
        for (int kind = 0; kind < references.length; kind++) {
            // A null set from the descriptor is skipped rather than causing a failure.
            if (references[kind] == null) {
                continue;
            }
            boolean envEntry = kind == 3;
            for (Iterator refs = references[kind].iterator(); refs.hasNext(); ) {
                EnvironmentProperty ref = (EnvironmentProperty) refs.next();
                // Only environment entries are filtered here: one whose getValue is null or has
                // length 0 is skipped, while the other kinds of reference pass through whatever
                // their value.
                if (envEntry && (ref.getValue() == null || ref.getValue().length() == 0)) {
                    continue;
                }
                String type = typeOf(ref);
                // A reference with several targets yields one DIContext per target, and a
                // reference with none yields nothing.
                for (Iterator targets = ref.getInjectionTargets().iterator(); targets.hasNext(); ) {
                    InjectionTarget target = (InjectionTarget) targets.next();
                    // Passing false loads the class without running its static initializers; a
                    // missing class makes create throw ClassNotFoundException.
                    Class targetClass = Class.forName(target.getTargetClass(), false, loader);
                    DIContext context = new DIContext(targetClass, target.getTargetName(), ref.getName(), type,
                        envEntry, envEntry ? ref.getValueObject() : null);
                    // Example: a javax.ejb.SessionContext reference that targets field ctx of
                    // class A lands in both created["A"] and preInvoke["A"], while a
                    // javax.sql.DataSource reference to the same class lands only in created["A"].
                    add(created, targetClass.getName(), context);
                    if ("javax.ejb.EJBContext".equals(type) || "javax.ejb.SessionContext".equals(type)) {
                        add(preInvoke, targetClass.getName(), context);
                    }
                }
            }
        }
    }

    private static String typeOf(EnvironmentProperty ref) {
        // EJB references report the home interface name when it is set, and otherwise the bean
        // class name; for example, a null home with bean class Foo gives Foo.
        if (ref instanceof EjbReferenceDescriptor) {
            EjbReferenceDescriptor ejbRef = (EjbReferenceDescriptor) ref;
            return ejbRef.getHomeClassName() != null ? ejbRef.getHomeClassName() : ejbRef.getBeanClassName();
        }
        if (ref instanceof ResourceEnvReferenceDescriptor) {
            return ((ResourceEnvReferenceDescriptor) ref).getRefType();
        }
        return ref.getType();
    }

    /**
     * Creates the list for a class the first time it is needed; the order within a list follows
     * the iteration order of the sets.
     */
    private static void add(Map<String, List<DIContext>> map, String className, DIContext context) {
        List<DIContext> list = map.get(className);
        if (list == null) {
            list = new ArrayList<DIContext>();
            map.put(className, list);
        }
        list.add(context);
    }

    /**
     * Returns the live map rather than a copy, so a later create or reloadDiContext changes what a
     * caller already holds.
     */
    Map<String, List<DIContext>> getDiContextsForCreated() {
        return created;
    }

    Map<String, List<DIContext>> getDiContextsForPreInvoke() {
        return preInvoke;
    }

    /**
     * Rebuilds the injections with the classes of a new loader, in the same maps.
     */
    void reloadDiContext(ClassLoader cl) {
        // The loader is replaced before create runs, so it stays replaced even when create fails.
        this.loader = cl;
        try {
            create();
        } catch (ClassNotFoundException e) {
            // Only the exception's text is kept; the exception is not attached as the cause.
            throw new IllegalStateException(e.toString());
        }
    }
}
