package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.AuthorizationConstraintImpl;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.UserDataConstraintImpl;
import com.sun.enterprise.deployment.WebResourceCollectionImpl;
import org.apache.crimson.tree.ElementNode;

import java.util.Enumeration;

import org.apache.tomcat.deployment.Constants;

/**
 * Builds one security-constraint element. Children are appended in a fixed order
 * (web-resource-collections, then auth-constraint, then user-data-constraint), and that append
 * order is the order they appear in the document.
 */
public class SecurityConstraintNode extends ElementNode {
	
	public SecurityConstraintNode() {
		super();
		setTag(Constants.SECURITY_CONSTRAINT);
	}
	
	public void setDescriptor(SecurityConstraintImpl descriptor) {
		
		// The factory creates nodes from the owner document, so this node must already be in a
		// document. The check throws before anything is appended, leaving the node unchanged.
		if(getOwnerDocument() == null) {
			throw new IllegalArgumentException("Cannot set the descriptor unless " +
				"this node has been added to a document");
		}
		//
		// Create a factory to use when creating nodes
		//
		XMLUtils factory = new XMLUtils(getOwnerDocument());
		
		//
		// Now populate with all the web resource collections
		//
		ElementNode wrcNode;
        WebResourceCollectionImpl next;
        String nextUP;
        String nextHM;
        
		for(Enumeration e = descriptor.getWebResourceCollections();e.hasMoreElements();) {
			next = (WebResourceCollectionImpl)e.nextElement();
			wrcNode = factory.getNode(Constants.WEB_RESOURCE_COLLECTION);
			// The collection element is attached first and filled afterwards. Its children keep
			// the order in which they are appended: name, description, url-patterns, http-methods.
			appendChild(wrcNode);
			
			//
			// You must have exactly one name
			//
			wrcNode.appendChild(factory.getTextNode(Constants.WEB_RESOURCE_NAME,next.getName()));
			// Only the empty string suppresses the description. A null description does not match
			// "" and is passed on to getTextNode.
			if(!"".equals(next.getDescription())) {
				wrcNode.appendChild(factory.getTextNode(Constants.DESCRIPTION,next.getDescription()));
			}
			//
			// Loop for all the url-patterns
			//
			for(Enumeration ee = next.getUrlPatterns();ee.hasMoreElements();) {
				nextUP = (String)ee.nextElement();
				wrcNode.appendChild(factory.getTextNode(Constants.URL_PATTERN,nextUP));
			}
			//
			// Now loop for all the http methods, if there are none then we don't create one
			//
			for(Enumeration ee = next.getHttpMethods();ee.hasMoreElements();) {
				nextHM = (String)ee.nextElement();
				wrcNode.appendChild(factory.getTextNode(Constants.HTTP_METHOD,nextHM));
			}
		}
		
		//
		// Map in any authorization constraint if one was specified
		//
		AuthorizationConstraintImpl aci = (AuthorizationConstraintImpl)descriptor.getAuthorizationConstraint();
		// A null constraint writes no auth-constraint element. A non-null constraint with no roles
		// still writes an auth-constraint element with no role-name children.
		if(aci != null) {
			ElementNode acNode = factory.getNode(Constants.AUTH_CONSTRAINT);
			appendChild(acNode);
			
			//
			// Only write out the description if it is not empty
			//
			if(!"".equals(aci.getDescription())) {
				acNode.appendChild(factory.getTextNode(Constants.DESCRIPTION,aci.getDescription()));
			}
			
			//
			// Loop for all the roles
			//
			SecurityRoleDescriptor srd;
			for(Enumeration e = aci.getSecurityRoles();e.hasMoreElements();) {
				srd = (SecurityRoleDescriptor)e.nextElement();
				acNode.appendChild(factory.getTextNode(Constants.ROLE_NAME,srd.getName()));
			}
		}
		
		//
		// If there is a user-data-constraint map it in
		//
		UserDataConstraintImpl udc = (UserDataConstraintImpl)descriptor.getUserDataConstraint();
		// A null user-data constraint omits the whole element, so no transport-guarantee is
		// written either.
		if(udc != null) {
			ElementNode udcNode = factory.getNode(Constants.USERDATA_CONSTRAINT);
			appendChild(udcNode);
			
			//
			// Only write out the description if we have one
			//
			if(!"".equals(udc.getDescription())) {
				udcNode.appendChild(factory.getTextNode(Constants.DESCRIPTION, udc.getDescription()));
			}
			
			//
			// Transport Guarantee is a required element
			//
			udcNode.appendChild(factory.getTextNode(Constants.TRANSPORT_GUARANTEE, udc.getTransportGuarantee()));
		}	
	}
}
