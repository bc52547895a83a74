/*
 * Shows the JMS topic and queue destination names held by the ConfigurationDialog's ResourceAdmin
 * in two editable single-column tables and writes edits back to it. refresh loads each
 * JmsDestinationResource into the topic or queue model by its getIsQueue flag and records the
 * loaded names as originals. The Add and Remove buttons and in-place cell edits change rows;
 * removals and renames queue the old names in jmsResToBeDeleted and set the dirty flag. saveData,
 * which does nothing unless that flag is set, first removes queued names that were original, then
 * adds every table name not among the originals.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.repository.J2EEResourceException;
import com.sun.enterprise.repository.JmsDestinationResource;
import com.sun.enterprise.repository.ResourceAdmin;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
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

/** This class implements the JMS Destination panel in Configure Server dialog.
 *
 */

public class ConfInstlDlgDestinationsPnl extends JPanel
{
  /** Pattern	: ui.<classname without package name>.xxxx */

	private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(ConfInstlDlgDestinationsPnl.class);

	/**
	 * Labels are looked up once at class load through localStrings, falling back to the English
	 * text given as the second argument.
	 */
	private static String TOPIC_DEST_BOX =	localStrings.getLocalString(
		"ui.confinstldlgdestinationspnl.topicdestinationsbox",
		"JMS Topic Destinations");

	private static String QUEUE_DEST_BOX =	localStrings.getLocalString(
		"ui.confinstldlgdestinationspnl.queuedestinationsbox",
		"JMS Queue Destinations");

	private static String JNDI_NAME = localStrings.getLocalString(
		"ui.confinstldlgdestinationspnl.jndiname",
		"JNDI Name");

	private static String ADD_BTN	=	localStrings.getLocalString(
		"ui.configurationdialog.add",
		"Add");

	private static String REMOVE_BTN	=	localStrings.getLocalString(
		"ui.configurationdialog.remove",
		"Remove...");

	// Destination types
	public static final String TOPIC = "topic";
	/**
	 * These are the type strings stored in each DestinationObject; saveData compares against the
	 * literals "queue" and "topic", so changing these values would make saveData skip every new
	 * row.
	 */
	public static final String QUEUE = "queue";
	
	/**
	 * Each table owns its own JndiTableModel; getTopicTableModel and getQueueTableModel reach it
	 * by casting the table's model.
	 */
	private JndiTable topicTable;
	private JndiTableModel topicTableModel;
	private JndiTable queueTable;
	private JndiTableModel queueTableModel;

	private JButton topicRemoveBtn;
	private JButton queueRemoveBtn;
	
	/**
	 * DestinationObjects whose names must leave the store on save, filled by the Remove buttons
	 * and by renames through setValueAt; may hold empty or repeated names, which saveData passes
	 * over.
	 */
	private Vector jmsResToBeDeleted = null;
	/**
	 * Names loaded by the last refresh; saveData treats these as already stored and drops each one
	 * it deletes, so a name deleted and then re-entered is written back.
	 */
	private Vector originalJmsResNames = null; 
	/**
	 * Set by removals and queued renames and read by saveData; refresh does not clear it.
	 */
	private boolean isChanged = false;
	private boolean debug = false; 

	/** Construct ConfInstlDlgDestinationsPnl object */
	public ConfInstlDlgDestinationsPnl()
	{
     	initializeLayout();
    }


