package com.sun.rave.toolbox;

import com.sun.rave.palette.PaletteItem;
import com.sun.rave.palette.PaletteItemTransferable;
import com.sun.rave.palette.SnippetPaletteItem;
import com.sun.rave.toolbox.ui.CodeClipsParametersDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.DefaultButtonModel;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLabelUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.openide.awt.MouseUtils;
import org.openide.text.CloneableEditor;
import org.openide.text.TextTransferHandler;
import org.openide.util.Utilities;
import org.openide.windows.Mode;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;
import org.openide.windows.Workspace;

import sun.awt.dnd.SunDragSourceContextPeer;

/**
 * 
 * This represents a palette item. Extends JLabel, and has an associated item
 * <p>
 * Depends on: a palette item
 * 
 * @see PaletteContainer
 * @see PaletteItem
 */
public class PaletteItemButton extends JLabel {

    private PaletteItemButton selected;

    // Button's associated popup menu that appears when you right click on a
    // button
    private PaletteItemPopupMenu popupMenu;

    // Default background color
    Color normalColor;

    // Whether the item has an error
    private boolean hasError = false;

    // The paletteItem that this button is associated with
    private PaletteItem item;


    /** Is highlighted. */
    boolean highlighted = false;

    /** Node of this button. */
    PaletteNode node = null;


    private final String MARKER = "@";

    // On drag and drop, this specifies which event initiated the drag
    private MouseEvent dndArmedEvent = null; // only access from EDT

    // determine if the mouse is draged far enough
    private static int motionThreshold; // only access from EDT

    // initially we don't know weather the motionThreshold is valid
    private static boolean checkedMotionThreshold = false; // only access from
    // EDT

    // Most recent TransferData created in createTransferable
    // Set to be the most recent TransferData
    public static Transferable mostRecentTransferable;


    private PaletteItemButton() {}


    /** 
     * Uses a MetalLabelUI under the Kunststoff look and feel,
     * the default UI otherwise.
     */
    public void updateUI() {
	// The look and feel is matched by its display name only.
	if ("Kunststoff".equals(UIManager.getLookAndFeel().getName())) {
	    setUI(new MetalLabelUI());
	} else {
	    super.updateUI();
	}
    }


    /**
     * Creates a button for the given palette item.
     * 
     * @param item
     */
    public PaletteItemButton(PaletteItem item) {
	this.item = item;
	initialize();
    }


    private void initialize() {
	// Two pixels top, bottom and right, three on the left, so the icon does not touch the edge.
	setBorder(BorderFactory.createEmptyBorder(2, 3, 2, 2));

	// Create a popupMenu for this button
	// that pops up when you right click on it
	popupMenu = new PaletteItemPopupMenu(this);

	// create a mouse listener for this button
	// that listens for when someone pushes the right mouse button
	// then, pops up popup menu when pressed
	addMouseListener(new PopupMenuListener(popupMenu));

	// Set name of button
	setName(item.getName());

	// Set label of button
	setText(item.getDisplayName());

	// Set icon on button
	setIcon(item.getIcon());

	// Set preferred size
	setPreferredSize(new Dimension(150, 25));

	// Set alignment to left side of button
	setHorizontalAlignment(LEFT);

	// A JLabel is transparent by default; without this the highlight and hover background colors
	// would not paint.
	setOpaque(true);

	node = new PaletteNode(item);

	// Set tooltip
	setToolTipText(new StringBuffer().append("<html><body><b> ")
		       .append(item.getName())
		       .append(" </b><br> ")
		       .append(item.getTooltip())
		       .append(" </body></html>").toString());

	// The "text" property is used by the superclass TransferHandler; createTransferable is
	// overridden below, so drags carry the palette item rather than the label text.
	setTransferHandler(new ItemTransferHandler(this, "text"));
	MouseHandler handler = new MouseHandler(this);
	// Core mouse handlers
	addMouseListener(handler);
	addMouseMotionListener(handler);

	// Replaces the HTML tooltip set above with the raw snippet; the multi-line tooltip from
	// createToolTip shows it.
	if (item instanceof SnippetPaletteItem) {
	    setToolTipText(((SnippetPaletteItem) item).getSnippet());
	}
	// Read after opaque and the look and feel are set; mouse exit and unhighlight go back to this
	// color.
	normalColor = getBackground();
    }


