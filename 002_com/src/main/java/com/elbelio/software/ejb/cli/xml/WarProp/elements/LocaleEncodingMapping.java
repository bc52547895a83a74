/*
 * Maps a locale-encoding-mapping element to and from a LocaleEncodingMappingDescriptor through two
 * text values. createNode writes the locale and encoding children from a descriptor, and doneParse
 * reads them from a parsed element. checkItems rejects either one when missing or blank.
 * toLocaleEncodingMapping copies both, untrimmed, into a new descriptor.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.web.LocaleEncodingMappingDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A locale-encoding-mapping: the character encoding (encoding) of a locale (locale).
 */
public class LocaleEncodingMapping extends EJBElementNode {

    private static String[] tags = { "locale", "encoding" };

    private String locale = null;

    private String encoding = null;

    public static LocaleEncodingMapping createNode(XmlDocument doc, LocaleEncodingMappingDescriptor d) throws DOMException {
        LocaleEncodingMapping node = (LocaleEncodingMapping) doc.createElementEx("locale-encoding-mapping");
        node.locale = node.text("locale", d.getLocale());
        node.encoding = node.text("encoding", d.getEncoding());
        return node;
    }

    /**
     * Writes the child whenever value is non-null, even if empty, and returns it so the field
     * records the same value.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // If locale or encoding is repeated, the last one in the document wins; children with
            // other names are ignored.
            String value = getValueString(node.getChildNodes());
            if (name.equals("locale")) {
                locale = value;
            } else if (name.equals("encoding")) {
                encoding = value;
            }
        }
    }

    /** The locale, encoding are required. */
    public void checkItems() throws ExecuteException {
        // Locale is checked first, so when both are blank only the locale error is thrown; after
        // trim, " " counts as blank.
        if (locale == null || locale.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "locale" });
        }
        if (encoding == null || encoding.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "encoding" });
        }
    }

    /** The descriptor this element gives. */
    public LocaleEncodingMappingDescriptor toLocaleEncodingMapping() {
        LocaleEncodingMappingDescriptor d = DescriptorFactory.createLocaleEncodingMappingDescriptor();
        d.setLocale(locale);
        d.setEncoding(encoding);
        return d;
    }
}
