/*
 * Constants naming the XML element tags of an application deployment descriptor, next to the tag
 * names inherited from TagNames; each constant holds the literal tag text a parser or writer
 * matches.
 */
package com.sun.enterprise.deployment.xml;

public interface ApplicationTagNames extends TagNames {

	public static final String APPLICATION = "application";
	public static final String MODULE = "module";
	public static final String EJB = "ejb";
	public static final String WEB = "web";
	public static final String APPLICATION_CLIENT = "java";
	public static final String ALTERNATIVE_DD = "alt-dd";
	public static final String SECUTIRY_ROLE = "security-role";
	public static final String ROLE_NAME = "role-name";
	public static final String CONTEXT_ROOT = "context-root";
	public static final String WEB_URI = "web-uri";
	
}
