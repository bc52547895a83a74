/*
 * Connection pool settings of a data source, kept as one string per child tag in values, aligned
 * by index with tags and with the pool property names in names. createNode copies values from a
 * class's properties into children, doneParse fills values from a parsed element, and convert
 * validates them and writes them back into the class's properties, updating or adding each one.
 */
package com.elbelio.software.ejb.cli.xml.DSProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * The connection pool of a data source (pool-configuration): each child sets the pool property
 * of the same meaning (min-pool-size: MinPoolSize, max-pool-size: MaxPoolSize, threshold,
 * grow-pool-by, retry-timeout, connection-timeout, sweeper-cycle, retry-count, retry-interval).
 */
public class PoolConfiguration extends EJBElementNode {

    private static String[] tags = { "min-pool-size", "max-pool-size", "threshold", "grow-pool-by", "retry-timeout",
        "connection-timeout", "sweeper-cycle", "retry-count", "retry-interval" };

    /**
     * names[i] is the pool property behind tags[i]; both arrays must keep the same length and
     * order, since every loop indexes them with the same i.
     */
    private static String[] names = { Util.RESOURCENAME_POOL_MININUM_SIZE, Util.RESOURCENAME_POOL_MAXIMUM_SIZE,
        Util.RESOURCENAME_POOL_THRESHOLD, Util.RESOURCENAME_POOL_GROWTH_INCREMENT, Util.RESOURCENAME_POOL_WAIT_TIMEOUT,
        Util.RESOURCENAME_POOL_CONNECTION_TIMEOUT, Util.RESOURCENAME_POOL_SWEEPER_INTERVAL,
        Util.RESOURCENAME_POOL_RETRY_COUNT, Util.RESOURCENAME_POOL_RETRY_INTERVAL };

    /**
     * A null slot means the setting is absent, which convert skips.
     */
    private String[] values = new String[tags.length];

    /** The pool-configuration of the pool properties of the class java. */
    public static PoolConfiguration createNode(XmlDocument doc, JavaImpl java) throws DOMException {
        PoolConfiguration node = (PoolConfiguration) doc.createElementEx("pool-configuration");
        for (int i = 0; i < tags.length; i++) {
            Property p = java.getProperty(names[i]);
            // A property that is absent or has no value leaves its slot null and writes no child.
            if (p != null && p.getPropertyValue() != null) {
                node.values[i] = p.getPropertyValue();
                node.replaceText(tags[i], node.values[i], tags);
            }
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            // Each child is matched against every tag; unmatched children are ignored, and a
            // repeated tag keeps the last text.
            for (int j = 0; j < tags.length; j++) {
                if (node.getNodeName().equals(tags[j])) {
                    values[j] = getValueString(node.getChildNodes());
                }
            }
        }
    }

    /**
     * Sets the pool properties given here into the class java of the data source displayName
     * (each a number of 0 or more; a property the class lacks is added as an int).
     */
    public void convert(JavaImpl java, String displayName, ResourceDescriptor desc) throws ExecuteException {
        Vector props = java.getProperties();
        for (int i = 0; i < tags.length; i++) {
            // Absent or empty settings are skipped, leaving the class's existing property
            // untouched.
            if (values[i] == null || values[i].equals("")) {
                continue;
            }
            try {
                // Negative numbers are rethrown as NumberFormatException so that they share one
                // error path with non-numbers: "-3" and "ten" both fail with the tag name and raw
                // value, while " 12 " passes.
                if (Integer.parseInt(values[i].trim()) < 0) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                throw new ExecuteException("KDJE37322-E", new Object[] { tags[i], values[i] });
            }
            Property p = java.getProperty(names[i]);
            if (p == null) {
                // A missing property is added with type int and the trimmed value; an existing
                // property keeps its type and only gets the trimmed value.
                props.addElement(Property.createNode(desc, names[i], "int", values[i].trim()));
            } else {
                p.setPropertyValue(values[i].trim());
            }
        }
        java.setProperties(props);
    }
}
