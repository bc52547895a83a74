/*
 * Once the parser has finished an ejb-jar element, sorts its children into typed fields: a single
 * EJB-JAR property and three lists of bean properties, which the getters hand out as they are.
 * Nothing is filled until doneParse runs, so before that the getters give null and empty lists.
 */
package com.elbelio.software.ejb.cli.xml.AppAllProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.HitachiEjbJarProp;

import org.apache.crimson.tree.ParseContext;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * An EJB-JAR of an application all-property file (ejb-jar): its EJB-JAR property and the
 * properties of its session, entity and message-driven beans.
 */
public class EjbJarProp extends EJBElementNode {

    private HitachiEjbJarProp ejb_jar_prop = null;

    private Vector session_bean_prop = new Vector();

    private Vector entity_bean_prop = new Vector();

    private Vector message_bean_prop = new Vector();

    /**
     * Scans the direct children by node name only and skips any other child, text included. A
     * second hitachi-ejb-jar-property replaces the first, while bean properties pile up, so
     * running this twice would list each bean twice.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("hitachi-ejb-jar-property")) {
                // The cast needs the factory to have built this element as HitachiEjbJarProp; a
                // plain element here throws ClassCastException.
                ejb_jar_prop = (HitachiEjbJarProp) node;
            } else if (name.equals("hitachi-session-bean-property")) {
                session_bean_prop.addElement(node);
            } else if (name.equals("hitachi-entity-bean-property")) {
                entity_bean_prop.addElement(node);
            } else if (name.equals("hitachi-message-bean-property")) {
                message_bean_prop.addElement(node);
            }
        }
    }

    public HitachiEjbJarProp getEjbJarProp() {
        return ejb_jar_prop;
    }

    /** The hitachi-session-bean-property elements, in their order. */
    public Vector getSessionBeanProp() {
        return session_bean_prop;
    }

    /** The hitachi-entity-bean-property elements, in their order. */
    public Vector getEntityBeanProp() {
        return entity_bean_prop;
    }

    /** The hitachi-message-bean-property elements, in their order. */
    public Vector getMessageBeanProp() {
        return message_bean_prop;
    }
}
