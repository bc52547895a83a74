/*
 * Attaches a small description editor to table rows and buttons: a table column or a
 * DialogDisplayButton shows an icon for whether a description exists, and clicking it opens a
 * shared dialog that edits that description. Callers load text through setDescription with a
 * Vector of UpdateListener objects, which the text area later calls to write the edited text back
 * to its reference object. The inspector to use is found by walking up the component tree to an
 * ancestor implementing DescriptionInspectorManager, such as DescriptionManagerDialog. All
 * inspectors share a static list, so activating one owner window hides the others' dialogs, and a
 * static bounds rectangle, so every description dialog reopens where the last one was moved or
 * resized. The dialog is created lazily and disposed when its owning Dialog closes, while the
 * pane, text area and buttons live as long as the inspector.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Model for a table cell displaying program description if it exists.
 * When description is clicked, description pane is displayed.
 *
 */

public class DescriptionInspector {

    // Global String Manager for this class
    private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(DescriptionInspector.class);

    // Popup dialog properties
    private final static String  DESCRIPTION_TITLE =
			localStrings.getLocalString( "ui.descriptioninspector.description_title","Description" );

    /**
     * Fills the {0} placeholder of the localized title with the descriptor name, giving a title
     * such as "Description for" followed by that name.
     */
    private final static String  DESCRIPTION_TITLE_FOR(String descriptorName) {
	return localStrings.getLocalString(
	    "ui.descriptioninspector.description_title_for", 
	    "Description for {0}", new Object[] { descriptorName });
    }

    // Popup dialog button properties
    private final static String  DESCRIPTION_TEXT =
			localStrings.getLocalString( "ui.descriptioninspector.description_button","Description..." );
    /**
     * Only the first character of the localized mnemonic string is used, so a translation must put
     * the mnemonic letter first.
     */
    private final static char  DESCRIPTION_TEXT_MNEMONIC =
			localStrings.getLocalString( "ui.descriptioninspector.description_button_mnemonic","D" ).charAt(0);

    private final static String  DESCRIPTION_LABEL	= "D"; // top label for description column
    private static String  DESCRIPTION_ICON_YES	= UIIcons.DESCRIPTION_ICON;
    private static String  DESCRIPTION_ICON_NO	= UIIcons.NO_DESCRIPTION_ICON;
    public	static String  DESCRIPTION_COLUMN_INIT	=
						"*DESCRIPTION_INSPECTOR*";	// column identifier

    // Popup (transient) dialog
    private DescriptionFrame descInspectorFrame = null;
    /**
     * Pane and text area are built once in the constructor and reused by every DescriptionFrame
     * this inspector creates, including one rebuilt after a dispose.
     */
    private UIControlButtonBox descInspectorPane = null;
    private DescriptionTextArea descInspectorText = null;
    /**
     * Static and shared by all inspectors; entries are added on construction and removed only when
     * the owner window fires windowClosed.
     */
    private static Vector   descriptionInspectorList = new Vector();
    /**
     * Static, so a move or resize of any description dialog sets the position every later dialog
     * opens at; it stays null until the first dialog is created.
     */
    private static Rectangle lastFrameBounds = null;

    private Window    dialogOwner	= null;
    /**
     * Last committed text; OK and Apply update it, and Cancel puts it back into the text area,
     * discarding uncommitted typing.
     */
    private String  originalDescription	= "";

    // Description dialog buttons
    private UIButton descButton_OK	= null;
    private UIButton descButton_APPLY	= null;
    private UIButton descButton_CANCEL	= null;

    /**
     * Kept in step with the text area and the OK and Apply buttons by setReadOnly.
     */
    private boolean isReadOnly = false;

    private final static String  help_id = "Description";

    // 'Real' constructor for all others
    private DescriptionInspector(Window owner) {
	// The owner must be non-null, since a window listener is added to it below.
	this.dialogOwner = owner;

	// Add to list of all descriptionInspectors created
	descriptionInspectorList.add(this);

	// The pane and buttons must exist before setDescription or setReadOnly is called, as both use
	// them directly.
	initInspectorPane(); // init pane w/ no description text (yet)
	
	// Need to hide open description dialogs when the client
	// this one belongs to is being used!
	dialogOwner.addWindowListener(new WindowAdapter() {
	    // Activating the owner hides any other inspector's open dialog; only if one was visible is
	    // this inspector's dialog reopened at the shared bounds, so focus moves the open
	    // description dialog to the active owner.
	    public void windowActivated(WindowEvent we) {
		boolean didHide = hideOtherInspectors();
		if (didHide) {
		    DescriptionFrame frame = initInspectorFrame();
			frame.setBounds(lastFrameBounds);
			frame.show();
		}
	    }
	    // Dropping the entry lets hideOtherInspectors stop visiting inspectors whose owner has
	    // closed.
	    public void windowClosed(WindowEvent we) {
		descriptionInspectorList.remove(DescriptionInspector.this);
	    }
	});
    }

