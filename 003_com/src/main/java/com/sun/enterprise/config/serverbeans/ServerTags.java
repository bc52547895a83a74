/*
 * Holds only string constants, shared by configuration beans that look attributes up by name, as
 * ElementProperty does with NAME. The values are lowercase and hyphenated, and the class has no
 * behaviour.
 */
package com.sun.enterprise.config.serverbeans;

/** Element and attribute names of the server's configuration. */
public class ServerTags {

    public static final String DATASOURCE_CLASSNAME = "datasource-classname";
    public static final String DESCRIPTION = "description";
    public static final String ENABLED = "enabled";
    public static final String JNDI_NAME = "jndi-name";
    public static final String LOCATION = "location";
    public static final String NAME = "name";
    public static final String PASSWORD = "password";
    public static final String RES_ADAPTER = "res-adapter";
    public static final String RES_TYPE = "res-type";
    public static final String URL = "url";
    public static final String USER_NAME = "user-name";
}
