/*
 * Presents a Swing panel that lists the resource references of a WritableJndiNameEnvironment in a
 * three-column table (coded name, type, authorization) and edits the selected reference through a
 * description area and a deployment-settings panel. setObject stores the environment and calls
 * refresh, which reloads the table model from it; selection events then enable the detail fields
 * and fill them through showResourceRef. Each detail field writes back to the selected reference
 * on focus loss, mouse exit or Enter, and most writes call changed() on the environment cast to
 * Descriptor. The deployment-settings area swaps cards by resource type: user name and password,
 * mail settings, or none for URL. Adding and deleting act on the environment only; the table shows
 * the result on the next refresh.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.MailConfiguration;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
  * This Inspector is used to inspect and edit resource references
  */
public class ResourceRefsInspector extends JPanel implements Inspector, TableInspector {

    /* The following are the various visual components of the panel which we need 
     * to keep track of in order to refresh their contents etc...
     * Since this class implements the Inspector interface, it is able to refresh
     * by grabbing the information from the descriptor in display it
     */
    ResourceRefsTableModel resourceRefsTableModel;
    /**
     * Built once in initializeLayout with an empty model; its selection model alone decides which
     * reference the detail fields read and write.
     */
    ResourceRefsTable resourceRefsTable;  
    JButton addPB, delPB;
    JTextArea descriptionText;
    JTextField linkValueText;
    JLabel linkValueLabel;
    JTextField userNameText;
    JPasswordField passwdText;
    /**
     * Mail card fields; when any one of them loses focus, the whole MailConfiguration is rebuilt
     * from all three.
     */
    JTextField mailFromText, mailHostText, mailUserNameText;
    JPanel deploymentSettingsPanel;

    /**
     * Holds three cards keyed by USER_PASSWD_PANEL, URL and JAVA_MAIL; showResourceType picks one
     * through cardLayout.
     */
    JPanel cardPanel;
    CardLayout cardLayout;

    /**
     * Static fields initialize in textual order, so when this runs resourceRefsInspectorClass is
     * still null and the second branch loads and caches the class; its later declaration has no
     * initializer, so the cached value stays. This field must also stay above the card-name
     * constants, which call it during class initialization.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(
                (ResourceRefsInspector.resourceRefsInspectorClass != null) ? ResourceRefsInspector.resourceRefsInspectorClass :
                (resourceRefsInspectorClass = classForName(
                 "com.sun.enterprise.tools.deployment.ui.descriptor.ResourceRefsInspector")));
    /**
     * Set only by setObject and null until then; addResourceRefAction dereferences it without a
     * check, so setObject must run first.
     */
    WritableJndiNameEnvironment descriptor;

    String inspectorMode = "DeveloperMode"; // default is developer mode

    /**
     * Card keys: the same constant is passed to cardPanel.add and to cardLayout.show, so the two
     * stay in step even though two of the keys are whatever localized text the string manager
     * returns.
     */
    static final String 
      USER_PASSWD_PANEL = localStrings.getLocalString
                             ( "enterprise.tools.deployment.ui.descriptor.userpasswdpanel","Password"),
      JAVA_MAIL = localStrings.getLocalString
                     ( "enterprise.tools.deployment.ui.descriptor.javamail","Java Mail"),
      URL = "URL";

    /**
     * Choices for the type column's combo box; index 0 is the type given to newly added
     * references, and showResourceType compares against the second and third entries literally.
     */
    String [] resourceTypes = {
        "javax.sql.DataSource" ,
        "javax.mail.Session",
        "java.net.URL"
    };
    /**
     * Choices for the authorization column's combo box; index 0 is the default for newly added
     * references.
     */
    String [] authTypes = {
        ResourceReferenceDescriptor.CONTAINER_AUTHORIZATION ,  
        ResourceReferenceDescriptor.APPLICATION_AUTHORIZATION 
    };

    //
    // Constructor
    //
    public ResourceRefsInspector(String inspectorMode) {
        super();
        // Builds every component and listener first; the mode is stored afterwards, and no
        // environment is attached until setObject is called.
        initializeLayout();
        setInspectorMode(inspectorMode);
    }
    
