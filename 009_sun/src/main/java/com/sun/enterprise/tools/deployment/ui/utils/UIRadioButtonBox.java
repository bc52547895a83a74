package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.ItemSelectable;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicRadioButtonUI;

public class UIRadioButtonBox extends UITitledComboBox {

    private static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(UIRadioButtonBox.class);


    static {
        BUTTON_NAME = localStrings.getLocalString(
            "ui.uiradiobuttonbox.about_pane_name",
            "Radio Button");

        BUTTON_DESC = localStrings.getLocalString(
            "ui.uiradiobuttonbox.about_pane_desc",
            "This is a radio button to help you choose an option");
    }

    protected static String BUTTON_NAME, BUTTON_DESC;


    // When true, the keys 'up' and 'down' will change the selected radio button
    // This is enabled by default
    private static final boolean ENABLE_KEY_SELECTION = true;

    private PrivateButtonGroup buttonGroup = null;

    // Create a new radion button box
    //
    // @param title Name to display surrounding this box, or null for no title
    // @param showBorder true = display border, false = don't display border
    // @param isRadioButton whether to use radioButtons or ComboBox
    public UIRadioButtonBox(String title, boolean showBorder, 
    boolean isRadioButton) {
        // The superclass's third argument is the inverse flag, so true here means radio buttons,
        // and usingComboBox ends up as !isRadioButton.
        super(title, showBorder, !isRadioButton);

        // The flag is a compile-time constant, so this block is always taken.
        if (ENABLE_KEY_SELECTION) {
            // Add our enhanced keyboard selection actions
            UIActionDispatcher.addKeyAction(
                this, KeyEvent.VK_DOWN, new AbstractAction() {
                    public void actionPerformed(ActionEvent ae) {
                        moveSelectedIndex(true);
                    }
                }
            );

            UIActionDispatcher.addKeyAction(
                this, KeyEvent.VK_UP, new AbstractAction() {
                    public void actionPerformed(ActionEvent ae) {
                        moveSelectedIndex(false);
                    }
                }
            );
        }

    }


    // Create a new radio button box
    //
    // @param title Name to display surrounding this box, or null for no title
    // @param showBorder true = display border, false = don't display border
    public UIRadioButtonBox(String title, boolean showBorder) {
        this(title, showBorder, true);
    }


    // Create a new radio button box with a border
    //
    // @param title Name to display surrounding this box, or null for no title
    public UIRadioButtonBox(String title) {
        this(title, true, true);
    }

    // Create a bordered radio button box
    public UIRadioButtonBox() {
        this(null, true, true);
    }


    // Get the preference for using radio buttons, rather than combo boxes
    //
    // @return true = prefers radio button behavior, false = otherwise
    public static boolean getPrefersRadioButtons() {
        // Boolean.getBoolean reads a system property and is true only when its value equals
        // "true", ignoring case. It is false when the property is unset.
        return Boolean.getBoolean("deploytool.preferRadioButtons");
    }


    // Add the specified item to the button group as a radio button.
    // The specified item may be either a 'String' or a 'RadioButton'.
    //
    // @param obj Item to add
    private void addButton(Object obj) {
        AbstractButton btn = null;
        String key = null;

        if (obj instanceof AbstractButton) {
            btn = (AbstractButton) obj;
            // A supplied button is keyed by its current text. Renaming it later will break lookups
            // by name.
            key = btn.getText();
        } else if (obj instanceof String) {
            key = (String) obj;
            btn = createRadioButton(key);
        } else {
            Print.printStackTrace("Unsupported type : " +
                UIUtils.debugClassName(obj));
        }

        radioButtonGroup().addButton(key, btn);
        lastAddedItem = key;
        addWithGBConstraints(btn);

    }

    
    // Add a list of items to the button group. The list may contain
    // either 'Strings' or 'RadioButtons'.
    //
    // @param list List of buttons to add
    private void addButtonList(Set list) {

        Iterator itr = list.iterator();
        while (itr.hasNext()) {
            addButton(itr.next());
        }
    }


    // Add a list of items to the button group. The list may contain
    // either 'Strings' or 'RadioButtons'.
    //
    // @param list List of buttons to add
    private void addButtonList(Object[] list) {
        for (int i = 0; i < list.length; i++) {
            addButton(list[i]);
        }
    }


    // Add a list of items to the button group. The list may contain
    // either 'Strings' or 'RadioButtons'.
    //
    // @param list List of buttons to add
    private void addButtonList(Vector list) {
        Enumeration e = list.elements();
        while (e.hasMoreElements()) {
            addButton(e.nextElement());
        }
    }


