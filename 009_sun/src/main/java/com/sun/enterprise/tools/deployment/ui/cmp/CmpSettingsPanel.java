/*
 * A Swing tab that edits the server-specific CMP settings of an EJB bundle: the JNDI name of the
 * CMP resource, the mapping of each CMP bean, and the table generation settings. setDescriptor
 * resolves the bundle, fetches its server descriptor and builds a mapping context for it; refresh
 * then fills the subpanels from that state, and with a null descriptor it disables them. The two
 * buttons open dialogs that change the descriptor and then call refresh. validateEntries writes
 * the edited class states and the JNDI name back into the descriptor. The eBeanListenerEnabled
 * flag keeps bean-combo events from reloading a mapping while refresh repopulates the combo.
 */
package com.sun.enterprise.tools.deployment.ui.cmp;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.tools.common.cmp.ui.BeanMappingPanel;
import com.sun.enterprise.tools.common.cmp.ui.CmpResourceJndiPanel;
import com.sun.enterprise.tools.common.cmp.ui.CreateFieldMappings;
import com.sun.enterprise.tools.common.cmp.ui.EnterpriseBeanPanel;
import com.sun.enterprise.tools.common.cmp.ui.SunOneUtilsCMP;
import com.sun.enterprise.tools.common.cmp.ui.TableGenerationSettings;
import com.sun.enterprise.tools.common.dd.ejb.CmpResource;
import com.sun.enterprise.tools.common.dd.ejb.EnterpriseBeans;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;
import com.sun.jdo.api.persistence.mapping.core.ClassState;
import com.sun.jdo.api.persistence.mapping.core.MappingStrategy;
import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMappings;
import com.sun.jdo.api.persistence.model.Model;
import com.sun.jdo.api.persistence.model.ModelException;
import com.sun.jdo.api.persistence.model.jdo.PersistenceClassElement;
import com.sun.jdo.api.persistence.model.mapping.MappingClassElement;
import com.sun.jdo.api.persistence.model.mapping.MappingFieldElement;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContextFactory;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JPanel;

/**
* this is the top-level dialog used to define the server-specific
* CMP settings for an EJB module
*
*/
public class CmpSettingsPanel extends JPanel implements CmpPanel {
    

    //
    // Private members
    //
    private MappingContext mappingContext = null;
    /**
     * The bundle being edited. It is null when setDescriptor gets an unsupported object or fails
     * to build the mapping context, which makes refresh disable the controls and validateEntries
     * return true at once.
     */
    private EjbBundleDescriptor descriptor        = null;
    /**
     * Server descriptor of the bundle, set in setDescriptor. That method also creates its
     * EnterpriseBeans element when it is missing, so refresh and setCmpResourceJndiName can
     * dereference it without a null check.
     */
    private SunEjbJar sunEjbJar = null;
    
    /**
     * The editor that hosts this panel. The constructor casts its argument to this type, so any
     * other component throws ClassCastException. It supplies the schema files found in the
     * archive.
     */
    private InspectorPane parent;
    
    /**
     * Typed aliases of jnPanel, ePanel and mPanel, assigned in initComponents, so that calls
     * specific to each subpanel need no cast.
     */
    private CmpResourceJndiPanel jndiPanel=null;
    private EnterpriseBeanPanel eBeanPanel=null;
    private BeanMappingPanel beanMappingPanel=null;
    
    /**
     * Name of the bean whose mapping is shown, or null. setDescriptor sets it from an entity
     * descriptor, the combo listener sets it on selection, and refresh re-reads it from the combo.
     */
    private String currentSelectedEBean=null;
    private String currentSelectedPrimaryTable=null;
    

    /**
     * Resolved once when the class loads; each getLocalString call passes a key and the text to
     * use when that key has no translation.
     */
    private static LocalStringManagerImpl	localStrings =
	new LocalStringManagerImpl(CmpSettingsPanel.class);
    public static final String MSG_CMP_SETTINGS          = localStrings.getLocalString(
        "ui.cmpsettingspanel.accessibility_cmp_settings",
        "This CMP Settings is the top-level dialog used to define the server-specific " +
        "CMP settings for an EJB Jar");
    
