/*
 * Parses a page with Xerces into the designer's XhtmlDocument, creates its CSS engine with the
 * page URL as base, and for each element that has an id prints the computed value of every
 * property named after the page argument. args[0] must be given.
 */
package examples;

import com.sun.rave.insync.markup.XhtmlDocument;
import com.sun.rave.insync.markup.css.XhtmlCssEngine;

import java.io.File;

import org.apache.batik.css.engine.CSSStylableElement;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Example of the XHTML CSS engine (025): parses a page into the designer's XhtmlDocument, makes the
 * page's CSS engine (its style and link elements bring in their sheets) and prints, for each element
 * with an id, the computed value of each CSS property named on the command line, as the designer
 * that hosts the engine would. It does the host's part only. Arguments: page.html property...
 */
public class CssStyleExample {

    public static void main(String[] args) throws Exception {
        DOMParser parser = new DOMParser();
        // Makes Xerces build an XhtmlDocument and its element classes instead of its default DOM,
        // which the document cast and the CSSStylableElement cast rely on.
        parser.setProperty("http://apache.org/xml/properties/dom/document-class-name", XhtmlDocument.class.getName());
        // Nodes are built fully at parse time rather than expanded lazily.
        parser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
        // The page's DOCTYPE does not cause its external DTD to be fetched.
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        File page = new File(args[0]);
        parser.parse(page.toURI().toString());
        XhtmlDocument doc = (XhtmlDocument) parser.getDocument();
        // The page URL serves as the base against which relative stylesheet links resolve.
        XhtmlCssEngine engine = XhtmlCssEngine.create(doc, page.toURI().toURL());
        NodeList elements = doc.getElementsByTagName("*");
        for (int i = 0; i < elements.getLength(); i++) {
            Element element = (Element) elements.item(i);
            // DOM returns an empty string for a missing attribute, so elements without an id are
            // skipped.
            if (element.getAttribute("id").isEmpty()) {
                continue;
            }
            StringBuilder line = new StringBuilder(element.getTagName() + "#" + element.getAttribute("id") + ":");
            for (int p = 1; p < args.length; p++) {
                // A negative index marks a name the engine does not know; that property is
                // reported instead of styled.
                int index = engine.getPropertyIndex(args[p]);
                line.append(" ").append(args[p]).append("=").append(index < 0 ? "(no such property)"
                    : engine.getComputedStyle((CSSStylableElement) element, null, index).getCssText());
            }
            System.out.println(line);
        }
    }
}
