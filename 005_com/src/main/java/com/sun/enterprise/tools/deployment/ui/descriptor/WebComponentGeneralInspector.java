/*
 * Shows and edits the general settings of one web component descriptor in a Swing tab: its servlet
 * class or JSP filename, name, load-on-startup position, description and icons. setDescriptor
 * stores the descriptor only when it is a WebComponentDescriptorImpl, and refresh copies its
 * values into the widgets. In deployment mode refresh also fills the class/JSP combo from the web
 * bundle's archivist. Widget listeners write edits back to the shared descriptor field, and
 * choosing a class or JSP also derives a component name. The name and load-sequence listeners use
 * the descriptor directly, so setDescriptor must have stored one before those widgets fire.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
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

public class WebComponentGeneralInspector extends InspectorPane 

    implements IconInspector.UpdateListener, DescriptionInspector.UpdateListener {
               
    private static LocalStringManagerImpl localStrings = 
    	new LocalStringManagerImpl(WebComponentGeneralInspector.class);
              
    private static final String SERVLET_CLASSFILE_LABEL =
                            localStrings.getLocalString(
                                    "ui.webcomponentgeneralinspector.servlet_class", 
                                    "Servlet Class:");
    private static final String JSP_CLASSFILE_LABEL =
                            localStrings.getLocalString(
                                    "ui.webcomponentgeneralinspector.jsp_filename",
                                    "JSP Filename:");
    private static final String WEB_COMP_NAME =
                            localStrings.getLocalString(
                                    "ui.webcomponentgeneralinspector.name", 
                                    "Web Component Name:");
    private static final String WEB_COMP_DISPLAY_NAME =
                            localStrings.getLocalString(
                                    "ui.webcomponentgeneralinspector.display_name", 
                                    "Web Component Display Name:");
    private static final String STARTUP_LOAD_SEQ =
                            localStrings.getLocalString(
                                    "ui.webcomponentgeneralinspector.startup_seq_pos", 
                                    "Startup load sequence position:");
    private static final String DEFAULT_STARTUP_SEQ =
                            localStrings.getLocalString(
                                    "ui.webcomponentgeneralinspector.default_startup_seq_pos", 
                                    "Load at any time");
    private static final String TABNAME = 
	localStrings.getLocalString(
					"ui.webcomponentgeneralinspector.tabname", "General");
    /**
     * getHelpID picks the first ID in development mode and the second otherwise.
     */
    private static String wizardHelpID = "Prop";
    private static String deployHelpID = "General";

    private WebComponentDescriptorImpl descriptor;
    private UITitledComboBox   jspServletCombo = null;
    private UITitledTextField  webCompName = null;
    private UITitledTextField  webCompDisplayName = null;
    private UITitledComboBox   startupLoadSeqPos = null;
    IconInspector.DialogDisplayButton iconInspector = null;
    DescriptionInspector.DialogDisplayButton descInspector = null;
               
    /**
     * The hints argument is ignored; only the mode reaches the constructor.
     */
    public static InspectorPane newInspectorPane(String mode, Object hints){ 
        return new WebComponentGeneralInspector(mode);
    }

    public String getTabName() { return TABNAME; }
    
    public String getHelpID() {
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    public Class getDescriptorClass() {
        return WebComponentDescriptorImpl.class;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }
  
    /**
     * Any descriptor of another type clears the field to null, so refresh returns at once and the
     * combo listener ignores selections until a suitable descriptor is set.
     */
    public void setDescriptor(Descriptor desc) {
        if(descriptor != desc) {
            descriptor = (desc instanceof WebComponentDescriptorImpl) ?
                        (WebComponentDescriptorImpl)desc : null;
        }
    }
               
    // constructor
    private WebComponentGeneralInspector(String mode) {
        setInspectorMode(mode);
        initializeLayout();
    }
    
    /**
     * The titled box takes 70% of the horizontal weight and a filler panel in column 1 takes the
     * rest; inside the box every widget goes in column 0, one row below the last, because gridy is
     * RELATIVE.
     */
    private void initializeLayout() {
        setLayout(new GridBagLayout());
        UITitledBox web = new UITitledBox(null, false);
        GridBagConstraints gbc  = new GridBagConstraints();
        gbc.weightx = .7; gbc.weighty = .5;
        gbc.gridx   = 0; gbc.gridy   = 0;
        gbc.insets  = new Insets(5,5,0,0);
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.anchor  = GridBagConstraints.NORTHWEST;
        add(web, gbc);

        gbc.weightx = .3; 
        // Add filler JPanel
        gbc.gridx   = 1; 
        add(new JPanel(), gbc); 

        GridBagConstraints c = web.getGBConstraints();
        c.weightx   = .5; c.weighty   = 0.;
        c.gridx     = 0; c.gridy     = GridBagConstraints.RELATIVE;
        c.insets    = new Insets(7,0,0,0);
        c.fill      = GridBagConstraints.HORIZONTAL;
        c.anchor    = GridBagConstraints.NORTHWEST;

        jspServletCombo = new UITitledComboBox("", false);
        web.add(jspServletCombo, c);
        jspServletCombo.setShowSelectionAsToolTip(true);
        jspServletCombo.setShowWidePopups(true);
        jspServletCombo.setMaximumPreferredSize(new Dimension(100, -1));
        jspServletCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Selections are ignored until a descriptor is set, and a null selection, as after
                // setSelectedIndex(-1), changes nothing.
                if(descriptor == null) return;
                String item = (String)jspServletCombo.getSelectedItem();
                if(item == null) return;
                if(descriptor instanceof ServletDescriptorImpl) { 
                    // The setter runs only when the selection differs from the stored class name,
                    // but the component name is derived again either way.
                    if(!((ServletDescriptorImpl)descriptor).getClassName().equals(item)) {
                            ((ServletDescriptorImpl)descriptor).setClassName(item);
		    }
                    // The name is the part after the last dot, so "com.acme.MyServlet" gives
                    // "MyServlet"; a name with no dot is used whole.
                    int index = item.lastIndexOf(".");
                    String name = (index >= 0) ? item.substring(index + 1) : item;
                    webCompName.setText(name);
                    webCompName.fireUpdate();
                }
                else if(descriptor instanceof JspDescriptorImpl) {
                    if(!((JspDescriptorImpl)descriptor).getJspFileName().equals(item)) {
                          ((JspDescriptorImpl)descriptor).setJspFileName(item);
		    }
                    // Only a trailing ".jsp" is cut, 4 characters, so "pages/index.jsp" gives
                    // "pages/index" while "index.jspx" stays unchanged.
                    String name = item.endsWith(".jsp") ? item.substring(0, item.length()-4) : item;
                    webCompName.setText(name);
                    webCompName.fireUpdate();
                }
            }
        });
        // In deployment mode the class or JSP can be seen but not changed here.
        jspServletCombo.setReadOnly(isDeploymentMode());

        webCompName = new UITitledTextField(WEB_COMP_NAME, false);
        web.add(webCompName, c);
        // The display-name field is read-only and only this listener sets it outside refresh, so
        // it always mirrors the entered name.
        webCompName.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                webCompDisplayName.setText(webCompName.getText());
		descriptor.setName(webCompName.getText());
            }
        });

        webCompDisplayName = new UITitledTextField(WEB_COMP_DISPLAY_NAME, false);
        webCompDisplayName.setReadOnly(true);
        web.add(webCompDisplayName, c);
        webCompDisplayName.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
                // nothing to do at this interface
            }
        });

        startupLoadSeqPos = new UITitledComboBox(STARTUP_LOAD_SEQ, false);
	// The combo starts with only the default text; being editable lets the user type a position
	// number instead.
	startupLoadSeqPos.addItem(DEFAULT_STARTUP_SEQ);
	startupLoadSeqPos.setEditable(true);
        web.add(startupLoadSeqPos, c);
	startupLoadSeqPos.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent ae) {
		    // The -1 fallback agrees with refresh, which shows the default text for any negative
		    // load-on-startup value.
		    int val = startupLoadSeqPos.getIntValue(-1);
		    descriptor.setLoadOnStartUp(val);
        	}
        });

        descInspector = new DescriptionInspector.DialogDisplayButton(this);
        web.add(descInspector, c);

	iconInspector = new IconInspector.DialogDisplayButton(this);
        web.add(iconInspector, c);
        // Icons can be added only in deployment mode; addLargeIcon and addSmallIcon check the mode
        // again.
        iconInspector.setEnabled(isDeploymentMode());

        // This last filler fills both ways with vertical weight, taking the spare height so the
        // widgets above stay at the top of the box.
        c.weightx = .5; c.weighty = .5;
        c.gridwidth = 1;
        c.insets = new Insets(0,0,0,0);
        c.fill = GridBagConstraints.BOTH;
        web.add(new JPanel(), c);
    }

    /**
     * Callback from the description dialog button, set up in refresh with this inspector as the
     * listener.
     */
    public void descriptionUpdated(String description, Object ref) {
        descriptor.setDescription(description);
    }

    /**
     * Outside deployment mode the chosen file is dropped; otherwise it is added as the "large"
     * icon of this component within its web bundle.
     */
    public void addLargeIcon(File file) {
        if(isDeploymentMode()) {
            _addDeploymentIcon("large", file, 
                descriptor.getWebBundleDescriptor(), descriptor);
	}
    }

    /**
     * Same as addLargeIcon but records the file as the "small" icon.
     */
    public void addSmallIcon(File file) {
        if(isDeploymentMode()) {
            _addDeploymentIcon("small", file,
                descriptor.getWebBundleDescriptor(), descriptor);
	}
    }

    /**
     * A null collection empties the combo; otherwise the previous selection is selected again in
     * the new model, or the selection is cleared if there was none.
     */
    public void setComponentClassModel(Collection cnames) {
	if(cnames == null) {
	    jspServletCombo.clearModel();
	} else {
    	    Object componentName = jspServletCombo.getSelectedItem();
    	    jspServletCombo.setModel(cnames);
    	    if(componentName != null)
    	    	jspServletCombo.setSelectedItem(componentName);
            else 
	    	jspServletCombo.setSelectedIndex(-1);
	}
    }

    /**
     * Unlike the public variant, a missing value is added to the model first, so the descriptor's
     * current class or JSP stays selectable even when the archivist does not list it.
     */
    private void setComponentClassModel(DefaultComboBoxModel cModel, Object cName) {
	if(cModel == null) {
	    jspServletCombo.clearModel();
	} else {
            // make sure the selection is part of the model before selecting it
    	    jspServletCombo.setModel(cModel);
    	    if(cName != null) {
                if(!jspServletCombo.containsItem(cName)) {
                    jspServletCombo.addItem(cName);
		}
    	    	jspServletCombo.setSelectedItem(cName);
            } else {
	    	jspServletCombo.setSelectedIndex(-1);
	    }
	}
    }

    public void refresh() {
        if(descriptor == null) {
            return;
        }

        String compName = descriptor.getName();
        boolean isServlet = (descriptor instanceof ServletDescriptorImpl);
	boolean isJsp = (descriptor instanceof JspDescriptorImpl);
	// A helper is any web component that is neither a servlet nor a JSP; its combo is hidden and
	// its selection is the empty string.
	boolean isHelper = (descriptor != null && !isServlet && !isJsp);
	String  currentSel = null;

	if(isServlet) {
	    jspServletCombo.setVisible(true);
	    jspServletCombo.setTitle(SERVLET_CLASSFILE_LABEL);
	    currentSel = ((ServletDescriptorImpl)descriptor).getClassName();
	} else if (isJsp) {
	    jspServletCombo.setVisible(true);
	    jspServletCombo.setTitle(JSP_CLASSFILE_LABEL);
	    currentSel = ((JspDescriptorImpl)descriptor).getJspFileName();
	} else if(isHelper) {
	    jspServletCombo.setVisible(false);
	    jspServletCombo.setTitle("");
	    currentSel = "";
	} 

        // Only deployment mode rebuilds the combo from the archive; other modes keep the model
        // they have.
        if (isDeploymentMode()) {
				WebBundleDescriptor wbd =
					descriptor.getWebBundleDescriptor();
				// Without a web bundle refresh stops here, leaving the name, description and
				// load-sequence widgets unchanged.
				if(wbd == null) {
					 return;
		}
            ApplicationManager am =
                                InspectorPane.getApplicationManager();
            Application app     = am.getActiveApplication();
            // A bundle not yet tied to an application is attached to the active one before its
            // archivist is used.
            if(wbd.getApplication() == null)
                wbd.setApplication(app);
            if(isServlet) {
		DefaultComboBoxModel classModel = new DefaultComboBoxModel();
                String item = "?";
                // Any failure while listing is only logged; names added before it stay in the
                // model, and item holds the last name read, or "?" if none, for the message.
                try {
		    java.util.Vector v = wbd.getArchivist().getClassNames();
		    for(int n = 0; n < v.size(); n++) {
		        item = (String)v.elementAt(n);   
			classModel.addElement(item);
		    }
                } catch (Throwable t) {
                    UIUtils.debugPrintln(
                        "Servlet ComboBox update exeption: (" + item + ") " + t.toString());
                }
		setComponentClassModel(classModel, currentSel);
	    } else if (isJsp) {
		DefaultComboBoxModel classModel = new DefaultComboBoxModel();
                String item = "?";
                try {
                    java.util.Vector v = 
			((com.sun.enterprise.deployment.WebBundleArchivist)wbd.getArchivist()).getJspFileNames();
                    for(int n = 0; n < v.size(); n++) {
                        item = (String)v.elementAt(n);   
                        classModel.addElement(item);
                    }
		} catch (Throwable t) {
                    UIUtils.debugPrintln(
                        "JSP ComboBox update exeption: (" + item + ") " + t.toString());
                }
		setComponentClassModel(classModel, currentSel);
            } else if (isHelper) {
                setComponentClassModel(null, null); 
	    } else {
                UIUtils.printImplementationError(
                      "Unknown descriptor class - " + descriptor.getClass().getName());
            }
        } 
	else if(jspServletCombo.isVisible()) {
	    if(jspServletCombo.containsItem(currentSel)) {
	        jspServletCombo.setSelectedItem(currentSel);
	    } else {
	        jspServletCombo.setSelectedIndex(-1); 
	    }
        }
        descriptor.setName(compName);
        webCompName.setText(descriptor.getName());
        webCompDisplayName.setText(descriptor.getName());

	descInspector.setDescriptionInspector(descriptor.getDescription(), 
	    descriptor.getName(), WebComponentGeneralInspector.this, descriptor);

	// A negative position shows the default "load at any time" text; zero or more is shown as the
	// number.
	int seq = descriptor.getLoadOnStartUp();
	if(seq < 0) {
	    startupLoadSeqPos.setText(DEFAULT_STARTUP_SEQ);
	} else {
	    startupLoadSeqPos.setIntValue(seq);
	}
    }

    // This could be a jsp file or a servlet class name
    public String getJspFileOrServerClassname() {
        // May be null when nothing is selected.
        return (String)jspServletCombo.getSelectedItem();
    }
}
