/*
 * Describes a service-ref as an environment property plus web-service details. Several pairs of
 * accessors share one field: getServiceInterface reads interfaceName, getWsdlFileUri reads
 * wsdlFile and getMappingFileUri reads jaxrpcMapFile. The copy constructor puts the same port
 * reference and handler objects into new collections but builds a new port info for each. The file
 * getters resolve the WSDL and mapping URIs through the owning bundle, so setBundleDescriptor must
 * come first.
 */
package com.sun.enterprise.deployment;

import java.util.Vector;

/**
 * A service-ref of a component: the name it looks a web service up by, the service
 * interface, the WSDL and mapping files, the service's QName, port component references and
 * handlers.
 */
public class ServiceReferenceDescriptor extends EnvironmentProperty
    implements com.elbelio.software.ejb.deployment.ServiceRefDescriptor {

    private Vector portComponentReferences = new Vector();
    /**
     * Insertion-ordered; getHandlers returns the live set.
     */
    private OrderedSet handlers = new OrderedSet();
    private BundleDescriptor bundleDescriptor;
    private String serviceNamespaceUri;
    private String serviceLocalPart;
    /**
     * Holds ServiceRefPortInfo entries; the copy constructor casts each one, so nothing of another
     * type may be added.
     */
    private java.util.Set portsInfo = new OrderedSet();

    public ServiceReferenceDescriptor() {
    }

    /** A copy of the other reference, with copies of its ports. */
    public ServiceReferenceDescriptor(ServiceReferenceDescriptor other) {
	super(other);
	// The owning bundle is shared with the original, not copied.
	bundleDescriptor = other.bundleDescriptor;
	interfaceName = other.interfaceName;
	wsdlFile = other.wsdlFile;
	jaxrpcMapFile = other.jaxrpcMapFile;
	serviceNamespaceUri = other.serviceNamespaceUri;
	serviceLocalPart = other.serviceLocalPart;
	refName = other.refName;
	QName = other.QName;
	portComponentReferences.addAll(other.portComponentReferences);
	handlers.addAll(other.handlers);
	// Each port info is rebuilt through its copy constructor, unlike the port references and
	// handlers, which are the same objects in both descriptors.
	for (java.util.Iterator i = other.portsInfo.iterator(); i.hasNext(); ) {
	    portsInfo.add(new ServiceRefPortInfo((ServiceRefPortInfo) i.next()));
	}
    }

    /** The ports of the service the reference uses (ServiceRefPortInfo). */
    public java.util.Set getPortsInfo() {
	return portsInfo;
    }

    /** The service-interface. */
    public String getServiceInterface() {
	return getInterfaceName();
    }

    public void setServiceInterface(String name) {
	setInterfaceName(name);
    }

    /** The wsdl-file. */
    public String getWsdlFileUri() {
	return getWsdlFile();
    }

    public void setWsdlFileUri(String uri) {
	setWsdlFile(uri);
    }

    /** The jaxrpc-mapping-file. */
    public String getMappingFileUri() {
	return getJaxrpcMapFile();
    }

    public void setMappingFileUri(String uri) {
	setJaxrpcMapFile(uri);
    }

    /** The namespace of the service-qname. */
    public String getServiceNamespaceUri() {
	return serviceNamespaceUri;
    }

    public void setServiceNamespaceUri(String uri) {
	serviceNamespaceUri = uri;
	changed();
    }

    /** The local part of the service-qname. */
    public String getServiceLocalPart() {
	return serviceLocalPart;
    }

    public void setServiceLocalPart(String localPart) {
	serviceLocalPart = localPart;
	changed();
    }

    public Vector getPortComponentReferences() {
	return portComponentReferences;
    }

    /**
     * Adds a reference even when it is already present, since the list is a Vector.
     */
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

    /**
     * refName starts empty, while wsdlFile, jaxrpcMapFile and QName start null.
     */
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

    public boolean hasWsdlFile() {
	// Only null counts as missing; an empty URI still reports a file.
	return getWsdlFileUri() != null;
    }

    public boolean hasMappingFile() {
	return getMappingFileUri() != null;
    }

    /** Whether the service-interface is a generated one rather than javax.xml.rpc.Service. */
    public boolean hasGeneratedServiceInterface() {
	// Null counts as not generated; any name other than exactly javax.xml.rpc.Service counts as
	// generated.
	return getServiceInterface() != null && !getServiceInterface().equals("javax.xml.rpc.Service");
    }

    /** Whether a service-qname is declared. */
    public boolean hasServiceName() {
	// Only the local part is tested; a namespace alone does not count.
	return getServiceLocalPart() != null;
    }

    public java.io.File getWsdlFileAsFile() {
	// Needs the bundle set; the bundle resolves the URI against the module.
	return bundleDescriptor.getModuleFile(getWsdlFileUri());
    }

    public java.io.File getMappingFileAsFile() {
	return bundleDescriptor.getModuleFile(getMappingFileUri());
    }
}
