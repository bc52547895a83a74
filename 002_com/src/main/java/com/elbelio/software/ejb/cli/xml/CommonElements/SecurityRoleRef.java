/*
 * Moves a bean's role references between security-role-ref elements and RoleReference objects.
 * createNodes writes one element per reference the EjbDescriptor holds and keeps the values in
 * fields; doneParse fills the same fields from parsed children. checkItems validates a parsed
 * element against the EJB-JAR's role set, and toRoleReference builds the model object, with an
 * empty description or role link turned into null.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.RoleReference;
import com.sun.enterprise.security.acl.Role;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * A security-role-ref of a bean: the role name its code uses (role-name) and the role of the
 * EJB-JAR it stands for (role-link).
 */
public class SecurityRoleRef extends EJBElementNode {

    private static String[] tags = { "description", "role-name", "role-link" };

    private String description = null;

    private String role_name = null;

    private String role_link = null;

    public static Vector createNodes(XmlDocument doc, EjbDescriptor desc) throws DOMException {
        Vector v = new Vector();
        for (Iterator i = desc.getRoleReferences().iterator(); i.hasNext();) {
            RoleReference ref = (RoleReference) i.next();
            SecurityRoleRef node = (SecurityRoleRef) doc.createElementEx("security-role-ref");
            node.description = ref.getDescription();
            // The description child is always written, empty when the reference has none, while
            // the field keeps the null.
            node.replaceText("description", (node.description != null) ? node.description : "", tags);
            node.role_name = ref.getName();
            node.replaceText("role-name", node.role_name, tags);
            node.role_link = ref.getValue();
            // The role-link child is left out for a null or empty link, so such a reference reads
            // back as having no link.
            if (node.role_link != null && !node.role_link.equals("")) {
                node.replaceText("role-link", node.role_link, tags);
            }
            v.addElement(node);
        }
        return v;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("description")) {
                description = getValueString(node.getChildNodes());
            } else if (name.equals("role-name")) {
                role_name = getValueString(node.getChildNodes());
            } else if (name.equals("role-link")) {
                role_link = getValueString(node.getChildNodes());
            }
        }
    }

    public String getRoleName() {
        return role_name;
    }

    /** The role name is required; a role link must be one of roles. */
    public void checkItems(Set roles, EjbBundleDescriptor bundle) throws ExecuteException {
        // Spaces alone count as a missing role name.
        if (role_name == null || role_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "role-name" });
        }
        // An absent or empty role link is allowed; a present one must be in roles, tested by
        // building a Role of the link name. The link is not trimmed, unlike the role name above.
        if (role_link != null && !role_link.equals("") && !roles.contains(new Role(role_link))) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "role-link", role_link });
        }
    }

    /** The role reference this element gives. */
    public RoleReference toRoleReference() {
        RoleReference ref = DescriptorFactory.createRoleReference();
        ref.setName(role_name);
        // Empty strings from the parsed element become null, so an element with an empty
        // description yields the same reference as one without it.
        ref.setDescription((description != null && !description.equals("")) ? description : null);
        ref.setValue((role_link != null && !role_link.equals("")) ? role_link : null);
        return ref;
    }
}
