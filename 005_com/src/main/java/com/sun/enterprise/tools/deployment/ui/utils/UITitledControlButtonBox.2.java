package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

/**
 * UITitledControlButtonBox is a UITitledBox with additional functionality 
 * which provides
 *    1. A managed button panel for adding multiple buttons along vertical OR 
 *       horizontal edge of the view container.
 *    2. A possible area for displaying help/title/instruction to the user.
 *    3. Automatically sets the view/banner button enabled/disabled state to 
 *       the boxes enabled/disabled state.
 *    4. A special area to add additional dependent components around the
 *       view to update UI when selections are made.
 *
 *       Note:
 *           - The Banner View is placed above the "View" inside the view
 *             container
 *           - The "View" is wrapped in a JScrollPane only when it is set
 *             as scrollable
 */


public class UITitledControlButtonBox extends UITitledBox implements ListSelectionListener, TreeSelectionListener
{
	/*
	  The interface defines a list of methods which take on the responsibilty 
	  of specifing a condition which is checked when a selection is made, to 
	  enable or disable the control buttons/components.
	
	*/
	
	public static interface SelectionEnabledSpecifier
	{
		public boolean shouldEnableControlsForSelection(ListSelectionModel lsm);
		public boolean shouldEnableControlsForSelection(TreeSelectionModel tsm);
	}	


	/**
	 * The values of NORTH, EAST, SOUTH and WEST equal GridBagConstraints.NORTH, EAST, SOUTH and
	 * WEST. That is why controlAnchor, which can hold either kind of constant, can be compared
	 * with these names in addControlComponent.
	 */
	public static final int UNDEFINED		= 0x00;

	public static final int WEST			= 0x11;
	public static final int LEFT			= WEST;

	public static final int NORTH			= 0x0B;
	public static final int TOP				= NORTH;

	public static final int EAST			= 0x0D;
	public static final int RIGHT			= EAST;
	public static final int VERTICAL		= EAST;

	public static final int SOUTH			= 0x0F;
	public static final int BOTTOM			= SOUTH;
	public static final int HORIZONTAL		= SOUTH;

	/* special values for bottom alignment */
	public static final int SOUTH_EAST		= 101;
	public static final int BOTTOM_RIGHT 	= SOUTH_EAST;

	public static final int SOUTH_WEST		= 102;
	public static final int BOTTOM_LEFT 	= SOUTH_WEST;

	public static final int SOUTH_FILL 		= 103;
	public static final int BOTTOM_FILL 	= SOUTH_FILL;

	/* special values for right alignment */
	public static final int EAST_NORTH		= 201;
	public static final int RIGHT_TOP 		= EAST_NORTH;

	public static final int EAST_SOUTH		= 202;
	public static final int RIGHT_BOTTOM 	= EAST_SOUTH;

	/* special values of horizontal alignment */
	public static final int FILL = 0x12C;




	private static final int BUTTON_RIGHT_COLUMN = 1;
	private static final int BUTTON_BOTTOM_ROW = 3;
	
	
	private GridBagConstraints viewContainerGBC = null;
	private JPanel viewContainer = null;
	
	private JComponent bannerView = null;
	private JComponent view = null;
	private JComponent	accessoryView = null;
	private boolean	_addAccessoryView = false;
	
	private JPanel controlPanel = null;
	private int controlLocation = UITitledControlButtonBox.UNDEFINED;
	private int controlAnchor = UITitledControlButtonBox.UNDEFINED;
	private int controlHorizontalGridFill = GridBagConstraints.NONE;
	private boolean adjustControlSize = false;
	

	protected Vector controlList = null;
	protected Vector selectionControlList = null;
	protected SelectionEnabledSpecifier selectionEnabledSpecifier = null;
	protected boolean isSelectionEnabled = false;
		

	/**
	 * Create a UITitledControlButtonBox with no title and no border.
	 */
	public UITitledControlButtonBox()
	{
		this(null, false);
	}


	/**
	 * Create a UITitledControlButtonBox with the specified title and border setting.
	 */
	public UITitledControlButtonBox(String title, boolean showBorder)
	{
		super(title, showBorder);
	
		viewContainer = new JPanel(new GridBagLayout());
		viewContainerGBC = new GridBagConstraints(); 

		viewContainerGBC.weightx = 0.5;
		viewContainerGBC.weighty = 0.5;
		viewContainerGBC.gridx = 0;
		viewContainerGBC.gridy = GridBagConstraints.RELATIVE;
		viewContainerGBC.gridwidth = 1;
		viewContainerGBC.gridheight = 1;
		viewContainerGBC.insets  = new Insets(0,0,0,0);
		viewContainerGBC.fill = GridBagConstraints.BOTH;
		viewContainerGBC.anchor = GridBagConstraints.CENTER;

		setGBConstraints(viewContainer);
	
		add(viewContainer);
	}