    public static final String CREATE_FIELD_MAPPINGS           = localStrings.
        getLocalString("ui.cmpsettingspanel.create_field_mappings",
        "Create Database Mappings ...");
    public static final String CREATE_FIELD_MAPPINGS_MN        = localStrings.
        getLocalString("ui.cmpsettingspanel.create_field_mappings_mn", "C");
    public static final String CFM_TOOLTIP        = localStrings.
        getLocalString("ui.cmpsettingspanel.tooltip", 
	"Creates a mapping from EJBs and fields to tables and columns.");
    public static final String CFM_BORDER        = localStrings.
        getLocalString("ui.cmpsettingspanel.cfm_border",
        "Persistent Field Mappings");
    
    public static final String TAB_NAME         = localStrings.
	getLocalString("ui.cmpsettingspanel.tabname", "CMP Database");
    
    public static final String TABLE_GEN_SETTINGS         = localStrings.
        getLocalString("ui.cmpsettingspanel.table_gen_settings",
	"Table Generation Settings");
    public static final String TABLE_GEN_SETTINGS_MN         = localStrings.
        getLocalString("ui.cmpsettingspanel.table_gen_settings_mn", "T");
    public static final String TABLE_GEN_SETTINGS_TT         = localStrings.
        getLocalString("ui.cmpsettingspanel.table_gen_settings_tt","Specify table generation settings at deployment");
    
    /**
     * Filled into the JNDI field by refresh when the shown bean has no mapping yet and the field
     * is blank.
     */
    private static final String DEFAULT_CMP_JNDI = "jdbc/PointBase";
    
    //
    // Form members
    //
    private javax.swing.JButton createFieldMappingButton;
    private javax.swing.JPanel ePanel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jnPanel;
    private javax.swing.JPanel mPanel;
    private javax.swing.JButton tableGenButton;
    // End of Form Variables
    boolean eBeanListenerEnabled = false;

    /** Creates new form CmpSettingsPanel */
    public CmpSettingsPanel(java.awt.Component _parent) {
	parent = (InspectorPane) _parent;
        // Runtime mapping context handed to each subpanel in initComponents; setDescriptor
        // replaces it with one built for the edited bundle.
        mappingContext = MappingContextFactory.getMappingContext(Model.RUNTIME);
        initComponents();
        initAccessibility();
    }
    

    private void initAccessibility() {
	this.getAccessibleContext().setAccessibleDescription(MSG_CMP_SETTINGS);
    }
    
