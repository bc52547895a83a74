/*
 * A modal dialog that lets the user choose which of a web bundle's security roles one security
 * constraint authorizes. The list is filled from the descriptor's security roles when the dialog
 * is built. OK builds a new authorization constraint from the current selection, installs it on
 * the security constraint, marks the descriptor changed and hides the dialog. Cancel hides it
 * without touching the constraint. Edit Roles opens a RolesDialog on the same descriptor and then
 * reloads the list so that roles added or removed there show up.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.AuthorizationConstraintImpl;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.DeployToolActions;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.help.CSH;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

class RolePicker extends JDialog {

    private static final LocalStringManagerImpl localStrings = new LocalStringManagerImpl(RolePicker.class);

    private static String helpSetMapID = "WWAuthConstraint";

    /**
     * JList defaults to multiple-interval selection, so several roles can be picked at once.
     */
    private JList list = new JList();
    private WebBundleDescriptor descriptor;
    /**
     * Rebuilt on each OK press; holds the roles chosen on that press.
     */
    AuthorizationConstraintImpl aci;
    /**
     * The constraint that OK writes to. It is supplied by the caller and never reassigned.
     */
    SecurityConstraintImpl sc;

    RolePicker(Frame owner, WebBundleDescriptor descriptor, SecurityConstraintImpl sci) {
        super(owner,true);
        super.dialogInit();
        // Associates the dialog with the WWAuthConstraint help topic for context-sensitive help.
        CSH.setHelpIDString(this, helpSetMapID);

        // List entries are SecurityRoleDescriptor objects drawn by SecurityListCellRenderer.
        list.setCellRenderer(new SecurityListCellRenderer());
        this.descriptor = descriptor;
        sc = sci;

        setTitle(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.chooserolesfrom", "Choose Authorized Roles"));
        DefaultListModel dlm = new DefaultListModel();
        // Roles appear in the order the descriptor enumerates them. None are pre-selected, so the
        // roles sc already authorizes are not shown as selected.
        Enumeration e = descriptor.getSecurityRoles();
        while (e.hasMoreElements()) {
            SecurityRoleDescriptor srd = (SecurityRoleDescriptor) e.
                                         nextElement();
            dlm.addElement(srd);
        }
        list.setModel(dlm);

        JPanel panel = new JPanel();
        JButton okButton;
        JButton cancelButton;
        JButton helpButton;

        panel.setLayout(new BorderLayout());
        panel.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
        // With these BorderLayout string constraints the list fills the center and the buttons go
        // to the east side.
        panel.add("Center", new JScrollPane(list));
        okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {

                // A fresh constraint on each press means the selection replaces, rather than adds
                // to, any roles authorized before.
                aci = new AuthorizationConstraintImpl();
                // With nothing selected the array is empty, and sc gets a constraint with no
                // roles.
                Object[] securityRoles = list.getSelectedValues();
                for (int i = 0; i < securityRoles.length; i++) {
                    aci.addSecurityRole(
                        (SecurityRoleDescriptor) securityRoles[i]);
                }
                sc.setAuthorizationConstraint(aci);
                // descriptor.changed is reached only through OK, never through Cancel or Edit
                // Roles.
                changed(); // notify app that role mapping is changed
                setVisible(false);
            }
        });
        cancelButton = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.cancelbutton", "Cancel"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                setVisible(false);
            }
        });
	helpButton = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.helpbutton", "Help"));

	DeployToolActions.
	    enableHelpOnButton(helpButton,
			       helpSetMapID);

        // edit roles
        JButton editRolesPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.rolebutton", "Edit Roles"));
        editRolesPB.setMnemonic('E');
        editRolesPB.setActionCommand("Edit Roles");
        editRolesPB.addActionListener(new ActionListener() {
                                          public void actionPerformed(ActionEvent ae){
                                              editRolesAction();
                                              // rebuild the list so we can
                                              // correctly display the roles
                                              // just created/deleted
                                             DefaultListModel dlm = new DefaultListModel();
                                             // The roles are re-read from the descriptor after
                                             // editRolesAction returns; installing a new model
                                             // also clears the current selection.
                                             Enumeration e = getSecurityRoles();
                                             while (e.hasMoreElements()) {
                                                 SecurityRoleDescriptor srd = (SecurityRoleDescriptor) e.
                                                     nextElement();
                                                 dlm.addElement(srd);
                                             }
                                             list.setModel(dlm);

                                          }
                                      });

        JPanel buttonPanel = new JPanel();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        buttonPanel.setLayout(gbl);

        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        // RELATIVE gridy with gridx 0 stacks the buttons top to bottom in the order they are
        // added: OK, Cancel, Edit Roles, Help.
        c.gridy = GridBagConstraints.RELATIVE;
        c.insets = new Insets(5,5,5,5);

        gbl.setConstraints(okButton, c);
        gbl.setConstraints(cancelButton, c);
         gbl.setConstraints(editRolesPB, c);
        gbl.setConstraints(helpButton, c);

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(editRolesPB);
        buttonPanel.add(helpButton);
        panel.add("East", buttonPanel);
        getContentPane().add(panel);

    }

    void changed(){
        descriptor.changed();
    }

    /**
      * open the roles dialog to edit the security roles of the web descriptor
      *
      */
    private void editRolesAction() {
        // Looks for an enclosing JFrame among the dialog's ancestors. getAncestorOfClass returns
        // null if there is none, and RolesDialog then gets a null owner.
        Frame frame = (Frame) SwingUtilities.getAncestorOfClass(JFrame.class, this);
        RolesDialog rolesDialog = new RolesDialog(frame, true);
        // Shares the same descriptor, so role changes made there are what getSecurityRoles reads
        // afterwards.
        rolesDialog.setObject(descriptor);
        rolesDialog.setLocationRelativeTo(this);
        rolesDialog.setVisible(true);
    }

    private Enumeration getSecurityRoles() {
        return descriptor.getSecurityRoles();
    }
}
