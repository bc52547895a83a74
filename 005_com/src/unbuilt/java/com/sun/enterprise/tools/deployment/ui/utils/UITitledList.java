package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Color;
import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

/**
 * A titled list with control buttons; the JList view is created on first access when none was set,
 * so every accessor below may install a default list.
 */
public class UITitledList extends UITitledControlButtonBox {
    
    /** Handle to localized strings */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UITitledList.uiTitledListClass == null
				   ? (uiTitledListClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledList"))
				   : UITitledList.uiTitledListClass);    
    
    private MethodCellRenderer methCellRenderer = null;
    /**
     * Remembered so setEnabled(true) can restore the list's own background after it was switched
     * to the disabled color.
     */
    private Color listBackgroundColor = Color.white;
    
    public UITitledList(String title,
            boolean showBorder) {
        super(title,showBorder);
    }
    
    public UITitledList(String title, boolean showBorder,
            JList list) {
        super(title,showBorder);
        setListView(list);
    }
    
    protected JList createDefaultListView() {
        // A DefaultListModel from the start lets the add, remove and clear helpers edit the model
        // in place without first copying it.
        JList list = new JList(new DefaultListModel());
        // A fixed height lets JList size every row without asking the renderer for each one.
        list.setFixedCellHeight(18);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        return list;
    }
    
    /** Allow anyone to use their own JList, with any cell renderer they want.
     */
    public void setListView(JList list) {
        // The view is installed before the listener is added, and this object is registered so
        // selection changes reach the base class's button handling.
        super.setView(list,true);
        // Captured at install time, so a background set on the list later is not what
        // setEnabled(true) restores.
        listBackgroundColor = list.getBackground();
        list.getSelectionModel().addListSelectionListener(this);        
    }		
    
    public JList getListView() { 
        // Lazy creation: the first caller with no view installs the default single-selection list.
        if( getView() == null )
            setListView(createDefaultListView());
        return (JList)getView();
    }
    
    /** Special extension from the base class.
     *  Change the background color of the list to the DisabledBackgroundColor when disabled.
     **/
    public void setEnabled(boolean state) {
        // getListView never returns null here, since it creates a list when none exists.
        JList list = getListView();
        if( list != null)
            list.setBackground(state ? listBackgroundColor : DisabledBackgroundColor);
        super.setEnabled(state);
    }
    
    
    /**
     *   Allow the user to enable/disable the list control.
     *  Set the buttons according to the state given and the current selection.
     */
    public void setButtonsEnabled(boolean state) {
        boolean hasSelection = !getListView().isSelectionEmpty();
        // Buttons tied to the selection are enabled only when the control is enabled and a row is
        // selected; with state false all of them are disabled.
        super.setButtonsEnabled(state,selectionControlList, (state && hasSelection));
    }
    
    
    /**
     *   Set the given method to be the one that produces
     *  the String which represents each item in the list.
     *  The method takes no arguments and returns a String.
     */
    public void setValueTitleMethod(String methodName) {
        // The renderer is kept so selectBlankRow can compute the same text that is displayed.
        methCellRenderer = new MethodCellRenderer(methodName);
        getListView().setCellRenderer(methCellRenderer);
    }
    
    /**
     *   Set the JList's ListCellRender
     */
    public void setCellRenderer(ListCellRenderer lcr) {
        getListView().setCellRenderer(lcr);
    }
    
    /** Set the cell renderer to the descriptor cell renderer */
    public void setDescriptorCellRenderer() {
        setCellRenderer(getDescriptorCellRenderer());
    }
    
    /**
     *  Return the ListModel instance of the included JList object as a DefaultListModel
     */
    private DefaultListModel getDefaultListModel() {
        // Models set through setListData are not DefaultListModel; they are copied once into a new
        // DefaultListModel that replaces the old one, so later calls use it directly.
        ListModel model = getModel();
        if( !(model instanceof DefaultListModel) ) {
            DefaultListModel dlm = new DefaultListModel();
            // Copying keeps the order, so indexes stay the same after the swap.
            for(int i = 0; i < model.getSize(); i++)
                dlm.addElement(model.getElementAt(i));
            setModel(dlm);
            model = dlm;
        }
        return (DefaultListModel)model;
    }
    
    /** Return the underlying list model object */
    public ListModel getModel() {
        return getListView().getModel();
    }
    
    /** Set the underlying list model object */
    public void setModel(ListModel model) {
        getListView().setModel(model);
    }
    
    
    /**
     *   Replace the list's contents with the given data
     */
    public void setListData(Object[] data) {
        // Installs a fresh read-only model; the next add or remove converts it through
        // getDefaultListModel.
        getListView().setListData(data);
    }
    
