/*
 * Turns each remove method of a session descriptor into a remove-method element, in the
 * descriptor's order. Each element holds a bean-method child built by BeanMethod and, when the
 * descriptor has one, a retain-if-exception value. The elements are returned in a Vector for the
 * caller to place.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

import java.util.Vector;

/**
 * A remove-method of a stateful bean, as its descriptor holds it: the bean method (bean-method)
 * and whether the bean is kept when it throws an application exception (retain-if-exception).
 */
public class RemoveMethod extends EJBElementNode {

    private static String[] tags = { "bean-method", "retain-if-exception" };

    /** The remove-method elements of the bean's remove methods. */
    public static Vector createNode(XmlDocument doc, EjbSessionDescriptor desc) throws DOMException {
        Vector v = new Vector();
        // With no remove methods, the result is an empty Vector.
        Vector methods = desc.getRemoveMethod();
        for (int i = 0; i < methods.size(); i++) {
            com.elbelio.software.ejb.deployment.RemoveMethod m = (com.elbelio.software.ejb.deployment.RemoveMethod) methods.elementAt(i);
            RemoveMethod node = (RemoveMethod) doc.createElementEx("remove-method");
            node.insertNode(BeanMethod.createNode(doc, m.getBeanMethod()), tags);
            // retain-if-exception is written only when the descriptor holds a non-empty value, and
            // the text is copied without being checked.
            if (m.getRetainExcep() != null && !m.getRetainExcep().equals("")) {
                node.replaceText("retain-if-exception", m.getRetainExcep(), tags);
            }
            v.addElement(node);
        }
        return v;
    }
}