    /** Sets the tool tip, cut to at most 200 characters; null is ignored. */
    public void setToolTipText(String text) {

        if (text == null) {
            return;
        }
        // Longer text is cut to its first 200 characters, so a 350-character snippet shows 200.
        super.setToolTipText((text.length() > 200) ? text.substring(0, 200) : text);
     
    }


    /** Returns the desktop's drag gesture threshold, 5 if unavailable. */
    private static int getMotionThreshold() {
	// Computed once and cached in static fields; these are not synchronized, so this runs only on
	// the event thread.
	if (checkedMotionThreshold) {
	    return motionThreshold;
	}
	checkedMotionThreshold = true;

	try {
	    Integer mt = (Integer)Toolkit.getDefaultToolkit().getDesktopProperty("DnD.gestureMotionThreshold");

	    // A missing property gives null and a NullPointerException, which falls back to the
	    // default 5 pixels as well.
	    motionThreshold = mt.intValue();
	} catch (Exception e) {
	    motionThreshold = 5;
	}
	return motionThreshold;
    }


    /** Maps the event's modifiers to a drop action; none unless button 1 is down. */
    protected int mapDragOperationFromModifiers(MouseEvent evt) {
	int mods = evt.getModifiersEx();

	// Only a left-button drag starts a transfer; right-button presses are left for the popup menu.
	if ((mods & MouseEvent.BUTTON1_DOWN_MASK) != MouseEvent.BUTTON1_DOWN_MASK) {
	    return TransferHandler.NONE;
	}

	JComponent c = getComponent(evt);
	// Relies on internal JDK API to turn modifier keys into copy, move or link, limited to what
	// the source handler allows.
	return SunDragSourceContextPeer.convertModifiersToDropAction(mods, c.getTransferHandler().getSourceActions(c));
    }


    private TransferHandler getTransferHandler(MouseEvent evt) {
	JComponent c = getComponent(evt);
	return (c == null) ? null : c.getTransferHandler();
    }

    /** Returns the event's source if it is a JComponent, null otherwise. */
    protected JComponent getComponent(MouseEvent evt) {
	Object ob = evt.getSource();

	if (ob instanceof JComponent) {
	    return (JComponent)ob;
	}
	return null;
    }


    protected boolean isDragPossible(MouseEvent e) {
	return true;
    }


    /** Sets the highlighted flag and colors the background accordingly. */
    public void setHighlighted(boolean highlighted) {
	this.highlighted = highlighted;

	// Color it right
	if (highlighted) {
	    // Background changes are queued on the event thread, so they run after any already queued
	    // hover color changes.
	    SwingUtilities.invokeLater(new Runnable() {
		public void run() {
		    setBackground(new Color(150, 150, 255));
		}
		
	    });
        } else {
	    SwingUtilities.invokeLater(new Runnable() {
		public void run() {
		    setBackground(normalColor);
		}
		
	    });
	}
    }


    /**
     * @return returns the palette item
     */
    public PaletteItem getItem() {
        return item;
    }


    /**
     * Sets item
     *
     * @param value
     */
    public void setItem(PaletteItem value) {
        item = value;
    }


    // Snippets are inserted into a visible editor or else opened for editing;
    // other items are dropped onto the visible designer pane.
    private void onDoubleClick(MouseEvent e) {

	String snippet;
	if (item instanceof SnippetPaletteItem) {

		// A showing editor is preferred, else the first open one; the pane check below decides
		// between insert and edit.
		TopComponent htmlView = findJspView();
	    JEditorPane pane = (JEditorPane)findJavaJspPane(htmlView);
	    // With no visible editor pane the snippet is opened for editing instead, and the edited
	    // text replaces the item's text and tooltip.
	    if (htmlView == null || pane == null || pane.isShowing() == false) {

			
	    	SnippetPaletteItem curr = (SnippetPaletteItem)item;
		    CodeSnippetViewer v = new CodeSnippetViewer(
		    											curr.getSnippet(),
		    											curr.getDisplayName());
		    
		    
		    v.setVisible(true);
		    String snipText = v.getDispText();
		    
		    curr.setText(snipText);
		    setToolTipText(snipText);

			
	    }else {
	    	// Inserted at the caret; a position out of range makes the insert do nothing.
	    	snippet = ((SnippetPaletteItem)getItem()).getText();
			int pos = pane.getCaretPosition();
			Document doc = pane.getDocument();
			try {
				doc.insertString(pos, snippet, null);
			} catch (BadLocationException exc) {
				// invalid position; nothing is inserted
			}
			pane.setDocument(doc);
	    }
		
		
	    if (htmlView != null) {
		htmlView.requestActive();
	    }

	} else {

			// Non-snippet items need a showing designer view with a designer pane; otherwise a
			// double click does nothing.
			TopComponent formView = findFormView();
	    	if (formView == null) return;
	    	JComponent pane = this.findEditorPane(formView);
			if (pane == null) return;
			
			TransferHandler ds = pane.getTransferHandler();
			Transferable data = ((ItemTransferHandler)this.getTransferHandler()).createTransferable(this);
			// Set before import so a drop handler reading the static field sees this item's data.
			mostRecentTransferable = data;
			//make sure the most recent transferHandler is set up.
			ds.importData(pane, data);
	}
	
	}



