/*
 * Holds one web service: its WSDL and mapping file URIs, an ordered set of endpoints, and a back
 * link to the webservices descriptor that contains it. Adding an endpoint points that endpoint
 * back at this service. The file URIs are turned into files through the containing descriptor's
 * bundle.
 */
package com.sun.enterprise.deployment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** A web service of a module (webservice-description): its WSDL, mapping file and endpoints. */
public class WebService extends Descriptor {

    private String wsdlFileUri;
    private String mappingFileUri;
    private Set endpoints = new OrderedSet();
    private WebServicesDescriptor webServicesDescriptor;

    public WebService() {
    }

    /** A copy of the other service, with copies of its endpoints. */
    public WebService(WebService other) {
	super(other.getName(), other.getDescription());
	wsdlFileUri = other.wsdlFileUri;
	mappingFileUri = other.mappingFileUri;
	webServicesDescriptor = other.webServicesDescriptor;
	for (Iterator i = other.endpoints.iterator(); i.hasNext(); ) {
	    // Going through addEndpoint makes each copied endpoint point back to the new service, not
	    // the original. The descriptor back link is shared with the original rather than copied.
	    addEndpoint(new WebServiceEndpoint((WebServiceEndpoint) i.next()));
	}
    }

    /** The webservice-description-name, which is its name. */
    public String getWebServiceName() {
	return getName();
    }

    public void setWebServiceName(String name) {
	setName(name);
    }

    public String getWsdlFileUri() {
	return wsdlFileUri;
    }

    public void setWsdlFileUri(String uri) {
	wsdlFileUri = uri;
	changed();
    }

    public String getMappingFileUri() {
	return mappingFileUri;
    }

    public void setMappingFileUri(String uri) {
	mappingFileUri = uri;
	changed();
    }

    public Collection getEndpoints() {
	return endpoints;
    }

    public void addEndpoint(WebServiceEndpoint endpoint) {
	endpoint.setWebService(this);
	endpoints.add(endpoint);
	changed();
    }

    public void removeEndpoint(WebServiceEndpoint endpoint) {
	// Removing an endpoint leaves its back link to this service in place.
	endpoints.remove(endpoint);
	changed();
    }

    public WebServicesDescriptor getWebServicesDescriptor() {
	return webServicesDescriptor;
    }

    public void setWebServicesDescriptor(WebServicesDescriptor descriptor) {
	webServicesDescriptor = descriptor;
    }

    public java.io.File getWsdlFileAsFile() {
	// Needs setWebServicesDescriptor, which addWebService calls, to have run first, and a bundle
	// to be set on that descriptor. Otherwise this throws NullPointerException.
	// getMappingFileAsFile has the same precondition.
	return webServicesDescriptor.getBundleDescriptor().getModuleFile(wsdlFileUri);
    }

    public java.io.File getMappingFileAsFile() {
	return webServicesDescriptor.getBundleDescriptor().getModuleFile(mappingFileUri);
    }
}
