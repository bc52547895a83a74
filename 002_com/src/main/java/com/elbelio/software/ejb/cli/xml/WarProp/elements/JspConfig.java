/*
 * Maps a jsp-config element to and from a JSPConfigDescriptor. createNodes builds the element from
 * a descriptor and keeps each child in a list: one Taglib per tag library and one JspPropertyGroup
 * per property group. After parsing, doneParse fills the same lists from the element's children
 * instead. checkItems then validates every child. toJspConfig turns the lists back into a fresh
 * descriptor, taglibs first and property groups after, each in list order.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.TagLibConfigurationDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.web.JSPConfigDescriptor;
import com.elbelio.software.ejb.deployment.web.JSPPropertyGroupDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Enumeration;
import java.util.Vector;

/** The jsp-config of a web application (Servlet 2.4 and later): its tag libraries and JSP property groups. */
public class JspConfig extends EJBElementNode {

    /**
     * Child element names, in the order handed to the base class's insert helpers whenever a child
     * is added.
     */
    private static String[] tags = { "taglib", "jsp-property-group" };

    /**
     * Holds Taglib nodes only; the casts in checkItems and toJspConfig fail with
     * ClassCastException if any entry is of another type.
     */
    private Vector taglibs = new Vector();

    /**
     * Holds JspPropertyGroup nodes, filled by createNodes or by doneParse, never both for one
     * node.
     */
    private Vector property_groups = new Vector();

    public static JspConfig createNodes(XmlDocument doc, JSPConfigDescriptor d) throws DOMException {
        JspConfig node = (JspConfig) doc.createElementEx("jsp-config");
        // Taglib.createNodes builds every tag library element at once from the descriptor's
        // collection, wrapped as an Enumeration.
        node.taglibs = Taglib.createNodes(doc, java.util.Collections.enumeration(d.getTagLibs()));
        node.insertNodes(node.taglibs, tags);
        for (Enumeration e = d.getJSPPropertyGroups(); e.hasMoreElements();) {
            // Each group is inserted as a child and also kept in property_groups so that checks
            // and conversion can reach it without walking the DOM.
            JspPropertyGroup g = JspPropertyGroup.createNode(doc, (JSPPropertyGroupDescriptor) e.nextElement());
            node.insertNode(g, tags);
            node.property_groups.addElement(g);
        }
        return node;
    }

    /**
     * Keeps only children named taglib or jsp-property-group; whitespace text and other nodes are
     * skipped. Each call appends, so the lists would grow if it ran twice.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("taglib")) {
                taglibs.addElement(node);
            } else if (node.getNodeName().equals("jsp-property-group")) {
                property_groups.addElement(node);
            }
        }
    }

    /** Each tag library and property group is checked. */
    public void checkItems(WebBundleDescriptor webdesc) throws ExecuteException {
        for (int i = 0; i < taglibs.size(); i++) {
            ((Taglib) taglibs.elementAt(i)).checkItems();
        }
        for (int i = 0; i < property_groups.size(); i++) {
            ((JspPropertyGroup) property_groups.elementAt(i)).checkItems();
        }
    }

    /** The JSP configuration this element gives. */
    public JSPConfigDescriptor toJspConfig(WebBundleDescriptor webdesc) {
        JSPConfigDescriptor d = (JSPConfigDescriptor) DescriptorFactory.createJSPConfigDescriptor();
        for (int i = 0; i < taglibs.size(); i++) {
            TagLibConfigurationDescriptor t = ((Taglib) taglibs.elementAt(i)).toTaglib();
            d.addTagLib(t);
        }
        for (int i = 0; i < property_groups.size(); i++) {
            d.addJSPPropertyGroup(((JspPropertyGroup) property_groups.elementAt(i)).toJspPropertyGroup());
        }
        return d;
    }
}
