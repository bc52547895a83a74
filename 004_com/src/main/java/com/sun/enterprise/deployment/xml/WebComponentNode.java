package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import org.apache.crimson.tree.ElementNode;

import java.util.Enumeration;

import org.apache.tomcat.deployment.Constants;

/**
 * Builds one "servlet" element for either a servlet or a JSP component. Children follow the append
 * order in setDescriptor.
 */
public class WebComponentNode extends ElementNode {
	
	public WebComponentNode() {
		super();
		setTag("servlet");
	}
	
	/**
	 * Populate this node with the contents of the servlet or JSP descriptor.
	 * The node must already have been added to a document.
	 *
	 * @param dd the web component to map into this node
	 */
	public void setDescriptor(com.sun.enterprise.deployment.WebComponentDescriptor dd) {
		

		// The factory below creates nodes from the owner document, so the node must already be in
		// a document.
		if(getOwnerDocument() == null) {
			throw new IllegalArgumentException("Cannot set the descriptor unless " +
				"this node has been added to a document");
		}
		//
		// Create a factory to use when creating nodes
		//
		XMLUtils factory = new XMLUtils(getOwnerDocument());
		
		//
		// The servlet name comes from the canonical name and is handed
		// to the common attribute mapping below
		//
		ElementNode servletNameNode = factory.getTextNode("servlet-name",dd.getCanonicalName());
		
		//
		// Add all the common descriptor attributes
		//
		DescriptorNodeUtils.appendDescriptorAttributes(factory, dd, this, DescriptorNodeUtils.SERVLET_STYLE,servletNameNode);

		//
		// Map in the class name or JSP filename
		//
		if(dd.isServlet()) {
			appendChild(factory.getTextNode("servlet-class",dd.getWebComponentImplementation()));
		} else {
			appendChild(factory.getTextNode(Constants.JSP_FILENAME,dd.getWebComponentImplementation()));
		}
		
		//
		// Now map the initialization parameters if there are any
		//
		EnvironmentProperty next;
		// Each parameter gets its own init-param element. None are written when the enumeration is
		// empty.
		for(Enumeration e = dd.getInitializationParameters();e.hasMoreElements();) {
			next = (EnvironmentProperty)e.nextElement();
			ElementNode initParamNode = factory.getNode("init-param");
			appendChild(initParamNode);
			initParamNode.appendChild(factory.getTextNode("param-name",next.getName()));
			initParamNode.appendChild(factory.getTextNode("param-value",next.getValue()));
		}
		
		//
		// Add in the load on start up which is optional
		//
		if(dd.getLoadOnStartUp() > -1) {
			// Negative values, such as -1, leave the element out. Zero and above are written, so 0
			// gives "0".
			Integer loadOnStartUp = new Integer(dd.getLoadOnStartUp());
			appendChild(factory.getTextNode(Constants.LOAD_ON_START_UP,loadOnStartUp.toString()));			
		}
		
		//
		// Now map out any security role references
		//
		RoleReference rr;
		for(Enumeration e = dd.getSecurityRoleReferences();e.hasMoreElements();) {
			rr = (RoleReference)e.nextElement();
			ElementNode rrNode = factory.getNode(Constants.SECURITY_ROLE_REFERENCE);
			appendChild(rrNode);
			if(!"".equals(rr.getDescription())) {
				rrNode.appendChild(factory.getTextNode(Constants.DESCRIPTION,rr.getDescription()));
			}
			rrNode.appendChild(factory.getTextNode(Constants.ROLE_NAME,rr.getName()));
			// The role-link text comes from getValue, while role-name comes from getName.
			rrNode.appendChild(factory.getTextNode(Constants.ROLE_LINK,rr.getValue()));
		}		
	}

}
