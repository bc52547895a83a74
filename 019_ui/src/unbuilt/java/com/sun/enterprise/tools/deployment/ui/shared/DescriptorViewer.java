/*
 * Shows the deployment descriptor XML for a descriptor in a read-only text area and can save that
 * text to a file. setDescriptor registers the dialog as a notification listener on the descriptor
 * and calls refresh, and each later notification calls refresh again, so the text follows edits to
 * the descriptor. refresh picks an XML node class by the descriptor's runtime type, renders the
 * document to a string and keeps it in xmlText. saveAsAction writes that cached string rather than
 * a fresh rendering, and the Save As button is enabled only while xmlText is non-null.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.ConnectorNode;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.w3c.dom.Document;

public class DescriptorViewer extends UIDialog 
    implements DescriptorInspector, NotificationListener
{

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(DescriptorViewer.class);

    private static final String TITLE = 
	localStrings.getLocalString("ui.descriptorviewer.title",
				    "Deployment Descriptor Viewer");
    private static final String SAVE_AS =
	localStrings.getLocalString("ui.descriptorviewer.saveas",
				    "Save As...");
    private static final String CLOSE =
	localStrings.getLocalString("ui.descriptorviewer.close",
				    "Close");
    private static final String SAVE_DD =
	localStrings.getLocalString("ui.descriptorviewer.save_descriptor",
				    "Save Deployment Descriptor");

    private Descriptor descriptor = null;
    public Class getDescriptorClass() {
	return Descriptor.class;
    }
    public Descriptor getDescriptor() {
	return descriptor;
    }
    public void setDescriptor(Descriptor d) {
	// The listener is added before refresh, so notifications from this descriptor start driving
	// refresh at once.
	d.addNotificationListener((NotificationListener) this);
	descriptor = d;
	refresh();
    }
    
    private static String helpSetMapID = "DescriptorViewer";

    private UITitledTextArea descriptorText = null;
    private JButton saveAsPB = null;

    private Document xmlDocument = null;
    /**
     * Null when the descriptor type has no matching node or rendering failed; saveAsAction treats
     * null as nothing to save.
     */
    private String xmlText = null;

    private JFileChooser jfc = null;

    public DescriptorViewer(Frame frame) {
	super(frame, false);
	setSize(new Dimension(500,400));
	setTitle(TITLE);
	JPanel contentPane = new JPanel();
	contentPane.setLayout(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	// Text area
	c.gridx = 0; c.gridy = 0;
	c.weightx = 0.5; c.weighty = 0.5;
	c.gridheight = 3; c.gridwidth = 3;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	descriptorText = new UITitledTextArea(null,false);
	descriptorText.setEditable(false);
	// Line wrap is off so that long XML lines are not broken in the display.
	descriptorText.setLineWrap(false);
	contentPane.add(descriptorText,c);
	// Button bar
	UITitledControlButtonBox buttonPanel = 
	    new UITitledControlButtonBox(null,false);
        buttonPanel.setControlButtonLocation(101);
	saveAsPB = new UIButton(SAVE_AS, 'S');
	buttonPanel.addControlButton(saveAsPB);
	saveAsPB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		saveAsAction();
	    }
	});
	JButton closePB = new UIButton(CLOSE, 'C');
	buttonPanel.addControlButton(closePB);
	closePB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		hide();
	    }
	});
	buttonPanel.addControlButton(new UIHelpButton(helpSetMapID));
	c.gridx = 2; c.gridy = 3;
	c.weightx = 0.0; c.weighty = 0.0;
	c.gridheight = 1; c.gridwidth = 1;
	c.anchor = GridBagConstraints.EAST;
	c.fill = GridBagConstraints.NONE;
	contentPane.add(buttonPanel, c);
	super.setContentPane(contentPane);
    }

    private void refresh() {
	// The checks run in this order and the first matching type wins; any other descriptor type
	// gives no document and an empty view.
	if (descriptor instanceof Application) {
	    xmlDocument = ApplicationNode.getDocument((Application)descriptor);
	} else if (descriptor instanceof ApplicationClientDescriptor) {
	    xmlDocument = ApplicationClientNode.getDocument
		((ApplicationClientDescriptor)descriptor);
	} else if (descriptor instanceof EjbBundleDescriptor) {
	    xmlDocument = EjbBundleNode.getDocument
		((EjbBundleDescriptor)descriptor);
	} else if (descriptor instanceof WebBundleDescriptor) {
	    xmlDocument = WebBundleNode.getDocument
		((WebBundleDescriptor)descriptor);
	} else if (descriptor instanceof ConnectorDescriptor) {
	    xmlDocument = ConnectorNode.getDocument
		((ConnectorDescriptor)descriptor);
	} else {
	    xmlDocument = null;
	}
	// Reset before conversion, so a failure in documentToString leaves xmlText null, which clears
	// the text and disables Save As below.
	xmlText = null;
	if (xmlDocument != null) {
	    try {
		xmlText = XMLUtils.documentToString(xmlDocument);
	    } catch (Throwable t) {
		UIUtils.println(localStrings.getLocalString
				("ui.descriptorviewer.error_forming_xml",
				 "Warning: error forming XML"));
	    }
	}
	if (xmlText != null) {
	    descriptorText.setText(xmlText);
	    saveAsPB.setEnabled(true);
	} else {
	    descriptorText.setText("");
	    saveAsPB.setEnabled(false);
	}
    }

    public void notification(NotificationEvent ne) {
	refresh();
    }

    private void saveAsAction() {
	if (xmlText == null) {
	    return;
	}
	// The chooser is created on the first save and then reused for later saves.
	if (jfc == null) {
	    jfc = UIFileChooser.getFileChooser
		(null, "*AllFiles*");
	}
	int returnValue = jfc.showDialog(this, SAVE_DD);
	if (returnValue != JFileChooser.APPROVE_OPTION) {
	    return;
	}
	File newFile = jfc.getSelectedFile();
	// An existing target needs confirmation; any answer but Yes cancels the save.
	if (newFile.exists()) {
	    int overwrite = JOptionPane.showConfirmDialog
		(this,
		 localStrings.getLocalString
		 ("ui.descriptorviewer.confirm_overwrite",
		  "{0} already exists. Do you wish to overwrite?",
		  new Object[]{newFile}),
		 localStrings.getLocalString
		 ("ui.descriptorviewer.confirm", 
		  "Confirm"),
		 JOptionPane.YES_NO_OPTION,
		 JOptionPane.QUESTION_MESSAGE);
	    if (overwrite != JOptionPane.YES_OPTION) {
		return;
	    }
	}	
	File tmpFile = null;
	try {
	    // Written to a temporary file first, as UTF-8; the old file is replaced only after that.
	    tmpFile = File.createTempFile("dd", ".xml", newFile.getAbsoluteFile().getParentFile());
	    FileOutputStream fos = new FileOutputStream(tmpFile);
	    byte[] textBytes = xmlText.getBytes("UTF-8");
	    fos.write(textBytes,0,textBytes.length);
	    fos.close();
	    // The temp file sits in the target's own directory, so the move stays within that
	    // directory; REPLACE_EXISTING lets it overwrite the file the user agreed to replace.
	    java.nio.file.Files.move(tmpFile.toPath(), newFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	} catch (IOException ioe) {
	    UIUtils.printException
		("Unable to save XML to file", ioe);
	    // On failure the partial temp file is removed and the error message is shown; an existing
	    // target is left as it was, since the move is the last step.
	    if (tmpFile != null) tmpFile.delete();
	    JOptionPane.showMessageDialog(this, ioe.getMessage(), SAVE_DD, JOptionPane.ERROR_MESSAGE);
	}
    }

}
