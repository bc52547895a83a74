package org.apache.tomcat.deployment;

/**
 * Stand-in for the Tomcat 3 servlet container's deployment descriptor type of a security role.
 */
public interface SecurityRole {

    String getName();
}
