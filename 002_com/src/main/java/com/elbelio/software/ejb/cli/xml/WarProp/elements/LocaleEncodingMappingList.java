/*
 * Wraps each locale-encoding mapping in its own locale-encoding-mapping-list element. createNode
 * turns every descriptor in an enumeration into a separate list holding one LocaleEncodingMapping.
 * doneParse collects the mapping children of a parsed list. checkItems requires at least one
 * mapping and checks each, and toLocaleEncodingMappingList gives back only the first.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.web.LocaleEncodingMappingDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A locale-encoding-mapping-list of a web application (Servlet 2.4 and later): the file writes
 * one list a mapping (locale-encoding-mapping), and each list gives the mapping it holds.
 */
public class LocaleEncodingMappingList extends EJBElementNode {

    private static String[] tags = { "locale-encoding-mapping" };

    private Vector mappings = new Vector();

    /** One list a mapping of the web application. */
    public static Vector createNode(XmlDocument doc, Enumeration ds) throws DOMException {
        Vector v = new Vector();
        while (ds.hasMoreElements()) {
            LocaleEncodingMappingList node = (LocaleEncodingMappingList) doc.createElementEx("locale-encoding-mapping-list");
            LocaleEncodingMapping m = LocaleEncodingMapping.createNode(doc, (LocaleEncodingMappingDescriptor) ds.nextElement());
            node.insertNode(m, tags);
            node.mappings.addElement(m);
            v.addElement(node);
        }
        return v;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("locale-encoding-mapping")) {
                // The child node itself is stored, so it must be a LocaleEncodingMapping for the
                // casts in checkItems and the conversion.
                mappings.addElement(node);
            }
        }
    }

    /** The list holds a mapping, and each is checked. */
    public void checkItems() throws ExecuteException {
        if (mappings.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "locale-encoding-mapping" });
        }
        for (int i = 0; i < mappings.size(); i++) {
            ((LocaleEncodingMapping) mappings.elementAt(i)).checkItems();
        }
    }

    /** The mapping this list gives. */
    public LocaleEncodingMappingDescriptor toLocaleEncodingMappingList() {
        // Needs at least one mapping, which checkItems ensures; on an empty list elementAt(0)
        // throws. Further mappings in a parsed list are checked but not returned.
        return ((LocaleEncodingMapping) mappings.elementAt(0)).toLocaleEncodingMapping();
    }
}
