/*
 * Read-side view of one servlet or JSP for deployment code: names, run-as identity, and raw
 * Enumerations of URL patterns and init parameters, with the method observation timeout also
 * settable.
 */
package com.sun.enterprise.deployment.web;

import java.util.Enumeration;

/** A servlet or JSP of a web application: its name, URL patterns and init parameters. */
public interface WebComponentDescriptor {

    public String getName();
    public String getCanonicalName();
    public com.sun.enterprise.deployment.RunAsIdentityDescriptor getRunAsIdentity();
    public String getMethodObservationTimeout();
    public void setMethodObservationTimeout(String timeout);

    public Enumeration getUrlPatterns();

    public Enumeration getInitializationParameters();
}
