/*
 * Shows a single tab for a deployed application, holding one Undeploy button in the top-left
 * corner. The factory builds the pane for a mode, and the constructor stores that mode before
 * building widgets because the button's enabled state depends on it. setDescriptor keeps only
 * DeployedObjectDescriptor values and then asks the pane to refresh. A click on the button sends
 * undeploy to the held descriptor's deployment module.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.server.DeployedObjectDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * An Inspector that shows general information about a deployed
 * application and lets it be undeployed.
 *
 */

public class DeployedAppGeneralInspector extends InspectorPane {
 
    /**
     * Shared by all instances; the label and tab name below are looked up once, when the class
     * loads, with the quoted text as fallback.
     */
    private static LocalStringManagerImpl localStrings =
            new LocalStringManagerImpl(DeployedAppGeneralInspector.class);
            
    private static String UNINSTALL_LABEL = localStrings.getLocalString(
                "ui.deployedappgeneralinspector.uninstall", "Undeploy");                                 
    private static String TABNAME = 
                localStrings.getLocalString("ui.deployedappgeneralinspector.tabname", "General");
                
    /**
     * Both help IDs are equal, so getHelpID returns "General" in either mode.
     */
    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";                

    private DeployedObjectDescriptor descriptor = null;
 
    public static InspectorPane newInspectorPane(String mode) {
        return new DeployedAppGeneralInspector(mode);
    }  
  
    public String getTabName() {
        return TABNAME;
    }
    
    public String getHelpID() {
        return (isDevelopmentMode() ? wizardHelpID : deployHelpID);
    }
    
    public Class getDescriptorClass() {
        return DeployedObjectDescriptor.class;
    }
      
    public Descriptor getDescriptor() {
        return descriptor;
    }
    
    /**
     * Any other type, null included, clears the held descriptor without a refresh, so a later
     * Undeploy click does nothing.
     */
    public void setDescriptor(Descriptor obj) {
        if(obj instanceof DeployedObjectDescriptor) {
            descriptor = (DeployedObjectDescriptor) obj;
            invokeRefresh();
        } else {
            descriptor=null;
        }
    }

    // Private
    
    private DeployedAppGeneralInspector(final String mode) {
        super();
        // Must come before initializeWidgets, which reads the mode through isDeploymentMode.
        setInspectorMode(mode);
        initializeWidgets();
    }
    
    private void initializeWidgets() {
        final GridBagConstraints c = new GridBagConstraints();

        setLayout(new GridBagLayout());

        final JButton uninstallButton = new UIButton(UNINSTALL_LABEL);
    
        uninstallButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                undeployAction();
            }
        });
        
        // Fixed once at construction; nothing in this class changes it later.
        uninstallButton.setEnabled(isDeploymentMode());
        
            // Row 0
          c.weightx = 0;
          c.weighty = 0;
          c.gridx = 0;
          c.gridy = 0;
          c.gridwidth = 1;
          c.gridheight = 1;
          c.insets = new Insets(5,5,5,5);
          c.fill = GridBagConstraints.NONE;
          c.anchor = GridBagConstraints.NORTHWEST;
          // With zero weights and fill NONE the button keeps its preferred size, and the NORTHWEST
          // anchor holds it at the top-left of its cell.
          add(uninstallButton, c);
    
            // Row 1
          c.weightx = 0.5;
          c.weighty = .5; 
          c.gridx = 0;
          c.gridy = 1;
          c.gridwidth = 1;
          c.gridheight = 1;
          c.insets = new Insets(0,0,0,0);
          c.fill = GridBagConstraints.HORIZONTAL;
          c.anchor = GridBagConstraints.CENTER;

          // Empty fillers carry the weights: this one gives column 0 and row 1 a weight of 0.5,
          // and the next gives column 1 and row 0 the same.
          UIPanel dummyPanel = new UIPanel();
          add(dummyPanel, c);	

            // Column 1
          c.weightx = 0.5;
          c.weighty = .5; 
          c.gridx = 1;
          c.gridy = 0;
          c.gridwidth = 1;
          c.gridheight = 1;
          c.insets = new Insets(0,0,0,0);
          c.fill = GridBagConstraints.VERTICAL;
          c.anchor = GridBagConstraints.CENTER;

          dummyPanel = new UIPanel();
          add(dummyPanel, c);	
      }
                                   
      /**
       * Runs from the button listener on the Swing event thread; the boolean returned by undeploy
       * is not used here.
       */
      private void undeployAction() {
          if (descriptor == null) {
              return;
          }
          descriptor.getDeploymentModule().undeploy();
       }


      public void refresh() {
          if (descriptor == null) {
              return;
          }
      
          // Invalidating and then validating makes the container lay itself out again.
          invalidate();
          validate();
      }      
}
