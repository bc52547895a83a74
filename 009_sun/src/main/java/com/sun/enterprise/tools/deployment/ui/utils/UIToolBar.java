package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.util.LocalStringManagerImpl;

import javax.swing.JButton;
import javax.swing.JToolBar;

/*
 * UIToolBar class for Java Deployment Tool code.
 *
 * A standard UIToolBar can be created fairly easily
 * by just providing it with an array of String objects,
 * each naming an action whose button is added.
 *
 * If empty strings "" or Separator are provided as array
 * elements, then a separator is displayed in the tool bar.
 */
public class UIToolBar extends JToolBar {

	protected static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(UIToolBar.class);

	public static final String Separator = "*Separator*";

	public UIToolBar(Object[] actions) {
		addActions(actions);
		getAccessibleContext().setAccessibleName(
			localStrings.getLocalString("ui.uitoolbar.tool_bar_name", "Tool Bar") );
		getAccessibleContext().setAccessibleDescription(
			localStrings.getLocalString(
				"ui.uitoolbar.tool_bar_desc",
				"This is the main Tool Bar for the deploy tool") );
	}

	public void addActions(Object[] actions) {
		for ( int i = 0; i < actions.length; i++ ) {
			addAction(actions[i]);
		}
	}

	public void addAction(Object action) {
		if ( action == null )
			return;

		// "" and Separator are checked before the type test, so either yields a separator.
		if ( action.equals("") || action.equals(Separator) ) {
			addSeparator();
		} else if ( action instanceof String ) {
			JButton btn = DT.getActionMenuButton((String)action);
			if ( btn != null ) {
				add(btn);
			}
		}
	}

}
