package com.sun.enterprise.tools.deployment.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTable;

import org.junit.Test;

/**
 * The Roles tab of the application inspector (created by the class name the
 * inspector names): a role added there and renamed in its table is the
 * application's role, and an unnamed role fails validation.
 */
public class RolesInspectorTest {

    @Test
    public void roleAddedAndRenamedInTheTableIsTheApplications() throws Exception {
        RolesInspector roles = (RolesInspector)
            InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "shared.RolesInspector", "DeploymentMode");
        Application app = new Application("demo", "demo.ear");
        roles.setDescriptor(app);

        roles.addAction();
        roles.addAction();
        assertEquals(1, app.getRoles().size());
        assertFalse(roles.validateEntries(false));

        roles.refresh();
        JTable table = table(roles);
        table.getModel().setValueAt("manager", 0, 0);
        table.getModel().setValueAt("Runs the shop", 0, 1);
        roles.refresh();

        assertEquals(1, app.getRoles().size());
        Role role = (Role) app.getRoles().iterator().next();
        assertEquals("manager", role.getName());
        assertEquals("Runs the shop", role.getDescription());
        assertTrue(roles.validateEntries(false));
    }

    private static JTable table(Container c) {
        for (Component child : c.getComponents()) {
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
