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
 * A UITitledBox which can contain a view component and a list of control
 * buttons either along the bottom or on the right.  A banner view can
 * also be set on top of the main view component, and an accessory view
 * can be added below.
 *
 */
public class UITitledControlButtonBox extends UITitledBox
    implements ListSelectionListener,TreeSelectionListener
{
    /** Localized strings for this class. */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(UITitledControlButtonBox.cachedClass == null ? (UITitledControlButtonBox.cachedClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox")) : UITitledControlButtonBox.cachedClass);

    /**
     * NOTE:
     * The basic location constants below share their values with the
     * anchor constants in GridBagConstraints, so they can be used
     * directly as anchors.
     */

    /** Unset value. */
    public static final int UNDEFINED = 0;
    /** Symbolic equivalent for GridBagConstraints.WEST. */
    public static final int WEST = GridBagConstraints.WEST;
    /** Symbolic equivalent for GridBagConstraints.WEST. */
    public static final int LEFT = GridBagConstraints.WEST;
    /** Symbolic equivalent for GridBagConstraints.NORTH. */
    public static final int NORTH = GridBagConstraints.NORTH;
    /** Symbolic equivalent for GridBagConstraints.NORTH. */
    public static final int TOP = GridBagConstraints.NORTH;
    /** Symbolic equivalent for GridBagConstraints.EAST. */
    public static final int EAST = GridBagConstraints.EAST;
    /** Symbolic equivalent for GridBagConstraints.EAST. */
    public static final int RIGHT = GridBagConstraints.EAST;
    /** Shorthand for EAST. Mainly used in specifying vertical location of buttons. */
    public static final int VERTICAL = EAST;
    /** Symbolic equivalent for GridBagConstraints.SOUTH. */
    public static final int SOUTH = GridBagConstraints.SOUTH;
    /** Symbolic equivalent for GridBagConstraints.SOUTH. */
    public static final int BOTTOM = GridBagConstraints.SOUTH;
    /** Shorthand for SOUTH. Mainly used in specifying horizontal location of buttons. */
    public static final int HORIZONTAL = SOUTH;

    /** Convenience value for BOTTOM | RIGHT. (Buttons right adjusted) */
    public static final int SOUTH_EAST = 101;
    /** Convenience value for BOTTOM | RIGHT. (Buttons right adjusted) */
    public static final int BOTTOM_RIGHT = SOUTH_EAST;

    /** Convenience value for BOTTOM | LEFT. (Buttons left adjusted) */
    public static final int SOUTH_WEST = 102;
    /** Convenience value for BOTTOM | LEFT. (Buttons left adjusted) */
    public static final int BOTTOM_LEFT = SOUTH_WEST;

    /** Convenience value for BOTTOM | HORIZONTAL. (Buttons fill control width) */
    public static final int SOUTH_FILL = 103;
    /** Convenience value for BOTTOM | HORIZONTAL. (Buttons fill control width) */
    public static final int BOTTOM_FILL = SOUTH_FILL;

    /** Convenience value for RIGHT | TOP. */
    public static final int EAST_NORTH = 201;
    /** Convenience value for RIGHT | TOP. */
    public static final int RIGHT_TOP = EAST_NORTH;

    /** Convenience value for RIGHT | BOTTOM. */
    public static final int EAST_SOUTH = 202;
    /** Convenience value for RIGHT | BOTTOM. */
    public static final int RIGHT_BOTTOM = EAST_SOUTH;

    /** Convenience value which causes bottom buttons to fill the width of the control region. */
    public static final int FILL = 300;

    // Grid cell references for control of container
    /** Column containing the buttons on the right. */
    private static final int BUTTON_RIGHT_COLUMN = 1;
    /** Row containing the buttons along the bottom. */
    private static final int BUTTON_BOTTOM_ROW = 3;

    private GridBagConstraints viewContainerGBC = null;
    private JPanel viewContainer = null;
    private JComponent bannerView = null;
    private JComponent view = null;
    private JComponent accessoryView = null;
    private boolean _addAccessoryView = false;
    private JPanel controlPanel = null;

    /**
     * Both lists hold the Component objects passed in, in the order they were added. They stay
     * null until the first control is added.
     */
    protected Vector controlList = null; // JComponent
    protected Vector selectionControlList = null; // JComponent
    // Vertical or horizontal.
    private int controlLocation = UNDEFINED;
    // White space considerations.
    private int controlAnchor = UNDEFINED;
    // Horizontal control alignment.
    private int controlHorizontalGridFill = UNDEFINED;
    // Whether to adjust control size rather than let it fill area.
    private boolean adjustControlSize = false;
    /**
     * Null means every non-empty selection enables the selection-enabled controls.
     */
    protected SelectionEnabledSpecifier selectionEnabledSpecifier = null;
    protected boolean isSelectionEnabled = false;

    public UITitledControlButtonBox() {
        // This creates a box with no title and no border.
        this(null, false);
    }

    public UITitledControlButtonBox(String title, boolean showBorder) {
        super(title, showBorder);

        // Layout the view container panel
        viewContainer = new JPanel(new GridBagLayout());

        // Constraints for the components inside the view container
        viewContainerGBC = new GridBagConstraints();
        viewContainerGBC.weightx = 0.5;
        viewContainerGBC.weighty = 0.5;
        viewContainerGBC.gridx = 0;
        viewContainerGBC.gridy = GridBagConstraints.RELATIVE;
        viewContainerGBC.gridwidth = 1;
        viewContainerGBC.gridheight = 1;
        viewContainerGBC.insets = new Insets(0, 0, 0, 0);
        viewContainerGBC.fill = GridBagConstraints.BOTH;
        viewContainerGBC.anchor = GridBagConstraints.CENTER;

        setGBConstraints(viewContainer);
        add(viewContainer);
    }

    /**
     * Returns a reference to the view container's GridBagConstraints.
     * Subclasses should use clones for modification.
     */
    public GridBagConstraints getViewContainerGBConstraints() {
        // This is the shared instance. Changing it changes every copy later taken by setView and
        // setBannerView.
        return viewContainerGBC;
    }

    /**
     * Returns a clone of the view container's GridBagConstraints.
     * The returned reference is safe for subclass modification.
     */
    public GridBagConstraints getViewContainerGBConstraintsCopy() {
        return (GridBagConstraints) viewContainerGBC.clone();
    }

    /**
     * Returns a reference to the view container itself.
     */
    public JComponent getContainerView() {
        return viewContainer;
    }

    /**
     * Sets the viewable component of the container.  This component
     * can be any Swing element, including a JScrollPane.  The view
     * component is not wrapped in a scroll pane.  Passing null removes
     * the view container.
     * @param view the component to use as the basis
     */
    public void setView(JComponent view) {
        setView(view, false);
    }

    public void setView(JComponent view, boolean scrollable) {
        // Passing null detaches the view container for good. Afterwards setView and setBannerView
        // find viewContainer null and do nothing.
        if (view == null) {
            if (viewContainer != null) {
                remove(viewContainer);
                viewContainer = null;
            }
        } else if (viewContainer != null && this.view == null) {
            this.view = view;

            if (!isEnabled())
                _setComponentEnabled(this.view, false);

            // Create a scroll viewport for the view and
            // insert the latter into it
            JComponent ctlView = null;
            // When scrollable, the bevel is drawn on the container and the scroll pane's own
            // border is emptied, so only one border shows.
            if (scrollable) {
                ctlView = new JScrollPane(this.view);
                ctlView.getBorder();
                ctlView.setBorder(new EmptyBorder(0,0,0,0));
                viewContainer.setBorder(BorderFactory.createLoweredBevelBorder());
            } else {
                ctlView = this.view;
            }

            GridBagConstraints c = getViewContainerGBConstraintsCopy();
            // The value 1 puts the view in row 1 of the view container, under the banner in row 0,
            // whichever of the two is set first.
            c.gridy = BUTTON_RIGHT_COLUMN;

            viewContainer.add(ctlView, c);
        }
    }

    public JComponent getView() {
        return view;
    }

    public void setBannerView(JComponent banner) {
        if (viewContainer != null) {
            bannerView = banner;

            if (!isEnabled())
                _setComponentEnabled(bannerView, false);

            GridBagConstraints c = getViewContainerGBConstraintsCopy();
            // Zero vertical weight keeps the banner at its preferred height, and all extra height
            // goes to the view.
            c.weighty = 0;
            c.gridy = 0;
            c.fill = GridBagConstraints.HORIZONTAL;

            viewContainer.add(bannerView, c);
        }
    }

    public JComponent getBannerView() {
        return bannerView;
    }

    public void setAccessoryView(JComponent accessory) {
        // Only the previous accessory is removed, and only while it is still attached. The new one
        // is added to this box, not to the view container.
        if (accessoryView != null && accessoryView.getParent() != null)
           remove(accessoryView);

        accessoryView = accessory;

        if (!isEnabled())
            _setComponentEnabled(accessoryView, false);

        GridBagConstraints c = getGBConstraintsCopy();
        c.gridwidth = 1;
        c.gridheight = 1;
        // The 5 pixels above separate the accessory from the component over it; the other sides
        // get 2.
        c.insets = new Insets(5, 2, 2, 2);

        add(accessoryView, c);
    }

    public JComponent getAccessoryView() {
        return accessoryView;
    }

    /**
     * Determines where the control buttons should be placed, on the
     * bottom or on the right. Note, location should be one of
     * BOTTOM, SOUTH_EAST, SOUTH_WEST, BOTTOM_FILL, RIGHT, EAST_NORTH
     * or EAST_SOUTH.  Any other location is defaulted to the vertical
     * location.  This method should be called before adding any control
     * buttons.  If not called, the default behavior is to display
     * buttons vertically.
     * @param location public constant specifying location.
     * @param fillWidth whether bottom buttons fill the control width.
     */
    public void setControlButtonLocation(int location, boolean fillWidth) {
        // If the panel has been instantiated, we can't allow the location to change
        if (controlPanel == null) {
            // BOTTOM equals SOUTH and HORIZONTAL, and RIGHT equals EAST and VERTICAL, so those
            // anchor values match here as well. The convenience values from 101 up never collide
            // with GridBagConstraints anchors. BOTTOM and RIGHT leave any anchor or fill from an
            // earlier call in place. TOP, LEFT and unknown values fall through to vertical.
            if (location == BOTTOM) {
                controlLocation = HORIZONTAL;
            } else if(location == SOUTH_FILL) {
                controlLocation = HORIZONTAL;
                controlHorizontalGridFill = GridBagConstraints.HORIZONTAL;
                controlAnchor = UNDEFINED;
            } else if (location == SOUTH_EAST) {
                controlLocation = HORIZONTAL;
                controlAnchor = GridBagConstraints.EAST;
            } else if (location == SOUTH_WEST) {
                controlLocation = HORIZONTAL;
                controlAnchor = GridBagConstraints.WEST;
            } else if (location == RIGHT) {
                controlLocation = VERTICAL;
            } else if (location == EAST_NORTH) {
                controlLocation = VERTICAL;
                controlAnchor = GridBagConstraints.NORTH;
            } else if (location == EAST_SOUTH) {
                controlLocation = VERTICAL;
                controlAnchor = GridBagConstraints.SOUTH;
            } else {
                controlLocation = VERTICAL; // default
            }

            // fillWidth is ignored for right-side buttons.
            if (controlLocation == HORIZONTAL && fillWidth)
                controlHorizontalGridFill = GridBagConstraints.HORIZONTAL;
        }
    }

    // Sets the button location without filling the control width.
    // Only honored before the first control is added.
    public void setControlButtonLocation(int location) {
        setControlButtonLocation(location, false);
    }

    // Allows user to set anchor after location is set.
    public void setControlButtonAnchor(int anchor) {
        // FILL only applies to bottom buttons and is dropped otherwise. It also sets the fill of
        // controls added later. Any other value is stored as the anchor. The anchor is read only
        // when the control panel is created, so it must be set before the first control is added.
        if (anchor == FILL) {
            if (controlLocation == HORIZONTAL)
                controlHorizontalGridFill = GridBagConstraints.HORIZONTAL;
        } else {
            controlAnchor = anchor;
        }
    }

    /**
     * Adds a control button to the container.
     * @param button the button component to add.
     */
    public void addControlButton(AbstractButton button) {
        addControlComponent(button);
    }

    /**
     * Adds a control button to the control panel list which should only be enabled
     * if the view JList contains a selected index.
     */
    public void addSelectionEnabledButton(AbstractButton button) {
        addSelectionEnabledComponent(button);
    }

    public void addControlComponent(Component comp) {
        addControlComponent(comp, 0.0);
    }

    // Adds control component with given "vertical weight".
    private void addControlComponent(Component comp, double compWeightY) {
        // If this is the first button added, create the control panel
        if (controlLocation == UNDEFINED)
            controlLocation = VERTICAL;

        // The control panel and both control lists are created on the first control. From then on
        // the location is fixed.
        if (controlPanel == null) {
            controlList = new Vector();
            selectionControlList = new Vector();

            controlPanel = new JPanel();
            controlPanel.setLayout(new GridBagLayout());

            // Place the control panel either in the right column
            // or in the bottom row of the container's layout.
            GridBagConstraints c = getGBConstraintsCopy();
            // The right-side panel sits in column 1 with no horizontal weight or fill, so it stays
            // as wide as its buttons. A NORTH or SOUTH anchor also drops its vertical weight,
            // which pins the buttons to that edge.
            if (controlLocation == VERTICAL) {
                c.weightx = 0.0;
                c.gridx = BUTTON_RIGHT_COLUMN;
                c.gridy = 0;
                c.fill = GridBagConstraints.NONE;
                c.insets.left = 5;
                c.insets.right = 5;

                if (controlAnchor == GridBagConstraints.SOUTH) {
                    c.weighty = 0.0;
                    c.anchor = GridBagConstraints.SOUTH;
                } else if (controlAnchor == GridBagConstraints.NORTH){
                    c.weighty = 0.0;
                    c.anchor = GridBagConstraints.NORTH;
                }
            } else {
                c.weighty = 0.0;
                c.gridx = 0;
                c.gridy = BUTTON_BOTTOM_ROW;
                // UNDEFINED is 0, the value of GridBagConstraints.NONE, so without a fill setting
                // the bottom panel keeps its preferred width. An EAST or WEST anchor zeroes its
                // horizontal weight so the buttons sit against that side.
                c.fill = controlHorizontalGridFill;
                c.insets.top = 5;
                c.insets.bottom = 5;

                if (controlAnchor == GridBagConstraints.EAST) {
                    c.weightx = 0.0;
                    c.anchor = GridBagConstraints.EAST;
                } else if (controlAnchor == GridBagConstraints.WEST) {
                    c.weightx = 0.0;
                    c.anchor = GridBagConstraints.WEST;
                }
            }

            setGBConstraints(controlPanel, c);
            add(controlPanel);
        }

        GridBagConstraints bc = new GridBagConstraints();
        bc.weightx = 0.5;
        // Buttons use 0.0. The spacer passes 0.5, so in a vertical list it absorbs spare height
        // and pushes later controls down.
        bc.weighty = compWeightY;

        if (controlLocation == VERTICAL) {
            bc.gridx = 0;
            bc.gridy = GridBagConstraints.RELATIVE;
            // Horizontal fill gives stacked controls the width of the widest one.
            bc.fill = GridBagConstraints.HORIZONTAL;
            bc.insets = new Insets(5, 0, 5, 0);
        } else {
            // Side-by-side controls are made equal in size at the next doLayout.
            bc.gridx = GridBagConstraints.RELATIVE;
            bc.gridy = 0;
            bc.fill = controlHorizontalGridFill;
            bc.insets = new Insets(0, 5, 0, 5);

            // This is a horizontal control list so ensure the control
            // sizes are uniform based on the preferred size of the
            // largest one.
            adjustControlSize = true;
        }

        bc.gridwidth = 1;
        bc.gridheight = 1;
        bc.anchor = GridBagConstraints.CENTER;

        controlPanel.add(comp, bc);

        controlList.add(comp);

        // A control added while the box is disabled starts out disabled.
        if (!isEnabled())
            _setComponentEnabled(comp, false);
    }

    /**
     * Adds a control component to the control panel list which should only be enabled
     * if the view JList contains a selected index.(Same implementation as addSelectionEnabledButton)
     */
    public void addSelectionEnabledComponent(Component comp) {
        addControlComponent(comp);
        // Selection-enabled controls start disabled. Only a later selection event or
        // setSelectionButtonsEnabled enables them.
        addComponentToSelectionEnabledList(comp);
    }

    public void addComponentToSelectionEnabledList(Component comp) {
        // selectionControlList exists only after the first control has been added, so this needs
        // at least one earlier addControlComponent call.
        selectionControlList.add(comp);
        _setComponentEnabled(comp, false);
    }

    public void addControlSpacer() {
        JComponent spacer = new JPanel();
        addControlComponent(spacer, 0.5);
    }

    /**
     * Convenience method for overriding default constraints with subclass-specific ones.
     */
    protected GridBagConstraints getDefaultGBConstraints(GridBagConstraints c) {
        c = super.getDefaultGBConstraints(c);
        c.gridx = 0;
        c.gridy = GridBagConstraints.RELATIVE;
        c.gridwidth = 1;
        // Components placed with these defaults stack in column 0, each two rows tall.
        c.gridheight = 2;
        return c;
    }

    public void doLayout() {
        // If the container never ended up getting a view to fill
        // it, nix it.
        if (viewContainer != null && view == null) {
            // A box that never got a view drops its empty container here. After that, setView no
            // longer installs anything.
            remove(viewContainer);
            viewContainer = null;
        }

        // For HORIZONTAL control lists
        if (adjustControlSize) {
            // If controls are being laid out in a horizontal fashion,
            // set their sizes based on the largest one.
            Dimension size = new Dimension(0, 0);

            // Width and height maxima are taken separately: controls of 80x25 and 60x30 both
            // become 80x30. Every control must be a JComponent for this cast.
            Enumeration e = controlList.elements();
            while (e.hasMoreElements()) {
                JComponent c = (JComponent) e.nextElement();
                Dimension d = c.getPreferredSize();

                if (d.width > size.width)
                    size.width = d.width;
                if (d.height > size.height)
                    size.height = d.height;
            }

            // Reinitialize their sizes to be uniform
            e = controlList.elements();
            while (e.hasMoreElements()) {
                JComponent c = (JComponent) e.nextElement();
                // Once set, this is what getPreferredSize returns. After later additions the
                // common size can therefore only grow, never shrink.
                c.setPreferredSize(size);
                c.setMinimumSize(size);
            }

            // Reset for the next time we add to the list
            adjustControlSize = false;
        }

        super.doLayout();
    }

    /**
     * ListSelectionListener interface method.
     */
    public void valueChanged(ListSelectionEvent lse) {
        boolean state = false;

        // The event source must be a ListSelectionModel, so register this listener on the list's
        // selection model; a JList reports itself as the source.
        ListSelectionModel lsm = (ListSelectionModel) lse.getSource();

        // Only process if selection changes have stopped adjusting
        if (lse.getValueIsAdjusting())
            return;

        // An empty selection always disables the selection controls. Otherwise the specifier
        // decides, or true is used when there is none.
        if (!lsm.isSelectionEmpty()) {
            state = shouldEnableControlsForSelection(lsm);
        }

        setSelectionButtonsEnabled(state);
    }

    protected boolean shouldEnableControlsForSelection(ListSelectionModel lsm) {
        if (selectionEnabledSpecifier != null)
            return selectionEnabledSpecifier.shouldEnableControlsForSelection(lsm);
        else
            return true;
    }

    /**
     * TreeSelectionListener interface method.
     */
    public void valueChanged(TreeSelectionEvent tse) {
        boolean state = false;

        // Register this listener on the TreeSelectionModel, since a JTree forwards events with
        // itself as the source. Tree events have no adjusting phase, so every change is applied.
        TreeSelectionModel tsm = (TreeSelectionModel) tse.getSource();

        if (!tsm.isSelectionEmpty()) {
            state = shouldEnableControlsForSelection(tsm);
        }

        setSelectionButtonsEnabled(state);
    }

    protected boolean shouldEnableControlsForSelection(TreeSelectionModel tsm) {
        if (selectionEnabledSpecifier != null)
            return selectionEnabledSpecifier.shouldEnableControlsForSelection(tsm);
        else
            return true;
    }

    /**
     * Allows a class implementor to provide an object which will
     * specify whether the selection controls should be enabled.
     */
    public void setSelectionEnabledSpecifier(SelectionEnabledSpecifier ses) {
        selectionEnabledSpecifier = ses;
    }

    private void _setComponentEnabled(Object c, boolean state) {
        // Anything that is not a Component is reported as an implementation error and left
        // unchanged.
        if (c instanceof AbstractButton)
            ((AbstractButton) c).setEnabled(state);
        else if (c instanceof UITitledBox)
            ((UITitledBox) c).setEnabled(state);
        else if (c instanceof Component)
            ((Component) c).setEnabled(state);
        else
            UIUtils.printImplementationError("UITitledControlButtonBox._setComponentEnabled",
                                             "Unsupported object class - " + c.getClass().getName());
    }

    /**
     * Sets the state of the button list. Selection-enabled controls are enabled only while the
     * recorded selection state allows it.
     * @param state the enabled state for the controls.
     */
    public void setButtonsEnabled(boolean state) {
        setButtonsEnabled(state, selectionControlList, state && isSelectionEnabled);
    }

    /**
     * Sets the state of the button list.  Controls in exceptList get
     * exceptState instead.
     */
    protected void setButtonsEnabled(boolean state,
                                     java.util.Collection exceptList,
                                     boolean exceptState) {
        if (controlList == null)
            return;

        Enumeration e = controlList.elements();
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            // contains uses equals, so membership in exceptList follows the controls' equals.
            boolean f = (exceptList != null && exceptList.contains(o)) ? exceptState : state;
            _setComponentEnabled(o, f);
        }
    }

    /**
     * Sets the state of the buttons in the selection enabled list.
     * Prepares the panel for proper response to the view's
     * SelectionListener implementation.
     * @param state boolean control enablement state.
     */
    protected void setSelectionButtonsEnabled(boolean state) {
        // The flag is recorded even when no control exists yet, so areSelectionButtonsEnabled
        // reports the last selection state.
        isSelectionEnabled = state;

        if (selectionControlList == null)
            return;
        Enumeration enumeration = selectionControlList.elements();
        while(enumeration.hasMoreElements()) {
            _setComponentEnabled(enumeration.nextElement(), state);
        }
    }

    /**
     * Returns the selection button enabled state
     */
    protected boolean areSelectionButtonsEnabled() {
        return isSelectionEnabled;
    }

    /**
     * Enables/disables component and its children.
     */
    public void setEnabled(boolean state) {
        if (view != null)
            view.setEnabled(state);
        if (bannerView != null)
            bannerView.setEnabled(state);
        // Selection-enabled controls follow isSelectionEnabled, which stays unchanged. The
        // accessory view is not touched here.
        setButtonsEnabled(state);
        // Set container state last.
        super.setEnabled(state);
    }

    public String toString() {
        return view != null ? view.toString() : super.toString();
    }

    static Class cachedClass;
    /**
     * The class is resolved once and cached in cachedClass. A missing class surfaces as
     * NoClassDefFoundError instead of a checked exception.
     */
    static Class classForName(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }



    /**
     * Following interface is defined so that class developers can pass
     * a specific implementation of it to allow them to determine whether
     * SelectionEnabled buttons should be enabled/disabled.
     */
    public interface SelectionEnabledSpecifier {

        public boolean shouldEnableControlsForSelection(ListSelectionModel lsm);
        public boolean shouldEnableControlsForSelection(TreeSelectionModel tsm);
    }

}
