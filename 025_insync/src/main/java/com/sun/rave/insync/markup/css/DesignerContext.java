/*
 * Answers the CSS engine's questions about the display with fixed values. Every containing block
 * is an 800 by 600 pixel canvas, a pixel is a 96th of an inch, and the medium font size is 16. The
 * default family is serif, and font weights step between three values. System color keywords map,
 * by index, onto AWT SystemColor values. The engine itself is fetched from the XhtmlDocument,
 * which must hold it before the engine asks.
 */
package com.sun.rave.insync.markup.css;

import com.sun.rave.insync.markup.XhtmlDocument;

import java.awt.Color;
import java.awt.SystemColor;

import org.apache.batik.css.engine.CSSContext;
import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.value.FloatValue;
import org.apache.batik.css.engine.value.ListValue;
import org.apache.batik.css.engine.value.RGBColorValue;
import org.apache.batik.css.engine.value.StringValue;
import org.apache.batik.css.engine.value.Value;
import org.apache.batik.util.ParsedURL;
import org.w3c.dom.Element;
import org.w3c.dom.css.CSSPrimitiveValue;

/**
 * What the CSS engine asks of the designer that shows the page: system colors, fonts, pixel size
 * and the size of the page's canvas, which percentages of the outermost boxes refer to.
 */
public class DesignerContext implements CSSContext {

    /** The canvas of the designer, in pixels. */
    private static final float CANVAS_WIDTH = 800;
    private static final float CANVAS_HEIGHT = 600;

    /**
     * Lowercase names, paired by index with SYSTEM_COLORS: both hold 28 entries, and a name added
     * here needs its color at the same position there.
     */
    private static final String[] SYSTEM_COLOR_NAMES = {
        "activeborder", "activecaption", "appworkspace", "background", "buttonface",
        "buttonhighlight", "buttonshadow", "buttontext", "captiontext", "graytext",
        "highlight", "highlighttext", "inactiveborder", "inactivecaption",
        "inactivecaptiontext", "infobackground", "infotext", "menu", "menutext",
        "scrollbar", "threeddarkshadow", "threedface", "threedhighlight",
        "threedlightshadow", "threedshadow", "window", "windowframe", "windowtext"
    };
    /**
     * Some names share a color: appworkspace and background both take desktop.
     */
    private static final Color[] SYSTEM_COLORS = {
        SystemColor.activeCaptionBorder, SystemColor.activeCaption, SystemColor.desktop, SystemColor.desktop,
        SystemColor.control, SystemColor.controlLtHighlight, SystemColor.controlShadow,
        SystemColor.controlText, SystemColor.activeCaptionText, SystemColor.textInactiveText,
        SystemColor.textHighlight, SystemColor.textHighlightText, SystemColor.inactiveCaptionBorder,
        SystemColor.inactiveCaption, SystemColor.inactiveCaptionText, SystemColor.info,
        SystemColor.infoText, SystemColor.menu, SystemColor.menuText, SystemColor.scrollbar,
        SystemColor.controlDkShadow, SystemColor.control, SystemColor.controlLtHighlight,
        SystemColor.controlHighlight, SystemColor.controlShadow, SystemColor.window,
        SystemColor.windowBorder, SystemColor.windowText
    };

    private XhtmlDocument doc;

    /** The user agent reports to the user itself; the context needs only the page. */
    public DesignerContext(XhtmlDocument doc, UserAgent userAgent) {
        this.doc = doc;
    }

    public Value getSystemColor(String ident) {
        // An unknown keyword falls back to the control color.
        Color c = SystemColor.control;
        for (int i = 0; i < SYSTEM_COLOR_NAMES.length; i++) {
            // The scan does not stop at a match, but the names are unique, so the single match
            // wins: "ButtonText" lowercases to buttontext, index 7, giving controlText.
            if (SYSTEM_COLOR_NAMES[i].equals(ident.toLowerCase())) {
                c = SYSTEM_COLORS[i];
            }
        }
        // The components are plain numbers from 0 to 255, as AWT reports them.
        return new RGBColorValue(new FloatValue(CSSPrimitiveValue.CSS_NUMBER, c.getRed()),
                new FloatValue(CSSPrimitiveValue.CSS_NUMBER, c.getGreen()),
                new FloatValue(CSSPrimitiveValue.CSS_NUMBER, c.getBlue()));
    }

    public Value getDefaultFontFamily() {
        // A new one-entry list on each call.
        ListValue family = new ListValue();
        family.append(new StringValue(CSSPrimitiveValue.CSS_STRING, "serif"));
        return family;
    }

    /** The next lighter of the weights 100, 400 and 700. */
    public float getLighterFontWeight(float f) {
        // Examples: 900 gives 700, 700 gives 400, 500 gives 100.
        return (f >= 800) ? 700 : (f >= 600) ? 400 : 100;
    }

    /** The next bolder of the weights 400, 700 and 900. */
    public float getBolderFontWeight(float f) {
        // Examples: 100 gives 400, 400 gives 700, 600 gives 900.
        return (f <= 300) ? 400 : (f <= 500) ? 700 : 900;
    }

    /** 96 pixels to the inch. */
    public float getPixelUnitToMillimeter() {
        // 25.4 mm per inch over 96 pixels, about 0.2646 mm per pixel.
        return 25.4f / 96;
    }

    public float getPixelToMillimeter() {
        return getPixelUnitToMillimeter();
    }

    public float getMediumFontSize() {
        return 16;
    }

    public float getBlockWidth(Element elt) {
        // Every element gets the same width, whatever its ancestors, so a percentage resolved
        // against it gives the same result anywhere: 50% is 400.
        return CANVAS_WIDTH;
    }

    public float getBlockHeight(Element elt) {
        return CANVAS_HEIGHT;
    }

    /** Style sheets may come from anywhere the page refers to. */
    public void checkLoadExternalResource(ParsedURL resourceURL, ParsedURL docURL) {
    }

    /** Styles are refreshed by the designer after edits, not by DOM events. */
    public boolean isDynamic() {
        return false;
    }

    public boolean isInteractive() {
        return false;
    }

    public CSSEngine getCSSEngineForElement(Element e) {
        // The cast gives null if no engine was set and throws if something other than a CSSEngine
        // was stored.
        return (CSSEngine) doc.getCssEngine();
    }
}
