/*
 * Offers a single selection either as the inherited combo box or as a column of radio buttons, and
 * every public method branches on usingComboBox. In radio mode, items become buttons held in a
 * lazily created PrivateButtonGroup and looked up by their text. A user click goes through the
 * group's action listener to selectionChanged, which updates the owner's dependent components and
 * sends an ItemEvent to registered listeners. When clearWhenDisabled is set, disabling the box
 * saves the current choice and selects a placeholder button that is never laid out, and
 * re-enabling puts the saved choice back.
 */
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

public class UIRadioButtonBox extends UITitledComboBox {

    private PrivateButtonGroup buttonGroup = null;

    // Class Implementation
    public UIRadioButtonBox(String title,
            boolean showBorder,
            boolean isRadioButton) {

        // The superclass receives the inverse of isRadioButton.
        super(title, showBorder, !isRadioButton);
    }

    public UIRadioButtonBox(String title,
            boolean showBorder) {
        this(title, showBorder, true);
    }

    public UIRadioButtonBox( String title ) {
        this(title, true, true);
    }

    public UIRadioButtonBox() {
        this(null, true, true);
    }

    public static boolean getPrefersRadioButtons() {
        // This is true only when the system property is set to "true", ignoring case; if the
        // property is absent, the result is false.
        return Boolean.getBoolean("deploytool.preferRadioButtons");
    }

    // ------------------------------------------------------------------
    // Overriding/Additional button handling methods
    // ------------------------------------------------------------------

    private void addButton(Object obj) {

        // A button is registered under its own text, and a String is wrapped in a new JRadioButton
        // that carries that text.
        AbstractButton btn = null;
        String key = null;

        if (obj instanceof AbstractButton) {
            btn = (AbstractButton) obj;
            key = btn.getText();
        } else if (obj instanceof String) {
            key = (String) obj;
            btn = new JRadioButton(key);
        } else
            UIUtils.printImplementationError(
                    "UIRadioButtonBox.addButton",
                    "Unsupported object type : " + obj.getClass().getName());

        // A second item with the same text replaces the first in the lookup table, but both
        // buttons stay in the group and in the layout.
        radioButtonGroup().addButton(key, btn);
        lastAddedItem = key;
        addWithGBConstraints(btn);
    }

    private void addButtonList(Set list) {
        for (Iterator itr = list.iterator(); itr.hasNext();)
            addButton(itr.next());
    }

    private void addButtonList(Object[] list) {
        for (int i = 0; i < list.length; i++)
            addButton(list[i]);
    }

    private void addButtonList(Vector list) {
        for (Enumeration e = list.elements(); e.hasMoreElements();)
            addButton(e.nextElement());
    }

    /**
     * Always reach the group through this method, because the field stays null until the first
     * radio-mode call.
     */
    private PrivateButtonGroup radioButtonGroup() {
        if (buttonGroup == null)
            buttonGroup = new PrivateButtonGroup(this);

        return buttonGroup;
    }

    public void setItemEnabled(Object obj, boolean state) {
        // In combo mode, per-item enabling is ignored.
        if (! usingComboBox)
            radioButtonGroup().setButtonEnabled(itemKey(obj), state);
    }

    private static String itemKey(Object obj) {
        return obj instanceof AbstractButton ?
                ((AbstractButton) obj).getText() : obj.toString();
    }

    public boolean isItemEnabled(Object obj) {
        // Combo items always report as enabled, while an unknown key in radio mode reports false.
        if (usingComboBox)
            return true;
        else
            return radioButtonGroup().isButtonEnabled(itemKey(obj));
    }

    // ---------------------------------------------------------------------
    // Overriding ComboBox-only methods
    // ---------------------------------------------------------------------

    public JComboBox getComboBox() {
        // In radio mode there is no combo box, so callers must handle null.
        return usingComboBox ? super.getComboBox() : null;
    }

    public boolean isEditable() {
        return false;
    }

    public void setEditable(boolean state) {
        UIUtils.printImplementationError("UIRadioButtonBox.setEditable",
                "Can't set this to be editible");
    }

    // ---------------------------------------------------------------------
    // Non-ComboBox methods with overriding
    // ---------------------------------------------------------------------

    public boolean containsItem(Object item) {
        // Radio-mode lookup works by text, so pass the item's String; passing a button object does
        // not match the String keys.
        if (usingComboBox)
            return super.containsItem(item);
        else
            return radioButtonGroup().containsButton(item);
    }

    // ---------------------------------------------------------------------
    // addItem/addItem+mnemonic - both ComboBox and RadioButton abilities
    // ---------------------------------------------------------------------

