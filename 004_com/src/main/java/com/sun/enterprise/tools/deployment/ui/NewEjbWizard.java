/*
 * Builds one new enterprise bean inside a fresh EJB bundle descriptor through a series of wizard
 * pages: intro help, jar contents, general, entity settings, environment, bean references,
 * resource references, security, transactions and an XML review. Leaving the jar page loads every
 * listed class through the jar's class loader, and leaving the general page creates, replaces or
 * updates the bean descriptor to match the entity or session choice. A listener on the lazily
 * created bundle refreshes several inspectors whenever the bundle notifies, and each forward move
 * points the new page at the bundle or the current bean. Session beans skip the entity settings
 * page in both directions.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbComponentGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbComponentSecurityInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbEntityInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbJarGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbRefsInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbTransactionInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EnvironmentInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.ResourceRefsInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import org.apache.crimson.tree.XmlDocument;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** 
* NewEjbWizard handles actions for deploytool New EJB target. 
*/

public class NewEjbWizard extends Wizard
{
	/**
	 * Shared text area that refreshXmlDisplay fills with the serialized bundle; it is shown
	 * disabled inside the review page.
	 */
	private JTextArea xmlTextArea;

	private HelpPanel helpPanel;
	private EjbJarGeneralInspector ejbJarGeneralInspector;
	private EjbComponentGeneralInspector ejbComponentGeneralInspector;
	private EjbEntityInspector entityInspector;
	private EjbComponentSecurityInspector securityInspector;
	private EnvironmentInspector environmentInspector;
	private EjbRefsInspector ejbRefsInspector;
	private ResourceRefsInspector resourceRefsInspector;
	private EjbTransactionInspector transactionInspector;
	/**
	 * Bundle that was selected in the tree combo when the wizard was built, or null if the
	 * selection was not an EJB bundle; only its name and description are copied into the wizard's
	 * own bundle.
	 */
	private EjbBundleDescriptor targetEjbBundleDescriptor;
	/**
	 * The wizard's own bundle, created on first call to getEjbBundleDescriptor rather than here.
	 */
	private EjbBundleDescriptor ejbBundleDescriptor;
	/**
	 * Bean being built; null until the general page is first left, and swapped for a new object
	 * when the entity or session choice changes.
	 */
	private EjbDescriptor ejbDescriptor;

	/**
	* Creates a new EJB wizard for the selected application or ejb jar archive.
* @param owner the frame that owns the wizard
* @param targetChooser the tree combo that the user has selected.
	*/

	public NewEjbWizard(Frame owner, JComponent targetChooser)
	{
		super(owner);
		xmlTextArea=new JTextArea();
		// Left null here because createWands builds it, since it needs the target chooser.
		ejbJarGeneralInspector = null;	
		ejbComponentGeneralInspector = new EjbComponentGeneralInspector("DeveloperMode");
		entityInspector = new EjbEntityInspector(null,"DeveloperMode");
		securityInspector = new EjbComponentSecurityInspector("DeveloperMode");
		transactionInspector = new EjbTransactionInspector("DeveloperMode");	
		ejbDescriptor = null;	
		// Must exist before createWands, which adds it as the first page and reads its help id for
		// the help button.
		helpPanel = new HelpPanel(help,
								localStrings.getLocalString("newejbwizard.ejb_wizard_title","Enterprise Bean Wizard"),
			"EWIntro");
		createWands(targetChooser);
		super.setBounds(100,100,700,580);
		super.setTitle(localStrings.getLocalString("newejbwizard.new_ejb_wizard","New Enterprise Bean Wizard"));
	
		// remember the selected ejb bundle, if any, as the target
		if(((TreeCombo)targetChooser).getSelectedDescriptor() instanceof EjbBundleDescriptor)
		{
			// The target chooser must be a TreeCombo, otherwise the casts here throw
			// ClassCastException.
			targetEjbBundleDescriptor = (EjbBundleDescriptor)((TreeCombo)targetChooser).getSelectedDescriptor(); 
		}
		// The wizard displays itself as soon as construction finishes.
		super.show();
	}

