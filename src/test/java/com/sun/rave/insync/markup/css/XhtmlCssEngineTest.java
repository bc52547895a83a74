/*
 * Builds a small XHTML tree in memory, creates an XhtmlCssEngine over it, and checks computed and
 * cascaded values. Each test adds style sheets and elements first and only then calls start,
 * because the engine is created over the finished tree. The base URL handed to the engine is a
 * page in a temporary folder, so relative urls and linked sheets resolve there. Values are
 * compared as CSS text, for example colors as rgb(...) triples.
 */
package com.sun.rave.insync.markup.css;

import static org.junit.Assert.assertEquals;

import com.sun.rave.insync.markup.XhtmlDocument;

import java.io.File;
import java.nio.file.Files;

import org.apache.batik.css.engine.CSSStylableElement;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class XhtmlCssEngineTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private XhtmlDocument doc;
    private Element head;
    private Element body;
    private XhtmlCssEngine engine;

    /**
     * Every test gets a fresh html, head and body skeleton to attach its own elements to.
     */
    @Before
    public void setUp() throws Exception {
        doc = new XhtmlDocument();
        Element html = add(doc.createElement("html"), null);
        doc.appendChild(html);
        head = add(doc.createElement("head"), html);
        body = add(doc.createElement("body"), html);
    }

    /**
     * A null parent leaves the element detached, which is how the html root is made before it is
     * attached to the document.
     */
    private Element add(Element e, Element parent) {
        if (parent != null) {
            parent.appendChild(e);
        }
        return e;
    }

    /**
     * Attributes come as name/value pairs; an odd count would fail on the missing value.
     */
    private Element element(String tag, Element parent, String... attrs) {
        Element e = add(doc.createElement(tag), parent);
        for (int i = 0; i < attrs.length; i += 2) {
            e.setAttribute(attrs[i], attrs[i + 1]);
        }
        return e;
    }

    private void style(String css) {
        element("style", head).appendChild(doc.createTextNode(css));
    }

    /**
     * page.html need not exist; it only gives relative urls and hrefs a folder to resolve against.
     */
    private void start() throws Exception {
        engine = XhtmlCssEngine.create(doc, new File(tmp.getRoot(), "page.html").toURI().toURL());
    }

    /**
     * Takes the computed value, after cascade and inheritance, for the named property.
     */
    private String value(Element e, String property) {
        return engine.getComputedStyle((CSSStylableElement) e, null, engine.getPropertyIndex(property)).getCssText();
    }

    @Test
    public void resolvesAStyleFromRulesClassesAndInlineStyle() throws Exception {
        style("p { color: red } .wide { margin: 1px 2px; border: 2px solid #00ff00 }");
        Element p = element("p", body, "class", "wide", "style", "background: url(dot.png) no-repeat yellow");
        start();
        assertEquals("rgb(255, 0, 0)", value(p, "color"));
        // p has no display rule here, so block comes from the engine's defaults for the element.
        assertEquals("block", value(p, "display"));
        // The shorthand "1px 2px" expands to 1px top and bottom and 2px left and right.
        assertEquals("1px", value(p, "margin-top"));
        assertEquals("2px", value(p, "margin-left"));
        assertEquals("solid", value(p, "border-left-style"));
        assertEquals("rgb(0, 255, 0)", value(p, "border-bottom-color"));
        assertEquals("2px", value(p, "border-right-width"));
        assertEquals("rgb(255, 255, 0)", value(p, "background-color"));
        assertEquals("no-repeat", value(p, "background-repeat"));
        // The relative dot.png resolves against the page URL, so it becomes a file in the same
        // temporary folder.
        assertEquals("url(" + new File(tmp.getRoot(), "dot.png").toURI().toURL() + ")", value(p, "background-image"));
    }

    @Test
    public void attributesGiveHintsThatStyleRulesOverride() throws Exception {
        style("td.ruled { width: 10px }");
        Element table = element("table", body, "bgcolor", "blue", "border", "3", "align", "right");
        Element tr = element("tr", table);
        Element td = element("td", tr, "width", "50", "valign", "top");
        Element ruled = element("td", tr, "class", "ruled", "width", "50");
        Element img = element("img", body, "align", "center", "height", "20%");
        Element font = element("font", body, "size", "5");
        Element bigger = element("font", body, "size", "+2");
        start();
        // Presentational attributes such as bgcolor, border and align become style hints.
        assertEquals("rgb(0, 0, 255)", value(table, "background-color"));
        assertEquals("3px", value(table, "border-top-width"));
        assertEquals("right", value(table, "float"));
        assertEquals("50px", value(td, "width"));
        // The td.ruled rule wins over the width="50" attribute, while the plain td keeps 50px.
        assertEquals("10px", value(ruled, "width"));
        // align="center" on an img does not give a float.
        assertEquals("none", value(img, "float"));
        assertEquals("120", value(img, "height"));
        // Cascaded values are read here, so the keywords derived from the size attribute are seen
        // before being turned into lengths.
        assertEquals("large", engine.getCascadedStyleMap((CSSStylableElement) font, null)
                .getValue(engine.getPropertyIndex("font-size")).getCssText());
        assertEquals("larger", engine.getCascadedStyleMap((CSSStylableElement) bigger, null)
                .getValue(engine.getPropertyIndex("font-size")).getCssText());
    }

    @Test
    public void linkedSheetsResolveAgainstThePageAndRefresh() throws Exception {
        File css = new File(tmp.getRoot(), "site.css");
        Files.write(css.toPath(), "h1 { text-align: center; padding: 4px }".getBytes());
        element("link", head, "rel", "stylesheet", "href", "site.css");
        Element h1 = element("h1", body);
        start();
        assertEquals("center", value(h1, "text-align"));
        assertEquals("4px", value(h1, "padding-bottom"));

        // After the file is rewritten, refreshStyles reloads the linked sheet; padding is no
        // longer set, so it falls back to 0px.
        Files.write(css.toPath(), "h1 { text-align: right }".getBytes());
        engine.refreshStyles(doc);
        assertEquals("right", value(h1, "text-align"));
        assertEquals("0px", value(h1, "padding-bottom"));
    }
}
