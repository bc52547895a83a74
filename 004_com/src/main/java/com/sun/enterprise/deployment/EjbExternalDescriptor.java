/*
 * Holds the type and ejb-link of a bean outside this ejb-jar as text that is never null: both
 * setters map null to the empty string and call changed().
 */
package com.sun.enterprise.deployment;

/** A bean that a reference points at but that is not part of this ejb-jar (or not known). */
public class EjbExternalDescriptor extends EjbAbstractDescriptor
    implements com.elbelio.software.ejb.deployment.EjbExternalDescriptor {

    private String type = "";
    /**
     * A non-empty link makes EjbReferenceDescriptor.getState report internal unresolved instead of
     * external.
     */
    private String linkName = "";

    public EjbExternalDescriptor() {
    }

    public EjbExternalDescriptor(String name, String homeClassName, String remoteClassName,
				 String type) {
	setName(name);
	setHomeClassName(homeClassName);
	setRemoteClassName(remoteClassName);
	setType(type);
    }

    public String getType() {
	return type;
    }

    public void setType(String type) {
	this.type = (type == null) ? "" : type;
	changed();
    }

    /** The ejb-link of the reference, naming the bean in another module. */
    public String getLinkName() {
	return linkName;
    }

    public void setLinkName(String linkName) {
	this.linkName = (linkName == null) ? "" : linkName;
	changed();
    }
}

