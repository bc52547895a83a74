/*
 * Builds a Swing inspector tab that edits the cache section of a web module's server-specific
 * descriptor, with one table for cache helpers and one for cache mappings. setDescriptor fetches
 * the Cache, creating an empty one if there is none, and builds wpcmVector: wrapper objects kept
 * in step by index with the cache's mappings. Each wrapper records whether a row targets a servlet
 * name or a URL pattern, whether it references a helper or a policy, and a saved copy of its
 * policy. The table models read display values from the wrappers and write edits into both the
 * wrapper and the underlying CacheMapping. Button actions change the Cache, mark the descriptor
 * changed and call invokeRefresh, so setDescriptor must run with a web bundle before any of them.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.Cache;
import com.sun.enterprise.tools.common.dd.webapp.CacheHelper;
import com.sun.enterprise.tools.common.dd.webapp.CacheMapping;
import com.sun.enterprise.tools.common.dd.webapp.MetaData;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

public class MappingInspector extends InspectorPane {
  /**
   * The class object is resolved through classForName and kept in the static field; a missing
   * class surfaces as NoClassDefFoundError during class initialization.
   */
  private static LocalStringManagerImpl localStrings = 
    new LocalStringManagerImpl(MappingInspector.mappingInspectorClass==null?
                               mappingInspectorClass=classForName("com.sun.enterprise.tools.deployment.ui.sunone.MappingInspector"):MappingInspector.mappingInspectorClass);
    
  /**
   * Each label is looked up by key, with the English text given alongside that key as the second
   * argument.
   */
  private final String TABNAME = localStrings.getLocalString("ui.sunone.MappingInspector.Mapping_tab",
                                                           "Cache Mapping");
  private final String TOOLTIP = localStrings.getLocalString("ui.sunone.MappingInspector.Mapping_tool_tip",
                                                           "Cache Mapping configuration");
  private final String TITLE = localStrings.getLocalString("ui.sunone.MappingInspector.Mapping_title",
                                                           "Cache Mapping Configuration");
  private final String CACHE_HELPER_TOOLTIP = localStrings.getLocalString("ui.sunone.MappingInspector.CacheHelper_tool_tip",
                                                           "customizable class that implements CacheHelper interface.");
  private final String CACHE_HELPER_TITLE = localStrings.getLocalString("ui.sunone.MappingInspector.CacheHelper_title",
                                                           "Cache Helper Properties");
  private final String CACHE_HELPER_NAME = localStrings.getLocalString("ui.sunone.MappingInspector.CacheHelper_header_name",
						           "Cache Helper Name");
  private final String CACHE_HELPER_CLASSNAME = localStrings.getLocalString("ui.sunone.MappingInspector.CacheHelper_header_classname",
					          "Class Name");
  private final String CACHE_HELPER_PROPS = localStrings.getLocalString("ui.sunone.MappingInspector.CacheHelper_header_props",
						      "# of Properties");
  private final String BUTTON_PROPERTY   = localStrings.getLocalString("ui.sunone.MappingInspector.Property",
								       "P}Property");
  private final String EDIT_POLICY    = localStrings.getLocalString("ui.sunone.MappingInspector.Edit_Policy",
								    "E}Edit Policy");
  private final String CACHE_TARGET     = localStrings.getLocalString("ui.sunone.MappingInspector.Cache_Target",
                                                         	    "Cache Target");
  private final String TARGET_VALUE     = localStrings.getLocalString("ui.sunone.MappingInspector.Target_Value",
                                                         	    "Target Value");
  private final String CACHE_REFERENCE     = localStrings.getLocalString("ui.sunone.MappingInspector.Cache_Reference",
                                                         	    "Cache Reference");
  private final String REFERENCE_VALUE     = localStrings.getLocalString("ui.sunone.MappingInspector.Reference_Value",
                                                         	    "Reference Value");

  private final String POLICY = localStrings.getLocalString("ui.sunone.MappingInspector.Policy", 
					 "*** POLICY ***");
  private final String NO_WINDOW = localStrings.getLocalString("ui.sunone.MappingInspector.No_Window",
							       "Didn't find a parent window, using 'null'.");

  private final String MISSING_HELPER_NAME = localStrings.getLocalString("ui.sunone.MappingInspector.Missing_helper_name",
                                                                   "Cache Helper Name cannot be null");
  private final String MISSING_HELPER_CLASS_NAME = localStrings.getLocalString("ui.sunone.MappingInspector.Missing_helper_class_name",
                                                                   "Cache Helper Class Name cannot be null");
  private final String MISSING_TARGET_VALUE = localStrings.getLocalString("ui.sunone.MappingInspector.Missing_target_value",
                                                                   "All Cache Target value must be specified");
  private final String MISSING_REFERENCE_VALUE = localStrings.getLocalString("ui.sunone.MappingInspector.Missing_reference_value",
                                                                   "All Cache Reference value must be specified");

  private final String DEFAULT_HELPER = localStrings.getLocalString("ui.sunone.MappingInspector.default_helper","Default Helper");


  /**
   * Attribute names read and written on CacheHelper and Cache through getAttributeValue and
   * setAttributeValue.
   */
  private final String ATR_NAME =         "name";   
  private final String ATR_VALUE =         "value";   
  private final String ATR_CLASSNAME =         "ClassName";   
  /**
   * Used by showPolicyDialog when the cache's TimeoutInSeconds attribute is null or empty.
   */
  public static final String TIMEOUT_DEFAULT = "30";
  private final String ATR_TIMEOUT =         "TimeoutInSeconds";   

  /**
   * The Cache of the current SunWebApp, shared by every action, table model and cell editor; set
   * in initializeSession.
   */
  private Cache cache;
  /**
   * Element i wraps the mapping shown at row i of cacheMappingTable, and the models look wrappers
   * up by that index. Any add or delete of a mapping must change this vector too, or rows will
   * read the wrong wrapper.
   */
  private Vector wpcmVector;

  private CacheHelperTable cacheHelperTable = null;
  private JButton btnAddCacheHelper = null;

  private CacheMappingTable cacheMappingTable = null;
  private JButton btnAddCacheMapping = null;
  private JButton btnEditPolicy = null;

  /**
   * Both modes resolve to the same help ID.
   */
  private static String wizardHelpID = "MappingRef";
  private static String deployHelpID = "MappingRef";

  private WebBundleDescriptor descriptor = null;

  /**
   * Dialogs are built on demand and reset to null after use, so each edit gets a fresh dialog.
   */
  private PropDialog propDialog = null;
  PolicyDialog policyDialog = null;

  /**
   * Class objects resolved once and then reused.
   */
  static Class mappingInspectorClass;
  static Class webBundleDescriptorClass;

