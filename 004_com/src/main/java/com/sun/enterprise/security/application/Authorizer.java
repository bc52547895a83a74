/*
 * Contract for per-application access checks: authorize one invocation of a bean method, and test
 * whether the current caller holds a named role.
 */
package com.sun.enterprise.security.application;

import com.sun.ejb.Invocation;

/**
 * Decides whether the caller of an invocation may call the method, and whether it holds a role,
 * by the security settings of the application.
 */
interface Authorizer
{
    boolean authorize(String appName, Invocation inv);

    boolean isCallerInRole(String appName, String roleName);
}