    /* This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Each subpanel is built on the constructor-time context; only beanMappingPanel later
        // receives the bundle's context, through setMappingContext.
        jnPanel = new CmpResourceJndiPanel(mappingContext);
        jndiPanel = (CmpResourceJndiPanel)jnPanel;
        createFieldMappingButton = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        ePanel = new EnterpriseBeanPanel(mappingContext);
        eBeanPanel = (EnterpriseBeanPanel)ePanel;
        mPanel = new BeanMappingPanel(mappingContext);
        beanMappingPanel = (BeanMappingPanel)mPanel;
        tableGenButton = new javax.swing.JButton();

        // The JNDI panel sits at column 0 of rows 0 and 1, the create-mappings button at row 0 and
        // the table-generation button at row 1 of column 1, and the titled mapping box fills row 2
        // across both columns.
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints1;
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 0.5;
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 0, 0);
        add(jnPanel, gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints2;
        // The mnemonic is the first character of the trimmed localized string, so a translation
        // must not be empty or blank, or charAt throws.
        createFieldMappingButton.setMnemonic(CREATE_FIELD_MAPPINGS_MN.trim().charAt(0));
        createFieldMappingButton.setText(CREATE_FIELD_MAPPINGS);
        createFieldMappingButton.setToolTipText(CFM_TOOLTIP);
        createFieldMappingButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                createFieldMappingButtonActionPerformed(evt);
            }
        }
        );

        gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints2.weightx = 0.2;
        gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 10);
        add(createFieldMappingButton, gridBagConstraints2);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jPanel1.setBorder(new javax.swing.border.TitledBorder(CFM_BORDER));
        java.awt.GridBagConstraints gridBagConstraints4;
        ePanel.setMinimumSize(new java.awt.Dimension(200, 100));
        ePanel.setPreferredSize(new java.awt.Dimension(200, 100));
        // The listener is registered before any data exists and stays inert until refresh sets
        // eBeanListenerEnabled.
        addEBeanPanelListener();

        // No gridx or gridy is set, so the bean panel takes the first cell of jPanel1; the mapping
        // panel below it is placed explicitly in row 1.
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.weightx = 0.2;
        gridBagConstraints4.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(ePanel, gridBagConstraints4);

        java.awt.GridBagConstraints gridBagConstraints5;
        mPanel.setMinimumSize(new java.awt.Dimension(400, 200));
        mPanel.setPreferredSize(new java.awt.Dimension(450, 400));
        gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
        // The larger weights let the mapping panel take most of the spare space when the box
        // grows.
        gridBagConstraints5.weightx = 2.0;
        gridBagConstraints5.weighty = 1.0;
        gridBagConstraints5.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(mPanel, gridBagConstraints5);

        java.awt.GridBagConstraints gridBagConstraints6;
        gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.gridwidth = 2;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints6.weightx = 0.1;
        gridBagConstraints6.weighty = 0.6;
        gridBagConstraints6.insets = new java.awt.Insets(0, 5, 0, 5);
        add(jPanel1, gridBagConstraints6);

        java.awt.GridBagConstraints gridBagConstraints7;
        tableGenButton.setMnemonic(TABLE_GEN_SETTINGS_MN.trim().charAt(0));
        tableGenButton.setText(TABLE_GEN_SETTINGS);
        tableGenButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tableGenButtonActionPerformed(evt);
            }
        }
        );

        gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints7.insets = new java.awt.Insets(5, 5, 5, 10);
        add(tableGenButton, gridBagConstraints7);

    }//GEN-END:initComponents

    /**
     * Opens the table generation dialog on sunEjbJar and marks the bundle changed only when the
     * dialog returns true. refresh shows this button only for java-to-database bundles, so
     * descriptor and sunEjbJar are set by then.
     */
    private void tableGenButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tableGenButtonActionPerformed
	TableGenerationSettings tgs = new TableGenerationSettings();
	tgs.setDescriptor(sunEjbJar);
	
