/*
 * Moves security roles between security-role elements and the deployment model of an EJB-JAR or
 * web application. The static createNodes methods build one element per role, joining each role to
 * the server role its SecRole mapping names; doneParse reads parsed children, collecting
 * descriptions by language. After parsing, checkItems validates the element and the to* methods
 * give a Role added to an EJB-JAR, a SecurityRoleDescriptor, or a SecRole mapping. A duplicate
 * description language found while parsing is held in xmlLangError and only thrown by checkItems.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.SecRole;
import com.elbelio.software.ejb.deployment.SecurityRoleDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.sun.enterprise.security.acl.Role;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * A security-role of an EJB-JAR or web application: its descriptions, name (role-name) and the
 * role of the server's security settings it is linked to (linked-to).
 */
public class SecurityRole extends EJBElementNode {

    private static String[] tags = { "description", "role-name", "linked-to" };

    /**
     * Descriptions keyed by their xml:lang value, with "en" standing for a description that has no
     * xml:lang attribute.
     */
    private Map descriptions = new HashMap();

    private String role_name = null;

    private String linked_to = null;

    /**
     * Recorded during doneParse and thrown later by checkItems; a later duplicate language
     * replaces an earlier error.
     */
    private ExecuteException xmlLangError = null;

    public static SecurityRole createNode(XmlDocument doc) throws DOMException {
        return (SecurityRole) doc.createElementEx("security-role");
    }

    /** The security-role elements of the EJB-JAR's roles, linked as its role mapping gives. */
    public static Vector createNodes(XmlDocument doc, EjbBundleDescriptor bundle) throws Exception {
        // Role names are looked up in this map for their linked server role; a role with no
        // mapping gets null and so no linked-to child.
        Map links = links(bundle.getSecRoles());
        Vector v = new Vector();
        for (Iterator i = bundle.getRoles().iterator(); i.hasNext();) {
            Role role = (Role) i.next();
            v.addElement(createNode(doc, role.getName(), role.getDescription(), (String) links.get(role.getName())));
        }
        return v;
    }

    /** The security-role elements of the web application's roles (SecurityRoleDescriptor objects). */
    public static Vector createNodes(XmlDocument doc, Enumeration roles, WebBundleDescriptor webdesc) throws Exception {
        Map links = links(webdesc.getSecRoles());
        Vector v = new Vector();
        while (roles.hasMoreElements()) {
            SecurityRoleDescriptor role = (SecurityRoleDescriptor) roles.nextElement();
            v.addElement(createNode(doc, role.getName(), role.getDescription(), (String) links.get(role.getName())));
        }
        return v;
    }

    /**
     * Maps each SecRole's role name to its server role name; a null list gives an empty map, and
     * for a repeated role name the later mapping wins.
     */
    private static Map links(Vector secRoles) {
        HashMap m = new HashMap();
        for (int i = 0; secRoles != null && i < secRoles.size(); i++) {
            SecRole s = (SecRole) secRoles.elementAt(i);
            m.put(s.getRoleName(), s.getSecAclName());
        }
        return m;
    }

    private static SecurityRole createNode(XmlDocument doc, String name, String description, String linkedTo) throws Exception {
        SecurityRole node = createNode(doc);
        // A non-empty description is written and stored under "en", the same key doneParse uses
        // when no xml:lang is present.
        if (description != null && !description.equals("")) {
            node.addText_LangElement("description", description, null, false);
            node.descriptions.put("en", description);
        } else {
            node.setEmptyDescription();
        }
        node.replaceText("role-name", name, tags);
        node.role_name = name;
        if (linkedTo != null && !linkedTo.equals("")) {
            node.replaceText("linked-to", linkedTo, tags);
            node.linked_to = linkedTo;
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("description")) {
                Node lang = node.getAttributes().getNamedItem("xml:lang");
                String key = (lang != null) ? lang.getNodeValue() : "en";
                // HashMap.put returns the value it replaced, so a non-null result means two
                // descriptions share a language, e.g. two with no xml:lang both keyed "en"; the
                // later text is kept.
                if (descriptions.put(key, getValueString(node.getChildNodes())) != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] { "description", "xml:lang", key });
                }
            } else if (name.equals("role-name")) {
                role_name = getValueString(node.getChildNodes());
            } else if (name.equals("linked-to")) {
                linked_to = getValueString(node.getChildNodes());
            }
        }
    }

    public String getRoleName() {
        return role_name;
    }

    public String getLinkedTo() {
        return linked_to;
    }

    /**
     * Prefers the "en" description; otherwise one of the others, namely whichever the HashMap
     * iterates first; null when there are none.
     */
    private String getDescription() {
        return (descriptions.get("en") != null) ? (String) descriptions.get("en")
            : (descriptions.isEmpty() ? null : (String) descriptions.values().iterator().next());
    }

    /** The web application's role this element gives. */
    public SecurityRoleDescriptor toSecurityRole() {
        SecurityRoleDescriptor role = DescriptorFactory.createSecurityRoleDescriptor();
        role.setName(role_name);
        role.setDescription(getDescription());
        // Besides the single description chosen above, every description is also added with its
        // language.
        for (Iterator i = descriptions.keySet().iterator(); i.hasNext();) {
            String lang = (String) i.next();
            role.addDescription(DescriptorFactory.createLangKeeper(lang, (String) descriptions.get(lang)));
        }
        return role;
    }

    /** Adds the role to the EJB-JAR and gives the EJB-JAR back. */
    public EjbBundleDescriptor toSecurityRole(EjbBundleDescriptor descriptor) {
        Role role = new Role(role_name);
        role.setDescription(getDescription());
        descriptor.addRole(role);
        return descriptor;
    }

    /** The mapping of the role to the server's role it is linked to. */
    public SecRole toSecRole() {
        SecRole s = DescriptorFactory.createSecRole();
        s.setRoleName(role_name);
        // linked_to is null when the element had no linked-to child, and is passed on as is.
        s.setSecAclName(linked_to);
        return s;
    }

    /** As toSecRole, for the web application. */
    public SecRole toAppSecRole() {
        return toSecRole();
    }

    /** The role name is required; a web application of Servlet 2.2 or 2.3 takes one description. */
    public void checkItems(WebBundleDescriptor webdesc, EjbBundleDescriptor ejbdesc) throws ExecuteException {
        if (role_name == null || role_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "role-name" });
        }
        // The duplicate-language error from parsing surfaces here, after the role-name check.
        if (xmlLangError != null) {
            throw xmlLangError;
        }
        // Servlet 2.2 and 2.3 applications allow only one description, so more than one language
        // entry fails; a null webdesc skips this check.
        if (webdesc != null && (webdesc.isWEB22() || webdesc.isWEB23()) && descriptions.size() > 1) {
            throw new ExecuteException("KDJE37383-E", new Object[] { webdesc.isWEB22() ? "Servlet2.2" : "Servlet2.3", "description" });
        }
    }
}