    // Get the button group being used with this box
    //
    // @return PrivateButtonGroup associated with this radio button box
    private PrivateButtonGroup radioButtonGroup() {
        // The group is created lazily on first use, so combo-box mode never creates one.
        if (buttonGroup == null) {
            buttonGroup = new PrivateButtonGroup();
        }
        return buttonGroup;
    }


    // Associates the specified 'Component' with the given 'item' so that
    // it is enabled when the 'item' is selected. A 'RadioButton' item is
    // looked up by its text.
    //
    // @param comp  Swing component associated with 'item'
    // @param item  Item which when selected enables 'comp'
    public void addSelectionEnabledComponent(Component comp, Object item) {
        if (item instanceof AbstractButton) {
            item = ((AbstractButton) item).getText();
        }
        super.addSelectionEnabledComponent(comp, item);
    }


    // Adds a listener for a specified item.
    // The listener is notified when the specified 'item' is selected.
    // A 'RadioButton' item is looked up by its text.
    //
    // @param listener ActionListener to be notified about changes to 'item'
    // @param item Item which when selected, notifies 'listener'
    public void addSelectionEnabledAction(
        ActionListener listener, Object item) {

        if (item instanceof AbstractButton) {
            item = ((AbstractButton) item).getText();
        }

        super.addSelectionEnabledAction(listener, item);
    }


    // Returns the list of associated 'components' for the specified
    // 'item'. Note, if the specified 'item' is a 'RadioButton', then
    // the method searches for the 'Component' using the resulting
    // string obtained via a call to 'RadioButton.getText()'.
    //
    // @param item The item whose associated enabled components should be
    // returned.
    public Vector getSelectionEnabledComponents(Object item) {

        if (item instanceof AbstractButton) {
            item = ((AbstractButton) item).getText();
        }
        return super.getSelectionEnabledComponents(item);
    }


    // Set the state of the specified button being disabled
    //
    // @param item RadioButton representing the specified item
    // @param state true = enable button, false = disable button
    public void setItemEnabled(Object item, boolean state) {
        // Do nothing for combo box
        if (!usingComboBox && item != null) {
            // Buttons are looked up by text, so a non-button item is keyed by its toString value.
            String itemStr = (item instanceof AbstractButton)
                ? ((AbstractButton) item).getText() : item.toString();
            radioButtonGroup().setButtonEnabled(itemStr, state);
        }
    }


    // Get the state of the specified button being disabled
    //
    // @param item RadioButton representing the specified item
    // @return true = enabled, false = disabled
    public boolean isItemEnabled(Object item) {
        if (usingComboBox) {
            // Do nothing for combo box
            return true;
        } else if (item != null) {
            String itemStr = (item instanceof AbstractButton)
                ? ((AbstractButton) item).getText() : item.toString();
            return radioButtonGroup().isButtonEnabled(itemStr);
        } else {
            return false;
        }
    }


    // Set the visibility of the specified button
    //
    // @param item RadioButton representing the specified item
    // @param state true = make the button visible, false = hide
    public void setItemVisible(Object item, boolean state) {
        // Do nothing for combo box
        if (!usingComboBox) {
            if (item != null) {
                // Unlike enable lookups, non-String, non-button items are not converted, so they
                // match nothing.
                radioButtonGroup().setButtonVisible(item, state);
            }
        }
    }


    // Whether to display the elements of the list in reverse order
    //
    // @param state true = display in reverse order, false = normal order
    public void setReverseOrdering(boolean state) {
        if (state) {
            Print.printStackTrace("Method not supported");
        } else {
            Print.dprintStackTrace("Method not supported");
        }
    }


    // Whether to display the elements of the list in reverse order
    //
    // @return true = displayed in reverse order, false = normal order
    public boolean isReverseOrdering() {
        return false;
    }


    // Get underlying combo box being used.
    // When radio buttons are used this will return <code>null</code>
    //
    // @return Underlying combo box, or <code>null</code>
    public JComboBox getComboBox() {
        // Radio mode hides the inherited combo box by returning null. Callers must check
        // usingComboBox or handle null.
        return (usingComboBox ? super.getComboBox() : null);
    }


    // The the underlying component being editable
    //
    // @return true = is editable, false = is not editable
    public boolean isEditable() {
        // Not supported
        return false;
    }


    // Set the underlying component being editable
    //
    // @param state true = display editable, false = not editable
    public void setEditable(boolean state) {
        if (state) {
            Print.printStackTrace("Method not supported");
        } else {
            Print.dprintStackTrace("Method not supported");
        }
    }


