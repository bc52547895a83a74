/*
 * Turns each application exception of an EJB-JAR descriptor into an application-exception element
 * that holds its exception class and its rollback flag as text. The elements come back in the
 * order the bundle's collection iterates, and none of them is attached to a parent here.
 */
package com.elbelio.software.ejb.cli.xml.EjbJarProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

import java.util.Iterator;
import java.util.Vector;

/**
 * An application-exception of an EJB-JAR, as its descriptor holds it: the exception class and
 * whether it rolls the transaction back (exception-class, rollback).
 */
public class ApplicationException extends EJBElementNode {

    /**
     * Child tags of application-exception; every replaceText call below passes this array.
     */
    private static String[] tags = { "exception-class", "rollback" };

    /** The application-exception elements of the EJB-JAR's application exceptions. */
    public static Vector createNode(XmlDocument doc, EjbBundleDescriptor bundle) throws DOMException {
        Vector v = new Vector();
        for (Iterator i = bundle.getAppExceptions().iterator(); i.hasNext();) {
            // The deployment class shares the simple name of this element class, so it is written
            // out in full.
            com.elbelio.software.ejb.deployment.ApplicationException e = (com.elbelio.software.ejb.deployment.ApplicationException) i.next();
            ApplicationException node = (ApplicationException) doc.createElementEx("application-exception");
            node.replaceText("exception-class", e.getExceptionClass(), tags);
            node.replaceText("rollback", String.valueOf(e.getRollback()), tags);
            v.addElement(node);
        }
        return v;
    }
}
