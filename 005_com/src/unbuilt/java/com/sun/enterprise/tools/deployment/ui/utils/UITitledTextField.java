package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JRootPane;
import javax.swing.JTextField;

/**
 * A titled box holding one text field and an optional Browse button placed to its right.
 */
public class UITitledTextField extends UITitledBox {
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UITitledTextField.class);

    private static String BROWSE = localStrings.getLocalString(
		"ui.uititledtextfield.browserbutton",
		"Browse...");
    private static String REQUIRED_ENTRY_TITLE = localStrings.getLocalString(
		"ui.uititledtextfield.requiredentrytitle",
		"Non-Blank Entry Required");
    private static String REQUIRED_ENTRY = localStrings.getLocalString(
		"ui.uititledtextfield.requiredentry",
		"This textfield requires a non-blank entry.");

    private static final String DEFAULT_NONBLANK_TEXT = "?";

    private JTextField textField = null;
    private JButton browserButton = null;
    private String lastAvailableText = null;
    private String lastEnabledText = null;
    private int text_updateComponent_recurse = 0;

    /**
     *  Instantiate a L & F component that uses a text entry field to
     *  contain an arbitrary length text string.
     *
     *  @param title       Descriptive String used to identify this component.
     *  @param showBorder  boolean flag to draw border around the component
     */
    public UITitledTextField(String title, boolean showBorder) {
	super(title, showBorder);
	textField = createPrivateTextField();
	add(textField, getGBConstraints());
	textField.addFocusListener(new FocusAdapter() {
	    public void focusLost(FocusEvent fe) {
		updateComponent();
	    }
	});
        textField.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		updateComponent();
	    }
	});
	// Goes through the overridden addKeyListener, so the listener sits on the text field, and
	// Enter clicks the root pane's default button on a later event-queue pass.
	addKeyListener(new KeyAdapter() {
	    public void keyTyped(KeyEvent ke) {
		if (ke.getKeyChar() == '\n') {
		    // getRootPane returns null until this box is placed in a window; a key event can only
		    // arrive once it is.
		    JRootPane root = getRootPane();
		    JButton btn = root.getDefaultButton();
		    if (btn != null)
			EventQueue.invokeLater(new UIActionDispatcher(btn, "doClick"));
		}
	    }
	});
    }

    /**
     *  Instantiate a L & F component that uses a text entry field to
     *  contain an arbitrary length text string.  The component is
     *  not drawn with a border.
     *
     *  @param title    Descriptive String used to identify this component.
     */
    public UITitledTextField(String title) {
	this(title, false);
    }

    /**
     *  Create the text field used by this component
     */
    protected JTextField createPrivateTextField() {
	return new PrivateTextField(this);
    }

    /**
     *  The text field stretches horizontally and is anchored at the top
     */
    protected GridBagConstraints getDefaultGBConstraints(
		GridBagConstraints c) {

	c = super.getDefaultGBConstraints(c);
	c.weightx = 0.5;
	c.weighty = 0;
	// Without a border or label the title sits right next to the field, so three extra pixels keep
	// them apart.
	if (hasTitle() && !hasVisibleBorder() && !hasLabeledTitle())
	    c.insets.left += 3;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTH;
	return c;
    }

    /**
     *  Register a particular button component as a browser button
     *  and place it to the right of the text field.
     *  No listener is added.
     */
    public void setBrowserButton(JButton button) {
	// Only the first button is kept; later calls are ignored and never replace it.
	if (browserButton == null) {
	    browserButton = button;

	    GridBagConstraints c =
		(GridBagConstraints)getGBConstraints().clone();
	    c.weightx = 0;
	    c.gridx = GridBagConstraints.RELATIVE;
	    c.gridy = 0;
	    c.insets.left = 3;
	    c.fill = GridBagConstraints.NONE;
	    setGBConstraints(browserButton, c);
	    add(browserButton);
	}
    }

    /**
     *  Set a Browse button to the right of the text field box and attach
     *  a listener to it.
     *
     *  @param listener ActionListener to monitor the Browse... button announcements
     */
    public void setBrowserActionListener(ActionListener listener) {
        if (browserButton == null) {
            JButton button = new JButton(BROWSE);
            button.setMargin(new Insets(0,3,0,3));
	    // The button gets the text field's height so both line up on the same row.
	    Dimension bsize = new Dimension(button.getPreferredSize().width,
						textField.getPreferredSize().height);
	    button.setPreferredSize(bsize);
	    button.setMaximumSize(bsize);
            button.addActionListener(listener);
            setBrowserButton(button);
        }
    }

    /**
     *  Convenience method to retrieve subcomponent, the text field
     */
    public JTextField getTextField() {
	return textField;
    }

    /**
     *  Sets the this component to show editable aspects.
     *  Descendants should override this method to provide additional ui feedback.
     *  @param state <code>true</code> if read-only,
     *               <code>false</code> if editable
     */
    public void setReadOnly(boolean state) {
        // A read-only field stays disabled even when the box is enabled; setEnabled applies the
        // same rule.
        textField.setEnabled(!state && isEnabled());
	super.setReadOnly(state);
    }

    /**
     *  Handle action updates from the top level
     */
    public void updateComponent() {
	// Guard against re-entry: validation may show a dialog and reset the text, which can fire
	// focus or action events that call back into this method.
	if (text_updateComponent_recurse > 0)
	    return;
	text_updateComponent_recurse++;

	// When validation fails the stored text is left untouched, so the box is not told of the
	// change.
	boolean isValid = validateOnUpdate ? _performValidation() : true;
	// The box is told only when the trimmed text differs from the last text it was told of, so
	// repeated Enter presses or focus losses with the same text do nothing.
	if (isValid && (lastAvailableText == null 
			|| !getText().equals(lastAvailableText))) {
	    lastAvailableText = getText();
	    super.updateComponent();
	}
	text_updateComponent_recurse--;
    }

    /**
     *  Return a validator that ensures that the value in the text
     *  box is not blank.
     */
    public Validator getNonBlankEntryValidator() {
	return new Validator() {
	    public boolean performValidation(UITitledBox b) {
		return _validateNonBlank(b);
	    }
	};
    }

    /**
     *  Set the textfield to the last valid value
     *  if it is currently blank
     */
    private static boolean _validateNonBlank(UITitledBox b) {
	// Throws ClassCastException if the validator is attached to any other kind of box.
	UITitledTextField tf = (UITitledTextField)b;
	if (tf.getText().equals("")) {
	    String title = tf.getTitle();
	    if (title == null || title.equals(""))
		title = REQUIRED_ENTRY_TITLE;
	    UIOptionPane.showErrorDialog(tf.getTextField(),
					REQUIRED_ENTRY, title);
	    // Puts back the last non-blank text; if there was none, a placeholder is used so the field
	    // never stays blank after the dialog.
	    tf.setText((tf.lastAvailableText != null)
			? tf.lastAvailableText : DEFAULT_NONBLANK_TEXT);
	    return false;
	}
	return true;
    }

    /**
     *  Text field that shows the disabled background color
     *  while it is disabled.
     */
    static class PrivateTextField extends JTextField {
	private Color savedBackground = Color.white;
	private final UITitledTextField owner;
	public PrivateTextField(UITitledTextField owner) {
	    super();
	    this.owner = owner;
	    // Keeps the look-and-feel background so it can be put back when the field is enabled
	    // again.
	    savedBackground = getBackground();
	    setDisabledTextColor(UITitledBox.DisabledTextColor);
	    if (UITitledBox.DefaultTextBorder != null)
		setBorder(UITitledBox.DefaultTextBorder);
	    Insets textMargin = getMargin();
	    // The left margin is set to at least 3 pixels so text does not touch the border.
	    if (textMargin.left < 3) {
		textMargin.left = 3;
		setMargin(textMargin);
	    }
	}
	public void setEnabled(boolean state) {
	    super.setEnabled(state);
	    setBackground(state 
		    ? savedBackground 
		    : UITitledBox.DisabledBackgroundColor);
	}
    }

    // Key listeners are attached to the text field
    public void addKeyListener(KeyListener kl) {
	textField.addKeyListener(kl);
    }

    public void removeKeyListener(KeyListener kl) {
	textField.removeKeyListener(kl);
    }

    /**
     *  The enabled state effects the button and panel enable states
     */
    public void setEnabled(boolean state) {
	textField.setEnabled(state && !isReadOnly());
        if (browserButton != null)
	    browserButton.setEnabled(state);
	super.setEnabled(state);
	// When disabled, the text is stashed and the field blanked; when enabled again, it is put
	// back. The null check stops a second disable from saving the blank text over the stash.
	if (clearWhenDisabled) {
	    if (!isEnabled() && lastEnabledText == null) {
		lastEnabledText = getText();
		_setText("");
	    } else if (isEnabled() && lastEnabledText != null) {
		_setText(lastEnabledText);
		lastEnabledText = null;
	    }
	}
    }

    /**
     *  Return String value of the text contained in the text field.
     *  Surrounding whitespace is trimmed.
     */
    public String getText() {
	return textField.getText().trim();
    }

    /**
     *  Set the text field containing the given string.
     */
    public void setText(String text) {
	if (clearWhenDisabled) {
	    // While disabled and cleared, new text only replaces the stash, so it shows up when the
	    // field is enabled again.
	    if (!isEnabled())
		lastEnabledText = text;
	    else
		_setText(text);
	} else {
	    _setText(text);
	}
    }

    /**
     *  Internal method for setting the textfield text value.
     *  This method always sets the text, regardless of the
     *  enabled state.
     */
    protected void _setText(String text) {
	if (text == null)
	    text = "";
	textField.setText(text);
	// An empty string is stored as null, so blank text never becomes the value restored after
	// failed validation.
	lastAvailableText = !text.equals("") ? text : null;
    }

    /**
     *  Return the text value as a number.
     *  If the text value is not a number, a given default value
     *  is returned.
     *  If the text value contains digits while not completely a number,
     *  then the leading numeric portion is returned.
     */
    public int getIntValue(int defaultValue) {
	String num = getText();
	try {
	    // Trimmed text is parsed, so " 12 " returns 12.
	    return Integer.parseInt(getText());
	} catch(NumberFormatException nfe) {
	    if (num.equals(""))
	        return defaultValue;
	    // Find end of leading number
	    int len = num.length();
	    int p = 0;
	    // Only a sign followed by digits gives a number: "-12abc" returns -12, while "-" or "abc"
	    // returns the default.
	    if (num.charAt(p) == '-') p++;
	    while (p < len && Character.isDigit(num.charAt(p)))
		p++;
	    try {
		return Integer.parseInt(num.substring(0, p));
	    } catch(NumberFormatException nfe1) {
	    	return defaultValue;
	    }
	}
    }

    /**
     *  Accept an integer value to set the text of this entry
     */
    public void setIntValue(int val) {
	setText(String.valueOf(val));
    }

    public String toString() {
	return textField.toString();
    }

}
