/*
 * Shows and edits an entity bean descriptor in a Swing panel: the persistence type, which fields
 * are container-managed, the primary key class and field, and the reentrant flag. setObject stores
 * the descriptor and calls refresh. refresh fills the text field, checkbox and deployment button,
 * then calls refreshCMPFields, which rebuilds the field check list and the primary key combo from
 * the descriptor. User edits write straight into the shared descriptor field, and several of them
 * re-run the refresh methods so the widgets are redrawn from it. The isAdjusting flag keeps the
 * combo's listener from writing back while refreshCMPFields repopulates the combo.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Implements Inspector through setObject. One GridBagLayout stacks the persistence panel across
 * two columns, then the key class rows and the key field rows, with the reentrant box beside the
 * field combo.
 */
public class EjbEntityInspector extends JPanel implements Inspector {

  /**
   * Descriptor being edited, shared by every listener. It is null until setObject receives an
   * EjbEntityDescriptor, and the list click, radio and refresh paths return early while it is
   * null.
   */
  EjbEntityDescriptor descriptor;
  final JTextField primKeyClassText;
  private final JComboBox fieldNameCombo;
  private final JCheckBox reentrantCB;
  final DefaultListModel cmpFieldListModel;
  final JList cmpFieldList;
  private final JButton deploymentSettingsPB;
  private final DeploymentSettingsDialog deploymentSettingsDialog;
  private final JRadioButton containerMgtRB;
  private final JRadioButton beanMgtRB;
  private ServerManager serverManager;
  /**
   * True only while refreshCMPFields rebuilds the combo, so the selection events it triggers do
   * not reach savePrimKey and overwrite the descriptor's key.
   */
  private boolean isAdjusting = false;
  /**
   * Compared with "DeveloperMode" in refresh to hide the deployment settings button; any other
   * value shows it.
   */
  private String inspectorMode;
  private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(EjbEntityInspector.class);
  private static String helpSetMapID = "EIEntity";
  
  public     EjbEntityInspector(ServerManager serverManager, String mode) {
    inspectorMode = mode;
    CSH.setHelpIDString(this, helpSetMapID);    
    this.serverManager = serverManager;
    this.setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.entitybeaninfo", "EntityBean information"));
    

    GridBagLayout gridbag = new GridBagLayout();
    this.setLayout(gridbag);
    
    // One constraints object is reused for every component in all three layouts. setConstraints
    // stores a copy, so later edits to c only affect components placed afterwards.
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 0.5;
    
    JPanel persistenceMgtPanel  = new JPanel();
    persistenceMgtPanel.setBorder(new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.persistencemanagement", "Persistence management")));
    GridBagLayout gb1 = new GridBagLayout();
    persistenceMgtPanel.setLayout(gb1);
    
    beanMgtRB = new JRadioButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.bmp", "Bean managed persistence"));
    beanMgtRB.setMnemonic('b');
    beanMgtRB.setSelected(false);
    
    containerMgtRB = new JRadioButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.cmp", "Container managed persistence"));
    containerMgtRB.setMnemonic('c');
    containerMgtRB.setSelected(true);

    ButtonGroup persistenceRBGroup = new ButtonGroup();
    persistenceRBGroup.add(beanMgtRB);
    persistenceRBGroup.add(containerMgtRB);

        
    // Shared by both radio buttons. The ButtonGroup keeps exactly one selected, so reading
    // beanMgtRB alone decides the type. refreshCMPFields then fills or clears the field list and
    // combo to match.
    ActionListener persistenceRBListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (descriptor != null) {
          if (beanMgtRB.isSelected()) {
            descriptor.setPersistenceType(EjbEntityDescriptor.BEAN_PERSISTENCE);
          } else {
            descriptor.setPersistenceType(EjbEntityDescriptor.CONTAINER_PERSISTENCE);
          }
          refreshCMPFields();
        }
      }
    };
    beanMgtRB.addActionListener(persistenceRBListener);
    containerMgtRB.addActionListener(persistenceRBListener);

