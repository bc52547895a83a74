/*
 * Extends Batik's CSSEngine for XHTML pages: create wires a parser, a designer context and the
 * bundled default.css user-agent sheet into a new engine and attaches it to the document. Each
 * cascaded style map is then completed with presentational hints taken from legacy HTML attributes
 * such as bgcolor, width or align. Attribute names go through a StringIntMap to a code, and each
 * code picks a position in XHTML_VALUE_MANAGERS whose manager parses the converted value.
 * refreshStyles and clearComputedStyles discard cached stylesheets and computed style maps so that
 * styles are recomputed after the page changes.
 */
package com.sun.rave.insync.markup.css;

import com.sun.rave.insync.markup.XhtmlDocument;

import java.net.URL;
import java.util.Iterator;

import org.apache.batik.css.engine.CSSContext;
import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.CSSStylableElement;
import org.apache.batik.css.engine.StyleMap;
import org.apache.batik.css.engine.StyleSheet;
import org.apache.batik.css.engine.value.ShorthandManager;
import org.apache.batik.css.engine.value.Value;
import org.apache.batik.css.engine.value.ValueManager;
import org.apache.batik.css.engine.value.css2.ClipManager;
import org.apache.batik.css.engine.value.css2.DirectionManager;
import org.apache.batik.css.engine.value.css2.DisplayManager;
import org.apache.batik.css.engine.value.css2.FontFamilyManager;
import org.apache.batik.css.engine.value.css2.FontSizeAdjustManager;
import org.apache.batik.css.engine.value.css2.FontSizeManager;
import org.apache.batik.css.engine.value.css2.FontStretchManager;
import org.apache.batik.css.engine.value.css2.FontStyleManager;
import org.apache.batik.css.engine.value.css2.FontVariantManager;
import org.apache.batik.css.engine.value.css2.FontWeightManager;
import org.apache.batik.css.engine.value.css2.OverflowManager;
import org.apache.batik.css.engine.value.css2.TextDecorationManager;
import org.apache.batik.css.engine.value.css2.UnicodeBidiManager;
import org.apache.batik.css.engine.value.css2.VisibilityManager;
import org.apache.batik.css.engine.value.svg.ColorManager;
import org.apache.batik.css.parser.ExtendedParser;
import org.apache.batik.css.parser.ExtendedParserWrapper;
import org.apache.batik.css.parser.Parser;
import org.openide.util.NbBundle;
import org.w3c.css.sac.InputSource;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 *
 * XhtmlCssEngine.java
 *
 * This subclasses CSSEngine for Batik's CSS processing; it's
 * the main interface class used by Batik and used by
 * insync.
 *
 */



public class XhtmlCssEngine extends CSSEngine {
    /**
     * The base value managers.
     */
    public final static ValueManager[] XHTML_VALUE_MANAGERS = {
        new BackgroundColorManager(),                               // 0
        new BackgroundImageManager(),
        new BackgroundPositionManager(),
        new BackgroundRepeatManager(),
        new BorderCollapseManager(),
        new BorderColorManager("border-left-color"), // 5
        new BorderColorManager("border-right-color"),
        new BorderColorManager("border-top-color"),
        new BorderColorManager("border-bottom-color"),
        new BorderStyleManager("border-left-style"),
        new BorderStyleManager("border-right-style"), // 10
        new BorderStyleManager("border-top-style"),
        new BorderStyleManager("border-bottom-style"),
        new BorderWidthManager("border-left-width"),
        new BorderWidthManager("border-right-width"),
        new BorderWidthManager("border-top-width"), // 15
        new BorderWidthManager("border-bottom-width"),
        new CaptionSideManager(),
        new ClipManager(),
        new ColorManager(),
        new DirectionManager(), // 20
        new DisplayManager(),
        new FloatManager(),
        new FontFamilyManager(),
        new FontSizeManager(),
        new FontSizeAdjustManager(), // 25
        new FontStretchManager(),
        new FontStyleManager(),
        new FontVariantManager(),
        new FontWeightManager(),
        new HeightManager(), // 30
        new LineHeightManager(),
        new ListStyleImageManager(),
        new ListStyleTypeManager(),
        new MarginManager("margin-left"),
        new MarginManager("margin-right"), // 35
        new MarginManager("margin-top"),
        new MarginManager("margin-bottom"),
        new OffsetManager("left", 0),
        new OffsetManager("right", 0),
        new OffsetManager("top", 1), // 40
        new OffsetManager("bottom", 1),
        new OverflowManager(),
        new PaddingManager("padding-left"),
        new PaddingManager("padding-right"),
        new PaddingManager("padding-top"), // 45
        new PaddingManager("padding-bottom"),
        new PositionManager(),
        new TableLayoutManager(),
        new TextAlignManager(),
        new TextDecorationManager(), // 50
        new UnicodeBidiManager(),
        new VisibilityManager(),
        new WidthManager(),
        new ZIndexManager(),
        new RaveLayoutManager() // 55
    };
    
