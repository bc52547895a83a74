/*
 * Turns a bean descriptor's around-invoke entries into around-invoke elements, one per entry in
 * the descriptor's order, each with its method name and, when known, its class. Nothing is parsed
 * back into this node.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.deployment.EjbDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

import java.util.Vector;

/**
 * A around-invoke method of a bean, as its descriptor holds it (from the deployment descriptor or the
 * bean's annotations): the class and method called (class, method-name).
 */
public class AroundInvokeMethod extends EJBElementNode {

    private static String[] tags = { "class", "method-name" };

    /** The around-invoke elements of the bean's around-invoke methods. */
    public static Vector createNode(XmlDocument doc, EjbDescriptor desc) throws DOMException {
        Vector v = new Vector();
        Vector callbacks = desc.getAroundInvoke();
        for (int i = 0; i < callbacks.size(); i++) {
            com.elbelio.software.ejb.deployment.AroundInvoke c = (com.elbelio.software.ejb.deployment.AroundInvoke) callbacks.elementAt(i);
            AroundInvokeMethod node = (AroundInvokeMethod) doc.createElementEx("around-invoke");
            // A null or empty class name leaves out the class element, so only method-name is
            // written.
            if (c.getClassName() != null && !c.getClassName().equals("")) {
                node.replaceText("class", c.getClassName(), tags);
            }
            node.replaceText("method-name", c.getMethodName(), tags);
            v.addElement(node);
        }
        // A bean with no around-invoke entries gives an empty Vector.
        return v;
    }
}