//----------------------------------------------------------------------
// Inspector overrides
//
  public static InspectorPane newInspectorPane(String mode) {
    // The constructor is private, so instances come only from this factory.
    return new MappingInspector(mode);
  }
  public String getTabName() { 
    return TABNAME;
  }
  public String getHelpID() { 
    return (isDevelopmentMode() ? wizardHelpID : deployHelpID);
  }
  public Class getDescriptorClass() { 
    // Resolves WebBundleDescriptor on the first call and caches it in the static field.
    return webBundleDescriptorClass==null?
             webBundleDescriptorClass=classForName("com.sun.enterprise.deployment.WebBundleDescriptor"):
	     webBundleDescriptorClass; 
  }

  public Descriptor getDescriptor() { 
    return (Descriptor)descriptor; 
  }
  public void setDescriptor(Descriptor desc) {
    // Nothing is reloaded when the same descriptor is passed again. Any descriptor that is not a
    // WebBundleDescriptor becomes null and leaves both tables empty; cache and wpcmVector then
    // keep their old values, but refresh returns early.
    if (descriptor!=desc) {
      descriptor = (desc instanceof WebBundleDescriptor)?(WebBundleDescriptor)desc : null;
      cacheHelperTable.clearTableData();
      cacheMappingTable.clearTableData();
      if (descriptor!=null){
	initializeSession( (SunWebApp) SunOneUtils.getSunDescriptor(descriptor));
        // Wrappers are rebuilt from the fresh cache so that their indices line up with the mapping
        // rows.
        wpcmVector = getWPCMfmCMAP(cache.getCacheMapping());
      }
    }
  }

  /**
   * Makes sure cache is never null after a descriptor is set, by attaching a new empty Cache to
   * the SunWebApp when none exists.
   */
  private void initializeSession(SunWebApp swa) {
    cache = swa.getCache();
    if(cache == null) {
	this.cache = new Cache();
	swa.setCache(this.cache);
    }
  }

  private MappingInspector(String mode) {
    setInspectorMode(mode);
    initializeLayout();
  }

  /**
   * Helper panel in grid row 0 with weighty 0.3, mapping panel in row 1 with weighty 0.5, so extra
   * height is split 3:5 between them.
   */
  private void initializeLayout() {
    GridBagConstraints c = new GridBagConstraints();

    setLayout(new GridBagLayout());

    UITitledTable pnlCacheHelper = new UITitledTable(CACHE_HELPER_TITLE, true);
    c.weightx=0.5; c.weighty=0.3;
    c.gridx=0; c.gridy=0;
    c.gridwidth=1; c.gridheight=1;
    c.insets = new Insets(5, 5, 5, 5);
    c.fill = GridBagConstraints.BOTH;
    add(pnlCacheHelper, c);
    
    cacheHelperTable = new CacheHelperTable(new CacheHelperTableModel());
    pnlCacheHelper.setTableView(cacheHelperTable);

    btnAddCacheHelper = UIButton.createAddButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addCacheHelperAction();
      }
    });
    pnlCacheHelper.addControlButton(btnAddCacheHelper);

    JButton btnDeleteCacheHelper = UIButton.createDeleteButton(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        deleteCacheHelperAction();
      }
    });
    pnlCacheHelper.addSelectionEnabledButton(btnDeleteCacheHelper);

    JButton btnEditCacheHelper = UIButton.createEditButton(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        editCacheHelperAction();
      }
    });
    UIButton.setButtonText(btnEditCacheHelper, BUTTON_PROPERTY);
    pnlCacheHelper.addSelectionEnabledButton(btnEditCacheHelper);

    UITitledTable pnlCacheMapping = new UITitledTable(TITLE, true);
    c.weightx=0.5; c.weighty=0.5;
    c.gridx=0; c.gridy=1;
    c.gridwidth=1; c.gridheight=1;
    c.insets = new Insets(5, 5, 5, 5);
    c.fill = GridBagConstraints.BOTH;
    add(pnlCacheMapping, c);

    cacheMappingTable = new CacheMappingTable(new CacheMappingTableModel());
    // This listener turns the Edit Policy button on and off as the mapping selection changes.
    cacheMappingTable.getSelectionModel().addListSelectionListener(new CacheMappingSelectionListener());
    pnlCacheMapping.setTableView(cacheMappingTable);

    btnAddCacheMapping = UIButton.createAddButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addCacheMappingAction();
      }
    });
    pnlCacheMapping.addControlButton(btnAddCacheMapping);

    JButton btnDeleteCacheMapping = UIButton.createDeleteButton(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        deleteCacheMappingAction();
      }
    });
    pnlCacheMapping.addSelectionEnabledButton(btnDeleteCacheMapping);

    // Kept in a field because the selection listener and the mapping model both toggle its enabled
    // state.
    btnEditPolicy = UIButton.createEditButton(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        editCacheMappingAction();
      }
    });
    UIButton.setButtonText(btnEditPolicy, EDIT_POLICY);
    pnlCacheMapping.addSelectionEnabledButton(btnEditPolicy);
  }

  public void refresh() {
    // With no web bundle loaded, cache may belong to an earlier descriptor, so nothing is loaded.
    if(descriptor == null)
      return;
    cacheHelperTable.updateTableData(cache.getCacheHelper());
    cacheMappingTable.updateTableData(cache.getCacheMapping());
  }

  public boolean validateEntries(boolean showErrors) {
    // Checks run in a fixed order and stop at the first failure: helper name (column 0), helper
    // class (column 1), mapping target value (column 1), reference value (column 3). A fresh
    // mapping whose target value is null shows "" in column 1, so it fails here until a value is
    // typed in.
    if (cacheHelperTable.getRowWithValue(0, "")!=null) {
      if (showErrors) UIOptionPane.showErrorDialog(this, MISSING_HELPER_NAME);
      return false;
    } else if (cacheHelperTable.getRowWithValue(1, "")!=null) {
      if (showErrors) UIOptionPane.showErrorDialog(this, MISSING_HELPER_CLASS_NAME);
      return false;
    } else if (cacheMappingTable.getRowWithValue(1, "")!=null) {
      if (showErrors) UIOptionPane.showErrorDialog(this, MISSING_TARGET_VALUE);
      return false;
    } else if (cacheMappingTable.getRowWithValue(3, "")!=null) {
      if (showErrors) UIOptionPane.showErrorDialog(this, MISSING_REFERENCE_VALUE);
      return false;
    }

    return true;
  }      

  /**
   * Builds one wrapper per mapping, in array order; a null array gives an empty vector. For
   * example, a mapping with servlet name "s" and no helper ref becomes ServletName/"s",
   * CachePolicyRef, plus a clone of the mapping as its saved policy. A mapping with a URL pattern
   * and helper ref "h" becomes URLPattern, CacheHelperRef/"h", plus an empty policy.
   */
  private Vector getWPCMfmCMAP(CacheMapping[] cMapping) {
    Vector wpcmVector = new Vector();
    int len = cMapping!=null?cMapping.length:0;
    for (int i=0; i<len; i++) {
      WebPropCacheMapWrap wpcm = new WebPropCacheMapWrap();
      //set the target
      if (cMapping[i].getServletName()!=null) {
	wpcm.setCacheTarget("ServletName");
	wpcm.setCacheTargetValue(cMapping[i].getServletName());
      } else {
	wpcm.setCacheTarget("URLPattern");
	wpcm.setCacheTargetValue(cMapping[i].getUrlPattern());
      }
      //set the reference
      if (cMapping[i].getCacheHelperRef()!=null) {
	wpcm.setCacheRef("CacheHelperRef");
	String val = cMapping[i].getCacheHelperRef();
	if (val==null) {
	  val = DEFAULT_HELPER;
	}
	wpcm.setCacheRefValue(val);
	CacheMapping cm = new CacheMapping();
	wpcm.setCachePolicy(cm);
      } else {
	wpcm.setCacheRef("CachePolicyRef");
	wpcm.setCacheRefValue(null);
	// The clone is the saved policy, which setCachePolicy later copies back; edits to the live
	// mapping do not touch it.
	wpcm.setCachePolicy((CacheMapping)cMapping[i].clone());
      }
      wpcmVector.add(wpcm);
    }
    return wpcmVector;
  }

  /**
   * Puts a clone of the wrapper's saved policy in place of cm, finding cm in the cache array by
   * identity and reapplying the wrapper's current target value to the servlet name or URL pattern.
   * The array is set back on the cache, the table is reloaded, and the same row is selected again;
   * index stays -1 if cm is not found.
   */
  private void setCachePolicy(CacheMapping cm, WebPropCacheMapWrap wpcm) {
    CacheMapping newCM = (CacheMapping)wpcm.getCachePolicy().clone();
    String target = wpcm.getCacheTarget();
    if (wpcm.getCacheTargetValue()!=null) {
      if (target.equals("ServletName")) {
	newCM.setServletName(wpcm.getCacheTargetValue());
      } else {
	newCM.setUrlPattern(wpcm.getCacheTargetValue());
      }
    }
    CacheMapping[] cmAry = cache.getCacheMapping();
    int index = -1;
    for (int i = 0; i<cmAry.length; i++) {
      if (cmAry[i]==cm) {
	cmAry[i] = newCM;
        index = i;
	break;
      }
    }
    cache.setCacheMapping(cmAry);
    cacheMappingTable.updateTableData(cache.getCacheMapping());
    cacheMappingTable.setSelectedIndex(index);
    invokeRefresh();
  }

  /**
   * Blanks the policy fields of a mapping that now points at a helper.
   */
  private void clearCachePolicy(CacheMapping cm) {
    cm.setTimeout(null);
    cm.setHttpMethod(null);
    cm.setRefreshField(false);
    cm.setKeyField(null);
    cm.setConstraintField(null);
  }

  /**
   * A new row defaults to a ServletName target with no value and a policy reference with an empty
   * policy.
   */
  private WebPropCacheMapWrap makeNewWPCM() {
    WebPropCacheMapWrap cMap = new WebPropCacheMapWrap();
    cMap.setCacheTarget("ServletName");
    cMap.setCacheTargetValue(null);
    cMap.setCacheRef("CachePolicyRef");
    cMap.setCacheRefValue(null);

    CacheMapping cm = new CacheMapping();
    cMap.setCachePolicy(cm);
    return cMap;
  }

  private void addCacheHelperAction() {
    // Adds a helper only if no row with a blank name exists yet, so repeated clicks select the
    // existing blank row instead of piling up blanks.
    if (cacheHelperTable.getRowWithValue(0, "")==null) {
      CacheHelper ch = new CacheHelper();
      ch.setAttributeValue(ATR_NAME, "");
      ch.setAttributeValue(ATR_CLASSNAME, "");
      cache.addCacheHelper(ch);
    }
    // Asks the table to select the blank-name row once its data is next updated.
    cacheHelperTable.selectRowWithValueOnUpdate(0, "");
    descriptor.changed();
    invokeRefresh();
  }
  private void deleteCacheHelperAction() {
    // When this returns null, nothing is removed and the descriptor is not marked changed.
    Object[] list = cacheHelperTable.confirmDeleteSelection(null, null);
    if(list != null){
      for(int i=0; i<list.length; i++) {
        CacheHelper ref = (CacheHelper)list[i];
        cache.removeCacheHelper(ref);
      }
      descriptor.changed();
      invokeRefresh();
    }
  }

  private void editCacheHelperAction() {
    // Does nothing when no helper row is selected.
    CacheHelper ch = (CacheHelper)cacheHelperTable.getSelectedRowObject();
    if (ch!=null){
      showPropDialog(ch);
      cacheHelperTable.updateTableData(cache.getCacheHelper());
      descriptor.changed();
      invokeRefresh();
    }
  }

  /**
   * Takes a clone of the helper before the dialog opens. If the user cancels, the clone goes back
   * into the cache array in place of the edited object, found by identity. It keeps the current
   * name and class name, since those are edited in the table, not in the dialog.
   */
  private void showPropDialog(CacheHelper ch) {
    CacheHelper oldCh = (CacheHelper)ch.clone();
    if (propDialog==null) {
      Window win = getMyParentWindow();
      if (win instanceof Dialog) propDialog = new PropDialog((Dialog)win, this, ch);
      else if (win instanceof Frame) propDialog = new PropDialog((Frame)win, this, ch);
      else {
        UIUtils.debugPrintln(NO_WINDOW);
        propDialog = new PropDialog((Frame)null, this, ch);
      }
    } else {
      propDialog.setCacheHelper(ch);
    }
    propDialog.show();
    // On cancel, the edited helper is swapped out of the array rather than changed in place.
    if (!propDialog.userSelectedOK()){
      CacheHelper[] cha = cache.getCacheHelper();
      for (int i=0; i<cha.length; i++) {
	if (cha[i]==ch) {
	  oldCh.setAttributeValue(ATR_NAME, ch.getAttributeValue(ATR_NAME));
	  oldCh.setAttributeValue(ATR_CLASSNAME, ch.getAttributeValue(ATR_CLASSNAME));
	  cha[i] = oldCh;
	  break;
	}
      }
      cache.setCacheHelper(cha);
    } else {
      descriptor.changed();
    }
    // Cleared so the next edit builds a new dialog bound to the newly selected helper.
    propDialog = null;
  }

  private void addCacheMappingAction() {
    // Same blank guard as for helpers, applied to the target value column. The new mapping and its
    // wrapper are added together so that the vector stays aligned with the cache's mappings.
    if (cacheMappingTable.getRowWithValue(1, "")==null) {
      CacheMapping ch = new CacheMapping();
      WebPropCacheMapWrap wpcm = makeNewWPCM();
      cache.addCacheMapping(ch);
      wpcmVector.add(wpcm);
      btnEditPolicy.setEnabled(true);
    }
    cacheMappingTable.selectRowWithValueOnUpdate(1, "");
    descriptor.changed();
    invokeRefresh();
  }

  private void deleteCacheMappingAction() {
    // Each row's index is found through the table after the mapping is removed from the cache, and
    // the wrapper at that index is dropped.
    Object[] list = cacheMappingTable.confirmDeleteSelection(null, null);
    if(list != null){
      for(int i=0; i<list.length; i++) {
        CacheMapping ref = (CacheMapping)list[i];
        cache.removeCacheMapping(ref);
        wpcmVector.removeElementAt(cacheMappingTable.getObjectIndex(ref));
      }
      descriptor.changed();
      invokeRefresh();
    }
  }

  private void editCacheMappingAction() {
    CacheMapping cm = (CacheMapping)cacheMappingTable.getSelectedRowObject();
    showPolicyDialog(cm);
    descriptor.changed();
    invokeRefresh();
  }

  /**
   * Opens a new policy dialog for cm, seeded with the cache's TimeoutInSeconds, or "30" when that
   * is null or empty. On OK, the wrapper's saved policy becomes a clone of the edited mapping. On
   * cancel, setCachePolicy replaces cm with the saved copy; for example, a saved timeout of 60
   * changed to 10 and then cancelled comes back as 60.
   */
  private void showPolicyDialog(CacheMapping cm) {
    policyDialog = null;
    if (policyDialog==null) {
      Window win = getMyParentWindow();
      if (win instanceof Dialog) {
	policyDialog = new PolicyDialog((Dialog)win, this, cm);
      } else if (win instanceof Frame) {
	policyDialog = new PolicyDialog((Frame)win, this, cm);
      } else {
        UIUtils.debugPrintln(NO_WINDOW);
        policyDialog = new PolicyDialog((Frame)null, this, cm);
      }
    } 
    String timeout = cache.getAttributeValue(ATR_TIMEOUT);
    if (timeout==null || "".equals(timeout)) {
      timeout = TIMEOUT_DEFAULT;
    }
    policyDialog.setDefaultTimeout(timeout);
    policyDialog.show();
    // The wrapper is found by the row index of cm before either branch uses it.
    int ix = cacheMappingTable.getObjectIndex(cm);
    WebPropCacheMapWrap wpcm = (WebPropCacheMapWrap)wpcmVector.elementAt(ix);
    if (policyDialog.userSelectedOK()){
      wpcm.setCachePolicy((CacheMapping)cm.clone());
      descriptor.changed();
    } else {
      setCachePolicy(cm, wpcm);
    }
    propDialog = null;
  }

