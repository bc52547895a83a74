/*
 * Holds a service-ref handler's name, class, init parameters, SOAP headers, SOAP roles and port
 * names. The four lists are Vectors kept in insertion order, and they allow duplicates. The
 * getters return the live Vectors, so callers can change them directly. None of the methods call
 * changed().
 */
package com.sun.enterprise.deployment;

import java.util.Vector;

/** A handler of a service reference: its class, init parameters, SOAP headers and roles and the ports it applies to. */
public class ServiceRefHandler extends Descriptor {

    private Vector initparams = new Vector();
    private Vector soapHeaders = new Vector();
    private Vector soaproles = new Vector();
    private Vector portNames = new Vector();

    public Vector getInitparams() {
	return initparams;
    }

    public void addInitparams(EnvironmentProperty param) {
	// Each parameter is an EnvironmentProperty holding a name and a value.
	initparams.addElement(param);
    }

    public Vector getSoapHeaders() {
	return soapHeaders;
    }

    public void addSoapHeader(String header) {
	soapHeaders.addElement(header);
    }

    public Vector getSoaproles() {
	return soaproles;
    }

    public void addSoaprole(String role) {
	soaproles.addElement(role);
    }

    public Vector getPortNames() {
	return portNames;
    }

    public void addPortName(String name) {
	portNames.addElement(name);
    }

    private String handlerName;

    public String getHandlerName() {
	return handlerName;
    }

    public void setHandlerName(String handlerName) {
	this.handlerName = handlerName;
    }

    private String handlerClass;

    public String getHandlerClass() {
	return handlerClass;
    }

    public void setHandlerClass(String handlerClass) {
	this.handlerClass = handlerClass;
    }
}
