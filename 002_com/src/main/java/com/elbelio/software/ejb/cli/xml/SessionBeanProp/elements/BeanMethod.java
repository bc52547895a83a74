/*
 * Builds a bean-method element from a MethodDescriptor. The method name is always written, and the
 * parameter types are added as a method-params child only when the descriptor has a parameter
 * list.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodParams;
import com.elbelio.software.ejb.deployment.MethodDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

/** A method of a stateful bean's class named by an init or remove method (bean-method): its name and parameter types (method-name, method-params). */
public class BeanMethod extends EJBElementNode {

    private static String[] tags = { "method-name", "method-params" };

    public static BeanMethod createNode(XmlDocument doc, MethodDescriptor md) throws DOMException {
        BeanMethod node = (BeanMethod) doc.createElementEx("bean-method");
        node.replaceText("method-name", md.getName(), tags);
        // A null parameter list gives no method-params element at all. A non-null but empty one is
        // still passed to MethodParams.
        if (md.getParameterClassNames() != null) {
            node.insertNode(MethodParams.createNode(doc, md.getParameterClassNames()), tags);
        }
        return node;
    }
}