//----------------------------------------------------------------------

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException notFound) {
      NoClassDefFoundError error = new NoClassDefFoundError();
      error.initCause(notFound);
      throw error;
    }
  }

//----------------------------------------------------------------------
  class CacheMappingSelectionListener implements ListSelectionListener {
    /**
     * Edit Policy is disabled when nothing is selected or when the selected row references a
     * helper, and enabled for a policy row.
     */
    public void valueChanged(ListSelectionEvent e) {
      ListSelectionModel sm = (ListSelectionModel)e.getSource();
      if ((sm.isSelectionEmpty())) {
          // no rows selected
	  btnEditPolicy.setEnabled(false);
      } else {
          // a row is selected.
	  CacheMapping cm = (CacheMapping)cacheMappingTable.getSelectedRowObject();
	  // The model can report a selection with no row object, in which case the button is left as
	  // it is.
	  if (cm==null) return;
	  int ix = cacheMappingTable.getObjectIndex(cm);
	  WebPropCacheMapWrap wpcm = (WebPropCacheMapWrap)wpcmVector.elementAt(ix);
	  if (wpcm.getCacheRef().equals("CacheHelperRef")) {
	    btnEditPolicy.setEnabled(false);
	  } else {
	    btnEditPolicy.setEnabled(true);
	  }
      } 
    }
  }

