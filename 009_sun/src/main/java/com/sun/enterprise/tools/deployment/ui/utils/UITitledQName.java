package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.WSDLParser;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.namespace.QName;

/**
 * This class is a Titled control representing a qualified name (namespace and
 * localpart) with a model where the namespace must be select, and the localpart
 * is derived (any updates must be sent by examining from the parent component
 * since this is a listener to the Namespace but a spectator to Model update
 * failures).
 *
 */

public class  UITitledQName
extends			UITitledBox {

    // Whether the namespace and local part fields are combo boxes
    private static final boolean		USE_NAMESPACE_COMBO				= true;


    public static final int				SERVICE_QNAMES					= 1;
    public static final int				PORT_QNAMES						= 2;
    private Hashtable					qnameModel                		= null;
    private int							suspendLocalPartUpdate			= 0;

    /**
     * The class object is looked up once and cached in uiTitledQNameClass for the string manager.
     */
    private static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl((UITitledQName.uiTitledQNameClass == null) ? (UITitledQName.uiTitledQNameClass = loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledQName")) : UITitledQName.uiTitledQNameClass);
    private	static String				QNAME_TITLE         			= localStrings.getLocalString(
    "ui.uititledqname.qname",
    "QName");

    private	static String				QNAME_NAMESPACE         		= localStrings.getLocalString(
    "ui.uititledqname.qname.namespace",
    "Namespace:");

    private	static String				QNAME_LOCALPART         		= localStrings.getLocalString(
    "ui.uititledqname.wsdl_port.local_part",
    "Local Part:");

    private UITitledBox					wsdlPortNamespace           	= null;
    private UITitledBox					wsdlPortLocalPart           	= null;

    /**
     * The required flag applies to both fields, and both always start as editable combo boxes.
     */
    public UITitledQName(String title, boolean showBorder, boolean required) {

        super(title,showBorder);
        wsdlPortNamespace = new UITitledComboBox(QNAME_NAMESPACE, false);
        ((UITitledComboBox)wsdlPortNamespace).setEditable(true);
        wsdlPortLocalPart = new UITitledComboBox(QNAME_LOCALPART, false);
        ((UITitledComboBox)wsdlPortLocalPart).setEditable(true);

        wsdlPortNamespace.setRequired(required);
        wsdlPortNamespace.setClearWhenDisabled(true);
        wsdlPortNamespace.addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Replacing the local-part model fires the local-part listener; raising the
                // counter first stops that listener from sending a second update for the same
                // change.
                suspendLocalPartUpdate++;
                if ( (wsdlPortLocalPart instanceof UITitledComboBox) &&
                qnameModel != null ) {
                    String text = getNamespace();
                    // A namespace typed by hand that the WSDL did not list gives null here, which
                    // clears the local-part choices.
                    Vector localParts = (Vector)qnameModel.get(text);
                    ((UITitledComboBox)wsdlPortLocalPart).setModel(localParts);
                    // With several candidates nothing is preselected, so the user must choose a
                    // local part; a single candidate stays selected.
                    if ( localParts != null && localParts.size() > 1 ) {
                        ((UITitledComboBox)wsdlPortLocalPart).setSelectedIndex(-1);
                    }
                }
                updateComponent(UITitledQName.this);
                // The counter, not a boolean, keeps nested namespace events from re-enabling
                // local-part updates early; it must be decremented on every path, and an exception
                // before this line would leave local-part edits ignored.
                suspendLocalPartUpdate--;
            }
        });

        wsdlPortLocalPart.setRequired(required);
        wsdlPortLocalPart.setClearWhenDisabled(true);
        wsdlPortLocalPart.addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Updates are only sent when the change comes from the user, not from the
                // namespace listener swapping the model.
                if ( suspendLocalPartUpdate == 0 ) {
                    updateComponent(UITitledQName.this);
                }
            }
        });

        // Fields stretch horizontally but take no extra vertical space, stacked namespace above
        // local part.
        getGBConstraints().weighty = 0.0;
        getGBConstraints().fill = GridBagConstraints.HORIZONTAL;
        addWithGBConstraints(wsdlPortNamespace);
        addWithGBConstraints(wsdlPortLocalPart);
    }

    /** Creates a QName (no combobox models) whose fields are required
     * @param title - the title for this container control
     * @param showBorder - whether a border is shown
     */
    public UITitledQName(String title, boolean showBorder) {
        this(title, showBorder, true);
    }

    /** Creates a QName (no combobox models) with a border
     * @param title - the title for this container control
     */
    public UITitledQName(String title) {
        this(title, true);
    }

    /** Creates a QName (no combobox models) with a default title
     */
    public UITitledQName() {
        this(QNAME_TITLE, true);
    }

    /** Sets the models for both the Namespace QName field and Local Part QName
     * field or clears any models.  This routine
     * parses all the QNames specified by type from the WSDL file.  If the file
     * is relative, it will be located relative to the jar directory of the
     * bundle that the descriptor resides in.  If more then one namespace is available,
     * then the combobox will be forced to make an explicit selection of
     * namespace.
     * @param d - the descriptor of the model we are setting the file for the
     *            WSDL
     * @param wsdlFile - the model's relative WSDL file.  If null or "",
     *                   then the model is cleared
     * @param type - The WSDL QName list to request
     * @param updateComponent - whether to update the component afterwards
     * @see UITitledQName#SERVICE_QNAMES
     * @see UITitledQName#PORT_QNAMES
     * @see UITitledComboBox#setEditable(boolean)
     * @see com.sun.enterprise.tools.deployment.ui.shared.WSDLParser
     */
    public void setQNameModel(Descriptor d,
    String wsdlFile,
    int type,
    boolean updateComponent) {
        Vector namespace = new Vector();
        Vector localParts = new Vector();

        // The same table is reused so the namespace listener, which reads it, always sees the
        // current WSDL's groups.
        if (qnameModel==null) {
            qnameModel = new Hashtable();
        } else {
            qnameModel.clear();
        }

        // A null or empty file name leaves both lists empty, which clears both boxes below.
        if (wsdlFile==null || wsdlFile.equals("")) {
            Print.dprintln("Specified WSDL file is null (clearing model)");
        } else {
            try {

                // resolve a relative WSDL file against the bundle's jar directory
                if (!(new File(wsdlFile).isAbsolute()) && d != null) {
                    BundleDescriptor bd = DescriptorTools.getBundleDescriptor(d);
                    if (bd != null) {
                        File jarDir = UIProject.getJarFile(bd,true);
                        // If the jar location is not a directory the relative name is kept
                        // unchanged.
                        if (jarDir.isDirectory()) {
                            wsdlFile = new File(jarDir,wsdlFile).getAbsolutePath();
                        } else {
                            Print.dprintln("Not a directory: " + jarDir);
                        }
                    } else {
                        Print.dprintln("Can't find BundleDescriptor: " + wsdlFile);
                    }
                }

                Print.dprintln("Parsing file: " + wsdlFile);
                WSDLParser doc = new WSDLParser(wsdlFile);
                WSDLParser.QName[] qn = null;

                if (type == SERVICE_QNAMES) {
                    qn = doc.getAllServiceQNames();
                } else if (type == PORT_QNAMES) {
                    qn = doc.getAllPortQNames();
                } else {
                    // An unknown type yields no QNames rather than failing, so both boxes end up
                    // empty.
                    Print.dprintStackTrace("Unknown QName request type: " + type);
                    qn = new WSDLParser.QName[0];
                }

                if ( qn.length > 0 ) {
                    for (int i=0; i < qn.length; i++) {
                        String ns = qn[i].namespace;
                        Print.dprintln("Found Namespace: " + ns);
                        namespace.add(ns);
                        Vector list = (Vector) qnameModel.get(ns);
                        if ( list == null ) {
                            list = new Vector();
                            qnameModel.put(ns,list);
                        }
                        // Local parts are grouped per namespace in the order the parser returns
                        // them; duplicates are kept.
                        list.add(qn[i].localpart);
                    }
                } else {
                    Print.println("QName list is empty!");
                }
            } catch (Throwable t) {
                Print.dprintStackTrace(
                        "Unable to parse WSDL file: " + wsdlFile,
                        t);
            }
        }

        if (wsdlPortNamespace instanceof UITitledComboBox) {
            UITitledComboBox cb = (UITitledComboBox)wsdlPortNamespace;
            cb.setModel(namespace);
            // More than one namespace leaves the box unselected so an explicit choice is forced; a
            // single namespace stays selected and drives the local-part list below.
            if ( namespace.size() > 1 ) {
                ((UITitledComboBox)wsdlPortNamespace).setSelectedIndex(-1);
            }
        }
        if (wsdlPortLocalPart instanceof UITitledComboBox) {
            String text = getNamespace();
            // An empty or blank namespace keeps the empty list, so the local-part box is cleared
            // rather than filled.
            if ( text != null && !text.trim().equals("") ) {
                localParts = (Vector)qnameModel.get(text);
            }
            ((UITitledComboBox)wsdlPortLocalPart).setModel(localParts);
            // If the namespace field holds text that is not a key of the model, the lookup gives
            // null and this call throws; localParts is only known non-null when the namespace is
            // empty.
            if ( localParts.size() > 1 ) {
                ((UITitledComboBox)wsdlPortLocalPart).setSelectedIndex(-1);
            }

            // The update is sent only when the local part is a combo box; otherwise the flag has
            // no effect.
            if ( updateComponent == true ) {
                updateComponent(this);
            }
        }
    }

    public void setReadOnly(boolean state) {
        super.setReadOnly(state);
        wsdlPortNamespace.setReadOnly(state);
        wsdlPortLocalPart.setReadOnly(state);
    }

    /**
     * Left empty so the base class does not change the children; setReadOnly handles them
     * directly.
     */
    public void setChildrenReadOnly(boolean state) {
    }

    public void setEnabled(boolean state) {
        super.setEnabled(state);
        // Children are only toggled when the namespace field's state differs, and the local part
        // follows it, so both fields stay in step.
        if (wsdlPortNamespace.isEnabled() != state) {
            wsdlPortNamespace.setEnabled(state);
            wsdlPortLocalPart.setEnabled(state);
        }
    }

    // Set the editable property of the namespace and local-part fields
    public void setEditable( boolean editable ) {
        // Both fields are cast together, which relies on the two fields always being the same kind
        // of control.
        if (wsdlPortNamespace instanceof UITitledComboBox) {
            ((UITitledComboBox)wsdlPortNamespace).setEditable(editable);
            ((UITitledComboBox)wsdlPortLocalPart).setEditable(editable);
        } else if (wsdlPortNamespace instanceof UITitledTextField) {
            // do nothing
        }
    }

    public boolean checkRequired() {
        // The namespace is checked first; if it fails, the local part is not checked, so at most
        // one field reports an error.
        if (!wsdlPortNamespace.checkRequired()) return false;
        if (!wsdlPortLocalPart.checkRequired()) return false;
        return true;
    }

    public boolean checkRequired(boolean showErrors) {
        if (!wsdlPortNamespace.checkRequired(showErrors)) return false;
        if (!wsdlPortLocalPart.checkRequired(showErrors)) return false;
        return true;
    }

    public String getNamespace() {
        return wsdlPortNamespace.getText();
    }
    public void setNamespace(String namespace) {
        if (wsdlPortNamespace instanceof UITitledComboBox) {
            ((UITitledComboBox)wsdlPortNamespace).setSelectedItem(namespace,true);
        } else {
            wsdlPortNamespace.setText(namespace);
        }
    }

    public String getLocalPart() {
        return wsdlPortLocalPart.getText();
    }
    public void setLocalPart(String localpart) {
        if (wsdlPortLocalPart instanceof UITitledComboBox) {
            ((UITitledComboBox)wsdlPortLocalPart).setSelectedItem(localpart,true);
        } else {
            wsdlPortLocalPart.setText(localpart);
        }
    }

    public void setQName(QName port) {
        // A null QName clears both fields.
        setNamespace(port!=null?port.getNamespaceURI():null);
        setLocalPart(port!=null?port.getLocalPart():null);
    }

    public QName getQName() {
        // The QName constructor is given the fields' text as it stands; what it does with null
        // text is up to QName.
        return new QName(getNamespace(),getLocalPart());
    }

    static Class uiTitledQNameClass;

    /**
     * Failure to find this class is turned into NoClassDefFoundError with the original cause
     * attached.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
