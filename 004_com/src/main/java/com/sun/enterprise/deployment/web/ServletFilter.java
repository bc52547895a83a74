/*
 * Exposes a filter's name and lets its method-observation timeout, held as a string, be read and
 * set.
 */
package com.sun.enterprise.deployment.web;

/** A servlet filter of a web application, as the runtime descriptor names it and sets its timeout. */
public interface ServletFilter {
    public String getName();
    public String getMethodObservationTimeout();
    public void setMethodObservationTimeout(String timeout);
}
