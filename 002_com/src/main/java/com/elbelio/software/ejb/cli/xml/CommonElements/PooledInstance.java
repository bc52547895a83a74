/*
 * Converts between a bean's pool sizes and the pooled-instance element, keeping both sizes as
 * strings. createNode writes them, using "0" for an unset size, and doneParse reads them back from
 * a parsed element. checkItemsForEntityBean parses and range-checks the strings through number.
 * toPooledInstance stores them trimmed on a descriptor, so both fields must be non-null when it is
 * called.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.EjbDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The pooled-instance of a bean: the least and most instances its pool holds (minimum,
 * maximum; 0 for no limit).
 */
public class PooledInstance extends EJBElementNode {

    private static String[] tags = { "minimum", "maximum" };

    /**
     * Kept as text: parsed to an int only for checking, and stored back as trimmed text.
     */
    private String minimum = null;

    private String maximum = null;

    /** The pooled-instance of the bean's pool sizes ("0" for an unset size). */
    public static PooledInstance createNode(XmlDocument doc, EjbDescriptor desc) throws DOMException {
        PooledInstance node = (PooledInstance) doc.createElementEx("pooled-instance");
        // An unset size becomes "0", the value the checks treat as no limit.
        node.minimum = (desc.getPoolMinSize() == null) ? "0" : desc.getPoolMinSize();
        node.maximum = (desc.getPoolMaxSize() == null) ? "0" : desc.getPoolMaxSize();
        node.replaceText("minimum", node.minimum, tags);
        node.replaceText("maximum", node.maximum, tags);
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("minimum")) {
                minimum = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("maximum")) {
                maximum = getValueString(node.getChildNodes());
            }
        }
    }

    /**
     * Both sizes are numbers of 0 or more, the least no more than the most (when that is
     * limited), and the most no more than the bean's maximum-instances (when that is limited).
     */
    public void checkItemsForEntityBean(int maximumInstances) throws ExecuteException {
        int min = number("minimum", minimum);
        int max = number("maximum", maximum);
        // A maximum of 0 means no limit, so any minimum passes. Example: min 5 with max 3 fails
        // and names minimum; min 5 with max 0 passes.
        if (max > 0 && min > max) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "minimum", minimum });
        }
        // Example: maximumInstances 10 with max 20 fails and names maximum. A maximumInstances of
        // 0 allows any max, and a max of 0 passes any maximumInstances.
        if (maximumInstances > 0 && max > maximumInstances) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "maximum", maximum });
        }
    }

    /**
     * Trims before parsing, so " 4 " gives 4. Text that is absent or blank is reported as missing,
     * with only the tag. Text that is negative or not an int, such as "-1", "abc" or a number
     * beyond int range, is reported with the tag and the value.
     */
    private static int number(String tag, String value) throws ExecuteException {
        if (value == null || value.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { tag });
        }
        try {
            int n = Integer.parseInt(value.trim());
            if (n >= 0) {
                return n;
            }
        } catch (NumberFormatException e) {
        }
        // A negative number and a parse failure both end at this error.
        throw new ExecuteException("KDJE37322-E", new Object[] { tag, value });
    }

    /** Sets the bean's pool sizes and gives the bean back. */
    public <T extends EjbDescriptor> T toPooledInstance(T desc) {
        // trim needs non-null fields, so the sizes must already have been built or parsed.
        desc.setPoolMinSize(minimum.trim());
        desc.setPoolMaxSize(maximum.trim());
        return desc;
    }
}
