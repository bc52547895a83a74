package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * A container with an optional title that may be used to group a set of
 * related graphical UI components together in a UI layout.
 *
 */

public class UITitledBox extends JPanel
{

    /** Specifies the background color for a disabled box. */
    public static final Color DisabledBackgroundColor = Color.lightGray;

    /** Specifies the background color for an enabled box. */
    public static final Color EnabledBackgroundColor = Color.white;

    /** Specifies the color for text in a disabled box. */
    public static final Color DisabledTextColor = Color.darkGray;

    /** Defines the default border used to represent text fields in this application. */
    public static final Border DefaultTextBorder=null;

    /**
     * Title color of a plain TitledBorder, kept as the default color a title takes when the box is
     * enabled.
     */
    private static Color defaultTitleColor=(new TitledBorder("x")).getTitleColor();

    /** Indicates an unknown reason for an update. */
    public static final String UPDATE_REASON_UNKNOWN="unknown";

    /** Indicates the selection has changed due to an explicit 'setSelection' call. */
    public static final String UPDATE_REASON_SET_SELECTION="SetSelect";

    /** Indicates the component has been enabled. */
    public static final String UPDATE_REASON_ENABLED="Enabled";

    /**
     * Static, so suspending through any one box stops updateComponent from notifying handlers in
     * every box until it is resumed.
     */
    private static boolean suspendAllUpdates=false;

    /**
     * Suspend/resume all update events.
     */
    public void setSuspendAllUpdates( boolean state ) { suspendAllUpdates=state; }

    // Prefix string for script ID
    public static final String ID_PREFIX="$.";

    /**
     * Creates a standard ID from the specified string.
     */
    public static String SCRIPT_ID( String id )
    {
        // ID_PREFIX is placed first, so SCRIPT_ID("name") gives "$.name".
        return new StringBuffer( ID_PREFIX ).append(id).toString();
    }
        

    private String scriptId=null;

    /**
     * Gets a tag that may be used to identify this object in a scripted UI
     *
     * @return  The script ID tag (may be null)
     */
    public String getScriptId() { return scriptId; }

    /**
     * Sets the script ID tag.
     */
    public void setScriptId( String id ) { scriptId=id; }



    private GridBagLayout gbLayout = null;
    private GridBagConstraints gbConst = null;

    private boolean hasTitle = false;
    private boolean hasVisibleBorder=false;
    /**
     * Nothing in this class assigns a new value, so hasLabeledTitle() always returns true.
     */
    private boolean hasLabeledTitle=true;

    /** Is the text field non-editable? */
    protected boolean isReadOnly = false;

    /** Is the box enabled? */
    protected boolean isEnabled = true;

    /** Should field contents be cleared when grayed out? */
    protected boolean clearWhenDisabled = false;

    /** Propagate enable state to children? */
    protected boolean setEnableOnChildren = true;

    private Border border=null;

    private Color titleColor=null;

    // If the box has a title but no visible border, a single JPanel is added
    // below the title label to act as the container for all items added by
    // the client (see addImpl()).
    private JPanel container=null;
    private _TitleLabel titleLabel=null;
    