	if(tgs.showAsDialog(descriptor.getName())) {
	    descriptor.changed();
	}
        
    }//GEN-LAST:event_tableGenButtonActionPerformed

    /**
     * Runs the create-mappings dialog, seeded with the current JNDI name and the sorted CMP bean
     * names, and on acceptance applies its result and reloads the tab.
     */
    private void createFieldMappingButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_createFieldMappingButtonActionPerformed
        
        CreateFieldMappings cfm = new CreateFieldMappings(mappingContext,
        descriptor, jndiPanel.getJndiName(),
        getBeansVector());
        
        cfm.setSchemaFiles(getSchemaFileList());
        // Writes the typed JNDI name into the descriptor before the dialog opens, even if the
        // dialog is later cancelled.
        setCmpResourceJndiName();
        boolean isGenerateTableSelected = true;
        
        // When the dialog returns true, its result is applied and the loop breaks. Otherwise it
        // reopens only while cfm.isContinueNeeded() is true, so a false return with no continue
        // ends with nothing changed.
        do{
            if(cfm.showAsDialog()){
                
                isGenerateTableSelected = cfm.isGenerateTableSelected();
                
                // Without table generation, each modified class state is attached and loses its
                // dummy version field. An exception stops the loop at that class, leaves the later
                // classes untouched and is only logged.
                if(!isGenerateTableSelected){
                    try{
                        List classStateList = cfm.getModifiedClassStateList();
                        ClassState classState;
                        Iterator iter = classStateList.iterator();
                        
                        for(; iter.hasNext();){
                            classState = (ClassState)iter.next();
                            MappingStrategy.attach(classState);
                            removeDummyVersionField(classState);
                        }
                    } catch(Exception ex){
                        Print.dprint("Error in attaching class state");
                    }
                }
                
                // Reset, then changed, then refresh: this reloads the combo and the shown mapping
                // from the updated descriptor.
                beanMappingPanel.reset();
                descriptor.changed();
                refresh();
                break;
            }
        } while(cfm.isContinueNeeded());
        
    }//GEN-LAST:event_createFieldMappingButtonActionPerformed    
    
    private List getSchemaFileList(){
        // Asks the host editor for the archive entries whose extensions match the database schema
        // extensions.
        return parent.getArchiveContents(SunOneUtilsCMP.DBSCHEMA_EXTENSION_ARRAY);
    }
    
    private void addEBeanPanelListener(){
        
        ItemListener il = new ItemListener(){
            public void itemStateChanged(ItemEvent ev){
                // Ignores events while refresh repopulates the combo, so programmatic selections
                // do not load a mapping twice.
                if(!eBeanListenerEnabled)
                    return;
                // Only SELECTED events are handled; the DESELECTED event for the previous item is
                // dropped.
                if(ev.getStateChange() == ItemEvent.SELECTED){
                    String newBean = (String) ev.getItem();
                    if(newBean.equals(currentSelectedEBean))
                        return; //we dont want selection callback of same bean
                    currentSelectedEBean = newBean;
                    beanMappingPanel.showMappingForBean(currentSelectedEBean);
                }
            }
        };
        eBeanPanel.addListener(il);
    }
    
    
    /**
     * Returns the label for this panel, that is used in the tab label.
     * @return the label
     */
    public String getTabName(){
	return TAB_NAME;
    }
    
    /**
     * Sets the Descriptor.
     * @param obj the Descriptor to edit
     */
    public void setDescriptor(Descriptor obj) {
        
        // Passing the same instance returns early and keeps the current selection, mapping context
        // and panel state.
        if(obj == descriptor){
            return;
        }
        // Any other type clears only descriptor, leaving sunEjbJar and the selection as they were;
        // refresh then shows the disabled state.
        if( !(obj instanceof EjbBundleDescriptor) &&
        !(obj instanceof EjbEntityDescriptor)){
            descriptor        = null;
            return;
        }
        // For an entity, its bundle is edited and the entity's name becomes the combo preselection
        // used by the next refresh.
        if(obj instanceof EjbEntityDescriptor){
            currentSelectedEBean = ((EjbEntityDescriptor)obj).getName();
            descriptor = (EjbBundleDescriptor)DescriptorTools.getBundleDescriptor(obj);
        } else {
            currentSelectedEBean = null;
            descriptor = (EjbBundleDescriptor)obj;
        }
        
        sunEjbJar = (SunEjbJar)
        SunOneUtils.getSunDescriptor(descriptor);
        
        // Creates the EnterpriseBeans element when it is missing, which later code relies on to
        // read or write the CMP resource.
        EnterpriseBeans enterpriseBeans = sunEjbJar.getEnterpriseBeans();
        if (enterpriseBeans == null) {
            enterpriseBeans = new EnterpriseBeans();
            sunEjbJar.setEnterpriseBeans(enterpriseBeans);
        }
        
        mappingContext = null;
	if (mappingContext == null){ //@todo check if the selected xml file changed.
            SunCmpMappings sunCmpMappings = 
	    SunOneUtils.getSunCmpMappings(descriptor);
            
            try{
            	// Builds the context from the bundle's stored sun-cmp-mappings.
            	mappingContext = SunOneUtilsCMP.getMappingContext(
                        	sunCmpMappings, descriptor);
		
		// Keep this mapping context registered for the descriptor, so that
		// later saving uses the same instance instead of a freshly built one.
                SunOneUtilsCMP.setExistingMappingContext(descriptor, mappingContext);
                
            } catch(Exception ex){
                // A failure leaves descriptor null, so the next refresh disables the tab instead
                // of showing stale data.
                Print.dprint("Exception in getMappingContext");
                Print.dprintStackTrace("Exception: " + ex);
                descriptor = null;
                return;
            }
            
        }
        currentSelectedPrimaryTable = null;	//so that we have fresh refresh
        // The mapping panel gets the new context and schema list here, before refresh asks it to
        // show a bean.
        beanMappingPanel.setMappingContext(mappingContext, descriptor);        
        beanMappingPanel.setSchemaFiles(getSchemaFileList());
    }
    
    /**
     * Collects the display names of CMP entity beans only, in natural string order. For example,
     * CMP beans named Order and Account plus a session bean give [Account, Order]. The names are
     * returned as a Vector for the combo and the dialog.
     */
    private Vector getBeansVector(){
        descriptor.getEjbs();
        EjbDescriptor ejb;
        ArrayList beansVector = new ArrayList();
        for(Iterator itr= descriptor.getEjbs().iterator(); itr.hasNext();){
            ejb = (EjbDescriptor)itr.next();
            if(ejb instanceof EjbCMPEntityDescriptor)
                beansVector.add(ejb.getDisplayName());
        }
        Collections.sort(beansVector);
        return new Vector(beansVector);
    }
    /**
     * Used to refresh the display and state of the tab.
     */
    public void refresh(){
        
        // Without a bundle, every control is cleared or disabled and nothing else is read.
        if (descriptor == null){
            jndiPanel.setJndiName("");
            eBeanPanel.initEnterpriseBeanComboBox(null, null);
            createFieldMappingButton.setEnabled(false);
            tableGenButton.setEnabled(false); //enable this ONLY when java2db ...
            beanMappingPanel.disableAll();
            
            return;
        }
        createFieldMappingButton.setEnabled(true);
        
        beanMappingPanel.reset();
        // getEnterpriseBeans is non-null because setDescriptor created it. A missing CmpResource
        // shows as an empty name.
        CmpResource cmpResource = sunEjbJar.getEnterpriseBeans().getCmpResource();
        String jndiName = (cmpResource == null) ? "" : cmpResource.getJndiName();
        jndiPanel.setJndiName(jndiName);
        
        // The listener is off while the combo is refilled with currentSelectedEBean preselected,
        // then switched back on.
        eBeanListenerEnabled = false;
        eBeanPanel.initEnterpriseBeanComboBox(getBeansVector(), currentSelectedEBean);
        eBeanListenerEnabled = true;
        // For java-to-database bundles the table button is shown and a generated schema name is
        // ensured; otherwise the button is hidden and the Generated_Schema_Name attribute is
        // removed.
        if(SunOneUtilsCMP.isJavaToDB(descriptor)){
            tableGenButton.setVisible(true);
            tableGenButton.setEnabled(true);
            
            //if no generated schema name is set yet, set it in descriptor
            String genSchemaName = SunOneUtilsCMP.getGeneratedSchemaName(descriptor);
            if(genSchemaName == null){
                // The name is derived from the model of the registered mapping context. If no
                // context is registered, nothing is set and the next refresh tries again.
                MappingContext mc = SunOneUtilsCMP.getExistingMappingContext(descriptor);
                if (mc != null){
                    SunOneUtilsCMP.setGeneratedSchemaName(descriptor, mc.getModel());
                }
            }
        } else {
            tableGenButton.setVisible(false);
            descriptor.removeExtraAttribute("Generated_Schema_Name");
        }
        // The combo's actual selection replaces the preselection; it is null when the combo has no
        // entries, which disables the mapping panel.
        currentSelectedEBean = eBeanPanel.getEnterpriseBeanName();
        if(currentSelectedEBean == null)
            beanMappingPanel.setEnabled(false);
        else{
            boolean hasMapping = beanMappingPanel.showMappingForBean(currentSelectedEBean);
            // The default JNDI name is applied only when the bean has no mapping and the field is
            // blank after trimming.
            if(!hasMapping && jndiPanel.getJndiName().trim().equals("")){
                jndiPanel.setJndiName(DEFAULT_CMP_JNDI);
            }
        }
    }
    
    /**
     * Removes one version field from both the mapping class element and the persistence class
     * element, matching the latter by name, unless the class's consistency level keeps it.
     */
    private void removeDummyVersionField(ClassState classState) throws ModelException{
        
        MappingClassElement mce = classState.getMappingClassElement();
        
        // The version field is kept only if the consistency level of the
        // class is set to version consistency.
        if(16 == mce.getConsistencyLevel())
            return;
        
        List versionFields = new ArrayList();
        for(Iterator iterator = mce.getFields().iterator(); iterator.hasNext();){
            MappingFieldElement nextField = (MappingFieldElement) iterator.next();
            if(nextField.isVersion()){
                versionFields.add(nextField);
            }
        }
        
        // Only the first version field found is removed; a class with none is left unchanged.
        if(!versionFields.isEmpty()){
            MappingFieldElement versionField = (MappingFieldElement) versionFields.get(0);
            PersistenceClassElement pce = classState.getPersistenceClassElement();
            mce.removeField(versionField);
            pce.removeField(pce.getField(versionField.getName()));
        }
    }
    
    /**
     * With showErrors true, attaches every edited class state, writes the registered mapping
     * context back as the descriptor's sun-cmp-mappings and stores the JNDI name. With false it
     * only resets the mapping panel. The result is always true; errors are just logged.
     */
    public boolean validateEntries(boolean showErrors) {
        Print.dprint("validateEntries ----" + showErrors);
        
        if(descriptor == null)
            return true;
        
        if(showErrors){
            Map classStateMap = beanMappingPanel.getAllEditedClassState();
            
            ClassState classState;
            Iterator iter = classStateMap.values().iterator();
            try{
                for(; iter.hasNext();){
                    classState = (ClassState)iter.next();
                    MappingStrategy.attach(classState);
                    
                    removeDummyVersionField(classState);
                }
            } catch(Exception ex){
                Print.dprintStackTrace("Error in attaching classState", ex);
            }
            // When no mapping context is registered for the bundle, the stored mappings are not
            // rewritten.
            MappingContext mc = SunOneUtilsCMP.getExistingMappingContext(descriptor);
            if(null != mc)
            SunOneUtils.setSunCmpMappings(descriptor, SunOneUtilsCMP.getSunCmpMappings(mc, descriptor));
            setCmpResourceJndiName();
        } else {
            beanMappingPanel.reset();
        }
        return true;
    }
    
    /**
     * Only an exact empty string removes the CmpResource element; any other value, blank ones
     * included, is stored, creating the element if needed. The bundle is marked changed in both
     * cases.
     */
    private void setCmpResourceJndiName(){
        String jndiName = jndiPanel.getJndiName();
        if (jndiName.equals("")) {
            sunEjbJar.getEnterpriseBeans().setCmpResource(null);
        } else {
            CmpResource cmpResource = sunEjbJar.getEnterpriseBeans().getCmpResource();
            if (cmpResource == null) {
                cmpResource = new CmpResource();
                sunEjbJar.getEnterpriseBeans().setCmpResource(cmpResource);
            }
            cmpResource.setJndiName(jndiName);
        }
        
        descriptor.changed();
    }
    
}