    c.gridx = 0;
    c.gridy = 0;
    c.insets = new Insets(0,5,0,5);         
    gb1.setConstraints(beanMgtRB, c);
    persistenceMgtPanel.add(beanMgtRB);

    c.gridx = 0;
    c.gridy = 1;
    c.insets = new Insets(0,5,0,5);         
    gb1.setConstraints(containerMgtRB, c);
    persistenceMgtPanel.add(containerMgtRB);

    

    JPanel cmpFieldsPanel  = new JPanel();
    cmpFieldsPanel.setBorder(new TitledBorder(""));
    GridBagLayout gb2 = new GridBagLayout();
    cmpFieldsPanel.setLayout(gb2);
    
    
    cmpFieldListModel = new DefaultListModel();
    cmpFieldList = new JList(cmpFieldListModel);
    cmpFieldList.setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.containermanagedfields", "Container managed fields"));
    // A renderer's checkbox is only painted, not a live component, so clicks are handled here. The
    // click toggles the checkbox stored in the model and rewrites the descriptor's persistent
    // fields to match.
    cmpFieldList.addMouseListener(new MouseAdapter() {
      
      public void mouseClicked(MouseEvent evt) {
        if (descriptor == null) {
          return;
        }

        // Returns the nearest row even for a click in the empty space below the last row, and -1
        // only when the list is empty.
        int index = cmpFieldList.locationToIndex(evt.getPoint());
        if (index<0) {
          return;
        }
        int x = evt.getX();
        // Rejects clicks to the right of the cell, where a nearest row is still reported.
        if (x>cmpFieldList.indexToLocation(index).getX()+cmpFieldList.getCellBounds(index, index).getWidth()) {
          // Click was outside the selected bounds
          return;
        }
        
        MyJCheckBox cb = (MyJCheckBox) cmpFieldList.getModel().getElementAt(index);
	String fieldName = cb.getText();
        // The checkbox is flipped before the descriptor is consulted, so from here on
        // cb.isSelected() is the wanted new state.
        cb.setSelected(!cb.isSelected());
        Field f = descriptor.findField(fieldName);
        if (f==null) {
          return;
        }
	// Nothing needs rebuilding when the descriptor already agrees with the new state.
	if (descriptor.isPersistent(f)==cb.isSelected()) {
	  return;
	}
	
	// All persistent fields are removed and re-added as one array, so toggling one field rebuilds
	// the whole set.
	FieldDescriptor allFields[] = descriptor.getPersistentFields().sortAsArray();
        String newName = f.getName();
        // The primary key field is kept in the rebuilt array by name, then found again by
        // name after the re-add. An empty string stands for "no key field".
        String key = descriptor.getPrimaryKeyField()!=null?descriptor.getPrimaryKeyField().getName():"";
	descriptor.removePersistentFields(allFields);
        boolean found = false;
	// Example: persistent {a, b, c}, key b, user unchecks a. a is dropped, the loop revisits slot
	// 0 and rebuilds b as the key, c is kept, giving {b, c}.
	for (int i = 0; i < allFields.length; i++) {
            if (allFields[i].getName().equals(newName)) {
                found = true;
                if (cb.isSelected()) {
                    // A checked field already in the set is replaced by a fresh descriptor with
                    // the same name and type.
                    allFields[i] = new FieldDescriptor(newName, allFields[i].getType());
                } else {
                    // Removing shrinks the array, so the loop index steps back and the
                    // element that moves into slot i is examined in this pass.
                    allFields = (FieldDescriptor[])VectorRemove.c(allFields, i);
                    i--;
                }
            } else if (allFields[i].getName().equals(key)) {
                allFields[i] = new FieldDescriptor(key, allFields[i].getType());
            }
        }
        // A newly checked field that was not yet persistent is appended, typed by its reflected
        // class name. Example: {a, b} with c checked gives {a, b, c}.
        if (cb.isSelected() && !found) {
            FieldDescriptor grown[] = new FieldDescriptor[allFields.length + 1];
            System.arraycopy(allFields, 0, grown, 0, allFields.length);
            grown[allFields.length] = new FieldDescriptor(newName, f.getType().getName());
            allFields = grown;
        }
	descriptor.addPersistentFields(allFields);
	// Restores the key by name in the rebuilt set. savePrimKey then sets the key again from the
	// combo's current choice, and refresh shows the result.
	descriptor.setPrimaryKeyField(descriptor.findPersistentField(key));
        savePrimKey();
	refresh();
      }
    });
    // Each model element is itself a MyJCheckBox, so the renderer returns it after matching its
    // colours to the row's selection state.
    cmpFieldList.setCellRenderer(new ListCellRenderer() {
      public Component getListCellRendererComponent(
	JList list,
	Object value,
	int index,
	boolean isSelected,
	boolean cellHasFocus)
      {
	MyJCheckBox checkbox = (MyJCheckBox) value;
        checkbox.setOpaque(true);
        
	if(isSelected){
	  checkbox.setBackground(list.getSelectionBackground());
	  checkbox.setForeground(list.getSelectionForeground());
	}
	else{
	  checkbox.setBackground(list.getBackground());
	  checkbox.setForeground(list.getForeground());
	}
	return checkbox;
      }
    });
    
