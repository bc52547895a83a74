package org.netbeans.modules.j2ee.server.datamodel;

import java.beans.PropertyChangeListener;

/**
 * Stand-in for the old IDE's J2EE server integration API (no longer served): the standard
 * descriptor data of a module or bean, as a server plug-in sees it.
 */
public interface StandardData {

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
