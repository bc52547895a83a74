/*
 * A list cell renderer that shows a SecurityRoleDescriptor by its name and shows any other value
 * as the default renderer would.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.SecurityRoleDescriptor;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Shows the security roles of a role list by name. */
class SecurityListCellRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList list, Object value, int index,
						  boolean isSelected, boolean cellHasFocus) {
	// The value is swapped before the default renderer runs, so that renderer still paints
	// selection and focus.
	Object shown = (value instanceof SecurityRoleDescriptor)
	    ? ((SecurityRoleDescriptor) value).getName() : value;
	return super.getListCellRendererComponent(list, shown, index, isSelected, cellHasFocus);
    }
}
