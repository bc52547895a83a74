/*
 * Shows a prompt saying a server instance's configuration changed and offers two choices: apply
 * the manual configuration or overwrite it. The constructor looks up the ServerInstanceBean by
 * instance name and builds two labels and two buttons in this JDialog's content pane. It then
 * wraps that pane in a DialogDescriptor and shows an IDE-created dialog sized to fit. Each button
 * starts one worker thread (ManualConfigThread or OverwriteConfigThread) and disables both
 * buttons. On success the thread rewrites jLabel2, which is package-visible so those threads can
 * reach it.
 */
package com.meltatra.ias.tools.forte.server;

import com.meltatra.ias.tools.forte.globalsettings.IasGlobalOptionsSettings;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class ConfigXml
        extends JDialog
        implements java.awt.event.ActionListener {
    private JPanel jPanel1;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    JLabel jLabel2;

    /**
     * The server bean is looked up first because the heading text and both button listeners need
     * it. initComponents also shows the dialog, so it runs before initAccessibility.
     */
    public ConfigXml(Dialog parent, boolean modal, String serv_inst) {

        ServerInstanceBean server = (ServerInstanceBean) IasGlobalOptionsSettings.getSingleton()
                .getServerInstanceBean(serv_inst);
        initComponents(server, modal);
        initAccessibility();
        HelpCtx.setHelpIDString(this.getRootPane(), "S1_instance.html");
    }

    private void initComponents(final ServerInstanceBean server, boolean modal) {

        jPanel1 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        // Sums the two buttons' enlarged widths, is raised to the widest label if that is wider,
        // and becomes the dialog width.
        double totalwidth = 0.0;

        setTitle(NbBundle.getMessage(ConfigXml.class, "TTL_ConfigXml"));
        jPanel1.setLayout(new FlowLayout());

        jPanel1.setPreferredSize(new java.awt.Dimension(200, 50));
        jButton1.setText(NbBundle.getMessage(ConfigXml.class, "LBL_ConfigXmlApply"));
        Dimension di = jButton1.getPreferredSize();
        // Each button's preferred size grows by 2 pixels in both directions, and the grown width
        // is what counts toward totalwidth.
        di.setSize(di.getWidth() + 2, di.getHeight() + 2);
        totalwidth += di.getWidth();
        jButton1.setPreferredSize(di);
        jButton1.setBorder(new BevelBorder(BevelBorder.RAISED));
        // The mnemonic is the first character of the bundle entry, so that entry must be
        // non-empty.
        jButton1.setMnemonic(NbBundle.getMessage(ConfigXml.class, "LBL_ConfigXmlApply_Mnemonic").charAt(0));

        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                // The work starts first, then both buttons are disabled, so each dialog runs at
                // most one of the two choices.
                jButton1ActionPerformed(evt, server);
                jButton1.setEnabled(false);
                jButton2.setEnabled(false);
            }
        });

        jPanel1.add(jButton1);
        jButton2.setText(NbBundle.getMessage(ConfigXml.class, "LBL_ConfigXmlDiscard"));
        jButton2.setMnemonic(NbBundle.getMessage(ConfigXml.class, "LBL_ConfigXmlDiscard_Mnemonic").charAt(0));
        Dimension di2 = jButton2.getPreferredSize();

        di2.setSize(di2.getWidth() + 2, di2.getHeight() + 2);
        jButton2.setPreferredSize(di2);
        totalwidth += di2.getWidth();
        jButton2.setBorder(new BevelBorder(BevelBorder.RAISED));

        jButton2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                jButton2ActionPerformed(evt, server);
                jButton2.setEnabled(false);
                jButton1.setEnabled(false);
            }
        });

        jPanel1.add(jButton2);
        this.getContentPane().add(jPanel1, BorderLayout.SOUTH);

        // The server name is passed as the only format argument to the bundle message. The same
        // formatted text is reused as the label's accessible name and description.
        jLabel1.setText(java.text.MessageFormat.format(NbBundle.getMessage(ConfigXml.class, "Msg_ConfigXmlChanged"), new Object[]{server.getName()}));
        jLabel1.getAccessibleContext().setAccessibleName(java.text.MessageFormat.format(NbBundle.getMessage(ConfigXml.class, "Msg_ConfigXmlChanged"), new Object[]{server.getName()}));
        jLabel1.getAccessibleContext().setAccessibleDescription(java.text.MessageFormat.format(NbBundle.getMessage(ConfigXml.class, "Msg_ConfigXmlChanged"), new Object[]{server.getName()}));

        // Style 0 is plain; the heading uses size 17 and the choices label size 16.
        jLabel1.setFont(new java.awt.Font("Dialog", 0, 17));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setBorder(new EmptyBorder(new java.awt.Insets(1, 1, 1, 1)));
        this.getContentPane().add(jLabel1, BorderLayout.NORTH);

        jLabel2.setText(NbBundle.getMessage(ConfigXml.class, "Msg_ConfigXmlChoices"));
        jLabel2.setFont(new java.awt.Font("Dialog", 0, 16));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setBorder(new EmptyBorder(new java.awt.Insets(1, 1, 1, 1)));
        this.getContentPane().add(jLabel2, BorderLayout.CENTER);

        jButton1.setEnabled(true);
        jButton2.setEnabled(true);

        HelpCtx.setHelpIDString(this.getRootPane(), "S1_instance.html");
        // The descriptor wraps this JDialog's content pane, so the components built above appear
        // inside the IDE-created dialog d. It uses the default option set, OK as the initial
        // value, help taken from the pane, and no button listener.
        DialogDescriptor dd = new DialogDescriptor(this.getContentPane(), org.openide.util.NbBundle.getMessage(ConfigXml.class, "TTL_ConfigXml"),
                modal, DialogDescriptor.DEFAULT_OPTION, NotifyDescriptor.OK_OPTION, DialogDescriptor.DEFAULT_ALIGN, HelpCtx.findHelp(this.getContentPane()), null);

        this.getContentPane().requestFocus();

        Dialog d = TopManager.getDefault().createDialog(dd);

        d.getAccessibleContext().setAccessibleName(NbBundle.getMessage(ConfigXml.class, "TTL_ConfigXml"));
        d.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(ConfigXml.class, "ACSD_ConfigXml"));
        // Example: buttons of 80 and 90 pixels become 82 and 92, so totalwidth is 174. A 300-pixel
        // heading raises it to 300, and the margin below makes the dialog 350 pixels wide.
        if (totalwidth < (jLabel1.getPreferredSize()).getWidth()) {
            totalwidth = (jLabel1.getPreferredSize()).getWidth();
        }
        if (totalwidth < (jLabel2.getPreferredSize()).getWidth()) {
            totalwidth = (jLabel2.getPreferredSize()).getWidth();

        }

        totalwidth+=50;

        // Only the width depends on content; the height is fixed at 250 and the position at screen
        // point 450,450.
        d.setSize((int) totalwidth, 250);
        d.setLocation(450, 450);
        // For a modal dialog this call blocks until the dialog closes, so the constructor's later
        // steps run only after that.
        d.setVisible(true);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt, ServerInstanceBean server) {

        try {
            // Only failures while creating or starting the thread reach this handler and show the
            // generic error. Failures inside the server call are reported by the thread itself.
            ManualConfigThread t = new ManualConfigThread(this, server);

            t.start();
        } catch (Exception e) {
            TopManager.getDefault().setStatusText(NbBundle.getMessage(ConfigXml.class, "Err_ConXml"));
        }
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt, ServerInstanceBean server) {

        try {
            // Same flow as the apply path, but starts OverwriteConfigThread.
            OverwriteConfigThread t = new OverwriteConfigThread(this, server);

            t.start();
        } catch (Exception e) {
            TopManager.getDefault().setStatusText(NbBundle.getMessage(ConfigXml.class, "Err_ConXml"));
        }
    }

    /**
     * Each button and the choices label get their visible bundle text as both accessible name and
     * description. The JDialog's own context gets the title and the ACSD description, set
     * separately from dialog d.
     */
    public void initAccessibility() {

        jButton1.getAccessibleContext().setAccessibleName(NbBundle.getMessage(ConfigXml.class, "LBL_ConfigXmlApply"));
        jButton1.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(ConfigXml.class, "LBL_ConfigXmlApply"));
        jButton2.getAccessibleContext().setAccessibleName(NbBundle.getMessage(ConfigXml.class, "LBL_ConfigXmlDiscard"));
        jButton2.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(ConfigXml.class, "LBL_ConfigXmlDiscard"));
        jLabel2.getAccessibleContext().setAccessibleName(NbBundle.getMessage(ConfigXml.class, "Msg_ConfigXmlChoices"));
        jLabel2.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(ConfigXml.class, "Msg_ConfigXmlChoices"));

        getAccessibleContext().setAccessibleName(NbBundle.getMessage(ConfigXml.class, "TTL_ConfigXml"));
        getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(ConfigXml.class, "ACSD_ConfigXml"));

    }

    private void closeDialog() {

        setVisible(false);
        dispose();
    }

    /**
     * Hides and disposes the dialog.
     **/
    public void actionPerformed(ActionEvent ap) {

        setVisible(false);
        dispose();
    }

}
