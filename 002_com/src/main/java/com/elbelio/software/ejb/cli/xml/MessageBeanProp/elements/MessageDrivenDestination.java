/*
 * Moves a message-driven bean's destination settings in both directions between its descriptor and
 * the XML tree. createNode writes the descriptor's values as child elements, and doneParse reads
 * the child text back into the two string fields. checkItems validates those fields against
 * DTDTags, and toMessageDrivenDestination writes them into a descriptor. The fields are the state
 * these steps share, so checkItems is meant to run before the conversion.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.DTDTags;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The message-driven-destination of a message-driven bean: a queue or a topic (destination-type)
 * and, for a topic, whether its subscription is durable (subscription-durability).
 */
public class MessageDrivenDestination extends EJBElementNode {

    private static String[] tags = { "destination-type", "subscription-durability" };

    private String destination_type = null;

    private String subscription_durability = null;

    public static MessageDrivenDestination createNode(XmlDocument doc, EjbMessageBeanDescriptor desc) throws DOMException {
        MessageDrivenDestination node = (MessageDrivenDestination) doc.createElementEx("message-driven-destination");
        // A descriptor without a topic destination is always written as a queue: hasTopicDest
        // false gives javax.jms.Queue.
        node.destination_type = desc.hasTopicDest() ? "javax.jms.Topic" : "javax.jms.Queue";
        node.replaceText("destination-type", node.destination_type, tags);
        // Durability is written only for a topic, so a queue's element has no
        // subscription-durability child, and after parsing the field stays null.
        if (desc.hasTopicDest()) {
            node.subscription_durability = desc.hasDurableSubscription() ? "Durable" : "NonDurable";
            node.replaceText("subscription-durability", node.subscription_durability, tags);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("destination-type")) {
                // If several destination-type children are given, each overwrites the field, so
                // only the last one counts.
                destination_type = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("subscription-durability")) {
                subscription_durability = getValueString(node.getChildNodes());
            }
        }
    }

    /** A destination type the DTD allows; a durability the DTD allows, for a topic only. */
    public void checkItems() throws ExecuteException {
        // A missing or empty destination-type fails with only the element name, while a present
        // but unknown value fails below with the value included.
        if (destination_type == null || destination_type.equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "destination-type" });
        }
        if (!DTDTags.checkData(DTDTags.DESTINATION_TYPE, destination_type)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "destination-type", destination_type });
        }
        // An empty durability counts as absent. A given one is rejected for a queue even if the
        // value itself is valid, so Queue with Durable fails.
        if (subscription_durability != null && !subscription_durability.equals("")) {
            if (destination_type.equals("javax.jms.Queue")
                || !DTDTags.checkData(DTDTags.SUBSCRIPTION_DURABILITY, subscription_durability)) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "subscription-durability", subscription_durability });
            }
        }
    }

    /** Sets the bean's destination kind and durability. */
    public void toMessageDrivenDestination(EjbMessageBeanDescriptor desc) {
        // This expects checkItems to have passed, because destination_type must be non-null here.
        // For a topic, any durability other than exactly Durable, including an absent one, gives a
        // non-durable subscription; a queue always gets false.
        if (destination_type.equals("javax.jms.Topic")) {
            desc.setHasTopicDest();
            desc.setHasDurableSubscription("Durable".equals(subscription_durability));
        } else {
            desc.setHasQueueDest();
            desc.setHasDurableSubscription(false);
        }
    }
}
