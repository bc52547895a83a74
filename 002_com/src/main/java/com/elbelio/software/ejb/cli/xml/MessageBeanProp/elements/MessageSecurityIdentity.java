package com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityIdentity;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

/**
 * The security identity of a message-driven bean (security-identity or
 * message-security-identity): the same element as a bean's security identity.
 */
public class MessageSecurityIdentity extends SecurityIdentity {

    public static MessageSecurityIdentity createNode(XmlDocument doc, EjbMessageBeanDescriptor desc) throws DOMException {
        return (MessageSecurityIdentity) SecurityIdentity.createNode(doc, desc);
    }
}
