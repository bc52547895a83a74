/*
 * Wraps a <resource> element and mirrors in fields its res-name and res-type text, its one
 * java-impl child and any number of resource-external-property children. A static map shared by
 * all instances also keeps a count per resource name. getCount, setCount and resetCount work on
 * that map directly, and setResName moves an entry when a node is renamed. Every access to the map
 * holds the lock of Resource.class, because the static synchronized methods and the block in
 * setResName use that same monitor.
 */
package com.elbelio.software.ejb.xml.application.elements;

import com.elbelio.software.ejb.xml.application.EJBElementNode;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.crimson.tree.ParseContext;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A <resource> (or a connector's <outbound-connection-definition>) of a resource descriptor: its
 * name and type, the class that implements it with its properties (java-impl), and its external
 * properties. A count is kept by resource name (names made from it carry it as a _N suffix); a
 * renamed resource takes its count along.
 */
public class Resource extends EJBElementNode {

    /**
     * Keyed by resource name, with Integer values; a name with no entry counts as 0.
     */
    private static final Map counts = new HashMap();

    /**
     * The names of the child elements this class manages, handed to replaceText and insertNode
     * with every change.
     */
    private static final String[] tags = { "res-name", "res-type", "java-impl", "resource-external-property" };

    private String resName;

    private String resType;

    private JavaImpl javaImpl;

    private final ArrayList resExternalProperties = new ArrayList();

    public static Resource createNode(ResourceDescriptor descriptor, String name, String type, JavaImpl impl) throws DOMException {
        Resource r = (Resource) descriptor.getDocument().createElementEx("resource");
        // resName is still null here, so setResName only writes the element and moves no count.
        r.setResName(name);
        r.replaceText("res-type", type, tags);
        r.resType = type;
        r.insertNode(impl, tags);
        r.javaImpl = impl;
        return r;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            String name = n.getNodeName();
            if (name.equals("res-name")) {
                resName = getValueString(n.getChildNodes());
            } else if (name.equals("res-type")) {
                resType = getValueString(n.getChildNodes());
            } else if (n instanceof JavaImpl) {
                javaImpl = (JavaImpl) n;
            } else if (n instanceof ResExternalProperty) {
                resExternalProperties.add(n);
            }
        }
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String name) throws DOMException {
        replaceText("res-name", name, tags);
        synchronized (Resource.class) {
            // For example, if "db" has a count of 3, renaming it to "db2" leaves getCount("db2")
            // at 3 and getCount("db") at 0. A count already stored under the new name is
            // overwritten, and renaming to the same name changes nothing.
            if (resName != null && !resName.equals(name) && counts.containsKey(resName)) {
                counts.put(name, counts.remove(resName));
            }
        }
        resName = name;
    }

    public String getResType() {
        return resType;
    }

    public JavaImpl getJavaImpl() {
        return javaImpl;
    }

    public List getResExternalProperties() {
        return (List) resExternalProperties.clone();
    }

    public void addResExternalProperty(ResExternalProperty p) throws DOMException {
        // A property already in the list is neither inserted into the tree again nor added twice.
        if (!resExternalProperties.contains(p)) {
            insertNode(p, tags);
            resExternalProperties.add(p);
        }
    }

    public void removeResExternalProperty(ResExternalProperty p) throws DOMException {
        // The tree child is removed only when the property was in this resource's list.
        if (resExternalProperties.remove(p)) {
            removeChild(p);
        }
    }

    public static synchronized int getCount(String resName) {
        Integer c = (Integer) counts.get(resName);
        return (c == null) ? 0 : c.intValue();
    }

    public static synchronized void setCount(String resName, int count) {
        counts.put(resName, Integer.valueOf(count));
    }

    public static synchronized void resetCount(String resName) {
        counts.remove(resName);
    }
}
