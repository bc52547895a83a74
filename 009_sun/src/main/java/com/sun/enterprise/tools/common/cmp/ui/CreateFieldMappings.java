/*
 * A Swing panel, shown in a modal dialog, that lets the user either generate database tables for a
 * set of CMP beans or map those beans onto a schema file packaged in the jar. The caller builds it
 * with a mapping context, the bundle descriptor and bean names, then calls setSchemaFiles to fill
 * the schema combo box and set noSchemaInJar before calling showAsDialog. When the dialog appears,
 * the DisplayWarning listener builds classStateList from the bean names through needWarning and
 * may warn about or cancel the dialog. After OK, the generate branch works through SunOneUtilsCMP
 * on the descriptor, while the map branch rewrites the shared ClassState objects, which the caller
 * then reads through getModifiedClassStateList. continueNeeded tells the caller that OK was
 * pressed without a usable choice.
 */
package com.sun.enterprise.tools.common.cmp.ui;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.forte4j.modules.dbmodel.SchemaElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.util.NameUtil;
import com.sun.jdo.api.persistence.mapping.core.ClassState;
import com.sun.jdo.api.persistence.mapping.core.TableState;
import com.sun.jdo.api.persistence.model.Model;
import com.sun.jdo.api.persistence.model.jdo.PersistenceClassElement;
import com.sun.jdo.api.persistence.model.jdo.RelationshipElement;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.utility.StringHelper;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/*
 * A gui component for the create cmp field mappings wizard: either generates
 * tables or maps to a dbschema from the jar.
 */
public class CreateFieldMappings extends JPanel  {
    private static final ResourceBundle bundle = NbBundle.getBundle(CreateFieldMappings.class);
    /**
     * Both suffixes join the context's branding suffix in the list passed to
     * addDefaultTableMapping when beans are mapped onto a chosen schema.
     */
    private static final String BEAN_SUFFIX1 = "bean"; // NOI18N
    private static final String BEAN_SUFFIX2 = "eb"; // NOI18N
    /**
     * Despite its name this holds localized prompt text; it is the first combo entry, and
     * showAsDialog treats its selection as "no schema chosen".
     */
    private static final String EMPTY_STRING = bundle.getString("CFM_choose_schema"); // NOI18N
    private MappingContext mappingContext;
    private Model model;
    private EjbBundleDescriptor ejbBundle;
    private String cmpResourceJndiName;
    private List beansList;
    private List classStateList;
    /**
     * Set by setSchemaFiles when no schema files exist, and by needWarning when class states
     * cannot be built; while true the schema combo stays disabled and the map branch only reports
     * an error.
     */
    private boolean noSchemaInJar;
    /**
     * Reset at the start of every showAsDialog; true only when OK was pressed but no schema or
     * action was chosen, so the caller can show the dialog again.
     */
    private boolean continueNeeded = false;
    /**
     * Display names only; getVendorName turns the selected one into the upper-case vendor name
     * passed to table generation.
     */
    private String[] dbVendorNames = {"DB2", "Generic SQL92", "MSSQL", // NOI18N
        "Oracle", "PointBase", "Sybase"}; // NOI18N
    /**
     * Matches an entry of dbVendorNames exactly, so setSelectedItem in initComponents preselects
     * it.
     */
    private final String DEFAULT_VENDOR_NAME = "PointBase"; // NOI18N

// Variables declaration - do not modify//GEN-BEGIN:variables
    private ButtonGroup buttonGroup1;
    private JComboBox dbSchemaComboBox;
    private JLabel dbSchemaLabel;
    private JRadioButton generateTableRButton;
    private JCheckBox generateUnique;
    private JLabel jLabel1;
    private JTextArea jTextArea1;
    private JRadioButton mapToDbRButton;
    private JComboBox vendorComboBox;
// End of variables declaration//GEN-END:variables

    
    /** Creates new form CreateFieldMappings */
    public CreateFieldMappings(MappingContext _mappingContext, EjbBundleDescriptor ebd, String resourceJndi, List beans) {
        mappingContext = _mappingContext;
        model = mappingContext.getModel();
        ejbBundle = ebd;
        cmpResourceJndiName = resourceJndi;
        beansList = beans;
        // Must run before the property check below, because generateUnique is created here.
        initComponents();
        initAccessibility();
        HelpCtx.setHelpIDString(this, bundle.getString("HelpID_Create_Field_Mappings"));
        // Set the checkbox for unique-table-names based on the significant property
        if (SunOneUtilsCMP.isSchemaGeneratorProperty(ejbBundle,
                "use-unique-table-names")) // NOI18N
            generateUnique.setSelected(true);
        else
            generateUnique.setSelected(false);
    }
    
