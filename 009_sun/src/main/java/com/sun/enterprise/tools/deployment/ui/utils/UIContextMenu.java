/*
 * Attaches right-click popup menus to a Swing component, holding one default menu for a null key
 * plus any number of menus stored by string key. The constructor installs a mouse listener that
 * picks the menu on a right press and shows it only if it has children. The addItem and
 * addSeparator methods create a keyed menu the first time it is used. Before each showing, every
 * menu entry is made visible only if it is enabled.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

public class UIContextMenu {
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UIContextMenu.class);

    protected static String POP_UP_NAME = localStrings.getLocalString("ui.uicontextmenu.pop_up_ame", "pop up menu");
    protected static String POP_UP_DESC = localStrings.getLocalString("ui.uicontextmenu.pop_up_ame", "This is the pop up menu that comes when you right click the mouse");

    private JComponent mouseTarget = null;
    /**
     * Created on the first keyed insertion and null until then; the default menu is held
     * separately in defaultPopupMenu.
     */
    private Hashtable popupMenu = null;
    private JPopupMenu defaultPopupMenu = null;

    public UIContextMenu(JComponent target) {
        this.mouseTarget = target;
        this.mouseTarget.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isRightMouseButton(e) == true) {
                    // The key stays null unless the target implements ContextMenuKey, and a null
                    // key selects the default menu.
                    String key = (UIContextMenu.this.mouseTarget instanceof ContextMenuKey) ? ((ContextMenuKey)UIContextMenu.this.mouseTarget).getContextKey(UIContextMenu.this, e) : null;
                    // Passing false means a right-click on a key with nothing added yields null
                    // instead of storing a new empty menu.
                    JPopupMenu pm = getPopupMenu(key, false);
                    if (pm != null && pm.getComponentCount() > 0) {
                        // show slightly offset from the click point
                        pm.show(e.getComponent(), e.getX() + 10, e.getY() + 2);
                    }
                }
            }
        });
    }

    public boolean hasPopupMenu(String key) {
        // For a null key this is always true, because getPopupMenu builds the default menu
        // whatever the create flag.
        return (getPopupMenu(key, false) != null);
    }

    public JPopupMenu getPopupMenu(String key, boolean create) {
        // The create flag is ignored here, so asking for the null key always yields a menu.
        if (key == null) {
            if (defaultPopupMenu == null)
                defaultPopupMenu = new ContextPopupMenu();
            return defaultPopupMenu;
        }

        JPopupMenu pm = (popupMenu != null) ? (JPopupMenu)popupMenu.get(key) : null;
        // For example, getPopupMenu("a", false) on a fresh instance returns null, while
        // getPopupMenu("a", true) stores and returns a new empty menu.
        if (pm == null && create) {
            pm = new ContextPopupMenu();
            if (popupMenu == null) popupMenu = new Hashtable();
            popupMenu.put(key, pm);
        }

        return pm;
    }

    public void setPopupTitle(String key, String title) {
        getPopupMenu(key, true).setLabel(title);
    }

    public JMenuItem addItem(String popupKey, String cmdKey) {
        JMenuItem cmdItem = DT.getActionMenuItem(cmdKey);
        // If DT has no menu item for cmdKey, nothing is added and null is returned.
        JMenuItem mnuItem = (cmdItem != null) ? new UIMenu.UIMenuItem(cmdItem) : null;
        return (mnuItem != null) ? addItem(popupKey, mnuItem) : null;
    }

    public JMenuItem addItem(String key, JMenuItem item) {
        getPopupMenu(key, true).add(item);
        return item;
    }

    public JMenuItem addItem(String key, String title, ActionListener action) {
        return addItem(key, title, (String)null, action);
    }

    public JMenuItem addItem(String key, String title, String enablementKey, ActionListener action) {
        // The single key is wrapped in a one-element array, which holds null when called from the
        // three-argument overload.
        return addItem(key, title, new String[] { enablementKey }, action);
    }

    public JMenuItem addItem(String key, String title, String[] enablementKey, ActionListener action) {
        // This only prints a trace; the item is still added to the keyed menu below.
        if (key != null && !(mouseTarget instanceof ContextMenuKey)) {
            Print.printStackTrace("Target must be a 'ContextMenuKey' for multi-menu support");
        }

        JMenuItem item = new UIMenu.UIMenuItem(title, (char)0, null);
        if (action != null) item.addActionListener(action);
        // Registers the item with the shared enabler under the given keys before it joins the
        // menu.
        UIButtonEnabler.GetGlobalEnabler().add(enablementKey, item);
        getPopupMenu(key, true).add(item);
        return item;
    }

    public void addSeparator() {
        addSeparator(null);
    }

    public void addSeparator(String key) {
        getPopupMenu(key, true).addSeparator();
    }

    private static class ContextPopupMenu extends JPopupMenu {
        public ContextPopupMenu() {
            getAccessibleContext().setAccessibleName(POP_UP_NAME);
            getAccessibleContext().setAccessibleDescription(POP_UP_DESC);
        }

        public void show(Component p, int x, int y) {
            MenuElement[] elements = getSubElements();
            for(int i = 0; i < elements.length; ++i) {
                Component c = (Component)elements[i];
                // The item's resetMasterEnabled runs before isEnabled is read on the next step.
                if (c instanceof UIMenu.UIMenuItem) {
                    ((UIMenu.UIMenuItem)c).resetMasterEnabled();
                }
                // Disabled entries are hidden, not greyed, so a menu may open showing fewer items
                // than it holds.
                c.setVisible(c.isEnabled());
            }
            super.show(p,x,y);
        }
    }

    public interface ContextMenuKey {
        /**
         * Returns the key of the menu to show for this press, or null for the default menu.
         */
        String getContextKey(UIContextMenu menu, MouseEvent e);
    }

}