    // Check whether the underlying component contains the specified item
    //
    // @param item Item to look for
    // @return true = contains item, false = does not
    public boolean containsItem(Object item) {
        if (usingComboBox) {
            return super.containsItem(item);
        } else {
            // The table is keyed by text, so only a String key can match here. Passing a button
            // object finds nothing.
            return radioButtonGroup().containsButton(item);
        }
    }


    // Add the specified item to the underlying component
    // The specified item may be either a 'String' or a 'RadioButton'
    //
    // @param item Item to add
    public void addItem(Object item) {
        if (usingComboBox) {
            super.addItem(item);
        } else {
            addButton(item);
        }
    }


    // Add the specified button with the specified char as its mnemonic
    public void addItem(AbstractButton button, char mnemonic) {
        button.setMnemonic(mnemonic);
        addItem(button);
    }


    // Get the model in use by the underlying component
    //
    // @return Model associated with underlying component
    public ComboBoxModel getModel() {
        // Returns null in radio mode, since no combo model backs the buttons.
        return (usingComboBox ? super.getModel() : null);
    }


    // Set the model used by the underlying component
    // The model specified may be either containing 'Strings' or 'RadioButtons'
    //
    // @param model Model for underlying component
    public void setModel(ComboBoxModel model) {
        if (usingComboBox) {
            super.setModel(model);
        } else {
            // Add all the items from the model.
            // Use list[] instead of iterator to prevent concurrent modification
            Object[] list = new Object[model.getSize()];
            for (int i = 0; i < list.length; i++) {
                list[i] = model.getElementAt(i);
            }
            // In radio mode, setModel only appends. Existing buttons are not removed.
            addButtonList(list);
        }
    }


    // Set the model used by the underlying component
    // The model specified may be either containing 'Strings' or 'RadioButtons'
    //
    // @param model Model for underlying component
    public void setModel(DefaultComboBoxModel model) {
        setModel((ComboBoxModel) model);
    }


    // Set the items used by the underlying component
    // The items specified may be either a 'String' or a 'RadioButton'
    //
    // @param item Set of items to display in underlying component
    public void setModel(Object items[]) {
        if (usingComboBox) {
            super.setModel(items);
        } else {
            addButtonList(items);
        }
    }


    // Set the items used by the underlying component
    // The items specified may be either a 'String' or a 'RadioButton'
    //
    // @param item Set of items to display in underlying component
    public void setModel(Vector items) {
        if (usingComboBox) {
            super.setModel(items);
        } else {
            addButtonList(items);
        }
    }


    // Set the items used by the underlying component
    // The items specified may be either a 'String' or a 'RadioButton'
    //
    // @param item Set of items to display in underlying component
    public void setModel(Set items) {
        if (usingComboBox) {
            super.setModel(items);
        } else {
            addButtonList(items);
        }
    }


    // Set the selected item in the underlying component
    // <p>The <code>item</code> argument is an 'actual' item rather than
    // a text string.
    //
    // @param item Item to select
    public void setSelectedItem(Object item) {
        if (usingComboBox) {
            super.setSelectedItem(item);
        } else if (clearWhenDisabled) {
            // We are going to be clearing out any selected value when
            // disabled. Remember the entered selection if disabled.
            if (!isEnabled()) {
                // While disabled with clearing on, the request is only stored. It is applied when
                // setEnabled(true) restores lastEnabledSelection.
                lastEnabledSelection = item;
            } else {
                _setSelectedItem(item);
            }
        } else {
            _setSelectedItem(item);
        }
    }


    // Helper routine to select the given item in the button group
    private void _setSelectedItem(Object item) {
        radioButtonGroup().setSelectedButton(item);
        _enableComponentsForSelection();
    }


    // Get the selection item from the underlying component
    // <p>The item returned is the actual item rather than a text string
    //
    // @return Selected item
    public Object getSelectedItem() {
        if (usingComboBox) {
            return super.getSelectedItem();
        } else {
            // In radio mode the selected item is the button's text, not the button. It is null
            // when nothing is selected.
            return radioButtonGroup().getSelectedText();
        }
    }


    // Set the index of the selected item from the underlying component
    //
    // @param index Index of selected item
    public void setSelectedIndex(int index) {
        if (usingComboBox) {
            super.setSelectedIndex(index);
        } else if (clearWhenDisabled) {
            // We are going to be clearing out any selected value when
            // disabled. Remember the entered selection if disabled.
            if (!isEnabled()) {
                // Stores the button object, not its text. setSelectedButton accepts either and
                // looks it up by text.
                lastEnabledSelection =
                radioButtonGroup().getButtonAt(index);
            } else {
                _setSelectedIndex(index);
            }
        } else {
            _setSelectedIndex(index);
        }
    }


