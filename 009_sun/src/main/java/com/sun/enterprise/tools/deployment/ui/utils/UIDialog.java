/*
 * Extends JDialog with three additions. The contents go in a titled box. The window-close button
 * is blocked with a warning and Escape is routed to an overridable cancel hook. Show, hide and
 * dispose run through counters so that re-entrant calls are detected, logged and passed straight
 * to the superclass. A static two-level cache maps a dialog's class, then a caller's key, to a
 * dialog; disposing a dialog removes it from that cache. The static newDialog picks a constructor
 * from the kind of the owner's ancestor window, and show can wrap the dialog's lifetime in a
 * UIEventQueue busy cursor.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

/**
 *	<P>A UI version of the JDialog
 *
 */

public class UIDialog extends JDialog implements DescriptionInspector.DescriptionInspectorManager {

    private static LocalStringManagerImpl   localStrings = new LocalStringManagerImpl(UIDialog.class);
    private static String DIALOG_NAME = localStrings.getLocalString(
			"ui.uidialog.dialog_name", "Dialog box");
    private static String DIALOG_DESC = localStrings.getLocalString(
			"ui.uidialog.dialog_desc", "This is a dialog box waiting for your action");
    private static String PLEASE_USE_CLOSE = localStrings.getLocalString(
			"ui.uidialog.please_use_close", "To close this window, please use the dialog buttons provided.");

    /**
     * Values for dismissMethod; DISMISS_UNDEF left in place after a modal show returns means the
     * dialog closed without going through hide, dispose or setVisible(false) here.
     */
    private static int DISMISS_UNDEF = 0;
    private static int DISMISS_HIDE = 1;
    private static int DISMISS_DISPOSE = 2;
    private static int DISMISS_INVISIBLE = 3;

    /**
     * Lets a subclass supply its own constructor while newDialog(factory, ...) still resolves the
     * owner component to its ancestor window.
     */
    public interface DialogFactory {
	public UIDialog newInstance(Window win, boolean modal);
    }

    protected static UIDialog newDialog(DialogFactory factory, Component owner, boolean modal) {
	return factory.newInstance(WinTools.getAncestorWindow(owner), modal);
    }
    public static UIDialog newDialog(Component ownerComp, boolean modal) {

	class DialogFactoryImpl implements DialogFactory {
	    public UIDialog newInstance(Window win, boolean modal) {
		// A Dialog owner gets the Dialog constructor and a Frame owner gets the Frame constructor;
		// any other result, including no ancestor, gets an ownerless dialog. Every branch sets the
		// same accessible name and description.
		if(win instanceof Dialog) {
		    UIDialog ud = new UIDialog((Dialog)win, modal);
		    ud.getAccessibleContext().setAccessibleName(DIALOG_NAME);
		    ud.getAccessibleContext().setAccessibleDescription(DIALOG_DESC);
		    return ud;
		} else if(win instanceof Frame) {
		    UIDialog ud = new UIDialog((Frame)win, modal);
		    ud.getAccessibleContext().setAccessibleName(DIALOG_NAME);
		    ud.getAccessibleContext().setAccessibleDescription(DIALOG_DESC);
		    return ud;
		} else {
		    UIDialog ud = new UIDialog((Frame)null, modal);
		    ud.getAccessibleContext().setAccessibleName(DIALOG_NAME);
		    ud.getAccessibleContext().setAccessibleDescription(DIALOG_DESC);
		    return ud;
		}
	    }
	}
	return UIDialog.newDialog(new DialogFactoryImpl(), ownerComp, modal);
    }

    private boolean disposeOnHide = false;
    private boolean isDisposed = false;
    private int dismissMethod = DISMISS_UNDEF;
    /**
     * Counters rather than flags: each is raised only for the duration of a superclass call, so
     * setVisible, hide and dispose can tell they were reached from inside one.
     */
    private int isHiding = 0;
    private int isDisposing = 0;
    private int isShowing = 0;
    private Dimension preferredSize = null;
    private boolean installBusyCursor = false;

    /**
     * Maps dialog class to a Hashtable of key to dialog, created on first put; a null key is
     * stored under NullKey because Hashtable rejects null keys.
     */
    private static Hashtable dialogCache = null;
    private static final Object NullKey = new Object();

