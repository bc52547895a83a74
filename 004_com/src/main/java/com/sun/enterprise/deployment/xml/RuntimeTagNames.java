/*
 * Adds the runtime jndi-name tag to the tag names inherited from TagNames.
 */
package com.sun.enterprise.deployment.xml;

public interface RuntimeTagNames extends TagNames {

    public static String JNDI_NAME = "jndi-name";


}
