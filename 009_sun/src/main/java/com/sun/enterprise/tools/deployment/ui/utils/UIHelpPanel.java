/*
 * Shows help text inside a titled box as a read-only, word-wrapped text area whose content begins
 * with a title line, then a blank line, then the text indented by two spaces.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class UIHelpPanel extends UITitledBox {

    private JTextArea helpTextArea =  null;

    public UIHelpPanel(){
        this(null, true );
    }
    
    public UIHelpPanel(String title , boolean showBorder){
        super(title, showBorder);
        helpTextArea = new JTextArea("<>");	
	// Disabling the area stops editing; the disabled text colour set below keeps the text black
	// instead of greyed out.
	helpTextArea.setEnabled(false);
	helpTextArea.setDisabledTextColor(Color.black);
	helpTextArea.setSelectionColor(Color.white);
	helpTextArea.setForeground(Color.black);
	helpTextArea.setBackground( UIManager.getColor("Panel.background"));
        helpTextArea.setLineWrap(true);
        helpTextArea.setWrapStyleWord(true);        
        add(helpTextArea, this.getGBConstraints());
    }
    
    public UIHelpPanel(String help, String title) {
        // The box gets no title here; the title appears only inside the text.
        this(null, true);
        setHelpText(help, title);
    }
    
    public void setHelpText(String help, String title) {
        // For example, title "Roles" and help "Add a role" give "Roles\n\n  Add a role".
        String helpString = title + "\n\n" + "  " + help;
	helpTextArea.setText(helpString);
    }

}