    /**
     * Matches the exact class, so a subclass instance stored by putDialog is not found when asking
     * with its superclass.
     */
    public static UIDialog getDialog(Object key, Class dialogClass) {
	if(dialogCache != null) {
	    Hashtable keyCache = (Hashtable) dialogCache.get(dialogClass);
	    if(keyCache != null) {
		return (UIDialog) keyCache.get((key != null) ? key : NullKey);
	    }
	}
	return null;
    }

    public static void putDialog(Object key, UIDialog dialog) {
	Class dialogClass = dialog.getClass();
	if(dialogCache == null) {
	    dialogCache = new Hashtable();
	}
	Hashtable keyCache = (Hashtable) dialogCache.get(dialogClass);
	if(keyCache == null) {
	    keyCache = new Hashtable();
	    dialogCache.put(dialogClass, keyCache);
	}
	// A second put with the same key and class replaces the earlier dialog.
	keyCache.put((key != null) ? key : NullKey, dialog);
    }

    /**
     * The dialog argument only selects the class map; whatever dialog is stored under the key is
     * removed, and an emptied class map is dropped.
     */
    public static void removeDialog(Object key, UIDialog dialog) {
	if(dialogCache != null) {
	    Class dialogClass = dialog.getClass();
	    Hashtable keyCache = (Hashtable) dialogCache.get(dialogClass);
	    if(keyCache != null) {
		keyCache.remove((key != null) ? key : NullKey);
		if(keyCache.isEmpty()) {
		    dialogCache.remove(dialogClass);
		}
	    }
	}
    }

    /**
     * Scans every key of the dialog's class and removes each entry holding this exact instance, so
     * a dialog cached under several keys leaves no entry behind.
     */
    public static void removeDialog(UIDialog dialog) {
	if(dialogCache != null) {
	    Class dialogClass = dialog.getClass();
	    Hashtable keyCache = (Hashtable) dialogCache.get(dialogClass);
	    if(keyCache != null) {
		Enumeration kEnum = keyCache.keys();
		while(kEnum.hasMoreElements()) {
		    Object key = kEnum.nextElement();
		    UIDialog d = (UIDialog) keyCache.get(key);
		    if(d == dialog) keyCache.remove(key);
		}
		if(keyCache.isEmpty()) {
		    dialogCache.remove(dialogClass);
		}
	    }
	}
    }

    private UIDialog() {}

    protected UIDialog(Dialog  win, boolean modal) {
	super(win, modal);
	_uiDialogInit();
    }

    public UIDialog(Dialog  win, String title, boolean modal) {
	super(win, title, modal);
	_uiDialogInit();
    }

    protected UIDialog(Frame  win, boolean modal) {
	super(win, modal);
	_uiDialogInit();
    }

    public UIDialog(Frame  win, String title, boolean modal) {
	super(win, title, modal);
	_uiDialogInit();
    }

    /**
     * Content box first, then the close-button warning, then the Escape binding on the current
     * root pane.
     */
    private void _uiDialogInit() {
	setContentBox(new UITitledBox(null, false));
	doNothingOnClose();
	setDefaultCancelAction();
    }

    private UITitledBox contentBox = null;

    /**
     * JDialog's init makes a new root pane: when a subclass runs it again after construction, the
     * content box and the Escape binding move into the new one.
     */
    protected void dialogInit() {
	super.dialogInit();
	// During the JDialog constructor the box is still null, so only later calls re-attach it.
	if(contentBox != null) {
	    setContentBox(contentBox);
	    setDefaultCancelAction();
	}
    }

    public void setContentPane(Container content) {
	super.setContentPane(content);
	// Dropping the box makes getContentPane return the new pane instead of the titled box.
	contentBox = null;
    }
    /**
     * While a box is set, callers adding components through getContentPane add them into the box,
     * not the real content pane.
     */
    public Container getContentPane() {
	return (contentBox != null)
	    ? (Container) contentBox
	    : super.getContentPane();
    }

