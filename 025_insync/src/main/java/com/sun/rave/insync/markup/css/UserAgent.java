/*
 * Connects the CSS engine to the designer: both errors and plain messages go to
 * XhtmlDocument.displayError, and only screen media is applied.
 */
package com.sun.rave.insync.markup.css;

import com.sun.rave.insync.markup.XhtmlDocument;

import org.apache.batik.css.engine.CSSEngineUserAgent;

/**
 * The designer as the CSS engine's user agent: it shows pages on screen and reports style
 * problems to the user.
 */
public class UserAgent implements CSSEngineUserAgent {

    public void displayError(Exception e) {
        // The exception itself goes along with its localized message; a plain message carries no
        // exception.
        XhtmlDocument.displayError(e.getLocalizedMessage(), e);
    }

    public void displayMessage(String message) {
        XhtmlDocument.displayError(message, null);
    }

    /** Style sheets and rules for other media are left out. */
    public String getMedia() {
        return "screen";
    }
}
