/*
 * Carries an application's three security settings between a SecurityPropDescriptor and the
 * security-prop element. createNode copies them from a descriptor into text children, doneParse
 * reads them back from parsed children, and toSecurityProp builds a new descriptor from the
 * fields. HitachiAppProp.toApplication calls checkItems before toSecurityProp, which copies the
 * fields without any check.
 */
package com.elbelio.software.ejb.cli.xml.AppProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.SecurityPropDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The security settings of an application: whether security is on (security-enabled), and the
 * default of the methods' permissions with its role (security-method-default,
 * security-method-role).
 */
public class SecurityProp extends EJBElementNode {

    /**
     * Child order given to replaceText.
     */
    private static String[] tags = { "security-enabled", "security-method-default", "security-method-role" };

    private String security_enabled = null;

    private String security_method_default = null;

    private String security_method_role = null;

    public static SecurityProp createNode(XmlDocument doc, SecurityPropDescriptor desc) throws DOMException {
        SecurityProp node = (SecurityProp) doc.createElementEx("security-prop");
        // Each field takes the descriptor's value even when no element is written for it, so a
        // field can hold an empty string while the element has no such child.
        node.security_enabled = node.text("security-enabled", desc.getSecurityEnabled());
        node.security_method_default = node.text("security-method-default", desc.getSecurityMethodDefault());
        node.security_method_role = node.text("security-method-role", desc.getSecurityMethodRole());
        return node;
    }

    /**
     * Writes the child only for a non-null, non-empty value, but always returns the value either
     * way.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null && !value.equals("")) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    /**
     * Reads the three text children by name after parsing; a missing child leaves its field null,
     * and a repeated one keeps the last value.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("security-enabled")) {
                security_enabled = getValueString(node.getChildNodes());
            } else if (name.equals("security-method-default")) {
                security_method_default = getValueString(node.getChildNodes());
            } else if (name.equals("security-method-role")) {
                security_method_role = getValueString(node.getChildNodes());
            }
        }
    }

    public String getSecurityMethodRole() {
        return security_method_role;
    }

    /** security-enabled is true or false. */
    public void checkItems() throws ExecuteException {
        // Null passes because the item may be left out; the match is exact, so True or ' true' is
        // rejected with the item and its value.
        if (security_enabled != null && !security_enabled.equals("true") && !security_enabled.equals("false")) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "security-enabled", security_enabled });
        }
    }

    /** The application's security settings this element gives. */
    public SecurityPropDescriptor toSecurityProp() {
        SecurityPropDescriptor desc = DescriptorFactory.createSecurityPropDescriptor();
        // Null fields are copied as null, so an omitted item stays unset in the new descriptor.
        desc.setSecurityEnabled(security_enabled);
        desc.setSecurityMethodDefault(security_method_default);
        desc.setSecurityMethodRole(security_method_role);
        return desc;
    }
}
