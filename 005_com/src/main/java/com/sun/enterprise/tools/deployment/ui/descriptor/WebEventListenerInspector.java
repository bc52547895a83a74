/*
 * A Swing inspector tab that edits the ordered list of application event listener entries held by
 * a web bundle descriptor. setDescriptor stores the bundle, resolving a web component to its
 * bundle, and clears the table. refresh then reloads the rows from the descriptor and rebuilds the
 * column-0 combo box from archive classes that implement one of four servlet listener interfaces.
 * The add, delete, move up and move down buttons change the descriptor and then call
 * invokeRefresh. Cell edits go through ListenerTableModel.setObjectValue, which either stores the
 * chosen class name in the row's listener descriptor or, for the add-listener label, queues a
 * dialog.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.AppListenerDescriptorImpl;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/*-----------------------------------------------------------------------------------------------*/
public class WebEventListenerInspector extends InspectorPane
{
    /*-----------------------------------------------------*/
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl( ( WebEventListenerInspector.inspectorClass == null ?
                                      ( WebEventListenerInspector.inspectorClass = classForName(
                                            "com.sun.enterprise.tools.deployment.ui.descriptor.WebEventListenerInspector") ) :
                                      WebEventListenerInspector.inspectorClass ) );
    /**
     * Each label is looked up by key through localStrings, with the English text as the fallback.
     * This works because localStrings is declared first and static initializers run in textual
     * order.
     */
    private static final String EVENT_TABLE_TITLE =
        localStrings.getLocalString( "ui.webeventlistenerinspector.table_title",
                                     "Event Listeners" );
    private static final String MOVE_UP =
        localStrings.getLocalString( "ui.webeventlistenerinspector.move_up",
                                     "Move Up" );
    private static final String MOVE_DOWN =
        localStrings.getLocalString( "ui.webeventlistenerinspector.move_down",
                                     "Move Down" );
    private static final String EVENT_LISTENER_CLASSES =
        localStrings.getLocalString( "ui.webeventlistenerinspector.event_listener_classes",
                                     "Event Listener Classes" );
    /**
     * ListenerTableModel.setObjectValue treats this combo value as a request to open the
     * add-listener dialog, not as a class name.
     */
    private static final String ADD_EVENT_LISTENER =
        localStrings.getLocalString( "ui.webeventlistenerinspector.add_event_listener",
                                     "Add Event Listener to WAR File ..." );
    private static final String TABNAME =
        localStrings.getLocalString( "ui.webeventlistenerinspector.tabname",
                                     "Event Listeners" );

    /*-----------------------------------------------------*/
    private static String wizardHelpID = "AppListener";
    /**
     * Both modes use the same help ID, so getHelpID returns "AppListener" either way.
     */
    private static String deployHelpID = "AppListener";

    /*-----------------------------------------------------*/
    public static InspectorPane newInspectorPane( String mode, Object obj )
    {
        // obj is not used; the inspected descriptor arrives later through setDescriptor.
        return new WebEventListenerInspector( mode );
    }

    /*-----------------------------------------------------*/
    public String getTabName() { return TABNAME; }
    public String getHelpID()  { return ( isWizardMode() ? wizardHelpID : deployHelpID ); }
    public Class getDescriptorClass()
    {
        // The class is loaded once and cached in the static field, and later calls return the
        // cached Class. A missing class makes classForName throw NoClassDefFoundError.
        return ( webBundleDescriptorClass == null ?
                 ( webBundleDescriptorClass = classForName(
                      "com.sun.enterprise.deployment.WebBundleDescriptor" ) ) :
                 webBundleDescriptorClass );
    }

    /*-----------------------------------------------------*/
    // Fields
    private WebBundleDescriptor descriptor = null;

    // Components
    private UITitledTable listenerPanel = null;
    /**
     * Both are created in initializeLayout, so they are non-null once the constructor returns;
     * setDescriptor and refresh rely on that.
     */
    private ListenerTable listenerTable = null;
    private ListenerTableModel listenerTableModel = null;