    public DescriptionInspector(Frame owner) {
	this((Window) owner);
    }

    public DescriptionInspector(Dialog owner) {
	this((Window) owner);
    }

    /**
     * Resolves the component to its enclosing window, which becomes the owner for the window
     * listeners.
     */
    public DescriptionInspector(Component owner) {
	this(WinTools.getAncestorWindow(owner));
    }


	// 'View' model
	private void initInspectorPane() {
	    // Text area is the pane's view and the control buttons sit around it.
	    descInspectorPane = new UIControlButtonBox(null, false);
	    descInspectorPane.setControlButtonLocation(101);
	    descInspectorPane.getGBConstraints().insets = new Insets(5, 5, 5, 5);
	    descInspectorText = new DescriptionTextArea(false, true);
	    descInspectorPane.setView(descInspectorText);

	    // A single listener serves OK, Apply and Cancel, dispatching on the action command string.
	    ActionListener buttonListener = new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String cmd = ae.getActionCommand();
		    if (cmd.equals("ok")) {
			// The committed text is recorded before listeners are notified, so a later Cancel
			// restores this text rather than the earlier one.
			originalDescription = descInspectorText.getText();
			descInspectorText.updateDescriptionNow();
			cancelInspector(false);
		    } else if (cmd.equals("apply")) {
			// Same commit as OK, but the dialog stays open and Apply is disabled until the next
			// keystroke.
			originalDescription = descInspectorText.getText();
			descInspectorText.updateDescriptionNow();
			descButton_APPLY.setEnabled(false);
		    } else if (cmd.equals("cancel")) {
			// Hides without disposing; the text is reset to originalDescription inside
			// cancelInspector.
			cancelInspector(false);
		    }
		}
	    };

	    descButton_OK = UIButton.createOkButton(buttonListener);
	    // updateTitle later enables OK only when the text area has an updater list to write to.
	    descButton_OK.setEnabled(false); // No editable lists at start
	    descInspectorPane.addControlButton(descButton_OK);

	    descButton_APPLY = UIButton.createApplyButton(buttonListener);
	    descButton_APPLY.setEnabled(false); // No edits to apply at start
	    descInspectorPane.addControlButton(descButton_APPLY);

	    descButton_CANCEL = UIButton.createCancelButton(buttonListener);
	    descInspectorPane.addControlButton(descButton_CANCEL);

	    // Add HELP button (no associated listeners)
	    descInspectorPane.addControlButton(new UIHelpButton(DescriptionInspector.help_id));

	    // Add listener to enable/disable APPLY button
	    descInspectorText.addKeyListener(new KeyAdapter() {
		// The first typed key after loading or applying enables Apply; read-only mode keeps it
		// disabled.
		public void keyTyped(KeyEvent ke) {
		    if (!isReadOnly() && !descButton_APPLY.isEnabled())
			descButton_APPLY.setEnabled(true);
		}
	    });
	}


	// Init with (transient) description dialog if not already initialized
	private DescriptionFrame initInspectorFrame() {
	    // Frame is built only on first use or after cancelInspector(true) has disposed and cleared
	    // it.
	    if (descInspectorFrame == null) {
		Window window = WinTools.getAncestorWindow(dialogOwner);
		if (window == null) {
		    Print.printStackTrace("parent frame not found for component");
		    return descInspectorFrame;
		}

		// A Dialog ancestor needs the extra close listener below; a Frame ancestor gets a frame
		// without it.
		if (window instanceof Dialog) {
		    descInspectorFrame = new DescriptionFrame((Dialog) window,
			descInspectorPane, descInspectorText);
		    // When the owning Dialog closes, the description dialog is disposed and set to null,
		    // so the next call rebuilds it against whatever owner is current.
		    window.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent we) {
				Dialog d = (Dialog) we.getSource();
				if (descInspectorFrame != null &&
					d == descInspectorFrame.getOwner()) {
					cancelInspector(true);
				}
			}
		    });
		} else if (window instanceof Frame) {
		    descInspectorFrame = new DescriptionFrame((Frame) window,
			descInspectorPane, descInspectorText);
		}

		// On first use the dialog opens 20 pixels right of and below the owner window at its
		// preferred size: an owner at (100, 50) gives a 500 by 205 dialog at (120, 70).
		if (lastFrameBounds == null) {
		    // first time
		    Rectangle b = window.getBounds();
		    Dimension d = descInspectorFrame.getPreferredSize();
		    b.x += 20;
		    b.y += 20;
		    b.width = d.width;
		    b.height = d.height;
		    lastFrameBounds = b;
		}
		descInspectorFrame.setBounds(lastFrameBounds);

		// Every move or resize updates the shared bounds used by all inspectors.
		descInspectorFrame.addComponentListener(new ComponentAdapter() {
		    public void componentMoved(ComponentEvent ce) {
			lastFrameBounds = descInspectorFrame.getBounds();
		    }
		    public void componentResized(ComponentEvent ce) {
			lastFrameBounds = descInspectorFrame.getBounds();
		    }
		});
	    }

	    // Update dialog/inspector text (if initializing or dialog was open)
	    descInspectorText.setText(originalDescription);
	    // Runs on every call, so reopening also reloads the committed text and resets the title
	    // and button states.
	    descInspectorFrame.updateTitle();
	    return descInspectorFrame;
	}

	
	// Cancel this description dialog
	private void cancelInspector(boolean dispose) {
	    if (descInspectorFrame != null) {
		if (dispose) {
		    // The shared pane is detached before disposing so it can become the content of the
		    // next DescriptionFrame.
		    descInspectorFrame.setContentPane(new UIPanel());
		    descInspectorFrame.dispose();
		    descInspectorFrame = null;
		} else {
		    // Uncommitted edits are discarded by reloading the committed text before hiding.
		    descInspectorText.setText(originalDescription);
		    hideInspector();
		}
	    }
	}

    // API to display description dialog
    public void showDescriptionInspector() {
	// Builds or refreshes the dialog, then shows it.
	DescriptionFrame frame = initInspectorFrame();
	frame.show();
    }

    // Hide this description dialog
    public void hideInspector() {
	if (descInspectorFrame != null) descInspectorFrame.hide();
    }


    // Hide all other inspectors
    public boolean hideOtherInspectors() {
	// Walks the shared list, skipping this inspector, and reports whether any other dialog had to
	// be hidden.
	boolean wasVisible = false;
	Enumeration enumeration = descriptionInspectorList.elements();
	while (enumeration.hasMoreElements()) {
	    DescriptionInspector d = (DescriptionInspector)
						enumeration.nextElement();
	    if (d == this ) continue;
	    if (d.isInspectorVisible()) {
		wasVisible = true;
		d.hideInspector();
	    }
	}
	return wasVisible;
    }

    // Returns true if this inspector is visible
    public boolean isInspectorVisible() {
	// False both when no dialog exists yet and when it exists but is hidden.
	return (descInspectorFrame != null && descInspectorFrame.isShowing());
    }

    // API to clear description for reuse
    public void clearDescription() {
	clearDescription(false);
    }

    public void clearDescription(boolean rdonly) {
	// A null updater list disables the text area and clears its text, reference name and reference
	// object.
	setDescription(null, null, (Vector) null, null, rdonly);
    }


    public void setDescription(String descr, String refName, Vector updList,
	Object refObj) {
	setDescription(descr, refName, updList, refObj, false);
    }

    // API to set description after clearing
    // For updList, if null, all description inputs will be disabled

    public void setDescription(String descr, String refName, Vector updList,
	Object refObj, boolean rdonly) {
	// Only a non-empty updater list keeps the given text as the committed value; with a null or
	// empty list, Cancel restores an empty string.
	if (updList != null && updList.size() > 0) {
	    originalDescription = descr;
	} else {
	    originalDescription = "";
	}
	// Read-only state is applied before the text is loaded into the text area.
	setReadOnly(rdonly);
	descInspectorText.setDescription(descr, refName, updList, refObj);

	if (descInspectorFrame != null) descInspectorFrame.updateTitle();
    }

    public boolean isReadOnly() {
	return isReadOnly;
    }

    public void setReadOnly(boolean state) {
	isReadOnly = state;
	descInspectorText.setReadOnly(state, true);
	descButton_OK.setReadOnly(state);
	descButton_APPLY.setReadOnly(state);
    }

    public static DescriptionInspector findDescriptionInspector(
	Component comp) {
	// Searches the ancestors of comp for a DescriptionInspectorManager; null means no such
	// ancestor exists.
	DescriptionInspectorManager dim = (DescriptionInspectorManager)
	    WinTools.getAncestorOfClass(
		DescriptionInspectorManager.class,
		comp
	    );
	if (dim != null) {
	    return dim.getDescriptionInspector();
	} else {
	    return null;
	}
    }

    public static void addDescriptionColumnToTable(JTable table) {
	// The new view column is bound to the model index one past the model's current last column: a
	// model reporting 3 columns gives model index 3.
	int modelColumnIndex = table.getModel().getColumnCount();
	table.getColumnCount();
	table.addColumn(new TableColumn(modelColumnIndex));
	    setDescriptionColumnForTable(table, modelColumnIndex);
    }

    public static void setDescriptionColumnForTable(JTable table, int column) {
	// Sets width and data for description column. Call after adding to table
	final int columnWidth = 25;
	// The index is looked up in the table's column model, so the column must already have been
	// added to the table.
	TableColumn descCol = table.getColumnModel().getColumn(column);
	descCol.setCellRenderer(new DescriptionCellRenderer());
	descCol.setCellEditor(new DescriptionCellEditor(table));
	descCol.setHeaderRenderer(new DescriptionColumnLabel());
	// Equal minimum, maximum and preferred widths fix the column at 25 pixels.
	descCol.setMinWidth(columnWidth);
	descCol.setMaxWidth(columnWidth);
	descCol.setPreferredWidth(columnWidth);
	table.sizeColumnsToFit(column);
    }
    

    /**
     * DescriptionCellRenderer is responsible for drawing or returning a component
     * for a table cell.
     */
    private static class DescriptionCellRenderer implements TableCellRenderer {

	// Change icon for yes/no
	private DialogDisplayButton iconButton = new DialogDisplayButton(true);

	/**
	* Returns the icon button showing whether the cell has a description.
	* The "value" may be null, a Boolean or a String; any other value
	* is shown as a label with its text.
	* @return the component rendering the cell
	*/
	public Component getTableCellRendererComponent(JTable table, Object value,
	    boolean isSelected, boolean hasFocus, int row, int column) {
	    // One button instance is reused for every cell, so its background is reset on each call to
	    // follow the row's selection.
	    Color selColor = isSelected ?
		table.getSelectionBackground() : table.getBackground();

	    iconButton.setBackground(selColor);

	    if (value == null) {
		iconButton.setHasDescription(false);
	    } else
	    if (value instanceof Boolean) {
		iconButton.setHasDescription(((Boolean) value).booleanValue());
	    } else
	    if (value instanceof String) {
		// An empty string counts as no description; any other string, including whitespace, shows
		// the has-description icon.
		iconButton.setHasDescription(!((String) value).equals(""));
	    } else {
		// Unsupported value: return a label with its text
		Print.printStackTrace(
		    "Unsupported value class '" + UIUtils.debugClassName(value) + "'");
		// Any other value type is logged with a stack trace and shown as a label with accessible
		// name and description built from its text.
		JLabel jl = new JLabel(value.toString());
		Object[] obj =  { value.toString() };
		jl.getAccessibleContext().setAccessibleName(
		    localStrings.getLocalString("ui.descriptioninspector.label_name",
		"Name is {0}",obj ));
		jl.getAccessibleContext().setAccessibleDescription(
		    localStrings.getLocalString("ui.descriptioninspector.label_desc",
		"This is Label for {0}",
		obj));
		return jl;
	    }
	    return iconButton;
	}
    } // end DescriptionCellRenderer class


    /**
     * DescriptionColumnLabel is a column header which displays title and an icon.
     */
    private static class DescriptionColumnLabel extends InspectorTable.TableIconColumnRenderer {

	/**
	 * Resolved once when the class loads; null when no icon name is set.
	 */
	private static final Icon columnIcon =
	    DESCRIPTION_ICON_YES != null ?
		UIIcons.getImageIconFor(DESCRIPTION_ICON_YES) : null;

	public DescriptionColumnLabel() {
	    super(columnIcon, DescriptionInspector.DESCRIPTION_LABEL);
	}
    }


    /**
     * DescriptionCellEditor opens the description inspector when a cell of
     * the description column is edited; the cell itself is never edited.
     */
    private static class DescriptionCellEditor extends DefaultCellEditor implements TableCellEditor {
	private JTable table = null;
	public DescriptionCellEditor(JTable table) {
	    // DefaultCellEditor needs an editor component, so a check box is supplied even though
	    // editing never starts.
	    super(new UICheckBox());
	    this.table = table;
	}
	/**
	* Shows the description inspector for the selected row.
	* @return always false
	*/
	public boolean isCellEditable(EventObject anEvent) {
	    // need to set selection status (no auto-selection for edits)
	    if (table instanceof InspectorTable) {
		((InspectorTable) table).showSelectedDescription();
	    }
	    DescriptionInspector din = DescriptionInspector.findDescriptionInspector(table);
	    if (din != null) {
		din.showDescriptionInspector();
	    } else {
		Print.dprintln("DescriptionInspector not found!");
	    }
	    // Returning false keeps the cell from entering edit mode; the click only opens the
	    // inspector.
	    return false;
	}
    } // end DescriptionCellEditor class

    public static class DialogDisplayButton extends UIButton
						    implements ActionListener {

	/**
	 * Both icons are resolved once per class load and shared by all buttons.
	 */
	private static final Icon hasDescription_true =
	    DESCRIPTION_ICON_YES != null ?
		UIIcons.getImageIconFor(DESCRIPTION_ICON_YES) : null;
	private static final Icon hasDescription_false =
	    DESCRIPTION_ICON_NO != null ?
		UIIcons.getImageIconFor(DESCRIPTION_ICON_NO) : null;

	private InspectorPane inspectorPane = null;
	private boolean isIconButton = false;
	private boolean hasDescription = false;

	public DialogDisplayButton() {
	    this(false);
	}

	public DialogDisplayButton(InspectorPane insp) {
	    this(false);
	    if (insp != null) {
	// Need to be able to be notified when button's need updating
		inspectorPane = insp;
		inspectorPane.addDescriptionButtonUpdate(this);
	    }
	}

	public DialogDisplayButton(boolean isIconButton) {
	    super();
	    addActionListener(this);

	    // Forcing the field to true makes the next call see a change, so the no-description icon
	    // is set right away.
	    hasDescription = true;
	    setHasDescription(false);

	    this.isIconButton = isIconButton;
	    // Icon buttons have no border or margin so they fit a table cell; other buttons show the
	    // localized label and mnemonic.
	    if (this.isIconButton) {
		setBorder(new EmptyBorder(new Insets(0,0,0,0)));
		setMargin(new Insets(0,0,0,0));
	    } else {
		UIButton.setButtonText(this,
		    DescriptionInspector.DESCRIPTION_TEXT,
		    DescriptionInspector.DESCRIPTION_TEXT_MNEMONIC);
	    }
	}

	public boolean hasDescription() {
	    return hasDescription;
	}

	/**
	 * The icon is changed only when the state changes.
	 */
	public void setHasDescription(boolean state) {
	    if (hasDescription != state) {
		hasDescription = state;
		setIcon(hasDescription ? hasDescription_true : hasDescription_false);
	    }
	}


	// For extracting description details, use inspector model/panel
	public void setDescriptionInspector(String description,
		String refName, UpdateListener listener, Object refObject) {
	    if (inspectorPane != null) { // support for description panel inspectors
		inspectorPane._setDescriptionInspector(description, refName, listener, refObject);
	    } else {
		// Without an inspector pane, the listener is wrapped in a one-element Vector and loaded
		// into the nearest ancestor's inspector along with this button's read-only state; nothing
		// happens if none is found.
		DescriptionInspector din = DescriptionInspector.findDescriptionInspector(this);
		if (din != null) {
		    Vector list = new Vector();
		    list.add(listener);
		    din.setDescription(description, refName, list, refObject, isReadOnly());
		}
	    }
	}

	public void setDescriptionInspector(Descriptor d, UpdateListener listener) {
	    setDescriptionInspector(d.getDescription(), DescriptorTools.getDisplayName(d), listener, d);
	}

	private UpdateListener descriptorUpdater = null;

	public void setDescriptionInspector(Descriptor d) {
	    if (d != null) {
		// One updater per button, created on first use; it can cast the reference to Descriptor
		// because the two-argument overload passes the descriptor itself as the reference object.
		if (descriptorUpdater == null) {
		    descriptorUpdater = new UpdateListener() {
			public void descriptionUpdated(String desc, Object ref) {
			    ((Descriptor) ref).setDescription(desc);
			}
		    };
		}
		setDescriptionInspector(d, descriptorUpdater);
	    } else {
		clearDescriptionInspector();
	    }
	}

	public void clearDescriptionInspector() {
	    if (inspectorPane != null) { // support for description panel inspectors
		inspectorPane._clearDescriptionInspector();
	    } else {
		DescriptionInspector din = DescriptionInspector.findDescriptionInspector(this);
		if (din != null) {
		    din.clearDescription();
		}
	    }
	}

	public void actionPerformed(ActionEvent ae) {
	    // The inspector is found from the clicked component, receives this button's read-only
	    // state, and is then shown.
	    Component comp = (Component) ae.getSource();
	    DescriptionInspector din = DescriptionInspector.findDescriptionInspector(comp);
	    if (din != null) {
		din.setReadOnly(isReadOnly());
		din.showDescriptionInspector();
	    } else {
		Print.dprintln("DescriptionInspector not found!");
	    }
	}


	public void setReadOnly(boolean state) {
	    // Forward read-only state to the description inspector
	    // unless this button belongs to an inspector pane
	    super.setReadOnly(state, false);
	    // Buttons attached to an inspector pane leave the shared inspector's read-only state
	    // alone.
	    if (inspectorPane == null) {
		DescriptionInspector din = DescriptionInspector.findDescriptionInspector(this);
		if (din != null) {
		    din.setReadOnly(this.isReadOnly());
		}
	    }
	}

	public void setEnabled(boolean state) {
	    super.setEnabled(state, false);
	}
    }

