/*
 * Maps a module's webservices.xml to and from its WebService and WebServiceEndpoint objects. The
 * file is bound to one module: that module sets the entry path and is the fallback target of read.
 * read walks webservice-description and port-component children by local name and adds each
 * service to the bundle. write builds a fresh namespaced DOM in the same element order and hands
 * it to the base writer. The wsdl-port QName is written with a prefix bound on its own element,
 * and read resolves that prefix back.
 */
package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import javax.xml.namespace.QName;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The webservices.xml of a module: its web services and their endpoints. */
public class WebServicesDeploymentDescriptorFile extends DeploymentDescriptorFile {

    /**
     * Namespace given to every element that write creates.
     */
    private static final String NAMESPACE = "http://java.sun.com/xml/ns/j2ee";

    /**
     * Chooses the entry path, and is the descriptor that read fills when called with null.
     */
    private final Descriptor module;

    /** The file of the module (a web module keeps it under WEB-INF, the others under META-INF). */
    public WebServicesDeploymentDescriptorFile(Descriptor module) {
	this.module = module;
    }

    public String getDeploymentDescriptorPath() {
	// Example: a WebBundleDescriptor gives WEB-INF/webservices.xml; an EJB bundle or any other
	// module gives META-INF/webservices.xml.
	return (module instanceof WebBundleDescriptor ? "WEB-INF" : "META-INF") + "/webservices.xml";
    }

    /** Reads the web services into the module's descriptor. */
    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException {
	// The cast requires a BundleDescriptor, because services are added through getWebServices.
	BundleDescriptor bundle = (BundleDescriptor) (descriptor != null ? descriptor : module);
	Element root = parse(is).getDocumentElement();
	// Only direct children are visited, so descriptions must sit directly under the root and port
	// components directly under a description.
	for (Element description : children(root, "webservice-description")) {
	    WebService service = new WebService();
	    service.setWebServiceName(text(description, "webservice-description-name"));
	    service.setWsdlFileUri(text(description, "wsdl-file"));
	    service.setMappingFileUri(text(description, "jaxrpc-mapping-file"));
	    for (Element port : children(description, "port-component")) {
		WebServiceEndpoint endpoint = new WebServiceEndpoint();
		endpoint.setEndpointName(text(port, "port-component-name"));
		endpoint.setServiceEndpointInterface(text(port, "service-endpoint-interface"));
		Element wsdlPort = child(port, "wsdl-port");
		if (wsdlPort != null) {
		    // The text is a qualified name. The part before the first colon is a prefix, resolved
		    // against the namespace declarations in scope at this element. Example: tns:HelloPort
		    // with tns declared gives a QName of that namespace and HelloPort. Unprefixed
		    // HelloPort has colon -1, so the prefix is null (the default namespace) and
		    // substring(0) keeps the whole text.
		    String value = wsdlPort.getTextContent().trim();
		    int colon = value.indexOf(':');
		    String prefix = colon < 0 ? null : value.substring(0, colon);
		    endpoint.setWsdlPort(new QName(wsdlPort.lookupNamespaceURI(prefix), value.substring(colon + 1)));
		}
		Element impl = child(port, "service-impl-bean");
		// An ejb-link child marks an EJB implementation; otherwise servlet-link is read, which may
		// be null. A port without service-impl-bean gets neither link.
		if (impl != null && child(impl, "ejb-link") != null) {
		    endpoint.setEjbLink(text(impl, "ejb-link"));
		} else if (impl != null) {
		    endpoint.setWebComponentLink(text(impl, "servlet-link"));
		}
		service.addEndpoint(endpoint);
	    }
	    // Each service read is appended to the services the bundle already holds.
	    bundle.getWebServices().addWebService(service);
	}
	return bundle;
    }

