package com.sun.enterprise.tools.deployment.ui.cmp;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.common.cmp.ui.MappingEvaluator;
import com.sun.enterprise.tools.common.cmp.ui.SunOneUtilsCMP;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Inspector pane that hosts a CMP panel
 */

public class CmpInspectorPane extends InspectorPane {
    
    // localized strings

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(CmpInspectorPane.class);
        
    public static final String DEFAULT_TABNAME = localStrings.getLocalString(
    "ui.cmpinspectorpane.default_tabname",
    "[CMP Database]");
    
    /**
     * The selected node is not used; every call builds a fresh pane hosting a CmpSettingsPanel.
     */
    public static InspectorPane newInspectorPane(String selectedNode) {
        return new CmpInspectorPane();
    }

  /**
   * Returns the helpId for the panel
   */
    public String getHelpID() {
        return("Cmp");
    }
    
    /**
     * Sets the tab name of the inspector
     *
     * @param newName is the new label on the tab
     */
    public void setTabName(String newName) {
	this.tabName = newName;
    }

    /**
     * Returns the tab name of the hosted CMP panel, or this pane's own
     * tab name if no CMP panel is set
     *
     * @return is the name as it should appear on the inspector tab
     */
    public String getTabName() {
        // The hosted CmpPanel's name takes precedence over any name set through setTabName.
        if (cmpPanel instanceof CmpPanel)
            return ( (CmpPanel)cmpPanel).getTabName();
        else 
            return tabName != null ? tabName : DEFAULT_TABNAME;
    }

    /** return the Descriptor class for this Inspector
     */           
    public Class getDescriptorClass() {
	return Descriptor.class;
    }   

    /** returns the base Descriptor for this Inspector
     * See also getDescriptorClass()
     */      
    public Descriptor getDescriptor() {
	return descriptor;
    }
	
    /** set the base Descriptor of this Inspector
     * this might be a subtype of the class returned by getDescriptorClass()
     * @param d the new descriptor
     */
    public void setDescriptor(Descriptor d) {
        // Skipping an unchanged descriptor keeps the hosted panel from reloading its state on a
        // repeated set.
        if (descriptor != d) {
            descriptor = d;

            // A hosted component that is not a CmpPanel keeps no descriptor, so only this pane
            // records it.
            if (cmpPanel instanceof CmpPanel)
                ( (CmpPanel) cmpPanel).setDescriptor( d );
        }
    }
    
    private CmpInspectorPane() {
        // The layout must run first because setCmpPanel adds into cmpBox, which is created there.
        initializeLayout();
        setCmpPanel(new CmpSettingsPanel(this));
    }
    
    private void initializeLayout() {
        GridBagConstraints c=new GridBagConstraints();

        setLayout(new GridBagLayout());
        cmpBox = new UITitledBox(null,false);  
	    
        // Equal weights with BOTH fill let the single box take all extra space in both directions.
        c.weightx = .5;
        c.weighty = .5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        add(cmpBox, c);
    }

    public void refresh() {
        if (cmpPanel instanceof CmpPanel) {
            // Assumes the bundle descriptor of the current descriptor is an EjbBundleDescriptor;
            // any other bundle type fails this cast, and a null descriptor leaves d null for the
            // next line.
            EjbBundleDescriptor d = (EjbBundleDescriptor)   
                DescriptorTools.getBundleDescriptor(getDescriptor());
            ClassLoader cl = d.getClassLoader();            
            List errors = MappingEvaluator.evaluate(cl,
                                                    SunOneUtils.getSunCmpMappings(d));

            // Runs after evaluation so the schema warning is shown in the same dialog as any
            // mapping errors; it relies on the list returned by evaluate accepting additions.
            if(!SunOneUtilsCMP.isSchemaSpecified())
                errors.add(localStrings.getLocalString(
                "ui.cmpinspectorpane.warning_cant_display_mappings",
                "Warning - Cannot Display Mappings\n" +
                "You have existing mappings that were created without capturing database meta data,\n" +
                "and therefore, could not be displayed in the Field Mappings table.\n" +
                "The existing mappings are still deployable and may continue to be used."));

            int optionVal = JOptionPane.YES_OPTION;
            // The dialog is informational only: the hosted panel is refreshed whether or not
            // errors were found.
            if (errors.size() > 0) {
                JOptionPane.showMessageDialog
                    (this,
                     UIUtils.constructMessage(errors),
                     "Packaging Warning", JOptionPane.WARNING_MESSAGE);
            }

            ((CmpPanel)cmpPanel).refresh();
        }
    }
    
    public boolean validateEntries(boolean displayErrors) {
        // With no CmpPanel hosted there is nothing to validate, so entries count as valid.
        if (cmpPanel instanceof CmpPanel) {
            boolean ret = ((CmpPanel) cmpPanel).validateEntries(displayErrors);
            return ret;
        }
        return true;
    }
    
    /**
     * Removes the previous panel first so the titled box holds exactly one hosted component at a
     * time.
     */
    public void setCmpPanel(Component newPanel) {
        if (cmpPanel != null)
            cmpBox.remove(cmpPanel);
        
        cmpPanel = newPanel;

        cmpBox.addWithGBConstraints(cmpPanel);
    }
    
    private String tabName = null;
    private Descriptor descriptor = null;
    private Component cmpPanel = null;
    private UITitledBox cmpBox = null;
}
