package com.sun.enterprise.deployment.web;

import java.util.Enumeration;

/** The roles allowed to reach the resources of a security constraint. */
public interface AuthorizationConstraint {

    /** The roles (security roles of the web application). */
    Enumeration getSecurityRoles();
}
