/*
 * Builds DOM documents in memory, wraps them in ConfigUnit and Root, and checks that navigation
 * rules, cases and managed beans read from the DOM and that edits through the wrapper objects land
 * in the same document.
 */
package com.sun.rave.insync.faces.config;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class RootTest {

    /**
     * getBytes uses the platform charset, which is enough for the ASCII markup used here.
     */
    private static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes()));
    }

    @Test
    public void navigationRulesKeepTheirViewsAndCases() throws Exception {
        Document doc = parse("<faces-config><navigation-rule><from-view-id>/Page1.jsp</from-view-id>"
            + "<navigation-case><from-outcome>ok</from-outcome><to-view-id>/Page2.jsp</to-view-id></navigation-case>"
            + "</navigation-rule><application/></faces-config>");
        Root root = new Root(new ConfigUnit(doc));
        NavigationRule rule = root.getRules()[0];
        // The stored view has a leading slash, which the getter strips.
        assertEquals("Page1.jsp", rule.getFromView());
        assertEquals(1, rule.getCases().length);

        NavigationRule added = root.addRule();
        added.setFromView("Page3.jsp");
        // The setter adds the slash back; index 1 is used because the new rule follows the one
        // already parsed.
        assertEquals("/Page3.jsp", doc.getElementsByTagName("from-view-id").item(1).getTextContent());
        // Setting just "/" leaves the stored view as it was, which the next assertion expects.
        added.setFromView("/");
        assertEquals("Page3.jsp", added.getFromView());
        added.addCase();
        assertEquals(2, doc.getElementsByTagName("navigation-case").getLength());

        // Removing a rule drops its element from the document as well as from the rule list.
        root.removeRule(rule);
        assertEquals(1, root.getRules().length);
        assertEquals(1, doc.getElementsByTagName("navigation-rule").getLength());
    }

    @Test
    public void aDocumentWithoutRootGetsFacesConfig() throws Exception {
        // An empty document has no root element; adding the first bean must create a faces-config
        // root for it.
        Document doc = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
        ConfigUnit unit = new ConfigUnit(doc);
        unit.addManagedBean().setName("Bean1");
        assertEquals("faces-config", doc.getDocumentElement().getTagName());
        assertEquals("Bean1", unit.getManagedBeans()[0].getName());
    }
}