    /**
     * Creates a box with the specified title;
     * if 'null' and no border is requested, no border or title is displayed.
     *
     * @param   title   Title string
     * @param   showBorder  indicates whether border line should be displayed
     */
    public UITitledBox
    ( String title, boolean showBorder )
    {
        // A bordered box with no title gets an empty title, so it still uses _TitleBorder and
        // counts as having a title.
        if ( showBorder && title==null ) title="";

        if ( title!=null )
        {
            hasTitle = true;
            hasVisibleBorder=showBorder;

            if ( showBorder )
            {
                // The border draws the title itself, so no label or inner panel is created and
                // container stays null.
                border = new _TitleBorder(this,title);

                titleColor = ((TitledBorder)border).getTitleColor();
            }
            else // no border, just a label
            {
                // With a title but no border, the title is shown by a label placed above an inner
                // panel, and every child the client adds goes into that inner panel.
                titleLabel = new _TitleLabel(this,title);

                JPanel box = new JPanel();

                GridBagConstraints c = new GridBagConstraints();


                // super.setLayout is called because container is still null at this point, and the
                // label and inner panel must be laid out by this box's own grid bag.
                super.setLayout( new _TitleGridBagLayout(this) );
                    // always set the layout to self

                // add the title label
                c.weightx = 0.0;
                c.weighty = 0.0;
                c.gridx = 0;
                // A negative gridy is RELATIVE, so the inner panel added next goes in the row
                // beneath the label.
                c.gridy = -1;
                c.insets = new Insets(0,1,0,0);
                c.fill = c.NONE;
                c.anchor = c.NORTHWEST;
                // This add runs while container is null, so addImpl places the label on this box
                // itself.
                add(titleLabel,c);

                // add the container for all other components
                c.weightx = 0.5;
                c.weighty = 0.5;
                c.fill = c.BOTH;
                c.anchor = c.CENTER;
                add(box,c);

               // From here on, setLayout and addImpl send the client's layout and children to this
               // inner panel.
               container = box;

                border = new EmptyBorder(0,0,0,0);
                // The label's current foreground is stored so setEnabled can put it back after
                // showing a disabled box in gray.
                titleColor = titleLabel.getForeground();
            }
        }
        else // no title
        {
            border = new EmptyBorder( 0,0,0,0 );
            titleColor = null;
        }

        // Every box gets a border, an empty one when there is no visible border, so setEnabled and
        // getTitle can test it without special cases.
        setBorder( border );
        // With a title label this call reaches the inner panel, and otherwise it reaches this box;
        // getGBLayout is always a _TitleGridBagLayout either way.
        setLayout( getGBLayout() );   // always set the layout to ensure we know its type
        getGBConstraints();           // force creation of GB contraints

        addComponentListener( new java.awt.event.ComponentAdapter()
        {
            public void componentResized( ComponentEvent ce ) { UITitledBox.this.componentResized(ce); }
        } );
    }

    /**
     * This counter allows us to know when the layout manager is calling getMinSize or getPrefSize.
     */
    private int _TitleGridBagLayout_adjusting=0;

    /**
     * Raises the owner's counter while it measures preferred or minimum size, so a _TitleLabel can
     * report a 1-pixel width and a long title does not widen the box.
     */
    private static class _TitleGridBagLayout extends GridBagLayout
    {
        private final UITitledBox owner;

        private _TitleGridBagLayout( UITitledBox owner )
        {
            super();
            this.owner=owner;
        }

        public Dimension preferredLayoutSize(Container p) {
            // The counter is a depth and not a flag, because nested measurements in the same box
            // all need to see it as positive.
            owner._TitleGridBagLayout_adjusting++;
            // No try/finally is used, so if super throws, the counter stays raised and the label
            // keeps reporting a width of 1.
            Dimension d=super.preferredLayoutSize(p);
            owner._TitleGridBagLayout_adjusting--;
            return d;
        }

        public Dimension minimumLayoutSize(Container p) {
            owner._TitleGridBagLayout_adjusting++;
            Dimension d=super.minimumLayoutSize(p);
            owner._TitleGridBagLayout_adjusting--;
            return d;
        }
    }

    private static class _TitleLabel extends JLabel
    {
        private final UITitledBox owner;

        public _TitleLabel ( UITitledBox owner, String title )
        {
            super(title);
            this.owner=owner;
        }

        public Dimension getPreferredSize() {
            Dimension d=super.getPreferredSize();

            // The true width is reported only outside a layout measurement, so the label still
            // paints at full width.
            if ( owner._TitleGridBagLayout_adjusting > 0 )
                d.width=(1);

            return d;
        }

        public Dimension getMinimumSize() {
            Dimension d=super.getMinimumSize();

            if ( owner._TitleGridBagLayout_adjusting > 0 )
                d.width=(1);

            return d;
        }
    }

    private static class _TitleBorder extends TitledBorder
    {
        private final UITitledBox owner;

        public _TitleBorder ( UITitledBox owner, String title )
        {
            super(title);
            this.owner=owner;
        }

        public Insets getBorderInsets( Component c )
        { return getBorderInsets(c,new Insets(0,0,0,0)); }

