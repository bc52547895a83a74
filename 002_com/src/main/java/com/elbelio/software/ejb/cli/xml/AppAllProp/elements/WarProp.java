/*
 * Sorts the children of a parsed war element into one WAR property and, in document order, lists
 * of filter and servlet properties, which the getters return without copying. Before doneParse
 * runs, the getters give null and empty lists.
 */
package com.elbelio.software.ejb.cli.xml.AppAllProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.HitachiWarProp;

import org.apache.crimson.tree.ParseContext;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * A WAR of an application all-property file (war): its WAR property and the properties of its
 * filters and servlets.
 */
public class WarProp extends EJBElementNode {

    private HitachiWarProp war_prop = null;

    private Vector filter_prop = new Vector();

    private Vector servlet_prop = new Vector();

    /**
     * Matches children by node name only. A repeated hitachi-war-property replaces the earlier
     * one, and running this again would add every filter and servlet a second time.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("hitachi-war-property")) {
                war_prop = (HitachiWarProp) node;
            } else if (name.equals("hitachi-filter-property")) {
                filter_prop.addElement(node);
            } else if (name.equals("hitachi-servlet-property")) {
                servlet_prop.addElement(node);
            }
        }
    }

    public HitachiWarProp getWarProp() {
        return war_prop;
    }

    /** The hitachi-filter-property elements, in their order. */
    public Vector getFilterProp() {
        return filter_prop;
    }

    /** The hitachi-servlet-property elements, in their order. */
    public Vector getServletProp() {
        return servlet_prop;
    }
}
