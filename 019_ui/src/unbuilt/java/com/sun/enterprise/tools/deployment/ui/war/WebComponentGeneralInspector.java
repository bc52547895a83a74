/*
 * A Swing pane edits one web component descriptor: its servlet class or JSP file, its name, its
 * startup load position, its description and its icons. The constructor builds a column of titled
 * widgets whose listeners write each edit straight into the current descriptor. setDescriptor only
 * swaps the reference, so refresh must run afterwards to pull the descriptor's values back into
 * the widgets. refresh treats servlet, JSP and other descriptors differently, and in deployment
 * mode it rebuilds the combo's items from the web bundle archivist before it restores the
 * selection. The icon and description dialogs report back through the two listener interfaces.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collection;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

/**
 * This is the *basic* general servlet node inspector
 *
 */

public class WebComponentGeneralInspector extends InspectorPane
									implements IconInspector.UpdateListener,
												DescriptionInspector.UpdateListener {

	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(WebComponentGeneralInspector.class);

	/**
	 * refresh swaps this title and the JSP one onto the shared combo, depending on the
	 * descriptor's type.
	 */
	private static final String SERVLET_CLASSFILE_LABEL =
		localStrings.getLocalString(
			"ui.webcomponentgeneralinspector.servlet_class",
			"Servlet Class:");
	private static final String JSP_CLASSFILE_LABEL =
		localStrings.getLocalString(
			"ui.webcomponentgeneralinspector.jsp_filename",
			"JSP Filename:");
	private static final String WEB_COMP_NAME =
			localStrings.getLocalString("ui.webcomponentgeneralinspector.name", "Web Component Name:");
	private static final String WEB_COMP_DISPLAY_NAME =
			localStrings.getLocalString("ui.webcomponentgeneralinspector.display_name", "Web Component Display Name:");
    private static final String STARTUP_LOAD_SEQ =
	    localStrings.getLocalString("ui.webcomponentgeneralinspector.startup_seq_pos",
	                                "Startup load sequence position:");
    /**
     * Shown in the startup combo whenever the descriptor's load-on-startup value is negative; it
     * is also the combo's first item.
     */
    private static final String DEFAULT_STARTUP_SEQ =
	    localStrings.getLocalString("ui.webcomponentgeneralinspector.default_startup_seq_pos", "Load at any time");


	private static final String TABNAME = localStrings.getLocalString(
		"ui.webcomponentgeneralinspector.tabname", "General");
	private static String wizardHelpID = "Prop";
	private static String deployHelpID = "General";

	public static InspectorPane newInspectorPane(String mode, Object obj) {
		return new WebComponentGeneralInspector(mode);
	}
  public String getTabName() {
		return TABNAME;
	}
	public String getHelpID() {
		// The wizard and the deployment tool use different help topics for the same pane.
		return (isDevelopmentMode()?wizardHelpID:deployHelpID);
	}
	public Class getDescriptorClass() {
		return WebComponentDescriptorImpl.class;
	}
	public Descriptor getDescriptor() {
		return descriptor;
	}
	public void setDescriptor( Descriptor desc ) {
		// Passing the reference already held does nothing, so the widgets keep any state they
		// already have.
		if (descriptor == desc)
			return;

		// A descriptor that is not a web component leaves the field null, which turns refresh and
		// the combo listener into no-ops.
		descriptor = (desc instanceof WebComponentDescriptorImpl)?
						(WebComponentDescriptorImpl) desc: null;
	}
  private WebComponentDescriptorImpl descriptor;
	private WebComponentGeneralInspector(String mode){
		super();
    setInspectorMode(mode);
		initializeLayout();
	}

	private void initializeLayout(){

		setLayout(new GridBagLayout());

		// Physical group of web component data
		UITitledBox box = new UITitledBox(null, false);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.7;
		gbc.weighty = 0.5;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(5, 5, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		add(box, gbc);

		// blank panel to soak up the right side of card so box doesn't resize
		gbc.weightx = 0.3;
		gbc.gridx = 1;
		add(new JPanel(), gbc);

		// The box's own constraints serve every row; because gridy is RELATIVE, each widget added
		// to the box lands below the one before it.
		GridBagConstraints c = box.getGBConstraints();
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = GridBagConstraints.RELATIVE;
		c.insets = new Insets(7, 0, 0, 0);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;

		// The combo starts with an empty title; refresh gives it the servlet or JSP label once the
		// descriptor's type is known.
		jspServletCombo = new UITitledComboBox("", false);
		box.add(jspServletCombo, c);

        jspServletCombo.setShowSelectionAsToolTip(true);
        jspServletCombo.setShowWidePopups(true);

		jspServletCombo.setMaximumPreferredSize(new Dimension(100, -1));
		jspServletCombo.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					// The combo can fire before any descriptor is set, or while it has no
					// selection, so both cases are ignored.
					if (descriptor == null)
						return;
					String item = (String)jspServletCombo.getSelectedItem();
					if (item == null)
						return;
					if (descriptor instanceof ServletDescriptorImpl )
					{
						// The class name is written only when it differs, so re-selecting the
						// current item leaves the descriptor unchanged.
						if( ! ((ServletDescriptorImpl)descriptor).getClassName().equals(item) )
							((ServletDescriptorImpl)descriptor).setClassName( item );

						// The component name is the simple class name, for example
						// "pkg.sub.MyServlet" gives "MyServlet", and a name with no dot is used
						// whole.
						int p = item.lastIndexOf(".");
						String n = (p>=0?item.substring(p+1):item);
						webCompName.setText(n);
						webCompName.fireUpdate();
					}
					else if( descriptor instanceof JspDescriptorImpl )
					{
						if( ! ((JspDescriptorImpl)descriptor).getJspFileName().equals(item) )
							((JspDescriptorImpl)descriptor).setJspFileName( item );

						// Only a trailing ".jsp" is stripped, so "index.jsp" gives "index" while
						// "page.html" stays as it is.
						String n = (item.endsWith(".jsp")?item.substring(0, item.length()-4):item);
						webCompName.setText(n);
						webCompName.fireUpdate();
					}
				}
			} );
			// In deployment mode the class or JSP cannot be changed here; it can only be chosen
			// while the component is being created.
			jspServletCombo.setReadOnly(isDeploymentMode());

		webCompName = new UITitledTextField(WEB_COMP_NAME, false);
		box.add(webCompName, c);
		webCompName.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// The display name always mirrors the name, and the new name goes straight
						// to the descriptor, with no null check like the combo's.
						webCompDisplayName.setText(webCompName.getText());
						descriptor.setName( webCompName.getText() );
					}
				}
		);
		webCompDisplayName = new UITitledTextField(WEB_COMP_DISPLAY_NAME, false);
		// The display name is read-only because the name listener keeps it in step.
		webCompDisplayName.setReadOnly(true);
		box.add(webCompDisplayName, c);
		webCompDisplayName.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
					}
				}
		);
		startupLoadSeqPos = new UITitledComboBox(STARTUP_LOAD_SEQ, false);
        startupLoadSeqPos.addItem( DEFAULT_STARTUP_SEQ );
        // Editable so that a number can be typed in place of the default text.
        startupLoadSeqPos.setEditable( true );
		box.add( startupLoadSeqPos, c);
        startupLoadSeqPos.addActionListener(
        		new ActionListener() {
		        	public void actionPerformed( ActionEvent ae ) {
				        // -1 is the default passed to getIntValue, and refresh shows any negative
				        // value as the "load at any time" text.
				        int val = startupLoadSeqPos.getIntValue(-1);
                        descriptor.setLoadOnStartUp(val);
                    }
                });

        // Both buttons pass this pane in, so their dialogs call back descriptionUpdated,
        // addLargeIcon or addSmallIcon here.
        descInspector = new DescriptionInspector.DialogDisplayButton(this);
	box.add(descInspector, c);

        iconInspector = new IconInspector.DialogDisplayButton(this);
	box.add(iconInspector, c);

		// blank space at bottom
		c.weightx = 0.5;
		// This filler takes the extra vertical space, which keeps the rows packed at the top.
		c.weighty = 0.5;
		c.gridwidth = 1;
		c.insets = new Insets(0, 0, 0, 0);
		c.fill = GridBagConstraints.BOTH;
		box.add(new JPanel(), c);

	}

    //---------------------- DescriptionInspector.UpdateListener ---------------------
    public void descriptionUpdated(String description, Object ref) {
            ((Descriptor)descriptor).setDescription( description );
    }

  //--------------------------- IconInspector.UpdateListener -----------------------
	  public void addLargeIcon( File iconFile ) {
		  // Deployment mode stores the icon through the application's archivist for the
		  // component's web bundle, while the wizard uses the archive contents held by the owning
		  // wizard; the wizard branch requires the owner to be a NewWebComponentWizard.
		  if (isDeploymentMode()) {
			  WebBundleDescriptor wbd = descriptor.getWebBundleDescriptor();
			  _addDeploymentIcon ("large", iconFile,
								  wbd.getApplication().getApplicationArchivist(),
					              wbd, descriptor);
		  } else {
			  NewWebComponentWizard wcw = (NewWebComponentWizard)getOwner();
			  _addWizardIcon ("large", iconFile,
							  wcw.getArchiveFileContentsDescriptor(), descriptor);
		  }
	  }

	  /**
	   * The same as addLargeIcon, but for the "small" icon.
	   */
	  public void addSmallIcon( File iconFile ) {
		  if (isDeploymentMode()) {
			  WebBundleDescriptor wbd = descriptor.getWebBundleDescriptor();
			  _addDeploymentIcon ("small", iconFile,
								  wbd.getApplication().getApplicationArchivist(),
					              wbd, descriptor);
		  } else {
			  NewWebComponentWizard wcw = (NewWebComponentWizard)getOwner();
			  _addWizardIcon ("small", iconFile,
							  wcw.getArchiveFileContentsDescriptor(), descriptor);
		  }
	  }


  /*
		Replaces the combo items with the given collection, keeping the current
		selection if there is one; a null collection clears the items.
	*/
	public void setComponentClassModel(Collection classFiles)
	{
	    if( classFiles==null )
			jspServletCombo.clearModel();
		else
		{
		    // The selection is read before setModel so that it can be applied again to the new
		    // items.
		    Object componentName = jspServletCombo.getSelectedItem();
		    jspServletCombo.setModel(classFiles);

    		if (componentName != null)
    			jspServletCombo.setSelectedItem(componentName);
    		else
    			jspServletCombo.setSelectedIndex(-1);
		}
	}


	/*
		Can be called in two different scenarios,
		with  [possible null] model of components w/o a selection or
		with a non-null selection but no model (in which case the set of items is cleared)
	*/
	private void setComponentClassModel(DefaultComboBoxModel model, Object sel)
	{
	    if( model==null )
			jspServletCombo.clearModel();
		else
		{
		    jspServletCombo.setModel(model);

    		if( sel!=null ) {
    			// A selected value that the model lacks is added, so the descriptor's current
    			// class or file still shows even when the archivist does not list it.
    			if( ! jspServletCombo.containsItem( sel ) )
    				jspServletCombo.addItem( sel );
    			jspServletCombo.setSelectedItem( sel );
			} else
		        jspServletCombo.setSelectedIndex(-1);
		}
	}


	/**
	 * refresh first picks the combo's title and current value by descriptor type, then fills the
	 * items (deployment mode) or just re-selects (wizard), and last copies the name, the
	 * description and the startup position into their widgets.
	 */
	public void refresh() {
		if(descriptor == null)
			return;

		String compName = descriptor.getName();
		boolean isServlet = (descriptor instanceof ServletDescriptorImpl );

		boolean isJsp = (descriptor instanceof JspDescriptorImpl);
		// descriptor is non-null at this point, so "helper" means any web component that is
		// neither a servlet nor a JSP.
		boolean isHelper = (descriptor != null && !isServlet && !isJsp);
		String currentSel = null;
		if( isServlet )
		{
	        jspServletCombo.setVisible(true);
			jspServletCombo.setTitle(SERVLET_CLASSFILE_LABEL);
			currentSel = ((ServletDescriptorImpl)descriptor).getClassName();
		}
		else if( isJsp )
		{
            jspServletCombo.setVisible(true);
			jspServletCombo.setTitle(JSP_CLASSFILE_LABEL);
			currentSel = ((JspDescriptorImpl)descriptor).getJspFileName();
		}
		else if ( isHelper )
		{
            jspServletCombo.setVisible(false);
			jspServletCombo.setTitle("");
			// Helpers have no class or file to pick, so the combo is hidden.
			currentSel = "";
		}

		if (isDeploymentMode()) {
			WebBundleDescriptor wbd = descriptor.getWebBundleDescriptor();
			// Without a web bundle, refresh stops before the name, description and startup fields
			// are updated.
			if(wbd == null)
				return;

			ApplicationManager am = getApplicationManager();
			Application app = am.getActiveApplication();
			// The active application is attached when the bundle has none, so that later calls
			// through wbd.getApplication(), such as those in the icon methods, find one.
			if(wbd.getApplication() == null)
				wbd.setApplication(app);

			if (isServlet) {
					DefaultComboBoxModel classModel = new DefaultComboBoxModel();
					// item holds the last name read, so the debug message names the element being
					// handled when the failure happened, or "?" if it failed before the first.
					String item="?";
					try {
						Vector v = wbd.getArchivist().getClassNames();
						for (int n=0; n<v.size(); n++) {
						  item = (String)v.elementAt(n);
						  classModel.addElement( item );
						}
					}
					catch (Throwable t) {
						// A failure is only logged, and the combo still receives whatever items
						// were added before it.
						UIUtils.debugPrintln("Servlet ComboBox update exeption: ("+item+") " + t.toString());
					}
					setComponentClassModel( classModel, currentSel );
			}
			else
			if (isJsp) {
					DefaultComboBoxModel classModel = new DefaultComboBoxModel();
					String item="?";
					try {
						// JSP file names need the WebBundleArchivist cast; the servlet branch uses
						// the plain archivist.
						Vector v = ((WebBundleArchivist)wbd.getArchivist()).getJspFileNames();
						for (int n=0; n<v.size(); n++) {
						  item = (String)v.elementAt(n);
						  classModel.addElement( item );
						}
					}
					catch (Throwable t) {
						UIUtils.debugPrintln("JSP ComboBox update exeption: ("+item+") " + t.toString());
					}
					setComponentClassModel( classModel, currentSel );
			}
			else
			if (isHelper)
					setComponentClassModel( null, null );

			else
			{
				UIUtils.printImplementationError("Unknown descriptor class - " + descriptor.getClass().getName());
			}
		}
		else
		{
			// In wizard mode the items come from the public setComponentClassModel, so here the
			// descriptor's value is only selected if it is present, and otherwise the selection is
			// cleared.
			if( jspServletCombo.isVisible() ) {
				if( jspServletCombo.containsItem( currentSel ) )
	                jspServletCombo.setSelectedItem( currentSel );
	            else
	                jspServletCombo.setSelectedIndex(-1);
			}
	  }
		descriptor.setName( compName );
		webCompName.setText( descriptor.getName() );
  	webCompDisplayName.setText( descriptor.getName() );

    descInspector.setDescriptionInspector(descriptor.getDescription(), descriptor.getName(), this, descriptor);

    // For example, -1 shows "Load at any time", while 3 shows 3.
    int seq = descriptor.getLoadOnStartUp();
    if (seq < 0)
	    startupLoadSeqPos.setText( DEFAULT_STARTUP_SEQ );
    else
		startupLoadSeqPos.setIntValue( seq );
    }

	// Components
	private UITitledComboBox jspServletCombo = null;
	private UITitledTextField webCompName = null;
	private UITitledTextField webCompDisplayName = null;
	private UITitledComboBox startupLoadSeqPos = null;
	IconInspector.DialogDisplayButton iconInspector = null;
	DescriptionInspector.DialogDisplayButton descInspector = null;

    /**
     * The result can be null when nothing is selected or the combo was cleared.
     */
    public String getJspFileOrServerClassname() {
        return (String)jspServletCombo.getSelectedItem();
    }
}
