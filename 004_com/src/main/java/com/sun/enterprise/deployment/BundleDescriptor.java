package com.sun.enterprise.deployment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import com.sun.enterprise.security.acl.Role;

/**
 * The descriptor of one module (ejb-jar, war, client jar, rar): the application it belongs
 * to, the archivist that reads and writes its archive, its security roles and the class
 * loader of its classes.
 */
public abstract class BundleDescriptor extends Descriptor
    implements Roles, com.elbelio.software.ejb.deployment.BundleDescriptor {

    private Application application;
    private Archivist archivist;
    private ClassLoader classLoader;
    private Set roles = new OrderedSet();

    public BundleDescriptor() {
    }

    public BundleDescriptor(String name, String description) {
	super(name, description);
    }

    /** The archivist to use where none was set. */
    protected abstract Archivist getDefaultArchivist();

    public Archivist getArchivist() {
	if (archivist == null) {
	    archivist = getDefaultArchivist();
	}
	return archivist;
    }

    public void setArchivist(Archivist archivist) {
	this.archivist = archivist;
    }

    public Application getApplication() {
	return application;
    }

    public void setApplication(Application application) {
	this.application = application;
    }

    public ClassLoader getClassLoader() {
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
	roles.addAll(other.getRoles());
	changed();
    }

    /** The references of the environment that are bound by a JNDI name. */
    protected Collection getNamedDescriptorsFrom(JndiNameEnvironment env) {
	Collection result = new Vector();
	result.addAll(env.getEjbReferenceDescriptors());
	result.addAll(env.getResourceReferenceDescriptors());
	result.addAll(env.getResourceEnvReferenceDescriptors());
	return result;
    }

    /** A NamedReferencePair for each reference of the environment. */
    protected Vector getNamedReferencePairsFrom(JndiNameEnvironment env) {
	Vector result = new Vector();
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
	super.changed();
	if (application != null) {
	    application.changed();
	}
    }
}

