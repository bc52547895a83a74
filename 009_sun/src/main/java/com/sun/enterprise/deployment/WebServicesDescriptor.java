/*
 * Holds a module's web services in an ordered set, with a back link to the bundle they belong to,
 * and finds the endpoints that a servlet or a bean implements. Adding a service points it back at
 * this descriptor, which WebService needs in order to resolve its files. Both lookups walk a
 * flattened list of every service's endpoints.
 */
package com.sun.enterprise.deployment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/** The web services a module offers: the content of its webservices.xml. */
public class WebServicesDescriptor extends Descriptor {

    private BundleDescriptor bundleDescriptor;
    private Set webServices = new OrderedSet();

    public BundleDescriptor getBundleDescriptor() {
	return bundleDescriptor;
    }

    public void setBundleDescriptor(BundleDescriptor bundleDescriptor) {
	this.bundleDescriptor = bundleDescriptor;
    }

    public Set getWebServices() {
	return webServices;
    }

    public boolean hasWebServices() {
	return !webServices.isEmpty();
    }

    public void addWebService(WebService webService) {
	webService.setWebServicesDescriptor(this);
	webServices.add(webService);
	changed();
    }

    public void removeWebService(WebService webService) {
	webServices.remove(webService);
	changed();
    }

    /** The endpoints whose implementation is the web component (a servlet). */
    public Collection getEndpointsImplementedBy(WebComponentDescriptor component) {
	Vector endpoints = new Vector();
	for (Iterator e = getEndpoints(); e.hasNext(); ) {
	    WebServiceEndpoint endpoint = (WebServiceEndpoint) e.next();
	    if (!endpoint.implementedByEjbComponent()
		&& component.getCanonicalName().equals(endpoint.getWebComponentLink())) {
		endpoints.add(endpoint);
	    }
	}
	return endpoints;
    }

    /** The endpoints whose implementation is the bean. */
    public Collection getEndpointsImplementedBy(EjbDescriptor ejb) {
	Vector endpoints = new Vector();
	for (Iterator e = getEndpoints(); e.hasNext(); ) {
	    WebServiceEndpoint endpoint = (WebServiceEndpoint) e.next();
	    // Matches the bean link against the bean's name and skips endpoints linked to a servlet.
	    if (endpoint.implementedByEjbComponent() && ejb.getName().equals(endpoint.getEjbLink())) {
		endpoints.add(endpoint);
	    }
	}
	return endpoints;
    }

    private Iterator getEndpoints() {
	// A fresh vector of endpoint references, so later changes to the services do not disturb a
	// walk already under way.
	Vector endpoints = new Vector();
	for (Iterator s = webServices.iterator(); s.hasNext(); ) {
	    endpoints.addAll(((WebService) s.next()).getEndpoints());
	}
	return endpoints.iterator();
    }
}
