/*
 * Shows the ConfigXml dialog for "server1" against a JMX connector served over RMI on a free local
 * port, clicks its Apply button and checks which operation reaches the server instance MBean. The
 * Server stub stands for that MBean and only records the operation name. find() locates the dialog
 * and its button by walking the open Swing windows. The MBean and connector are set up before the
 * dialog is created, because the dialog needs them when Apply is pressed, and both are removed in
 * the finally block.
 */
package com.meltatra.ias.tools.forte.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltatra.ias.admin.common.ObjectNames;
import com.meltatra.ias.admin.servermodel.context.AdminContext;
import com.meltatra.ias.tools.forte.globalsettings.IasGlobalOptionsSettings;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.Test;

/** The configuration-changed dialog: Apply keeps the manual changes on the server instance. */
public class ConfigXmlTest {

    /** Server instance MBean that records the configuration operation it is asked to run. */
    public static class Server implements DynamicMBean {
        /**
         * Volatile because invoke runs on a JMX connector thread while the test thread polls this
         * field.
         */
        volatile String operation;

        /**
         * Every operation is accepted and answered with Boolean.TRUE; only the name of the last
         * one is kept.
         */
        public Object invoke(String op, Object[] params, String[] signature) {
            operation = op;
            return Boolean.TRUE;
        }

        public Object getAttribute(String name) {
            return null;
        }

        public void setAttribute(Attribute attribute) {
        }

        public AttributeList getAttributes(String[] names) {
            return new AttributeList();
        }

        public AttributeList setAttributes(AttributeList attributes) {
            return attributes;
        }

        public MBeanInfo getMBeanInfo() {
            // The info lists no attributes or operations, but the MBean server still passes invoke
            // calls to a DynamicMBean, which is all the dialog needs.
            return new MBeanInfo(getClass().getName(), "server", null, null, null, null);
        }
    }

    /** The component of that class and text inside c, or null. */
    private static Component find(Container c, Class type, String text) {
        // Depth-first search that returns the first match in pre-order; only buttons and labels
        // have text here, and for any other component t is null and text.equals(null) is false, so
        // they never match.
        for (Component child : c.getComponents()) {
            String t = child instanceof AbstractButton ? ((AbstractButton) child).getText()
                : child instanceof JLabel ? ((JLabel) child).getText() : null;
            if (type.isInstance(child) && text.equals(t)) {
                return child;
            }
            // Every Container is searched, including the button or label just checked, because
            // Swing components are containers too.
            if (child instanceof Container) {
                Component found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void applyKeepsTheManualConfiguration() throws Exception {
        int port;
        // Binding port 0 makes the system pick a free port; the socket is closed at once so that
        // the RMI registry can bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        LocateRegistry.createRegistry(port);
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        Server server = new Server();
        ObjectName name = ObjectNames.getServerInstanceObjectName("server1");
        mbs.registerMBean(server, name);
        JMXConnectorServer connector = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi"),
            null, mbs);
        connector.start();
        try {
            // AdminContext reads its host and port from these properties, which is how the dialog
            // finds this connector.
            System.setProperty(AdminContext.HOST_PROPERTY, "localhost");
            System.setProperty(AdminContext.PORT_PROPERTY, String.valueOf(port));
            // A new temporary directory for the NetBeans user settings, so the server instance
            // added next goes to fresh settings.
            System.setProperty("netbeans.user", Files.createTempDirectory("nbuser").toString());
            IasGlobalOptionsSettings.getSingleton().insertIntoServerInstances(
                new ServerInstanceBean());

            // Building the dialog shows it; the test then finds it among all open windows by the
            // label text that names server1 and takes the Apply button from that window.
            new ConfigXml(null, false, "server1");
            AbstractButton apply = null;
            for (Window w : Window.getWindows()) {
                if (w.isVisible() && find(w, JLabel.class,
                        "The configuration of server1 was changed by hand.") != null) {
                    apply = (AbstractButton) find(w, AbstractButton.class, "Apply");
                }
            }
            final AbstractButton button = apply;
            // doClick runs on the event dispatch thread through invokeAndWait, and the click
            // returns before the test goes on.
            javax.swing.SwingUtilities.invokeAndWait(() -> button.doClick());
            // The remote call can arrive after the click, so the test waits up to 100 times 50 ms,
            // five seconds in all, for the operation to appear.
            for (int i = 0; i < 100 && server.operation == null; i++) {
                Thread.sleep(50);
            }
            assertEquals("useManualConfigChanges", server.operation);
            // After a successful apply the button is disabled.
            assertTrue(!apply.isEnabled());
        } finally {
            connector.stop();
            mbs.unregisterMBean(name);
        }
    }
}
