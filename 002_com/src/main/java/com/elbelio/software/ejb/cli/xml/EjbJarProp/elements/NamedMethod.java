/*
 * Represents a named-method element in both directions. createNode fills it from a method
 * descriptor and doneParse fills it from parsed XML. Both leave the name and the MethodParams
 * child in fields that the getters and checkItems read.
 */
package com.elbelio.software.ejb.cli.xml.EjbJarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodParams;
import com.elbelio.software.ejb.deployment.MethodDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** A named-method of an interceptor binding: the method's name and parameter types (method-name, method-params). */
public class NamedMethod extends EJBElementNode {

    private static String[] tags = { "method-name", "method-params" };

    private String method_name = null;

    /**
     * The method-params child node itself; null when no method-params element exists.
     */
    private MethodParams method_params = null;

    public static NamedMethod createNode(XmlDocument doc, MethodDescriptor md) throws DOMException {
        NamedMethod node = (NamedMethod) doc.createElementEx("named-method");
        node.method_name = md.getName();
        node.replaceText("method-name", node.method_name, tags);
        // A descriptor with no parameter class names gets no method-params element, so
        // getMethodParams returns null for it.
        if (md.getParameterClassNames() != null) {
            node.method_params = MethodParams.createNode(doc, md.getParameterClassNames());
            node.insertNode(node.method_params, tags);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("method-name")) {
                method_name = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("method-params")) {
                // The cast relies on the parser having built this child as a MethodParams. A later
                // method-params replaces an earlier one.
                method_params = (MethodParams) node;
            }
        }
    }

    public String getMethodName() {
        return method_name;
    }

    /** The parameter types, null when the element names none. */
    public String[] getMethodParams() {
        return (method_params == null) ? null : method_params.getMethodParams();
    }

    /** The method name is required. */
    public void checkItems() throws ExecuteException {
        // A name made only of spaces fails the same way as a missing one.
        if (method_name == null || method_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "method-name" });
        }
        // Parameters are checked only when a method-params element exists; its own checkItems does
        // the work.
        if (method_params != null) {
            method_params.checkItems();
        }
    }
}
