/*
 * Each inspector is made by InspectorPane.createInspectorPane from a class name under
 * UIConfig.UI_PACKAGE in "DeploymentMode" and given a descriptor with setDescriptor. It is then
 * driven through addAction and refresh, with table edits written straight into the JTable's model.
 * The assertions read the descriptor itself, not the table, so they show what the inspector wrote
 * through. Everything runs on the test thread. The helpers search depth-first in component order,
 * which decides which combo box and text field the endpoint test picks.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.MessageDestinationReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.websrv.WSEndpointInspector;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

import javax.swing.JTable;

import org.junit.Test;

/**
 * Tabs that the application, module and component inspectors create by class
 * name: the Roles tab (a role added there and renamed in its table is the
 * application's role; an unnamed role fails validation) and the message
 * destination references tab (a reference added and edited there is the web
 * module's) and the web component's endpoint tab (it shows the endpoint the
 * component implements, and an edited port component name reaches it), and
 * the icon dialog (OK keeps an icon that was not changed).
 */
public class SharedInspectorsTest {

    @Test
    public void roleAddedAndRenamedInTheTableIsTheApplications() throws Exception {
        RolesInspector roles = (RolesInspector)
            InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "shared.RolesInspector", "DeploymentMode");
        Application app = new Application("demo", "demo.ear");
        roles.setDescriptor(app);

        // The second add does not bring the count to two, and validateEntries(false) is expected
        // to refuse the still unnamed role.
        roles.addAction();
        roles.addAction();
        assertEquals(1, app.getRoles().size());
        assertFalse(roles.validateEntries(false));

        // Refresh comes first so the table shows the added role in row 0. Column 0 then takes the
        // name and column 1 the description, as the checks below read them.
        roles.refresh();
        JTable table = table(roles);
        table.getModel().setValueAt("manager", 0, 0);
        table.getModel().setValueAt("Runs the shop", 0, 1);
        // The count still being one after the rename shows the edited role replaced the unnamed
        // one instead of joining it.
        roles.refresh();

