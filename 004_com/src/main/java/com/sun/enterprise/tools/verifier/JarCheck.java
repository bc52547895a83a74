package com.sun.enterprise.tools.verifier;

import com.sun.enterprise.deployment.Descriptor;

/**
 * A JarCheck is an interface for an object that can perform somewhat
 * arbitrary checks.
 */
interface JarCheck {

    /**
     * Each check must provide a method that can be called in
     * order to perform the check.
     */
    boolean check(Descriptor descriptor);

}
