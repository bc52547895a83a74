/*
 * A modal dialog for editing the container-managed port entries of a service reference. showDialog
 * wraps the reference's port set in a ServiceRefPortInfoContainer that copies every entry, and it
 * clones the ServiceRef, so the table edits only working copies. PortMappingTableModel reads and
 * writes those copies, and renames or deletions in the table are mirrored into the cloned
 * ServiceRef by endpoint interface name. OK checks that no row has a blank endpoint interface,
 * then writes both copies back into the caller's objects; Cancel just hides the dialog and
 * discards them.
 */
package com.sun.enterprise.tools.deployment.ui.websrv;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.ServiceRefPortInfo;
import com.sun.enterprise.deployment.ServiceReferenceDescriptor;
import com.sun.enterprise.tools.common.dd.ServiceRef;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WSPortMapping extends UIDialog{
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(WSPortMapping.class);

    // Various strings
    private static String TABLE_ENDPOINT_INTERFACE = 
    	localStrings.getLocalString("ui.wsportmapping.table.endpoint_interface", "Service Endpoint Interface"); 
    private static String TABLE_PORT_NAME =          
    	localStrings.getLocalString("ui.wsportmapping.table.port_name", "Port Component Name");          
    private static String DIALOG_TITLE(Object displayName) {
        return localStrings.getLocalString("ui.wsportmapping.title", 
		"Container Managed Ports - {0}", 
		new Object[]{displayName}); }
    /**
     * The default text has no {0}, so the display name does not appear in the default title.
     */
    private static String TABLE_TITLE(Object displayName) {
        return localStrings.getLocalString("ui.wsportmapping.table.title", 
		"Container Managed Ports", 
		new Object[]{displayName}); }
    /**
     * The row argument is the 1-based row number as a string, built by validateEntries.
     */
    private static final String MISSING_SERVICE(String row) {
        return localStrings.getLocalString("ui.wsportmapping.table.missing_service",
		"Service Endpoint Interface for row #{0} must be specified",
		new Object[]{row}); }

    /** Create a modal dialog with the given owner (for resource's context) */
    public static WSPortMapping newDialog(Component comp) {
	// If the ancestor window is neither a Dialog nor a Frame, no dialog is built and null is
	// returned, so callers must check the result.
	Window win = WinTools.getAncestorWindow(comp);
	WSPortMapping dialog = null;
	if (win instanceof Dialog)
	    dialog = new WSPortMapping((Dialog) win);
	else if (win instanceof Frame)
	    dialog = new WSPortMapping((Frame) win);

	return dialog;
    }
	
    // The private data
    private boolean isOK = false;
    /**
     * Working clone that is edited while the dialog is open; sunServiceRefOrig is the caller's
     * object and is changed only when OK succeeds.
     */
    private ServiceRef sunServiceRef = null;
    private ServiceRef sunServiceRefOrig = null;

    /**
     * Working copy of the reference's port set; it is rebuilt on each setDescriptor call.
     */
    private ServiceRefPortInfoContainer descriptor = null;    
    private PortMappingTableView portMappingTablePanel = null;

    //
    // Creates a new port mapping dialog owned by the given dialog.
    //
    public WSPortMapping(Dialog d) {
	super(d, true);
	initLayout();
    }
    //
    // Creates a new port mapping dialog owned by the given frame.
    //
    public WSPortMapping(Frame f){
	super(f, true);
	initLayout();
    }
    //
    // Displays the dialog.
    //
    public void showDialog(ServiceReferenceDescriptor d,
			   ServiceRef sr) {
	setDescriptor(d);
    	sunServiceRefOrig = sr;
	// Editing a clone means Cancel leaves the caller's ServiceRef untouched.
	sunServiceRef = (ServiceRef)sr.clone();
        isOK = false;
	setSize(650, 300);
        setLocationRelativeToOwner();
	show();
    }

    /**
     * The portMappingTablePanel created by initLayout must already exist, which both constructors
     * ensure. Passing true makes the container copy the ports, so the descriptor's own set changes
     * only on commit.
     */
    public void setDescriptor(ServiceReferenceDescriptor d) {
	descriptor = new ServiceRefPortInfoContainer(d.getDisplayName(),
					     d.getPortsInfo(), true);
	setTitle(DIALOG_TITLE(descriptor.getDisplayName()));
	portMappingTablePanel.refresh();
    }

    //
    // Initialize the dialog.
    //
    private void initLayout() {
        UIControlButtonBox container = new UIControlButtonBox(null, false);
	container.setControlButtonLocation(101);
	getContentBox().addWithGBConstraints(container);
        container.setView(initViewLayout());
        container.addControlButton(UIButton.createOkButton(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) { okAction(); }
                    }));
        container.addControlButton(UIButton.createCancelButton(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) { cancelAction(); }
                    }));
	container.addControlButton(new UIHelpButton("WSPortMapping"));
    }
    
    private UITitledBox initViewLayout() {
	UITitledBox portMappingBox = new UITitledBox(TABLE_TITLE(""), true);
	portMappingTablePanel = new PortMappingTableView();
	portMappingBox.addWithGBConstraints(portMappingTablePanel);
	portMappingTablePanel.addListSelectionListener(new ListSelectionListener() {
                        public void valueChanged(ListSelectionEvent e) {
			    if (e.getValueIsAdjusting()) return;
			}
		    });
        return portMappingBox;
    }  

    private boolean validateEntries() {
        // Column 0 holds the endpoint interface, and getObjectValue turns null into "", so unset
        // rows match. For example, if the third row is blank, ix is 2 and the message names row
        // #3.
        int ix = portMappingTablePanel.getInspectorTable().findRowWithValue(0, "");
        if(ix != -1) {
	    UIOptionPane.showErrorDialog(null,
	    				 MISSING_SERVICE(ix+1+""));
	    return false;
        }
	return true;
    }

    //
    // Actions for the Buttons.
    //

    protected void okAction() {
	// On failure nothing is committed and the dialog stays open.
	if (validateEntries()==false) return;
        isOK = true;
        // Ports are written back first, then the edited clone is copied into the caller's
        // ServiceRef.
        descriptor.commit();
        SunOneUtils.copyServiceRef(sunServiceRefOrig,
                sunServiceRef);
        hide();
    }

    protected void cancelAction() {
        isOK = false;
        hide();
    }
    
    /**
     * Holds a set of port infos under a display name and, when built with copy set, remembers the
     * original set so commit can write the edits back.
     */
    private class ServiceRefPortInfoContainer extends Descriptor {
        private Set portsInfoOriginal;
        private Set portsInfo;

        public ServiceRefPortInfoContainer(String displayName, Set portsInfo,
                                           boolean copy) {
            super(displayName, "");
            this.portsInfoOriginal = null;
            this.portsInfo = null;
            // Each entry goes through the ServiceRefPortInfo copy constructor, so field edits made
            // in the table do not reach the caller's objects before commit.
            if (copy && portsInfo != null) {
                this.portsInfoOriginal = portsInfo;
                this.portsInfo = new HashSet();
                // Copy each port info into the new set
                for(Iterator i = portsInfo.iterator(); i.hasNext(); )
                    this.portsInfo.add(new ServiceRefPortInfo((ServiceRefPortInfo)i.next()));
            }
            else {
                // Without copying, the given set (or a new empty one if null) is edited directly,
                // and with no original recorded, commit does nothing.
                this.portsInfoOriginal = null;
                this.portsInfo = (portsInfo != null) ? portsInfo : new HashSet(); 
            }
        }
        public Set getPortsInfo() {
            return portsInfo;
        }
        public void addPortInfo(ServiceRefPortInfo portInfo) {
            portsInfo.add(portInfo);
        }
        public void removePortInfo(ServiceRefPortInfo portInfo) {
            portsInfo.remove(portInfo);
        }
        public void commit() {
            // The original set's contents are replaced in place, so anyone holding that set sees
            // the edits. The step is skipped when there is no original or when it is the same set.
            if (portsInfoOriginal != null && portsInfoOriginal != portsInfo) {
                portsInfoOriginal.clear();
                portsInfoOriginal.addAll(portsInfo);
            }
        }
    }
    
    private class PortMappingTableView extends UITitledTable {
        public PortMappingTableView() {
            super(null, false);
            setTableView(new PortMappingTable(new PortMappingTableModel()));
            setControlButtonLocation(13);
            addControlButton(UIButton.createAddButton(new ActionListener() {
                public void actionPerformed(ActionEvent ae) { addPortInfoAction(); }
            }));
            addControlButton(UIButton.createDeleteButton(new ActionListener() {
                public void actionPerformed(ActionEvent ae) { deletePortInfoAction(); }
            }, true));
        }

        /**
         * Rows are cleared and reloaded from the working set; while descriptor is still null, the
         * table stays empty.
         */
        public void refresh() {
            clear();
	    if(descriptor!=null) {
		setModel(descriptor.getPortsInfo());
	    }
        }

        protected void addPortInfoAction() {
            /*
             * Do not add a row if there is a row with no service endpoint set.
             * Also select that row instead of the one that was selected.
             */
                
            if(getRowWithValue(0, "")==null) {
                // Only reached when no blank row exists, so this button never creates a second
                // blank row; the new entry is marked container managed.
                ServiceRefPortInfo srpi = new ServiceRefPortInfo();
                srpi.setIsContainerManaged(true);
                descriptor.addPortInfo(srpi);
            }
            // Selection is queued before refresh so that the blank row, new or existing, is
            // selected once the rows reload.
            selectRowWithValueOnUpdate(0, "");
            refresh();
        }

        protected void deletePortInfoAction() {
            // A null result leaves everything unchanged.
            Object[] list = confirmDeleteSelection(null, null);
            if (list != null) {
                for(int i = 0; i < list.length; i++)  {
                    descriptor.removePortInfo((ServiceRefPortInfo)(list[i]));
                    // Each deleted entry's endpoint interface name is also removed from the cloned
                    // ServiceRef, keeping the two in step.
                    SunOneUtils.removePortInfoByEndpointName(sunServiceRef,
                            ((ServiceRefPortInfo)list[i]).getServiceEndpointInterface());
                }
                refresh();
            }
        }       
    }

    private class PortMappingTableModel extends InspectorTableModel {
   
        public PortMappingTableModel() {
            super(new String[] {TABLE_ENDPOINT_INTERFACE,
                    TABLE_PORT_NAME });     
        }

        // InspectorTableModel implementation
        public Object getObjectValue(Object obj, int col) {
            // Column 0 is the endpoint interface and column 1 the port component link name. Null
            // becomes "", so blank cells can be found by searching for "".
            ServiceRefPortInfo ref = (ServiceRefPortInfo)obj;
            Object value = null;
            switch(col) {
                case 0: value=ref.getServiceEndpointInterface(); break;
                case 1: value=ref.getPortComponentLinkName(); break;
            }
	    return value!=null?value:"";
        }

        public void setObjectValue(Object obj, int col, Object value) {
            ServiceRefPortInfo ref = (ServiceRefPortInfo)obj;
            switch(col) {
                // An empty value is not stored; refreshing redraws the cell with its previous
                // value.
                case 0: if(value.toString().equals("")) {
                            portMappingTablePanel.refresh();
                        } else {
                            // The rename is applied to the cloned ServiceRef before the entry's
                            // name is changed, because it looks up the entry by its old name.
                            SunOneUtils.renamePortInfoByEndpointName(
                                    sunServiceRef,
                                    ref.getServiceEndpointInterface(),
                                    value.toString());
                            ref.setServiceEndpointInterface(value.toString());
                        }
                        break;
                case 1: ref.setPortComponentLinkName(value.toString(), false);
			break;
            }
        }
    } 

    private class PortMappingTable extends InspectorTable {
        public PortMappingTable(PortMappingTableModel model) {
            super(model);
        }
    }
}