	/** 
	 * method to get view container's gridbag constraints
     */
	public GridBagConstraints getViewContainerGBConstraints()
	{
		// This returns the live constraints. Changes to them affect every copy taken later.
		return viewContainerGBC;
	}


	/** 
	 * method to get copy of view container's gridbag constraints
     */
	public GridBagConstraints getViewContainerGBConstraintsCopy()
	{
		return (GridBagConstraints) viewContainerGBC.clone();
	}


	/**
	 * method to get the view container. typically not used directly, but
	 * will be used for advanced applications that want to modify the
	 * view container layout.
	 * 
	 * @return JComponent   View Container
	 */
	public JComponent getContainerView()
	{
		return viewContainer;
	}
	

	/**
	 * method to set the view, typically something like a JScrollPane.
	 *
	 * @param JComponent  view
	 */
	public void setView(JComponent view) 
	{
		setView(view, false);
	}


	/**
	 * method to set the view, typically something like a JScrollPane.
	 *
	 * @param JComponent  view
	 * @param boolean     scrollable		wraps the view in a JScrollPane when true
	 */
	public void setView(JComponent view, boolean scrollable) 
	{
		// A null view removes the container for good, and later views are then ignored. Only the
		// first non-null view is accepted, and a second call is ignored.
		if ( view == null )
		{
			if ( viewContainer != null )
			{
				remove(viewContainer);
				viewContainer = null;
			}
		}
		else if ( viewContainer != null && this.view == null)
		{
			this.view = view;
			if (!isEnabled())
			{
				_setComponentEnabled(this.view, false);
			}

			JComponent ctlView;
			if (scrollable)
			{
				ctlView = new JScrollPane(this.view);
				// The lowered bevel border moves from the scroll pane to the container, so only
				// one border is drawn.
				ctlView.getBorder();
				ctlView.setBorder(new EmptyBorder(0, 0, 0, 0));
				viewContainer.setBorder(
						BorderFactory.createLoweredBevelBorder() );
			}
			else
			{
				ctlView = this.view;
			}
				
			// A copy is used so the row change does not leak into the shared constraints.
			GridBagConstraints c = getViewContainerGBConstraintsCopy();
			// The fixed row 1 keeps the view below the banner at row 0, whichever is set first.
			c.gridy = 1;

			viewContainer.add(ctlView, c);
		}
	}


	/**
	 * method to get the view that has been set.
	 * 
	 * @return JComponent   View
	 */
	public JComponent getView()
	{
		return view;
	}
	

	/**
	 * method to set the banner view, typically something like a JLabel
	 *
	 * @param JComponent  banner view 
	 */
	public void setBannerView(JComponent banner) 
	{
		if ( viewContainer != null )
		{
			this.bannerView = banner;
	
			if (!isEnabled())
			{
				_setComponentEnabled(bannerView, false);
			}

			GridBagConstraints c = getViewContainerGBConstraintsCopy();
			// weighty 0 keeps the banner at its preferred height, so the view takes the extra
			// height.
			c.weighty = 0.0; 
			c.gridy = 0;
			c.fill = GridBagConstraints.HORIZONTAL;
			viewContainer.add(bannerView, c);
		}
	}


	/**
	 * method to get the banner view that has been set.
	 * 
	 * @return JComponent   Banner View
	 */
	public JComponent getBannerView()
	{
		return bannerView;
	}
	
	
	/**
	 * method to set the accessory view, typically something like a JLabel
	 *
	 * @param JComponent  accessory view
	 */
	public void setAccessoryView(JComponent accessory)
	{
		// remove old accesssory view first if not null and
		// has parent assigned
		if ( accessoryView != null && accessoryView.getParent() != null)
		{
			this.remove(accessoryView);
		}

		accessoryView = accessory;
		if (!isEnabled())
		{
			_setComponentEnabled(accessoryView, false);
		}

		GridBagConstraints c = getGBConstraintsCopy();
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets  = new Insets(5,2,2,2);

		add(accessoryView, c);
	}		
	
				
		
	/**
	 * method to get the accessory view that has been set.
	 * 
	 * @return JComponent   Accessory View
	 */
	public JComponent getAccessoryView()
	{
		return accessoryView;
	}
	