	/** Initialize Panel Layout */
    private void initializeLayout()
    {		
		// One constraints object is reused for both boxes: column 0 with equal weights and BOTH
		// fill, so topics sit above queues and the two share extra space evenly.
		GridBagConstraints gbc = new GridBagConstraints();

		setLayout(new GridBagLayout());

		// JMS Topic Destination PROPERTIES
		UITitledTable topicPanel = null;
		topicPanel = new UITitledTable(TOPIC_DEST_BOX, true);

		gbc.gridx 		= 0;		
    	gbc.gridy 		= 0;		
		gbc.weightx = 0.5;
		gbc.weighty = 0.5;
		gbc.insets = new Insets(5,5,5,5);
		gbc.fill = GridBagConstraints.BOTH;
		
		add(topicPanel, gbc);

		// Each model is bound back to this panel so cell edits can queue renames through
		// addToDelResource.
		topicTable = new JndiTable(this, new JndiTableModel(this));
		topicPanel.setTableView(topicTable);

		JButton topicAddBtn = new JButton(ADD_BTN);
			
		topicAddBtn.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
				addTopic(e);
		    }
		});
			
		topicPanel.addControlButton(topicAddBtn);

		topicRemoveBtn = new JButton(REMOVE_BTN);
		topicRemoveBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeTopic(e);
			}
		});

		topicPanel.addSelectionEnabledButton(topicRemoveBtn);
		
		//---------------------------------------------------------------------
		// JMS Queue Destination PROPERTIES
		UITitledTable queuePanel = null;
		queuePanel = new UITitledTable(QUEUE_DEST_BOX, true);

		gbc.gridx 		= 0;		
    	gbc.gridy 		= 1;		
		gbc.weightx = 0.5;
		gbc.weighty = 0.5;
		gbc.insets = new Insets(5,5,5,5);
		gbc.fill = GridBagConstraints.BOTH;
		
		add(queuePanel, gbc);
		
		queueTable = new JndiTable(this, new JndiTableModel(this));
		queuePanel.setTableView(queueTable);

		JButton queueAddBtn = new JButton(ADD_BTN);
			
		queueAddBtn.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
				addQueue(e);
		    }
		});
			
		queuePanel.addControlButton(queueAddBtn);

		queueRemoveBtn = new JButton(REMOVE_BTN);
		queueRemoveBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeQueue(e);
			}
		});

		queuePanel.addSelectionEnabledButton(queueRemoveBtn);

		// Runs last because refresh reaches the models through topicTable and queueTable, which
		// must already exist.
		refresh();
	}

	/** Retrieve the JMS properties from the persistence store and refresh
	    resource lists */
	public void refresh()
	{
		// initialize the tables
		getTopicTableModel().removeAllRows();
		// Rows are cleared and listeners notified before loading, so a failed load leaves no stale
		// rows.
		getQueueTableModel().removeAllRows();

		getTopicTableModel().fireTableDataChanged();
		getQueueTableModel().fireTableDataChanged();

		// New lists on each refresh discard removals and renames queued before the reload, along
		// with the old rows.
		jmsResToBeDeleted = new Vector();
		originalJmsResNames = new Vector();
		
		ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();

		try
		{
			// Passes 1, the same value saveData passes to removeResource. Each element is cast to
			// JmsDestinationResource; a ClassCastException is not caught here.
			Set jmsRes = resAdmin.getResources(1);
			JmsDestinationResource resource = null;
			Iterator itr = jmsRes.iterator();
			while (itr.hasNext())
			{
				resource = (JmsDestinationResource) itr.next();
				if (resource != null)
				{
					String resourceName = resource.getName();
					// Null or empty names are neither shown nor recorded as originals.
					if (resourceName != null && ! resourceName.equals(""))
					{
						
						DestinationObject obj = null;
						
						// A resource whose getIsQueue is false goes to the topic table; either way
						// its name becomes an original.
						if (! resource.getIsQueue()) {
							obj = new DestinationObject(resourceName, ConfInstlDlgDestinationsPnl.TOPIC);
							getTopicTableModel().addRow(obj);
							originalJmsResNames.add(resourceName);
						} else {
							obj = new DestinationObject(resourceName, ConfInstlDlgDestinationsPnl.QUEUE);
							getQueueTableModel().addRow(obj);
							originalJmsResNames.add(resourceName);
						}
					}
				} 
			} // end while

			getTopicTableModel().fireTableDataChanged();
			getQueueTableModel().fireTableDataChanged();
		}
		catch (J2EEResourceException e)
		{
			// Only logged; rows loaded before the failure stay in the tables.
			System.out.println("J2EEResourceException: There was a problem while getting resources");
			e.printStackTrace();
		}
	}

	
    public void addTopic(ActionEvent evt)
	{
		// Looks for an existing blank row before adding another.
		int index = getTopicTableModel().findRowWithValue(0, 0, "");
		if(index > 0)
			return;
		// A blank row has no effect on the store: saveData ignores empty names, and renaming it
		// queues the empty old name, which is ignored too.
		getTopicTableModel().addRow(new DestinationObject("", ConfInstlDlgDestinationsPnl.TOPIC));
		getTopicTableModel().fireTableDataChanged();
    }

	public void removeTopic(ActionEvent evt)
	{	
		ListSelectionModel sm = topicTable.getSelectionModel();
		// JndiTable allows only one contiguous selection, so every row from min to max is
		// selected; for rows 1 to 3 selected the loop collects rows 1, 2 and 3.
		int minIndex = sm.getMinSelectionIndex();
		int maxIndex = sm.getMaxSelectionIndex();

		DestinationObject obj = null;
		// With nothing selected the minimum index is -1 and no dialog is shown.
		if(minIndex >= 0)
		{
			boolean n = UIOptionPane.showConfirmDialog(getFrame(),
				localStrings.getLocalString(
				"ui.confinstldlgdestinationspnl.removejndinamesconfirmation",
				"Are you sure you want to delete selected JNDI Name(s)?"));
    		
			if (n == true)
			{
				Vector objs = new Vector();
				for (; minIndex <= maxIndex; minIndex++)
				{
					obj = getTopicTableModel().getRow(minIndex);
					objs.add(obj);
				}

				// Rows added this session are queued too, but saveData removes only names found
				// among the originals.
				getTopicTableModel().removeRows(objs);
				jmsResToBeDeleted.addAll(objs);
				getTopicTableModel().fireTableDataChanged();
				setDirty(true);
			}
		}
	}

    public void addQueue(ActionEvent evt)
	{
		int index = getQueueTableModel().findRowWithValue(0, 0, "");
		if(index > 0)
			return;
		getQueueTableModel().addRow(new DestinationObject("", ConfInstlDlgDestinationsPnl.QUEUE));
		getQueueTableModel().fireTableDataChanged();
    }

	public void removeQueue(ActionEvent evt)
	{	
		ListSelectionModel sm = queueTable.getSelectionModel();
		int minIndex = sm.getMinSelectionIndex();
		int maxIndex = sm.getMaxSelectionIndex();

		DestinationObject obj = null;
		if(minIndex >= 0)
		{
			boolean n = UIOptionPane.showConfirmDialog(getFrame(),
				localStrings.getLocalString(
				"ui.confinstldlgdestinationspnl.removejndinamesconfirmation",
				"Are you sure you want to delete selected JNDI Name(s)?"));
    		
			if (n == true)
			{
				Vector objs = new Vector();
				for (; minIndex <= maxIndex; minIndex++)
				{
					obj = getQueueTableModel().getRow(minIndex);
					objs.add(obj);
				}

				getQueueTableModel().removeRows(objs);
				// Same queuing as for topics; both tables share one deletion list.
				jmsResToBeDeleted.addAll(objs);
				getQueueTableModel().fireTableDataChanged();
				setDirty(true);
			}
		}
	}

	
	/**
	 * Called from JndiTableModel.setValueAt with a new object carrying the name a row had before
	 * its edit.
	 */
	public void addToDelResource(DestinationObject obj)
	{
		jmsResToBeDeleted.add(obj);
		setDirty(true);
	}

    private JndiTableModel getTopicTableModel()
	{
        return (JndiTableModel) topicTable.getModel();
    }
	
    private JndiTableModel getQueueTableModel()
	{
        return (JndiTableModel) queueTable.getModel();
    }

    private JFrame getFrame()
	{
        // Returns null when the panel is not inside a JFrame, for example when it is placed in a
        // dialog.
        return (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, this);
    }

	private void setDirty(boolean value)
	{
		isChanged = value;
	}

	private boolean isDirty()
	{
		return isChanged;
	}

	private boolean isValueExists(String name)
	{
		if (name.equals(""))
			return false;

		String resName = "";
		int noOfTopics = getTopicTableModel().getRowCount();
		for (int i = 0; i < noOfTopics; i++)
		{
			resName = (String) getTopicTableModel().getValueAt(i, 0);
			if (resName.equalsIgnoreCase(name))
				return true;
		}

		noOfTopics = getQueueTableModel().getRowCount();
		for (int i = 0; i < noOfTopics; i++)
		{
			resName = (String) getQueueTableModel().getValueAt(i, 0);
			if (resName.equalsIgnoreCase(name))
				return true;
		}
		return false;
	}
	
	/** This method commits the destinations panel changes. It
      * updates the JMS destination resources in the persistence
      * store.
      *
      */ 

	public void saveData()
	{
		// Adding a blank row alone leaves the flag clear, but naming it sets the flag, because
		// setValueAt queues the old blank name.
		if (isDirty())
		{
			ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();

			try
			{
				// Keys carry a "t_" or "q_" prefix so a topic and a queue with the same name stay
				// separate entries; repeated names within one table collapse to one key.
				Hashtable allRes = new Hashtable();
				DestinationObject obj = null;
				String resName = "";
		
				if (debug)
					System.out.println("\n\n Merging two view's data:");
					
				int noOfTopics = getTopicTableModel().getRowCount();
				for (int i = 0; i < noOfTopics; i++)
				{
					obj = getTopicTableModel().getRow(i);
					resName = "t_" + obj.getName();
					allRes.put(resName, obj.getType());

					if (debug)
						System.out.println("     Topic Res :" + obj.getName());
				}

				int noOfQueues = getQueueTableModel().getRowCount();
				for (int i = 0; i < noOfQueues; i++)
				{
					obj = getQueueTableModel().getRow(i);
					resName = "q_" + obj.getName();
					allRes.put(resName, obj.getType());

					if (debug)
						System.out.println("     Queue Res :" + obj.getName());
				}

				if (debug)
					System.out.println("\n\n Removing del/modfied res from Property File:");

				// Deletions run before additions. Renaming stored "A" to "B" queues "A": this pass
				// removes "A" from the store and the originals, and the add pass then writes "B".
				for (int i = 0; i < jmsResToBeDeleted.size(); i++)
				{
					obj = (DestinationObject) jmsResToBeDeleted.elementAt(i);
					resName = obj.getName();
					// Dropping the name from the originals stops a repeated queued entry from
					// removing it twice and lets the add pass write it back if a row still carries
					// it.
					if (! resName.equals("") && originalJmsResNames.contains(resName))
					{
						resAdmin.removeResource(resName, 1);
						originalJmsResNames.remove(resName);
						
						if (debug)
							System.out.println("     del/modfied Res :" + resName + "  Type: ");
					}
				}
		
				if (debug)
					System.out.println("\n\n Add New Resources to Property File:");

				Enumeration keys = allRes.keys();
				String type = "";

				while (keys.hasMoreElements())
				{
					resName = (String) keys.nextElement();
					type = (String) allRes.get(resName);
					// strip the "t_" / "q_" prefix
					resName = resName.substring(2, resName.length());

					// Names already in the store are left as they are; only names absent from the
					// originals are added.
					if (! resName.equals("") && ! originalJmsResNames.contains(resName))
					{
						JmsDestinationResource resource = new JmsDestinationResource(resName);

						// A type other than "queue" or "topic" is skipped without adding anything.
						if (type.equals("queue"))
							resource.setIsQueue(true);
						else if (type.equals("topic"))
							resource.setIsQueue(false);
						else
							continue;
						resAdmin.addResource(resource);
				
						if (debug)
							System.out.println("     Added Res :" + resName + "  Type: " +type);
					}
				}
			}
			catch (J2EEResourceException e)
			{
				// Remaining steps are skipped, so the store may hold only part of the changes; the
				// originals already reflect the deletions done.
				System.out.println("J2EEResourceException: There was a problem while saving resources");
				e.printStackTrace();
				UIOptionPane.showErrorDialog(getFrame(), localStrings.getLocalString(
					"ui.confinstldlgdestinationspnl.errorsaving", "There was a problem while saving resources."));
			}
		}
	}

    /**
     * Standalone harness showing the panel in a 450 by 350 frame; closing the window exits the
     * JVM.
     */
    public static void main(String[] args) {
        JFrame frm = new JFrame();
        frm.getContentPane().setLayout(new BorderLayout());
        frm.getContentPane().add(new ConfInstlDlgDestinationsPnl());
        frm.setSize(450, 350);

        frm.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        
        frm.setVisible(true);
    }
    
    /**
     * Rows are DestinationObjects kept in the InspectorTableModel's data list; the default
     * constructor gives a single JNDI Name column.
     */
    static class JndiTableModel extends InspectorTableModel {

        private final ConfInstlDlgDestinationsPnl outer;

        public JndiTableModel(ConfInstlDlgDestinationsPnl outer, String[] columnNames) {

            super(columnNames);
            this.outer = outer;
        }

        public JndiTableModel(ConfInstlDlgDestinationsPnl outer) {

            this(outer, new String[] { ConfInstlDlgDestinationsPnl.JNDI_NAME });
        }

        public void addRow(Object row) 
		{
            // Row changes fire no events; callers call fireTableDataChanged themselves, as the
            // panel does.
            super.getData().add(row);
        }

        public void removeRow(int index) 
		{
            super.getData().remove(index);
        }

        public void removeRows(Collection rows) 
		{
            // DestinationObject does not override equals, so only the exact instances passed, as
            // returned by getRow, are removed.
            super.getData().removeAll(rows);
        }

		public void removeAllRows() 
		{
            super.getData().clear();
        }

        public DestinationObject getRow(int index) 
		{
            // Returns null for an index outside 0 to getRowCount() - 1 rather than throwing.
            if (index >= 0 && index < getRowCount()) 
			{
                return (DestinationObject) super.getRowObject(index);
            } 
			else 
 			{
                return null;
            }
        }

		public int getColumnCount()
		{
			return columnNames.length;
		}

		public int getRowCount()
		{
			return super.getData().size();
		}

        public String getColumnName(int col)
		{
            return columnNames[col].toString();
		}

		public boolean isCellEditable(int row, int col)
		{
			// Every cell is editable, including names loaded from the store, which are then
			// handled as renames.
			return true;
		}

		public Object getValueAt(int row, int col)
		{
            // Any column other than 0 yields an empty string.
            String value = "";
            Object obj = super.getRowObject(row);
            
            switch (col) 
			{
                case 0 :
                    value = ((DestinationObject) obj).getName();
                    break;
                default :
            }
            return value;
        }

        public void setValueAt(Object value, int row, int col)
		{
            DestinationObject obj = (DestinationObject) super.getRowObject(row);
			String originalName = obj.getName();
			// Writing back an unchanged name is a no-op, so no deletion is queued for it.
			if (! originalName.equals(value))
			{

				switch (col) {
					case 0 :
						obj.setName((String) value);
						break;
				}
				// the old name must be removed from the store on save
				outer.addToDelResource(outer.new DestinationObject(originalName, obj.getType()));
			}
        }

        public Object getObjectValue(Object obj, int col) 
		{
            return null;
        }

        public void setObjectValue(Object obj, int col, Object value) 
		{
        }
    }

    /**
     * Table view for one JndiTableModel, limited to a single contiguous selection, which
     * removeTopic and removeQueue rely on when walking from the minimum to the maximum selected
     * index.
     */
    static class JndiTable extends InspectorTable {

        private final ConfInstlDlgDestinationsPnl outer;

        public JndiTable(ConfInstlDlgDestinationsPnl outer, JndiTableModel model) {

            super(model);
            this.outer = outer;
			setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        }
    }

	/**
	 * Inner class, so it needs an enclosing panel instance, hence outer.new in setValueAt. The
	 * name is changed in place when a cell is edited.
	 */
	class DestinationObject
	{
		private String name;
		private String type;
		
		public DestinationObject(String name, String type)
		{
			this.name = name;
			this.type = type;
		}

		public String getName()
		{
			return name;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public String getType()
		{
			return type;
		}

		public void setType(String type)
		{
			this.type = type;
		}

		public String toString()
		{
			return name = name;
		}
	}
}