/***
implements Description inspector Frame
***/
    private class DescriptionFrame extends UIDialog {

	/**
	 * Title text comes from this text area's reference name.
	 */
	private DescriptionTextArea textArea = null;

	public DescriptionFrame(Frame frame, JPanel inspPane,
		DescriptionTextArea textArea) {
	    super(frame, true);
	    initFrame(inspPane, textArea);
	}

	public DescriptionFrame(Dialog dialog, JPanel inspPane,
		DescriptionTextArea textArea) {
	    super(dialog, true);
	    initFrame(inspPane, textArea);
	}

	private void initFrame(JPanel inspPane, DescriptionTextArea text) {

	    this.textArea = text;
	    setContentPane(inspPane);
	    // The window's own close control does nothing; only OK or Cancel hides the dialog.
	    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Fixed size, used for the first placement when no shared bounds exist yet.
	 */
	public Dimension getPreferredSize() {
	    return new Dimension(500, 205);
	}

	/**
	 * Shows the plain title when no reference name is loaded, otherwise the title with that name.
	 */
	public void updateTitle() {
	    String dn = textArea.getDescriptorName();
	    setTitle(dn == null ? DESCRIPTION_TITLE : DESCRIPTION_TITLE_FOR(dn));
	    // OK is enabled only when the text area holds an updater list; Apply starts disabled until
	    // a key is typed.
	    descButton_OK.setEnabled(textArea.getUpdaterList() != null);
	    descButton_APPLY.setEnabled(false);
	}
    } // End DescriptionFrame class

    /***
     * DescriptionTextArea holds the description text and its update listeners.
     */
    private static class DescriptionTextArea extends UITitledTextArea {

	private Vector updaterList = null;
	private UpdateListener updater = null;
	private String refName = null;
	private Object refObject = null;
	private boolean hasWindowFrame = false;

	public DescriptionTextArea() {
	    this(false, false);
	}

	public DescriptionTextArea(boolean showBorder) {
	    this(showBorder, false);
	}

	/**
	 * Gets a title string unless it lives in its own window frame without a border; the inspector
	 * uses (false, true), so the name appears in the dialog title instead.
	 */
	public DescriptionTextArea(boolean showBorder, boolean hasWindowFrame) {
	    // no title string if with window frame and without border
	    super((showBorder || !hasWindowFrame) ? DESCRIPTION_TITLE : null, showBorder);
	    this.hasWindowFrame = hasWindowFrame;
	    // Starts disabled with empty text until setDescription supplies an updater list.
	    clearDescription();
	}

    // Passing null for the updList disables all editable components
    // in this field and clears them.
	public void setDescription(String description, String refName,
		Vector updaterList, Object refObject) {

	    // A non-null list enables editing even when empty; a null list disables it.
	    this.updaterList = updaterList;
	    if (this.updaterList != null) {
		Enumeration enumeration = this.updaterList.elements();
		while (enumeration.hasMoreElements()) {
		    // The check logs only the first null entry found and stops; the list is kept as given.
		    if (enumeration.nextElement() == null) {
			Print.printStackTrace("'updaterList' contains a null entry!");
			break;
		    }
		}
		this.refName = refName;
		this.refObject = refObject;
		setEnabled(true);
		setText(description != null ? description : "");
	    } else {
		this.refName = null;
		this.refObject = null;
		// Clearing also removes all action listeners and blanks the text.
		removeAllActionListeners();
		setEnabled(false);
		setText("");
	    }
	    // Titled areas show the reference name when one is set.
	    if (hasTitle()) {
		setTitle(this.refName == null ? DESCRIPTION_TITLE : DESCRIPTION_TITLE_FOR(this.refName));
	    }
	}


	public void clearDescription() {
	    setDescription(null, null, (Vector) null, null);
	}

	public Vector getUpdaterList() {
	    return updaterList;
	}

	public String getDescriptorName() {
	    return refName;
	}

	public Object getReference() {
	    return refObject;
	}

	public void setText(String text) {
	    super.setText(text);
	}


    /**
     * With a window frame, edits are written back only by OK or Apply through
     * updateDescriptionNow.
     */
    protected void updateComponent() {
	// Update all stored models unless edits go through the window frame
	if (!hasWindowFrame) updateDescriptionNow();
    }

    /**
     * Each UpdateListener in the list receives the current text and the same reference object;
     * null entries and objects of other types are logged and skipped.
     */
    protected void updateDescriptionNow() {
		if (updaterList != null) {
		    Enumeration enumeration = updaterList.elements();
			while (enumeration.hasMoreElements()) {
			    Object obj = enumeration.nextElement();
			    if (obj instanceof UpdateListener) {
				String desc = getText();
				// Empty text is passed as null, so listeners clear the description instead of
				// storing an empty string.
				if (desc != null && desc.equals("")) desc = null;
					((UpdateListener) obj).descriptionUpdated(
					    desc, getReference());
				} else if (obj == null) {
					Print.dprintln("'null' UpdateListener found!");
				} else {
					Print.printStackTrace("Class does not implement UpdateListener - " +
					    DT.className(obj));
				}
			}
		} else {
			Print.printStackTrace("updaterList == null !!!");
		}
    }
}


    /**
     * Specific update callbacks when accessing description information.
     */
    public interface UpdateListener {

	/**
	 * desc is null when the edited text was empty; ref is the reference object loaded with
	 * setDescription.
	 */
	public void descriptionUpdated(String desc, Object ref);
    }


/***
Manages description inspector
***/
public static interface DescriptionInspectorManager {
    /**
     * Returned inspector is what findDescriptionInspector hands to tables and buttons inside this
     * container.
     */
    public DescriptionInspector getDescriptionInspector();
}


/***
A dialog that manages a description inspector for a list of components
***/
public static class DescriptionManagerDialog extends UIDialog
					     implements DescriptionInspectorManager {

    /**
     * Built in the field initializer, after the superclass constructor, with this dialog as owner,
     * so every component inside the dialog finds it through findDescriptionInspector.
     */
    private DescriptionInspector descriptionInspector =
	new DescriptionInspector(this);

	/**
	 * Returns null when the component has no Dialog or Frame ancestor; the new dialog is always
	 * created modal.
	 */
	public static DescriptionManagerDialog newDialog(Component owner) {
	    Window window = WinTools.getAncestorWindow(owner);
	    if (window instanceof Dialog) {
		return new DescriptionManagerDialog((Dialog) window, true);
	    } else if (window instanceof Frame) {
		return new DescriptionManagerDialog((Frame) window, true);
	    } else {
		return null;
	    }
	}

	public DescriptionManagerDialog(Dialog dialog, boolean modal) {
	    super(dialog, modal);
	}

	public DescriptionManagerDialog(Frame frame, boolean modal) {
	    super(frame, modal);
	}

	public DescriptionInspector getDescriptionInspector() {
	    return descriptionInspector;
	}
    }
}
