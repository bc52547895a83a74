/*
 * Builds the Swing inspector tab for editing an entity bean's descriptor: its persistence type,
 * its container-managed fields, its primary key class and field, its abstract schema name and its
 * reentrant flag. setDescriptor stores the bean and calls for a refresh; refresh and
 * refreshCMPFields copy descriptor state into the widgets, and each widget's update handler or
 * listener writes user edits back into the shared descriptor field. Switching between bean-managed
 * and container-managed persistence swaps in a descriptor of the other class and hands it to the
 * wizard in wizard mode. Any edit that affects persistence clears the generated SQL held for the
 * bean's methods through resetContainerMethodSQL.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.NewEjbWizard;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledCheckBoxList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;

public class EjbEntityInspector extends InspectorPane {
    /**
     * Each label and tooltip below is looked up through this manager by its key, so the text shown
     * comes from the localized resources for this class.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
            EjbEntityInspector.class);

    private static String TOOLTIP = localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.entitybeaninfo",
            "EntityBean information");
    private static String CMP_TOOLTIP = localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.containermanagedfields",
            "Container managed fields");
    private static String PERSISTENCE_MGMT = localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.persistencemanagement",
            "Persistence management");
    private static String PERSISTENCE_BMP = localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.bmp",
            "Bean managed persistence");
    private static String PERSISTENCE_CMP1 = localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.cmpversion1",
            "Container managed persistence (1.0)");
    private static String PERSISTENCE_CMP2 = localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.cmpversion2",
            "Container managed persistence (2.0)");
    private static String DEPLOYMENT_SETTINGS = localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.entitydeploymentsettings",
            "Deployment Settings...");
    private static String PRIMARY_KEY_CLASS = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.primarykeyclass",
        "Primary key class:");
    private static String PRIMARY_KEY_FIELD = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.primarykeyfieldname",
        "Primary key field name:");
    private static String REENTRANT = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.reentrant",
        "Reentrant");
    private static String ABSTRACT_SCHEMA = localStrings.getLocalString(
            "ui.ejbentityinspector.abstractschemaname",
            "Abstract Schema Name:");
    private static String FINDER_SELMETH_BTN   = localStrings.getLocalString(
            "ui.ejbentityinspector.finderselectmethods_button",
            "Finder/Select Methods...");
    private static String PERSISTED_FIELDS = localStrings.getLocalString(
            "ui.ejbentityinspector.fieldstobepersisted",
            "Fields To Be Persisted");
    private static String TABNAME = localStrings.getLocalString(
            "ui.ejbentityinspector.tabname", "Entity");
    private static String wizardHelpID = "Entity";
    private static String deployHelpID = "Entity";

    /**
     * Only used in wizard mode, where a persistence-type change must tell the wizard about the
     * replacement descriptor; setWizard must be called before that happens.
     */
    NewEjbWizard wizard = null;

    public void setWizard(NewEjbWizard w) {
        wizard = w;
    }

    /**
     * Factory used to create the pane; it builds a new inspector in the given mode.
     */
    public static InspectorPane newInspectorPane(String mode, Object obj){
        return new EjbEntityInspector(mode);
    }

    public String getTabName() {
        return TABNAME;
    }
    public String getHelpID() {
        return isWizardMode() ? wizardHelpID : deployHelpID;
    }
    /**
     * Loads the class on the first call and caches it in the static field, so later calls return
     * the same Class object without another lookup.
     */
    public Class getDescriptorClass() {
        return (ejbEntityDescriptorClass == null) ?
            (ejbEntityDescriptorClass=loadClass("com.sun.enterprise.deployment.EjbEntityDescriptor")) :
            ejbEntityDescriptorClass;
    }
    public Descriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Only entity descriptors are kept and shown; any other descriptor clears the field, and
     * refresh then returns early.
     */
    public void setDescriptor(Descriptor obj) {
        if (obj instanceof EjbEntityDescriptor) {
            this.descriptor = (EjbEntityDescriptor) obj;
            invokeRefresh();
        } else {
            this.descriptor = null;
        }
    }

    private EjbEntityDescriptor           descriptor;
    private UITitledTextField             primKeyClassText;
    private UITitledComboBox              primKeyFieldCombo;
    private UITitledTextField             abstractSchemaName;
    private JButton                       finderSelectPB;
    private JButton                       deploymentSettingsPB;
    private DeploymentSettingsDialog      deploymentSettingsDialog = null;
    private FinderSelectDialog            finderSelectDialog;
    private JCheckBox                     reentrantCB;
    private UITitledCheckBoxList          cmpFieldBox;
    private JList                         cmpFieldList;
    private DefaultListModel              cmpFieldListModel;
    private UIRadioButtonBox              persistenceMgtPanel;

    /**
     * Set while refreshCMPFields repopulates the widgets; savePrimKey returns at once while it is
     * true, so rebuilding the primary key combo never writes a selection back into the descriptor.
     */
    private boolean isAdjusting = false;

    private EjbEntityInspector(String mode) {
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);

        setInspectorMode(mode);

        setToolTipText(TOOLTIP);

        // The radio box picks one of three persistence modes, and its handler may replace the
        // descriptor object, not just change a flag on it.
        persistenceMgtPanel = new UIRadioButtonBox(PERSISTENCE_MGMT, true);
        persistenceMgtPanel.addUpdateHandler(new UIComponentUpdateHandler() {
            @Override
            public void updateComponent(JComponent c) {
                // The constructor selects CMP 1.0 below before any descriptor is set, so this
                // guard keeps that initial selection from doing anything.
                if (descriptor == null) {
                    return;
                }

                EjbEntityDescriptor newEjb = null;

                String item = (String) persistenceMgtPanel.getSelectedItem();
                // The descriptor class must match the choice: bean-managed persistence needs a
                // plain EjbEntityDescriptor and container-managed needs an EjbCMPEntityDescriptor,
                // so a copy of the other class is built when they differ. For example, a plain
                // descriptor with CMP 2.0 chosen becomes a new EjbCMPEntityDescriptor set to
                // CMP_2_VERSION.
                if (item.equals(PERSISTENCE_BMP)) {
                    if (descriptor instanceof EjbCMPEntityDescriptor) {
                        newEjb = new EjbEntityDescriptor(descriptor);
                    } else if (descriptor instanceof EjbEntityDescriptor) {
                        newEjb = descriptor;
                    }
                    newEjb.setPersistenceType(EjbEntityDescriptor.BEAN_PERSISTENCE);
                } else {
                    if (descriptor instanceof EjbCMPEntityDescriptor) {
                        newEjb = descriptor;
                    } else if (descriptor instanceof EjbEntityDescriptor) {
                        newEjb = new EjbCMPEntityDescriptor(descriptor);
                    }
                    if (item.equals(PERSISTENCE_CMP1)) {
                        ((EjbCMPEntityDescriptor)newEjb).setCMPVersion(
                                EjbCMPEntityDescriptor.CMP_1_VERSION);
                    } else if (item.equals(PERSISTENCE_CMP2)) {
                        ((EjbCMPEntityDescriptor)newEjb).setCMPVersion(
                                EjbCMPEntityDescriptor.CMP_2_VERSION);
                    }
                }

                // A new object only exists when the class changed; replaceEntityDescriptor puts it
                // in place of the old one, and the field and, in wizard mode, the wizard are
                // pointed at it.
                if(newEjb != descriptor) {
                    newEjb.replaceEntityDescriptor(descriptor);
                    descriptor = newEjb;
                    if (isWizardMode()) {
                        wizard.setCurrentEjbDescriptor(descriptor);
                    }
                }

                // The field list, primary key combo and CMP-only controls depend on the
                // persistence type, so they are rebuilt after every change.
                refreshCMPFields();
            }
        });
        // In deployment mode the persistence type can be viewed but not changed.
        persistenceMgtPanel.setReadOnly(isDeploymentMode());
        persistenceMgtPanel.setModel(new Object[] {
                PERSISTENCE_BMP,
                PERSISTENCE_CMP1,
                PERSISTENCE_CMP2
        });
        persistenceMgtPanel.setSelectedItem(PERSISTENCE_CMP1);

        // The persisted-fields checkbox list sits inside the persistence panel, using a copy of
        // that panel's constraints with an extra 15-pixel left inset and room to grow both ways.
        cmpFieldBox = new UITitledCheckBoxList(null, true);
        cmpFieldBox.setHeaderText(PERSISTED_FIELDS);
        GridBagConstraints gbc = persistenceMgtPanel.getGBConstraintsCopy();
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.insets.left += 15;
        persistenceMgtPanel.add(cmpFieldBox, gbc);
        cmpFieldBox.setToolTipText(CMP_TOOLTIP);
        cmpFieldBox.addUpdateHandler(new UIComponentUpdateHandler() {
            @Override
            public void updateComponent(JComponent c) {
                UITitledCheckBoxList listBox = (UITitledCheckBoxList) c;
                // Each checkbox carries its FieldDescriptor as data; a checked box makes the field
                // container-managed and offers it as a primary key choice, an unchecked box does
                // the reverse.
                FieldDescriptor fieldDesc = (FieldDescriptor) listBox.getSelectedCheckBoxData();
                if (fieldDesc != null) {
                    DefaultComboBoxModel dcbm = (DefaultComboBoxModel) primKeyFieldCombo.getModel();
                            PersistenceDescriptor pers = ((EjbCMPEntityDescriptor)descriptor).getPersistenceDescriptor();
                            String field = fieldDesc.getName();
                            if (listBox.getSelectedCheckBoxState()) {
                                pers.addCMPField(fieldDesc);
                                dcbm.addElement(field);
                            } else {
                                pers.removeCMPField(fieldDesc);
                                dcbm.removeElement(field);
                                // Removing the selected name from the combo model moves the
                                // selection to another entry, so savePrimKey stores whatever is
                                // now selected; if the removed field was the primary key, the key
                                // changes too.
                                savePrimKey();
                            }
                    // clear all generated SQL statements
                    resetContainerMethodSQL(descriptor, null);
                    descriptor.changed();
                }
            }
        });
        cmpFieldBox.setControlButtonAnchor(GridBagConstraints.SOUTH);

        abstractSchemaName = new UITitledTextField(ABSTRACT_SCHEMA, false);
        abstractSchemaName.addUpdateHandler(new UIComponentUpdateHandler() {
            @Override
            public void updateComponent(JComponent c) {
                // The abstract schema name is only stored on container-managed descriptors; for
                // bean-managed ones the edit is ignored.
                if (descriptor instanceof EjbCMPEntityDescriptor) {
                    ((EjbCMPEntityDescriptor)descriptor).setAbstractSchemaName(abstractSchemaName.getText());
                }
            }
        });
        cmpFieldBox.addControlComponent(abstractSchemaName);

        finderSelectPB = new JButton(FINDER_SELMETH_BTN);
        finderSelectPB.setMnemonic('F');
        finderSelectPB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog is made on the first click and reused, but it is given the current
                // descriptor each time, since the persistence handler may have replaced it.
                if (finderSelectDialog == null) {
                    finderSelectDialog =
                            new FinderSelectDialog(finderSelectPB);
                }
                finderSelectDialog.setDescriptor(descriptor);
                finderSelectDialog.show();
            }
        });
        cmpFieldBox.addControlButton(finderSelectPB);

        deploymentSettingsPB = new JButton(DEPLOYMENT_SETTINGS);
        deploymentSettingsPB.setMnemonic('D');
        deploymentSettingsPB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Created lazily like the finder dialog; it is enabled only in deployment mode,
                // here and again in refreshCMPFields.
                if (deploymentSettingsDialog == null) {
                    deploymentSettingsDialog = new DeploymentSettingsDialog(getMyParentFrame());
                }
                deploymentSettingsDialog.setDescriptor(descriptor);
                deploymentSettingsDialog.show();
            }
        });
        deploymentSettingsPB.setEnabled(isDeploymentMode());
        cmpFieldBox.addControlButton(deploymentSettingsPB);

        // Row 0 holds the persistence panel across two columns and takes spare space both ways;
        // rows 1 to 3 hold the primary key class, the primary key field and the reentrant box.
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(persistenceMgtPanel, c);
        add(persistenceMgtPanel);

        primKeyClassText = new UITitledTextField(PRIMARY_KEY_CLASS, false);
        primKeyClassText.addUpdateHandler(new UIComponentUpdateHandler() {
            @Override
            public void updateComponent(JComponent c) {
                // A new primary key class can make existing SQL wrong, so all generated statements
                // are cleared.
                descriptor.setPrimaryKeyClassName(primKeyClassText.getText());
                resetContainerMethodSQL(descriptor, null);
            }
        });

        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(2, 10, 2, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(primKeyClassText, c);
        add(primKeyClassText);

        primKeyFieldCombo = new UITitledComboBox(PRIMARY_KEY_FIELD, false);
        primKeyFieldCombo.addUpdateHandler(new UIComponentUpdateHandler() {
            @Override
            public void updateComponent(JComponent c) {
                savePrimKey();
            }
        });

        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(2, 10, 7, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(primKeyFieldCombo, c);

        reentrantCB = new JCheckBox(REENTRANT);
        reentrantCB.setMnemonic('r');
        reentrantCB.setSelected(false);
        // Reentrancy is written straight to the descriptor on each click, with no effect on SQL or
        // other widgets.
        reentrantCB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                descriptor.setReentrant(reentrantCB.isSelected());
            }
        });

        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 20, 5, 30);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(reentrantCB, c);
        add(reentrantCB);

    }

    /**
     * Copies the values not tied to persistence type, then rebuilds the persistence-dependent
     * part.
     */
    public void refresh() {
        if (descriptor == null) {
            return;
        }
        primKeyClassText.setText(descriptor.getPrimaryKeyClassName());
        reentrantCB.setSelected(descriptor.isReentrant());
        refreshCMPFields();
    }

    /**
     * Rebuilds the persistence controls from the descriptor: bean-managed disables the field list,
     * settings button and key combo; container-managed fills the field list, marks CMP fields as
     * checked and lists them as primary key choices.
     */
    private void refreshCMPFields() {

        if (descriptor == null) {
            return;
        }
        isAdjusting = true;

        DefaultComboBoxModel dcbm = new DefaultComboBoxModel();
        // The blank first entry lets the primary key be left unset; savePrimKey maps a blank
        // selection to no primary key field.
        dcbm.addElement("");
        if (descriptor.getPersistenceType().equals(EjbEntityDescriptor.BEAN_PERSISTENCE)) {
            cmpFieldBox.setEnabled(false);
            cmpFieldBox.clearList();
            deploymentSettingsPB.setEnabled(false);
            primKeyFieldCombo.setEnabled(false);
            persistenceMgtPanel.setSelectedItem(PERSISTENCE_BMP);
        } else if (descriptor.getPersistenceType().equals(EjbEntityDescriptor.CONTAINER_PERSISTENCE)) {
            EjbCMPEntityDescriptor cmpDescriptor = (EjbCMPEntityDescriptor)descriptor;
            cmpFieldBox.setEnabled(true);
            cmpFieldBox.clearList();
            deploymentSettingsPB.setEnabled(isDeploymentMode());

            // Only CMP 2.0 beans use an abstract schema name and finder/select methods, so for 1.0
            // the field is blanked and both controls are disabled.
            if (cmpDescriptor.isEJB20()) {
                persistenceMgtPanel.setSelectedItem(PERSISTENCE_CMP2);
                abstractSchemaName.setEnabled(true);
                abstractSchemaName.setText(cmpDescriptor.getAbstractSchemaName());
                finderSelectPB.setEnabled(true);
            } else {
                persistenceMgtPanel.setSelectedItem(PERSISTENCE_CMP1);
                abstractSchemaName.setEnabled(false);
                abstractSchemaName.setText("");
                finderSelectPB.setEnabled(false);
            }

            PersistenceDescriptor pers = cmpDescriptor.getPersistenceDescriptor();
            Vector allFields = null;
            // If the descriptor cannot list its fields, the error is reported (only a debug line
            // when the bean has no application) and an empty list is used, so the panel still
            // opens with no fields.
            try {
                allFields = descriptor.getFieldDescriptors();
            } catch (Throwable t) {
                if (descriptor.getApplication() == null) {
                    UIUtils.debugPrintln("descriptor application is NULL!");
                } else {
                    UIUtils.printImplementationError("(see stack trace)",  t);
                }
                allFields = new Vector();
            }
            // For example, fields a, b and c with a and c persisted give three checkboxes with a
            // and c checked, and a combo of blank, a and c.
            for (int i=0;i<allFields.size();i++) {
                FieldDescriptor fieldDesc = (FieldDescriptor) allFields.elementAt(i);
                boolean isCMPField = pers.isCMPField(fieldDesc.getName());
                cmpFieldBox.addCheckBoxData(fieldDesc.getName(), isCMPField, fieldDesc);
                if (isCMPField) {
                    dcbm.addElement(fieldDesc.getName());
                }
            }

            primKeyFieldCombo.setEnabled(true);
            primKeyFieldCombo.setModel(dcbm);
            // With no primary key field the blank entry is selected; otherwise the field is
            // matched by name in the new model.
            if (cmpDescriptor.getPrimaryKeyFieldDesc() == null) {
                primKeyFieldCombo.setSelectedItem("");
            } else {
                primKeyFieldCombo.setSelectedItem(
                        cmpDescriptor.getPrimaryKeyFieldDesc().getName());
            }
        }
        isAdjusting = false;
    }

    /**
     * Stores the primary key field chosen in the combo, but only for container-managed beans and
     * only when the name differs from the current one; for example, changing the key from a field
     * to the blank entry sets it to null and clears all generated SQL.
     */
    private void savePrimKey() {
        if (isAdjusting) {
            return;
        }
        if (descriptor.getPersistenceType().equals(EjbEntityDescriptor.CONTAINER_PERSISTENCE)) {
            String field = (String) primKeyFieldCombo.getSelectedItem();
            EjbCMPEntityDescriptor desc = (EjbCMPEntityDescriptor)descriptor;
            FieldDescriptor oldField = desc.getPrimaryKeyFieldDesc();
            if (oldField == null || !oldField.getName().equals(field)) {
                // A blank or missing selection clears the key; any other name is stored as a new
                // FieldDescriptor with that name.
                FieldDescriptor newField = field == null || field.equals("") ? null :
                    new FieldDescriptor(field,"");
                desc.setPrimaryKeyFieldDesc(newField);
                // clear all generated SQL statements
                resetContainerMethodSQL(desc, null);
            }
        }
    }

    /**
     * Clears generated SQL on a container-managed bean: a null method clears the statement for
     * every method that has one, and a method name clears only that method's statement.
     * Bean-managed descriptors are left unchanged.
     */
    public static void resetContainerMethodSQL(EjbEntityDescriptor ejb, String method) {
        if (ejb instanceof EjbCMPEntityDescriptor) {
            EjbCMPEntityDescriptor cmp = (EjbCMPEntityDescriptor) ejb;
            PersistenceDescriptor pers = cmp.getPersistenceDescriptor();
            if (method == null) {
                Iterator i = pers.getAllSqlStatementedMethods().iterator();
                while (i.hasNext()) {
                    pers.setSqlStatementFor((String)i.next(),null);
                }
                return;
            }
            pers.setSqlStatementFor(method, null);
        }
    }

     /**
      * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
      * getDescriptorClass needs no throws clause and a missing class stops the caller.
      */
     static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Class not found!
            throw new NoClassDefFoundError(e.getMessage());
        }

     }

    /**
     * Cache filled by getDescriptorClass and shared by every instance of this pane.
     */
    static Class ejbEntityDescriptorClass;

}
