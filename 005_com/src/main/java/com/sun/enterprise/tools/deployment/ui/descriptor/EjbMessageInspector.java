/*
 * Builds a Swing panel for editing a message-driven bean descriptor: a queue or topic destination
 * type with optional durable-subscription fields, a destination name, a connection factory name,
 * an acknowledgement mode and a JMS message selector. Each widget has a listener that writes its
 * value straight into the current descriptor, and refresh copies the descriptor's values back into
 * the widgets. setDescriptor stores an EjbMessageBeanDescriptor and triggers a refresh. The two
 * populate methods fill the destination and connection factory lists from the resources reported
 * by a ResourceAdminImpl, filtered by the selected destination type. The listeners write into
 * whatever descriptor is current, so one must be set before editing begins.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.repository.J2EEResourceException;
import com.sun.enterprise.repository.JmsCnxFactoryResource;
import com.sun.enterprise.repository.JmsDestinationResource;
import com.sun.enterprise.repository.ResourceAdminImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * EjbMessageInspector is a panel that is used to display and allow for
 * specification of information about a message driven ejb. It is used in
 * both development and deployment mode.
 */

public class EjbMessageInspector extends InspectorPane {
    // localized strings for this panel
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(EjbMessageInspector.class);

    /**
     * Each label is looked up by key in this class's localized string table, with the English text
     * as fallback. QUEUE, TOPIC, AUTO_ACK and DUPS_OK also serve as combo items and are compared
     * against the selection, so the text shown and the text compared are always the same localized
     * string.
     */
    private static final String DESTINATION_TYPE =
        localStrings.getLocalString("ui.ejbmessageinspector.destinationtype",
            "Destination Type");
    private static final String QUEUE =
        localStrings.getLocalString("ui.ejbmessageinspector.queue",
            "Queue");
    private static final String TOPIC =
        localStrings.getLocalString("ui.ejbmessageinspector.topic",
            "Topic");
    private static final String DURABLE_SUBSCR =
        localStrings.getLocalString(
            "ui.ejbmessageinspector.durablesubscriber",
            "Durable Subscriber");
    private static final String CLIENT_ID =
        localStrings.getLocalString("ui.ejbmessageinspector.clientid",
            "Client Id:");
    private static final String SUBSCRIPTION_NAME =
        localStrings.getLocalString(
            "ui.ejbmessageinspector.subscriptionname",
            "Subscription Name:");
    private static final String DESTINATION =
        localStrings.getLocalString("ui.ejbmessageinspector.destination",
            "Destination:");
    private static final String CONNECTION_FACTORY =
        localStrings.getLocalString(
            "ui.ejbmessageinspector.connection_factory",
            "Connection Factory:");

    private static final String ACKNOWLEDGEMENT =
        localStrings.getLocalString(
            "ui.ejbmessageinspector.acknowledgement",
            "Acknowledgement:");
    private static final String AUTO_ACK =
        localStrings.getLocalString(
            "ui.ejbmessageinspector.autoack",
            "Auto-Acknowledge");
    private static final String DUPS_OK =
        localStrings.getLocalString(
            "ui.ejbmessageinspector.dupsok",
            "Duplicates-OK");
    private static final String JMS_MSG_SELECTOR =
        localStrings.getLocalString(
            "ui.ejbmessageinspector.jmsmessageselector",
            "JMS Message Selector:");
    private static String TABNAME =
        localStrings.getLocalString("ui.ejbmessageinspector.tabname","Message");

    /**
     * Both modes use the same help ID, so getHelpID returns the same value in either mode.
     */
    private static String wizardHelpID = "Message";
    private static String deployHelpID = "Message";


    // data
    private EjbMessageBeanDescriptor descriptor;
    /**
     * Supplies the JMS resources listed in the destination and connection factory lists; both
     * populate methods return early when it is null.
     */
    ResourceAdminImpl resAdmin = null;

    /** Suggest use of radio buttons. */
    public static final boolean prefersRadioButtons =
            UIRadioButtonBox.getPrefersRadioButtons();


    // Display components
    private UITitledComboBox  destTypeCombo  = null;
    /**
     * Initialized to true and not changed in this class, so initUI takes the branch that indents
     * the durable checkbox together with the fields below it.
     */
    private boolean destTypeCombo_isRadio = true;

    /**
     * Enabled only for a Topic destination; its ticked state decides whether the client id and
     * subscription name fields are enabled.
     */
    private JCheckBox         destTypeDurableCB = null;

    /**
     * The client id and subscription name fields are editable only for a topic with a durable
     * subscription, and refresh empties them in every other case.
     */
    private UITitledTextField destTypeClientID = null;

    private UITitledTextField destTypeSubName  = null;


    /**
     * Editable list of destination names, holding only the queue or only the topic destination
     * resources, matching the selected destination type.
     */
    private UITitledComboBox  cbDestination = null;

