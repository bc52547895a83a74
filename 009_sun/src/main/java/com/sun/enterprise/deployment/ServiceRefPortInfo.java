/*
 * Describes one port of a service reference: its endpoint interface name, a link to a port
 * component by name, and a container-managed flag. The setters for these three call changed(). The
 * copy constructor copies the name, the description and the same three fields.
 */
package com.sun.enterprise.deployment;

/**
 * A port of the service a service-ref uses: its service endpoint interface, the port component
 * it links to, and whether the container picks the port.
 */
public class ServiceRefPortInfo extends Descriptor {

    private String serviceEndpointInterface;
    private String portComponentLinkName;
    private boolean containerManaged;

    public ServiceRefPortInfo() {
    }

    public ServiceRefPortInfo(ServiceRefPortInfo other) {
	super(other.getName(), other.getDescription());
	serviceEndpointInterface = other.serviceEndpointInterface;
	portComponentLinkName = other.portComponentLinkName;
	// The WSDL port is not copied, so a copy starts without one.
	containerManaged = other.containerManaged;
    }

    public String getServiceEndpointInterface() {
	return serviceEndpointInterface;
    }

    public void setServiceEndpointInterface(String name) {
	serviceEndpointInterface = name;
	changed();
    }

    public boolean isContainerManaged() {
	return containerManaged;
    }

    /**
     * The setter's name differs from the isContainerManaged getter, but both act on the same flag.
     */
    public void setIsContainerManaged(boolean containerManaged) {
	this.containerManaged = containerManaged;
	changed();
    }

    /** The port-component-link. */
    public String getPortComponentLinkName() {
	return portComponentLinkName;
    }

    /**
     * Links the port to the port component of the name. The model keeps the link by name, so
     * there is nothing more to resolve where resolve is asked.
     */
    public void setPortComponentLinkName(String name, boolean resolve) {
	portComponentLinkName = name;
	changed();
    }

    private javax.xml.namespace.QName wsdlPort;

    /** The port of the WSDL that the reference's port is served at. */
    public void setWsdlPort(javax.xml.namespace.QName port) {
	// Unlike the other setters, this one does not call changed().
	wsdlPort = port;
    }
}
