/*
 * The interface for application tests: a check method that takes an Application and returns its
 * Result.
 */
package com.sun.enterprise.tools.verifier.tests.app;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.verifier.Result;

/**
 * A verifier test on an application, named in config/verifier/TestNamesApp.conf.
 */
public interface AppCheck
{
    Result check(Application descriptor);
}
