/*
 * Runs a step-by-step dialog that builds a new resource adapter: an intro page, four inspector
 * panes created in wizard mode (RAR file, general, connection factories, security), and a
 * read-only page showing the resulting XML descriptor. All panes share one ConnectorDescriptor,
 * which is created lazily. When it changes, descriptorChanged pushes it into whichever page is
 * current and refreshes that page. goForward checks the RAR file page before leaving it. After
 * moving, it regenerates the XML if the review page is now showing and hands the descriptor to the
 * new page.
 */
package com.sun.enterprise.tools.deployment.ui.rar;

import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.xml.ConnectorNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.tools.deployment.ui.descriptor.ResAdaptConnFactInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.ResAdaptGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.ResAdaptSecurityInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

public class NewResAdaptWizard extends Wizard
{
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(NewResAdaptWizard.class);
    private static final String HELP_TEXT =
        localStrings.getLocalString("ui.newresadaptwizard.help",
                                    "<HTML><BODY><P>This wizard will help you to create a new resource afapter.  "
                                    + "You must begin with the set of interface and implementation classes for the resource adapter.<BR>"
                                    + "The wizard will then package these classes into an archive file and will create the deployment descriptor required by the resource adapter."
                                    + "<P>Creating this resource adapter requires the following steps:"
                                    + "<UL>"
                                    + "<LI>Identify the archive file that will contain the resource adapter."
                                    + "<LI>Identify the interface and implementation classes for the resource adapter."
                                    + "</UL>"
                                    + "<P>Optionally, you can also:"
                                    + "<UL>"
                                    + "<LI>Define the level of transaction support for the resource adapter."
                                    + "<LI>Provide the default configuration parameters for its connection factories."
                                    + "<LI>Define a set of connection factories to be deployed with the resource adapter."
                                    + "<LI>Provide the security information for the resource adapter."
                                    + "</UL>"
                                    + "</BODY></HTML>");

    private static final String WIZARD_TITLE =
        localStrings.getLocalString("ui.newresadaptwizard.newwizardtitle",
                                    "New Resource Adapter Wizard");

    private ConnectorRARGeneralInspector connRarGeneralInspector;
    private ResAdaptGeneralInspector raGeneralInspector;
    private ResAdaptConnFactInspector connFactInspector;
    private ResAdaptSecurityInspector securityInspector;
    /**
     * Shared with the XMLDisplay page; refreshXmlDisplay writes the generated descriptor text into
     * it.
     */
    private JTextArea xmlTextArea = new JTextArea();
    /**
     * Created on the first call to getCurrentConnectorDescriptor, or replaced by
     * setCurrentConnectorDescriptor.
     */
    private ConnectorDescriptor connectorDescriptor;

    public String getHelpGroup()
    {
        // Prefix for help IDs; XMLDisplay appends Review to it, giving RWReview.
        return "RW";
    }

    public NewResAdaptWizard(Frame owner)
    {
        super(owner);
        createWands();
        // The pages must exist before show, since the dialog is displayed immediately, placed at
        // 100,100 and sized 700 by 580.
        super.setBounds(100, 100, 700, 580);
        super.setTitle(WIZARD_TITLE);
        super.show();
    }

    private void createWands()
    {
        String mode = "WizardMode";
        new Vector();
        super.addIntroPanel(HELP_TEXT);
        // Every pane gets the same mode string and no data. The RAR file pane is kept in a field
        // because the wizard's getters and forward checks delegate to it.
        connRarGeneralInspector = (ConnectorRARGeneralInspector)ConnectorRARGeneralInspector.newInspectorPane(mode, null);
        addInspectorPane(connRarGeneralInspector,
                         localStrings.getLocalString("ui.newresadaptwizard.rar_file",
                                                     "RAR File"),
                         localStrings.getLocalString("ui.newresadaptwizard.rar_file_help",
                                                     "*see LocalStrings.properties*"));
        raGeneralInspector = (ResAdaptGeneralInspector)ResAdaptGeneralInspector.newInspectorPane(mode, null);
        addInspectorPane(raGeneralInspector,
                         localStrings.getLocalString("ui.newresadaptwizard.general",
                                                     "General"),
                         localStrings.getLocalString("ui.newresadaptwizard.general_help",
                                                     "*see LocalStrings.properties*"));
        connFactInspector = (ResAdaptConnFactInspector)ResAdaptConnFactInspector.newInspectorPane(mode, null);
        addInspectorPane(connFactInspector,
                         localStrings.getLocalString("ui.newresadaptwizard.connectionfactories",
                                                     "Connection Factories"),
                         localStrings.getLocalString("ui.newresadaptwizard.connectionfactories_help",
                                                     "*see LocalStrings.properties*"));
        securityInspector = (ResAdaptSecurityInspector)ResAdaptSecurityInspector.newInspectorPane(mode, null);
        addInspectorPane(securityInspector,
                         localStrings.getLocalString("ui.newresadaptwizard.security",
                                                     "Security"),
                         localStrings.getLocalString("ui.newresadaptwizard.security_help",
                                                     "*see LocalStrings.properties*"));
        // XMLDisplay is a JPanel and not a DescriptorInspector, so delegateNotification passes it
        // no descriptor; its text comes from refreshXmlDisplay instead.
        XMLDisplay xmlDisp = new XMLDisplay(this, xmlTextArea);
        super.addComponent(xmlDisp,
                           localStrings.getLocalString("ui.newresadaptwizard.review_settings",
                                                       "Review Settings"),
                           localStrings.getLocalString("ui.newresadaptwizard.inspect_xml",
                                                       "Inspect XML descriptor"));
    }

