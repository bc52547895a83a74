/*
 * The contract for checking an Application descriptor, with a yes-or-no outcome.
 */
package com.sun.enterprise.tools.verifier.app;

import com.sun.enterprise.deployment.Application;

/**
 * Runs the application-level verifier tests on an application and on its modules.
 */
public interface AppCheckMgr
{
    boolean check(Application descriptor);
}
