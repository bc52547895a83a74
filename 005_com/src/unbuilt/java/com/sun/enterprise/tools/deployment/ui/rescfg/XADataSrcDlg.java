/*
 * Modal dialog that collects a datasource object class name and a JNDI name. Editing the class
 * field fills in a default JNDI name of "jndi/" plus the simple class name while the JNDI field is
 * empty. OK requires both values to be non-empty, copies them into className and jndiName and sets
 * the Ok flag, and Cancel or closing the window clears that flag. Callers read isOk,
 * getDataSrsObjClass and getJndiName once the dialog is hidden.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.tools.deployment.ui.DeployToolActions;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

class XADataSrcDlg extends UIDialog {

    /**
     * Localized strings are keyed by this class; the Class object is loaded once through loadClass
     * and cached in xaDataSrcDlgClass.
     */
    private static LocalStringManagerImpl localStrings =
			new LocalStringManagerImpl(XADataSrcDlg.xaDataSrcDlgClass == null
                                                ? (XADataSrcDlg.xaDataSrcDlgClass =
                                                loadClass("com.sun.enterprise.tools.deployment.ui.rescfg.XADataSrcDlg"))
                                                : XADataSrcDlg.xaDataSrcDlgClass);
    private static String TITLE = localStrings.getLocalString(
        "ui.newxadatasrcdlg.title","New XA Datasource");
    private static String DATASOURCE_CLASS = localStrings.getLocalString(
        "ui.newxadatasrcdlg.datasourceobjectclass","Datasource Object Class:");
   
    private static String JNDI_NAME = localStrings.getLocalString(
        "ui.newxadatasrcdlg.jndiname","JNDI Name:");
    private static String OK = localStrings.getLocalString(
        "ui.configurationdialog.ok","OK");
    private static String CANCEL = localStrings.getLocalString(
        "ui.configurationdialog.cancel","Cancel");
    private static String HELP = localStrings.getLocalString(
        "ui.configurationdialog.help","Help...");
    
    private static String helpSetMapID = "NewXADataSource";
    
    private UITitledTextField srcObjClassField;
    private UITitledTextField jndiField;
    
    /**
     * Copied from the text fields only in okAction; they stay empty until OK is first pressed.
     */
    String className ="";
    String jndiName ="";
    
    /**
     * True only after an OK that passed validation; callers should check isOk before trusting the
     * two getters.
     */
    private boolean Ok =false;
    
    public XADataSrcDlg(Frame parent) {
        super(parent, true);
        initDialog(parent);
    }
    
    private void initDialog(Frame parent) {
        setTitle(TITLE);
        setWindowClosingAction(
            new ActionListener(){
                public void actionPerformed(ActionEvent ae){
                    cancelAction();
                }
            });
        
        GridBagConstraints c = new GridBagConstraints();
        getContentPane().setLayout(new GridBagLayout()); 
        srcObjClassField = new UITitledTextField(DATASOURCE_CLASS,false); 
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 0, 5);
        c.anchor = c.WEST;
        c.fill = c.HORIZONTAL;
        getContentPane().add(srcObjClassField , c);
        // Each update of the class field calls setDefaultJndiValue, which proposes a JNDI name
        // only while the JNDI field is blank.
        srcObjClassField.addUpdateHandler(
                                        new UIComponentUpdateHandler(){
                                            public void updateComponent(javax.swing.JComponent c){
                                                //derive a default JNDI name from the class name
                                                setDefaultJndiValue(); 
                                            }
                                        });
        
        jndiField = new UITitledTextField(JNDI_NAME,false);
        
        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 0.6;
        c.weighty = 0.0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 0, 0);
        c.anchor = c.EAST;
        c.fill = c.HORIZONTAL;
        getContentPane().add(jndiField , c);
        // The empty panel fills column 1 beside the JNDI field, so that field gets about 60
        // percent of the row's spare width (weights 0.6 against 0.4).
        JPanel p = new JPanel();
        c.gridx = 1;
        c.gridy = 1;
        c.weightx = 0.4;
        c.weighty = 0.0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 0, 5);
        c.anchor = c.WEST;
        c.fill = c.HORIZONTAL;
        getContentPane().add(p , c);
        
        //buttons panel
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.insets = new Insets(5, 0, 5, 0);
        c.anchor = c.EAST;
        c.fill = c.HORIZONTAL;
        getContentPane().add(getButtonsPanel(),c);
        
        // Places the dialog 250 pixels right of and 150 below the parent, at a fixed 450 by 150
        // size.
        Rectangle b = parent.getBounds();
        b.x += 250;
        b.y += 150;
        b.width = 450;
        b.height = 150;
        setBounds(b);
        
        setVisible(true);
        refresh();
    }
    
    public JPanel getButtonsPanel(){
        UITitledControlButtonBox buttonsPanel = new UITitledControlButtonBox(null,false);
        buttonsPanel.setControlButtonLocation(15);
        // OK button
        JButton btnOK = new JButton(OK);
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                    okAction();
            }
        });
        buttonsPanel.getGBConstraints().anchor = GridBagConstraints.EAST;
        buttonsPanel.addControlButton(btnOK);
        // Cancel button
        JButton btnCancel = new JButton(CANCEL);
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                    cancelAction();
            }
        });
        buttonsPanel.addControlButton(btnCancel);
        // Help button
        JButton btnHelp = new JButton(HELP);
        btnHelp.addActionListener(new ActionListener() {
            // The listener does nothing; help is wired through enableHelpOnButton with
            // helpSetMapID.
            public void actionPerformed(ActionEvent ae) {
            }
        });
        
        buttonsPanel.addControlButton(btnHelp);
        DeployToolActions.enableHelpOnButton(btnHelp,helpSetMapID);
        return buttonsPanel;
    }
    private void okAction() {
        // Both values are copied before validation, so a rejected OK still updates className and
        // jndiName while Ok stays false. The checks are not trimmed, so a value of spaces passes.
        // The class name is checked before the JNDI name.
        className = srcObjClassField.getText();
        jndiName = jndiField.getText();
        if (className.equals("")) {
           UIOptionPane.showWarningDialog(getFrame(),localStrings.getLocalString("ui.newxadatasrcdlg.entervalidclasssinput","Please enter Datasource Object class file."));
            return;
        }
        
        if (jndiName.equals("")) {
            UIOptionPane.showWarningDialog(getFrame(),localStrings.getLocalString("ui.newxadatasrcdlg.entervalidjndiinput","Please enter a JNDI name."));
            return;
        }
        
        Ok = true;
        setVisible(false);
    }
    
    private void cancelAction() {
        // Clears Ok so any values copied by an earlier rejected OK are not treated as accepted.
        Ok = false;
        setVisible(false);
    }
    
    private void setDefaultJndiValue(){
        
        String className = srcObjClassField.getText();
        // lastIndexOf returns -1 when there is no dot, so the substring starts at 0 and keeps the
        // whole name. For example, "com.x.MyXADS" becomes "MyXADS" and the proposed JNDI name is
        // "jndi/MyXADS".
        className =  className.substring(className.lastIndexOf('.') +1,className.length());
        String jndiNm = jndiField.getText();
        // A JNDI name that is already present, whether typed or proposed earlier, is never
        // overwritten.
        if(!className.equals("") && jndiNm.equals(""))
                jndiField.setText("jndi/" +className);
    }
    
    public String getDataSrsObjClass() {
        return className;
    }
    
    public String getJndiName(){
        return jndiName;
    }
    
    
    // searches ancestors for first JFrame object and returns it.
    private Frame getFrame() {
        // Walks the containment chain for a JFrame ancestor to parent the warning dialogs; the
        // result is null when there is none.
        return (javax.swing.JFrame)
                SwingUtilities.getAncestorOfClass(jFrameClass == null
                                                ? (jFrameClass = loadClass("javax.swing.JFrame"))
                                                : jFrameClass, this);
    }
    
    public boolean isOk(){
        return Ok;
    }
    
    
    /**
     * Empties both text fields; it does not touch className, jndiName or Ok.
     */
    public void refresh(){
        srcObjClassField.setText("");
        jndiField.setText("");
    }
    
    public static void main(String args[]) {
        // Opens the dialog over a bare JFrame and exits the JVM when that frame is closed.
        JFrame frm = new JFrame();
        frm.getContentPane().setLayout(new BorderLayout());
        new XADataSrcDlg(frm);
        frm.setSize(300,200);
        frm.addWindowListener(
            new WindowAdapter(){
                public void windowClosing(WindowEvent e){
                    System.exit(0);
                }
            });
        frm.setVisible(true);
    }
    
    /**
     * Caches for the Class objects that loadClass resolves on first use.
     */
    static Class xaDataSrcDlgClass;
    static Class jFrameClass;
    
    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError so the call can be used
     * in the static field initializers.
     */
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
