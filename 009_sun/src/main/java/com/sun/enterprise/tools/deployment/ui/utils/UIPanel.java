/*
 * JPanel subclass whose constructors set an accessible name and description on the panel. With no
 * arguments, or with only a layout, it uses localized generic defaults; otherwise it uses the
 * strings the caller passes.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * UIPanel is a simple wrapper class around JPanel to facilitate
 * the bulk population of accessibility name/description fields.
 */
public class UIPanel extends JPanel  {

    //---------------------------------------------------------------------
    // Resource Bundle variables
    //---------------------------------------------------------------------

    static Class uiPanelClass;

    /**
     * uiPanelClass is still null during class initialization, so classForName runs here and caches
     * the class before the string manager is created.
     */
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(uiPanelClass == null 
	? (uiPanelClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIPanel")) : uiPanelClass);

    /**
     * Generic accessible name and description used by the no-argument and layout-only
     * constructors.
     */
    private static final String GENERIC_PANEL_NAME = 
	UIPanel.localStrings.getLocalString( 
	    "ui.uipanel.panel_name",
	    "Panel" );

    private static final String GENERIC_PANEL_DESC = 
	UIPanel.localStrings.getLocalString( 
	    "ui.uioptionpaneuipanel.panel_desc",
	    "This is a Panel" );

    /**
    * Default constructor sets accessibility name & description
    */
    public UIPanel() {
        // Delegates to the name/description constructor, which keeps JPanel's default FlowLayout.
        this(GENERIC_PANEL_NAME, GENERIC_PANEL_DESC);
    }
    
   /**
    * Sets layout and accessibility name+description
    */
    public UIPanel(LayoutManager layout) { 
	super(layout);
        getAccessibleContext().setAccessibleName(GENERIC_PANEL_NAME);		
        getAccessibleContext().setAccessibleDescription(GENERIC_PANEL_DESC);
    }
    
   /**
    * Sets accessibility name+description
    */
    public UIPanel(String name, String description) {
        // The implicit super() call leaves JPanel's default FlowLayout in place.
        getAccessibleContext().setAccessibleName(name);		
        getAccessibleContext().setAccessibleDescription(description);
    }
    
   /**
    * Sets layout and accessibility name+description
    */
    public UIPanel(LayoutManager layout, String name, String description) {
	super(layout);
        getAccessibleContext().setAccessibleName(name);		
        getAccessibleContext().setAccessibleDescription(description);
    }

      /**
       * Wraps ClassNotFoundException as the cause of an unchecked NoClassDefFoundError, so the
       * static initializer needs no try block.
       */
      static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw (NoClassDefFoundError)
		new NoClassDefFoundError().initCause(e);
	}
    }


}
