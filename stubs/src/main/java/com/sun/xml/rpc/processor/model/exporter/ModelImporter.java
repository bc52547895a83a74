package com.sun.xml.rpc.processor.model.exporter;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the JAX-RPC tool's reader of a saved model file: the stream must hold an XML
 * document whose root element is "model", else an exception is thrown.
 */
public class ModelImporter {

    /**
     * Only the root element is checked and nothing is kept; the tool's importer also builds the
     * model.
     */
    public ModelImporter(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        String root = factory.newDocumentBuilder().parse(in).getDocumentElement().getLocalName();
        if (!"model".equals(root)) {
            throw new IllegalArgumentException("Not a model file: root element " + root);
        }
    }
}