    /*-----------------------------------------------------*/
    private static final Class[] listenerClasses = {
        (WebEventListenerInspector.servletContextListenerClass == null ?
         (WebEventListenerInspector.servletContextListenerClass = classForName("javax.servlet.ServletContextListener")) :
         WebEventListenerInspector.servletContextListenerClass),
        (WebEventListenerInspector.servletContextAttributeListenerClass == null ?
         (WebEventListenerInspector.servletContextAttributeListenerClass = classForName("javax.servlet.ServletContextAttributeListener")) :
         WebEventListenerInspector.servletContextAttributeListenerClass),
        classForName("javax.servlet.http.HttpSessionListener"),
        classForName("javax.servlet.http.HttpSessionAttributeListener"),
    };

    /*-----------------------------------------------------*/
    /** Accessor method for the inspected descriptor
      */
    public Descriptor getDescriptor()
    {
        return this.descriptor;
    }

    /** Setter method for the inspected descriptor
      */
    public void setDescriptor( Descriptor d )
    {
        // Passing the same descriptor again does nothing, so the table keeps its rows and
        // selection.
        if (this.descriptor != d)
        {
            // A web component is resolved to its owning bundle, so a component and its bundle edit
            // the same listener list. Any other type leaves descriptor null.
            if( d instanceof WebBundleDescriptor )
                this.descriptor = (WebBundleDescriptor)d;
            else if( d instanceof WebComponentDescriptorImpl )
                this.descriptor = (( WebComponentDescriptorImpl )d).getWebBundleDescriptor();
            else  descriptor = null;

            // This only empties the rows; the next refresh fills them again. refresh needs
            // descriptor to be non-null, because it calls getAppListenerDescriptors on it.
            listenerTable.clearTableData();
        }
    }

    /*-----------------------------------------------------*/
    private WebEventListenerInspector(String mode)
    {
        setInspectorMode( mode );
        initializeLayout();
    }

    /*-----------------------------------------------------*/
    /** Initialize the visual layout of this JPanel
      */
    private void initializeLayout()
    {
        // A single grid cell holds the titled table. Weights of 0.5 in both directions, with fill
        // BOTH, let it take the spare space when the pane resizes, and it keeps a 5-pixel margin
        // on every side.
        GridBagConstraints c = new GridBagConstraints();
        setLayout( new GridBagLayout() );

        // construct descriptor table
        listenerPanel = new UITitledTable( EVENT_TABLE_TITLE, true );

        c.weightx = 0.5; c.weighty = 0.5;
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1; c.gridheight = 1;
        c.insets = new Insets( 5, 5, 5, 5 );
        c.fill = GridBagConstraints.BOTH;
        this.add( listenerPanel, c );

        // The model is built first because the table's constructor takes it; both keep a reference
        // to this inspector.
        listenerTableModel = new ListenerTableModel( this );
        listenerTable = new ListenerTable( this, listenerTableModel );
        listenerPanel.setTableView( listenerTable );

        // construct a local button for adding new row
        JButton addButton = UIButton.createAddButton(
                                new ActionListener()
                                {
                                    public void actionPerformed( ActionEvent ae )
                                    {
                                        // Each button listener only forwards to a private handler,
                                        // which changes the descriptor and then refreshes.
                                        addAction();
                                    }
                                }
                            );
        // Add is registered as a plain control button. Delete, move up and move down are
        // registered with addSelectionEnabledButton instead.
        listenerPanel.addControlButton( addButton );

        // construct a local button for deleting selected row
        JButton delButton = UIButton.createDeleteButton(
                                new ActionListener()
                                {
                                    public void actionPerformed( ActionEvent ae )
                                    {
                                        deleteAction();
                                    }
                                }
                                , true
                            );
        listenerPanel.addSelectionEnabledButton( delButton );

        // button to move an item up.
        JButton mvUpBtn = new UIButton( MOVE_UP, (javax.swing.Icon) null,
                                        new ActionListener()
                                        {
                                            public void actionPerformed( ActionEvent ae )
                                            {
                                                moveUpAction();
                                            }
                                        }
                          );
        listenerPanel.addSelectionEnabledButton( mvUpBtn );

        // button to move an item down.
        JButton mvDnBtn = new UIButton( MOVE_DOWN, (javax.swing.Icon) null,
                                        new ActionListener()
                                        {
                                            public void actionPerformed( ActionEvent ae )
                                            {
                                                moveDownAction();
                                            }
                                        }
                          );
        listenerPanel.addSelectionEnabledButton( mvDnBtn );
    }

