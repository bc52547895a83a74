/*
 * Converts between a descriptor's language-tagged icon URIs and its icon elements. createNode
 * groups the small and large icon sets by language and writes one icon element for each language,
 * holding both sizes. doneParse reads the two file names back from a parsed element. toIcon then
 * adds them to a descriptor under the language that getXmlLangAttr gives.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.LangKeeper;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * An icon of a bundle or bean in one language (the xml:lang attribute, "en" when absent): the
 * small and large icon file names (small-icon, large-icon).
 */
public class Icon extends EJBElementNode {

    private static String[] tags = { "small-icon", "large-icon" };

    /**
     * Filled by doneParse or by the setter; toIcon skips it when it is null or empty.
     */
    private String small_icon = null;

    private String large_icon = null;

    public static Icon createNodeEmpty(XmlDocument doc) throws DOMException {
        return (Icon) doc.createElementEx("icon");
    }

    /** One icon element a language of the descriptor's small and large icons. */
    public static Vector createNode(XmlDocument doc, Descriptor desc) throws DOMException {
        Map small = byLang(desc.getSmallIconUriSet());
        Map large = byLang(desc.getLargeIconUriSet());
        // Languages in order of first appearance: those with small icons come first, then any that
        // only large icons have, because putAll keeps the position of an existing key. Example:
        // small {en, ja} and large {ja, fr} give en, ja, fr.
        LinkedHashMap langs = new LinkedHashMap(small);
        langs.putAll(large);
        Vector v = new Vector();
        for (Iterator i = langs.keySet().iterator(); i.hasNext();) {
            String lang = (String) i.next();
            Icon node = createNodeEmpty(doc);
            // A null or empty language writes no attribute, which getXmlLangAttr later reads as
            // "en".
            if (lang != null && lang.length() > 0) {
                node.setAttribute("xml:lang", lang);
            }
            // For a language that has no icon of one size, the map lookup gives null and that null
            // is passed to the setter.
            node.setSmallIcon((String) small.get(lang));
            node.setLargeIcon((String) large.get(lang));
            v.addElement(node);
        }
        return v;
    }

    /**
     * Maps each LangKeeper's language to its text in the set's iteration order; when two entries
     * share a language, the later one wins.
     */
    private static Map byLang(java.util.Set uris) {
        LinkedHashMap m = new LinkedHashMap();
        for (Iterator i = uris.iterator(); i.hasNext();) {
            LangKeeper k = (LangKeeper) i.next();
            m.put(k.getXmlLang(), k.getTagText());
        }
        return m;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("small-icon")) {
                small_icon = getValueString(node.getChildNodes());
            } else if (name.equals("large-icon")) {
                large_icon = getValueString(node.getChildNodes());
            }
        }
    }

    /** The language of the icons ("en" when the element names none). */
    public String getXmlLangAttr() {
        String lang = getAttribute("xml:lang");
        // DOM getAttribute gives an empty string for an absent attribute, and null is covered as
        // well, so both fall back to "en".
        return (lang == null || lang.length() == 0) ? "en" : lang;
    }

    private void setSmallIcon(String value) throws DOMException {
        replaceText("small-icon", value, tags);
        small_icon = value;
    }

    private void setLargeIcon(String value) throws DOMException {
        replaceText("large-icon", value, tags);
        large_icon = value;
    }

    /** Adds this element's icons, in its language, to the descriptor, and gives it back. */
    public <T extends Descriptor> T toIcon(T desc) {
        if (small_icon != null && small_icon.length() > 0) {
            // Both icons are filed under the element's single language, so an element without
            // xml:lang adds them under "en".
            desc.addSmallIconUri(DescriptorFactory.createLangKeeper(getXmlLangAttr(), small_icon));
        }
        if (large_icon != null && large_icon.length() > 0) {
            desc.addLargeIconUri(DescriptorFactory.createLangKeeper(getXmlLangAttr(), large_icon));
        }
        return desc;
    }
}
