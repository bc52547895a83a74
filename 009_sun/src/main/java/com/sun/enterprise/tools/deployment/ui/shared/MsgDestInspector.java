/*
 * Swing inspector pane that edits the message destinations of a module's bundle descriptor and
 * keeps their JNDI names in the matching Sun-specific deployment descriptor. setDescriptor binds a
 * BundleDescriptor, and initSun builds msgHashtable, which maps each destination name to its Sun
 * MessageDestination entry. Table edits, the Add and Delete buttons and the JNDI field each update
 * the standard descriptor, the Sun descriptor and that map together, so lookups by destination
 * name keep finding the right Sun entry. Selecting a row fills the producer and consumer lists by
 * scanning the components' message-destination references, and loads the JNDI field. setDescriptor
 * must run before refresh or any action, because they read descriptor and msgHashtable.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.MessageDestinationDescriptor;
import com.sun.enterprise.deployment.MessageDestinationReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.MessageDestination;
import com.sun.enterprise.tools.common.dd.SunBaseBean;
import com.sun.enterprise.tools.common.dd.appclient.SunApplicationClient;
import com.sun.enterprise.tools.common.dd.ejb.EnterpriseBeans;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIJndiName;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MsgDestInspector extends InspectorPane
{
    /**
     * Every lookup below passes a key under ui.msgdestinspector plus a default text.
     */
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(MsgDestInspector.class);

    private static String LIST_NAME = localStrings.getLocalString("ui.msgdestinspector.table.list_name", "List");
    private static String LIST_DESC = localStrings.getLocalString("ui.msgdestinspector.table.list_desc", "This is a list of items");

    private static String MSG_DEST_TBL_TITLE =
        localStrings.getLocalString("ui.msgdestinspector.table.title",
            "Message Destinations");

    private static String TABLE_TOOLTIP =
        localStrings.getLocalString("ui.msgdestinspector.table.tooltip",
            "Table of Message Destinations");
 
    private static final String TABLE_DEST_NAME =
        localStrings.getLocalString("ui.msgdestinspector.table.dest_name",
            "Destination Name");

    private static final String TABLE_DISPLAY_NAME =
        localStrings.getLocalString("ui.msgdestinspector.table.display_name",
            "Display Name");

    private static String JNDI_NAME_TOOLTIP =
        localStrings.getLocalString("ui.msgdestinspector.jndi_name.tooltip",
            "Enter value for JNDI Name");

    private static String DEPLOYMENT_SETTINGS =
        localStrings.getLocalString("ui.msgdestinspector.deployment_settings",
            "Sun-specific Settings");

    /**
     * Substitutes name for {0}. Used as the settings box title while a destination is selected.
     */
    private static String DEPLOYMENT_SETTINGS_FOR(String name)
    {
        return localStrings.getLocalString(
            "ui.msgdestinspector.deployment_settings_for",
            "Sun-specific Settings for {0}", new Object[] {name});
    }

    /**
     * Shown by MessageDestTableModel.setObjectValue when a rename would give two rows the same
     * name.
     */
    private static final String ADDING_DUPLICATE_NAME(String name)
    { 
        return localStrings.getLocalString(
            "ui.msgdestinspector.duplicate.error",
            "Message Destination Name {0} already exists", 
	    new Object[] {name}); 
    }
    
    private static final String TABNAME =
        localStrings.getLocalString("ui.msgdestinspector.tabname",
            "Message Destinations");

    private static final String PRODUCER_TABLE_TITLE =
        localStrings.getLocalString("ui.msgdestinspector.producer.table.title",
            "Producers:");

    private static final String CONSUMER_TABLE_TITLE =
        localStrings.getLocalString("ui.msgdestinspector.consumer.table.title",
            "Consumers:");

    private static final String DUPLICATE_NAME_ERROR_DIALOG_TITLE =
        localStrings.getLocalString("ui.msgdestinspector.errordialog.title",
            "Duplicate Message Destination Name");


    private static final String MISSING_DEST_NAME =
        localStrings.getLocalString("ui.msgdestinspector.missing_dest_name",
            "All Message Destinations must specify a 'Destination Name'.");


    /**
     * Both modes use the same help ID, so getHelpID returns "MsgDest" either way.
     */
    private static String wizardHelpID = "MsgDest";
    private static String deployHelpID = "MsgDest";


    /**
     * Bound bundle. Set to null when setDescriptor receives anything that is not a
     * BundleDescriptor.
     */
    private BundleDescriptor descriptor = null;
    /**
     * Sun-specific counterpart of descriptor, resolved by SunOneUtils. Decides which of the three
     * Sun descriptor types receives edits.
     */
    private SunBaseBean sunDescriptor = null;
    /**
     * Maps a destination name to its Sun MessageDestination. A key must change whenever the
     * standard descriptor's name changes, or later lookups by ref.getName() miss the entry.
     */
    private Hashtable msgHashtable = null;

    private UITitledTable msgDestPanel = null;
    private MessageDestTable messageDestTable = null;
    private UITitledList consumersTable = null;
    private UITitledList producersTable = null;
    private DeploymentSettingsBox deploymentSettingsPanel = null;

    public static InspectorPane newInspectorPane(String mode)
    {
        return new MsgDestInspector(mode);
    }    

    public String getTabName() { return TABNAME; }
    public String getHelpID() { return isWizardMode() ? wizardHelpID : deployHelpID; }

    public Class getDescriptorClass()
    { 
        return BundleDescriptor.class;
    }

    public Descriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * Acts only when a different descriptor arrives. It clears all three lists and disables the
     * settings box, then calls resetFirstRefresh so the table is filled again on the next display.
     */
    public void setDescriptor(Descriptor desc)
    {
        if (descriptor != desc) {
            if (desc instanceof BundleDescriptor) {
                descriptor = (BundleDescriptor) desc;
                initSun();
            } else {
                descriptor = null;
            }
            msgDestPanel.clear();
            consumersTable.clear();
            producersTable.clear();
            deploymentSettingsPanel.selectRef(null);
            resetFirstRefresh();
        }
    }

    /**
     * Picks the message-destination array that matches the Sun descriptor's type and rebuilds the
     * name map from it. An EJB jar keeps its destinations under enterprise-beans.
     */
    private void initSun() {
        sunDescriptor = SunOneUtils.getSunDescriptor(descriptor);
        if (sunDescriptor instanceof SunEjbJar)
            initMsgHashtable(((SunEjbJar)sunDescriptor).getEnterpriseBeans().getMessageDestination());
        else if (sunDescriptor instanceof SunWebApp) 
            initMsgHashtable(((SunWebApp)sunDescriptor).getMessageDestination());
        else if (sunDescriptor instanceof SunApplicationClient) 
            initMsgHashtable(((SunApplicationClient)sunDescriptor).getMessageDestination());
    }

    /**
     * Always starts a new map. A null array gives an empty map; with duplicate names, the later
     * array entry replaces the earlier one.
     */
    private void initMsgHashtable(MessageDestination[] msgDArray) {
        msgHashtable = new Hashtable();
        if (msgDArray != null) {
            for (int i = 0; i < msgDArray.length; i++) {
                msgHashtable.put(msgDArray[i].getMessageDestinationName(), msgDArray[i]);
            }
        }
    }

    /**
     * Updates an equal entry already in the Sun descriptor before appending. This lets
     * storeJndiNameValue call it on every JNDI edit without adding a second copy of an entry that
     * is already there.
     */
    private void addMessageDestinationToSunDescriptor(MessageDestination msgDest) {
        if (sunDescriptor instanceof SunEjbJar) {
            EnterpriseBeans eb = ((SunEjbJar)sunDescriptor).getEnterpriseBeans();
	    MessageDestination[] md = eb.getMessageDestination();
            if (!editMsgDestJndi(msgDest, md))
	        eb.addMessageDestination(msgDest);
        } else if (sunDescriptor instanceof SunWebApp) {
            MessageDestination[] md = ((SunWebApp)sunDescriptor).getMessageDestination();
            if (!editMsgDestJndi(msgDest, md))
	        ((SunWebApp)sunDescriptor).addMessageDestination(msgDest);
        } else if (sunDescriptor instanceof SunApplicationClient) {
            MessageDestination[] md = ((SunApplicationClient)sunDescriptor).getMessageDestination();
            if (!editMsgDestJndi(msgDest, md))
	        ((SunApplicationClient)sunDescriptor).addMessageDestination(msgDest);
        }
    }
    
    /**
     * Linear scan using equals. Copies the JNDI name into the first match only, and returns
     * whether a match was found; an empty array returns false.
     */
    private boolean editMsgDestJndi(MessageDestination tableMD, MessageDestination[] descMD) {
        boolean editJndi = false;
        for (int i = 0; i < descMD.length; i++) {
	    if (descMD[i].equals(tableMD)) {
	        descMD[i].setJndiName(tableMD.getJndiName());
		editJndi = true;
		break;  
	    }
	}
	return editJndi;
    }
    
    /**
     * Counterpart of addMessageDestinationToSunDescriptor, dispatching on the same three Sun
     * descriptor types.
     */
    private void removeMessageDestinationFromSunDescriptor(MessageDestination msgDest) {
        if (sunDescriptor instanceof SunEjbJar) {
            ((SunEjbJar)sunDescriptor).getEnterpriseBeans().removeMessageDestination(msgDest);
        } else if (sunDescriptor instanceof SunWebApp) {
            ((SunWebApp)sunDescriptor).removeMessageDestination(msgDest);
        } else if (sunDescriptor instanceof SunApplicationClient) {
            ((SunApplicationClient)sunDescriptor).removeMessageDestination(msgDest);
        }
    }
    
    /**
     * Private, so instances come from newInspectorPane. The layout is built before the mode is
     * applied.
     */
    private MsgDestInspector(String mode)
    {
        initializeLayout();
        setInspectorMode(mode);
    }

    /**
     * Builds a three-row GridBag: row 0 holds the destination table across both columns, row 1
     * holds producers (column 0) and consumers (column 1), and row 2 holds the settings box. The
     * single constraints object c is reused, so each block resets every field it relies on.
     */
    private void initializeLayout()
    {
        setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        ///////////  Message destinations table panel ///////////

        UITitledBox titledBox = new UITitledBox(MSG_DEST_TBL_TITLE, true);

        c.weightx = 1.0;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(0, 0, 0, 0);
        c.fill = GridBagConstraints.BOTH;
        add(titledBox, c);

        msgDestPanel = new UITitledTable(null, false);

        titledBox.addWithGBConstraints(msgDestPanel);
        // Gives the table most of the titled box's vertical space.
        msgDestPanel.getGBConstraints().weighty = 0.85; 

        // Create message destinations table
        messageDestTable = new MessageDestTable(new MessageDestTableModel());
        msgDestPanel.setTableView(messageDestTable);
        // Every selection change refreshes the producer and consumer lists and the JNDI settings
        // box for the newly selected row.
        msgDestPanel.getSelectionModel().addListSelectionListener(new MessageDestinationSelectionListener());

        // Set up "Add..." and "Delete" buttons
        msgDestPanel.addControlButton(UIButton.createAddButton(
            new ActionListener() { public void actionPerformed(ActionEvent e) { addMsgDestAction(); } }));

        msgDestPanel.addSelectionEnabledButton(UIButton.createDeleteButton(
            new ActionListener() { public void actionPerformed(ActionEvent e) { deleteMsgDestAction(); } }));

        ///////////  Producers table panel ///////////
        
        UITitledBox producersTablePanel = new UITitledBox(null, false);

        // Producers and consumers split the width equally and share row 1's height with the table
        // above.
        c.weightx = 0.5;    
        c.weighty = 0.5;    
        c.gridx = 0;        
        c.gridy = 1;        
        c.gridwidth = 1;    
        c.gridheight = 1;   
        c.insets = new Insets(5,5,5,5);     
        c.fill = GridBagConstraints.BOTH;    
        add(producersTablePanel, c);

        producersTable = new UITitledList(PRODUCER_TABLE_TITLE, false);
	// Accessible name and description for screen readers. The consumers list below is set up the
	// same way.
	JList jl = new JList();
	jl.getAccessibleContext().setAccessibleName(LIST_NAME);
	jl.getAccessibleContext().setAccessibleDescription(LIST_DESC);
        producersTable.setListView(jl); 
        // A white selection background, so picking an entry in these display-only lists does not
        // show a colored highlight.
        producersTable.getListView().setSelectionBackground(Color.white);
        
        // render each entry in the list by its name
        producersTable.getListView().setCellRenderer(new ConsumersProducersCellRenderer()); 

        // Position inside the inner box. The insets and fill still hold the values set for the
        // outer producers panel.
        c.weightx = 1.0;           
        c.weighty = 1.0;           
        c.gridx = 0;               
        c.gridy = 0;               
        c.gridwidth = 1;           
        c.gridheight = 1;          
        producersTablePanel.add(producersTable, c);
        
        ///////////  Consumers table panel ///////////
        
        UITitledBox consumersTablePanel = new UITitledBox(null, false);

        c.weightx = 0.5;    
        c.weighty = 0.5;    
        c.gridx = 1;        
        c.gridy = 1;        
        c.gridwidth = 1;    
        c.gridheight = 1;   
        c.insets = new Insets(5,5,5,5);     
        c.fill = GridBagConstraints.BOTH;    
        add(consumersTablePanel, c);

        consumersTable = new UITitledList(CONSUMER_TABLE_TITLE, false); 
	jl = new JList();
	jl.getAccessibleContext().setAccessibleName(LIST_NAME);
	jl.getAccessibleContext().setAccessibleDescription(LIST_DESC);
        consumersTable.setListView(jl); 
        consumersTable.getListView().setSelectionBackground(Color.white);
        
        // render each entry in the list by its name
        consumersTable.getListView().setCellRenderer(new ConsumersProducersCellRenderer()); 

        c.weightx = 1.0;           
        c.weighty = 1.0;           
        c.gridx = 0;               
        c.gridy = 0;               
        c.gridwidth = 1;           
        c.gridheight = 1;          
        consumersTablePanel.add(consumersTable, c);
        
        ///////////  Deployment settings ///////////

        deploymentSettingsPanel = new DeploymentSettingsBox();

        // weighty 0 keeps the settings row at its preferred height, so the rows above take all
        // extra vertical space.
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        add(deploymentSettingsPanel, c);

    }

    /**
     * Returns null for a destination that has no Sun entry yet, for example one whose JNDI name
     * was never set.
     */
    private MessageDestination getMessageDestinationByName(String nm) {
        return (MessageDestination) msgHashtable.get(nm);
    }

    /**
     * Runs when the JNDI field fires its action. It first sets the JNDI name on the standard
     * descriptor, then mirrors it into the Sun descriptor. Example: for OrderQueue with no Sun
     * entry, typing jms/Orders creates an entry named OrderQueue, appends it, maps it and sets its
     * JNDI name. Clearing the field later removes that entry from the Sun descriptor. The map
     * keeps the object with a null JNDI name, so a later non-empty value reuses it.
     */
    private void storeJndiNameValue() {
        MessageDestinationDescriptor ref = getSelectedMessageDestination();
        if (ref != null) {
            ref.setJndiName(deploymentSettingsPanel.getJndiName());
            
            MessageDestination msgDest = getMessageDestinationByName(ref.getName());
            // Only a non-empty name creates or updates a Sun entry. An empty one takes the removal
            // branch.
            if (deploymentSettingsPanel.getJndiName().length() > 0) {
                if (msgDest == null) {
                    msgDest = new MessageDestination();
                    msgDest.setMessageDestinationName(ref.getName());
                    addMessageDestinationToSunDescriptor(msgDest);
                    // Registered in the map so later selections and renames find this new entry.
                    msgHashtable.put(ref.getName(), msgDest);
                } else {
                    addMessageDestinationToSunDescriptor(msgDest);
                }
                msgDest.setJndiName(deploymentSettingsPanel.getJndiName());
            } else if (msgDest != null) {
                // Do not store jndi names that have no value
                removeMessageDestinationFromSunDescriptor(msgDest);
                msgDest.setJndiName(null);
            }

            // Marks the bundle as modified so the change is picked up outside this pane.
            if (descriptor != null)
                ((Descriptor)descriptor).changed();
        } else {
            Print.dprintln("Expected a non-null selection!!!");
        }
    }

    /**
     * Reloads the table from the bundle's destination set. Needs a non-null descriptor.
     */
    public void refresh()
    {
        msgDestPanel.updateTableData(descriptor.getMessageDestinations());
    }

    /**
     * The producer and consumer lists stay read-only whatever state is, since they are derived
     * from references and are never edited here.
     */
    public void setReadOnly(boolean state) {
        super.setReadOnly(state);
        msgDestPanel.setReadOnly(state);
	producersTable.setReadOnly(true);
	consumersTable.setReadOnly(true);
	deploymentSettingsPanel.setReadOnly(state,true);
    }

    /**
     * A row whose name column is "" is a destination with an empty name, such as the blank row
     * addMsgDestAction creates. Any such row fails validation.
     */
    public boolean validateEntries(boolean showErrors)
    {
        if (messageDestTable.getRowWithValue(0, "") != null) {
            if (showErrors) {
                UIOptionPane.showErrorDialog(this, MISSING_DEST_NAME);
            }
            return false;
        }
        return true;
    }

    /**
     * Shows each component by its descriptor name, using the list background even when selected.
     * Values come from showProducersAndConsumers and are EJB, web bundle or application client
     * descriptors.
     */
    private class ConsumersProducersCellRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus)
        {
            setBackground(list.getBackground());
            setText(value == null? "" : ((Descriptor)value).getName());
            return this;
        }
    }

    /**
     * Allows at most one blank row: a new empty-named destination and matching Sun entry under key
     * "" are added only when no row already has an empty name. Either way, the empty-named row is
     * selected once the table updates. The "" map key is moved later by setObjectValue when the
     * user types a name.
     */
    private void addMsgDestAction()
    {
        if (msgDestPanel.getRowWithValue(0, "") == null) {
            descriptor.addMessageDestination(new MessageDestinationDescriptor("", ""));
            // Add MessageDestination also to 'msgHashtable'
            MessageDestination msgDest = new MessageDestination();
            msgDest.setMessageDestinationName("");
            msgHashtable.put("", msgDest);
        }
        // Registered before invokeRefresh so the selection applies to the refreshed rows.
        msgDestPanel.selectRowWithValueOnUpdate(0, "");

        if (descriptor != null) {
            ((Descriptor)descriptor).changed();
        }

        invokeRefresh();
    }

    /**
     * confirmDeleteSelection gives the rows to delete, or null when nothing is confirmed. Each row
     * is removed from the bundle and, if it has a Sun entry, from the Sun descriptor. The bundle
     * is marked changed and the table refreshed even when list is null.
     */
    private void deleteMsgDestAction()
    {
        Object[] list = msgDestPanel.confirmDeleteSelection(null, null);
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                MessageDestinationDescriptor msgDesc = (MessageDestinationDescriptor) list[i];
                descriptor.removeMessageDestination(msgDesc);
                // Remove the matching msg destination from the sun descriptor too
                MessageDestination msg = getMessageDestinationByName(msgDesc.getName());
                if (msg != null)
                    removeMessageDestinationFromSunDescriptor(msg);
            }
        }

        if (descriptor != null) {
            ((Descriptor)descriptor).changed();
        }

        invokeRefresh();
    }

   /**
    * Returns the destination set of an EJB, web or client bundle. Any other descriptor gets a new
    * empty set.
    */
   private Set getMessageDestinationNames(
			      Descriptor descriptor) {

    	Set messDestSet = null;
        if (descriptor instanceof EjbBundleDescriptor) {
        	EjbBundleDescriptor d = (EjbBundleDescriptor)descriptor;
        	messDestSet = d.getMessageDestinations();
        } else if (descriptor instanceof WebBundleDescriptor) {
			WebBundleDescriptor d = (WebBundleDescriptor)descriptor;
        	messDestSet = d.getMessageDestinations();
		} else if (descriptor instanceof ApplicationClientDescriptor) {
			ApplicationClientDescriptor d = 
					(ApplicationClientDescriptor)descriptor;	
	        messDestSet = d.getMessageDestinations();
		} else {
			messDestSet = new HashSet();
        }		

		return messDestSet;	
    }

    /**
     * Does nothing for a null or unnamed destination, leaving both lists as they were. A
     * message-driven bean whose destination link names this destination is a consumer. Each
     * message-destination reference that resolves to this destination adds its component by usage
     * text, so a usage of ConsumesProduces adds it to both lists. A component with several
     * matching references appears once per match.
     */
    private void showProducersAndConsumers
                     (MessageDestinationDescriptor messageDestinationDescriptor) {
        if (messageDestinationDescriptor == null) { return; }

        MessageDestinationDescriptor workingMsgDestDesc = messageDestinationDescriptor;
        if (workingMsgDestDesc.hasName()) {
            String msgDescriptionName = workingMsgDestDesc.getName();
            DefaultListModel producterList = new DefaultListModel();
            DefaultListModel consumerList = new DefaultListModel();

             // loop through each component
                // check msgDestLinkName against msg_desct_name, if got matched, then check
                // if it is producer, consumer or both.

            Iterator itr = getComponentList().iterator();
            while (itr.hasNext()) {
                Object next = itr.next();

				Set msgDestRefDescriptorsSet = null;
                // Each of the three component types provides its own message-destination
                // references; only message-driven beans also carry a direct destination link.
                if (next instanceof EjbDescriptor) {
                   	msgDestRefDescriptorsSet = 
                    (( EjbDescriptor)next).getMessageDestinationReferenceDescriptors();
                    // check the message-destination-link for Message Driven Bean
                    if (next instanceof EjbMessageBeanDescriptor) {
                        if(msgDescriptionName.equals(
                            ((EjbMessageBeanDescriptor)next).getMessageDestinationLinkName())) {
                            consumerList.addElement(next);
                        }
                    }
               	} else if (next instanceof WebBundleDescriptor) {
           			msgDestRefDescriptorsSet = 
                       ((WebBundleDescriptor)next).getMessageDestinationReferenceDescriptors();
               	} else if (next instanceof ApplicationClientDescriptor) {
           			msgDestRefDescriptorsSet = 
                   	    ((ApplicationClientDescriptor)next).getMessageDestinationReferenceDescriptors();
               	}
   
                Iterator i = msgDestRefDescriptorsSet.iterator();

                while (i.hasNext()) {
                    MessageDestinationReferenceDescriptor messageDestRef = 
                        (MessageDestinationReferenceDescriptor) i.next();
                    // Resolves the reference's link to a destination descriptor. Unresolved links
                    // give null and are skipped.
                    MessageDestinationDescriptor msgDestLink = messageDestRef.resolveLinkName();

                    if (msgDestLink != null 
                        && msgDescriptionName.equals(msgDestLink.getName())) {
                        String usage = messageDestRef.getUsage();
                        if (usage.indexOf("Produces") > -1) { producterList.addElement(next); }
                        if (usage.indexOf("Consumes") > -1) { consumerList.addElement(next); }
                    }
                }
            }
            // New models replace the old lists, so entries from the previous selection are
            // dropped.
            producersTable.setModel(producterList);
            consumersTable.setModel(consumerList);
        }
    }

    /**
     * For a standalone module, an EJB bundle contributes each of its EJBs, while a web bundle or
     * application client contributes itself; other bundle types give an empty list. Inside an
     * application, every EJB, client and web bundle of the application is included, so components
     * in other modules can appear as producers or consumers.
     */
    private Vector getComponentList() {

        BundleDescriptor bundleDesc = (BundleDescriptor)getDescriptor();
        Application application = bundleDesc.getApplication();
        Vector componentList = new Vector();

        if (application == null) {

            if (bundleDesc instanceof EjbBundleDescriptor) {
                componentList.addAll(((EjbBundleDescriptor)bundleDesc).getEjbs());
                return componentList;
            } else if (bundleDesc instanceof WebBundleDescriptor) {
                componentList.add(bundleDesc);
                return componentList;
            } else if (bundleDesc instanceof ApplicationClientDescriptor) {
                componentList.add(bundleDesc);
            }
        } else { 
            componentList.addAll(application.getEjbDescriptors());
            componentList.addAll(application.getApplicationClientDescriptors());
            componentList.addAll(application.getWebBundleDescriptors());
		}
        return componentList;
    }

    private MessageDestTableModel getTableModel() { return (MessageDestTableModel) messageDestTable.getModel(); }

    /**
     * Uses the lowest selected index. With no selection getMinSelectionIndex returns -1,
     * isSelectedIndex(-1) is false, and the result is null.
     */
    private MessageDestinationDescriptor getSelectedMessageDestination()
    {
        MessageDestinationDescriptor messageDestinationDescriptor = null;
        ListSelectionModel lsm = messageDestTable.getSelectionModel();
        int minIndex = lsm.getMinSelectionIndex();
        if (lsm.isSelectedIndex(minIndex))
            messageDestinationDescriptor = getTableModel().getRow(minIndex);
        return messageDestinationDescriptor;
    }

    /**
     * Both callees accept null, which clears the settings box when the selection is emptied.
     */
    private class MessageDestinationSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            ListSelectionModel sm = (ListSelectionModel) e.getSource();
            MessageDestinationDescriptor ref = getSelectedMessageDestination();
            showProducersAndConsumers(ref);
            deploymentSettingsPanel.selectRef(ref);
        }
    }


    /**
     * Three columns: destination name, display name and description, read and written through the
     * bundle's MessageDestinationDescriptor rows.
     */
    public class MessageDestTableModel extends InspectorTableModel
    {
        public MessageDestTableModel() {
            super(new String[] {TABLE_DEST_NAME, TABLE_DISPLAY_NAME, DescriptionInspector.DESCRIPTION_COLUMN_INIT});
        }

        public boolean isCellEditable(int row, int col) {
            if (isReadOnly()) 
                return false;
            else 
                return true;
        }

        public MessageDestinationDescriptor getRow(int index)
        {
            return (MessageDestinationDescriptor) getRowObject(index);
        }

        /**
         * A blank or missing display name falls back to the name, and any null becomes "".
         * Example: OrderQueue with no display name shows OrderQueue in column 1.
         */
        public Object getObjectValue(Object obj, int col)
        {
            MessageDestinationDescriptor ref = (MessageDestinationDescriptor) obj;
            Object value = null;
            switch (col) {
                case 0: value = ref.getName();
                        break;
                case 1: value = ref.getDisplayName();
                        if (value == null || value.equals(""))
                            value = ref.getName();
                        break;
                case 2: value = ref.getDescription();
                        break;
            }
            return value != null ? value : "";
        }

        /**
         * A rename in column 0 is rejected if another row (compared by identity) already has the
         * new name; a dialog is shown and the method returns before marking the bundle changed.
         * Keeping the same name is allowed because the row's own object is skipped. Otherwise the
         * Sun entry is moved to the new map key and renamed, so a blank row's "" entry becomes,
         * for example, OrderQueue.
         */
        public void setObjectValue(Object obj, int col, Object value)
        {
            String valStr = value.toString();
            MessageDestinationDescriptor ref = (MessageDestinationDescriptor) obj;

            switch (col) {
                case 0: int rows = getRowCount();
                        for (int i = 0; i < rows; i++) {
                            MessageDestinationDescriptor ref1 =
                            (MessageDestinationDescriptor) getRowObject(i);

                            if (obj != ref1 && valStr.equals(ref1.getName())) {
                                JOptionPane.showMessageDialog
                                (null, ADDING_DUPLICATE_NAME(valStr),
                                 DUPLICATE_NAME_ERROR_DIALOG_TITLE,
                                 JOptionPane.ERROR_MESSAGE);
                                return;
                            }
                        }

                        MessageDestination msg = getMessageDestinationByName(ref.getName());
                        if (msg != null) {
                            msgHashtable.remove(ref.getName());
                            msgHashtable.put(valStr, msg);
                            msg.setMessageDestinationName(valStr);
                        }

                        ref.setName(valStr);
                        break;
                case 1: if (value.equals("")) 
                            value = ref.getName();
                        ref.setDisplayName(valStr);
                        break;
                // Description text is stored as entered.
                case 2: ref.setDescription(valStr);
                        break;
                default:
                        break;
            }
            ((Descriptor)descriptor).changed();
        }
    }


    /**
     * Table for the destination rows, with its tooltip set.
     */
    private class MessageDestTable extends InspectorTable
    {
        public MessageDestTable(MessageDestTableModel model)
        {
            super(model);

            setToolTipText(TABLE_TOOLTIP);

            setHandleDescriptionUpdates(true);
        }
    }

    /**
     * Holds the JNDI name field for the selected destination. Values are stored only when the
     * field fires an action.
     */
    private class DeploymentSettingsBox extends UITitledBox
    {
        public UIJndiName jndiNameText = null;

        public DeploymentSettingsBox()
        {
            super(DEPLOYMENT_SETTINGS, true);
            
            initLayout();
        }

        private void initLayout() 
        {
            // JNDI-Name text
            jndiNameText = new UIJndiName();
            jndiNameText.setToolTipText(JNDI_NAME_TOOLTIP);
            jndiNameText.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    storeJndiNameValue();
                }
            });

            GridBagConstraints gbc = getGBConstraints();
            gbc.insets = new Insets(5,5,10,25);
            addWithGBConstraints(jndiNameText);

            // Starts with the generic title and a disabled field until a row is selected.
            selectRef(null);
        }

        /**
         * null restores the generic title and disables the field. Otherwise the title names the
         * destination's display name, and the field shows the Sun entry's JNDI name, or "" when
         * there is no Sun entry.
         */
        public void selectRef(MessageDestinationDescriptor ref)
        {
            if (ref == null)
            {
                setTitle(DEPLOYMENT_SETTINGS);
                jndiNameText.setEnabled(false);
            }
            else
            {
                setTitle(DEPLOYMENT_SETTINGS_FOR(ref.getDisplayName()));
                MessageDestination msgDest = getMessageDestinationByName(ref.getName());
                jndiNameText.setJndiName(msgDest == null ? "" : msgDest.getJndiName());
                jndiNameText.setEnabled(true);
            }
        }

        public String getJndiName() { return jndiNameText.getJndiName(); }
    }

}
