/*
 * Builds the interceptors element from the bundle's interceptor list, keeping list order and
 * reducing each interceptor to its class name. No parse or check step exists for this element.
 */
package com.elbelio.software.ejb.cli.xml.EjbJarProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

import java.util.Vector;

/**
 * The interceptors of an EJB-JAR, as its descriptor holds them: one interceptor element a class
 * (interceptor-class). Shown for reference; the file does not change them.
 */
public class Interceptors extends EJBElementNode {

    public static Interceptors createNode(XmlDocument doc, EjbBundleDescriptor bundle) throws DOMException {
        Interceptors node = (Interceptors) doc.createElementEx("interceptors");
        Vector interceptors = bundle.getInterceptors().getInterceptors();
        // An empty list gives an interceptors element with no children.
        for (int i = 0; i < interceptors.size(); i++) {
            Element interceptor = doc.createElement("interceptor");
            Element cls = doc.createElement("interceptor-class");
            // Only the class name is copied; no other interceptor data goes into the element.
            cls.appendChild(doc.createTextNode(((com.sun.enterprise.deployment.Interceptor) interceptors.elementAt(i)).getInterceptorClass()));
            interceptor.appendChild(cls);
            node.appendChild(interceptor);
        }
        return node;
    }
}
