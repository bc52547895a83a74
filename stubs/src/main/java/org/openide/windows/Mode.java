// Stand-in for org.openide.windows.Mode of the served platform jar, with the frame-type and constraints members of the
// old IDE's window system (not served any more) added as default methods that keep their values per mode.
package org.openide.windows;

import java.awt.Image;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Map;
import java.util.WeakHashMap;

public interface Mode extends Serializable {
    String PROP_BOUNDS = "bounds";
    String PROP_NAME = "name";
    String PROP_DISPLAY_NAME = "displayName";
    long serialVersionUID = -2650968323666215654L;
    /** Frame type and constraints set through the old members, by mode. */
    Map<Mode, String[]> FRAME_SETTINGS = new WeakHashMap<Mode, String[]>();

    String getDisplayName();
    String getName();
    Image getIcon();
    boolean dockInto(TopComponent c);
    boolean canDock(TopComponent tc);
    void setBounds(Rectangle s);
    Rectangle getBounds();
    Workspace getWorkspace();
    TopComponent[] getTopComponents();
    void addPropertyChangeListener(PropertyChangeListener list);
    void removePropertyChangeListener(PropertyChangeListener list);
    TopComponent getSelectedTopComponent();

    default void setFrameType(String frameType) {
        settings()[0] = frameType;
    }

    default String getFrameType() {
        return settings()[0];
    }

    default void setConstraints(Object constraints) {
        settings()[1] = String.valueOf(constraints);
    }

    private String[] settings() {
        synchronized (FRAME_SETTINGS) {
            return FRAME_SETTINGS.computeIfAbsent(this, m -> new String[2]);
        }
    }
}
