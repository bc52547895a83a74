/*
 * Shows two editable tables, one of JDBC driver class names and one of datasources (JNDI name plus
 * JDBC URL), and writes the user's changes back to the ResourceAdmin returned by
 * ConfigurationDialog. refresh loads both tables from the repository and records each loaded name
 * as a baseline, and it empties the pending-deletion lists. Removing rows or editing a cell adds
 * the old name to a pending-deletion list through addToDelResource and marks the panel dirty.
 * saveData then compares the table contents, the pending deletions and the baselines. It removes
 * queued names that exist in the repository, then adds table names that are not yet in it, so a
 * rename or URL edit becomes a delete followed by an add. The nested model classes hold the rows
 * and report edits back to this panel through their outer reference.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.repository.J2EEResource;
import com.sun.enterprise.repository.J2EEResourceException;
import com.sun.enterprise.repository.JdbcDriver;
import com.sun.enterprise.repository.JdbcResource;
import com.sun.enterprise.repository.ResourceAdmin;
import com.sun.enterprise.tools.deployment.ui.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

public class ConfInstlDlgStandardPnl extends JPanel {

    /**
     * Each label below is looked up by key, and the English text passed with it is the fallback.
     */
    private static LocalStringManagerImpl localStrings = 
	    new LocalStringManagerImpl(ConfInstlDlgStandardPnl.class);

    // String Constants
    private static String JDBC_DRIVER_BOX = localStrings.
	getLocalString(
		       "ui.confInstldlgstandardpnl" + ".jdbcdriversbox", 
		       "JDBC Drivers");
    private static String DRIVER_CLASS = localStrings.
	getLocalString(
		       "ui.confInstldlgstandardpnl" + ".driverclass", 
		       "Driver Class");
    private static String DATASOURCES_BOX = localStrings.
	getLocalString(
		       "ui.confInstldlgstandardpnl" + ".datasourcesbox", 
		       "Datasources");
    private static String JNDI_NAME = localStrings.
	getLocalString("ui.confInstldlgstandardpnl" 
		       + ".jndiname", "JNDI Name");
    private static String JDBC_URL = localStrings.
	getLocalString("ui.confInstldlgstandardpnl" 
		       + ".jdbcurl", "JDBC URL");
    private static String ADD = localStrings.getLocalString(
				"ui.configurationdialog.add", "Add");
    private static String REMOVE = localStrings.getLocalString(
			"ui.configurationdialog.remove", "Remove...");
    
    /**
     * Type tags passed to addToDelResource to pick which pending-deletion list receives a name;
     * any value other than DRIVER goes to the datasource list.
     */
    public static final String DRIVER ="driver";
    public static final String DATASRC ="datasrc";

    private JdbcDriverTable jdbcDriverTable;
    private JdbcDriverTableModel jdbcDriverTableModel;

    private DatasourcesTable datasourcesTable;
    private DatasourcesTableModel datasourcesTableModel;

    /**
     * Names queued for removal from the repository by the next saveData; refresh starts each list
     * empty.
     */
    private Vector drvrToBeDltd = null;
    private Vector datasrcToBeDltd = null;

    /**
     * Baseline of names known to exist in the repository, filled by refresh and kept current by
     * saveData. saveData only removes names found here and only adds names missing from here.
     */
    private Vector originalDrvrRes= null;
    private Vector originalDatasrcRes = null;

    /**
     * Set by every removal or edit and read by saveData, which does nothing while it is false.
     */
    private boolean isChanged = false;
    private boolean debug = false;

    public ConfInstlDlgStandardPnl() {
        initializeLayout();
    }
    
    private void initializeLayout(){
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        this.setLayout(new GridBagLayout());
        
        // JDBC Drivers Table
        UITitledTable jdbcPanel = new UITitledTable(JDBC_DRIVER_BOX, true);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        // The wide right inset keeps the driver table narrower than the datasource box below it.
        gbc.insets = new Insets(5,5,5,50);
        gbc.fill = gbc.BOTH;
        add(jdbcPanel,gbc);

        jdbcDriverTable = new JdbcDriverTable(this, 
					      new JdbcDriverTableModel(this));
        jdbcPanel.setTableView(jdbcDriverTable);
        
        JButton jdbcAddBtn = new JButton(ADD);
        jdbcAddBtn.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    addJdbcDriver(e);
                }
            });
        jdbcPanel.addControlButton(jdbcAddBtn);
        
        JButton jdbcRemoveBtn = new JButton(REMOVE);
        jdbcRemoveBtn.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    removeJdbcDriver(e);
                }
            });
        jdbcPanel.addSelectionEnabledButton(jdbcRemoveBtn);
        
        // Datasources Table
        UITitledBox datasourcesBox = new UITitledBox(DATASOURCES_BOX, true);
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.insets = new Insets(5,5,5,5);
        gbc.fill = gbc.BOTH;
        add(datasourcesBox,gbc);
        
        UITitledTable datasourcesPanel = new UITitledTable(null, false);
        datasourcesBox.addWithGBConstraints(datasourcesPanel);
        
        datasourcesTable = new DatasourcesTable(this, 
		    new DatasourcesTableModel(this));
        datasourcesPanel.setTableView(datasourcesTable);
        // Order matters: adjustDatasourcesTableColumnSizes runs second and overwrites the
        // preferred width of column 0 that setDataSrcColumnsSize just set.
        datasourcesTable.setDataSrcColumnsSize();
        adjustDatasourcesTableColumnSizes();

        JButton datasourcesAddBtn = new JButton(ADD);
        datasourcesAddBtn.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    addDatasource(e);
                }
            });
        // Placement and anchor codes passed through to UITitledTable; their meaning is defined
        // there.
        datasourcesPanel.setControlButtonLocation(15);
        datasourcesPanel.setControlButtonAnchor(13);
        datasourcesPanel.addControlButton(datasourcesAddBtn);
        
        JButton datasourcesRemoveBtn = new JButton(REMOVE);
        datasourcesRemoveBtn.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    removeDatasource(e);
                }
            });
        datasourcesPanel.addSelectionEnabledButton(datasourcesRemoveBtn);

	// Fills both tables from the repository as the last step of construction.
	refresh();
    }

    /**
     * Reloads both tables from the repository and discards any unsaved edits and pending
     * deletions. It can be called again after construction to resync with the repository.
     */
    public void refresh() {

	getJdbcTableModel().deleteAllJdbcDrivers();
	getDatasourceTableModel().deleteAllDatasources();

	// Firing here, before loading, lets the views show empty tables even if loading throws below.
	getJdbcTableModel().fireTableDataChanged();
	getDatasourceTableModel().fireTableDataChanged();

	originalDrvrRes = new Vector();
	originalDatasrcRes= new Vector();

	drvrToBeDltd = new Vector();
	datasrcToBeDltd = new Vector();

	ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();

	try {
	    // Populate Jdbc Drivers Table Model
	    Set drivers = resAdmin.getResources(5);
	    Set dataSrs = resAdmin.getResources(3);

	    Iterator itr = drivers.iterator();
	    JdbcDriver resource = null;
	
	    while (itr.hasNext()) {
		resource = (JdbcDriver) itr.next();
		if (resource != null) {
		    String resourceName = resource.getName();
		    // Null or empty names are neither shown nor recorded in the baseline.
		    if ((resourceName != null) && (!resourceName.equals(""))) {
			getJdbcTableModel().addJdbcDriver(resourceName);
			originalDrvrRes.add(resourceName);
		    }
		}
			
	    }
	
	    // Populate DataSources Modal

	    Iterator itr1 = dataSrs.iterator();
	    JdbcResource dresource = null;
	
	    while (itr1.hasNext()) {
		dresource = (JdbcResource) itr1.next();
		if (dresource != null) {
		    String resourceName = dresource.getName();
		    if ((resourceName != null) && (!resourceName.equals(""))) {
			// A DatasourceObject is the row object of the datasource model, so each cell is read
			// from and written to it.
			DatasourceObject obj = new DatasourceObject(dresource.getName(), dresource.getUrl());
			getDatasourceTableModel().addDatasource(obj);
			originalDatasrcRes.add(resourceName);
		    }
		}
			
	    }

	    getJdbcTableModel().fireTableDataChanged();
	    getDatasourceTableModel().fireTableDataChanged();


	}catch (J2EEResourceException e) {
	    System.out.println("J2EEResourceException: There was a problem" + 
		    " while getting resources");
	    e.printStackTrace();
	}

    }

    /**
     * Appends a blank driver row for the user to type a name into. The row is not saved until it
     * has a non-empty name, because saveData skips empty names.
     */
    public void addJdbcDriver(ActionEvent evt){

	// Searches column 0 for an empty name; a positive index returns without adding, so blank rows
	// do not pile up.
	int index = getJdbcTableModel().findRowWithValue(0, 0, "");

	if (index > 0) { // There is a JDBC Driver with out any name
	    return;
	}

	getJdbcTableModel().addJdbcDriver("");
        getJdbcTableModel().fireTableDataChanged();
    }

    /**
     * The table uses single-interval selection, so every row from min to max is selected; with
     * nothing selected minIndex is -1 and nothing happens.
     */
    public void removeJdbcDriver(ActionEvent evt){
	
        ListSelectionModel sm = jdbcDriverTable.getSelectionModel();
        int minIndex = sm.getMinSelectionIndex();
        int maxIndex = sm.getMaxSelectionIndex();
        if (minIndex >= 0) {
            boolean n = UIOptionPane.showConfirmDialog(this.getFrame(),
                	localStrings.getLocalString("ui.confInstldlgstandardpnl"
                        + ".removejdbcdriversconfirmation", 
                        "Are you sure you want to delete selected JDBC Driver(s)?"));
            if (n) {
        	    // Names are collected before any deletion so that the row indices stay valid
        	    // during the loop.
        	    Vector v = new Vector();
        	    for (; minIndex <= maxIndex; minIndex++) {
        	        String driverName = (String) getJdbcTableModel().getValueAt(minIndex, 0);
        	        v.add(driverName);
        	    }
        	    // The rows are removed by value, so any other row holding an equal name is removed
        	    // as well.
        	    getJdbcTableModel().deleteJdbcDrivers(v);
		    // Queued names that were never in the repository, such as blank rows, are ignored
		    // later by saveData.
		    drvrToBeDltd.addAll(v);
		    getJdbcTableModel().fireTableDataChanged();
                    setDirty(true);
            }
        }
    }

    /**
     * Same blank-row guard as addJdbcDriver, applied to the JNDI name column of the datasource
     * table.
     */
    public void addDatasource(ActionEvent evt){

	int index = getDatasourceTableModel().findRowWithValue(0, 0, "");

	if (index > 0) { // There is a Datasource with out any name
	    return;
	}

	getDatasourceTableModel().addDatasource(new DatasourceObject("",""));
        getDatasourceTableModel().fireTableDataChanged();
    }

    public void removeDatasource(ActionEvent evt){
        ListSelectionModel sm = datasourcesTable.getSelectionModel();
        int minIndex = sm.getMinSelectionIndex();
        int maxIndex = sm.getMaxSelectionIndex();
        if (minIndex >= 0) {
            boolean n = UIOptionPane.showConfirmDialog(this.getFrame(),
                	localStrings.getLocalString("ui.confInstldlgstandardpnl"
                        + ".removedatasourcesconfirmation", 
                        "Are you sure you want to delete selected Datasource(s)?"));
            if (n) {
        	    Vector objs = new Vector();
        	    Vector names = new Vector();
        	    for (; minIndex <= maxIndex; minIndex++) {
			// The objects themselves are removed below; DatasourceObject does not override equals,
			// so only these exact rows are deleted, while their names are queued for repository
			// removal.
			DatasourceObject obj = getDatasourceTableModel().getDatasourceAt(minIndex);
        	        objs.add(obj);
			names.add(obj.getName());
        	    }
        	    getDatasourceTableModel().deleteDatasources(objs);
		    datasrcToBeDltd.addAll(names);
		    getDatasourceTableModel().fireTableDataChanged();
                    setDirty(true);
            }
        }
    }

    /**
     * Gives column 0 a minimum width of a quarter and a preferred width of three quarters of the
     * table's preferred width; for a preferred width of 400 that is a minimum of 100 and a
     * preferred width of 300. No other column is resized.
     */
    public void adjustDatasourcesTableColumnSizes() {
        TableColumn column = null;
        int columnWidth = datasourcesTable.getPreferredSize().width;

        for (int i = 0;i < datasourcesTable.getModel().getColumnCount();i++) {
            column = datasourcesTable.getColumnModel().getColumn(i);
	    if (i == 0) {
	    	columnWidth = datasourcesTable.getPreferredSize().width ;
            } else if (i == 1) {
	    	columnWidth = datasourcesTable.getPreferredSize().width ;
	    }
            if (i < 1) {
        	    column.setMinWidth(columnWidth/4);
        	    column.setPreferredWidth(columnWidth*3/4);
            }
        }
    }

    /**
     * Called by both table models when a cell value changes, with the name as it was before the
     * edit.
     */
    public void addToDelResource(String name, String type) {

	if (type.equals(DRIVER)) {
		drvrToBeDltd.add(name);
	} else {
		datasrcToBeDltd.add(name);
	}

	setDirty(true);
    }	

    private DatasourcesTableModel getDatasourceTableModel() {
        return (DatasourcesTableModel) datasourcesTable.getModel();
    }

    private JdbcDriverTableModel getJdbcTableModel() {
        return (JdbcDriverTableModel) jdbcDriverTable.getModel();
    }

    private void setDirty(boolean value) {
        this.isChanged = value;
    }

    private boolean isDirty() {
        return(isChanged);
    }

    /**
     * Returns null when the panel is not inside a JFrame; the dialogs receive that value as their
     * parent.
     */
    private Frame getFrame(){
        return (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, this);
    }

	/**
	 * Applies pending changes in a fixed order for each kind: first removals of queued names found
	 * in the baseline, then additions of table names not in the baseline. A rename or URL edit
	 * therefore reaches the repository as a remove of the old entry and an add of the new one. For
	 * example, editing driver "a" to "b" queues "a"; "a" is removed, and then "b" is added because
	 * it is not in the baseline.
	 */
	public void saveData() {

		if (isDirty()) {

			ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();

			try {
				// Driver
				Hashtable resources = new Hashtable();
				J2EEResource resource = null;
				Enumeration keys = null;
				String resName ="";

				int noOfDrivers = getJdbcTableModel().getRowCount();

				for (int i = 0; i < noOfDrivers ; i++) {
					resName = (String) getJdbcTableModel().getValueAt(i, 0);

					resources.put(resName, DRIVER);
				}

				// Remove all deleted or Modified Drivers Resource
				if (debug) System.out.println("\n\n Removing del/modfied DRIVERS:");

				for (int i = 0; i < drvrToBeDltd.size(); i ++) {
					resName = (String) drvrToBeDltd.elementAt(i);
					// Each removal also drops the name from the baseline, so the add loop below
					// treats a renamed-back or re-entered name as new.
					if ((!resName.equals("")) && (originalDrvrRes.contains(resName))) {
						resAdmin.removeResource(resName, 5);
						originalDrvrRes.remove(resName);
						if (debug) System.out.println("     deleted Res :" + resName);
					}
				}
		
				// Add new Drivers Resource 
				if (debug) System.out.println("\n\n Add New DRIVERS:"); 
				keys = resources.keys();
				while (keys.hasMoreElements()) {
					resName = (String) keys.nextElement();
					// Blank rows and names already in the repository are skipped; names added here
					// join the baseline so that a second save does not add them again.
					if ((resName.equals("")) || (originalDrvrRes.contains(resName) )) {
						continue;
					}

					resource = new JdbcDriver(resName);

					resAdmin.addResource(resource);
					originalDrvrRes.add(resName);
					if (debug) System.out.println("     Added Res :" + resName);
				}


				// DataSource

				DatasourceObject obj = null;
				// The same map is reused for datasources, now mapping each JNDI name to its row
				// object; with duplicate names the last row wins.
				resources.clear();

				int noOfDataSrc = getDatasourceTableModel().getRowCount();

				for (int i = 0; i < noOfDataSrc ; i++) {
					resName = (String) getDatasourceTableModel().getValueAt(i, 0);
					obj = getDatasourceTableModel().getDatasourceAt(i);
					resources.put(resName, obj);
				}

				// Remove all deleted or modified DataSource Resources
				if (debug) System.out.println("\n\n Removing del/modfied DATASOURCES :");

				for (int i = 0; i < datasrcToBeDltd.size(); i ++) {
					resName = (String) datasrcToBeDltd.elementAt(i);
					if ((!resName.equals("")) && (originalDatasrcRes.contains(resName))) {
						resAdmin.removeResource(resName, 3);
						originalDatasrcRes.remove(resName);
						if (debug) System.out.println("     deleted Res :"
							+ resName);

					}
				}
		
				// Add new DataSource Resources; those without a URL are skipped
				if (debug) System.out.println("\n\n Add New DATASOURCES :"); 

				String url = "";
				keys = resources.keys();			
				while (keys.hasMoreElements()) {
					resName = (String) keys.nextElement();
					if ((resName.equals(""))|| (originalDatasrcRes.contains(resName) )) {
						continue;
					}

					resource = new JdbcResource(resName);
					resources.get(resName);
					obj = (DatasourceObject) resources.get(resName);
					url = obj.getUrl();
					// Datasources with an empty URL are not added and stay out of the baseline, so
					// a later save retries them once a URL is filled in.
					if (url.equals("")) {
						continue;
					}
					((JdbcResource) resource).setUrl(url);

					resAdmin.addResource(resource);
					originalDatasrcRes.add(resName);

					if (debug) System.out.println("     Added Res :" + resName);
				}

			}catch (J2EEResourceException e) {
				System.out.println("J2EEResourceException: There was a problem while saving resources");
				e.printStackTrace();
				UIOptionPane.showErrorDialog(this.getFrame(), localStrings.getLocalString(
					"ui.confInstldlgstandardpnl.errorsaving", "There was a problem while saving resources."));
			}	

		}
	}
        
    /**
     * Standalone launcher that shows the panel in a 400 by 350 frame and exits the JVM when the
     * window closes. Construction calls refresh, so ConfigurationDialog.getResourceAdmin must work
     * in this setting too.
     */
    public static void main(java.lang.String[] args) {
        JFrame frm = new JFrame();
        frm.getContentPane().setLayout(new java.awt.BorderLayout());
        frm.getContentPane().add(new ConfInstlDlgStandardPnl());
        frm.setSize(400,350);
        frm.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
        
        frm.setVisible(true);
    }


    /**
     * JDBC Driver Table and its Modal
     */

    static class JdbcDriverTableModel extends InspectorTableModel{
        
        /**
         * Receives addToDelResource calls when a driver name is edited.
         */
        private final ConfInstlDlgStandardPnl outer;
        
        public JdbcDriverTableModel(ConfInstlDlgStandardPnl outer, String[] columnNames){
            super(columnNames);
            this.outer = outer;
        }
        
        public JdbcDriverTableModel(ConfInstlDlgStandardPnl outer) {
            this(outer,new String[] 
		    { ConfInstlDlgStandardPnl.DRIVER_CLASS });
        }
        
        /**
         * Each row is the driver class name itself, stored directly in the inherited data list.
         */
        public void addJdbcDriver(Object jdbcDriver) {
            super.getData().add(jdbcDriver);
        }

        public void deleteJdbcDriver(int index) {
            super.getData().remove(index);
        }

        public void deleteJdbcDrivers(Collection all) {
            super.getData().removeAll(all);
        }
        
        public void deleteAllJdbcDrivers() {
            super.getData().clear();
        }

        public int getColumnCount() { 
            return columnNames.length; 
        }
        
        public int getRowCount() { 
            return super.getData().size(); 
        }

        public String getColumnName(int col) { 
            return columnNames[col].toString(); 
        }
        
        /**
         * Every cell is editable; edits arrive through setValueAt.
         */
        public boolean isCellEditable(int row, int col) { 
            return true; 
        }

        // This code assumes that there is only one column for the value in the JDBC Driver
        // table.
        public Object getValueAt(int row, int col) {

		// The column is ignored, because the row object is the whole value.
		Object obj = super.getRowObject(row);


		return obj;
        }

        public void setValueAt(Object value, int row, int col) {
            
            // The old value is read before the overwrite so that a real change can queue it for
            // deletion.
            Object originalValue = getValueAt(row, col);
            switch(col) {
                case 0:
		    super.getData().set(row,value);
                    break;
                default:
                    break;
            }
            // Only a changed value queues the old name, and saveData then removes the old driver
            // and adds the new one.
            if (!originalValue.equals(value)) {
                outer.addToDelResource((String) originalValue, DRIVER);
            }
        }
        
        public Object getObjectValue(Object obj, int col){
            return null;
        }
        
        public void setObjectValue(Object obj,int col, Object value){
        }
    }

    static class JdbcDriverTable extends InspectorTable {

        private final ConfInstlDlgStandardPnl outer;

        public JdbcDriverTable(ConfInstlDlgStandardPnl outer,  JdbcDriverTableModel model) {
            super(model);
            this.outer = outer;
            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        }
    }
    
    /**
     * Mutable row object for the datasource table; the model's setValueAt edits it in place.
     */
    class DatasourceObject {

	private String jndiName;
	private String jdbcUrl;

	public DatasourceObject(String n, String u) {
		jndiName = n;
		jdbcUrl = u;
	}

	public String getName() {
		return jndiName;
	}
	public void setName(String n) {
		jndiName = n;
	}

	public String getUrl() {
		return jdbcUrl;
	}
	public void setUrl(String u) {
		jdbcUrl = u;
	}

    }

    static class DatasourcesTableModel extends InspectorTableModel {

        /**
         * Receives addToDelResource calls when a datasource cell is edited.
         */
        private final ConfInstlDlgStandardPnl outer;
        
        public DatasourcesTableModel(ConfInstlDlgStandardPnl outer, String[] columnNames) {
            super(columnNames);
            this.outer = outer;
        }
        
        public DatasourcesTableModel(ConfInstlDlgStandardPnl outer) {
            this(outer,new String[] { ConfInstlDlgStandardPnl.JNDI_NAME,
            ConfInstlDlgStandardPnl.JDBC_URL });
        }

        public void addDatasource(Object datasource) {
	    super.getData().add(datasource);
        }
        
        public void deleteDatasource(int index) {
            super.getData().remove(index);
        }
        
        public void deleteDatasources(Collection all) {
            super.getData().removeAll(all);
        }

        public void deleteAllDatasources() {
            super.getData().clear();
        }

        public int getColumnCount() { 
            return columnNames.length; 
        }
        
        public int getRowCount() { 
            return super.getData().size(); 
        }

        public String getColumnName(int col) { 
            return columnNames[col].toString(); 
        }
        
        public boolean isCellEditable(int row, int col) { 
            return true; 
        }
        

	/**
	 * Returns null for an index outside 0 to getRowCount() - 1 instead of throwing.
	 */
	public DatasourceObject getDatasourceAt(int index) {
	    if (index >= 0 && index < getRowCount()) {
		return(DatasourceObject) super.getRowObject(index);
	    } else {
		return null;
	    }
	}

        public Object getValueAt(int row, int col) {

            // Columns other than 0 and 1 read as an empty string.
            Object value="";

                DatasourceObject obj = (DatasourceObject) super.getRowObject(row);


                switch(col) {
                    case 0:
                        value = obj.getName();
                        break;
                    case 1:
                        value = obj.getUrl();
                        break;
                    default:
                        break;
                }
                return value;
        }
        
        public void setValueAt(Object value, int row, int col) {

	    DatasourceObject obj =
			(DatasourceObject) super.getRowObject(row);

	    Object originalValue = getValueAt(row, col);
            // The name is saved before the switch because an edit to column 0 replaces it, and the
            // old name is what must be deleted.
            String oldName = obj.getName();

            switch(col) {
                case 0:
		    obj.setName((String) value);
                    break;
                case 1:
		    obj.setUrl((String) value);
                    break;
                default:
                    break;
                
            }
            // A change in either column queues the old name. A URL-only edit of "ds" therefore
            // queues "ds", and saveData removes it and then re-adds "ds" with the new URL, since
            // the removal took it out of the baseline.
            if (!originalValue.equals(value)) {
                outer.addToDelResource(oldName, DATASRC);
            }
        }
        
        public Object getObjectValue(Object obj, int col){
            return null;
        }
        
        public void setObjectValue(Object obj,int col, Object value){
        }
    }

    /**
     * Second Table : This is a table which is folded into the titled box. The table has
     * two columns where the user can set the JNDI name and JDBC URL of a datasource
     */
    
    static class DatasourcesTable extends InspectorTable {
	
	private final ConfInstlDlgStandardPnl outer;
        
        public DatasourcesTable(ConfInstlDlgStandardPnl outer, DatasourcesTableModel model) {
            super(model);
            this.outer = outer;
            // Single-interval selection lets removeDatasource treat the min to max range as the
            // exact selected rows.
            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        }
        
        public void setDataSrcColumnsSize()  {
            TableColumn aColumn;
            int size;
            
            aColumn= this.getColumnModel().getColumn(0);
		    // Uses the table's current width, so the result depends on whether the table has
		    // already been laid out.
		    size = (int) (this.getWidth() / 4);
            aColumn.setPreferredWidth(size);
        
        }
    }
}