        assertEquals(1, app.getRoles().size());
        Role role = (Role) app.getRoles().iterator().next();
        assertEquals("manager", role.getName());
        assertEquals("Runs the shop", role.getDescription());
        assertTrue(roles.validateEntries(false));
    }

    @Test
    public void messageDestinationReferenceAddedAndEditedIsTheModules() throws Exception {
        MsgDestRefsInspector refs = (MsgDestRefsInspector)
            InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "shared.MsgDestRefsInspector", "DeploymentMode");
        WebBundleDescriptor web = new WebBundleDescriptor();
        refs.setDescriptor(web);

        refs.addAction();
        refs.refresh();
        JTable table = table(refs);
        table.getModel().setValueAt("jms/Orders", 0, 0);
        // Column 1 is never written, so the javax.jms.Queue type checked below is what the add
        // produced on its own.
        table.getModel().setValueAt("Produces", 0, 2);
        table.getModel().setValueAt("OrderQueue", 0, 3);

        // No refresh follows the edits, so setValueAt alone has to reach the descriptor.
        assertEquals(1, web.getMessageDestinationReferenceDescriptors().size());
        MessageDestinationReferenceDescriptor ref = (MessageDestinationReferenceDescriptor)
            web.getMessageDestinationReferenceDescriptors().iterator().next();
        assertEquals("jms/Orders", ref.getMsgDestRefName());
        assertEquals("javax.jms.Queue", ref.getDestType());
        assertEquals("Produces", ref.getDestUsage());
        assertEquals("OrderQueue", ref.getDestLink());
        assertTrue(refs.validateEntries(false));
    }

    @Test
    public void endpointTabShowsAndEditsTheComponentsEndpoint() throws Exception {
        WebBundleDescriptor web = new WebBundleDescriptor();
        WebComponentDescriptorImpl hello = new WebComponentDescriptorImpl();
        hello.setName("Hello");
        web.addWebComponentDescriptor(hello);
        WebService service = new WebService();
        WebServiceEndpoint endpoint = new WebServiceEndpoint();
        // The endpoint is tied to the component only through its web component link, which matches
        // the component name Hello.
        endpoint.setWebComponentLink("Hello");
        endpoint.setEndpointName("HelloPort");
        service.addEndpoint(endpoint);
        web.getWebServices().addWebService(service);

        WSEndpointInspector tab = (WSEndpointInspector)
            InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "websrv.WSEndpointInspector", "DeploymentMode");
        // The owner hands out Runnable and String as archive classes; of these, only Runnable is
        // expected in the first combo box.
        tab.setOwner(new InspectorPane.InspectorPaneOwner() {
            public Vector getArchiveContents() { return new Vector(); }
            public Vector getArchiveClasses() { return new Vector(Arrays.asList(Runnable.class, String.class)); }
            public Vector getArchiveClasses(boolean inApplication) { return getArchiveClasses(); }
            public String getHelpGroup() { return "CI"; }
            public boolean isCurrentInspectorPane(InspectorPane pane) { return true; }
        });
        tab.setDescriptor(hello);
        tab.refresh();
        List combos = new ArrayList();
        collect(tab, JComboBox.class, combos);
        // The first combo box in depth-first order is taken as the list of interfaces.
        JComboBox interfaces = (JComboBox) combos.get(0);
        assertEquals(1, interfaces.getItemCount());
        assertEquals("java.lang.Runnable", interfaces.getItemAt(0));
        List fields = new ArrayList();
        collect(tab, UITitledTextField.class, fields);
        // The last text field found is taken as the port component name field, so a text field
        // added after it would change which field this reads.
        UITitledTextField portName = (UITitledTextField) fields.get(fields.size() - 1);
        assertEquals("HelloPort", portName.getText());

        portName.setText("GreeterPort");
        // assertSame shows the tab edits the descriptor's own endpoint object. The new name has
        // arrived with no call between setText and the read other than getWebServiceEndpoint.
        assertSame(endpoint, tab.getWebServiceEndpoint());
        assertEquals("GreeterPort", endpoint.getEndpointName());
    }

    @Test
    public void iconDialogOkKeepsTheUnchangedIcon() {
        final String[] uris = {"icons/small.gif", "icons/large.gif"};
        // The listener keeps both URIs in a two-element array and maps an added file to "icons/"
        // plus its name, or a null file to null, so the test can read what the panel wrote back.
        IconInspector.InspectorPanel panel = new IconInspector.InspectorPanel(new IconInspector.UpdateListener() {
            public String getIconInspectorName() { return "Web"; }
            public String getSmallIconUri() { return uris[0]; }
            public String getLargeIconUri() { return uris[1]; }
            public void addSmallIcon(File f) { uris[0] = f == null ? null : "icons/" + f.getName(); }
            public void addLargeIcon(File f) { uris[1] = f == null ? null : "icons/" + f.getName(); }
        }, true);
        // Only the large icon is replaced before updateIconsNow, so an unchanged small URI shows
        // that OK does not reset an untouched icon.
        panel.addLargeAction(new File("new32.gif").getAbsolutePath());
        panel.updateIconsNow();
        assertEquals("icons/small.gif", uris[0]);
        assertEquals("icons/new32.gif", uris[1]);
    }

    private static void collect(Container c, Class type, List found) {
        for (Component child : c.getComponents()) {
            // A matching child is still searched inside, so nested matches of the same type are
            // collected after their parent.
            if (type.isInstance(child))
                found.add(child);
            if (child instanceof Container)
                collect((Container) child, type, found);
        }
    }

    private static JTable table(Container c) {
        for (Component child : c.getComponents()) {
            // Returns the first JTable in depth-first order; the table itself is not searched
            // inside.
            if (child instanceof JTable)
                return (JTable) child;
            if (child instanceof Container) {
                JTable t = table((Container) child);
                if (t != null)
                    return t;
            }
        }
        return null;
    }
}
