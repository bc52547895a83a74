package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

//----------------------------------------------------------------------------
// UITitledPasswordField
//----------------------------------------------------------------------------
/**
* This class is a titled text field. It has an associated JPasswordField.
*
*************************************************************************/
public class
	UITitledPasswordField
extends
	UITitledTextField
	{

//////////////////////////////////////////////////////////////////////////////
// Constructors:
//////////////////////////////////////////////////////////////////////////////
public UITitledPasswordField(String title, boolean showBorder,
							 int fieldLen)
  {
	super(title, showBorder, fieldLen);
  }
//----------------------------------------------------------------------------
/**
* Construct a titled password field with the given title and a
* field length of 0.
* 
* @param title	Title text for the field.
* @param showBorder	Whether a border is shown.
*/
public UITitledPasswordField(String title, boolean showBorder)
  {
	this(title, showBorder, 0);
  }
//----------------------------------------------------------------------------
public UITitledPasswordField(String title)
  {
	this(title, false, 0);
  }

//////////////////////////////////////////////////////////////////////////////
// UITitledPasswordField Members
//////////////////////////////////////////////////////////////////////////////
/**
* @return the text field
*/
public JPasswordField
getPasswordField()
  {
	return (JPasswordField) super.getTextField();
  }

//----------------------------------------------------------------------------
/**
* Sets the password stored in the field. The value
* must be initialized.
*/
public void
setPassword(char[] passwd)
  {
	// A null array throws NullPointerException. The password also becomes an immutable String,
	// which cannot be wiped from memory.
	setPassword(new String(passwd));
  }

//----------------------------------------------------------------------------
/**
* Sets the password stored in the field. The value
* must be initialized.
*/
public void
setPassword(String passwd)
  {
	super.setText(passwd);
  }
/**
 * setText and getText go through the password methods so callers of the text-field API reach the
 * JPasswordField.
 */
public void
setText(String passwd)
  {
	setPassword(passwd);
  }

//----------------------------------------------------------------------------
/**
* Returns the password stored in the field.
*/
public String
getPassword()
  {
	// The char array from getPassword is copied into a String, which cannot be cleared afterwards.
	return new String(((JPasswordField) getTextField()).getPassword());
  }
public String
getText()
  {
	return getPassword();
  }

//----------------------------------------------------------------------------
/**
* Create a text field.
*
* @return a JTextField.
*/
protected JTextField
createPrivateTextField()
  {
	// The superclass calls this factory, so getPasswordField's cast relies on it returning a
	// JPasswordField.
	return new PrivatePasswordField();
  }

//////////////////////////////////////////////////////////////////////////////
// PrivatePasswordField Class
//////////////////////////////////////////////////////////////////////////////
/**
* This class implements the password field for the titled password field.
* The field changes its background according to its enabled attribute.
*/
protected class
	PrivatePasswordField
extends
	JPasswordField
	{
	private Color						savedBackground = Color.white;
	//--------------------------------------------------------------------------
	public PrivatePasswordField()
	  {
		_init();
	  }
	//--------------------------------------------------------------------------
	private void
	_init()
	  {
		// -- used for enabling and disabling the field
		savedBackground = getBackground();

		setDisabledTextColor(UITitledBox.DisabledTextColor);
		
		if( UITitledBox.DefaultTextBorder != null )
		  setBorder(UITitledBox.DefaultTextBorder);
	  
		Insets textMargin = getMargin();
		// A left margin of at least 3 pixels is enforced; larger margins are left as they are.
		if( textMargin.left < 3 )
		  {
			textMargin.left = 3;
			setMargin(textMargin);
		  } // if
	  }
	//--------------------------------------------------------------------------
	/**
	* Sets the enabled attribute. 
	*/
	public void
	setEnabled(boolean state)
	  {
		super.setEnabled(state);
		setBackground(state ? savedBackground : UITitledBox.DisabledBackgroundColor);
	  }
	}
	
}// class UITitledPasswordField
