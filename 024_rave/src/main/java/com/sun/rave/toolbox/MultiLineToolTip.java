/*
 * Shows tip text as escaped, preformatted HTML, keeping its line breaks.
 */
package com.sun.rave.toolbox;

import javax.swing.JToolTip;

/**
 * Tool tip that shows each line of its text, for code clips.
 */
public class MultiLineToolTip extends JToolTip {

    public void setTipText(String text) {
        if (text == null) {
            super.setTipText(null);
            return;
        }
        // Ampersands are replaced first so the entities added after them are not escaped twice;
        // a<b, newline, c becomes a&lt;b<br>c.
        String html = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\n", "<br>");
        super.setTipText("<html><pre>" + html + "</pre></html>");
    }
}
