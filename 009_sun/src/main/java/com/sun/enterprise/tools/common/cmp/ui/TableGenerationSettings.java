/*
 * Edits two flags of a sun-ejb-jar descriptor in a modal dialog: whether tables are created at
 * deploy and whether they are dropped at undeploy. setDescriptor must be called first, because it
 * stores the descriptor and loads the checkbox states from its CmpResource. showAsDialog then
 * shows the panel. Only when the user confirms with OK does it write the states back as
 * "true"/"false" strings, creating a CmpResource if the descriptor lacks one. Cancelling leaves
 * the descriptor untouched.
 */
package com.sun.enterprise.tools.common.cmp.ui;

import com.sun.enterprise.tools.common.dd.ejb.CmpResource;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;

import java.awt.Dialog;
import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * Panel used to configure table generation settings.
 *
 */
public class TableGenerationSettings extends javax.swing.JPanel {
    
    /** Creates new form TableGenerationSettings */
    public TableGenerationSettings() {
        // The help ID is attached to this panel because showAsDialog later looks it up through
        // HelpCtx.findHelp(this).
        HelpCtx.setHelpIDString(this, bundle.getString("HelpID_Table_Generation_Settings")); // NOI18N

        initAccessibility();
        
        // Build GUI
        initComponents ();
    }
        
  /**
   * Both checkboxes sit in a titled inner panel, stacked in rows 0 and 1, with an empty jLabel1
   * taking horizontal slack. The inner panel is placed in the outer grid with a 10-pixel margin.
   */
  private void initComponents() {
    java.awt.GridBagConstraints gridBagConstraints;

    jPanel1 = new javax.swing.JPanel();
    dbCreateOnDeploy = new javax.swing.JCheckBox();
    dbDeleteOnUndeploy = new javax.swing.JCheckBox();
    jLabel1 = new javax.swing.JLabel();

    setLayout(new java.awt.GridBagLayout());

    setMinimumSize(new Dimension(400, 200));
    jPanel1.setLayout(new java.awt.GridBagLayout());

    jPanel1.setBorder(new javax.swing.border.TitledBorder(bundle.getString("TGS_title"))); // NOI18N
    jPanel1.setMinimumSize(new Dimension(400, 150));
    jPanel1.setPreferredSize(new Dimension(400, 150));

    // The mnemonic is the first character of the trimmed bundle value, which therefore must not be
    // blank.
    dbCreateOnDeploy.setMnemonic(bundle.getString(
                                     "TGS_create_table_on_deploy_mn").trim().charAt(0));
    dbCreateOnDeploy.setText(bundle.getString("TGS_create_table_on_deploy"));

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.weightx = 0.6;
    gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
    jPanel1.add(dbCreateOnDeploy, gridBagConstraints);

    dbDeleteOnUndeploy.setMnemonic(bundle.getString(
                                       "TGS_create_table_on_deploy_mn").trim().charAt(0));
    dbDeleteOnUndeploy.setText(bundle.getString("TGS_delete_table_on_undeploy"));

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
    jPanel1.add(dbDeleteOnUndeploy, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 0.1;
    jPanel1.add(jLabel1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
    add(jPanel1, gridBagConstraints);

  }

    /**
     * Initialize accessibility information.
     */
    private void initAccessibility() {
	getAccessibleContext().setAccessibleDescription(bundle.getString("TGS_accessible_text"));              // NOI18N
    }
    
    /**
     * Set the sun-ejb-jar deployment descriptor.
     * @param ejbJar bean descriptor to be used.
     */
    public void setDescriptor(SunEjbJar ejbJar) {
        // ejbJar must not be null, since its enterprise beans are read right away. The reference
        // is kept so that setPropValues can later write into the same object.
        sunEjbJar = ejbJar;
        
        // Apply data from the bean object to GUI
        if ((sunEjbJar.getEnterpriseBeans() != null) && (sunEjbJar.getEnterpriseBeans().getCmpResource() != null)) {
            CmpResource cmpResource = sunEjbJar.getEnterpriseBeans().getCmpResource();

            // Values compare case-sensitively with "true", so "TRUE" or "yes" unchecks the box,
            // while an absent value checks it.
            if (cmpResource.getCreateTablesAtDeploy() != null)
                dbCreateOnDeploy.setSelected(cmpResource.getCreateTablesAtDeploy().equals("true")); //NOI18N
            else dbCreateOnDeploy.setSelected(true); //Default is selected

            if (cmpResource.getDropTablesAtUndeploy() != null)
                dbDeleteOnUndeploy.setSelected(cmpResource.getDropTablesAtUndeploy().equals("true")); //NOI18N
            else dbDeleteOnUndeploy.setSelected(true); //Default is selected

        } else {
            // With no enterprise beans or no CmpResource, both boxes start unchecked, unlike the
            // checked default used for a single missing value.
            dbCreateOnDeploy.setSelected(false);
            dbDeleteOnUndeploy.setSelected(false);
        }
    }

    /**
     * Show dialog containing table generation settings panel.
     *
     * @param beanName Name of the bean used primarilly shown in the dialog's title.
     * @return <code>true</code> if user presses 'OK', otherwise <code>false</code>
     */
    public boolean showAsDialog(String beanName) {
        String title = MessageFormat.format(bundle.getString("TGS_dialog_title"), new Object [] {beanName});
        DialogDescriptor dd = new DialogDescriptor(this,
            title, true, DialogDescriptor.DEFAULT_OPTION , 
            DialogDescriptor.OK_OPTION, DialogDescriptor.BOTTOM_ALIGN,
            HelpCtx.findHelp(this), null);
        Dialog d = DialogDisplayer.getDefault().createDialog(dd);

        // The dialog was created modal (true), so this call blocks until the user closes it;
        // getValue then holds the chosen option.
        d.setVisible(true);

        // An identity comparison with OK_OPTION. Closing the window or any other choice returns
        // false without touching the descriptor.
        if (dd.getValue() ==  DialogDescriptor.OK_OPTION) {
            setPropValues();
            return true;
        }
        return false;
    }

    /**
     * Set displayed GUI values into underlying bean objects.
     */
    private void setPropValues() {
        // Boolean.toString stores "true" or "false", the same strings setDescriptor compares
        // against. A save followed by a reload therefore keeps the checkbox states.
        getCmpResource().setCreateTablesAtDeploy(Boolean.toString(dbCreateOnDeploy.isSelected()));
        getCmpResource().setDropTablesAtUndeploy(Boolean.toString(dbDeleteOnUndeploy.isSelected()));
    }
    
    /**
     * Gets CmpResource bean - if not already set the new descriptor is created.
     * @return CmpResource bean.
     */
    private CmpResource getCmpResource() {
        // Creates the CmpResource lazily on the first save. This requires getEnterpriseBeans() to
        // return a non-null object.
        if (sunEjbJar.getEnterpriseBeans().getCmpResource() == null) {
            sunEjbJar.getEnterpriseBeans().setCmpResource(new CmpResource());
        }
        return sunEjbJar.getEnterpriseBeans().getCmpResource();
    }

    // helper i18n bundle:
    private static final ResourceBundle bundle = NbBundle.getBundle(TableGenerationSettings.class);

    // The sun-ejb-jar document
    private SunEjbJar sunEjbJar;

    private boolean generateUniqueSavedValue;
    private boolean createTableSavedValue;
    private boolean dropTableSavedValue;

    
  private javax.swing.JCheckBox dbCreateOnDeploy;
  private javax.swing.JCheckBox dbDeleteOnUndeploy;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JPanel jPanel1;
  
}
