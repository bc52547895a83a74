/*
 * Parses a WSDL file once, in the constructor, and keeps the name of every service element and of
 * every port element found beneath a service, each paired with the root's targetNamespace. The two
 * getters return arrays of those pairs in document order.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a WSDL 1.1 file for the names the web service screens offer: the services and their
 * ports, each qualified by the definitions' target namespace. A file that can't be read or parsed
 * is an IllegalArgumentException.
 */
public class WSDLParser {

    private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

    /** A namespace and local part, as the screens show them. */
    public static class QName {
        public String namespace;
        public String localpart;

        public QName(String namespace, String localpart) {
            this.namespace = namespace;
            this.localpart = localpart;
        }
    }

    private final Vector services = new Vector();
    private final Vector ports = new Vector();

    public WSDLParser(String wsdlFile) {
        Element defs;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Needed for getNamespaceURI and getLocalName to report namespaces; without it they
            // return null and every file fails the root check.
            dbf.setNamespaceAware(true);
            defs = dbf.newDocumentBuilder().parse(new File(wsdlFile)).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to read WSDL " + wsdlFile + ": " + e, e);
        }
        // The root must be definitions in the WSDL 1.1 namespace; the prefix the file uses does
        // not matter.
        if (!WSDL_NS.equals(defs.getNamespaceURI()) || !"definitions".equals(defs.getLocalName())) {
            throw new IllegalArgumentException("Not a WSDL document: " + wsdlFile);
        }
        // DOM returns an empty string for a missing attribute, so the names then carry an empty
        // namespace rather than null.
        String tns = defs.getAttribute("targetNamespace");
        // Searches all descendants of the root in document order, not only its direct children.
        NodeList svcs = defs.getElementsByTagNameNS(WSDL_NS, "service");
        for (int i = 0; i < svcs.getLength(); i++) {
            Element svc = (Element) svcs.item(i);
            services.add(new QName(tns, svc.getAttribute("name")));
            NodeList svcPorts = svc.getElementsByTagNameNS(WSDL_NS, "port");
            for (int j = 0; j < svcPorts.getLength(); j++) {
                ports.add(new QName(tns, ((Element) svcPorts.item(j)).getAttribute("name")));
            }
        }
    }

    public QName[] getAllServiceQNames() {
        return (QName[]) services.toArray(new QName[services.size()]);
    }

    public QName[] getAllPortQNames() {
        return (QName[]) ports.toArray(new QName[ports.size()]);
    }
}
