/*
 * Preferences panel that chooses a deployment platform and edits its deployment manager URIs. A
 * combo box holds DeploymentPlatform objects. Selecting one loads that platform's ManagerURI list
 * into a one-column PreferenceTable, whose record handler reads and writes each URI and whose new
 * rows are created by the selected platform. refreshConfig fills the combo box from
 * DeploymentPlatform.getPlatforms, so it has to run before the table shows anything. commitConfig
 * stores the combo model back as the platform list and notifies the server manager.
 */
package com.sun.enterprise.tools.deployment.ui.pref;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class DeployManagerPreferences extends UITitledBox implements
        PreferencePanel {

        private final static boolean USE_COMBO_BOX = true;

          private static LocalStringManagerImpl localStrings =
                  new LocalStringManagerImpl(DeployManagerPreferences.class);

          protected static String DEP_PLATFORM =
                  localStrings.getLocalString(
                      "ui.deploymanagerpreferences.platform.combo_title",
                      "Deployment Platform:");

          protected static String DEP_PLATFORM_COLUMN_TITLE =
                  localStrings.getLocalString(
                      "ui.deploymanagerpreferences.platform.column_title",
                      "Deployment Platform");

          protected static String DEP_URIS_BOX_TITLE =
                  localStrings.getLocalString(
                      "ui.deploymanagerpreferences.uri.box_title",
                      "Deployment Manager URIs");

          protected static String DEP_URIS_COL_URI =
                  localStrings.getLocalString(
                      "ui.deploymanagerpreferences.uri.column0_title",
                      "Deployment Manager URI");

          protected static String DEP_URIS_SET_DEFAULT =
                  localStrings.getLocalString(
                      "ui.deploymanagerpreferences.uri.set_default",
                      "Set Default");

          // data
          private Vector depMgrs = null;

          // elements in the deployment manager preferences panel
          private UITitledComboBox platformName = null;
          private PreferenceTable platformTable = null;
          private PreferenceTable uriTable = null;
          
          public DeployManagerPreferences(String nodeTitle) {

              super(nodeTitle, true);

              // deployment platforms
              platformName = new UITitledComboBox(DEP_PLATFORM, false);
              // Each selection change reloads the URI table for the new platform.
              platformName.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(ActionEvent ae) {
                       DeploymentPlatform dp = getSelectedPlatform();
                       showDeploymentManagerURIs(dp);
                  }
              });
              // A copy is used so that zero weight and horizontal fill apply only to the combo
              // box, not to the table added later with the shared constraints.
              GridBagConstraints gbc = getGBConstraintsCopy();
              gbc.weighty = 0;
              gbc.fill = GridBagConstraints.HORIZONTAL;
              add(platformName, gbc);

              // manager uris
              uriTable = new PreferenceTable(DEP_URIS_BOX_TITLE,
                  true, null, new String[] {DEP_URIS_COL_URI});
              uriTable.setRecordHandler(new PreferenceTable.PrefRecordHandler() {
                public boolean isColumnEditable(Object ref, int col) {
                    return true;
                }
                // Only column 0 of a ManagerURI row has a value, and anything else shows as "".
                public Object getColumnValue(Object ref, int col) {
                    if ((ref instanceof DeploymentPlatform.ManagerURI) && col == 0) {
                        return ((DeploymentPlatform.ManagerURI)ref).getURI();
                    }
                    return "";
                }
                public void setColumnValue(Object ref, int col, Object value) {
                    if ((ref instanceof DeploymentPlatform.ManagerURI) && col == 0) {
                        // Edited text is normalised before it is stored. value must be non-null.
                        String v = DeploymentPlatform.NormalizeDefaultURI(value.toString());
                        ((DeploymentPlatform.ManagerURI)ref).setURI(v);
                    }
                }
              });
              uriTable.setNewRecordTemplate(new PreferenceTable.PrefNewRecord() {
                  public Object newRecord() {
                      DeploymentPlatform p = getSelectedPlatform();
                      // A new row gets an empty URI from the selected platform, or is null when no
                      // platform is selected.
                      return (p != null) ? p.newManagerURI("") : null;
                  }
              });
              uriTable.setRestartRequired(false);
              uriTable.addEditButtons(13);
              uriTable.addSelectionEnabledButton(
                  new UIButton(DEP_URIS_SET_DEFAULT, 
                      new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            setDefaultManagerURI();
                        }
                      } ));
              uriTable.setClearWhenDisabled(true);

              // Changes the shared constraints, so the table is added with 5 pixels of space above
              // it.
              getGBConstraints().insets.top = 5;
              addWithGBConstraints(uriTable);
          }


          private DeploymentPlatform getSelectedPlatform() {
              return (DeploymentPlatform)(platformName.getSelectedItem());
          }

          private void showDeploymentManagerURIs(DeploymentPlatform platform) {
              // Clears the selection first so that no row stays selected from the previous
              // platform's list.
              uriTable.clearSelection();
              uriTable.setConfigData(
                  (platform != null) ? platform.getManagerURIList() : null);
          }

          /**
           * Makes the selected row's URI the platform's default and reloads the list. It then
           * reselects by value rather than by index, so the same URI stays selected even if its
           * row moved.
           */
          private void setDefaultManagerURI () {
              DeploymentPlatform dp = getSelectedPlatform();
              DeploymentPlatform.ManagerURI mu = (DeploymentPlatform.ManagerURI)uriTable.getSelectedRowObject();
              if ((dp != null) && (mu != null)) {
                  dp.setDefaultURI(mu.getURI());
                  showDeploymentManagerURIs(dp);
                  uriTable.selectRowWithValue(0, mu.getURI());
              }
          }

          public void refreshConfig() {
              platformName.setModel(DeploymentPlatform.getPlatforms());
              // The table is enabled only when a platform is selected, for example not when the
              // platform list is empty.
              uriTable.setEnabled(getSelectedPlatform() != null);
              showDeploymentManagerURIs(getSelectedPlatform());
          }

          /**
           * Returns false in every case, since changed is never set.
           */
          public boolean commitConfig() {
              boolean changed = false;
              DeploymentPlatform.setPlatforms(ListTools.toList(platformName.getModel()));
              // Notifies server-change listeners after the platform list is replaced.
              DT.getServerManager().fireServerChangedNotification(null);
              return changed;
          }

}
