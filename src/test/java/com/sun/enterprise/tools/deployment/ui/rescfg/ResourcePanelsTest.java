/*
 * Each test puts a Store into ConfigurationDialog's static resourceAdmin field by reflection and
 * builds one panel with its no-argument constructor. It changes the held resource in that panel,
 * calls saveData on the event thread, then polls the windows for an option pane. The Store throws
 * on every add, so each save is expected to remove the held resource and then report the refused
 * add.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.enterprise.repository.J2EEResource;
import com.sun.enterprise.repository.J2EEResourceException;
import com.sun.enterprise.repository.JdbcDriver;
import com.sun.enterprise.repository.JdbcXAResource;
import com.sun.enterprise.repository.JmsDestinationResource;
import com.sun.enterprise.repository.JmsCnxFactoryResource;
import com.sun.enterprise.repository.ResourceAdmin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The resource panels of the configuration dialog: when the resource store refuses the add that
 * follows the removal of an edited resource, saving tells the user in an error dialog.
 */
public class ResourcePanelsTest {

    /** Holds one resource, lets it be removed and refuses every add. */
    static class Store implements ResourceAdmin {
        /**
         * getResources hands out held only for heldType and an empty set for every other code.
         */
        final J2EEResource held;
        final int heldType;
        /**
         * Names are kept in call order and compared with a one-element list, so both no removal
         * and a second removal fail.
         */
        final List removed = new ArrayList();

        Store(J2EEResource held, int heldType) {
            this.held = held;
            this.heldType = heldType;
        }

        public Set getResources(int type) {
            return type == heldType ? Collections.singleton(held) : Collections.emptySet();
        }

        public void addResource(J2EEResource resource) throws J2EEResourceException {
            throw new J2EEResourceException("store is read-only");
        }

        public void removeResource(String name, int type) {
            removed.add(name);
        }
    }

    @Test(timeout = 30000)
    public void refusedConnectionFactorySaveIsReported() throws Exception {
        assertRefusedSaveIsReported(new Store(new JmsCnxFactoryResource("jms/Orders"), 2),
                                    ConfInstlDlgConnFactPnl.class, "jms/Invoices");
    }

    @Test(timeout = 30000)
    public void refusedDriverSaveIsReported() throws Exception {
        assertRefusedSaveIsReported(new Store(new JdbcDriver("org.old.Driver"), 5),
                                    ConfInstlDlgStandardPnl.class, "org.new.Driver");
    }

    @Test(timeout = 30000)
    public void refusedXADatasourceSaveIsReported() throws Exception {
        JdbcXAResource held = new JdbcXAResource("jdbc/Orders");
        held.setClassname("org.old.XADataSource");
        assertRefusedSaveIsReported(new Store(held, 4), ConfInstlDlgXAPnl.class, null);
    }

    @Test(timeout = 30000)
    public void refusedDestinationSaveIsReported() throws Exception {
        assertRefusedSaveIsReported(new Store(new JmsDestinationResource("jms/OrderTopic"), 1),
                                    ConfInstlDlgDestinationsPnl.class, "jms/InvoiceTopic");
    }

    private static void assertRefusedSaveIsReported(Store store, Class<? extends JPanel> type, String newName)
        throws Exception {
        // The field is private and static, hence setAccessible and set with a null target.
        Field admin = ConfigurationDialog.class.getDeclaredField("resourceAdmin");
        admin.setAccessible(true);
        admin.set(null, store);
        try {
            JPanel panel = type.getDeclaredConstructor().newInstance();
            // A null name marks the XA panel, whose change goes through propertiesChanged with the
            // held name instead of a table edit. For the other panels, cell 0,0 of the first
            // JTable found is renamed.
            if (newName != null) {
                find(panel, JTable.class).getModel().setValueAt(newName, 0, 0);
            } else {
                ((ConfInstlDlgXAPnl) panel).propertiesChanged(store.held.getName());
            }

            // Queued, not waited for, because the error pane is modal; the checked reflective
            // exceptions are wrapped because a Runnable cannot throw them.
            SwingUtilities.invokeLater(() -> {
                try {
                    type.getMethod("saveData").invoke(panel);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            JOptionPane error = null;
            // Up to 100 polls 100 ms apart, about ten seconds, keeping the first pane found.
            for (int i = 0; i < 100 && error == null; i++) {
                Thread.sleep(100);
                for (Window w : Window.getWindows()) {
                    error = (error == null && w.isShowing()) ? find(w, JOptionPane.class) : error;
                }
            }
            assertEquals(Collections.singletonList(store.held.getName()), store.removed);
            assertNotNull("no error shown for the refused save", error);
            JOptionPane shown = error;
            // Closing the pane lets the queued saveData call return on the event thread.
            SwingUtilities.invokeAndWait(() -> shown.setValue(JOptionPane.OK_OPTION));
        } finally {
            // Cleared in finally so the store does not stay installed after a failed assertion.
            admin.set(null, null);
        }
    }

    private static <T> T find(Container c, Class<T> kind) {
        for (Component k : c.getComponents()) {
            // Searches depth-first in component order; a component of the kind is returned without
            // looking inside it.
            T found = kind.isInstance(k) ? kind.cast(k) : (k instanceof Container) ? find((Container) k, kind) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
