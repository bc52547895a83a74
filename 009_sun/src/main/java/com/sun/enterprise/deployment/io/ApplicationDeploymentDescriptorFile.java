/*
 * Parses the enterprise application descriptor into a new Application and writes one back as a DOM
 * document. Reading looks only at direct children of the root. Each module becomes a
 * ModuleDescriptor typed by the first of its web, ejb, java or connector elements, and each
 * security-role becomes a Role. Writing picks a schema or a DTD from the spec version and from any
 * connector modules. It then builds elements with the helpers below, which skip empty values, so
 * blank fields disappear.
 */
package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.Role;
import com.sun.enterprise.deployment.util.ModuleDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import javax.enterprise.deploy.shared.ModuleType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * META-INF/application.xml: the application's name, its modules (their archives' uris) and its
 * security roles. The modules' own descriptors are read from their archives by the archivist.
 */
public class ApplicationDeploymentDescriptorFile extends DeploymentDescriptorFile {

    public String getDeploymentDescriptorPath() {
	return "META-INF/application.xml";
    }

    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException {
	Element root = parse(is).getDocumentElement();
	// The descriptor argument is ignored; a new Application is always returned.
	Application application = new Application();
	application.setName(text(root, "display-name"));
	application.setDescription(text(root, "description"));
	application.setSpecVersion(root.getAttribute("version"));
	for (Element module : children(root, "module")) {
	    ModuleDescriptor md = new ModuleDescriptor();
	    // Read before the type is known, but a module whose type is not recognised is skipped
	    // along with it.
	    md.setAlternateDescriptor(text(module, "alt-dd"));
	    Element web = child(module, "web");
	    if (web != null) {
		md.setModuleType(ModuleType.WAR);
		md.setArchiveUri(text(web, "web-uri"));
		md.setContextRoot(text(web, "context-root"));
	    } else if (child(module, "ejb") != null) {
		md.setModuleType(ModuleType.EJB);
		// For ejb, java and connector modules the uri is the element's own text, while a web
		// module holds it in web-uri.
		md.setArchiveUri(text(module, "ejb"));
	    } else if (child(module, "java") != null) {
		md.setModuleType(ModuleType.CAR);
		md.setArchiveUri(text(module, "java"));
	    } else if (child(module, "connector") != null) {
		md.setModuleType(ModuleType.RAR);
		md.setArchiveUri(text(module, "connector"));
	    } else {
		// A module with none of the four type elements, for example one with only an alt-dd, is
		// dropped.
		continue;
	    }
	    application.addModule(md);
	}
	for (Element securityRole : children(root, "security-role")) {
	    Role role = new Role(text(securityRole, "role-name"));
	    role.setDescription(text(securityRole, "description"));
	    application.addRole(role);
	}
	return application;
    }

