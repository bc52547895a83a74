/*
 * Provides a Swing inspector tab that edits the cache settings of the SunWebApp descriptor
 * attached to a WebBundleDescriptor. setDescriptor must run before any editing: it clears both
 * property tables, then initializeSession makes sure a Cache and its DefaultHelper exist, creating
 * them when absent. refresh copies the cache attributes and the two WebProperty lists into the
 * widgets. The field listeners and the add/delete actions write straight into the shared cache or
 * defaultHelper objects and report edits through descriptor.changed(); the table actions also call
 * invokeRefresh so the view is rebuilt from the model. validateEntries rejects any property row
 * whose name or value is empty.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.Cache;
import com.sun.enterprise.tools.common.dd.webapp.DefaultHelper;
import com.sun.enterprise.tools.common.dd.webapp.MetaData;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.common.dd.webapp.WebProperty;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class CacheInspector extends InspectorPane {

	///////////////////////////////////////////////////////////////////
	// STRINGS
	///////////////////////////////////////////////////////////////////	
	private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(CacheInspector.class);
	/**
	 * Each label, tooltip and message below is looked up by key in localStrings, with the literal
	 * text given beside the key as its fallback.
	 */
	private final String DEFAULT_HELPER_TOOLTIP =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.DefaultHelper_tool_tip", 
	"Default, build-in cache-helper properties");
	private final String DEFAULT_HELPER_TITLE =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.DefaultHelper_title", 
	"Default Helper Properties");
	private final String EXTRA_TOOLTIP =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Cache_extra_tool_tip", 
	"Extra properties for cache");
	private final String EXTRA_TITLE =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Cache_extra_title", 
	"Extra Properties for Cache");
	private final String TABNAME =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Cache_Tab", 
	"Cache");
	private final String MAXCAP =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Max_capacity", 
	"Maximum Capacity");
	/**
	 * The argument array fills the {0} placeholder of the message; the number is display text only
	 * and is never written to the cache.
	 */
	private final String MAXCAP_TOOL_TIP =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Max_capacity_tool_tip", 
	"Maximum number of entries this cache may hold, default is {0}", new Object[] {"4096"});
	private final String TIMEOUT_SECOND =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Timeout_second", 
	"Default Timeout in seconds");
	private final String CACHE_ENABLED =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Cache_enabled", 
	"Cache Enabled:");
	private final String NO_WINDOW =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.No_Window", 
	"Didn't find a parent window, using 'null'.");
	private final String MISSING_EXTRA_NAME =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Missing_extra_name", 
	"All Extra Properties must have a 'name' ");
    private final String MISSING_EXTRA_VALUE =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Missing_extra_value", 
	"All Extra Properties must have a 'value' ");
    private final String MISSING_HELPER_NAME =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Missing_helper_name", 
	"All Default Helper Properties must have a 'name' ");
    private final String MISSING_HELPER_VALUE =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Missing_helper_value", 
	"All Default Helper Properties must have a 'value' ");
    private final String TIMEOUT_SECOND_TOOLTIP =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Timeout_second_tooltip", 
	"Set Default Timeout in seconds, default is {0}", new Object[]{"30"});
    private final String CACHE_ENABLED_TOOLTIP =
        localStrings.getLocalString
        ("ui.sunone.CacheInspector.Cache_enabled_tooltip", 
	"Select if Cache Enabled is true or false");
    /**
     * Attribute names used with getAttributeValue and setAttributeValue: name and value on each
     * WebProperty, and MaxEntries, TimeoutInSeconds and Enabled on the Cache element.
     */
    private final String ATR_NAME = "name";
    private final String ATR_VALUE = "value";
    private final String ATR_CLASSNAME = "ClassName";
    private final String MAXENTRIES = "MaxEntries";
    private final String TIMEOUT = "TimeoutInSeconds";
    private final String ENABLED = "Enabled";      
	
	/**
	 * Set by initializeSession to the live descriptor objects the widgets edit. They stay null
	 * until a WebBundleDescriptor has been set, so the listeners and refresh depend on
	 * setDescriptor having run first.
	 */
	private Cache           cache;
	private DefaultHelper   defaultHelper;
	/**
	 * Copies of the three cache attributes taken in initializeSession; the field listeners
	 * overwrite the first two on each edit.
	 */
	private String           maxCapacity = null;
	private String           timeout = null;
	private String           enabled = null;
	private DefaultHelperTable defaultHelperTable = null;
	private JButton             btnAddDefaultHelper = null;
	private ExtraTable          extraTable = null;	
	UITitledTextField           maxCapacityText;
	UITitledTextField           timeoutText;
	UITitledComboBox            cacheEnabled;
    /**
     * Both modes hold the same topic, so getHelpID returns CacheRef either way.
     */
    private static String wizardHelpID = "CacheRef";
    private static String deployHelpID = "CacheRef";	
	
    // Keep a reference to the underlying descriptor for change notification
    private WebBundleDescriptor  descriptor = null;	
    
	/**
	 * Factory used in place of the private constructor; mode is applied through setInspectorMode
	 * before the layout is built.
	 */
	public static InspectorPane newInspectorPane(String mode) {
		return new CacheInspector(mode);
	}
	
	public String getTabName() {
		return TABNAME;               
	}
	
	public String getHelpID() {
		return isDevelopmentMode() ? wizardHelpID : deployHelpID;
	}

	/**
	 * Declares WebBundleDescriptor as the handled type; setDescriptor turns a descriptor of any
	 * other type into null.
	 */
	public Class getDescriptorClass() {
       return WebBundleDescriptor.class;
   }
   
	public com.sun.enterprise.deployment.Descriptor getDescriptor() {
       return descriptor;
   }
   
   	/**
   	 * Reloads only when a different object arrives. The tables are cleared before
   	 * initializeSession, so rows from the previous descriptor never remain, and the table models
   	 * receive the descriptor only after the cache objects exist. A null or non-web descriptor
   	 * leaves both tables empty.
   	 */
   	public void setDescriptor(com.sun.enterprise.deployment.Descriptor desc) {
       if (descriptor != desc) {
           descriptor = desc instanceof WebBundleDescriptor ? (WebBundleDescriptor) desc : null;
           defaultHelperTable.clearTableData();
           extraTable.clearTableData();
           if (descriptor != null) {
			   initializeSession((SunWebApp)SunOneUtils.getSunDescriptor(descriptor));
			   ((WebPropertyTableModel)defaultHelperTable.getModel()).setDescriptor(descriptor);
			   ((WebPropertyTableModel)extraTable.getModel()).setDescriptor(descriptor);
           }
       }
   }	
	
	/**
	 * Ensures the SunWebApp has a Cache and the Cache a DefaultHelper, creating and attaching
	 * either one when missing. Only the creation of a Cache is reported through
	 * descriptor.changed(), so this must run after descriptor is assigned. Missing MaxEntries and
	 * TimeoutInSeconds read as empty strings, and a missing Enabled reads as the first
	 * CACHE_KEY_BOOLEAN entry.
	 */
	public void initializeSession(SunWebApp swa) {
		cache = swa.getCache();
		if(cache == null) {
			cache = new Cache();
			swa.setCache(cache);			
            descriptor.changed();
		}			
		defaultHelper = cache.getDefaultHelper();
		if(defaultHelper == null) {
			defaultHelper = new DefaultHelper();
			cache.setDefaultHelper(defaultHelper);	
		}						
		maxCapacity = cache.getAttributeValue(MAXENTRIES);
		if(isEmpty(maxCapacity)) {
			maxCapacity = "";
		}
		timeout = cache.getAttributeValue(TIMEOUT);  
		if(isEmpty(timeout)) {
			timeout = "";
		}
		enabled = cache.getAttributeValue(ENABLED);
		if(isEmpty(enabled)) {
			enabled = MetaData.CACHE_KEY_BOOLEAN[0];	
		}		
	}	
	
	/**
	 * Builds all widgets once. descriptor is still null here, so the table models are created
	 * without one and receive it later in setDescriptor.
	 */
	private CacheInspector(String mode) {
       setInspectorMode(mode);
       initializeLayout();
   }
   
   /**
    * Lays out a row of three fields inside infoPanel, then stacks infoPanel, the extra-properties
    * table and the default-helper table in rows 0, 1 and 2 of this pane. A single
    * GridBagConstraints object is reused, so each add resets the values it needs. The HORIZONTAL
    * fill set here carries over to all three fields until it is changed to BOTH.
    */
   private void initializeLayout() {
       GridBagConstraints c = new GridBagConstraints();
       setLayout(new GridBagLayout());       
       UIPanel infoPanel = new UIPanel(new GridBagLayout());
       // Maximum Capacity
       maxCapacityText = new UITitledTextField(MAXCAP, false);
	   maxCapacityText.setToolTipText(MAXCAP_TOOL_TIP);
	   maxCapacityText.setIntegerDocument(false);
        // On each action event the raw text, empty or not, becomes the MaxEntries attribute and
        // the descriptor is marked changed.
        maxCapacityText.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				maxCapacity = maxCapacityText.getText();
				cache.setAttributeValue(MAXENTRIES, maxCapacity);
				descriptor.changed();
			}
		});
       c.fill = GridBagConstraints.HORIZONTAL;
       c.weightx = 0.5;
       c.weighty = 0.0;
       c.gridx = 1;
       c.gridy = 0;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(0, 10, 0, 7);
 	   infoPanel.add(maxCapacityText, c);
	   timeoutText = new UITitledTextField(TIMEOUT_SECOND, false);
	   timeoutText.setToolTipText(TIMEOUT_SECOND_TOOLTIP);
	   timeoutText.setIntegerDocument(false);
        // Same write-through as the capacity field, here for TimeoutInSeconds.
        timeoutText.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				timeout = timeoutText.getText();
				cache.setAttributeValue(TIMEOUT, timeout);
				descriptor.changed();
			}
		});
       c.weightx = 0.5;
       c.weighty = 0.0;
       c.gridx = 2;
       c.gridy = 0;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(0, 0, 0, 7);		
	   infoPanel.add(timeoutText, c);
	   cacheEnabled = new UITitledComboBox(CACHE_ENABLED, false);
	   cacheEnabled.setToolTipText(CACHE_ENABLED_TOOLTIP);
	   cacheEnabled.setModel(MetaData.CACHE_KEY_BOOLEAN);	   
        // Selections flagged by isSetSelectionUpdate are ignored. Otherwise Enabled is written
        // only when the chosen item differs from the stored one, so choosing the current value
        // again does not mark the descriptor changed.
        cacheEnabled.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if(cacheEnabled.isSetSelectionUpdate()) {
					return;
				}
				String en = (String)cacheEnabled.getSelectedItem();				
				if(!en.equals(cache.getAttributeValue(ENABLED))) {
					cache.setAttributeValue(ENABLED, en);
					descriptor.changed();
				} 
			}
		});
       c.weightx = 0.5;
       c.weighty = 0.0;
       // The combo takes column 0 of infoPanel, left of the capacity field in column 1 and the
       // timeout field in column 2, with a 40-pixel right inset.
       c.gridx = 0;
       c.gridy = 0;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(0, 0, 0, 40);
 	   infoPanel.add(cacheEnabled, c);
       
	   // put Control into the upper left corner
       c.weightx = 0.5;
       c.weighty = 0.0;
       c.gridx = 0;
       c.gridy = 0;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(5, 5, 5, 5);
       c.fill = GridBagConstraints.BOTH;
       this.add(infoPanel, c);
	   
	   // extra properties
       UITitledTable pnlExtra = new UITitledTable(EXTRA_TITLE, true);
       c.weightx = 0.5;
       // Each table gets weighty 0.5 while the info row gets 0, so any extra height is split
       // between the two tables.
       c.weighty = 0.5;
       c.gridx = 0;
       c.gridy = 1;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(5, 5, 5, 5);
       c.fill = GridBagConstraints.BOTH;
       this.add(pnlExtra, c);
	   // Extra properties are the WebProperty children of the Cache element itself.
	   extraTable = new ExtraTable(new WebPropertyTableModel(descriptor, 
		-1));
       pnlExtra.setTableView(extraTable);
       JButton btnAddExtra = UIButton.createAddButton(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addExtraAction();
			}
		}); 
       pnlExtra.addControlButton(btnAddExtra);
       JButton btnDeleteExtra = UIButton.createDeleteButton(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				deleteExtraAction();
			}
		}); 
       pnlExtra.addSelectionEnabledButton(btnDeleteExtra);

		
	   // default helper properties
       UITitledTable pnlDefaultHelper = new UITitledTable(DEFAULT_HELPER_TITLE, true);
       c.weightx = 0.5;
       c.weighty = 0.5;
       c.gridx = 0;
       c.gridy = 2;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(5, 5, 5, 5);
       c.fill = GridBagConstraints.BOTH;
       this.add(pnlDefaultHelper, c);
	   // Default-helper properties belong to the DefaultHelper element. Unlike the
	   // extra-properties model, this model is built with setAutoValueUpdate(false).
	   WebPropertyTableModel wpt = new WebPropertyTableModel(descriptor, 
		8);
	   wpt.setAutoValueUpdate(false);
	   defaultHelperTable = new DefaultHelperTable(wpt);
       pnlDefaultHelper.setTableView(defaultHelperTable);
       JButton btnAddDefaultHelper = UIButton.createAddButton(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addDefaultHelperAction();
			}
		}); 
       pnlDefaultHelper.addControlButton(btnAddDefaultHelper);
       JButton btnDeleteDefaultHelper = UIButton.createDeleteButton(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				deleteDefaultHelperAction();
			}
		}); 
       pnlDefaultHelper.addSelectionEnabledButton(btnDeleteDefaultHelper);
	}
	
	
	/**
	 * Copies the model into the widgets: the three cache attributes and both WebProperty lists. A
	 * non-null descriptor is only ever set together with a call to initializeSession, so cache and
	 * defaultHelper are available past the guard.
	 */
	public void refresh() {
		if(descriptor == null) {
			return;
		}
		maxCapacityText.setText(cache.getAttributeValue(MAXENTRIES));
	   	timeoutText.setText(cache.getAttributeValue(TIMEOUT));              
	   	cacheEnabled.setSelectedItem(cache.getAttributeValue(ENABLED));
		defaultHelperTable.updateTableData(defaultHelper.getWebProperty());			
		extraTable.updateTableData(cache.getWebProperty());			

	}
	
   /**
    * Checks in a fixed order: extra name, extra value, helper name, helper value, with column 0 as
    * the name and column 1 as the value. The first table holding an empty cell in the checked
    * column makes it return false, so at most one error dialog appears, and only when showErrors
    * is set. Example: an extra property with an empty value plus a helper with an empty name
    * produces only the missing-extra-value message.
    */
   public boolean validateEntries(boolean showErrors){
		Object obj0 = extraTable.getRowWithValue(0, "");
		if(obj0 != null) {			
			if(showErrors) {
				UIOptionPane.showErrorDialog(CacheInspector.this, MISSING_EXTRA_NAME);
			}
			return false;	
		}
		obj0 = extraTable.getRowWithValue(1, "");
		if(obj0 != null) {									
			if(showErrors) {
				UIOptionPane.showErrorDialog(CacheInspector.this, MISSING_EXTRA_VALUE);
			}
			return false;	
		}		
		obj0 = defaultHelperTable.getRowWithValue(0, "");
		if(obj0 != null) {			
			if(showErrors) {
				UIOptionPane.showErrorDialog(CacheInspector.this, MISSING_HELPER_NAME);
			}
			return false;	
		}
		obj0 = defaultHelperTable.getRowWithValue(1, "");
		if(obj0 != null) {									
			if(showErrors) {
				UIOptionPane.showErrorDialog(CacheInspector.this, MISSING_HELPER_VALUE);
			}
			return false;	
		}		
		return true;	
		}
		
	/**
	 * True for null or the empty string; text of only spaces counts as non-empty.
	 */
	private static boolean isEmpty(String s) {
		return (s == null || s.equals(""));
	}					
	
	
