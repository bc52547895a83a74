/*
 * Converts between a web application's filter-mapping element and a
 * ServletFilterMappingDescriptor. createNodes builds one element for each descriptor, writing the
 * text children and keeping the same values in the fields. doneParse fills those fields from a
 * parsed element's children instead. checkItems validates the fields, and toFilterMapping copies
 * them unchanged into a new descriptor, so for parsed input checkItems has to run first.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.ServletFilterMappingDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * A filter-mapping of a web application: the filter (filter-name) put before the requests of a
 * URL pattern (url-pattern) or a servlet (servlet-name), for the kinds of dispatch named
 * (dispatcher).
 */
public class FilterMapping extends EJBElementNode {

    private static String[] tags = { "filter-name", "url-pattern", "servlet-name", "dispatcher" };

    /**
     * The dispatcher values checkItems accepts; each value read is tested against this array with
     * Util.isContain.
     */
    private static String[] dispatchers = { Util.DISPATCHER_FORWARD, Util.DISPATCHER_INCLUDER, Util.DISPATCHER_REQUEST, "ERROR" };

    private String filter_name = null;

    private String url_pattern = null;

    private String servlet_name = null;

    /**
     * Every dispatcher value in document order, with duplicates kept.
     */
    private Vector dispatcher = new Vector();

    /** The filter-mapping elements of the mappings (ServletFilterMappingDescriptor objects). */
    public static Vector createNodes(XmlDocument doc, Vector mappings, WebBundleDescriptor webdesc) throws DOMException {
        Vector v = new Vector();
        for (int i = 0; i < mappings.size(); i++) {
            ServletFilterMappingDescriptor m = (ServletFilterMappingDescriptor) mappings.elementAt(i);
            FilterMapping node = (FilterMapping) doc.createElementEx("filter-mapping");
            // text writes a child only for a non-empty value but always returns the value, so a
            // null or empty name still reaches the field.
            node.filter_name = node.text("filter-name", m.getName());
            node.url_pattern = node.text("url-pattern", m.getURLPattern());
            node.servlet_name = node.text("servlet-name", m.getServletName());
            // Copies the descriptor's dispatchers into a Vector so they can be read by index.
            Vector d = new Vector(m.getDispatchers());
            for (int j = 0; d != null && j < d.size(); j++) {
                // insertText adds a new dispatcher child for each value rather than replacing one,
                // so three dispatchers give three elements.
                node.insertText("dispatcher", (String) d.elementAt(j), tags);
                node.dispatcher.addElement(d.elementAt(j));
            }
            v.addElement(node);
        }
        return v;
    }

    /**
     * Sets the tag's text through replaceText only when value is neither null nor empty; otherwise
     * no child is written, and the caller still gets the value back to store.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null && !value.equals("")) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // The text is read before the name is matched; children with other names, such as
            // description, are then ignored.
            String value = getValueString(node.getChildNodes());
            if (name.equals("filter-name")) {
                filter_name = value;
            } else if (name.equals("url-pattern")) {
                url_pattern = value;
            } else if (name.equals("servlet-name")) {
                servlet_name = value;
            } else if (name.equals("dispatcher")) {
                // A later filter-name, url-pattern or servlet-name overwrites an earlier one,
                // while each dispatcher is appended.
                dispatcher.addElement(value);
            }
        }
    }

    /** The filter name, and a URL pattern or a servlet name, are required; dispatchers the DTD allows. */
    public void checkItems(WebBundleDescriptor webdesc) throws ExecuteException {
        // Only filter-name is trimmed, so a name made only of blanks fails here, while a
        // url-pattern made only of blanks passes the next test.
        if (filter_name == null || filter_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "filter-name" });
        }
        // Either target is enough; when both are absent or empty the error names url-pattern.
        // Example: servlet-name "S" with no url-pattern passes.
        if ((url_pattern == null || url_pattern.equals("")) && (servlet_name == null || servlet_name.equals(""))) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "url-pattern" });
        }
        // An empty dispatcher list passes; the first value not in dispatchers stops the check and
        // is reported with its tag.
        for (int i = 0; i < dispatcher.size(); i++) {
            if (!Util.isContain((String) dispatcher.elementAt(i), dispatchers)) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "dispatcher", dispatcher.elementAt(i) });
            }
        }
    }

    /** The mapping this element gives. */
    public ServletFilterMappingDescriptor toFilterMapping(WebBundleDescriptor webdesc) {
        // Null fields are passed to the setters as they are.
        ServletFilterMappingDescriptor m = DescriptorFactory.createServletFilterMappingDescriptor();
        m.setName(filter_name);
        m.setURLPattern(url_pattern);
        m.setServletName(servlet_name);
        for (int i = 0; i < dispatcher.size(); i++) {
            m.addDispatcher((String) dispatcher.elementAt(i));
        }
        return m;
    }
}
