/*
 * Turns the pre-passivate callbacks held by an EjbDescriptor into pre-passivate elements, one per
 * callback and in the order getPrePassivate returns them. The document's createElementEx makes
 * each element, which is cast to this class and given the callback's class and method names.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.deployment.EjbDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

import java.util.Vector;

/**
 * A pre-passivate callback of a bean, as its descriptor holds it (from the deployment descriptor or the
 * bean's annotations): the class and method called (lifecycle-callback-class, lifecycle-callback-method).
 */
public class PrePassivateMethod extends EJBElementNode {

    private static String[] tags = { "lifecycle-callback-class", "lifecycle-callback-method" };

    /** The pre-passivate elements of the bean's pre-passivate callbacks. */
    public static Vector createNode(XmlDocument doc, EjbDescriptor desc) throws DOMException {
        Vector v = new Vector();
        Vector callbacks = desc.getPrePassivate();
        for (int i = 0; i < callbacks.size(); i++) {
            com.elbelio.software.ejb.deployment.LifecycleCallback c = (com.elbelio.software.ejb.deployment.LifecycleCallback) callbacks.elementAt(i);
            PrePassivateMethod node = (PrePassivateMethod) doc.createElementEx("pre-passivate");
            // A null or empty class name leaves out the class element entirely, but the method
            // element is set for every callback.
            if (c.getClassName() != null && !c.getClassName().equals("")) {
                node.replaceText("lifecycle-callback-class", c.getClassName(), tags);
            }
            node.replaceText("lifecycle-callback-method", c.getMethodName(), tags);
            v.addElement(node);
        }
        return v;
    }
}