//----------------------------------------------------------------------
private class CacheHelperTable extends InspectorTable {
  public CacheHelperTable(CacheHelperTableModel model) {
    super(model);
    setToolTipText(CACHE_HELPER_TOOLTIP);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
  }
}

//----------------------------------------------------------------------
public class CacheHelperTableModel extends InspectorTableModel {
  
    public CacheHelperTableModel() {
        super(new String[] {CACHE_HELPER_NAME, CACHE_HELPER_CLASSNAME, CACHE_HELPER_PROPS});
    }

    public Object getObjectValue(Object ch, int col) {
        CacheHelper obj = (CacheHelper) ch;
        Object value =  null;
        switch (col) {
	case 0:   value = obj.getAttributeValue(ATR_NAME);
		  break;
	case 1:   value = obj.getAttributeValue(ATR_CLASSNAME);
		  break;
	case 2:  
 		  // The count is returned as text, for example "3" for three properties.
 		  int num = obj.sizeWebProperty();
		  value = ""+num;
                  break;
        }
	return value;
    }

    /**
     * Only columns 0 and 1 are written, but the descriptor is marked changed for any column.
     */
    public void setObjectValue(Object ch, int col, Object value) {
	String text = (String) value;
        CacheHelper obj = (CacheHelper) ch;
        switch (col) {
	case 0:   obj.setAttributeValue(ATR_NAME, text);
                  break;
	case 1:   obj.setAttributeValue(ATR_CLASSNAME, text);
                  break;
        }
        ((Descriptor)descriptor).changed();
    }