    // Connector descriptor management stuff

    public ConnectorDescriptor getCurrentConnectorDescriptor()
    {
        // The first call creates the descriptor with the default name Rar1 and registers a
        // listener so that later changes reach descriptorChanged; later calls return the same
        // object.
        if(connectorDescriptor == null)
        {
            connectorDescriptor = new ConnectorDescriptor();
            connectorDescriptor.setName("Rar1");
            super.addDescriptorListener(connectorDescriptor,
                                        new NotificationListener()
                                        {
                                            public void notification(NotificationEvent ae)
                                            {
                                                descriptorChanged();
                                            }
                                        });
        }
        return connectorDescriptor;
    }

    public void setCurrentConnectorDescriptor(ConnectorDescriptor descriptor)
    {
        // Unlike the lazy path above, no change listener is registered for a descriptor set here.
        connectorDescriptor = descriptor;
    }

    /**
     * This and the next two getters only forward to the RAR file pane.
     */
    public Object getSelectedParentDescriptor()
    {
        return connRarGeneralInspector.getSelectedParentDescriptor();
    }

    public FileContentsDescriptor getFileContentsDescriptor()
    {
        return connRarGeneralInspector.getFileContentsDescriptor();
    }

    public String getStandAloneArchiveFileName()
    {
        return connRarGeneralInspector.getArchiveFileName();
    }

    protected void descriptorChanged()
    {
        // Targets whichever page is showing when the notification arrives.
        delegateNotification(getCurrentComponent());
    }

    void delegateNotification(Object insp)
    {
        // Only pages that are DescriptorInspectors receive the descriptor, and only those that are
        // also InspectorPanes are refreshed. This call may create the descriptor if none exists
        // yet.
        if(insp instanceof DescriptorInspector)
        {
            ConnectorDescriptor cd = getCurrentConnectorDescriptor();
            ((DescriptorInspector)insp).setDescriptor(cd);
            if(insp instanceof InspectorPane)
            {
                ((InspectorPane)insp).invokeRefresh();
            }
        }
    }

    public void goForward()
    {
        Component newCurrent;
        Component currentComponent = super.getCurrentComponent();
        // Only the RAR file page is validated; each failed check shows an error and returns
        // without moving.
        if(currentComponent == connRarGeneralInspector)
        {
            if(isStandAlone())
            {
                String archName = getStandAloneArchiveFileName();
                // Only an exactly empty name is rejected; a name made of spaces passes.
                if(archName.equals(""))
                {
                    UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.newresadaptwizard.archive_name_not_specified", "Please supply an archive filename"));
                    return;
                }
            }
            else
            {
                // In-application mode needs a parent application selected in the combo.
                if(connRarGeneralInspector.getSelectedParentDescriptor() == null)
                {
                    UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.newresadaptwizard.please_select_application", "Please select an application"));
                    return;
                }
            }
            boolean hasJar = false;
            // This call also adds the project file entry to the pane's map. The scan passes once
            // any file name ends in .jar or .class, matched case-sensitively: adapter.jar passes,
            // but a list holding only ra.xml or Adapter.JAR is rejected.
            FileContentsDescriptor fcd = connRarGeneralInspector.getFileContentsDescriptor();
            for(Enumeration e = fcd.getFiles(); e.hasMoreElements();)
            {
                File f = (File)e.nextElement();
                String fn = f.getName();
                if(fn.endsWith(".jar") || fn.endsWith(".class"))
                {
                    hasJar = true;
                    break;
                }
            }
            if(!hasJar)
            {
                UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.newresadaptwizard.content_not_added", "Please add .class or .jar files to the content."));
                return;
            }
        }
        else if(currentComponent == raGeneralInspector)
        {
        }
        // The new page gets the XML text (if it is the review page) and then the shared descriptor
        // only after the move.
        super.goForward();
        newCurrent = super.getCurrentComponent();
        if(newCurrent instanceof XMLDisplay)
            refreshXmlDisplay();
        delegateNotification(newCurrent);
    }

    public boolean isStandAlone()
    {
        return connRarGeneralInspector.isStandAlone();
    }

    public void goBackward()
    {
        super.goBackward();
    }

    public void finishAction()
    {
        super.finishAction();
    }


    private void refreshXmlDisplay()
    {
        try
        {
            // Reads the connectorDescriptor field directly rather than through the lazy getter.
            Document document = ConnectorNode.getDocument(connectorDescriptor);
            xmlTextArea.setText(XMLUtils.documentToString(document));
        }
        catch(Throwable t)
        {
            // Any failure is only reported on standard output, and the text area keeps whatever it
            // showed before.
            System.out.println(localStrings.getLocalString("ui.newresadaptwizard.error_forming_xml", "Warning: error forming XML"));
        }

    }

    public String toString()
    {
        return "Resource Adapter Wizard";
    }


    /**
     * Review page: wraps the shared text area in a scroll pane and sets its help ID.
     */
    static class XMLDisplay extends JPanel
    {
        private final NewResAdaptWizard wizard;
        public XMLDisplay(NewResAdaptWizard wizard, JTextArea ta)
        {
            this.wizard = wizard;
            CSH.setHelpIDString(this, wizard.getHelpGroup() + "Review");
            setLayout(new BorderLayout());
            add(new JScrollPane(ta));
            // Disabled so the generated XML is shown but cannot be edited.
            ta.setEnabled(false);
        }
    }
}
