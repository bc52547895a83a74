package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.AbstractListModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

//----------------------------------------------------------------------------
// UITitledList
//----------------------------------------------------------------------------
/**
* This class is a titled list. It has an associated JList.
*
* <p><b>Component Properties</b>
* <dl>
* <dt> banner							[C]
* <dd> the title bar. can be set or not if set then it is the
* list view's label
* <dt> view								[C]
* <dd> the list component
* <dt> titledBox value					[C]
* <dd> the superclass container value
* </dl>
*
*
*************************************************************************/
public class
	UITitledList
extends
	UIControlButtonBox
	{
		
//******************************************************************************
// Static Members
//******************************************************************************
/** resource bundle */
private static LocalStringManagerImpl		localStrings =
											new LocalStringManagerImpl(UITitledList.class);

/** list component accessibility */
private static String						LIST_NAME =
											localStrings.getLocalString("ui.uititledlist.list_name", "List");
private static String						LIST_DESC =
											localStrings.getLocalString("ui.uititledlist.list_desc", "This is a list of items");

/** label component accessibility */
private static String						LABEL_NAME =
											localStrings.getLocalString("ui.uititledlist.label_name", "Label");
private static String						LABEL_DESC =
											localStrings.getLocalString("ui.uititledlist.label_desc", "This is a label");

/** the default list cell renderer */
private static ListCellRenderer				textCellRenderer = null;

/** the default descriptor cell renderer  */
private static ListCellRenderer				descriptorCellRenderer = null;

/** the sorted list comparator  */
private static Comparator					listItemComparator  = null;

//////////////////////////////////////////////////////////////////////////////
// Constructors:
//////////////////////////////////////////////////////////////////////////////
/**
 * Construct an empty title list with the given title text, using
 * the default component. Using this constructor, you must
 * call <code>setListView</code> to set up a UI component.
 *
 * @see #setListView(JList)
 * 
 * @param title the title text
 */
public UITitledList(String title, boolean showBorder)
  {
	super(title, showBorder);
  }

//----------------------------------------------------------------------------
/**
 * Construct a list with the given title and the given list component.
 * 
 * @param title the title text
 * @param list the UI component
 */
public UITitledList(String title, boolean showBorder, JList list)
  {
	super(title, showBorder);
	setListView(list);
    
	// The list also becomes the target of the label component.
	setLabelComponent(list);
  }

//////////////////////////////////////////////////////////////////////////////
// UITitledList methods
//////////////////////////////////////////////////////////////////////////////
/**
 * @return a default list view
 */
public JList
createDefaultListView()
  {
	return createDefaultListView(false);
  }

public JList
createDefaultListView(boolean includeIcon)
  {
	JList list = new PrivateList(new PrivateListModel());
	list.setCellRenderer(getDefaultTextCellRenderer(includeIcon));

	return list;
  }

public void
setIncludeRendererIcon(boolean inclIcon)
  {
	ListCellRenderer cr = getListView().getCellRenderer();
	if( cr instanceof TextCellRenderer )
	  ((TextCellRenderer)cr).setIncludeIcon(inclIcon);
	else
	  Print.printStackTrace("Cannot set TextCellRender attribute");
  }

/** 
 * Set the UI component which displays the list data.
 *
 * @param list the list component
 */
public void
setListView(JList list)
  {
	setListView(list, true); // default is to be scrollable
  }

public void
setListView(JList list, boolean scrollable)
  {
	super.setView(list, scrollable);
	// This box listens to selection changes; the inherited button-enable logic depends on them.
	list.getSelectionModel().addListSelectionListener(this);
  }

/**
 * @return the UI component which displays the list data.
 */
public JList
getListView()
  {
	// a default list component is created if none is set
	if( getView() == null )
	  setListView(createDefaultListView());
	return (JList)getView();
  }

//----------------------------------------------------------------------------
public void
setEnabled(boolean state)
  {
	// getListView creates a default list if none exists, so enabling never meets a null view.
	JList list = getListView();
	list.setEnabled(state);
	super.setEnabled(state);
  }

//----------------------------------------------------------------------------
/**
  * Sets the enabled attribute of the buttons.
  * @param	Flag particularizing the enabled attribute.
  */
public void
setButtonsEnabled(boolean state)
  {
	boolean hasSelection = !getListView().isSelectionEmpty();
	// Selection-dependent buttons are enabled only when both the state is on and a row is
	// selected.
	super.setButtonsEnabled(state, selectionControlList, (state && hasSelection));
  }

//----------------------------------------------------------------------------
/**
  * Set the currently used cell renderer.
  * @param	ListCellRenderer used to display values.
  */
public void
setCellRenderer(ListCellRenderer lcr)
  {
	getListView().setCellRenderer(lcr);
  }

//----------------------------------------------------------------------------
/**
* Set a cell renderer for Descriptors.
*/
public void
setDescriptorCellRenderer()
  {
	Print.dprintStackTrace(1, "'setDescriptorCellRenderer' is no longer necessary");
	setCellRenderer(getDescriptorCellRenderer());
  }

//----------------------------------------------------------------------------
/**
* Sets the layout orientation of cell wrapping.
*/
public void
setLayoutOrientation(int layoutOrientation)
  {
	getListView().setLayoutOrientation(layoutOrientation);
  }

//----------------------------------------------------------------------------
/**
* Sets the vertical cell wrapping attribute.
*/
public void
setVerticalWrap(boolean state)
  {
	setLayoutOrientation(state ? JList.VERTICAL_WRAP : JList.VERTICAL);

	// -- force the number of columns to be variable
	if( state )
	  getListView().setVisibleRowCount(-1);
  }

//----------------------------------------------------------------------------
/**
* Sets the horizontal cell wrapping attribute.
*/
public void
setHorizontalWrap(boolean state)
  {
	setLayoutOrientation(state ? JList.HORIZONTAL_WRAP : JList.VERTICAL);
  }

//////////////////////////////////////////////////////////////////////////////
// List Model Methods
//////////////////////////////////////////////////////////////////////////////
/**
* Returns the list model. The default list model is used which
* provides widely used list model features like sorting and data access.
*/
protected PrivateListModel
getListModel()
  {
	// create a new model or replace with ours
	ListModel model = getListView().getModel();
	// Any other model is replaced by a PrivateListModel that copies its current elements. Later
	// changes to the original model are not seen by the list after this swap.
	if( !(model instanceof PrivateListModel) )
	  {
		model = new PrivateListModel(model);
		getListView().setModel(model);
	  } // if
	
	return (PrivateListModel)model;
  }

//----------------------------------------------------------------------------
/**
* Returns the list model attached to the list view.
*/
public ListModel
getModel()
  {
	return getListView().getModel(); 
  }

//----------------------------------------------------------------------------
/** 
* Set the list model. This method also works if the model argument is 
* the default model created by the class.
*
* @param	model to use.
*/
public void
setModel(ListModel model)
  {
	// The model's elements are copied into the list's own model; the argument is not installed.
	// Passing the list's current model keeps its elements.
	getListModel().setData(model);
  }

//----------------------------------------------------------------------------
/** 
* Set the list data from the given array.
*
* @param	data to use.
*/
public void
setModel(Object[] data)
  {
	getListModel().setData(data);
  }
//----------------------------------------------------------------------------
public void
updateTableData(Object[] data)
  {
	setModel(data);
  }
//----------------------------------------------------------------------------
public void
setListData(Object[] data)
  {
	setModel(data);
  }

//----------------------------------------------------------------------------
/** 
* Set the list data from the given collection.
*
* @param	c the data to use.
*/
public void
setModel(Collection c)
  {
	getListModel().setData(c);
  }
//----------------------------------------------------------------------------
public void
updateTableData(Collection data)
  {
	setModel(data);
  }
//----------------------------------------------------------------------------
public void
setListData(Collection data)
  {
	setModel(data);
  }

//----------------------------------------------------------------------------
public void
setModel(Enumeration enumeration)
  {
	java.util.Vector data = new java.util.Vector();
	if( enumeration != null )
	  while(enumeration.hasMoreElements())
		data.add(enumeration.nextElement());

	setModel(data);
  }
//----------------------------------------------------------------------------
public void
updateTableData(Enumeration data)
  {
	setModel(data);
  }
//----------------------------------------------------------------------------
public void
setListData(Enumeration data)
  {
	setModel(data);
  }

//----------------------------------------------------------------------------
public void
setModel(Iterator iter)
  {
	java.util.Vector data = new java.util.Vector();
	if( iter != null )
	  while(iter.hasNext())
		data.add(iter.next());

	setModel(data);
  }
//----------------------------------------------------------------------------
public void
updateTableData(Iterator data)
  {
	setModel(data);
  }
//----------------------------------------------------------------------------
public void
setListData(Iterator data)
  {
	setModel(data);
  }
//----------------------------------------------------------------------------
/** 
* @return a Vector of the list data
*/
public Vector
getListData()
  {
	java.util.Vector data = new java.util.Vector();
	ListModel model = getModel();
	for( int i = 0; i < model.getSize(); ++i )
	  data.add(model.getElementAt(i));

	return data;
  }
//----------------------------------------------------------------------------
/** 
* @return the number of elements of the list data
*/
public int
getListDataCount()
  {
	return getModel().getSize();
  }

//----------------------------------------------------------------------------
/** 
* @return the list data at the given row
*/
public Object
getListDataAt(int row)
  {
	return getModel().getElementAt(row);
  }
//----------------------------------------------------------------------------
/** 
* Returns the row number where a match was found for the
* the given item; otherwise, -1 is returned.
*
* @param	the Object to search for
*/
public int
getIndexOf(Object item)
  {
	ListModel model = getModel();
	int size = model.getSize();
	for(int r = 0; r < size; ++r )
	  {
		// A null element throws NullPointerException here; a null item simply never matches.
		if( model.getElementAt(r).equals(item))
		  return r;
	  } // for

	return -1;
  }
//----------------------------------------------------------------------------
/** 
* Returns the row number where the title matches the
* the given text; otherwise, -1 is returned.
*
* @param	the title to search for
*/
public int
getIndexOfTitle(String item)
  {
	ListModel model = getModel();
	int size = model.getSize();
	for( int i = 0; i < size; ++i )
	  {
		// Titles come from the Descriptor display name or toString(), matching the renderer's text
		// except for blank descriptor names.
		if( getTitleAt(i).equals(item))
		  return i;
	  } // for

	return -1;
  }

//----------------------------------------------------------------------------
/**
* Returns the visual title of the object at the given index.
*/
public String
getTitleAt(int ndx)
  {
	ListModel model = getModel();
	if( ndx >= 0 && ndx < model.getSize() )
	  {
		Object obj = model.getElementAt(ndx);
		if( obj instanceof Descriptor )
		  return ((Descriptor)obj).getDisplayName();
  
		// A null element throws NullPointerException here.
		return obj.toString();
	  }

	return null;
  }

//----------------------------------------------------------------------------
/** 
* Returns true if the list contains the item; otherwise false is returned.
* @param the Object to search for
*/
public boolean
containsListItem(Object item)
  {
	return getListModel().contains(item);
  }
//----------------------------------------------------------------------------
/** 
* Adds the item to the list.
* @param the Object to add.
*/
public void
addListItem(Object item)
  {
	getListModel().addElement(item);
  }
//----------------------------------------------------------------------------
/** 
* Adds the items not already in the list.
* @param the Objects to add.
*/
public void
addListItems(Object[] items)
  {
	if( items == null || items.length == 0)
	  return;

	for( int i = 0; i < items.length; ++i )
	  if( !containsListItem(items[i]) ) // -- don't add the same one twice
		getListModel().addElement(items[i]);
  }
//----------------------------------------------------------------------------
/** 
* Removes the item from the list. Returns true if the
* item was removed; otherwise, false is returned.
*
* @param the Object to remove.
*/
public boolean
removeListItem(Object item)
  {
	return getListModel().removeElement(item);
  }

//----------------------------------------------------------------------------
/** 
* Removes the items from the list. Returns true if the
* all items were removed; otherwise, false is returned.
*
* @param the Object to remove.
*/
public boolean
removeListItems(Object[] items)
  {
	if( items == null || items.length == 0)
	  return false;

	// The result is false if any item was missing, but every present item is still removed.
	boolean didRemove = true;
	for( int i = 0; i < items.length; ++i )
	  if(!removeListItem(items[i]) )
		didRemove = false;
	return didRemove;
  }

//----------------------------------------------------------------------------
/** 
* Clears all items from the list.
*/
public void
clear()
  {
	getListModel().clear();
  }

//----------------------------------------------------------------------------
/** 
* Sets the sorted attribute.
*
* @param	the new value for the sorted attribute
*/
public void
setSorted(boolean sort)
  {
	getListModel().setSorted(sort);
  }

//----------------------------------------------------------------------------
/** 
* @return the sorted attribute status
*/
public boolean
isSorted()
  {
	return getListModel().isSorted();
  }

//----------------------------------------------------------------------------
public void
setHeaderText(String title)
  {
	Component b = getBannerView();
	// An existing banner component keeps its type and only gets the new text. A default
	// header-styled label is made only when no supported text component is present.
	if( b instanceof JLabel )
	  ((JLabel)b).setText(title);
	else
	  if( b instanceof AbstractButton )
		((AbstractButton)b).setText(title);
	  else
		if( b instanceof JTextComponent )
		  ((JTextComponent)b).setText(title);
		else // -- create a default label
		  {
			JLabel banner = new JLabel(title, JLabel.CENTER);
			banner.getAccessibleContext().setAccessibleName(LABEL_NAME);
			banner.getAccessibleContext().setAccessibleDescription(LABEL_DESC);
			banner.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			banner.setForeground(UIManager.getColor("TableHeader.foreground"));
			banner.setBackground(UIManager.getColor("TableHeader.background"));
			banner.setFont(UIManager.getFont("TableHeader.font"));
			super.setBannerView(banner);
		  } // else
  }

//----------------------------------------------------------------------------
public int
getColumnCount()
  {
	return 1;
  }
//----------------------------------------------------------------------------
public void
clearTableData()
  {
	clear();
  }
//----------------------------------------------------------------------------
public boolean
isSelectionEmpty()
  {
	return getListView().isSelectionEmpty();
  }
//----------------------------------------------------------------------------
public Object
getSelectedValue()
  {
	return getListView().getSelectedValue();
  }

//----------------------------------------------------------------------------
public Object[]
getSelectedValues()
  {
	return getListView().getSelectedValues();
  }

//----------------------------------------------------------------------------
public int
getSelectedIndex()
  {
	return getListView().getSelectedIndex();
  }

//----------------------------------------------------------------------------
public void
setSelectedIndex(int index)
  {
	// A negative index, such as -1 from a failed title search, clears the selection.
	if( index >= 0 )
	  getListView().setSelectedIndex(index);
	else getListView().clearSelection();
  } // setSelectedIndex

//----------------------------------------------------------------------------
public void
setSelectedValue(String val)
  {
	setSelectedIndex(getIndexOfTitle(val));
  }

//----------------------------------------------------------------------------
public void
selectBlankRow()
  {
	// This selects the first row whose title is the empty string, or clears the selection if there
	// is none.
	setSelectedValue("");
  }
//----------------------------------------------------------------------------
public void
clearSelection()
  {
	getListView().clearSelection();	
  } // clearSelection

//----------------------------------------------------------------------------
public void
addListSelectionListener(ListSelectionListener listener)
  {
	getListView().addListSelectionListener(listener);
  } // addListSelectionListener

//----------------------------------------------------------------------------
public void
setSelectionMode(int selectionMode)
  {
	getListView().setSelectionMode(selectionMode);
  } // setSelectionMode


//----------------------------------------------------------------------------
public Object[]
confirmDeleteSelection(String msg, String title)
  {
	Object[] ref = getSelectedValues();
	// When nothing is selected a warning is shown and null is returned, the same result as a
	// declined confirmation.
	if( ref == null || ref.length <= 0 )
	  { // -- indicate that we wanted to delete but
		// -- could not without a selected item
		UIOptionPane.showWarningDialog(this, localStrings.getLocalString("ui.uititledlist.firstselectitemtodelete", "You must first select an item from the list"));
		return null;
	  } // if

	// -- request confirmation to delete
	String optMsg = (msg != null) ? msg : localStrings.getLocalString("ui.uititledlist.confirm_delete_selection", "Are you sure you want to delete the selected items?");
	if( UIOptionPane.showConfirmDialog(this, optMsg) )
	  return ref;
	
	return null;
  }
	
//////////////////////////////////////////////////////////////////////////////
// Cell Renderer and Comparator Access
//////////////////////////////////////////////////////////////////////////////
/**
* Get the default text cellRenderer.
*/
public ListCellRenderer
getDefaultTextCellRenderer(boolean includeIcon)
  {
	// One renderer is shared by every list. The includeIcon flag only takes effect on first
	// creation, and setIncludeRendererIcon changes it for all lists that share it.
	if( textCellRenderer == null )
	  textCellRenderer = new TextCellRenderer(includeIcon);
	return textCellRenderer;
  }
//----------------------------------------------------------------------------
/**
* Get the descriptor cellRenderer.
*/
private ListCellRenderer
getDescriptorCellRenderer()
  {
	// This is a separate shared instance that never shows icons.
	if( descriptorCellRenderer == null )
	  descriptorCellRenderer = new TextCellRenderer();
	return descriptorCellRenderer;
  }
//----------------------------------------------------------------------------
protected static Comparator
GetListItemComparator()
  {
	// The comparator holds no state, so one lazily created instance serves every model.
	if( listItemComparator == null )
	  listItemComparator = new SortedListItemComparator();
	return listItemComparator;
  }

//////////////////////////////////////////////////////////////////////////////
// TextCellRenderer Class
//////////////////////////////////////////////////////////////////////////////
private static class
	TextCellRenderer
extends
	DefaultListCellRenderer
	{
	private boolean includeIcon = false;
	public TextCellRenderer()
	  {
	  }
	public TextCellRenderer(boolean inclIcon)
	  {
		this();
		setIncludeIcon(inclIcon);
	  }
	public void
	setIncludeIcon(boolean inclIcon)
	  {
		includeIcon = inclIcon;
	  }
	//----------------------------------------------------------------------------
	public Component
	getListCellRendererComponent(
		JList jl,
		Object val,
		int n,
		boolean sel,
		boolean focus
		)
	  {
		Object v = null;
		if( val instanceof Descriptor )
		  {
			v = DescriptorTools.getDisplayName(val);
			// A descriptor with an empty display name is shown by its short class name and hash
			// code, for example "EjbDescriptor #1234", so blank rows stay distinguishable.
			if( v.equals("") )
			  {
				String cn = val.getClass().getName();
				int p = cn.lastIndexOf(".");
				if( p >= 0 )
				  cn = cn.substring(p+1);

				v = cn + " #" + val.hashCode();
			  } // if
		  } // if
		else if( val instanceof Class )
		  {
			v = ((Class)val).getName();
		  }
		else v = val;

		super.getListCellRendererComponent(jl, v, n, sel, focus);
		// Cells are always drawn as enabled; the disabled look comes from PrivateList's background
		// instead.
		setEnabled(true);

		if( includeIcon )
		  {
			// The icon lookup uses the original value, not the display text chosen above.
			setIcon(UIIcons.getIconFor(val));
		  } // if

		// The same component instance is reconfigured and returned for every cell, as a Swing
		// renderer normally is.
		return this;
	  } // getListCellRendererComponent
	//--------------------------------------------------------------------------
	public void
	paintComponent(Graphics g)
	  {
		super.paintComponent(g);

		Dimension s = getSize();
		g.setColor(Color.gray);
		// Draws a gray separator along the bottom pixel row of each cell.
		g.drawLine(0, s.height - 1, s.width, s.height - 1);
	  } // paintComponent
	} // TextCellRenderer

//////////////////////////////////////////////////////////////////////////////
// Private List Component
//////////////////////////////////////////////////////////////////////////////
/**
* The list component.
*/
protected class
	PrivateList
extends
	JList
	{
	//--------------------------------------------------------------------------
	public PrivateList(ListModel model)
	  {
		super(model);

		// a11y
		getAccessibleContext().setAccessibleName(UITitledList.LIST_NAME);
		getAccessibleContext().setAccessibleDescription(UITitledList.LIST_DESC);

		// A fixed cell height lets the list skip measuring every cell. The default list also
		// starts in single-selection mode.
		setFixedCellHeight(18);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setBackground(UIManager.getColor("Panel.background"));
	  }
	//--------------------------------------------------------------------------
	// -- background color on demand so that we give the same disabled
	// -- background color as tables
	public Color
	getBackground()
	  {
		// getBackground can be called by the JList constructor during super(model), before this
		// object is fully set up. This check falls back to the default until the outer reference
		// can be used.
		if( UITitledList.this == null )
		  return super.getBackground();

		if( !isEnabled() )
		  return UITitledBox.DisabledBackgroundColor;
		  
		// A list that does not scroll takes the enclosing box's background so that it blends in.
		return (isScrollable()) ? super.getBackground() :
		  UITitledList.this.getBackground();
	  }
	//--------------------------------------------------------------------------
	/**
	* Sets the enabled attribute of the list.
	* @param	Enabled flag for the list.
	*/
	public void
	setEnabled(boolean enabled)
	  {
		// Only a real change triggers a repaint, because getBackground depends on the enabled
		// state.
		if( isEnabled() != enabled )
		  {
			super.setEnabled(enabled);
			repaint();
		  }
	  }
	//--------------------------------------------------------------------------
	public void
	setModel(ListModel model)
	  {
		super.setModel(model);
	  } // setModel
	}// class PrivateList


//////////////////////////////////////////////////////////////////////////////
// Private List Model
//////////////////////////////////////////////////////////////////////////////
/**
* The list data model. The model provides support for data access,
* sorting and event organization in a simplified interface
*/
protected class
	PrivateListModel
extends
	AbstractListModel
	{
	// -- model data container
	protected boolean						isSorted = false;
	protected Vector						listData = new Vector();
	//--------------------------------------------------------------------------
	public
	PrivateListModel()
	  {
	  }

	public
	PrivateListModel(ListModel lm)
	  {
		this();
		setData(lm);
	  }
	
	public
	PrivateListModel(Collection c)
	  {
		this();
		setData(c);
	  }
	
	public
	PrivateListModel(Object[] m)
	  {
		this();
		setData(m);
	  }

	//--------------------------------------------------------------------------
	/** 
	* Set the model data equal to the list model argument.
	* @param the ListModel to be copied
	*/
	public void
	setData(ListModel lm)
	  {
		// The list's own model is copied before it is cleared.
		if( lm == this )
		  lm = new PrivateListModel(lm);
		clear();
		int size = lm.getSize();
		for( int i = 0; i < size; ++i )
		  addElement(lm.getElementAt(i));
		
		// With an empty result getSize()-1 is -1, so this fires a change for the range 0..-1.
		fireContentsChanged(this, 0, getSize()-1);
	  } // setData(ListModel)
	//----------------------------------------------------------------------------
	/** 
	* Set the model data equal to the collection argument.
	* @param the Collection to be copied
	*/
	public void
	setData(Collection c)
	  {
		clear();
		int size = c.size();
		Iterator i = c.iterator();
		while( i.hasNext() )
		  addElement(i.next());
		
		fireContentsChanged(this, 0, getSize()-1);
	  } // setData(Collection)

	//----------------------------------------------------------------------------
	/** 
	* Set the model data equal to the array argument.
	* @param the object array to be copied
	*/
	public void
	setData(Object[] m)
	  {
		clear();
		int size = m.length;
		for( int i = 0; i < size; ++i )
		  addElement(m[i]);
		
		fireContentsChanged(this, 0, getSize()-1);
	  } // setData(Object[])

	//----------------------------------------------------------------------------
	public void
	addListDataListener(ListDataListener l)
	  {
		super.addListDataListener(l);
	  }

	//----------------------------------------------------------------------------
	public void
	removeListDataListener(ListDataListener l)
	  {
		super.removeListDataListener(l);
	  }

	//----------------------------------------------------------------------------
	/**
	* @return the number of elements in the data model
	*/
	public int
	getSize()
	  {
		return listData.size();
	  }

	//----------------------------------------------------------------------------
	/**
	* @return true if the list is empty
	*/
	public boolean
	isEmpty()
	  {
		return listData.isEmpty();
	  }

	//----------------------------------------------------------------------------
	/**
	* @return true if the list contains the argument element.
	*/
	public boolean
	contains(Object obj)
	  {
		return listData.contains(obj);
	  }

	//----------------------------------------------------------------------------
	/**
	* @return the element at the index argument.
	*/
	public Object
	getElementAt(int ndx)
	  {
		return listData.elementAt(ndx);
	  }

	//----------------------------------------------------------------------------
	/**
	* Adds an element to the model. If the model attribute for sorted is set,
	* then the item is positioned into the list in lexagraphical order.
	*/
	public void
	addElement(Object obj)
	  {
		if( isSorted() )
		  {
			// In sorted mode the new item goes in at its ordered slot. binarySearch returns
			// -(insertionPoint + 1) when there is no equal element, so -3 becomes slot 2; an equal
			// element returns its own index and the new item is placed in front of it.
			int loc = Collections.binarySearch(listData, obj, UITitledList.GetListItemComparator());
			if( loc < 0 )
			  loc = -(loc + 1);
		
			insertElementAt(obj, loc);
		  } // if-then
		else insertElementAt(obj, -1);
	  }

	//----------------------------------------------------------------------------
	/**
	* Inserts the object at the given index location. If the index is negative,
	* the object is appended to the end of the list.
	*/
	public void
	insertElementAt(Object obj, int ndx)
	  {
		if( ndx >= 0 )
		  {
			listData.insertElementAt(obj, ndx);
			fireIntervalAdded(this, ndx, ndx);
		  }
		else
		  {
			// The append position is read before adding, so a list of 4 reports an insert at index
			// 4.
			int loc = getSize();
			listData.addElement(obj);
			fireIntervalAdded(this, loc, loc);
		  }
	  }

	//----------------------------------------------------------------------------
	/**
	* Removes the element from the list.
	* @return true if the element was found and removed.
	*/
	public boolean
	removeElement(Object obj)
	  {
		int loc = listData.indexOf(obj);
		if( loc >= 0 )
		  {
			// The index is looked up first because the removal event needs the position, which
			// removeElement does not return.
			boolean removed = listData.removeElement(obj);
			fireIntervalRemoved(this, loc, loc);
			return removed;
		  }

		return false;
	  }

	//----------------------------------------------------------------------------
	/**
	* Clears the model.
	*/
	public void
	clear()
	  {
		if( !isEmpty() )
		  {
			int size = getSize();
			listData.clear();
			// The size is read before clearing; after clear() it would be 0 and the removed range
			// would be wrong.
			fireIntervalRemoved(this, 0, size-1);
		  }
	  }

	//----------------------------------------------------------------------------
	/**
	* @return the current value of the attribute for sorted.
	*/
	public boolean
	isSorted()
	  {
		return isSorted;
	  }
	//----------------------------------------------------------------------------
	/**
	* Sets the attribute for sorted.
	*/
	public void
	setSorted(boolean sort)
	  {
		// Turning sorting on re-sorts the current data once. Turning it off leaves the current
		// order and only makes later additions append.
		isSorted = sort;
		if( isSorted )
		  sort();
	  }
	//----------------------------------------------------------------------------
	/**
	* Sorts the list.
	*/
	public void
	sort()
	  {
		if( !isEmpty() )
		  {
			Collections.sort(listData, UITitledList.GetListItemComparator());
			fireContentsChanged(this, 0, getSize()-1);
		  } // if
	  }
	} // class PrivateListModel


//////////////////////////////////////////////////////////////////////////////
// Private List Data Sorted Order Comparator
//////////////////////////////////////////////////////////////////////////////
/**
* The object used to sort the list in lexagraphical order.
*/
protected static class
	SortedListItemComparator
extends
	Object
implements
	Comparator
	{
	public SortedListItemComparator()
	  {
	  }
	//--------------------------------------------------------------------------
	/**
	* Compares objects in lexagraphical order.
	*
	* @param	the first Object
	* @param	the second Object
	* @return	a negative, zero, or a positive integer
	*/
	public int
	compare(Object o1, Object o2)
	  {
		// Ordering ignores case and uses toString(), so "beta" sorts before "Gamma". It is not the
		// display name the renderer shows for a Descriptor, so a sorted list of descriptors may
		// not look alphabetical. A null element here throws NullPointerException.
		return o1.toString().toLowerCase().compareTo(o2.toString().toLowerCase());
	  }
	//--------------------------------------------------------------------------
	/**
	* Determines the equality of this object to another object.
	* @param	the Object to compare used to determine equality
	*/
	public boolean
	equals(Object o)
	  {
		return super.equals(o);
	  }
	}// class SortedListItemComparator

}// class UITitledList
