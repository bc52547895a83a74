/*
 * Builds the inspector tab in which a CMP entity bean's methods are marked to be flushed at the
 * end of the method, and stores those marks in the bean's server-specific deployment data. Setting
 * a descriptor loads the bean's method descriptors without the finders, reads the existing flush
 * entries and rebuilds the interface choices. Each refresh fills a three-column table (method,
 * flush flag, description) with the methods of the interface picked in the combo box. Picking
 * another interface in the combo box triggers a refresh. Edits in the table call back into the
 * inherited method helpers and mark the descriptor as changed.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.common.dd.ejb.FlushAtEndOfMethod;
import com.sun.enterprise.tools.common.dd.ejb.Method;
import com.sun.enterprise.tools.common.dd.ejb.MethodParams;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;

/**
 * Builds the Swing pane and the CMP flush state that its anonymous subclass and inner table
 * classes read and write.
 */
public class FlushMethodInspector extends MethodInspector {

    private static LocalStringManagerImpl localStrings =
            new LocalStringManagerImpl(FlushMethodInspector.class);

    /** Tab name of the inspector pane. */
    private static String TABNAME = localStrings.getLocalString(
            "ui.flushmethodinspector.tabname", "CMP Flushed Methods");
	private static final String FLUSH_METH_ACC_DSC = localStrings.
		getLocalString("ui.flushmethodinspector.flushed_method.acc_dsc",
				"Set EJB methods to be flushed.");
	private static final String FLUSH_COLUMN = localStrings.
		getLocalString("ui.flushmethodinspector.flush_column", "<HTML>&nbsp;Flush&nbsp;</HTML>");
	private static final String METHOD_COLUMN = localStrings.
		getLocalString("ui.flushmethodinspector.method_column", "Method");
	private static final String SHOW_INTERFACES = localStrings.
		getLocalString("ui.flushmethodinspector.show_interface", "Show:");
	private static final String SHOW_INTERFACES_ACC_DSC = localStrings.
		getLocalString("ui.flushmethodinspector.show_interface.acc_dsc",
			       "Choose interfaces to expose");
	private static final String SHOW_INTERFACES_MN = localStrings.
		getLocalString("ui.flushmethodinspector.show_interface.mnemonic", "S");

	private static final String SHOW_LOCAL = localStrings.
		getLocalString("ui.flushmethodinspector.local", "Local Methods");
	private static final String SHOW_LOCAL_HOME = localStrings.
		getLocalString("ui.flushmethodinspector.local_home", "Local Home Methods");
	private static final String SHOW_REMOTE = localStrings.
		getLocalString("ui.flushmethodinspector.remote", "Remote Methods");
	private static final String SHOW_REMOTE_HOME = localStrings.
		getLocalString("ui.flushmethodinspector.remote_home", "Remote Home Methods");

    private static String HELP_ID = "Flush";

    /**
     * Created in the constructor; the anonymous pane reads and writes the fields below through the
     * enclosing instance.
     */
    private InspectorPane inspectorPane = null;
    private EjbCMPEntityDescriptor descriptor = null;
    /**
     * Method descriptors of the current bean with finder methods removed; null until a descriptor
     * is set.
     */
    private Set                    mdSet = null;

    private Ejb                    ejb = null;
    /**
     * Flush element of the server-specific bean data; null when no method is marked for flushing.
     */
    private FlushAtEndOfMethod     flush = null;
    private Method[]               methodArray = null;
    private MethodParams           params = null;

    /**
     * Initial combo box choices, which initIntfOptions later narrows to the interfaces the bean
     * actually has.
     */
    static Object[] INTERFACE_OPTIONS = {SHOW_LOCAL, SHOW_LOCAL_HOME,
						     SHOW_REMOTE, SHOW_REMOTE_HOME};
    private UITitledComboBox availability  = null;
    private UITitledComboBox showInterfaces = null;
    private UITitledTable    flushPanel    = null;
    private FlushTable flushTable = null;

    /**
     * The mode argument is not used; each call builds a new inspector and hands back its pane,
     * which keeps the inspector reachable through its anonymous subclass.
     */
    public static InspectorPane newInspectorPane(String mode) {
        return new FlushMethodInspector().inspectorPane;
    }

    /**
     * Keeps a fixed order of local, local home, remote, remote home, skipping interfaces the bean
     * lacks; a bean with only remote and home interfaces gives {Remote Methods, Remote Home
     * Methods}.
     */
    String[] initIntfOptions() {
		ArrayList list = new ArrayList(); 
		// get available interface of this descriptor.
		Set intfNames = getAvailableInterfaces();
		if (intfNames.contains(MethodDescriptor.EJB_LOCAL)) {
			list.add(SHOW_LOCAL);
		} 
		if (intfNames.contains(MethodDescriptor.EJB_LOCALHOME)) {
			list.add(SHOW_LOCAL_HOME);
		} 
		if (intfNames.contains(MethodDescriptor.EJB_REMOTE)) {
			list.add(SHOW_REMOTE);	    		    
		} 
		if (intfNames.contains(MethodDescriptor.EJB_HOME)) {
			list.add(SHOW_REMOTE_HOME);	    		    
		} 
		return (String[])list.toArray(new String[list.size()]);
    }

