/*
 * Holds one DocumentBuilder made in the constructor. XMLUtils2.getDocumentHolder parses with it
 * inside synchronized(provider), because a DocumentBuilder is not meant for concurrent parses.
 */
package com.sun.enterprise.deployment.xml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;

/**
 * Hands the descriptor parser (XMLUtils2) one document builder, made once when the server
 * starts, instead of a new builder for each descriptor; the builder reads documents without
 * fetching their DTDs. It is used by one parse at a time.
 */
public class StaticBuilderProvider {

    private final DocumentBuilder builder;

    public StaticBuilderProvider() throws ParserConfigurationException {
        builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // Every external entity, the DTD included, resolves to empty input, so parsing never opens
        // a file or network connection for a DTD.
        builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
    }

    /** The builder; callers parse with it while holding this provider's lock. */
    public DocumentBuilder getDocumentBuilder() {
        return builder;
    }
}
