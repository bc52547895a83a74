/*
 * Represents one security-permission element of the connector property file, holding its spec text
 * both as a child element and as a cached field. createNodes builds one node per permission of a
 * connector deployment descriptor, doneParse fills the field from a parsed file, and checkItems
 * requires the text to be present.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Iterator;
import java.util.Vector;

/** A security-permission the resource adapter asks for: its policy text (security-permission-spec). */
public class SecurityPermission extends EJBElementNode {

    /**
     * Child order handed to replaceText, so description always precedes security-permission-spec.
     */
    private static String[] tags = { "description", "security-permission-spec" };

    private String security_permission_spec = null;

    /** The security-permission elements of the adapter's permissions. */
    public static Vector createNodes(XmlDocument doc, ConnectorDescriptor desc) throws DOMException {
        Vector v = new Vector();
        for (Iterator i = desc.getSecurityPermissions().iterator(); i.hasNext();) {
            com.elbelio.software.ejb.deployment.SecurityPermission p = (com.elbelio.software.ejb.deployment.SecurityPermission) i.next();
            SecurityPermission node = (SecurityPermission) doc.createElementEx("security-permission");
            // The description child is written only when non-empty, so no empty description
            // element appears.
            if (p.getDescription() != null && !p.getDescription().equals("")) {
                node.replaceText("description", p.getDescription(), tags);
            }
            // With no setter here, the child is written and the field set directly, keeping both
            // as doneParse would leave them.
            node.replaceText("security-permission-spec", p.getPermission(), tags);
            node.security_permission_spec = p.getPermission();
            v.addElement(node);
        }
        return v;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("security-permission-spec")) {
                security_permission_spec = getValueString(node.getChildNodes());
            }
        }
    }

    /** The permission's text is required. */
    public void checkItems() throws ExecuteException {
        // Whitespace-only text counts as missing; the error carries the element name.
        if (security_permission_spec == null || security_permission_spec.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "security-permission-spec" });
        }
    }
}
