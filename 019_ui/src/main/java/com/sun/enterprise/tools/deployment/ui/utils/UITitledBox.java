/*
 * A Swing panel that can show a title, either drawn by a titled border or as a label above an
 * inner panel, and hands child components and layout to that inner panel when one exists. Its
 * enabled state drives the title color and is passed down to nested titled boxes. Calls to
 * updateComponent notify the registered handlers in the order they were added. A reentry counter
 * guards each round, and validators can gate it; their result is cached until the event queue runs
 * a reset. The size methods let a minimum size derive one dimension from the layout and cap the
 * preferred size, while a layout subclass keeps a long title label from widening the box.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class UITitledBox extends   javax.swing.JPanel
{
    public static final Color DisabledBackgroundColor = Color.lightGray;
    public static final Color EnabledBackgroundColor = Color.white;
    public static final Color DisabledTextColor = Color.darkGray;
    
    public static final javax.swing.border.Border DefaultTextBorder = null;
    
    /**
     * Taken in the static initializer from a fresh TitledBorder, so it is the title color of the
     * look and feel active when the class loads.
     */
    private static Color defaultTitleColor;
    
    public static final String UPDATE_REASON_UNKNOWN = "unknown";
    public static final String UPDATE_REASON_SET_SELECTION = "SetSelect";
    public static final String UPDATE_REASON_ENABLED = "Enabled";
    
    /**
     * Static, so it is shared by every box: setting it through any one instance silences
     * updateComponent in all of them until it is cleared.
     */
    private static boolean suspendAllUpdates = false;
    public void setSuspendAllUpdates(boolean state) {
	suspendAllUpdates = state;
    }
    
    public static final String ID_PREFIX = "$.";
    /**
     * For example, SCRIPT_ID("name") returns "$.name".
     */
    public static String SCRIPT_ID(String id) {
	return ID_PREFIX + id;
    }
    
    private String scriptId = null;
    public String getScriptId() {
	return scriptId;
    }
    public void setScriptId(String id) {
	scriptId = id;
    }
    
    /**
     * Exists only for label-titled boxes; while non-null, setLayout, addImpl and the child scans
     * in setChildrenEnabled and setReadOnly(state, children) use it instead of this panel.
     */
    private javax.swing.JPanel container;
    /**
     * Non-null only when the title is a label; getTitle, setTitle and _resetTitleColor check it
     * before looking at the border.
     */
    private _TitleLabel titleLabel;
    
    /**
     * Holds handlers of mixed types that updateComponent sorts by type; it is created in
     * initVariables before anything else in the constructor.
     */
    protected Vector updateHandlers;
    protected boolean isUpdateEnabled = true;
    private String updateReason = UPDATE_REASON_UNKNOWN;
    javax.swing.JPopupMenu popupMenu;
    
    /**
     * With setEnableOnChildren true, addImpl and setEnabled pass the enabled state to child titled
     * boxes; clearWhenDisabled starts false.
     */
    protected boolean
    clearWhenDisabled,
    setEnableOnChildren = true,
    isEnabled = true,
    isReadOnly = false;

    private boolean
    hasTitle = false,
    hasVisibleBorder = false,
    hasLabeledTitle = true;
    
    private Border border;
    // titled box title
    private Color
    enabledTitleColor,
    disabledTitleColor = Color.gray;

    protected java.awt.Dimension minSize = null;
    protected java.awt.Dimension maxPreferredSize = null;
    protected String        actionCommand = null;
    
    
    private java.awt.GridBagLayout gbLayout = null;
    private java.awt.GridBagConstraints gbConst = null;

    protected Vector validatorList = null;
    protected boolean validateOnUpdate = false;
    private boolean isRequired = false;
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(UITitledBox.class);
    protected boolean acceptFocus = false;
    private MouseListener focusMouseListener = null;
    
    /**
     * The first counter is the reentry guard of updateComponent; the second counts
     * getPreferredSize calls that are in progress.
     */
    private int
    box_updateComponent_recurse,
    _getPreferredSize = 0;
    
    private Object updateEventSource = null;
    private Runnable clearLastValidation = null;
    private int lastValidation = -1; // -1: not validated (perform and set), 1: valid, 0: invalid
        
    /////////////////////////////////////////////////////////////////////////////

    public UITitledBox(String title, boolean showBorder) {
	
	initVariables();
        // A visible border needs a title to draw, so an empty one is used.
        if (showBorder && (title == null)) title = ""; // hack; show with empty title...
	if (title != null) {
            hasTitle = true;
	    hasVisibleBorder = showBorder;
	    // In border mode the border paints the title, and its starting color is kept as the
	    // enabled title color.
	    if (showBorder) {
		border = new _TitleBorder(this, title);
		enabledTitleColor = ((TitledBorder)border).getTitleColor();
	    } else {
                titleLabel = new _TitleLabel(this, title);
                javax.swing.JPanel box = new javax.swing.JPanel();
                GridBagConstraints c = new GridBagConstraints();
                
                super.setLayout(new _TitleGridBagLayout(this));
                // The label takes no extra space, is not stretched, and sits at the top left with
                // a one-pixel left inset.
                c.weightx = 0.0;
                c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = GridBagConstraints.RELATIVE;
                c.insets = new Insets(0,1,0,0);
                c.fill = GridBagConstraints.NONE;
                c.anchor = GridBagConstraints.NORTHWEST;
                add(titleLabel, c);
		// The inner box gets all spare space and fills it; RELATIVE places it in the row below the
		// label.
		c.weightx = 0.5;
		c.weighty = 0.5;
                c.fill = GridBagConstraints.BOTH;
                c.anchor = GridBagConstraints.CENTER;
                add(box, c);
                // Assigned only after both adds, because addImpl sends components into container
                // once it is set; earlier, the label and the box would land inside the box itself.
                container = box;
		border = new EmptyBorder(0,0,0,0); // no border
                enabledTitleColor = titleLabel.getForeground();
	    }
	} else {
            // Without a title the enabled color stays null, and setEnabledTitleColor ignores later
            // colors because hasTitle is false.
            border = new EmptyBorder(0,0,0,0); // no border
            enabledTitleColor = null;
        }
	setBorder(border);
	// For label-titled boxes container is already set, so this layout goes to the inner panel;
	// otherwise it goes to this panel.
	setLayout(getGBLayout());
	getGBConstraints(); // must be touched at least once to initialize
	// Resizes go to the overridable componentResized method.
	addComponentListener(new ComponentAdapter() {
	    public void componentResized(ComponentEvent ce) {
		UITitledBox.this.componentResized(ce);
	    }
	});
    }

    /**
     * Because the listener is removed before being added again, repeated calls with true leave it
     * registered once, and false unregisters it.
     */
    public void setAcceptsFocus(boolean flag) {
	acceptFocus = flag;
	setRequestFocusEnabled(acceptFocus);
	if (focusMouseListener == null /* we'll need to reregister 
				    to preserve the order */ ) {
	    focusMouseListener = new MouseAdapter() {
		public void mousePressed(MouseEvent e) {
		    UITitledBox.this.requestFocus();
		}
	    };
	} else {
	    removeMouseListener(focusMouseListener);
	}
	if (acceptFocus) {
	    addMouseListener(focusMouseListener);
	}
    }
    
    public boolean acceptsFocus() {
	return acceptFocus;
    }
    
    /**
     * True when the box is enabled and accepts focus; otherwise the answer comes from JComponent.
     */
    public boolean isFocusTraversable() {
	boolean state = (isEnabled() && acceptsFocus()) ? true : 
	    super.isFocusTraversable();
	return state;
    }
    
    static {
        defaultTitleColor = new TitledBorder("x").getTitleColor();
    }

    private static boolean initCustomTitledBorder = false;
    private static Border customTitledBorder = null;
    /**
     * The configuration value is read only once for the whole class, on the first titled border.
     * It names the suffix of a BorderFactory create method, so "EtchedBorder" calls
     * createEtchedBorder. A null value, "" or "LineBorder" keeps the TitledBorder default, and a
     * method that cannot be found is not tried again.
     */
    private static void setCustomTitledBorder(TitledBorder titledBorder) {
	if (!initCustomTitledBorder) {
	    initCustomTitledBorder = true;
	    String bn = UIConfig.getConfigValue("ui.plaf.boxBorder");
	    if ((bn != null) && !bn.equals("") && !bn.equals("LineBorder")) {
                com.sun.enterprise.tools.deployment.ui.utils.
                    UIActionDispatcher cb =
                        new com.sun.enterprise.tools.deployment.ui.utils.
                        UIActionDispatcher(BorderFactory.class,  "create"+bn);
		if (cb.isValid()) {
		    // This one border instance then frames every titled border created afterwards.
		    customTitledBorder = (Border)cb.invoke();
		}
	    }
	}
	if (customTitledBorder != null) {
	    titledBorder.setBorder(customTitledBorder);
	}
    }
    
    private static class _TitleBorder extends TitledBorder {
	public _TitleBorder(UITitledBox box, String title) {
	    super(title);
            this.box = box;            
            // Runs after super(title), so the custom border replaces the default line border that
            // TitledBorder starts with.
            UITitledBox.setCustomTitledBorder(this);
	}

	public Insets getBorderInsets(Component c) {
	    return getBorderInsets(c,new Insets(0,0,0,0));
	}

	/**
	 * Adds 3 pixels on the left, right and bottom and leaves the top, which holds the title, as
	 * computed; a left inset of 2 from TitledBorder becomes 5.
	 */
	public Insets getBorderInsets(Component c, Insets bn) {
	    Insets insets = super.getBorderInsets(c,bn);
	    insets.left += 3;
	    insets.right += 3;
	    insets.bottom += 3;
	    return insets;
	}

        public java.awt.Dimension getMinimumSize(Component c) {
            java.awt.Dimension d = super.getMinimumSize(c);
            return d;
        }
        
        private final UITitledBox box;
    }
    
    /**
     * While the box's layout is measuring (the counter is above zero), the label reports a width
     * of 1, so a long title cannot force the box wider; the height is unchanged, and painting uses
     * the real width.
     */
    private static class _TitleLabel extends JLabel {
        public _TitleLabel(UITitledBox box, String title) {
            super(title);
            this.box = box;
        }
        
        public java.awt.Dimension getPreferredSize() {
            java.awt.Dimension d = super.getPreferredSize();
            if (box._TitleGridBagLayout_adjusting > 0) d.width=1;
            return d;
        }

        public java.awt.Dimension getMinimumSize() {
            java.awt.Dimension d = super.getMinimumSize();
            if (box._TitleGridBagLayout_adjusting > 0) d.width=1;
            return d;
        }
        
        private final UITitledBox box;
    }
    
    /**
     * Raised and lowered only by _TitleGridBagLayout around its size queries; a counter rather
     * than a flag, so nested queries do not end the adjustment early.
     */
    private int _TitleGridBagLayout_adjusting = 0;
    private static class _TitleGridBagLayout extends GridBagLayout {
        
        /**
         * Both size queries bracket the GridBagLayout computation with the counter, so _TitleLabel
         * shrinks only during it.
         */
        public java.awt.Dimension preferredLayoutSize(Container p) {
            box._TitleGridBagLayout_adjusting++;
            java.awt.Dimension d = super.preferredLayoutSize(p);
            box._TitleGridBagLayout_adjusting--;
            return d;
        }
        
        public java.awt.Dimension minimumLayoutSize(Container p) {
            box._TitleGridBagLayout_adjusting++;
            java.awt.Dimension d = super.minimumLayoutSize(p);
            box._TitleGridBagLayout_adjusting--;
            return d;
        }
        
        private _TitleGridBagLayout(UITitledBox box) {
            this.box = box;
        }
        private final UITitledBox box;
    }


    public boolean hasTitle() {
	return hasTitle;
    }

    public boolean hasVisibleBorder() {
	return hasVisibleBorder;
    }

    public boolean hasLabeledTitle() {
        return hasLabeledTitle;
    }


    /**
     * Colors are ignored for untitled boxes and for null. When the box is disabled, the new color
     * is stored but shows only after the box is enabled again.
     */
    public void setEnabledTitleColor(Color color) {
	if (hasTitle && color != null) {
	    enabledTitleColor = color;
	    _resetTitleColor();
	}
    }


    /**
     * In label mode the label gets both the color and the enabled state; in border mode only the
     * border's title color changes.
     */
    private void _resetTitleColor() {
	boolean state = isEnabled();
	Color tc = (state) ? enabledTitleColor : disabledTitleColor;
        if (titleLabel != null) {
            titleLabel.setForeground(tc);
            if (titleLabel.isEnabled() != state) titleLabel.setEnabled(state);
            repaint();
        } else if (border != null && border instanceof TitledBorder) {
            ((TitledBorder)border).setTitleColor(tc);
            repaint();
        }
    }

    

    /**
     * During JPanel construction container is still null, so the first layout goes to this panel.
     */
    public void setLayout(LayoutManager mgr) {
	if (container != null) {
	    container.setLayout(mgr);
	} else {
	    super.setLayout(mgr);
	}
    }

    /**
     * A null component is reported and dropped. Only titled boxes and buttons are enabled or
     * disabled to match this box at add time; other components keep their own state.
     */
    protected void addImpl(Component comp, Object constraints, int index) {
	if (comp == null) {
	    UIUtils.printImplementationError("Attempting to add 'null' component");
	    return;
	}
	if (setEnableOnChildren) {
            if (comp instanceof UITitledBox) {
		comp.setEnabled(isEnabled());
	    } else if (comp instanceof AbstractButton) {
		comp.setEnabled(isEnabled());
	    }
	}
	if (container != null) {
            if (comp instanceof javax.swing.JTabbedPane)  {
                // workaround for tabbed panes: add and remove once before the real add
                try {
                    container.add(comp, constraints, index);
                }catch(Throwable t) {}
                container.remove(comp);
            }
            container.add(comp, constraints, index);
        } else {
            if (comp instanceof javax.swing.JTabbedPane)  {
                // workaround for tabbed panes: add and remove once before the real add
                try {
                    super.addImpl(comp, constraints, index);
                }catch(Throwable t) {}
                super.remove(comp);
            }
            super.addImpl(comp, constraints, index);
        }
    }


    // max sizes > 0 cap the preferred size
    public void setMaximumPreferredSize(java.awt.Dimension d) {
	maxPreferredSize = d;
    }

    /**
     * Positive limits cap each dimension separately: a preferred size of 300x200 with a maximum of
     * (250, 0) gives 250x200, because a zero or negative limit caps nothing.
     */
    public java.awt.Dimension getPreferredSize() {
	_getPreferredSize++;
	java.awt.Dimension ps = super.getPreferredSize();
	if (maxPreferredSize != null) {
	    if (maxPreferredSize.width > 0 && ps.width > maxPreferredSize.width) ps.width = maxPreferredSize.width;
	    if (maxPreferredSize.height > 0 && ps.height > maxPreferredSize.height) ps.height = maxPreferredSize.height;
	}
	_getPreferredSize--;
	return ps;
    }

    /**
     * A negative dimension in minSize is replaced by the larger of the layout's preferred and
     * minimum values: minSize (120, -1) with a preferred height of 40 and a minimum height of 30
     * gives 120x40. A new Dimension is returned, so callers cannot change minSize.
     */
    public java.awt.Dimension getMinimumSize() {
	if (minSize == null) return super.getMinimumSize();
	java.awt.Dimension r = new java.awt.Dimension( minSize );
	if (r.width < 0 || r.height < 0) {
	    java.awt.Dimension p = super.getPreferredSize();
	    java.awt.Dimension m = super.getMinimumSize();
	    if(r.width < 0) r.width = m.width > p.width ? m.width : p.width;
	    if(r.height < 0) r.height = m.height > p.height ? m.height : p.height;
	}
	return r;
    }

    public void setMinimumSize(java.awt.Dimension d) {
	minSize = new java.awt.Dimension( d );
    }

    /**
     * If no minimum has been set, the height starts at -1 and so is derived from the layout.
     */
    public void setMinimumWidth(int width) {
	if (minSize == null) {
	    minSize = new java.awt.Dimension(width, -1);
	} else {
	    minSize.width = width;
	}
    }

    /**
     * If no minimum has been set, the width starts at -1 and so is derived from the layout.
     */
    public void setMinimumHeight(int height) {
	if (minSize == null) {
	    minSize = new java.awt.Dimension(-1, height);
	} else {
	    minSize.height = height;
	}
    }

    public void setPreferredWidth(int width) {
	setPreferredSize(this, width, -1);
    }

    public void setPreferredHeight(int height) {
	setPreferredSize(this, -1, height);
    }

    /**
     * A negative argument keeps the current preferred value for that dimension. Since the result
     * is set as a fixed preferred size, setPreferredWidth(200) on a component preferring 150x30
     * fixes it at 200x30, and the height no longer follows its content.
     */
    public static void setPreferredSize(JComponent c, int w, int h) {
	java.awt.Dimension d = c.getPreferredSize();
	if (w >= 0) d.width = w;
	if (h >= 0) d.height = h;
	c.setPreferredSize(d);
    }


    /**
     * Each component added with these constraints goes into column 0 on the next row, shares the
     * spare space equally and fills its cell.
     */
    protected GridBagConstraints getDefaultGBConstraints(GridBagConstraints c) {
	if (c == null) c = new GridBagConstraints();
	
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = GridBagConstraints.RELATIVE;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(0,0,0,0);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	return c;
    }

    /**
     * Returns one shared instance, so changes to it affect every later addWithGBConstraints; use
     * getGBConstraintsCopy for a one-off.
     */
    public GridBagConstraints getGBConstraints() {
	if (gbConst == null) gbConst = getDefaultGBConstraints(null);
	return gbConst;
    }

    public GridBagConstraints getGBConstraintsCopy() {
	return (GridBagConstraints)getGBConstraints().clone();
    }

    public GridBagLayout getGBLayout() {
        if (gbLayout == null) {
            gbLayout = new _TitleGridBagLayout(this);
        }
	return gbLayout;
    }

    public void setGBConstraints(Component comp, GridBagConstraints constaints) {
	getGBLayout().setConstraints(comp, constaints);
    }

    public void setGBConstraints(Component comp) {
	setGBConstraints(comp, getGBConstraints());
    }

    /**
     * Goes through addImpl, so in label mode the component lands in the inner panel, which
     * gbLayout manages.
     */
    public void addWithGBConstraints(Component comp) {
	add(comp, getGBConstraints());
    }


    protected Border getTextBorder() {
	int borderType = 0;

	if (borderType == 1) {
	    return BorderFactory.createLoweredBevelBorder();
	} else if (borderType == 2) {
	    return BorderFactory.createBevelBorder(BevelBorder.LOWERED, 
                                           Color.gray, Color.lightGray,
                                           Color.gray, Color.darkGray); 
	} else {
	    return null; // no border
	}
    }

    /**
     * Only flips the read-only flag; nothing in this class changes the look of the box.
     */
    public boolean isEditable() {
	return !isReadOnly();
    }
    public void setEditable(boolean state) {
	setReadOnly(!state);
    }

    public boolean isReadOnly() {
	return isReadOnly;
    }

    public void setReadOnly(boolean state) {
	isReadOnly = state;
    }

    /** Title color of the boxes that hold a server-runtime (Sun ONE) setting. */
    private static final Color SUNONE_TITLE_COLOR = new Color(0, 0, 153);

    public static Color getDefaultTitleColor() {
	return defaultTitleColor;
    }

    public static boolean isMetalLookAndFeel() {
	return UIManager.getLookAndFeel() instanceof MetalLookAndFeel;
    }

    /** Marks the box as holding a server-runtime setting by the color of its title. */
    public void setSunONE(boolean state) {
	// With false, the color returns to the one captured when the class loaded, which may differ
	// from the color the box started with.
	setEnabledTitleColor(state ? SUNONE_TITLE_COLOR : defaultTitleColor);
    }

    /** The title label's mnemonic moves the focus to the label component. */
    public void setMnemonic(char mnemonic) {
	// Only label titles take a mnemonic; boxes titled by a border ignore it.
	if (titleLabel != null) titleLabel.setDisplayedMnemonic(mnemonic);
    }

    public void setLabelComponent(Component comp) {
	if (titleLabel != null) titleLabel.setLabelFor(comp);
    }

    public void setAccessibleDescription(String desc) {
	getAccessibleContext().setAccessibleDescription(desc);
    }

    /** The box's entry; a box without an entry has none. */
    public String getText() {
	return null;
    }

    public void setText(String text) {
    }

    /**
     * Both null and "" count as blank; whitespace does not.
     */
    public boolean isBlank() {
	String text = getText();
	return (text == null) || text.equals("");
    }

    /** A required box must hold a value; checkRequired tells whether it does. */
    public void setRequired(boolean state) {
	isRequired = state;
    }

    public boolean isRequired() {
	return isRequired;
    }

    /** Whether the box holds a value; a plain box always does, boxes with an entry override it. */
    protected boolean hasRequiredValue() {
	return true;
    }

    /**
     * Shows the error dialog when the check fails.
     */
    public boolean checkRequired() {
	return checkRequired(true);
    }

    /** True unless the box is required, enabled and empty; then the user is told when asked. */
    public boolean checkRequired(boolean showErrors) {
	// A required box that is disabled always passes; the message shows getTitle, which is null for
	// an untitled box.
	if (!isRequired || !isEnabled() || hasRequiredValue()) {
	    return true;
	}
	if (showErrors) {
	    UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.uititledbox.required_entry",
		"A value is required: {0}", new Object[] { getTitle() }));
	}
	return false;
    }

    /** Sets this box, and with children true the titled boxes inside it, read-only. */
    public void setReadOnly(boolean state, boolean children) {
	// Only direct children that are titled boxes are reached, and each one recurses into its own
	// children; titled boxes nested inside plain panels keep their state.
	setReadOnly(state);
	if (children) {
	    Component[] c = (container != null ? container : this).getComponents();
	    for (int i = 0; i < c.length; i++) {
		if (c[i] instanceof UITitledBox) ((UITitledBox)c[i]).setReadOnly(state, true);
	    }
	}
    }

    /** Boxes that follow a property of another component override this. */
    public void propertyChange(PropertyChangeEvent pce) {
    }

    public boolean isEnabled() {
	return isEnabled;
    }

    /**
     * Returns early when the state does not change, so children are not touched again. The title
     * color is updated before the children.
     */
    public void setEnabled(boolean state) {
	if (isEnabled != state) {
	    isEnabled = state;
            _resetTitleColor();

	    if (setEnableOnChildren) {
		setChildrenEnabled(state);
	    }
	}
    }
    
    /**
     * Only titled-box children are updated here; buttons get the enabled state only when they are
     * added.
     */
    protected void setChildrenEnabled(boolean state) {
	Component c[] = (container != null ? container : this).getComponents();
	for (int i=0; i < c.length; i++) {
	    if (c[i] instanceof UITitledBox) {
		setChildEnabled(c[i], state);
	    }
	}
    }

    /**
     * A subclass can override this to change how each child box is enabled.
     */
    protected void setChildEnabled(Component c, boolean state) {
	c.setEnabled(state);
    }

    /**
     * Applies the disabled state again so that an overriding setEnabled can act on the new flag;
     * in this class setEnabled returns early because the state does not change.
     */
    public void setClearWhenDisabled(boolean state) {
	clearWhenDisabled = state;
	if (!isEnabled()) setEnabled(false);
    }
    
    /**
     * The label text comes first, then the border title; an untitled box yields null.
     */
    public String getTitle() {
        if (titleLabel != null) return titleLabel.getText();
        if (border != null && border instanceof TitledBorder) {
            return  ((TitledBorder)border).getTitle();
        }
        return null;
    }
    
    /**
     * For untitled boxes the title is not stored, and an implementation error is reported.
     */
    public void setTitle(String title) {
        if (hasTitle) {
           if (titleLabel != null) {
                titleLabel.setText(title);
           } else if (border != null && border instanceof TitledBorder) {
                ((TitledBorder)border).setTitle(title);
                repaint();
           }
        } else UIUtils.printImplementationError("UITitledBox.setTitle","This box has no provision for a title");
    }
    
    public void componentResized(ComponentEvent ce) {
	// do nothing
    }


    /**
     * Only the first menu is kept. Both press and release are checked because which of them is the
     * popup trigger depends on the platform, and the listener sits on this panel only, not on its
     * children.
     */
    public void setPopupMenu(javax.swing.JPopupMenu pmenu) {
        if (popupMenu == null) {
            popupMenu = pmenu;
            addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    if (e.isPopupTrigger()) {
                        popupMenu.show(e.getComponent(), e.getX(), e.getY());
                    }
                }
                public void mouseReleased(MouseEvent e) {
                    if (e.isPopupTrigger()) {
                        popupMenu.show(e.getComponent(), e.getX(), e.getY());
                    }
                }
            });
        } else {
            UIUtils.printImplementationError("Only one popup menu is allowed");
        }
    }

    protected void setUpdateReason(String reason) {
	// A null reason is stored as UPDATE_REASON_UNKNOWN, so the two checks below never see null.
	updateReason = (reason!=null) ? reason : UPDATE_REASON_UNKNOWN;
    }

    public String getUpdateReason() {
	return updateReason;
    }

    public boolean isUnknownSelectionUpdate() {
	return getUpdateReason().equals(UPDATE_REASON_UNKNOWN);
    }

    public boolean isSetSelectionUpdate() {
	return getUpdateReason().equals(UPDATE_REASON_SET_SELECTION);
    }    


    /////////////////// Update control ///////////////////

    public void addActionListener(ActionListener target) {
        updateHandlers.add(target);
    }

    public void addUpdateHandler(ActionListener target) {
        updateHandlers.add(target);
    }

    public void addUpdateHandler(UIComponentUpdateHandler target) {
        updateHandlers.add(target);
    }

    /**
     * Adds a callback that invokes the named method on the target object; a method taking this
     * box as argument is looked up first, then one without arguments.
     */
    public void addUpdateHandler(Object target, String methName) {
        java.lang.reflect.Method method = null;
        Object[] args = new Object[] { this };
        try {
            method = UIActionDispatcher.getTargetMethod(target, methName, args);
        } catch (Throwable x) {
            method = null;
        }
        if (method == null) {
            try {
                args = new Object[0];
                method = UIActionDispatcher.getTargetMethod(target, methName, null);
            } catch (Throwable x) {
                UIActionDispatcher.printInvocationError(x, target, methName, new Class[0], "Method not found");
                return;
            }
        }
        updateHandlers.add(new UIActionDispatcher(target, method, args));
    }

    public void removeActionListener(ActionListener target) {
        // Removes only the first matching entry.
        updateHandlers.remove(target);
    }

    public void removeAllActionListeners() {
        updateHandlers.removeAllElements();
    }
    
    /**
     * Handlers that trigger another update of this box during dispatch are ignored because of the
     * reentry counter. Validation, when enabled, runs before the suspension checks. All listeners
     * receive the same ActionEvent, whose command may be null, and handlers run in the order they
     * were added.
     */
    protected void updateComponent(Object source) {
	if (box_updateComponent_recurse > 0) return;
	box_updateComponent_recurse++;
	boolean isValid = validateOnUpdate ? _performValidation() : true;
	if (isValid && isUpdateEnabled && !suspendAllUpdates) {
	    // Set only when handlers actually run, and kept afterwards, so getUpdateEventSource
	    // reports the most recent dispatched source.
	    updateEventSource = source;
	    ActionEvent actionEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand());	
	    Object target;
	    for (Enumeration e = updateHandlers.elements(); e.hasMoreElements();)  {
		target = e.nextElement();
		if (target instanceof UIComponentUpdateHandler) {
		    ((UIComponentUpdateHandler)target).updateComponent(this);
		} else if (target instanceof com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher){
		    com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher dispatcher = 
			(com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher)target;
		    dispatcher.invoke();
		} else if (target instanceof ActionListener) {
		    ((ActionListener)target).actionPerformed(actionEvent);
		} else  { // this should never happen!
		    UIUtils.printImplementationError("UITitledBox.updateComponent","Unsupported target object: "+
                                target.getClass().getName());
		}
	    }
	}
	box_updateComponent_recurse--;
    }
    
    protected void updateComponent() {
	updateComponent(null);
    }
    
    /**
     * The public way to notify all handlers, with no source.
     */
    public void fireUpdate() {
	updateComponent(null);
    }
    
    public Object getUpdateEventSource() {
	return updateEventSource;
    }
    
    ///////////////////// Validation ///////////////////////
    
    public interface Validator {
        boolean performValidation(UITitledBox box);
    }
    
    /**
     * The list is created on first use, and a validator equal to one already present is not added
     * again.
     */
    public void addValidator(Validator v) {
        if (validatorList == null) {
            validatorList = new Vector();
        }
	if (!validatorList.contains(v)) validatorList.add(v);
    }
    public void removeValidator(Validator v) {
        validatorList.remove(v);
    }
    public void setValidateOnUpdate(boolean f) {
        validateOnUpdate = f;
    }
    
    /**
     * Stops at the first validator that fails; with no validators the result is true.
     */
    public boolean performValidation() {
        boolean isValid = true;
        if (validatorList != null) {
            for (Enumeration e = validatorList.elements(); e.hasMoreElements(); ) {
                if (!((Validator)e.nextElement()).performValidation(this)) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }
    
    /**
     * The first call runs the validators and queues a reset. Calls made before the event queue
     * runs that reset reuse the cached result, so two updates caused by one event validate once.
     * The reset Runnable is created only once.
     */
    protected boolean _performValidation() {
	if (lastValidation < 0) {
	    lastValidation = performValidation() ? 1 : 0;
	    if (clearLastValidation == null) {
		clearLastValidation = new Runnable() {
            	    public void run() {
            		lastValidation = -1;
            	    }
        	};
	    }
	    UIEventQueue.invokeLater(clearLastValidation);
	}
	return lastValidation == 1;
    }

    //////////////////// Keys /////////////////////////
    private static class ActionWrapper extends AbstractAction {
        public ActionWrapper(UITitledBox box, String cmd, ActionListener al) {
            super(cmd);
            this.box = box;
            listener=null;
            listener = al;
        }
        
        public void actionPerformed(ActionEvent ae) {
            listener.actionPerformed(ae);            
        }                
        
        private ActionListener listener;
        private final UITitledBox box;
    }
    
    /**
     * With WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, the key works while focus is anywhere inside the
     * box. The keystroke maps to the command and the command to the action, so binding the same
     * command again replaces the earlier action.
     */
    public void setKeyAction(ActionListener al, String cmd, KeyStroke ks) {
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(ks, cmd);
        javax.swing.Action action = (al instanceof javax.swing.Action)
            ? (javax.swing.Action)al : new ActionWrapper(this, cmd, al);
        getActionMap().put(cmd, action);        
    }

    /**
     * Uses the command "VK_ENTER", so a second call replaces the first Enter action.
     */
    public void setEnterKeyAction(ActionListener al) {
        KeyStroke ks = KeyStroke.getKeyStroke("ENTER");
        setKeyAction(
            al, "VK_ENTER", ks
        );
    }
    
    /**
     * Becomes the command of the ActionEvents sent by updateComponent; it is null until set.
     */
    public void setActionCommand(String cmd) {
        actionCommand = cmd;
    }
    public String getActionCommand() {
        return actionCommand;
    }

    
    

    /////////////////// Initialization ///////////////////

    private void initVariables() {
	updateHandlers = new Vector();
    }
    
    /**
     * Adds an empty panel that takes the horizontal slack in column 0. The given or shared
     * constraints are copied, so the caller's object stays unchanged, and gridy is kept, so with
     * RELATIVE the filler goes on the next row.
     */
    public void addXStretchy(GridBagConstraints gbc) {
	GridBagConstraints c = gbc != null ? (GridBagConstraints)gbc.clone() : getGBConstraintsCopy();
	
	c.weightx = 0.5;
	c.gridx = 0;
	c.gridwidth = 1;
	c.insets = new Insets(0,0,0,0);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.EAST;
	
	add(new JPanel(), c);
    }

}