    private UITitledComboBox  cbConnFact = null;

    /**
     * Enabled by refresh only when the bean's transaction type is not container-managed.
     */
    private UITitledComboBox  bmtAckCombo = null;

    private UITitledTextArea  jmsMsgSelector = null;



    /** Exported way to create a default MessageBeanInspector. */
    public static InspectorPane newInspectorPane(String mode, Object obj) {
        // The obj argument is ignored; the descriptor arrives later through setDescriptor.
        return new EjbMessageInspector(mode);
    }

    /** Return the name of the tab. */
    public String getTabName() { return TABNAME; }

    /** Return the help ID for the current mode. */
    public String getHelpID() {
        return (isDevelopmentMode() ? wizardHelpID : deployHelpID);
    }

    /** Return the class of the descriptor. */
    public Class getDescriptorClass() {
        return EjbMessageBeanDescriptor.class;
    }

    /** Return the currently used descriptor. */
    public Descriptor getDescriptor() {
        return descriptor;
    }

    /** Set the currently used descriptor. */
    public void setDescriptor(Descriptor obj) {
        // Any other type, including null, clears the descriptor without a refresh, so the widgets
        // keep showing the previous bean's values.
        if (obj instanceof EjbMessageBeanDescriptor) {
            descriptor = (EjbMessageBeanDescriptor) obj;
            invokeRefresh();
        } else {
            descriptor = null;
        }
    }

    /** Only initializes UI; the 1.4 wizard's pane (ui.ejb.EjbMessageInspector) extends it. */
    protected EjbMessageInspector(String mode) {
        setInspectorMode(mode);
        // Created before initUI so it is in place whenever the populate methods run, from the
        // destination type handler or from refresh.
        resAdmin = new ResourceAdminImpl();
        initUI();
    }

    /** Initialize the basic UI elements for our panel. */
    private void initUI() {
        // One constraints object is reused for the five top-level rows (gridy 0 to 4); each row
        // resets every field before add, so no setting carries over from the row above.
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);

        setToolTipText(
            localStrings.getLocalString("ui.ejbmessageinspector.messagebeaninfo",
                "MessageBean information"));

        UITitledBox destTypeBox = new UITitledBox(DESTINATION_TYPE, true);

        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 0, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        add(destTypeBox, c);

        // Queue is preselected before the update handler is attached.
        destTypeCombo = new UIRadioButtonBox(null, false);
        destTypeCombo.setModel(new String[] {QUEUE, TOPIC});
        destTypeCombo.setSelectedItem(QUEUE);
        destTypeCombo.addUpdateHandler(
            new UIComponentUpdateHandler() {
                public void updateComponent(JComponent comp) {
                    String item = (String)
                                    destTypeCombo.getSelectedItem();
                    // For a queue all three durable-subscription widgets are disabled. For a topic
                    // the checkbox is enabled, but the text fields are enabled only if it is
                    // already ticked.
                    if( item.equals(QUEUE) ) {
                        descriptor.setHasQueueDest();
                        destTypeDurableCB.setEnabled(false);
                        destTypeClientID.setEnabled(false);
                        destTypeSubName.setEnabled(false);
                    } else if( item.equals(TOPIC) ) {
                        descriptor.setHasTopicDest();
                        destTypeDurableCB.setEnabled(true);
                        boolean hasDurable = destTypeDurableCB.isSelected();
                        destTypeClientID.setEnabled(hasDurable);
                        destTypeSubName.setEnabled(hasDurable);
                    }
                    // Both lists are refiltered because their contents depend on the queue or
                    // topic choice just made.
                    populateDestComboBox();
                    populateCnxFactComboBox();
                }
            });
        destTypeBox.addWithGBConstraints(destTypeCombo);

