/*
 * Describes one port component: its name, endpoint interface, WSDL port, and the bean or servlet
 * that implements it. Its back link to the owning service is set by WebService.addEndpoint.
 */
package com.sun.enterprise.deployment;

import javax.xml.namespace.QName;

/**
 * A port of a web service (port-component): its interface, WSDL port and the component that
 * implements it, a bean (ejb-link) or a servlet (servlet-link).
 */
public class WebServiceEndpoint extends Descriptor {

    private String serviceEndpointInterface;
    private QName wsdlPort;
    private String ejbLink;
    private String webComponentLink;
    private WebService webService;

    public WebServiceEndpoint() {
    }

    public WebServiceEndpoint(WebServiceEndpoint other) {
	super(other.getName(), other.getDescription());
	serviceEndpointInterface = other.serviceEndpointInterface;
	wsdlPort = other.wsdlPort;
	ejbLink = other.ejbLink;
	webComponentLink = other.webComponentLink;
	// The copy shares the original's owner until WebService.addEndpoint sets a new one.
	webService = other.webService;
    }

    /** The port-component-name, which is its name. */
    public String getEndpointName() {
	return getName();
    }

    public void setEndpointName(String name) {
	setName(name);
    }

    public String getServiceEndpointInterface() {
	return serviceEndpointInterface;
    }

    public void setServiceEndpointInterface(String name) {
	serviceEndpointInterface = name;
	changed();
    }

    public QName getWsdlPort() {
	return wsdlPort;
    }

    public void setWsdlPort(QName port) {
	wsdlPort = port;
	changed();
    }

    public String getEjbLink() {
	return ejbLink;
    }

    /** Links the endpoint to the bean that implements it. */
    public void setEjbLink(String ejbName) {
	ejbLink = ejbName;
	// Clearing the servlet link keeps at most one implementation link set, which
	// implementedByEjbComponent relies on.
	webComponentLink = null;
	changed();
    }

    public String getWebComponentLink() {
	return webComponentLink;
    }

    /** Links the endpoint to the servlet that implements it. */
    public void setWebComponentLink(String servletName) {
	webComponentLink = servletName;
	// Likewise, setting a servlet link clears the bean link, so the last link set wins.
	ejbLink = null;
	changed();
    }

    public boolean implementedByEjbComponent() {
	// Decided by the bean link alone, so an endpoint with neither link counts as
	// servlet-implemented here.
	return ejbLink != null;
    }

    public WebService getWebService() {
	return webService;
    }

    public void setWebService(WebService webService) {
	// No changed() call here, because this only wires the owner link.
	this.webService = webService;
    }
}