	// find the showing designer view if it exists
	TopComponent findFormView() {
		Workspace workspaces[] = WindowManager.getDefault().getWorkspaces();
		for (int w = 0; w < workspaces.length; w++) {
			Set modes = workspaces[w].getModes();
			for (Iterator m = modes.iterator(); m.hasNext(); ) {
				Mode mode = (Mode)m.next();
				final TopComponent[] tcs = mode.getTopComponents();
				if (tcs == null) continue;
				for (int i=0; i < tcs.length; ++i) {
					// Matched by class name, so the designer module need not be on this module's
					// classpath.
					if (tcs[i].isShowing() && tcs[i].getClass().getName().equals("com.sun.rave.designer.DesignerTopComp")) {
						return tcs[i];
					}
				}
			}
		}
		return null;
	}
	
	// find a showing editor top component, else the first one
	TopComponent findJspView() {
		TopComponent first = null;
		Workspace workspaces[] = WindowManager.getDefault().getWorkspaces();
		for (int w = 0; w < workspaces.length; w++) {
			Set modes = workspaces[w].getModes();
			for (Iterator m = modes.iterator(); m.hasNext(); ) {
				Mode mode = (Mode)m.next();
				final TopComponent[] tcs = mode.getTopComponents();
				if (tcs == null) continue;
				for (int i=0; i < tcs.length; ++i) {
					// A showing CloneableEditor wins; otherwise the first one in any mode is used.
					if (tcs[i] instanceof CloneableEditor) {
						if (tcs[i].isShowing()) return tcs[i];
						if (first == null) first = tcs[i];
					}
				}
			}
		} 
		return first;
	}	
	
	// find a com.sun.rave.designer.DesignerPane in the component tree
	// 
	JComponent findEditorPane(Container c) {
		if (c == null) return null;
		final int count = c.getComponentCount();
		for (int i=0; i < count; ++i) {
			Component kid = c.getComponent(i);
			// Depth-first search; the first match in child order is returned.
			if (kid.getClass().getName().equals("com.sun.rave.designer.DesignerPane")) return (JComponent)kid;
			if (kid instanceof Container) {
				JComponent pane = findEditorPane((Container)kid);
				if (pane != null) return pane;
			}
		}
		return null;
	}


	// find the first JEditorPane in the component tree
	// 
	JComponent findJavaJspPane(Container c) {
		if (c == null) return null;
		final int count = c.getComponentCount();
		for (int i=0; i < count; ++i) {
			Component kid = c.getComponent(i);
			if (kid instanceof JEditorPane){
				
				return (JComponent)kid;				
			
			}
			if (kid instanceof Container) {
				JComponent pane = findJavaJspPane((Container)kid);
				if (pane != null) return pane;
			}
		}
		return null;
	}
	
	//return whether a JEditorPane is visible.
	public boolean isEditorVisible(){
		TopComponent htmlView = findJspView();
		JEditorPane pane = (JEditorPane)findJavaJspPane(htmlView);
		if (pane != null && pane.isShowing()) 
		return true;
		else return false;
	}

	public void onDelayedDoubleClick() {
	}


    /**
     * @return returns true or false if item has error
     */
    public boolean hasError() {
        return hasError;
    }

    
    /** 
     * Gets tool tip. 
     * If SnippetPaletteItem, multiline. 
     */
    public JToolTip createToolTip() {
	if (item instanceof SnippetPaletteItem) {
	    return new MultiLineToolTip();
	} else {
	    return new JToolTip();
	}
    }


    /**
     * @return Returns the node.
     */
    public PaletteNode getNode() {
        return node;
    }


    /**
     * @param node The node to set.
     */
    public void setNode(PaletteNode node) {
        this.node = node;
    }


    /**
     * Model of a palette button. 
     */
    private static class PaletteButtonModel extends DefaultButtonModel {

