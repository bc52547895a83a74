/*
 * Shows a deployment descriptor as indented, highlighted XML in a modeless dialog, either the
 * standard form or the server-specific form chosen by setDisplayRuntime. setDescriptor registers
 * the dialog as the descriptor's notification listener and calls refresh, which renders the text
 * through XMLTextArea; notification re-runs refresh whenever the descriptor changes, and two
 * counters keep a refresh from triggering itself. XMLTextArea turns a descriptor into a DOM and
 * streams it through an inner SAX handler that builds a plain XML string and a matching HTML
 * string in one pass, keeping the plain text for the find box. The last rendered XML is kept in
 * xmlText so Save As can write it to a file, and SplitXMLTextArea stacks several XML areas that
 * are looked up by key.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.node.ApplicationNode;
import com.sun.enterprise.deployment.node.J2EEDocumentBuilder;
import com.sun.enterprise.deployment.node.RootXMLNode;
import com.sun.enterprise.deployment.node.XMLNode;
import com.sun.enterprise.deployment.node.appclient.AppClientNode;
import com.sun.enterprise.deployment.node.connector.ConnectorNode;
import com.sun.enterprise.deployment.node.ejb.EjbBundleNode;
import com.sun.enterprise.deployment.node.web.WebBundleNode;
import com.sun.enterprise.tools.common.dd.SunBaseBean;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledHTMLText;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.text.html.HTMLDocument;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;

import org.w3c.dom.Document;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
* This class displays a deployment descriptor as XML
*/
public class DescriptorViewer extends UIDialog implements DescriptorInspector, NotificationListener {

    /**
     * The Class object is obtained through classForName and cached in descriptorViewerClass; that
     * field is declared later without an initializer, so the value stored here during static
     * initialization is not reset when its declaration is reached.
     */
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(DescriptorViewer.descriptorViewerClass == null ? (descriptorViewerClass = classForName("com.sun.enterprise.tools.deployment.ui.shared.DescriptorViewer")) : DescriptorViewer.descriptorViewerClass);

    private static final String SPLIT_NAME =
        localStrings.getLocalString(
            "ui.descriptorviewer.split_name",
            "Split Pane");

    private static final String SPLIT_DESC =
        localStrings.getLocalString(
            "ui.descriptorviewer.split_desc",
            "This pane splits this window");

    private static final String TITLE =
        localStrings.getLocalString(
            "ui.descriptorviewer.title",
            "J2EE Descriptor Viewer");

    private static final String S1_TITLE =
        localStrings.getLocalString(
            "ui.descriptorviewer.s1_title",
            "Application Server Descriptor Viewer");

    private static final String FIND_BTN =
        localStrings.getLocalString(
            "ui.descriptorviewer.find",
            "Find");

    /**
     * Takes the first character of the localized mnemonic string, so that resource must not be
     * empty.
     */
    private static final char mnemonicFIND_BTN =
        localStrings.getLocalString(
            "ui.descriptorviewer.find_mnemonic",
            "F").charAt(0);

    private static final String IGNORE_CASE =
        localStrings.getLocalString(
            "ui.descriptorviewer.ignore_case",
            "Ignore Case");

    private static final String SAVE_DD = 
        localStrings.getLocalString(
                "ui.descriptorviewer.save_descriptor",
                "Save Deployment Descriptor");

    private static final String SAVE_XML = 
        localStrings.getLocalString(
                "ui.descriptorviewer.save_xml",
                "Save XML");

    public static final String REVIEW_SETTINGS_TITLE = 
        localStrings.getLocalString(
                "ui.descriptorviewer.review_settings.title",
                "Review Settings");

    public static final String REVIEW_SETTINGS_HELP = 
        localStrings.getLocalString(
                "ui.descriptorviewer.review_settings.help",
                "The following deployment descriptor will be generated for your module.\nTo change any of the settings, click 'Back'.  If you are satisfied with the settings, click 'Finish'.");

