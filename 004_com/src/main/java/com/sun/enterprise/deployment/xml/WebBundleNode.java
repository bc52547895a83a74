/*
 * Builds a web-app XML document from a WebBundleDescriptor and parses such documents back into
 * node objects. getDocument creates an XmlDocument with the doctype below, attaches a
 * WebBundleNode as root, and only then calls setDescriptor, because setDescriptor refuses to run
 * on a node with no owner document. setDescriptor appends child elements in a fixed order and
 * hands each servlet and security constraint to WebComponentNode and SecurityConstraintNode, which
 * need the same attach-first order. readWebBundleNodes maps tag names to node classes and passes
 * the stream to XMLUtils.getNodesByType. main writes a default descriptor to webBundle.xml and
 * reads it back.
 */
package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.ErrorPageDescriptorImpl;
import com.sun.enterprise.deployment.MimeMappingDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.TagLibConfigurationDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.deployment.ServletFilterDescriptor;
import com.sun.enterprise.deployment.ServletFilterMappingDescriptor;
import com.sun.enterprise.deployment.AppListenerDescriptorImpl;
import com.sun.enterprise.deployment.WebDescriptorFactoryImpl;
import com.sun.enterprise.util.DescriptorGenerator;
import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.tomcat.deployment.Constants;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import org.xml.sax.SAXException;

public class WebBundleNode extends ElementNode {
	
	/**
	 * Public identifier written into the doctype by getDocument; PUBLIC_DTD_ID_12 holds the same
	 * string. None of these fields is final, so reassigning one changes the doctype of every later
	 * getDocument call.
	 */
	public static String PUBLIC_DTD_ID = "-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN";
	public static String PUBLIC_DTD_ID_12 = PUBLIC_DTD_ID;
	/**
	 * System identifier paired with PUBLIC_DTD_ID in the doctype.
	 */
	public static String SYSTEM_ID = "http://java.sun.com/j2ee/dtds/web-app_2.2.dtd";

	public WebBundleNode() {
		super();
		// The tag "web-app" matches the key that readWebBundleNodes maps back to this class.
		super.setTag("web-app");
	}
	
    /**
     * Cached Class object for this type, filled on the first readWebBundleNodes call and reused
     * after that.
     */
    static Class webBundleNodeClass;
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message;
     * readWebBundleNodes catches it as a Throwable and rethrows it as a ParseException.
     */
    static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException forName) {
			throw new NoClassDefFoundError(forName.getMessage());
		}
    }    
	/**
	 * Get a document that represents the web bundle.
	 * It will have a doctype, one root node called web-app,
	 * and other elements as appropriate.
	 *
	 * @param webBundleDescriptor the web bundle to store in
	 * the document
	 *
	 * @return the document meeting the DTD requirements
	 */
	public static XmlDocument getDocument(WebBundleDescriptor webBundleDescriptor) {
		//
		// Create a blank xml document.
		//
		XmlDocument document = new XmlDocument();
		document.setDoctype(PUBLIC_DTD_ID, SYSTEM_ID, null);
		
		//
		// Start mapping in information
		//
		WebBundleNode n = new WebBundleNode();
		// The root must be appended before setDescriptor, which throws IllegalArgumentException
		// while getOwnerDocument() is null; swapping these two lines breaks getDocument.
		document.appendChild(n);
		n.setDescriptor(webBundleDescriptor);
		return document;
	}
	
	/**
	 * write runs first because read loads the webBundle.xml file that write produces; any
	 * Throwable from either is printed and not rethrown.
	 */
	public static void main(String[] args) {
		try {
			write();
			read();
		} catch(Throwable t) {
			t.printStackTrace();
		}
	}
	
	/**
	 * The relative path resolves against the current working directory, the same place write()
	 * saves the file.
	 */
	private static void read() throws Exception {
		WebApplicationReader reader = new WebApplicationReader();
		
		//
		// Read back the descriptor written by write()
		//
		WebBundleDescriptor descriptor = (WebBundleDescriptor)
			reader.getDescriptor(new FileInputStream(new File("webBundle.xml")),
				new WebDescriptorFactoryImpl());
		System.out.println(descriptor);
	}
	
	/**
	 * Returns only the first node found; when the stream holds none, the empty vector leads to a
	 * ParseException instead of a null result.
	 */
	public static WebBundleNode read(InputStream is) throws ParseException {
		Vector nodes = readWebBundleNodes(is);
		if (nodes.size() > 0) {
			return (WebBundleNode) nodes.elementAt(0);
		}
		throw new ParseException("No web bundle nodes were found");
	}
	
	public static Vector readWebBundleNodes(InputStream is) throws
