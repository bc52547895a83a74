/*
 * Maps a jsp-property-group element to and from a JSPPropertyGroupDescriptor, holding every child
 * value as text. createNode writes the descriptor's url patterns, flags, encoding, preludes and
 * codas as child elements and records the same values in fields. doneParse fills those fields from
 * a parsed element instead. checkItems needs at least one url-pattern and accepts only true,
 * false, empty or missing for the three flags. toJspPropertyGroup turns the text back into a new
 * descriptor.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.web.JSPPropertyGroupDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A jsp-property-group of a web application: the JSPs it covers (url-pattern) and their settings
 * (el-ignored, page-encoding, scripting-invalid, is-xml, include-prelude, include-coda).
 */
public class JspPropertyGroup extends EJBElementNode {

    /**
     * Child element names, in the order passed to replaceText and insertText.
     */
    private static String[] tags = { "url-pattern", "el-ignored", "page-encoding", "scripting-invalid", "is-xml",
        "include-prelude", "include-coda" };

    /**
     * Several url-pattern, include-prelude and include-coda elements are allowed, so these three
     * are lists; the other settings hold one string each.
     */
    private Vector url_patterns = new Vector();

    private String el_ignored = null;

    private String page_encoding = null;

    private String scripting_invalid = null;

    private String is_xml = null;

    private Vector include_preludes = new Vector();

    private Vector include_codas = new Vector();

    public static JspPropertyGroup createNode(XmlDocument doc, JSPPropertyGroupDescriptor d) throws DOMException {
        JspPropertyGroup node = (JspPropertyGroup) doc.createElementEx("jsp-property-group");
        // Each url pattern becomes its own url-pattern element; the field keeps the strings in
        // enumeration order.
        node.url_patterns = node.texts("url-pattern", java.util.Collections.enumeration(d.getUrlPatternsSet()));
        // String.valueOf on a boolean always gives "true" or "false", so the three flag elements
        // are always written, even when false.
        node.el_ignored = node.text("el-ignored", String.valueOf(d.isElIgnored()));
        node.page_encoding = node.text("page-encoding", d.getPageEncoding());
        node.scripting_invalid = node.text("scripting-invalid", String.valueOf(d.isScriptingInvalid()));
        node.is_xml = node.text("is-xml", String.valueOf(d.isXml()));
        node.include_preludes = node.texts("include-prelude", java.util.Collections.enumeration(d.getIncludePreludeSet()));
        node.include_codas = node.texts("include-coda", java.util.Collections.enumeration(d.getIncludeCodaSet()));
        return node;
    }

    /**
     * Writes a single-valued child only when value is non-null and non-empty, yet returns value
     * either way, so the field matches the descriptor even when no element is written, for example
     * for a null page encoding.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null && !value.equals("")) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    /**
     * Adds one element per value through insertText, so repeated tags stay separate, and returns
     * the values in the same order.
     */
    private Vector texts(String tag, Enumeration values) throws DOMException {
        Vector v = new Vector();
        while (values.hasMoreElements()) {
            String value = (String) values.nextElement();
            insertText(tag, value, tags);
            v.addElement(value);
        }
        return v;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // The text is read for every child, including ones whose name matches no branch below
            // and is then dropped.
            String value = getValueString(node.getChildNodes());
            if (name.equals("url-pattern")) {
                url_patterns.addElement(value);
            } else if (name.equals("el-ignored")) {
                // A repeated single-valued element overwrites the earlier one, so the last in the
                // document wins.
                el_ignored = value;
            } else if (name.equals("page-encoding")) {
                page_encoding = value;
            } else if (name.equals("scripting-invalid")) {
                scripting_invalid = value;
            } else if (name.equals("is-xml")) {
                is_xml = value;
            } else if (name.equals("include-prelude")) {
                include_preludes.addElement(value);
            } else if (name.equals("include-coda")) {
                include_codas.addElement(value);
            }
        }
    }

    /** A URL pattern is required; the flags are true or false. */
    public void checkItems() throws ExecuteException {
        if (url_patterns.size() == 0) {
            // Thrown with the name of the missing tag, as the other elements here do for an absent
            // required child.
            throw new ExecuteException("KDJE37321-E", new Object[] { "url-pattern" });
        }
        flag("el-ignored", el_ignored);
        flag("scripting-invalid", scripting_invalid);
        flag("is-xml", is_xml);
    }

    private static void flag(String tag, String value) throws ExecuteException {
        // The comparison is case-sensitive: "yes" or "TRUE" throws KDJE37322-E with the tag and
        // the value, while null and "" pass.
        if (value != null && !value.equals("") && !value.equals("true") && !value.equals("false")) {
            throw new ExecuteException("KDJE37322-E", new Object[] { tag, value });
        }
    }

    /** The property group this element gives. */
    public JSPPropertyGroupDescriptor toJspPropertyGroup() {
        JSPPropertyGroupDescriptor d = DescriptorFactory.createJSPPropertyGroupDescriptor();
        for (int i = 0; i < url_patterns.size(); i++) {
            d.addUrlPattern((String) url_patterns.elementAt(i));
        }
        // Boolean.valueOf gives false for null, "" or anything but a case-insensitive "true", so a
        // missing flag becomes false.
        d.setElIgnored(Boolean.valueOf(el_ignored).booleanValue());
        d.setPageEncoding(page_encoding);
        d.setScriptingInvalid(Boolean.valueOf(scripting_invalid).booleanValue());
        d.setIsXml(Boolean.valueOf(is_xml).booleanValue());
        for (int i = 0; i < include_preludes.size(); i++) {
            // Preludes and codas are added one by one, in document order, to the sets the
            // descriptor's getters return.
            d.getIncludePreludeSet().add(include_preludes.elementAt(i));
        }
        for (int i = 0; i < include_codas.size(); i++) {
            d.getIncludeCodaSet().add(include_codas.elementAt(i));
        }
        return d;
    }
}