    /*-----------------------------------------------------*/
    /** This method updates the panel into a consistent state
      * with the current deployment descriptor.
      */
    public void refresh()
    {
        // The rows are the descriptor's own listener entries, so an edit made through the model
        // changes the descriptor directly.
        listenerTable.updateTableData( descriptor.getAppListenerDescriptors() );

        Vector eventListenerList = getListeners();
        // The column-0 editor is rebuilt on every refresh, so its combo box lists the classes in
        // the archive at that moment.
        listenerTable.resetEditors( eventListenerList );
    }

    /*-----------------------------------------------------*/
    /** Get the current selected event listener reference
      */
    private AppListenerDescriptorImpl getSelectedListener()
    {
        // Returns the selected row object cast to the listener type; callers treat null as no
        // selection.
        return (AppListenerDescriptorImpl) listenerTable.getSelectedRowObject();
   }

    /*-----------------------------------------------------*/
    /** Get the list of all listeners
      */
    private Vector getListeners()
    {
        Vector v = new Vector();

        // Collects the names of archive classes matching any of the four interfaces in
        // listenerClasses. A null result is logged and leaves the list empty.
        Vector el = getArchiveClassNames( listenerClasses );
        if( el != null )
            v.addAll( el );
        else
            UIUtils.debugPrintln( "WebEventListenerInspector.getListeners",
                                  "Unabled to obtain a list of Listener classes" );

        // If no listener is found, in debug mode list some test values in the combo box
        if( UIUtils.debugMode() && v.size() == 0 )
        {
            // Only in debug mode, and only when the archive gave no names, three placeholder names
            // fill the combo box so the editor can still be tried.
            v.add( "test1Listener" );
            v.add( "test2Listener" );
            v.add( "test3Listener" );
        }
        // The result is never null, but it may be empty outside debug mode.
        return v;
    }

    /*-----------------------------------------------------*/
    private void addAction()
    {
        // Only allow one empty row in the table
        if( listenerTable.getRowWithValue( 0, "" ) == null )
            descriptor.addAppListenerDescriptor( new AppListenerDescriptorImpl( "" ) );

        // The empty row is selected after the update whether it was just added or already existed.
        // So pressing Add twice adds one row, and the second press only reselects it.
        listenerTable.selectRowWithValueOnUpdate( 0, "" );
        // Rows are re-read from the descriptor rather than inserted into the table model directly.
        invokeRefresh();
    }

    /*-----------------------------------------------------*/
    private void deleteAction()
    {
        // A null result leaves both the descriptor and the table untouched.
        Object[] list = listenerTable.confirmDeleteSelection( null, null );
        if( list != null )
        {
            for( int i = 0; i < list.length; i++ )
            {
                // Each returned entry is removed from the descriptor by reference, then a single
                // refresh follows the loop.
                AppListenerDescriptorImpl ref = (AppListenerDescriptorImpl) list[i];
                descriptor.removeAppListenerDescriptor( ref );
            }
            invokeRefresh();
        }
    }

    /*-----------------------------------------------------*/
    private void moveUpAction()
    {
        AppListenerDescriptorImpl ref = getSelectedListener();
        // With no selected row, nothing is moved or refreshed.
        if( ref != null )
        {
            // An offset of -1 moves the entry one place toward the start of the descriptor's
            // listener list.
            descriptor.moveAppListenerDescriptor( ref, -1 );
            invokeRefresh();
        }
    }

    /*-----------------------------------------------------*/
    private void moveDownAction()
    {
        AppListenerDescriptorImpl ref = getSelectedListener();
        if( ref != null )
        {
            // An offset of +1 moves the entry one place toward the end of the list.
            descriptor.moveAppListenerDescriptor( ref, +1 );
            invokeRefresh();
        }
    }

    /*-----------------------------------------------------*/
    final void addListenerDialog()
    {
        // Placeholder dialog for adding event listeners
        JOptionPane.showConfirmDialog
            ( this, "Dialog for adding Event Listeners", "Add Event Listener",
              JOptionPane.YES_NO_OPTION );
    }

