/*
 * A titled Swing combo box wrapper that keeps a list of regular items, an optional browse button,
 * and a trailing block of "action items" set off by a JSeparator. When the inherited
 * clearWhenDisabled flag is on, it also remembers the selection while disabled. Programmatic
 * selection and model changes run between _disableUpdate/_enableUpdate pairs, which switch the
 * inherited update flag off and then restore it; user actions on the inner box reach
 * _updateComponent through one action listener. The inner PrivateComboBox never selects an action
 * item; choosing one invokes its action instead. It refreshes the selection-enabled components on
 * each SELECTED item event, and under Metal it installs a UI whose popup widens to the widest
 * rendered row. addItem, maxItems trimming and getActionItemIndex all rely on regular items
 * staying ahead of the action block.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;
import javax.swing.text.JTextComponent;

public class UITitledComboBox extends UITitledBox {
	
	/**
	 * Each label below is looked up once, when the class loads, with the second argument as the
	 * English fallback.
	 */
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(UITitledComboBox.class);

	// Browse button stuff
	private static	String BROWSE_SELECT =
		localStrings.getLocalString("ui.uititledtextfield.browser_button.select", "Select");
	
	// COMBOBOX AccessibleContext	
    private static final String	CBOX_NAME = localStrings.getLocalString( "ui.uititledcombobox.cbox_name", "ComboBox" );
    private static final String	CBOX_DESC = localStrings.getLocalString( "ui.uititledcombobox.cbox_desc", "This is a ComboBox" );
	
	private static final String	SEPARATOR_NAME = localStrings.getLocalString( "ui.uititledcombobox.separator_name", "Separator" );
    private static final String	SEPARATOR_DESC = localStrings.getLocalString( "ui.uititledcombobox.separator_desc", "This is a Separator" );
	    
	private static String BROWSE = localStrings.getLocalString("ui.uititledcombobox.browserbutton", "Browse...");
	/**
	 * Only the first character of the localized string is used as the mnemonic.
	 */
	private static char   BROWSE_MNEMONIC = localStrings.getLocalString("ui.uititledcombobox.browserbutton_mnemonic", "w").charAt(0);
	
	// Items ActionListeners can specify
	public static final String LAST_ADDED_ITEM = "*LastAddedItem*";
	
	/**
	 * Starting value of each PrivateComboBox's showWidePopups flag.
	 */
	private static final boolean SHOW_WIDE_POPUPS = true;
	
	/**
	 * Stands in for null. setModel and PrivateComboBox replace null model elements with it,
	 * addActionItemToModel inserts it as a blank first row, and _resetSelectionToolTip clears the
	 * tooltip when the text equals it.
	 */
	private static final String NULL_VALUE = "";
	
	/**
	 * While clearWhenDisabled holds and the box is disabled, the visible selection stays cleared.
	 * This field holds the value that getSelectedItem and getText report and that setEnabled(true)
	 * restores.
	 */
	protected Object lastEnabledSelection = null;
	private JComboBox comboBox = null;
	/**
	 * Set by setModel; until then getModel falls back to the inner combo box's own model.
	 */
	private ComboBoxModel comboModel = null;
    private Color comboBoxBackground = null;
	protected boolean usingComboBox = false;
	/**
	 * The value addItem inserted last: for a radio button this is its text, not the button. It is
	 * cleared when that value is removed, and _addSelectionEnabledObject uses it to resolve
	 * LAST_ADDED_ITEM or a null item.
	 */
	protected Object lastAddedItem = null;
	
	// BrowserButton support
	private JButton browserButton = null;
	/**
	 * Null makes the browse button open a directory chooser; a non-null key is passed to the file
	 * chooser as its filter.
	 */
	private String browserFilterKey = null;
	
	// EnableComponentsForSelection support
	protected Hashtable selectionEnabler = null;
	
	// Selection tooltip support
	protected boolean showSelectionAsToolTip = false;
	
	// Item ordering support
	protected boolean reverseOrdering = false;
	/**
	 * Zero or negative, including the default -1, turns off the trimming in addItem.
	 */
	protected int maxItems = -1;
	
	// Control focus-lost action behaviors
	protected FocusListener focusListener = null;
	protected ActionListener actionListener = null;
	/**
	 * When true, action events that the inner box marks as focus-lost do not reach
	 * _updateComponent.
	 */
	protected boolean ignoreFocusLostEvents = false;
	
	/**
	 * Registered action items in the order they were added, at most one per toString title.
	 * _resetActionItems replays this order into every new model.
	 */
	protected Vector actionItems = null;
	
	/**
	 * Shared by all instances, so the first PrivateComboBox adjusts the UIManager default once and
	 * later ones skip it.
	 */
	private static boolean didResetComboBoxColors = false;
	
	/**
	 * With initCombo false, initComboBox is skipped, so comboBox stays unset and isComboBox
	 * reports false.
	 */
	public UITitledComboBox(String title, boolean showBorder, boolean initCombo) {
		super(title, showBorder);
		if (initCombo)
			initComboBox();
	}

	public UITitledComboBox(String title, boolean showBorder) {
		this(title, showBorder, true);
	}

	public UITitledComboBox(String title) {
		this(title, false, true);
	}

	public UITitledComboBox() {
		this(null, false, true);
	}

	/**
	 * Called once by initComboBox. If a subclass returns some other JComboBox, focus-lost
	 * detection and wide popups are not available, because both check for PrivateComboBox.
	 */
	protected JComboBox createPrivateComboBox() {
		return new PrivateComboBox();
	}

	private void initComboBox() {
		usingComboBox = true;
		// The box is created before its background is read and before the constraints, label link
		// and listener are attached.
		comboBox = createPrivateComboBox();
        comboBoxBackground = comboBox.getBackground();

		comboBox.setEditable (false);
		setGBConstraints(comboBox);
		add(comboBox);
		setLabelComponent(comboBox);
		// One listener sends each action event from the inner box to _updateComponent. It is
		// skipped only when focus-lost events are being ignored and this event is one.
		actionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (!ignoreFocusLostEvents || !isFocusLostAction())
					_updateComponent();
			}
		};
		comboBox.addActionListener(actionListener);
	}
	
	public boolean isComboBox() {
		return usingComboBox;
	}
	
	public JComboBox getComboBox() {
		return comboBox;
	}
	
	public void ignoreFocusLostActionEvents(boolean state) {
		ignoreFocusLostEvents = state;
	}
	
	/**
	 * True only while PrivateComboBox.actionPerformed is handling an event whose ID is 0.
	 */
	public boolean isFocusLostAction() {
		return (comboBox instanceof PrivateComboBox) && ((PrivateComboBox)comboBox).isFocusLostAction();
	}
	
	/**
	 * Refreshes the selection tooltip, then hands off to the inherited updateComponent.
	 */
	protected void _updateComponent() {
		_resetSelectionToolTip();
		super.updateComponent();
	}

	public boolean isEditable() {
		return (comboBox != null) ? comboBox.isEditable() : false;
	}

	/**
	 * Making the box editable resets the editor text field to a plain version of its current font;
	 * turning editing off leaves the font as it is.
	 */
	public void setEditable(boolean state) {
		if (comboBox == null)
			return;
		comboBox.setEditable(state);

		if (state) {
			JTextField tf = getEditorTextField();
			if (tf != null) {
				Font boldFont = tf.getFont();
				tf.setFont(boldFont.deriveFont(Font.PLAIN));
			}
		}

		_resetSelectionToolTip();
	}
	
	public void propertyChange(PropertyChangeEvent pce) {
		super.propertyChange(pce);
	}

	public void setReverseOrdering(boolean flag) {
		setReverseOrdering (flag, -1);
	}
	
	/**
	 * The value is stored as given; anything at or below zero disables trimming in addItem.
	 */
	public void setReverseOrdering(boolean flag, int maxItems) {
		reverseOrdering = flag;
		this.maxItems = maxItems;
	}
	
	public boolean isReverseOrdering() {
		return reverseOrdering;
	}

	/**
	 * A DefaultComboBoxModel uses its own lookup, other mutable models are scanned with equals,
	 * and any other model logs a stack trace and gives -1. The separator and action items are
	 * searched too, so an index here can fall inside the action block.
	 */
	public int getIndexOf(Object obj) {
		ComboBoxModel model = getModel();
		
		if (model instanceof DefaultComboBoxModel)
			return ((DefaultComboBoxModel)model).getIndexOf(obj);
		
		if (model instanceof MutableComboBoxModel) {
			MutableComboBoxModel mcbm = (MutableComboBoxModel)model;
			int size = mcbm.getSize();
			for (int i=0; i<size; i++)
				if (mcbm.getElementAt(i).equals(obj))
					return i;
		} else { 
			Print.dprintStackTrace("'getModel()' is not an instanceof 'MutableComboBoxModel'");
			return -1;
		}
		
		return -1;
	}
	
	public boolean containsItem(Object obj) {
		return getIndexOf(obj) >= 0;
	}
	
	/**
	 * With checkForDups, any element equal to obj, found by getIndexOf, blocks the insert.
	 */
	public void addItem (Object obj, boolean checkForDups) {
		if (!checkForDups || !containsItem(obj))
			addItem(obj);
	}
	
	/**
	 * Null is ignored and action items are turned away, because they must go through
	 * addActionItem. A new item goes either to index 0 (reverse ordering) or just before the first
	 * separator or action item. For example, adding c to [a, b, sep, Act] inserts at index 2,
	 * giving [a, b, c, sep, Act].
	 */
	public void addItem (Object obj) {
		if (obj == null)
			return;
			
		if (isActionItem(obj)) {
			Print.printStackTrace("ActionItems must be added with 'addActionItem'");
			return;
		}
			
		// Use the 'text' string for radio buttons
		Object addObj = (obj instanceof JRadioButton) ? ((JRadioButton)obj).getText() : obj;
		
		ComboBoxModel model = getModel();
		if (model != null) {
			if (model instanceof MutableComboBoxModel) {
				MutableComboBoxModel mcbm = (MutableComboBoxModel)model;
				// Updates stay off during the insert, so a model-driven selection change does not
				// fire the inherited update.
				boolean wasEnabled = _disableUpdate();
				if (isReverseOrdering())
					mcbm.insertElementAt(addObj, 0);
				else
					mcbm.insertElementAt(addObj, getActionItemIndex(mcbm));
				_enableUpdate(wasEnabled);
			} else
				Print.printStackTrace("Unable to add item to model: " + DT.className(model));
		} else {
			// This branch inserts through the combo box itself instead of the model.
			boolean wasEnabled = _disableUpdate();
			if (isReverseOrdering())
				comboBox.insertItemAt(addObj, 0);
			else
				comboBox.insertItemAt(addObj, getActionItemIndex(comboBox));
			_enableUpdate(wasEnabled);
		}
		
		// Remember the most recently added item
		lastAddedItem = addObj;

		// When maxItems is positive, the oldest items are trimmed. For example, with maxItems 3,
		// adding d to [a, b, c] gives [a, b, c, d] and then [b, c, d]. In reverse ordering the
		// trim is from the end of the regular items instead. Action items do not count.
		if (maxItems > 0) {
			// getActionItemIndex is the count of regular items, so the loop runs until at most
			// maxItems of them remain.
			while (getActionItemIndex(getModel()) > maxItems) {
				// In reverse ordering the newest item sits at index 0, so the oldest is the last
				// regular item, just before the action block.
				if (isReverseOrdering())
					removeItemAt(getActionItemIndex(getModel())-1);
				else
					removeItemAt(0);
			}
		}		
	}
	
	/**
	 * As in addItem, a radio button is matched by its text. The model removes the first equal
	 * element, and lastAddedItem is cleared if it equals the removed value.
	 */
	public void removeItem (Object obj) {
		if (obj == null)
			return;
		
		// Use the 'text' string for radio buttons
		Object delObj = (obj instanceof JRadioButton) ? ((JRadioButton)obj).getText() : obj;
		
		ComboBoxModel model = getModel();
		if (model != null) {
			if (model instanceof MutableComboBoxModel) {
				boolean wasEnabled = _disableUpdate();
				((MutableComboBoxModel)model).removeElement(delObj);
				_enableUpdate(wasEnabled);
			} else
				Print.printStackTrace("Unable to remove item");
		} else {
			boolean wasEnabled = _disableUpdate();
			comboBox.removeItem(delObj);
			_enableUpdate(wasEnabled);
		}
		
		if ((lastAddedItem != null) && lastAddedItem.equals(delObj))
			lastAddedItem = null;
	}
	
	public void removeItemAt (int ndx) {
		// The item is read before removal so that afterwards it can be checked against
		// lastAddedItem.
		Object delObj = getItemAt(ndx);

		ComboBoxModel model = getModel();
		if (model != null) {
			if (model instanceof MutableComboBoxModel) {
				boolean wasEnabled = _disableUpdate();
				((MutableComboBoxModel)model).removeElementAt(ndx);
				_enableUpdate(wasEnabled);
			} else
				Print.printStackTrace("Unable to remove item");
		} else {
			boolean wasEnabled = _disableUpdate();
			comboBox.removeItemAt(ndx);
			_enableUpdate(wasEnabled);
		}

		if ((lastAddedItem != null) && lastAddedItem.equals(delObj))
			lastAddedItem = null;
	}
	
	/**
	 * Only the first call has an effect, and comboBox must already exist. The button keeps its own
	 * preferred width but takes the combo box's preferred height. It goes to the right in row 0
	 * with zero horizontal weight and no fill, so the combo box keeps the extra width.
	 */
	public void setBrowserButton(JButton button) {
		if (browserButton == null) {
			browserButton = button;
			browserButton.setMargin(new Insets (0, 3, 0, 3));
			
			// Set a reasonable size
			Dimension bsize = new Dimension(
				browserButton.getPreferredSize().width,
				comboBox.getPreferredSize().height);
			browserButton.setPreferredSize(bsize);
			browserButton.setMaximumSize(bsize);
			
			GridBagConstraints c = getGBConstraintsCopy();
			c.weightx = 0;
			c.gridx = GridBagConstraints.RELATIVE;
			c.gridy = 0;
			c.insets.left = 3;
			c.fill = GridBagConstraints.NONE;
			add(browserButton, c);
		} else
			Print.dprintStackTrace("BrowserButton already set");
	}
	
	/**
	 * Does nothing once a button exists; otherwise creates the localized Browse button with its
	 * mnemonic and attaches the listener.
	 */
	public void setBrowserActionListener(ActionListener listener) {
		if (browserButton == null) {
			JButton button = new UIButton(BROWSE, BROWSE_MNEMONIC);
			button.addActionListener(listener);
			setBrowserButton(button);
		}
	}
	
	/**
	 * The key chooses the chooser type once: a file chooser filtered by the key, or a directory
	 * chooser when the key is null. Later calls only log.
	 */
	public void setBrowserFilterKey(String filterKey) {
		if (browserButton == null) {
			if (filterKey != null) {
				browserFilterKey = filterKey;
				setBrowserActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						showBrowserFileChooser();
					}
				});
			} else {
				browserFilterKey = null;
				setBrowserActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						showBrowserDirChooser();
					}
				});
			}
		} else
			Print.dprintStackTrace("BrowserButton already set");
	}
	
	/**
	 * The browse button must already be set by one of the setters above.
	 */
	public void setBrowserMnemonic(char c) {
		browserButton.setMnemonic(c);
	}
	
	/**
	 * The chooser opens at the path in the current text. On approval the chosen path is written
	 * back through setText and an update is fired; a cancel changes nothing.
	 */
	private void showBrowserFileChooser() {
		File currentDir = new File(getText());
		UIFileChooser jfc = UIFileChooser.getFileChooser(currentDir, browserFilterKey);
		int rtn = jfc.showDialog(this, BROWSE_SELECT);
		if (rtn == UIFileChooser.APPROVE_OPTION) {
			File chosenFile = jfc.getSelectedFile();
			setText(chosenFile.toString());
			fireUpdate();
		}
	}
	
	private  void showBrowserDirChooser() {
		File currentDir = new File(getText());
		UIFileChooser jfc = UIFileChooser.getDirChooser(currentDir);
		int rtn = jfc.showDialog(this, BROWSE_SELECT);
		if (rtn == UIFileChooser.APPROVE_OPTION) {
			File chosenDir = jfc.getSelectedFile();
			setText(chosenDir.toString());
			fireUpdate();
		}
	}
	
	/**
	 * Items are matched by toString, which is an ActionItem's title or a UIActionDispatcher's own
	 * string. The first match is returned.
	 */
	public Object getActionItemForTitle (String title) {
		if (actionItems != null) {
			Iterator i = actionItems.iterator();
			while (i.hasNext()) {
				Object item = i.next();
				if (item.toString().equals(title))
					return item;
			}
		}
		
		return null;
	}
	
	/**
	 * Removes every entry with this title from both the registry and the current model. The
	 * separator and blank row that addActionItemToModel may have added are left in place.
	 */
	public void removeActionItem (String title) {
		if (actionItems != null) {
			ComboBoxModel model = getModel();
			
			Iterator i = actionItems.iterator();
			while (i.hasNext()) {
				Object item = i.next();
				if (item.toString().equals(title)) {
					i.remove();	// Remove old reference
					if (model instanceof MutableComboBoxModel)
						((MutableComboBoxModel)model).removeElement(item);
				}
			}
		}
	}
	
	public void addActionItem (UIActionDispatcher action) {
		_addActionItem(action);
	}

	public void addActionItem (String title, ActionListener al) {
		_addActionItem(new ActionItem(title, al));
	}
	
	/**
	 * The model gets the item on every call, but the registry keeps only the first item for each
	 * title. A repeated title therefore shows twice in the current model until the next setModel
	 * rebuilds the list from the registry.
	 */
	protected void _addActionItem (Object action) {
		addActionItemToModel(getModel(), action);
		
		if (actionItems == null)
			actionItems = new Vector();
		if (getActionItemForTitle(action.toString()) == null)
			actionItems.add(action);
	}
	
	/**
	 * Makes sure a separator starts the action block, then appends the item. For example, []
	 * becomes [sep], then ["", sep], then ["", sep, A]; a second item B finds the separator at
	 * index 1 and gives ["", sep, A, B]. With [a, b], a separator goes at index 2, then A is
	 * appended.
	 */
	protected static void addActionItemToModel (ComboBoxModel model, Object item) {
		if (item != null) {
			if (isActionItem(item)) {
				if (model instanceof MutableComboBoxModel) {
					MutableComboBoxModel mcbm = (MutableComboBoxModel)model;
					// This is the index of the first separator or action item, or the size if
					// there is none.
					int separatorIndex = getActionItemIndex(model);
					if ((separatorIndex >= mcbm.getSize())
							|| !(mcbm.getElementAt(separatorIndex) instanceof JSeparator)) {
						JSeparator js = new JSeparator();
						js.getAccessibleContext().setAccessibleName( SEPARATOR_NAME );
						js.getAccessibleContext().setAccessibleDescription( SEPARATOR_DESC );
						mcbm.insertElementAt(js, separatorIndex);
					}
					
					// Keep a blank entry at the top of the list
					if (separatorIndex == 0) {
						mcbm.insertElementAt(NULL_VALUE, 0);
						separatorIndex++;
					}
					
					mcbm.addElement(item);
				} else
					Print.dprintStackTrace("Unsupported model: " + DT.className(model));
			} else
				Print.dprintStackTrace("Unsupported ActionItem: " + DT.className(item));
		}
	}
	
	/**
	 * Ensures that the given list contains all appropriate ActionItems in
	 * the current order.
	 */
	// Assumes model is MutableComboBoxModel
	protected void _resetActionItems (ComboBoxModel model) {
		// Because isActionItem counts JSeparator too, this clears every separator and action item
		// and then re-adds them in registry order, which creates a single fresh separator. Blank
		// rows from earlier calls stay.
		if (actionItems == null) return;
		
		if (!(model instanceof MutableComboBoxModel)) {
			Print.dprintln("Can't support 'ActionItem's!");
			return;
		}
		
		MutableComboBoxModel mcbm = (MutableComboBoxModel)model;
		
		// Remove all ActionItems
		int size = mcbm.getSize();
		// The index advances only when an element is kept, so elements that shift down after a
		// removal are not skipped.
		for (int i=0; i<size; ) {
			Object item = mcbm.getElementAt(i);
			if (isActionItem (item))
				mcbm.removeElementAt(i);
			else
				i++;
		}
		
		// Add the ActionItems back on in the correct order
		Iterator iter = actionItems.iterator();
		while (iter.hasNext())
			addActionItemToModel(mcbm, iter.next());
	}
	
	/**
	 * Returns the index of the first separator or action item, or the size if there is none. That
	 * value is both the insertion point for regular items and their count; for example, [a, b,
	 * sep, Act] gives 2.
	 */
	protected static int getActionItemIndex (ComboBoxModel model) {
		int size = model.getSize();
		for (int i=0; i<size; i++) {
			if (isActionItem(model.getElementAt(i)))
				return i;
		}
		
		return size;	// Doesn't exist yet...
	}
	
	/**
	 * Same scan as the model version, but it goes through the combo box's item accessors.
	 */
	protected static int getActionItemIndex (JComboBox comboBox) {
		int size = comboBox.getItemCount();
		for (int i=0; i<size; i++) {
			if (isActionItem(comboBox.getItemAt(i)))
				return i;
		}
		
		return size;	// Doesn't exist yet...
	}
	
	/**
	 * Returns the model from setModel if one was set, otherwise the inner combo box's own model.
	 */
	public ComboBoxModel getModel () {
		return (comboModel != null) ? comboModel : comboBox.getModel();
	}
	
	public void clearModel () {
		setModel ((ComboBoxModel)null);
	}
	
	/**
	 * A null model becomes an empty DefaultComboBoxModel. The previous selection is taken first,
	 * using the remembered one when disabled-clearing applies, because installing the model
	 * replaces the live selection.
	 */
	public void setModel (ComboBoxModel model) {
		if (model == null)
			model = new DefaultComboBoxModel(); 

		Object sel = (clearWhenDisabled && !isEnabled())
			? lastEnabledSelection : getSelectedItem();
		int modelSize = model.getSize();
		int selIndex = -1;
		// Null elements in a mutable model are replaced by NULL_VALUE. The scan does not stop at a
		// match, so the last element equal to the old selection wins; a null selection never
		// matches.
		for (int i=0; i<modelSize; i++) {
			Object item = model.getElementAt(i);
			if (item == null) {
				if (model instanceof MutableComboBoxModel) {
					Print.dprintStackTrace("Replacing 'null' element found at index " + i);
					((MutableComboBoxModel)model).removeElementAt(i);
					((MutableComboBoxModel)model).insertElementAt(NULL_VALUE, i);
				} else
					Print.dprintStackTrace("'null' element found at index " + i);
			} else if (item.equals(sel))
				selIndex = i;
		}

		// Ensure that 'ActionItem's are in a reasonable order
		_resetActionItems(model);
		
		// The model is installed with updates off; the selection is restored afterwards.
		boolean wasEnabled = _disableUpdate();
		
		comboModel = model;
		comboBox.setModel (comboModel);

		_enableUpdate(wasEnabled);
		
		// Disabled-clearing: remember the old selection if the new model holds it, otherwise its
		// first item, and keep the display empty. Otherwise restore the old selection. For
		// example, an old "b" with a new model [a, b, c] selects b, and with [x, y] it selects x.
		if (clearWhenDisabled && !isEnabled()) {
			if (selIndex >= 0) {
				// The model was set while disabled; keep the remembered selection
				lastEnabledSelection = sel;
			} else
				lastEnabledSelection = (model.getSize() > 0) ? getItemAt(0) : null;
			_setSelectedIndex(-1);
		} else if (selIndex >= 0)
			_setSelectedIndex(selIndex);
		else if (model.getSize() > 0)
			_setSelectedIndex(0);
		else
			_setSelectedIndex(-1);
	}

	/**
	 * Forwards to the ComboBoxModel overload.
	 */
	public void setModel (MutableComboBoxModel model) {
		setModel ((ComboBoxModel)model);
	}

	/**
	 * A null array or vector becomes a null model, which setModel then turns into an empty one.
	 */
	public void setModel (Object[] items) {
		ComboBoxModel model = (items != null)
			? new DefaultComboBoxModel(items) : null;
		setModel (model);
	}

	public void setModel (Vector items) {
		ComboBoxModel model = (items != null)
			? new DefaultComboBoxModel(items) : null;
		setModel (model);
	}

	/**
	 * The collection is copied into a new Vector, in iteration order, before it is wrapped.
	 */
	public void setModel (Collection items) {
		ComboBoxModel model = null;
		if (items != null) {
			Vector v = new Vector();
			Iterator i = items.iterator();
			while (i.hasNext())
				v.add(i.next());
			model = new DefaultComboBoxModel(v);
		}
		setModel (model);
	}
	
	/**
	 * Counts every row of the inner box, including the separator, the action items and any blank
	 * row.
	 */
	public int getItemCount() {
		return comboBox.getItemCount();
	}
	
	public Object getItemAt(int ndx) {
		return comboBox.getItemAt(ndx);
	}
	 
	public void setShowSelectionAsToolTip (boolean state) {
		showSelectionAsToolTip = state;
	}
	
	public boolean getShowSelectionAsToolTip () {
		return showSelectionAsToolTip;
	}
	
	/**
	 * Does nothing unless tooltips are turned on. It uses getText, so a remembered selection shows
	 * while disabled, and a blank text removes the tooltip instead of showing an empty one.
	 */
	private void _resetSelectionToolTip () {
		if (showSelectionAsToolTip) {
			String tt = getText();
			comboBox.setToolTipText(!tt.equals(NULL_VALUE) ? tt : null);
		}
	}
	
	/**
	 * Only a PrivateComboBox supports this; the change takes effect through its updateUI.
	 */
	public void setShowWidePopups (boolean state) {
		if (comboBox instanceof PrivateComboBox)
			((PrivateComboBox)comboBox).setShowWidePopups(state);
	}
	
	public boolean getShowWidePopups() {
		return (comboBox instanceof PrivateComboBox)
			? ((PrivateComboBox)comboBox).getShowWidePopups() : false;
	}

	/**
	 * The remembered selection is cleared too, so re-enabling restores nothing.
	 */
	public void clearSelection () {
		lastEnabledSelection = null;
		_setSelectedIndex(-1);
	}

	/**
	 * With addIfAbsent, null is replaced by NULL_VALUE, added if it is not already there, and then
	 * selected.
	 */
	public void setSelectedItem (Object item, boolean addIfAbsent) {
		if (addIfAbsent) {
			if (item == null)
				item = NULL_VALUE;
			addItem (item, true);
		}
		
		setSelectedItem(item);
	}
	
	/**
	 * The checks run in order: an action item clears the selection and what was remembered;
	 * disabled-clearing only remembers the item; null clears the selection; anything else selects
	 * it.
	 */
	public void setSelectedItem(Object item) {
		if (isActionItem(item)) {
			lastEnabledSelection = null;
			_setSelectedIndex(-1);
		} else if (clearWhenDisabled && !isEnabled()) {
			lastEnabledSelection = item;
			_setSelectedIndex(-1);
		} else if (item == null)
			_setSelectedIndex(-1);
		else
			_setSelectedItem(item);
	}
					
	/**
	 * The selection change runs with updates off. The tooltip and the selection-enabled components
	 * are refreshed before the previous update state is restored.
	 */
	private void _setSelectedItem(Object item) {
		boolean wasEnabled = _disableUpdate();
		comboBox.setSelectedItem(item);
		_resetSelectionToolTip();
		_enableComponentsForSelection();
		_enableUpdate(wasEnabled);
	}

	/**
	 * While disabled-cleared, this returns the remembered value, not the empty live selection.
	 */
	public Object getSelectedItem() {
		if (clearWhenDisabled && !isEnabled())
			return lastEnabledSelection;
	
		return comboBox.getSelectedItem();
	}
	
	public Object [] getSelectedObjects() {
		return comboBox.getSelectedObjects();
	}

	/**
	 * While disabled-cleared, the item at the index is only remembered and the display stays
	 * empty; an action item clears what was remembered.
	 */
	public void setSelectedIndex(int index) {
		if (clearWhenDisabled && !isEnabled()) {
			Object item = (index >= 0) ? comboBox.getItemAt(index) : null;
			if (isActionItem(item)) {
				lastEnabledSelection = null;
				_setSelectedIndex(-1);
			} else {
				lastEnabledSelection = item;
				_setSelectedIndex(-1);
			}
		} else
			_setSelectedIndex(index);
	}
		
	/**
	 * The index goes to PrivateComboBox.setSelectedIndex, which runs an action item's action
	 * instead of selecting it.
	 */
	private void _setSelectedIndex(int index) {
		boolean wasEnabled = _disableUpdate();
		comboBox.setSelectedIndex(index);
		
		// If this field is editable and no element is being returned via "getSelectedIndex()", then
		// be sure to clear the display...
		// (This condition can occur when new items are being added to the list.)
		if (index < 0 && isEditable()) {
			JTextField tf = getEditorTextField();
			if (tf != null)
				tf.setText("");
		}
		
		_resetSelectionToolTip();
		_enableComponentsForSelection();
		_enableUpdate(wasEnabled);
	}
	
	public int getSelectedIndex() {
		return comboBox.getSelectedIndex();
	}
	
	/**
	 * Returns false when nothing is selected; otherwise compares with item.equals.
	 */
	public boolean isSelectedItem (Object item) {
		Object selObj = getSelectedItem();
		return (selObj != null) && (item.equals(selObj));
	}

	/**
	 * Must be paired with _enableUpdate, passing back the returned value, so that nested pairs
	 * unwind correctly. For example, the outer pair saves true, the inner pair saves false and
	 * restores false, and the outer pair restores true.
	 */
	private boolean _disableUpdate () {
		setUpdateReason("SetSelect");
		boolean wasEnabled = isUpdateEnabled;
		isUpdateEnabled = false;
		return wasEnabled;
	}
	
	private void _enableUpdate (boolean wasEnabled) {
		isUpdateEnabled = wasEnabled;
		setUpdateReason (null);
	}
	
	/**
	 * A Class shows its fully qualified name, a Descriptor its display name, null NULL_VALUE, and
	 * anything else its toString. The result is always trimmed.
	 */
	protected String _selectionText (Object sel) {
		String t = "";
		
		if (sel == null)
			t = NULL_VALUE;
		else if (sel instanceof Class)
			t = ((Class)sel).getName();
		else if (sel instanceof Descriptor)
			t = DescriptorTools.getDisplayName(sel);
		else
			t = sel.toString();
			
		return t.trim();
	}
	
	/**
	 * Returns null when the box is not editable. An editor component that is not a JTextField is
	 * logged and also yields null.
	 */
	public JTextField getEditorTextField () {
		if (isEditable()) {
			ComboBoxEditor editor = comboBox.getEditor();
			Component comp = editor.getEditorComponent();
			if (comp instanceof JTextField)
				return (JTextField)comp;
				
			Print.printStackTrace("Editor component is not a JTextField");
		}
		
		return null;
	}
	
	/**
	 * getText trims in every branch, so whitespace-only text counts as missing.
	 */
	protected boolean hasRequiredValue() {
		String text = getText();
		return text != null && !text.equals("");
	}

	/**
	 * The checks run in order: the remembered selection while disabled-cleared, then the trimmed
	 * editor text when editable, then the trimmed display text of the live selection.
	 */
	public String getText() {
		if (clearWhenDisabled && !isEnabled()) {
			return _selectionText (lastEnabledSelection);
		} else if (isEditable()) {
			JTextField tf = getEditorTextField();
			String text = (tf != null) ? tf.getText() : NULL_VALUE;
			return text.trim();
		} else
			return _selectionText (comboBox.getSelectedItem());
	}
	
	/**
	 * In an editable box the string is selected even if it is not in the list. In a non-editable
	 * box, JComboBox leaves the selection unchanged when the string is not in the list.
	 */
	public void setText(String text) {
		if (clearWhenDisabled && !isEnabled()) {
			lastEnabledSelection = text;
			_setSelectedIndex(-1);
		} else if (isEditable())
			_setSelectedItem(text);
		else if (text == null)
			_setSelectedIndex(-1);
		else
			_setSelectedItem(text);
	}
	
	public void setIntValue(int val) {
		setText(String.valueOf(val));
	}
	
	/**
	 * Tries to parse the whole text first. If that fails, it parses the leading digits, with an
	 * optional minus sign. "42px" gives 42 and "-7.5" gives -7, while "", "-" and "abc" give
	 * defaultValue.
	 */
	public int getIntValue(int defaultValue) {
		String num = getText();
		try {
			return Integer.parseInt(getText());
		} catch (NumberFormatException nfe) {
			if (num.equals(""))
				return defaultValue;
			// Extract the leading digits (with an optional minus sign)
			int len = num.length();
			int p = (num.charAt(0)=='-') ? 1 : 0;
			while (p<len && Character.isDigit(num.charAt(p)))
				p++;						
			try {
				return Integer.parseInt(num.substring(0, p));
			} catch (NumberFormatException nfe1) {
			}
		}
		return defaultValue;
	}
	
	public void addItemListener (ItemListener listener) {
		comboBox.addItemListener(listener);
	}

	public void removeItemListener(ItemListener listener) {
		comboBox.removeItemListener(listener);
	}
	
	/**
	 * The inner box is enabled only when this component is enabled and not read-only.
	 */
	public void setReadOnly(boolean state) {
		comboBox.setEnabled(isEnabled() ? !state : false);
		super.setReadOnly(state);
	}

	protected void _setReadOnly(boolean state) {
		super.setReadOnly(state);
	}

	/**
	 * These clearWhenDisabled steps run before either setEnabled below, so isEnabled still reports
	 * the old state. On disabling, getText and getSelectedItem therefore read the live selection,
	 * not lastEnabledSelection. An existing remembered value is kept. Enabling restores the
	 * remembered value and then forgets it.
	 */
	public void setEnabled(boolean state) {
		boolean oldState = isEnabled();

		if (clearWhenDisabled) {		
			if (!state && oldState) {
				// Disabling a previously enabled component.  Remember last selection.
				if (lastEnabledSelection == null)
					lastEnabledSelection = isEditable() ? getText() : getSelectedItem();
				// Now clear the selection
				_setSelectedIndex(-1);
			} else if (state && !oldState && lastEnabledSelection != null) {
				_setSelectedItem(lastEnabledSelection);
				lastEnabledSelection = null;
			}
		}
		// The inner box stays disabled while read-only, even when this component is enabled.
		comboBox.setEnabled (state && !isReadOnly());
		super.setEnabled(state);
	}
	
	protected void _setEnabled(boolean state) {
		super.setEnabled(state);
	}
	
	/**
	 * A child is enabled only if _canEnableChild agrees; disabling always succeeds.
	 */
	protected void setChildEnabled(Component child, boolean state) {
		child.setEnabled(state ? _canEnableChild(child) : false);
	}
	
	/**
	 * A child is allowed when nothing is registered or when it has no registered item. Otherwise
	 * it needs the current selection to equal its item, and a null selection always blocks it.
	 */
	protected boolean _canEnableChild (Component comp) {
		if (selectionEnabler == null) return true;	// Nothing has been initialized
		
		Object val = selectionEnabler.get(comp);
		if (val == null) return true;	// Not restricted to a selection
		
		Object selItem = getSelectedItem();
		if (selItem == null) return false;
		
		return val.equals(selItem);
	}
	
	public void addSelectionEnabledComponent(Component comp, Object selItem) {
		_addSelectionEnabledObject(comp, selItem);
	}
	
	public void addSelectionEnabledAction(ActionListener action, Object selItem) {
		_addSelectionEnabledObject(new SelectableAction(action), selItem);
	}

	/**
	 * A null item or LAST_ADDED_ITEM resolves to lastAddedItem. Registering the same component
	 * again replaces its item, but each addSelectionEnabledAction call wraps the listener in a new
	 * key. The initial state is set without running the action.
	 */
	protected void _addSelectionEnabledObject(Object selObj, Object selItem) {
		if (selectionEnabler == null)
			selectionEnabler = new Hashtable();
		
		Object item = ((selItem == null) || selItem.equals(LAST_ADDED_ITEM))
			? lastAddedItem : selItem;
		if (item != null) {
			selectionEnabler.put(selObj, item);
			if (selObj instanceof Component)
				((Component)selObj).setEnabled (isSelectedItem(item));
			else if (selObj instanceof SelectableAction) 
				((SelectableAction)selObj).setEnabled (isSelectedItem(item), false);
			else if (selObj instanceof ActionListener) 
				;	// Don't do anything at the moment...
		} else
			Print.printStackTrace("Attempting to add 'null' item");
	}

	/**
	 * Runs after each programmatic selection and on each SELECTED item event. A component is
	 * enabled only when its item equals the selection. A SelectableAction runs only when it
	 * switches to enabled, and a plain ActionListener key runs whenever its item matches.
	 */
	protected void _enableComponentsForSelection () {
		if (selectionEnabler != null) {
			Object selItem = getSelectedItem();
			Enumeration keys = selectionEnabler.keys();
			while (keys.hasMoreElements()) {
				Object c = keys.nextElement();
				boolean enable = selectionEnabler.get(c).equals(selItem);
				if (c instanceof Component)
					((Component)c).setEnabled(enable);
				else if (c instanceof SelectableAction)
					((SelectableAction)c).setEnabled(enable, true);
				else if (c instanceof ActionListener) {
					// Only invoke 'selected' actions...
					if (enable)
						UIActionDispatcher.invoke((ActionListener)c);
				}
			}
		}
	}
	
	/**
	 * Returns all <code>Component</code>s that will be enabled when 
	 * the specified <code>Object</code> appears as a selected item.
	 **/	
 public Vector getSelectionEnabledComponents(Object item)
	{
		// Only Component keys are returned; actions registered for the same item are left out.
		Vector v = new Vector();
		
		if (selectionEnabler != null) {
			Enumeration keys = selectionEnabler.keys();
			while (keys.hasMoreElements()) {
				Object c = keys.nextElement();
				if ((c instanceof Component) && selectionEnabler.get(c).equals(item))
						v.add(c);
			 }
		 }
		
		return v;
	 }
	
	/**
	 * JSeparator counts as an action item, so the separator marks the start of the action block
	 * and can never be selected.
	 */
	public static boolean isActionItem (Object item) {
		return (item instanceof ActionItem)
			|| (item instanceof UIActionDispatcher)
			|| (item instanceof JSeparator);
	}
	
	public String toString() {
		return comboBox.toString();
	}
	
	/**
	 * A named action row: toString supplies the text shown in the list, and invokeLater is what
	 * runs when the row is chosen.
	 */
	private static class ActionItem {
		private String title = null;
		private ActionListener action = null;
		
		public ActionItem (String title, ActionListener action) {
			this.title = title;
			this.action = action;
		}
		
		public void invokeLater () {
			if (action instanceof UIActionDispatcher)
				((UIActionDispatcher)action).invokeLater();
			else if (action != null)
				UIActionDispatcher.invokeLater(action);
		}
	
		/**
		 * The title comes first, then a dispatcher's own string, then a fixed placeholder.
		 */
		public String toString() {
			if (title != null)
				return title;
			if (action instanceof UIActionDispatcher)
				return action.toString();
			return "<action>";
		}
	}

	/**
	 * Wraps a listener with an enabled flag. setEnabled runs the action only on a change from
	 * disabled to enabled with invoke true; since the flag starts true, the first real enable has
	 * to follow a disable.
	 */
	private class SelectableAction {
		private ActionListener action = null;
		private boolean isEnabled = true;
		
		public SelectableAction (ActionListener action) {
			this.action = action;
		}
		
		public boolean isEnabled () { return isEnabled; }
		public void setEnabled (boolean enable, boolean invoke) {
			if (isEnabled != enable) {
				isEnabled = enable;
				if (isEnabled && invoke)
					UIActionDispatcher.invoke(action);
			}
		}
	}
	
	// Metal UI that creates popups able to show "wide" lists
	private static class PrivateComboBoxUI extends MetalComboBoxUI {
		/**
		 * Static factory that updateUI calls to install this UI.
		 */
		public static ComponentUI createUI (JComponent c) {
			return new PrivateComboBoxUI();
		}
		
		/**
		 * The popup constructor casts the box to PrivateComboBox; updateUI only installs this UI
		 * from PrivateComboBox, so the cast holds.
		 */
		protected ComboPopup createPopup() {
			BasicComboPopup pu = new PrivateComboPopup (this.comboBox);
			pu.getAccessibleContext().setAccessibleParent( this.comboBox );
			return pu;
		}

		public void setPopupVisible(JComboBox c, boolean v) {
			super.setPopupVisible(c, v);
		}
		
		private class PrivateComboPopup extends MetalComboBoxUI.MetalComboPopup {
			private PrivateComboBox pcb = null;
			
			public PrivateComboPopup (JComboBox combo) {
				super (combo);
				pcb = (PrivateComboBox)combo;
			}
			
			protected JList createList() {
				JList jl = super.createList();
				return jl;
			}
			
			/**
			 * While super.show runs, the counter makes PrivateComboBox.getSize report the widened
			 * width, so size queries made as the popup lays itself out see it. The finally block
			 * decrements the counter even if showing fails.
			 */
			public void show() {
				if (pcb.getShowWidePopups()) {
					try {
						pcb._showingPopup(true);
						super.show();
					} finally {
						pcb._showingPopup(false);
					}
				} else
					super.show();
			}
		}
		
		/**
		 * A popup variant whose createList builds a plain JList with localized accessible texts.
		 * Its show only asks for the box's screen location, and hide does nothing.
		 */
		private class CustomComboPopup extends MetalComboBoxUI.MetalComboPopup {
			private PrivateComboBox pcb = null;
			
			public CustomComboPopup (JComboBox combo) {
				super (combo);
				pcb = (PrivateComboBox)combo;
			}
			
			public KeyListener getKeyListener() {
				return super.getKeyListener();
			}
			
			public JList getList() {
				return super.getList();
			}
			
			protected JList createList() {
				JList jl = new JList();
				
				// COMBOBOX LIST AccessibleContext
				jl.getAccessibleContext().setAccessibleName( localStrings.getLocalString( "ui.uititledcombobox.list_name", "List" ) );
				jl.getAccessibleContext().setAccessibleDescription( localStrings.getLocalString( "ui.uititledcombobox.list_desc", "This is a list of items" ) );
				return jl;
			}
			
			public MouseListener getMouseListener() {
				return super.getMouseListener();
			}
			
			public MouseMotionListener getMouseMotionListener() {
				return super.getMouseMotionListener();
			}
			
			public boolean isVisible () {
				return super.isVisible();
			}
		 
		 	public void show() {
		 		pcb.getLocationOnScreen();
		 	}
			
			public void hide() {
			}
			
			public void uninstallingUI () {
				super.uninstallingUI();
			}
		}
	}

	/**
	 * Combo box supporting wide popups, action items and selection-enabled components.
	 **/
 public class PrivateComboBox extends JComboBox implements ItemListener
 {
	
	/**
	 * Captured in the constructor and restored whenever the box is re-enabled.
	 */
	private Color savedBackground = null;
	/**
	 * Captured on the first setEnabled call made while the box is editable.
	 */
	private Color savedEditorBackground = null;
	
	/**
	 * Starts from SHOW_WIDE_POPUPS; updateUI reads it, so changes go through setShowWidePopups.
	 */
	private boolean showWidePopups = SHOW_WIDE_POPUPS;
	/**
	 * A counter rather than a flag, so nested popup shows unwind correctly.
	 */
	private int showingPopup = 0;
	/**
	 * True only during actionPerformed for an event with ID 0.
	 */
	private boolean isFocusLostAction = false;

	// This class assumes that a standard 'MetalComboBoxUI' support is available
	public PrivateComboBox() {
		super();
		// The super constructor ran updateUI before showWidePopups was initialized
		if (showWidePopups)
			updateUI();
		
		getAccessibleContext().setAccessibleName( CBOX_NAME );
    	getAccessibleContext().setAccessibleDescription( CBOX_DESC );

		// Runs once for all instances. It sets the UIManager disabled foreground to the shared
		// disabled text color, which affects combo boxes created afterwards.
		if (!didResetComboBoxColors) {
			// Use the shared disabled text color for combo boxes
			Color c = UIManager.getColor("ComboBox.disabledForeground");
			if (!c.equals(UITitledBox.DisabledTextColor))
				UIManager.put("ComboBox.disabledForeground", UITitledBox.DisabledTextColor);
			didResetComboBoxColors = true;
		}
		
		savedBackground = getBackground();
		// The box listens to itself, so each selection made by the user refreshes the
		// selection-enabled components.
		addItemListener(this);
		setRenderer(new PopupListCellRenderer());
	}

	public boolean getShowWidePopups() { return showWidePopups; }
	public void setShowWidePopups(boolean state) {
		showWidePopups = state;
		updateUI();
	}
	
	private void _showingPopup (boolean state) {
		if (state)
			showingPopup++;
		else
			showingPopup--;
	}
	
	/**
	 * Under Metal, the wide-popup UI is installed; any other look and feel, or wide popups turned
	 * off, gets the standard UI.
	 */
	public void updateUI() {
		if (getShowWidePopups()) {
			if (isMetalLookAndFeel()) {
				setUI (PrivateComboBoxUI.createUI(this));
			} else {
				Print.dprintln ("Not MetalLookAndFeel: initializing with standard L&F");
				super.updateUI();
			}
		} else
			super.updateUI();
	}

	/**
	 * While a popup is showing, this reports the larger of the actual width and the widest row;
	 * otherwise it reports the real size.
	 */
	public Dimension getSize() {
		if (showingPopup > 0) {
			// Widen the reported size while the popup is being shown
			Dimension d = new Dimension( super.getSize() );
			d.width = Math.max( d.width, getPreferredPopupWidth() );
			return d;

		} else
			return super.getSize();
	}
	
	public void setEditable (boolean state) {
		super.setEditable(state);
	}
	
	/**
	 * The box background, and an editable box's text editor background, switch to
	 * DisabledBackgroundColor and back to the saved colors.
	 */
	public void setEnabled(boolean state) {
		super.setEnabled(state);
		super.setBackground (state ? savedBackground : DisabledBackgroundColor);
		if (isEditable() && (getEditor() != null)) {
			Component c = getEditor().getEditorComponent();
			if (c instanceof JTextComponent) {
				JTextComponent tc = (JTextComponent)c;
				if (savedEditorBackground == null)
					savedEditorBackground = tc.getBackground();
				tc.setBackground (state ? savedEditorBackground : DisabledBackgroundColor);
			}
		}
	}
	
	/**
	 * Deselection events are ignored; only the new selection triggers the enabling pass.
	 */
	public void itemStateChanged (ItemEvent ie) {
		if (ie.getStateChange() == ItemEvent.SELECTED)
			_enableComponentsForSelection();
	}
	
	/**
	 * Renders each row with the popup list's renderer, unselected and unfocused, and keeps the
	 * widest preferred width. An empty model gives 0; a missing popup list gives -1, which
	 * getSize's max then ignores.
	 */
	public int getPreferredPopupWidth () {
		JList list = getJList();
		if (list != null) {
			ListCellRenderer rend = list.getCellRenderer();
			ListModel model = getModel();
			int rows = getModel().getSize();
			int width = 0;
			for (int r=0; r<rows; r++) {
  				Object item = model.getElementAt(r);
                Component c = rend.getListCellRendererComponent(list, item, r,false, false);
                width = Math.max(width, c.getPreferredSize().width);
			}

			return width;
		} else
			return -1;
	}
	
	private JList getJList() {
		// The basic combo box UI exposes its popup as accessible child 0; any other child type
		// gives null.
		Accessible a = getUI().getAccessibleChild(this, 0);
		return (a instanceof ComboPopup) ? ((ComboPopup)a).getList() : null;
	}
	
	/**
	 * Forwards to the outer component so that reasons set from the inner box reach it.
	 */
	public void setUpdateReason(String reason) {
		UITitledComboBox.this.setUpdateReason(reason);
	}
	
	protected void fireActionEvent() {
		super.fireActionEvent();
	}
	
	public void actionPerformed (ActionEvent e) {
		// An event id of 0 marks a focus-lost action
		isFocusLostAction = (e.getID() == 0);
		super.actionPerformed (e);
		// The flag is reset right after super returns, so it reads true only for listeners that
		// run during that call.
		isFocusLostAction = false;
	}
	
	public boolean isFocusLostAction() {
		return isFocusLostAction;
	}

	/**
	 * Compares the model's selected item by equals, treating a null selection as NULL_VALUE so
	 * that it matches a blank row. For example, ["", sep, A] with a null selection returns 0. Null
	 * elements found during the scan are replaced on the fly.
	 */
	public int getSelectedIndex() {
		ComboBoxModel model = getModel();
		Object sel = model.getSelectedItem();
		if (sel == null)
			sel = NULL_VALUE;

		int size = model.getSize();
		for (int i=0; i<size; i++) {
			Object obj = model.getElementAt(i);
			if (obj == null)
				obj = _replaceNullIndex(i);
			if (obj.equals(sel))
				return i;
		}
		return -1;
	}
	
	/**
	 * Choosing an action-item row queues its action and leaves the selection unchanged; the
	 * separator matches neither type, so choosing it does nothing.
	 */
	public void setSelectedIndex (int ndx) {
		if (ndx < 0)
			super.setSelectedIndex(-1);
		else {
			Object obj = getItemAt(ndx);
			if (UITitledComboBox.isActionItem(obj)) {
				if (obj instanceof ActionItem)
					((ActionItem)obj).invokeLater();
				else if (obj instanceof UIActionDispatcher)
					((UIActionDispatcher)obj).invokeLater();
			} else
				super.setSelectedIndex(ndx);
		}
	}
	
	/**
	 * Action items, including the separator, are silently refused, so the current selection stays.
	 */
	public void setSelectedItem (Object item) {
		if (!UITitledComboBox.isActionItem(item))
			super.setSelectedItem(item);
	}

	/**
	 * Returns NULL_VALUE whether or not the model could be fixed, so the caller always compares a
	 * blank.
	 */
	private Object _replaceNullIndex (int i) {
		ComboBoxModel model = getModel();
		if (model instanceof MutableComboBoxModel) {
			Print.dprintStackTrace("Replacing 'null' element found at index " + i);
			((MutableComboBoxModel)model).removeElementAt(i);
			((MutableComboBoxModel)model).insertElementAt(NULL_VALUE, i);
		} else
			Print.dprintStackTrace("'null' element found at index " + i);
		return NULL_VALUE;
	}

	/**
	 * Separators render as themselves. An index of -1 means the closed display area, where long
	 * text is right-aligned to fit the width left of the arrow.
	 */
	public class PopupListCellRenderer extends DefaultListCellRenderer
	{
		public Component getListCellRendererComponent (JList list, Object v, int ndx, boolean sel, boolean focus) {
			if (v instanceof JSeparator)
				return (Component)v;
				
			if (v instanceof Class) {
				Component c = super.getListCellRendererComponent(list, ((Class)v).getName(), ndx, sel, focus);
				if ((c instanceof JLabel) && (ndx == -1))
					((JLabel)c).setText (StringTools.rightAlignLongText(((Class)v).getName(),
						getFontMetrics(getFont()), comboBoxWidthMinusArrow()));
				return c;
			} else if (v instanceof Descriptor) {
				Descriptor d = (Descriptor)v;
	
				// Show the module name along with the descriptor name
				String dname = DescriptorTools.getDisplayName(d);
				
				Descriptor m = DescriptorTools.getModuleDescriptor(d);
				String mname = DescriptorTools.getDisplayName(m);
				// The module name is added when a module descriptor exists and is a different
				// object. For example, "Foo" in module "app" shows as "Foo (app)".
				String n = ((m != null) && !m.equals("")&& (m != d))
					? (dname + " (" + mname + ")") : dname;

				// A blank name falls back to the simple class name in angle brackets; a class
				// a.b.C shows "<C>".
				if (n.equals("")) {
					String cn = d.getClass().getName();
					int p = cn.lastIndexOf(".");
					if (p >= 0)
						cn = cn.substring(p+1);
					 n = "<" + cn + ">";
				}
				
				Component c = super.getListCellRendererComponent(list, n, ndx, sel, focus);
				if (c instanceof JLabel) {
					((JLabel)c).setIcon(UIIcons.getIconFor(d, false));
					if (ndx == -1)
						((JLabel)c).setText (StringTools.rightAlignLongText(n,
							getFontMetrics(getFont()), comboBoxWidthMinusArrow()));
				}
				return c;
			} else {
				Component c = super.getListCellRendererComponent(list, v, ndx, sel, focus);
				if ((c instanceof JLabel) && (ndx == -1)) {
					String str = (v == null) ? NULL_VALUE : v.toString();
					((JLabel)c).setText(StringTools.rightAlignLongText(str,
						getFontMetrics(getFont()), comboBoxWidthMinusArrow()));
				}
				// Action-item rows are drawn in the configured action-item color.
				if (UITitledComboBox.isActionItem(v))
					c.setForeground (UIConfig.getConfigColor("ui.ComboBox.actionItemCellColor"));
				return c;
			}
		}

		/**
		 * Subtracts a fixed 24 pixels from the box's current width; a box narrower than that gives
		 * a negative value.
		 */
		public int comboBoxWidthMinusArrow() {
			return PrivateComboBox.this.getWidth() - 24;
		}
	}
}

}