    // Helper routine to select the given index in the button group
    private void _setSelectedIndex(int index) {
        radioButtonGroup().setSelectedIndex(index);
        _enableComponentsForSelection();
    }


    // Get the selected index from the underlying component
    //
    // @return Index of selected item
    public int getSelectedIndex() {
        return (usingComboBox ? super.getSelectedIndex()
                : radioButtonGroup().getSelectedIndex() );
    }


    // Moves the selected index up or down one. Simulates a key event
    //
    // @param down if true, move down. Otherwise, move up
    public void moveSelectedIndex(boolean down) {
        if (usingComboBox) {
            Print.dprintln("Not supported");
        } else {
            // Arrow-key navigation is only meaningful for radio buttons.
            radioButtonGroup().moveSelectedIndex(down);
        }
    }


    // Get the selected objects from the underlying component
    //
    // @return Selected object(s) - for radio buttons always a single
    // element, which is null if nothing is selected
    public Object[] getSelectedObjects() {
        if (usingComboBox) {
            return super.getSelectedObjects();
        } else {
            // Radio mode always returns a one-element array, whose element is null when nothing is
            // selected.
            return new Object[] { getSelectedItem() };
        }
    }


    // Set the state of the underlying component as disabled.
    //
    // @param state true=enable the underlying component
    public void setEnabled(boolean state) {
        if (usingComboBox) {
            super.setEnabled(state);
        } else {
            // The group's flags change first, so buttons are re-enabled before any saved selection
            // is restored below.
            radioButtonGroup().setEnabled(state);
            super._setEnabled(state);

            // Clear selection if disabled.
            if (clearWhenDisabled) {
                // This is the first call to disable me, so save off
                // the last selection
                if (!isEnabled() && lastEnabledSelection == null) {
                    lastEnabledSelection = getSelectedItem();
                    // Index -1 selects the hidden placeholder, which visually clears the radio
                    // buttons.
                    _setSelectedIndex(-1);

                } else if (isEnabled() && lastEnabledSelection != null) {
                    _setSelectedItem(lastEnabledSelection);
                    lastEnabledSelection = null;
                }

            }
        }
    }


    // Set the underlying component as read only
    //
    // @param state true = underlying component is read only
    public void setReadOnly(boolean state) {
        if (usingComboBox) {
            super.setReadOnly(state);
        } else {
            radioButtonGroup().setReadOnly(state);
            super._setReadOnly(state);
        }
    }


    // Adds an 'ItemListener' to the underlying component being used
    //
    // @param listener Listener to add to underlying component
    public void addItemListener(ItemListener listener) {
        if (usingComboBox) {
            super.addItemListener(listener);
        } else {
            // Need to add listener for when the selected itemchanges.
            radioButtonGroup().addItemListener(listener);
        }
    }


    // Removes an 'ItemListener' from the underlying component being used
    //
    // @param listener Listener to remove from underlying component
    public void removeItemListener(ItemListener listener) {
        if (usingComboBox) {
            super.removeItemListener(listener);
        } else {
            radioButtonGroup().removeItemListener(listener);
        }
    }


    // Create a 'RadioButton' with the specified name as the label
    //
    // @param name Name for the radio button
    // @return New radio button
    public static JRadioButton createRadioButton(String name) {
        PrivateRadioButton rb = new PrivateRadioButton();
        // A mnemonic of 0 is passed for buttons created without one.
        UIButton.setButtonText(rb, name, 0);
        return rb;
    }


    // Create a 'RadioButton' with the specified name as the
    // label and the specified char as the mnemonic
    //
    // @param name Name for the radio button
    // @param mnemonic Character used as the mnemonic
    // @return New radio button
    public static JRadioButton createRadioButton(String name,
    char mnemonic) {
        PrivateRadioButton rb = new PrivateRadioButton();
        UIButton.setButtonText(rb, name, mnemonic);
        return rb;
    }


    // Get the String representation of this component
    //
    // @return String representation
    public String toString() {
        if (usingComboBox) {
            return super.toString();
        }
        return radioButtonGroup().toString();
    }


    protected GridBagConstraints getDefaultGBConstraints(GridBagConstraints c) {
        c = super.getDefaultGBConstraints(c);
        if (!usingComboBox) {
            if (this.hasVisibleBorder()) {
                // When a border is shown, the left inset gets 2 extra pixels so buttons do not
                // touch the border. Radio buttons also fill horizontally, are anchored west, and
                // get no vertical weight.
                c.insets.left += 2;
            }
            c.weightx = 0.5;
            c.weighty = 0;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
        }
        return c;
    }

