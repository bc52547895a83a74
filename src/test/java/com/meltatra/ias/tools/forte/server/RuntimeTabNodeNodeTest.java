package com.meltatra.ias.tools.forte.server;

import static org.junit.Assert.assertEquals;

import com.meltatra.ias.tools.forte.Installer;
import com.meltatra.ias.tools.forte.globalsettings.IasGlobalOptionsSettings;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;

/** The runtime tab's server node, its children and its install-directory property. */
public class RuntimeTabNodeNodeTest {

    @Test
    public void listsResourcesAndInstancesAndStoresTheInstallDirectory() throws Exception {
        System.setProperty("netbeans.user", Files.createTempDirectory("nbuser").toString());
        IasGlobalOptionsSettings settings = IasGlobalOptionsSettings.getSingleton();
        settings.removeAllAdminInstances();
        settings.insertIntoAdminInstances(new AdminInstanceBean());
        RuntimeTabNodeNode node = new RuntimeTabNodeNode();
        assertEquals(5, node.getChildren().getNodesCount());

        settings.insertIntoServerInstances(new ServerInstanceBean());
        Node[] children = node.getChildren().getNodes();
        assertEquals(6, children.length);
        assertEquals("server1", children[5].getName());

        File home = Files.createTempDirectory("ias").toFile();
        Node.Property home_property = node.getPropertySets()[0].getProperties()[0];
        home_property.setValue(home.getPath());
        assertEquals(home, settings.getIASInstallDirectory());
        assertEquals(home, Installer.getIASInstallDirectory());
        assertEquals(home.getPath(), home_property.getValue());

        IasGlobalOptionsSettings.writeIasSettings();
        settings.removeAllAdminInstances();
        IasGlobalOptionsSettings.readIasSettings();
        assertEquals(1, settings.getAdminInstances().size());
        assertEquals("server1", settings.getServerInstance(0).getName());
    }
}