///////////////////////////////////////////////////////////////////////////////////
// Inner classes
///////////////////////////////////////////////////////////////////////////////////
   private class DefaultHelperTable extends InspectorTable {
       /**
        * Allows a single selected row and resizes all columns together; the tooltip describes the
        * helper properties.
        */
       public DefaultHelperTable(WebPropertyTableModel model) {
           super(model);
           setToolTipText(DEFAULT_HELPER_TOOLTIP);
		   setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		   setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);		   		   
		   this.setHandleDescriptionUpdates(true);
       }
   }	
   	/**
   	 * Configured the same way as DefaultHelperTable, apart from its tooltip.
   	 */
   	private class ExtraTable extends InspectorTable {
       public ExtraTable(WebPropertyTableModel model) {
           super(model);
           setToolTipText(EXTRA_TOOLTIP);
		   setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		   setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);		   		   
		   this.setHandleDescriptionUpdates(true);
       }
   }	
	
//////////////////////////////////////////////////////////////////////////////
	private void addDefaultHelperAction() {
		// Adds at most one blank row at a time. A new empty WebProperty is attached only when no
		// row has an empty name (column 0) or an empty value (column 1), and index becomes 2 to
		// record the add. Selection then goes to an empty-value row when one exists but no
		// empty-name row does; otherwise it goes to the empty-name row, which after an add is the
		// new one. Example: a single row with a name but an empty value means no add, and that row
		// is selected.
		int index = 0;
		Object obj0 = defaultHelperTable.getRowWithValue(0, "");
		Object obj1 = defaultHelperTable.getRowWithValue(1, "");
		if(obj0 == null && obj1 == null) {
			WebProperty wp = new WebProperty();
			wp.setAttributeValue(ATR_NAME, "");
			wp.setAttributeValue(ATR_VALUE, "");
			wp.setDescription("");
			defaultHelper.addWebProperty(wp);
			index = 2;
		} 
		if(index != 2 && obj0 == null) {
			// error, value from obj1 empty
			defaultHelperTable.selectRowWithValueOnUpdate(1,"");
		} else {
			defaultHelperTable.selectRowWithValueOnUpdate(0,"");
		}		
		descriptor.changed();
		invokeRefresh();
	}
	
	private void deleteDefaultHelperAction() {
		// The returned selection is removed from the DefaultHelper before the change is reported
		// and the table refreshed; a null result removes and reports nothing.
		Object[] list = defaultHelperTable.confirmDeleteSelection(null, null);
		if (list != null) {
			for (int i = 0; i < list.length; i++) {
				WebProperty ref = (WebProperty) list[i];
				defaultHelper.removeWebProperty(ref);
				
			}
			descriptor.changed();
			invokeRefresh();
		}
	}	
	
	/**
	 * Works like addDefaultHelperAction on the Cache's own properties, except that index is never
	 * set to 2. After an add, obj0 and obj1 were both null, so the value-column branch runs; the
	 * new row is then the only one with an empty value, so it is still the row selected.
	 */
	private void addExtraAction() {
		int index = 0;
		Object obj0 = extraTable.getRowWithValue(0, "");
		Object obj1 = extraTable.getRowWithValue(1, "");
		if(obj0 == null && obj1 == null) {
			if(extraTable.getRowWithValue(0, "") == null) {
				WebProperty wp = new WebProperty();
				wp.setAttributeValue(ATR_NAME, "");
				wp.setAttributeValue(ATR_VALUE, "");
				wp.setDescription("");
				cache.addWebProperty(wp);
			}
		} 
		if(index != 2 && obj0 == null) {
			// error, value from obj1 empty
			extraTable.selectRowWithValueOnUpdate(1,"");
		} else {
			extraTable.selectRowWithValueOnUpdate(0,"");
		}		
		descriptor.changed();
		invokeRefresh();
	}
	
	private void deleteExtraAction() {
		// Removes each confirmed selection from the Cache; a null result leaves the descriptor and
		// the table untouched.
		Object[] list = extraTable.confirmDeleteSelection(null, null);
		if (list != null) {
			for (int i = 0; i < list.length; i++) {
				WebProperty ref = (WebProperty) list[i];
				cache.removeWebProperty(ref);
				
			}
			descriptor.changed();
			invokeRefresh();
		}
	}	
	
}
