/*
 * Writes small documents whose internal DTD allows only an app element holding a name element. The
 * test checks that XmlReader returns a parsed document for a conforming file and throws
 * SAXParseException for one that uses an undeclared element.
 */
package com.sun.enterprise.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXParseException;

public class XmlReaderTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Each call creates a new temporary file and puts the XML declaration and inline DOCTYPE
     * before the given body.
     */
    private File xml(String body) throws Exception {
        File f = dir.newFile();
        FileWriter w = new FileWriter(f);
        w.write("<?xml version=\"1.0\"?>\n<!DOCTYPE app [<!ELEMENT app (name)><!ELEMENT name (#PCDATA)>]>\n" + body);
        w.close();
        return f;
    }

    @Test
    public void validDocumentIsReadAndInvalidOneRefused() throws Exception {
        XmlReader reader = new XmlReader();
        assertEquals("shop", reader.parse(xml("<app><name>shop</name></app>").toURI().toURL())
            .getDocumentElement().getFirstChild().getFirstChild().getNodeValue());
        try {
            // title is not declared in the DTD, so validation fails during the parse.
            new XmlReader().parse(xml("<app><title>shop</title></app>").toURI().toURL());
            fail("invalid document accepted");
        } catch (SAXParseException expected) {
        }
    }
}