ParseException {
		try {
			//
			// Create the map we'll use
			//
			Hashtable nodeToClass = new Hashtable();
			// Maps a tag to a class name; an element whose tag is a key here is built as the named
			// class.
			nodeToClass.put("web-app","com.sun.enterprise.deployment.xml.WebBundleNode");
			nodeToClass.put("servlet","com.sun.enterprise.deployment.xml.WebComponentNode");
			nodeToClass.put(Constants.SECURITY_CONSTRAINT,"com.sun.enterprise.deployment.xml.SecurityConstraintNode");
			// The class is looked up through classForName only while webBundleNodeClass is null,
			// and the assignment inside the expression caches it for later calls.
			return XMLUtils.getNodesByType(webBundleNodeClass != null ? webBundleNodeClass : 
					(webBundleNodeClass = classForName("com.sun.enterprise.deployment.xml.WebBundleNode")),
						nodeToClass, is);
		} catch(SAXException se) {
			// A SAXException is wrapped whole, while any other Throwable, including the
			// NoClassDefFoundError from classForName, keeps only its message, so its stack trace
			// does not reach the caller.
			throw new ParseException(se);
		} catch(Throwable t) {
			throw new ParseException(t.getMessage());
		}
	}

	
	/**
	 * Populate this node with the contents of the web bundle descriptor.
	 * The node must already have been added to a document.
	 *
	 * @param descriptor the web bundle to map into this node
	 */
	public void setDescriptor(WebBundleDescriptor descriptor) {
		
		// Precondition: the node must already be in a document, since the factory below is built
		// from the owner document.
		if(getOwnerDocument() == null) {
			throw new IllegalArgumentException("Cannot set the descriptor unless " +
				"this node has been added to a document");
		}
		//
		// Create a factory to use when creating nodes
		//
		XMLUtils factory = new XMLUtils(getOwnerDocument());

		//
		// Add the common descriptor attributes
		//
		DescriptorNodeUtils.appendDescriptorAttributes(factory, descriptor, this, DescriptorNodeUtils.WEB_STYLE);

		//
		// Add the distributable node if necessary
		//
		if(descriptor.isDistributable()) {
			// An empty distributable element is written only when the flag is true; false writes
			// nothing.
			appendChild(factory.getNode(Constants.DISTRIBUTABLE));
		}
		
		//
		// Add all the context parameters; if there are none then we do not add a node
		//
		Enumeration e;
		EnvironmentProperty next;
		// Each context parameter becomes a context-param with param-name and param-value; with no
		// parameters no element is written.
		for(e = descriptor.getContextParameters();e.hasMoreElements();) {
			next = (EnvironmentProperty)e.nextElement();
			ElementNode cpNode = factory.getNode(Constants.CONTEXT_PARAMETER);
			appendChild(cpNode);
			cpNode.appendChild(factory.getTextNode("param-name",next.getName()));
			cpNode.appendChild(factory.getTextNode("param-value",next.getValue()));
		}
		
		//
		// The filters, their mappings and the application's listeners come before the servlets
		//
		for(e = descriptor.getServletFilterDescriptors().elements();e.hasMoreElements();) {
			ServletFilterDescriptor filter = (ServletFilterDescriptor)e.nextElement();
			ElementNode filterNode = factory.getNode("filter");
			appendChild(filterNode);
			filterNode.appendChild(factory.getTextNode("filter-name",filter.getName()));
			filterNode.appendChild(factory.getTextNode("filter-class",filter.getClassName()));
			// Each filter init parameter becomes an init-param nested inside its filter element.
			for(Enumeration p = filter.getInitializationParameters();p.hasMoreElements();) {
				next = (EnvironmentProperty)p.nextElement();
				ElementNode paramNode = factory.getNode("init-param");
				filterNode.appendChild(paramNode);
				paramNode.appendChild(factory.getTextNode("param-name",next.getName()));
				paramNode.appendChild(factory.getTextNode("param-value",next.getValue()));
			}
		}
		for(e = descriptor.getServletFilterMappingDescriptors().elements();e.hasMoreElements();) {
			ServletFilterMappingDescriptor mapping = (ServletFilterMappingDescriptor)e.nextElement();
			ElementNode mappingNode = factory.getNode("filter-mapping");
			appendChild(mappingNode);
			mappingNode.appendChild(factory.getTextNode("filter-name",mapping.getName()));
			mappingNode.appendChild(factory.getTextNode(mapping.isServletNameTarget() ? "servlet-name" : "url-pattern",
								    mapping.getTarget()));
			// One dispatcher element per entry, in iteration order; an empty collection writes
			// none.
			for(java.util.Iterator d = mapping.getDispatchers().iterator();d.hasNext();) {
				mappingNode.appendChild(factory.getTextNode("dispatcher",(String)d.next()));
			}
		}
		for(e = descriptor.getAppListenerDescriptors().elements();e.hasMoreElements();) {
			ElementNode listenerNode = factory.getNode("listener");
			appendChild(listenerNode);
			// One listener element per descriptor, holding only the listener class name from
			// getListener.
			listenerNode.appendChild(factory.getTextNode("listener-class",((AppListenerDescriptorImpl)e.nextElement()).getListener()));
		}

		//
		// First add in the servlet information in the servlet tag
		//
		com.sun.enterprise.deployment.WebComponentDescriptor servletNext;
		// Every servlet element is written in this first pass so that all of them come before any
		// servlet-mapping; each node is appended before setDescriptor because WebComponentNode has
		// the same attach-first rule.
		for(e = descriptor.getWebComponentDescriptors();e.hasMoreElements();) {
			servletNext = (com.sun.enterprise.deployment.WebComponentDescriptor)e.nextElement();
			WebComponentNode webComponentNode = new WebComponentNode();
			appendChild(webComponentNode);
	        webComponentNode.setDescriptor(servletNext);
		}

		//
		// Now add in the mappings
		//
		for(e = descriptor.getWebComponentDescriptors();e.hasMoreElements();) {
			servletNext = (com.sun.enterprise.deployment.WebComponentDescriptor)e.nextElement();
			// The canonical name is also what WebComponentNode writes as servlet-name, so each
			// mapping refers to its servlet element.
			String servletName = servletNext.getCanonicalName();
			// One servlet-mapping per URL pattern: a servlet with patterns "/a" and "/b" yields
			// two servlet-mapping elements, each repeating its name.
			for(Enumeration ee = servletNext.getUrlPatterns();ee.hasMoreElements();) {
				String nextUrlPattern = (String) ee.nextElement();
				ElementNode servletMappingNode = factory.getNode("servlet-mapping");
				appendChild(servletMappingNode);
				servletMappingNode.appendChild(factory.getTextNode("servlet-name",servletName));
				servletMappingNode.appendChild(factory.getTextNode("url-pattern",nextUrlPattern));
			}
		}
		
		//
		// Add in session configuration
		//
		ElementNode sessionConfigurationNode = factory.getNode("session-config");
		// session-config is always written; a timeout of 30 is converted to the text "30" and
		// written as-is whatever its value.
		appendChild(sessionConfigurationNode);
		Integer sessionTimeout = new Integer(descriptor.getSessionTimeout());
		sessionConfigurationNode.appendChild(factory.getTextNode("session-timeout",sessionTimeout.toString()));
		
		//
		// Add in the mime mappings
		//
		MimeMappingDescriptor nextMM;
		for(e = descriptor.getMimeMappings();e.hasMoreElements();) {
			nextMM = (MimeMappingDescriptor)e.nextElement();
			ElementNode mimeMappingNode = factory.getNode("mime-mapping");
			appendChild(mimeMappingNode);
			mimeMappingNode.appendChild(factory.getTextNode("extension",nextMM.getExtension()));
			mimeMappingNode.appendChild(factory.getTextNode("mime-type",nextMM.getMimeType()));
		}
		
		//
		// Add in the welcome files
		//
		String nextFile;
		// The first enumeration only checks for emptiness, and the loop asks for a second one, so
		// welcome-file-list appears only when at least one file exists.
		if(descriptor.getWelcomeFiles().hasMoreElements()) {
			ElementNode wflNode = factory.getNode("welcome-file-list");
			appendChild(wflNode);
			for(e = descriptor.getWelcomeFiles();e.hasMoreElements();) {
				nextFile = (String)e.nextElement();
				wflNode.appendChild(factory.getTextNode("welcome-file",nextFile));
			}
		}
		
		//
		// Add in the error pages
		//
		ErrorPageDescriptorImpl epd;
		for(e = descriptor.getErrorPageDescriptors();e.hasMoreElements();) {
			epd = (ErrorPageDescriptorImpl)e.nextElement();
			//
			// Create the error page node and add it
			//
			ElementNode epNode = factory.getNode(Constants.ERROR_PAGE);
			appendChild(epNode);
			
			//
			// Add in an exception-type or an error-code; might be either
			//
			if(!"".equals(epd.getExceptionType())) {
				// A non-empty exception type wins; only when it equals "" is the error code
				// written, so a type of "" with code 404 gives error-code "404", and when both are
				// set only exception-type is written.
				epNode.appendChild(factory.getTextNode(Constants.EXCEPTION_TYPE,epd.getExceptionType()));
			} else {
				Integer errorCode = new Integer(epd.getErrorCode());
				epNode.appendChild(factory.getTextNode(Constants.ERROR_CODE,errorCode.toString()));
			}
			
			//
			// Add in the location; which is required
			//
			epNode.appendChild(factory.getTextNode(Constants.LOCATION,epd.getLocation()));
		}
		

		//
		// Add in the tag library configuration
		//
		TagLibConfigurationDescriptor nextTlc;
		// Each tag library configuration becomes a taglib with its URI and location.
		for(e = descriptor.getTagLibConfigs();e.hasMoreElements();) {
			nextTlc = (TagLibConfigurationDescriptor)e.nextElement();
			ElementNode tagLibNode = factory.getNode("taglib");
			appendChild(tagLibNode);
			tagLibNode.appendChild(factory.getTextNode("taglib-uri",nextTlc.getTagLibURI()));
			tagLibNode.appendChild(factory.getTextNode("taglib-location",nextTlc.getTagLibLocation()));
		}		

		//
		// Add in the resource references if there are any
		//
		ResourceReferenceDescriptor nextRR;
		for(e = descriptor.getResourceReferences();e.hasMoreElements();) {
			nextRR = (ResourceReferenceDescriptor)e.nextElement();
			ElementNode rrNode = factory.getNode(Constants.RESOURCE_REFERENCE);
			appendChild(rrNode);
			// The description is written only when it is not "", and it comes before name, type
			// and auth.
			if(!"".equals(nextRR.getDescription())) {
				rrNode.appendChild(factory.getTextNode(Constants.DESCRIPTION,nextRR.getDescription()));
			}
			rrNode.appendChild(factory.getTextNode(Constants.RESOURCE_REFERENCE_NAME,nextRR.getName()));
			rrNode.appendChild(factory.getTextNode(Constants.RESOURCE_TYPE,nextRR.getType()));
			rrNode.appendChild(factory.getTextNode(Constants.RESOURCE_AUTHORIZATION,nextRR.getAuthorization()));
		}		

		//
		// Add in the security constraints if there are any
		//
		SecurityConstraintImpl nextSC;
		for(e = descriptor.getSecurityConstraints();e.hasMoreElements();) {
			nextSC = (SecurityConstraintImpl)e.nextElement();
			SecurityConstraintNode scNode = new SecurityConstraintNode();
			// Appended before setDescriptor because SecurityConstraintNode also throws when it has
			// no owner document.
			appendChild(scNode);
			scNode.setDescriptor(nextSC);
		}		
		
		//
		// Add in the login configuration if there is one
		//
		if(descriptor.getLoginConfiguration() != null) {
			//
			// Create the login config node
			//
			ElementNode lcNode = factory.getNode(Constants.LOGIN_CONFIG);
			// login-config is written only when a login configuration exists; auth-method and
			// realm-name always follow it.
			appendChild(lcNode);
			
			//
			// Add in the required authentication method element
			//
			lcNode.appendChild(factory.getTextNode(Constants.AUTH_METHOD,descriptor.getLoginConfiguration().getAuthenticationMethod()));
			
			//
			// Add the required realm name element
			//
			lcNode.appendChild(factory.getTextNode(Constants.REALM_NAME,descriptor.getLoginConfiguration().getRealmName()));
			
			// 
			// If there is a form login configuration add it in too
			//
			if(!"".equals(descriptor.getLoginConfiguration().getFormLoginPage()) ||
				!"".equals(descriptor.getLoginConfiguration().getFormErrorPage())) {
				// The form element appears when either page is non-empty, and then both pages are
				// written, so a login page "/login.jsp" with an error page "" still gives an empty
				// form-error-page.
				ElementNode flNode = factory.getNode(Constants.FORM_LOGIN_CONFIG);
				lcNode.appendChild(flNode);
				
				flNode.appendChild(factory.getTextNode(Constants.FORM_LOGIN_PAGE,descriptor.getLoginConfiguration().getFormLoginPage()));
				flNode.appendChild(factory.getTextNode(Constants.FORM_ERROR_PAGE,descriptor.getLoginConfiguration().getFormErrorPage()));
			}
		}
		
		//
		// Add in the security roles
		//
		SecurityRoleDescriptor nextSRD;
		// Each security role becomes security-role with an optional description followed by
		// role-name.
		for(e = descriptor.getSecurityRoles();e.hasMoreElements();) {
			nextSRD = (SecurityRoleDescriptor)e.nextElement();
			ElementNode securityRoleNode = factory.getNode(Constants.SECURITY_ROLE);
			appendChild(securityRoleNode);
			if(!"".equals(nextSRD.getDescription())) {
				securityRoleNode.appendChild(factory.getTextNode(Constants.DESCRIPTION,nextSRD.getDescription()));
			}
			securityRoleNode.appendChild(factory.getTextNode(Constants.ROLE_NAME,nextSRD.getName()));	
		}
		
		//
		// Add in the environment entries to the descriptor
		//
		EnvironmentProperty nextEP;
		// Each environment entry writes description when non-empty, then name, value and type.
		for(e = descriptor.getEnvironmentEntries();e.hasMoreElements();) {
			nextEP = (EnvironmentProperty)e.nextElement();
			ElementNode epNode = factory.getNode(Constants.ENVIRONMENT_ENTRY);
			appendChild(epNode);
			if(!"".equals(nextEP.getDescription())) {
				epNode.appendChild(factory.getTextNode(Constants.DESCRIPTION,nextEP.getDescription()));
			}
			epNode.appendChild(factory.getTextNode(Constants.ENVIRONMENT_NAME,nextEP.getName()));
			epNode.appendChild(factory.getTextNode(Constants.ENVIRONMENT_VALUE,nextEP.getValue()));
			epNode.appendChild(factory.getTextNode(Constants.ENVIRONMENT_TYPE,nextEP.getType()));
		}
		
		//
		// Add in the EJB references to the descriptor
		//
		EjbReferenceDescriptor nextEJBR;
		for(e = descriptor.getEjbReferences();e.hasMoreElements();) {
			nextEJBR = (EjbReferenceDescriptor)e.nextElement();
			ElementNode ejbRNode = factory.getNode(Constants.EJB_REFERENCE);
			appendChild(ejbRNode);
			if(!"".equals(nextEJBR.getDescription())) {
				ejbRNode.appendChild(factory.getTextNode(Constants.DESCRIPTION,nextEJBR.getDescription()));
			}
			ejbRNode.appendChild(factory.getTextNode(Constants.EJB_NAME,nextEJBR.getName()));
			ejbRNode.appendChild(factory.getTextNode(Constants.EJB_TYPE,nextEJBR.getType()));
			ejbRNode.appendChild(factory.getTextNode(Constants.EJB_HOME,nextEJBR.getHomeClassName()));
			ejbRNode.appendChild(factory.getTextNode(Constants.EJB_REMOTE,nextEJBR.getRemoteClassName()));
			// ejb-link is written only for references that report themselves linked.
			if(nextEJBR.isLinked()) {
				ejbRNode.appendChild(factory.getTextNode(Constants.EJB_LINK,nextEJBR.getLinkName()));
			}
		}

	}
	
	/**
	 * Builds the default descriptor from DescriptorGenerator, prints it, then serializes it both
	 * to webBundle.xml and to a string for the console.
	 */
	private static void write() throws Throwable {

		StringWriter sw = new StringWriter();
		WebBundleDescriptor wbd = DescriptorGenerator.getDefaultWebBundleDescriptor();
		System.out.println(wbd);
		XmlDocument document = getDocument(wbd);

		// The file is written here, before read() runs in main, since read() parses this file.
		XMLUtils.writeDocumentToFile(document, new File("webBundle.xml"));
		XMLUtils.writeDocument(document,sw);

		System.out.println("*******************************");
		System.out.println(sw.toString());
		System.out.println("*******************************");

	}

}
