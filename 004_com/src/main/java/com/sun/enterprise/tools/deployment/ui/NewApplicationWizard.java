package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/** 
* NewApplicationWizard handles actions for deploytool j2ee Applications target.
*/

public class NewApplicationWizard extends Wizard
{	
	public String getHelpGroup() { return "AW"; }

	/**
	* Constructs a new NewApplicationWizard with the default name and application
* filename.
	*
* @param owner the frame that owns the wizard dialog
	*/
	public NewApplicationWizard(Frame owner)
	{
		// The first page asks for the application name and the second for the .ear filename. Page
		// order follows the order the panels are added to the vector.
		super(owner);
		Vector components=new Vector();
		gnp = new GetNamePanel(this);
		gfnp = new GetFilenamePanel(localStrings.getLocalString("newapplicationwizard.untitled_ear","Untitled.ear"), localStrings.getLocalString("newapplicationwizard.choose_app_filename","Choose an application filename"));
		components.addElement(gnp);
		components.addElement(gfnp);
		for (int i = 0; i < components.size(); i++) {
			super.addComponent((JComponent) components.elementAt(i), "", "");
		}
		super.setTitle(localStrings.getLocalString("newapplicationwizard.new_application","New Application"));
		super.setBounds(100,100,500,200);
	}

	// loads a class by name, turning a missing class into a NoClassDefFoundError
	static Class classForName(String name){try{return Class.forName(name);}catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}}

	/**
	* Returns the name of the default .ear file given in the wizard.
	*/
	public String getApplicationFilename()
	{
		return(gfnp.getFilename());
	}

	/**
	* Returns the default name for the application, as given in the wizard.
	*/
	public String getApplicationName()
	{
		return(gnp.getName());
	}

	/**
	* Move forward to the next page of the wizard. Ensures the application filename
* field is updated.
	*/
	public void goForward()
	{
		if (super.getCurrentComponent()==gnp)
		{
			// Leaving the name page always overwrites the filename with the name plus ".ear", so
			// "Payroll" becomes "Payroll.ear". A filename typed earlier on the second page is lost
			// if the user goes back and forward again.
			gfnp.setFilename(gnp.getName()+".ear");
		}
		super.goForward();
	}

	/**
	 * The class is looked up by name once and cached in applicationWizardClass. That field has no
	 * initializer of its own, so the value assigned here is kept.
	 */
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(NewApplicationWizard.applicationWizardClass == null ? applicationWizardClass = classForName("com.sun.enterprise.tools.deployment.ui.NewApplicationWizard") : NewApplicationWizard.applicationWizardClass);static Class applicationWizardClass;	private GetNamePanel gnp;
	private GetFilenamePanel gfnp;
	static class GetNamePanel extends JPanel implements Wand
	{
		GetNamePanel(NewApplicationWizard wizard)
		{
			this.wizard=wizard;
			nameField = new JTextField(localStrings.getLocalString("newapplicationwizard.untitled","Untitled"));
			setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
			setBorder(new EmptyBorder(UIUtils.getDefaultBorderSpacing()));
			JPanel p = new JPanel();
			p=UIUtils.createBorderedPanel(localStrings.getLocalString("newapplicationwizard.enter_app_name","Enter an application name"),new BorderLayout());

			p.add(nameField);
			UIUtils.limitVertically(p);
			add(p);
		}

		public boolean canLeaveBackward()
		{
			return(true);
		}

		public boolean canLeaveForward()
		{
			// Only a completely empty name is rejected. A name of spaces passes and yields a
			// filename such as "  .ear".
			if (getName().equals(""))
			{
				JOptionPane.showMessageDialog(this,
					localStrings.getLocalString("newapplicationwizard.specify_name","Please specify a name for the new application"));
				return(false);
			}
			else
			{
				return(true);
			}
		}

		/**
		 * This overrides Component.getName, so it returns the typed application name rather than
		 * the Swing component name.
		 */
		public String getName()
		{
			return(nameField.getText());
		}

		private JTextField nameField;
		private final NewApplicationWizard wizard;
	}

}
