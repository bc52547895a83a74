/*
 * Keeps the role names of an auth-constraint element and converts them both ways with an
 * AuthorizationConstraintImpl. createNode writes one role-name child per security role and records
 * each name. doneParse collects the names from a parsed tree. toAuthConstraint rebuilds a
 * constraint holding one role descriptor per name. Description children are neither written nor
 * read.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.AuthorizationConstraintImpl;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.SecurityRoleDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Enumeration;
import java.util.Vector;

/** The auth-constraint of a security constraint: the roles allowed (role-name; none: no one). */
public class AuthConstraint extends EJBElementNode {

    private static String[] tags = { "description", "role-name" };

    /**
     * Role names in document order; duplicates are kept.
     */
    private Vector role_names = new Vector();

    public static AuthConstraint createNode(XmlDocument doc, AuthorizationConstraintImpl d) throws DOMException {
        AuthConstraint node = (AuthConstraint) doc.createElementEx("auth-constraint");
        for (Enumeration e = d.getSecurityRoles(); e.hasMoreElements();) {
            String name = ((SecurityRoleDescriptor) e.nextElement()).getName();
            // insertText is called once per role, so two roles give two role-name children.
            node.insertText("role-name", name, tags);
            node.role_names.addElement(name);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("role-name")) {
                // Only role-name children count; an empty one still adds its text.
                role_names.addElement(getValueString(node.getChildNodes()));
            }
        }
    }

    public Vector getRoleNames() {
        // Returns the live vector, so changes by a caller show up in a later toAuthConstraint.
        return role_names;
    }

    /** The constraint this element gives. */
    public AuthorizationConstraintImpl toAuthConstraint() {
        AuthorizationConstraintImpl d = DescriptorFactory.createAuthorizationConstraintImpl();
        // Each role descriptor gets only its name; an empty list gives a constraint with no roles.
        for (int i = 0; i < role_names.size(); i++) {
            SecurityRoleDescriptor r = DescriptorFactory.createSecurityRoleDescriptor();
            r.setName((String) role_names.elementAt(i));
            d.addSecurityRole(r);
        }
        return d;
    }
}