    /**
     * Any failure while reading the descriptors is logged and shown in an error dialog rather than
     * thrown, and finder removal still runs afterwards.
     */
    private void setMDSet() {
        try {
            mdSet = descriptor.getMethodDescriptors();
        } catch (Throwable e) {
            Print.printStackTrace("Getting method descriptors", e);    
            UIOptionPane.showErrorDialog(inspectorPane,
                    GET_METH_ERROR(descriptor.getDisplayName(),
                            e.toString()));
        }

        removeFindersFromMDSet();
    }

    public FlushMethodInspector() {

        if (inspectorPane == null) {

            // Callbacks into this pane drive the inspector: setDescriptor loads the data and
            // refresh repopulates the table.
            inspectorPane = new InspectorPane() {
                public String getHelpID() {
                    return HELP_ID;
                }

                public String getTabName() {
                    return TABNAME;
                }

                public Descriptor getDescriptor() {
                    return descriptor;
                }

                public Class getDescriptorClass() {
                    return EjbCMPEntityDescriptor.class;
                }

                public void setDescriptor(Descriptor d) {
                    // Descriptors that are not CMP entity beans are ignored, and the previously
                    // loaded bean stays in place.
                    if(!(d instanceof EjbCMPEntityDescriptor)) {
                        return;
                    }

                    descriptor = (EjbCMPEntityDescriptor)d;

                    setMDSet();
                    // Old rows are cleared before the new bean's data is loaded, so no rows from
                    // the last bean remain.
                    flushTable.clearTableData();
 

                    // The flush entries live in the server-specific bean data, not in the standard
                    // descriptor.
                    ejb = (Ejb)SunOneUtils.
                            getSunDescriptor(descriptor);
                    flush = ejb.getFlushAtEndOfMethod();
                    if (flush != null) {
                        methodArray = flush.getMethod();
                    }
                    else {
                        methodArray = null;
                    }
                    // Passes the filtered method set and the stored flush entries to the inherited
                    // initMethods; methodArray is null when the bean has no flush element.
                    initMethods(mdSet, methodArray);
		    // Rebuilds the combo choices so that only interfaces the new bean has can be selected.
		    if (showInterfaces != null) {
			     showInterfaces.setModel(initIntfOptions());
	    	    }
                }

                protected void refresh() {
                    if (descriptor == null)
                        return;

                    // A fresh model is installed before the rows are loaded, so the table starts
                    // empty each time.
                    flushTable.setModel(new FlushTableModel());
                    flushTable.updateTableData(getMethodsForSelIntf());

                }
            };
        }

        // Must run after the pane exists, because it adds the combo box and the table to it and
        // creates flushTable, which setDescriptor and refresh use.
        initLayout();
    }

