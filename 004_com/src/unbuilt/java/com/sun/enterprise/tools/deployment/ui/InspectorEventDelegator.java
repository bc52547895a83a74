/*
 * Tabbed pane whose tabs are Inspectors: selecting a tab first passes the subclass's current
 * object to that tab's inspector, then shows it. The pane also requests keyboard focus when shown,
 * when added to a window and on each tab change.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class causes it's child Inspectors to refresh
 * their contents whenever a tab is selected.
 */
public abstract class InspectorEventDelegator extends JTabbedPane {

    public InspectorEventDelegator() {
        setRequestFocusEnabled(true);
        addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent e) {
                requestFocus();
            }
        });
        addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                requestFocus();
            }
        });
    }

    public void addNotify() {
        super.addNotify();
        requestFocus();
    }

    protected abstract Object getObject();
    
    /**
     * Every tab component must implement Inspector or the cast fails; a null object leaves the
     * inspector's previous content as it was.
     */
    public void refreshInspectorAt(int i){
        Inspector ins = (Inspector)getComponentAt(i);
        if( getObject()!=null )
            ins.setObject(getObject());
    }
    
    public void setSelectedIndex(int i){
        refreshInspectorAt(i);
        super.setSelectedIndex(i);
    }

}
