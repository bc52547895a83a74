package com.sun.enterprise.deployment;

import java.util.Vector;

/**
 * A service-ref of a component: the name it looks a web service up by, the service
 * interface, the WSDL and mapping files, the service's QName, port component references and
 * handlers.
 */
public class ServiceRefDescriptor extends EnvironmentProperty
    implements com.elbelio.software.ejb.deployment.ServiceRefDescriptor {

    private Vector portComponentReferences = new Vector();
    private OrderedSet handlers = new OrderedSet();
    private BundleDescriptor bundleDescriptor;

    public Vector getPortComponentReferences() {
	return portComponentReferences;
    }

    public void addPortCompoRef(PortComponentReference reference) {
	portComponentReferences.addElement(reference);
	changed();
    }

    public OrderedSet getHandlers() {
	return handlers;
    }

    public void addHandler(ServiceRefHandler handler) {
	handlers.addElement(handler);
	changed();
    }

    public BundleDescriptor getBundleDescriptor() {
	return bundleDescriptor;
    }

    public void setBundleDescriptor(BundleDescriptor bundle) {
	bundleDescriptor = bundle;
    }

    private String refName = "";

    public String getRefName() {
	return refName;
    }

    public void setRefName(String refName) {
	this.refName = refName;
	changed();
    }

    private String interfaceName = "";

    public String getInterfaceName() {
	return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
	this.interfaceName = interfaceName;
	changed();
    }

    private String wsdlFile;

    public String getWsdlFile() {
	return wsdlFile;
    }

    public void setWsdlFile(String wsdlFile) {
	this.wsdlFile = wsdlFile;
	changed();
    }

    private String jaxrpcMapFile;

    public String getJaxrpcMapFile() {
	return jaxrpcMapFile;
    }

    public void setJaxrpcMapFile(String jaxrpcMapFile) {
	this.jaxrpcMapFile = jaxrpcMapFile;
	changed();
    }

    private String QName;

    public String getQName() {
	return QName;
    }

    public void setQName(String QName) {
	this.QName = QName;
	changed();
    }
}
