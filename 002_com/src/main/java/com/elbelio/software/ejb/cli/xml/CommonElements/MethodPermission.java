/*
 * Converts between a bean's method-permission elements and the permissions its descriptor holds on
 * its methods. createNodes walks both of the bean's permission maps, each keyed by permission with
 * the permitted methods as the value. It writes one element for each role-based or unchecked
 * permission. doneParse collects roles, the unchecked flag and method children from a parsed
 * element. checkItems validates them against the known roles, and toMethodPermission rebuilds the
 * permission and attaches each method to the bean.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.sun.enterprise.security.acl.Role;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * A method-permission of a bean: the roles (role-name) that may call its methods (method), or
 * all callers (unchecked).
 */
public class MethodPermission extends EJBElementNode {

    private static String[] tags = { "description", "role-name", "unchecked", "method" };

    /**
     * Role names in document order, with duplicates kept.
     */
    private Vector role_names = new Vector();

    /**
     * Set by any unchecked child; when it is true, toMethodPermission ignores role_names.
     */
    private boolean unchecked = false;

    private Vector methods = new Vector();

    public static MethodPermission createNode(XmlDocument doc) throws DOMException {
        return (MethodPermission) doc.createElementEx("method-permission");
    }

    /** One method-permission a permission of the bean's methods other than the exclusion. */
    public static Vector createNodes(XmlDocument doc, EjbDescriptor desc) throws Exception {
        Vector v = new Vector();
        add(doc, desc.getPermissionedMethodsByPermission(), v);
        // The two maps are walked one after the other, so a permission present in both gives two
        // elements.
        add(doc, desc.getStyledPermissionedMethodsByPermission(), v);
        return v;
    }

    private static void add(XmlDocument doc, Map byPermission, Vector v) throws Exception {
        for (Iterator i = byPermission.keySet().iterator(); i.hasNext();) {
            com.elbelio.software.ejb.deployment.MethodPermission mp = (com.elbelio.software.ejb.deployment.MethodPermission) i.next();
            // A permission that is neither role-based nor unchecked, such as the exclusion, gets
            // no element here.
            if (!mp.isRoleBased() && !mp.isUnchecked()) {
                continue;
            }
            MethodPermission node = createNode(doc);
            node.setEmptyDescription();
            // An unchecked permission writes only the unchecked child and none of its roles.
            if (mp.isUnchecked()) {
                node.insertNode(doc.createElement("unchecked"), tags);
                node.unchecked = true;
            } else {
                for (Iterator r = mp.getRoles().iterator(); r.hasNext();) {
                    String name = ((Role) r.next()).getName();
                    node.insertText("role-name", name, tags);
                    node.role_names.addElement(name);
                }
            }
            // The map's value for this permission is its set of methods, which becomes the
            // element's method children.
            Vector ms = Method.createNodes(doc, (Set) byPermission.get(mp));
            node.insertNodes(ms, tags);
            node.methods.addAll(ms);
            v.addElement(node);
        }
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("role-name")) {
                role_names.addElement(getValueString(node.getChildNodes()));
            } else if (name.equals("unchecked")) {
                unchecked = true;
            } else if (name.equals("method")) {
                methods.addElement(node);
            }
        }
    }

    /** Roles or unchecked, and a method, are required; each role must be one of roles. */
    public void checkItems(Set roles, EjbBundleDescriptor bundle) throws ExecuteException {
        // An unchecked element needs no role; when it has neither roles nor unchecked, the error
        // names role-name.
        if (!unchecked && role_names.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "role-name" });
        }
        if (methods.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "method" });
        }
        for (int i = 0; i < role_names.size(); i++) {
            // Each name is wrapped in a Role and looked up in roles. Example: roles {admin} with
            // role-name user fails and names user.
            if (!roles.contains(new Role((String) role_names.elementAt(i)))) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "role-name", role_names.elementAt(i) });
            }
        }
    }

    /** Gives the bean the permission of the methods (each checked against the bean). */
    public void toMethodPermission(EjbDescriptor desc, ClassLoader cl, EjbBundleDescriptor bundle) throws Exception {
        com.elbelio.software.ejb.deployment.MethodPermission mp;
        if (unchecked) {
            // unchecked wins over any role-name children, which checkItems allows beside it.
            mp = DescriptorFactory.createUncheckedMethodPermission();
        } else {
            Set roles = new HashSet();
            for (int i = 0; i < role_names.size(); i++) {
                roles.add(new Role((String) role_names.elementAt(i)));
            }
            // One permission object is shared by all of the element's methods.
            mp = DescriptorFactory.createMethodPermission(roles);
        }
        for (int i = 0; i < methods.size(); i++) {
            desc.addPermissionedMethod(mp, ContainerTransaction.toMethodDescriptor((Method) methods.elementAt(i), desc, cl, bundle));
        }
    }
}