    public void write(Descriptor descriptor, OutputStream os) {
	Application application = (Application) descriptor;
	// an application of a schema version (1.4 on) is written by its schema, the others by the
	// 1.3 DTD where a module is a connector (which 1.2 lacks), else the 1.2 DTD
	String version = application.getSpecVersion();
	// Version 1.4 gives true; an empty version, 1.2 or 1.3 gives false and falls through to a DTD.
	boolean bySchema = version.length() > 0 && !version.equals("1.2") && !version.equals("1.3");
	boolean hasConnector = false;
	for (Iterator i = application.getModules(); i.hasNext(); ) {
	    hasConnector |= ModuleType.RAR.equals(((ModuleDescriptor) i.next()).getModuleType());
	}
	Document document;
	try {
	    org.w3c.dom.DOMImplementation dom = javax.xml.parsers.DocumentBuilderFactory.newInstance()
		.newDocumentBuilder().getDOMImplementation();
	    // Worked through: 1.4 uses the schema namespace with no doctype; 1.3, or 1.2 with a
	    // connector module, gets the 1.3 doctype; 1.2 without one gets ApplicationNode's doctype.
	    document = dom.createDocument(bySchema ? "http://java.sun.com/xml/ns/j2ee" : null, "application", bySchema ? null
		: (version.equals("1.3") || hasConnector)
		? dom.createDocumentType("application", "-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN",
					 "http://java.sun.com/dtd/application_1_3.dtd")
		: dom.createDocumentType("application", ApplicationNode.PUBLIC_DTD_ID, ApplicationNode.SYSTEM_ID));
	} catch (javax.xml.parsers.ParserConfigurationException e) {
	    throw new IllegalStateException(e);
	}
	Element root = document.getDocumentElement();
	if (bySchema) {
	    // Only schema documents carry the version attribute; DTD documents carry none.
	    root.setAttribute("version", version);
	}
	add(root, "description", application.getDescription());
	add(root, "display-name", application.getName());
	for (Iterator i = application.getModules(); i.hasNext(); ) {
	    ModuleDescriptor md = (ModuleDescriptor) i.next();
	    Element module = element(root, "module");
	    if (ModuleType.WAR.equals(md.getModuleType())) {
		Element web = element(module, "web");
		add(web, "web-uri", md.getArchiveUri());
		String contextRoot = md.getContextRoot();
		if (md.getDescriptor() instanceof com.sun.enterprise.deployment.WebBundleDescriptor) {
		    // A WebBundleDescriptor attached to the module overrides the module's own context
		    // root, and a missing context root is written as "/".
		    contextRoot = ((com.sun.enterprise.deployment.WebBundleDescriptor) md.getDescriptor()).getContextRoot();
		}
		add(web, "context-root", contextRoot == null ? "/" : contextRoot);
	    } else {
		// Any type other than EJB or CAR is written as a connector.
		add(module, ModuleType.EJB.equals(md.getModuleType()) ? "ejb"
		    : ModuleType.CAR.equals(md.getModuleType()) ? "java" : "connector", md.getArchiveUri());
	    }
	    add(module, "alt-dd", md.getAlternateDescriptor());
	}
	for (Iterator i = application.getRoles().iterator(); i.hasNext(); ) {
	    com.sun.enterprise.security.acl.Role role = (com.sun.enterprise.security.acl.Role) i.next();
	    Element securityRole = element(root, "security-role");
	    add(securityRole, "description", role.getDescription());
	    add(securityRole, "role-name", role.getName());
	}
	writeDocument(document, os);
    }

    private static Element element(Element parent, String tag) {
	// Children share the parent's namespace, so in schema mode every element is in the schema
	// namespace and in DTD mode none is.
	Element child = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), tag);
	parent.appendChild(child);
	return child;
    }

    /** Adds a child element holding the text; a null or empty text adds nothing. */
    private static void add(Element parent, String tag, String text) {
	// Because text is trimmed on reading, an element holding only whitespace is read as an empty
	// string and is not written back.
	if (text != null && text.length() > 0) {
	    element(parent, tag).appendChild(parent.getOwnerDocument().createTextNode(text));
	}
    }

    private static java.util.List<Element> children(Element parent, String tag) {
	java.util.List<Element> result = new java.util.ArrayList<Element>();
	NodeList nodes = parent.getChildNodes();
	for (int i = 0; i < nodes.getLength(); i++) {
	    Node node = nodes.item(i);
	    // Only direct element children match, compared by node name as written, prefix included;
	    // nested elements and text nodes are ignored.
	    if (node instanceof Element && tag.equals(node.getNodeName())) {
		result.add((Element) node);
	    }
	}
	return result;
    }

    private static Element child(Element parent, String tag) {
	java.util.List<Element> found = children(parent, tag);
	// When the tag repeats, only the first occurrence is used.
	return found.isEmpty() ? null : found.get(0);
    }

    /** The trimmed text of the first child of the tag, or null where there is none. */
    private static String text(Element parent, String tag) {
	Element child = child(parent, tag);
	// An element with no text gives an empty string, not null.
	return child == null ? null : child.getTextContent().trim();
    }
}