    /**
     * Shorthand managers that expand properties such as margin or border into the longhand
     * properties handled by the value managers.
     */
    public final static ShorthandManager[] XHTML_SHORTHAND_MANAGERS = {
        new BackgroundShorthandManager(),
        new BorderShorthandManager(),
        new BorderColorShorthandManager(),
        new BorderStyleShorthandManager(),
        new BorderWidthShorthandManager(),
        new ListStyleShorthandManager(),
        new MarginShorthandManager(),
        new PaddingShorthandManager()
    };
    
    /**
     * The steps run in a fixed order: the engine is constructed with the document's current URL
     * and the default sheet is installed. Only then is the document given the engine and the new
     * uri, which StylesheetLinkElement later resolves hrefs against through getUrl. The user agent
     * supplies both the engine's agent and its media.
     */
    public static XhtmlCssEngine create(XhtmlDocument doc, URL uri) {
        UserAgent ua = new UserAgent();
        DesignerContext ctx = new DesignerContext(doc, ua);
        ExtendedParser parser;
        
        parser = new Parser();
        // The plain Batik parser is wrapped to provide the ExtendedParser interface that the
        // engine constructor requires.
        parser = ExtendedParserWrapper.wrap(parser);
        
        XhtmlCssEngine engine = new XhtmlCssEngine(doc, doc.getUrl(), parser, ctx);
        
        // default.css is looked up next to this class on the classpath; when it is not found, the
        // engine runs without a user-agent sheet.
        URL defaultStyle =
                XhtmlCssEngine.class.getResource("default.css");
        
        if (defaultStyle != null) {
            InputSource source = new InputSource(defaultStyle.toString());
            StyleSheet defaultStyleSheet =
                    engine.parseStyleSheet(source, defaultStyle, "all");
            
            engine.setUserAgentStyleSheet(defaultStyleSheet);
        }
        
        doc.setCssEngine(engine);
        doc.setUrl(uri);
        engine.setCSSEngineUserAgent(ua);
        engine.setMedia(ua.getMedia());
        return engine;
    }
    
    private XhtmlCssEngine(Document doc, URL uri, ExtendedParser parser,
            CSSContext ctx) {
        // The "style" and "class" arguments name the attributes read for inline declarations and
        // for class selectors.
        super(doc, uri, parser, XHTML_VALUE_MANAGERS,
                XHTML_SHORTHAND_MANAGERS, null, null,
                "style", null,
                "class", true, null, ctx);
        // The hard-coded property indices in applyNonCSSPresentationalHints, for example 24 for
        // font-size and 53 for width, depend on this exact length and order, so adding or
        // reordering managers means updating those numbers.
        assert XHTML_VALUE_MANAGERS.length == 56;
    }
    
    /**
     * Mapping of attributes to presentational hints
     */
    protected final static StringIntMap attributes =
            new StringIntMap(20);
    
