package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.GridBagConstraints;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

//
// RadioBox with two modes. Can be either Radio Buttons or Combo Box
//
public class UIRadioButtonBox extends UITitledComboBox {

    private PrivateButtonGroup buttonGroup = null;


    public UIRadioButtonBox(String title, boolean showBorder, boolean isRadioButton) {
        // The superclass flag asks for a combo box, so it receives the inverse of isRadioButton.
        super(title, showBorder, !isRadioButton);

    }

    public UIRadioButtonBox(String title, boolean showBorder) {
        this(title, showBorder, true);
    }

    public UIRadioButtonBox(String title) {
        this(title, true);
    }

    public UIRadioButtonBox() {
        this(null);
    }

    /** Return whether preference is set for Radio Buttons */
    public static boolean getPrefersRadioButtons() {
        // True only when the system property is set to "true", ignoring case. A missing property
        // counts as false.
        return Boolean.getBoolean("deploytool.preferRadioButtons");
    }

    //
    // Support for buttons
    //

    private void addButton(Object obj) {
        AbstractButton btn = null;
        String key = null;
        if ( obj instanceof AbstractButton ) {
            btn = (AbstractButton)obj;
            // A button's text is its lookup key, so texts must be unique. A repeated text replaces
            // the table entry while both buttons stay in the group.
            key = btn.getText();
        } else if ( obj instanceof String ) {
            key = (String)obj;
            btn = new JRadioButton(key);
        } else {
            UIUtils.printImplementationError("UIRadioButtonBox.addButton", 
                "Unsupported object type : " + obj.getClass().getName());
        }        
        radioButtonGroup().addButton(key, btn);
        // Recorded so the superclass can tell which item is being added.
        lastAddedItem = key; // internal TitledComboBox variable for tracing item being added
        addWithGBConstraints(btn);
    }

    private void addButtonList(Set list) {
        Iterator itr = list.iterator();
        while ( itr.hasNext() ) {
            addButton(itr.next());
        }
    }

    private void addButtonList(Object[] list) {
        for ( int i = 0 ; i < list.length ; i++ ) {
            addButton(list[i]);
        }
    }

    private void addButtonList(Vector list) {
        Enumeration e = list.elements();
        while ( e.hasMoreElements() ) {
            addButton(e.nextElement());
        }
    }

    private PrivateButtonGroup radioButtonGroup() {
        // Created on first use; every button-mode path goes through this accessor.
        if ( buttonGroup == null ) {
            buttonGroup = new PrivateButtonGroup(this);
        }
        return buttonGroup;
    }
    
    //
    // Support for Enabling of Items
    //
    public void setItemEnabled(Object obj, boolean state) {
        // In combo mode per-item enabling is ignored, and isItemEnabled always reports true.
        if ( !usingComboBox ) {
            // Buttons are looked up by toString(), which must match the button text.
            radioButtonGroup().setButtonEnabled(obj.toString(), state);
        }
    }
    public boolean isItemEnabled(Object obj) {
        if ( usingComboBox ) {
            return true;
        }
        return radioButtonGroup().isButtonEnabled(obj.toString());
    }
    
    //
    // Overridden TitledComboBox
    //

    /** Return the Combo box */
    public JComboBox getComboBox() { return (usingComboBox) ? super.getComboBox() : null; }

    /** Can't make editable. */
    public boolean isEditable() { return false; }

    /** Can't make editable. */
    public void setEditable(boolean state) {
        UIUtils.printImplementationError("UIRadioButtonBox.setEditable", "Can't set this to be editible");
    }

    /** Return true if it already contains this item else false */
    public boolean containsItem(Object item) {
        if ( usingComboBox ) {
            return super.containsItem(item);
        }
        // The table is keyed by button text, so pass the text, not the button object.
        return radioButtonGroup().containsButton(item);
    }

    /** Add a new item to the list */
    public void addItem(Object item) {
        if ( usingComboBox ) {
            super.addItem(item);
        } else {
            addButton(item);
        }
    }
    
    public void addItem(Object item, int mnemonic) {
        // The mnemonic is applied only to button items; it is dropped for strings.
        if (item instanceof AbstractButton) {
            ((AbstractButton) item).setMnemonic(mnemonic);
        }
        addItem(item);
    }

    /** Return the Combo box's Model */
    public ComboBoxModel getModel() { 
        return (usingComboBox) ? super.getModel() : null; 
    }

    /** Set the data model on a per button basis */
    public void setModel(ComboBoxModel model) {
        if ( !usingComboBox ) {
            // In button mode the model's elements are appended as buttons; existing buttons are
            // not removed.
            Object[] list = new Object[model.getSize()];
            for ( int i = 0 ; i < list.length ; i++ ) {
                list[i] = model.getElementAt(i);
            }
            addButtonList(list);
        } else {
            super.setModel(model);
        }
    }
    