    /**
     * The descriptor being shown; while non-null the dialog is registered as its notification
     * listener, and setDescriptor is the only place that changes it.
     */
    private Descriptor descriptor = null;
    /**
     * When true, refresh shows the server-specific XML from getRuntimeText instead of the standard
     * descriptor XML.
     */
    private boolean displayRuntime = false;
    private static String helpSetMapID_standard = "DescriptorViewer";
    private static String helpSetMapID_runtime  = "AppServerViewer";
    private XMLTextArea descriptorText = null;
    private JButton saveAsPB = null;
    private UIHelpButton helpPB = null;
    private UITitledComboBox findSelection = null;
    private UICheckBox ignoreCase = null;
    /**
     * XML returned by the last refresh; null disables Save As and makes saveAsAction return at
     * once.
     */
    private String xmlText = null;

    /**
     * Raised while refresh runs so notifications caused by rendering are dropped.
     */
    private int ignore_notification = 0;
    /**
     * Nonzero while notification is already inside refresh; a nested notification is logged and
     * ignored instead of recursing.
     */
    private int notification_recurse = 0;
    /**
     * Created on the first save and reused for later saves.
     */
    private UIFileChooser jfc = null;
    
    
    private static final String COLOR_ON = UITitledHTMLText.FONT(Color.blue.darker());
    private static final String COLOR_OFF = UITitledHTMLText.endTag(COLOR_ON);
    private static final String BOLD_ON = "<B>";
    private static final String BOLD_OFF = UITitledHTMLText.endTag(BOLD_ON);
    /**
     * Bold opens before the color and closes after it, so HILITE_OFF closes the tags in reverse
     * order of HILITE_ON.
     */
    private static final String HILITE_ON  = BOLD_ON + COLOR_ON;
    private static final String HILITE_OFF = COLOR_OFF + BOLD_OFF;
        
    /**
     * The instanceof tests are independent ifs, so a later match would overwrite an earlier one,
     * and a descriptor of none of these kinds gives an empty suffix. With the default strings, a
     * web bundle named shop gives 'J2EE Descriptor Viewer  shop (web.xml)'.
     */
    private static String TITLE_(Descriptor d) {
        String t = "";
        if(d instanceof Application) 
            t = d.getDisplayName()+" (application.xml)";
        if(d instanceof ApplicationClientDescriptor)
            t = d.getDisplayName()+" (application-client.xml)";
        if(d instanceof EjbBundleDescriptor) 
            t =  d.getDisplayName()+" (ejb-jar.xml)";
        if(d instanceof WebBundleDescriptor) 
            t =  d.getDisplayName()+" (web.xml)";
        if(d instanceof ConnectorDescriptor) 
            t =  d.getDisplayName()+" (ra.xml)";
        return TITLE + "  " + t;
    }
    
    /**
     * Same selection as TITLE_ but naming the server-specific file; with the default strings, a
     * web bundle named shop gives 'Application Server Descriptor Viewer  shop (sun-web.xml)'.
     */
    private static String S1_TITLE_(Descriptor d) {
        String t = "";
        if(d instanceof Application) 
            t =  d.getDisplayName()+" (sun-application.xml)";
        if(d instanceof ApplicationClientDescriptor) 
            t =  d.getDisplayName()+" (sun-application-client.xml)";
        if(d instanceof EjbBundleDescriptor) 
            t =  d.getDisplayName()+" (sun-ejb-jar.xml)";
        if(d instanceof WebBundleDescriptor) 
            t =  d.getDisplayName()+" (sun-web.xml)";
        if(d instanceof ConnectorDescriptor) 
            t =  d.getDisplayName()+" (sun-connector.xml)";
        return S1_TITLE + "  " + t;
    }
    
    static Class descriptorViewerClass;
    static Class descriptorClass;
    
    /**
     * Resolves the Descriptor class by name on the first call and caches it in the static field
     * for later calls.
     */
    public Class getDescriptorClass() {
        return descriptorClass == null ? (descriptorClass = classForName("com.sun.enterprise.deployment.Descriptor")) : descriptorClass;
    }
    
    public Descriptor getDescriptor() {
        return descriptor;
    }
    
    /**
     * The listener is moved from the old descriptor to the new one before refresh, so only the
     * shown descriptor can trigger refreshes; passing null detaches the dialog and renders an
     * empty view.
     */
    public void setDescriptor(Descriptor d) {
        // remove listener if old descriptor existed
        if(this.descriptor != null) this.descriptor.removeNotificationListener(this);
        descriptor = d;
        // add this listener if the descriptor is valid
        if(this.descriptor != null) this.descriptor.addNotificationListener(this);
        refresh();
    }

