/*
 * Moves one error page between its XML element and an ErrorPageDescriptorImpl. createNode writes
 * the code, exception type and location that are present. doneParse reads them back as text.
 * checkItems requires only the location. toErrorPage parses the code into an int, so that text
 * must be numeric by then. createNodes maps an enumeration of descriptors to elements in order.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.ErrorPageDescriptorImpl;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An error-page of a web application: the page (location) shown for an HTTP error code (error-code) or
 * an exception type (exception-type).
 */
public class ErrorPage extends EJBElementNode {

    /**
     * Passed to every replaceText call along with the tag being written.
     */
    private static String[] tags = { "error-code", "exception-type", "location" };

    private String error_code = null;

    private String exception_type = null;

    private String location = null;

    public static ErrorPage createNode(XmlDocument doc, ErrorPageDescriptorImpl d) throws DOMException {
        ErrorPage node = (ErrorPage) doc.createElementEx("error-page");
        // A code of 0 means none, so no error-code child is written; e.g. 404 is written as "404".
        node.error_code = node.text("error-code", (d.getErrorCode() != 0) ? String.valueOf(d.getErrorCode()) : null);
        node.exception_type = node.text("exception-type", d.getExceptionType());
        node.location = node.text("location", d.getLocation());
        return node;
    }

    /**
     * Skips null values, so an error page with only an exception type gets no error-code child.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Text is read for every child; unknown names are dropped, and a repeated name keeps
            // the last one.
            String value = getValueString(node.getChildNodes());
            if (name.equals("error-code")) {
                error_code = value;
            } else if (name.equals("exception-type")) {
                exception_type = value;
            } else if (name.equals("location")) {
                location = value;
            }
        }
    }

    /**
     * Returns the raw text, untrimmed and possibly empty.
     */
    public String getErorCode() {
        return error_code;
    }

    public String getExceptionType() {
        return exception_type;
    }

    /** The location is required. */
    public void checkItems(WebBundleDescriptor webdesc) throws ExecuteException {
        // Only location is enforced; an element with neither error-code nor exception-type still
        // passes.
        if (location == null || location.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "location" });
        }
    }

    /** The elements of the descriptors (ErrorPageDescriptorImpl objects). */
    public static Vector createNodes(XmlDocument doc, Enumeration ds) throws DOMException {
        Vector v = new Vector();
        while (ds.hasMoreElements()) {
            v.addElement(createNode(doc, (ErrorPageDescriptorImpl) ds.nextElement()));
        }
        return v;
    }

    /** The error page this element gives (error-code a number). */
    public ErrorPageDescriptorImpl toErrorPage() {
        ErrorPageDescriptorImpl d = DescriptorFactory.createErrorPageDescriptorImpl();
        // Empty or absent code leaves the descriptor's default; " 500 " trims to 500, and
        // non-numeric text makes parseInt throw NumberFormatException here, since checkItems does
        // not look at it.
        if (error_code != null && !error_code.equals("")) {
            d.setErrorCode(Integer.parseInt(error_code.trim()));
        }
        // Exception type and location are copied untrimmed and may be null.
        d.setExceptionType(exception_type);
        d.setLocation(location);
        return d;
    }
}