        /**
         * Adds 3 pixels on the left, right and bottom to the TitledBorder insets; the top is left
         * alone because the title already takes that space.
         */
        public Insets getBorderInsets( Component c, Insets bn )
        {
            Insets insets = super.getBorderInsets(c,bn); // make room for title/border
            insets.left+=3;  // slight border padding on left
            insets.right+=3; // slight border padding on right
            insets.bottom+=3; // slight border padding on bottom
            return insets;
        }

        public Dimension getMinimumSize(Component c) {
            Dimension d=super.getMinimumSize( c );

            return d;
        }

    }
    /**
     * Does the box have a title?
     *
     * @return  'true' if the box has a title
     */
    public boolean hasTitle() { return hasTitle; }

    /**
     * Does the box have a visible border?
     *
     * @return  'true' if the box has a visible border
     */
    public boolean hasVisibleBorder() { return hasVisibleBorder; }

    public boolean hasLabeledTitle() { return hasLabeledTitle; }
    

    /**
     * Sets the layout manager for the container (panel) in which child components
     * are added. For boxes that have a title label, the layout of 'this' is set to
     * always be GridBagLayout.
     *
     * @param mgr   The new layout manager to be set
     */
    public void setLayout( LayoutManager mgr )
    {
        // Before the constructor sets container, and in boxes without one, the layout goes to this
        // box itself.
        if ( container!=null )
            container.setLayout( mgr );
        else
            super.setLayout( mgr );
    }

    /**
     * Adds the specified component to the container (panel) associated
     * with this box.
     *
     */
    protected void addImpl(Component comp, Object constraints, int index)
    {
        if ( comp==null )
            { UIUtils.printImplementationError("Attempting to add 'null' component"); }
        else
        {
            if ( setEnableOnChildren )
            {
                // A new child takes on this box's current enabled state, but only if it is a
                // UITitledBox or a button.
                if      ( comp instanceof UITitledBox )
                    { comp.setEnabled( isEnabled() ); }
                else if ( comp instanceof AbstractButton )
                    { comp.setEnabled( isEnabled() ); }
            }

            // Children go into the inner panel under the title label when there is one, and into
            // this box itself otherwise.
            if ( container!=null )
            {
                // a JTabbedPane is first added (ignoring any failure) and removed
                // again before the actual add
                if ( comp instanceof JTabbedPane )
                { try { container.add(comp,constraints,index); } catch ( Throwable t ) { } container.remove(comp); }

                // The index is passed unchanged, so it refers to positions inside the inner panel
                // and not inside this box.
                container.add( comp, constraints, index );
            }
            else
            {
                // same JTabbedPane handling as above
                if ( comp instanceof JTabbedPane )
                { try { super.addImpl(comp,constraints,index); } catch ( Throwable t ) { } super.remove(comp); }

                super.addImpl(comp,constraints,index);
            }
        }
    }

    /**
     * Sets the maximum preferred size of a box component.
     */
    public void setMaximumPreferredSize( Dimension d ) { maxPreferredSize=d; }

    /** Upper bound for the preferred size; ignored when null. */
    protected Dimension maxPreferredSize=null;

    /**
     * A nesting counter for getPreferredSize; nothing in this class reads it.
     */
    private int _getPreferredSize=0;

    /**
     * Return the preferred size of this component, limited by the
     * maximum preferred size where one is set.
     */
    public Dimension getPreferredSize()
    {
        _getPreferredSize++;

        Dimension ps=super.getPreferredSize();

        if ( maxPreferredSize!=null )
        {
            // A cap of 0 or less on an axis means that axis is not limited. For a cap of (200,0)
            // and a preferred size of (350,80), the result is (200,80).
            if ( maxPreferredSize.width>0 & ps.width>maxPreferredSize.width ) ps.width=maxPreferredSize.width;
            if ( maxPreferredSize.height>0 & ps.height>maxPreferredSize.height ) ps.height=maxPreferredSize.height;
        }

        _getPreferredSize--;

        return ps;
    }

    protected Dimension minSize=null;

