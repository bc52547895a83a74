/*
 * Builds a message-driven bean's security identity element. It creates an element whose name
 * depends on the document's factory, passes that element and the descriptor to the inherited fill,
 * and casts the result back to this class.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.AppAllProp.EJBElementFactory;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityIdentity;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

/**
 * The security identity of a message-driven bean (security-identity; message-security-identity
 * in an application all-property file): the same element as a bean's security identity.
 */
public class MessageSecurityIdentity extends SecurityIdentity {

    public static MessageSecurityIdentity createNode(XmlDocument doc, EjbMessageBeanDescriptor desc) throws DOMException {
        // The cast needs the factory to map whichever name is chosen to this class.
        return (MessageSecurityIdentity) fill((MessageSecurityIdentity) doc.createElementEx(
            (doc.getElementFactory() instanceof EJBElementFactory) ? "message-security-identity" : "security-identity"), doc, desc);
    }
}
