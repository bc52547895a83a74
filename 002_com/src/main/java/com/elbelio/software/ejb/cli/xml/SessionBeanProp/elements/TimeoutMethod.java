/*
 * Builds the timeout-method element from the timeout method held by a session descriptor. It
 * writes the method name, and adds a method-params child only when the descriptor has parameter
 * class names. It works in one direction only: it has no parse or check step, and createNodes
 * expects getTimeoutMethod to return a descriptor.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodParams;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.MethodDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

/**
 * The timeout-method of a stateless bean, as its descriptor holds it: the method the timer
 * service calls (method-name, method-params).
 */
public class TimeoutMethod extends EJBElementNode {

    private static String[] tags = { "method-name", "method-params" };

    public static TimeoutMethod createNodes(XmlDocument doc, EjbSessionDescriptor desc) throws DOMException {
        MethodDescriptor md = desc.getTimeoutMethod();
        TimeoutMethod node = (TimeoutMethod) doc.createElementEx("timeout-method");
        node.replaceText("method-name", md.getName(), tags);
        // A null parameter list leaves out the method-params child entirely.
        if (md.getParameterClassNames() != null) {
            node.insertNode(MethodParams.createNode(doc, md.getParameterClassNames()), tags);
        }
        return node;
    }
}
