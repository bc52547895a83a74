/*
 * Wraps the bean security panel of the descriptor package as an inspector pane. The pane is
 * created through newInspectorPane, fills its area with that panel, and forwards the bean and
 * refresh requests to it.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;

/**
 * The security tab of an enterprise bean (its role references and method
 * permissions) as a pane that is loaded by class name: it shows the older
 * security panel of the bean.
 */
public class EjbComponentSecurityInspector extends InspectorPane {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(EjbComponentSecurityInspector.class);
    private static final String TABNAME = localStrings.getLocalString(
	"ui.ejbcomponentsecurityinspector.tabname", "Security");

    /**
     * The panel class has the same simple name in another package, so it is named in full.
     */
    private final com.sun.enterprise.tools.deployment.ui.descriptor.EjbComponentSecurityInspector panel;
    private EjbDescriptor descriptor = null;

    public static InspectorPane newInspectorPane(String mode) {
	return new EjbComponentSecurityInspector(mode);
    }

    private EjbComponentSecurityInspector(String mode) {
	setInspectorMode(mode);
	panel = new com.sun.enterprise.tools.deployment.ui.descriptor.EjbComponentSecurityInspector(mode);
	setLayout(new BorderLayout());
	add(panel, BorderLayout.CENTER);
    }

    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	return "EISecurity";
    }

    public Class getDescriptorClass() {
	return EjbDescriptor.class;
    }

    public Descriptor getDescriptor() {
	return descriptor;
    }

    public void setDescriptor(Descriptor desc) {
	// Any descriptor that is not an EJB is stored as null, and that null is passed to the panel as
	// well.
	descriptor = (desc instanceof EjbDescriptor) ? (EjbDescriptor) desc : null;
	panel.setObject(descriptor);
    }

    public void refresh() {
	// The panel is refreshed only while a bean is set.
	if (descriptor != null)
	    panel.refresh();
    }
}
