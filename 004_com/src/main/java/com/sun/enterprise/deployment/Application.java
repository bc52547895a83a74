/*
 * Keeps one ordered set for each kind of module, plus a modules vector of ModuleDescriptor
 * entries. The add and remove methods keep the two in step: a bundle added by kind may get a
 * module entry, and a module removed also drops its bundle. Reading application.xml only records
 * module uris in the archive maps and the context roots; the bundles arrive later through the
 * archivist. Every mutator calls changed(), which sets the dirty flag and notifies listeners until
 * doneSaving clears it.
 */
package com.sun.enterprise.deployment;

import com.sun.enterprise.deployment.util.ModuleDescriptor;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.Node;

import com.sun.enterprise.deployment.xml.XMLUtils2;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;

/**
 * A J2EE application: its modules (ejb-jars, wars, application clients and resource
 * adapters), its security roles and how they map to users, and the settings of the
 * application as a whole. Changes mark it dirty until it is saved.
 */
public class Application extends RootDeploymentDescriptor
    implements Roles, com.elbelio.software.ejb.deployment.Application {

    private File applicationFile;
    private String location;
    /** a new application is of the current platform version; a reader sets the document's */
    private String specVersion = "1.4";
    private Set ejbBundleDescriptors = new OrderedSet();
    private Set webBundleDescriptors = new OrderedSet();
    private Set applicationClientDescriptors = new OrderedSet();
    private Set rarDescriptors = new OrderedSet();
    private Set roles = new OrderedSet();
    private RoleMapper roleMapper;
    private ApplicationArchivist applicationArchivist;
    /**
     * Set by changed(true), and cleared by doneSaving and at the end of newInstanceFromNode.
     */
    private boolean dirty;

    /** archive uri to the uri of its alt-dd ("" for none), per kind of module */
    private Hashtable ejbBundleArchiveMap = new Hashtable();
    private Hashtable webBundleArchiveMap = new Hashtable();
    private Hashtable applicationClientDescriptorArchiveMap = new Hashtable();
    private Hashtable rarDescriptorArchiveMap = new Hashtable();
    /** web archive uri to its context root */
    private Hashtable contextRoots = new Hashtable();

    private long uniqueId;
    private String registrationName;
    private com.sun.enterprise.tools.common.dd.application.SunApplication sunDescriptor;
    private ArrayList iasWebUriList = new ArrayList();
    /**
     * Null means the application does not set it, which isPassByReferenceDefined tells apart from
     * false.
     */
    private Boolean passByReference;
    private Boolean managedByCTM = Boolean.FALSE;
    private String methodObservationRecoveryMode;
    private String schedulingUnit;
    private String startOrder;
    private SecurityPropDescriptor securityProp;
    private SchedulerDescriptor schedulerDescriptor;
    private Vector refLibrariesPath = new Vector();
    /**
     * ModuleDescriptor entries in the order they were added; see addModuleOf.
     */
    private Vector modules = new Vector();
    /**
     * Set only by createApplication.
     */
    private boolean virtual;

    public Application(String name, File applicationFile) {
	super(name, "");
	this.applicationFile = applicationFile;
	// Without a file, the location is empty and no archivist is created, so
	// getApplicationArchivist returns null until one is set.
	this.location = (applicationFile == null) ? "" : applicationFile.toString();
	// The role mapper takes the name given to the constructor.
	roleMapper = new RoleMapper(name);
	if (applicationFile != null) applicationArchivist = new ApplicationArchivist(applicationFile, this);
    }

    /** An application without a name or file yet. */
    public Application() {
	this("", (File) null);
    }

    public Application(String name, String location) {
	// A null location gives an application without a file.
	this(name, (location == null) ? null : new File(location));
    }

    /**
     * Reads the application element of an application.xml: names, modules (with their
     * alt-dd and context roots) and security roles. The modules themselves are read later,
     * from their archives.
     */
    public static Application newInstanceFromNode(Node applicationNode, String version) {
	Application application = new Application("", (File) null);
	// The version comes from the caller, not from the node. A null version becomes an empty one,
	// so neither isApplication12 nor isApplication14 is true.
	application.specVersion = (version == null) ? "" : version;
	String displayName = XMLUtils2.getTextFor(applicationNode, "display-name");
	if (displayName != null) {
	    application.setName(displayName);
	}
	String description = XMLUtils2.getTextFor(applicationNode, "description");
	if (description != null) {
	    application.setDescription(description);
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(applicationNode, "module"); e.hasMoreElements();) {
	    Node module = (Node) e.nextElement();
	    String altDD = XMLUtils2.getTextFor(module, "alt-dd");
	    // A module without alt-dd is stored with an empty value, because a Hashtable cannot hold
	    // null.
	    altDD = (altDD == null) ? "" : altDD;
	    String uri;
	    // The first child found decides the kind, checked in the order web, ejb, java, connector;
	    // a module with none of them is dropped.
	    if ((uri = XMLUtils2.getTextFor(module, "web-uri")) != null) {
		application.webBundleArchiveMap.put(uri, altDD);
		String root = XMLUtils2.getTextFor(module, "context-root");
		// A web module without a context-root also maps to an empty root.
		application.contextRoots.put(uri, (root == null) ? "" : root);
	    } else if ((uri = XMLUtils2.getTextFor(module, "ejb")) != null) {
		application.ejbBundleArchiveMap.put(uri, altDD);
	    } else if ((uri = XMLUtils2.getTextFor(module, "java")) != null) {
		application.applicationClientDescriptorArchiveMap.put(uri, altDD);
	    } else if ((uri = XMLUtils2.getTextFor(module, "connector")) != null) {
		application.rarDescriptorArchiveMap.put(uri, altDD);
	    }
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(applicationNode, "security-role"); e.hasMoreElements();) {
	    Node roleNode = (Node) e.nextElement();
	    Role role = new com.sun.enterprise.deployment.Role(XMLUtils2.getTextFor(roleNode, "role-name"));
	    String roleDescription = XMLUtils2.getTextFor(roleNode, "description");
	    if (roleDescription != null) {
		role.setDescription(roleDescription);
	    }
	    // addRole calls changed(), so at this point the application is dirty.
	    application.addRole(role);
	}
	// Cleared so that a freshly read application is not dirty.
	application.dirty = false;
	return application;
    }

    /** Whether the application.xml is of version 1.2. */
    public boolean isApplication12() {
	// An exact match; 1.2 is set by fillDocType or by the version the reader passes.
	return "1.2".equals(specVersion);
    }

    public File getApplicationFile() {
	return applicationFile;
    }

    public String getLocation() {
	return location;
    }

    // ---- modules

    public Set getEjbBundleDescriptors() {
	// The live set: adding to it directly skips the owner, the module entry and the dirty flag
	// that addEjbBundleDescriptor sets.
	return ejbBundleDescriptors;
    }

    /**
     * Sets this application as the bundle's owner before adding it, then makes the bundle's module
     * entry if it has none.
     */
    public void addEjbBundleDescriptor(EjbBundleDescriptor bundle) {
	bundle.setApplication(this);
	ejbBundleDescriptors.add(bundle);
	addModuleOf(bundle);
	changed();
    }

    public void removeEjbBundleDescriptor(EjbBundleDescriptor bundle) {
	// Removing drops the bundle and its module entry but leaves the bundle's own application
	// reference as it was.
	ejbBundleDescriptors.remove(bundle);
	removeModuleOf(bundle);
	changed();
    }

    public Set getWebBundleDescriptors() {
	return webBundleDescriptors;
    }

    public void addWebBundleDescriptor(WebBundleDescriptor bundle) {
	bundle.setApplication(this);
	webBundleDescriptors.add(bundle);
	addModuleOf(bundle);
	changed();
    }

    public void removeWebBundleDescriptor(WebBundleDescriptor bundle) {
	webBundleDescriptors.remove(bundle);
	removeModuleOf(bundle);
	changed();
    }

    /**
     * These overloads take the interface types and cast them to this package's classes; another
     * implementation throws ClassCastException.
     */
    public void removeEjbBundleDescriptor(com.elbelio.software.ejb.deployment.EjbBundleDescriptor bundle) {
	removeEjbBundleDescriptor((EjbBundleDescriptor) bundle);
    }

    public void removeWebBundleDescriptor(com.elbelio.software.ejb.deployment.WebBundleDescriptor bundle) {
	removeWebBundleDescriptor((WebBundleDescriptor) bundle);
    }

    public void removeApplicationClientDescriptor(com.elbelio.software.ejb.deployment.ApplicationClientDescriptor client) {
	removeApplicationClientDescriptor((ApplicationClientDescriptor) client);
    }

    public void removeRarDescriptor(com.elbelio.software.ejb.deployment.ConnectorDescriptor rar) {
	removeRarDescriptor((ConnectorDescriptor) rar);
    }

    public Set getApplicationClientDescriptors() {
	return applicationClientDescriptors;
    }

    public void addApplicationClientDescriptor(ApplicationClientDescriptor client) {
	client.setApplication(this);
	applicationClientDescriptors.add(client);
	addModuleOf(client);
	changed();
    }

    public void removeApplicationClientDescriptor(ApplicationClientDescriptor client) {
	applicationClientDescriptors.remove(client);
	removeModuleOf(client);
	changed();
    }

    public Set getRarDescriptors() {
	return rarDescriptors;
    }

    public void addRarDescriptor(ConnectorDescriptor rar) {
	rar.setApplication(this);
	rarDescriptors.add(rar);
	addModuleOf(rar);
	changed();
    }

    public void removeRarDescriptor(ConnectorDescriptor rar) {
	rarDescriptors.remove(rar);
	removeModuleOf(rar);
	changed();
    }

    /** The modules of the application (ModuleDescriptor): archive uri, kind and descriptor. */
    public Iterator getModules() {
	// An iterator over the live vector; removing through it skips changed().
	return modules.iterator();
    }

    public void addModule(ModuleDescriptor module) {
	// Adds no descriptor to any set; createApplication follows this call with addBundle.
	modules.add(module);
	changed();
    }

    /** Removes the module and its descriptor from the application. */
    public void removeModule(ModuleDescriptor module) {
	// The entry is removed first. The removal of the bundle that follows then finds no entry for
	// it and only drops the bundle from its set.
	modules.remove(module);
	// A module without a descriptor, or of another kind, only loses its entry.
	BundleDescriptor bundle = module.getDescriptor();
	if (bundle instanceof EjbBundleDescriptor) {
	    removeEjbBundleDescriptor((EjbBundleDescriptor) bundle);
	} else if (bundle instanceof WebBundleDescriptor) {
	    removeWebBundleDescriptor((WebBundleDescriptor) bundle);
	} else if (bundle instanceof ApplicationClientDescriptor) {
	    removeApplicationClientDescriptor((ApplicationClientDescriptor) bundle);
	} else if (bundle instanceof ConnectorDescriptor) {
	    removeRarDescriptor((ConnectorDescriptor) bundle);
	}
	changed();
    }

    /**
     * A module added by its archivist (not read from application.xml) gets its module entry, under
     * the archivist's uri, as the application archive is written from the modules.
     */
    private void addModuleOf(BundleDescriptor bundle) {
	// Skipped when the bundle already has an entry, matched by identity, or when its archivist has
	// no archive uri; such a bundle is in its set but not among the modules.
	if (moduleOf(bundle) == null && bundle.getArchivist().getArchiveUri() != null) {
	    ModuleDescriptor module = bundle.getModuleDescriptor();
	    module.setArchiveUri(bundle.getArchivist().getArchiveUri());
	    if (bundle instanceof WebBundleDescriptor) {
		// Web modules also carry their context root into the entry.
		module.setContextRoot(((WebBundleDescriptor) bundle).getContextRoot());
	    }
	    modules.add(module);
	}
    }

    private void removeModuleOf(BundleDescriptor bundle) {
	modules.remove(moduleOf(bundle));
    }

    /**
     * Compares descriptors with == and not equals, so only the very same bundle object matches.
     */
    private ModuleDescriptor moduleOf(BundleDescriptor bundle) {
	for (Iterator i = modules.iterator(); i.hasNext(); ) {
	    ModuleDescriptor module = (ModuleDescriptor) i.next();
	    if (module.getDescriptor() == bundle) {
		return module;
	    }
	}
	return null;
    }

    /** Adds the module descriptor to the set of its kind. */
    public void addBundle(BundleDescriptor bundle) {
	// A bundle of any other kind is ignored.
	if (bundle instanceof EjbBundleDescriptor) {
	    addEjbBundleDescriptor((EjbBundleDescriptor) bundle);
	} else if (bundle instanceof WebBundleDescriptor) {
	    addWebBundleDescriptor((WebBundleDescriptor) bundle);
	} else if (bundle instanceof ApplicationClientDescriptor) {
	    addApplicationClientDescriptor((ApplicationClientDescriptor) bundle);
	} else if (bundle instanceof ConnectorDescriptor) {
	    addRarDescriptor((ConnectorDescriptor) bundle);
	}
    }

    /** Adds the ejb-jar file as a module, through the application's archivist. */
    public void addEjbJarFile(File ejbJar) throws java.io.IOException, ArchiveException {
	// Needs an archivist: for an application made without a file and with none set, the call fails
	// with a NullPointerException.
	getApplicationArchivist().addEjbJar(ejbJar);
    }

    /** Adds the war file as a module, through the application's archivist. */
    public void addWebJarFile(File war) throws java.io.IOException, ArchiveException {
	getApplicationArchivist().addWebJar(war);
    }

    /** An application that only wraps the one stand-alone module. */
    public static Application createApplication(String name, ModuleDescriptor module) {
	// Made without a file, so it has no archivist.
	Application application = new Application(name, (File) null);
	// addModule comes first and addBundle after it, so addModuleOf finds the entry whose
	// descriptor is this bundle and does not add a second one.
	application.virtual = true;
	application.addModule(module);
	if (module.getDescriptor() != null) {
	    application.addBundle(module.getDescriptor());
	}
	return application;
    }

    /** Whether it only wraps a stand-alone module. */
    public boolean isVirtual() {
	return virtual;
    }

    /** Every module of the application. */
    public Set getBundleDescriptors() {
	// A new set on each call, with ejb-jars first, then wars, clients and resource adapters;
	// changing it does not change the application.
	Set bundles = new OrderedSet();
	bundles.addAll(ejbBundleDescriptors);
	bundles.addAll(webBundleDescriptors);
	bundles.addAll(applicationClientDescriptors);
	bundles.addAll(rarDescriptors);
	return bundles;
    }

    /** The modules that are written into the application's archive. */
    public Set getArchivableDescriptors() {
	// Every module is archived, so this is the same set as getBundleDescriptors.
	return getBundleDescriptors();
    }

    /** Takes over the modules and roles of the other application. */
    public void addApplication(Application other) {
	// Each bundle goes through the add method of its kind, so it now names this application as its
	// owner and changed() runs once for each bundle.
	for (Iterator itr = other.getBundleDescriptors().iterator(); itr.hasNext();) {
	    BundleDescriptor next = (BundleDescriptor) itr.next();
	    if (next instanceof EjbBundleDescriptor) {
		addEjbBundleDescriptor((EjbBundleDescriptor) next);
	    } else if (next instanceof WebBundleDescriptor) {
		addWebBundleDescriptor((WebBundleDescriptor) next);
	    } else if (next instanceof ApplicationClientDescriptor) {
		addApplicationClientDescriptor((ApplicationClientDescriptor) next);
	    } else if (next instanceof ConnectorDescriptor) {
		addRarDescriptor((ConnectorDescriptor) next);
	    }
	}
	// Roles go straight into the set, without addRole; the changed() below covers them.
	roles.addAll(other.getRoles());
	changed();
    }

    private static BundleDescriptor byUri(Set bundles, String uri) {
	for (Iterator itr = bundles.iterator(); itr.hasNext();) {
	    BundleDescriptor next = (BundleDescriptor) itr.next();
	    // Matches either the uri in the bundle's module entry or the uri of its archivist; the
	    // first bundle in set order that matches is returned.
	    if (uri.equals(next.getModuleDescriptor().getArchiveUri()) || uri.equals(next.getArchivist().getArchiveUri())) {
		return next;
	    }
	}
	return null;
    }

    private static BundleDescriptor byName(Set bundles, String name) {
	for (Iterator itr = bundles.iterator(); itr.hasNext();) {
	    BundleDescriptor next = (BundleDescriptor) itr.next();
	    // Names are compared with equals, and the first match in set order is returned.
	    if (name.equals(next.getName())) {
		return next;
	    }
	}
	return null;
    }

    /**
     * Looks the bundle up through byUri; null when no ejb-jar matches.
     */
    public EjbBundleDescriptor getEjbBundleByUri(String uri) {
	return (EjbBundleDescriptor) byUri(ejbBundleDescriptors, uri);
    }

    public WebBundleDescriptor getWebBundleDescriptorByUri(String uri) {
	return (WebBundleDescriptor) byUri(webBundleDescriptors, uri);
    }

    public WebBundleDescriptor getWebBundleDescriptorByName(String name) {
	return (WebBundleDescriptor) byName(webBundleDescriptors, name);
    }

    public ApplicationClientDescriptor getApplicationClientByUri(String uri) {
	return (ApplicationClientDescriptor) byUri(applicationClientDescriptors, uri);
    }

    public ApplicationClientDescriptor getApplicationClientByName(String name) {
	return (ApplicationClientDescriptor) byName(applicationClientDescriptors, name);
    }

    public ConnectorDescriptor getRarDescriptorByUri(String uri) {
	return (ConnectorDescriptor) byUri(rarDescriptors, uri);
    }

    /** The alt-dd of each ejb-jar by its archive uri. */
    public Hashtable getEjbBundleArchiveMap() {
	// The live table: changes made through it change the application without calling changed().
	return ejbBundleArchiveMap;
    }

    public Hashtable getWebBundleArchiveMap() {
	return webBundleArchiveMap;
    }

    public Hashtable getApplicationClientDescriptorArchiveMap() {
	return applicationClientDescriptorArchiveMap;
    }

    public Hashtable getRarDescriptorArchiveMap() {
	return rarDescriptorArchiveMap;
    }

    /** The context root of the web archive, from application.xml ("" where none is known). */
    public String getContextRootFor(String webUri) {
	// Only roots read from application.xml are here; a web module added later has none and gets an
	// empty root.
	String root = (String) contextRoots.get(webUri);
	return (root == null) ? "" : root;
    }

    // ---- beans and references

    /** The beans of all ejb-jars. */
    public Vector getEjbDescriptors() {
	Vector ejbs = new Vector();
	for (Iterator itr = ejbBundleDescriptors.iterator(); itr.hasNext();) {
	    // Beans in the order of their ejb-jars, in a new vector on each call.
	    ejbs.addAll(((EjbBundleDescriptor) itr.next()).getEjbs());
	}
	return ejbs;
    }

    public boolean hasEjbByName(String name) {
	// Searches the same way as getEjbByName.
	return getEjbByName(name) != null;
    }

    /** The bean of that ejb-name in any ejb-jar, or null. */
    public EjbDescriptor getEjbByName(String name) {
	for (Iterator itr = ejbBundleDescriptors.iterator(); itr.hasNext();) {
	    EjbBundleDescriptor next = (EjbBundleDescriptor) itr.next();
	    // The first ejb-jar in set order that has the name wins, so a bean name used in two jars
	    // finds the earlier one.
	    if (next.hasEjbByName(name)) {
		return (EjbDescriptor) next.getEjbByName(name);
	    }
	}
	return null;
    }

    /** The components that have an environment: beans, web modules and clients. */
    private Vector getEnvironments() {
	// Resource adapters have no environment and are left out; the casts to JndiNameEnvironment
	// below rely on every entry having one.
	Vector environments = new Vector(getEjbDescriptors());
	environments.addAll(webBundleDescriptors);
	environments.addAll(applicationClientDescriptors);
	return environments;
    }

    /** The ejb references of all components. */
    public Vector getEjbReferenceDescriptors() {
	// References of beans, web modules and clients, in that order.
	Vector refs = new Vector();
	for (Enumeration e = getEnvironments().elements(); e.hasMoreElements();) {
	    refs.addAll(((JndiNameEnvironment) e.nextElement()).getEjbReferenceDescriptors());
	}
	return refs;
    }

    /** The beans and references of the application that are bound by a JNDI name. */
    public Set getNamedDescriptors() {
	// Beans of all ejb-jars come first, then the references of each component.
	Set named = new OrderedSet();
	// Collected into a set, so an object reached twice, or one equal to it, appears once.
	named.addAll(getEjbDescriptors());
	for (Enumeration e = getEnvironments().elements(); e.hasMoreElements();) {
	    JndiNameEnvironment env = (JndiNameEnvironment) e.nextElement();
	    named.addAll(env.getEjbReferenceDescriptors());
	    named.addAll(env.getResourceReferenceDescriptors());
	    named.addAll(env.getResourceEnvReferenceDescriptors());
	}
	return named;
    }

    /** A NamedReferencePair for each bean and for each reference of each component. */
    public Vector getNamedReferencePairs() {
	Vector pairs = new Vector();
	// Each bean is paired with itself first. Then come, for each component, its ejb references,
	// resource references and resource environment references, in that order.
	for (Enumeration e = getEjbDescriptors().elements(); e.hasMoreElements();) {
	    EjbDescriptor ejb = (EjbDescriptor) e.nextElement();
	    pairs.addElement(NamedReferencePair.createEjbPair(ejb, ejb));
	}
	for (Enumeration e = getEnvironments().elements(); e.hasMoreElements();) {
	    JndiNameEnvironment env = (JndiNameEnvironment) e.nextElement();
	    // The component that holds the references is the referant of each pair.
	    Descriptor referant = (Descriptor) env;
	    for (Iterator itr = env.getEjbReferenceDescriptors().iterator(); itr.hasNext();) {
		pairs.addElement(NamedReferencePair.createEjbRefPair(referant,
		    (EjbReferenceDescriptor) itr.next()));
	    }
	    for (Iterator itr = env.getResourceReferenceDescriptors().iterator(); itr.hasNext();) {
		pairs.addElement(NamedReferencePair.createResourceRefPair(referant,
		    (ResourceReferenceDescriptor) itr.next()));
	    }
	    for (Iterator itr = env.getResourceEnvReferenceDescriptors().iterator(); itr.hasNext();) {
		pairs.addElement(NamedReferencePair.createResourceEnvRefPair(referant,
		    (NamedDescriptor) itr.next()));
	    }
	}
	return pairs;
    }

    // ---- security

    public Set getRoles() {
	// The live set: adding to it directly bypasses changed().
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

    public RoleMapper getRoleMapper() {
	// Fixed at construction and named after the name given then.
	return roleMapper;
    }

    public SecurityPropDescriptor getSecurityProp() {
	return securityProp;
    }

    public void setSecurityProp(SecurityPropDescriptor securityProp) {
	this.securityProp = securityProp;
	changed();
    }

    // ---- archive

    public ApplicationArchivist getApplicationArchivist() {
	return applicationArchivist;
    }

    public void setApplicationArchivist(ApplicationArchivist archivist) {
	applicationArchivist = archivist;
    }

    /** An archivist that is only used to look at the application, not to save it. */
    public void setDummyArchivist(ApplicationArchivist archivist) {
	// Sets the same field as setApplicationArchivist; the two differ only in name.
	applicationArchivist = archivist;
    }

    /** The loader of the archivist that opened the application, else the one set on it. */
    public ClassLoader getClassLoader() {
	// Without an archivist, or when the archivist has no loader, the loader of the base descriptor
	// is used.
	ClassLoader loader = (applicationArchivist == null) ? null : applicationArchivist.getClassLoader();
	return (loader == null) ? super.getClassLoader() : loader;
    }

    /** Whether a module or the roles carry settings for deployment (JNDI names, role mappings). */
    public boolean hasRuntimeInformation() {
	// Any role mapping is enough. Otherwise the first named descriptor with a non-empty JNDI name
	// decides, and none gives false.
	if (roleMapper.getRoles().hasMoreElements()) {
	    return true;
	}
	for (Iterator itr = getNamedDescriptors().iterator(); itr.hasNext();) {
	    String jndiName = ((NamedDescriptor) itr.next()).getJndiName();
	    if (jndiName != null && jndiName.length() > 0) {
		return true;
	    }
	}
	return false;
    }

    public boolean isDirty() {
	return dirty;
    }

    public void changed() {
	changed(true);
    }

    /** Tells the listeners of a change; marks the application dirty where asked to. */
    public void changed(boolean markDirty) {
	// With markDirty false the listeners are still told, but the dirty flag keeps its value.
	if (markDirty) {
	    dirty = true;
	}
	super.changed();
    }

    /** The application was saved: it is no longer dirty. */
    public void doneSaving() {
	// Listeners are not told of this.
	dirty = false;
    }

    // ---- settings of the application

    /** The name the application is known by when it is deployed: its registration name, else its name. */
    public String getModuleID() {
	// Falls back to the display name while no registration name is set.
	return (registrationName != null) ? registrationName : getName();
    }

    public void setRegistrationName(String name) {
	// Does not call changed(), so it does not make the application dirty.
	registrationName = name;
    }

    /** The application's sun-application descriptor, kept as its bean graph. */
    public void setSunDescriptor(com.sun.enterprise.tools.common.dd.application.SunApplication sunApplication) {
	sunDescriptor = sunApplication;
    }

    /** Takes the version of the application.xml from the document type it names (1.2 or 1.3). */
    public void fillDocType(java.io.InputStream in) {
	// An array, so that the handler, an inner class, can hand the public identifier back.
	final String[] publicId = new String[1];
	try {
	    javax.xml.parsers.SAXParser parser = javax.xml.parsers.SAXParserFactory.newInstance().newSAXParser();
	    org.xml.sax.XMLReader reader = parser.getXMLReader();
	    // The resolver answers every external entity with a source that has no content, so the DTD
	    // is never fetched; only the DOCTYPE's public identifier matters.
	    reader.setEntityResolver((pub, sys) -> new org.xml.sax.InputSource(new java.io.StringReader("")));
	    // startDTD of the lexical handler is the one callback used, and it receives the public
	    // identifier of the DOCTYPE.
	    reader.setProperty("http://xml.org/sax/properties/lexical-handler", new org.xml.sax.ext.DefaultHandler2() {
		public void startDTD(String name, String pub, String sys) {
		    publicId[0] = pub;
		}
	    });
	    reader.parse(new org.xml.sax.InputSource(in));
	} catch (Exception e) {
	    // Any setup or parse failure leaves the version as it was, even if the DOCTYPE had already
	    // been seen.
	    return;
	}
	if (publicId[0] != null) {
	    // Checked for 1.2 first, then 1.3. A document without a public identifier, or with one
	    // naming neither, keeps the current version.
	    specVersion = publicId[0].contains("1.2") ? "1.2" : publicId[0].contains("1.3") ? "1.3" : specVersion;
	}
    }

    public long getUniqueId() {
	return uniqueId;
    }

    public void setUniqueId(long id) {
	uniqueId = id;
    }

    public void addIasWebUri(String uri) {
	// The list keeps duplicates and insertion order.
	iasWebUriList.add(uri);
    }

    public ArrayList getIasWebUriList() {
	return iasWebUriList;
    }

    public boolean getPassByReference() {
	// An unset value reads as false.
	return Boolean.TRUE.equals(passByReference);
    }

    public void setPassByReference(boolean passByReference) {
	// Once set, even to false, isPassByReferenceDefined is true.
	this.passByReference = Boolean.valueOf(passByReference);
    }

    public boolean isPassByReferenceDefined() {
	return passByReference != null;
    }

    public boolean isManagedByCTM() {
	return managedByCTM.booleanValue();
    }

    public void setManagedByCTM(Boolean managed) {
	managedByCTM = managed;
    }

    public String getMethodObservationRecoveryMode() {
	return methodObservationRecoveryMode;
    }

    public void setMethodObservationRecoveryMode(String mode) {
	methodObservationRecoveryMode = mode;
    }

    public String getSchedulingUnit() {
	return schedulingUnit;
    }

    public void setSchedulingUnit(String unit) {
	schedulingUnit = unit;
    }

    public String getStartOrder() {
	return startOrder;
    }

    public void setStartOrder(String order) {
	startOrder = order;
    }

    public SchedulerDescriptor getSchedulerDescriptor() {
	return schedulerDescriptor;
    }

    public void setSchedulerDescriptor(SchedulerDescriptor descriptor) {
	schedulerDescriptor = descriptor;
    }

    /** The paths of the libraries the application refers to. */
    public Vector getRefLibrariesPath() {
	return refLibrariesPath;
    }

    public void addRefLibrary(String path) {
	// Duplicates are kept.
	refLibrariesPath.addElement(path);
    }

    /** The version of the application descriptor ("1.2", "1.3", "1.4" ...). */
    public void setApplicationVersion(String version) {
	// A null is stored as an empty version, which matches no isApplication check.
	specVersion = (version == null) ? "" : version;
    }

    public String getSpecVersion() {
	return specVersion;
    }

    public void setSpecVersion(String version) {
	setApplicationVersion(version);
    }

    public boolean isApplication14() {
	// True only for exactly 1.4, the version a new application starts with.
	return "1.4".equals(specVersion);
    }

    public void setSchedulerDescriptor(com.elbelio.software.ejb.deployment.SchedulerDescriptor descriptor) {
	// Casts to this package's class; another implementation throws ClassCastException.
	setSchedulerDescriptor((com.sun.enterprise.deployment.SchedulerDescriptor) descriptor);
    }

    public void setSecurityProp(com.elbelio.software.ejb.deployment.SecurityPropDescriptor securityProp) {
	setSecurityProp((com.sun.enterprise.deployment.SecurityPropDescriptor) securityProp);
    }

    /** The ejb-jar of the name (its display name), null where there is none. */
    public EjbBundleDescriptor getEjbBundleByName(String name) {
	for (Iterator itr = getEjbBundleDescriptors().iterator(); itr.hasNext();) {
	    EjbBundleDescriptor next = (EjbBundleDescriptor) itr.next();
	    // Compares the ejb-jar's name with equals; the first match in set order is returned.
	    if (next.getName().equals(name)) {
		return next;
	    }
	}
	return null;
    }

    /** Hands each enterprise bean of the application to the visitor. */
    public void visit(com.sun.enterprise.deployment.util.ApplicationVisitor visitor) {
	// Beans of every ejb-jar, in the order getEjbDescriptors lists them.
	for (Enumeration e = getEjbDescriptors().elements(); e.hasMoreElements();) {
	    visitor.accept((EjbDescriptor) e.nextElement());
	}
    }
}
