/*
 * Inspector tab for an application client that shows where its JAR archive is and lists the
 * archive's entry names. A descriptor is handed in with setDescriptor, and refresh then looks up
 * the module archive for it and fills the read-only location field and the contents list. Until
 * refresh is called, the widgets keep what they showed before.
 */
package com.sun.enterprise.tools.deployment.ui.appc;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

/**
 * The JAR file of an application client: where the archive is and the
 * entries it holds.
 */
public class AppClientJarFileInspector extends InspectorPane {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(AppClientJarFileInspector.class);

    private static final String TABNAME = localStrings.getLocalString(
	"ui.appclientjarfileinspector.tabname", "JAR File");
    private static final String LOCATION = localStrings.getLocalString(
	"ui.appclientjarfileinspector.location", "JAR File Location:");
    private static final String CONTENTS = localStrings.getLocalString(
	"ui.appclientjarfileinspector.contents", "Contents");

    private ApplicationClientDescriptor descriptor = null;
    private UITitledTextField location = new UITitledTextField(LOCATION, false);
    private UITitledList contents = new UITitledList(CONTENTS, true);

    /**
     * The only way to build the pane, since the constructor is private; the mode is set before the
     * pane is returned.
     */
    public static InspectorPane newInspectorPane(String mode) {
	AppClientJarFileInspector insp = new AppClientJarFileInspector();
	insp.setInspectorMode(mode);
	return insp;
    }

    private AppClientJarFileInspector() {
	setLayout(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.gridx = 0;
	c.weightx = 0.5;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.HORIZONTAL;
	location.setReadOnly(true);
	add(location, c);
	// From here on the constraints give the contents list the vertical weight and fill in both
	// directions, so it takes the extra height while the location field above keeps one row.
	c.weighty = 0.5;
	c.fill = GridBagConstraints.BOTH;
	add(contents, c);
    }

    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	return "JarFile";
    }

    public Class getDescriptorClass() {
	return ApplicationClientDescriptor.class;
    }

    public Descriptor getDescriptor() {
	return descriptor;
    }

    public void setDescriptor(Descriptor desc) {
	// Any other descriptor type is stored as null, so the next refresh clears both widgets.
	descriptor = (desc instanceof ApplicationClientDescriptor) ? (ApplicationClientDescriptor)desc : null;
    }

    public void refresh() {
	// Each step tolerates a missing predecessor: no descriptor, no archive or no file ends with an
	// empty path and an empty list.
	ModuleArchive archive = (descriptor != null) ? ModuleArchive.getModuleArchive(descriptor) : null;
	File file = (archive != null) ? archive.getArchiveFile() : null;
	location.setText((file != null) ? file.getPath() : "");
	contents.setListData((archive != null) ? archive.getEntryNames().toArray() : new Object[0]);
    }
}
