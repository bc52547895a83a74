/*
 * Represents an adminobject element in a resource descriptor tree and caches the text of its
 * adminobject-name child in a field. doneParse fills the cache from the DOM after parsing, and
 * setAdminobjectName updates the DOM and the cache together. Equality and hashing go by that
 * cached name.
 */
package com.elbelio.software.ejb.xml.application.elements;

import com.elbelio.software.ejb.xml.application.EJBElementNode;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;

import org.xml.sax.SAXException;

public final class Adminobject extends EJBElementNode {

    private String adminobjectName = "";

    private String[] refTags =
        { "adminobject-name",
        };

    public String getAdminobjectName() {
        return adminobjectName;
    }

    /**
     * A null name is ignored, so both the DOM text and the cached field stay as they were.
     */
    public void setAdminobjectName(String name) {
        if (name != null) {
            replaceText("adminobject-name", name, refTags);
            adminobjectName = name;
        }
    }

    public static Adminobject createNode(ResourceDescriptor doc, String name) {
        Adminobject adminobject = (Adminobject) doc.getDocument().createElement(
                "adminobject");
        adminobject.setAdminobjectName(name);
        return adminobject;
    }

    /**
     * Scans only the direct children. If several adminobject-name children exist, the last one
     * wins.
     */
    public void doneParse(ParseContext ctx) throws SAXException {

        NodeList children = getChildNodes();
        int length = children.getLength();
        for (int i = 0; i < length; i++) {
            Node n = children.item(i);

            String name = n.getNodeName();
            if (name.equals("adminobject-name")) {
                adminobjectName = getValueString(n.getChildNodes());
            }

        }
    }

    /**
     * Equal only to the same instance, or to another Adminobject with the same non-empty name.
     * When the other object's name is empty the result is false, so two distinct unnamed objects
     * are never equal. HitachiResourceDesc.addAdminobject relies on this to skip duplicates by
     * name.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(obj instanceof Adminobject)) {
            return false;
        }

        Adminobject target = (Adminobject) obj;
        if (!target.getAdminobjectName().equals("")) {
            return getAdminobjectName().equals(target.getAdminobjectName());
        }
        return false;
    }

    public int hashCode() {
        if (!"".equals(adminobjectName)) {
            return adminobjectName.hashCode();
        }
        return super.hashCode();
    }
}
