/*
 * Wraps one view component in a titled box and arranges a column or row of control components
 * beside it, using GridBagLayout throughout. The constructor creates a view container that holds
 * the view (row 1) and an optional banner (row 0). The first control added creates the control
 * panel, either to the right of the view or below it, based on the location set by
 * setControlButtonLocation, so the location must be set before any control is added. When this
 * object is registered as a list or tree selection listener, it enables or disables the
 * selection-enabled controls; an optional SelectionEnabledSpecifier can veto enabling for a
 * non-empty selection. Enabled and read-only state are pushed from the box down to the view, the
 * banner and the controls, and doLayout makes bottom-row buttons the same size.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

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
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class wraps a control component and places buttons
 * along one edge.  The locations of both the contained component
 * (which can itself be any sort of Component, but does not have
 * to be a JButton) and the control buttons is configurable.
 */
public class UIControlButtonBox extends UITitledBox
    implements ListSelectionListener,
               TreeSelectionListener
{
    /**
     * Resolved through classForName, which turns a ClassNotFoundException into a
     * NoClassDefFoundError during static initialization.
     */
    static private LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(classForName(
            "com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox"));

    /**
     * Accessible name and description for the scroll pane that setView creates when asked for a
     * scrollable view; the second argument is the fallback text.
     */
    private final String SCROLL_NAME =
        localStrings.getLocalString("ui.userdialog.scroll_name", "Scroll Panel");
    private final String SCROLL_DESC =
        localStrings.getLocalString("ui.userdialog.scroll_desc", "This is a scroll pane");

    /**
     * Accessible name and description given to every Spacer placed in the control panel.
     */
    private final String PANEL_NAME =
        localStrings.getLocalString("ui.userdialog.panel_name", "Panel");
    private final String PANEL_DESC =
        localStrings.getLocalString("ui.userdialog.panel_desc", "This is a  panel");
                
    /**
     * Consulted only for a non-empty selection, and only when one is installed; without it, any
     * non-empty selection enables the selection controls.
     */
    public interface SelectionEnabledSpecifier {
	public boolean shouldEnableControlsForSelection(ListSelectionModel lsm);
	public boolean shouldEnableControlsForSelection(TreeSelectionModel tsm);
    }

    // Control Button Box Orientation Values
    //
    // - to set the orientation, call 'setControlButtonLocation'
    //
    public static final int UNDEFINED  =  0;   


    /**
     * Because these equal the GridBagConstraints compass values, addControlComponent can compare
     * controlAnchor against either set; for example, RIGHT_TOP stores NORTH (11), which matches
     * case TOP in the right-hand switch.
     */
    public static final int RIGHT      = 13;  // Same as 'GridBagConstraints.EAST':
    public static final int LEFT       = 17;  // Same as 'GridBagConstraints.WEST':
    public static final int TOP        = 11;  // Same as 'GridBagConstraints.NORTH':

    public static final int BOTTOM     = 15;  // Same as 'GridBagConstraints.SOUTH':

    // Control Button Box Justification Values     
    //
    // - to set the justification and, for BOTTOM, the orientation, 
    //   call 'setControlButtonLocation'
    //
    public static final int BOTTOM_RIGHT  = 101;
    /**
     * BOTTOM_LEFT stores WEST (17), which equals LEFT, so the bottom-row switch anchors buttons
     * WEST.
     */
    public static final int BOTTOM_LEFT   = 102;
    public static final int BOTTOM_FILL   = 103;

    /**
     * Both map to EAST placement, storing NORTH or SOUTH as the anchor for the panel and for its
     * buttons.
     */
    public static final int RIGHT_TOP     = 201;
    public static final int RIGHT_BOTTOM  = 202;

    // Control Button Box Resizing Values     
    //
    // - to set the resizing call 'setControlButtonAnchor'
    //
    public static final int FILL   = 300;  // Valid only for BOTTOM orientation


    /**
     * The control panel sits in column 1 when placed at the right, and in row 3 when placed at the
     * bottom.
     */
    private static final int BUTTON_RIGHT_COLUMN          =   1;
    private static final int BUTTON_BOTTOM_ROW            =   3;
    /**
     * NEXT_BUTTON (-1) means append at index controlList.size(); -1 is also the value of
     * GridBagConstraints.RELATIVE.
     */
    private static final int NEXT_BUTTON                  =  -1;
    /**
     * Fixed column for the RightSpacer, which lets it sit to the right of buttons that are
     * numbered from column 0.
     */
    private static final int LAST_BUTTON                  = 16;

    /**
     * No title and no border.
     */
    public UIControlButtonBox()
    {
        this(null, /*showBorder*/ false);
    }
    
    public UIControlButtonBox(String title, boolean showBorder)
    {
        super(title, showBorder);

        //
        // The view container holds the 'view' (and an optional banner
        // above it); the button panel is added later to the right
        // (column 1) or at the bottom (row 3), depending on orientation.
        //

        viewContainerGBC = new GridBagConstraints();
        // Template for everything placed in the view container; setView and setBannerView clone it
        // and override the row, fill and vertical weight.
        viewContainerGBC.weightx = 0.5;
        viewContainerGBC.weighty = 0.5;
        viewContainerGBC.gridx = 0;
        // Always overridden in the copies: 1 for the view and 0 for the banner.
        viewContainerGBC.gridy = NEXT_BUTTON;
        viewContainerGBC.gridwidth = 1;
        viewContainerGBC.gridheight = 1;
        viewContainerGBC.insets = new Insets(0, 0, 0, 0);
        viewContainerGBC.fill = GridBagConstraints.BOTH;
        viewContainerGBC.anchor = GridBagConstraints.CENTER;
        
        // Starts out visible; doLayout hides it again if no view has been set by the time of the
        // first layout.
        viewContainer = new UIPanel(new GridBagLayout());
        setGBConstraints(viewContainer);
        add(viewContainer);
    }

    /**
     * The getter returns the live object, so a caller who edits it changes later placements; the
     * Copy variant returns a clone.
     */
    private GridBagConstraints viewContainerGBC = null;
    public GridBagConstraints getViewContainerGBConstraints() {
        return viewContainerGBC;
    }
    public GridBagConstraints getViewContainerGBConstraintsCopy() {
        return (GridBagConstraints) viewContainerGBC.clone();
    }


    /**
     * Re-shows the container, which may have been hidden by setView(null) or by doLayout.
     */
    private JPanel viewContainer = null;
    public JPanel getContainerView() {
        if(!viewContainer.isVisible()) {
            viewContainer.setVisible(true);
        }
        return viewContainer;
    }

    private JComponent bannerView = null;
    private JComponent view = null;
    private JComponent accessoryView = null;
    private boolean _addAccessoryView = false;

    /**
     * Not scrollable.
     */
    public void setView(JComponent view) {
        setView(view, false);
    }
    /**
     * A null view only hides the container. A second non-null view is ignored with a debug trace,
     * so the view can be set only once. If the box is already disabled, the new view is disabled
     * to match.
     */
    public void setView(JComponent view, boolean scrollable)
    {
        if (view == null) {
            if(viewContainer.isVisible()) {
                viewContainer.setVisible(false);
            }
            return;
        } else if (this.view != null) {
            Print.dprintStackTrace("'setView' ignored: View already set");
            return;
        }
        JPanel vc = getContainerView();
        this.view = view;
	if (!isEnabled()) {
	    _setComponentEnabled(this.view, false);
	}

        isScrollable = scrollable;
        JComponent ctlView;
        if (isScrollable == true) {
            ctlView = new JScrollPane(this.view);
            ((JScrollPane)ctlView).getAccessibleContext().setAccessibleName(SCROLL_NAME);
            ((JScrollPane)ctlView).getAccessibleContext().setAccessibleDescription(SCROLL_DESC);
            ((JScrollPane)ctlView).getBorder();
            ((JScrollPane)ctlView).setBorder(new EmptyBorder(0, 0, 0, 0));
        // The lowered bevel goes on the container, replacing the scroll pane's own border, which
        // is set to empty just above.
        vc.setBorder(BorderFactory.createLoweredBevelBorder());
        } else {
            ctlView = this.view;
        }
	// Edits a clone so that the shared template keeps its defaults.
	GridBagConstraints c = getViewContainerGBConstraintsCopy();
	c.weighty = 0.5;
	c.gridy = 1;
	c.fill = GridBagConstraints.BOTH;
	vc.add(ctlView, c);
	// Marks the new component as needing layout on the next validation.
	ctlView.invalidate();
    }

    public JComponent getView() {
        return view;
    }

    /**
     * Records the choice made by the last setView call with a non-null view.
     */
    private boolean isScrollable = false;
    public boolean isScrollable() {
        return isScrollable;
    }

    /**
     * The banner is stored and added only while the view container is visible; after setView(null)
     * or a layout with no view, the call does nothing and bannerView keeps its old value.
     */
    public void setBannerView(JComponent banner)
    {
        if(viewContainer.isVisible()) {
	    bannerView = banner;
	    if (!isEnabled()) {
		_setComponentEnabled(bannerView, false);
	    }
	    // Row 0 with zero vertical weight and horizontal fill, so the banner keeps its own height,
	    // stretches across, and stays above the view in row 1.
	    GridBagConstraints c = getViewContainerGBConstraintsCopy();
	    c.weighty = 0.0;
	    c.gridy = 0;
	    c.fill = GridBagConstraints.HORIZONTAL;
	    viewContainer.add(bannerView, c);
        }
    }
    public JComponent getBannerView() {
        return bannerView;
    }
    
    /**
     * Removes the previous accessory view only if it is still attached. The new one is placed with
     * the box's default constraints, one cell in size and with a small inset.
     */
    public void setAccessoryView(JComponent accessory)
    {
	if ((accessoryView != null) && (accessoryView.getParent() != null)) {
	    remove(accessoryView);
	}
        accessoryView = accessory;
	if (!isEnabled()) {
	    _setComponentEnabled(accessoryView, false);
	}

        GridBagConstraints c = getGBConstraintsCopy();
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 2, 2, 2);
	add(accessoryView, c);
    }

    public JComponent getAccessoryView() {
        return accessoryView;
    }

    /**
     * Created lazily by the first addControlComponent call; its placement cannot change after
     * that.
     */
    private JPanel controlPanel = null;
    /**
     * Holds GridBagConstraints.EAST or SOUTH once set; it is UNDEFINED only until the first
     * location call or the first add.
     */
    private int controlLocation = UNDEFINED;
    private int controlAnchor   = UNDEFINED;
    private boolean controlFill = false;
    /**
     * Set by bottom-row additions without fill, and cleared after doLayout has equalized the
     * button sizes.
     */
    private boolean adjustControlSize = false;
    /**
     * Both lists stay null until the first control is added. controlList leaves out RightSpacer,
     * so its size gives the next free grid index.
     */
    protected Vector controlList = null;
    protected Vector selectionControlList = null;
    
    /**
     * Only works before the control panel exists. For example, (BOTTOM, true) becomes BOTTOM_FILL,
     * which gives SOUTH with controlFill set and anchor 0. Any value that is not recognized falls
     * back to EAST.
     */
    public void setControlButtonLocation(int location, boolean fillWidth)
    {
        if (controlPanel == null) {
            if (location == BOTTOM && fillWidth) {
                location = BOTTOM_FILL;
            }

            if (location == BOTTOM) {
                controlLocation = GridBagConstraints.SOUTH;
            } else if (location == BOTTOM_FILL) {
                controlLocation = GridBagConstraints.SOUTH;
                controlFill = true;
                // Zero matches none of the anchor cases, so filled bottom buttons are anchored
                // CENTER.
                controlAnchor = 0;
            } else if (location == BOTTOM_RIGHT) {
                controlLocation = GridBagConstraints.SOUTH;
                controlAnchor = GridBagConstraints.EAST;
            } else if (location == BOTTOM_LEFT) {
                controlLocation = GridBagConstraints.SOUTH;
                controlAnchor = GridBagConstraints.WEST;
            } else if (location == RIGHT) {
                controlLocation = GridBagConstraints.EAST;
            } else if (location == RIGHT_TOP) {
                controlLocation = GridBagConstraints.EAST;
                controlAnchor = GridBagConstraints.NORTH;
            } else if (location == RIGHT_BOTTOM) {
                controlLocation = GridBagConstraints.EAST;
                controlAnchor = GridBagConstraints.SOUTH;
            } else {
                controlLocation = GridBagConstraints.EAST;
            }
        }
    }

    public void setControlButtonLocation(int location) {
        setControlButtonLocation(location, false);
    }

    /**
     * FILL is honored only when the location is already SOUTH, so call setControlButtonLocation
     * first. Any other value is stored as it is and compared later against TOP or SOUTH (right
     * placement) or RIGHT or LEFT (bottom placement).
     */
    public void setControlButtonAnchor(int anchor) {
        if (anchor == FILL) {
            if (controlLocation == GridBagConstraints.SOUTH) {
                controlFill = true;
            } else {
                Print.dprintStackTrace("'FILL' is valid for 'BOTTOM' button placement only");
            }
        } else { 
            controlAnchor = anchor;
        }
    }

    // Public adds (convenience routine) routine

    public void addControlButton(AbstractButton button) {
        // Casts to Component and appends at the next free index.
        addControlComponent((Component) button);
    }

    /**
     * Adds the button and registers it with the selection list, so it starts out disabled.
     */
    public void addSelectionEnabledButton(AbstractButton button) {
        addSelectionEnabledComponent((Component) button);
    }

    /**
     * Appends at index controlList.size().
     */
    public void addControlComponent(Component comp) {
        addControlComponent(comp, NEXT_BUTTON);
    }

    /**
     * Places one component in the control panel, creating and placing the panel on the first call.
     * At the right, components stack down one column with rows taken from the index; at the
     * bottom, they run along one row with columns taken from the index.
     */
    private void addControlComponent(Component comp, int gridLoc)
    {
        boolean isSpacer = false;
        double compWeight;
        if (comp instanceof Spacer) {
            isSpacer = true;
            compWeight = ((Spacer) comp).getGridBagWeight();
        } else {
            compWeight = controlFill ? 0.5 : 0.0;
        }

        // GridBagConstraints.NONE is 0, so a fixed-size spacer's NONE counts as no preference and
        // gets the default fill below.
        int compFill = isSpacer ? ((Spacer) comp).getGridBagFill() : 0;

        // Adding a control without choosing a location places the controls at the right.
        if (controlLocation == UNDEFINED) {
            controlLocation = GridBagConstraints.EAST;
        }

        // First call only: creates both lists and the panel, then adds the panel to this box with
        // constraints chosen for the location.
        if (controlPanel == null) {

            controlList = new Vector();
            selectionControlList = new Vector();


            //
            // Create, initialize, and configure the buttons container panel
            //

            controlPanel = new UIPanel();
            controlPanel.setLayout(new GridBagLayout());
            // Debug setting that outlines the control panel so its bounds can be seen.
            if (UIConfig.getConfigBoolean("ui.debug.showControlBorders") == true) {
                controlPanel.setBorder(LineBorder.createGrayLineBorder());
            }
            

            //
            // add the button panel to this (superclass) UIButtonBox 
            //


            GridBagConstraints c = getGBConstraintsCopy();

            // At the right, the panel stays at its preferred size in column 1, with 5-pixel side
            // gaps, and is anchored north, south or center according to controlAnchor.
            if (controlLocation == GridBagConstraints.EAST) {
                c.weightx = 0.0;
                c.weighty = 0.0;
                c.gridx = BUTTON_RIGHT_COLUMN;
                c.gridy = 0;
                c.fill = GridBagConstraints.NONE;
                c.insets.left = 5;
                c.insets.right= 5;
                if (controlAnchor == GridBagConstraints.SOUTH) {
                    c.anchor = GridBagConstraints.SOUTH;
                } else if (controlAnchor == GridBagConstraints.NORTH) {
                    c.anchor = GridBagConstraints.NORTH;
                } else {
                    c.anchor = GridBagConstraints.CENTER;
                }
            } else {
                // At the bottom, the panel takes the full extra width in row 3, with 5-pixel top
                // and bottom gaps.
                c.weightx = 1.0;
                c.weighty = 0.0;
                c.gridx = 0;
                c.gridy = BUTTON_BOTTOM_ROW;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.insets.top = 5;
                c.insets.bottom = 5;
                c.anchor = GridBagConstraints.EAST;
            }
            
            add(controlPanel, c);
        }

        // Zero is the shared column (right placement) or the shared row (bottom placement); the
        // other coordinate comes from the index.
        int fixedGridLoc = 0;

        GridBagConstraints bc = new GridBagConstraints();

        bc.ipadx = 0;
        bc.ipady = 0;
        bc.gridwidth = 1;
        bc.gridheight = 1;
        
        if (controlLocation == GridBagConstraints.EAST) {

            //
            // Adding a single button to the right of the view
            //

            bc.weightx = 0.5;
            bc.weighty = compWeight;

            bc.gridx = fixedGridLoc;
            // For example, with two components already listed, a NEXT_BUTTON component goes to row
            // 2.
            bc.gridy = (gridLoc >= 0) ? gridLoc : controlList.size();
            bc.fill = compFill != 0 ? compFill : GridBagConstraints.HORIZONTAL;
            bc.insets = new Insets(5, 0, 5, 0);
            // No top gap is added right after a spacer, so a fixed spacer alone sets the distance.
            if (lastComponent instanceof Spacer) {
                bc.insets.top = 0;
            }
            
            // TOP equals NORTH, so RIGHT_TOP's stored anchor ends up here.
            switch (controlAnchor) {
                case TOP:
                    bc.anchor = GridBagConstraints.NORTH;
                    break;
                case GridBagConstraints.SOUTH:
                    bc.anchor = GridBagConstraints.SOUTH;
                    break;
                default:
                    bc.anchor = GridBagConstraints.CENTER;
                    break;
            }

        } else {

            //
            // Adding a single button to the bottom of the view
            //

            if (!(comp instanceof Spacer) && controlList.isEmpty()) {
                // Before the first real bottom button: anchor RIGHT (EAST, from BOTTOM_RIGHT)
                // first inserts a stretching LeftSpacer at column 0, so the button lands at column
                // 1 with no left inset; anchor WEST inserts a stretching RightSpacer at column 16
                // that takes up the space on the right.
                if (controlAnchor == RIGHT) {
                    addControlComponent(new LeftSpacer(true), NEXT_BUTTON);
                } else if (controlAnchor == GridBagConstraints.WEST) {
                    addControlComponent(new RightSpacer(true), LAST_BUTTON);
                }
            }

            // Filled buttons get 0.5 each and so share the width; stretching spacers get 1.0 and
            // fixed ones get 0.
            bc.weightx = compWeight;
            bc.weighty = 0.5;

            bc.gridx = (gridLoc >= 0) ? gridLoc : controlList.size();
            bc.gridy = fixedGridLoc;
            bc.fill = compFill != 0 ? compFill : 
                                      controlFill ? 
                                          GridBagConstraints.HORIZONTAL : 
                                          GridBagConstraints.NONE;
            // Each real button after column 0 gets an 8-pixel gap on its left, unless the
            // component before it is a spacer.
            bc.insets = (isSpacer || (bc.gridx == 0)) ? 
                            new Insets(0, 0, 0, 0) :
                            new Insets(0, 8, 0, 0);
            if (lastComponent instanceof Spacer) {
                bc.insets.left = 0;
            }
            
            switch (controlAnchor) {
                case RIGHT:
                    bc.anchor = GridBagConstraints.EAST;
                    break;
                case LEFT:
                    bc.anchor = GridBagConstraints.WEST;
                    break;
                default:
                    bc.anchor = GridBagConstraints.CENTER;
                    break;
            }

            // Without fill, each bottom addition asks the next doLayout to make all the buttons
            // the same size.
            adjustControlSize = !controlFill;
            
        }

	// In fill mode, JButton side margins are narrowed to 3 pixels; the margin is cloned first so
	// that the button's existing Insets instance is not edited in place.
	if (controlFill && (comp instanceof JButton)) {
	    Insets insets = (Insets) ((JButton) comp).getMargin().clone();
	    insets.left = 3;
	    insets.right = 3;
	    ((JButton) comp).setMargin(insets);
	}

        // Recorded before the next call so that call can drop its gap after a spacer.
        lastComponent = comp;
        controlPanel.add(comp, bc);
        // Keeping RightSpacer out of the list stops it from taking an index and keeps it out of
        // size equalizing and state changes.
        if (!(comp instanceof RightSpacer)) {
            controlList.add(comp);
        }

	// A new non-spacer control picks up the box's disabled state.
	if (!(comp instanceof Spacer)) {
	    if (!isEnabled()) {
		_setComponentEnabled(comp, false);
	    }
	}
    }

    /**
     * Last component added to the control panel; read only by the inset logic above.
     */
    private Component lastComponent = null;

    /**
     * Adds the component to the panel first, which also makes sure the lists exist, then registers
     * it.
     */
    public void addSelectionEnabledComponent(Component comp) {
        addControlComponent(comp);
        addComponentToSelectionEnabledList(comp);
    }

    /**
     * Registers a component for selection-driven enabling and disables it until a selection event
     * enables it; the component is not added to the panel.
     */
    public void addComponentToSelectionEnabledList(Component comp) {
        selectionControlList.add(comp);
	_setComponentEnabled(comp, false);
    }

    /**
     * Ten-pixel fixed gap.
     */
    public void addControlSpacer() {
        addControlSpacer(10);
    }

    /**
     * The fixed size runs along the button row: it is a width at the bottom and a height at the
     * right.
     */
    public void addControlSpacer(int pixels) {
        boolean horz = controlLocation == GridBagConstraints.SOUTH;
        addControlComponent(new Spacer(pixels,horz));
    }

    /**
     * Places the box's own children in column 0, on the next row, two rows tall.
     */
    protected GridBagConstraints getDefaultGBConstraints(GridBagConstraints c) {
        c = super.getDefaultGBConstraints(c);
        c.gridx = 0;
        c.gridy = GridBagConstraints.RELATIVE;
        c.gridwidth = 1;
        c.gridheight = 2;
        return c;
    }


    /**
     * Empty panel used as a gap: fixed along the row when pixelSize is 0 or more, and stretching
     * with weight 1.0 when pixelSize is -1.
     */
    private class Spacer extends javax.swing.JPanel
    {
        private int pixelSize = -1;
        private boolean horizontal = true;

	public Spacer(int pixelSize, boolean horizontal) {
            
	    this.getAccessibleContext().setAccessibleName(PANEL_NAME);
	    this.getAccessibleContext().setAccessibleDescription(PANEL_DESC);
	    
            this.pixelSize = pixelSize;
            this.horizontal = horizontal;
            if (UIConfig.getConfigBoolean("ui.debug.showControlBorders") == true) {
                setBorder(LineBorder.createGrayLineBorder());
            }
	}

	/**
	 * A fixed spacer replaces only the dimension that runs along the row; for example, pixelSize
	 * 10 with a horizontal row turns a requested 80x25 into 10x25. A stretching spacer ignores the
	 * call.
	 */
	public void setPreferredSize(Dimension size) {
            if (pixelSize >= 0) {
                Dimension d = new Dimension(size);
                if (horizontal) {
                    d.width = pixelSize;
                } else {
                    d.height = pixelSize;
                }
                super.setPreferredSize(d);
            }
	}

	/**
	 * Ignores every minimum-size request.
	 */
	public void setMinimumSize(Dimension size) {
	}

        /**
         * NONE for fixed spacers, otherwise stretching in the row's direction.
         */
        public int getGridBagFill() {
            if (pixelSize >= 0) {
                return GridBagConstraints.NONE;
            } else {
                return horizontal ? GridBagConstraints.HORIZONTAL : 
                                    GridBagConstraints.VERTICAL;
            }
        }

        public double getGridBagWeight() {

            // We want the spacer to absorb as much 
            // extra space as possible only if
            // we're not fixed size

            if (pixelSize >= 0) {
                return 0.0;
            } else {
                return 1.0;
            }
        }
    }

    /**
     * Stretching spacer placed in front of bottom buttons that are anchored RIGHT.
     */
    private class LeftSpacer extends Spacer
    {
        public LeftSpacer(boolean horizontal) {
            super(-1, horizontal);
        }
    }

    /**
     * Stretching spacer placed after bottom buttons that are anchored WEST; it is never put in
     * controlList.
     */
    private class RightSpacer extends Spacer
    {
        public RightSpacer(boolean horizontal) {
            super(-1, horizontal);
        }
    }

    /**
     * Hides an empty view container, then, if an addition is pending, sets every listed control to
     * the largest preferred width and height among the real controls; for example, 60x24 and 90x26
     * both become 90x26.
     */
    public void doLayout()
    {
        if (viewContainer.isVisible() && (view == null)) {
            viewContainer.setVisible(false);
        }

        if (adjustControlSize) {
            Dimension prefSize = new Dimension(0, 0);

            Enumeration e = controlList.elements();
            while (e.hasMoreElements()) {
                JComponent c = (JComponent) e.nextElement();
                if (!(c instanceof Spacer)) {
                    Dimension d = c.getPreferredSize();
                    if (d.width > prefSize.width) {
                        prefSize.width = d.width;
                    }
                    if (d.height > prefSize.height) {
                        prefSize.height = d.height;
                    }
                }
            }

            e = controlList.elements();
            while (e.hasMoreElements()) {
                JComponent c = (JComponent) e.nextElement();
                c.setPreferredSize(prefSize);
            }

            // Cleared so the sizes are worked out again only after another bottom addition.
            adjustControlSize = false;
        }

	super.doLayout();
    }


    /**
     * ListSelectionListener interface:  Called whenever the value of the
     * selection changes.
     */
    public void valueChanged(ListSelectionEvent lse)
    {
	// Intermediate events during a drag are skipped; an empty selection disables the controls, and
	// otherwise the specifier decides.
	ListSelectionModel lsm = (ListSelectionModel)lse.getSource();

	if (lse.getValueIsAdjusting()) {
	    return;
	}

	boolean state =
	    lsm.isSelectionEmpty() ?
	    false :
	    shouldEnableControlsForSelection(lsm);
        setSelectionButtonsEnabled(state);
    }


    /**
     * Returns true when no specifier is installed.
     */
    protected boolean shouldEnableControlsForSelection(ListSelectionModel lsm)
    {
	return (selectionEnabledSpecifier != null ? 
                    selectionEnabledSpecifier.shouldEnableControlsForSelection(lsm) :
                    true);
    }
    
    public boolean isSelectionEmpty() {
            return true;
    }

    /*
     * TreeSelectionListener interface:  Called whenever the selected path
     * in the tree changes.
     */
    public void valueChanged(TreeSelectionEvent tse)
    {
	// Tree events have no adjusting flag, so every change is handled at once.
	TreeSelectionModel tsm = (TreeSelectionModel)tse.getSource();
	boolean state =
	    tsm.isSelectionEmpty() ?
	    false :
	    shouldEnableControlsForSelection(tsm);
        setSelectionButtonsEnabled(state);
    }

    /**
     * Returns true when no specifier is installed.
     */
    protected boolean shouldEnableControlsForSelection(TreeSelectionModel tsm)
    {
	return selectionEnabledSpecifier != null ? 
                   selectionEnabledSpecifier.shouldEnableControlsForSelection(tsm) :
                   true;
    }

    /**
     * Set through setSelectionEnabledSpecifier; null means enable for any non-empty selection.
     */
    protected SelectionEnabledSpecifier selectionEnabledSpecifier = null;

    public void setSelectionEnabledSpecifier(SelectionEnabledSpecifier ses) {
	selectionEnabledSpecifier = ses;
    }


    /**
     * Applies read-only to the superclass first, then to each listed control.
     */
    public void setReadOnly(boolean state) {
	super.setReadOnly(state);
	setButtonsReadOnly(state);
    }
    
    /**
     * Only components in controlList are reached; components that were only registered with the
     * selection list are not.
     */
    protected void setButtonsReadOnly(boolean state) {
        if (controlList != null) {
            Enumeration e = controlList.elements();
            while (e.hasMoreElements()) {
                Object c = e.nextElement();
		_setComponentReadOnly(c, state);
            }
        }
    }

    /**
     * UI types handle read-only themselves. A plain AbstractButton or Component is made read-only
     * by disabling it, with a debug message; any other type prints a stack trace. Spacers are
     * skipped.
     */
    private void _setComponentReadOnly(Object c, boolean state) {
	if (!(c instanceof Spacer)) {
	    if (c instanceof UITitledBox) {
		((UITitledBox) c).setReadOnly(state);
	    } else if (c instanceof UIButton) {
		((UIButton) c).setReadOnly(state);
	    } else if (c instanceof UICheckBox) {
		((UICheckBox) c).setReadOnly(state);
	    } else if (c instanceof AbstractButton) {
		Print.dprintln("Convert this to a UIButton: " + DT.className(c));
		((AbstractButton) c).setEnabled(!state);
	    } else if (c instanceof Component) {
		Print.dprintln("Convert this to a UI?????: " + DT.className(c));
		((Component) c).setEnabled(!state);
	    } else {
		Print.printStackTrace("Unsupported class - " + DT.className(c));
	    }
	}
    }

    /**
     * UI types receive the state as it is. A plain button or component also stays disabled while
     * the box is read-only; for example, enabling with read-only true still gives false.
     */
    private void _setComponentEnabled(Object c, boolean state) {
	if (!(c instanceof Spacer)) {
	    if (c instanceof UITitledBox) {
		((UITitledBox) c).setEnabled(state);
	    } else if (c instanceof UIButton) {
		((UIButton) c).setEnabled(state);
	    } else if (c instanceof UICheckBox) {
		((UICheckBox) c).setEnabled(state);
	    } else if (c instanceof AbstractButton) {
		Print.dprintln("Convert this to a UIButton: " + DT.className(c));
		((AbstractButton) c).setEnabled(state && !isReadOnly());
	    } else if (c instanceof Component) {
		Print.dprintln("Convert this to a UI?????: " + DT.className(c));
		((Component) c).setEnabled(state && !isReadOnly());
	    } else {
		Print.printStackTrace("Unsupported class - " + DT.className(c));
	    }
	}
    }

    public void setButtonsEnabled(boolean state) {
	setButtonsEnabled(state, null, false);
    }

    /**
     * Each component found in exceptList receives exceptState instead of state; for example,
     * (true, [b], false) enables everything except b.
     */
    protected void setButtonsEnabled(boolean state, Collection exceptList, boolean exceptState) {
        if (controlList != null) {
            Enumeration e = controlList.elements();
            while (e.hasMoreElements()) {
                Object c = e.nextElement();

		boolean f = exceptList != null && exceptList.contains(c)
		    ? exceptState : state;
		_setComponentEnabled(c, f);
	    }
        }
    }

    protected boolean isSelectionEnabled = false;

    /**
     * Records the state for areSelectionButtonsEnabled, then applies it to every registered
     * component.
     */
    protected void setSelectionButtonsEnabled(boolean state) {
	isSelectionEnabled = state;
        if (selectionControlList != null) {
            Enumeration enumeration = selectionControlList.elements();
            while (enumeration.hasMoreElements()) {
		Object c = enumeration.nextElement();
		_setComponentEnabled(c, isSelectionEnabled);
            }
        }
    }

    protected boolean areSelectionButtonsEnabled() {
        return isSelectionEnabled;
    }

    /**
     * The view and banner are set directly. Controls go through the read-only-aware helper, and
     * this includes selection-enabled controls, because they are in controlList too. The accessory
     * view is not included.
     */
    public void setEnabled(boolean state) {
        if (view != null) {
            view.setEnabled(state);
        }

        if (bannerView != null) {
            bannerView.setEnabled(state);
        }

        setButtonsEnabled(state);

        super.setEnabled(state);
    }

    /**
     * Shows the view's text when a view is set.
     */
    public String toString() {
	return (view != null) ? view.toString() : super.toString();
    }

    /**
     * Returns the named class, or throws NoClassDefFoundError with the lookup failure as its
     * cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);

        } catch(ClassNotFoundException e) {
	    throw (NoClassDefFoundError)
		new NoClassDefFoundError().initCause( e );

        }
    }
}
