/*
 * Wraps a single text field for a JNDI name in a titled box, with getters and setters that read
 * and write that field. Each action event from the field is passed to updateComponent, inherited
 * from UITitledBox. A naming type can be stored at construction, and setAvailableJndiNames gathers
 * the distinct JNDI names that a descriptor's resource references of one type use, passing them to
 * setJndiNames.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JndiNameEnvironment;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

public class UIJndiName
    extends UITitledBox
{
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UIJndiName.class);

    // String constants
    private static final String JNDI_NAME = 
	localStrings.getLocalString("ui.uijndiname.jndinametitle",
				    "JNDI Name:");
    
    public static String getJNDINameTitle() {
	return JNDI_NAME;
    }
    /**
     * These are the values the three-argument constructor stores in namingType.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_EJB = 1;
    public static final int TYPE_WEB = 2;
    public static final int TYPE_RESOURCE = 3;
    public static final int TYPE_APPS = 4;
    
    //
    // Attributes
    private int namingType = TYPE_DEFAULT;
    private UITitledTextField jndiName = null;

    /**
     * Constructor with a naming type
     */
    public UIJndiName(String title, boolean showBorder, int type)
    {
	// The field is built by the two-argument constructor first, then the type is recorded;
	// otherwise namingType stays TYPE_DEFAULT.
	this(title, showBorder);
	namingType = type;
    }
    
    /**
     * Constructor
     */
    public UIJndiName(String title, boolean showBorder)
    {
	super(title, showBorder);

	// The text box for jndi name
	jndiName = new UITitledTextField(null, false);
	addWithGBConstraints(jndiName);

	jndiName.setClearWhenDisabled(true);

	// Each action event from the field is passed to updateComponent with the field.
	jndiName.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		updateComponent(jndiName);
	    }
	});
    }
    
    /**
     * Constructor using the default title
     */
    public UIJndiName(boolean showBorder)
    {
	this(JNDI_NAME, showBorder);
    }

	
    /**
     * Constructor using the default title and no border
     */
    public UIJndiName()
    {
	this(JNDI_NAME, false);
    }

    
    /**
     * The text field follows the box's enabled state, and setEnabled is only called on it when its
     * state differs.
     */
    public void setEnabled(boolean state)
    {
	// Super class
	super.setEnabled(state);

	// Take care of sub components
	if(jndiName.isEnabled() != state) 
	    jndiName.setEnabled(state);
    }

    // Properties
    public String getText() { return jndiName.getText(); }
    public String getJndiName() { return getText(); }

    public void setText(String jndiName) 
    { 
	// A null name is written to the field as an empty string.
	this.jndiName.setText((jndiName != null) ? jndiName : "");
    }
    public void setJndiName(String jndiName) 
    { 
	setText(jndiName);
    }

    public void setJndiNames(Vector list) 
    {
        // NEEDSWORK !!!
    }
    
    public void setJndiNames(Object[] list) 
    {
        // NEEDSWORK !!!
    }

    /** Offers the JNDI names that the descriptor's resource references of this type use. */
    public void setAvailableJndiNames(Descriptor d, String resType)
    {
        // Example: with resType "javax.sql.DataSource", two references of that type both named
        // "jdbc/A" and one of another type named "jdbc/B", names ends as just "jdbc/A". A null
        // resType, or a descriptor that is not a JndiNameEnvironment, gives an empty vector.
        Vector names = new Vector();
        if (d instanceof JndiNameEnvironment) {
            Iterator i = ((JndiNameEnvironment) d).getResourceReferenceDescriptors().iterator();
            while (i.hasNext()) {
                Object o = i.next();
                if (o instanceof ResourceReferenceDescriptor) {
                    ResourceReferenceDescriptor rrd = (ResourceReferenceDescriptor) o;
                    if (resType != null && resType.equals(rrd.getType()) && rrd.getJndiName() != null
                        && !names.contains(rrd.getJndiName())) {
                        names.add(rrd.getJndiName());
                    }
                }
            }
        }
        setJndiNames(names);
    }
}
