package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** A text area with a title.
 */
public class UITitledTextArea extends UITitledBox {

    /* Let subclasses access this */
    protected static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(UITitledTextArea.class);
    
    /* Members */
    private JScrollPane scrollPane = null;
    /**
     * Field initializers run only after the UITitledBox constructor returns, so this stays null
     * while that constructor runs; getFont and setFont check for null because of this.
     */
    private PrivateTextArea textArea = null;
    
    /** Create a titled text area.  By default, the text area will have a scrollpane
      * @param title the title
      * @param showBorder if true, a border is shown
      */
    public UITitledTextArea(String title, boolean showBorder) {
        this(title, showBorder, true);
    }
    
    /** Create a titled text area.
      * @param title the title
      * @param showBorder if true, a border is shown
      * @param hasScrollPane if true, the text area will be scrollable
      */
    public UITitledTextArea(String title, boolean showBorder, 
        boolean hasScrollPane) {
        super(title, showBorder);

        textArea = new PrivateTextArea();

        if (hasScrollPane == true) {
            scrollPane = new JScrollPane(textArea);
            scrollPane.getAccessibleContext().setAccessibleName(
                localStrings.getLocalString("ui.uititledtextarea.scroll_name",
                "Scroll Panel"));
            scrollPane.getAccessibleContext().setAccessibleDescription(
                localStrings.getLocalString("ui.uititledtextarea.scroll_desc",
                "This is a scroll pane"));

            // Add the text area to a scroll pane
            this.add(scrollPane, getGBConstraints());
        } else {
            // Without a scroll pane the area is read-only, and its disabled background matches the
            // panel.
            textArea.setDisabledBackground(getBackground());
            this.add(textArea, getGBConstraints());
            // This class's setEditable, so the panel is also marked read-only.
            setEditable(false);
        }
    
        setLabelComponent(textArea);

        textArea.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                // focus moving to a cancel button means the edit is abandoned
                if ((fe.getOppositeComponent() instanceof UIButton)
                        && ((UIButton) fe.getOppositeComponent()).getActionCommand().equals("cancel"))
                    isCancelled = true;
                // Focus going to a "cancel" UIButton, or a pending Escape, skips updateComponent
                // for this one focus loss only.
                if (!isCancelled)
                    updateComponent();
                // Reset so that a cancel never carries over to a later focus loss.
                isCancelled = false;
            }
        });

        // The addKeyListener override in this class attaches this listener to the text area, not
        // to the panel.
        addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent ke) {
                if (ke.getKeyCode() == KeyEvent.VK_ENTER)
                    updateComponent();
            }
            
            public void keyPressed(KeyEvent ke) {
                // Escape marks a cancel only inside a dialog; any other key press clears the flag,
                // so the next focus loss commits the text.
                Dialog dialog = WinTools.getAncestorDialog(UITitledTextArea.this);
                if ((ke.getKeyCode() == KeyEvent.VK_ESCAPE) && (dialog != null))
                    isCancelled = true;
                else
                    isCancelled = false;
            }
        });

    }

    /** Create a titled text area with a scrollpane.
      * @param title the title
      */
    public UITitledTextArea(String title) {
        // No border, with a scroll pane.
        this(title, false);
    }
    
    /** expose the text area along with the rest of the UIComponents */
    public JTextArea getTextArea() {
        return textArea;    
    }

    /** Get if lines should wrap in the text area.
     * @return true if lines should wrap in the text area
     */
    public boolean getLineWrap() {
        return textArea.getLineWrap();
    }

    /** Set if lines should wrap in the text area.
     * @param state true if lines should wrap in the text area
     */
    public void setLineWrap(boolean state) {
        textArea.setLineWrap(state);
        // Wrapping is always at word boundaries when lines wrap.
        textArea.setWrapStyleWord(state);
    }

    /** Get the font for this ui component.
      * @return the font or null if none has been set
      */
    public Font getFont() {
        // While textArea is still null, font calls fall through to the panel itself.
        return (textArea != null) ? textArea.getFont() : super.getFont();
    }

    /** Set the font for this ui component.
      * @param font the font or null if none has been set
      */
    public void setFont(Font font) {
        if (textArea != null)
            textArea.setFont(font);
        else
            super.setFont(font);
    }

    /** use this method to set the enabled background color for the panel
     * disabled background is set using setTextDisabledBackground, or setDisabledBackground.
     */
    public void setTextEnabledBackground(Color bg) {
        JTextArea ta = getTextArea();
		if (ta instanceof PrivateTextArea) {
			((PrivateTextArea) ta).setEnabledBackground(bg);
		}
    }

    /** use this method to set the disabled background color for the text area.
    */
    public void setTextDisabledBackground(Color bg) {
		JTextArea ta = getTextArea();
		if (ta instanceof PrivateTextArea) {
			((PrivateTextArea) ta).setDisabledBackground(bg);
		}
	}

    /** Set the read-only state of the text area
     * Text can be entered when not read only mode,
     * Text can be copied when in read only mode
     * @param state the read-only state of the component
     */
    public void setReadOnly(boolean state) {
        textArea.setReadOnly(state);
        super.setReadOnly(state);
    }

    /** Set the read-only state of the text and the ability to
      * select text when it is read-only.
      */
    public void setReadOnly(boolean state, boolean isSelectable) {
        textArea.setReadOnly(state, isSelectable);
        super.setReadOnly(state);
    }

    /** Set the editable state of the text area
     * Text can be entered when editable
     * Text can be copied when not editable
     * @param state the editable state of the component
     */
    public void setEditable(boolean state) {
        textArea.setEditable(state);
        // Editable on the text area maps to the inverse read-only state on the panel.
        super.setReadOnly(!state);
    }


    /**
     * Holds the text hidden while disabled with clearWhenDisabled set; null means nothing is held.
     */
    private String lastEnabledText = null;
    public void setEnabled(boolean state) {
        // The text area is enabled only when the panel is enabled and not read-only, though
        // PrivateTextArea may still force itself on.
        textArea.setEnabled(state && !isReadOnly());
        super.setEnabled(state);
        if(clearWhenDisabled) {
            // Stash only when nothing is held yet, so a second disable call does not overwrite the
            // saved text with "".
            if((!isEnabled()) && (lastEnabledText == null)) {
                // about to become disabled, clear the text
                lastEnabledText = getText();
                _setText("");
            }
            else if((isEnabled()) && (lastEnabledText != null)) {
                // about to be enabled, set the last value (if there is one)
                _setText(lastEnabledText);
                lastEnabledText = null;
            }
        }
    }

    /** Add a key listener to the text area
      * @param kl the key listener
    */
    public void addKeyListener(KeyListener kl) {
        textArea.addKeyListener(kl);
    }

    /** remove a key listener from the text area
      * @param kl the key listener
    */
    public void removeKeyListener(KeyListener kl) {
        textArea.removeKeyListener(kl);
    }

    /** Set the text of the text area.
      * It is possible that the component is disabled and the text will not display
	  * @param text the new text
      */
    public void setText(String text) {
        if(clearWhenDisabled) {
            if(!isEnabled()) {
                // While disabled, the new text is only held and is shown on the next enable.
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

    /** Set the textValue of the text area
	  * @param text the new text
      */
    protected void _setText(String text) {
        // Null clears the area instead of being passed to JTextArea.
        if (text == null)
            text = "";
        textArea.setText(text);
        textArea.invalidate();
    }

    /** Append text rather than replace it
     * @param text the text to append
     */
    public void appendText(String text) {
        if(clearWhenDisabled) {
            if(!isEnabled()) {
                lastEnabledText += text;  // append onto the last text
            }
            else {
                _appendText(text);
            }
        }
        else {
            _appendText(text);
        }
    }

    /** Append text directly to the text area
     * @param text the text to append
     */
    protected void _appendText(String text) {
        textArea.append(text);
    }
    

    /**  Get the text of the text area.
        It is possible that the component is disabled and the text will not display
      * @return the text of the text area
      */
    public String getText() {
        return textArea.getText();
    }
    
    public String toString() {
        return textArea.toString();    
    }

    class PrivateTextArea extends JTextArea {
        /**
         * Once setReadOnly has been called, this never goes back to 0.
         */
        private int isSelectable = 0;  // 0 ~ no selectable override, 1 ~ override, make selectable, -1 ~ override, make not selectable
        
        // set the default
        private Color enabledBackground = Color.white;
        private Color disabledBackground = DisabledBackgroundColor;        

        public PrivateTextArea() {
            super();
            // get the default background
            enabledBackground = super.getBackground();
            super.setDisabledTextColor(DisabledTextColor);
            super.setLineWrap(true);
            super.setWrapStyleWord(true);
 
            if(UITitledBox.DefaultTextBorder != null) {
                super.setBorder(UITitledBox.DefaultTextBorder);
            }
            // Enforce a left text margin of at least 3 pixels.
            Insets textMargin = getMargin();
            if(textMargin.left < 3) {
                textMargin.left = 3;
                super.setMargin(textMargin);
            }
        }

        public void setEnabledBackground(Color bg) {
            // A null color falls back to DisabledBackgroundColor, even for the enabled background.
            enabledBackground = (bg != null) ? bg : DisabledBackgroundColor;
            if(isEnabled())
                setBackground(enabledBackground);                        
        }

        public void setDisabledBackground(Color bg) {
            disabledBackground = (bg != null) ? bg : DisabledBackgroundColor;
            if(!isEnabled())
                setBackground(disabledBackground);            
        }
        
        public void setEnabled(boolean state) {
            if (isSelectable == 0) {
                super.setEnabled(state);
            } else if (isSelectable == 1) {
                // In mode 1 the area stays enabled so text can still be selected, and the state
                // only controls editing.
                super.setEnabled(true); // force on (setEditable(false) had turned if off...
                super.setEditable(state);
            } else if (isSelectable == -1) {
                super.setEnabled(state);
            }
            
            // set the background color...
            setBackground(state?enabledBackground:disabledBackground);            
        }

        /* set the text to Read-only, disabled, or disabled but can be selected */
        public void setReadOnly(boolean state, boolean selectable) {
            isSelectable = selectable ? 1 : -1;
            // The area stays enabled when it is editable or selectable; for example, read-only and
            // selectable gives enabled but not editable.
            super.setEnabled(!state || selectable);
            super.setEditable(!state);
        }
                  
        public void setReadOnly(boolean state) {
            // Read-only here also means not selectable (-1); leaving read-only gives mode 1,
            // enabled and editable.
            setReadOnly(state, !state);
        }

        /* set the text to editable or disable ? */
        public void setEditable(boolean state) {
            // This calls the overridden setEnabled, which also resets the background to
            // enabledBackground.
            setEnabled(true); // need to force on as if read-only was true, it will be off
            super.setEditable(state);
            
        }
        
        public void setBackground(Color bg) {            
            super.setBackground(bg);
        }                       
    }

    
    /**
     * Like textArea, this is only initialized after the superclass constructor; the listeners that
     * use it are attached later in the constructor.
     */
    private boolean isCancelled = false;
}