    /**
     * Only the title and help topic change here; the text is re-rendered on the next setDescriptor
     * call or descriptor notification. helpPB must already exist, which the constructor ensures.
     */
    public void setDisplayRuntime(boolean runtime) {
        displayRuntime = runtime;
        setTitle(displayRuntime ? S1_TITLE : TITLE);
        helpPB.setHelpID(runtime ? helpSetMapID_runtime : helpSetMapID_standard);
    }
    
    /**
     * The casts select the SunOneUtils.getSunDescriptor overload for each descriptor kind. Returns
     * null when the kind is not one of the five, when no server-specific bean is found, or when
     * writing the bean fails; a null result makes refresh show an empty view and disable Save As.
     */
    private String getRuntimeText(Descriptor d) {
        SunBaseBean sbb = null;
        if(d instanceof Application) {
            Application app = (Application)d;
            sbb = SunOneUtils.getSunDescriptor(app);
        } else if(d instanceof ApplicationClientDescriptor) {
            ApplicationClientDescriptor acd = (ApplicationClientDescriptor)d;
            sbb = SunOneUtils.getSunDescriptor(acd);
        } else if(d instanceof EjbBundleDescriptor) {
            EjbBundleDescriptor ebd = (EjbBundleDescriptor)d;
            sbb = SunOneUtils.getSunDescriptor(ebd);
        } else if(d instanceof WebBundleDescriptor) {
            WebBundleDescriptor wbd = (WebBundleDescriptor)d;
            sbb = SunOneUtils.getSunDescriptor(wbd);
        } else if(d instanceof ConnectorDescriptor) {
            ConnectorDescriptor rar = (ConnectorDescriptor)d;
            sbb = SunOneUtils.getSunDescriptor(rar);
        }
        if(sbb == null) return null;
        try {
            StringWriter writer = new StringWriter();
            // The bean is written into an in-memory writer with UTF-8 as the encoding argument,
            // and the resulting string becomes the XML text.
            sbb.write(writer, "UTF-8");
            return writer.toString();
        } catch (Exception ex) {
            Print.println(localStrings.getLocalString("ui.descriptorviewer.error_forming_xml", "Warning: error forming XML"));
            return null;
        }
    }
    
