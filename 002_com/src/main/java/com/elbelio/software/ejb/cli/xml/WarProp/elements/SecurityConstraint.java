/*
 * Maps a security-constraint element to and from a SecurityConstraintImpl. createNodes builds one
 * element per descriptor with its display name, resource collections, auth constraint and user
 * data constraint. doneParse instead collects these from a parsed element, keying display names by
 * xml:lang. checkItems validates the collections and data protection and reports a repeated
 * language, while checkRelation matches the allowed roles against the WAR's security roles, so
 * both are needed to cover the whole element. toSecurityConstraint builds a new descriptor.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityRole;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.SecurityConstraintImpl;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.WebResourceCollectionImpl;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * A security-constraint of a web application: its display names (one a language), the resources
 * it covers (web-resource-collection), the roles allowed (auth-constraint) and the protection
 * of the data (user-data-constraint).
 */
public class SecurityConstraint extends EJBElementNode {

    private static String[] tags = { "display-name", "web-resource-collection", "auth-constraint", "user-data-constraint" };

    /**
     * Display names keyed by language code; "en" also stands for any element without xml:lang.
     */
    private Map display_names = new HashMap();

    private Vector collections = new Vector();

    private AuthConstraint auth_constraint = null;

    private UserDataConstraint user_data_constraint = null;

    /**
     * A duplicate language found in doneParse, kept until checkItems throws it, since doneParse
     * can only throw SAXException.
     */
    private ExecuteException xmlLangError = null;

    /** The security-constraint elements of the constraints (SecurityConstraintImpl objects). */
    public static Vector createNodes(XmlDocument doc, Enumeration ds) throws DOMException {
        Vector v = new Vector();
        while (ds.hasMoreElements()) {
            SecurityConstraintImpl d = (SecurityConstraintImpl) ds.nextElement();
            SecurityConstraint node = (SecurityConstraint) doc.createElementEx("security-constraint");
            if (d.getDisplayName() != null && !d.getDisplayName().equals("")) {
                // Written with no language attribute and stored under "en", the key doneParse
                // would give such an element.
                node.addText_LangElement("display-name", d.getDisplayName(), null, false);
                node.display_names.put("en", d.getDisplayName());
            }
            for (Enumeration e = d.getWebResourceCollections(); e.hasMoreElements();) {
                // Each collection is inserted as a child and also kept in collections so that
                // checks and conversion can use it.
                WebResourceCollection c = WebResourceCollection.createNode(doc, (WebResourceCollectionImpl) e.nextElement());
                node.insertNode(c, tags);
                node.collections.addElement(c);
            }
            if (d.getAuthorizationConstraint() != null) {
                node.auth_constraint = AuthConstraint.createNode(doc, d.getAuthorizationConstraint());
                node.insertNode(node.auth_constraint, tags);
            }
            if (d.getUserDataConstraint() != null) {
                node.user_data_constraint = UserDataConstraint.createNode(doc, d.getUserDataConstraint());
                node.insertNode(node.user_data_constraint, tags);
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
            if (name.equals("display-name")) {
                Node lang = node.getAttributes().getNamedItem("xml:lang");
                // A display-name without xml:lang counts as "en".
                String key = (lang != null) ? lang.getNodeValue() : "en";
                // put returns the earlier value for the key, so two display names in one language,
                // for example two without xml:lang, record an error naming "en"; the later text
                // replaces the earlier.
                if (display_names.put(key, getValueString(node.getChildNodes())) != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] { "display-name", "xml:lang", key });
                }
            } else if (name.equals("web-resource-collection")) {
                collections.addElement(node);
            } else if (name.equals("auth-constraint")) {
                auth_constraint = (AuthConstraint) node;
            } else if (name.equals("user-data-constraint")) {
                user_data_constraint = (UserDataConstraint) node;
            }
        }
    }

    /**
     * Returns the map itself, so changes made by callers show up in this node.
     */
    public Map getDisplayNames() {
        return display_names;
    }

    /**
     * A resource collection is required and each is checked, as is the data protection; a
     * display name a language (displayName: that of the web application's constraint it is).
     */
    public void checkItems(String displayName, WebBundleDescriptor webdesc) throws ExecuteException {
        // Order of checks: missing collections first, then each collection, then data protection,
        // and the duplicate-language error last. The auth constraint is left to checkRelation.
        if (collections.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "web-resource-collection" });
        }
        for (int i = 0; i < collections.size(); i++) {
            ((WebResourceCollection) collections.elementAt(i)).checkItems();
        }
        if (user_data_constraint != null) {
            user_data_constraint.checkItems();
        }
        if (xmlLangError != null) {
            throw xmlLangError;
        }
    }

    /** Each allowed role is a security role of the WAR property war. */
    public void checkRelation(HitachiWarProp war) throws ExecuteException {
        // Without an auth-constraint there are no role names to match.
        if (auth_constraint == null) {
            return;
        }
        Vector roles = new Vector();
        Vector secRoles = war.getSecurityRoles();
        for (int i = 0; i < secRoles.size(); i++) {
            roles.addElement(((SecurityRole) secRoles.elementAt(i)).getRoleName());
        }
        Vector names = auth_constraint.getRoleNames();
        for (int i = 0; i < names.size(); i++) {
            // "*" is accepted without a matching role; any other name must equal a role name of
            // the WAR. Example: roles {admin} with names {admin, guest} throws KDJE37322-E for
            // guest.
            if (!names.elementAt(i).equals("*") && !roles.contains(names.elementAt(i))) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "role-name", names.elementAt(i) });
            }
        }
    }

    /** The constraint this element gives. */
    public SecurityConstraintImpl toSecurityConstraint() {
        SecurityConstraintImpl d = DescriptorFactory.createSecurityConstraintImpl();
        // Only the "en" display name is carried over; names in other languages are dropped, and
        // without an "en" key the name is null.
        d.setDisplayName((String) display_names.get("en"));
        for (int i = 0; i < collections.size(); i++) {
            d.addWebResourceCollection(((WebResourceCollection) collections.elementAt(i)).toWebResourceCollection());
        }
        // A missing auth or user data constraint stays null in the descriptor.
        d.setAuthorizationConstraint((auth_constraint != null) ? auth_constraint.toAuthConstraint() : null);
        d.setUserDataConstraint((user_data_constraint != null) ? user_data_constraint.toUserDataConstraint() : null);
        return d;
    }
}
