/*
 * Builds and drives the General tab for a single web component descriptor. The tab holds a combo
 * box for the servlet class, JSP file or service endpoint implementation, text fields for the
 * component and display names, and an editable startup-order combo. It also has buttons that open
 * the description and icon dialogs. setDescriptor stores the descriptor, refresh copies its values
 * into the widgets, and each widget's action listener writes edits back into that same descriptor.
 * In wizard mode setComponentClassModel fills the combo from archive contents filtered by
 * component type, while deployment mode keeps the combo read-only and makes names unique within
 * the bundle. Renaming a component also rewrites matching endpoint links in the bundle's web
 * services.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.tools.deployment.ui.NewWebComponentWizard;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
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
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class WebComponentGeneralInspector extends InspectorPane
    implements IconInspector.UpdateListener, DescriptionInspector.UpdateListener {

    /**
     * Message lookup is keyed on this class, which is resolved once through loadClass and cached
     * in generalInspectorClass.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(WebComponentGeneralInspector.generalInspectorClass == null ?
        (WebComponentGeneralInspector.generalInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.war.WebComponentGeneralInspector")) :
        WebComponentGeneralInspector.generalInspectorClass);

    private static final String SERVLET_CLASSFILE_LABEL = 
	localStrings.getLocalString("ui.webcomponentgeneralinspector.servlet_class","Servlet Class:");
    private static final String JSP_CLASSFILE_LABEL = 
	localStrings.getLocalString("ui.webcomponentgeneralinspector.jsp_filename","JSP Filename:");
    private static final String SERVICE_ENDPOINT_LABEL = 
	localStrings.getLocalString("ui.webcomponentgeneralinspector.service_endpoint","Service Endpoint Implementation:");
    private static final String WEB_COMP_NAME = 
	localStrings.getLocalString("ui.webcomponentgeneralinspector.name","Web Component Name:");
    private static final String WEB_COMP_DISPLAY_NAME =
	localStrings.getLocalString("ui.webcomponentgeneralinspector.display_name","Web Component Display Name:");
    private static final String STARTUP_LOAD_SEQ = 
	localStrings.getLocalString("ui.webcomponentgeneralinspector.startup_seq_pos","Startup load sequence position:");
    private static final String DEFAULT_STARTUP_SEQ =
  	localStrings.getLocalString("ui.webcomponentgeneralinspector.default_startup_seq_pos","Load at any time");
    private static final String TABNAME =
	localStrings.getLocalString("ui.webcomponentgeneralinspector.tabname","General");

    /**
     * getHelpID returns the first topic ID in wizard mode and the second otherwise.
     */
    private static String wizardHelpID = "Prop";
    private static String deployHelpID = "General";

    private WebComponentDescriptor descriptor;
    /**
     * Component type codes that setComponentClassModel uses to decide which archive entries feed
     * the implementation combo; COMP_UNKNOWN yields no entries.
     */
    public static final int COMP_UNKNOWN = 0;
    public static final int COMP_SERVLET = 1;
    public static final int COMP_JSP = 2;
    public static final int COMP_ENDPOINT = 3;

    public static InspectorPane newInspectorPane(String mode) {
        return new WebComponentGeneralInspector(mode);
    }

    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	return isWizardMode() ? wizardHelpID : deployHelpID;
    }

    public Class getDescriptorClass() {
        // Lazily loads the descriptor class and caches it in a static field, so later calls skip
        // Class.forName.
        return webComponentDescriptorClass == null ? 			
	(webComponentDescriptorClass = loadClass("com.sun.enterprise.deployment.WebComponentDescriptor")) : 				   						   webComponentDescriptorClass;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(Descriptor desc) {
	// Any descriptor that is not a web component clears the field to null, which makes refresh and
	// the combo listener return early.
	if (descriptor != desc) {
	    descriptor = desc instanceof WebComponentDescriptor ?
						     (WebComponentDescriptor)desc : null;
        }
    }

    private WebComponentGeneralInspector(String mode) {
	setInspectorMode(mode);
        initializeLayout();
    }

    private void initializeLayout() {

        // Two columns: the field box gets 70% of the extra width and an empty panel the remaining
        // 30%, so the fields do not stretch across the whole pane.
        setLayout(new GridBagLayout());

	fieldContainer = new UITitledBox(null, false);
        GridBagConstraints gbc = new GridBagConstraints();

	gbc.weightx  = 0.7;
	gbc.weighty  = 0.5;
        gbc.gridx = 0;
	gbc.gridy = 0;
        gbc.insets = new Insets(5, 5, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
	add(fieldContainer, gbc);

	gbc.weightx = 0.3;
	gbc.gridx = 1;
	add(new UIPanel(), gbc);

	// With gridy set to RELATIVE, each field added with c is stacked directly below the previous
	// one in a single column.
	GridBagConstraints c = fieldContainer.getGBConstraints();
	c.weightx  = 0.5;
	c.weighty  = 0;
	c.gridx = 0;
	c.gridy = GridBagConstraints.RELATIVE;
	c.insets = new Insets(7, 0, 0, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTHWEST;

	// Construct and add in all the fields
	jspServletCombo = new UITitledComboBox("", false);
        fieldContainer.add(jspServletCombo, c);
	jspServletCombo.setRequired(true);
	jspServletCombo.setShowSelectionAsToolTip(true);
	jspServletCombo.setShowWidePopups(true);
	jspServletCombo.setMaximumPreferredSize(new Dimension(100, -1));
	jspServletCombo.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		// Ignores events that fire while no web component descriptor is set or while the selection
		// is cleared.
		if (descriptor == null) {return;}
		Object sel = jspServletCombo.getSelectedItem();
		if (sel == null) {return;}
		// Class entries are stored by their fully qualified name and other entries by their string
		// form, such as a JSP path.
		String item = sel instanceof Class ? ((Class)sel).getName() :
                                                 sel.toString();
		if (!descriptor.getWebComponentImplementation().equals(item)) {
		    descriptor.setWebComponentImplementation(item);
                }
		// Both names are reset from the new implementation: selecting com.acme.HelloServlet sets
		// the name and the display name to HelloServlet, unless they already match.
		String dftName = _getDefaultComponentName();
		// Force the default name of the new selection onto
		// this component's name and display name.
		if (!dftName.equals(webCompName.getText())) {
		    webCompName.setText(dftName);
		    webCompName.fireUpdate();
                }
		if (!dftName.equals(webCompDisplayName.getText())) {
		    webCompDisplayName.setText(dftName);
		    webCompDisplayName.fireUpdate();
                }
	    }
	});
	jspServletCombo.setReadOnly(isDeploymentMode());

	webCompName = new UITitledTextField(WEB_COMP_NAME, false);
        fieldContainer.add(webCompName, c);
	webCompName.setRequired(true);
	webCompName.addActionListener(new ActionListener() {
  	    public void actionPerformed(ActionEvent ae) {
		String n1 = webCompName.getText();
		// An empty entry falls back to the default name derived from the current implementation.
		String n2 = !n1.equals("") ? n1 : _getDefaultComponentName();
			
		// In deployment mode the chosen name goes through createUniqueComponentName against the
		// owning bundle before it is stored.
		if (isDeploymentMode()) {
		    BundleDescriptor bd =
				   descriptor.getWebBundleDescriptor();
		    n2 = DescriptorTools.createUniqueComponentName(bd,n2);
                }
		// The field is rewritten only when the stored name differs from what was typed, for
		// example after an empty entry or a uniqueness adjustment.
		if (!n2.equals(n1)) {
		    webCompName.setText(n2);
                }
		// Endpoint links must be updated before setCanonicalName, because the old name is still
		// read from the descriptor here to find the links that point at it.
		updateWebServiceReferences(descriptor.getCanonicalName(), n2);
		descriptor.setCanonicalName(n2);
	    }
	});

	webCompDisplayName = new UITitledTextField(WEB_COMP_DISPLAY_NAME,
                                               false);
        fieldContainer.add(webCompDisplayName, c);
	webCompDisplayName.addActionListener(new ActionListener() {
  	    public void actionPerformed(ActionEvent ae) {
		String n1 = webCompDisplayName.getText();
		// Same fallback, uniqueness and write-back steps as the name field, but applied to the
		// display name using createUniqueDisplayName.
		String n2 = !n1.equals("") ? n1 : _getDefaultComponentName();

		if (isDeploymentMode()) {
		    BundleDescriptor bd =
				   descriptor.getWebBundleDescriptor();
		    n2 = DescriptorTools.createUniqueDisplayName(bd,n2);
                }
		if (!n2.equals(n1)) { 
		    webCompDisplayName.setText(n2);
                }
		descriptor.setDisplayName(n2);
	    }
	});

	startupLoadSeqPos = new UITitledComboBox(STARTUP_LOAD_SEQ, false);
        // The default entry stands for no fixed position, and the combo is editable so that a
        // number can be typed instead.
        startupLoadSeqPos.addItem(DEFAULT_STARTUP_SEQ);
        startupLoadSeqPos.setEditable(true);
        fieldContainer.add(startupLoadSeqPos, c);
        startupLoadSeqPos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // The -1 argument is the fallback value passed to getIntValue; refresh maps any
                // negative load-on-startup value back to the default entry.
                int val = startupLoadSeqPos.getIntValue(-1);
                descriptor.setLoadOnStartUp(val);
            }
        });

        // The GridBagLayedOut container pane will make these buttons
        // pretty big.  Combat this by adding an empty pane beneath to
        // soak up the bigger four-quadrant space.

        descInspector = new DescriptionInspector.DialogDisplayButton(this);
        fieldContainer.add(descInspector, c);
	iconInspector = new IconInspector.DialogDisplayButton(this);
        fieldContainer.add(iconInspector, c);
        // These constraints apply only to the filler panel added next, since the fields above were
        // added with weighty 0.
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridwidth = 1;
	c.insets = new Insets(0, 0, 0, 0);
	c.fill = GridBagConstraints.BOTH;

        fieldContainer.add(new UIPanel(), c);
    }

    public void setReadOnly(boolean state) {
	super.setReadOnly(state);
	// The implementation combo stays read-only in deployment mode even when the pane is made
	// editable, which matches the setting made at construction.
	jspServletCombo.setReadOnly(isDeploymentMode() || state);
	webCompName.setReadOnly(state);
	webCompDisplayName.setReadOnly(state);
	startupLoadSeqPos.setReadOnly(state);
	descInspector.setReadOnly(state);
	iconInspector.setReadOnly(state);
    }


    // Default the component name to the undecorated Servlet Class or JSP name
    private String _getDefaultComponentName() {
	// Servlet names drop the package, so com.acme.HelloServlet gives HelloServlet. JSP paths lose
	// one leading slash and a .jsp or .jspx suffix, so /pages/index.jsp gives pages/index.
	String webImp = descriptor.getWebComponentImplementation();
	if (descriptor.isServlet()) {
	    int p = webImp.lastIndexOf(".");	
	    return p >= 0 ? webImp.substring(p+1) : webImp;
	}
	int p = webImp.startsWith("/") ? 1 : 0;
	if (webImp.endsWith(".jsp")) {
	    return webImp.substring(p, webImp.length() - 4);
        }
	if (webImp.endsWith(".jspx")) {
	    return webImp.substring(p, webImp.length() - 5);
        }
	return webImp.substring(p);
    }

    /**
     * Callback from the description dialog that stores the text directly in the descriptor.
     */
    public void descriptionUpdated(String description, Object ref) {
	descriptor.setDescription(description);
    }

    public void addLargeIcon(File iconFile) {
	// In deployment mode the icon is attached through the web bundle. Otherwise the owner is cast
	// to NewWebComponentWizard and its archive content is used, so in wizard mode this pane must
	// be owned by that wizard.
	if (isDeploymentMode()) {
	    WebBundleDescriptor wbd = descriptor.getWebBundleDescriptor();
	    _addDeploymentIcon("large", iconFile, wbd, descriptor);
	} else {
	    NewWebComponentWizard wcw = (NewWebComponentWizard)getOwner();
	    _addWizardIcon("large", iconFile,
			   wcw.getArchiveModuleContent(), descriptor);
	}
    }

    /**
     * Uses the same routing as addLargeIcon, with the small size tag.
     */
    public void addSmallIcon(File iconFile) {
	if (isDeploymentMode()) {
	    WebBundleDescriptor wbd = descriptor.getWebBundleDescriptor();
	    _addDeploymentIcon("small", iconFile, wbd, descriptor);
	} else {
	    NewWebComponentWizard wcw = (NewWebComponentWizard)getOwner();
	    _addWizardIcon("small", iconFile,
			   wcw.getArchiveModuleContent(), descriptor);
	}
    }

    // ------------------------------------------------------------
    //
    // Below methods are used to update the completions that are available
    // in the Servlet / JSP filename field
    //
    // --------------------------------------------------------------

    public boolean setComponentClassModel(int compType) {
      // Returns true when the combo received a non-empty list of choices, and false after clearing
      // it.
      List implList = null;

      // Only wizard mode reads the archive; in deployment mode implList stays null and the combo
      // is cleared.
      if (isWizardMode()) {
	if (compType == COMP_JSP) {
	  implList = getArchiveContents(new String[] {".jsp", ".jspx"} );
        } else if (compType == COMP_ENDPOINT) {
	  implList = getArchiveImplementationNames();
        } else if (compType == COMP_SERVLET) {
	  implList = getArchiveClassNames
	      (new Class[] {servletClass == null ? 
	       (servletClass = loadClass("javax.servlet.Servlet")) :
							   servletClass});
        } else if (compType == COMP_UNKNOWN) {
	  implList = null;
	}
	// A current implementation missing from the new list, checked both with and without a leading
	// slash, is reset to empty. For example, pages/a.jsp is kept if the list holds /pages/a.jsp.
	if (descriptor != null) {
	  String c1 = descriptor.getWebComponentImplementation();
	  if (c1 != null) {
	    String c2 = c1.startsWith("/") ? c1.substring(1) :
					    ("/" + c1);
	    if (implList == null || (!implList.contains(c1) &&
		                     !implList.contains(c2))) {
	        descriptor.setWebComponentImplementation("");
            }
          }
        }
      }

      if (implList != null && implList.size() > 0) {
	Vector implNames = new Vector();
	// Sorted entries are turned into strings: JSP paths get a leading slash, and class entries
	// become their fully qualified name.
	Iterator i = ListTools.sortList(implList).iterator();
	while (i.hasNext()) {
	  Object c = i.next();
	  if (compType == COMP_JSP) {
	    String uri = c.toString();
	    if (!uri.startsWith("/")) {
		uri = ("/" + uri);
            }
	    implNames.add(uri);
          } else if (compType == COMP_ENDPOINT) {
	    implNames.add(c instanceof Class ? ((Class)c).getName() :
                                               c.toString());
          } else if (compType == COMP_SERVLET) {
	    implNames.add(c instanceof Class ? ((Class)c).getName() :
                                               c.toString());
	  }
	}
	jspServletCombo.setModel(implNames);
	return true;
      } else {
	jspServletCombo.clearModel();
	return false;
      }
    }
    /**
     * Pushes the descriptor's values into the widgets and does nothing until a web component
     * descriptor has been set.
     */
    public void refresh() {
	if (descriptor == null) {
	    return;
        }

	String currentSel = descriptor.getWebComponentImplementation();

	boolean isServlet = descriptor.isServlet();
	boolean isEndpoint = false;
	// Wizard mode detects an endpoint by the ui.endpointServlet extra attribute, while deployment
	// mode asks DescriptorTools whether the servlet has a web service endpoint; a JSP is never
	// labelled as an endpoint.
	if (isWizardMode()) {
	  isEndpoint = descriptor.getExtraAttributes().
	    containsKey("ui.endpointServlet");
	} else if (isServlet) {
	    isEndpoint = DescriptorTools.hasWebServiceEndpoint(descriptor);
	}

	if (!isServlet) {
	    jspServletCombo.setTitle(JSP_CLASSFILE_LABEL);
        } else if (isEndpoint) {
	    jspServletCombo.setTitle(SERVICE_ENDPOINT_LABEL);
        } else {
	    jspServletCombo.setTitle(SERVLET_CLASSFILE_LABEL);
        }
	if (isDeploymentMode()) {
	    jspServletCombo.clearModel();
        }
	jspServletCombo.setSelectedItem(currentSel, true);

	webCompName.setText(descriptor.getCanonicalName());
	// An empty display name is filled from the canonical name and written back into the descriptor
	// before it is shown.
	if ("".equals(descriptor.getDisplayName())) {
	    descriptor.setDisplayName(descriptor.getCanonicalName());
        }
	webCompDisplayName.setText(descriptor.getDisplayName());

        descInspector.setDescriptionInspector(
					      descriptor.getDescription(),
					      DescriptorTools.getDisplayName(descriptor),
					      this, descriptor);

	// A negative load-on-startup value shows the default entry, while zero or more shows the
	// number.
	int seq = descriptor.getLoadOnStartUp();
        if (seq < 0) {
  	    startupLoadSeqPos.setText(DEFAULT_STARTUP_SEQ);
        } else { 
	    startupLoadSeqPos.setIntValue(seq);
        }
    }

    /**
     * The cast relies on the combo holding strings, which is what setComponentClassModel and
     * refresh put into it.
     */
    public String getJspFileOrServerClassname() {
	return (String)jspServletCombo.getSelectedItem();
    }

    /**
     * Walks every endpoint of every web service in the owning bundle and relinks those whose web
     * component link equals oldName; null endpoints and null links are skipped.
     */
    private void updateWebServiceReferences(String oldName, String newName) {
	Iterator iter = descriptor.getWebBundleDescriptor().getWebServices().getWebServices().iterator();
	while(iter.hasNext()){
	    WebService next = (WebService)iter.next();

	    //Set the webcomponentLinks in the endpoints
	    Iterator i = next.getEndpoints().iterator();
	    while(i.hasNext()){
		WebServiceEndpoint tmpWse = (WebServiceEndpoint)i.next();
		if(tmpWse != null){
		    String linkName = tmpWse.getWebComponentLink();
		    if(linkName != null && linkName.equals(oldName)){
			tmpWse.setWebComponentLink(newName);
		    }
		}
	    }
	}
    }

    /**
     * Every widget is created in initializeLayout, so all of them are non-null once the
     * constructor returns.
     */
    private UITitledBox fieldContainer = null;

    private UITitledComboBox jspServletCombo = null;
    private UITitledTextField webCompName = null;
    private UITitledTextField webCompDisplayName = null;
    private UITitledComboBox startupLoadSeqPos = null;
    IconInspector.DialogDisplayButton iconInspector = null;
    DescriptionInspector.DialogDisplayButton descInspector = null;

    /**
     * Caches for lazily loaded Class objects, filled on first use through loadClass.
     */
    static Class generalInspectorClass;
    static Class webComponentDescriptorClass;
    static Class servletClass;

	/**
	 * Converts a missing class into a NoClassDefFoundError and keeps the ClassNotFoundException as
	 * its cause.
	 */
	static Class loadClass(String className) {
		try {
			Class clazz = Class.forName(className);
			return clazz;
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