	/**
	 * method to set the control button location on the view
	 *
	 * @param  int   Orientation of where to place the control buttons
	 * @return void
	 */
	public void setControlButtonLocation(int location, boolean fillWidth)
	{
		// This has an effect only while no control panel exists. An unknown location falls back to
		// VERTICAL. fillWidth is honoured only for the horizontal locations.
		if ( controlPanel == null )
		{
			if ( location == HORIZONTAL )
			{
				controlLocation = HORIZONTAL;
			}
			else if ( location == SOUTH_FILL )
			{
				controlLocation = HORIZONTAL;
				controlHorizontalGridFill = GridBagConstraints.HORIZONTAL;
				controlAnchor = UNDEFINED;
			}
			else if ( location == SOUTH_EAST )
			{
				controlLocation = HORIZONTAL;
				controlAnchor = GridBagConstraints.EAST;
			}
			else if ( location == SOUTH_WEST )
			{
				controlLocation = HORIZONTAL;
				controlAnchor = GridBagConstraints.WEST;
			}
			else if ( location == VERTICAL )
			{
				controlLocation = VERTICAL;
			}
			else if ( location == EAST_NORTH )
			{
				controlLocation = VERTICAL;
				controlAnchor = GridBagConstraints.NORTH;
			}
			else if ( location == EAST_SOUTH )
			{
				controlLocation = VERTICAL;
				controlAnchor = GridBagConstraints.SOUTH;
			}
			else
			{
				controlLocation = VERTICAL;
			}

			if (controlLocation == HORIZONTAL && fillWidth)
			{
				controlHorizontalGridFill = GridBagConstraints.HORIZONTAL;
			}
		}
	}		

	
	/**
	 * method to set the control button location on the view, non-filling
	 *
	 * @param  int   Orientation of where to place the control buttons
	 * @return void
	 */
	public void setControlButtonLocation(int location)
	{
		setControlButtonLocation(location, false);
	}		
	
				
	
	/**
	 * method to set the control button anchor on the view
	 *
	 * @param  int   Location where to anchor the control buttons
	 * @return void
	 */
	public void setControlButtonAnchor(int anchor)
	{
		// FILL only changes the fill, and only when the location is already HORIZONTAL. With a
		// vertical location it does nothing. Any other value is stored as the anchor.
		if ( anchor == FILL )
		{
			if (controlLocation == HORIZONTAL)
			{
				controlHorizontalGridFill = GridBagConstraints.HORIZONTAL;
			}
		}
		else
		{
			controlAnchor = anchor;
		}
	}		
	
	
	/**
	 * method to add a button in the managed control panel
	 *
	 * @param AbstractButton   Button to add
	 * @return void
	 */
	public void addControlButton(AbstractButton button)
	{
		addControlComponent(button);
	}		


	/**
	 * method to add a selection dependent button in the managed 
	 * control panel
	 *
	 * @param AbstractButton   Selection dependent Button to add
	 * @return void
	 */
	public void addSelectionEnabledButton(AbstractButton button)
	{
		addSelectionEnabledComponent(button);
	}		


	/**
	 * method to add a component in the managed control panel
	 *
	 * @param Component   Component to add
	 * @return void
	 */
	public void addControlComponent(Component comp)
	{
		addControlComponent(comp, 0.0);
	}


