/*
 * Provides the inspector tab that edits end-of-method checkpointing for a stateful session bean.
 * setDescriptor loads the bean's method descriptors and any checkpointed methods already held by
 * its server-specific Ejb descriptor, then hands both to initMethods. refresh maps the Ejb
 * availability setting onto the Availability combo box and rebuilds the table from the methods of
 * the interface chosen in the Show combo box. Changing either combo box requests a refresh, and
 * table edits go through updateMethods and updateMethodDesc before the bean descriptor is marked
 * changed. The constructor must run initLayout before setDescriptor is used, because setDescriptor
 * and refresh touch the combo boxes and the table that initLayout creates.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.CheckpointAtEndOfMethod;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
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
import java.util.Set;
import java.util.Vector;
import javax.swing.ListSelectionModel;

/**
 * Specialises MethodInspector for checkpointing: it supplies the columns, the interface choices,
 * the table model and the addMethod and clearMethod hooks that store the checkpointed methods in
 * the CheckpointAtEndOfMethod element.
 */
public class CheckpointedMethodInspector extends MethodInspector {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(CheckpointedMethodInspector.class);
    
    private static String              TABNAME =
						localStrings.getLocalString(
		"ui.checkpointedmethodinspector.tabname", "Checkpointed Methods");
    
    private static final String AVAILABILITY =
						localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.availability", "Availability:");

