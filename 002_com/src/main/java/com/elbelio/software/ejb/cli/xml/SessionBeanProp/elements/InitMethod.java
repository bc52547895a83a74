/*
 * Turns each init method of a session descriptor into an init-method element, in the descriptor's
 * order. Each element holds the create method first and then the bean method, both built by their
 * own element classes. The elements are returned in a Vector for the caller to place.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

import java.util.Vector;

/**
 * An init-method of a stateful bean, as its descriptor holds it: the home's create method
 * (create-method) and the bean method that serves it (bean-method).
 */
public class InitMethod extends EJBElementNode {

    private static String[] tags = { "create-method", "bean-method" };

    /** The init-method elements of the bean's init methods. */
    public static Vector createNode(XmlDocument doc, EjbSessionDescriptor desc) throws DOMException {
        Vector v = new Vector();
        // With no init methods, the result is an empty Vector.
        Vector methods = desc.getInitMethod();
        for (int i = 0; i < methods.size(); i++) {
            // The deployment class with the same simple name is written out in full to keep it
            // apart from this element class.
            com.elbelio.software.ejb.deployment.InitMethod m = (com.elbelio.software.ejb.deployment.InitMethod) methods.elementAt(i);
            InitMethod node = (InitMethod) doc.createElementEx("init-method");
            node.insertNode(CreateMethod.createNode(doc, m.getCreateMethod()), tags);
            node.insertNode(BeanMethod.createNode(doc, m.getBeanMethod()), tags);
            v.addElement(node);
        }
        return v;
    }
}