        destTypeDurableCB = new JCheckBox(DURABLE_SUBSCR);
        destTypeDurableCB.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    boolean hasDurable = destTypeDurableCB.isSelected();
                    // The text already in the two fields is left in place when they are disabled,
                    // so ticking the box again restores them.
                    descriptor.setHasDurableSubscription(hasDurable);
                    destTypeClientID.setEnabled(hasDurable);
                    destTypeSubName.setEnabled(hasDurable);
                }
            });
        // The extra 25-pixel left inset changes the shared box constraints. Raising it before
        // adding the checkbox indents the checkbox and both text fields. Raising it after indents
        // only the text fields.
        if( destTypeCombo_isRadio ) {
            destTypeBox.getGBConstraints().insets.left = 
                    destTypeBox.getGBConstraints().insets.left + 25;
            destTypeBox.addWithGBConstraints(destTypeDurableCB);
        } else {
            destTypeBox.addWithGBConstraints(destTypeDurableCB);
            destTypeBox.getGBConstraints().insets.left = 
                destTypeBox.getGBConstraints().insets.left + 25;
        }

        destTypeClientID = new UITitledTextField(CLIENT_ID);
        destTypeClientID.addUpdateHandler(
            new UIComponentUpdateHandler() {
                public void updateComponent(JComponent comp) {
                    String text = destTypeClientID.getText();
                    descriptor.setJmsClientID(text);
                }
            });
        destTypeBox.addWithGBConstraints(destTypeClientID);
        destTypeSubName = new UITitledTextField(SUBSCRIPTION_NAME);
        destTypeSubName.addUpdateHandler(
            new UIComponentUpdateHandler() {
                public void updateComponent(JComponent comp) {
                    String text = destTypeSubName.getText();
                    descriptor.setDurableSubscriptionName(text);
                }
            });
        destTypeBox.addWithGBConstraints(destTypeSubName);


        cbDestination = new UITitledComboBox(DESTINATION, false);
        cbDestination.setEditable(true);
        cbDestination.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // Reads the combo's text rather than its selected item, so a name typed into
                    // the editable field is stored as entered.
                    String item = cbDestination.getText();
                    descriptor.setJndiName(item);
                }
            });
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets  = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(cbDestination, c);


        cbConnFact = new UITitledComboBox(CONNECTION_FACTORY, false);
        cbConnFact.setEditable(true);
        cbConnFact.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // Trimmed text is used, and blank input stores null rather than an empty
                    // string, so whitespace alone clears the connection factory name.
                    String item = cbConnFact.getText().trim();
                    if (item.equals(""))
                        descriptor.setConnectionFactoryName(null);
                    else
                        descriptor.setConnectionFactoryName(item);
                }
            });
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets  = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(cbConnFact, c);


        bmtAckCombo = new UITitledComboBox(ACKNOWLEDGEMENT, false);
        bmtAckCombo.setModel(new String[] {AUTO_ACK, DUPS_OK});
        bmtAckCombo.setSelectedItem(AUTO_ACK);
        bmtAckCombo.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    String item = (String) bmtAckCombo.getSelectedItem();
                    // 1 = auto-acknowledge, 3 = dups-ok-acknowledge
                    if( item.equals(AUTO_ACK) ) {
                    descriptor.setJmsAcknowledgeMode(1);
                    } else if( item.equals(DUPS_OK) ) {
                    descriptor.setJmsAcknowledgeMode(3);
                    }
                }
            });
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets  = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(bmtAckCombo, c);


        // Every edit is written to the descriptor untrimmed, including an empty selector.
        jmsMsgSelector = new UITitledTextArea(JMS_MSG_SELECTOR, false);
        jmsMsgSelector.addUpdateHandler(
            new UIComponentUpdateHandler() {
                public void updateComponent(JComponent comp) {
                    descriptor.setJmsMessageSelector(
                        jmsMsgSelector.getText());
                }
            });
        // The preferred and minimum sizes hold the selector at 300 by 100 pixels, and its row
        // spans two columns and fills its cell in both directions.
        jmsMsgSelector.setPreferredSize(new Dimension(300,100));
        jmsMsgSelector.setMinimumSize(new Dimension(300,100));
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 4;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets  = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        add(jmsMsgSelector, c);

    }

    /**
     * Returns true for any non-empty text, typed or chosen. The text is not trimmed, so spaces
     * alone count as a destination.
     */
    public boolean hasDestination() {
        String item = cbDestination.getText();
        return(!item.equals(""));
    }

    /** Set the items available in the destination combo choice. */
    private void populateDestComboBox() {
        if (resAdmin == null)
            return;
        try {
            // 1 = JMS destination resources
            Set jmsRes = resAdmin.getResources(1);
            Vector resNames = new Vector();
            Iterator itr = jmsRes.iterator();
            while (itr.hasNext()) {
                JmsDestinationResource resource =
                    (JmsDestinationResource) itr.next();
                if (resource != null) {
                    if (destTypeCombo.getSelectedItem().equals(QUEUE)) {
                        if (resource.getIsQueue()) {
                            resNames.add(resource.getName());
                        }
                    } else {
                        if (!resource.getIsQueue()) {
                            resNames.add(resource.getName());
                        }
                    }
                }
            }
            // The model is cleared on every successful lookup. setModel is skipped when nothing
            // matches, which leaves the list empty.
            cbDestination.clearModel();
            if (resNames.size() > 0) {
                cbDestination.setModel(resNames);
            }
        } catch (J2EEResourceException e) {
            // If getResources throws, clearModel has not yet run, so the previous list stays and
            // the error is only printed.
            UIUtils.println("J2EEResourceException: There was a problem "
                + "while getting resources");
            e.printStackTrace();
        }
    }

    /** Set the items available in the connfact combo choice. */
    private void populateCnxFactComboBox() {
        // Works like populateDestComboBox, but over connection factory resources, keeping those
        // whose queue flag matches the selected destination type.
        if (resAdmin == null)
            return;
        try {
            // 2 = JMS connection factory resources
            Set cnxFactRes = resAdmin.getResources(2);
            Vector resNames = new Vector();
            Iterator itr = cnxFactRes.iterator();
            while (itr.hasNext()) {
                JmsCnxFactoryResource resource =
                    (JmsCnxFactoryResource) itr.next();
                if (resource != null) {
                    if (destTypeCombo.getSelectedItem().equals(QUEUE)) {
                        if (resource.getIsQueue()) {
                            resNames.add(resource.getName());
                        }
                    } else {
                        if (!resource.getIsQueue()) {
                            resNames.add(resource.getName());
                        }
                    }
                }
            }
            // As with destinations, no matches leave the list cleared and empty.
            cbConnFact.clearModel();
            if (resNames.size() > 0) {
                cbConnFact.setModel(resNames);
            }
        } catch (J2EEResourceException e) {
            UIUtils.println("J2EEResourceException: There was a problem "
                + "while getting resources");
            e.printStackTrace();
        }
    }
    /** This is the main update method for the panel.  It updates the
     * components to reflect anything listed in the descriptor. */
    public void refresh() {
        // Without a descriptor the widgets keep their current contents.
        if (descriptor == null) return;

        // Set the ack mode
        if( !descriptor.getTransactionType().equals(
                                EjbDescriptor.CONTAINER_TRANSACTION_TYPE) ) {
            // For any transaction type other than container-managed, the combo is enabled and
            // shows Auto-Acknowledge when the stored mode is 1 and Duplicates-OK for any other
            // value. For container-managed beans the selection is cleared and the combo disabled.
            bmtAckCombo.setEnabled(true);
            boolean auto = (descriptor.getJmsAcknowledgeMode() == 1);
            bmtAckCombo.setSelectedItem( (auto?AUTO_ACK:DUPS_OK) );
        } else {
            bmtAckCombo.setSelectedItem(null);
            bmtAckCombo.setEnabled(false);
        }

        // Mirrors the destination type handler but also resets the text. For a queue every durable
        // widget is emptied and disabled. For a topic the checkbox is enabled, and the text fields
        // show the stored client id and subscription name only when the descriptor has a durable
        // subscription.
        if( descriptor.hasQueueDest() ) {
            destTypeCombo.setSelectedItem(QUEUE);
            destTypeDurableCB.setSelected(false);
            destTypeDurableCB.setEnabled(false);
            destTypeClientID.setText("");
            destTypeClientID.setEnabled(false);
            destTypeSubName.setText("");
            destTypeSubName.setEnabled(false);
        } else {
            destTypeCombo.setSelectedItem(TOPIC);
            destTypeDurableCB.setEnabled(true);
            if( descriptor.hasDurableSubscription() ) {
                destTypeDurableCB.setSelected(true);
                destTypeClientID.setEnabled(true);
                destTypeClientID.setText(descriptor.getJmsClientID());
                destTypeSubName.setEnabled(true);
                destTypeSubName.setText(descriptor.
                                            getDurableSubscriptionName());
            } else {
                destTypeDurableCB.setSelected(false);
                destTypeClientID.setText("");
                destTypeClientID.setEnabled(false);
                destTypeSubName.setText("");
                destTypeSubName.setEnabled(false);
            }
        }

        // Each list is repopulated for the destination type just set, and only then does the field
        // get the descriptor's stored name, so that name is applied last.
        populateDestComboBox();
        cbDestination.setText(descriptor.getJndiName());
        populateCnxFactComboBox();
        // Without a connection factory the field is emptied, so no name from a previously shown
        // bean remains.
        if (descriptor.hasConnectionFactory()) {
            cbConnFact.setText(descriptor.getConnectionFactoryName());
        } else {
            cbConnFact.setText("");
        }

        // A missing selector shows as empty text instead of a leftover value from the previous
        // descriptor.
        if (descriptor.hasJmsMessageSelector()) {
            jmsMsgSelector.setText(descriptor.getJmsMessageSelector());
        } else {
            jmsMsgSelector.setText("");
        }
    }

    /**
     * Opens the panel in a frame in deployment mode for a new, empty message bean descriptor,
     * sized to the panel's preferred size.
     */
    public static void main(String [] args) {
        String mode = "DeploymentMode";
        JFrame frame = new JFrame();
        EjbMessageInspector myPanel =
            (EjbMessageInspector) EjbMessageInspector.newInspectorPane(mode, null);
        Descriptor d = new EjbMessageBeanDescriptor();
        myPanel.setDescriptor( d );
        frame.getContentPane().add(myPanel, BorderLayout.CENTER);
        frame.setSize(myPanel.getPreferredSize() );
        frame.setVisible(true);
    }
}
