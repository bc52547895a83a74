/*
 * Unmarshals a small stringsubs definition through a JAXB context built from the ObjectFactory's
 * package. It checks that each part of the document reaches its generated class: defaults, a
 * change pair, a group with file, archive and change-pair-ref entries, and a component referring
 * to the group. The context must come from the org.eclipse.persistence implementation, and the XML
 * is read through an explicitly created namespace-aware parser.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.junit.Test;
import org.xml.sax.InputSource;

public class StringsubsUnmarshalTest {

    /**
     * Single quotes are valid XML attribute delimiters; every element inherits the namespace
     * declared on the root, which is what the generated classes are bound to.
     */
    private static final String XML =
        "<stringsubs-definition xmlns='http://xmlns.oracle.com/cie/glassfish/stringsubs'>"
        + "<defaults><property key='mode' value='text'/></defaults>"
        + "<change-pair id='port' before='@PORT@' after='8080'/>"
        + "<group id='config'><file-entry name='config/domain.xml'/>"
        + "<archive name='lib/app.jar'><member-entry name='app.properties'/></archive>"
        + "<change-pair-ref name='port'/></group>"
        + "<component name='server'><group-ref name='config'/></component>"
        + "</stringsubs-definition>";

    @Test
    public void definitionUnmarshalsThroughTheObjectFactory() throws Exception {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
        // Checks, by class name, which JAXB implementation the context lookup chose.
        assertTrue(context.getClass().getName().startsWith("org.eclipse.persistence."));

        // The JDK's own parser: the Crimson parser on the class path lacks features the
        // JAXB implementation sets.
        SAXParserFactory parsers = SAXParserFactory.newDefaultInstance();
        // Without namespace awareness the elements would not match the namespace the generated
        // classes are bound to.
        parsers.setNamespaceAware(true);
        SAXSource source = new SAXSource(parsers.newSAXParser().getXMLReader(), new InputSource(new StringReader(XML)));
        // The root element comes back wrapped in a JAXBElement, so its value is unwrapped before
        // the cast.
        JAXBElement<?> root = (JAXBElement<?>) context.createUnmarshaller().unmarshal(source);
        StringsubsDefinition definition = (StringsubsDefinition) root.getValue();

        assertEquals("text", definition.getDefaults().getProperty().get(0).getValue());
        ChangePair pair = definition.getChangePair().get(0);
        // Before and after are joined into one string so a single assertion checks both
        // attributes.
        assertEquals("@PORT@ 8080", pair.getBefore() + " " + pair.getAfter());
        Group group = definition.getGroup().get(0);
        assertEquals("config/domain.xml", group.getFileEntry().get(0).getName());
        assertEquals("app.properties", group.getArchive().get(0).getMemberEntry().get(0).getName());
        assertEquals("port", group.getChangePairRef().get(0).getName());
        assertEquals("config", definition.getComponent().get(0).getGroupRef().get(0).getName());
    }
}
