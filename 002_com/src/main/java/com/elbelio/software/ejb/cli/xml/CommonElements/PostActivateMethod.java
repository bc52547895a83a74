/*
 * Writes one post-activate element for each post-activate callback the bean's descriptor holds, in
 * the Vector's order. Only output is handled here: no fields are kept and nothing is read back.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.deployment.EjbDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

import java.util.Vector;

/**
 * A post-activate callback of a bean, as its descriptor holds it (from the deployment descriptor or the
 * bean's annotations): the class and method called (lifecycle-callback-class, lifecycle-callback-method).
 */
public class PostActivateMethod extends EJBElementNode {

    private static String[] tags = { "lifecycle-callback-class", "lifecycle-callback-method" };

    /** The post-activate elements of the bean's post-activate callbacks. */
    public static Vector createNode(XmlDocument doc, EjbDescriptor desc) throws DOMException {
        Vector v = new Vector();
        // An empty callback Vector gives an empty result.
        Vector callbacks = desc.getPostActivate();
        for (int i = 0; i < callbacks.size(); i++) {
            com.elbelio.software.ejb.deployment.LifecycleCallback c = (com.elbelio.software.ejb.deployment.LifecycleCallback) callbacks.elementAt(i);
            PostActivateMethod node = (PostActivateMethod) doc.createElementEx("post-activate");
            // A null or empty class name writes no lifecycle-callback-class child, while the
            // method name is always written.
            if (c.getClassName() != null && !c.getClassName().equals("")) {
                node.replaceText("lifecycle-callback-class", c.getClassName(), tags);
            }
            node.replaceText("lifecycle-callback-method", c.getMethodName(), tags);
            v.addElement(node);
        }
        return v;
    }
}
