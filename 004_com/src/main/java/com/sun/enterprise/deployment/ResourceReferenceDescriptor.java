/*
 * Describes a resource-ref on top of EnvironmentProperty. The reference name and type come from
 * the property, and the property's value holds the JNDI name, which getJndiName and setJndiName
 * read and write. Authorization defaults to container and sharing to shareable. getMargedJndiName
 * picks the name to bind, falling back to the mapped name, and getPMJDBCDataSource looks the JNDI
 * name up.
 */
package com.sun.enterprise.deployment;

import com.sun.enterprise.resource.ResourcePrincipal;

/**
 * A resource-ref of a component: the name it looks a resource factory up by, the factory's
 * type, who signs on to the resource (the container or the application) and whether the
 * connections may be shared. The JNDI name of the factory is the value.
 */
public class ResourceReferenceDescriptor extends EnvironmentProperty implements NamedDescriptor, com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor {

    public static final String CONTAINER_AUTHORIZATION = "Container";
    public static final String APPLICATION_AUTHORIZATION = "Application";
    public static final String RESOURCE_SHAREABLE = "Shareable";
    public static final String RESOURCE_UNSHAREABLE = "Unshareable";

    private static final String MAIL_SESSION_TYPE = "javax.mail.Session";

    private String authorization = CONTAINER_AUTHORIZATION;
    private String sharingScope = RESOURCE_SHAREABLE;

    public ResourceReferenceDescriptor() {
    }

    public ResourceReferenceDescriptor(String name, String description, String type) {
	// The value starts empty, so a new reference is unresolved until a JNDI name is set.
	super(name, "", description);
	setType(type);
    }

    public String getAuthorization() {
	return authorization;
    }

    public void setAuthorization(String authorization) {
	this.authorization = authorization;
	changed();
    }

    public boolean isContainerAuthorization() {
	// Compares exactly, so any text but "Container", including a different case, counts as
	// application authorization.
	return CONTAINER_AUTHORIZATION.equals(authorization);
    }

    public String getSharingScope() {
	return sharingScope;
    }

    public void setSharingScope(String scope) {
	sharingScope = scope;
	changed();
    }

    public boolean isMailResource() {
	// Only the exact type javax.mail.Session counts as mail.
	return MAIL_SESSION_TYPE.equals(getType());
    }

    public String getJndiName() {
	return getValue();
    }

    public void setJndiName(String jndiName) {
	setValue(jndiName);
    }

    /** Whether the reference is bound to a resource by a JNDI name. */
    public boolean isResolved() {
	return getJndiName().length() > 0;
    }

    private ResourcePrincipal resourcePrincipal;

    public ResourcePrincipal getResourcePrincipal() {
	return resourcePrincipal;
    }

    public void setResourcePrincipal(ResourcePrincipal resourcePrincipal) {
	this.resourcePrincipal = resourcePrincipal;
	changed();
    }

    private MailConfiguration mailConfiguration;

    public MailConfiguration getMailConfiguration() {
	return mailConfiguration;
    }

    public void setMailConfiguration(MailConfiguration mailConfiguration) {
	this.mailConfiguration = mailConfiguration;
	changed();
    }

    private String mappedName;

    public String getMappedName() {
	return mappedName;
    }

    public void setMappedName(String mappedName) {
	this.mappedName = mappedName;
	changed();
    }

    /** The data source of the CMP persistence manager: the one bound at this reference's JNDI name. */
    public Object getPMJDBCDataSource() {
	try {
	    // A new InitialContext is made on each call; any naming failure, including an unbound
	    // name, returns null instead of throwing.
	    return new javax.naming.InitialContext().lookup(getJndiName());
	} catch (javax.naming.NamingException e) {
	    return null;
	}
    }

    /**
     * The JNDI name of the resource, whoever owns the reference: the JNDI name when one is set,
     * else the mapped name URL-encoded (empty when there is neither).
     */
    public String getMargedJndiName() {
	String jndiName = getJndiName();
	// The JNDI name wins whenever it is non-empty: JNDI name "jdbc/A" with mapped name "x y" gives
	// "jdbc/A".
	if (jndiName != null && jndiName.length() > 0) {
	    return jndiName;
	}
	if (mappedName == null || mappedName.length() == 0) {
	    return "";
	}
	try {
	    // Reached only when the JNDI name is empty or null; the mapped name "x y" becomes "x+y",
	    // and "a/b" becomes "a%2Fb".
	    return java.net.URLEncoder.encode(mappedName, "UTF-8");
	} catch (java.io.UnsupportedEncodingException e) {
	    return mappedName;
	}
    }
}
