// Stand-in for the IDE that hosts the palette plug-in and the application server plug-in (the IDE's own window
// system can't start here): it opens the tool box the way the IDE's palette action does, through
// ToolBoxProvider.openToolBox(), and a runtime tab holding the server plug-in's node (RuntimeTabNodeNode), as the IDE
// installs it from the plug-in's module, with the plug-in's default server instance; the node's actions open from its
// context menu. The platform's fallback window manager shows each window in a plain frame. Closing one of them (the
// tool box saves its palettes as it closes) ends the run.
package host;

import com.meltatra.ias.tools.forte.globalsettings.IasGlobalOptionsSettings;
import com.meltatra.ias.tools.forte.server.RuntimeTabNodeNode;
import com.sun.rave.toolbox.ToolBoxProvider;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerUtils;
import org.openide.explorer.view.BeanTreeView;
import org.openide.windows.TopComponent;

public class IdeHost {

    /** The IDE's runtime tab: an explorer of the installed plug-in's node. */
    static class RuntimeTab extends TopComponent implements ExplorerManager.Provider {
        private final ExplorerManager manager = new ExplorerManager();

        RuntimeTab() {
            setName("Runtime");
            setLayout(new BorderLayout());
            add(new BeanTreeView(), BorderLayout.CENTER);
            manager.setRootContext(new RuntimeTabNodeNode());
            associateLookup(ExplorerUtils.createLookup(manager, getActionMap()));
        }

        public ExplorerManager getExplorerManager() {
            return manager;
        }

        public int getPersistenceType() {
            return PERSISTENCE_NEVER;
        }
    }

    public static void main(String[] args) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ToolBoxProvider.getInstance().openToolBox();
                IasGlobalOptionsSettings.getSingleton().getDefaultServerInstance();
                new RuntimeTab().open();
                TopComponent.getRegistry().addPropertyChangeListener(new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        if (TopComponent.Registry.PROP_TC_CLOSED.equals(evt.getPropertyName())) {
                            System.exit(0);
                        }
                    }
                });
            }
        });
    }
}