    private void initLayout() {
        GridBagConstraints c = new GridBagConstraints();

        inspectorPane.setLayout(new GridBagLayout());

        showInterfaces = new UITitledComboBox(SHOW_INTERFACES, false);
	    showInterfaces.getAccessibleContext().setAccessibleDescription(
	    	SHOW_INTERFACES_ACC_DSC);
	    showInterfaces.setMnemonic(SHOW_INTERFACES_MN.charAt(0));
	    showInterfaces.setModel(INTERFACE_OPTIONS);
	    showInterfaces.setClearWhenDisabled(true);
	    // Every change of the selected interface reloads the table through the pane's refresh.
	    showInterfaces.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			    inspectorPane.invokeRefresh();
		    }
	    });

        // Row 0 holds the combo box at its natural size, anchored to the left.
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.WEST;
        inspectorPane.add(showInterfaces, c);

        flushPanel = new UITitledTable(null, false);
        // Row 1 holds the table with nonzero weights and BOTH fill, so it takes the extra space of
        // the pane.
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 1;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        inspectorPane.add(flushPanel, c);
        flushTable = new FlushTable(new FlushTableModel());
        flushTable.getAccessibleContext().setAccessibleDescription(FLUSH_METH_ACC_DSC);
        flushPanel.setTableView(flushTable);
    }  

    private Set getMethodsForSelIntf() {
    	// get current interface
	    String selIntf = (String)showInterfaces.getSelectedItem();
		Set set = null;
		// With nothing selected, local is preferred over remote as the default; a bean with only a
		// remote interface gets Remote Methods.
		if(selIntf == null) {
			if (descriptor.getLocalClassName() != null) {
				// set default selection to local if bean has local interface
				showInterfaces.setSelectedItem(SHOW_LOCAL);
			} else if(descriptor.getRemoteClassName() != null) {
				// set default selection to remote if bean has remote interface
				showInterfaces.setSelectedItem(SHOW_REMOTE);
			}	
			// Reads the selection back, since setSelectedItem may or may not have changed it.
			selIntf = (String)showInterfaces.getSelectedItem();
		}
    	// collect the methods of the selected interface
        if (selIntf.equals(SHOW_LOCAL)) {
        	set = getMethodDescriptorsByIntf(MethodDescriptor.EJB_LOCAL);
        } else if (selIntf.equals(SHOW_LOCAL_HOME)) {
            set = getMethodDescriptorsByIntf(MethodDescriptor.EJB_LOCALHOME);
        } else if (selIntf.equals(SHOW_REMOTE)) {
            set = getMethodDescriptorsByIntf(MethodDescriptor.EJB_REMOTE);
        } else if (selIntf.equals(SHOW_REMOTE_HOME)) {
            set = getMethodDescriptorsByIntf(MethodDescriptor.EJB_HOME);
        }
        // Null when the selected label matches none of the four interface labels.
        return set;     
    }

    /**
     * Works on the set in place through the iterator, which avoids a
     * ConcurrentModificationException while entries are removed; a null set is left alone.
     */
    private void removeFindersFromMDSet() {
        if(mdSet != null) {
            Iterator iter = mdSet.iterator();
            while(iter.hasNext()) {
                MethodDescriptor md = (MethodDescriptor)iter.next();
                if(MethodUtil.isFinderMethod(
                    md.getEjbClassSymbol(), md.getName())) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Drops the whole flush element from the bean's server-specific data, which unmarks every
     * method.
     */
    void clearMethod() {
        flush = null;
        ejb.setFlushAtEndOfMethod(flush);
    }
 

    /**
     * Creates the flush element on first use and attaches it to the bean, so later calls add to
     * the same element.
     */
    void addMethod(Method m) {
        if (flush == null) {
            flush = new FlushAtEndOfMethod();
            ejb.setFlushAtEndOfMethod(flush);
        }
        flush.addMethod(m);
    }

    /**
     * The order here must match the column indexes 0, 1 and 2 used by FlushTableModel.
     */
    public String[] getColumnNames() {
        Vector cn = new Vector();
        cn.add(METHOD_COLUMN);
        cn.add(FLUSH_COLUMN);
        cn.add(DescriptionInspector.DESCRIPTION_COLUMN_INIT);
        return (String[])cn.toArray(new String[0]);
    }

    public class FlushTableModel extends InspectorTableModel {

        public FlushTableModel() {
            super(FlushMethodInspector.this.getColumnNames());
            setDataOrdering(1);
        }

        /**
         * Column 0 is the method's formatted text, column 1 its flush flag, and column 2 its
         * description, which stays null unless the method is flushed.
         */
        public Object getObjectValue(Object obj, int col) {
            // cast obj to a MethodDescriptor and return the value for the column
            MethodDescriptor md = (MethodDescriptor) obj;
	    Object value = null;
	    switch (col) {
                case 0:
		    value = md.getFormattedString();
		    break;
                case 1:
		    value = getBooleanValue(md);
		    break;
		case 2:
		    if(getBooleanValue(md)) {
			value = (md == null) ? null : getDescValue(md);
		    }
		    break;
	    }
            return value;
        }
    
        /**
         * Column 1 toggles flushing through the inherited updateMethods. A description typed in
         * column 2 is stored only when the method is already flushed. Any edit, even one that
         * stores nothing, marks the descriptor as changed.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            MethodDescriptor md = (MethodDescriptor) obj;
	    switch (col) {
                case 1:               
                    updateMethods(md, (Boolean)value);
                    break;
                case 2:
                    String desc = (String)value;
                    if(getBooleanValue(md)) {
                        updateMethodDesc(md, desc);
                    }
                    break;
            }

            // mark descriptor as changed
            ((Descriptor)descriptor).changed();
        }

        /**
         * A read-only pane blocks all edits; otherwise only the method name column is fixed.
         */
        public boolean isCellEditable(int row, int col) {
            if(isReadOnly()) {
                return false;
            }
            if (col == 0) {
                return false;
            } else if (col == 1) {
                return true;
            } else if (col == 2) {
                return true;
            } else {
                return true;
            }
        }
    }

    private class FlushTable extends InspectorTable {
        public FlushTable(FlushTableModel model) {
            super(model);
            // With auto-resize off, column widths stay as set instead of being stretched to the
            // table width, and a single row can be selected at a time.
            setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            setHandleDescriptionUpdates(true);
            adjustColumnWidth(1, false);
        }

	    public void setModel(FlushTableModel model) {
	            super.setModel(model);
		        }

        /**
         * Reloads the headers from getColumnNames into the current model.
         */
        public void updateColumnNames() {
            getInspectorTableModel().setColumnNames(FlushMethodInspector.this.getColumnNames());
        }
    }    
}