    //
    // Adds a resource ref
    //
    private void addResourceRefAction() {
        // Commits any pending cell edit to the row it was started on, then clears the selection,
        // which runs deSelectAction through the selection listener. The new reference gets an
        // empty name, the first entries of resourceTypes and authTypes, and an empty description,
        // and is added to the environment only, not to the table model.
        editingStopped();
        resourceRefsTable.getSelectionModel().clearSelection();
        ResourceReferenceDescriptor resourceRef = new ResourceReferenceDescriptor();
        resourceRef.setName("");
        resourceRef.setType(resourceTypes[0]);
        resourceRef.setAuthorization(authTypes[0]);
        resourceRef.setDescription("");
        descriptor.addResourceReferenceDescriptor(resourceRef);
    }
    
    //
    // Cached class object of this inspector
    //
    static Class resourceRefsInspectorClass;

    //
    // Loads the class with the name passed to it as a parameter
    //
    static Class classForName(String className) {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
        // static initializer of localStrings can call this without handling an exception.
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException forName) {
            throw new NoClassDefFoundError(forName.getMessage());
        }
        return clazz;
    }    
    
    //
    // Clears and disables the detail fields
    //
    private void deSelectAction() {
        // Runs whenever the selection becomes empty and once at the end of initializeLayout, so
        // with nothing selected every detail field is blank and disabled.
        descriptionText.setText("");
        
	linkValueText.setText("");
        userNameText.setText("");
        passwdText.setText("");

	mailFromText.setText("");
	mailHostText.setText("");
	mailUserNameText.setText("");

        descriptionText.setEnabled(false);

	linkValueText.setEnabled(false);
	userNameText.setEnabled(false);
	passwdText.setEnabled(false);

	mailFromText.setEnabled(false);
	mailHostText.setEnabled(false);
	mailUserNameText.setEnabled(false);

        // Restores the plain title, because showResourceRef appends " for " and the reference name
        // to it.
        deploymentSettingsPanel.setBorder(new TitledBorder(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.deploymentsettings", "Deployment Settings")));
    }
    
    //
    // Deletes a resource ref
    //
    private void deleteResourceRefAction() {
        // Commits any in-progress cell edit before the selected row is looked up and removed.
        editingStopped();
        ListSelectionModel sm = resourceRefsTable.getSelectionModel();
        // With single selection this is the selected row, or -1 when nothing is selected, which
        // leads to the message branch.
        int index = sm.getMinSelectionIndex();
        if (index >= 0) {
            int n = JOptionPane.showConfirmDialog(this,
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedresourceref", "Are you sure you want to delete selected resource reference?"),
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.deleteresourceref", "Delete resource reference"),
                JOptionPane.YES_NO_OPTION);
		
            // Only Yes deletes; No or closing the dialog leaves the environment unchanged. Removal
            // happens in the environment, and the table catches up on the next refresh.
            if (n == JOptionPane.YES_OPTION) {
                ResourceReferenceDescriptor resourceRef = getTableModel().getRow(index);
                descriptor.removeResourceReferenceDescriptor(resourceRef);
            }
        } else {
            JOptionPane.showMessageDialog(this,
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.firstselectresourcereffromlist", "You must first select a resource reference from list"));
        }
    }


    /**
     * Inspection in progress is stopped leaving edited data in place.
     */
    public void editingStopped() {
        // Hands a ChangeEvent to the table's editingStopped, which, as in JTable, commits the
        // active cell editor's value to the model through setValueAt; the add, delete, setObject
        // and hide paths call this before they change what the table shows.
        resourceRefsTable.editingStopped(new ChangeEvent(this));
    }
    
    //
    // Returns the resource reference currently in the Selected state
    //
    ResourceReferenceDescriptor getSelectedResourceReference() {
            
        ResourceReferenceDescriptor resourceRef = null;
        ListSelectionModel lsm = resourceRefsTable.getSelectionModel();
        // For an empty selection this is -1, and isSelectedIndex(-1) is false, so null is
        // returned; getRow also returns null for an index past the last row.
        int minIndex = lsm.getMinSelectionIndex();
        if (lsm.isSelectedIndex(minIndex))
            resourceRef = getTableModel().getRow(minIndex);
        return resourceRef;
    }
    
    //
    // Returns the current table model object
    //
    ResourceRefsTableModel getTableModel() {
        // The only model this table is given is the ResourceRefsTableModel created in
        // initializeLayout, so the cast holds.
        return (ResourceRefsTableModel) resourceRefsTable.getModel();
    }
    
    //
    // Initializes the layout for the various visual components on the panel
    //
    private void initializeLayout() {
        GridBagLayout gb1, gb2, gb3, gb4, gb5; 
        JLabel JL;
        GridBagConstraints c;

        // The outer panel is a two-row grid: the reference panel in row 0 takes the vertical
        // weight and the deployment-settings panel sits in row 1. One GridBagConstraints object is
        // reused for every component, so each block resets the fields it depends on instead of
        // inheriting the previous component's values.
        gb1 = new GridBagLayout();
        setLayout(gb1);
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.5;
        setLayout(gb1);


        // Resource Refs panel details

        JPanel resourceRefsPanel = new JPanel();

        gb2 = new GridBagLayout();
        resourceRefsPanel.setLayout(gb2);

        resourceRefsPanel.setBorder(new TitledBorder(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.resourcefactoriesrefrencedincode", "Resource factories referenced in code")));

        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        gb1.setConstraints(resourceRefsPanel, c);
        add(resourceRefsPanel);

        // Starts with an empty set; refresh later replaces the rows with the environment's
        // references.
        resourceRefsTable = new ResourceRefsTable(this, 
            new ResourceRefsTableModel(this, new HashSet()));
        // This listener drives the detail fields: an empty selection clears and disables them, any
        // other selection enables and fills them.
        resourceRefsTable.getSelectionModel().addListSelectionListener(
            new ResourceRefsSelectionListener());
        resourceRefsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);  
        JScrollPane resourceRefsTablePane = new JScrollPane(resourceRefsTable);
        resourceRefsTablePane.setBorder(BorderFactory.createLoweredBevelBorder());
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.5;
        c.weighty = 0.66;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        gb2.setConstraints(resourceRefsTablePane, c);
        resourceRefsPanel.add(resourceRefsTablePane);
        

        // Buttons
        JPanel resourceRefsButtonPanel = new JPanel();
        // Add above Delete in a 2 x 1 grid with 5-pixel gaps, placed to the right of the table in
        // column 1.
        resourceRefsButtonPanel.setLayout(new GridLayout(2,1,5,5));
        c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        gb2.setConstraints(resourceRefsButtonPanel, c);
        resourceRefsPanel.add(resourceRefsButtonPanel);
        
        // Restores fill and anchor after the button panel's NONE and EAST, so later components
        // stretch and center as before.
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        addPB = new JButton(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.addbutton", "Add"));
        resourceRefsButtonPanel.add(addPB);
        addPB.setMnemonic('A');
        addPB.setActionCommand("Add");
        addPB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addResourceRefAction();
            }
        });

        delPB = new JButton(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.delete", "Delete..."));
        resourceRefsButtonPanel.add(delPB);
        delPB.setMnemonic('D');
        delPB.setActionCommand("Delete");
        delPB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteResourceRefAction();
            }
        });

        JL = new JLabel(localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.description", "Description:"));
        c.weightx = 0.0; c.weighty = 0.0;
        c.gridx = 0; c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,0,5);
        gb2.setConstraints(JL, c);		
        resourceRefsPanel.add(JL);
        
        // Description
        descriptionText = new JTextArea();
        JScrollPane descriptionTextPane = new JScrollPane(descriptionText);
        c.weightx = 0.5; c.weighty = 0.33;
        c.gridx = 0; c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,5,5,5);
        gb2.setConstraints(descriptionTextPane, c);		
        resourceRefsPanel.add(descriptionTextPane);

        // The description is saved when the mouse leaves the area or Enter is released; the
        // newline that Enter inserts at the end is removed because storeDescription trims the
        // text.
        descriptionText.addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent me) {
                storeDescription();
            }
        });
        
        descriptionText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                if (ke.getKeyCode() == ke.VK_ENTER) 
                    storeDescription();
            }
        });
        
        // Deployment Settings
        deploymentSettingsPanel = new JPanel();
        gb3 = new GridBagLayout();
        deploymentSettingsPanel.setLayout(gb3);
        deploymentSettingsPanel.setBorder(new TitledBorder(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.deploymentsettings", "Deployment Settings")));
        // Row 1 of the outer grid; weighty 0 keeps this panel at its preferred height while the
        // reference panel above takes any extra space.
        c.weighty = 0.0;
        c.weightx = 0.5;
        c.gridx = 0; c.gridy = 1;
        c.gridwidth = 1;
        c.insets = new Insets(5,5,0,5);
        gb1.setConstraints(deploymentSettingsPanel, c);		
        add(deploymentSettingsPanel);
        

        linkValueLabel = new JLabel(localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.linkvalue", "JNDI Name:"));
        c.weightx = 0.5; c.weighty = 0.0;
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1;
        c.insets = new Insets(0,5,0,5);
        gb3.setConstraints(linkValueLabel, c);		
        deploymentSettingsPanel.add(linkValueLabel);

        // Spans two columns under its label; showResourceType switches that label between the JNDI
        // name and URL texts.
        linkValueText = new JTextField();
        c.weighty = 0.0;
        c.gridx = 0; c.gridy = 1;
        c.gridwidth = 2;
        c.insets = new Insets(0,5,0,5);
        gb3.setConstraints(linkValueText, c);		
        deploymentSettingsPanel.add(linkValueText);

        // Focus loss and Enter both save the JNDI name, so the value is stored even when the user
        // tabs away without pressing Enter.
        linkValueText.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                storeLinkValue();
            }
        });

        linkValueText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                if (ke.getKeyCode() == ke.VK_ENTER) 
                    storeLinkValue();
            }
        });

        // Row 2 holds the CardLayout panel whose visible card follows the selected reference's
        // type.
        cardPanel = new JPanel ();
        cardLayout = new CardLayout ();
        cardPanel.setLayout (cardLayout);
        c.weightx = 0.5; c.weighty = 0.0;
        c.gridx = 0; c.gridy = 2;
        c.gridwidth = 2;
        c.insets = new Insets(0,0,0,0);
        gb3.setConstraints(cardPanel, c);		
        deploymentSettingsPanel.add(cardPanel);


        // user name/passwd card
        JPanel userPasswdPanel = new JPanel ();
        gb4 = new GridBagLayout ();
        userPasswdPanel.setLayout (gb4);

        // Card for every type other than mail and URL: user name and password side by side, labels
        // in row 0 and fields in row 1.
        cardPanel.add (userPasswdPanel, USER_PASSWD_PANEL);
        
        JL = new JLabel(localStrings.getLocalString(
                 "enterprise.tools.deployment.ui.descriptor.username", "User name:"));
        c.weighty = 0.0;
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1;
        c.insets = new Insets(5,5,0,5);
        gb4.setConstraints(JL, c);		
        userPasswdPanel.add(JL);
        
        userNameText = new JTextField();
        c.weighty = 0.0;
        c.gridx = 0; c.gridy = 1;
        c.insets = new Insets(0,5,0,5);
        gb4.setConstraints(userNameText, c);		
        userPasswdPanel.add(userNameText);
        
        // Focus loss or Enter saves user name and password together, because a ResourcePrincipal
        // is rebuilt from both fields.
        userNameText.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                storeUserName();
            }
        });
        
        userNameText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                if (ke.getKeyCode() == ke.VK_ENTER) 
                    storeUserName();
            }
        });			
        
        JL = new JLabel(localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.password", "Password:"));
        c.weighty = 0.0;
        c.gridx = 1; c.gridy = 0;
        c.gridwidth = 1;
        c.insets = new Insets(5,5,0,5);
        gb4.setConstraints(JL, c);		
        userPasswdPanel.add(JL);
        
        passwdText = new JPasswordField();
        c.weighty = 0.0;
        c.gridx = 1; c.gridy = 1;
        c.insets = new Insets(0,5,0,5);
        gb4.setConstraints(passwdText, c);
        userPasswdPanel.add(passwdText);
        
        passwdText.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                storePassword();
            }
        });
        
        passwdText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                if (ke.getKeyCode() == ke.VK_ENTER) 
                    storePassword();
            }
        });

        // Empty card; for URL types showResourceType hides the whole card panel rather than
        // switching to this card.
        JPanel urlPanel = new JPanel ();
        cardPanel.add (urlPanel, URL);

        // Mail card with three columns (from, host, user name); every field saves the whole mail
        // configuration on focus loss or Enter.
        JPanel mailPanel = new JPanel ();
        gb5 = new GridBagLayout ();
        mailPanel.setLayout (gb5);

        cardPanel.add (mailPanel, JAVA_MAIL);
        
        JL = new JLabel(localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.from", "From:"));
        c.weighty = 0.0;
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1;
        c.insets = new Insets(5,5,0,5);
        gb5.setConstraints(JL, c);		
        mailPanel.add(JL);

        mailFromText = new JTextField();
        c.weighty = 0.0;
        c.gridx = 0; c.gridy = 1;
        c.insets = new Insets(0,5,0,5);
        gb5.setConstraints(mailFromText, c);		
        mailPanel.add(mailFromText);
        
        mailFromText.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                storeMailConfig();
            }
        });
       
        mailFromText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                if (ke.getKeyCode() == ke.VK_ENTER) 
                    storeMailConfig();
            }
        });

        JL = new JLabel(localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.host", "Host:"));
        c.weighty = 0.0;
        c.gridx = 1; c.gridy = 0;
        c.gridwidth = 1;
        c.insets = new Insets(5,5,0,5);
        gb5.setConstraints(JL, c);		
        mailPanel.add(JL);

        mailHostText = new JTextField();
        c.weighty = 0.0;
        c.gridx = 1; c.gridy = 1;
        c.insets = new Insets(0,5,0,5);
        gb5.setConstraints(mailHostText, c);		
        mailPanel.add(mailHostText);
        
        mailHostText.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                storeMailConfig();
            }
        });
       
        mailHostText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                if (ke.getKeyCode() == ke.VK_ENTER) 
                    storeMailConfig();
            }
        });

        JL = new JLabel(localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.username", "User name:"));
	c.weighty = 0.0;
        c.gridx = 2; c.gridy = 0;
        c.gridwidth = 1;
        c.insets = new Insets(5,5,0,5);
        gb5.setConstraints(JL, c);		
        mailPanel.add(JL);

        mailUserNameText = new JTextField();
        c.weighty = 0.0;
        c.gridx = 2; c.gridy = 1;
        c.insets = new Insets(0,5,0,5);
        gb5.setConstraints(mailUserNameText, c);		
        mailPanel.add(mailUserNameText);
        
        mailUserNameText.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                storeMailConfig();
            }
        });
       
        mailUserNameText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                if (ke.getKeyCode() == ke.VK_ENTER) 
                    storeMailConfig();
            }
        });


        // Leaves the panel in the no-selection state, with fields empty and disabled until a row
        // is selected.
        deSelectAction();		
    }

    /**
      * Reset the inspector's components.
      */
    protected void refresh() {
        ((InspectorTableModel)resourceRefsTable.getModel())._updateTableData
            (descriptor.getResourceReferenceDescriptors());
        // initialize the column widths
        resourceRefsTable.sizeColumnsToFit(0);      
        // The rows were just reloaded from the environment's current references, so the kept
        // selection index may now point to a different reference or past the end; in the latter
        // case the selected reference is null and showResourceRef leaves the fields untouched.
        showResourceRef(getSelectedResourceReference());
    }
    
    
    //
    // Called when a resource ref is selected
    //
    private void selectAction() {
        // Enables the description area before filling it and the other fields after;
        // showResourceRef never changes enabled state itself.
        descriptionText.setEnabled(true);
        showResourceRef(getSelectedResourceReference());
        linkValueText.setEnabled(true);
        userNameText.setEnabled(true);
        passwdText.setEnabled(true);
        mailFromText.setEnabled(true);
        mailHostText.setEnabled(true);
        mailUserNameText.setEnabled(true);

    }
    
    //
    // Sets the inspector mode
    //
    public void setInspectorMode(String mode) {
        inspectorMode = mode;
    }
    
    //
    // Sets the object associated with this Inspector, i.e. the descriptor
    // Objects that are not a WritableJndiNameEnvironment are ignored
    //
    public void setObject(Object o) {
        // Any other object is ignored, keeping the current environment and table as they were.
        if(o instanceof WritableJndiNameEnvironment) {
	    WritableJndiNameEnvironment previousDescriptor = descriptor;
	    descriptor = (WritableJndiNameEnvironment) o;
	    // Only when the environment actually changes does it commit the pending edit, while the
	    // model still holds the old rows, and clear the selection so no old row index stays
	    // selected; setting the same environment again keeps the selection and just refreshes. On
	    // the first call equals receives null.
	    if (! descriptor.equals(previousDescriptor)) {
		editingStopped();
		resourceRefsTable.getSelectionModel().clearSelection();
	    }
	    refresh();
        }
    }
    
    /**
     * Stops editing when the panel is hidden.
     */
    public void setVisible(boolean b) {
        // Hiding commits any active cell edit so it is not lost with the panel; showing adds
        // nothing.
        if (!b) {
            editingStopped();
        }
        super.setVisible(b);
    }
    
    //
    // Fills out all the fields using the data stored in the selected 
    // ResourceRef object
    //
    private void showResourceRef(ResourceReferenceDescriptor resourceRef) {
	// A null reference leaves every field as it is.
	if (resourceRef != null) {

            // Fills description and JNDI name from the reference, then titles the settings border
            // with its name, for example "Deployment Settings for jdbc/Orders".
            descriptionText.setText(resourceRef.getDescription());
            linkValueText.setText(resourceRef.getJndiName());

	    deploymentSettingsPanel.setBorder(new TitledBorder(
		new StringBuffer
		(
		    localStrings.getLocalString(
			"enterprise.tools.deployment.ui.descriptor.deploymentsettings", "Deployment Settings")
		 ).append (" for ").append (resourceRef.getName()).toString()));
            
            String resType = resourceRef.getType();


            // Picks the card and label by type before the field values are set; the hidden cards
            // still receive their values below.
            showResourceType (resType);

            // Principal and mail fields are filled for every type, so switching the type later
            // shows the values already stored.
            ResourcePrincipal principal = resourceRef.getResourcePrincipal();
	
            // When the principal or mail configuration is null the matching fields are cleared.
            if (principal != null) {
                userNameText.setText(principal.getName());
                passwdText.setText(principal.getPassword());
            } else {
                userNameText.setText("");
                passwdText.setText("");
            }
            
            
            MailConfiguration mailConfig = resourceRef.getMailConfiguration();
            
            if(mailConfig != null) {
                
                mailUserNameText.setText(mailConfig.getUsername());
                mailFromText.setText(mailConfig.getMailFrom());
                mailHostText.setText(mailConfig.getMailHost());
            } else {
                mailUserNameText.setText("");
                mailFromText.setText("");
                mailHostText.setText("");
            }
        }
    }

    /**
     * Picks label and card by exact string match: "javax.mail.Session" shows the mail card with
     * the JNDI name label, "java.net.URL" relabels the field "URL:" and hides the card panel, and
     * any other type, "javax.sql.DataSource" included, shows the user name and password card. A
     * null type throws NullPointerException from equals.
     */
    void showResourceType (String resType) {
        if (resType.equals ("javax.mail.Session")) {
            linkValueLabel.setText (localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.linkvalue", "JNDI Name:"));
            cardLayout.show (cardPanel, JAVA_MAIL);
            cardPanel.setVisible (true);
        }
        else if(resType.equals ("java.net.URL")) {
            linkValueLabel.setText (new StringBuffer
                (localStrings.getLocalString
                    ("enterprise.tools.deployment.ui.descriptor.url", "URL")
                ).append (":").toString());
            cardPanel.setVisible (false);
        }
        else {
            linkValueLabel.setText (localStrings.getLocalString (
                "enterprise.tools.deployment.ui.descriptor.linkvalue", "JNDI Name:"));
            cardLayout.show (cardPanel, USER_PASSWD_PANEL);
            cardPanel.setVisible (true);
        }
    }
    
    /**
     * Copies the description text to the selected resource reference.
     */
    final void storeDescription() {
        // With no selection the text is dropped; otherwise the trimmed text replaces the
        // reference's description.
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if (resourceRef != null) {
            resourceRef.setDescription(descriptionText.getText().trim());
        }
    }
    
    /**
     * Saves the trimmed JNDI name and calls changed(), which requires the environment to also be a
     * Descriptor or the cast throws ClassCastException.
     */
    final void storeLinkValue() {
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if (resourceRef != null) {
            resourceRef.setJndiName(linkValueText.getText().trim());
            ((Descriptor)descriptor).changed();
        }
    }
    
    final void storeMailConfig() {
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if(resourceRef != null) {
            String userName = mailUserNameText.getText();
            String host = mailHostText.getText();
            String mailFrom = mailFromText.getText();
            // Field values go in untrimmed and in the constructor's order of user name, from,
            // host, which differs from the on-screen order of from, host, user name. A new
            // MailConfiguration replaces the old one on every save.
            MailConfiguration mailConfig = new MailConfiguration(userName, mailFrom, host); 
            resourceRef.setMailConfiguration(mailConfig);
            ((Descriptor)descriptor).changed();
        } 
    }
    
    /**
     * Rebuilds the principal from both fields, each trimmed; for example name " sa " and password
     * "pw " are stored as "sa" and "pw".
     */
    final void storePassword() {
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if (resourceRef != null) {
	    String rawPassword = new String(passwdText.getPassword());
            resourceRef.setResourcePrincipal(new ResourcePrincipal(
		userNameText.getText().trim(), rawPassword.trim()));
            ((Descriptor)descriptor).changed();
        }
    }

    /**
     * Same body as storePassword, so leaving the user-name field also writes the current password
     * rather than losing it.
     */
    final void storeUserName() {
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if (resourceRef != null) {
	    String rawPassword = new String(passwdText.getPassword());
            resourceRef.setResourcePrincipal(new ResourcePrincipal(
		         userNameText.getText().trim(), rawPassword.trim()));
            ((Descriptor)descriptor).changed();
        }
    }

    //
    // Called when a resource ref is selected from the list, throws
    // appropriate events for action handling
    //
    class ResourceRefsSelectionListener implements ListSelectionListener {
	/**
	 * The source is the table's selection model; the handler looks only at the final state, not
	 * the event's index range, and also runs for events where the value is still adjusting.
	 */
	public void valueChanged(ListSelectionEvent e) {
            ListSelectionModel sm = (ListSelectionModel)e.getSource();
            if (sm.isSelectionEmpty()) 
                deSelectAction();
            else selectAction();
	}
    }

    /**
     * Attached to the type column's combo box, so picking a new type switches the card at once,
     * before the cell edit is committed to the reference.
     */
    class ResourceTypeItemListener implements ItemListener {
        public void itemStateChanged (ItemEvent evt) {
            String item = (String) evt.getItem();
            showResourceType (item);
        }
    }

    /**
     * Static, so it reaches the inspector through owner, which supplies the combo box choices and
     * the enclosing instance needed to create ResourceTypeItemListener.
     */
    private static class ResourceRefsTable extends InspectorTable {

        private final ResourceRefsInspector owner;
        
        public ResourceRefsTable(ResourceRefsInspector owner, ResourceRefsTableModel model) {
            super(model);
            this.owner = owner;
            this.setToolTipText(localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.tableofresourcerefs", "Table of resource references"));
            // Single selection keeps getMinSelectionIndex equal to the one selected row, which the
            // delete and store paths read.
            this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setupTypeColumn();
            setupAuthColumn();
        }
        
        
        void setupAuthColumn() {		
            // Column 2 is authorization, matching case 2 in the model's getValueAt and setValueAt.
            TableColumn authColumn = getColumnModel().getColumn(2);
            
            // Set up the editor for the authentication cells.
            JComboBox authComboBox = new JComboBox(owner.authTypes);
            
            authColumn.setCellEditor(new DefaultCellEditor(authComboBox));
            
            DefaultTableCellRenderer renderer =
            new DefaultTableCellRenderer();
            renderer.setToolTipText(localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.clicktoeditresourceauthentication", "Click to edit resource authentication"));
            authColumn.setCellRenderer(renderer);
        }
        
        void setupTypeColumn() {		
            // Column 1 is type, matching case 1 in the model.
            TableColumn typeColumn = getColumnModel().getColumn(1);
            
            // Set up the editor for the resource type cells.
            
            JComboBox typeComboBox = new JComboBox(owner.resourceTypes);
            // owner.new is required because ResourceTypeItemListener is an inner class of the
            // inspector, while this table class is static.
            typeComboBox.addItemListener (owner.new ResourceTypeItemListener ());				
            typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
            
            DefaultTableCellRenderer renderer =
            new DefaultTableCellRenderer();
            renderer.setToolTipText(localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.clicktoeditresourcetype", "Click to edit resource type"));
            typeColumn.setCellRenderer(renderer);
        }	
    }
    
    /**
     * Table model whose rows are the ResourceReferenceDescriptor objects themselves, with columns
     * 0, 1 and 2 mapped to name, type and authorization.
     */
    public static class ResourceRefsTableModel extends InspectorTableModel {
	/** The rows are read and written by row index (getValueAt, setValueAt). */
	public Object getObjectValue(Object obj, int col) {
		// Finds the row with indexOf, so the lookup depends on the descriptor's equals and uses
		// the first matching row.
		return getValueAt(getData().indexOf(obj), col);
	}

	public void setObjectValue(Object obj, int col, Object value) {
		setValueAt(value, getData().indexOf(obj), col);
	}

    
        /**
         * Gives setValueAt access to the inspector's environment, so each cell edit can call
         * changed() on it.
         */
        private final ResourceRefsInspector owner;
        ResourceRefsInspector inspector;
        String [] columnNames;

	/**
	 * The header names go to the superclass and a second copy into columnNames; the rows start as
	 * a list copy of the given set in its iteration order.
	 */
	public ResourceRefsTableModel(ResourceRefsInspector owner, Set resourceReferenceDescriptors) {
            super(new ArrayList (resourceReferenceDescriptors), new String[] {
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.codedname", "Coded Name"), 
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.type", "Type"), 
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.authentication", "Authentication")});
                columnNames = new String [] {
                    localStrings.getLocalString(
                        "enterprise.tools.deployment.ui.descriptor.codedname", "Coded Name"), 
                    localStrings.getLocalString(
                        "enterprise.tools.deployment.ui.descriptor.type", "Type"), 
                    localStrings.getLocalString(
                        "enterprise.tools.deployment.ui.descriptor.authentication", "Authentication")};
                this.owner = owner;
	}

        /**
         * Returns null instead of throwing for -1 (no selection) or any index at or past the row
         * count, which getSelectedResourceReference and setValueAt rely on.
         */
        public ResourceReferenceDescriptor getRow(int index) {
            if (index < 0 || index >= getRowCount())
                return null;
            else
                return (ResourceReferenceDescriptor) getData().get(index);
        }
	
	// --- TableModel methods ---
	public Object getValueAt(int row, int col) {
            // Unlike getRow this does no bounds check on the row; a column other than 0, 1 or 2
            // yields null.
            ResourceReferenceDescriptor resourceRef = (ResourceReferenceDescriptor) getData().get(row);
            Object value = null;
            switch (col) {
                case 0: value = resourceRef.getName(); break;
                case 1: value = resourceRef.getType(); break;
                case 2: value = resourceRef.getAuthorization(); break;
            }
            return value;
	}
	
	public void setValueAt(Object value, int row, int col) {
            // Cell edits land here; value must be non-null since toString is called on it, and an
            // out-of-range row is ignored.
            ResourceReferenceDescriptor resourceRef = getRow(row);
            if (resourceRef == null)
                return;

            // Every column marks the environment changed: the name case calls changed() and
            // returns, while the type and authorization cases break to the changed() call after
            // the switch.
            switch(col) {
                case 0:
                    resourceRef.setName(value.toString());
                    ((Descriptor)owner.descriptor).changed();
                return;
                case 1: 
                     resourceRef.setType(value.toString());
                break;
                case 2:
                    resourceRef.setAuthorization(value.toString());
                break;
            }
            ((Descriptor)owner.descriptor).changed();
        }
            
	}

    // Test
    public static void main(String[] args) {
	 // Manual test harness: shows the inspector in a 300 x 300 frame and binds it to a new session
	 // descriptor.
	 ResourceRefsInspector ei = new ResourceRefsInspector("DeveloperMode");
	 JFrame f = new JFrame();
	 f.setBounds(10,10,300,300);
	 f.getContentPane().add(ei);
         f.show();
         final EjbDescriptor descriptor = new EjbSessionDescriptor();
         // Each notification from the descriptor calls setObject again, which reloads the table,
         // so changes the descriptor reports appear in it; setObject only accepts the descriptor
         // if it implements WritableJndiNameEnvironment.
         descriptor.addNotificationListener(new NotificationListener() {
            public void notification(NotificationEvent ne) {
                 ei.setObject(descriptor);
            }
         });
         ei.setObject(descriptor);
    }
}