    /**
     * Builds a two-row GridBag layout: a find bar in row 0 that only stretches horizontally, and
     * in row 1 the XML view with Save As, Close and Help buttons, which takes all the extra height
     * because row 0 has no vertical weight.
     */
    public DescriptorViewer(Frame frame) {
        super(frame, false); // modeless
            
        setTitle(TITLE);
        setSize(new Dimension(780, 600));

        centerOnScreen();

        UIPanel contentPane = new UIPanel(localStrings.getLocalString("ui.descriptorviewer.panel_name", "Split Pane"), localStrings.getLocalString("ui.descriptorviewer.panel_desc", "This is the panel for viewer"));
        contentPane.setLayout(new GridBagLayout()); 
        super.setContentPane(contentPane);

        GridBagConstraints c = new GridBagConstraints(); 
        UITitledBox findBox = new UITitledBox(null, false); 
        GridBagConstraints fc = new GridBagConstraints(); 

        findSelection = new UITitledComboBox(null, false);
        findSelection.ignoreFocusLostActionEvents(true);
        findSelection.setReverseOrdering(true, 5);
        findSelection.setEditable(true);
        // An action from the editable combo and a click on Find run the same steps: an empty entry
        // is ignored, and removing then re-adding the text keeps a single copy of each search term
        // in the history before the search runs.
        findSelection.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                String text = findSelection.getText();
                if(!text.equals("")) {
                    findSelection.removeItem(text);
                    findSelection.addItem(text);
                    findAction(text);
                }
            }
        });
        fc.gridx = 0; fc.gridy = 0;
        fc.weightx = 0.5; fc.weighty = 0.0;
        fc.gridheight = 1; fc.gridwidth = 1;
        fc.insets = new Insets(0, 0, 0, 0);
        fc.fill = GridBagConstraints.HORIZONTAL;
        findBox.add(findSelection, fc);

        UIButton findBtn = new UIButton(FIND_BTN, mnemonicFIND_BTN);
        findBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                String text = findSelection.getText();
                if(!text.equals("")) {
                    findSelection.removeItem(text);
                    findSelection.addItem(text);
                    findAction(text);
                }
            }
        });
        fc.gridx = 1; fc.gridy = 0;
        fc.weightx = 0.0; fc.weighty = 0.0;
        fc.gridheight = 1; fc.gridwidth = 1;
        fc.insets = new Insets(0, 5, 0, 0);
        fc.fill = GridBagConstraints.NONE;
        findBox.add(findBtn, fc);

        ignoreCase = new UICheckBox(IGNORE_CASE);
        // Searches ignore case by default.
        ignoreCase.setSelected(true);
        fc.gridx = 2; fc.gridy = 0;
        fc.weightx = 0.0; fc.weighty = 0.0;
        fc.gridheight = 1; fc.gridwidth = 1;
        fc.insets = new Insets(0, 5, 0, 0);
        fc.fill = GridBagConstraints.NONE;
        findBox.add(ignoreCase, fc);
        
        c.gridx = 0; c.gridy = 0;
        c.weightx = 0.5; c.weighty = 0.0;
        c.gridheight = 1; c.gridwidth = 1;
        c.insets = new Insets(5, 5, 0, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        contentPane.add(findBox, c);
        // end findPanel

        UIControlButtonBox xmlPanel = new UIControlButtonBox(null, false);
        xmlPanel.setControlButtonLocation(101);

        c.gridx = 0; c.gridy = 1;
        c.weightx = 0.5; c.weighty = 0.5;
        c.gridheight = 1; c.gridwidth = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        contentPane.add(xmlPanel, c);

        // descriptor Text Pane in ScrollPane
        descriptorText = new XMLTextArea();
        xmlPanel.setView(descriptorText);

        saveAsPB = UIButton.createSaveAsButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveAsAction();
            }
        }, true);
        xmlPanel.addControlButton(saveAsPB);

        JButton closePB = UIButton.createCloseButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Detaching the descriptor before hiding stops notifications from refreshing a
                // hidden dialog.
                setDescriptor(null);
                hide();
            }
        });
        xmlPanel.addControlButton(closePB);

        helpPB = new UIHelpButton(helpSetMapID_standard);
        xmlPanel.addControlButton(helpPB);

    }

    /**
     * Renders the current descriptor into descriptorText and sets the title and the Save As state.
     * Module manager notifications are switched off and ignore_notification is raised while this
     * runs, and the finally block restores both even if rendering throws. The dirty flag is read
     * first and cleared afterwards only if it was clear before, so rendering leaves a clean
     * descriptor clean while an already dirty one keeps its flag.
     */
    private void refresh() {
        boolean dirty = DescriptorTools.isDirty(descriptor);
        DT.getModuleManager().setNotificationEnabled(false);
        ignore_notification++;
        try {
            if(displayRuntime) {
                String runtimeText = getRuntimeText(descriptor);
                xmlText = descriptorText.updateXMLText(runtimeText);
                setTitle(S1_TITLE_(descriptor));
            } else { // standard descriptor
                xmlText = descriptorText.updateXMLText(descriptor);
                setTitle(TITLE_(descriptor));
            }
        
            // In runtime mode a missing server descriptor yields null here, which disables Save
            // As.
            saveAsPB.setEnabled(xmlText != null);
        } finally {
            ignore_notification--;
            DT.getModuleManager().setNotificationEnabled(true);
            if(!dirty) DescriptorTools.clearDirty(descriptor);
        }
    }
    
    /**
     * Called when the shown descriptor changes. Events arriving during refresh are dropped by the
     * ignore counter, and any that still arrive while a refresh from an earlier notification is in
     * progress are logged with a stack trace and skipped.
     */
    public void notification(NotificationEvent ne) {
        if(ignore_notification > 0) return;
        if(notification_recurse > 0) {
            Print.dprintStackTrace("Recursive notification..."); //NOI18N
            return;
        }
        try {
            notification_recurse++;
            refresh();
        } finally {
            notification_recurse--;
        }
    }

    /**
     * Searches the plain text kept by descriptorText, starting at the current selection start and
     * wrapping once to the beginning when nothing is found after it; with case ignored, both
     * strings are lower-cased first. Example: with text 'abcabc', the term 'bc' and the selection
     * starting at 0, indexOf gives 1 and the range passed to the text area is 2 to 4.
     */
    private void findAction(String text) {
        // The literal entry *all* selects the whole text instead of searching.
        if(text.equals("*all*")) {
            Print.dprintln("Selecting ALL");
            descriptorText.setSelectedRange(0, -1 );
            return;
        }
        String findText = text;
        String fullText = descriptorText.getXMLText();
        if(ignoreCase.isSelected()) {
            findText = findText.toLowerCase();
            fullText = fullText.toLowerCase();
        }
        int start = descriptorText.getSelectionStart();
        // A selection start at or past the end restarts the search from 0.
        if(start >= fullText.length()) start = 0;
        int p1 = fullText.indexOf(findText, start);
        // The second search from 0 runs only if the first one did not already start there.
        if(p1 < 0 && start > 0)
            p1 = fullText.indexOf(findText);   // Try from beginning
        if(p1 >= 0) {
            int p2 = p1 + findText.length();
            // The range handed to the text area is the match with both ends shifted one position
            // past its offsets in the plain text.
            descriptorText.setSelectedRange(p1 + 1, p2 + 1);
        } else {
            // When there is no match anywhere, the selection is cleared.
            descriptorText.clearSelectedText();
        }
    }
    
    /**
     * saveAsPB Action
     */
    private void saveAsAction() {
        // Nothing has been rendered yet, so there is nothing to save.
        if(xmlText == null) return;
        
        if(jfc == null) {
            jfc = UIFileChooser.getFileChooser(null, "XMLFiles");
        }
        
        // Any result other than approval, such as cancel, leaves without writing.
        int returnValue = jfc.showDialog(this, SAVE_DD, SAVE_XML);
        if(returnValue != JFileChooser.APPROVE_OPTION) return;
	
        File newFile = jfc.getSelectedFile();
	// FileTools.checkFileOverwrite decides whether an existing target may be replaced, and a false
	// result ends the save.
	if(!FileTools.checkFileOverwrite(this, newFile)) return;
        
        File tmpFile = null;
        try {
            // The XML is written to a temporary file first; the old file is replaced only after
            // that write has succeeded.
            tmpFile = File.createTempFile("dd", ".xml", newFile.getAbsoluteFile().getParentFile());
            FileOutputStream fos = new FileOutputStream(tmpFile);
            // The bytes are encoded as UTF-8 to match the encoding named in the XML header.
            byte[] textBytes = xmlText.getBytes("UTF-8");
            fos.write(textBytes, 0, textBytes.length);
            fos.close();
            // The temporary file was created in the target's own directory, so this move stays
            // within that directory, and REPLACE_EXISTING overwrites any file already there.
            java.nio.file.Files.move(tmpFile.toPath(), newFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
         } catch (IOException ioe) {
             Print.printStackTrace("Unable to save XML to file", ioe);
             // On failure the partly written temporary file is removed and the error message is
             // shown in a dialog.
             if(tmpFile != null && tmpFile.exists()) tmpFile.delete();
             JOptionPane.showMessageDialog(this, localStrings.getLocalString("ui.descriptorviewer.save_failed", "Unable to save XML to file") + ": " + ioe.getMessage(), SAVE_DD, JOptionPane.ERROR_MESSAGE);
         }
    }

    /**
     * This interface is the standard for inspecting an Descriptor with
     * a nice XML view.
     */
    public static interface UpdateXMLTextArea {
        /**
         * Update the XML view of the Descriptor
         */
        String updateXMLText(Descriptor desc);
        /**
         * Update the XML view with the given XML text
         */
        String updateXMLText(String xmltxt);
        /**
         * Update the XML view of the Descriptor
         */
        String updateXMLText(String key, Descriptor desc);
        /**
         * Update the XML view with the given XML text
         */
        String updateXMLText(String key, String xmltxt);
    }

    /**
     * This inner class is used for the XML view
     */
    public static class XMLTextArea extends UITitledHTMLText implements UpdateXMLTextArea {
        
        /**
         * Plain text of what is displayed, without markup; findAction searches this string and
         * computes its offsets from it.
         */
        private String xmlTextString = "";
        
        // Just use a text area
        public XMLTextArea() { this(null, false); }
        
        public XMLTextArea(String title, boolean showBorder) {
            super(title, showBorder, true); // non-editable
            setBackground(Color.white);
        }
        
        // HTML Formatter
        private void setXMLText(HTMLFormatter html) {
            // Shows the formatter's HTML, then reads the document's plain text back so
            // xmlTextString matches what is displayed; a leading newline in that text is dropped,
            // and any failure leaves the string empty.
            super.setText(html.getHTMLText(), true);
            try {
                HTMLDocument htmlDoc = (HTMLDocument) getEditorPane().getDocument();
                String s = htmlDoc.getText(0, htmlDoc.getLength());
                xmlTextString = (s.startsWith("\n") ? s.substring(1) : s);
            } catch (Exception ex) {
                Print.dprintStackTrace("Get HTML Text", ex);
                xmlTextString = "";
            }
        }

        /**
         * For raw XML, carriage returns are removed first so the stored and displayed text use
         * plain newlines, and the text is then shown with highlightText markup.
         */
        public void setXMLText(String text) {
            xmlTextString = stripCR(text);
            super.setText(highlightText(xmlTextString), true);
        }
        
        /**
         * Deletes every carriage return, scanning from the first one; the index advances only past
         * kept characters, so runs of them are all removed. Example: a, CR, LF, b, CR, CR becomes
         * a, LF, b. A string with no carriage return is returned unchanged.
         */
        private String stripCR(String s) {
            int p = s.indexOf("\r");
            if(p >= 0) {
                StringBuffer sb = new StringBuffer(s);
                for(int i = p; i < sb.length(); ) {
                    if(sb.charAt(i) == '\r')
                        sb.deleteCharAt(i);
                    else
                        i++;
                }
                s = sb.toString();
            }
            return s;
        }
            
        /**
         * The text is trimmed, then highlighting is switched off before each '<' and back on after
         * each '>', so tags appear plain and the content between tags is highlighted. Example:
         * '<a>x</a>' gives HILITE_ON HILITE_OFF <a> HILITE_ON x HILITE_OFF </a> HILITE_ON, with
         * each character passed through convertToHTML. Trimming affects only the display;
         * xmlTextString keeps the untrimmed text.
         */
        private String highlightText(String text) {
            StringBuffer htmlText = new StringBuffer(HILITE_ON);
            char[] ch = text.trim().toCharArray();
            for(int i = 0; i < ch.length; i++) {
                if(ch[i] == '<') htmlText.append(HILITE_OFF);
                htmlText.append(convertToHTML(ch[i]));
                if(ch[i] == '>') htmlText.append(HILITE_ON);
            }
            return htmlText.toString();
        }
            
        public String getXMLText() { return xmlTextString; }

        /**
         * A null descriptor shows an empty view and returns an empty string. Each supported
         * descriptor kind is paired with its XML node type; any other kind is logged and also
         * shown empty.
         */
        public String updateXMLText(Descriptor desc) {
            if(desc == null) return updateXMLText("");
            XMLNode node = null;
            if(desc instanceof Application) {
                node = new ApplicationNode();
            } else if(desc instanceof ApplicationClientDescriptor) {
                node = new AppClientNode();
            } else if(desc instanceof EjbBundleDescriptor) {
                node = new EjbBundleNode();
            } else if(desc instanceof WebBundleDescriptor) {
                node = new WebBundleNode();
            } else if(desc instanceof ConnectorDescriptor) {
                node = new ConnectorNode();
            } else {
                Print.dprintln("Descriptor not supported: " + UIUtils.debugClassName(desc));
                return updateXMLText("");
            }

            try {
                Document document = J2EEDocumentBuilder.getDocument(desc, node);
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // The public DOCTYPE is set only when the root node has one, and the system ID is
                // set only together with it.
                if (((RootXMLNode) node).getDocType() != null) {
                    transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, ((RootXMLNode) node).getDocType());
                    if (((RootXMLNode) node).getSystemID() != null) {
                        transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, ((RootXMLNode) node).getSystemID());
                    }
                }
                transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                transformer.setOutputProperty(OutputKeys.METHOD, "xml");
                // The DOM is streamed through the transformer into an HTMLFormatter rather than
                // serialized to text, so one pass yields both the indented XML that is returned
                // and the highlighted HTML that is displayed.
                HTMLFormatter html = new HTMLFormatter();
                transformer.transform(new DOMSource(document), new SAXResult(html));
                setXMLText(html);
                // The returned string is the formatter's XML text, which becomes the viewer's
                // xmlText and is what Save As writes.
                return html.getXMLText();
            } catch(Exception ex) {
                // If building or transforming fails, the descriptor is written into memory with
                // J2EEDocumentBuilder and shown as raw text through the string path;
                // ByteArrayOutputStream.toString decodes it with the platform default charset.
                Print.dprintStackTrace("Descriptor XML", ex);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                J2EEDocumentBuilder.write(desc, (RootXMLNode)node, bos);
                return updateXMLText(bos.toString());
            }
        }
        /**
         * The key is ignored, since a single area has no sub-areas.
         */
        public String updateXMLText(String key, Descriptor desc) { return updateXMLText(desc); }
        /**
         * A null argument shows an empty view but is returned as null, which refresh uses to
         * disable Save As.
         */
        public String updateXMLText(String xmltxt) {
            setXMLText(xmltxt == null ? "" : xmltxt);
            return xmltxt;
        }
        public String updateXMLText(String key, String xmltxt) { return updateXMLText(xmltxt); }

        // Simple format for XML
        private class HTMLFormatter extends DefaultHandler {
            
            /**
             * Four spaces per nesting level.
             */
            private String INDENT_TAB = "    ";
            /**
             * Whether the HTML buffer currently has HILITE_ON open; setHighlight emits markup only
             * when this state changes.
             */
            private boolean isHighlighted = false;
            /**
             * Set when element text has been written since the last element ended, so the closing
             * tag stays on the same line as that text.
             */
            private boolean hasData = false;
            private int indentLevel = 0;
            /**
             * Plain XML text, returned by getXMLText.
             */
            private StringBuffer xml = null;
            /**
             * The same text passed through convertToHTML plus highlight markup, returned by
             * getHTMLText.
             */
            private StringBuffer html = null;
            
            public HTMLFormatter() {
                xml = new StringBuffer();
                html = new StringBuffer();
            }
            
            /**
             * The XML declaration opens the output with no trailing newline; each element then
             * begins with its own newline.
             */
            public void startDocument() throws SAXException {
                append("<?xml version='1.0' encoding='UTF-8'?>", true);
            }
            public void endDocument() throws SAXException {
                append("\n", true);
            }
            
            /**
             * Each element starts on a new line indented to its depth, after which the depth grows
             * for its children. The element name is the qualified name, or the local name when
             * that is empty. With attributes, each name="value" pair goes on its own line one
             * level deeper with its value highlighted, and the closing '>' gets its own line at
             * that same depth.
             */
            public void startElement(String ns, String sName,String qName, Attributes attrs) throws SAXException {
                indent(indentLevel++);
                setHighlight(false);
                String eName = (!"".equals(qName) ? qName : sName); // element name
                append("<" + eName, true);
                if (attrs != null && attrs.getLength() > 0) {
                    for (int i = 0; i < attrs.getLength(); i++) {
                        String asName = attrs.getLocalName(i); // Attr name, without namespace
                        String aqName = attrs.getQName(i);     // Attr name
                        String aeName = !"".equals(aqName) ? aqName : asName;
                        indent(indentLevel + 1);
                        append(aeName + "=\"", true);
                        append(HILITE_ON, false);
                        append(attrs.getValue(i), true);
                        append(HILITE_OFF, false);
                        append("\"", true);
                    }
                    indent(indentLevel + 1);
                    append(">",true);
                }
                else append(">", true);
            }
            
            /**
             * The depth first drops back to the element's own level. Example: <a><b>x</b></a>
             * becomes a newline and <a>, then a newline, four spaces and <b>x</b>, then a newline
             * and </a>, because the text inside b keeps its closing tag inline while the child
             * element inside a forces a new line.
             */
            public void endElement(String ns, String sName, String qName) throws SAXException {
                indentLevel-- ;
                setHighlight(false);
                if (hasData) hasData = false;	
                else indent(indentLevel);
                String eName = ("".equals(sName) ? qName : sName); // Strips namespace
                append("</"+eName+">", true);
            }
            
            /**
             * Element text is passed through convertToHTML and, if the result is non-empty,
             * written highlighted; setting hasData makes the enclosing endElement skip its indent.
             */
            public void characters(char buf [], int offset, int len) throws SAXException
            {
                String s = convertToHTML(new String(buf, offset, len));
                if(!s.equals("")) {
                    if (!hasData) hasData= true ;
                    setHighlight(true);
                    append(s, true);
                }
            }	
            
            public void ignorableWhitespace(char buf [], int offset, int len) throws SAXException {
                //don't handle ignorable characters
            }
            
            /**
             * Starts a new line followed by one INDENT_TAB per level, in both buffers.
             */
            private void indent(int level) {
                append("\n", true);
                for (int i = 0; i<level; i++)
                    append(INDENT_TAB, true);
            }
            
            private void setHighlight(boolean state) {
                if(state != isHighlighted) {
                    append((state ? HILITE_ON : HILITE_OFF), false);
                    isHighlighted = state;
                }
            }
            
            /**
             * XML text goes to both buffers, converted for the HTML one; markup (isXml false) goes
             * only to the HTML buffer, so the two stay aligned apart from highlight tags and
             * conversion.
             */
            private void append(String s, boolean isXml) {
                if(isXml) {
                    xml.append(s);
                    html.append(convertToHTML(s));
                } else {
                    html.append(s);
                }
            }
            
            public String getHTMLText() { return html.toString(); }
            public String getXMLText() { return xml.toString(); }   
        }
    }
    
    /**
     * Vertical split pane of XMLTextArea views registered under string keys; a null key means the
     * first area added, which the single-argument updateXMLText variants use.
     */
    public static class SplitXMLTextArea extends JSplitPane implements UpdateXMLTextArea {
        
        private XMLTextArea first = null;
        /**
         * Created by the first addXMLTextArea call; until then every non-null key lookup returns
         * null.
         */
        private Hashtable xmlMap = null;
        
        public SplitXMLTextArea() {
            super(JSplitPane.VERTICAL_SPLIT);
            setOneTouchExpandable(true);
            getAccessibleContext().setAccessibleName(SPLIT_NAME);
            getAccessibleContext().setAccessibleDescription(SPLIT_DESC);
        }
        
        /**
         * Each name in the list becomes both the key and the title of a new area, in list order.
         */
        public SplitXMLTextArea(String[] list, boolean showBorder) { 
            this();
            for(int i = 0; i < list.length; i++)
                addXMLTextArea(list[i], new XMLTextArea(list[i], showBorder));
        }
        
        /**
         * Areas get the keys "0", "1" and so on with no titles, matching the lookups of
         * getXMLTextArea(int).
         */
        public SplitXMLTextArea(int count, boolean showBorder) { 
            this();
            for(int i = 0; i < count; i++)
                addXMLTextArea(String.valueOf(i), new XMLTextArea(null, showBorder));
        }
        
        /**
         * Keys must be non-null because Hashtable rejects null keys. A key that is already present
         * is replaced in the map, while the new area is still added to the split pane.
         */
        public void addXMLTextArea(String key, XMLTextArea xta) {
            if(xmlMap == null) xmlMap = new Hashtable();
            if(first == null) first = xta;
            xmlMap.put(key, xta);
            add(xta);
        }
        
        public XMLTextArea getXMLTextArea(int ndx) { return getXMLTextArea(String.valueOf(ndx)); }
        
        public XMLTextArea getXMLTextArea(String key) {
            if(key == null) return first;
            return xmlMap != null ? (XMLTextArea) xmlMap.get(key) : null;
        }
        
        /**
         * Sizes are reset to preferred only when an area is shown, so that a newly visible area
         * gets room in the split.
         */
        public void setXMLTextAreaVisible(String key, boolean visible) {
            XMLTextArea xta = getXMLTextArea(key);
            if(xta != null && visible != xta.isVisible()) {
                xta.setVisible(visible);
                if(visible) resetToPreferredSizes();
            }
        }

        public String updateXMLText(Descriptor desc) { return updateXMLText(null, desc); }
        
        /**
         * Returns null without rendering when no area has the key.
         */
        public String updateXMLText(String key, Descriptor desc) { 
            XMLTextArea xta = getXMLTextArea(key);                
            return xta != null ? xta.updateXMLText(desc) : null;
        }
        public String updateXMLText(String xmltxt) { return updateXMLText(null, xmltxt); }
        public String updateXMLText(String key, String xmltxt) { 
            XMLTextArea xta = getXMLTextArea(key);                
            return xta != null ? xta.updateXMLText(xmltxt) : null;
        }
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException is kept as the cause of the thrown error.
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }

}
