/*
 * Checks that a property file parsed with validation keeps to its DTD. The public id is resolved
 * through XmlUtil's registered catalog, and errors go to EJBErrorHandler. The private parse helper
 * builds the reader, counts the elements it sees and returns that count. The test then runs one
 * document that keeps to the DTD and one that declares an unknown element.
 */
package com.elbelio.software.ejb.cli.xml.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.apache.crimson.parser.Resolver;
import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The property files the admin commands read are parsed validating, with the DTDs the catalog
 * (XmlUtil) resolves and the commands' error handler: a file that keeps to its DTD is read, one
 * that breaks it is refused.
 */
public class PropertyFileDtdTest {

    private static final String HEAD = "<?xml version=\"1.0\"?>\n<!DOCTYPE hitachi-connector-property PUBLIC "
        + "\"-//Hitachi, Ltd.//DTD Connector Property 7.6//EN\" \"http://localhost/x.dtd\">\n";

    /**
     * Validation is switched on before the parser is made, and the handlers are set before parse.
     * The second case below relies on a validation error leaving parse as a SAXParseException.
     */
    private static int parse(String xml) throws Exception {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setValidating(true);
        XMLReader reader = spf.newSAXParser().getXMLReader();
        reader.setEntityResolver(XmlUtil.registPublicID_ResName(new Resolver()));
        reader.setErrorHandler(new EJBErrorHandler());
        // The anonymous handler can capture only effectively final locals, so the count lives in a
        // one-element array.
        final int[] elements = new int[1];
        reader.setContentHandler(new DefaultHandler() {
            public void startElement(String uri, String local, String qName, Attributes atts) {
                elements[0]++;
            }
        });
        InputSource in = new InputSource(new StringReader(xml));
        in.setSystemId("");
        reader.parse(in);
        return elements[0];
    }

    @Test
    public void fileOfItsDtdIsReadAndOneBreakingItIsRefused() throws Exception {
        // Three elements are counted: the root, display-name and vendor-name. For this to pass,
        // the DTD must also allow the xml:lang attribute.
        assertEquals(3, parse(HEAD + "<hitachi-connector-property><display-name xml:lang=\"en\">ra</display-name>"
            + "<vendor-name>v</vendor-name></hitachi-connector-property>"));
        try {
            // The unknown element must make parse throw before fail is reached.
            parse(HEAD + "<hitachi-connector-property><no-such-element/></hitachi-connector-property>");
            fail("an element the DTD does not declare was accepted");
        } catch (SAXParseException expected) {
        }
    }
}