    /**
     *   Replace the list's contents with the given data
     */
    public void setListData(Vector data) {
        getListView().setListData(data);
    }
    
    /**
     *   Replace the list's contents with the given data
     */
    public void setListData(Enumeration enumeration) {
        Vector data = new Vector();
        // A null enumeration empties the list rather than failing.
        if( enumeration != null )
            while(enumeration.hasMoreElements())
                data.add(enumeration.nextElement());
        getListView().setListData(data);
    }
    
    /**
     *   Get the list data as a vector
     */
    public Vector getListData() {
        // Returns a snapshot; changing the Vector does not change the list.
        Vector data = new Vector();
        ListModel model = getModel();
        for(int i = 0; i < model.getSize(); i++)
            data.add(model.getElementAt(i));
        return data;
    }
    
    /**
     *  Return the number of items in the list data
     */
    public int getListDataCount() {
        return getModel().getSize();
    }
    
    /**
     *   Return the item at position 'row' in the list
     */
    public Object getListDataAt(int row) {
        // An out-of-range row fails in the model rather than returning null.
        return getModel().getElementAt(row);
    }
    
    /**  Return the index of the item in the list using equalTo 
     */
    public int getIndexOf(Object item) {
        ListModel model = getModel();
        // Linear search using the item's equals; a null element in the model makes this throw
        // NullPointerException. Returns -1 when absent.
        for(int r = 0; r < model.getSize(); r++)
            if( model.getElementAt(r).equals(item) )
                return r;
        return -1;
    }
    
    /**
     *   Return whether and item is in the list using equalTo 
     */
    public boolean containsListItem(Object item) {
        return getDefaultListModel().contains(item);
    }
    
    /**
     *   Append the item to list. 
     */
    public void addListItem(Object item) {
        getDefaultListModel().addElement(item);
    }
    
    /**
     *   Append the items to the list. 
     */
    public void addListItems(Object[] items) {
        // Items already present are skipped, so adding [a, b, a] to an empty list gives [a, b].
        if( items == null || items.length == 0 )
            return;
        for(int i = 0; i < items.length; i++)
            if( !containsListItem(items[i]))
                addListItem(items[i]);
    }
    
    /**
     *   Remove the given item to list. 
     */
    public boolean removeListItem(Object item) {
        return getDefaultListModel().removeElement(item);
    }
    
    /**
     *   Remove the items to the list. 
     */
    public boolean removeListItems(Object[] items) {
        if( items == null || items.length == 0 )
            return false;
        // Returns true only when every item was found and removed; missing items are still skipped
        // and the rest are removed.
        boolean didRemove = true;
        for(int i = 0; i < items.length; i++)
            if( !removeListItem(items[i]))
                didRemove = false;
        return didRemove;
    }
    
    /**
     *   Clear all list data.
     */
    public void clear() {
        getDefaultListModel().clear();
    }
    
    /**
     *   Overloaded to set header label properties.  If the banner view is a JLabel,
     *  button or text component, its text is set; otherwise a new JLabel with the
     *  table header settings becomes the banner view.
     */
    public void setHeaderText(String title) {
        // The existing banner component is reused when it can show text, so its styling is kept.
        Component b = getBannerView();
        if( b instanceof javax.swing.JLabel )
            ((JLabel)b).setText(title);
        else if( b instanceof javax.swing.AbstractButton )
            ((AbstractButton)b).setText(title);
        else if( b instanceof javax.swing.text.JTextComponent )
            ((JTextComponent)b).setText(title);
        else {
            // Otherwise a centered label styled like a table header from the UIManager defaults
            // replaces the banner.
            JLabel banner = new JLabel(title,SwingConstants.CENTER);
            banner.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            banner.setForeground(UIManager.getColor("TableHeader.foreground"));
            banner.setBackground(UIManager.getColor("TableHeader.background"));
            banner.setFont(UIManager.getFont("TableHeader.font"));
            super.setBannerView(banner);
        }
    }
    
    
    /**
     * Return true if the list's selection is empty.
     */
    public boolean isSelectionEmpty() {
        return getListView().isSelectionEmpty();
    }
    
    /**
     * Return the currently selected item.
     */
    public Object getSelectedValue() {
        return getListView().getSelectedValue();
    }
    /**
     * Return the currently selected items.
     */
    public Object[] getSelectedValues() {
        return getListView().getSelectedValues();
    }
    
    /**
     *   Set the selected index.
     */
    public void setSelectedIndex(int index) {
        getListView().setSelectedIndex(index);
    }
    