    public void addItem(Object item) {
        if (usingComboBox)
            super.addItem(item);
        else
            addButton(item);
    }

    public void addItem(Object item, int mnemonic) {
        // The mnemonic applies only to a button passed in directly, because a String item gets its
        // button only later, inside addButton.
        if (item instanceof AbstractButton)
            ((AbstractButton) item).setMnemonic(mnemonic);
        addItem(item);
    }

    // ---------------------------------------------------------------------
    // getModel/setModel - both ComboBox and RadioButton abilities
    // ---------------------------------------------------------------------

    public ComboBoxModel getModel() {
        // In radio mode this returns null, and the model's contents live only as buttons.
        return usingComboBox ? super.getModel() : null;
    }

    public void setModel( ComboBoxModel model ) {

        // In radio mode the model's elements are copied into buttons and appended to any existing
        // ones, so setting a model twice adds the items twice; the model itself is not kept.
        if( ! usingComboBox ) {

            Object[] list = new Object[model.getSize()];

            for(int i=0;i<list.length; i++)
                list[i] = model.getElementAt(i);

            addButtonList(list);

            return;
        }

        super.setModel(model);
    }

    public void setModel(DefaultComboBoxModel model) {
        // The cast selects the ComboBoxModel overload, so this call does not recurse into itself.
        setModel((ComboBoxModel) model);
    }

    public void setModel(Object[] items) {

        if (usingComboBox)
            super.setModel(items);
        else
            addButtonList(items);
    }

    public void setModel(Vector items) {
        if (usingComboBox)
            super.setModel(items);
        else
            addButtonList(items);
    }

    public void setModel(Set items) {

        if (usingComboBox)
            super.setModel(items);
        else
            addButtonList(items);
    }

    // ---------------------------------------------------------------------
    // Section of Methods where the internal user event handling is changed
    // ---------------------------------------------------------------------

    // _setXXX(...) apply the selection directly, bypassing the
    // clearWhenDisabled handling

    private void _setSelectedItem(Object item) {
        // setSelectedButton already refreshes the owner when it finds a button; this call
        // refreshes it even when the item matched nothing.
        radioButtonGroup().setSelectedButton(item);
        _enableComponentsForSelection();
    }

    public void setSelectedItem(Object item) {

        if (usingComboBox)
            super.setSelectedItem(item);
        else {
            // While the box is disabled, the choice is only remembered, and setEnabled(true)
            // applies it later; a call such as setSelectedItem("B") therefore takes effect when
            // the box is re-enabled.
            if (clearWhenDisabled) {
                if (! isEnabled())
                    lastEnabledSelection = item;
                else
                    _setSelectedItem(item);
            } else
                _setSelectedItem(item);
        }
    }

    public Object getSelectedItem() {
        if (usingComboBox)
            return super.getSelectedItem();
        else
            return radioButtonGroup().getSelectedText();
    }

    private void _setSelectedIndex(int index) {
        radioButtonGroup().setSelectedIndex(index);
        _enableComponentsForSelection();
    }

    public void setSelectedIndex(int index) {

        if (usingComboBox)
            super.setSelectedIndex(index);
        else {
            if (clearWhenDisabled) {
                // The remembered choice here is the button object at that index, not its text, and
                // an index of -1 gives the placeholder.
                if (! isEnabled())
                    lastEnabledSelection = radioButtonGroup().getButtonAt(index);
                else
                    _setSelectedIndex(index);
            } else
                _setSelectedIndex(index);
        }
    }

    public int getSelectedIndex() {
        if (usingComboBox)
            return super.getSelectedIndex();
        else
            return radioButtonGroup().getSelectedIndex();
    }

    public Object[] getSelectedObjects() {
        if (usingComboBox)
            return super.getSelectedObjects();
        else
            return new Object[] {getSelectedItem()};
    }

    public void setEnabled(boolean state) {
        if (usingComboBox)
            super.setEnabled(state);
        else {
            // The group's state is changed first, so the checks below read isEnabled() only after
            // both the group and the superclass are updated.
            radioButtonGroup().setEnabled(state);
            super._setEnabled(state);

            if (clearWhenDisabled) {
                // The null check stops a repeated disable from overwriting the saved choice. For
                // example, disabling with "B" selected saves "B" and selects the placeholder, and
                // enabling then reselects "B" and clears the saved value.
                if (!isEnabled() && lastEnabledSelection == null) {
                    lastEnabledSelection = getSelectedItem();
                    _setSelectedIndex(-1);
                } else if (isEnabled() && lastEnabledSelection != null) {
                    _setSelectedItem(lastEnabledSelection);
                    lastEnabledSelection = null;
                }
            }
        }
    }

