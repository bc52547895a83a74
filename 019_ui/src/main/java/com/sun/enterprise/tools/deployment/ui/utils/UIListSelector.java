/*
 * Offers a two-list chooser: the Add button appends the values selected in the left list to the
 * right list, and Remove deletes the selected right-list values. The left list keeps its items
 * after Add. Each button starts disabled and then follows its own list's selection through a
 * listener. Replacing a list's contents or performing an action disables the button again. Callers
 * read the chosen items back from the right list with getListContentsRight.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UIListSelector
    extends UITitledBox
{
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UIListSelector.class);

    // Button titles
    private static String ADD_BUTTON = 
	localStrings.getLocalString("ui.uilistselector.add_button",
				    "Add>");
    private static String REMOVE_BUTTON = 
	localStrings.getLocalString("ui.uilistselector.remove_button",
				    "<Remove");
    // String constants
    private static final String AVAILABLE_ITEMS = 
	localStrings.getLocalString("ui.uilistselector.available_items",
				    "Available Items");
    private static final String SELECTED_ITEMS = 
	localStrings.getLocalString("ui.uilistselector.selected_items",
				    "Selected Items");
    
    //
    // Attributes
    private UITitledList  listLeft = null;
    private UITitledList  listRight = null;
    private JButton       addButton = null;
    private JButton       delButton = null;
    

    /**
     * Constructor
     */
    public UIListSelector(String titleLeft, String titleRight)
    {
	super(null, false);

	// After call to the constructor so scrollable and 
	// components are properly set up 
	initLayout(titleLeft, titleRight);
    }

    /** 
     * Initialize the layout
     */
    private void initLayout(String titleLeft, String titleRight) 
    {
	// These constraints put each added component in the next column of row 0, so the order is left
	// list, button panel, then right list.
	GridBagConstraints gbc = getGBConstraints();
	gbc.gridx = GridBagConstraints.RELATIVE;
	gbc.gridy = 0;
	gbc.insets = new Insets(0,0,0,0);

	listLeft = new UITitledList(titleLeft, false);
	listLeft.setListView(new JList());
	addWithGBConstraints(listLeft);

	// Events still adjusting are ignored, so Add is updated once per completed selection change.
	listLeft.getListView().addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent lse) {
		if (lse.getValueIsAdjusting())
		    return;
		addButton.setEnabled(!listLeft.isSelectionEmpty());
	    }
	});
	
	// The buttons
	JPanel buttons = new JPanel();
	buttons.setLayout(new GridBagLayout());
	// Inside the panel the buttons stack down column 0, and horizontal fill gives them the panel's
	// width.
	GridBagConstraints bc = new GridBagConstraints();
	bc.weightx = 0;
	bc.weighty = 0;
	bc.gridx = 0;
	bc.gridy = GridBagConstraints.RELATIVE;
	bc.insets = new Insets(3,7,3,7);
	bc.fill = GridBagConstraints.HORIZONTAL;
	bc.anchor = GridBagConstraints.CENTER;

	// Zero weight and no fill keep the button column at its preferred size, giving it no share of
	// extra horizontal space.
	gbc = getGBConstraintsCopy();
	gbc.weightx = 0;
	gbc.insets = new Insets(0,0,0,0);
	gbc.fill = GridBagConstraints.NONE;
	add(buttons, gbc);

	addButton = new UIButton(ADD_BUTTON, "a", new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		addAction();
	    }
	});
	addButton.setMargin(new Insets(3,5,3,5));
	buttons.add(addButton, bc);
	// Add stays disabled until the left list has a completed selection.
	addButton.setEnabled(false);

	delButton = new UIButton(REMOVE_BUTTON, "d", new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		removeAction();
	    }
	});
	delButton.setMargin(new Insets(3,5,3,5));
	buttons.add(delButton, bc);
	delButton.setEnabled(false);

	listRight = new UITitledList(titleRight, false);
	listRight.setListView(new JList());
	addWithGBConstraints(listRight);

	// As on the left, only completed selection changes update the Remove button.
	listRight.getListView().addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent lse) {
		if (lse.getValueIsAdjusting())
		    return;
		delButton.setEnabled(!listRight.isSelectionEmpty());
	    }
	});
    }		

    /**
     * Sets the descriptor cell renderer on the lists
     */
    public void setDescriptorCellRenderer()
    { 
	listLeft.setDescriptorCellRenderer();
	listRight.setDescriptorCellRenderer();
    }

    public void setTitleLeft(String title) 
    { 
	listLeft.setTitle(title);
    }

    public void setTitleRight(String title) 
    { 
	listRight.setTitle(title);
    }

    /** The list title's mnemonic moves the focus to the list. */
    public void setMnemonicLeft(char mnemonic)
    {
	listLeft.setMnemonic(mnemonic);
	listLeft.setLabelComponent(listLeft.getListView());
    }

    public void setMnemonicRight(char mnemonic)
    {
	listRight.setMnemonic(mnemonic);
	// Same as the left side: the mnemonic focuses the right list itself.
	listRight.setLabelComponent(listRight.getListView());
    }

    public void sortListContentsLeft(boolean sort)
    {
	listLeft.setSorted(sort);
    }

    public void sortListContentsRight(boolean sort)
    {
	listRight.setSorted(sort);
    }

    /**
     * Replacing the contents also disables Add until the next completed selection; the Enumeration
     * overload behaves the same.
     */
    public void setListContentsLeft(Vector content) 
    { 
	listLeft.setListData(content); 
	addButton.setEnabled(false);
    }

    public void setListContentsLeft(Enumeration content) 
    { 
	listLeft.setListData(content); 
	addButton.setEnabled(false);
    }

    /**
     * Replacing the right contents disables Remove in the same way.
     */
    public void setListContentsRight(Vector content)
    { 
	listRight.setListData(content); 
	delButton.setEnabled(false);
    }

    public void setListContentsRight(Enumeration content) 
    { 
	listRight.setListData(content); 
	delButton.setEnabled(false);
    }

    public Vector getListContentsRight() 
    { 
	return listRight.getListData(); 
    }

    /**
     * Selected left values are appended to the right list without being removed from the left; the
     * left selection is then cleared and Add disabled.
     */
    protected void addAction()
    {
	listRight.addListItems(listLeft.getSelectedValues());
	listLeft.clearSelection();
	addButton.setEnabled(false);
    }

    /**
     * Selected right values are removed, and Remove is disabled along with the cleared selection.
     */
    protected void removeAction()
    {
	listRight.removeListItems(listRight.getSelectedValues());
	listRight.clearSelection();
	delButton.setEnabled(false);
    }
}