	/** Whether the button is highlighted. */
	private boolean highlighted;

	private boolean armed;

	/** Button of model. */
	private final PaletteItemButton button;

	/** Creates new PaletteButtonModel, not highlighted and not armed. */
	private PaletteButtonModel(PaletteItemButton button) {
	    this.button = button;
	    highlighted = false;
	    armed = false;
	}

	/** Sets highlighted, armed, and pressed equal to highlighted. */
	public void setHighlighted(boolean highlighted) {
	    // While highlighted, armed and pressed cannot be cleared, so the button stays drawn
	    // pressed until highlight is turned off.
	    this.highlighted = highlighted;
	    setArmed(highlighted);
	    setPressed(highlighted);

	    // needed only on one platform (operating system code 2048)
	    if (Utilities.getOperatingSystem() == 2048) {
		button.setOpaque(highlighted);
		setSelected(highlighted);
	    }
	}

	/**
	 * Sets armed equal to argument, but
	 * cannot be cleared while highlighted. 
	 */
	public void setArmed(boolean armed) {
	    if (!armed && highlighted) {
		return;
	    }
	    super.setArmed(armed);
	}

	/**
	 * Sets pressed equal to argument, but
	 * cannot be cleared while highlighted. 
	 */
	public void setPressed(boolean pressed) {
	    if (!pressed && highlighted) {
		return;
	    }
	    super.setPressed(pressed);
	}
    }  // class PaletteButtonModel


    /**
     * Ensures data is set up correctly for a drag operation. 
     */
    static class ItemTransferHandler extends javax.swing.TransferHandler {

	/** The palette item button for this item. */
	private final PaletteItemButton button;

	/** Creates new ItemTransferHandler, sets button. */
	public ItemTransferHandler(PaletteItemButton button, String property) {
	    super (property);
	    this.button = button;
	}

	// Called by TransferHandler, creates the transferable for the item,
	// and keeps it as the most recent one
	public Transferable createTransferable(JComponent comp) {
	    Transferable transfer;
	    // Snippet parameters are resolved only when the drop target runs the callback, not when
	    // the drag starts.
	    if (button.item instanceof SnippetPaletteItem) {
		final String snippet = ((SnippetPaletteItem)button.item).getSnippet();

		final TextTransferHandler.CodeClipTransferData data = new TextTransferHandler.CodeClipTransferData(snippet);

		data.setCallback(new Runnable() {
		    public void run() {
			String parsed = parseClip(snippet);
			data.resetData(parsed);
		    }
		});
		transfer = data;
	    } else { // palette button
		transfer = new PaletteItemTransferable(button.item);
	    }
	    mostRecentTransferable = transfer; // Static
	    return transfer;
	}

	/** Asks for values of up to three @param@ markers in the clip and substitutes them. */
	String parseClip(String clip) {
	    String temp = clip;
	    // Markers come in pairs: in "a @x@ b @y@" the defaults become "x" and "y" and each "@x@"
	    // is replaced with the user's value. An unpaired "@" ends the search for markers.
	    int index = temp.indexOf("@");
	    if (index != -1) {
		String[] defaults = new String[3];
		String ellipsis = clip;
		// At most three parameters; any later markers are left as they are.
		for (int i = 0; ((index != -1) && (i < defaults.length)); i++) {
		    int nextIndex = ellipsis.indexOf("@", index+1);
		    if (nextIndex == -1) break;
		    defaults[i] = ellipsis.substring(index+1, nextIndex);
		    ellipsis = ellipsis.substring(nextIndex+1);
		    index = ellipsis.indexOf("@");
		}
		CodeClipsParametersDialog dlg = new CodeClipsParametersDialog(button.item.getName(),defaults);

		dlg.setVisible(true);
		if (dlg.isCancelled()) {
		    // Cancelling the dialog turns the whole clip into empty text.
		    return ""; // empty string
		} else {
		    String[] tempDef = new String[3];
		    if (!dlg.isCancelled()) {
			tempDef = dlg.getNewParam();
		    }
		    for (int i = 0; i < defaults.length; i++) {
			if (defaults[i] != null) {
			    // Only the first occurrence of each marker is replaced; quoting keeps regex
			    // characters in names and values literal.
			    temp = temp.replaceFirst(Pattern.quote("@"+defaults[i]+"@"),Matcher.quoteReplacement(tempDef[i]));
			}
		    }
		}
	    }
	    return temp;
	}
    } // class ItemTransferHandler


