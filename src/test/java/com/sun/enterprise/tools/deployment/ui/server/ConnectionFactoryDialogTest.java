/*
 * A Server subclass holding eis/Orders with user scott is installed through DT.setServerManager.
 * Each dialog class is built by reflection around a matching ConnectorResource and used as an
 * ActionListener. Its userName field is blanked and an "ok" action is queued on the event thread.
 * The blank user makes the server throw, so the test waits for the error pane, closes it and
 * checks that the entry still maps to scott.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import static org.junit.Assert.assertEquals;

import com.sun.enterprise.repository.ConnectionDefinition;
import com.sun.enterprise.repository.ConnectorResource;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** OK on an edited connection factory replaces it on the server; a replacement the server refuses leaves the old one there (the server and descriptor dialogs alike). */
public class ConnectionFactoryDialogTest {

    /** The server's factories (JNDI name to user); it refuses a factory without a user. */
    static class Server extends DTServerManager {
        /**
         * Keyed by JNDI name, valued by user; put replaces an existing entry.
         */
        final Map<String, String> factories = new HashMap<>();

        public void addConnectionFactory(String app, String connector, String jndiName, String user, String password,
                                         Properties props) throws RemoteException {
            // The refusal comes before the map is touched, so only a removal done by the dialog
            // could change eis/Orders here.
            if (user == null || user.isEmpty()) {
                throw new RemoteException("no user");
            }
            factories.put(jndiName, user);
        }

        public void removeConnectionFactory(String jndiName) {
            factories.remove(jndiName);
        }
    }

    @Test(timeout = 30000)
    public void refusedEditKeepsTheOldFactory() throws Exception {
        assertRefusedEditKeepsTheOldFactory(ConnectionFactoryDialog.class);
    }

    @Test(timeout = 30000)
    public void refusedEditInTheDescriptorDialogKeepsTheOldFactory() throws Exception {
        assertRefusedEditKeepsTheOldFactory(com.sun.enterprise.tools.deployment.ui.descriptor.ConnectionFactoryDialog.class);
    }

    private static void assertRefusedEditKeepsTheOldFactory(Class<?> type) throws Exception {
        Server server = new Server();
        server.factories.put("eis/Orders", "scott");
        DT.setServerManager(server);
        ConnectorResource old = new ConnectorResource("eis/Orders");
        old.setConnectionDefinition("javax.resource.cci.ConnectionFactory", new ConnectionDefinition());
        old.setConnectorName("orders.rar");
        old.setDbuser("scott");
        Frame owner = new Frame();
        // Both dialog classes need a (Frame, ConnectorResource) constructor, made accessible here,
        // and a userName field holding a UITitledTextField.
        Constructor<?> c = type.getDeclaredConstructor(Frame.class, ConnectorResource.class);
        c.setAccessible(true);
        ActionListener dialog = (ActionListener) c.newInstance(owner, old);
        Field user = type.getDeclaredField("userName");
        user.setAccessible(true);
        ((UITitledTextField) user.get(dialog)).setText("");

        // Queued rather than waited for, because the error pane is modal and only this thread
        // answers it.
        SwingUtilities.invokeLater(() -> dialog.actionPerformed(new ActionEvent(owner, 0, "ok")));
        JOptionPane error = null;
        // Up to 100 polls 100 ms apart, about ten seconds.
        for (int i = 0; i < 100 && error == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                error = (error == null && w.isShowing()) ? find(w) : error;
            }
        }
        JOptionPane shown = error;
        // Answering the pane closes it and lets the queued OK handling finish before the map is
        // read.
        SwingUtilities.invokeAndWait(() -> shown.setValue(JOptionPane.OK_OPTION));
        SwingUtilities.invokeAndWait(() -> owner.dispose());
        DT.setServerManager(null);
        assertEquals("scott", server.factories.get("eis/Orders"));
    }

    private static JOptionPane find(Container c) {
        for (Component k : c.getComponents()) {
            // Searches depth-first in component order and returns the first JOptionPane, or null.
            JOptionPane p = (k instanceof JOptionPane) ? (JOptionPane) k : (k instanceof Container) ? find((Container) k) : null;
            if (p != null) {
                return p;
            }
        }
        return null;
    }
}
