package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * A UITitledCheckBoxList is a panel that contains a UITitledLabel and
 * a scrollable list area that contains UICheckBox's (JCheckBox).
 * The titled areas has a line, title and optional tooltip.
 * This is used when more than one UICheckBox is needed in a given area.
 *
 * @see com.sun.enterprise.tools.deployment.ui.utils.UITitledList 
 */
public class UITitledCheckBoxList
    extends UITitledList
{
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl( 
	UITitledCheckBoxList.class );

    private static String PANEL_NAME = localStrings.getLocalString(
	"ui.uititledboxcheckboxlist.panel_name", "Panel");

    private static String PANEL_DESC = localStrings.getLocalString(
	"ui.uititledboxcheckboxlist.panel_desc", "This is the panel for the titled check box list");

    private Object  selectedCheckBoxData = null;
    private boolean selectedCheckBoxState = false;


    /**
     * With scrolling on, this builds a scrollable list with no icons.
     */
    public UITitledCheckBoxList(String title, boolean showBorder)
    {
	this(title, showBorder, true);
    }

    /**
     * Creates a TitledCheckboxList with the specified title.
     *
     * @param title the title of the list
     * @param showBorder true to display the titled border around the area.
     */
    public UITitledCheckBoxList(String title, boolean showBorder, 
	boolean scrollable)
    {
	super(title, showBorder);
	// The two-argument superclass form is called on purpose, because the one-argument setListView
	// below is overridden to refuse outside views.
	super.setListView(createDefaultListView(false), scrollable);
    }

    public JList createDefaultListView(boolean inclIcon)
    {
	JList list = super.createDefaultListView(inclIcon);
	list.setBackground(Color.white);

	// A single click is enough to flip a box; the JList selection itself plays no part in the
	// checked state.
	list.addMouseListener(new MouseAdapter() {
	    public void mouseClicked(MouseEvent e) {
		// JList.locationToIndex gives -1 only for an empty list; a click below the last row maps
		// to the nearest row, so it toggles that row.
		int r = ( ((JList)e.getSource()).locationToIndex(e.getPoint()) );
		if( r >= 0 && getCheckBoxAt(r).isEnabled() )
		{
		    // A state of -1 means toggle (see _setCheckBoxSelectionAt).
		    _setCheckBoxSelectionAt(r, -1);
		}
	    }
	});

	// The model elements are themselves the rendered components, so every item must be a
	// ListJCheckBox or the cast fails. isSelected and cellHasFocus are ignored, so no list
	// selection highlight is drawn.
	list.setCellRenderer( new ListCellRenderer() {
	    public Component getListCellRendererComponent(JList list, Object value,
		int index, boolean isSelected, boolean cellHasFocus)
	    {
		return( (ListJCheckBox)value );
	    }
	});

	return(list);
    }

    /**
     * Determines if the specified checkbox text exists.
     *
     * @param text The checkbox text to find
     */
    public boolean contains(String text)
    {
	return( getIndexOfCheckBox(text) >= 0 );
    }

    /**
     * Gets the index of the specified checkBox within the list.
     *
     * @param text - the text of the checkBox to find
     */
    public int getIndexOfCheckBox(String text)
    {
	if( text != null )
	{
	    // Matching is exact and case-sensitive, and with duplicate texts the first row wins. A
	    // null text always gives -1.
	    for( int r = 0; r < getListDataCount(); r++ )
	    {
		if( getCheckBoxAt(r).getText().equals(text) )
		{
		    return(r);
		}
	    }
	}

	return( -1 );
    }

    /**
     * Gets the specified checkbox.
     *
     * @param text The checkbox text to find
     */
    public JCheckBox getCheckBox(String text)
    {
	int row = getIndexOfCheckBox(text);
	return( (row >= 0 ? getCheckBoxAt(row) : null) );
    }

    /**
     * Gets the checkbox at the specified index.
     * @param row The index within the list.
     */
    public JCheckBox getCheckBoxAt(int row)
    {
        return(((ListJCheckBox)getListDataAt(row)).getCheckBox());
    }

    /**
     * Gets the data associated with the row identified by the specified text.
     *
     * @param text - the text of the checkBox to get the data from
     */
    public Object getCheckBoxData(String text)
    {
	int row = getIndexOfCheckBox(text);
	return( (row >= 0 ? getCheckBoxDataAt(row) : null) );
    }

    /**
     * Gets the data at the specified row.
     *
     * @param row - the index within the list
     */
    public Object getCheckBoxDataAt(int row)
    {
        return(((ListJCheckBox)getListDataAt(row)).getData());
    }


    /*
     * @param state  0=false, positive=true, negative=toggle
     */
    private void _setCheckBoxSelectionAt(int row, int state)
    {
	ListJCheckBox cb = (ListJCheckBox)getListDataAt(row);
	// State encoding: 0 gives false, any positive value gives true, and any negative value inverts
	// the current state. For example, -1 on a checked box unchecks it.
	boolean toggle = (state < 0 ? !cb.isSelected() : state != 0);

	cb.setSelected(toggle);
	// The last change is recorded before updateComponent runs, so getSelectedCheckBoxData and
	// getSelectedCheckBoxState already hold this row. This holds for programmatic changes as well
	// as clicks.
	selectedCheckBoxState = toggle;
	selectedCheckBoxData = cb.getData();
	updateComponent(this);
	getListView().repaint();
    }

    public void setCheckBoxSelection(String text, boolean state)
    {
	// The text must be present (see contains); the row is passed on without a -1 check.
	int row = getIndexOfCheckBox(text);
	_setCheckBoxSelectionAt(row, (state ? 1 : 0));
    }

    public void setCheckBoxSelectionAt(int row, boolean state)
    {
	_setCheckBoxSelectionAt(row, (state ? 1 : 0));
    }

    public boolean isCheckBoxSelected(String text)
    {
	JCheckBox cb = getCheckBox(text);
	return( (cb != null ? cb.isSelected() : false) );
    }

    public boolean isCheckBoxSelectedAt(int row)
    {
	JCheckBox cb = getCheckBoxAt(row);
	return( (cb != null ? cb.isSelected() : false) );
    }


    public Object getSelectedCheckBoxData()
    {
	return( selectedCheckBoxData );
    }

    /**
     * After receiving a check box event, this shows the state of the selected
     * checkbox.
     */
    public boolean getSelectedCheckBoxState()
    {
	return( selectedCheckBoxState );
    }

    /**
     * Enables/Disables the checkBox with the specified text.
     *
     * @param text The checkbox text to find
     */
    public void setCheckBoxEnabled(String text, boolean enabled)
    {
	int row = getIndexOfCheckBox(text);
	JCheckBox cb = (row >= 0 ? getCheckBoxAt(row) : null);

	if ( cb != null ) {
	    cb.setEnabled(enabled);
	    repaint();
	} else {
	    Print.dprintln("Checkbox not found: " + text);
	}
    }


    /**
     * Enables/Disables all the checkboxes from within this list.
     * True to enable, false to disable.
     */
    public void setCheckBoxEnabled(boolean enabled)
    {
	int size = getListDataCount();
	for( int r = 0; r < size; r++ )
	{
	    getCheckBoxAt( r ).setEnabled( enabled );
	}
	repaint();
    }


    public void setCheckBoxEnabled( Object[] items, boolean enable )
    {
	int size = getListDataCount();
	for( int r = 0; r < size; r++ )
	{
	    // Boxes whose text is in items get enable, and every other box gets the opposite. So with
	    // enable true, only the listed boxes stay usable.
	    JCheckBox cb = getCheckBoxAt( r );
	    boolean contains = ListTools.arrayContains( items, cb.getText(), true );
	    cb.setEnabled( (contains ? enable : !enable) );
	}
	repaint();
    }

    public void setCheckBoxEnabled( Collection items, boolean enable )
    {
	// A null collection is passed on as a null array.
	setCheckBoxEnabled( (items != null ? items.toArray() : null), enable );
    }


    /**
     * The UITitledCheckBoxList handles and creates its own ListViews,
     * so setListView is disabled.
     *
     * @param list This argument is ignored
     */
    public void setListView(JList list)
    {
	Print.printStackTrace("This method should not be invoked");

	// The view is installed only when none exists yet; the argument is never used.
	if( getView() == null )
	{
	    super.setListView( createDefaultListView(false) );
	}
    }


    /**
     * Clears all items from the list.
     */
    public void clearList()
    {
	getListModel().clear();
    }

    /**
     * Sets the tool tip
     */
    public void setToolTipText(String toolTip)
    {
	getListView().setToolTipText(toolTip);
    }

    /**
     * Adds a checkBox to this list with the specified title.
     * The object added will be the title.
     *
     * @param title the text to use for the checkBox
     */
    public void addCheckBoxItem(String title)
    {
	// The title also serves as the data object, and the box starts unchecked and enabled.
	addCheckBoxItem(title, false, true, title);
    }

    /**
     * Adds a checkBox to this list with the specified title and data object.
     * @param title - the text to use for the checkBox
     * @param selected - select this checkbox initially
     * @param data - the data object to associate with the checkBox
     */
    public void addCheckBoxItem(String title, boolean selected, Object data)
    {
	addCheckBoxItem(title, selected, true, data);
    }

    public void addCheckBoxItem(String title, boolean selected,
			        boolean enabled, Object data)
    {
	super.addListItem( new ListJCheckBox(title, data, selected, enabled) );
    }

    public void addCheckBoxData(String title, boolean selected, Object data)
    {
	addCheckBoxItem(title, selected, data);
    }

    public void addCheckBoxItems(String[] title)
    {
	// A null array throws NullPointerException.
	for( int i = 0; i < title.length; i++ )
	{
	    addCheckBoxItem(title[i]);
	}
    }

    /**
     * This method should not be used.  Use one of the appropriate addCheckBoxItem
     * methods.
     */
    public void addListItem(Object item)
    {
	Print.printStackTrace("This method should not be called");
	// The item is still added. Anything other than a ListJCheckBox breaks the renderer and the
	// getCheckBoxAt casts.
	super.addListItem( item );
    }


    //-------------------------------------------------------------------------
    // Defines the item panel that is placed within the list view.
    //-------------------------------------------------------------------------
    private class ListJCheckBox
	extends JPanel
    {
	private Color  background = Color.white;
	private Color  foreground = Color.black;
	private Object data = null;
	private UICheckBox checkBox = null;

	private ListJCheckBox()
	{
	    super(new GridBagLayout());
	    getAccessibleContext().setAccessibleName(PANEL_NAME);
	    getAccessibleContext().setAccessibleDescription(PANEL_DESC);
	    GridBagConstraints	c = new GridBagConstraints();
	    setOpaque(true);
	    // When scrollable, the colors are fixed white on black; otherwise they follow the
	    // enclosing panel's colors.
	    setBackground( (isScrollable() ? background : UITitledCheckBoxList.this.getBackground()) );

	    checkBox = new UICheckBox();
	    checkBox.setClearWhenDisabled(true);
	    checkBox.setOpaque(true);
	    checkBox.setBackground( (isScrollable() ? background : UITitledCheckBoxList.this.getBackground()) );
	    checkBox.setForeground( (isScrollable() ? foreground : UITitledCheckBoxList.this.getForeground()) );

	    c.weightx = 0.5;
	    c.weighty = 0.5;
	    c.gridx = 0;
	    c.gridy = 0;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    // The left indent is 5 pixels when scrollable and 10 otherwise.
	    c.insets = ( isScrollable() ? new Insets(0,5,0,0) : new Insets(0,10,0,0) );
	    c.fill = GridBagConstraints.BOTH;
	    c.anchor = GridBagConstraints.WEST;
	    add(checkBox, c);
	}

	public ListJCheckBox(String title, Object data, boolean selected, boolean enabled)
	{
	    // The no-argument constructor must run first so that checkBox exists before the setters
	    // below use it.
	    this();
	    this.data = data;
	    UIButton.setButtonText(checkBox, title);
	    setSelected(selected);
	    setEnabled(enabled);
	}

	public boolean isSelected()
	{
	    return (checkBox.isSelected());
	}

	public void setSelected(boolean state)
	{
	    checkBox.setSelected(state);
	}

	/**
	 * Enabled state is read from the inner box, which setEnabled keeps in step with the panel.
	 */
	public boolean isEnabled()
	{
	    return( checkBox.isEnabled() );
	}

	public void setEnabled(boolean state)
	{
	    super.setEnabled(state);
	    checkBox.setEnabled(state);
	}

	public Object getData()
	{
	    return (data);
	}

	public JCheckBox getCheckBox()
	{
	    return (checkBox);
	}

	public String toString()
	{
	    return (checkBox.getText());
	}
    }
}
