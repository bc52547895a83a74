/*
 * Ties a reference name to the descriptor of the bean it points at, and derives the reference's
 * state, link, type and class names from that descriptor. Setting a link replaces an internal bean
 * descriptor with an external one, which moves the reference from resolved to unresolved. The
 * local flag picks which pair of class name slots of the bean descriptor the accessors read and
 * write.
 */
package com.sun.enterprise.deployment;

/**
 * An ejb-ref (or ejb-local-ref) of a component: the name it looks the bean up by, and the
 * bean it refers to. A reference to a bean of the same ejb-jar is resolved; one that links
 * to a bean of another module stays unresolved until the application resolves it; one with
 * no link at all refers to a bean outside the application. The JNDI name is the value.
 */
public class EjbReferenceDescriptor extends EnvironmentProperty implements NamedDescriptor,
    com.sun.enterprise.deployment.web.EjbReference, com.elbelio.software.ejb.deployment.EjbReferenceDescriptor {

    /** The referred bean is part of the ejb-jar or application. */
    public static final String INTERNAL_RESOLVED_STATE = "Internal resolved";
    /** The reference links to a bean of another module that is not found yet. */
    public static final String INTERNAL_UNRESOLVED_STATE = "Internal unresolved";
    /** The referred bean is outside the application. */
    public static final String EXTERNAL_STATE = "External";

    private EjbAbstractDescriptor ejbDescriptor;
    private boolean local;
    private String beanClassName = "";

    public EjbReferenceDescriptor() {
    }

    public EjbReferenceDescriptor(String name, String description, EjbAbstractDescriptor ejb) {
	// The value, which is the JNDI name, starts empty.
	super(name, "", description);
	ejbDescriptor = ejb;
    }

    public EjbReferenceDescriptor(String name, String description, EjbAbstractDescriptor ejb,
				  boolean isLocal) {
	this(name, description, ejb);
	local = isLocal;
    }

    public EjbAbstractDescriptor getEjbDescriptor() {
	return ejbDescriptor;
    }

    public void setEjbDescriptor(EjbAbstractDescriptor ejb) {
	ejbDescriptor = ejb;
	changed();
    }

    public String getState() {
	// Only an external descriptor can be unresolved or external; any other descriptor, or none at
	// all, counts as resolved.
	if (ejbDescriptor instanceof EjbExternalDescriptor) {
	    return ((EjbExternalDescriptor) ejbDescriptor).getLinkName().length() > 0
		? INTERNAL_UNRESOLVED_STATE : EXTERNAL_STATE;
	}
	return INTERNAL_RESOLVED_STATE;
    }

    /** Whether the reference names its bean with an ejb-link. */
    public boolean isLinked() {
	// A resolved reference is linked whenever its bean has a name; with no bean descriptor the
	// link name is empty, so it is not linked.
	return !EXTERNAL_STATE.equals(getState()) && getLinkName().length() > 0;
    }

    /** The ejb-link: the name of the referred bean. */
    public String getLinkName() {
	if (ejbDescriptor instanceof EjbExternalDescriptor) {
	    return ((EjbExternalDescriptor) ejbDescriptor).getLinkName();
	}
	return (ejbDescriptor == null) ? "" : ejbDescriptor.getName();
    }

    /** Links the reference to the named bean of another module (unresolved until it is found). */
    public void setLinkName(String linkName) {
	// A descriptor that is already external only gets its link updated; an empty link leaves it
	// external with state External.
	if (!(ejbDescriptor instanceof EjbExternalDescriptor)) {
	    // The class names and type are read from the current descriptor before it is replaced; a
	    // local reference puts them in the local slots and leaves the remote ones empty.
	    EjbExternalDescriptor external = new EjbExternalDescriptor(linkName,
		local ? "" : getHomeClassName(), local ? "" : getRemoteClassName(), getType());
	    if (local) {
		external.setLocalHomeClassName(getHomeClassName());
		external.setLocalClassName(getRemoteClassName());
	    }
	    ejbDescriptor = external;
	}
	((EjbExternalDescriptor) ejbDescriptor).setLinkName(linkName);
	changed();
    }

    /** Session or Entity: the type of the referred bean. */
    public String getType() {
	return (ejbDescriptor == null) ? "" : ejbDescriptor.getType();
    }

    public void setType(String type) {
	// With no bean descriptor, this setter and the class name setters do nothing.
	if (ejbDescriptor != null) {
	    ejbDescriptor.setType(type);
	}
    }

    public String getHomeClassName() {
	if (ejbDescriptor == null) {
	    return "";
	}
	// For a local reference the home is the local home, and getRemoteClassName gives the local
	// interface.
	return local ? ejbDescriptor.getLocalHomeClassName() : ejbDescriptor.getHomeClassName();
    }

    public void setHomeClassName(String name) {
	if (ejbDescriptor == null) {
	    return;
	}
	if (local) {
	    ejbDescriptor.setLocalHomeClassName(name);
	} else {
	    ejbDescriptor.setHomeClassName(name);
	}
    }

    public String getRemoteClassName() {
	if (ejbDescriptor == null) {
	    return "";
	}
	return local ? ejbDescriptor.getLocalClassName() : ejbDescriptor.getRemoteClassName();
    }

    /** Whether this is an ejb-local-ref. */
    public boolean isLocal() {
	return local;
    }

    public void setLocal(boolean local) {
	// Only the flag changes: names stored under the other setting stay in their slots and are no
	// longer seen by the accessors.
	this.local = local;
	changed();
    }

    public String getBeanClassName() {
	return beanClassName;
    }

    public void setBeanClassName(String name) {
	beanClassName = (name == null) ? "" : name;
	changed();
    }

    public String getJndiName() {
	return getValue();
    }

    public void setJndiName(String jndiName) {
	// Null becomes the empty string, as setValue maps it.
	setValue(jndiName);
    }

    private BundleDescriptor referringBundleDescriptor;

    public BundleDescriptor getReferringBundleDescriptor() {
	return referringBundleDescriptor;
    }

    public void setReferringBundleDescriptor(BundleDescriptor referringBundleDescriptor) {
	this.referringBundleDescriptor = referringBundleDescriptor;
    }

    public void setRemoteClassName(String name) {
	if (ejbDescriptor == null) {
	    return;
	}
	if (local) {
	    ejbDescriptor.setLocalClassName(name);
	} else {
	    ejbDescriptor.setRemoteClassName(name);
	}
    }
}
