// Stand-in for the IDE that hosts the palette plug-in (the IDE's own window system can't start here): it opens the
// tool box the way the IDE's palette action does, through ToolBoxProvider.openToolBox(); the platform's fallback
// window manager shows it in a plain frame. Closing that frame closes the tool box, which saves its palettes, and ends
// the run.
package host;

import com.sun.rave.toolbox.ToolBoxProvider;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

import org.openide.windows.TopComponent;

public class IdeHost {
    public static void main(String[] args) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ToolBoxProvider.getInstance().openToolBox();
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