    // Class to represent a button group
    private class PrivateButtonGroup extends ButtonGroup implements ItemSelectable {

        private final String NONE_SELECTED = "<NoneSelected>";

        private HashMap buttonTable = new HashMap();

        private ActionListener actionListener = null;

        private JRadioButton noneSelected = null;

        private Vector itemListeners = null;

        // Disabled Items
        private Vector disabledList = new Vector();

        // All item's state setting
        private boolean _isEnabled = true;
        private boolean _isReadOnly = false;

        private AbstractButton lastActionButton = null;

        // Create a private button group
        public PrivateButtonGroup() {

            // Add a listener to catch events for the radio buttons
            actionListener = new ActionListener() {
                    // Called when a button is selected
                    public void actionPerformed(ActionEvent ae) {
                        AbstractButton btn = (AbstractButton) ae.getSource();

                        // Ignore events when disabled or read only
                        if (_isEnabled && !_isReadOnly) {
                            // Ignore events when the same button is
                            // selected more than once
                            // This prevents the keystroke that selects a button
                            // from double firing since we simulate key events.
                            if (lastActionButton != btn) {
                                lastActionButton = btn;
                                selectionChanged();
                            } else {
                                Print.dprintln("Button already selected");
                            }

                        }
                    }
                };
        }

        private void clearLastSelectedButton() {
            lastActionButton = null;
        }

        // Add the specified button to the button group and add listeners
        //
        // @param name Name for the button
        // @param btn Button itself
        public void addButton(String name, AbstractButton btn) {
            btn.addActionListener(actionListener);
            // A newly added button takes the group's current enabled and read-only state. Only the
            // group flags are used here, and the per-item list is not consulted.
            btn.setEnabled(_isEnabled && !_isReadOnly);
            // Buttons are keyed by name. A duplicate name replaces the earlier table entry, but
            // both buttons remain in the group.
            buttonTable.put(name, btn);

            // Calls super.add directly because this class overrides add to reject direct use.
            super.add(btn);
        }


        // Generally, add() will not be called, because it does not
        // put the button in the table.  Use addButton instead.
        public void add(AbstractButton btn) {
            // add() does not register the button in buttonTable, so a button added this way could
            // not be found by name.
            Print.printStackTrace("Use 'addButton(...)' " +
                "instead of 'add(...)'");
        }


        // Get the named button
        //
        // @param name Name of the button
        // @return Button associated with the specified name, or null
        // if the button with the specified name was not found
        public AbstractButton getButton(String name) {
            return (name != null
                ? (AbstractButton) buttonTable.get(name) : null);
        }


        // Get the button with at the specified index
        // -1 will return the NONE_SELECTED JRadioButton.
        //
        // @param index Index of the button
        // @return Button at the specified index
        public AbstractButton getButtonAt(int index) {
            // Any negative index maps to the placeholder, which is how -1 clears the selection. An
            // index at or past the vector size makes elementAt throw.
            return (index >= 0 ? buttons.elementAt(index)
                    : _getNoneSelectedButton());
        }


        // Does the specified object exist as a button ?
        //
        // @param name Object to look for in button group
        // @return true = contains button, false = does not contain button
        public boolean containsButton(Object name) {
            return (name != null && buttonTable.containsKey(name));
        }


        // Get the number of buttons in the button group
        //
        // @return Number of buttons in this button group
        public int getButtonCount() {
            return buttons.size();
        }


        // Get a vector of the visible buttons
        //
        // @return Vector of visible buttons in this button group
        public Vector getVisibleButtons() {
            Vector v = new Vector();
            for (Iterator i = buttons.iterator(); i.hasNext(); ) {
                AbstractButton ab = (AbstractButton) i.next();
                if (ab.isVisible()) {
                    v.add(ab);
                }
            }
            return v;
        }