	/**
	 * method to add a component in the managed control panel
	 *
	 * @param Component   Component to add
	 * @param double      Component weighty value
	 * @return void
	 */
	private void addControlComponent(Component comp, double compWeightY)
	{
		if ( controlLocation == UNDEFINED )
		{
			controlLocation = VERTICAL;
		}

		//
		// If the control panel has never been set up, create the panel and
		//	 add it to the view now.
		//
		if ( controlPanel == null )
		{
			// Create internal array of controls for checking enabled status.
			controlList = new Vector();
			selectionControlList = new Vector();

			controlPanel = new JPanel();
			controlPanel.setLayout(new GridBagLayout());

			GridBagConstraints c = getGBConstraintsCopy();
			if (controlLocation == VERTICAL) 
			{
				// weightx 0 keeps the button column from widening. A NORTH or SOUTH anchor also
				// drops weighty so that the anchor takes effect.
				c.weightx = 0.0;
				c.gridx = BUTTON_RIGHT_COLUMN;
				c.gridy = 0;
				c.fill = GridBagConstraints.NONE;
				c.insets.left = 5;
				c.insets.right = 5;
				if (controlAnchor == SOUTH)
				{
					c.weighty = 0.0;
					c.anchor = GridBagConstraints.SOUTH;
				}
				else if (controlAnchor == NORTH)
				{
					c.weighty = 0.0;
					c.anchor = GridBagConstraints.NORTH;
				}
			}
			else
			{
				// weighty 0 keeps the button row at its preferred height. An EAST or WEST anchor
				// drops weightx so that the row hugs that side.
				c.weighty = 0.0;
				c.gridx = 0;
				c.gridy = BUTTON_BOTTOM_ROW;
				c.fill = controlHorizontalGridFill;
				c.insets.top = 5;
				c.insets.bottom = 5;
				if (controlAnchor == EAST)
				{
					c.weightx = 0.0;
					c.anchor = GridBagConstraints.EAST;
				}
				else if (controlAnchor == WEST)
				{
					c.weightx = 0.0;
					c.anchor = GridBagConstraints.WEST;
				}
			}

			setGBConstraints(controlPanel, c);

			add(controlPanel);
		}
		
		GridBagConstraints bc = new GridBagConstraints();
		bc.weightx = 0.5;
		bc.weighty = compWeightY;
		if (controlLocation == VERTICAL) 
		{
			bc.gridx = 0;
			bc.gridy = GridBagConstraints.RELATIVE;
			bc.fill = GridBagConstraints.HORIZONTAL;
			bc.insets = new Insets(5, 0, 5, 0);
		}
		else
		{
			bc.gridx = GridBagConstraints.RELATIVE;
			bc.gridy = 0;
			bc.fill = controlHorizontalGridFill;
			bc.insets = new Insets(0, 5, 0, 5);
			adjustControlSize = true;
		}

		bc.gridwidth = 1;
		bc.gridheight = 1;
		bc.anchor = GridBagConstraints.CENTER;

		controlPanel.add(comp, bc);
			
		controlList.add(comp);

		if (!isEnabled())
		{
			_setComponentEnabled(comp, false);
		}
	}


	/**
	 * method to add a selection dependent component in 
	 * the managed control panel
	 *
	 * @param Component   Selection dependent Component to add
	 * @return void
	 */
	public void addSelectionEnabledComponent(Component comp)
	{
		addControlComponent(comp);
		addComponentToSelectionEnabledList(comp);
	}
	
	
	/**
	 * Call this only after at least one control has been added. Before that, selectionControlList
	 * is still null. The component starts disabled and waits for a selection event.
	 */
	public void addComponentToSelectionEnabledList(Component comp)
	{
		selectionControlList.add(comp);
		_setComponentEnabled(comp, false);
	}
	

	public void addControlSpacer()
	{
		JComponent spacer = new JPanel();
		// The spacer's weighty of 0.5 takes up spare height in a vertical panel, which pushes the
		// controls after it downward.
		addControlComponent(spacer, 0.5);
	}	


	/**
	 * Default constraints for all components we add
	 */
	protected GridBagConstraints getDefaultGBConstraints(GridBagConstraints c)
	{
		c = super.getDefaultGBConstraints(c);
		c.gridx = 0;
		c.gridy = GridBagConstraints.RELATIVE;
		c.gridwidth = 1;
		// gridheight 2 lets the view container span two rows beside the button column at gridx 1.
		// The button row at y 3 then sits below both.
		c.gridheight = 2;
		return c;
	}


	public void doLayout()
	{
		/*
		 *	Remove the container if no content gets 
		 *  added before layout. This is done to
		 *  avoid empty wells around text boxes
		 */
		if ( viewContainer != null &&
			 view == null )
		{
			remove(viewContainer);
			viewContainer = null;
		}


		/*
		 * If the control buttons have been added, set all
		 * buttons to the same size
		 */
		if ( adjustControlSize )
		{
			Dimension size = new Dimension(0, 0);
			Enumeration e = controlList.elements();
			while ( e.hasMoreElements() )
			{
				JComponent c = (JComponent) e.nextElement();
				Dimension d = c.getPreferredSize();
				if ( d.width > size.width )
				{
					size.width = d.width;
				}
				if ( d.height > size.height )
				{
					size.height = d.height;
				}
			}

			e = controlList.elements();
			while ( e.hasMoreElements() )
			{
				JComponent c = (JComponent) e.nextElement();
				c.setPreferredSize(size);
				c.setMinimumSize(size);
			}

			adjustControlSize = false;
		}

		super.doLayout();
	}
		
			
	public void valueChanged(ListSelectionEvent lse)
	{	
		ListSelectionModel lsm = (ListSelectionModel)lse.getSource();

		// Abort on event sequence
		if (lse.getValueIsAdjusting())
		{
			return;
		}
			
		// An empty selection always disables the controls, and the specifier is not consulted.
		boolean state = (lsm.isSelectionEmpty()) ? false : shouldEnableControlsForSelection(lsm);
		setSelectionButtonsEnabled(state);
	}	


