/*
 * A JDialog created through a factory that chooses a Dialog or Frame owner from a component's
 * ancestor window. The close button does nothing unless setWindowClosingAction installs a
 * listener. setVisible, show, hide and dispose go through _showDialog and _hideDialog. Those raise
 * counters, so a call made while a show or hide is still running goes straight to JDialog instead
 * of back through this logic. With disposeOnHide set, hiding disposes the dialog and marks it, and
 * a later show only reports an error. A busy-cursor event queue can wrap show.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

//
// Modal or non-modal dialog owned by the window ancestor of a component.
// Closing through the window border does nothing unless a closing action is set.
//
public class UIDialog extends JDialog implements DescriptionInspector.DescriptionInspectorManager
{
   static Class uiDialogClass;
   /**
    * classForName turns a ClassNotFoundException into NoClassDefFoundError, so a failure surfaces
    * during class initialization.
    */
   private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(uiDialogClass == null ? (uiDialogClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIDialog")) : uiDialogClass);
   private boolean disposeOnHide = false;
   private boolean isDisposed = false;
   /**
    * These are counters rather than flags, so nested calls each undo only their own increment.
    */
   private int     isHiding   = 0;
   private int     isDisposing = 0;
   private int     isShowing = 0;
   private boolean installBusyCursor = false;
   private DescriptionInspector _UIDialog_descInspector = null; 
   
   // Dialog factory
   public static interface DialogFactory
   {
      public UIDialog newInstance (Window win, boolean modal);
   }
   
   private static class DialogFactoryImpl implements DialogFactory
   {
      public DialogFactoryImpl ()
      {
      }
      
      public UIDialog newInstance (Window win, boolean modal)
      {
         // An owner that is neither a Dialog nor a Frame, including null, gives a dialog with a
         // null Frame owner.
         if ( win instanceof Dialog )
            return new UIDialog((Dialog) win, modal);
         else if ( win instanceof Frame )
            return new UIDialog((Frame) win, modal);
         else
            return new UIDialog((Frame) null, modal);
      }
   }
   
   // Create a dialog through the given factory, owned by the owner's ancestor window
   protected static UIDialog newDialog (DialogFactory factory, Component owner, boolean modal)
   {
      return factory.newInstance(UIUtils.getAncestorWindow(owner), modal);
   }
   
   // Create a modal or non-modal dialog
   public static UIDialog newDialog (Component ownerComp, boolean modal)
   {
      return newDialog(new DialogFactoryImpl(), ownerComp, modal);
   }
   
   private UIDialog ()
   {
   }
   
   protected UIDialog (Dialog win, boolean modal)
   {
      super(win, modal);
      _init();
   }

   protected UIDialog (Frame win, boolean modal)
   {
      super(win, modal);
      _init();
   }
   
   private void _init ()
   {
      doNothingOnClose();
   }
   
   public void doNothingOnClose ()
   {
      // We are handling 'red-x' to the dialog
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
   }
   
   public void setWindowClosingAction (final ActionListener listener)
   {
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      
      if ( listener != null )
      {
         // Each call with a listener adds another window listener; all of them fire on close, each
         // receiving an ActionEvent "windowClosing" with this dialog as source.
         addWindowListener
         (
            new WindowAdapter () 
            {
               public void windowClosing (WindowEvent we)
               {
                  ActionEvent ae = new ActionEvent(UIDialog.this, ActionEvent.ACTION_PERFORMED, "windowClosing");
                  listener.actionPerformed(ae);
               }
            }
         ); 
      }
   }
   
   // Call to 'dispose' instead of 'hide' when the dialog is hidden
   public void setDisposeOnHide (boolean disposeOnHide)
   {
      this.disposeOnHide = disposeOnHide;
   }
   
   public boolean getDisposeOnHide ()
   {
      return disposeOnHide;
   }
   
   public void setEnableBusyCursor (boolean enableBusyCursor)
   {
      installBusyCursor = enableBusyCursor;
   }
   
   // Show the dialog bypassing all the event blocking
   protected void _showDialog ()
   {
      // For a modal dialog super.show blocks until it is hidden, so isShowing stays raised for as
      // long as the dialog is up.
      isShowing++;
      super.show();
      isShowing--;
   }
   
   // Hide the dialog bypassing al the event blocking
   protected void _hideDialog ()
   {
      isHiding++;
      
      // Disposal marks the dialog, and show then refuses it.
      if ( disposeOnHide )
      {
         isDisposing++;
         super.dispose();
         isDisposing--;
         isDisposed = true;
      }
      else
         super.hide();

      isHiding--;
   }
   
   public void setVisible (boolean visible)
   {
      // Re-entrant calls bypass show and hide to avoid recursing through the counters.
      if ( (isShowing > 0) || (isHiding > 0) )
      {
         UIUtils.debugPrintln(1, "Recursive 'setVisible' detected");
         super.setVisible(visible);
      }
      else
         if ( visible ) show(); else hide();
   }
   
   public void show ()
   {
      if ( isDisposed )
         UIUtils.printImplementationError("Dialog has already been disposed");
      else
      {
         if ( installBusyCursor )
         {
            // The queue is removed in finally, so it comes off whether show returns normally or
            // throws.
            UIEventQueue bc = new UIEventQueue(this);
            
            bc.install();
            try {
               _showDialog();
            }
            finally
            {
               bc.remove();
            }
         }
         else
            _showDialog();
      }
   }
   
   public void hide ()
   {
      if ( isHiding > 0 )
      {
         // Reaching here during a super.dispose call is expected, so the message is suppressed
         // then.
         if ( isDisposing == 0 )
            UIUtils.debugPrintln(1, "Recursive 'hide' detected");
            
         super.hide();
      }
      else
         _hideDialog();
   }
   
   public void dispose ()
   {
      if ( isHiding > 0 )
      {
         UIUtils.debugPrintln(1, "Recursive 'dispose' detected");
         isDisposing++;
         super.dispose();
         isDisposing--;
      }
      else
      {
         // Outside a hide this sets disposeOnHide for good, then reuses the hide path to dispose.
         disposeOnHide = true;
         _hideDialog();
      }
   }
   
   public void centerOnScreen ()
   {
      Dimension d = getToolkit().getScreenSize();
      Rectangle r = getBounds();
      
      // Uses the current bounds, so size the dialog first; a dialog larger than the screen gets
      // negative coordinates.
      int x = (d.width  - r.width) / 2;
      int y = (d.height - r.height) / 2;
      
      setLocation(x, y);
   }
   
   public void setLocationRelativeToOwner ()
   {
      setLocationRelativeTo(getOwner());
   }
   
   // Set the dialog location relative the the Window (Dialog, Frame, etc) instead
   // of the Component.  This is because the Component location is relative to its
   // parent and not the screen.
   public void setLocationRelativeToOwner (int ofsX, int ofsY)
   {
      // The owner window's location is in screen coordinates, so the offsets are measured from it;
      // with no ancestor window the location is left unchanged.
      Window w = UIUtils.getAncestorWindow(getOwner());
      
      if ( w != null )
      {
         Point p = w.getLocation();
         
         setLocation(p.x+ofsX, p.y+ofsY);
      }
   }
   
   // Manage the description inspector
   public DescriptionInspector getDescriptionInspector ()
   {
      // Created on first request and reused afterwards.
      if ( _UIDialog_descInspector == null )
         _UIDialog_descInspector = new DescriptionInspector(this);
      
      return _UIDialog_descInspector;
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
