/*
 * Edits the JMS connection factory resources held by the ResourceAdmin from ConfigurationDialog.
 * refresh loads them into an upper table of name and Queue/Topic type, and selecting a row fills a
 * lower table with that factory's name/value properties. Both tables show the same ConnFactObject
 * and PropertyObject instances, so cell edits change those objects in place. Each removal and each
 * changed cell queues a factory name and sets the dirty flag. saveData then removes the queued
 * names found on the server and adds the non-blank rows not on the server, so a modified factory
 * is written back as remove-then-add.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.repository.J2EEResourceException;
import com.sun.enterprise.repository.JmsCnxFactoryResource;
import com.sun.enterprise.repository.ResourceAdmin;
import com.sun.enterprise.repository.ResourceProperty;
import com.sun.enterprise.repository.ResourcePropertyImpl;
import com.sun.enterprise.tools.deployment.ui.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class ConfInstlDlgConnFactPnl extends JPanel {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(ConfInstlDlgConnFactPnl.class);
	
	private static String MAIN_BOX = localStrings.getLocalString("ui.confinstldlgconnfactpnl.connectionfactoriesbox","JMS Connection Factories");
	private static String PROPERTIES_BOX = localStrings.getLocalString("ui.confinstldlgconnfactpnl.proeprtiesbox","Configuration Properties");
	private static String PROPERTIES_FOR_BOX = localStrings.getLocalString(
					"ui.confinstldlgconnfactpnl.proeprtiesforbox",
					"Configuration Properties for "); 
	
	private static String JNDI_NAME = localStrings.getLocalString("ui.confinstldlgconnfactpnl.jndiname","JNDI Name");
	private static String ADD_BTN = localStrings.getLocalString("ui.configurationdialog.add","Add");
	private static String REMOVE_BTN = localStrings.getLocalString("ui.configurationdialog.remove","Remove...");
	private static String PROPERTY_NAME = localStrings.getLocalString(
					"ui.confinstldlgconnfactpnl.propertyname",
					"Property Name"); 
	private static String TYPE = localStrings.getLocalString("ui.confinstldlgconnfactpnl.type","Type");
	private static String VALUE = localStrings.getLocalString("ui.confinstldlgconnfactpnl.value","Value");
	
	/**
	 * These strings are shown in the type column and are what saveData maps to setIsQueue; any
	 * other type string makes saveData skip that row.
	 */
	public static final String TOPIC = "Topic";
	public static final String QUEUE = "Queue";
	
	/**
	 * Choices offered by the combo box editor that JndiTable installs on the type column.
	 */
	private String[] connFactTypes = {QUEUE,TOPIC};
	
	private JndiTable jndiTable;
	private JndiTableModel jndiTableModel;
	private PropertiesTable propertyTable;
	private PropertiesTableModel propertyTableModel;
    private UITitledBox proeprtyBox;	
	private JButton propertyAddBtn;
	
	
	/**
	 * Names to remove from the server on save, filled by removals and edits; it may hold repeats
	 * or names never saved, which saveData passes over unless they are in originalRes.
	 */
	private Vector resToBeDeleted = null;	
	/**
	 * Names known to exist on the server: set by refresh, shrunk when saveData removes a name and
	 * grown when it adds one; saveData adds only rows whose names are absent here.
	 */
	private Vector originalRes = null;	
	/**
	 * Factory selected in the JNDI table, or null; property additions and edits apply to it.
	 */
	private ConnFactObject currCnxFactObj = null;
    /**
     * Set when saveData removed or added a resource; cleared only by refresh.
     */
    private boolean isRestart = false;	
    /**
     * Dirty flag set by removals and changed cells; saveData does nothing while it is false.
     */
    private boolean isChanged = false;
    /**
     * When true, saveData prints each removed and added factory and its properties to standard
     * output.
     */
    private boolean debug = false;	
    
    
	
    public ConfInstlDlgConnFactPnl() {
		initializeLayout();
	}
	
	
	private void initializeLayout() {
		
		GridBagConstraints gbc = new GridBagConstraints();
		setLayout(new GridBagLayout());
				
		UITitledBox mainBox = new UITitledBox(MAIN_BOX,true);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0.5;
		gbc.weighty = 0.5;
		gbc.insets = new Insets(5,5,5,5);
		gbc.fill = gbc.BOTH;		
		this.add(mainBox,gbc);
		
		// The main box's own constraints object is reused for both inner boxes, so every field is
		// reassigned before each add.
		GridBagConstraints c = mainBox.getGBConstraints();
				
		UITitledTable jndiTableBox = new UITitledTable("",false);
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.insets = new Insets(5,5,5,5);
		c.fill= c.BOTH;
		mainBox.add(jndiTableBox,c);
		
		// The model created here is later reached through jndiTable.getModel() by
		// getConnFactTableModel.
		jndiTable = new JndiTable(this,new JndiTableModel(this));
		jndiTableBox.setTableView(jndiTable);	
		
		jndiTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
		    public void valueChanged(ListSelectionEvent e) {		    	
		    	// getSelectedRow gives -1 when nothing is selected and getRow returns null for an
		    	// out-of-range index, so clearing the selection resets the title and disables
		    	// property Add.
		    	int rowIndex = jndiTable.getSelectedRow();
		    	currCnxFactObj = getConnFactTableModel().getRow(rowIndex);
		    	refreshPropertiesTable();
		    	if (currCnxFactObj != null) {
		    		proeprtyBox.setTitle(PROPERTIES_FOR_BOX + currCnxFactObj.getName());
		    		propertyAddBtn.setEnabled(true);
		    	}else {
		    		proeprtyBox.setTitle(PROPERTIES_BOX);
		    		propertyAddBtn.setEnabled(false);
		    	}
		    }		    
		});		
		
		JButton jndiAddBtn = new JButton(ADD_BTN); 
        jndiAddBtn.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		addConnFact(e);
        	}
        });    
	    jndiTableBox.addControlButton(jndiAddBtn);
	    
		JButton jndiRemoveBtn  = new JButton(REMOVE_BTN);
        jndiRemoveBtn.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {        		
        		removeConnFact(e);
        	}
        });
	    jndiTableBox.addSelectionEnabledButton(jndiRemoveBtn);
	    
	    
	    /**
	     * Layout components for the properties box
	     */
	    
	    proeprtyBox = new UITitledBox(PROPERTIES_BOX,true);
	    
	    // Same settings as for the JNDI table except gridy, which places the properties box below
	    // it.
	    c.gridx = 0;
		c.gridy = 1;
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.insets = new Insets(5,5,5,5);
		c.fill= c.BOTH;
		mainBox.add(proeprtyBox,c);
		
	    UITitledTable proeprtyTableBox = new UITitledTable("",false);
	   	propertyTable = new PropertiesTable(this,new PropertiesTableModel(this));	   	
		proeprtyTableBox.setTableView(propertyTable);
		proeprtyBox.addWithGBConstraints(proeprtyTableBox);
		    	
	    propertyAddBtn = new JButton(ADD_BTN);
	    // Starts disabled because no factory is selected yet; the JNDI selection listener enables
	    // it.
	    propertyAddBtn.setEnabled(false);
        propertyAddBtn.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {     		
        		addProperties(e);
        	}
        });         
	    proeprtyTableBox.addControlButton(propertyAddBtn);
	    JButton propertyRemoveBtn  = new JButton(REMOVE_BTN);
        propertyRemoveBtn.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {   
		    	removeProperties(e);
		    }
		});       
	    proeprtyTableBox.addSelectionEnabledButton(propertyRemoveBtn);
	    
	    // Loads the tables during construction, so the resource admin from ConfigurationDialog is
	    // needed as soon as the panel is built.
	    refresh();
	}
	
	
	public void refresh() {
				
		// Clears both models and notifies the tables, then resets the delete queue, the server
		// name list and the restart flag so the loaded resources become the new baseline;
		// isChanged is not touched here.
		getPropertiesTableModel().removeAllRows();
		getConnFactTableModel().removeAllRows();
		getPropertiesTableModel().fireTableDataChanged();
		getConnFactTableModel().fireTableDataChanged();
		
		resToBeDeleted = new Vector();		
		originalRes = new Vector();
		isRestart = false;
		
		// code to populate the data in tables
		ResourceAdmin resAdmin               = ConfigurationDialog.getResourceAdmin();
		try {
			// 2 selects the JMS connection factory resources
			Vector allRes                        = new Vector(resAdmin.getResources(2));

			ConnFactObject obj = null;
			Vector properties = null;
			String resName = "";
			boolean type = true;
			
			Enumeration enumeration = allRes.elements();
			while (enumeration.hasMoreElements()) {
				JmsCnxFactoryResource resource  = (JmsCnxFactoryResource)enumeration.nextElement();
				if (resource != null) {
					resName = resource.getName();
					type = resource.getIsQueue();
					
					Set props = resource.getProperties();
					properties = new Vector();
					PropertyObject propObj = null;
					ResourceProperty prop = null;
					
					Iterator pItr = props.iterator();
					while (pItr.hasNext()) {
						prop =(ResourceProperty)pItr.next();
						// Each server property becomes an editable PropertyObject; its value is
						// cast to String.
						propObj = new PropertyObject(prop.getName(),"",(String)prop.getValue());
						properties.add(propObj);
					}
					
					// getIsQueue true maps to QUEUE and false to TOPIC, the reverse of the mapping
					// in saveData.
					if (type) {
						obj = new ConnFactObject(resName,QUEUE,properties);
					}else {
						obj = new ConnFactObject(resName,TOPIC,properties);
					}
					getConnFactTableModel().addRow(obj);
					// Each loaded name is recorded as on the server, so saveData will not add it
					// again unless it is removed first.
					originalRes.add(resName);
				}
			}
			getConnFactTableModel().fireTableDataChanged();
		}catch (J2EEResourceException e) {
			System.out.println("J2EEResourceException: There was a problem while getting resources");
			e.printStackTrace();
		}
	}	
	
	public void addConnFact(ActionEvent evt) {
		
		// Do not allow double value for JNDI names.
        int index = getConnFactTableModel().findRowWithValue(0, 0, "");
		if (index > 0) {
            return;
        }
				
		// A new row starts with an empty name, Topic type and an empty property vector; dirty is
		// not set here, and saveData skips the row until a name is entered, which marks the panel
		// dirty through setValueAt.
		getConnFactTableModel().addRow(new ConnFactObject("",TOPIC,null));
		getConnFactTableModel().fireTableDataChanged();
	}
	
	public void removeConnFact(ActionEvent evt) {
		
		// The table allows one contiguous interval, so min..max covers exactly the selected rows.
		ListSelectionModel sm = jndiTable.getSelectionModel();		
		int minIndex = sm.getMinSelectionIndex();
		int maxIndex = sm.getMaxSelectionIndex();
		ConnFactObject obj = null;
		
		if (minIndex >= 0) {
			
			boolean n = UIOptionPane.showConfirmDialog(getFrame(),
                   localStrings.getLocalString(
									"ui.confinstldlgconnfactpnl.deleteconnfactconfirmation",
									"Are you sure you want to delete selected JNDI Name(s)?"));

			if ( n ) {
				Vector objs = new Vector();
				Vector names = new Vector();
				// Rows are collected first and removed together, because removing inside the loop
				// would shift the indexes still to be read.
				while ( minIndex <= maxIndex ) {
		            obj = getConnFactTableModel().getRow(minIndex);					
					objs.add(obj);
					names.add(obj.getName());
					minIndex++;
		        }
				getConnFactTableModel().removeRows(objs);
				// Blank names and names not in originalRes are later passed over by saveData.
				resToBeDeleted.addAll(names);
				getConnFactTableModel().fireTableDataChanged();		
				setDirty(true);
		    }	        
	    }	
	}
	
	
	public void addProperties(ActionEvent evt) {
	
		// Do not allow double value for properties.
		int blankRow = getPropertiesTableModel().findRowWithValue(0,0,"");

		if (blankRow > 0) {
			return;
		}
		PropertyObject obj = new PropertyObject("","","");		
		getPropertiesTableModel().addRow(obj);
		getPropertiesTableModel().fireTableDataChanged();
		// The same PropertyObject goes into the table and into the current factory's vector, so
		// later cell edits reach the factory without copying; the Add button is enabled only while
		// a factory is selected.
		getCurrCnxObj().addProperty(obj);
		// Clearing the selection and then selecting the blank row moves the selection to the new
		// row. Dirty is not set; saveData skips a property whose name or value is blank.
		propertyTable.setSelectedIndex(-1);
		propertyTable.setSelectedIndex(getPropertiesTableModel().findRowWithValue(0,0,""));
	}
	
	
	public void removeProperties(ActionEvent evt) {
		
		ListSelectionModel sm = propertyTable.getSelectionModel();
		int minIndex = sm.getMinSelectionIndex();
		int maxIndex = sm.getMaxSelectionIndex();
		PropertyObject obj = null;
		if (minIndex >= 0) {
			boolean n = UIOptionPane.showConfirmDialog(getFrame(),
								localStrings.getLocalString(
									"ui.confinstldlgconnfactpnl.deletepropertiesconfirmation",
									"Are you sure you want to delete selected Properties?")); 

			if ( n ) {				
				Vector objs = new Vector();
				
				while ( minIndex <= maxIndex ) {
		            obj = getPropertiesTableModel().getRow(minIndex);					
					objs.add(obj);
					minIndex++;
		        }
				getPropertiesTableModel().removeRows(objs);
				getPropertiesTableModel().fireTableDataChanged();
				          
				// The same objects are dropped from the factory's own vector; both removals match
				// by equals, which PropertyObject does not override.
				getCurrCnxObj().removeProperties(objs);
				
				// The factory is queued so saveData removes it and re-adds it with the remaining
				// properties; repeated entries are harmless because the first removal takes the
				// name out of originalRes.
				resToBeDeleted.add(getCurrCnxObj().getName());				
				setDirty(true);
				
		    }	        
	    }
	}
	
	/**
	 * reset properties table for the currently selected row data
	 */
	public void refreshPropertiesTable(){
		
		ListSelectionModel sm = jndiTable.getSelectionModel();
		PropertiesTableModel ptm = getPropertiesTableModel();		
		

		// Rebuilds the rows from the selected factory's own vector, so the table holds that
		// factory's PropertyObject instances, not copies.
		if (!sm.isSelectionEmpty()) {
			ptm.removeAllRows();	        
			ptm.fireTableDataChanged();
	
			int rowIndex = jndiTable.getSelectedRow();			
			ConnFactObject cObj = getConnFactTableModel().getRow(rowIndex);			
			Vector props = cObj.getProperties();			
			for(int i = 0; i < props.size();i++) {
				ptm.addRow(props.elementAt(i));
			}
			ptm.fireTableDataChanged();
		}else {
			ptm.removeAllRows();	        
			ptm.fireTableDataChanged();
		}
	}
	
	
	private void valuesChanged(String connFactName) {
		// Queues a name at most once and marks the panel dirty. On save the name is removed if it
		// was on the server, and since it is then missing from originalRes, the current row of
		// that name is added again.
		if ( !resToBeDeleted.contains(connFactName)) {
    		resToBeDeleted.add(connFactName);
    		setDirty(true);
    	}
	}
	

	private boolean isDirty() {
		return isChanged;
	}
	
	private void setDirty(boolean value) {
		isChanged = value;
	}


	/**
	 * Both getters cast the models that initializeLayout passed to the table constructors.
	 */
	private PropertiesTableModel getPropertiesTableModel() {
		return (PropertiesTableModel) propertyTable.getModel();
	}
	
	private JndiTableModel getConnFactTableModel() {
		return (JndiTableModel) jndiTable.getModel();
	}
	
	private ConnFactObject getCurrCnxObj() {
		return currCnxFactObj;
	}
	
		
	/**
	 * SwingUtilities returns null when the panel is not inside a JFrame; the result is the parent
	 * of the confirmation and error dialogs.
	 */
	private JFrame getFrame() {
        return (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, this);
    }
	
	/**
	 * True once a save since the last refresh removed or added a resource.
	 */
	public boolean isSrvrRestart(){
		return isRestart;
	}
	
	public void saveData(){
		if (isDirty()) {
			ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();
			try {
				
				// Current rows keyed by name; a later row with the same name replaces the earlier
				// one, so at most one resource per name is added.
				Hashtable resources = new Hashtable();
				ConnFactObject obj = null;
				String resName = "";
				Enumeration keys = null;
				
				int noOfRes = getConnFactTableModel().getRowCount();
				
				for (int i = 0; i < noOfRes; i++) {
					
					obj = getConnFactTableModel().getRow(i);					
					resName = obj.getName();
					
					if (resources.containsKey(resName)) {
						System.out.println("Found duplicate datasource: earlier one will be replaced by this");
					}
					resources.put(resName,obj);					
				}
				
				if (debug) {
					System.out.println("\n\n Removing dltd/modfied CNX Factories:");
				}
				
				// first delete removed connection factories (or) the ones to be modifed
				for (int i = 0; i < resToBeDeleted.size(); i++) {
					// Example: "jms/QCF" is loaded and its type is then changed, giving
					// resToBeDeleted [jms/QCF] and originalRes [jms/QCF]; this loop removes it
					// from the server and from originalRes, so the add loop below writes it again
					// with the new type.
					resName = (String)resToBeDeleted.elementAt(i);
					
					if ((!resName.equals("")) && (originalRes.contains(resName)) ) {
						resAdmin.removeResource(resName,2);
						originalRes.remove(resName);
						isRestart = true;
						if (debug) {
							System.out.println("     deleted Res :" + resName);
						}
					}
				}
				
				if (debug) {
						System.out.println("\n\n Add New CNX Factories:");
				}				
				
				JmsCnxFactoryResource resource = null;
				String type = "";
				Vector properties = null;
				PropertyObject prop = null;
				ResourceProperty resProp = null;
				
				// Hashtable key order is unspecified, so the new resources may be added in any
				// order.
				keys = resources.keys();
				while (keys.hasMoreElements()) {
					
					resName = (String)keys.nextElement();
					
					if ((resName.equals("")) || (originalRes.contains(resName))) {
							continue;
					}
					
					obj = (ConnFactObject)resources.get(resName);					
					type = obj.getType();					
					properties = obj.getProperties();
					resource = new JmsCnxFactoryResource(resName);
					if (debug) {
						System.out.println("        Properties : ");
					}
					
					for (int j = 0; j < properties.size(); j++) {						
						prop = (PropertyObject)properties.elementAt(j);
						
						// Properties with a blank name or value are not written.
						if ( (prop.getName().equals("")) || (prop.getValue().equals("")) ) {
							continue;
						}
						
						resProp = new ResourcePropertyImpl(prop.getName(), prop.getValue());
						resource.addProperty(resProp);
						if (debug) {
							System.out.println("               " + prop.getName() + " -> " + prop.getValue());
						}
					}
					
					// Any other type skips the add, leaving the name out of originalRes so a later
					// save tries again.
					if (type.equals(QUEUE)) {
						resource.setIsQueue(true);
					}else if (type.equals(TOPIC)) {
						resource.setIsQueue(false);
					}else {
						continue;
					}
					resAdmin.addResource(resource);
					originalRes.add(resName);
					isRestart = true;
				}
				// Reached only when no call threw; the queue and dirty flag are reset for the next
				// round of edits.
				resToBeDeleted.clear();
				setDirty(false);
			}catch (J2EEResourceException e) {
				System.out.println("J2EEResourceException: There was a problem while saving resources");
				e.printStackTrace();
				UIOptionPane.showErrorDialog(getFrame(), localStrings.getLocalString(
					"ui.confinstldlgconnfactpnl.errorsaving", "There was a problem while saving resources."));
			}
		}	
		
	}
	
	static class PropertiesTableModel extends InspectorTableModel {
		
	    /**
	     * Used to reach the selected factory and the delete queue when a cell changes.
	     */
	    private final ConfInstlDlgConnFactPnl parent;
		
		public PropertiesTableModel(ConfInstlDlgConnFactPnl parent, String []columnNames) {
	        super(columnNames);
	        this.parent = parent;
	    }
		
		public PropertiesTableModel(ConfInstlDlgConnFactPnl parent){
			this(parent, new String[] {PROPERTY_NAME,VALUE});
		}
		
		public void addRow(Object property) {
	        super.getData().add(property);
	    }

	    public void addRows(Collection rows) {
	        super.getData().addAll( rows);
	    }
		
		 public void removeRow(int index) {
	        super.getData().remove(index);
	    }

	    public void removeRows(Collection rows) {
	        super.getData().removeAll( rows);
	    }

	    public void removeAllRows() {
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
		 * Returns null rather than throwing for an out-of-range index such as -1.
		 */
		public PropertyObject getRow(int index) {

			if (index >= 0 && index < getRowCount())
				return (PropertyObject)super.getRowObject(index);
			else 
				return null;
		}
		
		public boolean isCellEditable(int row, int col) {
	        return true;
	    }

		/**
		 * Column 0 shows the name and column 1 the value; any other column shows an empty string.
		 */
		public Object getValueAt(int row, int col) {
			String value = "";
		    Object obj = super.getRowObject(row);
			switch(col) {
		    	case 0:value = ((PropertyObject)obj).getName();
		    			break;
		    	case 1:value = ((PropertyObject)obj).getValue();
		    			break;
		    }
			return value;
		}
		
		public void setValueAt(Object value, int row, int col) {
			
			PropertyObject obj = (PropertyObject)super.getRowObject(row);
			String name = obj.getName();
			String val = obj.getValue();
			
			// An unchanged value returns early, so opening and closing an editor does not queue
			// the factory.
			if ( (col == 0) && (value.equals(name))) {
		    	return;
		    }
		    
		    if ( (col == 1) && (value.equals(val))) {
		    	return;
		    }
		    
	        switch(col) {
		    	case 0:obj.setName((String)value);
		    			// The shared PropertyObject is changed and the selected factory is queued
		    			// for rewriting; this relies on the table showing the properties of
		    			// getCurrCnxObj.
		    			parent.valuesChanged(parent.getCurrCnxObj().getName());
		    			break;
		    	case 1:obj.setValue((String)value);
		    			parent.valuesChanged(parent.getCurrCnxObj().getName());
		    			break;
		    }
		}
		
		public Object getObjectValue(Object obj, int col) {
	        return null;
	    }


	    public void setObjectValue(Object obj, int col, Object value) {
	    }

	} 
	
	static class PropertiesTable extends InspectorTable {
		
		private final ConfInstlDlgConnFactPnl parent;
		public PropertiesTable(ConfInstlDlgConnFactPnl parent,PropertiesTableModel model) {
			super(model);
			this.parent = parent;
			 // Single-interval selection lets removeProperties treat min..max as the selected
			 // rows.
			 setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
			 setColumnSelectionAllowed(false);
		}
		
	}
	
	// JNDI Table Inner Classes
	
	static class JndiTableModel extends InspectorTableModel {
		
	    /**
	     * Rows are ConnFactObject instances; column 0 is the JNDI name and column 1 the
	     * Queue/Topic type.
	     */
	    private final ConfInstlDlgConnFactPnl parent;
		
		public JndiTableModel(ConfInstlDlgConnFactPnl parent, String []columnNames) {
	        super(columnNames);
	        this.parent = parent;
	    }
		
		public JndiTableModel(ConfInstlDlgConnFactPnl parent){
			this(parent,new String[] {JNDI_NAME,TYPE});
		}
	    
		public void addRow(Object row) {
	        super.getData().add(row);
	    }

	    public void removeRow(int index) {
	        super.getData().remove(index);
	    }

	    public void removeRows(Collection rows) {
	        super.getData().removeAll(rows);
	    }

	    public void removeAllRows() {
	        super.getData().clear();
	    }
		
		
		/**
		 * Returns null for an out-of-range index; the JNDI selection listener relies on this when
		 * getSelectedRow gives -1.
		 */
		public ConnFactObject getRow(int index) {

			if (index >= 0 && index < getRowCount())
				return (ConnFactObject)super.getRowObject(index);
			else 
				return null;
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

				
		public Object getValueAt(int row, int col) {
			String value = "";
		    // Any column other than 0 or 1 shows an empty string.
		    ConnFactObject obj = (ConnFactObject)super.getRowObject(row);
		    switch(col) {
		    	case 0:value = obj.getName();
		    			break;
		    	case 1:value = obj.getType();
		    			break;
		    }
			return value;			
		}
		
		
		public void setValueAt(Object value, int row, int col) {
			
			ConnFactObject obj =(ConnFactObject)super.getRowObject(row);
			String name = obj.getName();
			String type = obj.getType();
			
			// An unchanged value returns early so the factory is not queued for rewriting.
			if ( (col == 0) && (value.equals(name))) {
		    	return;
		    }
		    
		    if ( (col == 1) && (value.equals(type))) {
		    	return;
		    }
		    
	        switch(col) {
		    	case 0:obj.setName((String)value);
		    			// The old name is queued so it is removed from the server, and the new
		    			// name is queued after setName so it is added.
		    			parent.valuesChanged(name);
		    			parent.valuesChanged(obj.getName());
		    			break;
		    	// A type change queues the name so save removes the factory and adds it back with
		    	// the new type.
		    	case 1:obj.setType((String)value);
		    			parent.valuesChanged(obj.getName());
		    			break;
		    }
		}
		
		public Object getObjectValue(Object obj, int col) {
	        return null;
	    }


	    public void setObjectValue(Object obj, int col, Object value) {
	    }

	}
	
	static class JndiTable extends InspectorTable {
		
		private final ConfInstlDlgConnFactPnl parent;
		public JndiTable(ConfInstlDlgConnFactPnl parent,JndiTableModel model) {
			super(model);
			this.parent = parent;
			 setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
			 
			 // The type column is edited through a combo box built from connFactTypes and rendered
			 // with a tooltip.
			 TableColumn typeColumn = getColumnModel().getColumn(1);
		     typeColumn.setCellEditor(getComboBoxEditor(parent.connFactTypes));
		     DefaultTableCellRenderer typeRenderer = new DefaultTableCellRenderer();
		     typeRenderer.setToolTipText("Click to edit property type");
		     typeColumn.setCellRenderer(typeRenderer);
		}
		
	}
	
	
	/**
	 * Mutable name/value pair; the same instance is held in the owning factory's vector and, while
	 * shown, in the property table.
	 */
	class PropertyObject {

		private String name;
		private String value;
		
		public PropertyObject(String name,String type,String value) {
			this.name = name;
			this.value = value;
		}
	
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String getValue() {
			return value;
		}
		
		public void setValue(String value) {
			this.value = value;
		}
	
	}
	

	/**
	 * Mutable factory row; it keeps the vector passed in, or starts an empty one for null, so
	 * property calls never find a null vector.
	 */
	class ConnFactObject {
		private String name;
		private String type;
		private Vector properties;
		
		public ConnFactObject(String name,String type,Vector props) {
			this.name = name;
			this.type = type;
			if (props != null) {
				properties = props;
			}else {
				properties = new Vector();
			}
		}
		
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String getType() {
			return type;
		}
		
		public void setType(String type) {
			this.type = type;
		}
		
		
		/**
		 * Returns the live vector, whose elements refreshPropertiesTable puts into the property
		 * table.
		 */
		public Vector getProperties() {
			return properties;
		}
		
		public void addProperty(PropertyObject obj) {
			properties.add(obj);
		}
		
		public void removeProperty(PropertyObject obj) {
			properties.remove(obj);
		}
		
		public void removeProperties(Collection objs) {
			properties.removeAll(objs);
		}	
	
	}

    /**
     * Shows the panel alone in a 450 by 350 frame that exits the JVM when closed.
     */
    public static void main(String[] args) {
    	JFrame frm = new JFrame();
        frm.getContentPane().setLayout(new BorderLayout());
        frm.getContentPane().add(new ConfInstlDlgConnFactPnl());
        frm.setSize(450,350);
        frm.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
		});
		frm.setVisible(true);
    }
}
