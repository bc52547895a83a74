/*
 * Table view for assigning JNDI names to the named components of an Application. refresh rebuilds
 * the table from application.getNamedDescriptors(), one row per descriptor holding the descriptor
 * itself and its current JNDI name, and attaches tableEventAdaptor to each new model; edits then
 * reach tableChanged, which writes every row's name back to its descriptor and calls
 * application.changed(). While the panel is visible, eventAdaptor listens on the application and
 * rebuilds the table on each notification. As a wizard step it lets the user move forward only
 * when no component has an empty JNDI name.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.NamedDescriptor;
import com.sun.enterprise.tools.deployment.ui.descriptor.MyTableModel;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Iterator;
import java.util.Set;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

class JndiNamesInspector extends JPanel implements Inspector, TableInspector, Wand {
    private static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(JndiNamesInspector.class);

    private Application application;
    private NotificationListener eventAdaptor;
    /**
     * Attached to each table model built by refresh, so edits in the table lead to tableChanged.
     */
    private NotificationListener tableEventAdaptor;
    private InspectorTable jndiNamesTable;

    private String [] COLUMN_LABELS = {localStrings.getLocalString("jndinamesinspector.component_name","Component"), // NOI18N
                                       localStrings.getLocalString("jndinamesinspector.jndi_name","JNDI name")}; // NOI18N
    private String TITLE = localStrings.getLocalString("jndinamesinspector.title",
						       "Names for the Name Service");

    JndiNamesInspector(String labelString, Application application){
        CSH.setHelpIDString(this, localStrings.getLocalString("jndinamesinspector.help_id_string", "Deploy_Provide_JNDI_Names_Inspector")); // NOI18N
        this.application = application;
        setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), labelString));
        
        eventAdaptor = new NotificationListener(){
                public void notification(NotificationEvent ne){
                    refresh();
                }
            };
        
        tableEventAdaptor = new NotificationListener(){
                public void notification(NotificationEvent ne){
                    tableChanged();
                }
            };

	// Placeholder single row used only to build the initial table; the refresh call at the end of
	// the constructor replaces this model with the real data.
	Object[][] data = { {localStrings.getLocalString("jndinamesinspector.this_ejb","this ejb"), // NOI18N
                             localStrings.getLocalString("jndinamesinspector.data_jndi_name","jndi name")} }; // NOI18N

        jndiNamesTable = new InspectorTable(new MyTableModel(data, COLUMN_LABELS));
        jndiNamesTable.setAutoResizeMode(jndiNamesTable.AUTO_RESIZE_ALL_COLUMNS);
        jndiNamesTable.getColumn(COLUMN_LABELS[0]); 

        // The Descriptor class is loaded once and cached in descriptorClass; the renderer becomes
        // the table default for columns of that class, so descriptors show by name rather than by
        // toString.
        jndiNamesTable.setDefaultRenderer(descriptorClass != null ? descriptorClass :
				    (descriptorClass = classForName("com.sun.enterprise.deployment.Descriptor")),
                                          new DescriptorTableCellRenderer());

        setLayout(new BorderLayout());

        add(new JScrollPane(jndiNamesTable));
        refresh();
    }

    /**
     * Implements Wand interface
     */
    public boolean canExit(){
        return true;
    }

    /**
     * Implements Wand interface
     */
    public boolean canLeaveBackward(){
        return true;
    }

    /**
     * Implements Wand interface - ensures all components have jndi names.
     */
    public boolean canLeaveForward(){
        boolean canLeave = false;
        Set jndiComponents = application.getNamedDescriptors();
	        NamedDescriptor namedComponent;
        // Stops at the first component whose JNDI name equals the empty string, shows a message
        // with its name and blocks the step; a null name does not equal "" and so does not block.
        for(Iterator itr = jndiComponents.iterator(); itr.hasNext();){
            namedComponent = (NamedDescriptor)itr.next();
            if( "".equals(namedComponent.getJndiName()) ){
                JOptionPane.showMessageDialog(this, ((Descriptor)namedComponent).getName()+
                                              " " + localStrings.getLocalString("jndinamesinspector.requires_jndi_name","requires a JNDI name")); // NOI18N
                return false;
            }
        }

        return true;
    }

    static Class descriptorClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error, so the call in the
     * constructor needs no try block.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch(java.lang.ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    /**
     * Implements TableInspector interface - stop cell editing.
     */
    public void editingStopped(){
	// Passing a ChangeEvent to the table's own editingStopped commits the value in an open cell
	// editor, so it reaches the model before the caller reads it.
	jndiNamesTable.editingStopped(new ChangeEvent(this));
    }

    public void refresh(){
        Set jndiComponents = application.getNamedDescriptors();
        // Rows follow the set's iteration order, and the row counter keeps each descriptor and its
        // name in the same row; an empty set gives a table with no rows.
        Object [][] data = new Object[jndiComponents.size()][2];
        int row = 0;

        for(Iterator itr = jndiComponents.iterator(); itr.hasNext();){
            NamedDescriptor nextNamedDescriptor = (NamedDescriptor)itr.next();
            data[row][0] = nextNamedDescriptor;
            data[row][1] = nextNamedDescriptor.getJndiName();
            row++;
        }

        MyTableModel tableModel = new MyTableModel(data, COLUMN_LABELS);
        tableModel.addNotificationListener(tableEventAdaptor);
        
        jndiNamesTable.setModel(tableModel);
        jndiNamesTable.sizeColumnsToFit(0);
    }

    public void setObject(Object object){
        if( object instanceof Application ){
            application = (Application)object;
            refresh();
        } 
    }

    /**
     * Removing before adding keeps repeated shows from stacking two registrations of eventAdaptor,
     * and hiding detaches it so a hidden panel stops rebuilding; showing also refreshes to pick up
     * changes made while hidden.
     */
    public void setVisible(boolean isVisible) {
        if( isVisible ) {
            application.removeNotificationListener(eventAdaptor);
            application.addNotificationListener(eventAdaptor);
            refresh();
        } else {
            application.removeNotificationListener(eventAdaptor);
        }
	super.setVisible(isVisible);
    }

    /**
     * Copies column 1 of every row back to the descriptor in column 0, whether or not that row was
     * edited, then reports one change on the application.
     */
    public void tableChanged(){
        TableModel model = jndiNamesTable.getModel();
        for(int i=0; i < model.getRowCount(); i++){
            NamedDescriptor nextNamedDescriptor = (NamedDescriptor)model.getValueAt(i, 0);
            String jndiName = (String)model.getValueAt(i,1);
            nextNamedDescriptor.setJndiName(jndiName);
        }
        application.changed();
    }

    /**
     * Renders EJB descriptors with the EJB icon beside their name, other descriptors by name only,
     * and any other value through toString.
     */
    class DescriptorTableCellRenderer implements TableCellRenderer {

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            JLabel renderingComponent = null;
            if ( value instanceof EjbDescriptor ) {
                renderingComponent = new JLabel(
                    ((Descriptor)value).getName(),
                    UIUtils.getImageIconFor(UIUtils.EJB_ICON),
                    SwingConstants.LEFT);
            } else if( value instanceof Descriptor ) {
                renderingComponent = new JLabel(((Descriptor)value).getName());
            } else {
                renderingComponent = new JLabel(value.toString());
            }
            return renderingComponent;
        }    
    }
}
