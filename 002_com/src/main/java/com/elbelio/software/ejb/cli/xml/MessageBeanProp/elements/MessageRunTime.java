/*
 * Moves a message-driven bean's pool and front-EJB settings between its descriptor and the XML
 * tree. createNode builds the element from a descriptor, and doneParse collects the parsed
 * children into the two fields. checkItems validates those fields, and toRunTime writes them back
 * into a descriptor, so checkItems must run first. The element name depends on which factory built
 * the document.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.AppAllProp.EJBElementFactory;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.PooledInstance;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The server settings of a message-driven bean (runtime; message-runtime in an application
 * all-property file): its instance pool and whether it is a front EJB (front-ejb).
 */
public class MessageRunTime extends EJBElementNode {

    private static String[] tags = { "pooled-instance", "front-ejb" };

    private PooledInstance pooled_instance = null;

    private String front_ejb = null;

    public static MessageRunTime createNode(XmlDocument doc, EjbMessageBeanDescriptor desc) throws DOMException {
        // When the document's factory is the application all-property one, the element is
        // message-runtime, otherwise runtime. The factory in use must map that name to this class,
        // or the cast fails.
        MessageRunTime node = (MessageRunTime) doc.createElementEx(
            (doc.getElementFactory() instanceof EJBElementFactory) ? "message-runtime" : "runtime");
        node.pooled_instance = PooledInstance.createNode(doc, desc);
        node.insertNode(node.pooled_instance, tags);
        // front-ejb is always written, as true or false from isFrontEjb.
        node.front_ejb = String.valueOf(desc.isFrontEjb());
        node.replaceText("front-ejb", node.front_ejb, tags);
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("pooled-instance")) {
                // The child is used as the PooledInstance object the factory made for that tag.
                pooled_instance = (PooledInstance) node;
            } else if (node.getNodeName().equals("front-ejb")) {
                front_ejb = getValueString(node.getChildNodes());
            }
        }
    }

    /** The pool is required and checked; front-ejb is true or false. */
    public void checkItems() throws ExecuteException {
        if (pooled_instance == null) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "pooled-instance" });
        }
        // The pool is checked with the entity-bean check, called with the argument 0.
        pooled_instance.checkItemsForEntityBean(0);
        // Only the exact strings true and false pass, so TRUE or yes fails. An empty or missing
        // value also passes, and toRunTime then treats it as false.
        if (front_ejb != null && !front_ejb.equals("") && !front_ejb.equals("true") && !front_ejb.equals("false")) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "front-ejb", front_ejb });
        }
    }

    /** Sets the bean's pool and front EJB flag (false when not given). */
    public void toRunTime(EjbMessageBeanDescriptor desc) {
        // This expects checkItems to have passed, since pooled_instance must not be null here.
        pooled_instance.toPooledInstance(desc);
        desc.setIsFrontEjb("true".equals(front_ejb));
    }
}