    /**
     * Passing null only removes the current box; a non-null box fills the single grid cell in both
     * directions with a 5-pixel margin.
     */
    public void setContentBox(UITitledBox box) {
	if(contentBox != null) {
	    super.getContentPane().remove(contentBox);
	}
	contentBox = box;
	if(contentBox != null) {
	    super.getContentPane().setLayout(new GridBagLayout());
	    GridBagConstraints c = new GridBagConstraints();
	    c.weightx = 0.5; c.weighty = 0.5;
	    c.gridx = 0; c.gridy = 0;
	    c.gridwidth = 1; c.gridheight = 1;
	    c.insets = new Insets(5, 5, 5, 5);
	    c.fill = GridBagConstraints.BOTH;
	    c.anchor = GridBagConstraints.CENTER;
	    super.getContentPane().add(contentBox, c);
	}
    }
    public UITitledBox getContentBox() {
	if(contentBox != null) return contentBox;
	Container c = super.getContentPane();
	// With no box installed, the real content pane is still returned if it is itself a titled box.
	return (c instanceof UITitledBox) ? (UITitledBox) c : null;
    }

    private WindowAdapter defaultWindowClosingAction = null;
    
    public void doNothingOnClose() {
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	// The listener is created once, so repeated calls do not stack warnings; it is added through
	// super because the override below refuses it.
	if(defaultWindowClosingAction == null) {
	    defaultWindowClosingAction = new WindowAdapter() {
	    	public void windowClosing(WindowEvent we) {
		    Print.dprintln("Window Closing ...");
		    UIOptionPane.showWarningDialog(UIDialog.this, PLEASE_USE_CLOSE);
	    	}
    	    };
	    super.addWindowListener(defaultWindowClosingAction);
	}
    }
    public void addWindowListener(WindowListener winList) {
	if(winList == null) return;
	// Refusing the default listener here keeps it attached at most once, through doNothingOnClose
	// only.
	if(winList == defaultWindowClosingAction) return;
	super.addWindowListener(winList);
    }
    /**
     * Adds a listener alongside any already attached, including the warning one installed at
     * construction; the event source is this dialog and the command is "windowClosing".
     */
    public void setWindowClosingAction(final ActionListener listener) {
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	if(listener != null) {
	    addWindowListener(new WindowAdapter() {
		    public void windowClosing(WindowEvent we) {
			listener.actionPerformed(new ActionEvent(UIDialog.this, ActionEvent.ACTION_PERFORMED, "windowClosing"));
		    }
    		});
	}
    }

    public void setDisposeOnHide(boolean disposeOnHide) {
	this.disposeOnHide = disposeOnHide;
    }

    public boolean getDisposeOnHide() {
	return disposeOnHide;
    }

    public void setEnableBusyCursor(boolean enableBusyCursor) {
	installBusyCursor = enableBusyCursor;
    }

    protected void _showDialog() {
	++isShowing;
	if(isModal()) {
	    // For a modal dialog this blocks until the dialog is hidden, with isShowing held at 1
	    // throughout so calls made from its handlers take the direct path in setVisible.
	    super.show();
	    if(dismissMethod == DISMISS_UNDEF) {
		Print.dprintStackTrace("This dialog was dimissed without calling hide()/dismiss()/setVisible(false)!");
	    }
	} else {
	    super.show();
	}
	--isShowing;
    }

    protected void _hideDialog() {
	++isHiding;
	// With disposeOnHide set, hiding becomes disposal.
	if(disposeOnHide) {
	    _disposeDialog();
	} else {
	    dismissMethod = DISMISS_HIDE;
	    super.hide();
	}
	--isHiding;
    }

    protected void _disposeDialog() {
	++isDisposing;
	dismissMethod = DISMISS_DISPOSE;
	super.dispose();
	removeDialog(this);
	--isDisposing;
	// Set last, after the cache eviction; from then on show only logs.
	isDisposed = true;
    }

    public void setVisible(boolean visible) {
	// Example: a button handler in a modal dialog calls setVisible(false) while show has not yet
	// returned, so isShowing is 1. The call goes straight to the superclass and records
	// DISMISS_INVISIBLE, and show then sees a defined dismiss method.
	if(isShowing > 0 || isHiding > 0) {
	    Print.dprintln(1, "Recursive 'setVisible' detected");
	    if(!visible) dismissMethod = DISMISS_INVISIBLE;
	    super.setVisible(visible);
	} else {
	    if(visible) show(); else hide();
	}
    }

