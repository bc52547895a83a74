/*
 * Tests the NetBeans runtime tab nodes of the tool against saved settings and a local admin
 * server. RuntimeTabNodeNode builds its children from the admin and server instances in
 * IasGlobalOptionsSettings, and its first property writes the install directory to both the
 * settings and Installer; writeIasSettings and readIasSettings round-trip those lists.
 * ServerInstancesNode sends its actions and properties to the server1 MBean started by
 * IasAdminServer over JMX. The second test sets the port and host properties before starting that
 * server, and stops it and unregisters its MBean in finally.
 */
package com.meltatra.ias.tools.forte.server;

import static org.junit.Assert.assertEquals;

import com.meltatra.ias.tools.forte.Installer;
import com.meltatra.ias.tools.forte.globalsettings.IasGlobalOptionsSettings;

import com.meltatra.ias.admin.common.ObjectNames;
import com.meltatra.ias.admin.servermodel.context.AdminContext;

import host.IasAdminServer;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.management.remote.JMXConnectorServer;
import javax.swing.Action;

import org.junit.Test;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;

/** The runtime tab's server node, its children and its install-directory property. */
public class RuntimeTabNodeNodeTest {

    @Test
    public void listsResourcesAndInstancesAndStoresTheInstallDirectory() throws Exception {
        // A fresh user directory means that settings written or read here cannot come from an
        // earlier run.
        System.setProperty("netbeans.user", Files.createTempDirectory("nbuser").toString());
        IasGlobalOptionsSettings settings = IasGlobalOptionsSettings.getSingleton();
        // The list is cleared first, so exactly one admin instance is present when the node counts
        // its children.
        settings.removeAllAdminInstances();
        settings.insertIntoAdminInstances(new AdminInstanceBean());
        RuntimeTabNodeNode node = new RuntimeTabNodeNode();
        // With one admin instance and no server instance the node has five children; adding one
        // server instance below gives six, with the new node last at index 5, so the children
        // follow changes in the settings.
        assertEquals(5, node.getChildren().getNodesCount());

        settings.insertIntoServerInstances(new ServerInstanceBean());
        Node[] children = node.getChildren().getNodes();
        assertEquals(6, children.length);
        assertEquals("server1", children[5].getName());

        File home = Files.createTempDirectory("ias").toFile();
        // The install directory is the first property of the first property set.
        Node.Property home_property = node.getPropertySets()[0].getProperties()[0];
        home_property.setValue(home.getPath());
        // One setValue must update both the settings object and Installer, and reading the
        // property back gives the same path.
        assertEquals(home, settings.getIASInstallDirectory());
        assertEquals(home, Installer.getIASInstallDirectory());
        assertEquals(home.getPath(), home_property.getValue());

        // The settings are written, the in-memory admin list is cleared and then read back, so the
        // instance counts below can only come from the saved settings.
        IasGlobalOptionsSettings.writeIasSettings();
        settings.removeAllAdminInstances();
        IasGlobalOptionsSettings.readIasSettings();
        assertEquals(1, settings.getAdminInstances().size());
        assertEquals("server1", settings.getServerInstance(0).getName());
    }

    @Test
    public void instanceActionsAndPropertiesReachTheAdminServer() throws Exception {
        // The free port is picked by binding port 0; the socket is closed inside the try so that
        // the admin server can bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty(AdminContext.PORT_PROPERTY, String.valueOf(s.getLocalPort()));
        }
        System.setProperty(AdminContext.HOST_PROPERTY, "localhost");
        JMXConnectorServer admin = IasAdminServer.start("server1");
        try {
            ServerInstancesNode node = new ServerInstancesNode(new ServerInstanceBean());
            Action[] actions = node.getActions(true);
            Node.Property[] props = node.getPropertySets()[0].getProperties();
            // The first action starts the instance and the status property reads "running"; the
            // second action, at the end, stops it and the status reads "not running".
            actions[0].actionPerformed(null);
            assertEquals("running", props[0].getValue());
            // The second property is a setting stored on the server: the value written comes back
            // on the next read.
            props[1].setValue("FINE");
            assertEquals("FINE", props[1].getValue());
            File war = File.createTempFile("shop", ".war");
            war.deleteOnExit();
            node.deployWar(war);
            // The temporary file is named shop plus generated characters plus .war, and the third
            // property shows that name without ".war" once the archive is deployed.
            assertEquals(war.getName().replace(".war", ""), props[2].getValue());
            actions[1].actionPerformed(null);
            assertEquals("not running", props[0].getValue());
        } finally {
            admin.stop();
            ManagementFactory.getPlatformMBeanServer().unregisterMBean(
                ObjectNames.getServerInstanceObjectName("server1"));
        }
    }
}