    static {
        // The keys are string literals, which Java interns, so they match the interned lowercase
        // names looked up in applyNonCSSPresentationalHints. The numbers are codes for the switch
        // there, not manager indices; 12 entries stay below the rehash threshold of 15 for 20
        // slots.
        attributes.put("align", 11);
        attributes.put("valign", 62);
        attributes.put("bgcolor", 4);
        attributes.put("background", 3);
        attributes.put("text", 5);
        attributes.put("width", 9);
        attributes.put("height", 10);
        attributes.put("border", 45);
        attributes.put("color", 1);
        attributes.put("size", 0);
        attributes.put("face", 38);
        attributes.put("type", 34);
    }
    
    /**
     * Walks every attribute of the element and turns each recognized legacy attribute into a value
     * for one property, or for all four border widths, which is then offered to
     * applyNonCSSPresentationalHint. Attributes whose tag or value leads to no property are
     * skipped.
     */
    protected void applyNonCSSPresentationalHints(CSSStylableElement elt,
            StyleMap sm) {
        String tag = elt.getTagName();
        NamedNodeMap nnm = elt.getAttributes();
        int len = nnm.getLength();
        
        for (int i = 0; i < len; i++) {
            Attr attr = (Attr)nnm.item(i);
            
            // Lowercasing and interning are both required: StringIntMap compares keys by
            // reference, so a name that is equal but not interned would never be found.
            String nm = attr.getName().toLowerCase().intern();
            int idx = attributes.get(nm);
            
            if (idx != -1) {
                String val = attr.getValue();
                // Index into XHTML_VALUE_MANAGERS, or -1 when no hint applies
                int cssPropertyIndex = -1;
                String valueStr = val;
                
                switch (idx) {
                    case 0: // size
                        // font and basefont sizes map to keywords. An empty value gives medium, a
                        // leading + gives larger and a leading - gives smaller whatever digits
                        // follow, 1 through 7 give xx-small through xx-large, and any other number
                        // or non-numeric text leaves medium. For example size="5" becomes large
                        // and size="9" stays medium.
                        if (tag.equals("font")
                                || tag.equals("basefont")) {
                            cssPropertyIndex = 24; // font-size
                            
                            valueStr = "medium";

                            if (val.length() > 0) {
                                if (val.charAt(0) == '+') {
                                    valueStr = "larger";
                                } else if (val.charAt(0) == '-') {
                                    valueStr = "smaller";
                                } else {
                                    try {
                                        switch (Integer.parseInt(val)) {
                                            case 1: {
                                                valueStr = "xx-small";
                                                break;
                                            }

                                            case 2: {
                                                valueStr = "x-small";
                                                break;
                                            }

                                            case 3: {
                                                valueStr = "small";
                                                break;
                                            }

                                            case 4: {
                                                valueStr = "medium";
                                                break;
                                            }

                                            case 5: {
                                                valueStr = "large";
                                                break;
                                            }

                                            case 6: {
                                                valueStr = "x-large";
                                                break;
                                            }

                                            case 7: {
                                                valueStr = "xx-large";
                                                break;
                                            }
                                        }
                                    } catch (NumberFormatException e) {
                                    }
                                }
                            }
                        } else if (tag.equals("hr")) {
                            // On hr the size attribute sets height instead; a value made only of
                            // digits, such as 3, becomes 3px.
                            cssPropertyIndex = 30; // height
                            valueStr = val;
                            
                            // Only put in pixels if I lack a % sign
                            if (valueStr.indexOf('%') > 0) {
                                valueStr = val;
                            } else if (hasNoUnits(valueStr)) {
                                valueStr = val + "px";
                            }
                        }

                        break;
                    case 1: // color
                        cssPropertyIndex = 19; // color
                        break;
                    case 4: // bgcolor
                        cssPropertyIndex = 0; // background-color
                        break;
                    case 3: // background
                        cssPropertyIndex = 1; // background-image
                        // The attribute holds a bare URL, so it is wrapped as url(...) for the
                        // background-image parser.
                        valueStr = "url(" + val + ')';
                        break;
                        
                    // The text attribute also targets color; if an element carries both color and
                    // text, the attribute handled later overwrites the earlier hint.
                    case 5: // text
                        cssPropertyIndex = 19; // color
                        break;
                    // A bare number becomes pixels: width="200" gives 200px, while 50% or 10em
                    // contain non-digits and pass through unchanged.
                    case 9: // width
                        cssPropertyIndex = 53; // width
                        
                        // Only put in pixels if I lack a % sign
                        if (valueStr.indexOf('%') > 0) {
                            valueStr = val;
                        } else if (hasNoUnits(valueStr)) {
                            valueStr = val + "px";
                        }
                        break;
                        
                    case 10: // height
                        cssPropertyIndex = 30; // height
                        
                        // Only put in pixels if I lack a % sign
                        if (valueStr.indexOf('%') > 0) {
                            valueStr = val;
                        } else if (hasNoUnits(valueStr)) {
                            valueStr = val + "px";
                        }
                        break;
                        
                    case 11: // align
                        // On these elements only left and right are honored, and they become
                        // float; any other value skips the attribute entirely through continue.
                        if (tag.equals("img") ||
                                tag.equals("iframe") ||
                                tag.equals("table") ||
                                tag.equals("applet") ||
                                tag.equals("object") ||
                                tag.equals("spacer")) {
                            if (val.equals("left") || val.equals("right")) {
                                cssPropertyIndex = 22; // float
                            } else {
                                continue;
                            }
                        }  else {
                            // On other elements the raw value goes to text-align; a value
                            // text-align does not accept, such as middle, is rejected when parsed
                            // and gives no hint.
                            cssPropertyIndex = 49; // text-align
                        }
                        break;
                        
                    case 34: // type
                        // type is treated as a list style only on ul, ol, dl and li; on any other
                        // tag, such as input, it is ignored.
                        if (tag.equals("ul")
                                || tag.equals("ol")
                                || tag.equals("dl")
                                || tag.equals("li")) {
                            cssPropertyIndex = 33; // list-style-type
                        } else {
                            continue;
                        }
                        break;
                        
                    case 38: // face
                        cssPropertyIndex = 23; // font-family
                        break;
                        
                    // border="2" becomes 2px and is applied directly to all four border widths;
                    // continue then skips the shared application below, which has only a single
                    // index to use.
                    case 45: // border
                        if (hasNoUnits(valueStr)) {
                            valueStr = val + "px";
                        }
                        
                        applyNonCSSPresentationalHint(sm, 13, // border-left-width
                                valueStr);
                        applyNonCSSPresentationalHint(sm, 14, // border-right-width
                                valueStr);
                        applyNonCSSPresentationalHint(sm, 16, // border-bottom-width
                                valueStr);
                        applyNonCSSPresentationalHint(sm, 15, // border-top-width
                                valueStr);
                        continue;
                }
                
                // A size attribute on a tag other than font, basefont or hr leaves the index at
                // -1, so nothing is applied.
                if (cssPropertyIndex != -1) {
                    applyNonCSSPresentationalHint(sm, cssPropertyIndex, valueStr);
                }
            }
        }
    }
    
