/*
 * Shows a table of the web service references held by a writable JNDI name environment descriptor
 * and lets the user add, edit or delete them, keeping the matching Sun-specific ServiceRef entries
 * in step. setDescriptor picks the descriptor and clears the table, and refresh reloads the rows
 * from the descriptor's service reference list. The Add and Edit buttons both go through
 * addEditServiceAction, which builds one ServiceRefDialog on first use and reuses it. That dialog
 * edits copies of the chosen reference and its Sun bean, and only when OK passes validation does
 * showDialog write them back into the descriptor and the Sun descriptor. Delete removes each
 * confirmed row from both descriptors, then marks the descriptor changed and refreshes.
 */
package com.sun.enterprise.tools.deployment.ui.websrv;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.ServiceReferenceDescriptor;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.tools.common.dd.ServiceRef;
import com.sun.enterprise.tools.common.dd.SunBaseBean;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledQName;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Presents the user a view of the Web Services References both J2EE
 * and Sun properties.
 */
public class WSRefsInspector
    extends InspectorPane
    implements IconInspector.UpdateListener
{
    /** get localized messages */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl( WSRefsInspector.wsRefsInspectorClass == null ? (WSRefsInspector.wsRefsInspectorClass = loadClass ("com.sun.enterprise.tools.deployment.ui.websrv.WSRefsInspector")) : WSRefsInspector.wsRefsInspectorClass);

    /**
     * The string constants below are looked up by key through localStrings when the class loads,
     * with the second argument as the fallback text; this works because localStrings is declared,
     * and so initialized, above them.
     */
    private static final String WS_REFS_TITLE =
        localStrings.getLocalString(
	"ui.wsrefsinspector.ws_refs.title",
	"Web Services References" );

    private static final String TABLE_CODED_NAME =
	localStrings.getLocalString(
	"ui.wsrefsinspector.ws_refs.table.coded_name",
	"Coded Name" );

    private static final String TABLE_SERVICE_IFACE_NAME =
	localStrings.getLocalString(
	"ui.wsrefsinspector.ws_refs.table.service_interface",
	"Service Interface");

    private static final String TABNAME =
	localStrings.getLocalString(
	"ui.wsrefsinspector.tabname", "Web Service Refs");

    private static final String CODED_NAME_REQUIRED =
        localStrings.getLocalString(
        "ui.wsrefsinspector.coded_name_required",
        "Coded Name is required.");

    private static final String SERVICE_INTERFACE_REQUIRED =
        localStrings.getLocalString(
        "ui.wsrefsinspector.service_interface_required",
        "Service Interface is required.");

     /**
      * Each mnemonic keeps only the first character of its localized string, so a localized value
      * must be non-empty or charAt(0) throws while the class is being initialized.
      */
     private static final char TABLE_CODED_NAME_MNEMONIC =
        localStrings.getLocalString(
        "ui.wsrefsinspector.ws_refs.table.coded_name_mnemonic", "C")
        .charAt(0);

     private static final char TABLE_SERVICE_IFACE_NAME_MNEMONIC =
         localStrings.getLocalString(
         "ui.wsrefsinspector.ws_refs.table.service_interface_mnemonic", "S")
         .charAt(0);

     private static final char DIAG_WSDL_FILE_NAME_MNEMONIC=
         localStrings.getLocalString(
         "ui.wsrefsinspector.ws_refs_wsdl_file_name_mnemonic", "W")
         .charAt(0);

     private static final char DIAG_MAPPING_FILE_NAME_MNEMONIC =
         localStrings.getLocalString(
         "ui.wsrefsinspector.dialog.mapping_file_name_mnemonic", "M")
         .charAt(0);

     private static final  char DIAG_ENDPT_HANDLERS_MNEMONIC =
         localStrings.getLocalString(
         "ui.wsrefsinspector.dialog.handlers_mnemonic", "n")
         .charAt(0);

     private static final char DIAG_PORT_MAPPING_MNEMONIC =
         localStrings.getLocalString(
         "ui.wsrefsinspector.dialog.container_managed_ports_mnemonic", "P")
         .charAt(0);

     private static final char DIAG_DEP_SETTINGS_MNEMONIC =
         localStrings.getLocalString(
         "ui.wsrefsinspector.dialog.deployment_settings_mnemonic", "S")
         .charAt(0);

     // help ids
     private static String wizardHelpID = "WebServRef";
     /**
      * Both help ids hold the same string, so getHelpID yields the same topic in wizard and
      * deployment mode.
      */
     private static String deployHelpID = "WebServRef";

     // an empty string
     private static String EMPTY_STRING = " ";

     // the service references descriptor bean
     private WritableJndiNameEnvironment descriptor = null;

     /**
      * The Web Services References main panel.
      */
    private UITitledTable wsRefsTablePanel = null;

     // title strings
     private static final String DIAG_SERVICE_TITLE_ADD =
         localStrings.getLocalString(
         "ui.wsrefsinspector.dialog.add_title",
         "Add Web Service Reference");

     private static final String DIAG_SERVICE_TITLE_EDIT =
         localStrings.getLocalString(
         "ui.wsrefsinspector.dialog.edit_title",
         "Edit Web Service Reference");

    // UI labels
    private static final String DIAG_WSDL_FILE_NAME =
        localStrings.getLocalString(
        "ui.wsrefsinspector.ws_refs_wsdl_file_name",
        "WSDL File:");

    private static final String DIAG_MAPPING_FILE_NAME =
        localStrings.getLocalString(
        "ui.wsrefsinspector.dialog.mapping_file_name",
        "Mapping File:");

    private static final String DIAG_DISPLAY_NAME =
        localStrings.getLocalString(
        "ui.wsrefsinspector.dialog.display_name",
        "Display Name:");

     private static final String DIAG_SERVICE_QNAME =
       localStrings.getLocalString(
       "at.wsrefsinspector.dialog.service_qname",
       "Service QName:");

     private static final String DIAG_ENDPT_HANDLERS =
         localStrings.getLocalString(
         "ui.wsrefsinspector.dialog.handlers",
         "Handlers...");

     private static final String DIAG_PORT_MAPPING =
         localStrings.getLocalString(
         "ui.wsrefsinspector.dialog.container_managed_ports",
         "Container-Managed Ports...");

     private static final String DIAG_DEP_SETTINGS =
         localStrings.getLocalString(
         "ui.wsrefsinspector.dialog.deployment_settings",
         "Sun-specific Settings");

    private static final String DEPLOYMENT_SETTINGS =
        localStrings.getLocalString(
        "ui.wsrefsinspector.dialog.depsettings.title",
        "Sun-specific Settings");

    private static final String DS_PORT_INFO =
        localStrings.getLocalString(
        "ui.wsrefsinspector.dialog.depsettings.port_info",
        "Port Info:");

    private static final String DS_WSDL_OVERRIDE =
        localStrings.getLocalString(
        "ui.wsrefsinspector.dialog.depsettings.wsdl_override",
        "WSDL Override:");

    private static final String DS_SERVICE_IMPL =
        localStrings.getLocalString(
        "ui.wsrefsinspector.dialog.depsettings.service_imple_class",
        "Service Implementation Class:");

     /** the help set map id */
     private static String wsRefsDialogHelpSetMapID = "WWSRDIALOG";

     /** Factory method to generate a new WSRefsInspector.
      */
     public static InspectorPane newInspectorPane(String mode)
     {
         // The constructor is private, so instances come only from this factory, which passes the
         // mode string straight through.
         return new WSRefsInspector(mode);
     }

     public String getTabName()
     {
         return TABNAME;
     }

     public String getHelpID()
     {
         // The help topic is chosen by the inspector mode.
         return isWizardMode() ? wizardHelpID : deployHelpID;
     }

     public Class getDescriptorClass()
     {
         // Returns the Class for WritableJndiNameEnvironment, loading it by name on the first call
         // and caching it in the static field so later calls reuse it.
         return writableJndiNameEnvironmentClass == null ? (writableJndiNameEnvironmentClass = loadClass ("com.sun.enterprise.deployment.WritableJndiNameEnvironment")) : writableJndiNameEnvironmentClass;
     }

     public Descriptor getDescriptor()
     {
         // The field only ever holds a value that arrived as a Descriptor through setDescriptor,
         // so the cast back matches what was stored.
         return (Descriptor) descriptor;
     }

     public void setDescriptor(Descriptor d)
     {
         // Only a different instance resets the view; passing the same descriptor again leaves the
         // table untouched. A descriptor that is not a WritableJndiNameEnvironment is stored as
         // null, and the table is cleared either way so rows from the previous descriptor never
         // linger until refresh fills it again.
         if (descriptor != d) {
             descriptor = d instanceof WritableJndiNameEnvironment ?
                 (WritableJndiNameEnvironment) d : null;
             wsRefsTablePanel.clear();
         }
     }


     private WSRefsInspector(String mode)
     {
	// The mode is stored before the layout is built; the icon handlers and the Sun-specific
	// settings button read it later to choose between wizard and deployment behaviour.
	setInspectorMode(mode);
	initializeLayout();
    }

    /**
     * Container for the service reference table component.
     */
    private void initializeLayout()
    {
        // The pane is a single GridBag column holding one titled box, which in turn holds the
        // table panel.
        setLayout(new GridBagLayout());

        // the Service Reference table box
        UITitledBox wsRefsTablePanelBox = new UITitledBox(WS_REFS_TITLE, true);
    
        // add the service references in the related panel
        GridBagConstraints c = new GridBagConstraints();
        // The non-zero weights together with BOTH fill let the titled box take all the free space
        // when the pane is resized.
        c.weightx = .5; c.weighty = .5;
        c.gridx = 0; c.gridy = GridBagConstraints.RELATIVE;
        c.gridwidth = 1; c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;

        add(wsRefsTablePanelBox, c);

        // create the table panel
        wsRefsTablePanel = new UITitledTable(null, false);
        wsRefsTablePanelBox.addWithGBConstraints(wsRefsTablePanel);
        // set the table that holds the data
        wsRefsTablePanel.setTableView(new WebServRefsTable(new WebServRefsTableModel()));

        // add listeners to the table
        wsRefsTablePanel.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    if (e.getValueIsAdjusting()) {
                        return;
                    }
                }
            });

         // add control buttons to the panel
        wsRefsTablePanel.addControlButton(
	    UIButton.createAddButton(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            // Add passes null, so showDialog builds a fresh descriptor instead of
                            // editing an existing one.
                            addEditServiceAction( null ); // no selection
                        }
                    }, true));

        wsRefsTablePanel.addSelectionEnabledButton(
	    UIButton.createEditButton(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            // Edit reads the selected row and does nothing when there is none, so
                            // the dialog opens in edit mode only with an existing reference.
                            ServiceReferenceDescriptor sel =
                                getSelectedServiceReferenceDescriptor();
                            if (sel == null) return;
                            addEditServiceAction( sel );
                        }
                    }, true));

        wsRefsTablePanel.addSelectionEnabledButton(
	UIButton.createDeleteButton(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            // deleteServiceAction asks for its own confirmation, so no check is
                            // made here.
                            deleteServiceAction();
                        }
                    }, true));
    }

    private ServiceReferenceDescriptor getSelectedServiceReferenceDescriptor()
    {
        // Every row value is a ServiceReferenceDescriptor, since refresh fills the table from
        // getServiceReferenceDescriptors, so the selected row object is cast directly; the Edit
        // handler treats a null result as no selection.
        return (ServiceReferenceDescriptor) wsRefsTablePanel.getSelectedRowObject();
    }

     // overrides the InspectorPane method.
     public void refresh()
     {
         // Reloads the rows from the descriptor's current service reference collection; the add,
         // edit and delete actions each call invokeRefresh afterwards to bring the table in line
         // with the descriptor.
         wsRefsTablePanel.updateTableData(descriptor.getServiceReferenceDescriptors());
     }

     /** Set this panel to display as read-only if state is true. */
    public void setReadOnly(boolean state)
    {
        // Both the pane and its table panel get the state, so the table's buttons follow read-only
        // mode as well.
        super.setReadOnly(state);
        wsRefsTablePanel.setReadOnly(state);
    }

    /** Opens a dialog that adds/edits a Servcie Reference. */
    private  void addEditServiceAction( ServiceReferenceDescriptor sel)
    {
        // The dialog is built once and then reused for every add and edit; showDialog resets its
        // working state on each call.
        if (serviceRefDiag == null) {
            serviceRefDiag = new ServiceRefDialog(getMyParentFrame(), getOwner(), this);
        }
        // set service interfaces prior to show so that it
        // is available to select from
        serviceRefDiag.setServiceIfaces(getArchiveInterfaces(new Class[] {  serviceClass == null ? (serviceClass = loadClass ("javax.xml.rpc.Service")) : serviceClass }));
        // The dialog is modal, so this call blocks until OK or Cancel; it returns the stored
        // working copy on OK and null on Cancel.
        ServiceReferenceDescriptor newSel = serviceRefDiag.showDialog(sel);
        if (newSel != null) {
            // Asks the table to select the row whose column 0, the coded name shown from the
            // display name, equals the saved reference's name once the data is next updated, so
            // the added or edited entry is highlighted after the refresh below.
            wsRefsTablePanel.selectRowWithValueOnUpdate(0, newSel.getDisplayName());
            // indicate to the app that the user has changed, i.e.
            // deployment descriptors
            getDescriptor().changed();
        }
        // The refresh runs on both outcomes, including Cancel.
        invokeRefresh();
    }

    private void deleteServiceAction()
    {
        // A null result means nothing is deleted, and then neither descriptor is touched and no
        // change is flagged.
        Object[] list = wsRefsTablePanel.confirmDeleteSelection(null, null);
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                ServiceReferenceDescriptor ref = (ServiceReferenceDescriptor) list[i];
                // Each reference is removed from the J2EE list and then from the Sun descriptor by
                // its display name, the same key getSunServiceRef uses to find the Sun entry.
                descriptor.removeServiceReferenceDescriptor(ref);

                // Sun-specific update of descriptor
                SunOneUtils.removeServiceRef(getDescriptor(),
                    ref.getDisplayName());
            }


            // The change flag and the refresh happen once after the whole batch rather than once
            // per deleted reference.
            getDescriptor().changed();
            invokeRefresh();
        }
    }

    // implements IconInspector.UpdateListener, adds icon to the descriptor
    public void addLargeIcon(java.io.File iconFile)
    {
        // In deployment mode the icon is attached straight to the descriptor; in wizard mode the
        // wizard's ModuleContent is passed along, so in that mode getOwner must be a Wizard or the
        // cast fails.
        if (isDeploymentMode()) {
          super._addDeploymentIcon("large", iconFile,
            (Descriptor) descriptor, (Descriptor) descriptor);
        } else {
          ModuleContent contentsMap =
              (ModuleContent) ((Wizard) getOwner()).getContentsFCD();
          super._addWizardIcon("large", iconFile, contentsMap,
              (Descriptor) descriptor);
        }
    }

    // implements IconInspector.UpdateListener, adds icon to the descriptor
    public void addSmallIcon(java.io.File iconFile)
    {
        // Same as addLargeIcon, but with the "small" icon kind.
        if (isDeploymentMode()) {
          super._addDeploymentIcon("small", iconFile,
            (Descriptor) descriptor, (Descriptor) descriptor);
        } else {
          ModuleContent contentsMap =
              (ModuleContent) ((Wizard) getOwner()).getContentsFCD();
          super._addWizardIcon("small", iconFile, contentsMap,
              (Descriptor) descriptor);
        }
    }

     /**
      * Displays Web Service References both J2EE
      * and Sun properties.
      */
    private class WebServRefsTable
        extends InspectorTable
    {
        public WebServRefsTable(WebServRefsTableModel model)
        {
            super(model);
            setHandleDescriptionUpdates(true);
        }
    }

    private class WebServRefsTableModel
        extends InspectorTableModel
    {
        public WebServRefsTableModel()
        {
            // The header order fixes the column indexes: coded name is column 0 and service
            // interface is column 1, matching TABLE_CODED_NAME_COL and TABLE_SERVICE_IFACE_COL
            // below.
            super(new String[] { TABLE_CODED_NAME,
				TABLE_SERVICE_IFACE_NAME});

            setDataOrdering(2);
        }

        public boolean isCellEditable(int row, int col)
        {
            // No cell is edited in place; every change goes through ServiceRefDialog.
            return false;
        }

        public Object getObjectValue(Object obj, int col)
        {
            // Column 0 shows the display name, which this inspector uses as the coded name, and
            // column 1 shows the service interface; a null value or any other column index gives
            // "", so a reference with no service interface shows a blank cell.
            ServiceReferenceDescriptor ref = (ServiceReferenceDescriptor) obj;
            Object value = null;

            switch (col) {
            case TABLE_CODED_NAME_COL:
                value = ref.getDisplayName();
                break;
	    case TABLE_SERVICE_IFACE_COL:
                value = ref.getServiceInterface();
                break;
            }

            return value != null ? value : "";
        }

        public void setObjectValue(Object obj, int col, Object value)
        {
            ServiceReferenceDescriptor ref = (ServiceReferenceDescriptor) obj;
        }
    }

    // columns, must match the order in the table headers
    private static final int TABLE_CODED_NAME_COL = 0;
    /**
     * These indexes must stay in step with the header array passed to the table model's
     * constructor.
     */
    private static final int TABLE_SERVICE_IFACE_COL = 1;

   /**
     * The Service Reference dialog. This dialog has a set of text
     * fields coded name, display name and service interface.
     */
    private ServiceRefDialog serviceRefDiag = null;
    /**
     * Modal dialog that edits a working copy of one service reference together with its Sun
     * ServiceRef. showDialog fills the fields through setInitValues, each field's listener writes
     * straight into the working copy, and only an OK that passes validateEntries lets showDialog
     * merge the copy back into the model.
     */
    private class ServiceRefDialog
	extends UIDialog
    {
	/**
 	 * A constructor.
	 * @param owner the appframe
	 * @param inspOwner the owner of the inspector, the wizard
		presently
	 * @param inspector the inspector (this class)
 	 */
	public ServiceRefDialog(java.awt.Frame owner,
		InspectorPaneOwner inspOwner, Object inspector)
	{
        	// The true flag makes the dialog modal, so the show() call in showDialog blocks until
        	// okAction or cancelAction hides it.
        	super(owner, true);
		ownerInspector = inspector;
        	// initLayout creates all components once; showDialog refills them for each use.
        	initLayout();
   	}

	/**
 	 * A constructor.
	 * @param owner the appframe
	 * @param inspOwner the owner of the inspector, the wizard
		presently
	 * @param inspector the inspector (this class)
 	 */
	public ServiceRefDialog(java.awt.Dialog owner,
		InspectorPaneOwner inspOwner, Object inspector)
	{
        	// Same as the Frame constructor, for a dialog parent.
        	super(owner, true);
		ownerInspector = inspector;
        	initLayout();
    	}


	/**
	 * Gets the Sun-specific descriptor for this dialog.
	 * @param the ServiceRefDescriptor instance
	 * @return ServiceRef instance
	 */
	private ServiceRef getSunServiceRef(ServiceReferenceDescriptor srd) {
	    // Adding a new reference passes null, so null comes back and no Sun entry is looked up.
	    if (srd == null) return null;

	    // The Sun-specific ServiceRef is looked up by the reference's display name in the Sun
	    // descriptor belonging to the outer descriptor, and is attached to the reference through
	    // setSunDescriptor before it is returned.
	    SunBaseBean sbb =
		SunOneUtils.getSunDescriptor((Descriptor) descriptor);
	    ServiceRef sr =
		SunOneUtils.getServiceRefByName(sbb,
		    srd.getDisplayName());
	    SunOneUtils.setSunDescriptor(srd, sr);
	    return sr;
	}

        /** Displays the Service Reference dialog.
         * @param editSel the selected ServiceReferenceDescriptor to edit
         * of the table, otherwise a new set are displayed
         * @return the selected set
         */
        public ServiceReferenceDescriptor showDialog(ServiceReferenceDescriptor editSel)
        {
            // Reset at the start so the outcome of a previous use cannot carry over into this one.
            okSelected = false;

	    // original descriptor instance
	    srvRefDescriptorOrig = editSel;
	    // The Sun bean of the original is kept so that the later replaceServiceRef call can swap
	    // it for the edited copy.
	    sunServiceRefOrig = getSunServiceRef(editSel);

	    // edit a copy of an existing service reference
	    if (editSel != null) {
                srvRefDescriptor = new ServiceReferenceDescriptor(editSel);
		// Editing works on a copy-constructed descriptor and a cloned Sun bean, so Cancel leaves
		// the model untouched; the clone is called directly on the looked-up bean, so a Sun entry
		// must exist under the reference's display name.
		sunServiceRef = (ServiceRef) sunServiceRefOrig.clone();
	    } else { // add a new service reference
                // A new reference gets a fresh descriptor and Sun bean, and is linked to the outer
                // descriptor's bundle when one is found.
                srvRefDescriptor = new ServiceReferenceDescriptor();
		sunServiceRef = new ServiceRef();

		// add a bundle descr. to this descriptor
		BundleDescriptor bd =
		    DescriptorTools.getBundleDescriptor((Descriptor) descriptor);
		if (bd != null) {
		    srvRefDescriptor.setBundleDescriptor(bd);
		}
	    }
            setTitle((editSel != null) ? DIAG_SERVICE_TITLE_EDIT :
                DIAG_SERVICE_TITLE_ADD);

	    // setInitValues reads srvRefDescriptor, so it must run only after the working copy has
	    // been set up above.
	    setInitValues();

            setSize(600, 340);
            setLocationRelativeTo(WSRefsInspector.this);

	    // Blocks here until the dialog is hidden; meanwhile every field listener and every
	    // sub-dialog writes into srvRefDescriptor and sunServiceRef.
	    show();

	    // The results are kept in locals while the fields are cleared, so the dialog holds no
	    // reference descriptors between uses.
	    ServiceReferenceDescriptor srvRefOrig = srvRefDescriptorOrig;
            ServiceReferenceDescriptor srvRef = srvRefDescriptor;
            srvRefDescriptorOrig = null;
            srvRefDescriptor = null;

            if (okSelected) {
                // On edit the original is replaced by the working copy in the descriptor's list,
                // while on add the copy goes through addServiceReferenceDescriptor; either way the
                // Sun descriptor then swaps the original Sun bean, null when adding, for the
                // working one.
                if (srvRefOrig != null) {
                    com.sun.enterprise.tools.deployment.ui.utils.ListTools.
                        replaceElement(descriptor.getServiceReferenceDescriptors(),
                        srvRefOrig, srvRef);
                } else {
                    // add the set to the list of services
                    descriptor.addServiceReferenceDescriptor(srvRef);
                }

                // Sun-specific update of service ref.
		SunOneUtils.replaceServiceRef(
		    SunOneUtils.getSunDescriptor((Descriptor) descriptor),
		    sunServiceRefOrig, sunServiceRef);

		Print.dprintln("WSDL File: " + srvRef.getWsdlFileUri());

                // The returned copy lets addEditServiceAction select its row and mark the
                // descriptor changed.
                return srvRef;
            } else {
                return null;
            }
        }

        /**
         * Set by okAction and cancelAction and read by showDialog once show() returns.
         */
        boolean okSelected = false;
        // inspector
        private Object ownerInspector = null;

        // other properties
        private UITitledTextField txCodedName = null;
	private UITitledTextField txDisplayName = null;
        private UITitledComboBox cbServiceIface = null;
        private UITitledComboBox cbWsdlFile = null;
	private UITitledComboBox cbMappingFile = null;
	private DescriptionInspector.DialogDisplayButton descInspector = null;
	private Vector serviceIfaces = null;

        // the service reference descriptor this dialog is working on
        // orig is the pointer to the model, the other is the working
        // copy that is stored on OK
        private ServiceReferenceDescriptor srvRefDescriptorOrig = null;
        /**
         * srvRefDescriptorOrig is null while adding; srvRefDescriptor is the working copy the
         * field listeners write into.
         */
        private ServiceReferenceDescriptor srvRefDescriptor = null;

	// Sun-specific properties and their clones
	private ServiceRef sunServiceRefOrig = null;
	/**
	 * sunServiceRefOrig is null while adding; sunServiceRef is edited by the coded name listener,
	 * the port mapping dialog and the Sun-specific settings dialog.
	 */
	private ServiceRef sunServiceRef = null;

	// other attributes
	private UITitledQName diagServiceQName = null;

	/**
 	 * Sets the service interfaces.
	 * @param newIfaces, vector of names
 	 */

	public void setServiceIfaces(Vector newIfaces)
	{
	    serviceIfaces = newIfaces;
	}

	/**
 	 * Centeralizes the set of the ServiceReferenceDescriptor and
		other dialog components.
 	 */

	private void setInitValues()
	{
	    // trying to get the classes that have javax.xml.rpc.Service
	    Vector vec = getArchiveInterfaces(
		new Class[] {
                    serviceClass == null ? (serviceClass = loadClass ("javax.xml.rpc.Service")) : serviceClass
          	});

	    // add an empty string to the list
	    vec.add(0, EMPTY_STRING);
	    // Each combo model gets an extra entry inserted at index 0 before the archive items, so an
	    // unset value can still be shown and chosen; the listeners turn empty text into null
	    // through StringTools.isEmpty.
	    cbServiceIface.setModel(vec);

	    // get wsdls contents from this archive
	    List wsdlList = getArchiveContents(WSInspector.WSDL_EXTN);
	    wsdlList.add(0, EMPTY_STRING);
	    // The WSDL choices are archive entries matching WSInspector.WSDL_EXTN.
	    cbWsdlFile.setModel(wsdlList);

	    List mf = getArchiveContentsFiltered(WSInspector.MAPPING_EXTN_FILTERS);
	    mf.add(0, EMPTY_STRING);
	    // The mapping file choices are archive entries passing WSInspector.MAPPING_EXTN_FILTERS.
	    cbMappingFile.setModel(mf);

	    // set the UI components
	    txCodedName.setText(srvRefDescriptor.getDisplayName());
	    // The coded name field and the read-only display name field both show getDisplayName,
	    // because this dialog stores the coded name as the display name.
	    txDisplayName.setText(srvRefDescriptor.getDisplayName());
	    cbServiceIface.setSelectedItem(
		srvRefDescriptor.getServiceInterface(), true);
	    cbMappingFile.setSelectedItem(
		srvRefDescriptor.getMappingFileUri(), true);
	    cbWsdlFile.setSelectedItem(
		srvRefDescriptor.getWsdlFileUri(), true);

	    // update the service qualified name component
	    Descriptor d = getDescriptor();
	    // The QName model is built from the WSDL file that was just selected, so the WSDL combo
	    // has to be set before this; the namespace and local part are then loaded from the working
	    // copy.
	    String wsdlFile = (String) cbWsdlFile.getSelectedItem();
	    diagServiceQName.setQNameModel(d, wsdlFile,
		1, true);
	    diagServiceQName.setNamespace(
		srvRefDescriptor.getServiceNamespaceUri());
	    diagServiceQName.setLocalPart(
		srvRefDescriptor.getServiceLocalPart());

	    // update the descriptions panel

	    descInspector.setDescriptionInspector(srvRefDescriptor);
	}

	/** Initializes the GUI layout for the ServiceRefDialog.
 	*/
	private void initLayout()
	{
            // The layout has two columns: the left holds the coded name, service interface, WSDL
            // file and the three-row service QName, and the right holds the display name, mapping
            // file and the handlers, port mapping, description and Sun-specific buttons.
            UITitledBox contentPanel = new UITitledBox(null, false);
            GridBagConstraints gbc = contentPanel.getGBConstraintsCopy();

	    gbc.weightx = 0.5;
	    gbc.weighty = 0.0;
	    gbc.gridwidth = 1;
	    gbc.gridheight = 1;
            gbc.insets = new Insets(0, 5, 5, 0);
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.anchor = GridBagConstraints.WEST;

	    gbc.gridx = 0;

	    // coded name
            txCodedName = new UITitledTextField(TABLE_CODED_NAME,  false);
	    txCodedName.setMnemonic(TABLE_CODED_NAME_MNEMONIC);
	    txCodedName.setRequired(true);
	    txCodedName.addActionListener(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			// An empty coded name is undone by restoring the working copy's display name, so this
			// field never stores an empty name.
			if (txCodedName.getText().equals("")) { // cannot be empty
			    txCodedName.setText(srvRefDescriptor.getDisplayName());
			    return;
			}

			// The display name and the Sun ServiceRef name are set together so they stay equal,
			// which getSunServiceRef and the delete action rely on when they look up the Sun entry
			// by display name.
			srvRefDescriptor.setDisplayName(txCodedName.getText());

			   // Sun-specific: synchronize the names of
			   // the Sun-specific and EJB descriptors
		           sunServiceRef.setServiceRefName(txCodedName.getText());
		    }
		});
	    gbc.gridy = 0;
	    contentPanel.add(txCodedName, gbc);

	    // service interface
	    cbServiceIface =
		    new UITitledComboBox(TABLE_SERVICE_IFACE_NAME, false);
	    cbServiceIface.setMnemonic(TABLE_SERVICE_IFACE_NAME_MNEMONIC);
	    cbServiceIface.setRequired(true);
	    cbServiceIface.addActionListener(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			final String inf = cbServiceIface.getText();

			// An empty interface is stored as null rather than as an empty string.
			srvRefDescriptor.setServiceInterface(
	        	  com.sun.enterprise.tools.deployment.ui.utils.StringTools.isEmpty(inf) ? null : inf);
		    }
		});

	    gbc.gridy = 1;
	    contentPanel.add(cbServiceIface, gbc);

	    // wsdl file name
            cbWsdlFile =
		new UITitledComboBox(DIAG_WSDL_FILE_NAME, false);
	    cbWsdlFile.setMnemonic(DIAG_WSDL_FILE_NAME_MNEMONIC);
	    cbWsdlFile.addActionListener(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			// Choosing a WSDL file updates the working copy and rebuilds the QName model from the
			// new file, so the service name choices follow the selected WSDL.
			String f = cbWsdlFile.getText();
			f = com.sun.enterprise.tools.
			    deployment.ui.utils.StringTools.isEmpty(f) ? null : f;

			Descriptor d = getDescriptor();
			srvRefDescriptor.setWsdlFileUri(f);
			// update the service qualified name component
			diagServiceQName.setQNameModel(d, f,
			    1, true);
		    }
		});

	    gbc.gridy = 2;
	    contentPanel.add(cbWsdlFile, gbc);

	    // qualified name for the service
	    diagServiceQName =
		new UITitledQName(DIAG_SERVICE_QNAME, true, false);
	    diagServiceQName.addActionListener(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			// The namespace and the local part are both copied on any QName action, so the two
			// always come from the same state of the component.
			srvRefDescriptor.setServiceNamespaceUri(
			    diagServiceQName.getNamespace());
			srvRefDescriptor.setServiceLocalPart(
			    diagServiceQName.getLocalPart());
		    }
		});
	    gbc.gridy = 3;
	    // The QName component spans rows 3 to 5, so gridheight is set back to 1 right after it is
	    // added.
	    gbc.gridheight = 3;
	    contentPanel.add(diagServiceQName, gbc);
	    gbc.gridheight = 1;

	    // Switches to the right column with a wider left inset to separate it from the left
	    // column.
	    gbc.gridx = 1;
            gbc.insets.left = 10;

	    txDisplayName =
		    new UITitledTextField(DIAG_DISPLAY_NAME, false);
	    txDisplayName.addActionListener(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
		    }
		});
	    // The display name is read-only: it shows the name loaded when the dialog opened and is
	    // not updated as the coded name is edited.
	    txDisplayName.setReadOnly(true);

	    gbc.gridy = 0;
	    contentPanel.add(txDisplayName, gbc);

	    // mapping file name
	    cbMappingFile =
		    new UITitledComboBox(
		DIAG_MAPPING_FILE_NAME, false);
	    cbMappingFile.setMnemonic(DIAG_MAPPING_FILE_NAME_MNEMONIC);
	    cbMappingFile.addActionListener(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			String mf = cbMappingFile.getText();
			mf = com.sun.enterprise.tools.
			    deployment.ui.utils.StringTools.isEmpty(mf) ? null : mf;
			srvRefDescriptor.setMappingFileUri(mf);
		    }
		});
	    gbc.gridy = 1;
	    contentPanel.add(cbMappingFile, gbc);

	    // end point handlers button
	    UIButton endPtHandlers = new UIButton(
		DIAG_ENDPT_HANDLERS,
		DIAG_ENDPT_HANDLERS_MNEMONIC,
	            new ActionListener()
        	    {
                	public void actionPerformed(ActionEvent e)
			{
			  // The handlers dialog edits the working copy directly, with the archive's class
			  // names offered for completion; its changes survive only if this dialog then ends
			  // with OK.
			  WSHandlers wsd = 
			    WSHandlers.newDialog(ServiceRefDialog.this);

			  // this list is used to autocomplete the handler class name
			  List clzNames = getArchiveClassNames();
			  wsd.showDialog(srvRefDescriptor, clzNames);
                	}
		    });

	    UITitledBox endPtHandlerBox =
		new UITitledBox(" ", false);
	    endPtHandlerBox.addWithGBConstraints(endPtHandlers);
	    gbc.gridy = 2;
	    contentPanel.add(endPtHandlerBox, gbc);

	    // port mapping button
	    UIButton portMapping = new UIButton(
		DIAG_PORT_MAPPING,
		DIAG_PORT_MAPPING_MNEMONIC,
        	    new ActionListener()
        	    {
                        public void actionPerformed(ActionEvent e) {
			  WSPortMapping wsd =
			    WSPortMapping.newDialog(ServiceRefDialog.this);
			  // Port mapping edits both the working descriptor and the working Sun bean.
			  wsd.showDialog(srvRefDescriptor, sunServiceRef);
                        }
                    });

	     gbc.gridy = 3;
	     // The port mapping button alone gets extra top and bottom padding; the top inset is reset
	     // right after it is added and the bottom inset before the last row.
	     gbc.insets.top = 7;
	     gbc.insets.bottom = 7;
	     contentPanel.add(portMapping, gbc);
	     gbc.insets.top = 0;

	     // the description component
	     descInspector = new
		DescriptionInspector.DialogDisplayButton(
		false);

	     gbc.gridy = 4;
	     contentPanel.add(descInspector, gbc);

	     // sun specific button
	     UIButton dsButton = new UIButton(DIAG_DEP_SETTINGS,
                DIAG_DEP_SETTINGS_MNEMONIC,
        	    new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
			  // The mode string comes from the outer inspector, and the Sun-specific dialog works
			  // on the same working copies as this dialog.
			  String mode = isWizardMode() ? "WizardMode" : 
			    "DeploymentMode"; 
              		  WebServiceReference.
				WSRefInspectorPaneDialog dialog =
                          (WebServiceReference.WSRefInspectorPaneDialog)
				WebServiceReference.createDialog(WSRefsInspector.this.getOwner(),
                        	  ServiceRefDialog.this, true, mode);
			  dialog.setDescriptor(srvRefDescriptor);
			  dialog.setSunDescriptor(sunServiceRef);
              		  dialog.show();
                        }
                    });

	     gbc.gridy = 5;
	     gbc.insets.bottom = 0;
	     contentPanel.add(dsButton, gbc);

             UIControlButtonBox dialogPane = new UIControlButtonBox(null, false);
             dialogPane.setControlButtonLocation(101);
             dialogPane.setView(contentPanel);

             dialogPane.addControlButton(UIButton.createOkButton(new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                    okAction();
                 }
             }));
             dialogPane.addControlButton(UIButton.createCancelButton(new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                    cancelAction();
                 }
             }));
             // The help button opens the dialog's own help map id, not the pane's help id.
             dialogPane.addControlButton(new UIHelpButton(wsRefsDialogHelpSetMapID));

             getContentBox().addWithGBConstraints(dialogPane);
    	}

	/**
	 * Both checks run so the error lists every missing field: with an empty coded name and
	 * interface the message is CODED_NAME_REQUIRED and SERVICE_INTERFACE_REQUIRED joined by a
	 * newline. The interface text is trimmed before the test, while the coded name text is
	 * compared as typed.
	 */
	public boolean validateEntries()
	{
	      boolean valid = true;
              String msg = null;

              if (txCodedName.getText().equals("")) {
                  msg = CODED_NAME_REQUIRED;
                  valid = false;
              }
              if (cbServiceIface.getText().trim().equals("")) {
                  msg = (msg == null) ? SERVICE_INTERFACE_REQUIRED :
                      msg + "\n" + SERVICE_INTERFACE_REQUIRED;
                  valid = false;
              }

              if (msg != null) {
                  UIOptionPane.showErrorDialog(null, msg);
              }
              return valid;
	}

	public void okAction()
        {
	    // An invalid entry leaves the dialog open with the error shown, so show() in showDialog
	    // keeps blocking.
	    if (!validateEntries()) {
		return;
	    }

	    okSelected = true;
            hide();
        }

        public void cancelAction()
        {
            // Hiding with okSelected false makes showDialog return null and discard the working
            // copies.
            okSelected = false;
            hide();
        }
    }

    /**
     * Loads a class by name and rethrows a missing class as NoClassDefFoundError with the
     * ClassNotFoundException as its cause; the outer catch only sees unchecked throwables and
     * rethrows each as its own type.
     */
    static Class loadClass (String className)
    {
	try {
	    try {
		return Class.forName(className);
	    } catch (ClassNotFoundException e) {
		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	    }
	} catch (Throwable t) {
	    // only unchecked throwables can reach here
	    if (t instanceof Error) throw (Error) t;
	    throw (RuntimeException) t;
	}
    }

    /**
     * Class objects cached lazily: each starts null and is filled on first use by the expressions
     * that call loadClass.
     */
    static Class wsRefsInspectorClass;
    static Class writableJndiNameEnvironmentClass;
    static Class serviceClass;
}