    /**
     * Handles mouse events. 
     *
     * @see #mouseClicked
     */
    static class MouseHandler extends MouseAdapter implements MouseMotionListener {

	/** The outer PaletteItemButton. */
	final PaletteItemButton button;

	/** Creates mouse handler of the outer PaletteItemButton. */
	private MouseHandler(PaletteItemButton button) {
	    this.button = button;
	}

	/** Runs the double click action and clears the selection, or selects the button on a single click. */
	public void mouseClicked(MouseEvent event) {
	    // Core mouse handlers
	    final ToolBox tb = ToolBox.getDefault();

	    // A double click also clears the selection in whichever tab is current.
	    if (MouseUtils.isDoubleClick(event)) {
		button.onDoubleClick(event);
		if (tb.isHtmlTabSelected()) {
		    tb.getHtmlTab().setSelectedButton(null);
		} else {
		    tb.getPalette().setSelectedButton(null);
		}
	    } else {
		if (tb.isHtmlTabSelected()) {
		    tb.getHtmlTab().setSelectedButton(button);
		} else {
		    tb.getPalette().setSelectedButton(button);
		}
	    }
	}

	/** Reset the drag and drop arming see if we should start a drag. */
	public void mousePressed(MouseEvent event) {
	    button.dndArmedEvent = null;

	    // dnd
	    MouseEvent origEvent = event;
		// determine whether a drag operation is possible.
		if (!button.isDragPossible(origEvent) || 
		    button.mapDragOperationFromModifiers(origEvent) == TransferHandler.NONE) {
		    return;
		}
		// start the DnD operation
		button.dndArmedEvent = origEvent;
		// Consumed so other listeners do not act on a press that may become a drag.
		origEvent.consume(); 
	}

	/** Sets dndArmedEvent to null. */
	public void mouseReleased(MouseEvent event) {
	    button.dndArmedEvent = null;
	}

	/**
	 * Highlights the button to light blue.
	 */
	public void mouseEntered(MouseEvent event) {
	    SwingUtilities.invokeLater(new Runnable() {
                public void run() {
		    // Hover color is skipped while highlighted so it does not cover the stronger highlight
		    // color.
		    if (!button.highlighted) {
			button.setBackground(new Color(200, 200, 255));
		    }
                }
            });
	}

	/** Resets the normal color */
	public void mouseExited(MouseEvent event) {
	    SwingUtilities.invokeLater(new Runnable() {
                public void run() {
		    if (!button.highlighted) {
			button.setBackground(button.normalColor);
		    }
                }
            });
	}

	/** Starts a drag, if threashold is big enough. */
	public void mouseDragged(MouseEvent event) { // from MouseMotionListener  
	    // Are we armed?  If not, we're certainly not dragging.  
	    if (button.dndArmedEvent == null) {
		return;
	    }

	    // dnd
	    MouseEvent e = event;
	    // Once armed, every drag event is consumed even if no gesture starts.
	    e.consume();

	    // If we have the wrong sort of drag-select information, bail.
	    // (Note that it's not necessary to set dndArmedEvent to null here).
	    if (button.mapDragOperationFromModifiers(event) == TransferHandler.NONE) {
		return;
	    }
	    // Fire a drag gesture if we have traveled the minimum drag distance and
	    // have the appropriate modifiers down.
	    int dx = Math.abs(event.getX() - button.dndArmedEvent.getX());
	    int dy = Math.abs(event.getY() - button.dndArmedEvent.getY());

	    // The drag starts once either axis passes the threshold; with the default 5 a move of 6
	    // pixels starts it.
	    if (dx > getMotionThreshold() || dy > getMotionThreshold()) {
		JComponent c = (JComponent)event.getSource();
		TransferHandler th = c.getTransferHandler();
		th.exportAsDrag(c, button.dndArmedEvent, TransferHandler.COPY);
		// Make sure we are no longer armed.
		final ToolBox tb = ToolBox.getDefault();
		if (tb.isHtmlTabSelected()) {
		    // Selecting then clearing resets the tab's selection after the drag starts.
		    tb.getHtmlTab().setSelectedButton(button);
		    tb.getHtmlTab().setSelectedButton(null);
		} else {
		    tb.getPalette().setSelectedButton(button);
		    tb.getPalette().setSelectedButton(null);
		}
		// Disarmed so further drag events in this gesture do not start another export.
		button.dndArmedEvent = null;
	    }
	}

	public void mouseMoved(MouseEvent event) {}
    } // class MouseHandler

}  // class PaletteItemButton