    /**
     *   Select the blank row in the list if there is one.
     */
    public void selectBlankRow() {
        // Only the first row whose displayed text is empty gets selected; when none exists the
        // selection is left unchanged.
        ListModel m = getModel();
        int s = m.getSize();
        for(int i = 0; i < s; i++){
            Object obj = m.getElementAt(i);
            // Uses the title method when one is set, so the test matches what the user sees;
            // without it a null element throws here.
            String text = (methCellRenderer != null ? methCellRenderer.getTargetText(obj) : obj.toString());
            if( text.equals("") ) {
                setSelectedIndex(i);
                return;
            }
        }
    }
    
    /**
     * Clear the current selection.
     */
    public void clearSelection() {
        getListView().clearSelection();
    }
    
    
    /**
     *  Add a ListSelectionListener
     */
    public void addListSelectionListener(ListSelectionListener listener) {
        getListView().addListSelectionListener(listener);
    }
    
    /** 
     *   Set the selection mode.
     */
    public void setSelectionMode(int selectionMode) {
        getListView().setSelectionMode(selectionMode);
    }
    
    
    /**
     *   Prompt the user to confirm deleting the selection and return an array of
     *  the selected items (or null if the user doesn't want them deleted (or there's
     *  a selection problem).
     */
    public Object[] confirmDeleteSelection(String msg, String title) {
        // JList returns an empty array when nothing is selected, which leads to the message
        // branch.
        Object[] ref = getSelectedValues();
        if( ref != null && ref.length > 0 ) {  // ok to delete
            
            // A null message or title falls back to the localized default text.
            String optMsg = msg == null ?
                    localStrings.getLocalString("ui.uititledlist.oktodeleteselection","Are you sure you want to delete the selection?")
                    : msg ;
            String optTitle = title == null ?
                    localStrings.getLocalString("ui.uititledlist.deleteselection","Delete Selection")
                    : title ;

            // Modal; returns null on No or when the dialog is closed.
            int n = JOptionPane.showConfirmDialog( this,optMsg,optTitle,
                    JOptionPane.YES_NO_OPTION);
            if( n == JOptionPane.YES_OPTION )
                return ref;
        } else  // selection problem
                JOptionPane.showMessageDialog(this,
                        localStrings.getLocalString("ui.uititledlist.firstselectitemtodelete",
                                "You must first select an item from the list")
                        );
        return null;
    }
    
    /**
     *   Get the default cell renderer for descriptors
     */
    public ListCellRenderer getDescriptorCellRenderer() {
        // A new renderer is created on each call, so none is shared between lists.
        return new DescriptorCellRenderer();
    }
    
    
    /**
     *   Renderer class to render the list using the value title method.
     */
    private static class MethodCellRenderer extends DefaultListCellRenderer {
        
        private Color selBack = null;
        private UIActionDispatcher titleMeth = null;
        
        public MethodCellRenderer(String methName) {
            titleMeth = new UIActionDispatcher(null,methName);
            // Table's selection color is used instead of the list's, so selected rows look like
            // table rows.
            selBack = UIManager.getColor("Table.selectionBackground");
        }
        
        public String getTargetText(Object target) {
            // The title method is invoked on the row object; its result must be a String or this
            // cast fails. A null result is shown as empty text.
            String t = (String)titleMeth.setTarget(target).invoke();
            return t != null ? t : "";
        }
        

        public Component getListCellRendererComponent(
                JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            
            // Does the work of DefaultListCellRenderer by hand so the text comes from the title
            // method and the selection background from selBack.
            setComponentOrientation(list.getComponentOrientation());
            if (isSelected) {
                setBackground(selBack);
                setForeground(list.getSelectionForeground());
            } 
            else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            
            setIcon(null);
            setText(getTargetText(value));
            setFont(list.getFont());
            // noFocusBorder is the border DefaultListCellRenderer defines for cells without focus.
            setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
            
            setEnabled(list.isEnabled());
            
            return this;
        }
    }
    
    /**
     * Renderer class to render a list of descriptors.
     */
    private static class DescriptorCellRenderer extends DefaultListCellRenderer {
        
        private DescriptorCellRenderer() {
        }
        
        public Component getListCellRendererComponent(
                JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            
            // Descriptors show their name; any other value is passed through and rendered by its
            // toString.
            Object v = value instanceof Descriptor ? ((Descriptor)value).getName() : value;
            return super.getListCellRendererComponent(list,v,index,isSelected,cellHasFocus);
        }
    }

    static Class uiTitledListClass;

    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch( ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
