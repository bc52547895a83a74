/*
 * Builds a read-only help panel: the help text, optionally preceded by a title, is shown as HTML
 * in a borderless scroll pane filling the center, with a fixed image panel on the west side. A
 * non-null helpID registers the panel for context-sensitive help through JavaHelp.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.BorderLayout;

import javax.help.CSH;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * Default help panel.
 */
public class HelpPanel extends JPanel {
    private static String HELP_IMAGE = "wizard_generic_full.gif";

    public HelpPanel(String help, String title, String helpID){
        if( helpID != null ) {
            CSH.setHelpIDString(this, helpID);
        }
        String helpString;
        if( title != null ) {
            helpString = new StringBuffer().append(title).append("\n\n  ").append(help).toString();
        } else {
            helpString = help;
        }
        setLayout(new BorderLayout());
        JEditorPane helpTextArea = new JEditorPane("text/html", helpString);
        // Matching the panel background makes the uneditable text area look like part of the panel
        // rather than an input field.
        helpTextArea.setBackground(UIManager.getColor("Panel.background")); 
        helpTextArea.setEditable(false);
        JScrollPane scrollArea = new JScrollPane(helpTextArea);
        scrollArea.setBorder(null);
        add(scrollArea, BorderLayout.CENTER);
        UIUtils.ImagePanel imagePanel = 
                new UIUtils.ImagePanel(UIUtils.getImageIconFor(HELP_IMAGE).getImage());
        add(imagePanel, BorderLayout.WEST);
    }
}
