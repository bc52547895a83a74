/*
 * Shows the server's JDBC drivers and datasources in two editable tables and writes edits back
 * through the resource admin that ConfigurationDialog supplies. refresh loads both lists from the
 * admin and records the names it found as the originals. The add, remove and cell-edit handlers
 * change only table rows, queue names for deletion and mark the panel dirty. saveData then
 * compares each table with its originals: it first removes queued names that are among the
 * originals, then adds every non-empty row name that is not. The nested table models report cell
 * edits through addToDelResource, so an edit becomes a removal of the old entry plus an add of the
 * new one.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.repository.J2EEResource;
import com.sun.enterprise.repository.J2EEResourceBase;
import com.sun.enterprise.repository.J2EEResourceException;
import com.sun.enterprise.repository.JdbcDriver;
import com.sun.enterprise.repository.JdbcResource;
import com.sun.enterprise.repository.ResourceAdmin;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

//
// Panel container for quick access to JDBC Drivers and Datasources
//
public class ConfInstlDlgStandardPnl extends JPanel {

  private static LocalStringManagerImpl localStrings =
         new LocalStringManagerImpl(
                ConfInstlDlgStandardPnl.class);
    //
    // Table column titles
    //
    private static final String JDBC_DRIVER_BOX      =
						  localStrings.getLocalString(
			        "ui.confInstldlgstandardpnl.jdbcdriversbox", 
			        "JDBC Drivers");
    private static final String DRIVER_CLASS      =
						  localStrings.getLocalString(
			        "ui.confInstldlgstandardpnl.driverclass", 
			        "Driver Class");
    private static final String DATASOURCES_BOX    = 
						   localStrings.getLocalString(
			        "ui.confInstldlgstandardpnl.datasourcesbox",
			        "Datasources");
    private static final String JNDI_NAME      = 
						   localStrings.getLocalString(
			        "ui.confInstldlgstandardpnl.jndiname",
			        "JNDI Name");   
    private static final String JDBC_URL      =
						  localStrings.getLocalString(
			        "ui.confInstldlgstandardpnl.jdbcurl",
			        "JDBC URL");


    /**
     * Type tags passed to addToDelResource to pick a deletion queue; any tag other than DRIVER
     * goes to the datasource queue.
     */
    public static final String DRIVER = "driver";
    public static final String DATASRC = "datasrc";
  
    //
    // member data
    //
    private JdbcDriverTable            jdbcDriverTable;
    private DatasourcesTable datasourcesTable;
    private DatasourcesTableModel      datasourcesTableModel;

    /**
     * Names queued for removal from the server at the next save. refresh replaces both queues with
     * empty vectors, and saveData acts on a queued name only if it is also in the matching
     * originals vector.
     */
    private Vector drvrToBeDltd = null;
    private Vector datasrcToBeDltd =null;
    /**
     * Names of the resources the panel believes exist on the server. refresh fills them, and
     * saveData keeps them current as it removes and adds entries, so a later save does not repeat
     * that work.
     */
    private Vector originalDrvrRes =null;
    private Vector originalDatasrcRes =null;


    // indicates unsaved changes
    private boolean isChanged = false;

    /**
    *    Default constructor which builds the layout
    */
    public ConfInstlDlgStandardPnl() {
	// Builds both tables and then loads them through refresh, so constructing the panel already
	// queries the resource admin.
	initializeLayout();

    }

   
    private void initializeLayout() {

        GridBagConstraints gbc = new GridBagConstraints();
        setLayout(new GridBagLayout());


        //
        // Have two sections (JDBC Driver and Datasource) in this panel,
        // each one with its own button panel.
        //


        //
        // Section 1 - JDBC Drivers
        //
        UITitledTable jdbcPanel = new UITitledTable(JDBC_DRIVER_BOX, 
						    true);

        // The driver section takes the top cell. Its larger right inset leaves it 45 pixels
        // narrower than the datasource section below it, and equal weights make the two sections
        // share extra space.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.insets = new Insets(5,5,5,50);
        gbc.fill = GridBagConstraints.BOTH;
        add(jdbcPanel, gbc);

        //
        // create the JDBC driver table
        //
        jdbcDriverTable = new JdbcDriverTable(this,
			 new JdbcDriverTableModel(this));
        jdbcPanel.setTableView(jdbcDriverTable);
	
        //
        // Add the control panel
        //
        JButton  jdbcAddBtn = UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addJdbcDriverAction();
            }
        });
        
  	jdbcPanel.addControlButton(jdbcAddBtn);

	JButton  jdbcRemoveBtn = UIButton.createRemoveButton(new ActionListener() {
    		public void actionPerformed(ActionEvent e) {
        	      removeJdbcDriverAction();
    		}
	}, true);
	jdbcPanel.addSelectionEnabledButton(jdbcRemoveBtn);


    

        //
        // Section 2 - Datasources
        //

        UITitledTable   datasourcesPanel = new UITitledTable(
					   DATASOURCES_BOX, true);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.insets = new Insets(5,5,5,5);
        gbc.fill = GridBagConstraints.BOTH;
        add(datasourcesPanel, gbc);

        //
        // create the datasources table
        //
        datasourcesTable = new DatasourcesTable(this, new DatasourcesTableModel(this));
        datasourcesPanel.setTableView(datasourcesTable);
        JButton  datasourcesAddBtn = UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent e)   {
                addDatasourceAction();
                
            }
        });

	datasourcesPanel.setControlButtonLocation(GridBagConstraints.SOUTH);
	datasourcesPanel.setControlButtonAnchor(GridBagConstraints.EAST);
	
        datasourcesPanel.addControlButton(datasourcesAddBtn);

	JButton  datasourcesRemoveBtn = UIButton.createRemoveButton(new ActionListener() {
    		public void actionPerformed(ActionEvent e) {
        	      removeDatasourceAction();
    		}
	}, true);

	datasourcesPanel.addSelectionEnabledButton(datasourcesRemoveBtn);



        // Runs last because it fills jdbcDriverTable and datasourcesTable, which must already
        // exist.
        refresh();


    }

    /**
     * Get the list of JDBC_DRIVERs associated with the server and the list of
     * DATASOURCEs
     */
    public void refresh() {

	ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();

	try {
	    // Rows, originals and the deletion queue are reset together, so a refresh discards
	    // anything queued along with unsaved edits.
	    jdbcDriverTable.clearTableData();

	    originalDrvrRes = new Vector();
	    drvrToBeDltd = new Vector();

	    // resource type 5: JDBC drivers
	    Set  drivers = resAdmin.getResources(5);
	  
	    Vector driversData = new Vector();

	    Iterator itr = drivers.iterator();

	    while (itr.hasNext()) {
           
    		// Null entries and entries with a null or empty name are skipped, so they neither
    		// appear as rows nor count as originals.
    		JdbcDriver res = (JdbcDriver)itr.next();
             
    		if (res != null) {
    		    String resName = ((J2EEResourceBase)res).getName();
	 
    		    if (resName != null && !resName.equals("")) {		
    			// A driver row is just its name wrapped by the table, and the driver model shows
    			// that name as its only column.
    			driversData.add(jdbcDriverTable.wrapDataItem(resName));
    			originalDrvrRes.add(resName); 
    		    }
    		}	
	    }

	    jdbcDriverTable.updateTableData(driversData);



	    datasourcesTable.clearTableData();
      
            originalDatasrcRes = new Vector();
	    datasrcToBeDltd = new Vector();

	    // resource type 3: JDBC resources (datasources)
	    Set dataSrs = resAdmin.getResources(3);

	    Vector dataSrcData = new Vector();
	    Iterator itr1 = dataSrs.iterator();

	    while (itr1.hasNext()) {

    		JdbcResource res = (JdbcResource)itr1.next();
    		if (res != null) {
    		    String resName = ((J2EEResourceBase)res).getName();
		    
    		    if (resName != null && !resName.equals("")) {
    			// A datasource row keeps both its JNDI name and its URL in a DatasourceObject, but
    			// only the name is recorded in originalDatasrcRes.
    			dataSrcData.add(new DatasourceObject(resName, res.getUrl()));
			originalDatasrcRes.add(resName);
    		    }
    		}
	    }

	    datasourcesTable.updateTableData(dataSrcData);

	}
	catch (J2EEResourceException e) {
	    // A failure is only logged. Whatever was cleared before the failing call stays cleared, so
	    // a failed datasource lookup leaves that table empty while the driver table keeps its new
	    // rows.
	    UIUtils.printException("Error getting resources", e);
	}

    }


    /**
     * Add a new row to the JDBC drivers table
     */
    private void addJdbcDriverAction() {
	
	// Only one blank row can exist at a time: a new empty row is added only when column 0 holds no
	// empty value. Either way, the blank row is then selected so the user can type into it.
	if (jdbcDriverTable.getRowWithValue(0, "") == null) {

	    Object newItem = jdbcDriverTable.wrapDataItem("");
	    jdbcDriverTable.addRowObject(newItem);
	    setDirty(true);
	}
        jdbcDriverTable.selectRowWithValue(0, "");
    }
  
    /**
     * Delete the selection in the JDBC Driver table
     */
    private void removeJdbcDriverAction() {

	// A null result changes nothing. Otherwise each returned row is removed and its name queued,
	// including a blank row, whose empty name saveData ignores.
	Object[] list = jdbcDriverTable.confirmDeleteSelection(null, null);
        if(list != null){
	    for(int i = 0; i < list.length; i++){
		jdbcDriverTable.removeRowObject(list[i]);
		drvrToBeDltd.add(list[i].toString());
	    }
            setDirty(true);
        }
    }

    /**
     * Add a new row to the Datasources table
     */
    public void addDatasourceAction() {

	// Same one-blank-row rule as for drivers, with an empty name and an empty URL.
	if (datasourcesTable.getRowWithValue(0, "") == null) {
	  
	    Object newItem = new DatasourceObject("", "");
	    datasourcesTable.addRowObject(newItem);
	    setDirty(true);
	}
	datasourcesTable.selectRowWithValue(0, "");

    }

    /**
     * Delete the selection in the Datasources table
     */
    public void removeDatasourceAction() {

	// Mirrors removeJdbcDriverAction; the queued string is the row's name, taken from
	// DatasourceObject.toString.
	Object[] list = datasourcesTable.confirmDeleteSelection(null, null);
	if(list != null){
	    for(int i = 0; i < list.length; i++){
		datasourcesTable.removeRowObject(list[i]);
		datasrcToBeDltd.add(list[i].toString());
	    }
	    setDirty(true);
	}
    }

    /**
     * add the removed resource names to the proper vectors
     */
    public void addToDelResource(String name, String type) {

	// The table models call this when a cell changes, so saveData removes the old server entry
	// before it adds the edited row.
	if (type.equals(DRIVER))
	       drvrToBeDltd.add(name);
	else
	       datasrcToBeDltd.add(name);
	
	setDirty(true);
    }

    /**
     * Return the model used by the Datasources table
     */
    private DatasourcesTableModel getDatasourceTableModel() {
        return (DatasourcesTableModel) datasourcesTable.getModel();
    }


    /**
     * Set the dirty flag to indicate unsaved changes in the panel
     */
    private void setDirty(boolean value) {

	isChanged = value;
    }


    /**
     * Return TRUE if data was changed since last save
     */
    private boolean isDirty() {

	return isChanged;
    }

    /*
     *  Return the ancestor frame
     */
    private Frame getFrame() {

        // Used as the parent of the error dialog shown when a save fails.
        return (UIUtils.getAncestorFrame(this));
    }


    /**
     * Save the resources through the resource admin
     */
    public void saveData() {

        //
        // Save the data if it was changed
        //
        if (isDirty()) {
            // Nothing goes to the admin unless an add, remove or edit happened since construction.
            // This method does not reset the flag, so each later save repeats the full comparison,
            // and the originals vectors keep it from repeating removals and adds already made.
            ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();

            try {		

		// Keyed by row name, so duplicate names in a table collapse into one entry and are added
		// at most once; for datasources, the last row with a given name wins.
		Hashtable resources = new Hashtable();
		J2EEResource resource = null;
		Enumeration keys =null;

		//
                // Save JDBC Driver data
                //
		int noOfDrivers = jdbcDriverTable.getRowCount();
		for (int i = 0; i < noOfDrivers; i++) {
		    String resName = (String)jdbcDriverTable.getValueAt(i, 0);
		    resources.put(resName, DRIVER);
		}
	
	
		// Removals run before additions, so an edited entry queued under its old name is already
		// gone from originalDrvrRes when the add loop runs. A name that was deleted and then typed
		// in again is therefore added back.
		for (int i=0; i < drvrToBeDltd.size(); i++) {
		    String resName = (String)drvrToBeDltd.elementAt(i);
		 
		    if (!resName.equals("") && originalDrvrRes.contains(resName)) {
			resAdmin.removeResource(resName, 5);
			originalDrvrRes.remove(resName);
		    }
		}

		// Only names not among the originals are added. For example, renaming driver "a.Drv" to
		// "b.Drv" queues "a.Drv", so the save removes a.Drv and adds b.Drv, while untouched rows
		// are skipped.
		keys = resources.keys();
		while (keys.hasMoreElements()) {
		    
		    String resName = (String)keys.nextElement();
	     
		    if (!resName.equals("") && 
			originalDrvrRes.contains(resName) == false) {
		        resource = new JdbcDriver(resName);
			resAdmin.addResource(resource);
			originalDrvrRes.add(resName);
		    }
		}
            
		//
		// Save JDBC Resources data
		//
	        resources.clear();

		int noOfDataSrc = datasourcesTable.getRowCount();
		for (int i = 0; i < noOfDataSrc; i++) {
		    DatasourceObject ds = (DatasourceObject)
			datasourcesTable.getRowObject(i);
		    resources.put(ds.getName(), ds);
		}

		// Same removal step for datasources, using the datasource type code from refresh.
		for (int i = 0; i < datasrcToBeDltd.size(); i++) {
		    String resName = (String)datasrcToBeDltd.elementAt(i);

		    if (!resName.equals("") && originalDatasrcRes.contains(resName)) {
			resAdmin.removeResource(resName, 3);
			originalDatasrcRes.remove(resName);
		    }
		
		}

		// An edit that changes only the URL also queues the row's name. For example, changing
		// "jdbc/Orders" from URL u1 to u2 leads to removeResource("jdbc/Orders", 3) above, then
		// addResource here with u2.
		keys = resources.keys();
		while(keys.hasMoreElements()) {
		    String resName = (String)keys.nextElement();

		    if (!resName.equals("") &&
                        originalDatasrcRes.contains(resName) == false) {

		        resource = new JdbcResource(resName);
			DatasourceObject ds = (DatasourceObject)resources.get(resName);
			String url = ds.getUrl();
                        
			// A row with an empty URL is not added and its name is not recorded as an original, so
			// it is tried again on a later save once it has a URL.
			if (url.equals(""))
			   continue;

			((JdbcResource)resource).setUrl(url);
			resAdmin.addResource(resource);
			originalDatasrcRes.add(resName);
	    
		    }
		}	
            }
            catch (J2EEResourceException e) {
                // The exception stops the save at the failing call. Changes already sent to the
                // admin are not undone, and the user sees an error dialog on the ancestor frame.
                UIUtils.printException("Error saving resources", e);
                UIOptionPane.showErrorDialog(getFrame(), localStrings.getLocalString(
			        "ui.confInstldlgstandardpnl.errorsaving",
			        "There was a problem while saving resources."));
            }
        }
    }

    //
    // Tableview for the JDBC drivers
    //

    private static class JdbcDriverTable extends InspectorTable {

        /**
         * Back-reference to the panel. Single-interval selection means a remove acts on one
         * contiguous block of rows.
         */
        private final ConfInstlDlgStandardPnl outer;

        public JdbcDriverTable(final ConfInstlDlgStandardPnl outer,
			       JdbcDriverTableModel model) {
            super(model);
            this.outer   = outer;
            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        }

    }


    //
    // Tablemodel for the JDBC Driver panel
    //
    private static class JdbcDriverTableModel extends InspectorTableModel {

        private final ConfInstlDlgStandardPnl outer;
        
			   public JdbcDriverTableModel(final ConfInstlDlgStandardPnl outer) {
        	 
            // One column holding the wrapped driver name; saveData casts getValueAt(i, 0) to
            // String, which relies on this.
            super(new String[] { DRIVER_CLASS });
            this.outer   = outer;
        }

        /**
        *  Return the object value
        */
        public Object getObjectValue(Object obj, int col)    {
            // Only column 0 exists, so any other column yields null.
            InspectorDataWrapper ref = (InspectorDataWrapper)obj;
            Object value = null;

            switch (col) {
                case 0: value = ref.toString(); break;
            }

	    return (value);
        }

        /**
        *  Set the value
        */
        public void setObjectValue(Object obj, int col, Object value) {
           InspectorDataWrapper ref = (InspectorDataWrapper) obj;
            switch (col) {
		case 0: {
		
		    String oldValue = ref.toString();
		    String newValue = value.toString();

		    // Renaming a driver changes the wrapped object in place and queues the old name for
		    // deletion. Re-entering the same text does nothing, so no removal is queued.
		    if (!oldValue.equals(newValue)) {
			ref.setObject(newValue);
			outer.addToDelResource(oldValue, DRIVER);
		    }

		    break;
		}
            }
        }

    }






    /**
     * Same single-interval selection rule as the driver table.
     */
    private static class DatasourcesTable extends InspectorTable {

        private final ConfInstlDlgStandardPnl outer;

        public DatasourcesTable(final ConfInstlDlgStandardPnl outer,
				DatasourcesTableModel model) {
            super(model);
            this.outer   = outer;
            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        }
    }


    //
    // Datasource table model
    //
    private static class DatasourcesTableModel extends InspectorTableModel {

        private final ConfInstlDlgStandardPnl outer;
      
        public DatasourcesTableModel(final ConfInstlDlgStandardPnl outer) {
            // Two columns, JNDI name at 0 and JDBC URL at 1, matching getObjectValue and
            // setObjectValue.
            super(new String[] { JNDI_NAME, JDBC_URL });
            this.outer   = outer;
        }
    
        /**
        *  Return the object value
        */
        public Object getObjectValue(Object obj, int col)    {
            DatasourceObject ref = (DatasourceObject)obj;
            // Columns other than 0 and 1 yield an empty string rather than null.
            Object value = "";

            switch (col) {
                case 0: value = ref.getName(); break;
                case 1: value = ref.getUrl();  break;
            }

	    return (value);
        }

        /**
        *  Set the value
        */
        public void setObjectValue(Object obj, int col, Object value)   {
            DatasourceObject ref = (DatasourceObject)obj;
	
	    // The old name is read before the switch because an edit of column 0 overwrites it, and
	    // the server entry is stored under that old name.
	    String oldName = ref.getName();
	    Object oldValue = getObjectValue(ref, col);
       
          
            switch (col) {
                case 0: ref.setName((String)value); break;
                case 1: ref.setUrl((String)value);  break;
            }

	    // Any real change, to the name or the URL, queues the old name, so saveData replaces the
	    // whole datasource. For example, renaming "jdbc/A" to "jdbc/B" queues "jdbc/A", and the
	    // save removes A and adds B with the row's current URL.
	    if (!oldValue.equals(value)) {
		   outer.addToDelResource(oldName, DATASRC);
	    }
        }

    }


    //
    // This class wraps the datasource structure
    //
    private class DatasourceObject {

        // Datasource name 
        private String jndiName;
        // Datasource URL
        private String jdbcUrl;

        /**
         * Holds one datasource row. Its name is the key when the panel saves rows and queues
         * deletions.
         */
        public DatasourceObject(String n, String u) {
            jndiName= n;
            jdbcUrl   = u;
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

        // the name is what gets queued for deletion on removal
        public String toString() {
            return jndiName;
        }
    }
			}
