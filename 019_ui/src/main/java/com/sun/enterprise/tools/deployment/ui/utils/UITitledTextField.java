package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.File;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A special TitledBox that encapsulates a simple TextField.
 */

public class UITitledTextField extends UITitledBox
{
	// Load default class bundle for localised strings
	static private LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(UITitledTextField.class);

	static private String BROWSE = localStrings.getLocalString(
							"ui.uititledtextfield.browserbutton",
							"Browse...");
	static private String REQUIRED_ENTRY_TITLE = localStrings.getLocalString(
							"ui.uititledtextfield.requiredentrytitle",
							"Non-Blank Entry Required");
	static private String REQUIRED_ENTRY = localStrings.getLocalString(
							"ui.uititledtextfield.requiredentry",
							"This textfield requires a non-blank entry.");

	static private final String DEFAULT_NONBLANK_TEXT = "?";

	private JTextField textField = null;
	private JButton browserButton = null;

	/**
	* This constructor creates a UITitledTextField containing a single text field.
	* @param	title		The title of the UITitledTextField (or null if none is intended).
	* @param	showBorder	Passed to the titled box to control its border.
	*/
	public UITitledTextField (String title, boolean showBorder)
	{
		super(title, showBorder);
	// This panel contains a TextField
		textField = createPrivateTextField();
		add(textField, getGBConstraints());

	// Register the notification an update is required.
		textField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent fe) {
				// Focus loss and Enter can both fire for the same edit; updateComponent skips
				// unchanged text, so listeners are notified once.
				updateComponent();
			}
		});
		textField.addActionListener (new ActionListener()
		{
			public void actionPerformed (ActionEvent ae)
			{
				updateComponent();
			}
		});
		// Pressing Enter clicks the root pane's default button, if any.
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent ke) {
				if (ke.getKeyChar() == '\n') {
					JRootPane root = getRootPane();
					JButton btn = root.getDefaultButton();
					if (btn != null) {
						// The default button's click is deferred through UIEventQueue rather than
						// made during key dispatch.
						UIEventQueue.invokeLater(new UIActionDispatcher(btn, "doClick"));
					}
				}
			}
		});
	}
	
	/**
	* This constructor creates a UITitledTextField whose field is fieldLen columns wide (its
	* default width for 0).
	*/
	public UITitledTextField (String title, boolean showBorder, int fieldLen)
	{
		this (title, showBorder);
		if (fieldLen > 0)
			textField.setColumns(fieldLen);
	}

	/**
	* This constructor creates a UITitledTextField without a visible border.
	* @param	title		The title of the UITitledTextField (or null if none is intended).
	*/
	public UITitledTextField (String title)
	{
		this (title, false);
	}
	
	/**
	* This creates the embedded text field. Child classes may override it to supply
	* their own text field.
	*/
	protected JTextField createPrivateTextField()
	{
		return new PrivateTextField (this);
	}
	
	/**
	* Return the default GridBagConstraints for this component.  This constraint is 
	* used to add the component to the container.
	*/
	protected GridBagConstraints getDefaultGBConstraints(GridBagConstraints c)
	{
		c = super.getDefaultGBConstraints(c);
		c.weightx = 0.5;
		c.weighty = 0.0;
		if (hasTitle() && !hasVisibleBorder() && !hasLabeledTitle())
			c.insets.left += 3;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTH;
		return c;
	}
	
	/**
	 * This method sets the Browse button of a UITitledTextField. Once the button is
	 * available, the user may defined an ActionListener to track the buttons use.
	 */
	public void setBrowserButton(JButton button)
	{
		// Only the first button is kept; later calls are ignored.
		if (browserButton != null) {
			return;
		}
		browserButton = button;
		// Work on a clone so the field's own constraints, including its insets, are left
		// untouched.
		GridBagConstraints c = (GridBagConstraints)getGBConstraints().clone();
		// With zero weight and RELATIVE placement the button sits after the field on row 0, and
		// the field takes all extra width.
		c.weightx = 0.0;
		c.gridx = GridBagConstraints.RELATIVE;
		c.gridy = 0;
		c.insets.left = 3;
		c.fill = GridBagConstraints.NONE;
		setGBConstraints(browserButton, c);
		add (browserButton);
	}

	/**
	 * This method sets a listener on the Browse button, and then sets the button. A user
	 * should use #setBrowserButton if and only if they need to use an already created
	 * button, if no previous button was assigned.
	 */
	public void setBrowserActionListener(ActionListener listener)
	{
		// If a button already exists, no new button is made and the listener is not registered
		// anywhere.
		if (browserButton != null) {
			return;
		}
		JButton button = new UIButton(BROWSE);
		button.setMargin(new Insets(0, 3, 0, 3));

		// Regulate the Browse button dimensions so they match the
		// text box.
		Dimension bsize = new Dimension(button.getPreferredSize().width,
				textField.getPreferredSize().height);
		button.setPreferredSize(bsize);
		button.setMaximumSize(bsize);

		button.addActionListener(listener);
		setBrowserButton(button);
	}

	private String browserFilterKey = null;

	/**
	 * Gives the field a Browse button that picks a file with the chooser filter of the key (all
	 * files for null) and enters its path, as if typed.
	 */
	public void setBrowserFilterKey(String filterKey)
	{
		browserFilterKey = filterKey;
		setBrowserActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				File current = new File(getText());
				UIFileChooser fc = UIFileChooser.getFileChooser(
					current.isDirectory() ? current : current.getParentFile(), browserFilterKey);
				if (fc.showOpenDialog(UITitledTextField.this) == JFileChooser.APPROVE_OPTION) {
					setText(fc.getSelectedFile().getPath());
					updateComponent();
				}
			}
		});
	}

	public void setBrowserMnemonic(char mnemonic)
	{
		if (browserButton != null) browserButton.setMnemonic(mnemonic);
	}

	/** The mnemonic goes to the title label, which then focuses the text field. */
	public void setMnemonic(char mnemonic)
	{
		super.setMnemonic(mnemonic);
		setLabelComponent(textField);
	}

	/**
	 * This method will return the embedded JTextField of the class.
	 */
	public JTextField getTextField()
	{
		return textField;
	}

	/**
	 * This method allows the TextField to set the read-only attribute for the contained field.
	 * A read-only field is disabled.
	 */
	public void setReadOnly(boolean state)
	{
		// The field stays disabled whenever the whole box is disabled, even if it is not
		// read-only.
		textField.setEnabled(!state && isEnabled());  // prevent focus
		super.setReadOnly(state);
	}

	private int text_updateComponent_recurse = 0;
	private String lastAvailableText = null;
	private String lastEnabledText = null;

	/**
	* The updateComponent method is used to notify the textfield that the user 
	* has requested an update of the value stored in the textfield.  
	*/
	public void updateComponent()
	{
		// Guard against re-entry, for example focus leaving the field while the validation dialog
		// is shown; nested calls return at once.
		if (text_updateComponent_recurse > 0)
			return;
		text_updateComponent_recurse++;
		boolean isValid = validateOnUpdate ? _performValidation() : true;

		// Notify only for valid text that differs from the last notified or programmatically set
		// text; a null lastAvailableText always notifies. Text is trimmed, so whitespace-only
		// edits do not count.
		if (isValid && (lastAvailableText == null || !getText().equals(lastAvailableText))) {
			lastAvailableText = getText();
			super.updateComponent();
		}
		text_updateComponent_recurse--;
	}

	protected boolean hasRequiredValue()
	{
		return !getText().equals("");
	}

	/**
	 * With state true the field takes digits only; with false it takes any text.
	 */
	public void setIntegerDocument(boolean state)
	{
		textField.setDocument(state ? new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a)
				throws BadLocationException {
				for (int i = 0; str != null && i < str.length(); i++) {
					if (!Character.isDigit(str.charAt(i))) {
						Toolkit.getDefaultToolkit().beep();
						return;
					}
				}
				super.insertString(offs, str, a);
			}
		} : new PlainDocument());
	}

	/**
	 * The test for non-blank entries.
	 */
	public Validator getNonBlankEntryValidator()
	{
		return new Validator() {
			public boolean performValidation(UITitledBox b) {
				return _validateNonBlank(b);
			}
		};
	}

	// Shows an error and restores the last text (or a placeholder) when the entry is blank.
	private static boolean _validateNonBlank(UITitledBox b)
	{
		// This validator may only be attached to a UITitledTextField; any other box fails the
		// cast.
		UITitledTextField tf = (UITitledTextField)b;
		if (tf.getText().equals("")) {
			String title = tf.getTitle();
			if (title == null || title.equals("")) {
				title = REQUIRED_ENTRY_TITLE;
			}
			UIOptionPane.showErrorDialog(tf.getTextField(), REQUIRED_ENTRY, title);
			// The field is never left blank: it falls back to the last accepted text, or "?" when
			// there was none.
			tf.setText(tf.lastAvailableText != null ? tf.lastAvailableText : DEFAULT_NONBLANK_TEXT);
			return false;
		}
		return true;
	}

	/**
	 * This method will register the specified KeyListener against the embedded JTextField
	 * of the class. This is done so that when the contained JTextField has focus, it will
	 * trigger events for this listener.
	 */
	public void addKeyListener(KeyListener kl)
	{
		textField.addKeyListener(kl);
	}
	
	/**
	 * This method will remove the specified KeyListener from the embedded JTextField of
	 * the class.
	 */
	public void removeKeyListener(KeyListener kl)
	{
		textField.removeKeyListener(kl);
	}
	
	/**
	* This method sets the enable/disable feature of the UITitledTextField. 
	*/
	public void setEnabled(boolean state)
	{
		// Read-only keeps the field disabled even when the box is enabled; the browse button
		// follows only the enabled state.
		textField.setEnabled(state && !isReadOnly());
		if (browserButton != null) {
			browserButton.setEnabled(state);
		}
		// Must run before the clearing below, which reads isEnabled() after the change.
		super.setEnabled(state);
		if (clearWhenDisabled) {
			// The null check keeps a second disable from overwriting the saved text with the
			// blank, and restores it only once.
			if (!isEnabled() && lastEnabledText == null) {
				lastEnabledText = getText();
				// Uses _setText directly, because setText on a disabled box would store "" as the
				// text to restore.
				_setText("");
			} else if (isEnabled() && lastEnabledText != null) {
				_setText(lastEnabledText);
				lastEnabledText = null;
			}
		}
	}
	
	/**
	 * This method returns the text stored in the textfield of this object. The text is
	 * returned without white space padding (leading or trailing rejected).
	 */
	public String getText()
	{
		return textField.getText().trim();
	}
	
	/**
	 * This method sets the text of the textfield within this object.
	 */
	public void setText(String text)
	{
		// While disabled with clearing on, new text is kept for restoration on enable and the
		// field stays blank.
		if (clearWhenDisabled) {
			if (!isEnabled()) {
				lastEnabledText = text;
			} else {
				_setText(text);
			}
		} else {
			_setText(text);
		}
	}
	protected void _setText(String text)
	{
		if (text == null) {
			text = "";
		}
		textField.setText(text);
		// Clearing lastAvailableText on empty text makes the next updateComponent notify for
		// whatever text follows.
		lastAvailableText = !text.equals("") ? text : null;
	}

	/**
	 * This method returns the contained text of the textfield as a whole integer. If any
	 * possible parse difficulties are encountered, return the preset value.
	 */
	public int getIntValue(int defaultValue)
	{
		String num = getText();
		try {
			return Integer.parseInt(getText());
		} catch (NumberFormatException nfe) {
			// Otherwise the contents of the textfield are non-numeric
		}

		// Without a valid number, return the defaultValue.
		if (num.equals("")) {
			return defaultValue;
		}

		// Fallback that parses the leading integer prefix: "42px" gives 42 and "-7abc" gives -7.
		// "-", "abc", "+5x" and values that overflow int all reach the default.
		int p = 0;

		// First check for negativity switch
		int len = num.length();
		if (num.charAt(0) == '-') {
			p++;
		}

		// Scan until we fail to find digits in sequence
		while (p < len && Character.isDigit(num.charAt(p))) {
			p++;
		}

		// Now try to create just the leading numeric as an integer
		try {
			return Integer.parseInt(num.substring(0, p));
		} catch (NumberFormatException nfe) {
			// Again, if the contents of the textfield are non-numeric
		}

		// Fail with the default value requested.
		return defaultValue;
	}
	
	/**
	 * This method will set the text for a UITitledTextField using a String object that
	 * is generated from the specified int parameter, val.
	 */
	public void setIntValue(int val)
	{
		setText(String.valueOf(val));
	}
	
	/**
	 * This is defining a String representation of the UITitledTextField. The String
	 * returned is the String representation of the embedded JTextField within this object.
	 */
	public String toString()
	{
		return textField.toString();
	}

/*
 * Private implementation class
 */

	// Text field using the default text border and disabled colours.
	static class PrivateTextField extends JTextField
	{
		private Color savedBackground;
		private final UITitledTextField owner;
		
		public PrivateTextField (UITitledTextField owner)
		{
			super();
			this.owner = owner;
			savedBackground = Color.white;  // default
			// This starting background is what setEnabled(true) restores.
			savedBackground = getBackground();
			// Set disabled text colour to same colour, but subdued
			setDisabledTextColor(DisabledTextColor);
			if (DefaultTextBorder != null) {
				setBorder(DefaultTextBorder);
			}
			// Raise the left margin to at least 3 pixels; wider margins are kept.
			Insets s = getMargin();
			if (s.left < 3) {
				s.left = 3;
				setMargin(s);
			}
		}

		public void setEnabled(boolean state)
		{
			super.setEnabled(state);
			setBackground(state ? savedBackground : DisabledBackgroundColor);
		}
	}
}
