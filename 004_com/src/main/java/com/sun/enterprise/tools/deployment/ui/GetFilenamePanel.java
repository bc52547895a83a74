package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

 /**This Panel is used throughout the application when we need to solicit
  * from the user a description of a file on his file system.  This could be
  * a .jar file, class file, etc.
  */
public class GetFilenamePanel extends JPanel {

	
	 /**
	  * a handle to the localized strings
	  */
	 private static LocalStringManagerImpl localStrings = 
		 new LocalStringManagerImpl(GetFilenamePanel.class); 
  
	JTextField filenameTextField = new JTextField();

	 /**
	  * construct a GFNP with a browse button
	  */
	 public GetFilenamePanel(String defaultFilename, String message) {
		// The browse button is shown by default.
		this(defaultFilename, message, true);
	 }
  	public GetFilenamePanel(	String defaultFilename, 
	 							String message, 
	 							boolean browse) {
	  
	 filenameTextField.setText(defaultFilename);  
	  
	 this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS)); 
	 this.setBorder(new EmptyBorder(
					UIUtils.getDefaultBorderSpacing(		)));
	  
	 JPanel p = UIUtils.createBorderedPanel(message,  
			new BorderLayout());
	  
	 // The button is always made and given its listener, but is only added to the panel when
	 // browse is true.
	 JButton browseButton = new JButton(
	   localStrings.getLocalString("getfilenamepanel.browse","Browse..."));  
	  
	 p.add("Center", filenameTextField);  
	 if(browse){  
	  p.add("East",browseButton);  
	 }  
	  
	  
	 UIUtils.limitVertically(p);  
	 this.add(p);  
	  
	 browseButton.addActionListener(new ActionListener() {  
	  public void actionPerformed(ActionEvent ae) {  
	   JFileChooser fileChooser = UIUtils.getFileChooser();  
	   // A null parent centres the dialog on the screen rather than over this panel.
	   int returnValue = fileChooser.showDialog(null,  
				localStrings.getLocalString("getfilenamepanel.choose_file","Choose File"));  
	   if (returnValue == JFileChooser.APPROVE_OPTION) {  
		File newJar = fileChooser.getSelectedFile();  
		filenameTextField.setText(newJar.toString());  
	   }  
	  }  
	 });  
	}  
	  
	 /**  
	  * returns the textfield entry from the user  
	  */  
	 public String getFilename(){  
	  // Returns whatever was typed, unchecked; it may be empty or not name an existing file.
	  return filenameTextField.getText();  
	}  
	  
	public void setFilename(String s) {
		filenameTextField.setText(s); 
	}
}