    public boolean isCellEditable(int row, int col) {
        // Column 2 is derived from the property count, so only it is read-only.
        if (col != 2) return true;
        return false;
    }
}


//----------------------------------------------------------------------
private class CacheMappingTable extends InspectorTable {
  public CacheMappingTable(CacheMappingTableModel model) {
    super(model);
    setToolTipText(TOOLTIP);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
  }

  /**
   * Columns 0 and 2 get combo boxes built from MetaData lists. Column 3 on a helper row gets a
   * combo box of every helper name followed by DEFAULT_HELPER; for example, helpers "a" and "b"
   * give a, b, Default Helper. Other cells use the default editor.
   */
  public TableCellEditor getCellEditor(int row, int col) {
    TableCellEditor rtn = null;
    switch (col) {
    case 0:   rtn=getComboBoxEditor(MetaData.CACHE_TARGET);
              break;
    case 2:   rtn=getComboBoxEditor(MetaData.CACHE_REF);
              break;
    case 3:   //if ReferenceValue is CacheHelperRef
              // The wrapper is indexed by row, relying on the vector staying aligned with the
              // table rows.
              WebPropCacheMapWrap wpcm = (WebPropCacheMapWrap)wpcmVector.get(row);
              if (wpcm.getCacheRef().equals("CacheHelperRef")) {
	        CacheMapping ref = (CacheMapping)getRowObject(row);
	        Vector values = new Vector();
                CacheHelper[] objs = cache.getCacheHelper();
                if (objs.length>0) {
                  for (int i=0; i<objs.length; i++) {
                    values.add(objs[i].getAttributeValue(ATR_NAME));
	          }
		}
		values.add(DEFAULT_HELPER);
                rtn=getComboBoxEditor(values);
	      } else {//if reference == CachePolicyRef, make a blank cell non-editable
		// A policy row's column 3 is not editable (see isCellEditable), so the default editor is
		// never used for it.
		rtn=super.getCellEditor(row, col);
	      }
              break;
    default:  rtn=super.getCellEditor(row, col);
              break;
    }
    return rtn;
  }
}

