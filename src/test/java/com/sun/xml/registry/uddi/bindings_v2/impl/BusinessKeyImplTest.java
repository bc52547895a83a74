/*
 * Round-trips a UDDI v2 businessKey element through its binding class. read connects a
 * namespace-aware SAX parser to an UnmarshallingContext whose first content handler is the key's
 * own unmarshaller, and serializeElementBody writes the element back through an XMLSerializer. The
 * tests cover an escaped ampersand and the refusal of a wrong element or a missing value.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import com.sun.xml.registry.uddi.bindings_v2.impl.runtime.UnmarshallingContext;
import com.sun.xml.registry.uddi.bindings_v2.impl.runtime.XMLSerializer;

public class BusinessKeyImplTest {

    private static BusinessKeyImpl read(String xml) throws Exception {
        SAXParserFactory parsers = SAXParserFactory.newDefaultInstance();
        // Namespace awareness makes the parser report the element's namespace URI to the handler.
        parsers.setNamespaceAware(true);
        XMLReader reader = parsers.newSAXParser().getXMLReader();
        UnmarshallingContext context = new UnmarshallingContext();
        BusinessKeyImpl key = new BusinessKeyImpl();
        // The key's unmarshaller is pushed before parsing so that it receives the root element.
        context.pushContentHandler(key.createUnmarshaller(context));
        reader.setContentHandler(context);
        reader.parse(new InputSource(new StringReader(xml)));
        return key;
    }

    @Test
    public void businessKeyIsReadAndWrittenBack() throws Exception {
        String xml = "<businessKey xmlns=\"urn:uddi-org:api_v2\">uuid:1 &amp; 2</businessKey>";
        BusinessKeyImpl key = read(xml);
        // &amp; is decoded to a single & in the value and escaped again on output, so the written
        // text equals the input.
        assertEquals("uuid:1 & 2", key.getValue());

        StringWriter out = new StringWriter();
        key.serializeElementBody(new XMLSerializer(out));
        assertEquals(xml, out.toString());
    }

    @Test
    public void otherElementOrMissingValueIsRefused() throws Exception {
        try {
            read("<tModelKey xmlns=\"urn:uddi-org:api_v2\">uuid:1</tModelKey>");
            fail("another element was read as a businessKey");
        } catch (SAXException expected) {
        }
        try {
            new BusinessKeyImpl().serializeElementBody(new XMLSerializer(new StringWriter()));
            fail("a businessKey without a value was written");
        } catch (SAXException expected) {
        }
    }
}
