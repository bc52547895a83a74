/*
 * Once parsing of a rar element is done, picks out its connector property child and keeps it for
 * getConnectorProp; other children are skipped.
 */
package com.elbelio.software.ejb.cli.xml.AppAllProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.HitachiConnectorProp;

import org.apache.crimson.tree.ParseContext;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * A resource adapter of an application all-property file (rar): its connector property.
 */
public class RarProp extends EJBElementNode {

    private HitachiConnectorProp connector_prop = null;

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("hitachi-connector-property")) {
                // With more than one such child the last one wins; with none, getConnectorProp
                // stays null.
                connector_prop = (HitachiConnectorProp) node;
            }
        }
    }

    public HitachiConnectorProp getConnectorProp() {
        return connector_prop;
    }
}