//----------------------------------------------------------------------
public class CacheMappingTableModel extends InspectorTableModel {
  
    public CacheMappingTableModel() {
        super(new String[] {CACHE_TARGET, TARGET_VALUE, CACHE_REFERENCE, REFERENCE_VALUE});
    }

    public Object getObjectValue(Object ch, int col) {
        CacheMapping obj = (CacheMapping) ch;
        Object value = null;
	// Each value comes from the wrapper at this mapping's row index, not from the mapping itself.
	WebPropCacheMapWrap wpcm = (WebPropCacheMapWrap)wpcmVector.elementAt(getObjectIndex(ch));
        switch (col) {
	case 0:   value = wpcm.getCacheTarget();
		  break;
	case 1:   value = wpcm.getCacheTargetValue();
		  // A null target value shows as "", which the blank-row checks in validateEntries and
		  // addCacheMappingAction look for.
		  if (value==null) value = "";
		  break;
	case 2:   value = wpcm.getCacheRef();
		  break;
	// A helper row shows its helper name, or DEFAULT_HELPER when it has none; a policy row shows
	// the POLICY placeholder.
	case 3:   if (wpcm.getCacheRef().equals("CacheHelperRef")) {
		    value = wpcm.getCacheRefValue();
		    if (value==null) value=DEFAULT_HELPER;
		  }
		  else {
		    value = POLICY;
		  }
                  break;
        }
	return value;
    }

