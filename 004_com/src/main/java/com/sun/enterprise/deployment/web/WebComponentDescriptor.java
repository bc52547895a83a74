package com.sun.enterprise.deployment.web;

import java.util.Enumeration;

/** A servlet or JSP of a web application: its name, URL patterns and init parameters. */
public interface WebComponentDescriptor {

    public String getCanonicalName();

    public Enumeration getUrlPatterns();

    public Enumeration getInitializationParameters();
}