    public void setReadOnly(boolean state) {
        if (usingComboBox)
            super.setReadOnly(state);
        else {
            radioButtonGroup().setReadOnly(state);
            super._setReadOnly(state);
        }
    }

    // ---------------------------------------------------------------------
    // Item listener methods
    // ---------------------------------------------------------------------

    public void addItemListener(ItemListener listener) {
        if (usingComboBox)
            super.addItemListener(listener);
        else
            radioButtonGroup().addItemListener(listener);
    }

    public void removeItemListener(ItemListener listener) {
        if (usingComboBox)
            super.removeItemListener(listener);
        else
            radioButtonGroup().removeItemListener(listener);
    }

    public String toString() {
        return usingComboBox ?
                super.toString() :
                radioButtonGroup().toString();
    }

    // GBConstraint overriding for the radio button layout
    protected GridBagConstraints getDefaultGBConstraints(GridBagConstraints c) {

        c = super.getDefaultGBConstraints(c);

        // Each radio button stretches across the row and is anchored left, with 2 extra pixels of
        // left inset when a border is visible.
        if (! usingComboBox) {
            if (hasVisibleBorder())
                c.insets.left += 2;
            c.weightx = 0.5;
            c.weighty = 0.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
        }

        return c;
    }

    // Nested classes
    static class PrivateButtonGroup extends ButtonGroup
    implements ItemSelectable {

        /**
         * This is the placeholder button's text, and it is never added to buttonTable.
         */
        private final String NONE_SELECTED = "<NoneSelected>";
        /**
         * Maps button text to its button, and it is filled only through addButton.
         */
        private HashMap buttonTable = new HashMap();
        private ActionListener actionListener = null;
        /**
         * Holds the last button chosen by a click or by a program call, and null after the
         * placeholder is selected.
         */
        AbstractButton lastActionButton = null;
        private JRadioButton noneSelected = null;
        private Vector itemListeners = null;
        /**
         * Buttons disabled one at a time stay in this list no matter what the group-wide enabled
         * or read-only state is.
         */
        private Vector disabledList = new Vector();
        boolean _isEnabled = true, _isReadOnly = false;
        private final UIRadioButtonBox owner;

        public PrivateButtonGroup(UIRadioButtonBox owner) {
            this.owner = owner;

            actionListener = new ActionListener() {

                public void actionPerformed(ActionEvent ae) {

                    // Clicks are ignored while the group is disabled or read-only, and a repeat
                    // click on the current button is ignored too, so selectionChanged runs once
                    // per real change.
                    if (_isEnabled && !_isReadOnly)
                        if (lastActionButton != ae.getSource()) {
                            lastActionButton = (AbstractButton) ae.getSource();
                            selectionChanged();
                        }
                }
            };
        }

        public void addButton(String key, AbstractButton btn) {
            btn.addActionListener(actionListener);
            // A new button starts enabled only if the group is enabled and not read-only.
            btn.setEnabled(_isEnabled && !_isReadOnly);

            buttonTable.put(key, btn);
            super.add(btn);
        }

        public void add(AbstractButton btn) {
            // Plain add is refused so that every member also appears in buttonTable; internal code
            // calls super.add directly.
            UIUtils.printImplementationError(
                    "PrivateButtonGroup",
                    "Use 'addButton(...)' instead of 'add(...)'");
        }

        public void setSelected(ButtonModel m, boolean b) {
            // ButtonGroup receives this call whenever a member's model is selected, and enabling
            // is refreshed afterwards because read-only mode keeps only the selected button
            // usable.
            super.setSelected(m, b);

            _enableButtons();
            owner._enableComponentsForSelection();
        }

        public AbstractButton getButton(String key) {
            return key != null ? (AbstractButton) buttonTable.get(key) : null;
        }

        public AbstractButton getButtonAt(int index) {
            // A negative index gives the placeholder and creates it if needed, while an index past
            // the end makes the Vector throw.
            return index >= 0 ? buttons.elementAt(index) : getNoneSelectedButton();
        }

        public boolean containsButton(Object key) {
            return key != null && buttonTable.containsKey(key);
        }

        public void setSelectedIndex(int index) {
            AbstractButton selected = getButtonAt(index);
            // Selecting the placeholder deselects every real button, because the group allows only
            // one selection at a time.
            selected.setSelected(true);
            lastActionButton = selected == noneSelected ? null : selected;

            _enableButtons();
            owner._enableComponentsForSelection();
        }

        /**
         * Returns -1 when no real button is selected.
         */
        public int getSelectedIndex() {
            for (int i = 0; i < buttons.size(); i++) {
                AbstractButton btn = (AbstractButton) buttons.elementAt(i);
                if (btn == noneSelected)
                    continue;
                if (btn.isSelected())
                    return i;
            }
            return -1;
        }

        public void setSelectedButton(Object item) {
            AbstractButton btn = null;
            // A button argument is looked up by its text, so the registered button with that text
            // is the one selected; an unknown text or an unsupported type leaves the selection
            // unchanged.
            if (item == null)
                btn = getNoneSelectedButton();
            else if (item instanceof AbstractButton)
                btn = getButton(((AbstractButton) item).getText());
            else if (item instanceof String)
                btn = getButton((String) item);

            if (btn != null) {
                btn.setSelected(true);
                lastActionButton = btn == noneSelected ? null : btn;

                _enableButtons();
                owner._enableComponentsForSelection();
            }
        }

        public AbstractButton getSelectedButton() {
            int n = getSelectedIndex();
            return n < 0 ? null : (AbstractButton) buttons.elementAt(n);
        }

        public String getSelectedText() {
            AbstractButton btn = getSelectedButton();
            return btn == null || btn == noneSelected ? null : btn.getText();
        }

        public void setReadOnly(boolean state) {
            // Buttons are refreshed only when the flag actually changes.
            if (_isReadOnly != state) {
                _isReadOnly = state;
                _enableButtons();
            }
        }

        public void setEnabled(boolean state) {
            if (_isEnabled != state) {
                _isEnabled = state;
                _enableButtons();
            }
        }

        public void setButtonEnabled(String key, boolean state) {
            AbstractButton b = getButton(key);
            if (b != null) {
                if (state)
                    disabledList.remove(b);
                else
                if (!disabledList.contains(b))
                    disabledList.add(b);

                _enableButton(b);

                // If the selected button just became disabled, the loop selects each enabled
                // button in turn, so the last one wins. For example, with A, B and C, disabling
                // the selected B selects A and then C. This path does not notify item listeners.
                if (!b.isEnabled() && b.isSelected()) {
                    for (int i = 0; i < buttons.size(); i++) {
                        AbstractButton btn = (AbstractButton) buttons.elementAt(i);
                        if (btn == noneSelected)
                            continue;

                        if (btn.isEnabled())
                            setSelectedIndex(i);
                    }
                }
            }
        }

        public boolean isButtonEnabled(String key) {
            AbstractButton b = getButton(key);
            return b != null ? b.isEnabled() : false;
        }

        private void _enableButtons() {
            for (Enumeration e = buttons.elements(); e.hasMoreElements();)
                _enableButton((AbstractButton) e.nextElement());
        }

        /**
         * The checks are ordered by priority: a disabled group disables every button, read-only
         * mode leaves only the selected button enabled, and after that the per-button list
         * applies.
         */
        private void _enableButton(AbstractButton b) {
            if (!_isEnabled)
                b.setEnabled(false);
            else if (_isReadOnly && !b.isSelected())
                b.setEnabled(false);
            else if (disabledList.contains(b))
                b.setEnabled(false);
            else
                b.setEnabled(true);
        }

        /**
         * The placeholder is created on first use and added only to the group, never to the
         * layout, so selecting it clears the visible selection.
         */
        private JRadioButton getNoneSelectedButton() {
            if (noneSelected == null) {
                noneSelected = new JRadioButton(NONE_SELECTED);
                super.add(noneSelected);
            }
            return noneSelected;
        }

        /**
         * This runs only from the action listener, so program-driven selections never notify
         * listeners. The owner's components are updated before the listeners run, and the event
         * carries lastActionButton as its item.
         */
        final void selectionChanged() {

            owner._enableComponentsForSelection();

            owner.updateComponent(owner);

            if (itemListeners != null) {
                ItemEvent ie =
                        new ItemEvent(this,
                        ItemEvent.ITEM_STATE_CHANGED,
                        lastActionButton,
                        ItemEvent.SELECTED);

                for (Enumeration e = itemListeners.elements();
                        e.hasMoreElements();)
                    ((ItemListener) e.nextElement()).itemStateChanged(ie);
            }
        }

        public void addItemListener(ItemListener listener) {
            // A null listener is ignored, and a listener added twice is called twice.
            if (listener != null) {
                if (itemListeners == null)
                    itemListeners = new Vector();

                itemListeners.add(listener);
            }
        }

        public void removeItemListener(ItemListener listener) {
            if (listener != null && itemListeners != null)
                itemListeners.remove(listener);
        }

        public Object[] getSelectedObjects() {
            // Reports the last clicked or programmatically selected button, or null after the
            // placeholder was selected.
            return new Object[] {lastActionButton};
        }
    }
}