    /**
     * Each edit updates the wrapper first and then mirrors it into the mapping.
     */
    public void setObjectValue(Object ch, int col, Object value) {
        String text = (String) value;
        CacheMapping obj = (CacheMapping) ch;
        WebPropCacheMapWrap wpcm = (WebPropCacheMapWrap)wpcmVector.elementAt(getObjectIndex(ch));
        switch (col) {
	case 0:   //target pulldown box is changed
		  // Choosing the same kind again changes nothing. Switching moves the current value
		  // across; for example, ServletName "s" changed to URLPattern gives servlet name null and
		  // URL pattern "s".
		  if (text.equals(wpcm.getCacheTarget())) { break; }
		  wpcm.setCacheTarget(text);
		  if (text.equals("ServletName")) {
		    obj.setUrlPattern(null);
		    obj.setServletName(wpcm.getCacheTargetValue());
		  } else {
		    obj.setServletName(null);
		    obj.setUrlPattern(wpcm.getCacheTargetValue());
		  }
                  break;
	case 1:   //target value is changed
    		  // Only one of servlet name and URL pattern is set; the other is cleared.
    		  wpcm.setCacheTargetValue(text);
		  String target = wpcm.getCacheTarget();
		  if (target.equals("ServletName")) {
		    obj.setUrlPattern(null);
		    obj.setServletName(text);
		  } else {
		    obj.setServletName(null);
		    obj.setUrlPattern(text);
		  }
                  break;
	case 2:   // reference pulldown box is changed
		  // Switching to a helper copies the wrapper's helper name into the mapping and blanks its
		  // policy fields. Switching back to a policy restores the mapping from the wrapper's
		  // saved policy through setCachePolicy. The Edit Policy button follows the new kind.
		  if (text.equals(wpcm.getCacheRef())) { break; }
		  wpcm.setCacheRef(text);
		  if (text.equals("CacheHelperRef")) {
		    obj.setCacheHelperRef((String)wpcm.getCacheRefValue());
		    clearCachePolicy(obj);
		    btnEditPolicy.setEnabled(false);
		  } else {
		    setCachePolicy(obj, wpcm);
		    btnEditPolicy.setEnabled(true);
		  }
                  break;
	case 3:  // ReferenceValue changed // it is not editable if Reference is CachePolicyRef
		  // Column 3 edits apply only to helper rows. DEFAULT_HELPER is stored in the mapping as a
		  // null helper ref, while the wrapper keeps the displayed text.
		  if (wpcm.getCacheRef().equals("CacheHelperRef")) {
    		    wpcm.setCacheRefValue(text);	
		    clearCachePolicy(obj);
		    if (text.equals(DEFAULT_HELPER)) { text=null; }
		    obj.setCacheHelperRef(text);
		  }
		  break;
        }
        ((Descriptor)descriptor).changed();
    }

    public boolean isCellEditable(int row, int col) {
        // Column 3 is editable only when column 2 currently shows CacheHelperRef.
        if (col != 3) return true;
	String helperRef = (String)getValueAt(row, 2);
	if (helperRef.equals("CacheHelperRef")) return true;
        return false;
    }

}

}
