/*
 * Shows and edits a resource adapter archive's location and contents, with one of two layouts
 * chosen by the inspector mode given at construction. In wizard mode a radio box picks either a
 * stand-alone archive file name or a parent application, and content changes collect in a private
 * FileContentsDescriptor. Otherwise a read-only archive name and an editable display name are
 * shown, and content changes go straight to the descriptor's archivist. The contents list box
 * calls back into addContentsAction, which applies the changes and then refreshes. refresh
 * rebuilds the fields and the list from the current descriptor, file name or selected application,
 * and does nothing until setDescriptor has supplied a ConnectorDescriptor.
 */
package com.sun.enterprise.tools.deployment.ui.rar;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.tools.deployment.ui.dtv.TreeCombo;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackagerBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFileChooser;

/** Inspects the connector rar file and it's content
 *
 */
public class ConnectorRARGeneralInspector extends InspectorPane implements UIJarPackagerBox.UpdateListener
{
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(ConnectorRARGeneralInspector.class);
    private static final String TOOLTIP = localStrings.getLocalString("ui.connectorrargeneralinspector.tooltip","Resource Adapter Archive information");
    private static final String ARCHIVE_LOCATION = localStrings.getLocalString("ui.connectorrargeneralinspector.archivelocation","Archive Location");
    private static final String STANDALONE_ARCH = localStrings.getLocalString("ui.connectorrargeneralinspector.standalone", "Create Stand-alone Archive");
    private static final String APP_ARCH = localStrings.getLocalString("ui.connectorrargeneralinspector.applicationarchive", "Create Archive Within Application");
    private static final String ARCHIVE_FILENAME  = localStrings.getLocalString("ui.connectorrargeneralinspector.archfilename", "Archive File Name:");
    private static String DISPLAYNAME      = localStrings.getLocalString("ui.connectorrargeneralinspector.displayname", "RAR Display Name:");
    private static String TABNAME          = localStrings.getLocalString("ui.connectorrargeneralinspector.tabname", "RAR File");
    private static String wizardHelpID = "RAR";
    private static String deployHelpID = "RAR";

    /**
     * The connector being inspected; null until setDescriptor receives a ConnectorDescriptor, and
     * set back to null when it receives any other type.
     */
    private ConnectorDescriptor descriptor;
    // UI Components
    // archive location panel
    private UIRadioButtonBox archiveLocBox = null;
    /**
     * Built in both modes: editable with a browse button in wizard mode, read-only otherwise;
     * getArchiveFileName reads it.
     */
    private UITitledTextField archFileName = null;
    // contents panel
    private UITitledTextField displayNameField = null;// deployment mode
    /**
     * Built only in wizard mode; getSelectedParentDescriptor asks it before fileDisplayBox.
     */
    private TreeCombo appSelectCombo = null;// wizard mode
    /**
     * Built only outside wizard mode.
     */
    private UIDisplayNameBox fileDisplayBox = null;
    private UIJarPackagerBox contentsListBox = null;
    /**
     * Wizard-mode collection of files for the new archive, each file kept with the directory it
     * came from; null in the other mode.
     */
    private FileContentsDescriptor wizardContentsMap = null;

    /**
     * The data argument is ignored; only the mode shapes the pane.
     */
    public static InspectorPane newInspectorPane(String mode, Object data)
    {
        return new ConnectorRARGeneralInspector(mode);
    }

    public String getTabName()
    {
        return TABNAME;
    }

    public String getHelpID()
    {
        // Both help IDs are RAR, so the mode check does not change the result.
        return isDevelopmentMode()?wizardHelpID:deployHelpID;
    }

    public Class getDescriptorClass() {return ConnectorDescriptor.class;}

    public Descriptor getDescriptor()
    {
        return descriptor;
    }
    public void setDescriptor(Descriptor obj)
    {
        // Other descriptor types clear the field without a refresh, since refresh returns at once
        // on a null descriptor.
        if(obj instanceof ConnectorDescriptor)
        {
            descriptor=(ConnectorDescriptor)obj;
            invokeRefresh();// refresh
        }
        else
        {
            descriptor=null;
        }
    }

    private ConnectorRARGeneralInspector(String mode)
    {
        // The mode must be set before initLayout, which checks isWizardMode to pick the layout.
        setInspectorMode(mode);
        initLayout();
    }

