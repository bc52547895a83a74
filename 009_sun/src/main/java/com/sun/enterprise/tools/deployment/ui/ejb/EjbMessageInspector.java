/*
 * Adds an editable message type combo box to the inherited message bean pane. The combo's update
 * handler writes the typed text into the bean. While the code itself changes the combo, in
 * setEjbClasses and refresh, the refreshing flag is set so those changes are not written back. The
 * JMS listener type is always offered first.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * The message-driven bean pane of the new EJB wizard: the destination settings
 * of the older message bean inspector, and the bean's message type, chosen
 * among the interfaces of the module's classes ('setEjbClasses').
 */
public class EjbMessageInspector
	extends com.sun.enterprise.tools.deployment.ui.descriptor.EjbMessageInspector {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(EjbMessageInspector.class);
    private static final String MESSAGE_TYPE = localStrings.getLocalString(
	"ui.ejbmessageinspector.messagetype", "Message Type:");
    private static final String JMS_LISTENER = "javax.jms.MessageListener";

    private UITitledComboBox msgTypeCombo = new UITitledComboBox(MESSAGE_TYPE, false);
    /**
     * True only while the combo is being filled from code; the update handler leaves the bean
     * alone while it is set.
     */
    private boolean refreshing = false;

    public static InspectorPane newInspectorPane(String mode) {
	return new EjbMessageInspector(mode);
    }

    private EjbMessageInspector(String mode) {
	super(mode);
	msgTypeCombo.setEditable(true);
	msgTypeCombo.setModel(new Vector(java.util.Collections.singletonList(JMS_LISTENER)));
	msgTypeCombo.addUpdateHandler(new UIComponentUpdateHandler() {
		public void updateComponent(JComponent comp) {
		    if (!refreshing && getDescriptor() != null)
			((EjbMessageBeanDescriptor) getDescriptor()).setMsgType(msgTypeCombo.getText());
		}
	    });
	GridBagConstraints c = new GridBagConstraints();
	c.gridx = 0;
	// Placed in the first column at row 5 of the inherited grid layout, stretched horizontally.
	c.gridy = 5;
	c.weightx = 0.5;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.HORIZONTAL;
	add(msgTypeCombo, c);
    }

    /** The module's classes (Class or class name entries); its interfaces are the message types offered. */
    public void setEjbClasses(List classes) {
	Vector types = new Vector();
	types.addElement(JMS_LISTENER);
	if (classes != null) {
	    for (Iterator i = classes.iterator(); i.hasNext();) {
		Object o = i.next();
		// Only Class objects of interfaces are offered, each once. For entries Runnable.class,
		// String.class and the JMS listener interface, the list becomes the JMS listener followed
		// by java.lang.Runnable.
		if (o instanceof Class && ((Class) o).isInterface() && !types.contains(((Class) o).getName()))
		    types.addElement(((Class) o).getName());
	    }
	}
	refreshing = true;
	try {
	    // The typed text is kept across the model change, so a custom message type is not lost.
	    String current = msgTypeCombo.getText();
	    msgTypeCombo.setModel(types);
	    msgTypeCombo.setText(current);
	} finally {
	    refreshing = false;
	}
    }

    public void refresh() {
	super.refresh();
	EjbMessageBeanDescriptor d = (EjbMessageBeanDescriptor) getDescriptor();
	refreshing = true;
	try {
	    // When there is no bean, or the bean has no message type, the combo shows the JMS
	    // listener.
	    msgTypeCombo.setText((d != null && d.getMsgType() != null) ? d.getMsgType() : JMS_LISTENER);
	} finally {
	    refreshing = false;
	}
    }
}