    public void show() {
	if(isDisposed) {
	    Print.printStackTrace("Dialog has already been disposed");
	} else if(installBusyCursor) {
	    UIEventQueue.pushBusyCursor(this);
	    try {
		_showDialog();
	    } finally {
		UIEventQueue.popBusyCursor(this);
	    }
	} else {
	    _showDialog();
	}
    }
    public void hide() {
	// Already inside _hideDialog, so the superclass is called directly instead of nesting; the
	// message is skipped when that re-entry comes from a dispose in progress.
	if(isHiding > 0) {
	    if(isDisposing == 0) Print.dprintln(1, "Recursive 'hide' detected");
	    dismissMethod = DISMISS_HIDE;
	    super.hide();
	} else {
	    _hideDialog();
	}
    }
    public void dispose() {
	if(isHiding > 0) {
	    Print.dprintln(1, "Recursive 'dispose' detected");
	    _disposeDialog();
	} else {
	    // Sets disposeOnHide permanently, so disposal goes through the normal hide path and ends
	    // in _disposeDialog.
	    disposeOnHide = true;
	    _hideDialog();
	}
    }

    public void centerOnScreen() {
	Dimension d = this.getToolkit().getScreenSize();
	Rectangle  r = getBounds();
	// Example: a 1280x1024 screen and a 400x300 dialog give (440, 362); a dialog larger than the
	// screen gets negative coordinates.
	int x = (d.width - r.width) / 2;
	int y = (d.height - r.height) / 2;
	setLocation(x, y);
    }

    public void setLocationRelativeToOwner() {
        setLocationRelativeTo(getOwner());
    }

    public void setLocationRelativeToOwner(int ofsX, int ofsY) {
	// Offsets from the ancestor window's top-left corner; nothing moves when there is no ancestor.
	Window w = WinTools.getAncestorWindow(getOwner());
	if(w != null) {
	    Point p = w.getLocation();
	    setLocation(p.x + ofsX, p.y + ofsY);
	}
    }

    public void setPreferredSize(Dimension dim) {
	if(dim != null) {
	    preferredSize = dim;
	} else {
	    // A null argument freezes the dialog's current size as its preferred size.
	    Rectangle b = getBounds();
	    preferredSize = new Dimension(b.width, b.height);
	}
    }
    public void setPreferredSize(int width, int height) {
	setPreferredSize(new Dimension(width, height));
    }
    public void setPreferredWidth(int width) {
	// Reads the current preferred size, stored or computed, and stores it with one dimension
	// replaced, fixing both from then on.
	Dimension dim = getPreferredSize();
	setPreferredSize(new Dimension(width, dim.height));
    }
    public void setPreferredHeight(int height) {
	Dimension dim = getPreferredSize();
	setPreferredSize(new Dimension(dim.width, height));
    }

    public Dimension getPreferredSize() {
        Dimension dim = preferredSize;
        return (dim != null) ? dim : super.getPreferredSize();
    }

    private DescriptionInspector _UIDialog_descInspector = null;

    public DescriptionInspector getDescriptionInspector() {
	// Created on first request and reused for the life of the dialog.
	if(_UIDialog_descInspector == null) {
            _UIDialog_descInspector = new DescriptionInspector(this);
        }
        return _UIDialog_descInspector;
    }

    private void setDefaultCancelAction() {
	ActionMap am = getRootPane().getActionMap();
	// The WHEN_IN_FOCUSED_WINDOW map lets Escape fire from whichever component has focus; a fresh
	// key object ties this keystroke to this action only.
	InputMap im = getRootPane().getInputMap(getRootPane().WHEN_IN_FOCUSED_WINDOW);

	Object cancel = new Object();
	KeyStroke esc = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
	Action cancelAction = new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
		    UIDialog.this.cancelAction();
		}
	    };

	im.put(esc, cancel);
	am.put(cancel, cancelAction);
    }

    /**
     * Does nothing by default, so Escape closes nothing unless a subclass overrides this.
     */
    protected void cancelAction() {
    }

}