    private void initLayout()
    {
        GridBagConstraints c=new GridBagConstraints();
        GridBagLayout gridbag=new GridBagLayout();
        setLayout(gridbag);

        setToolTipText(TOOLTIP);

        if(isWizardMode())
        {// create archive file
            // archive location panel
            archiveLocBox = new UIRadioButtonBox(ARCHIVE_LOCATION, true);
            archiveLocBox.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    invokeRefresh();
                }
            });

            archiveLocBox.addItem(STANDALONE_ARCH);
            GridBagConstraints gbc = archiveLocBox.getGBConstraintsCopy();
            // The copy of the box's constraints is shifted 25 pixels right so the field sits
            // indented under its radio choice.
            gbc.insets.left += 25;
            archFileName = new UITitledTextField(ARCHIVE_FILENAME, false);
            archFileName.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    invokeRefresh();
                }
            });
            archFileName.setBrowserActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    browseArchiveFileName();
                }
            });
            archiveLocBox.add(archFileName, gbc);
            archiveLocBox.addSelectionEnabledComponent(archFileName, null);

            archiveLocBox.addItem(APP_ARCH);
            gbc = archiveLocBox.getGBConstraintsCopy();
            gbc.insets.left += 25;
            appSelectCombo = TreeCombo.newAppCombo(null, false);
            // Starts with the active application chosen, so the in-application choice has a parent
            // at once.
            appSelectCombo.selectActiveApplication();
            appSelectCombo.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    invokeRefresh();
                }
            });
            archiveLocBox.add(appSelectCombo, gbc);
            archiveLocBox.addSelectionEnabledComponent(appSelectCombo, null);
            c.weightx = 0.5;
            c.weighty = 0.0;
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(0, 5, 0, 5);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.CENTER;
            add(archiveLocBox, c);
            // In-application is the default choice, so isStandAlone starts out false.
            archiveLocBox.setSelectedItem(APP_ARCH);
        }
        else
        {
            fileDisplayBox = new UIDisplayNameBox();
            c.weightx = 0.5;
            c.weighty = 0.0;
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(0, 5, 5, 5);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.CENTER;
            add(fileDisplayBox, c);
            archFileName = new UITitledTextField(ARCHIVE_FILENAME, false);
            archFileName.setReadOnly(true);
            fileDisplayBox.setFileNameField(archFileName);
            displayNameField = new UITitledTextField(DISPLAYNAME, false);
            displayNameField.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    // Writes the typed name straight into the descriptor whenever the field fires
                    // its action.
                    descriptor.setName(displayNameField.getText());
                }
            });
            fileDisplayBox.setDisplayNameField(displayNameField);
        }

        // Passing this pane makes it the box's update listener, the route by which
        // addContentsAction is reached.
        contentsListBox = new UIJarPackagerBox(this, "conrar", true);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        add(contentsListBox, c);
        // Only wizard mode keeps its own contents map; getFileContentsDescriptor returns null in
        // the other mode.
        if(isWizardMode())
            wizardContentsMap = new FileContentsDescriptor();
    }
    public void refresh()
    {
        // Nothing is shown until a ConnectorDescriptor is set.
        if(descriptor == null)
            return;
        if(isWizardMode())
        {// create archive file
            //create a unique display name
            Object obj = getSelectedParentDescriptor();
            // Gives the new adapter a name not used by the application's other RAR descriptors.
            // Every existing RAR name is gathered and createUniqueNameAmongst is asked for a name,
            // and the descriptor is renamed only if the result differs from its current name.
            if(obj instanceof Application)
            {
                Application app = (Application)obj;
                String descName = (((Descriptor)descriptor).getName());
                Vector list = new Vector();
                for(Iterator i = app.getRarDescriptors().iterator(); i.hasNext();)
                    list.add(((Descriptor)(i.next())).getName());
                String nn = Descriptor.createUniqueNameAmongst(descName, list);
                if(!nn.equals(descName))
                {
                    descriptor.setName(nn);
                }
            }
        }
        // In deployment mode the archive URI and the name are copied from the descriptor on each
        // refresh, overwriting whatever the two fields held.
        if(isDeploymentMode())
        {
            //refresh the fields on file/descriptor change
            archFileName.setText(((BundleDescriptor)descriptor).getArchivist().getArchiveUri());
            displayNameField.setText(((Descriptor)descriptor).getName());
        }

        // The list is filled from one of three sources: the descriptor's archive in deployment
        // mode, the chosen file in stand-alone wizard mode, or else the selected application.
        if(isDeploymentMode())
            contentsListBox.setContents(descriptor);
        else if(isStandAlone())
        {
            // read from file
            File dir = new File(getArchiveFileName());
            // An empty name field gives an empty path here; the file is not checked before it is
            // handed to the list box.
            contentsListBox.setContents(null, dir, null, wizardContentsMap);
        }
        else
        {
            // read from descriptor
            Object obj = getSelectedParentDescriptor();
            // Passes null when no application is selected or the selection is some other kind of
            // descriptor.
            Application app = (obj instanceof Application) ? (Application)obj : null;
            contentsListBox.setContents(null, app, null, wizardContentsMap);
        }
    }

    private void browseArchiveFileName()
    {
        JFileChooser jfc = UIFileChooser.getFileChooser(null, "*RarFiles*");
        int rtn = jfc.showDialog(this, localStrings.getLocalString("ui.connectorrargeneralinspector.choosearchivefilename", "Choose Archive File"));
        // Cancelling the dialog leaves the field unchanged.
        if(rtn == JFileChooser.APPROVE_OPTION)
        {
            File chosenFile = jfc.getSelectedFile();
            archFileName.setText(chosenFile.toString());
        }
    }
    // methods for rar wizard
    public boolean isStandAlone()
    {
        // the archive location box only exists in wizard mode
        return archiveLocBox != null && archiveLocBox.isSelectedItem(STANDALONE_ARCH);
    }

    public String getArchiveFileName()
    {
        return archFileName.getText();
    }

    public Descriptor getSelectedParentDescriptor()
    {
        // A stand-alone archive has no parent, so null. Otherwise the wizard's combo is asked, or
        // the file display box outside wizard mode, and a selection that is not a Descriptor also
        // gives null.
        if(isStandAlone())
            return null;
        Object obj = null;
        if(appSelectCombo != null)
            obj = appSelectCombo.getSelectedDescriptor();
        else if(fileDisplayBox != null)
            obj = fileDisplayBox.getSelectedParentDescriptor();
        return (obj instanceof Descriptor) ? (Descriptor)obj : null;
    }

    /**
     * Applies a change from the contents box: deletions first, then additions, then a refresh.
     * Because deletions run first, a file listed in both delCon and conFcd ends up present. In
     * wizard mode both steps edit wizardContentsMap and the new paths are also recorded through
     * UIProject. Otherwise entries are removed from the descriptor's archivist by path string and
     * added back through it. The declared IOException passes to the caller.
     */
    public void addContentsAction(FileContentsDescriptor clsFcd, FileContentsDescriptor conFcd, Vector delCon) throws IOException
    {
        Enumeration e;
        File key;

        e = delCon.elements();
        while(e.hasMoreElements())
        {
            key = (File)e.nextElement();
            if(isWizardMode())
                wizardContentsMap.removeFile(key);
            else
                ((BundleDescriptor)descriptor).getArchivist().removeEntry(key.toString());
        }
        if(isWizardMode())
        {
            e = conFcd.getFiles();
            while(e.hasMoreElements())
            {
                File nextKey = (File)e.nextElement();
                // Each added file keeps the directory it came from, as given by conFcd.
                wizardContentsMap.add(nextKey, conFcd.getDirectoryFor(nextKey));
            }
            UIProject.addArchivePaths(descriptor, conFcd);

        }
        else
        {
            // add contents to archive of descriptor
            // add in descriptors archivist
            Archivist arch = ((BundleDescriptor)descriptor).getArchivist();
            arch.addFiles(arch.createEntryNameMap(conFcd));
        }
        invokeRefresh();
    }

    public FileContentsDescriptor getFileContentsDescriptor()
    {
        if(!isWizardMode())
            return null;
        // Adds the project file entry on every call, then returns the live map itself rather than
        // a copy.
        wizardContentsMap.addEntries(UIProject.getProjectFileEntry(descriptor));
        return wizardContentsMap;
    }
}