    /**
     * Return the minimum size of this component;
     * If x or y of the minimum size is < 0, then the wanted
     * dimension is forced to be the largest determined by
     * the preferred and minimum sizes.
     */
    public Dimension getMinimumSize()
    {
        if ( minSize==null )
            return super.getMinimumSize();
        else
        {
            // Copied so the negative markers kept in minSize are not overwritten by the values
            // resolved below.
            Dimension r=new Dimension(minSize);

            // A negative axis resolves to the larger of the preferred and minimum sizes. With
            // minSize (-1,40), preferred (120,30) and minimum (90,20), the result is (120,40).
            if ( r.width<0 | r.height<0 ) {

                Dimension p=super.getPreferredSize();
                Dimension m=super.getMinimumSize();

                if ( r.width<0 )  r.width=m.width>p.width?m.width:p.width;

                if ( r.height<0 ) r.height=m.height>p.height?m.height:p.height;
            }

            return r;
        }
    }

    /**
     * Sets the minimum size.
     * A copy of the minimum size is always made to
     * prevent direct modification of this field.
     *
     * @param   d   The new minimum allowabled size
     */
    public void setMinimumSize( Dimension d ) { minSize=new Dimension(d); }

    /**
     * Conveniency minimum size manipulation method; a value
     * of < 0 is used to indicate we don't care about and that the
     * (width) minimum size should just be ignored.
     *
     * @param   width   The new minimum allowabled width
     */
    public void setMinimumWidth( int width ) {
        // The other axis is set to -1, so getMinimumSize works it out from the preferred and
        // minimum sizes.
        if ( minSize==null ) minSize=new Dimension(width,-1);
        else minSize.width=width;
    }

    /**
     * Conveniency minimum size manipulation method; a value
     * of < 0 is used to indicate we don't care about and that the
     * (height) minimum size should just be ignored.
     *
     * @param   height   The new minimum allowabled height
     */
    public void setMinimumHeight( int height ) {
        if ( minSize==null ) minSize=new Dimension(-1,height);
        else minSize.height=height;
    }

    /**
     * Conveniency preferred size manipulation method; a value
     * of < 0 is used to indicate we don't care about and that the
     * (width) preferended size should just be ignored.
     *
     * @param   width   The new preferended allowabled width
     */
    public void setPreferredWidth( int width ) { setPreferredSize(this,width,-1); }

    /**
     * Conveniency preferred size manipulation method; a value
     * of < 0 is used to indicate we don't care about and that the
     * (height) preferended size should just be ignored.
     *
     * @param   height   The new preferended allowabled height
     */
    public void setPreferredHeight( int height ) { setPreferredSize(this,-1,height); }

    /**
     * Sets the preferred size for the specified component.
     * @param   c   The component
     * @param   w   The new preferable width; ignored if < 0
     * @param   h   The new preferable height; ignored if < 0
     */
    public static void setPreferredSize( JComponent c, int w, int h ) {
        // Starts from the component's current preferred size, so a negative argument keeps the
        // current value for that axis and does not mean "unset".
        Dimension d=c.getPreferredSize();
        if (w>=0) d.width=w;
        if (h>=0) d.height=h;
        c.setPreferredSize(d);
    }

    /**
     * Sets/updates the grid bag constraints for this type of box.
     *
     * @param   c   A constraints object (if needed)
     */
    protected GridBagConstraints getDefaultGBConstraints
    ( GridBagConstraints c )
    {
        if ( c==null ) c=new GridBagConstraints();
        c.weightx=0.5;
        c.weighty=0.5;
        c.gridx=0;
        // Each component gets its own row in the single column gridx 0, stacked in the order it is
        // added.
        c.gridy=c.gridy=GridBagConstraints.RELATIVE;
        c.gridwidth=1;
        c.gridheight=1;
        c.insets=new Insets(0,0,0,0);
        c.fill=c.BOTH;
        c.anchor=c.CENTER;

        return c;
    }

    /**
     * Obtain default grid bag contraint parameters.
     * This layout is ready to be used as is. However, 'weight' adjustments
     * and/or 'fill/anchor' modifications can be made.
     */
    public GridBagConstraints getGBConstraints()
    {
        // One shared object is created lazily and returned each time; changes made to it affect
        // every later caller, so use getGBConstraintsCopy for edits that only one caller should
        // see.
        if ( gbConst==null ) gbConst=getDefaultGBConstraints(null);
        return gbConst;
    }

    /**
     * Similar to getGBConstraints() except that a NEW copy is returned
     * each time, which can be modified independently of other users
     * of the getGBConstraints() method return value.
     */
    public GridBagConstraints getGBConstraintsCopy()
    { GridBagConstraints c=getGBConstraints(); return (GridBagConstraints)c.clone(); }

