package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.util.Enumeration;

import javax.help.CSH;

/**
 * This wizard gives a user the ability to select contents for his WAR file
 * it contains two panels: content files and class files
 *
 */

public class ContentWizard extends Wizard {

    public String getHelpGroup() { return "WW"; }
	/**
	 * get a handle to the localized strings
	 */
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(ContentWizard.class);  
        
	
	// this descriptor collects the class files chosen in the class file panel
	private FileContentsDescriptor classFileMap = new FileContentsDescriptor();
	
	// this variable lets us collect input and reuse the panel already up
	private ContentChooser classFileChooser;

	// note this descriptor/this panel always represents the content files
	private FileContentsDescriptor contentsFileMap = new FileContentsDescriptor();
	
	// lets us collect input and reuse the panel already up
	private ContentChooser contentsChooser;
	

	
    /**
     * creates a new Wizard UI
     */
    public ContentWizard(Frame owner){
    	// The panels must exist before the size and title are set, since createWands also wires
    	// the help button to the first panel.
    	super(owner);  
        createWands();
        super.setBounds(100,100,500,500);
        super.setTitle(localStrings.getLocalString("contentwizard.add_files_to_war","Add Files to .WAR"));
          
        
    }

  
    /**
     * convenience wrapper around Class.forName() for catching CNFE
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);        
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * creates the components we need to add to the Wizard
     */
    private void createWands(){   
    	// this file chooser is for the class files
        classFileChooser = new ContentChooser("",
        		localStrings.getLocalString("contentwizard.war_contents",".WAR contents"),
        		localStrings.getLocalString("contentwizard.choose_directory","Choose directory"),
						new File(""),
						null);
		// Each panel starts with its own empty map; finishAction drains it into classFileMap and
		// swaps in a fresh one.
		classFileChooser.setContentsMap(new FileContentsDescriptor());
        CSH.setHelpIDString(classFileChooser,"WWAddClass");
		
		
		
		// this file chooser is for the content files
        contentsChooser = new ContentChooser("", 
        			localStrings.getLocalString("contentwizard.war_contents",".WAR contents"),
        			localStrings.getLocalString("contentwizard.choose_directory","Choose directory"),
						new File(""),
						null);
		contentsChooser.setContentsMap(new FileContentsDescriptor());
        CSH.setHelpIDString(contentsChooser, "WWAddFile");
		
		// the contents chooser is shown first, so add it first
		super.addComponent(contentsChooser,
        		localStrings.getLocalString("contentwizard.add_war_contents","Add Content Files"),
        		localStrings.getLocalString("contentwizard.select_content","Please click Browse and select the folder that represents the root directory of the content files (such as HTML, JSP, and GIF) to be added.\nSelect a file or directory from the root directory and click Add."));
		// Added second, so the class file panel is the step reached by goForward from the content
		// panel.
		super.addComponent(classFileChooser,
        		localStrings.getLocalString("contentwizard.add_war_classes","Add Class Files"),
        		localStrings.getLocalString("contentwizard.select_loadable","Please click Browse and select the folder that represents the root directory of the classes (such as Servlets and JSP beans) to be added.\nSelect a file or directory from the root directory and click Add."));
        
		//Enabling help on the Dialog
		 DeployToolActions.enableHelpOnButton(helpButton,CSH.getHelpIDString(contentsChooser));
	
    } 
    
    /**
     * called when the user is done with the wizard
     */
    public void finishAction(){
       // The base class finish runs before the panels are drained, so anything it does sees the
       // panels' maps still filled.
       super.finishAction();
       
       // copy the files chosen in each panel into the wizard's descriptors
       // and reset the panels
       Enumeration e = classFileChooser.getContentsMap().getFiles();
       
       // Files are added to the wizard's descriptor, not replaced, so running the wizard again
       // adds to what earlier runs chose.
       while(e.hasMoreElements()){
       		File nextKey = (File) e.nextElement();
       		classFileMap.add(nextKey , 
       						 classFileChooser.getContentsMap().getDirectoryFor(nextKey));
       }
       
       // A fresh map empties the panel, so a second finish does not add the same files twice.
       classFileChooser.setContentsMap(new FileContentsDescriptor());
       
      Enumeration e1 = contentsChooser.getContentsMap().getFiles();
       
       while(e1.hasMoreElements()){
       		File nextKey = (File) e1.nextElement();
       		contentsFileMap.add(nextKey , 
       							contentsChooser.getContentsMap().getDirectoryFor(nextKey));
       }
       
       // Reset for the same reason as the class file panel.
       contentsChooser.setContentsMap(new FileContentsDescriptor());
  
       // disable the finish button
    	clearOkToEnableFinish();
    	
    }
    
    /**
     * returns the FileContentsDescriptor for the files that
     * represent the .class files to be packed into the WAR
     */
     public FileContentsDescriptor getClassDescriptor(){
    	// Returns the live descriptor; finishAction keeps adding to this same object.
    	return classFileMap;
    }
    
    /**
     * returns the FileContentsDescriptor for the files that
     * represent the rest of the content files to be packed into the WAR
     */
     public FileContentsDescriptor getContentsDescriptor(){
    	return contentsFileMap;
    }
    
    /**
     * moves the wizard one step back and points the help button
     * at the help for the current component
     */
   	public void goBackward() {
	  super.goBackward();
	  Component componentToHelp = super.getCurrentComponent();
	  // Each panel carries its own help ID, so the help button is re-pointed after every step.
	  DeployToolActions.enableHelpOnButton(helpButton, CSH.getHelpIDString(componentToHelp));
	}
	
	/**
     * moves the wizard one step forward and points the help button
     * at the help for the current component
     */
	public void goForward() {
	  super.goForward(); 
	   Component componentToHelp = super.getCurrentComponent();
        DeployToolActions.enableHelpOnButton(helpButton, CSH.getHelpIDString(componentToHelp));
	}
	
    /**
     * given a fcd, the wiz updates itself with that descriptor
     */
     public void setClassDescriptor(FileContentsDescriptor fcd){
      // Replacing the descriptor means later finishes add to the one given here.
      classFileMap = fcd;
    }
    
    /**
     * given a fcd, the wiz updates itself with that descriptor
     */
     public void setContentsDescriptor(FileContentsDescriptor fcd){
      contentsFileMap = fcd;
    }
}
