/*
 * Parses web.xml with a DOM builder and copies it into a new WebBundleDescriptor in a single pass.
 * Every public getDescriptor overload ends in parse, which builds the Document, and then read,
 * which walks the root element one section at a time. Servlets are read before servlet-mapping so
 * that mappings can be attached by servlet-name through a local table. Filters, filter mappings
 * and security constraints become their own descriptors added to the bundle. Missing elements read
 * as empty strings through text, but numeric elements go through Integer.parseInt and throw
 * NumberFormatException on empty or non-numeric text.
 */
package com.sun.enterprise.deployment.web;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.sun.enterprise.deployment.AuthorizationConstraintImpl;
import com.sun.enterprise.deployment.EjbExternalDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.ErrorPageDescriptorImpl;
import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.LoginConfigurationImpl;
import com.sun.enterprise.deployment.MimeMappingDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.ServletFilterDescriptor;
import com.sun.enterprise.deployment.TagLibConfigurationDescriptor;
import com.sun.enterprise.deployment.UserDataConstraintImpl;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.deployment.AppListenerDescriptorImpl;
import com.sun.enterprise.deployment.ServletFilterMappingDescriptor;
import com.sun.enterprise.deployment.WebDescriptorFactoryImpl;
import com.sun.enterprise.deployment.WebResourceCollectionImpl;
import com.sun.enterprise.deployment.xml.XMLUtils2;

/**
 * Reads a web application deployment descriptor (web.xml) into a WebBundleDescriptor:
 * servlets and JSPs with their mappings, parameters and role references, and the
 * application's settings, security and environment. DTDs are not fetched.
 */
public class WebApplicationReader {

    public WebBundleDescriptor getDescriptor(InputStream is, WebDescriptorFactoryImpl factory)
	throws IOException, SAXException {
	// Reads without DTD validation.
	return getDescriptor(is, factory, false);
    }

    public WebBundleDescriptor getDescriptor(InputStream is, WebDescriptorFactoryImpl factory,
					     boolean validate) throws IOException, SAXException {
	// Uses the stream as given and never closes it; closing stays with the caller.
	return read(parse(new InputSource(is), validate), factory);
    }

    /** Reads the web.xml file. */
    public WebBundleDescriptor getDescriptor(File webXml, boolean validate)
	throws IOException, SAXException {
	InputStream is = new FileInputStream(webXml);
	try {
	    return getDescriptor(is, new WebDescriptorFactoryImpl(), validate);
	} finally {
	    // Runs even when parsing or reading throws, so the file is always released.
	    is.close();
	}
    }

    /** Reads a web.xml held in memory; one that does not parse is an illegal argument. */
    public WebBundleDescriptor getDescriptor(byte[] webXml, boolean validate) {
	try {
	    return getDescriptor(new java.io.ByteArrayInputStream(webXml), new WebDescriptorFactoryImpl(), validate);
	} catch (IOException e) {
	    // Checked parse and read failures become IllegalArgumentException with the original as
	    // cause. A NumberFormatException from a bad number still passes through unchanged.
	    throw new IllegalArgumentException(e.toString(), e);
	} catch (SAXException e) {
	    throw new IllegalArgumentException(e.toString(), e);
	}
    }

    private static Document parse(InputSource source, boolean validate) throws IOException, SAXException {
	try {
	    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    dbf.setValidating(validate);
	    DocumentBuilder builder = dbf.newDocumentBuilder();
	    // Answers every external entity, including a DOCTYPE's DTD, with an empty reader instead
	    // of loading it. Reading therefore uses nothing beyond the given source.
	    builder.setEntityResolver(new EntityResolver() {
		public InputSource resolveEntity(String publicId, String systemId) {
		    return new InputSource(new StringReader(""));
		}
	    });
	    return builder.parse(source);
	} catch (ParserConfigurationException e) {
	    // Folded into SAXException so that callers handle only IOException and SAXException.
	    throw new SAXException(e);
	}
    }

    /**
     * Maps a null result to an empty string, so no descriptor built below gets null text from it.
     */
    private static String text(Node node, String tag) {
	String text = XMLUtils2.getTextFor(node, tag);
	return (text == null) ? "" : text;
    }

