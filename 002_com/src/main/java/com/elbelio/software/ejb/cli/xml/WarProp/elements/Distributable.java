/*
 * Builds the empty distributable element, whose mere presence carries the setting, so it keeps no
 * fields and reads no children.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

/** The distributable mark of a web application: present when it may run distributed. */
public class Distributable extends EJBElementNode {

    public static Distributable createNode(XmlDocument doc) throws DOMException {
        return (Distributable) doc.createElementEx("distributable");
    }
}
