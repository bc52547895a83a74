/*
 * Holds the interceptor classes of one binding's interceptor-order in calling order. createNode
 * fills the list from a binding and doneParse fills it from parsed XML. getInterceptorClass
 * returns that same list.
 */
package com.elbelio.software.ejb.cli.xml.EjbJarProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/** The interceptor-order of an interceptor binding: its interceptor classes in calling order (interceptor-class). */
public class InterceptorOrder extends EJBElementNode {

    private static String[] tags = { "interceptor-class" };

    /**
     * Class names as strings, in document order. getInterceptorClass hands out this Vector itself,
     * so a caller's changes show up here.
     */
    private Vector interceptor_class = new Vector();

    public static InterceptorOrder createNode(XmlDocument doc, com.elbelio.software.ejb.deployment.InterceptorBinding binding) throws DOMException {
        InterceptorOrder node = (InterceptorOrder) doc.createElementEx("interceptor-order");
        Vector classes = binding.getInterceptorOrderClass();
        for (int i = 0; i < classes.size(); i++) {
            // Each class is written to the element and recorded in the list in the same order. A
            // node built here therefore answers getInterceptorClass without a doneParse.
            node.insertText("interceptor-class", (String) classes.elementAt(i), tags);
            node.interceptor_class.addElement(classes.elementAt(i));
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("interceptor-class")) {
                interceptor_class.addElement(getValueString(node.getChildNodes()));
            }
        }
    }

    public Vector getInterceptorClass() {
        return interceptor_class;
    }
}