        // Set the item and its supporting components visibility
        //
        // @param item Object to set visible state
        // @param state true = set the state sisible, false = not visible
        public void setButtonVisible(Object item, boolean state) {
            AbstractButton btn = null;

            if (item == null) {
                return ;
            } else if (item instanceof AbstractButton) {
                btn = getButton(((AbstractButton) item).getText());
            } else if (item instanceof String) {
                btn = getButton((String) item);
            }

            if (btn != null) {
                btn.setVisible(state);

                // If there are any components associated with this 'btn'
                // then set the visibility of those components as well.
                Vector sec = getSelectionEnabledComponents(btn);
                if (sec != null && sec.size() > 0) {
                    for (Iterator i = sec.iterator(); i.hasNext(); ) {
                        Component c = (Component) i.next();
                        c.setVisible(state);
                    }
                }

                // Get list of visible buttons
                //
                Vector vb = getVisibleButtons();

                // When only one button remains visible, it is drawn with the text-only
                // single-button UI and forced selected, so hidden buttons cannot keep the
                // selection.
                if (vb.size() == 1) {
                    // Single button
                    //
                    AbstractButton rb = (AbstractButton) vb.elementAt(0);

                    // Change UI of button to display as a button pretending
                    // to be a normal radiobutton
                    //
                    if (rb instanceof PrivateRadioButton) {
                        ((PrivateRadioButton) rb).setSingleButton(true);
                    }


                    // Make sure button is selected, so other buttons that
                    // are not visible, cannot be selected.
                    //
                    if (!rb.isSelected()) {
                        setSelectedButton(rb);
                    }

                } else if (vb.size() > 0) {
                    // Multiple buttons, reset buttons to normal state
                    //
                    for (Iterator i = vb.iterator(); i.hasNext(); ) {
                        AbstractButton rb = (AbstractButton) i.next();
                        if (rb instanceof PrivateRadioButton) {
                            ((PrivateRadioButton) rb).setSingleButton(false);
                        }
                    }
                }
            }
        }
        /**
         * Re-entrancy counter for setSelected. Selecting a model through ButtonGroup can call back
         * into setSelected while the first call is still running.
         */
        private int setSelected_recurse = 0;


        // Set the state of the button model
        //
        // @param m Button model
        // @param b true = selected state, false = deselected state
        public void setSelected(ButtonModel m, boolean b) {
            // Ignore re-entrant calls made while a selection is in progress
            if (setSelected_recurse > 0)  {
                return;
            }

            try {
                setSelected_recurse++;
                super.setSelected(m, b);

                // Forgetting the last clicked button lets the next click on that same button still
                // count as a change in the action listener.
                clearLastSelectedButton();
                _enableButtons();
                _enableComponentsForSelection();
            } finally {
                // Decrementing in finally keeps the counter balanced even if a listener throws.
                // Otherwise every later selection would be ignored.
                setSelected_recurse--;
            }
        }


        // Set the selected index
        //
        // @param index Index of the button to select
        public void setSelectedIndex(int index) {
            // Just set the select state
            AbstractButton btn = getButtonAt(index);
            btn.setSelected(true);
        }


        // Get the selected index
        //
        // @return Selected index
        public int getSelectedIndex() {
            // We ignore noneSelected button
            for (int i = 0; i < getButtonCount(); i++) {
                AbstractButton btn = buttons.elementAt(i);
                // The placeholder is skipped, so a cleared group reports -1 rather than the
                // placeholder's index.
                if (btn != noneSelected && btn.isSelected()) {
                    return i;
                }
            }
            return -1;
        }


        // Moves the selected index up or down one. Simulates a key event
        //
        // @param down if true, move down. Otherwise, move up
        public void moveSelectedIndex(boolean down) {

            int ofs = (down ? +1 : -1);
            int oldNdx = getSelectedIndex();
            if (oldNdx < 0) {
                // None are selected
                return;
            }

            int selNdx = oldNdx;
            AbstractButton btn = null;
            do {
                // Skip a selection since its already selected
                selNdx = (selNdx + ofs + getButtonCount()) % getButtonCount();
                btn = buttons.elementAt(selNdx);
                // The none-selected placeholder sits in the same 'buttons' vector, so it must be
                // skipped here, as must disabled buttons.
                if (btn != noneSelected && btn.isEnabled()) {
                    // Found one to select. Get us out of this.
                    btn.doClick();
                    btn.requestFocus();
                    break;
                }

                // Stops once the walk has come back to the starting index, so the loop ends even
                // when no other enabled button exists. In that case the selection is left
                // unchanged.
                if (selNdx == oldNdx) {
                    break;
                }

            } while (true);
        }


        // Set the selected text in the UIRadioButtonBox
        //
        // @param Text for selected radio button
        public void setSelectedButton(Object item) {
            AbstractButton btn = null;

            // Check for null
            if (item == null) {
                btn = _getNoneSelectedButton();
            } else if (item instanceof AbstractButton) {
                btn = getButton(((AbstractButton) item).getText());
            } else if (item instanceof String) {
                btn = getButton((String) item);
            }

            if (btn != null) {
                btn.setSelected(true);
            }
        }


