/*
 * Creates the element objects for a session bean property document. A tag that DTDTags maps to a
 * class is instantiated through that class's no-argument constructor, and any other tag gets a
 * plain ElementNode. Both kinds pass through created before being returned, and the namespace form
 * ignores its namespace argument.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp;

import com.elbelio.software.ejb.xmlparser.tree.ElementNode;
import com.elbelio.software.ejb.xmlparser.tree.XmlDocumentBuilder;

import org.apache.crimson.tree.ElementEx;
import org.apache.crimson.tree.ElementFactory;
import org.w3c.dom.DOMException;

/**
 * Builds the document of a session bean property file (SessionBeanProperty) and makes its elements: each tag
 * that DTDTags names becomes an object of its class, any other a plain element.
 */
public class EJBElementFactory extends XmlDocumentBuilder implements ElementFactory {

    public EJBElementFactory(SessionBeanProperty property) {
    }

    public ElementEx createElementEx(String tag) {
        Class c = DTDTags.get(tag);
        ElementEx e;
        if (c == null) {
            e = new ElementNode();
        } else {
            try {
                e = (ElementEx) c.getDeclaredConstructor().newInstance();
            } catch (Exception ex) {
                // Reflection failures, such as no public no-argument constructor, are rethrown as
                // a DOMException naming the tag.
                throw new DOMException(DOMException.INVALID_STATE_ERR, tag + ": " + ex);
            }
        }
        created(e);
        return e;
    }

    public ElementEx createElementEx(String namespaceURI, String tag) {
        return createElementEx(tag);
    }
}