    public void write(Descriptor descriptor, OutputStream os) {
	BundleDescriptor bundle = (BundleDescriptor) descriptor;
	Document document;
	try {
	    // A fresh document whose root is webservices in NAMESPACE, with no doctype.
	    document = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
		.getDOMImplementation().createDocument(NAMESPACE, "webservices", null);
	} catch (javax.xml.parsers.ParserConfigurationException e) {
	    // A parser configuration failure is reported unchecked, since write declares no exception.
	    throw new IllegalStateException(e);
	}
	Element root = document.getDocumentElement();
	// Every written file declares version 1.1, whatever version was read.
	root.setAttribute("version", "1.1");
	for (Iterator s = bundle.getWebServices().getWebServices().iterator(); s.hasNext(); ) {
	    WebService service = (WebService) s.next();
	    Element description = add(root, "webservice-description", null);
	    add(description, "webservice-description-name", service.getWebServiceName());
	    add(description, "wsdl-file", service.getWsdlFileUri());
	    add(description, "jaxrpc-mapping-file", service.getMappingFileUri());
	    for (Iterator e = service.getEndpoints().iterator(); e.hasNext(); ) {
		WebServiceEndpoint endpoint = (WebServiceEndpoint) e.next();
		Element port = add(description, "port-component", null);
		add(port, "port-component-name", endpoint.getEndpointName());
		QName wsdlPort = endpoint.getWsdlPort();
		if (wsdlPort != null) {
		    // The port's namespace is bound to the fixed prefix ns on the wsdl-port element
		    // itself, so read resolves the text back to the same QName. Example: a QName with
		    // namespace urn:x and local part HelloPort is written as ns:HelloPort, with xmlns:ns
		    // set to urn:x.
		    Element portName = add(port, "wsdl-port", "ns:" + wsdlPort.getLocalPart());
		    portName.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ns", wsdlPort.getNamespaceURI());
		}
		// Appended after wsdl-port so the children keep the same order as in a read file: name,
		// wsdl-port, interface, implementation bean.
		add(port, "service-endpoint-interface", endpoint.getServiceEndpointInterface());
		Element impl = add(port, "service-impl-bean", null);
		// The endpoint's own test chooses between ejb-link and servlet-link, so exactly one link
		// element is written.
		if (endpoint.implementedByEjbComponent()) {
		    add(impl, "ejb-link", endpoint.getEjbLink());
		} else {
		    add(impl, "servlet-link", endpoint.getWebComponentLink());
		}
	    }
	}
	writeDocument(document, os);
    }

    private static Element add(Element parent, String tag, String text) {
	Element child = parent.getOwnerDocument().createElementNS(NAMESPACE, tag);
	// Text is added only when non-null, so a null value still yields an empty element instead of
	// being skipped.
	if (text != null) {
	    child.appendChild(parent.getOwnerDocument().createTextNode(text));
	}
	parent.appendChild(child);
	return child;
    }

    private static java.util.List<Element> children(Element parent, String tag) {
	java.util.List<Element> result = new java.util.ArrayList<Element>();
	NodeList nodes = parent.getChildNodes();
	for (int i = 0; i < nodes.getLength(); i++) {
	    Node node = nodes.item(i);
	    // Matching ignores any prefix, so both ws:port-component and port-component match;
	    // namespace URIs are not compared.
	    if (node instanceof Element && tag.equals(localName(node))) {
		result.add((Element) node);
	    }
	}
	return result;
    }

    private static String localName(Node node) {
	String name = node.getNodeName();
	// Example: j2ee:wsdl-file gives wsdl-file; with no colon, indexOf returns -1 and the whole
	// name is kept.
	return name.substring(name.indexOf(':') + 1);
    }

    private static Element child(Element parent, String tag) {
	java.util.List<Element> found = children(parent, tag);
	// The first match in document order, or null when there is none.
	return found.isEmpty() ? null : found.get(0);
    }

    private static String text(Element parent, String tag) {
	Element child = child(parent, tag);
	// Trimmed text of the first matching child, or null when that child is absent.
	return child == null ? null : child.getTextContent().trim();
    }
}