    private static final String AVAILABILITY_ACC_DSC =
						localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.availability.acc_dsc", 
		    "Choose an option to derive, enable, or disable availability"
		    +" in this stateful session bean.");

    private static final String AVAILABILITY_MN =
						localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.availability.mnemonic", "A");

    private static final String DERIVED = localStrings.getLocalString(
	"ui.checkpointedmethodinspector.derived_option", "Derived");
    
    private static final String TRUE = localStrings.getLocalString(
	"ui.checkpointedmethodinspector.true_option", "True");
    
    private static final String FALSE = localStrings.getLocalString(
	"ui.checkpointedmethodinspector.false_option", "False");

    private static final String CHKPT_METH_ACC_DSC =
						localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.checkpointed_method.acc_dsc", 
		    "Set EJB methods to be checkpointed.");


    private static final String CHECKPOINT_COLUMN = localStrings.getLocalString(
	"ui.checkpointedmethodinspector.checkpoint_column",
	"<HTML>&nbsp;Checkpoint&nbsp;</HTML>");
    
    private static final String METHOD_COLUMN = localStrings.getLocalString(
	"ui.checkpointedmethodinspector.method_column",
	"Method");
    
    private static final String SHOW_INTERFACES 
					= localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.show_interface", "Show:");
    
    private static final String SHOW_INTERFACES_ACC_DSC
					= localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.show_interface.acc_dsc",
	    "Choose interfaces to expose");

    private static final String SHOW_INTERFACES_MN
					= localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.show_interface.mnemonic", "S");
    
    private static final String SHOW_LOCAL 
					= localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.local",
	    "Local Methods");
    
    private static final String SHOW_LOCAL_HOME 
					= localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.local_home",
	    "Local Home Methods");
    
    private static final String SHOW_REMOTE 
					= localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.remote",
	    "Remote Methods");
    
    private static final String SHOW_REMOTE_HOME 
					= localStrings.getLocalString(
	    "ui.checkpointedmethodinspector.remote_home",
	    "Remote Home Methods");     
    
    private static String              HELP_ID = "Checkpoint";
    
    /**
     * Created once in the constructor; its anonymous subclass reads and writes this inspector's
     * fields through CheckpointedMethodInspector.this.
     */
    private InspectorPane               inspectorPane                     = null;
    private EjbSessionDescriptor        descriptor                        = null;
    /**
     * Set by setMDSet and passed to initMethods; if the lookup throws, it keeps its earlier value.
     */
    private Set 			mdSet 			 		 = null;
    /**
     * Server-specific counterpart of descriptor, looked up in setDescriptor; refresh and the
     * availability listener dereference it, so they need setDescriptor to have run first.
     */
    private Ejb joDescriptor			  = null;
    /**
     * Holds the checkpointed methods, or null when the Ejb descriptor has none; addMethod creates
     * it on demand and clearMethod drops it.
     */
    private CheckpointAtEndOfMethod    checkpoint                        = null;
    private Method[]           methodArray                       = null;
    private MethodParams               params                            = null;
    
    /**
     * Starting list for the Show combo box; setDescriptor replaces it with only the interfaces the
     * current bean offers.
     */
    static Object[] INTERFACE_OPTIONS = {SHOW_LOCAL, SHOW_LOCAL_HOME, SHOW_REMOTE,
            SHOW_REMOTE_HOME};
    
    private static Object[] AVAILABILITY_OPTIONS = {DERIVED, TRUE, FALSE};
    
    private UITitledComboBox 		 availability 			 		     = null;
    private UITitledComboBox 		 showInterfaces 			 = null;
    private UITitledTable                        checkpointPanel                         = null;
    private CheckpointTable                    checkpointTable                       = null;

    ////////////////////////////////////////////////
    //                                            //
    // Public access methods and product settings //
    //                                            //
    ////////////////////////////////////////////////
    
    public static InspectorPane newInspectorPane(String mode) {
	// The inspector is reachable only through its pane, whose anonymous class keeps a reference to
	// it.
	return (new CheckpointedMethodInspector()).inspectorPane;
    }
    
    /////////////////////////////////////////////
    //                                         //
    // Customize MethodInspector functionality //
    //                                         //
    /////////////////////////////////////////////
   

  String[] initIntfOptions() {
      // Options are added in a fixed order (local, local home, remote, remote home), whatever the
      // order of the set; if the bean exposes none of the four, the array is empty.
      ArrayList list = new ArrayList();
      Set intfNames = getAvailableInterfaces();

      if (intfNames.contains(MethodDescriptor.EJB_LOCAL))
          list.add(SHOW_LOCAL);
      if (intfNames.contains(MethodDescriptor.EJB_LOCALHOME))
          list.add(SHOW_LOCAL_HOME);
      if (intfNames.contains(MethodDescriptor.EJB_REMOTE))
          list.add(SHOW_REMOTE);
      if (intfNames.contains(MethodDescriptor.EJB_HOME))
          list.add(SHOW_REMOTE_HOME);

      return (String[]) list.toArray(new String[list.size()]); 
  }

    /**
     * If getMethodDescriptors throws, the stack trace is printed and an error dialog names the
     * bean, and mdSet is left unchanged.
     */
    private void setMDSet() {


        try {
            mdSet = descriptor.getMethodDescriptors();
        } catch (Throwable e) {
            Print.printStackTrace("Getting method descriptors", e);
            UIOptionPane.showErrorDialog(inspectorPane, 
                        GET_METH_ERROR(descriptor.getDisplayName(), e.toString()));
        }
    }
  

    public CheckpointedMethodInspector() {

        if (inspectorPane == null) {
            inspectorPane = new InspectorPane() {
                
                public String getHelpID() {
                    return HELP_ID;
                }
                
                public String getTabName() {
                    return TABNAME;
                }
                
                public Descriptor getDescriptor() {
                    return CheckpointedMethodInspector.this.descriptor;
                }

                public Class getDescriptorClass() {
                    return EjbSessionDescriptor.class;
                }

                // Descriptors that are not session descriptors are ignored, so the pane keeps its
                // previous bean.
                public void setDescriptor(Descriptor descriptor) {
                    if (descriptor instanceof EjbSessionDescriptor) {
                        CheckpointedMethodInspector.this.descriptor = (EjbSessionDescriptor)
				                                 descriptor;
        		    setMDSet();
			    // Old rows are removed before the new bean's methods are loaded, so rows from the
			    // previous bean don't linger.
			    checkpointTable.clearTableData();
                    joDescriptor = (Ejb)
                        SunOneUtils.getSunDescriptor(CheckpointedMethodInspector.this.descriptor);
                    // A bean without a checkpoint element gives a null methodArray, which is
                    // passed on to initMethods as is.
                    checkpoint = joDescriptor.getCheckpointAtEndOfMethod();
            	    if (checkpoint != null)
			methodArray = checkpoint.getMethod();
		    else 
			methodArray = null;

            	    initMethods(mdSet,methodArray);
            	    // Narrows the Show choices to the interfaces this bean actually has; the null
            	    // check covers a call made before initLayout.
            	    if (showInterfaces != null) {
                        showInterfaces.setModel(initIntfOptions());
                    }
                 }
            }


                // Maps the stored availability string onto the combo box and decides whether the
                // table can be edited, then rebuilds the rows.
                protected void refresh() {
                    if (CheckpointedMethodInspector.this.descriptor == null) {
                        return;
                    }
                    String avail = joDescriptor.getAvailabilityEnabled();

                    // A null value means Derived, because the availability listener stores null
                    // for that option.
                    if (avail==null) {
                        availability.setSelectedItem(DERIVED);
                        showInterfaces.setEnabled(true);
                        checkpointTable.setEnabled(true);
                        checkpointPanel.setReadOnly(false);
                    } else if (avail.equals(Boolean.TRUE.toString())){
                        availability.setSelectedItem(TRUE);
                        showInterfaces.setEnabled(true);
                        checkpointTable.setEnabled(true);
                        checkpointPanel.setReadOnly(false);
                    } else if (avail.equals(Boolean.FALSE.toString())){
                        availability.setSelectedItem(FALSE);
                        showInterfaces.setEnabled(false);
                        checkpointTable.setEnabled(false);
                        checkpointPanel.setReadOnly(true);
                        return ;
                    } else {
                        availability.setSelectedIndex(-1);
                        showInterfaces.setEnabled(false);
                        checkpointTable.setEnabled(false);
                        checkpointPanel.setReadOnly(true);
                    }
                    // A fresh model is installed on every refresh, and it is then filled with the
                    // methods of the chosen interface.
                    checkpointTable.setModel(new CheckpointTableModel());
                    checkpointTable.updateTableData(getMethodsForSelIntf());
                }
            };
        }
        initLayout();
    }
    
    private void initLayout() {
        GridBagConstraints        c = new GridBagConstraints();
        inspectorPane.setLayout(new GridBagLayout());

        availability = new UITitledComboBox(AVAILABILITY);
        availability.setMnemonic(AVAILABILITY_MN.charAt(0));
        availability.setModel(AVAILABILITY_OPTIONS);
        // Writes the chosen option into the Ejb descriptor as null, "true" or "false"; refresh
        // later reads the same strings back.
        availability.addActionListener(new ActionListener() {                
                public void actionPerformed(ActionEvent ae) {
                        String s = (String)availability.getSelectedItem();
                        if (s.equals(DERIVED)) {
                         joDescriptor.setAvailabilityEnabled((String)null);
			} else if (s.equals(TRUE)) {
                             joDescriptor.setAvailabilityEnabled(
						Boolean.TRUE.toString());
			} else if (s.equals(FALSE)) {
                             joDescriptor.setAvailabilityEnabled(
						Boolean.FALSE.toString());
			}
		    // Refreshing after the write makes the enabled and read-only state of the other
		    // controls follow the new option.
		    inspectorPane.invokeRefresh();
		}
	});

        c.weightx   = 0;
        c.weighty   = 0;
        c.gridx     = 0;
        c.gridy     = 0;
        c.insets    = new java.awt.Insets(5,5,5,5);
        c.fill      = GridBagConstraints.NONE;
        c.anchor    = GridBagConstraints.WEST;
        inspectorPane.add(availability,c);

        showInterfaces = new UITitledComboBox(SHOW_INTERFACES, false);
	showInterfaces.getAccessibleContext().setAccessibleDescription(SHOW_INTERFACES_ACC_DSC);
        showInterfaces.setMnemonic(SHOW_INTERFACES_MN.charAt(0));
        showInterfaces.setModel(INTERFACE_OPTIONS);
        showInterfaces.setClearWhenDisabled(true);
	// Choosing another interface only triggers a refresh, and refresh then loads that interface's
	// methods into the table.
	showInterfaces.addActionListener(new ActionListener() {			 
		public void actionPerformed(ActionEvent ae) {
		    inspectorPane.invokeRefresh();
		}
	});

        c.gridx             = 0;
        c.gridy             = 1;
        inspectorPane.add(showInterfaces, c);


        checkpointPanel          = new UITitledTable(null, false);
        c.weightx   = 0.5;
        c.weighty   = 0.5;
        c.gridx     = 0;
        c.gridy     = 2;
        c.fill      = GridBagConstraints.BOTH;
        c.anchor    = GridBagConstraints.CENTER;
        // The table panel alone gets nonzero weights and BOTH fill, so it takes up any extra space
        // while the combo boxes keep their natural size.
        inspectorPane.add(checkpointPanel, c);

        // The table is built after its panel has been laid out and is then set as the panel's
        // view.
        checkpointTable = new CheckpointTable(new CheckpointTableModel());
	checkpointTable.getAccessibleContext().setAccessibleDescription(CHKPT_METH_ACC_DSC);
        checkpointPanel.setTableView(checkpointTable);

    }






   
    /////////////////////////////////////////
    //                                     //
    // Inner classes for table controllers //
    //                                     //
    /////////////////////////////////////////
     
    public class CheckpointTableModel extends InspectorTableModel {
        /**
         * Columns come from getColumnNames: Method, Checkpoint, Description, at indices 0, 1 and
         * 2.
         */
        public CheckpointTableModel() {
            super(getColumnNames());
            setDataOrdering(1);
        }
        
        /**
         * Column 0 shows the formatted method signature, column 1 shows whether the method is
         * checkpointed, and column 2 shows a description only for checkpointed methods, otherwise
         * null.
         */
        public Object getObjectValue(Object obj, int col) {
            MethodDescriptor md = (MethodDescriptor) obj;
            Object value = null;
            switch(col) {
                case 0:
                value = md.getFormattedString();
                break;
                case 1:
                value = getBooleanValue(md);
                break;
                case 2:
                if (getBooleanValue(md)) {
                    value = (md == null) ? null :getDescValue(md);
                }
                break;
            }
            return value;
        }
        
        /**
         * A Checkpoint toggle goes to updateMethods; a description is stored only when the method
         * is already checkpointed. The bean descriptor is marked changed for every column, whether
         * or not anything was stored.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            MethodDescriptor md = (MethodDescriptor) obj;

            switch(col) {
                case 1:
                updateMethods(md, (Boolean)value);
                break;
                case 2:
                String desc = (String) value;
                if (getBooleanValue(md)) {
                updateMethodDesc(md, desc);
                }
                break;
                default:
                    break;
            }
            descriptor.changed();
        }

        /**
         * A read-only table allows no edits; otherwise the method-name column is the only fixed
         * one and every other column can be edited.
         */
        public boolean isCellEditable(int row, int col) {
            if (isReadOnly()) {
                return false;
            }
	    if (col == 0)
            return false;
	    else if (col == 1)
		return true;
            else if (col == 2) 
		  return true;
            else
                  return true;
	     
        }
    }
    
    /**
     * A single-selection table whose columns resize together; column 1 is passed to
     * adjustColumnWidth.
     */
    private class CheckpointTable extends InspectorTable {
        
        public CheckpointTable(CheckpointTableModel model) {
            super(model);
            setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setHandleDescriptionUpdates(true);
            adjustColumnWidth(1, false);
        }

	/**
	 * Narrows setModel to CheckpointTableModel, which is the type refresh passes in.
	 */
	public void setModel(CheckpointTableModel model) {
	    super.setModel(model);
        }
        
        /**
         * Takes its names from the outer getColumnNames, so the table headers and the model use
         * the same list.
         */
        public void updateColumnNames() {
            getInspectorTableModel().setColumnNames(
		    getColumnNames());
        }
    }
    
    ///////////////////////////////////
    //                               //
    // Methods designed for overides //
    //                               //
    ///////////////////////////////////
    
    public String[] getColumnNames() {
        // The order here must match the column indices used in getObjectValue, setObjectValue and
        // isCellEditable.
        Vector cn = new Vector();
        cn.add(METHOD_COLUMN);
        cn.add(CHECKPOINT_COLUMN);
        cn.add(DescriptionInspector.DESCRIPTION_COLUMN_INIT);
        return (String[])cn.toArray(new String[0]);
    }

    
    //////////////////////
    //                  //
    // Instance methods //
    //                  //
    //////////////////////
    
    private Set getMethodsForSelIntf() {
        // Returns the method descriptors of the selected interface, or null if the selection
        // matches none of the four options.
        String selIntf = (String) showInterfaces.getSelectedItem();
        Set set = null;

        // With nothing selected, it picks Local if the bean has a local interface, otherwise
        // Remote. For example, a bean with only remote interfaces has a null local class name, so
        // Remote Methods is selected and its methods are returned.
        if (selIntf==null) {
            if (descriptor.getLocalClassName()!=null)
                showInterfaces.setSelectedItem(SHOW_LOCAL);
            else if (descriptor.getRemoteClassName()!=null) 
                showInterfaces.setSelectedItem(SHOW_REMOTE);
            selIntf = (String) showInterfaces.getSelectedItem();
        }

        if (selIntf.equals(SHOW_LOCAL)){
	   set = getMethodDescriptorsByIntf(
			MethodDescriptor.EJB_LOCAL);
	} else if (selIntf.equals(SHOW_LOCAL_HOME)){
	    set = getMethodDescriptorsByIntf(
			MethodDescriptor.EJB_LOCALHOME);
	 } else if (selIntf.equals(SHOW_REMOTE)){
	    set = getMethodDescriptorsByIntf(
			MethodDescriptor.EJB_REMOTE);
         } else if (selIntf.equals(SHOW_REMOTE_HOME)){
	    set = getMethodDescriptorsByIntf(
			MethodDescriptor.EJB_HOME);
	 }
        
        return set;
    }
    
    /**
     * Detaches the checkpoint element from the Ejb descriptor; the next addMethod will build a new
     * one.
     */
    void clearMethod() {

        checkpoint = null;
        joDescriptor.setCheckpointAtEndOfMethod(checkpoint);
    }

      /**
       * The element is created and attached only on the first add, so a bean with no checkpointed
       * methods carries no element.
       */
      void addMethod(Method m) {
          if (checkpoint == null) {
          checkpoint = new CheckpointAtEndOfMethod();
          joDescriptor.setCheckpointAtEndOfMethod(checkpoint);
          }
          checkpoint.addMethod(m);
      }
}