    private void initComponents() {
        buttonGroup1 = new ButtonGroup();
        jTextArea1 = new JTextArea();
        generateTableRButton = new JRadioButton();
        mapToDbRButton = new JRadioButton();
        dbSchemaLabel = new JLabel();
        dbSchemaComboBox = new JComboBox();
        generateUnique = new JCheckBox();
        jLabel1 = new JLabel();
        // The combo box is built straight from the vendor array, so its items are those six
        // strings.
        vendorComboBox = new JComboBox(dbVendorNames);
        
        vendorComboBox.setSelectedItem(DEFAULT_VENDOR_NAME);
        
        setLayout(new GridBagLayout());
        
        // The text area is read-only and takes the label background and font so the wrapped intro
        // text looks like a label.
        jTextArea1.setBackground((Color)UIManager.getDefaults().get("Label.background")); // NOI18N
        jTextArea1.setColumns(50);
        jTextArea1.setEditable(false);
        jTextArea1.setFont(UIManager.getFont ("Label.font")); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(4);
        jTextArea1.setText(bundle.getString("CFM_MSG_1"));
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setMinimumSize(new Dimension(450, 60));
        jTextArea1.setPreferredSize(new Dimension(550, 100));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spans both columns and takes weighty 2.0, so it gets most of the extra vertical space.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weighty = 2.0;
        gridBagConstraints.insets = new Insets(14, 10, 10, 10);
        this.add(jTextArea1, gridBagConstraints);
        
        generateTableRButton.setFont(new Font("Dialog", 0, 12)); // NOI18N
        generateTableRButton.setMnemonic((bundle.getString("CFM_LBL_Mnemonic_generate_table")).trim().charAt(0));
        // Starting with generation selected matches the disabled schema combo set further down;
        // the other controls stay enabled.
        generateTableRButton.setSelected(true);
        generateTableRButton.setText(bundle.getString("CFM_LBL_generate_table"));
        generateTableRButton.setToolTipText(bundle.getString("CFM_TT_generate_table"));
        // The button group makes the two radio buttons exclusive; item events fire on both select
        // and deselect, so each handler acts only when its own button is selected.
        buttonGroup1.add(generateTableRButton);
        generateTableRButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                generateTableRButtonItemStateChanged(evt);
            }
        });
        
        // Rows run top to bottom: text 0, generate option 1, unique checkbox 2, vendor label 3,
        // vendor combo 4, map option 5, schema label 6, schema combo 7.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 10, 5, 0);
        this.add(generateTableRButton, gridBagConstraints);
        
        mapToDbRButton.setFont(new Font("Dialog", 0, 12)); // NOI18N
        mapToDbRButton.setMnemonic((bundle.getString("CFM_LBL_Mnemonic_map_to_table")).trim().charAt(0));
        mapToDbRButton.setText(bundle.getString("CFM_LBL_map_to_table"));
        mapToDbRButton.setToolTipText(bundle.getString("CFM_TT_map_to_table"));
        buttonGroup1.add(mapToDbRButton);
        mapToDbRButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                mapToDbRButtonItemStateChanged(evt);
            }
        });
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        this.add(mapToDbRButton, gridBagConstraints);
        
        dbSchemaLabel.setDisplayedMnemonic((bundle.getString("CFM_LBL_Mnemonic_schema_files")).trim().charAt(0));
        dbSchemaLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        dbSchemaLabel.setLabelFor(dbSchemaComboBox);
        dbSchemaLabel.setText(bundle.getString("CFM_LBL_schema_files"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 50, 0, 10);
        add(dbSchemaLabel, gridBagConstraints);
        
        dbSchemaComboBox.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 50, 11, 10);
        add(dbSchemaComboBox, gridBagConstraints);
        // Each mnemonic is the first character of its trimmed bundle string, so a blank entry
        // would throw.
        generateUnique.setMnemonic(bundle.getString("TGS_gen_unique_table_name_mn").trim().charAt(0));
        generateUnique.setText(ResourceBundle.getBundle("com/sun/enterprise/tools/common/cmp/ui/Bundle") // NOI18N
                .getString("TGS_gen_unique_table_name"));
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 50, 5, 0);
        this.add(generateUnique, gridBagConstraints);
        
        jLabel1.setDisplayedMnemonic(bundle.getString("CF_LBL_Mnemonic_datasource_vendor").trim().charAt(0));
        jLabel1.setLabelFor(vendorComboBox);
        jLabel1.setText(ResourceBundle.getBundle("com/sun/enterprise/tools/common/cmp/ui/Bundle") // NOI18N
                .getString("CF_LBL_datasource_vendor"));
        jLabel1.setToolTipText(ResourceBundle.getBundle("com/sun/enterprise/tools/common/cmp/ui/Bundle") // NOI18N
                .getString("CF_TT_datasource_vendor"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 50, 5, 0);
        this.add(jLabel1, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 50, 10, 0);
        this.add(vendorComboBox, gridBagConstraints);
        
    }

    private void mapToDbRButtonItemStateChanged(ItemEvent evt) {
        if (mapToDbRButton.isSelected()) {
            // The schema combo is enabled only when schema files are available; the
            // generation-only controls are disabled for this choice.
            if(!noSchemaInJar) dbSchemaComboBox.setEnabled(true);
            generateUnique.setEnabled(false);
            vendorComboBox.setEnabled(false);
        }
    }

    private void generateTableRButtonItemStateChanged(ItemEvent evt) {
        if (generateTableRButton.isSelected()) {
            // Reverses the map choice: schema selection off, uniqueness and vendor options on.
            dbSchemaComboBox.setEnabled(false);
            generateUnique.setEnabled(true);
            vendorComboBox.setEnabled(true);
        }
    }
    
    private void initAccessibility() {
        this.getAccessibleContext().setAccessibleDescription(
        bundle.getString("CFM_MSG_accessibility"));
    }
    
    /**
     * With no files, the combo gets one message item and stays disabled. Otherwise the items are
     * the prompt followed by the files in sorted order, with the prompt selected, so the user must
     * pick a file explicitly.
     */
    public void setSchemaFiles(List dbSchemaFiles) {
        if(dbSchemaFiles == null || dbSchemaFiles.size() == 0) {
            noSchemaInJar = true;
            dbSchemaComboBox.addItem(bundle.getString("CFM_no_schema_in_jar"));
            dbSchemaComboBox.setEnabled(false);
        } else {
            noSchemaInJar = false;
            // Sorts the caller's list in place; its elements must be mutually comparable, such as
            // strings.
            Collections.sort(dbSchemaFiles);
            Vector comboItems = new Vector();
            comboItems.add(EMPTY_STRING);
            comboItems.addAll(dbSchemaFiles);
            DefaultComboBoxModel model = new DefaultComboBoxModel(comboItems);
            dbSchemaComboBox.setModel(model);
            dbSchemaComboBox.setSelectedItem(EMPTY_STRING);
        }
    }
    
    /**
     * Shows a dialog containing this panel and returns whether the chosen
     * mapping action was carried out.  If the user has to make another
     * selection, the continueNeeded flag is set to true and false is returned.
     */
    public boolean showAsDialog() {
        // Cleared here so a value left from an earlier showing does not leak into this result.
        continueNeeded = false;
        String title = MessageFormat.format(bundle.getString("CFM_title"),
        ejbBundle.getName());
        // Modal descriptor with CANCEL_OPTION as initial value and no button listener; setVisible
        // below blocks until the dialog closes, after which getValue holds the choice.
        DialogDescriptor dd = new DialogDescriptor(this, title, true, NotifyDescriptor.DEFAULT_OPTION, NotifyDescriptor.CANCEL_OPTION, 0, HelpCtx.findHelp(this), null);
        Dialog d = DialogDisplayer.getDefault().createDialog(dd);
        // The listener runs once the dialog is shown; it builds classStateList and may hide the
        // dialog at once if the user declines a warning.
        d.addComponentListener(new DisplayWarning());
        d.setVisible(true);
        if (dd.getValue() == NotifyDescriptor.OK_OPTION) {
            if (generateTableRButton.isSelected()) {
                // The uniqueness choice is stored in the descriptor first and also passed to
                // generateMapping.
                boolean unique = generateUnique.isSelected();
                SunOneUtilsCMP.setSchemaGeneratorProperty(ejbBundle,
                        "use-unique-table-names", unique); // NOI18N
                String vendorName = getVendorName();
                // Descriptor updates follow only a successful generation; the generated schema
                // name is read from the model after generation has filled it.
                if (SunOneUtilsCMP.generateMapping(ejbBundle, mappingContext.getModel(), vendorName, unique)){
                    // change the isjavaToDB value in the descriptor and model.
                    SunOneUtilsCMP.setJavaToDB(ejbBundle, true);
                    // set the generated schema name in the descriptor.
                    SunOneUtilsCMP.setGeneratedSchemaName(ejbBundle, mappingContext.getModel());
                    //ejbBundle changes hence save the vendorname
                    SunOneUtilsCMP.setDatabaseVendorName(ejbBundle, vendorName);
                    //Package generated schema in a temp dir
                    SunOneUtilsCMP.saveGenSchemaToTempDir(ejbBundle);
                    return true;
                } else {
                    // Generation failed; continueNeeded stays false, so the caller is not asked to
                    // retry.
                    return false;
                }
            } else if (mapToDbRButton.isSelected()) {
                String fullName = (String)dbSchemaComboBox.getSelectedItem();
                // The prompt entry or the no-schema state means nothing usable was chosen; the
                // user is told, and continueNeeded asks the caller to reshow the dialog.
                if(noSchemaInJar || fullName.equals(EMPTY_STRING)) {
                    showError(bundle.getString("CFM_select_schema_file"));
                    continueNeeded = true;
                    return false;
                }
                /*
                 * Drop any generated schema so that the selected schema file is used.
                 */
                SunOneUtilsCMP.deleteGenSchemaFromTempDir(ejbBundle); //delete  old generated schema if it exists
                // The generated temp dir is removed from the bundle class loader and its schema
                // from the SchemaElement cache, so the lookup below resolves the chosen file.
                SunOneUtilsCMP.removeTempDirFromClassloader(ejbBundle);// remove generated tmpdir from classloader
                SchemaElement.removeFromCache(SunOneUtilsCMP.getGeneratedSchemaName(ejbBundle));
                // forName takes the schema name without its file extension and loads it through
                // the bundle's class loader.
                String schemaFileName = SunOneUtilsCMP.removeSchemaFileNameExtension(fullName);
                SchemaElement schema = SchemaElement.forName(schemaFileName, ejbBundle.getClassLoader());
                HashMap classStateMap = new HashMap();
                // An unloadable schema ends with an error and false, leaving continueNeeded false.
                if (schema == null) {
                    String  error = MessageFormat.format(
                            bundle.getString("CFM_Err_schema_null"), fullName);
                    Util.showError(new Exception(error));
                    return false;
                }
                
                // Suffix candidates for the default table mapping: branding suffix first, then
                // "bean", then "eb".
                List suffixList = new ArrayList();
                suffixList.add(mappingContext.getBrandingSuffix());
                suffixList.add(BEAN_SUFFIX1);
                suffixList.add(BEAN_SUFFIX2);
                // Initialize all references to use same schema, then clear info cached in primary tables
                for (Iterator itr = classStateList.iterator(); itr.hasNext();) {
                    // Set primary state (not set by new mapping because they have no tables yet)
                    ClassState classState = (ClassState)itr.next();
                    // First pass: each class's primary table is cleared before switching to the
                    // chosen schema, then a default table is picked from the mapping class name
                    // and suffixes.
                    TableState tableState = classState.getTableState();
                    tableState.setCurrentPrimaryTable(null); // ensure it is clear the temp schema
                    tableState.setCurrentSchema(schema);
                    tableState.addDefaultTableMapping(classState.getMappingClassElement().getName(),
                            suffixList );
                    // Keyed by persistence class name so the relationship pass can find each
                    // related class's freshly mapped TableState.
                    classStateMap.put(classState.getPersistenceClassElement().getName(), classState);
                }
                // Update the primary table information of related classes for CMR,
                // which is not set properly by the initial mapping.
                for (Iterator relIter = classStateList.iterator(); relIter.hasNext();) {
                    // Second pass: a class's field holder keeps its own TableState per related
                    // class, and the first pass did not update those copies.
                    ClassState classState = (ClassState)relIter.next();
                    PersistenceClassElement pce = classState.getPersistenceClassElement();
                    // Fresh per class and seeded with the class itself, so self-relationships are
                    // skipped and each related class is updated at most once for this class.
                    ArrayList alreadyHandled = new ArrayList();
                    // Do not update related class of interest which has already been processed by this pass
                    alreadyHandled.add(pce.getName());
                    RelationshipElement[] rels = pce.getRelationships();
                    // A bean without relationships needs no related-table update.
                    if(rels == null) continue;// no mapping for a bean with no CMR
                    for (int i=0;i<rels.length;i++ ) {
                        String relatedClass = model.getRelatedClass(rels[i]);
                        // Do not update related class of interest which has already been processed by another class
                        if (relatedClass == null || alreadyHandled.contains(relatedClass)) continue;
                        // The related class's state comes from the map built in the first pass, so
                        // every related class must be one of the beans in classStateList.
                        TableState emptyState = classState.getFieldHolderState().getTableState(relatedClass);
                        TableState filledState = ((ClassState)classStateMap.get(relatedClass)).getTableState();
                        updateRelatedPrimaryTable(emptyState, filledState);
                        alreadyHandled.add(relatedClass);
                    }
                }
                // done with updating information not set properly at model creations
                
                for (Iterator addIter = classStateList.iterator(); addIter.hasNext(); ) {
                    // Field mappings are added only after every class and related-class state
                    // points at the chosen schema's tables.
                    ClassState classState = (ClassState) addIter.next();
                    classState.getFieldHolderState().addDefaultMapping();
                }
                // The beans now map to an existing schema, so the descriptor's generation-related
                // properties are cleared.
                SunOneUtilsCMP.cleanupJavaToDBRelatedProps(ejbBundle);
                return true;
            } else {
                // Neither option selected: the user is told to pick one and the caller is asked to
                // reshow.
                showError(bundle.getString("CFM_select_action"));
                continueNeeded = true;
                return false;
            }
        }
        // Reached when the dialog ends without OK, including when DisplayWarning hid it.
        return false;
    }
    
    /**
     * Null until the dialog has been shown, because only DisplayWarning builds the list; after the
     * map branch it holds the updated states.
     */
    public List getModifiedClassStateList() {
        return classStateList;
    }
    
    // Updates bean-related info about the primary table of the related
    // bean; the TableState object can't be replaced because too many things have already been
    // associated with this one.
    private final void updateRelatedPrimaryTable(TableState oldState, TableState newState) {
        // Nothing changes when the source has no primary table or already names the same one as
        // the target.
        String realPrimaryTable = newState.getCurrentPrimaryTableName();
        if (realPrimaryTable == null || realPrimaryTable.equals(oldState.getCurrentPrimaryTableName())) {
            return; // no matter if both null
        }
        TableElement realTable = null;
        // Example: new name "ORDERS" in schema S becomes an absolute name made from S and "ORDERS"
        // and is looked up; an empty name skips the lookup and clears the target's table.
        if (!StringHelper.isEmpty(realPrimaryTable)) {
            realTable = TableElement.forName(
                NameUtil.getAbsoluteTableName(newState.getCurrentSchemaName(), realPrimaryTable));
        }
        // If realTable==null, for instance in the case of a secondary class,
        // we just null, as is done during mapping.
        oldState.setCurrentPrimaryTable(realTable);
        return;
    }
    
    
    private void convertToClassStateList() {
        // Replaced on each call, so each showing of the dialog starts from fresh states built from
        // the bean names.
        classStateList = new ArrayList();
        for(Iterator iter = beansList.iterator(); iter.hasNext();) {
            String pcName = (String)iter.next();
            ClassState classState = SunOneUtilsCMP.createClassState(mappingContext,
                    ejbBundle, pcName);
            classStateList.add(classState);
        }
    }
    
    public String getCmpResourceJndiName() {
        return cmpResourceJndiName;
    }
    
    public boolean isGenerateTableSelected() {
        return generateTableRButton.isSelected();
    }
    
    public boolean isContinueNeeded() {
        return continueNeeded;
    }

    // Maps the selected vendor display name to the vendor name used for generation.
    private String getVendorName() {
        // "Generic SQL92" becomes "sql92" and then "SQL92"; "PointBase" becomes "POINTBASE".
        String name = ((String)vendorComboBox.getSelectedItem()).toLowerCase();
        if(name.equals("generic sql92"))
            name = "sql92";
        return name.toUpperCase();
    }
    
    // Warns if any class already has a schema, or if the class states
    // could not be created.
    private boolean needWarning() {
        // Returns true if any bean already has a current schema, meaning generation would replace
        // it. A RuntimeException while building states also returns true and sets noSchemaInJar,
        // which keeps the map branch from using a partial list.
        try {
            convertToClassStateList();
            for (Iterator itr = classStateList.iterator(); itr.hasNext(); ) {
                ClassState classState = (ClassState) itr.next();
                TableState tableState = classState.getTableState();
                if (tableState.getCurrentSchema() != null) {
                    return true;
                }
            }
            return false;
        } catch (RuntimeException ex) {
            noSchemaInJar = true;
            return true;
        }
    }
    
    private void showError(String errorMsg) {
        NotifyDescriptor desc = new NotifyDescriptor.Message(errorMsg, NotifyDescriptor.ERROR_MESSAGE);
        DialogDisplayer.getDefault().notify(desc);
    }
    /**
     * When the dialog appears, an existing schema triggers the generate-table warning; otherwise,
     * when SunOneUtilsCMP reports no schema specified, the lost-mapping warning is shown.
     * Declining hides the dialog, ending the modal wait in showAsDialog.
     */
    class DisplayWarning extends ComponentAdapter {
        public void componentShown(ComponentEvent ce) {
            boolean continueIt = true;
            if (needWarning()) {
                continueIt = Util.checkForWarning(bundle.getString("CFM_warning_generate_table"));
            } else if(!SunOneUtilsCMP.isSchemaSpecified()) {
                continueIt = Util.checkForWarning(bundle.getString("CFM_warning_lose_mapping"));
            }
            if(!continueIt) ce.getComponent().setVisible(false);
        }
    }
}
