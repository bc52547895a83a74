package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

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

public class UIContextMenu
{
   static Class uiContextMenuClass;
   private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(uiContextMenuClass == null ? (uiContextMenuClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIContextMenu")) : uiContextMenuClass);
   JComponent mouseTarget = null;
   private Hashtable  popupMenu = null;
   private JPopupMenu defaultPopupMenu = null;
   
   // Context menu key provider for multi-context targets for context menus.
   public interface ContextMenuKey
   {
      public String getContextKey (UIContextMenu p, MouseEvent e);
   }
   
   // Installs a mouse listener on the target component that shows the popup
   // menu for the target's current context key (or the default menu).
   public UIContextMenu (JComponent target)
   {
      mouseTarget = target;
      
      mouseTarget.addMouseListener(
         new MouseAdapter ()
         {
            public void mousePressed(MouseEvent e) 
            { 
               if ( SwingUtilities.isRightMouseButton(e) )
               {
                  // Only targets that implement ContextMenuKey can choose a keyed menu. All other
                  // targets get the default menu.
                  String key = (mouseTarget instanceof ContextMenuKey) ? ((ContextMenuKey) mouseTarget).getContextKey(UIContextMenu.this, e) : null;
                  JPopupMenu  pm = getPopupMenu(key, false);
                  
                  // Menus that are empty or do not exist are not shown. The offset moves the popup
                  // slightly away from the cursor.
                  if ( (pm != null) && (pm.getComponentCount() > 0) )
                     pm.show(e.getComponent(), e.getX()+10, e.getY()+2);
               }
            }
         }
      );
   }
   
   // Determine if there is an pop menu for the specified key
   public  boolean   hasPopupMenu (String key)
   {
      return getPopupMenu(key, false) != null;  
   }
   
   // Get or create a new popup menu
   public  JPopupMenu getPopupMenu (String key, boolean create)
   {
      // A null key always returns the default menu and creates it when needed, so the create flag
      // is ignored for it.
      if ( key == null )
      {
         if ( defaultPopupMenu == null )
            defaultPopupMenu = new ContextPopupMenu();
         
         return defaultPopupMenu;
      }
      else
      {
         JPopupMenu pm = (popupMenu != null) ? (JPopupMenu) popupMenu.get(key) : null;
         
         if ( (pm == null) && create )
         {
            pm = new ContextPopupMenu();
            
            if ( popupMenu == null )
               popupMenu = new Hashtable ();
            
            popupMenu.put (key, pm);
         }
         
         return pm;
      }
   }
   
   // Set popup menu title for specified key
   public  void      setPopupTitle (String key, String title)
   {
      getPopupMenu(key, true).setLabel(title);
   }
   
   // Add a menu item using the key to index the command description.
   public  JMenuItem addItem (String popupKey, String cmdKey)
   {
      JMenuItem  cmdItem = DT.getActionMenuItem(cmdKey);
      JMenuItem  mnuItem = (cmdItem != null) ? new UIMenu.UIMenuItem(cmdItem) : null;
      
      return ( mnuItem != null ) ? addItem(popupKey, mnuItem) : null;
   }
   
   // Add an existing menu item to the popup and return the item.
   public  JMenuItem addItem (String key, JMenuItem item)
   {
      getPopupMenu(key, true).add(item);
      return item;
   }
   
   // Add a menu item to the popup.
   public  JMenuItem addItem (String key, String title, ActionListener action)
   {
      return addItem(key, title, (String) null, action);
   }
   
   // Add a menu item to the popup.
   public  JMenuItem addItem (String key, String title, String enablementKey, ActionListener action)
   {
      return addItem(key, title, new String [] { enablementKey }, action);
   }
   
   // Add a menu item to the popup and register it with the global enabler.
   public  JMenuItem addItem (String key, String title, String[] enablementKey, ActionListener action)
   {
      // Keyed menus are reachable only through getContextKey, so a key on any other target would
      // never be displayed.
      if ( (key != null) && !(mouseTarget instanceof ContextMenuKey) )
         UIUtils.printImplementationError("Target must be a 'ContextMenuKey' for multi-menu support");
      
      JMenuItem item = new UIMenu.UIMenuItem(title, '\0', null);
      
      if ( action != null )
         item.addActionListener(action);
      
      // Item enablement is driven by the global enabler. ContextPopupMenu hides items that are
      // disabled.
      UIButtonEnabler.GetGlobalEnabler().add(enablementKey, item);
      
      getPopupMenu(key, true).add(item);
      
      return item;
   }
   
   // Add a seperator to the popup.
   public  void      addSeparator ()
   {
      addSeparator(null);
   }
   
   // Add a seperator to the popup.
   public  void      addSeparator (String key)
   {
      getPopupMenu(key, true).addSeparator();
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Shows only the enabled items.
   private static class ContextPopupMenu extends JPopupMenu
   {
      public ContextPopupMenu () {}

      public void show (Component p, int x, int y)
      {
         MenuElement[] m = getSubElements();
         
         for ( int i = 0 ; i < m.length ; i++ )
         {
            Component c = (Component) m[i];
            // Visibility is recalculated on every show, so an item that is enabled again shows up
            // the next time.
            c.setVisible(c.isEnabled());
         }
         
         super.show (p, x, y);
      }
   }
   
}
