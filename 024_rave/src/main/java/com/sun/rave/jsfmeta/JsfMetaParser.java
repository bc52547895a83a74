/*
 * Merges the components of one faces config file into a FacesConfigBean, so calling parse for
 * several files in turn builds one combined set keyed by component type. It parses the file with
 * DOM, resolves any DTD to nothing, and for each component element takes its type, class and
 * display names from its direct children.
 */
package com.sun.rave.jsfmeta;

import com.sun.rave.jsfmeta.beans.ComponentBean;
import com.sun.rave.jsfmeta.beans.DisplayNameBean;
import com.sun.rave.jsfmeta.beans.FacesConfigBean;

import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Reads the component elements of a faces config file into a FacesConfigBean. A component
 * already there by type gets the class and display names of the later file.
 */
public class JsfMetaParser {

    /** Throws FileNotFoundException when the URL names no file, as for a jar without the entry. */
    public void parse(URL url, FacesConfigBean facesConfig) throws Exception {
        // The factory is not namespace-aware, so element names are matched as written, prefix
        // included.
        DocumentBuilder builder = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder();
        // the DTD named in the DOCTYPE is not fetched
        builder.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        Document doc;
        InputStream in = url.openStream();
        try {
            doc = builder.parse(in);
        } finally {
            in.close();
        }
        // getElementsByTagName finds component elements at any depth, in document order.
        NodeList list = doc.getDocumentElement().getElementsByTagName("component");
        for (int i = 0; i < list.getLength(); i++) {
            Element ce = (Element) list.item(i);
            String type = childText(ce, "component-type");
            // A component without a component-type cannot be keyed and is skipped.
            if (type == null) {
                continue;
            }
            // Looking up by type first means a repeated type updates the existing bean instead of
            // adding a second.
            ComponentBean component = facesConfig.getComponent(type);
            if (component == null) {
                component = new ComponentBean(type);
                facesConfig.addComponent(component);
            }
            String clazz = childText(ce, "component-class");
            // A later file without component-class keeps the class already set.
            if (clazz != null) {
                component.setComponentClass(clazz);
            }
            // Unlike childText, this loop takes every direct display-name child, each passed with
            // its xml:lang attribute as DOM returns it.
            for (Node n = ce.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && n.getNodeName().equals("display-name")) {
                    component.addDisplayName(new DisplayNameBean(n.getTextContent().trim(),
                            ((Element) n).getAttribute("xml:lang")));
                }
            }
        }
    }

    private static String childText(Element parent, String tag) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(tag)) {
                // Only direct children count and the first match wins; the text is trimmed.
                return n.getTextContent().trim();
            }
        }
        // Null tells the caller the child is absent.
        return null;
    }
}
