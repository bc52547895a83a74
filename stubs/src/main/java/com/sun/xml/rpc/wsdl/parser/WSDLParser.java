package com.sun.xml.rpc.wsdl.parser;

import com.sun.xml.rpc.wsdl.document.WSDLDocument;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Stand-in for the JAX-RPC tool's WSDL parser: reads the document with the JDK's XML parser.
 */
public class WSDLParser {

    public WSDLDocument parse(InputSource source) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return new WSDLDocument(factory.newDocumentBuilder().parse(source).getDocumentElement());
    }
}
