package org.apache.tomcat.deployment;

/**
 * Stand-in for the Tomcat 3 servlet container's deployment descriptor type of a servlet's
 * security role reference: the role it links to.
 */
public interface SecurityRoleReference {

    SecurityRole getSecurityRoleLink();
}
