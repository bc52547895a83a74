/*
 * Edits a free-text description for whichever descriptor is currently selected, using a non-modal
 * window with OK, Apply, Cancel and Help buttons. Each DescriptionInspector builds one titled pane
 * around a DescriptionTextArea, and creates its DescriptionFrame lazily under the owner's ancestor
 * window. Table cells and DialogDisplayButton find the inspector through the nearest ancestor that
 * implements DescriptionInspectorManager, then show it. OK and Apply push the text to the
 * UpdateListeners through updateDescriptionNow, and Cancel restores originalDescription. The
 * static inspector list and lastFrameBounds are shared by all inspectors, so the frame can move to
 * whichever owner window is activated and keeps its last position.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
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
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This class is the inspector for user description based entities
 * from an editor.
 */
public class DescriptionInspector {
    //
    //  Localization stuff...
    //
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(DescriptionInspector.class);

    private static final String DESCRIPTION_TITLE =
	localStrings.getLocalString( "ui.descriptioninspector.description_title",
                                     "Description" );

    /**
     * Used as a prefix joined by a space to the descriptor name, so a name "CartBean" gives the
     * title "Description for CartBean".
     */
    private static final String DESCRIPTION_TITLE_FOR =
	localStrings.getLocalString( "ui.descriptioninspector.description_title_for",
                                     "Description for" );

    private static final String DESCRIPTION_TEXT =
	localStrings.getLocalString( "ui.descriptioninspector.description_button",
                                     "Description..." );
    /**
     * Header text shown only when no column icon could be loaded.
     */
    private static final String DESCRIPTION_LABEL = "D";




    //
    //  Icon stuff...
    //
    private static String DESCRIPTION_ICON_YES = UIIcons.DESCRIPTION_ICON;
    /**
     * DialogDisplayButton shows the YES icon when a description exists and the NO icon otherwise.
     */
    private static String DESCRIPTION_ICON_NO = UIIcons.NO_DESCRIPTION_ICON;

    private final static String help_id = "Description";

    //
    //  Table column stuff...
    //
    public static String DESCRIPTION_COLUMN_INIT = "*DESCRIPTION_INSPECTOR*";



    //
    //  State variables...
    //
    static Vector descriptionInspectorList = new Vector();
    /**
     * Null until the first frame is created, then updated on every move or resize of any inspector
     * frame, so each new or re-shown frame opens where the last one was left.
     */
    static Rectangle lastFrameBounds = null;

    //
    //  The instance variables...
    //
    DescriptionFrame descInspectorFrame = null;
    /**
     * Built once per inspector and installed as the content pane of every frame this inspector
     * creates.
     */
    private UITitledControlButtonBox descInspectorPane = null;
    private DescriptionTextArea descInspectorText = null;

    private Window dialogOwner = null;

    /**
     * The last committed text: each time the frame is shown it is loaded into the text area, and
     * Cancel reverts the text to it.
     */
    private String originalDescription = "";

    private JButton descButton_OK = null;
    /**
     * Package-private because DescriptionFrame.updateTitle resets it directly.
     */
    JButton descButton_APPLY = null;
    private JButton descButton_CANCEL = null;

    //
    //  Constructors...
    //
    private DescriptionInspector( Window owner ) {
	dialogOwner = owner;
	// Registration lets hideOtherInspectors reach this inspector; the entry is removed only when
	// the owner window closes.
	descriptionInspectorList.add(this);
	initInspectorPane();

	dialogOwner.addWindowListener(
	    new WindowAdapter() {
		public void windowActivated(WindowEvent we) {
		    // When this owner is activated while another inspector's frame is visible, that frame
		    // is hidden and this inspector's frame reopens at the shared bounds, so only one
		    // inspector frame is visible at a time.
		    boolean didHide = hideOtherInspectors();
		    if( didHide ) {
			DescriptionFrame frame = initInspectorFrame();
			frame.setBounds(lastFrameBounds);
			frame.setVisible(true);
		    }
		}
		public void windowClosed(WindowEvent we) {
		    // Without this removal the static list would keep closed inspectors, and
		    // hideOtherInspectors would keep checking them.
		    descriptionInspectorList.remove(DescriptionInspector.this);
		}
	    } );
    }

    public DescriptionInspector( Frame owner ) {
	this( (Window) owner );
    }
    