    /** Set the data model on a per button basis */
    public void setModel(DefaultComboBoxModel model) {
        setModel((ComboBoxModel)model);
    }

    /** Set the data model on a per button basis */
    public void setModel(Object[] items) {
        if ( usingComboBox ) {
            super.setModel(items);
        } else {
            addButtonList(items);
        }
    }
    /** Set the data model on a per button basis */
    public void setModel(Vector items) {
        if ( usingComboBox ) {
            super.setModel(items);
        } else {
            addButtonList(items);
        }
    }

    public void setModel(Set items) {
        if ( usingComboBox ) {
            super.setModel(items);
        } else {
            addButtonList(items);
        }
    }

    /** Set the selected item in the list  */
    public void setSelectedItem(Object item) {
        if ( usingComboBox ) {
            super.setSelectedItem(item);
        } else {
            // While disabled, the requested selection is only remembered; setEnabled(true) applies
            // it.
            if ( clearWhenDisabled ) {
                if ( !isEnabled() ) {
                    lastEnabledSelection = item;
                } else {
                    _setSelectedItem(item);
                }
            } else {
                _setSelectedItem(item);
            }
        }
    }

    /** Private function to do the low-level work of setting the item */
    private void _setSelectedItem(Object item) {
        radioButtonGroup().setSelectedButton(item);
        _enableComponentsForSelection();
    }

    /** Return the selected item in the lsit */
    public Object getSelectedItem() {
        return (usingComboBox) ? super.getSelectedItem() : 
            radioButtonGroup().getSelectedText();
    }

    /** Set the selected item to that of the given index */
    public void setSelectedIndex(int index) {
        if ( usingComboBox ) {
            super.setSelectedIndex(index);
        } else {
            if ( clearWhenDisabled ) {
                if ( !isEnabled() ) {
                    // A negative index stores the hidden none-selected button, so re-enabling
                    // selects nothing visible.
                    lastEnabledSelection = radioButtonGroup().getButtonAt(index);
                } else {
                    _setSelectedIndex(index);
                }
            } else {
                _setSelectedIndex(index);
            }
        }
    }

    /** Private function to do the low-level work of setting the index */
    private void _setSelectedIndex(int index) {
        radioButtonGroup().setSelectedIndex(index);
        _enableComponentsForSelection();
    }

    /** Return the index of the selected item */
    public int getSelectedIndex() {
        return (usingComboBox) ? super.getSelectedIndex() : 
            radioButtonGroup().getSelectedIndex();
    }

    /** Return an object array containing the selected items. Non-Multi Select */
    public Object[] getSelectedObjects() {
        // Always a one-element array, even when nothing is selected and the element is null.
        return (usingComboBox) ? super.getSelectedObjects() : 
            new Object[]{getSelectedItem()};
    }

    /** Enable/disable this component */
    public void setEnabled(boolean state) {
        if ( usingComboBox ) {
            super.setEnabled(state);
        } else {
            radioButtonGroup().setEnabled(state);
            super._setEnabled(state);
            // Disabling saves the selection and clears it; enabling restores it. A selection
            // stored while disabled is not overwritten on disable, so it takes precedence on
            // re-enable.
            if ( clearWhenDisabled ) {
                if ( !isEnabled() && lastEnabledSelection == null ) {
                    lastEnabledSelection = getSelectedItem();
                    // Index -1 selects the hidden none-selected button, leaving no visible button
                    // chosen.
                    _setSelectedIndex(-1);
                } else if ( isEnabled() && lastEnabledSelection != null ) {
                    _setSelectedItem(lastEnabledSelection);
                    lastEnabledSelection = null;
                }
            }
        }
    }

    /** 
     * Makes this component read-only or not.
     *
     * @param state  true makes the component read-only
     */
    public void setReadOnly(boolean state) {
        if ( usingComboBox ) {
            super.setReadOnly(state);
        } else {
            radioButtonGroup().setReadOnly(state);
            super._setReadOnly(state);
        }
    }

    /** Add an ItemListener to this component */
    public void addItemListener(ItemListener listener) {
        if ( usingComboBox ) {
            super.addItemListener(listener);
        } else {
            radioButtonGroup().addItemListener(listener);
        }
    }

    /** Remove an ItemListener from this component */
    public void removeItemListener(ItemListener listener) {
        if ( usingComboBox ) {
            super.removeItemListener(listener);
        } else {
            radioButtonGroup().removeItemListener(listener);
        }
    }

    /** Return the String representation of this object */
    public String toString() {
        return (usingComboBox) ? super.toString() : radioButtonGroup().toString();
    }
    
