/*
 * Collects the object class and JNDI name for a new XA datasource in a modal dialog. When the
 * class field fires an action, setDefaultJndiValue proposes a JNDI name from the class's last
 * dotted segment if none has been typed yet. OK accepts only when both fields are non-empty,
 * copies them into className and jndiName, and sets Ok; Cancel or closing the window clears Ok.
 * Because show blocks until the dialog is hidden, the constructor returns only then, and callers
 * read isOk and the getters afterwards.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class XADataSrcDlg extends UIDialog  {
    private static LocalStringManagerImpl localStrings = 
		    new LocalStringManagerImpl(XADataSrcDlg.class);

    private static String TITLE = 
	localStrings.getLocalString("ui.newxadatasrcdlg.title", "New XA Datasource");

    private static String DATASOURCE_CLASS = 
	localStrings.getLocalString("ui.newxadatasrcdlg.datasourceobjectclass", "Datasource Object Class:"); 

    private static String JNDI_NAME = 
	localStrings.getLocalString("ui.newxadatasrcdlg.jndiname", "JNDI Name:"); 

    private static String helpSetMapID = "NewXADataSource";
    private UITitledTextField srcObjClassField;
    private UITitledTextField jndiField;
    /**
     * Captured from the fields in okAction, so they still hold the entered values after refresh
     * empties the fields.
     */
    String className = "";
    String jndiName = "";

    /**
     * True only when the dialog was last closed through a successful okAction.
     */
    private boolean Ok = false;

    public XADataSrcDlg(Frame parent) {
	super(parent, true);
	initDialog(parent);
    }

    private void initDialog(Frame parent) {

	setTitle(TITLE);
	setWindowClosingAction(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
	        cancelAction();
	    }
	});

	GridBagConstraints c = new GridBagConstraints();
	getContentPane().setLayout(new GridBagLayout());

	srcObjClassField = new UITitledTextField(DATASOURCE_CLASS, false);

	c.gridx = 0;
	c.gridy = 0;
	c.weightx = 0.5;
	c.weighty = 0.0;
	c.gridwidth = 2;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 0, 5);
	c.anchor = GridBagConstraints.WEST;
	c.fill = GridBagConstraints.HORIZONTAL;
	getContentPane().add(srcObjClassField, c);

        // Triggers the default JNDI suggestion whenever the class field raises an action event.
        srcObjClassField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ae) {
                setDefaultJndiValue();
            }
        });

	jndiField = new UITitledTextField(JNDI_NAME, false);

	c.gridx = 0;
	c.gridy = 1;
	// The JNDI field takes 0.6 of the spare width and the empty panel beside it takes 0.4, so this
	// field stays narrower than the class field above, which spans both columns.
	c.weightx = 0.6;
	c.weighty = 0.0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 0, 0);
	c.anchor = GridBagConstraints.EAST;
	c.fill = GridBagConstraints.HORIZONTAL;
	getContentPane().add(jndiField, c);

	JPanel p = new JPanel();
	c.gridx = 1;
	c.gridy = 1;
	c.weightx = 0.4;
	c.weighty = 0.0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 0, 5);
	c.anchor = GridBagConstraints.WEST;
	c.fill = GridBagConstraints.HORIZONTAL;
	getContentPane().add(p, c);

	c.gridx = 0;
	c.gridy = 2;
	c.gridwidth = 2;
	c.gridheight = 1;
	c.weightx = 0.5;
	c.weighty = 0;
	c.insets = new Insets(5, 0, 5, 0);
	c.anchor = GridBagConstraints.EAST;
	c.fill = GridBagConstraints.HORIZONTAL;
	getContentPane().add(getButtonsPanel(), c);

	// Offset 250 pixels right of and 150 below the parent's corner, at a fixed 450 by 150 size.
	Rectangle b = parent.getBounds();
	b.x += 250;
	b.y += 150;
	b.width = 450;
	b.height = 150;
	setBounds(b);
	show();

	// Runs only after the modal show returns, so the fields are emptied once the dialog has
	// closed, while the values copied by okAction remain.
	refresh();
    }

    public JPanel getButtonsPanel() {
	UITitledControlButtonBox buttonsPanel = 
		  new UITitledControlButtonBox(null, false);
	buttonsPanel.setControlButtonLocation(15);

        JButton btnOK = UIButton.createOkButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okAction();
            }
        });
	buttonsPanel.getGBConstraints().anchor = GridBagConstraints.EAST;
	buttonsPanel.addControlButton(btnOK);

        JButton btnCancel = UIButton.createCancelButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                cancelAction();
            }
        });
	buttonsPanel.addControlButton(btnCancel);

	JButton btnHelp = new UIHelpButton(helpSetMapID);
	buttonsPanel.addControlButton(btnHelp);
	return buttonsPanel;
    }

    private void okAction() { 

	// Values are stored before validation, so a rejected attempt still leaves them in className
	// and jndiName while Ok is not set.
	className = srcObjClassField.getText();
	jndiName = jndiField.getText();

	// Only the exact empty string is rejected, so text made only of spaces passes; after a warning
	// the method returns with the dialog still open.
	if (className.equals("")) {
	    UIOptionPane.showWarningDialog(getFrame(), 
                     localStrings.getLocalString("ui.newxadatasrcdlg.entervalidclasssinput", 
                                  "Please enter Datasource Object class file."));
	    return;
	}

	if (jndiName.equals("")) {
	    UIOptionPane.showWarningDialog(getFrame(), 
                       localStrings.getLocalString("ui.newxadatasrcdlg.entervalidjndiinput", 
                                  "Please enter a JNDI name."));
	    return;
	}
	    
	Ok = true;
	hide();
    }

    protected void cancelAction() {
	// Cleared so that a close by Cancel or by the window reports false.
	Ok = false;
	hide();
    }

    private void setDefaultJndiValue() {

	String className  = srcObjClassField.getText();
	// Keeps the text after the last dot, so "pkg.sub.XaSource" gives "XaSource". With no dot,
	// lastIndexOf returns -1 and the whole text is kept, while a trailing dot leaves nothing.
	className = className.substring(className.lastIndexOf('.') + 1, className.length());

	String jndiNm = jndiField.getText();
 
	// A JNDI name already typed is never overwritten, and an empty segment suggests nothing; the
	// example above yields "jndi/XaSource".
	if (!className.equals("") && jndiNm.equals(""))	
	    jndiField.setText("jndi/" + className);
    }

    public String getDataSrsObjClass() {
	return className;
    }

    public String getJndiName() {
	return jndiName;
    }

    private Frame getFrame() {
	return UIUtils.getAncestorFrame(this);
    }

    public boolean isOk() {
	return Ok;
    }

    public void refresh() {
	srcObjClassField.setText("");
	jndiField.setText("");
    }
}