        // Get the selected radio button
        //
        // @return Selected radio button
        public AbstractButton getSelectedButton() {
            int n = getSelectedIndex();
            return (n < 0 ? null : buttons.elementAt(n));
        }


        // Get the text for the selected radio button's
        //
        // @return Text for selected radio button
        public String getSelectedText() {
            AbstractButton btn = getSelectedButton();
            // The placeholder is also checked here so its label is never returned as a selection.
            return (btn == null || btn == noneSelected ? null : btn.getText());
        }


        // Whether this button group is read only
        //
        // @param state true = read only, false = not read only
        public void setReadOnly(boolean state) {

            if (_isReadOnly != state) {
                _isReadOnly = state;
                _enableButtons();
            }
        }


        // Whether this button group is enabled
        //
        // @param state true = button group is enabled, false = not enabled
        public void setEnabled(boolean state) {

            if (_isEnabled != state) {
                _isEnabled = state;
                _enableButtons();
            }
        }


        // Sets the button's enabled state
        //
        // @param name Button's name
        // @param state true = enabled, false = not enabled
        // @see #setEnabled(boolean)
        public void setButtonEnabled(String name, boolean state) {
            AbstractButton b = getButton(name);
            if (b != null) {
                // Update the disabled list
                //
                if (state) {
                    // Clear the item's disabled state
                    disabledList.remove(b);
                } else {
                    // Disable the item
                    if (!disabledList.contains(b)) {
                        disabledList.add(b);
                    }
                }

                // Disable the button
                _enableButton(b);

                // If selected button is disabled, then select some
                // other label thats enabled
                if (!b.isEnabled() && b.isSelected()) {
                    // The loop does not stop at the first match, so the last enabled real button
                    // in the group ends up selected.
                    for (int i = 0; i < getButtonCount(); i++) {
                        AbstractButton btn = buttons.elementAt(i);
                        if (btn != noneSelected && btn.isEnabled()) {
                            setSelectedIndex(i);
                        }
                    }
                }
            }
        }


        // Get the buttons enabled state
        //
        // @param name The buttons name
        // @return true = enabled, false = not enabled
        public boolean isButtonEnabled(String name) {
            AbstractButton b = getButton(name);
            return (b != null ? b.isEnabled() : false);
        }


        // Disables (enables) all the buttons as required
        private void _enableButtons() {
            for (Enumeration e = buttons.elements(); e.hasMoreElements(); ) {
                AbstractButton b = (AbstractButton) e.nextElement();
                _enableButton(b);
            }
        }


        // Disables (enables) the specified button according to the
        // internal state variables
        //
        // @param b Button to disable
        private void _enableButton(AbstractButton b) {
            // Order of precedence: a disabled group disables everything; read-only disables all
            // but the selected button; then the per-item disabled list applies.
            if (!_isEnabled) {
                // Disable
                b.setEnabled(false);
            } else if (_isReadOnly && !b.isSelected()) {
                // Disable
                b.setEnabled(false);
            } else if (disabledList.contains(b)) {
                // Disable
                b.setEnabled(false);
            } else {
                // Enable
                b.setEnabled(true);
            }
        }


        // Get the non selected button
        private JRadioButton _getNoneSelectedButton() {
            // The placeholder is created lazily and added with super.add, so it joins the Swing
            // group but not buttonTable or the panel. Selecting it deselects every real button
            // while staying invisible. It is appended to 'buttons', so it takes the last index and
            // is counted by getButtonCount.
            if (noneSelected == null) {
                noneSelected = UIRadioButtonBox.createRadioButton(NONE_SELECTED);
                noneSelected.setVisible(false);
                super.add(noneSelected);
            }
            return noneSelected;
        }


        // Invoked when a newly selected item changes its selection state
        private void selectionChanged() {
            _enableComponentsForSelection();
            // Refreshes the enclosing box after components tied to the new selection have been
            // enabled.
            updateComponent(UIRadioButtonBox.this);

            if (itemListeners != null) {
                // The event source is the group, and the item is the newly selected button. A
                // state-changed event is sent only as SELECTED, never as DESELECTED.
                ItemEvent ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                        getSelectedButton(), ItemEvent.SELECTED);

                for (Enumeration enumeration = itemListeners.elements();
                    enumeration.hasMoreElements();) {
                    ItemListener item = (ItemListener)
                        enumeration.nextElement();
                    item.itemStateChanged(ie);
                }
            }
        }


