/*
 * Shows a labelled drop-down of enterprise bean names and reports which one is chosen. The owner
 * fills the list with initEnterpriseBeanComboBox and may register an ItemListener through
 * addListener to react to changes. It reads the choice back with getEnterpriseBeanName. Label
 * text, tooltip and mnemonic come from the class's resource bundle.
 */
package com.sun.enterprise.tools.common.cmp.ui;

import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;

import java.awt.Dimension;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

import org.openide.util.NbBundle;

public class EnterpriseBeanPanel extends JPanel {


    /** Creates new form EnterpriseBeanPanel */
    public EnterpriseBeanPanel(MappingContext context) {
        mappingContext = context;
        initComponents();
    }

  /**
   * Lays out a two-row grid. The label sits alone in row 0 and the combo box in row 1, column 0.
   * The empty jLabel1 in row 1, column 1 shares the extra width with the combo, since both have
   * weightx 0.4.
   */
  private void initComponents() {
    java.awt.GridBagConstraints gridBagConstraints;

    enterpriseBeanLabel = new javax.swing.JLabel();
    enterpriseBeanComboBox = new javax.swing.JComboBox();
    jLabel1 = new javax.swing.JLabel();

    setLayout(new java.awt.GridBagLayout());

    setMinimumSize(new Dimension(200, 100));
    setPreferredSize(new Dimension(200, 100));

    // The mnemonic is the first character of the trimmed bundle value, so that value must hold at
    // least one non-blank character or charAt(0) throws.
    enterpriseBeanLabel.setDisplayedMnemonic(bundle.getString(
                                                 "CS_LBL_Mnemonic_enterprise_bean").trim().charAt(0));
    enterpriseBeanLabel.setLabelFor(enterpriseBeanComboBox);
    enterpriseBeanLabel.setText(bundle.getString("CS_LBL_enterprise_bean"));
    enterpriseBeanLabel.setToolTipText(bundle.getString(
                                           "CS_TT_enterprise_bean"));

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.weightx = 0.1;
    gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 5);
    add(enterpriseBeanLabel, gridBagConstraints);

    enterpriseBeanComboBox.setToolTipText(bundle.getString(
                                              "CS_TT_enterprise_bean"));

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.weightx = 0.4;
    gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 5);
    add(enterpriseBeanComboBox, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 0.4;
    add(jLabel1, gridBagConstraints);

  }

    /**
     * Null listeners are ignored. A registered listener also hears the events caused by
     * initEnterpriseBeanComboBox, since that method removes, adds and selects items on this same
     * combo box.
     */
    public void addListener (ItemListener itemListener) {
        if (itemListener != null) {
	    enterpriseBeanComboBox.addItemListener (itemListener);
        }
    }

    /**
     * @param beanNames Vector contaning Strings representing bean names
     * @param currentlySelected Name of enterprise bean previously selected
     */
    public void initEnterpriseBeanComboBox(Vector beanNames, String currentlySelected) {

        // Clearing first keeps repeated calls from stacking names. With a null or empty vector the
        // combo stays empty, and getEnterpriseBeanName then returns null.
        enterpriseBeanComboBox.removeAllItems();

        if ((beanNames == null) || (beanNames.size() == 0)) {
            return;
        }

        Enumeration e = beanNames.elements();
        while (e.hasMoreElements()) {
            enterpriseBeanComboBox.addItem(e.nextElement());
        }

        // With the default model the first added name is already selected. A name that is not in
        // the list is ignored by a non-editable combo, so the first entry stays selected.
        if (currentlySelected != null) {
            enterpriseBeanComboBox.setSelectedItem(currentlySelected);
        } else {
            enterpriseBeanComboBox.setSelectedIndex(0);
        }
    }

    /**
     * Returns the name of the currently selected enterprise bean.
     *
     * @return <code>String</code> name or null if no enterprise bean selected
     */
    public String getEnterpriseBeanName() {
        // Index -1 means nothing is selected, as after an empty initialisation. The cast assumes
        // the vector held only Strings.
        int ix = enterpriseBeanComboBox.getSelectedIndex();
        if (ix != -1) {
            return (String) enterpriseBeanComboBox.getSelectedItem();
        }
        return null;
    }


    private static final ResourceBundle bundle = NbBundle.getBundle(EnterpriseBeanPanel.class);

    private MappingContext mappingContext;

    // GUI components:
    private javax.swing.JComboBox enterpriseBeanComboBox;
    private javax.swing.JLabel enterpriseBeanLabel;
    private javax.swing.JLabel jLabel1;
  
}
