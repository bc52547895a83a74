package com.sun.xml.rpc.wsdl.document;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the JAX-RPC tool's parsed WSDL document: the definitions with their services and
 * ports, read from the DOM of the document's root element.
 */
public class WSDLDocument {

    private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

    private final Definitions definitions;

    public WSDLDocument(Element root) {
        definitions = new Definitions(root.getAttribute("targetNamespace"));
        // Only service and port elements that are direct children of the root are read; the
        // imports, messages, port types and bindings that JAX-RPC's parser also loads are skipped.
        for (Node s = root.getFirstChild(); s != null; s = s.getNextSibling()) {
            if (isWsdl(s, "service")) {
                Service service = new Service(((Element) s).getAttribute("name"), definitions);
                for (Node p = s.getFirstChild(); p != null; p = p.getNextSibling()) {
                    if (isWsdl(p, "port")) {
                        service.ports.add(new Port(((Element) p).getAttribute("name"), definitions));
                    }
                }
                definitions.services.add(service);
            }
        }
    }

    private static boolean isWsdl(Node node, String name) {
        return node instanceof Element && WSDL_NS.equals(node.getNamespaceURI()) && name.equals(node.getLocalName());
    }

    public Definitions getDefinitions() {
        return definitions;
    }
}