        // Adds an 'ItemListener' to the underlying component being used
        //
        // @param listener Listener to add to underlying component
        public void addItemListener(ItemListener listener) {
            // Null listeners are ignored. Adding the same listener twice notifies it twice.
            if (listener != null) {
                if (itemListeners == null) {
                    itemListeners = new Vector();
                }
                itemListeners.add(listener);
            }
        }


        // Removes an 'ItemListener' from the underlying component being used
        //
        // @param listener Listener to remove from underlying component
        public void removeItemListener(ItemListener listener) {
            if (listener != null) {
                if (itemListeners != null) {
                    itemListeners.remove(listener);
                }
            }
        }


        // Get an array containing the selected objects
        //
        // @return Array of selected objects
        public Object[] getSelectedObjects() {
            return new Object[] { getSelectedButton() };
        }

    }  // End PrivateButtonGroup


    protected static class SingleRadioButtonUI extends BasicRadioButtonUI {

        // Update the visual representation
        //
        // @param g Graphics object
        // @param c Component to paint
        public synchronized void paint(Graphics g, JComponent c) {

            // The cast means this UI may only be installed on PrivateRadioButton, which
            // setSingleButton does.
            PrivateRadioButton b = (PrivateRadioButton) c;
            ButtonModel model = b.getModel();

            Font f = c.getFont();
            g.setFont(f);

            FontMetrics fm = g.getFontMetrics();
            Dimension size = b.getSize();

            Rectangle viewRect = new Rectangle(0, 0, size.width, size.height);
            Rectangle textRect = new Rectangle(0, 0, 0, 0);
            Rectangle iconRect = new Rectangle(0, 0, 0, 0);

            // A null icon is passed, so only the text is laid out, with no radio indicator. The
            // final 0 is the icon-text gap.
            String text = SwingUtilities.layoutCompoundLabel(
                    c, fm, b.getText(), null,
                    b.getVerticalAlignment(), b.getHorizontalAlignment(),
                    b.getVerticalTextPosition(), b.getHorizontalTextPosition(),
                    viewRect, iconRect, textRect, 0);

            // Opaque buttons get their background filled, since this paint does not draw a
            // background otherwise.
            if (c.isOpaque()) {
                g.setColor(b.getBackground());
                g.fillRect(0, 0, size.width, size.height);
            }

            // Draw the text.
            //
            if (text != null) {
                if (model.isEnabled()) {
                    // enabled
                    //
                    g.setColor(UITitledBox.getDefaultTitleColor());

                    // Mnemonic index 0 is passed to drawString.
                    BasicGraphicsUtils.drawString(g, text, 0, textRect.x,
                            textRect.y + fm.getAscent());
                } else {
                    // disabled
                    //
                    g.setColor(b.getBackground().brighter());
                    // Disabled text is drawn twice: a brighter copy offset by 1 pixel right and
                    // down, then a darker copy at the normal spot, giving an etched look.
                    BasicGraphicsUtils.drawString(g, text, 0, textRect.x + 1,
                            textRect.y + fm.getAscent() + 1);
                    g.setColor(b.getBackground().darker());
                    BasicGraphicsUtils.drawString(g, text, 0, textRect.x,
                            textRect.y + fm.getAscent());
                }
            }
        }
    }


    // Private button so we don't change method signatures in any particular way
    private static class PrivateRadioButton extends JRadioButton {
        private ButtonUI singleUI = null;
        private ButtonUI ui = null;

        // Constructor
        //
        public PrivateRadioButton() {
            // Reads the static names, so buttons created before class initialization finishes
            // would get null here.
            getAccessibleContext().setAccessibleName(BUTTON_NAME);
            getAccessibleContext().setAccessibleDescription(BUTTON_DESC);
        }


        // Set or remove the UI for single Radiobuttons
        //
        // @param state true = use the SingleRadioButtonUI, false = normal UI
        public void setSingleButton(boolean state) {
            // The original UI is saved only on the first switch, so repeated true calls do not
            // overwrite it with the single-button UI.
            if (state) {
                if (ui == null) {
                    ui = getUI();
                    setUI(getSingleRadioButtonUI());
                }
            } else if (ui != null) {
                setUI(ui);
                ui = null;
            }
        }


        // Get the ButtonUI for single radio buttons - create it if one
        // doesn't exist
        //
        // @return A SingleRadioButtonUI
        protected ButtonUI getSingleRadioButtonUI() {
            if (singleUI == null) {
                singleUI = new SingleRadioButtonUI();
            }
            return singleUI;
        }

        // Route all calls to setEnabled(.) straight to super()
        public void setEnabled(boolean state){
            // Overrides with a direct super call, so any per-item rules live in the group, not in
            // the button.
            super.setEnabled(state);
        }
    }

}
