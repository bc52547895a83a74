/*
 * Builds a create-method element from a MethodDescriptor. It writes the method name, then the
 * parameter types as a method-params child, but only when the descriptor supplies a parameter
 * list.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodParams;
import com.elbelio.software.ejb.deployment.MethodDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

/** The create method of a stateful bean's home that an init method serves (create-method): its name and parameter types (method-name, method-params). */
public class CreateMethod extends EJBElementNode {

    private static String[] tags = { "method-name", "method-params" };

    public static CreateMethod createNode(XmlDocument doc, MethodDescriptor md) throws DOMException {
        CreateMethod node = (CreateMethod) doc.createElementEx("create-method");
        node.replaceText("method-name", md.getName(), tags);
        // When the list is null, method-params is left out. A non-null but empty list is still
        // passed to MethodParams.
        if (md.getParameterClassNames() != null) {
            node.insertNode(MethodParams.createNode(doc, md.getParameterClassNames()), tags);
        }
        return node;
    }
}
