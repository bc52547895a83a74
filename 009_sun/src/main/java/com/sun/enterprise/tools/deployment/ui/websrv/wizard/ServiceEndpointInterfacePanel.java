/*
 * Gathers the service endpoint interface class file, the implementation class file, a service name
 * and extra classpath entries in a wizard panel, and derives class names, package names and a
 * classpath from them. The constructor builds four titled text fields on one grid. intfAction and
 * implAction read a class file to record its class and package names, then try to load that class
 * from the directory above its package tree; if that works, the directory is appended to the
 * classpath. The classpath string only grows, and appends skip text it already contains.
 * isEjbEndpointImpl loads the implementation class again and checks whether it implements
 * javax.ejb.SessionBean, so it relies on implAction having set the class name first.
 */
package com.sun.enterprise.tools.deployment.ui.websrv.wizard;

import com.sun.enterprise.tools.deployment.ui.utils.DTClassLoader;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.StringTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIClassPackage;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.help.CSH;

public class ServiceEndpointInterfacePanel extends UIPanel {
    /**
     * Each string constant below is looked up with a key and an English default, using the
     * localization for this class.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl (
        ServiceEndpointInterfacePanel.class);
    // accesible text
    private static final String ENDPOINT_INTF_PNL_ACC_DSC = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.acc_dsc",
            "Provide the service endpoint interface and implementation classes."
            + " If these classes have dependencies on other classes, append "
            + "the required class to the classpath.");
    /**
     * Package-visible, unlike most of the other constants, so other classes in this package can
     * read the label.
     */
    static final String ENDPOINT_INTF = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.service_endpoint_intf.tflabel",
            "Service Endpoint Interface:");
    /**
     * Only the first character is used, through charAt(0) in initializeLayout, so an empty
     * localized value would throw StringIndexOutOfBoundsException when the panel is built.
     */
    private static final String ENDPOINT_INTF_MNEMONIC = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.service_endpoint_intf.mnemonic", 
            "E");
    private static final String ENDPOINT_INTF_ACC_DESC = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.service_endpoint_intf.acc_desc",
            "Use the Browse button to select the service endpoint interface "
            + "to be used.");
    private static final String ENDPOINT_INTF_BROWSE_MNEMONIC = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepane._endpoint_intf_browse_btn.mnemonic", 
            "r");
    static final String ENDPOINT_IMPL = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.service_endpoint_impl.tflabel", 
            "Service Endpoint Implementation:");
    private static final String ENDPOINT_IMPL_MNEMONIC = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.service_endpoint_impl.mnemonic", 
            "I");
    private static final String ENDPOINT_IMPL_ACC_DESC = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.service_endpoint_impl.acc_desc",
            "Use the Browse button to select the service endpoint "
            + "implementation to be used.");
    private static final String ENDPOINT_IMPL_BROWSE_MNEMONIC = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepane._endpoint_impl_browse_btn.mnemonic", 
            "o");
    static final String SERVICE_NAME = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.service_name.tflabel", 
            "Service Name:");
    //mnemonic of service name
    private static final String SERVICE_NAME_MNEMONIC =
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.service_name.mnemonic",
            "S");
    //accesible text of service name
    private static final String SERVICE_NAME_ACC_DESC = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.service_name.acc_desc", 
            "The service name will default to the name of the service endpoint "
            + "interface.");
    //name of classpath
    private static final String CLASSPATH = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.classpath.tflabel", 
            "Append to Classpath:");
    //mnemonic of class path
    private static final String CLASSPATH_MNEMONIC = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.classpath.mnemonic", "A");
    //acccesible text of class path
    private static final String CLASSPATH_ACC_DESC =
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.classpath.acc_desc", 
            "If other classes are referenced by the endpoint, the classpath "
            + "must indicate where these can be found.");
    private static final String INVALID_CLASS = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.invalid_class",
            "Invalid class: ");
    private static final String FILE_NOT_FOUND = 
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.file_not_found",
            "File not found: ");
    private static final String ERR_LOADING_CLASS =
    localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.error_loading_class", 
            "Error loading class: ");
    /**
     * Fills placeholder {0} with the class name and {1} with the directory. For example, "pkg.Foo"
     * and "/src/" give "Could not find class: pkg.Foo in directory /src/." with the default text.
     * The directory may be null, because findClassPath can pass a null path.
     */
    private static final String COULD_NOT_FIND_CLASS(String className,
            String directory) {
        return localStrings.getLocalString(
            "ui.serviceendpointinterfacepanel.could_not_find_class", 
            "Could not find class: {0} in directory {1}.",
            new Object[] {className, directory});
    }
    /**
     * All four fields are created in initializeLayout, so they are non-null once the constructor
     * returns.
     */
    private UITitledTextField svcEndpointIntf = null;
    private UITitledTextField svcEndpointImpl= null;
    private UITitledTextField svcName = null;	
    private UITitledTextField appendClassPath = null;
    private String intFileName = null;
    private String implFileName = null;
    /**
     * Set only by setIntfClassName and setImplClassName. Each is null until intfAction or
     * implAction runs, and null again if the class file cannot be read.
     */
    private String intfClassName = null;
    private String implClassName = null;
    private Class implClass = null;
    private Class intfClass = null;
    /**
     * Holds the lowercased file name from defaultPkgName, not the package read from the class
     * file; that package is held in intfPkgName.
     */
    private String pkgName = null;
    private String intfPkgName = null;
    private String implPkgName = null;
    /**
     * A list where every entry ends with File.pathSeparator. It is null until the first non-blank
     * append.
     */
    private String classpath = null;
    private String errMsg = null;
    /**
     * get the Id of the help file
     */
    public String getHelpID() {
        // initializeLayout prefixes this ID with "SW", giving the JavaHelp context "SWEndpoint".
        return "Endpoint";	
    }

    /**
     * Construction
     */
    public ServiceEndpointInterfacePanel() {
        // The title joins two wizard strings with a space, and the accessible description goes to
        // UIPanel.
        super(WebServiceWizard.WIZARD_TITLE_NEW + " " + 
                WebServiceWizard.ENDPOINT_INTF_TITLE,
                ENDPOINT_INTF_PNL_ACC_DSC);
        initializeLayout();
    }

    /**	
     * initialize this panel's layout
     */
    private void initializeLayout() {
        // set the contextId of the JavaHelp
        CSH.setHelpIDString(this, "SW" + getHelpID());
        // One constraints object c is reused for all four fields, so each later add keeps the
        // earlier settings unless they are overwritten just before it.
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();
        //endpoint interface
        svcEndpointIntf = new UITitledTextField(ENDPOINT_INTF, false);
        svcEndpointIntf.setMnemonic(
                ENDPOINT_INTF_MNEMONIC.charAt(0));
        svcEndpointIntf.setToolTipText(ENDPOINT_INTF_ACC_DESC);
        svcEndpointIntf.setAccessibleDescription(ENDPOINT_INTF_ACC_DESC);
        svcEndpointIntf.setBrowserFilterKey("ClassFiles");
        svcEndpointIntf.setBrowserMnemonic(
                ENDPOINT_INTF_BROWSE_MNEMONIC.charAt(0));
        // Whenever this field fires an action event, the service name is replaced with the file's
        // base name, which drops any name typed earlier.
        svcEndpointIntf.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {	
                defaultServiceName(svcEndpointIntf.getText());
            }
        });									       
        svcEndpointIntf.setRequired(true);
        c.weightx = 0.1;
        c.weighty = 0.03;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        // The large right inset of 200 keeps the field well short of the panel's right edge.
        c.insets = new Insets(20, 5, 5, 200);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTH;
        add(svcEndpointIntf, c);
        //endpoint implementation
        svcEndpointImpl = new UITitledTextField(ENDPOINT_IMPL);
        svcEndpointImpl.setMnemonic(
                ENDPOINT_IMPL_MNEMONIC.charAt(0));
        svcEndpointImpl.setToolTipText(ENDPOINT_IMPL_ACC_DESC);
        svcEndpointImpl.setAccessibleDescription(ENDPOINT_IMPL_ACC_DESC);
        svcEndpointImpl.setEditable(true);
        svcEndpointImpl.setBrowserFilterKey("ClassFiles");
        svcEndpointImpl.setBrowserMnemonic(
                ENDPOINT_IMPL_BROWSE_MNEMONIC.charAt(0));
        svcEndpointImpl.setRequired(true);
        c.weighty = 0.03;
        c.gridy = 1;
        c.insets = new Insets(5, 5, 5, 200);
        add(svcEndpointImpl, c);
        //servivce name
        svcName = new UITitledTextField(SERVICE_NAME, false);
        svcName.setMnemonic(SERVICE_NAME_MNEMONIC.charAt(0));
        svcName.setToolTipText(SERVICE_NAME_ACC_DESC);
        svcName.setAccessibleDescription(SERVICE_NAME_ACC_DESC);
		svcName.setRequired(true);
        c.weighty = 0.03;
        c.gridy = 2;
        // A right inset of 450 makes the service name field narrower than the other fields.
        c.insets = new Insets(5, 5, 5, 450);
        add(svcName, c);
        //append class path
        appendClassPath = new UITitledTextField(CLASSPATH, false);
        appendClassPath.setMnemonic(CLASSPATH_MNEMONIC.charAt(0));
        appendClassPath.setToolTipText(CLASSPATH_ACC_DESC);
        appendClassPath.setAccessibleDescription(CLASSPATH_ACC_DESC);
        // Each action appends the field's whole current text; appendClassPath skips text that the
        // classpath already contains.
        appendClassPath.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {	
                appendClassPath(appendClassPath.getText());
            }
        });									
        // Row 3 is left empty. Three rows at 0.03 plus this row at 0.91 add up to 1.0, so most of
        // the extra height goes to this last row and the fields above stay packed at the top.
        c.weighty = 0.91;
        c.gridy = 4;
        c.insets = new Insets(5, 5, 5, 200);
        add(appendClassPath, c);	    
    }

    /**
     * check the endpoint interface class and append its classpath
     */
    void intfAction(String intfText) {
        // The class name must be set first, because the next two calls read it through
        // getIntfClassName. If the file could not be parsed, the name is null and no class can
        // load.
        setIntfClassName(intfText);
        if (isClassInPkgDir(intfText, getIntfClassName())) {
            // findClassPath returns the directory above the package tree, or null, and
            // appendClassPath ignores null.
            String cp = findClassPath(intfText, getIntfClassName());
            appendClassPath(cp);
        }
        // Runs even when the class file was invalid, because it depends only on the file name.
        defaultPkgName(intfText);
    }

    /** 
     * check the endpoint implementaion class and append its classpath
     */
    void implAction(String implText) {
        setImplClassName(implText);
        // Same steps as intfAction, but the package name is not defaulted for the implementation
        // class.
        if (isClassInPkgDir(implText, getImplClassName())) {
            appendClassPath(findClassPath(implText, getImplClassName()));
        }
    }

    /**
     * default package name from interface class name
     */
    private void defaultPkgName(String endpointIntf) {
        // FileTools turns the path into a base file name; lowercasing it gives the value that
        // getPkgName returns.
        String s = FileTools.GetFileName(endpointIntf, false);
        s = s.toLowerCase();
        pkgName = s;
    }

    /**
     * set the service name from the endpoint interface file name
     */
    private void defaultServiceName(String endpointIntf) {
        svcName.setText(FileTools.GetFileName(endpointIntf, false));
    }

    /**
     * set the endpoint interface name
     */
    private void setSvcEndpointIntf(String intfText) {
        svcEndpointIntf.setText(intfText);
    }

    /**
     * return the endpoint interface name
     */
    public String getSvcEndpointIntf() {
        return svcEndpointIntf.getText();
    }

    /**
     * set the endpoint impl name
     */
    private void setSvcEndpointImpl(String implText) {
        svcEndpointImpl.setText(implText);
    }

    /**
     * return the endpoint impl name
     */
    public String getSvcEndpointImpl() {
        return svcEndpointImpl.getText();
    }

    /**
     * return the className of an endpoint interface class
     */
    public String getIntfClassName() {
        return intfClassName;
    }

    /**
     * verify that the className of the endpoint interface class and set
     */
    private void setIntfClassName(String fileName) {
        // Empty text clears both the class name and the package name.
        if (!StringTools.isEmpty(fileName)) {
            UIClassPackage uicp = null;
            try {
                // UIClassPackage reads the class file. On either exception an error dialog is
                // shown and uicp stays null, so both names below become null.
                uicp = new UIClassPackage(fileName);
            } catch (IOException ioe) {
                UIOptionPane.showErrorDialog(
                        this, FILE_NOT_FOUND + fileName);
                Print.dprintStackTrace(FILE_NOT_FOUND + fileName, ioe);
            } catch (UIClassPackage.InvalidClassFileException icfe) {
                UIOptionPane.showErrorDialog(
                        this, INVALID_CLASS + fileName);
                Print.dprintStackTrace(INVALID_CLASS + fileName, icfe);
            }
            intfClassName = (uicp == null) ? null : uicp.getClassName();
            intfPkgName  = (uicp == null) ? null : uicp.getPackageName();
        } else {
            intfClassName = null;
            intfPkgName = null;
        }		
    }

    /**
     * return the pkg name of the endpoint interface class
     */
    public String getIntfPkgName() {
        return intfPkgName;
    }

    /**
     * return the className of an endpoint implementation class
     */
    public String getImplClassName() {
        return implClassName;
    }

    /**
     * verify that the className of the endpoint implementation class and set
     */
    private void setImplClassName(String fileName) {
        if (!StringTools.isEmpty(fileName)) {
            UIClassPackage uicp = null;
            try {		 
                // Same error handling as setIntfClassName: a dialog appears, and a null result
                // clears both names.
                uicp = new UIClassPackage(fileName);
            } catch (IOException ioe) {
                UIOptionPane.showErrorDialog(
                        this, FILE_NOT_FOUND + fileName);
                Print.dprintStackTrace(FILE_NOT_FOUND + fileName, ioe);
            } catch (UIClassPackage.InvalidClassFileException icfe) {
                UIOptionPane.showErrorDialog(
                        this, INVALID_CLASS + fileName);
                Print.dprintStackTrace(INVALID_CLASS + fileName, icfe);
            }
            implClassName = (uicp == null) ? null : uicp.getClassName();
            implPkgName  = (uicp == null) ? null : uicp.getPackageName();
        } else {
            implClassName = null;
            implPkgName = null;
        }				
    }

    /**
     * return the pkg name of the endpoint implementation class 
     */
    public String getImplPkgName() {
        return implPkgName;
    }

    /**
     * return the service name of this service
     */
    public String getServiceName() {
        return svcName.getText();
    }

    /**
     * return the service namespace which is the same as the service name
     */
    public String getNameSpace() {
        // The namespace is the service name itself, so it changes whenever the service name field
        // changes.
        return getServiceName();
    }

    /**
     * return the pakage name of the service interface class
     */
    public String getPkgName() {
        return pkgName;
    }

    /**
     * return the classpath for this interface class
     */
    public String getClassPath() {
        return classpath;
    }

    /**
     * append to the classpath
     */
    private void appendClassPath(String appendCP) {
        // Null and whitespace-only input are ignored. Other input is appended untrimmed.
        if ((appendCP != null) && appendCP.trim().length() != 0) {
            StringBuffer sb = null;
            if (this.classpath == null) {
                sb = new StringBuffer();
            } else {
                sb = new StringBuffer(classpath);
            }
            // The duplicate check is a substring search. With classpath "/a/b:", appending "/a" is
            // skipped because "/a" already occurs inside "/a/b".
            if (sb.indexOf(appendCP) == -1) {
                sb.append(appendCP);
                // Every entry gets a trailing separator. On Unix, appending "/x/" and then "/y/"
                // gives "/x/:/y/:".
                sb.append(File.pathSeparator);
            }
            this.classpath = sb.toString();
        }
    }

    /**
     * get the classpath for this given class
     */
    private String findClassPath(String fileName, String className) {
        String classpath = null;
        if ((fileName != null) && (className != null)) {
            // The dotted name becomes a relative path. On Unix, "pkg.Foo" becomes "pkg/Foo". In
            // the file "/src/pkg/Foo.class" its last match starts at index 5, so the classpath is
            // "/src/".
            String newClassName = className.replace('.', File.separatorChar); 
            StringBuffer sb =new StringBuffer(fileName);
            int index = sb.lastIndexOf(newClassName);
            if (index != -1) {
                classpath = fileName.substring(0, index);
            }
        }
        // The derived directory is checked by loading the class from it. If ClassNotFoundException
        // is thrown, the result becomes null, so callers append nothing.
        DTClassLoader dtClassLoader = new DTClassLoader();
        dtClassLoader.addFile(classpath);
        try {
            dtClassLoader.loadClass(className);
        } catch (ClassNotFoundException cnfe) {
            Print.dprintStackTrace (
                    COULD_NOT_FIND_CLASS(className, classpath), cnfe);
            classpath = null;
        }
        return classpath;
    }

    /**
     * check to see if the class is able to find and load in the path
     */
    public boolean isClassInPkgDir(String classFile, String className) {
        // Starts as true and becomes false only when loading throws ClassNotFoundException. Other
        // exceptions from the loader propagate to the caller.
        boolean valid = true;
        String cp = findClassPath(classFile, className);
        DTClassLoader dtClassLoader = new DTClassLoader();
        dtClassLoader.addFile(cp);
        try {
            dtClassLoader.loadClass(className);
        } catch (ClassNotFoundException cnfe) {
            valid = false;
            Print.dprintStackTrace(
                    COULD_NOT_FIND_CLASS(className, cp), cnfe);
        }
        return valid;
    }

    /** 
     * get the class given the file and class name
     */
    public Class getClass(String classFile, String className) {
        Class clas = null;
        // Uses the same path derivation as findClassPath, which already loaded the class once to
        // check the path.
        String cp = findClassPath(classFile, className);
        DTClassLoader dtClassLoader = new DTClassLoader();
        dtClassLoader.addFile(cp);
        try {
            clas = dtClassLoader.loadClass(className);
        } catch (ClassNotFoundException cnfe) {
            // On failure the error is only logged and null is returned, which isEjbEndpointImpl
            // treats as not being an EJB.
            Print.dprintStackTrace(ERR_LOADING_CLASS + className, cnfe);
        }
        return clas;
    }

    /**
     * return true if the endpoint implementaion class implements
     * javax.ejb.SessionBean
     */
    public boolean isEjbEndpointImpl() {

        // The local variable shadows the field of the same name, so the field is not changed. This
        // needs implAction to have set the implementation class name beforehand.
        Class implClass = 
            getClass(getSvcEndpointImpl(), getImplClassName());
        if (implClass == null) {
            return false;
        }
        // getInterfaces lists only interfaces declared directly by this class, not those inherited
        // from superclasses or superinterfaces.
        Class[] intf = implClass.getInterfaces();

        boolean implementsSessionBean = false;
        for (int i = 0; i < intf.length; i++) {
            // Compares by fully qualified name, so the javax.ejb interface never has to be loaded
            // here; the loop stops at the first match.
            if (intf[i].getName().equals("javax.ejb.SessionBean")) {
                implementsSessionBean = true;
                break;
            }
        }
        return implementsSessionBean;
    }

}