    public DescriptionInspector( Dialog owner ) {
	this( (Window) owner );
    }

    private void initInspectorPane() {
	descInspectorPane = new UITitledControlButtonBox(null, false);
	descInspectorPane.setControlButtonLocation(15);
	descInspectorPane.setControlButtonAnchor(GridBagConstraints.EAST);
	descInspectorPane.getGBConstraints().insets =
	    new Insets(5, 5, 5, 5);
	// showBorder false and hasWindowFrame true give no title, and updateComponent then skips
	// immediate updates, so edits reach listeners only through OK or Apply.
	descInspectorText = new DescriptionTextArea(false, true);
	descInspectorPane.setView(descInspectorText);

	ActionListener buttonListener =
	    new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String cmd = ae.getActionCommand();
		    if( cmd.equals("ok") ) {
			// originalDescription is set before hiding because cancelInspector(false) resets the
			// text to it; without this OK would appear to discard the edit.
			originalDescription = descInspectorText.getText();
			descInspectorText.updateDescriptionNow();
			cancelInspector(false);
		    } else if( cmd.equals("apply") ) {
			originalDescription = descInspectorText.getText();
			descInspectorText.updateDescriptionNow();
			// Apply stays disabled until the next key is typed, which the listener below detects.
			descButton_APPLY.setEnabled(false);
		    } else if( cmd.equals("cancel") ) {
			// Reverts to the last committed text and hides the frame; the frame is kept for reuse.
			cancelInspector(false);
		    }
		}
	    };

	descButton_OK = UIButton.createOkButton(buttonListener);
	// Stays disabled until updateTitle finds a non-null updater list.
	descButton_OK.setEnabled(false);
	descInspectorPane.addControlButton(descButton_OK);

	descButton_APPLY = UIButton.createApplyButton(buttonListener);
	descButton_APPLY.setEnabled(false);
	descInspectorPane.addControlButton(descButton_APPLY);

	descButton_CANCEL = UIButton.createCancelButton(buttonListener);
	descInspectorPane.addControlButton(descButton_CANCEL);

	descInspectorPane.addControlButton(
	    new UIHelpButton(help_id));

	//  Enable "Apply" as soon as the text is edited
	descInspectorText.addKeyListener(
	    new KeyAdapter() {
		// Any typed key enables Apply, even if the resulting text equals the committed one.
		public void keyTyped( KeyEvent ke ) {
		    if( !descButton_APPLY.isEnabled() ) {
			descButton_APPLY.setEnabled(true);
		    }
		}
	    });
    }

    /**
     * Creates the frame on the first call only; if no ancestor window exists, it reports an error
     * and returns the still-null frame. Every call, including later ones, reloads
     * originalDescription into the text area and refreshes the title and buttons, so uncommitted
     * edits are discarded.
     */
    final DescriptionFrame initInspectorFrame() {
	if( descInspectorFrame == null ) {
	    Window window = UIUtils.getAncestorWindow(dialogOwner);
	    if( window == null ) {
		UIUtils.printImplementationError("DescriptionInspector.DescriptionFrame", "parent frame not found for component");
		return descInspectorFrame;
	    }

	    if( window instanceof Dialog ) {
		descInspectorFrame = new DescriptionFrame(this,
		    (Dialog) window, descInspectorPane, descInspectorText);

		// When the hosting dialog closes, the frame is disposed and cleared, so the next call
		// builds a new frame under whatever window is current.
		window.addWindowListener(
		    new WindowAdapter() {
			public void windowClosed(WindowEvent we) {
			    Dialog d = (Dialog) we.getSource();
			    if( descInspectorFrame != null &&
				d == descInspectorFrame.getOwner() ) {
				// Hosting dialog is going away...
				cancelInspector(true);
			    }
			}
		    } );

	    } else if( window instanceof Frame ) {
		descInspectorFrame = new DescriptionFrame(this,
		    (Frame) window, descInspectorPane, descInspectorText);

	    }

	    // The first frame ever is placed 20 px right of and below the host at its preferred size;
	    // a host at (100, 50) gives bounds (120, 70, 500, 205).
	    if( lastFrameBounds == null ) {
		Rectangle b = window.getBounds();
		Dimension d = descInspectorFrame.getPreferredSize();
		b.x += 20;
		b.y += 20;
		b.width = d.width;
		b.height = d.height;
		lastFrameBounds = b;
	    }

	    descInspectorFrame.setBounds(lastFrameBounds);

	    descInspectorFrame.addComponentListener(
		new ComponentAdapter() {
		    public void componentMoved( ComponentEvent ce ) {
			lastFrameBounds = descInspectorFrame.getBounds();
		    }

		    public void componentResized( ComponentEvent ce ) {
			lastFrameBounds = descInspectorFrame.getBounds();
		    }
		});
	}
	descInspectorText.setText(originalDescription);
	descInspectorFrame.updateTitle();
	return descInspectorFrame;
    }

    /**
     * With dispose true, the shared pane is detached by swapping in an empty JPanel before
     * dispose, so a later frame can take it as its content pane. With dispose false, the text is
     * reverted and the frame is only hidden.
     */
    final void cancelInspector(boolean dispose) {
	if( descInspectorFrame != null ) {
	    if( dispose ) {
		descInspectorFrame.setContentPane(new JPanel());
		descInspectorFrame.dispose();
		descInspectorFrame = null;
	    } else {
		descInspectorText.setText(originalDescription);
		hideInspector();
	    }
	}
    }

    public void showDescriptionInspector() {
	initInspectorFrame().show();
    }

    public void hideInspector() {
	if( descInspectorFrame != null ) {
	    descInspectorFrame.hide();
	}
    }

    /**
     * Hides each other registered inspector whose frame is showing, and returns true if it hid at
     * least one; windowActivated uses this result.
     */
    public boolean hideOtherInspectors() {
	boolean wasVisible = false;
	Enumeration enumeration = descriptionInspectorList.elements();
	while( enumeration.hasMoreElements() ) {
	    DescriptionInspector d = (DescriptionInspector) enumeration.nextElement();
	    if( d != this && d.isInspectorVisible() ) {
		wasVisible = true;
		d.hideInspector();
	    }
	}
	return wasVisible;
    }

    /**
     * isShowing is false for a hidden frame and also when the frame was never created.
     */
    public boolean isInspectorVisible() {
	return descInspectorFrame != null && descInspectorFrame.isShowing();
    }

    public void clearDescription() {
	setDescription(null, null, (Vector) null, null);
    }

    public void setDescription( String description,
				String refName,
				Vector updaterList,
				Object refObject ) {
	// A committed text is kept only when there is at least one updater; with a null or empty list,
	// Cancel reverts to "".
	if( updaterList != null && updaterList.size() > 0 ) {
	    originalDescription = description;
	} else {
	    originalDescription = "";
	}
	descInspectorText.setDescription(description, refName,
	    updaterList, refObject);
	if( descInspectorFrame != null ) {
	    descInspectorFrame.updateTitle();
	}
    }

    public void setDescription( String description,
				String refName,
				UpdateListener updater,
				Object ref ) {
	// The single-listener form always records the text, because the text area wraps the listener
	// into a one-element list.
	originalDescription = description;
	descInspectorText.setDescription(description, refName,
	    updater, ref);
	if( descInspectorFrame != null ) {
	    descInspectorFrame.updateTitle();
	}
    }

    public static interface DescriptionInspectorManager {
	public DescriptionInspector getDescriptionInspector();
    }

    public static DescriptionInspector findDescriptionInspector( Component comp ) {

        // Walks up the component hierarchy to the nearest ancestor implementing
        // DescriptionInspectorManager; returns null if there is none.
        DescriptionInspectorManager dim =
            (DescriptionInspectorManager) UIUtils.getAncestorOfClass(
                DescriptionInspectorManager.class,
                comp );
	if( dim != null ) {
	    return dim.getDescriptionInspector();
	}
	return null;
    }


    public static void addDescriptionColumnToTable(JTable table) {
	// The new view column is bound to model index equal to the current model column count; with 3
	// model columns it reads model column 3. The table model must therefore answer for that index
	// with null, a Boolean or a String.
	int modelColumnIndex = table.getModel().getColumnCount();
	int viewColumnIndex = table.getColumnCount();
	table.addColumn( new TableColumn(modelColumnIndex) );
	setDescriptionColumnForTable(table, viewColumnIndex);
    }

    public static void setDescriptionColumnForTable(JTable table, int column) {
	// Minimum, maximum and preferred widths are all 25 px and resizing is off, so the icon column
	// keeps that width.
	int columnWidth = 25;
	TableColumn descCol =
	    table.getColumnModel().getColumn(column);

	descCol.setCellRenderer(new DescriptionCellRenderer());
	descCol.setCellEditor(new DescriptionCellEditor(table));
	descCol.setHeaderRenderer(new DescriptionColumnLabel());
	descCol.setMinWidth(columnWidth);
	descCol.setMaxWidth(columnWidth);
	descCol.setPreferredWidth(columnWidth);
	descCol.setResizable(false);
	table.sizeColumnsToFit(column);
    }

    /**
    *
    *  INTERFACES...
    *
    **/
    public static interface UpdateListener {
	/**
	 * Called with the committed text and the reference object given to setDescription.
	 */
	public void descriptionUpdated( String description,
					Object reference );
    }

    /**
    *
    *  INNER CLASSES...
    *
    **/
    private static class DescriptionColumnLabel extends JLabel
                                                implements TableCellRenderer {

	/**
	 * Reuses the YES icon for the header; if no icon is available, the constructor falls back to
	 * DESCRIPTION_LABEL.
	 */
	private static final Icon columnIcon =
	    DESCRIPTION_ICON_YES != null
	    ? UIIcons.getImageIconFor(DESCRIPTION_ICON_YES) : null;

	public DescriptionColumnLabel() {
	    setOpaque(true);
	    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
	    setHorizontalAlignment(SwingConstants.CENTER);
	    if( columnIcon != null ) {
		setIcon(columnIcon);
	    } else {
		setText(DESCRIPTION_LABEL);
	    }
	}

	public Component getTableCellRendererComponent( JTable table,
							Object value,
							boolean isSelected,
							boolean hasFocus,
							int row,
							int column ) {
	    // The same label serves every header cell, whatever value is passed.
	    return this;
	}
    }

    private static class DescriptionCellEditor extends DefaultCellEditor
                                               implements TableCellEditor {

	private JTable table = null;

	public DescriptionCellEditor(JTable table) {
	    // The checkbox exists only to satisfy DefaultCellEditor: isCellEditable opens the
	    // inspector and returns false, so the cell never enters editing.
	    super(new JCheckBox());
	    this.table = table;
	}

	public boolean isCellEditable(EventObject anEvent) {

	    DescriptionInspector din = findDescriptionInspector(table);
	    if( din != null ) {
		din.showDescriptionInspector();
	    } else {
		UIUtils.debugPrintln("DescriptionInspector not found!");
	    }

	    return false;
	}
    }

    private static class DescriptionCellRenderer implements TableCellRenderer {

	/**
	 * One button is reused to paint every cell, since the table only paints the returned
	 * component.
	 */
	private DialogDisplayButton iconButton =
	    new DialogDisplayButton(true);

	public DescriptionCellRenderer() {}

	public Component getTableCellRendererComponent(
	    JTable table,
	    Object value,
	    boolean isSelected,
	    boolean hasFocus,
	    int row,
	    int column) {

	    // The background follows the row selection, so the icon cell matches the rest of the row.
	    Color selColor =
		isSelected
		? table.getSelectionBackground()
		: table.getBackground();
	    iconButton.setBackground(selColor);

	    // null means no description, a Boolean gives its own value, a String counts as a
	    // description when it is non-empty, and any other type is reported and shown as plain
	    // text.
	    if( value == null ) {
		iconButton.setHasDescription(false);
		return iconButton;
	    } else if( value instanceof Boolean ) {
		iconButton.setHasDescription(((Boolean) value).booleanValue());
		return iconButton;
	    } else if( value instanceof String ) {
		iconButton.setHasDescription(!((String) value).equals(""));
		return iconButton;
	    } else {
		UIUtils.printImplementationError("DescriptionInspector.DescriptionCellRenderer", "Unsupported value class '" + value.getClass().getName() + "'");
		return new JLabel(value.toString());
	    }
	}
    }

    public static class DialogDisplayButton extends JButton
                                            implements ActionListener {
	private final static Icon hasDescription_true =
	    DESCRIPTION_ICON_YES != null
	    ? UIIcons.getImageIconFor(DESCRIPTION_ICON_YES) : null;
	private final static Icon hasDescription_false =
	    DESCRIPTION_ICON_NO != null
	    ? UIIcons.getImageIconFor(DESCRIPTION_ICON_NO) : null;
    
	private InspectorPane inspectorPane = null;
	private boolean isIconButton = false;
	private boolean hasDescription = false;
    
	public DialogDisplayButton() {
	    this(false);
	}

	public DialogDisplayButton( InspectorPane insp ) {
	    this(false);
	    if( insp != null ) {
		inspectorPane = insp;
		inspectorPane.addDescriptionButtonUpdate(this);
	    }
	}

	public DialogDisplayButton(boolean isIconButton) {
	    addActionListener(this);
	    // The field is first forced to true so that setHasDescription(false) sees a change and
	    // installs the NO icon; without this the starting icon would never be set.
	    hasDescription = true;
	    setHasDescription(false);
	    this.isIconButton = isIconButton;

	    if( this.isIconButton ) {
		setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
		setMargin(new Insets(0, 0, 0, 0));
	    } else {
		setText(DESCRIPTION_TEXT);
	    }
	}

	public boolean hasDescription() {
	    return hasDescription;
	}

	public void setHasDescription(boolean state ) {
	    // The icon is only swapped when the state changes.
	    if( hasDescription != state ) {
		hasDescription = state;
		setIcon(state ? hasDescription_true : hasDescription_false);
	    }
	}

	public void setDescriptionInspector( String description,
					     String refName,
					     UpdateListener listener,
					     Object refObject ) {
	    // Routes to the given InspectorPane if there is one, otherwise to the nearest manager's
	    // inspector; if neither exists, the call does nothing.
	    if( inspectorPane != null ) {
		inspectorPane._setDescriptionInspector(description, refName,
		    listener, refObject);
	    } else {
		DescriptionInspector din = findDescriptionInspector(this);
		if( din != null ) {
		    din.setDescription(description, refName, listener, refObject);
		}
	    }
	}

	public void clearDescriptionInspector() {
	    if( inspectorPane != null ) {
		inspectorPane._clearDescriptionInspector();
	    } else {
		DescriptionInspector din = findDescriptionInspector(this);
		if( din != null ) {
		    din.clearDescription();
		}
	    }
	}

	public void actionPerformed(ActionEvent ae) {
	    Component comp = (Component) ae.getSource();
	    // The inspector is found from the event source, so one button class works inside any
	    // manager.
	    DescriptionInspector din = findDescriptionInspector(comp);
	    if( din != null ) {
		din.showDescriptionInspector();
	    } else {
		UIUtils.debugPrintln("DescriptionInspector not found!");
	    }
	}
    }

    static class DescriptionFrame extends UIDialog {

	private DescriptionTextArea textArea = null;
	private final DescriptionInspector inspector;

	public DescriptionFrame(
	    DescriptionInspector inspector,
	    Frame frame,
	    JPanel inspPane,
	    DescriptionTextArea textArea) {
	    super(frame, false);
	    this.inspector = inspector;
	    initFrame(inspPane, textArea);
	}
    
	public DescriptionFrame(
	    DescriptionInspector inspector,
	    Dialog dialog,
	    JPanel inspPane,
	    DescriptionTextArea textArea) {
	    super(dialog, false);
	    this.inspector = inspector;
	    initFrame(inspPane, textArea);
	}

	private void initFrame( JPanel inspPane,
				DescriptionTextArea text ) {
	    textArea = text;
	    setContentPane(inspPane);
	    // The title-bar close does nothing; the frame is hidden only by OK, Cancel, the owner's
	    // activation logic or disposal.
	    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	public Dimension getPreferredSize() {
	    // A fixed size, used only to size the first frame placed by initInspectorFrame.
	    return new Dimension(500, 205);
	}

	public void updateTitle() {
	    String dn = textArea.getDescriptorName();
	    setTitle(
		dn == null
		? DESCRIPTION_TITLE
		: DESCRIPTION_TITLE_FOR + " " + dn );
	    // OK is enabled whenever an updater list is present, even an empty one. Apply is always
	    // reset, so it needs a fresh keystroke after each retitle.
	    inspector.descButton_OK.setEnabled(textArea.getUpdaterList() != null);
	    inspector.descButton_APPLY.setEnabled(false);
	}
    }
    
    public static class DescriptionTextArea extends UITitledTextArea {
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

	public DescriptionTextArea(boolean showBorder, boolean hasWindowFrame) {
	    // A title is given when a border is shown or when there is no window frame: (false, true)
	    // gives null, and (false, false) gives DESCRIPTION_TITLE.
	    super(showBorder || !hasWindowFrame ? DESCRIPTION_TITLE : null, showBorder);

	    this.hasWindowFrame = hasWindowFrame;

	    // Starts cleared: disabled, empty text and no reference.
	    clearDescription();
	}

	public void setDescription( String description,
				    String refName,
				    UpdateListener updater,
				    Object refObject ) {
	    // A null listener still becomes a one-element list, which the null check in the list
	    // overload then reports.
	    Vector list = new Vector();
	    list.add(updater);
	    setDescription(description, refName, list, refObject);
	}

	public void setDescription( String description,
				    String refName,
				    Vector updaterList,
				    Object refObject ) {
	    this.updaterList = updaterList;
	    // A null list disables the area, clears the name and reference, and removes the update
	    // handlers; a non-null list enables editing even if it is empty.
	    if( this.updaterList != null ) {
		Enumeration enumeration = this.updaterList.elements();
		while( enumeration.hasMoreElements() ) {
		    if( enumeration.nextElement() == null ) {
			UIUtils.printImplementationError("DescriptionInspector.setDescription", "'updaterList' contains a null entry!");
			// Only the first null entry is reported and nothing is removed; updateDescriptionNow
			// skips null entries later.
			break;
		    }
		}
		this.refName = refName;
		this.refObject = refObject;
		setEnabled(true);
		super.setText(description != null ? description : "");
	    } else {
		this.refName = null;
		this.refObject = null;
		removeAllUpdateHandlers();
		setEnabled(false);
		super.setText("");
	    }


	    // The title follows the stored refName, so a null list always falls back to the plain
	    // title.
	    if( hasTitle() ) {
		setTitle(
		    this.refName == null
		    ? DESCRIPTION_TITLE
		    : DESCRIPTION_TITLE_FOR + " " + this.refName );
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

	protected void updateComponent() {
	    // Immediate updates happen only for areas that are not inside an inspector frame; inside a
	    // frame, OK and Apply call updateDescriptionNow directly.
	    if( !hasWindowFrame ) {
		updateDescriptionNow();
	    }
	}

	/**
	 * Sends the current text and reference to each UpdateListener in list order; null entries and
	 * objects of other types are reported and skipped.
	 */
	protected void updateDescriptionNow() {
	    if( updaterList != null ) {
		Enumeration enumeration = updaterList.elements();
		while( enumeration.hasMoreElements() ) {
		    Object obj = enumeration.nextElement();
		    if( obj instanceof UpdateListener ) {
			((UpdateListener) obj).
			    descriptionUpdated(getText(), getReference());
		    } else if( obj == null ) {
			UIUtils.debugPrintln("DescriptionTextArea.updateDescriptionNow", "'null' UpdateListener found!");
		    } else {
			UIUtils.printImplementationError("DescriptionTextArea.updateDescriptionNow", "Class does not implement UpdateListener - " + obj.getClass().getName() );
		    }
		}
	    } else {
		UIUtils.printImplementationError("DescriptionTextArea.updateDescriptionNow", "updaterList == null !!!");
	    }
	}
    }

    public static class DescriptionManagerDialog extends UIDialog
                                                 implements DescriptionInspectorManager {

	private DescriptionInspector descriptionInspector = null;

	public static DescriptionManagerDialog newDialog(Component owner) {
	    // Returns null when the owner has no Dialog or Frame ancestor.
	    Window window = UIUtils.getAncestorWindow(owner);
	    if( window instanceof Dialog ) {
		return new DescriptionManagerDialog((Dialog) window, false);
	    } else if( window instanceof Frame ) {
		return new DescriptionManagerDialog((Frame) window, false);
	    }
	    return null;
	}

	public DescriptionManagerDialog(Dialog d, boolean m) {
	    super(d, m);
	    // Each manager dialog owns one inspector whose owner is the dialog itself, so
	    // findDescriptionInspector run from any component inside it returns that inspector.
	    descriptionInspector = new DescriptionInspector(this);
	}

	public DescriptionManagerDialog(Frame f, boolean m) {
	    super(f, m);
	    descriptionInspector = new DescriptionInspector(this);
	}

	public DescriptionInspector getDescriptionInspector() {
	    return descriptionInspector;
	}
    }


}
