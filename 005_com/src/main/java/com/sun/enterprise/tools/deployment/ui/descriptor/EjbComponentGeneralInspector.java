/*
 * Builds the Swing "General" inspector tab for an enterprise bean descriptor, covering bean type,
 * session state, bean class, bean name, display name, description, icons and the four local and
 * remote interface class names. In wizard mode the user picks values from class lists given to
 * setClassFiles, and other code reads the choices back through the ui* getters. In deployment mode
 * setDescriptor stores the descriptor, refresh fills the controls from it, most controls are
 * read-only, and listeners write the remaining edits back to the descriptor. The controls drive
 * one another: the bean-type choice enables the session sub-panel and, in wizard mode, the
 * interface combos; picking a bean class derives the bean name, which is copied into the display
 * name. The description and icon dialog buttons report changes through the two UpdateListener
 * callbacks.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class EjbComponentGeneralInspector extends InspectorPane
    implements IconInspector.UpdateListener, DescriptionInspector.UpdateListener {

    // ------------------------------------------------------------
    // Static String to display
    // ------------------------------------------------------------
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(EjbComponentGeneralInspector.class);
    
    private static String BEAN_TYPE =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type", "Bean Type");
    private static String ENTITY_RB =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type.entity", "Entity");
    private static String MSG_DRIVEN_RB =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type.msg_driven", "Message-Driven");
    private static String SESSION_RB =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type.session", "Session");
    private static String STATELESS_RB =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type.session.stateless", "Stateless");
    private static String STATEFUL_RB =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type.session.stateful", "Stateful");

    private static String CLASS_NAME =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.class_name", "Enterprise Bean Class:");
    private static String EJB_NAME = 
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.ejb_name", "Enterprise Bean Name:");
    private static String DISPLAY_NAME = 
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.ejb_display_name", "Enterprise Bean Display Name:");

    private static String LOCAL_INTERFACES_TITLE =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.local_interfaces_title", "Local Interfaces");
    private static String LOCAL_HOME_INTERFACE = 
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.local_home_interface", "Local Home Interface:");
    private static String LOCAL_INTERFACE = 
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.local_interface", "Local Interface:");

    private static String REMOTE_INTERFACES_TITLE =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.remote_interfaces_title", "Remote Interfaces");
    private static String REMOTE_HOME_INTERFACE = 
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.remote_home_interface", "Remote Home Interface:");
    private static String REMOTE_INTERFACE = 
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.remote_interface", "Remote Interface:");

    private static String TABNAME = 
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.tabname", "General");

    /**
     * Both help IDs hold the same text, so getHelpID answers identically in either mode unless one
     * of them is changed.
     */
    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";


    // ------------------------------------------------------------
    // Attributes
    // ------------------------------------------------------------

    private EjbDescriptor descriptor = null;

    private UIRadioButtonBox beanTypePanel    = null;
    private UIRadioButtonBox sessionSubPanel  = null;

    private UITitledComboBox classNameCombo        = null;
    private UITitledComboBox localHomeInterface    = null;
    private UITitledComboBox localInterface        = null;
    private UITitledComboBox remoteHomeInterface   = null;
    private UITitledComboBox remoteInterface       = null;

    private UITitledTextField ejbNameText      = null;
    private UITitledTextField displayNameText  = null;

    /**
     * Latest text reported by the description dialog; it starts empty and is what uiGetDescription
     * returns, so wizard code can collect a description before any descriptor exists.
     */
    private String lastDescriptionValue = "";

    DescriptionInspector.DialogDisplayButton descInspector = null;
    IconInspector.DialogDisplayButton iconInspector = null;
    
    /**
     * The buttons are created as field initializers, before the constructor calls initLayout, so
     * the anonymous handlers built there can refer to them at any time.
     */
    private final JRadioButton entityRB = new JRadioButton(ENTITY_RB);
    private final JRadioButton msgdrivenRB = new JRadioButton(MSG_DRIVEN_RB);
    private final JRadioButton sessionRB = new JRadioButton(SESSION_RB);
    private final JRadioButton statelessRB = new JRadioButton(STATELESS_RB);
    private final JRadioButton statefulRB = new JRadioButton(STATEFUL_RB);

    // ------------------------------------------------------------
    // Factory
    // ------------------------------------------------------------
    public static InspectorPane newInspectorPane(String mode, Object obj) {
	// The second argument is not used; the pane is built only from the mode string.
	return new EjbComponentGeneralInspector(mode);
    }

    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	return isWizardMode() ? wizardHelpID : deployHelpID;
    }
    public Class getDescriptorClass() {
	return EjbDescriptor.class;
    }
    public Descriptor getDescriptor() {
	return descriptor;
    }
    public void setDescriptor(Descriptor obj) {
	// Any other descriptor type clears the field and skips the refresh, leaving the controls
	// showing their previous contents.
	if (obj instanceof EjbDescriptor) {
	    descriptor = (EjbDescriptor) obj;
	    invokeRefresh();
	} else {
	    descriptor = null;
	}
    }
    
    private EjbComponentGeneralInspector(String mode) {
	// The mode must be set before initLayout, because the layout code checks isWizardMode and
	// isDeploymentMode to decide read-only states and enabled flags.
	setInspectorMode(mode);
	initLayout();
    }

    private void initLayout() {
	GridBagLayout gridbag = new GridBagLayout();
	setLayout(gridbag);
	GridBagConstraints c = new GridBagConstraints();

	// The pane uses a two-by-two grid with the top-right cell left empty: the bean-type box at
	// (0,0), the name and class column at (0,1) and the interface boxes at (1,1).
	UITitledBox topLeft = new UITitledBox(null, false);
	
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 0; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(0, 0, 0, 0);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.SOUTH;
	add(topLeft, c);


	UITitledBox bottomLeft = new UITitledBox(null, false);
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 1; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(0, 0, 0, 0);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTH;
	add(bottomLeft, c);

	UITitledBox bottomRight = new UITitledBox(null, false);
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 1; c.gridy = 1; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(0, 0, 0, 0);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTH;
	add(bottomRight, c);

	// From here on c is the top-left box's own constraints object, so the settings below change
	// that box's placement rules rather than the outer grid's.
	c = topLeft.getGBConstraints();

	beanTypePanel = new UIRadioButtonBox(BEAN_TYPE, true);
	beanTypePanel.setReadOnly(isDeploymentMode());
	beanTypePanel.addItem(entityRB, 'E');
	beanTypePanel.addItem(msgdrivenRB, 'M');
	beanTypePanel.addItem(sessionRB, 'S');
	// This handler dereferences sessionSubPanel, which is assigned further down. Keep that
	// assignment ahead of any selection change that can fire it; the four interface combos are
	// assigned later still, and are skipped until then.
	beanTypePanel.addUpdateHandler(
	    new UIComponentUpdateHandler() {
		    public void updateComponent(JComponent c) {
			sessionSubPanel.setEnabled(sessionRB.isSelected());
			if (isWizardMode() && (localHomeInterface != null)) {
			    boolean state = !(msgdrivenRB.isSelected());
			    localHomeInterface.setEnabled(state);
			    localInterface.setEnabled(state);
			    remoteHomeInterface.setEnabled(state);
			    remoteInterface.setEnabled(state);
			}
		    }
		});

	// Create a panel to hold the session sub-panel 
	// - for spacing.

	sessionSubPanel = new UIRadioButtonBox(null, true);
	sessionSubPanel.setClearWhenDisabled(true);

	// This changes the constraints object the bean-type panel uses for addWithGBConstraints, so
	// the session sub-panel added next sits 25 pixels further in on the left and 5 on the right,
	// below the Session button.
	beanTypePanel.getGBConstraints().insets.left += 25;
	beanTypePanel.getGBConstraints().insets.right += 5;
	beanTypePanel.addWithGBConstraints(sessionSubPanel);
	
	sessionSubPanel.addItem(statelessRB);
	sessionSubPanel.addItem(statefulRB);
	sessionSubPanel.addUpdateHandler(
	    new UIComponentUpdateHandler() {
		    public void updateComponent(JComponent c) {
			// In wizard mode descriptor is usually null, so the stateless choice is only read back
			// later through uiIsStatelessBean; a descriptor is updated only when it is a session
			// descriptor.
			if (descriptor instanceof EjbSessionDescriptor) {
			    boolean stateless = statelessRB.isSelected();
			    ((EjbSessionDescriptor) descriptor).setStateless(stateless);
			}
		    }
		});

	// The default is a stateful session bean. This selection can fire the bean-type handler, which
	// is why sessionSubPanel is already assigned; the interface combos are still null and are
	// skipped.
	beanTypePanel.setSelectedItem(sessionRB);
	sessionSubPanel.setEnabled(true);
	sessionSubPanel.setSelectedItem(statefulRB);
	
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 0; c.gridwidth = 1; c.gridheight = 1;
	    c.insets = new Insets(0, 5, 15, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.SOUTH;
	topLeft.add(beanTypePanel, c);

	c = bottomLeft.getGBConstraints();
	classNameCombo = new UITitledComboBox(CLASS_NAME, false);
	classNameCombo.setClearWhenDisabled(true);
	classNameCombo.setShowSelectionAsToolTip(true);
	classNameCombo.setShowWidePopups(true);
	classNameCombo.setReadOnly(isDeploymentMode());
	classNameCombo.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    // In deployment mode the chosen class is written straight into the descriptor before
		    // the bean name is derived from it.
		    String cn = uiGetEjbClassName();
		    if (isDeploymentMode())
			descriptor.setEjbClassName(cn);
		    // The bean name is the simple class name: for "pkg.OrderBean", lastIndexOf gives 3 and
		    // the name becomes "OrderBean"; a name with no dot gives -1 and is used whole.
		    int p = cn.lastIndexOf(".");
		    String n = (p >= 0) ? cn.substring(p + 1) : cn;
		    ejbNameText.setText(n);
		    // The update is fired explicitly because setText alone does not pass through the
		    // field's update handling.
		    ejbNameText.fireUpdate();
		}
	    });

	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 1; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.WEST;
	bottomLeft.add(classNameCombo, c);

	ejbNameText = new UITitledTextField(EJB_NAME, false);
	ejbNameText.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    // The display name always mirrors the bean name; the display field is read-only, so
		    // this listener is the only thing that sets it in wizard mode.
		    displayNameText.setText(ejbNameText.getText());
		    if (isDeploymentMode())
			descriptor.setName(ejbNameText.getText());
		}
	    });
	    
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 2; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.WEST;
	bottomLeft.add(ejbNameText, c);
	
	displayNameText = new UITitledTextField(DISPLAY_NAME, false);
	displayNameText.setReadOnly(true);
	displayNameText.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    if (isDeploymentMode()) {
		    }
		}
	    });
	    
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 3; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.WEST;
	bottomLeft.add(displayNameText, c);
	
	// Passing this registers the pane as the listener, so edits made in the description dialog
	// come back through descriptionUpdated.
	descInspector = new DescriptionInspector.DialogDisplayButton(this);
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 4; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.SOUTH;
	bottomLeft.add(descInspector, c);

	iconInspector = new IconInspector.DialogDisplayButton(this);
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 5; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.SOUTH;
	bottomLeft.add(iconInspector, c);

	// Icon changes can only be applied in deployment mode, and addLargeIcon and addSmallIcon
	// likewise do nothing outside it.
	iconInspector.setEnabled(isDeploymentMode());

	c = bottomRight.getGBConstraints();
	UITitledBox localInterfacesBox = new UITitledBox(LOCAL_INTERFACES_TITLE, true);
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 0; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(0, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.WEST;
	bottomRight.add(localInterfacesBox, c);

	localHomeInterface = new UITitledComboBox(LOCAL_HOME_INTERFACE, false);
	localHomeInterface.setClearWhenDisabled(true);
	localHomeInterface.setShowSelectionAsToolTip(true);
	localHomeInterface.setShowWidePopups(true);
	// In deployment mode the interface combos are display-only; in wizard mode they stay editable
	// and are only disabled for message-driven beans.
	if (isDeploymentMode())
	    localHomeInterface.setReadOnly(true);
	localInterfacesBox.addWithGBConstraints(localHomeInterface);

	localInterface = new UITitledComboBox(LOCAL_INTERFACE, false);
	localInterface.setClearWhenDisabled(true);
	localInterface.setShowSelectionAsToolTip(true);
	localInterface.setShowWidePopups(true);
	if (isDeploymentMode())
	    localInterface.setReadOnly(true);
	localInterfacesBox.addWithGBConstraints(localInterface);

	UITitledBox remoteInterfacesBox = new UITitledBox(REMOTE_INTERFACES_TITLE, true);
	c.weightx = .5; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 2; c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.WEST;
	bottomRight.add(remoteInterfacesBox, c);

	remoteHomeInterface = new UITitledComboBox(REMOTE_HOME_INTERFACE, false);
	remoteHomeInterface.setClearWhenDisabled(true);
	remoteHomeInterface.setShowSelectionAsToolTip(true);
	remoteHomeInterface.setShowWidePopups(true);
	if (isDeploymentMode())
	    remoteHomeInterface.setReadOnly(true);
	remoteInterfacesBox.addWithGBConstraints(remoteHomeInterface);

	remoteInterface = new UITitledComboBox(REMOTE_INTERFACE, false);
	remoteInterface.setClearWhenDisabled(true);
	remoteInterface.setShowSelectionAsToolTip(true);
	remoteInterface.setShowWidePopups(true);
	if (isDeploymentMode())
	    remoteInterface.setReadOnly(true);
	remoteInterfacesBox.addWithGBConstraints(remoteInterface);
    }

    public void descriptionUpdated(String d, Object ref) {
	// The text is kept in every mode; ref is whatever object refresh handed to the description
	// dialog, which in deployment mode is the current EjbDescriptor, so the cast holds there.
	lastDescriptionValue = d;
	if (isDeploymentMode())
	    ((EjbDescriptor)ref).setDescription(d);
    }
    
    /**
     * Only deployment mode stores the file, tagged "large", against both the bean and its owning
     * bundle descriptor; in wizard mode the call is ignored.
     */
    public void addLargeIcon(File f) {
	if (isDeploymentMode())
	    _addDeploymentIcon("large", f, descriptor.getEjbBundleDescriptor(), descriptor);
    }
    
    /**
     * Same as addLargeIcon but tagged "small".
     */
    public void addSmallIcon(File f) {
	if (isDeploymentMode())
	    _addDeploymentIcon("small", f, descriptor.getEjbBundleDescriptor(), descriptor);
    }

    /* --------------------- ui equivalents */
    public boolean uiIsEntityBean() {
	return entityRB.isSelected();
    }

    public boolean uiIsMessageDrivenBean() {
	return msgdrivenRB.isSelected();
    }

    public boolean uiIsSessionBean() {
	return sessionRB.isSelected();
    }

    public boolean uiIsStatelessBean() {
	// The session check is required as well, so a stateless choice left in the sub-panel does not
	// count once the bean type is changed away from Session.
	return uiIsSessionBean() && statelessRB.isSelected();
    }

    public String uiGetEjbClassName() {
	return (String) classNameCombo.getSelectedItem();
    }

    public String uiGetLocalHomeClassName() {
	// The interface combos start with an empty entry, which means no interface; it is mapped back
	// to null here so callers see null rather than an empty string.
	String s = (String) localHomeInterface.getSelectedItem();
	return ("".equals(s) ? null : s);
    }

    public String uiGetLocalClassName() {
	String s = (String) localInterface.getSelectedItem();
	return ("".equals(s) ? null : s);
    }

    public String uiGetHomeClassName() {
	String s = (String) remoteHomeInterface.getSelectedItem();
	return ("".equals(s) ? null : s);
    }

    public String uiGetRemoteClassName() {
	String s = (String) remoteInterface.getSelectedItem();
	return ("".equals(s) ? null : s);
    }

    public String uiGetDescription() {
	return lastDescriptionValue;
    }

    public String uiGetEjbName() {
	return ejbNameText.getText();
    }
    
    public String uiGetDisplayName() {
	return displayNameText.getText();
    }

    /**
     * For each combo the value to restore comes from the descriptor when one is set, and otherwise
     * from the combo's current selection, so replacing the model does not lose the user's choice.
     */
    public void setClassFiles(Collection classFiles) {
	Object lastSelection = null;
	// Classname combo
	lastSelection = (descriptor != null) ? descriptor.getEjbClassName() : classNameCombo.getSelectedItem();
	classNameCombo.setModel(classFiles);
	classNameCombo.setSelectedItem(lastSelection);

	Vector interfaceClasses = new Vector();
	// The leading empty entry lets the user leave an interface unset; for class files ["a.Foo",
	// "a.FooHome"] each interface combo offers ["", "a.Foo", "a.FooHome"], while the bean-class
	// combo gets the list without the blank.
	interfaceClasses.add("");
	interfaceClasses.addAll(classFiles);

	// Home/Remote classnames
	lastSelection = (descriptor != null) ? descriptor.getLocalHomeClassName() 
	    : localHomeInterface.getSelectedItem();
	localHomeInterface.setModel(interfaceClasses);
	localHomeInterface.setSelectedItem(lastSelection);

	lastSelection = (descriptor != null) ? descriptor.getLocalClassName()
	    : localInterface.getSelectedItem();
	localInterface.setModel(interfaceClasses);
	localInterface.setSelectedItem(lastSelection);
	
	lastSelection = (descriptor != null) ? descriptor.getHomeClassName()
	    : remoteHomeInterface.getSelectedItem();
	remoteHomeInterface.setModel(interfaceClasses);
	remoteHomeInterface.setSelectedItem(lastSelection);

	lastSelection = (descriptor != null) ? descriptor.getRemoteClassName()
	    : remoteInterface.getSelectedItem();
	remoteInterface.setModel(interfaceClasses);
	remoteInterface.setSelectedItem(lastSelection);
    }

    public void refresh() {
	// Wizard mode only re-applies the message-driven rule to the interface combos and resets the
	// description dialog from the UI's own values, with null as its reference object.
	if (isWizardMode()) {
	    boolean state = !(msgdrivenRB.isSelected());
	    localHomeInterface.setEnabled(state);
	    localInterface.setEnabled(state);
	    remoteHomeInterface.setEnabled(state);
	    remoteInterface.setEnabled(state);
	    descInspector.setDescriptionInspector(uiGetDescription(), uiGetEjbName(), this, null);
	} else {
	    // Refresh combo content
	    classNameCombo.setModel(new Object[] { 
		descriptor.getEjbClassName() });
	    
	    // Each combo gets either a single-entry model holding the descriptor's class name or null
	    // when the descriptor has none, so the read-only combos show exactly what the descriptor
	    // holds.
	    localHomeInterface.setModel((descriptor.getLocalHomeClassName() != null)
					? new Object[] {descriptor.getLocalHomeClassName() } : null);
	    localInterface.setModel((descriptor.getLocalClassName() != null)
					? new Object[] {descriptor.getLocalClassName() } : null);
	    remoteHomeInterface.setModel((descriptor.getHomeClassName() != null)
					 ? new Object[] {descriptor.getHomeClassName() } : null);
	    remoteInterface.setModel((descriptor.getRemoteClassName() != null)
				     ? new Object[] {descriptor.getRemoteClassName() } : null);

	    ejbNameText.setText(descriptor.getName());
	    displayNameText.setText(descriptor.getName());

	    // Refresh editable components
	    boolean interfaceEnabled = true;
	    if (descriptor instanceof EjbEntityDescriptor) {
		beanTypePanel.setSelectedItem(entityRB);	
		sessionSubPanel.setEnabled(false);
		interfaceEnabled = true;
	    } else 
		if (descriptor instanceof EjbMessageBeanDescriptor) {
		    beanTypePanel.setSelectedItem(msgdrivenRB);	
		    sessionSubPanel.setEnabled(false);
		    interfaceEnabled = false;
		} else if (descriptor instanceof EjbSessionDescriptor) {
		    beanTypePanel.setSelectedItem(sessionRB);
		    sessionSubPanel.setEnabled(true);
		    // The stateful or stateless button is taken from the descriptor, which fires the
		    // sub-panel handler and writes the same value back to the descriptor.
		    sessionSubPanel.setSelectedItem(((EjbSessionDescriptor)descriptor).isStateless() ? statelessRB : statefulRB);
		    interfaceEnabled = true;
		}
	    localHomeInterface.setEnabled(interfaceEnabled);
	    localInterface.setEnabled(interfaceEnabled);
	    remoteHomeInterface.setEnabled(interfaceEnabled);
	    remoteInterface.setEnabled(interfaceEnabled);

	    // Passing the descriptor as the reference object is what lets descriptionUpdated cast it
	    // and store the edited description.
	    descInspector.setDescriptionInspector(descriptor.getDescription(), descriptor.getName(), this, descriptor);
	}
	// After models, texts and enabled states change, the container is invalidated and validated
	// again so the layout picks up any new component sizes.
	invalidate();
	validate();
    }
}
