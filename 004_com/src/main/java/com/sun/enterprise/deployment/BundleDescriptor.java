/*
 * Base for every module descriptor, tying a module to its enclosing application and to the
 * archivist that reads and writes it. Several parts are created lazily on first access: the
 * archivist from the subclass's default, the standalone module entry, and the web services
 * descriptor. The class loader and module entry prefer what the application supplies, and both are
 * looked up on each call, so attaching the application later still takes effect. Every mutation
 * ends in changed(), which also marks the application.
 */
package com.sun.enterprise.deployment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import com.sun.enterprise.deployment.util.ModuleDescriptor;
import com.sun.enterprise.security.acl.Role;
import javax.enterprise.deploy.shared.ModuleType;

/**
 * The descriptor of one module (ejb-jar, war, client jar, rar): the application it belongs
 * to, the archivist that reads and writes its archive, its security roles and the class
 * loader of its classes.
 */
public abstract class BundleDescriptor extends RootDeploymentDescriptor
    implements Roles, com.elbelio.software.ejb.deployment.BundleDescriptor {

    private Application application;
    private Archivist archivist;
    private ClassLoader classLoader;
    private Set roles = new OrderedSet();
    private ModuleDescriptor moduleDescriptor;
    private WebServicesDescriptor webServices;
    private Set messageDestinations = new OrderedSet();

    public BundleDescriptor() {
    }

    public BundleDescriptor(String name, String description) {
	super(name, description);
    }

    /** The archivist to use where none was set. */
    protected abstract Archivist getDefaultArchivist();

    public Archivist getArchivist() {
	// Falls back lazily to the subclass's default, so setting null makes the next call build a
	// fresh default.
	if (archivist == null) {
	    archivist = getDefaultArchivist();
	}
	return archivist;
    }

    public void setArchivist(Archivist archivist) {
	this.archivist = archivist;
    }

    /** The module entry of the bundle in its application, or its own where it stands alone. */
    public ModuleDescriptor getModuleDescriptor() {
	if (application != null) {
	    // Matches by identity, so the application's entry for this exact descriptor wins over any
	    // standalone entry made earlier.
	    for (Iterator i = application.getModules(); i.hasNext(); ) {
		ModuleDescriptor module = (ModuleDescriptor) i.next();
		if (module.getDescriptor() == this) {
		    return module;
		}
	    }
	}
	// Reached only when there is no application or it lists no module for this bundle; the entry
	// is built once, typed by getModuleType, and then reused.
	if (moduleDescriptor == null) {
	    moduleDescriptor = new ModuleDescriptor();
	    moduleDescriptor.setDescriptor(this);
	    moduleDescriptor.setModuleType(getModuleType());
	}
	return moduleDescriptor;
    }

    /** The display name; a module without one is named by its archive, as an EJB 3.0 module is. */
    public String getName() {
	String name = super.getName();
	String uri = getModuleDescriptor().getArchiveUri();
	// Example: a blank display name with an archive uri set yields the converted uri, while a
	// non-blank name, or no uri, returns the stored name unchanged.
	return (name.trim().length() > 0 || uri == null) ? name
	    : com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist.convertName(uri);
    }

    /** The module's id: its archive's uri in the application, else its name. */
    public String getModuleID() {
	String uri = getModuleDescriptor().getArchiveUri();
	// A module inside an application is identified by its archive uri; without a uri it falls back
	// to getName, which then returns the stored name.
	return (uri != null) ? uri : getName();
    }

    /** The kind of module the bundle is. */
    public ModuleType getModuleType() {
	// The order of the checks decides the type, and any bundle that is none of the three is
	// reported as a client module.
	return (this instanceof EjbBundleDescriptor) ? ModuleType.EJB
	    : (this instanceof WebBundleDescriptor) ? ModuleType.WAR
	    : (this instanceof ConnectorDescriptor) ? ModuleType.RAR : ModuleType.CAR;
    }

    /** The web services the module offers (its webservices.xml). */
    public WebServicesDescriptor getWebServices() {
	// Created on the first call and linked back to this bundle, so calling this forces a web
	// services descriptor into existence.
	if (webServices == null) {
	    webServices = new WebServicesDescriptor();
	    webServices.setBundleDescriptor(this);
	}
	return webServices;
    }

    public boolean hasWebServices() {
	// Does not create the web services descriptor, so querying leaves the bundle unchanged.
	return webServices != null && webServices.hasWebServices();
    }

    /** The message destinations (MessageDestinationDescriptor) the module declares. */
    public Set getMessageDestinations() {
	return messageDestinations;
    }

    public void addMessageDestination(MessageDestinationDescriptor destination) {
	messageDestinations.add(destination);
	changed();
    }

    public void removeMessageDestination(MessageDestinationDescriptor destination) {
	messageDestinations.remove(destination);
	changed();
    }

    public Application getApplication() {
	return application;
    }

    public void setApplication(Application application) {
	this.application = application;
    }

    public ClassLoader getClassLoader() {
	// The bundle's own loader always wins; the application's is used only while none is set, and
	// the result is null when neither exists.
	if (classLoader == null && application != null) {
	    return application.getClassLoader();
	}
	return classLoader;
    }

    public void setClassLoader(ClassLoader classLoader) {
	this.classLoader = classLoader;
    }

    public Set getRoles() {
	return roles;
    }

    public void addRole(Role role) {
	roles.add(role);
	changed();
    }

    public void removeRole(Role role) {
	roles.remove(role);
	changed();
    }

    /** Takes over the roles of the other bundle. */
    public void addBundleDescriptor(BundleDescriptor other) {
	// Only the roles are merged; the other bundle's message destinations are not taken over.
	roles.addAll(other.getRoles());
	changed();
    }

    /** The references of the environment that are bound by a JNDI name. */
    protected Collection getNamedDescriptorsFrom(JndiNameEnvironment env) {
	// Collects ejb references, then resource references, then resource environment references, in
	// that order, into one Vector.
	Collection result = new Vector();
	result.addAll(env.getEjbReferenceDescriptors());
	result.addAll(env.getResourceReferenceDescriptors());
	result.addAll(env.getResourceEnvReferenceDescriptors());
	return result;
    }

    /** A NamedReferencePair for each reference of the environment. */
    protected Vector getNamedReferencePairsFrom(JndiNameEnvironment env) {
	Vector result = new Vector();
	// The environment must itself be a Descriptor, because it becomes the referring side of every
	// pair.
	Descriptor referant = (Descriptor) env;
	for (Iterator itr = env.getEjbReferenceDescriptors().iterator(); itr.hasNext();) {
	    result.addElement(NamedReferencePair.createEjbRefPair(referant,
		(EjbReferenceDescriptor) itr.next()));
	}
	for (Iterator itr = env.getResourceReferenceDescriptors().iterator(); itr.hasNext();) {
	    result.addElement(NamedReferencePair.createResourceRefPair(referant,
		(ResourceReferenceDescriptor) itr.next()));
	}
	for (Iterator itr = env.getResourceEnvReferenceDescriptors().iterator(); itr.hasNext();) {
	    result.addElement(NamedReferencePair.createResourceEnvRefPair(referant,
		(NamedDescriptor) itr.next()));
	}
	return result;
    }

    /** Tells the application too that its module changed. */
    public void changed() {
	// Propagating to the application keeps its changed state in step with each edit to one of its
	// modules.
	super.changed();
	if (application != null) {
	    application.changed();
	}
    }

    /**
     * The module's file at the uri, found through the module's class loader (which reads the
     * expanded module); null where there is none.
     */
    public java.io.File getModuleFile(String uri) {
	// Null when the uri is null, no class loader is reachable, or the loader finds no resource at
	// that path.
	java.net.URL url = (uri == null || getClassLoader() == null) ? null : getClassLoader().getResource(uri);
	return (url == null) ? null : toFile(url);
    }

    /** The file a url names, with its escaped characters decoded. */
    private static java.io.File toFile(java.net.URL url) {
	try {
	    // toURI decodes escapes such as %20, but it fails for URLs that are not valid URIs, and
	    // the File constructor rejects URIs that are not file URIs.
	    return new java.io.File(url.toURI());
	} catch (Exception e) {
	    // The fallback uses the raw path, in which escaped characters stay encoded.
	    return new java.io.File(url.getPath());
	}
    }
}