    /**
     * The cascade with the presentational hints of the element's attributes added below the
     * page's and the user's style rules.
     */
    public StyleMap getCascadedStyleMap(CSSStylableElement elt, String pseudo) {
        // Hints are added after the normal cascade so that applyNonCSSPresentationalHint can see
        // which origin already supplied each property.
        StyleMap sm = super.getCascadedStyleMap(elt, pseudo);
        applyNonCSSPresentationalHints(elt, sm);
        return sm;
    }

    /**
     * Puts the hint unless a page rule, or an important user rule, already set the property. A
     * value that the property does not take gives no hint.
     */
    protected void applyNonCSSPresentationalHint(StyleMap sm, int idx, String value) {
        // A hint replaces values from the user-agent sheet, earlier hints and non-important user
        // rules, but leaves values from any other origin alone, such as the page's own rules, and
        // also keeps important user rules. For example, a text-align from the user-agent sheet is
        // replaced by align="center", while a page rule text-align: right is kept.
        short origin = sm.getOrigin(idx);
        // A property with no value yet is always open to the hint, whatever origin is recorded for
        // it.
        if (sm.getValue(idx) != null && origin != StyleMap.USER_AGENT_ORIGIN
                && origin != StyleMap.NON_CSS_ORIGIN
                && !(origin == StyleMap.USER_ORIGIN && !sm.isImportant(idx))) {
            return;
        }
        try {
            // A parse error or a rejection by the manager raises an exception that is swallowed,
            // so an invalid value such as width="abc" leaves the property untouched.
            Value v = valueManagers[idx].createValue(parser.parsePropertyValue(value), this);
            // Storing the hint as a non-important NON_CSS_ORIGIN value keeps it below page rules
            // in later checks, while a later hint can still replace it.
            putAuthorProperty(sm, idx, v, false, StyleMap.NON_CSS_ORIGIN);
        } catch (Exception e) {
            // not a value of this property
        }
    }

