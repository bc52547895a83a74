package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * A set of graphical UI components that consists of a list that
 * displays a collection of checkbox objects.
 *
 */

public class UITitledCheckBoxList extends UITitledList {

    public UITitledCheckBoxList( String title, boolean showBorder ) {
        super(title, showBorder);
        // The list view has to be set after the super constructor has finished, because this
        // class's overrides of createDefaultListView and setListView expect the subclass to be
        // fully built.
        super.setListView(createDefaultListView()); // no view set in super constr.
    }

    private Object selectedCheckBoxData = null;
    private boolean selectedCheckBoxState = false;

    /**
     * Creates a new list component using a collection list to display
     * the list items.
     */
    protected JList createDefaultListView() {

        JList list = super.createDefaultListView();

        list.addMouseListener( new MouseAdapter() {

        /**
         * Toggle the checkbox value whenever an item is clicked.
         *
         */
        public void mouseClicked( MouseEvent me ) {

            Point p=me.getPoint();
            JList l=(JList)me.getSource();
            int index=l.locationToIndex(p);

            // locationToIndex returns -1 for an empty list. A click below the last row maps to the
            // nearest row, so that row gets toggled.
            if ( index > -1 )
            _setCheckBoxSelectionAt( index, -1 ); // toggles
        }

        } );

        // Permits a custom renderer that is able to handle JCheckBoxes transparently
        list.setCellRenderer(new ListCellRenderer() {

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

                // Each model element is a ListJCheckBox panel that is drawn as is, so isSelected
                // and focus are not shown. Any other kind of element causes a ClassCastException.
                return (ListJCheckBox)value;
        }

        });

        return list;
    }

    /*
     * Identical to setCheckBoxSelectionAt, except
     * that an 'unknown' state may be used to specify the caller does not
     * have a definitive value to toggle the UI component.
     *
     * @param   v   0=false, positive=true, negative=toggle
     */
    final void _setCheckBoxSelectionAt(final int row, int v) {

        // The cast requires every element to have been added through addCheckBoxData.
        ListJCheckBox cb = (ListJCheckBox)getListDataAt(row);

        // a negative v always causes a toggle
        boolean toggle = v<0?!cb.isSelected():v!=0;

        cb.setSelected(toggle);

        // These are recorded before updateComponent, so handlers can read which row changed
        // through getSelectedCheckBoxData and getSelectedCheckBoxState.
        selectedCheckBoxState = toggle;

        selectedCheckBoxData = cb.getData();

        // A programmatic set also notifies handlers, even when the state does not change.
        updateComponent(this);
        getListView().repaint();
    }

    /**
     * Sets the state for the checkbox at the specified row.
     *
     */
    public void setCheckBoxSelectionAt(int row, boolean state) {

        _setCheckBoxSelectionAt(row, state?1:0);
    }

    public JCheckBox getCheckBoxAt(int row) {

        return ((ListJCheckBox)getListDataAt(row)).getCheckBox();
    }

    /**
     * Obtains the index for the checkbox with the specified text string.
     *
     * @return  The index for the checkbox if found; otherwise, -1
     */
    public int getIndexOfCheckBox(String text) {
        int retval = -1;
        for (int r = 0; r < getListDataCount(); r++) {
            // Compares text exactly and with case. Duplicate titles return the first match; a null
            // text throws only if a checkbox's own text is null.
            if (getCheckBoxAt(r).getText().equals(text)) {
                retval = r;
                break;
            }
        }
        return(retval);
    }

    public Object getSelectedCheckBoxData() { return selectedCheckBoxData; }
    public boolean getSelectedCheckBoxState() { return selectedCheckBoxState; }


    /**
     * A custom list view is not supported by this class; an implementation
     * error is reported and the default list view is installed if no view
     * exists yet.
     *
     * @param   list    The list component (ignored)
     */
    public void setListView(JList list) {

        // The view must remain the one built by createDefaultListView, because the renderer and
        // the toggle-on-click listener are set up there; any list passed in is ignored.
        UIUtils.printImplementationError("This method should not be invoked");

    if (getView() == null) {
        super.setListView(createDefaultListView());
    }
    }

    /**
     * Obtain data model for list view; relies on view's model to be a default list model.
     */
    private DefaultListModel getDefaultListModel() { return (DefaultListModel)getListView().getModel(); }

    /**
     * Sets the currently active tool tip string.
     *
     * @param   toolTip String hover over text message
     */
    public void setToolTipText(String toolTip)
    { getListView().setToolTipText(toolTip); }

    /**
     * Removes all items from this list.
     */
    public void clearList() { getDefaultListModel().clear(); }

    /**
     * Adds a checkbox object with the specified title and state.
     *
     * @param   title       The title for the checkBox
     * @param   state       The state of the checkBox
     * @param   data        The data associated with the checkBox
     */
    public void addCheckBoxData(String title, boolean state, Object data) {

        ListJCheckBox cb = new ListJCheckBox(title, data, state);
        getDefaultListModel().addElement(cb);
    }

// --------------------
//  List entry holding a checkbox and its associated data
// --------------------

    private static class ListJCheckBox extends JPanel {

        private static Color background = Color.white;
        private static Color foreground = Color.black;

        private Object data = null;
        private JCheckBox checkBox = new JCheckBox();

        private ListJCheckBox() {

            super(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();

            setOpaque(true);
            setBackground(background);

            // This replaces the checkbox created by the field initializer; the one that gets added
            // is this one.
            checkBox = new JCheckBox();
            checkBox.setOpaque(true);
            checkBox.setBackground(background);
            checkBox.setForeground(foreground);

        c.weightx = 0.5;
            c.weighty = 0.0;
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth=1;
            c.gridheight=1;
            // A 5-pixel left inset indents the checkbox within its row, and WEST plus HORIZONTAL
            // fill keeps it aligned to the left.
            c.insets = new Insets(0,5,0,0);
            c.fill = c.HORIZONTAL;
            c.anchor = c.WEST;
            add(checkBox,c);
        }

        public ListJCheckBox(String title, Object data, boolean state) {
            this();
            this.data = data;
            checkBox.setText(title);
            checkBox.setSelected(state);
        }

        public boolean isSelected() { return (boolean)checkBox.isSelected(); }

        public void setSelected(boolean state) { checkBox.setSelected(state); }

        public Object getData() { return(data); }

        public JCheckBox getCheckBox() { return(checkBox); }
    }
}
