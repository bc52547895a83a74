/*
 * Shows a scrollable text area inside a titled box and calls updateComponent when the area loses
 * focus or a newline is typed. Read-only, editable and enabled settings are passed on to the inner
 * PrivateTextArea, which changes its background colour with its enabled state. When
 * clearWhenDisabled is set, disabling moves the text into lastEnabledText and blanks the area,
 * enabling puts it back, and setText while disabled only changes the saved copy.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** A UITitledBox containing a JTextArea. 
 */
public class UITitledTextArea extends UITitledBox {
	
    private PrivateTextArea textArea = null;
    /**
     * Non-null only while the box is disabled with clearWhenDisabled set; it holds the text to
     * show again on enable.
     */
    private String lastEnabledText = null;
    
	public UITitledTextArea(String title,boolean showBorder) {
        super(title, showBorder);
        textArea = new PrivateTextArea(this);
        
        JScrollPane scrollPane = new JScrollPane(textArea);
        add(scrollPane, getGBConstraints());
        
        textArea.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                updateComponent();
            }
        });
        // addKeyListener is overridden below, so this newline listener lands on the text area, not
        // on the box.
        addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent ke) {
                // Key-typed events carry no key code, only the typed character.
                if (ke.getKeyChar() == '\n') {
                    updateComponent();
                }
            }
        });
    }
	
    public UITitledTextArea(String title) {
        this(title,false);
    }
    
    public JTextArea getTextArea() { return textArea; }
    
    public boolean getLineWrap() {
        return textArea.getLineWrap();
    }
    
    /**
     * Word-boundary wrapping is switched together with line wrapping.
     */
    public void setLineWrap(boolean state) {
        textArea.setLineWrap(state);
        textArea.setWrapStyleWord(state);
    }
    
    public void setReadOnly(boolean state) {
        textArea.setReadOnly(state);
        super.setReadOnly(state);
    }
    
    /**
     * The inner setEditable also re-enables the area, and the box's read-only flag is set to the
     * opposite value.
     */
    public void setEditable(boolean state) {
        textArea.setEditable(state);
        super.setReadOnly(!state);
    }
    
    public void setEnabled(boolean state) {
        // The area stays disabled while the box is read-only; for example, setEnabled(true) on a
        // read-only box enables the box but not the text.
        textArea.setEnabled(state && ! this.isReadOnly());
        super.setEnabled(state);
        
        if (clearWhenDisabled) {
            // The null check keeps a second disable from overwriting the saved text with the blank
            // now showing.
            if ( ! isEnabled() && lastEnabledText == null) {
                lastEnabledText = getText();
                _setText("");
            }
            else if (isEnabled() && lastEnabledText != null) {
                _setText(lastEnabledText);
                lastEnabledText = null;
            }
        }
    }
    
    public void addKeyListener(KeyListener kl) {
        textArea.addKeyListener(kl);
    }
    
    public void removeKeyListener(KeyListener kl) {
        textArea.removeKeyListener(kl);
    }
    
    /**
     * With clearWhenDisabled set and the box disabled, the new text is only saved and appears on
     * the next enable.
     */
    public void setText(String text) {
        if (clearWhenDisabled) {
            if ( ! isEnabled()) {
                lastEnabledText = text;
            }
            else {
                _setText(text);
            }
        }
        else {
            _setText(text);
        }
    }
    
    protected void _setText(String text) {
        // A null text is shown as an empty area.
        if (text == null) {
            text = "";
        }
        
        textArea.setText(text);
    }
    
    public String getText() { return textArea.getText(); }
    public String toString() { return textArea.toString(); }
    
    //- Innerclasses
    static class PrivateTextArea extends JTextArea {
        private Color savedBackground;
        
        private final UITitledTextArea owner;
        
        public PrivateTextArea(UITitledTextArea owner) {
            super();
            
            this.owner = owner;
            
            savedBackground = Color.white;
            // The starting background is saved so that setEnabled(true) can restore it after the
            // disabled colour.
            savedBackground = super.getBackground();
            
            super.setDisabledTextColor(DisabledTextColor);
            super.setLineWrap(true);
            super.setWrapStyleWord(true);
            
            if (DefaultTextBorder != null) {
                super.setBorder(DefaultTextBorder);
            }
            
            Insets textMargin = getMargin();
            
            // The left margin is raised to at least 3 pixels; wider margins are left as they are.
            if (textMargin.left < 3) {
                textMargin.left = 3;
                super.setMargin(textMargin);
            }
        }
        
		public void setEnabled(boolean state) {
			super.setEnabled(state);
			setBackground(state ? savedBackground : DisabledBackgroundColor);
		}
		
		public void setReadOnly(boolean state) {
			// Read-only both disables the area, which greys its background, and makes it
			// non-editable; setEditable below enables it again.
			setEnabled(! state);
			super.setEditable(! state);
		}
		
		public void setEditable(boolean state) {
			setEnabled(true);
			super.setEditable(state);
		}
    }
}