    /**
     * Obtain grid bag layout manager
     */
    public GridBagLayout getGBLayout()
    {
        // Lazily created as a _TitleGridBagLayout, so a title label inside it still has its width
        // limited during measurement.
        if ( gbLayout==null ) gbLayout=new _TitleGridBagLayout(this);
        return gbLayout;
    }

    /**
     * Sets the explicit constraints of a component in the grid bag layout.
     *
     * @param   comp        The component
     * @param   constaints  The explicit constraints
     */
    public void setGBConstraints( Component comp, GridBagConstraints constaints )
    {
        // This only has an effect while getGBLayout is the installed layout. A later setLayout
        // with another manager makes these constraints ignored.
        getGBLayout().setConstraints(comp,constaints);
    }

    /**
     * Sets the constraints of a component to the default ones
     * that apply to the container.
     *
     * @param   comp        The component
     */
    public void setGBConstraints( Component comp )
    {
        setGBConstraints(comp,getGBConstraints());
    }

    /**
     * Add a component using the default constraints that apply to the container.
     *
     * @param   comp        The component
     */
    public void addWithGBConstraints( Component comp )
    {
        add(comp,getGBConstraints());
    }

    /**
     * Obtain the border, if any, used by a text component for those user interfaces that
     * provide a special border for text component(s).
     *
     * @return  A border object to use with text component as user interface specifies.
     */
    protected Border getTextBorder()
    {
        // borderType is fixed at 0, so this method always returns null.
        int borderType=0;

        switch ( borderType ) {
        case 1:
            return BorderFactory.createLoweredBevelBorder();
        case 2:
            return BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.gray,Color.lightGray,Color.gray,Color.darkGray);
        default:
            return null;
        }
    }

    /**
     * Are the box contents editable?
     *
     * @rerturn  'true' if the contents are editable; returns opposite of isReadOnly.
     */
    public boolean isEditable() { return !isReadOnly(); }

    /**
     * Sets the box contents editability state. Enforces read-only state by
     * passing negated argument to setReadOnly. State set to 'true' by default.
     *
     * @param   state   The new state for the box editable flag
     */
    public void setEditable(boolean state) { setReadOnly(!state); }

    /**
     * Are the box contents read-only?
     *
     * @rerturn  'true' if the contents are read-only
     */
    public boolean isReadOnly() { return isReadOnly; }

    /**
     * Sets the box contents read-only state. State set to 'false' by default.
     *
     * @param   state   The new read-only state
     */
    public void setReadOnly(boolean state) { isReadOnly=state; }

    /**
     * Is box enabled?
     *
     * @rerturn  'true' if the box is enabled
     */
    public boolean isEnabled() { return isEnabled; }

    /**
     * Sets the box enable state. State set to 'true' by default.
     *
     * @param   state   The new enabled state
     */
    public void setEnabled(boolean state)
    {
        // Only a real change of state updates the colors and the children, so repeated calls do
        // nothing.
        if ( isEnabled!=state )
        {
            isEnabled=state;

            // call these methods even if there's no border because in the case of a 'noBorder' control (labeledTitle),
            // the border is an empty border
            Color tc=state?titleColor:Color.gray;

            // A label title gets its color and enabled state set; a border title only gets its
            // color changed. Gray marks a disabled box, and enabling puts back the color stored in
            // the constructor.
            if      ( titleLabel!=null )
            { titleLabel.setForeground(tc); titleLabel.setEnabled(state); repaint(); }
            else if ( border!=null && border instanceof TitledBorder )
            { ((TitledBorder)border).setTitleColor(tc); repaint(); }

            if ( setEnableOnChildren )
                setChildrenEnabled( state );
        }
    }

    /**
     * Sets the enable state for all child components that are boxes.
     *
     * @param   state       The enable state
     */
    protected void setChildrenEnabled( boolean state )
    {
        // Only direct children of this box are visited. When the children are inside the inner
        // panel, that panel's components are visited instead of the label and the panel.
        Component[] c = ( container!=null ) ? container.getComponents() : getComponents();

        for ( int i=0; i<c.length; i++ )
            if ( c[i] instanceof UITitledBox )
                setChildEnabled( c[i], state );
    }

    /**
     * Overriding this function will allow the processing of the child
     * objects when enabled or not.
     *
     * @param   child       The child component that is changing state
     * @param   state       The enable state
     */
    protected void setChildEnabled(Component child, boolean state) { child.setEnabled(state); }

    /**
     * Clear the contents of this field when disabled?.
     *
     * @param   state   'true' if the contents are cleared when disabled
     */
    public void setClearWhenDisabled(boolean state) { clearWhenDisabled=state; if ( !isEnabled() ) setEnabled(false); }

    /**
     * Get title.
     *
     * @return  The box title.
     */
    public String getTitle()
    { 
        // Returns null for a box built without a title.
        if ( titleLabel!=null )              return titleLabel.getText();
        else if ( border!=null && border instanceof TitledBorder)  return ((TitledBorder)border).getTitle(); 
        else return null;
    }

    /**
     * Sets the title.
     */
    public void setTitle(String title) {

        // setTitle cannot give a title to a box built without one; it only reports an error.
        if ( hasTitle )
        {
            if ( titleLabel!=null )
                titleLabel.setText(title);
            else if ( border!=null && border instanceof TitledBorder ) {
                ((TitledBorder)border).setTitle(title); repaint();
            }
        }
        else
            UIUtils.printImplementationError("UITitledBox.setTitle","This box has no provision for a title");
    }

    /**
     * Resize handler; default is to simply return.
     */
    public void componentResized( ComponentEvent ce )
    {
    }

    JPopupMenu popupMenu=null;

    public void setPopupMenu(final JPopupMenu pmenu) {

        // Only the first menu is kept. The listener checks the popup trigger on both press and
        // release, because some platforms signal it on press and others on release.
        if ( popupMenu==null ) {
            popupMenu=pmenu;

            addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    if (e.isPopupTrigger())
                        popupMenu.show(e.getComponent(),e.getX(),e.getY());
                }
                public void mouseReleased(MouseEvent e) {
                    if (e.isPopupTrigger())
                        popupMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            });
        }
        else UIUtils.printImplementationError("Only one popup menu is allowed");
    }

    private String updateReason = UPDATE_REASON_UNKNOWN;

    /**
     * Invoked to reset the current reason for update.
     */
    protected void setUpdateReason(String reason) {

        // A null reason is stored as UPDATE_REASON_UNKNOWN, so the isXxxUpdate checks never
        // compare against null.
        updateReason = (reason!=null?reason:UPDATE_REASON_UNKNOWN);
    }

    /**
     * Obtain the reason for this update.
     *
     * @return  The reason for the update
     */
    public String getUpdateReason() { return updateReason; }

    /**
     * Did the 'last' selection update occur as a result of an 'unknown' reason?
     */
    public boolean isUnknownSelectionUpdate() { return getUpdateReason().equals(UPDATE_REASON_UNKNOWN); }

    /**
     * Did the 'last' selection update occur as a result of a 'setSelection' operation?
     */
    public boolean isSetSelectionUpdate() { return getUpdateReason().equals(UPDATE_REASON_SET_SELECTION); }

    /**
     * Invoke this method to add a specified update handler.
     *
     * Does the same thing as the the addUpdateHandler call.
     */
    public void addActionListener(ActionListener target)
    { addUpdateHandler(target); }

    /**
     * Invoke this method to add a specified update listener.
     */
    public void addUpdateHandler(ActionListener target)
    {
        // All kinds of handlers share one Vector in the order they were added, and updateComponent
        // calls them in that order. Adding the same handler twice makes it run twice.
        updateHandlers.add(target);
    }

    /**
     * Invoke this method to add a specified update handler.
     */
    public void addUpdateHandler(UIComponentUpdateHandler target)
    {
        updateHandlers.add(target);
    }

    /**
     * Adds a callback that invokes the named method on the target object;
     * a method taking this box as argument is looked up first, then one
     * without arguments.
     */
    public void addUpdateHandler(Object target, String methName)
    {
        java.lang.reflect.Method method = null;
        java.lang.Object[] args = null;

        // first try with the box passed as argument
        try {
            // Looks first for methName(box). If it is not found, it looks for methName() with no
            // arguments and keeps the args array that matches whichever method was found.
            args = new Object[] { this };
            method = com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher.getTargetMethod(target,methName,args);
        } catch ( Throwable x ) { method = null; }

        // then try without arguments
        if ( method==null ) {
            try {
                args = new Object[0];
                method = com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher.getTargetMethod(target,methName,null);
            } catch ( Throwable x ) {
                UIActionDispatcher.printInvocationError(x,target,methName,new Class[0],"Method not found");
                // If neither method is found, the error is reported and no handler is registered.
                return;
            }
        }

        updateHandlers.add(new com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher(target,method,args));
    }

    /**
     * Invoke this method to remove a specified update handler, listener, or callback.
     */
    public void removeActionListener(ActionListener target)
    {
        removeUpdateHandler(target);
    }

    /**
     * Invoke this method to remove a specified update handler, listener, or callback.
     */
    public void removeUpdateHandler(ActionListener target)
    {
        updateHandlers.remove(target);
    }

    /**
     * Invoke this method to remove a specified update handler, listener, or callback.
     */
    public void removeUpdateHandler(UIComponentUpdateHandler target)
    {
        updateHandlers.remove(target);
    }

    /**
     * Clears the contents of the update handler vector
     */
    public void removeAllUpdateHandlers() { updateHandlers.removeAllElements(); }

    /**
     * This method performs a synchronous update of all handlers in the order
     * they were added.  The objects are called with reference to the component causing
     * the update to occur, even if multiple widgets did so.  If a more detailed list of
     * sources is required, the updating component should execute individual callbacks when events
     * occur in the source components.  Then, call updateComponent() from the source listeners in
     * order to cause all subscribers to update.
     */
    private int box_updateComponent_recurse=0;
    private Object updateEventSource=null; // see getUpdateEventSource

    /**
     * Sends one update to every handler. Validation, when enabled, can block it, as can the
     * per-box switch and the global suspend switch.
     */
    protected void updateComponent(Object source)
    {
        // updates raised while an update is in progress are ignored
        if ( box_updateComponent_recurse > 0 )
            return;
        // No try/finally is used, so if a handler throws, the counter stays above zero and this
        // box ignores every update after that.
        box_updateComponent_recurse++;

        // A failed validation drops the update without notifying anyone.
        boolean isValid=validateOnUpdate?_performValidation():true;

        if ( isValid && isUpdateEnabled && !suspendAllUpdates )
        {
            // Set before the handlers run, so they can read it through getUpdateEventSource during
            // the call.
            updateEventSource=source;

            // One event object is shared by every ActionListener in this round. Its command is
            // null unless setActionCommand was called.
            java.awt.event.ActionEvent actionEvent = new java.awt.event.ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand());

            for ( java.util.Enumeration e = updateHandlers.elements(); e.hasMoreElements(); ) {
                Object target = e.nextElement();
                // The order of these checks decides how an object that implements more than one of
                // these types gets called; UIComponentUpdateHandler is checked first.
                if ( target instanceof UIComponentUpdateHandler )
                    ((UIComponentUpdateHandler)target).updateComponent(this);
                else if ( target instanceof UIActionDispatcher )
                    ((UIActionDispatcher)target).invoke();
                else if ( target instanceof ActionListener )
                    ((ActionListener)target).actionPerformed( actionEvent );
                else
                    UIUtils.printImplementationError("UITitledBox.updateComponent","Unsupported target object: "+target.getClass().getName());
            }
        }

        box_updateComponent_recurse--;
    }
    /** Convenience method to pass null ref to source **/
    protected void updateComponent()
    { updateComponent(null); }

    public void fireUpdate()
    { updateComponent(null); }

    protected Vector updateHandlers = new Vector();

    protected boolean isUpdateEnabled = true;

    public Object getUpdateEventSource() { return updateEventSource; }

    /** Application-defined (user-defined) valiation mechanism. */
    public interface Validator
    {
        /**
         * Perform needed validation on box contents so that changes
         * can be committed to the model; return true on success, false
         * on failure.
         */
        boolean performValidation( UITitledBox box );
    }

    protected Vector validatorList=null;

    /** Permits a user-defined validator for this box contents. */
    public void addValidator( Validator v )
    {
        if ( validatorList==null ) validatorList=new Vector();
        // Adding the same validator again is ignored, so each one runs at most once per
        // validation.
        if ( !validatorList.contains(v) ) validatorList.add(v);
    }

    /** Removes a user-defined validator for this box. */
    public void removeValidator( Validator v )
    { validatorList.remove(v); }

    protected boolean validateOnUpdate =false;

    /** Validates contents of box when/before a state update is done via updateComponent(). */
    public void setValidateOnUpdate( boolean f ) { validateOnUpdate =f; }

    /**
     * Performs application-defined validation; returns 'true' if no
     * validators are defined or if ALL validators are 'satisfied'.
     */
    public boolean performValidation()
    {
        boolean isValid=true;

        if ( validatorList!=null ) {

            for ( Enumeration e = validatorList.elements(); e.hasMoreElements(); )
                if ( !((Validator)e.nextElement()).performValidation(this) ) { isValid=false; break; }
        }

        return isValid;
    }

    private Runnable clearLastValidation=null;
    /**
     * -1 means nothing is cached, 0 means the last validation failed and 1 means it passed.
     */
    private int lastValidation=-1; // neither true nor false

    /**
     * Validates only once per AWT dispatch cycle; later calls in the same
     * cycle return the cached result.
     */
    protected boolean _performValidation()
    {
        if ( lastValidation<0 )
        {
            // Inside one event-dispatch cycle, every update after the first reuses this result
            // even if the contents have changed since.
            lastValidation=performValidation()? 1 : 0;

            // use a single Runnable to reset the cycle validation;
            // it is queued once per validation so the cached result
            // is cleared after the current event has been dispatched
            if ( clearLastValidation==null )
                clearLastValidation=new Runnable() { public void run() { { lastValidation=-1; } } };

            // A reset is queued only when a new result is cached, so the cache lasts until the
            // events already queued have been processed.
            EventQueue.invokeLater(clearLastValidation);
        }

        return lastValidation==1;
    }

    public void setKeyAction( ActionListener al, String cmd, KeyStroke ks )
    {
        // The key works whenever focus is anywhere inside this box. Using the same cmd again
        // replaces the earlier action.
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(ks,cmd);

        // An ActionListener that is already an Action is used as it is; any other listener is
        // wrapped so the ActionMap can hold it.
        Action action=(al instanceof Action)?(Action)al:new ActionWrapper(this,cmd,al);
        getActionMap().put(cmd,action);
    }

    public void setEnterKeyAction( ActionListener al )
    {
        KeyStroke ks=KeyStroke.getKeyStroke("ENTER");
        setKeyAction(al,"VK_ENTER",ks);
    }

    /** Wrap an ActionListener in an Action. */
    private static class ActionWrapper extends AbstractAction
    {
        private ActionListener listener=null;
        private final UITitledBox owner;

        public ActionWrapper( UITitledBox owner, String cmd, ActionListener al )
        {
            super(cmd);
            this.owner=owner;
            listener=al;
        }

        public void actionPerformed( ActionEvent ae )
        {
            // A null listener causes a NullPointerException when the key is pressed.
            listener.actionPerformed(ae);
        }
    }

    protected String actionCommand=null;

    public void setActionCommand( String cmd ) { actionCommand=cmd; }

    public String getActionCommand() { return actionCommand; }



    /**
     * Adds an empty, horizontally stretching panel to the box.
     *
     * @param gbc   Container GB constraints to use for 'stretchy' glue; if null,
     *              a copy of the default constraints is used.
     */
    public void addXStretchy( GridBagConstraints gbc )
    {
        // use container-specific GB constraints (e.g., JTextArea constraints)
        // if supplied; otherwise, use default 'stretchy' ones
        GridBagConstraints c=(gbc!=null?(GridBagConstraints)gbc.clone():getGBConstraintsCopy());

        // set weight spread for all columns to provide max allowable stretch
        c.weightx=0.5;
         // put at 'zero' location after all others
        c.gridx=0; c.gridwidth=1;
        c.insets=new Insets(0,0,0,0);
        c.fill=c.HORIZONTAL;
        c.anchor=c.EAST;

        // An empty panel fills extra width in its row. Because gridx is 0 and the default gridy is
        // RELATIVE, it takes a new row under the existing ones.
        add(new JPanel(),c);
    }

}
