package com.sun.rave.toolbox;

import com.sun.rave.palette.PaletteAware;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.windows.Mode;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;
import org.openide.windows.Workspace;

/**
 * Class that implements a <code>Singleton</code> pattern keeping the one and only
 * instance of the ToolBox
 *
 * The class also listens to change the palette depending of what is the top component in focus.
 */
public class ToolBoxProvider implements PropertyChangeListener{
    
    private static ToolBoxProvider instance;
    
    /**
     * Cached copy of ToolBox.getDefault(). It is set only by getToolBox(), so closeToolBox() has
     * no effect until that has been called.
     */
    private static ToolBox toolBox;
    
    /**
     * Last activated TopComponent, used to ignore repeated activation events for the same
     * component.
     */
    private static TopComponent currentTopComponent;
    
    /**
     * Creates a new instance of ToolBoxprovider. Clients must access an instance
     * of this class with the getInstance() method.
     */
    private ToolBoxProvider() {}
    
    /**
     * @return an instance of the ToolBoxprovider.
     */
    public static synchronized ToolBoxProvider getInstance() {
        // in case we are creating the instance for the first time
        if (instance == null) {
            // The registry listener is added exactly once, under the class lock.
            instance = new ToolBoxProvider();
            // add property listener
            TopComponent.getRegistry().addPropertyChangeListener(instance);
        }
        return instance;
    }
    
    /**
     * Returns the toolbox instance. Creates it if needed.
     * @return the toolbox instance
     */
    public ToolBox getToolBox(){
        if (toolBox == null) {
            toolBox = ToolBox.getDefault();
        }
        return toolBox;
    }
    
    /**
     * Opens (and creates if needed) the toolbox.
     */
    public void openToolBox() {
        Workspace w = WindowManager.getDefault().getCurrentWorkspace();
        // The "toolbox" mode is created on first open as a desktop frame on the left. Its desktop
        // frame type is what makes propertyChange ignore activation of the toolbox itself.
        Mode mode = w.findMode("toolbox");
        if (mode == null) {
            mode = w.createMode("toolbox", "ToolBox", null);
            mode.setFrameType("desktop");
            mode.setConstraints("left");
        }
        
        // Docked before open so the toolbox opens inside that mode.
        mode.dockInto(getToolBox());
        getToolBox().open(w);
        getToolBox().requestActive();
    }
    
    /**
     * Closes the toolbox. Does not attempt to create it.
     */
    public void closeToolBox() {
        if (toolBox != null)
            toolBox.close();
    }
    
    /**
     * Called by WindowManager when properties of any TopComponent changes.
     * If a TopComponent is activated, and it is not in a "desktop" or "window" Mode,
     * and it is PaletteAware, will bring up that TopComponent's palette in the Toolbox
     * If the TopComponent is not PaletteAware, we will show the Code Clips.
     * For all the other cases, we will leave the toolbox as it is.
     */
    public synchronized void propertyChange(PropertyChangeEvent evt) {
        // only care about activated property
        if (evt.getPropertyName().equals("activated")) {
            TopComponent newValue = TopComponent.getRegistry().getActivated();
            if (newValue == currentTopComponent) {
                // already handled this component, do nothing
                return;
            }
            // Events for other properties return without re-evaluating the last activated
            // component.
            currentTopComponent = newValue;
        } else {
            return;
        }
        // find which frame it is in
        WindowManager wm = WindowManager.getDefault();
        Mode mode = wm.getCurrentWorkspace().findMode(currentTopComponent);
        if (mode != null) {
            // leave the toolbox as it is for "desktop" and "window" frames
            String frameType = mode.getFrameType();
            // Components in desktop or window frames, the toolbox included, leave the current tab
            // unchanged.
            if ("desktop".equals(frameType) || "window".equals(frameType)) {
                return;
            }
            if (currentTopComponent instanceof PaletteAware) {
                PaletteAware id = (PaletteAware)currentTopComponent;
                // A selected HTML tab stays selected instead of switching to the component's
                // palette.
                if (getToolBox().isHtmlTabSelected()) {
                    getToolBox().showHtml();
                } else {
                    getToolBox().showPalette(id);
                }
            } else {
                // Components that are not PaletteAware switch the toolbox to code clips.
                getToolBox().showCodeClips();
            }
        }
    }
}