    /** 
     * Override the GridConstraints used for UITitledComboBox to have
     * the components anchored West.
     */
    protected GridBagConstraints getDefaultGBConstraints(
        java.awt.GridBagConstraints c) 
    {
        c = super.getDefaultGBConstraints(c);
        if ( !usingComboBox ) {
            if ( hasVisibleBorder() ) {
                c.insets.left += 2;
            }
            c.weightx = 0.5;
            c.weighty = 0.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
        }
        return c;
    }
    
    /** This is a ButtonGroup that works like a Hashtable and a regular button
      * group. Each Button Added must already have text, and it must be unique.
      */
    static class PrivateButtonGroup extends ButtonGroup implements ItemSelectable {

        private final String NONE_SELECTED = "<NoneSelected>";
        /**
         * Maps button text to button. The hidden none-selected button is never in this table.
         */
        private HashMap buttonTable;
        private ActionListener actionListener;
        /**
         * Updated only by user clicks, not by programmatic selection, so it can differ from the
         * current selection.
         */
        AbstractButton lastActionButton;
        private JRadioButton noneSelected;
        private Vector itemListeners;
        private Vector disabledList;
        boolean _isEnabled;
        boolean _isReadOnly;
        // Inner private reference
        private final UIRadioButtonBox outer;

        public PrivateButtonGroup(UIRadioButtonBox outer) {
            super();
            this.outer = outer;

            buttonTable = new HashMap();
            actionListener = null;
            lastActionButton = null;
            noneSelected = null;
            itemListeners = null;
            disabledList = new Vector();
            _isEnabled = true;
            _isReadOnly = false;
            //
            // Setup and create the action listener
            //
            actionListener = new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    AbstractButton src = (AbstractButton)ev.getSource();
                    // Clicking the button that was last clicked fires nothing. Only a click on a
                    // different button notifies.
                    if ( lastActionButton != src ) {
                        lastActionButton = src;
                        selectionChanged();
                    }
                }
            };
        }

        /** Add a button to this group and to the lookup table */
        public void addButton(String key, AbstractButton btn) {
            btn.addActionListener(actionListener);
            // Uses the group's enabled and read-only state; the per-button disabled list is not
            // consulted at add time.
            btn.setEnabled(_isEnabled && !_isReadOnly);
            buttonTable.put(key, btn);
            super.add(btn);
        }

        /** Stops some RJE from trying to add AbstractButtons */
        public void add(AbstractButton btn) {
            // Plain add is refused so every button gets a text key and the shared listener.
            // Internal code uses super.add.
            UIUtils.printImplementationError("PrivateButtonGroup", "Use 'addButton(...)' instead of 'add(...)'");
        }

        /** In order to superimpose private functionality */
        public void setSelected(ButtonModel m, boolean b) {
            super.setSelected(m, b);
            // In read-only mode only the selected button stays enabled, so enabling must be
            // reapplied after every selection change.
            _enableButtons();
            outer._enableComponentsForSelection();
        }

        /** This function will return null if the button doesn't exists */
        public AbstractButton getButton(String key) {
            return (key != null) ? (AbstractButton)buttonTable.get(key) : null;
        }

        /** Return the button at the index specified */
        public AbstractButton getButtonAt(int index) {
            // A negative index gives the hidden button. Indices count the hidden button once it
            // exists, and an index past the end throws.
            return (index >= 0) ? (AbstractButton)buttons.elementAt(index) : getNoneSelectedButton();
        }

        /** Find out if a certain button exists in the button group */
        public boolean containsButton(Object key) {
            return (key != null && buttonTable.containsKey(key)) ? true : false;
        }

        /** Set the selected button at the given index */
        public void setSelectedIndex(int index) {
            getButtonAt(index).setSelected(true);
            _enableButtons();
            outer._enableComponentsForSelection();
        }

        /** Return the index of the selected button */
        public int getSelectedIndex() {
            for ( int i = 0 ; i < buttons.size() ; i++ ) {
                AbstractButton btn = (AbstractButton)buttons.elementAt(i);
                // The hidden button is never reported as selected; -1 is returned instead.
                if ( btn != noneSelected && btn.isSelected() ) {
                    return i;
                }
            }
            return -1;
        }

        /** Set the selected button */
        public void setSelectedButton(Object item) {
            AbstractButton btn = null;
            // Null clears the visible selection. Unknown text or other types leave the selection
            // unchanged.
            if ( item == null ) {
                btn = getNoneSelectedButton();
            } else if ( item instanceof AbstractButton ) {
                btn = getButton(((AbstractButton)item).getText());
            } else if ( item instanceof String ) {
                btn = getButton((String)item);
            }
            if ( btn != null ) {
                btn.setSelected(true);
                _enableButtons();
                outer._enableComponentsForSelection();
            }
        }

        /** Return the selected button. */
        public AbstractButton getSelectedButton() {
            int n = getSelectedIndex();
            return (n < 0) ? null : (AbstractButton)buttons.elementAt(n);
        }

        /** Return the text of the selected button */
        public String getSelectedText() {
            AbstractButton btn = getSelectedButton();
            return (btn != null && btn != noneSelected) ? btn.getText() : null;
        }

        /** Make this group read-only or not */
        public void setReadOnly(boolean state) {
            if ( _isReadOnly != state ) {
                _isReadOnly = state;
                _enableButtons();
            }
        }
     
        /** Makes this group Enabled or not */
        public void setEnabled(boolean state) {
            if ( _isEnabled != state ) {
                _isEnabled = state;
                _enableButtons();
            }
        }
        
        /** Enable a particular button */
        public void setButtonEnabled(String key, boolean state) {
            AbstractButton b = getButton(key);
            if ( b != null ) {
                if ( state ) {
                    disabledList.remove(b);
                } else {
                    if ( !disabledList.contains(b) ) {
                        disabledList.add(b);
                    }
                }
                _enableButton(b);
                if ( !b.isEnabled() && b.isSelected() ) {
                    //
                    // Move selection away from the disabled button
                    //
                    for ( int i = 0 ; i < buttons.size() ; i++ ) {
                        AbstractButton btn = (AbstractButton)buttons.elementAt(i);
                        if ( btn != noneSelected && btn.isEnabled() ) {
                            setSelectedIndex(i);
                        }
                    }
                }
            }
        }
        /** Return the enabled status of a certain button */
        public boolean isButtonEnabled(String key) {
            AbstractButton b = getButton(key);
            return (b != null) ? b.isEnabled() : false;  
        }
        
        private void _enableButtons() {
            Enumeration e = buttons.elements();
            while ( e.hasMoreElements() ) {
                _enableButton((AbstractButton)e.nextElement());
            } 
        }

        private void _enableButton(AbstractButton b) {
            // Precedence: a disabled group disables all buttons. Otherwise read-only leaves only
            // the selected button enabled. Otherwise the per-button disabled list decides.
            if ( !_isEnabled ) {
                b.setEnabled(false);    
            } else {
                if ( _isReadOnly && !b.isSelected() ) {
                    b.setEnabled(false);
                } else {
                    if ( disabledList.contains(b) ) {
                        b.setEnabled(false);
                    } else {
                        b.setEnabled(true);
                    }
                }
            }
        }
        
        //
        // Create a NoneSelected button for the default not selected button
        // This allows for JRadioButtons to function for NOT selected option.
        //
        private JRadioButton getNoneSelectedButton() {
            if ( noneSelected == null ) {
                // Created lazily and added with super.add. It takes part in the group's exclusive
                // selection, but it is never placed in the layout or the lookup table.
                noneSelected = new JRadioButton(NONE_SELECTED);
                super.add(noneSelected);
            }
            return noneSelected;
        }
        
        //
        // Called when Selection changes.
        //
        final void selectionChanged() {
            outer._enableComponentsForSelection();
            // Dependent components are updated before listeners hear of the change.
            outer.updateComponent(outer);
            if ( itemListeners != null ) {
                // Reports only SELECTED for the clicked button; no DESELECTED event is sent for
                // the previous one.
                ItemEvent ie = 
                    new ItemEvent(
                        this, 
                        701,    // ItemEvent.ITEM_STATE_CHANGED
                        lastActionButton, 
                        1);     // ItemEvent.SELECTED
                // ItemEvent Listener workflow.
                for ( Enumeration enumeration=itemListeners.elements() ; 
                    enumeration.hasMoreElements() ; ) 
                {
                    ((ItemListener)enumeration.nextElement()).itemStateChanged(ie);
                }
            }          
        }

        /**
         * Adds an item listener.  Containers with these components can
         * forward item events to any listeners that have registered
         * this way.
         *
         * @param l the listener to recieve events
         */
        public void addItemListener(ItemListener l) {
            // Null is ignored. A listener added twice is notified twice per change.
            if ( l != null ) {
                if ( itemListeners == null ) {
                    itemListeners = new Vector();
                }
                itemListeners.add(l);
            }
        }
        /**
         * Removes an item listener.
         *
         * @param l  the listener being removed
         * @see #addItemListener
         */
        public void removeItemListener(ItemListener l) {
            if ( l != null && itemListeners != null ) {
                itemListeners.remove(l);
            }
        }
        /**
         * Returns an array of length 1 containing the selected item
         *
         * @return the selected objects as an Array
         */
        public Object[] getSelectedObjects() {
            // Returns the last clicked button, which may not be the current selection and is null
            // before any click.
            return new Object[]{lastActionButton};
        }
    }
}