	protected boolean shouldEnableControlsForSelection(ListSelectionModel lsm)
	{
		// Without a specifier, any non-empty selection enables the controls.
		return (selectionEnabledSpecifier != null) ? selectionEnabledSpecifier.shouldEnableControlsForSelection(lsm) : true;
	}


	public void valueChanged(TreeSelectionEvent tse)
	{
		TreeSelectionModel tsm = (TreeSelectionModel)tse.getSource();

		// Tree selection events carry no adjusting flag, so every change is applied.
		boolean state = (tsm.isSelectionEmpty()) ? false : shouldEnableControlsForSelection(tsm);
		setSelectionButtonsEnabled(state);
	}

		
	protected boolean shouldEnableControlsForSelection(TreeSelectionModel tsm)
	{
		return (selectionEnabledSpecifier != null) ? selectionEnabledSpecifier.shouldEnableControlsForSelection(tsm) : true;
	}

		
	public void setSelectionEnabledSpecifier(SelectionEnabledSpecifier ses)
	{
		selectionEnabledSpecifier = ses;
	}	
	
					
	/**
	 * c must not be null. A null value falls through to the last branch, whose getClass() call
	 * throws NullPointerException. The order matters: AbstractButton and UITitledBox are tested
	 * before the general Component case.
	 */
	private void _setComponentEnabled(Object c, boolean state)
	{
		if (c instanceof AbstractButton)
		{
			((AbstractButton)c).setEnabled(state);
		}
		else if (c instanceof UITitledBox)
		{
			((UITitledBox)c).setEnabled(state);
		}
		else if (c instanceof Component)
		{
			((Component)c).setEnabled(state);
		}
		else
		{
			UIUtils.printImplementationError(
					  "UITitledControlButtonBox._setComponentEnabled",
					  "Unsupported object class - "
					+ c.getClass().getName());
		}
	}


	public void setButtonsEnabled(boolean state)
	{
		setButtonsEnabled(state, null, false);
	}


	/**
	 * Method for enabling/disabling buttons
	 *
	 * @param boolean state   true/false enabled flag
	 * @param Collection except list to exclude 
	 *        this parameter is used to enable certain
	 *        buttons
	 * @param boolean except state
	 * @return void
	 */
	protected void setButtonsEnabled(boolean state, Collection exceptList, 
									boolean exceptState)
	{
		// Selection-dependent components are also in controlList. This loop therefore sets them
		// too, whatever the current selection is. A component in exceptList gets exceptState
		// instead of state.
		if (controlList != null)
		{
			Enumeration e = controlList.elements();
			while (e.hasMoreElements()) {
				Object c = e.nextElement();
				boolean f = (exceptList != null && exceptList.contains(c)) ?
								exceptState : state;
				_setComponentEnabled(c, f);
			}
			return;
		}
	}	


	protected void setSelectionButtonsEnabled(boolean state)
	{
		isSelectionEnabled = state;

		if (selectionControlList != null)
		{
			Enumeration enumeration = selectionControlList.elements();
			while (enumeration.hasMoreElements())
			{
				_setComponentEnabled(enumeration.nextElement(), state);
			}

			return;
		}
	}	


	protected boolean areSelectionButtonsEnabled()
	{
		return isSelectionEnabled;
	}


	/**
	 * Enable or disable the view and the buttons in one swell foop.
	 */
	public void setEnabled(boolean state)
	{
		// The children are disabled first, then the box itself. isSelectionEnabled is not changed
		// here.
		if (view != null)
		{
			view.setEnabled(state);
		}
		
		if (bannerView != null)
		{
			bannerView.setEnabled(state);
		}

		setButtonsEnabled(state);

		super.setEnabled(state);
	}
	
	public String toString()
	{
		return (view != null ? view.toString() : super.toString());
	}

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	//======================================================================
	//
	//  CLASS FIELDS
	//

	static Class uiTitledControlButtonBoxClass;

    /**
     * The Class object is looked up by name once and cached in the static field. A failed lookup
     * is rethrown as NoClassDefFoundError.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl((uiTitledControlButtonBoxClass == null
				    ? (uiTitledControlButtonBoxClass = class$("com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox"))
				    : uiTitledControlButtonBoxClass));

}
