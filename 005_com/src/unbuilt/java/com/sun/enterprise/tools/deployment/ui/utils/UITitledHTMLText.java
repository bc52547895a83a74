package com.sun.enterprise.tools.deployment.ui.utils;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class UITitledHTMLText extends UITitledBox
{
    private boolean makeScrollable = false;
    private JEditorPane editorPane = null;
    private JScrollPane scrollPane = null;

    /**
     * These tag names can be passed as wrapTag to setText(String, String).
     */
    public static final String HEADER_1 = "h1";
    public static final String HEADER_2 = "h2";
    public static final String HEADER_3 = "h3";
    public static final String HEADER_4 = "h4";

    public UITitledHTMLText(String title, boolean showBorder) {
        super(title, showBorder);

        setReadOnly(true);

        editorPane = new PrivateEditorPane(this);

        if (makeScrollable) {
            scrollPane = new JScrollPane(editorPane);
            scrollPane.setBorder(null);
            add(scrollPane, getGBConstraints());
        } else {
            add(editorPane, getGBConstraints());
        }
    }

    public UITitledHTMLText(String title) {
        this(title, false);
    }

    public JEditorPane getEditorPane() {
        return this.editorPane;
    }

    public void adjustPreferredSize() {
        if (scrollPane != null)
            scrollPane.setPreferredSize(editorPane.getPreferredSize());
    }

    // Rendering of HTML is partially dependent on whether the content is
    // wrapped in proper tags.  This is an attempt to make that a little
    // easier on the caller and also provide them with the ability to
    // wrap the content in specific tags, e.g., header tags.
    public void setText(String text, String wrapTag) {
        String html = null;
        // A null wrapTag passes the text through unwrapped. An empty tag wraps it in html and body
        // only. Example: ("Title", "h2") yields "<html><body><h2>Title</h2></body></html>".
        if (wrapTag != null) {
            StringBuffer sb = new StringBuffer("<html><body>");
            if (!wrapTag.equals("")) {
                // A tag that already starts with "<" is inserted as given and gets no closing tag.
                // A null text is appended as the letters "null".
                if (wrapTag.startsWith("<")) {
                    sb.append(wrapTag);
                    sb.append(text);
                } else {
                    sb.append("<").append(wrapTag).append(">");
                    sb.append(text);
                    sb.append("</").append(wrapTag).append(">");
                }
            } else {
                sb.append(text);
            }
            sb.append("</body></html>");
            html = sb.toString();
        } else {
            html = text;
        }

        setText(html);
    }

    public void setText(String text) {
        editorPane.setText(text);
    }

    public String getText() {
        return editorPane.getText();
    }

    public void setEnabled(boolean state) {
        // Ignore enabled setting of true/false for this class.
        // Component should ONLY be uneditable - not disabled.
    }

    public String toString() {
        return editorPane.toString();
    }

    /**
     * Private class which implements the non-editable HTML editor pane
     * used to display the text.  It tracks the viewport size in both
     * directions.
     */
    static class PrivateEditorPane extends JEditorPane {

        private final UITitledHTMLText owner;

        public PrivateEditorPane(UITitledHTMLText owner) {
            // The text/html content type makes setText parse its argument as HTML.
            super("text/html", "");
            this.owner = owner;
            // The panel background color makes the text blend in with the surrounding panel.
            setBackground(UIManager.getColor("Panel.background"));
            setEditable(false);
        }

        // Track the viewport size so the text gets wrapped.
        public boolean getScrollableTracksViewportHeight() {
            // A viewport sizes this pane to its own width and height, so long lines wrap and no
            // scroll bars appear.
            return true;
        }

        public boolean getScrollableTracksViewportWidth() {
            return true;
        }
    }
}