	// loads a class by name, turning a missing class into a NoClassDefFoundError
	static Class classForName(String name){try{return Class.forName(name);}catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}}
	/**
	 * Maps a fully qualified class name to its path inside a jar, for example "pkg.Foo" becomes
	 * "pkg/Foo.class".
	 */
	private String convertToFilename(String classname)
	{
		return(classname.replace('.','/')+".class");
	}

	/**
	 * Returns false, keeping the wizard on the general page, at the first of the bean, home or
	 * remote class that is not chosen. Otherwise it creates a descriptor when there is none or its
	 * type no longer matches the entity or session choice, and updates the existing one in place
	 * when it does. Last, it gives the jar's class loader to the bundle's archivist and tells the
	 * bean its classes changed.
	 */
	private boolean createAndAddNewEjb()
	{
		if (ejbComponentGeneralInspector.getEjbClassName()==null)
		{
			JOptionPane.showMessageDialog(this,
				localStrings.getLocalString("newejbwizard.no_ejbclass_selected","You must select an enterprise bean class."));
			return(false);
		}
		if (ejbComponentGeneralInspector.getHomeClassName()==null)
		{
			JOptionPane.showMessageDialog(this,
				localStrings.getLocalString("newejbwizard.no_homeclass_selected","You must select a home interface class."));
			return(false);
		}
		if (ejbComponentGeneralInspector.getRemoteClassName()==null)
		{
			JOptionPane.showMessageDialog(this,
				localStrings.getLocalString("newejbwizard.no_remoteclass_selected","You must select a remote interface class."));
			return(false);
		}
		// create the ejb
		if ((getCurrentEjbDescriptor()==null)||
			((getCurrentEjbDescriptor() instanceof EjbEntityDescriptor) && (!ejbComponentGeneralInspector.isEntity())) ||
			((getCurrentEjbDescriptor() instanceof EjbSessionDescriptor) && (ejbComponentGeneralInspector.isEntity()) ))
		{
			//we need to create new descriptor - entity type has changed
			EjbDescriptor newEjbDescriptor=null;
			// Example: a bean first made as a session bean, after which the user goes back and
			// picks entity; the existing descriptor is an EjbSessionDescriptor and isEntity is
			// true, so an EjbEntityDescriptor copied from it replaces it.
			if (ejbComponentGeneralInspector.isEntity())
			{
				// create an entity bean
				if(getCurrentEjbDescriptor() == null)
				{
					newEjbDescriptor = new EjbEntityDescriptor();
				}
				else
				{
					newEjbDescriptor = new EjbEntityDescriptor(getCurrentEjbDescriptor());	
					// Only a copied entity descriptor is forced to container-managed transactions;
					// a brand new one keeps whatever its constructor gives.
					newEjbDescriptor.setTransactionType(EjbDescriptor.CONTAINER_TRANSACTION_TYPE);
				}
			}
			else
			{
				// create an session bean
				if(getCurrentEjbDescriptor() == null)
				{
					newEjbDescriptor = new EjbSessionDescriptor();
				}	
				else
				{
					// Construct a new session descriptor from the previously defined one
					newEjbDescriptor = new EjbSessionDescriptor(getCurrentEjbDescriptor());
				}
				EjbSessionDescriptor ejbSessionDescriptor=(EjbSessionDescriptor)newEjbDescriptor;
				// The stateless flag is applied to both new and copied session descriptors.
				ejbSessionDescriptor.setStateless(ejbComponentGeneralInspector.isStateless());
			}
			
			if(getCurrentEjbDescriptor() != null)
			{
				// The old descriptor is removed before the new one is added so the bundle never
				// holds both versions of the bean.
				getEjbBundleDescriptor().removeEjb(getCurrentEjbDescriptor());
				System.out.println(localStrings.getLocalString("newejbwizard.removed_ejb","Removed EJB"));
			}

			// set the state
			newEjbDescriptor.setDescription(ejbComponentGeneralInspector.getDescription());
			newEjbDescriptor.setEjbClassName(ejbComponentGeneralInspector.getEjbClassName());
			newEjbDescriptor.setRemoteClassName(ejbComponentGeneralInspector.getRemoteClassName());
			newEjbDescriptor.setHomeClassName(ejbComponentGeneralInspector.getHomeClassName());
			newEjbDescriptor.setName(ejbComponentGeneralInspector.getDisplayName());
			// Set before adding, so getCurrentEjbDescriptor already returns the new bean while it
			// is being added to the bundle.
			setCurrentEjbDescriptor(newEjbDescriptor);
			getEjbBundleDescriptor().addEjb(getCurrentEjbDescriptor());
		}
		else
		{
			// set the state of the current descriptor
			getCurrentEjbDescriptor().setDescription(ejbComponentGeneralInspector.getDescription());
			getCurrentEjbDescriptor().setEjbClassName(ejbComponentGeneralInspector.getEjbClassName());
			getCurrentEjbDescriptor().setRemoteClassName(ejbComponentGeneralInspector.getRemoteClassName());
			getCurrentEjbDescriptor().setHomeClassName(ejbComponentGeneralInspector.getHomeClassName());
			getCurrentEjbDescriptor().setName(ejbComponentGeneralInspector.getDisplayName());
			// Only session descriptors carry the stateless flag, so entity descriptors get no
			// extra field here.
			if (getCurrentEjbDescriptor() instanceof EjbSessionDescriptor)
			{
				((EjbSessionDescriptor)getCurrentEjbDescriptor()).setStateless(ejbComponentGeneralInspector.isStateless());
			}
		}
		try
		{
			// The archivist must hold the jar's loader before classesChanged so the bean's classes
			// can be resolved from the jar.
			EjbBundleArchivist archivist=(EjbBundleArchivist)getEjbBundleDescriptor().getArchivist();
			ClassLoader newLoader = ejbJarGeneralInspector.getFileContentsDescriptor().getClassLoader();
			archivist.setClassLoader(newLoader);
			getCurrentEjbDescriptor().classesChanged();
		}
		catch(IOException t)
		{
			// A failure here is only printed; the method still returns true and the wizard moves
			// on.
			t.printStackTrace();
		}
		return(true);	
	}

	/**
	 * The order of addComponent calls is the page order; goForward and goBackward rely on the
	 * entity page sitting directly after the general page when they skip it for session beans.
	 * Each page also gets a context help id that navigation copies onto the help button.
	 */
	private void createWands(JComponent targetChooser)
	{
		ejbJarGeneralInspector = new EjbJarGeneralInspector("DeveloperMode",targetChooser);
		//create the inspectors and add them to the wizard
		Vector components = new Vector();
		// The intro page gets an empty description.
		super.addComponent(helpPanel,localStrings.getLocalString("newejbwizard.introduction","Introduction"),"");
		
		super.addComponent(ejbJarGeneralInspector,localStrings.getLocalString("newejbwizard.ejb_jar","EJB JAR"),
									localStrings.getLocalString("newejbwizard.set_ejb_jar_attr",
									"A JAR file is required to contain this enterprise bean. You can add a new JAR to an application, or select an existing JAR from within an application. After you have selected a JAR file, add the EJB classes to its contents.\nOptionally, you can add other desired components into the JAR. You can also edit the manifest classpath, that is used to locate utility JARs that are contained in the enterprise application archive (EAR file)."));
		
		CSH.setHelpIDString(ejbJarGeneralInspector,"EWNewJAR");

		super.addComponent(ejbComponentGeneralInspector,localStrings.getLocalString("newejbwizard.general","General"),
									localStrings.getLocalString("newejbwizard.set_default","Set default general properties"));
		CSH.setHelpIDString(ejbComponentGeneralInspector,"EWGeneral");

		super.addComponent(entityInspector,localStrings.getLocalString("newejbwizard.entity_settings","Entity Settings"),
									localStrings.getLocalString("newejbwizard.set_default_roles","Set default roles"));
		CSH.setHelpIDString(entityInspector,"EWEntity");

		environmentInspector = new EnvironmentInspector("DeveloperMode");
		super.addComponent(environmentInspector,localStrings.getLocalString("newejbwizard.env_entries","Environment Entries"),
										localStrings.getLocalString("newejbwizard.set_default_env","Set a default environment"));
		CSH.setHelpIDString(environmentInspector,"EWEnv");

		ejbRefsInspector = new EjbRefsInspector("DeveloperMode");
		super.addComponent(ejbRefsInspector,localStrings.getLocalString("newejbwizard.ejb_refs","Enterprise Bean References"),
									localStrings.getLocalString("newejbwizard.set_ejb_refs",
									"Please list any enterprise beans that are referenced in the code of this enterprise bean.\nFor each of these, provide the type of bean required (session or entity), and the class names (including package) of the Home and Remote interfaces expected.\nAlso, please provide a description of the expected behavior of each bean referenced."));
		CSH.setHelpIDString(ejbRefsInspector,"EWEJBRef");

		resourceRefsInspector = new ResourceRefsInspector("DeveloperMode");
		super.addComponent(resourceRefsInspector,localStrings.getLocalString("newejbwizard.res_refs","Resource References"),
									localStrings.getLocalString("newejbwizard.set_res_refs","Set Resource References"));
		CSH.setHelpIDString(resourceRefsInspector,"EWResourceRef");

		super.addComponent(securityInspector, localStrings.getLocalString("newejbwizard.security","Security"),
									localStrings.getLocalString("newejbwizard.set_security","Set default security attributes"));
		CSH.setHelpIDString(securityInspector,"EWSecurity");

		super.addComponent(transactionInspector,localStrings.getLocalString("newejbwizard.tx_management","Transaction Management"),
									localStrings.getLocalString("newejbwizard.set_default_tx","Set default transaction attribiutes"));
		CSH.setHelpIDString(transactionInspector,"EWTransaction");
	
		// The review page wraps the shared text area, which is only filled when this page is
		// reached going forward.
		super.addComponent(new XMLDisplay(this,xmlTextArea),localStrings.getLocalString("newejbwizard.review_settings","Review Settings"),
									localStrings.getLocalString("newejbwizard.inspect_xml","Inspect XML descriptor"));
		// The help button starts on the intro page's help id; every move forward or backward
		// resets it for the new page.
		DeployToolActions.enableHelpOnButton(helpButton,CSH.getHelpIDString(helpPanel));
	}

	/** Points the given inspector at the ejb bundle descriptor or at the current ejb descriptor.
	*/

	void delegateNotification(Object maybeInspector)
	{
		// The jar page is tested first so it receives the bundle; any other Inspector receives the
		// current bean, which is still null before the general page is left, and pages that are
		// not inspectors, such as help and review, are ignored.
		if (maybeInspector instanceof EjbJarGeneralInspector)
		{
			((Inspector)maybeInspector).setObject(getEjbBundleDescriptor());
		}
		else if (maybeInspector instanceof Inspector)
		{
			((Inspector)maybeInspector).setObject(getCurrentEjbDescriptor());
		}
	}

	/**
	 * Runs from the bundle's listener and re-points only the transaction, environment, reference
	 * and security inspectors at the current bean.
	 */
	private void descriptorChanged()
	{
		try
		{
			// when the ejb or ejb bundle descriptors change
			
			// instruct the inspectors to refresh themselves.
			transactionInspector.setObject(getCurrentEjbDescriptor());
			environmentInspector.setObject(getCurrentEjbDescriptor());
			ejbRefsInspector.setObject(getCurrentEjbDescriptor());
			resourceRefsInspector.setObject(getCurrentEjbDescriptor());
			securityInspector.setObject(getCurrentEjbDescriptor());
		}
		catch (Throwable t)
		{
			// Any Throwable is swallowed with one console line, and inspectors after the one that
			// failed are not refreshed.
			System.out.println(localStrings.getLocalString("newejbwizard.error_refreshing","There was an error refreshing an inspector"));			
		}

	}
	/**
	* Called after the wizard has been completed.
	*/
	public void finishAction()
	{
		// Adds nothing to the base wizard's finish handling.
		super.finishAction();
	}

	private EjbDescriptor getCurrentEjbDescriptor()
	{
		return(this.ejbDescriptor);
	}

	/**
	* Get the EJB bundle this wizard operates on.
	*/
	public EjbBundleDescriptor getEjbBundleDescriptor() 
	{ 
		// Created once; the listener below is attached only at creation, so it is never registered
		// twice.
		if (ejbBundleDescriptor == null) 
		{
			ejbBundleDescriptor = new EjbBundleDescriptor(); 
			ejbBundleDescriptor.addNotificationListener(new NotificationListener(){
				public void notification(NotificationEvent ne){
					descriptorChanged();
					
					// refresh the current inspector as well
					notifyCurrentComponentAction();
				}
			});
			// The target's name and description are copied only at creation, so later edits to the
			// target are not reflected.
			if (targetEjbBundleDescriptor != null) 
			{	
			       //default the bundle display name with existing one and disable display name only field.
				ejbBundleDescriptor.setName(targetEjbBundleDescriptor.getName());	
				ejbBundleDescriptor.setDescription(targetEjbBundleDescriptor.getDescription());
				// Relies on createWands having already built the jar inspector; this locks the
				// bundle name fields because they come from the target.
				ejbJarGeneralInspector.setBundleInfoEnabled(false);
			}
		}
		return(ejbBundleDescriptor);
	}
	
	/**
	* Returns the file contents descriptor of the ejb jar.
	*/
	public FileContentsDescriptor getFileContentsDescriptor()
	{
		// Reads the jar page's contents, so it reflects whatever the user has added there so far.
		return(ejbJarGeneralInspector.getFileContentsDescriptor());
	}

	/**
	* Returns the set of external library jars that the components within this wizard depend on.
	*/
	public Set getLibraryJars()
	{
		// Same source as getFileContentsDescriptor, narrowed to the library jars it lists.
		return(ejbJarGeneralInspector.getFileContentsDescriptor().getLibraryJars());
	}

	/**
	* Moves the wizard backward to the previous panel in the wizard.
	*/
	public void goBackward()
	{
		// The base class moves first, then the help button follows the new page.
		super.goBackward();
		Object currentComponent = super.getCurrentComponent();
		DeployToolActions.enableHelpOnButton(helpButton,CSH.getHelpIDString((Component)currentComponent));
		// Example: going back from environment lands on entity settings; for a session bean the
		// recursive call moves once more to the general page.
		if ((currentComponent==entityInspector)&&(getCurrentEjbDescriptor() instanceof EjbSessionDescriptor))
		{
			goBackward();
		}
	}

	/**
	* Moves the wizard forward to the next panel in the wizard.
	*/
	public void goForward()
	{	
		// Leaving the jar page checks the classes, and leaving the general page builds the bean;
		// either check failing returns before the base class moves, so the page stays.
		Component currentComponent = super.getCurrentComponent();
		if (currentComponent==ejbJarGeneralInspector)
		{
			Vector classFiles = new Vector();
			// Every class name in the jar contents is copied into a Vector, which both the load
			// check and the general page use.
			Set contents = ejbJarGeneralInspector.getFileContentsDescriptor().getClassNamesSet();
			for (Iterator itr = contents.iterator();itr.hasNext();)
			{
				classFiles.add((String)itr.next());
			}
			if(verifyAddedClasses(classFiles) == false)
			{
				//something is wrong with classes in vector.
				return;
			}
			ejbComponentGeneralInspector.setClassFiles(classFiles);
			// A bundle with no name yet gets the default "Ejb1".
			if(getEjbBundleDescriptor().getName().equals(""))
			{
				// set a default display name if there is none yet
				getEjbBundleDescriptor().setName(localStrings.getLocalString("newejbwizard.ejb1","Ejb1"));
			}
		} 
		else if (currentComponent==ejbComponentGeneralInspector)
		{
			if (!createAndAddNewEjb()) return;
			if(getCurrentEjbDescriptor().getName().equals(""))
			{
				// set a default display name if there is none yet
				getCurrentEjbDescriptor().setName(localStrings.getLocalString("newejbwizard.enterprisebean","Enterprise Bean"));
			}
			// Finish becomes available once a bean exists, so the remaining pages are optional.
			finishButton.setEnabled(true);
			if (getCurrentEjbDescriptor() instanceof EjbSessionDescriptor)
			{
				// For a session bean the state jumps to the entity page so the base goForward
				// below steps past it; for example general at 2 and entity at 3 means the next
				// page shown is environment at 4.
				super.setCurrentState(super.getIndexOf(entityInspector));
			}
		}
		super.goForward();
		Object newCurrent = super.getCurrentComponent();
		DeployToolActions.enableHelpOnButton(helpButton,CSH.getHelpIDString((Component)newCurrent));
		
		// The XML is rebuilt every time the review page is reached going forward, so it shows the
		// latest edits.
		if (newCurrent instanceof XMLDisplay) 
		{
			refreshXmlDisplay();
		}
		// Only forward moves re-point the new page; goBackward does not call this.
		delegateNotification(newCurrent);
	}

 	/**
 	 * Called by the bundle listener so the page on screen also shows the changed bundle or bean.
 	 */
 	void notifyCurrentComponentAction() 
	{
		delegateNotification(getCurrentComponent());
	}

	private void refreshXmlDisplay()
	{
		try
		{
			// Any Throwable while building or writing the document leaves the previous text in
			// place and prints a warning.
			XmlDocument document=EjbBundleNode.getDocument(getEjbBundleDescriptor());
			StringWriter sw=new StringWriter();
			XMLUtils.writeDocument(document,sw);
			xmlTextArea.setText(sw.toString());
		} 
		catch (Throwable t)
		{
			System.out.println(localStrings.getLocalString("newejbwizard.error_forming_xml","Warning: error forming XML"));	
		}
	}
	
	private void setCurrentEjbDescriptor(EjbDescriptor ejbDescriptor)
	{
		this.ejbDescriptor = ejbDescriptor;
	}

	/** 
	* Returns a String representation  of the wizard 
	*/

	public String toString()
	{
		return(localStrings.getLocalString("newejbwizard.ejb_wizard","EJB Wizard"));
	}

	/**
	 * An empty list fails at once with a message. Otherwise the jar's loader is handed to the
	 * archivist and each class is loaded in turn, stopping at the first failure; nextClass keeps
	 * that class's name for the message.
	 */
	private boolean verifyAddedClasses(Vector classes)
	{
		String nextClass="";
		if(classes.isEmpty())
		{
			//user didn't add any classes to classes vector.
			JOptionPane.showMessageDialog(this,
				localStrings.getLocalString("newejbwizard.no_class_files","You must add the class files for this enterprise bean."));						
			return(false);
		}
		else // try loading the class entries in the vector.
		{
			try
			{
				ClassLoader cl = ejbJarGeneralInspector.getFileContentsDescriptor().getClassLoader();
				((EjbBundleArchivist)getEjbBundleDescriptor().getArchivist()).setClassLoader(cl);
				for (Iterator itr = classes.iterator();itr.hasNext();)
				{
					nextClass=(String)itr.next();
					cl.loadClass(nextClass);
				}
				return(true); // all the classes loaded
			}
			catch (ClassNotFoundException cnfe)
			{
				// A ClassNotFoundException adds its own message text; other Throwables below show
				// only the class name and the help hint.
				JOptionPane.showMessageDialog(this,(localStrings.getLocalString("newejbwizard.the_class","The class (")+nextClass+
				localStrings.getLocalString("newejbwizard.not_loaded",") could not be loaded")+" : "+cnfe.getMessage()+
				localStrings.getLocalString("wizard.adding_classes_help","\nPlease consult online help for assistance in setting up the class root directory and choosing class files.")));
				return(false);
			}
			catch (Throwable e)
			{
				JOptionPane.showMessageDialog(this,(localStrings.getLocalString("newejbwizard..the_class","The class (")+nextClass+
				localStrings.getLocalString("newejbwizard.not_loaded",") could not be loaded")+
				localStrings.getLocalString("wizard.adding_classes_help","\nPlease consult online help for assistance in setting up the class root directory and choosing class files.")));
				return(false);
			}
		}
	}

	private File writeDescriptorAction() throws IOException
	{
	    	// Each call writes to a new temporary file named with the ejb-jar prefix and .xml
	    	// suffix, and returns it to the caller.
	    	File descriptorFile = File.createTempFile("ejb-jar",".xml");
		XmlDocument document=EjbBundleNode.getDocument(getEjbBundleDescriptor());
		FileWriter fw = new FileWriter(descriptorFile);
		XMLUtils.writeDocument(document,fw);
		fw.close();
		System.out.println(localStrings.getLocalString("newejbwizard.done_written_xml","Done : written XML to ")+descriptorFile.getAbsolutePath());
	        return(descriptorFile);
	}

	/**
	 * Strings are looked up against this class; the help text is read once when the class loads,
	 * with an empty default, after localStrings is set, and becomes the intro page's text.
	 */
	private  static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(NewEjbWizard.ejbWizardClass == null ? ejbWizardClass = classForName("com.sun.enterprise.tools.deployment.ui.NewEjbWizard") : NewEjbWizard.ejbWizardClass);static Class ejbWizardClass;	private static String help =localStrings.getLocalString("newejbwizard.help","");

	/**
	 * Review page: shows the shared text area, disabled, in a scroll pane; its help id EWReview is
	 * what the help button takes when this page is reached.
	 */
	static class XMLDisplay extends JPanel
	{
		public XMLDisplay(NewEjbWizard wizard, JTextArea ta)
		{
			this.wizard=wizard;
			CSH.setHelpIDString(this,"EWReview");
			setLayout(new BorderLayout());
			// Disabling the area keeps the generated XML from being edited on this page.
			ta.setEnabled(false); // users shall not change this
			add(new JScrollPane(ta));
		}

		private final NewEjbWizard wizard;
	}

}