    /*-----------------------------------------------------*/
    /** This utility class is used to map Table data to Row objects in the model
      */
    static class ListenerTableModel extends InspectorTableModel
    {
        /**
         * Runnable wrapper for the add-listener dialog, created once per model. It is handed to
         * EventQueue.invokeLater, which calls its run method on the event dispatch thread; the
         * Thread itself is not started.
         */
        Thread addListener_deferred;
        final WebEventListenerInspector inspector;

        public ListenerTableModel( WebEventListenerInspector inspector )
        {
            // The table has a single column headed by EVENT_LISTENER_CLASSES, and index 0 in
            // getObjectValue and setObjectValue refers to it.
            super( new String[]
                   {
                       EVENT_LISTENER_CLASSES
                   } );

            this.inspector = inspector;
            addListener_deferred = null;
            setDataOrdering( 2 );
            addListener_deferred = new Thread( new Runnable()
                                               {
                                                   public void run()
                                                   {
                                                       // This runs on the event dispatch thread after the
                                                       // cell edit that queued it has returned.
                                                       ListenerTableModel.this.inspector.addListenerDialog();
                                                   }
                                               }
                                               );
        }

        public AppListenerDescriptorImpl getRow( int index )
        {
            // Typed view of getRowObject for callers that need the listener descriptor at a row
            // index.
            return ( AppListenerDescriptorImpl ) getRowObject( index );
        }

        public Object getObjectValue( Object obj, int col )
        {
            AppListenerDescriptorImpl ref = (AppListenerDescriptorImpl) obj;
            Object value = null;

            switch( col )
            {
            // Column 0 shows the listener class name; any other column index yields null.
            case 0: value = ref.getListener();  break;
            default: break;
            }
            return value;
        }

        public void setObjectValue( Object obj, int col, Object value )
        {
            AppListenerDescriptorImpl ref = (AppListenerDescriptorImpl) obj;
            // A null row object leaves nothing to update, so the edit is dropped.
            if( ref == null )
                return;

            switch( col )
            {
            case 0:
                // The edited value is compared by its string form. The localized add-listener
                // label opens the dialog, and any other string, including "", becomes the listener
                // class name.
                String val = value.toString();
                if( !val.equals( ADD_EVENT_LISTENER ) )
                    ref.setListener( val );
                else
                    EventQueue.invokeLater( addListener_deferred );
                break;
            default: break;
            }
        }
    }

    /*-----------------------------------------------------*/
    private static class ListenerTable extends InspectorTable
    {
        private final WebEventListenerInspector inspector;

        // Editor used for the listener class column.
        DefaultCellEditor eventListeners;

        public ListenerTable( WebEventListenerInspector inspector, ListenerTableModel model )
        {
            // Rows and column values come from the ListenerTableModel passed in.
            super( model );
            this.inspector = inspector;

            // The editor is created later by resetEditors.
            eventListeners = null;

            setAutoResizeMode( AUTO_RESIZE_ALL_COLUMNS );
            // Single selection means getSelectedListener and the move buttons act on one entry at
            // a time.
            setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        }

        /** Reset the editor for the listener column from
          * the given list of listener class names.
          */
        public void resetEditors( Vector evl )
        {
            // Create the eventListeners editor
            eventListeners =
                new DefaultCellEditor( new JComboBox( evl ) );
        }

        /** Editors for the different column types in the table.
          */
        public TableCellEditor getCellEditor(int row, int col)
        {
            TableCellEditor rtn = null;
            switch( col )
            {
            // Column 0 uses the combo box editor from resetEditors, which stays null until the
            // first refresh; other columns use the inherited editor.
            case 0: rtn = eventListeners; break;
            default: rtn = super.getCellEditor(row, col); break;
            }
            return rtn;
        }
    }

    /*-----------------------------------------------------*/
    static Class inspectorClass;
    /**
     * Lazily filled cache of Class objects. These fields have no initializer, so values stored
     * earlier by localStrings and listenerClasses are not reset when these declarations are
     * reached.
     */
    static Class webBundleDescriptorClass;
    static Class servletContextListenerClass;
    static Class servletContextAttributeListenerClass;
    static Class classForName( String name )
    {
        // Class.forName loads and initializes the named class. A missing class becomes an
        // unchecked NoClassDefFoundError carrying the original message, so static initializers can
        // call this without a try block.
        try { return Class.forName( name ); }
        catch( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