    /**
     * Forgets the computed styles of the node and of every element below it.
     */
    private void disposeStyleMaps(Node node) {
        // The walk is depth-first over all descendants, so recursion depth grows with the nesting
        // of the tree; non-element children are visited, but only stylable elements are cleared.
        if (node instanceof CSSStylableElement) {
            ((CSSStylableElement)node).setComputedStyleMap(null, null);
        }
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            disposeStyleMaps(n);
        }
    }

    /**
     * Returns true only when every character is a digit or whitespace, including for the empty
     * string; 120 qualifies, while 120px, 1.5 and 50% do not.
     */
    private boolean hasNoUnits(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (!Character.isDigit(c) && !Character.isWhitespace(c)) {
                return false;
            }
        }
        return true;

    }
    
    /**
     * Forces a full restyle. Each cached stylesheet in a style or link element is dropped so it is
     * parsed again, and the node list is cleared so the engine collects it anew. Computed style
     * maps are discarded under the engine's document element and under the given document.
     */
    public void refreshStyles(Document doc) {
        if (styleSheetNodes != null) {
            Iterator i = styleSheetNodes.iterator();

            while (i.hasNext()) {
                Object o = i.next();
                if (o instanceof StyleElement) {
                    ((StyleElement)o).refresh();
                } else if (o instanceof StylesheetLinkElement) {
                    ((StylesheetLinkElement)o).refresh();
                }
            }
            styleSheetNodes = null;
        }
        disposeStyleMaps(getDocument().getDocumentElement());
        if (getDocument().getDocumentElement() != doc) {
            disposeStyleMaps(doc);
        }
    }
    
    /**
     * The pseudo argument is not used; the element's whole subtree is cleared.
     */
    public void clearComputedStyles(Element element, String pseudo) {
        disposeStyleMaps(element);
    }
    
    /**
     * Inline style values cannot be removed through this engine; the call has no effect.
     */
    public void removeLocalStyleValue(Element elem, String propertyName) {
        // Not supported
    }
    
    
    /**
     * Only non-empty localized messages are shown; DOM errors without a message are dropped
     * silently.
     */
    protected void displayError(DOMException e) {
        XhtmlDocument doc = (XhtmlDocument)getDocument();
        String message = e.getLocalizedMessage();
        if (message != null && message.length() > 0) {
            XhtmlDocument.displayError(message, null);
        }
    }
    
    protected void displayMissingStyleSheet(String title) {
        // Report the missing stylesheet
        XhtmlDocument doc = (XhtmlDocument)getDocument();
        // The message text comes from the resource bundle next to XhtmlDocument, with the missing
        // sheet's title filled in.
        String message = NbBundle.getMessage(XhtmlDocument.class, "MissingStylesheet", title);

        XhtmlDocument.displayError(message, null);
    }
    
}