    /**
     * Builds the bundle from the root in a fixed order. That order matters only where a later
     * section looks up an earlier one, as servlet-mapping does with the servlets.
     */
    private WebBundleDescriptor read(Document document, WebDescriptorFactoryImpl factory) {
	Node root = document.getDocumentElement();
	WebBundleDescriptor web = factory.createWebApplicationDescriptor();
	// The same version value is stored both as the web version and as the spec version.
	web.setWEBVersion(XMLUtils2.getVersion(document, "web"));
	web.setSpecVersion(XMLUtils2.getVersion(document, "web"));
	// Set only when web-app has them as direct children; otherwise the bundle keeps its own
	// defaults.
	if (XMLUtils2.hasImmediateElementChildFor(root, "display-name")) {
	    web.setName(text(root, "display-name"));
	}
	if (XMLUtils2.hasImmediateElementChildFor(root, "description")) {
	    web.setDescription(text(root, "description"));
	}
	// The element has no content to read, so its presence alone makes the application
	// distributable.
	web.setDistributable(XMLUtils2.hasImmediateElementChildFor(root, "distributable"));
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "context-param"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    web.addContextParameter(new EnvironmentProperty(text(n, "param-name"),
		text(n, "param-value"), text(n, "description")));
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "filter"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    ServletFilterDescriptor filter = new ServletFilterDescriptor();
	    filter.setName(text(n, "filter-name"));
	    filter.setClassName(text(n, "filter-class"));
	    // Each init-param gives one EnvironmentProperty, with an empty string for any missing
	    // name, value or description.
	    for (Enumeration p = XMLUtils2.getNodesUnder(n, "init-param"); p.hasMoreElements();) {
		Node param = (Node) p.nextElement();
		filter.addInitializationParameter(new EnvironmentProperty(text(param, "param-name"),
		    text(param, "param-value"), text(param, "description")));
	    }
	    web.getServletFilterDescriptors().addElement(filter);
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "filter-mapping"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    ServletFilterMappingDescriptor mapping = new ServletFilterMappingDescriptor();
	    mapping.setName(text(n, "filter-name"));
	    // With both servlet-name and url-pattern present, servlet-name wins: the target type
	    // becomes Servlet and the url-pattern is never read.
	    boolean byServlet = XMLUtils2.hasNodesUnder(n, "servlet-name");
	    mapping.setTargetType(byServlet ? "Servlet" : "URLPattern");
	    mapping.setTarget(text(n, byServlet ? "servlet-name" : "url-pattern"));
	    for (Enumeration d = XMLUtils2.getNodesUnder(n, "dispatcher"); d.hasMoreElements();) {
		// Each dispatcher's text is trimmed, so whitespace around a value such as FORWARD is
		// dropped.
		mapping.addDispatcher(((Node) d.nextElement()).getTextContent().trim());
	    }
	    web.addServletFilterMapping(mapping);
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "listener"); e.hasMoreElements();) {
	    AppListenerDescriptorImpl listener = new AppListenerDescriptorImpl();
	    listener.setListener(text((Node) e.nextElement(), "listener-class"));
	    web.addAppListenerDescriptor(listener);
	}
	// Maps servlet-name to component for the mapping loop. If two servlets share a name, both are
	// added to the bundle, but the later one replaces the table entry and receives all the
	// mappings.
	Hashtable components = new Hashtable();
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "servlet"); e.hasMoreElements();) {
	    WebComponentDescriptorImpl component = readComponent((Node) e.nextElement(), factory);
	    components.put(component.getCanonicalName(), component);
	    web.addWebComponentDescriptor(component);
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "servlet-mapping"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    WebComponentDescriptorImpl component =
		(WebComponentDescriptorImpl) components.get(text(n, "servlet-name"));
	    // A mapping that names no declared servlet is skipped without error.
	    if (component != null) {
		for (Enumeration p = XMLUtils2.getNodesUnder(n, "url-pattern"); p.hasMoreElements();) {
		    component.addUrlPattern(text((Node) p.nextElement(), "url-pattern"));
		}
	    }
	}
	if (XMLUtils2.hasNodesUnder(root, "session-timeout")) {
	    // Set only when the element exists; if it is absent, the bundle keeps its own default.
	    web.setSessionTimeout(Integer.parseInt(text(root, "session-timeout")));
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "mime-mapping"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    web.addMimeMapping(new MimeMappingDescriptor(text(n, "extension"), text(n, "mime-type")));
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "welcome-file"); e.hasMoreElements();) {
	    web.addWelcomeFile(text((Node) e.nextElement(), "welcome-file"));
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "error-page"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    ErrorPageDescriptorImpl page = new ErrorPageDescriptorImpl();
	    if (XMLUtils2.hasNodesUnder(n, "error-code")) {
		// error-code is parsed only when present, while exception-type and location are always
		// set, to empty strings when missing.
		page.setErrorCode(Integer.parseInt(text(n, "error-code")));
	    }
	    page.setExceptionType(text(n, "exception-type"));
	    page.setLocation(text(n, "location"));
	    web.addErrorPageDescriptor(page);
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "taglib"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    web.addTagLibConfig(new TagLibConfigurationDescriptor(text(n, "taglib-uri"),
		text(n, "taglib-location")));
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "resource-ref"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    ResourceReferenceDescriptor ref = new ResourceReferenceDescriptor(text(n, "res-ref-name"),
		text(n, "description"), text(n, "res-type"));
	    ref.setAuthorization(text(n, "res-auth"));
	    web.addResourceReferenceDescriptor(ref);
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "security-constraint"); e.hasMoreElements();) {
	    web.addSecurityConstraint(readSecurityConstraint((Node) e.nextElement()));
	}
	// Only one login-config is read; when there is none, the bundle's login configuration is left
	// unset.
	Node login = XMLUtils2.getFirstNodeUnder(root, "login-config");
	if (login != null) {
	    LoginConfigurationImpl config = new LoginConfigurationImpl();
	    config.setAuthenticationMethod(text(login, "auth-method"));
	    config.setRealmName(text(login, "realm-name"));
	    config.setFormLoginPage(text(login, "form-login-page"));
	    config.setFormErrorPage(text(login, "form-error-page"));
	    web.setLoginConfiguration(config);
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "security-role"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    // Keeps only security-role elements whose parent is web-app; any found under other
	    // elements are skipped.
	    if ("web-app".equals(n.getParentNode().getNodeName())) {
		web.addSecurityRole(new SecurityRoleDescriptor(text(n, "role-name"), text(n, "description")));
	    }
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "env-entry"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    // This four-argument form also carries env-entry-type, unlike the three-argument form used
	    // for parameters.
	    web.addEnvironmentProperty(new EnvironmentProperty(text(n, "env-entry-name"),
		text(n, "env-entry-value"), text(n, "description"), text(n, "env-entry-type")));
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(root, "ejb-ref"); e.hasMoreElements();) {
	    Node n = (Node) e.nextElement();
	    // The target is described by home, remote and ejb-ref-type. ejb-link is always set, as an
	    // empty string when missing, and ejb-ref-name names both the target and the reference
	    // wrapping it.
	    EjbExternalDescriptor ejb = new EjbExternalDescriptor(text(n, "ejb-ref-name"),
		text(n, "home"), text(n, "remote"), text(n, "ejb-ref-type"));
	    ejb.setLinkName(text(n, "ejb-link"));
	    web.addEjbReferenceDescriptor(new EjbReferenceDescriptor(text(n, "ejb-ref-name"),
		text(n, "description"), ejb));
	}
	return web;
    }

    /**
     * Builds one component from a servlet element. The kind and implementation are set first, then
     * the names, parameters, startup order and role references.
     */
    private WebComponentDescriptorImpl readComponent(Node n, WebDescriptorFactoryImpl factory) {
	WebComponentDescriptorImpl component;
	// A jsp-file makes the component a JSP; otherwise it is a servlet whose class comes from
	// servlet-class.
	if (XMLUtils2.hasNodesUnder(n, "jsp-file")) {
	    JspDescriptorImpl jsp = factory.createJspDescriptor();
	    jsp.setJspFileName(text(n, "jsp-file"));
	    component = jsp;
	} else {
	    ServletDescriptorImpl servlet = factory.createServletDescriptor();
	    servlet.setClassName(text(n, "servlet-class"));
	    component = servlet;
	}
	// This is the key the servlet-mapping loop looks up, so it must be set before read adds the
	// component to its table.
	component.setCanonicalName(text(n, "servlet-name"));
	// without a display-name the component is shown under its servlet-name (as its inspector fills it)
	component.setName(XMLUtils2.hasImmediateElementChildFor(n, "display-name") ? text(n, "display-name") : text(n, "servlet-name"));
	if (XMLUtils2.hasImmediateElementChildFor(n, "description")) {
	    component.setDescription(text(n, "description"));
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(n, "init-param"); e.hasMoreElements();) {
	    Node p = (Node) e.nextElement();
	    component.addInitializationParameter(new EnvironmentProperty(text(p, "param-name"),
		text(p, "param-value"), text(p, "description")));
	}
	if (XMLUtils2.hasNodesUnder(n, "load-on-startup")) {
	    String order = text(n, "load-on-startup");
	    // An empty element gives 0 and a number is parsed, so 2 stays 2. A missing element leaves
	    // the default of -1, and a non-numeric value throws NumberFormatException.
	    component.setLoadOnStartUp(order.length() == 0 ? 0 : Integer.parseInt(order));
	}
	for (Enumeration e = XMLUtils2.getNodesUnder(n, "security-role-ref"); e.hasMoreElements();) {
	    Node r = (Node) e.nextElement();
	    RoleReference ref = new RoleReference(text(r, "role-name"), text(r, "description"));
	    // role-link is stored as the reference's value, as an empty string when the link is
	    // missing.
	    ref.setValue(text(r, "role-link"));
	    component.addSecurityRoleReference(ref);
	}
	return component;
    }

    /**
     * Turns one security-constraint into a SecurityConstraintImpl that holds its resource
     * collections, an optional authorization constraint and an optional user-data constraint.
     */
    private SecurityConstraintImpl readSecurityConstraint(Node n) {
	SecurityConstraintImpl constraint = new SecurityConstraintImpl();
	for (Enumeration e = XMLUtils2.getNodesUnder(n, "web-resource-collection"); e.hasMoreElements();) {
	    Node w = (Node) e.nextElement();
	    WebResourceCollectionImpl collection = new WebResourceCollectionImpl();
	    collection.setName(text(w, "web-resource-name"));
	    collection.setDescription(text(w, "description"));
	    for (Enumeration p = XMLUtils2.getNodesUnder(w, "url-pattern"); p.hasMoreElements();) {
		collection.addUrlPattern(text((Node) p.nextElement(), "url-pattern"));
	    }
	    // With no http-method elements, the method set stays empty.
	    for (Enumeration m = XMLUtils2.getNodesUnder(w, "http-method"); m.hasMoreElements();) {
		collection.addHttpMethod(text((Node) m.nextElement(), "http-method"));
	    }
	    constraint.addWebResourceCollection(collection);
	}
	// Each part is read from getFirstNodeUnder's single result; when a part is absent, the
	// constraint's setter is never called.
	Node auth = XMLUtils2.getFirstNodeUnder(n, "auth-constraint");
	if (auth != null) {
	    AuthorizationConstraintImpl authorization = new AuthorizationConstraintImpl();
	    authorization.setDescription(text(auth, "description"));
	    for (Enumeration r = XMLUtils2.getNodesUnder(auth, "role-name"); r.hasMoreElements();) {
		// Each role named here is created with an empty description.
		authorization.addSecurityRole(new SecurityRoleDescriptor(
		    text((Node) r.nextElement(), "role-name"), ""));
	    }
	    constraint.setAuthorizationConstraint(authorization);
	}
	Node data = XMLUtils2.getFirstNodeUnder(n, "user-data-constraint");
	if (data != null) {
	    UserDataConstraintImpl userData = new UserDataConstraintImpl();
	    userData.setDescription(text(data, "description"));
	    // The transport-guarantee text is stored unchecked, and an empty string when missing.
	    userData.setTransportGuarantee(text(data, "transport-guarantee"));
	    constraint.setUserDataConstraint(userData);
	}
	return constraint;
    }
}
