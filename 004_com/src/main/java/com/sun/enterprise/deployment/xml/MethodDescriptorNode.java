/*
 * Converts between a method XML element and a MethodDescriptor. getDescriptor reads the
 * method-name, optional method-intf and optional method-params children into a new descriptor, and
 * the two setDescriptor variants append the same kinds of children to a node.
 * readMethodDescriptorNodes parses a stream with XMLUtils.getNodesByType, mapping method elements
 * to this class, so each returned node can then be asked for its descriptor. Every call shares the
 * Class object that is loaded once and cached in methodDescriptorNodeClass. The first
 * setDescriptor needs this node to belong to a document before it can create children.
 */
package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import org.apache.crimson.tree.ElementNode;

public class MethodDescriptorNode extends ElementNode {

    /**
     * Public so EjbNode.readEjbNodes and the runtime descriptor readers can map this tag to this class.
     */
    public static String METHOD_TAG = "method";
    static String METHOD_NAME = "method-name";
    private static String METHOD_INTERFACE = "method-intf";
    private static String METHOD_PARAMETERS = "method-params";
    private static String METHOD_PARAMETER = "method-param";
    /**
     * Null until the first readMethodDescriptorNodes call stores the loaded Class here, so
     * Class.forName runs only once.
     */
    static Class methodDescriptorNodeClass;

    public MethodDescriptorNode() {
        setTag(METHOD_TAG);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so this can be called inside an
     * expression; readMethodDescriptorNodes still catches it as a Throwable and reports a
     * ParseException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }  catch  (ClassNotFoundException  e)  {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public MethodDescriptor getDescriptor(EjbDescriptor ejbDescriptor) {
        String methodName = XMLUtils.getTextFor(this, METHOD_NAME);
        String ejbClassSymbol = null;
        // The interface symbol stays null when there is no method-intf element.
        if (XMLUtils.hasNodesUnder(this, METHOD_INTERFACE)) {
            ejbClassSymbol = XMLUtils.getTextFor(this, METHOD_INTERFACE);
        }
        String[] parameterClassNames = null;
        // Null when method-params is absent; a method-params element with no method-param children
        // gives a zero-length array instead, and two children holding int and java.lang.String
        // give {"int", "java.lang.String"} in vector order.
        if (XMLUtils.hasNodesUnder(this, METHOD_PARAMETERS)) {
            java.util.Vector parameterElementNodes = XMLUtils.getVectorOfNodesUnder(this, METHOD_PARAMETER);
            int parameterCount = parameterElementNodes.size();
            parameterClassNames = new String[parameterCount];
            for (int i=0; i<parameterCount; i++) {
                ElementNode parameterNode = (ElementNode) parameterElementNodes.elementAt(i);
                parameterClassNames[i] = XMLUtils.getTextFor(parameterNode, METHOD_PARAMETER);
            }
        }
        MethodDescriptor methodDescriptor = new MethodDescriptor(methodName, "", parameterClassNames, ejbClassSymbol);
        return methodDescriptor;
    }

    /**
     * Same as passing null, since getDescriptor(EjbDescriptor) builds the descriptor only from
     * this node's children.
     */
    public MethodDescriptor getDescriptor() {
        return getDescriptor(null);
    }

    public String getEjbName() {
        return XMLUtils.getTextFor(this, "ejb-name");
    }

    /**
     * Only method elements are mapped. Failures are thrown as a ParseException.
     */
    public static java.util.Vector readMethodDescriptorNodes(java.io.InputStream is) throws ParseException {
        try
        {
            java.util.Hashtable nodeToClass = new java.util.Hashtable();
                    nodeToClass.put(METHOD_TAG, "com.sun.enterprise.deployment.xml.MethodDescriptorNode");
            // The Class is loaded only on the first call and reused after that; the map tells the
            // parser which class to instantiate for each tag name.
            java.util.Vector result = XMLUtils.getNodesByType((methodDescriptorNodeClass != null) ? methodDescriptorNodeClass : (methodDescriptorNodeClass = loadClass("com.sun.enterprise.deployment.xml.MethodDescriptorNode")), nodeToClass, is);
            return result;
        }
        catch(Throwable t)
        {
            throw new ParseException(t.getMessage());
        }
    }

    public void setDescriptor(MethodDescriptor methodDescriptor, EjbDescriptor ejbDescriptor) {
        // The XMLUtils factory builds child elements from the owner document, so a node that is
        // not attached to a document cannot be filled.
        if(getOwnerDocument() == null) throw new IllegalArgumentException("Cannot set the descriptor unless this node has been added to a document");
        XMLUtils factory = new XMLUtils(getOwnerDocument());
        appendChild(factory.getTextNode("ejb-name", ejbDescriptor.getEjbName()));
        // An empty interface symbol writes no method-intf element, and getDescriptor then reads
        // the symbol back as null.
        if (!"".equals(methodDescriptor.getEjbClassSymbol()))
            appendChild(factory.getTextNode(METHOD_INTERFACE, methodDescriptor.getEjbClassSymbol()));
        appendChild(factory.getTextNode(METHOD_NAME, methodDescriptor.getName()));
        // Null parameters write no method-params element, while an empty array writes an empty
        // one, so getDescriptor reads back null or a zero-length array respectively.
        if (methodDescriptor.getParameterClassNames() != null) {
        ElementNode methodsParametersNode = factory.getNode(METHOD_PARAMETERS);
        appendChild(methodsParametersNode);
        for (int i=0; i<methodDescriptor.getParameterClassNames().length; i++) {
            String parameterClassName = methodDescriptor.getParameterClassNames()[i];
            ElementNode parameterNode = factory.getTextNode(METHOD_PARAMETER, parameterClassName);
            methodsParametersNode.appendChild(parameterNode);
        }
        }
    }

    /** Writes the method's name and parameters into the node (an element that holds a method). */
    public void setDescriptor(XMLUtils factory, MethodDescriptor methodDescriptor, ElementNode node) {
        node.appendChild(factory.getTextNode(METHOD_NAME, methodDescriptor.getName()));
        if (methodDescriptor.getParameterClassNames() != null) {
            ElementNode parametersNode = factory.getNode(METHOD_PARAMETERS);
            node.appendChild(parametersNode);
            String[] parameters = methodDescriptor.getParameterClassNames();
            for (int i = 0; i < parameters.length; i++) {
                parametersNode.appendChild(factory.getTextNode(METHOD_PARAMETER, parameters[i]));
            }
        }
    }
}