    cmpFieldList.setVisibleRowCount(10);
    cmpFieldList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane cmpFieldListScrollPane = new JScrollPane(cmpFieldList);
    cmpFieldListScrollPane.setPreferredSize(new Dimension(250, 50));
    
    c.gridx = 0;
    c.gridy = 0;
    c.weighty = 0.3;
    c.gridwidth = 2;
    c.gridheight = 5;
    c.insets = new Insets(0,0,0,0);         
    gb2.setConstraints(cmpFieldListScrollPane, c);
    cmpFieldsPanel.add(cmpFieldListScrollPane);
    
    
    JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, this);
    deploymentSettingsDialog = new DeploymentSettingsDialog(frame, true, this.serverManager);
    deploymentSettingsDialog.pack();

    
    deploymentSettingsPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deploymentsettings", "Deployment Settings"));
    deploymentSettingsPB.setMnemonic('D');
    deploymentSettingsPB.addActionListener(new ActionListener() {
      
      public void actionPerformed(ActionEvent e) {
        deploymentSettingsDialog.setLocationRelativeTo(deploymentSettingsDialog.getOwner());
        // The dialog gets the current descriptor on each open, so it edits whichever bean
        // setObject last stored.
        deploymentSettingsDialog.setDescriptor(descriptor);
        deploymentSettingsDialog.setVisible(true);
      }
    });
    // Deployment settings need a server manager. The standalone main passes null, so the button
    // stays disabled there.
    deploymentSettingsPB.setEnabled(this.serverManager!=null);

    c.gridx = 2;
    c.gridy = 4;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.SOUTHWEST;
    c.insets = new Insets(0,10,0,5);         
    gb2.setConstraints(deploymentSettingsPB, c);
    cmpFieldsPanel.add(deploymentSettingsPB);
    
    
    
    // Resets the fill, anchor and weights changed for the button before placing the field panel as
    // the third row of the persistence panel.
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.CENTER;
    c.weightx = 0.5;
    c.gridx = 0;
    c.gridy = 2;
    c.weighty = 0.3;
    c.insets = new Insets(5,10,5,5);
    gb1.setConstraints(cmpFieldsPanel, c);
    persistenceMgtPanel.add(cmpFieldsPanel);
    
    c.insets = new Insets(0,0,0,0);
    c.weighty = 0.5;
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 2;
    c.insets = new Insets(5,5,0,5);         
    gridbag.setConstraints(persistenceMgtPanel, c);
    this.add(persistenceMgtPanel);
    
    
    c.gridwidth = 1;

    JLabel primKeyClassLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.primarykeyclass", "Primary key class:"));
    c.weighty = 0.0;
    c.gridx = 0;
    c.gridy = 1;
    c.insets = new Insets(5,5,0,5);         
    gridbag.setConstraints(primKeyClassLabel, c);
    this.add(primKeyClassLabel);

    primKeyClassText = new JTextField();
    c.weighty = 0.0;
    c.gridx = 0;
    c.gridy = 2;
    c.insets = new Insets(0,5,0,5);         
    gridbag.setConstraints(primKeyClassText, c);
    this.add(primKeyClassText);

    JLabel fieldNameLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.primarykeyfieldname", "Primary key field name:"));
    c.weighty = 0.0;
    c.gridx = 0;
    c.gridy = 3;
    c.insets = new Insets(5,5,0,5);         
    gridbag.setConstraints(fieldNameLabel, c);
    this.add(fieldNameLabel);

    fieldNameCombo = new JComboBox();
    c.weighty = 0.0;
    c.gridx = 0;
    c.gridy = 4;
    c.insets = new Insets(0,5,5,5);         
    gridbag.setConstraints(fieldNameCombo, c);
    this.add(fieldNameCombo);

    // Fires on user selection and also on programmatic changes; savePrimKey ignores the latter
    // through isAdjusting.
    fieldNameCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        savePrimKey();
      }
    });

    reentrantCB = new JCheckBox(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.reentrant", "Reentrant"));
    reentrantCB.setMnemonic('r');
    reentrantCB.setSelected(false);

    c.weightx = 0.0;
    c.weighty = 0.0;
    c.gridx = 1;
    c.gridy = 4;
    c.insets = new Insets(0,20,0,0);         
    c.fill = GridBagConstraints.NONE;
    gridbag.setConstraints(reentrantCB, c);
    this.add(reentrantCB);
    c.fill = GridBagConstraints.BOTH;
    
    // The key class name is written only when Enter is pressed in the field; losing focus saves
    // just the reentrant flag.
    ActionListener textListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (e.getSource()==primKeyClassText) {
          descriptor.setPrimaryKeyClassName(primKeyClassText.getText());
        }
      }
    };
    
    // Selecting all text on focus lets typing replace the whole class name.
    FocusListener focusListener = new FocusAdapter() {
      public void focusGained(FocusEvent fe) {
        if (fe.getSource()==primKeyClassText) {
          primKeyClassText.selectAll();
        }
      }
      public void focusLost (FocusEvent fe) {
        saveIntoDescriptor();
      }
    };
    
    primKeyClassText.addActionListener(textListener);
    primKeyClassText.addFocusListener(focusListener);

    
    // Writes the flag at once; saveIntoDescriptor writes it again whenever the key class field
    // loses focus.
    reentrantCB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        descriptor.setReentrant(reentrantCB.isSelected());
      }
    });

  }

  /**
   * Standalone preview with no server manager and no descriptor, so refresh never runs and the
   * widgets keep their initial state.
   */
  static public void main(String args[]) {
    JFrame frame = new JFrame();
    JPanel myPanel = new EjbEntityInspector(null, "DeployerMode");
    frame.getContentPane().add(myPanel, "Center");
    frame.setSize(myPanel.getPreferredSize());
    frame.setVisible(true);

  }

  /**
   * Updates the simple widgets from the descriptor, then hands the persistence-dependent parts to
   * refreshCMPFields.
   */
  private void refresh() {
      if (this.descriptor==null) {
          return;
      }
      
      if (inspectorMode.equals("DeveloperMode")) {
          deploymentSettingsPB.setVisible(false);
      }
      else {
          deploymentSettingsPB.setVisible(true);
      }
      
      primKeyClassText.setText(this.descriptor.getPrimaryKeyClassName());
      reentrantCB.setSelected(descriptor.isReentrant());

      refreshCMPFields();
  }

  private void refreshCMPFields() {
    if (this.descriptor==null) {
      return;
    }

    isAdjusting = true;

    // The blank first entry is the combo's "no key field" choice, which savePrimKey maps to a null
    // key.
    DefaultComboBoxModel dcbm = new DefaultComboBoxModel();
    dcbm.addElement("");

    // Any type other than bean persistence is treated as container persistence. Each reflected
    // field gets one MyJCheckBox, checked when the descriptor marks the field persistent, plus a
    // combo entry with the same name.
    if (!descriptor.getPersistenceType().equals(EjbEntityDescriptor.BEAN_PERSISTENCE)) {
      beanMgtRB.setSelected(false);
      containerMgtRB.setSelected(true);

      // The second call overrides the first, so the button's final state depends only on whether a
      // server manager exists.
      deploymentSettingsPB.setEnabled(true);
      deploymentSettingsPB.setEnabled(this.serverManager!=null);
      fieldNameCombo.setEnabled(true);
      cmpFieldList.setEnabled(true);
      cmpFieldListModel.clear();
      Vector allFields = descriptor.getFields();
      for(int i=0; i<allFields.size(); i++) {
          Field field = (Field)allFields.elementAt(i);
	  MyJCheckBox cb = new MyJCheckBox(this);
          cb.field = field;
          cb.setOpaque(true);
	  cb.setText(field.getName());
	  cb.setSelected(descriptor.isPersistent(field));
	  cb.setBackground(cmpFieldList.getBackground());
	  cb.setForeground(cmpFieldList.getForeground());
	  cmpFieldListModel.addElement(cb);
	  dcbm.addElement(field.getName());
      }
    } else {
      // Bean persistence empties and disables the list and disables the combo and button. The
      // combo keeps only the blank entry.
      beanMgtRB.setSelected(true);
      containerMgtRB.setSelected(false);

      cmpFieldListModel.clear();
      cmpFieldList.setEnabled(false);
      deploymentSettingsPB.setEnabled(false);
      deploymentSettingsPB.setEnabled(false);
      fieldNameCombo.setEnabled(false);
    }

    fieldNameCombo.setModel(dcbm);
    if (descriptor.getPrimaryKeyField()==null) {
      fieldNameCombo.setSelectedItem("");
    } else {
      fieldNameCombo.setSelectedItem(descriptor.getPrimaryKeyField().getName());
    }
    
    // Cleared last so that later user selections reach savePrimKey.
    isAdjusting = false;
  }
  
  /**
   * Called from focusLost; returns quietly when no descriptor is set.
   */
  private void saveIntoDescriptor() {
    if (descriptor==null) {
      return;
    }
    
    descriptor.setReentrant(reentrantCB.isSelected());
  }
  
  /**
   * Writes the combo choice as the primary key only under container persistence and only outside
   * refreshCMPFields. The new FieldDescriptor has an empty type string, and the blank entry clears
   * the key.
   */
  void savePrimKey() {
    if (!isAdjusting) {
      String fieldName = (String)fieldNameCombo.getSelectedItem();
      if (descriptor.getPersistenceType().equals(EjbEntityDescriptor.CONTAINER_PERSISTENCE)) {
        if (!"".equals(fieldName)) {
          descriptor.setPrimaryKeyField(new FieldDescriptor(fieldName, ""));
        } else {
          descriptor.setPrimaryKeyField(null);
        }
      }
    }
  }

  /**
   * Non-entity objects clear the descriptor without a refresh. The widgets keep their old values,
   * and the handlers that check for null stop writing.
   */
  public void setObject(Object o) {
    if (o instanceof EjbEntityDescriptor) {
      descriptor = (EjbEntityDescriptor) o;
      refresh();
    } else {
      descriptor = null;
    }
  }

  /**
   * List element for one reflected field: the checkbox supplies the painted name and state, and
   * field holds the Field set by refreshCMPFields.
   */
  static class MyJCheckBox extends JCheckBox {
    private final EjbEntityInspector inspector;
    Field field;
      MyJCheckBox(EjbEntityInspector inspector) {
          this.inspector = inspector;
      }
  }
}
