/*
 * Shows and edits the environment entries of a descriptor that implements
 * WritableJndiNameEnvironment, in a four-column table of name, type, value and description.
 * setDescriptor stores the descriptor (or null if it lacks that interface) and clears the table,
 * and refresh then reloads the rows from the descriptor's environment properties. The Add and
 * Remove buttons change the descriptor directly and then call invokeRefresh. Cell edits go through
 * the table model, which writes into the row's EnvironmentProperty and calls changed() on the
 * descriptor. Class objects are looked up by name once and cached in static fields.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

public class EnvironmentInspector
    extends InspectorPane
{
    /**
     * Built from this class's own Class object, fetched through loadClass and cached in
     * inspectorClass. It must be declared before the string constants below, because their static
     * initializers run in declaration order and read it.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(EnvironmentInspector.inspectorClass==null?(inspectorClass=loadClass("com.sun.enterprise.tools.deployment.ui.descriptor.EnvironmentInspector")):EnvironmentInspector.inspectorClass
                                   );


    private static final String TABLE_TOOLTIP = localStrings.getLocalString(
        "ui.environmentinspector.table.tooltip",
        "Table of environment entries"
        );
    private static final String TABLE_TITLE = localStrings.getLocalString(
        "ui.environmentinspector.table.title",
        "Environment entries referenced in code"
        );
    private static final String TABLE_CODED_ENTRY = localStrings.getLocalString(
        "ui.environmentinspector.table.coded_entry",
        "Coded Entry"
        );
    private static final String TABLE_TYPE = localStrings.getLocalString(
        "ui.environmentinspector.table.type",
        "Type"
        );
    private static final String TABLE_VALUE = localStrings.getLocalString(
        "ui.environmentinspector.table.value",
        "Value"
        );
    private static final String TABNAME =  localStrings.getLocalString(
      "ui.environmentinspector.tabname",
      "Env.Entries"
    );

    /**
     * Both help IDs are "Env", so getHelpID returns the same ID in either mode.
     */
    private static String wizardHelpID = "Env";

    private static String deployHelpID = "Env";

    /**
     * Substitutes the rejected text for {0} in the localized message, for example "abc is not a
     * legal value for this environment entry type".
     */
    private static String ILLEGAL_VALUE(String value) { return localStrings.getLocalString(
        "ui.environmentinspector.table.illegal_type",
        "{0} is not a legal value for this environment entry type",
            new Object[]{value}
        ); }

    /**
     * The obj argument is ignored; only the mode reaches the new pane.
     */
    public static InspectorPane newInspectorPane(String mode, Object obj) {
        return new EnvironmentInspector(mode);
    }

    /**************************************************************************
     * InspectorPane methods
     **************************************************************************/
    /** return the tabname printed in the tab panel **/
    public  String getTabName()
    {
      return TABNAME;
    }

    /** return the help ID string for this pane **/
    public  String getHelpID()
    {
      return(isDevelopmentMode()?wizardHelpID:deployHelpID);
    }

    /**
     *  @return the Class of the Descriptor that is compatible with
     *  this InspectorPane.
     */
    public Class getDescriptorClass() {
        // Resolved on first call and reused afterwards; a failed lookup surfaces as
        // NoClassDefFoundError from loadClass.
        return (descriptorClass==null)?(descriptorClass=loadClass("com.sun.enterprise.deployment.WritableJndiNameEnvironment")):descriptorClass;
    }



    /** This defines which descriptor the InspectorTable is representing. */
    private WritableJndiNameEnvironment descriptor;
    public Descriptor getDescriptor() { return (Descriptor)descriptor; }
    /**
     * Compared by identity, so passing the descriptor already shown does nothing and the table
     * keeps its rows. A new descriptor clears the table but does not refill it; refresh does that.
     * A descriptor without WritableJndiNameEnvironment is stored as null, and refresh then leaves
     * the table empty.
     */
    public void setDescriptor(Descriptor desc) {
        if(this.descriptor!=desc) {
            this.descriptor=(desc instanceof WritableJndiNameEnvironment)?
            (WritableJndiNameEnvironment)desc:null;
            environmentEntriesTable.clearTableData();
        }
    }

    /**************************************************************************
     * UI Components
     **************************************************************************/
    private EnvironmentInspector(String mode) {
        // The layout has to exist before setInspectorMode runs, since the table and buttons are
        // created there.
        initializeLayout();
        setInspectorMode(mode);
    }

    private void initializeLayout() {
        // use GridBagConstraints to layout the inspector
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gb1 = new GridBagLayout();

        // Create the master container
        setLayout(gb1);

        // Environment Entries Inspector
        UITitledTable environmentEntriesPanel =
            new UITitledTable(TABLE_TITLE,true);
        // layout the titled table
        c.weightx = 0.5D;
        c.weighty = 0.5D;
        // One cell at (0,0) with equal weights and BOTH fill, so the titled table takes the whole
        // pane, inset by 5 pixels on each side.
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        gb1.setConstraints(environmentEntriesPanel,c);
        // add titled table for environment entries
        add(environmentEntriesPanel);

        environmentEntriesTable =
            new EnvironmentEntriesTable(this,
                          new EnvironmentEntriesTableModel(this));
        // Gives the table area most of the vertical space inside the titled panel.
        environmentEntriesPanel.getGBConstraints().weighty = 0.85D;
        environmentEntriesPanel.setTableView(environmentEntriesTable);
        // initialize Add button
        JButton addPB = UIButton.createAddButton(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                { addEnvironmentPropertyAction(); }
            } );
        environmentEntriesPanel.addControlButton(addPB);
        // initialize Remove button
        JButton delPB =
            UIButton.createDeleteButton(new ActionListener()
                { public void actionPerformed(ActionEvent e)
                { removeEnvironmentPropertyAction(); } },true);
        // Registered as selection-enabled, so the delete button depends on a row being selected,
        // unlike the Add button.
        environmentEntriesPanel.addSelectionEnabledButton(delPB);
    }

    private EnvironmentEntriesTable environmentEntriesTable = null;

    /** Either creates or locates a new reference. Then it selects it. */
    private void addEnvironmentPropertyAction() {
        // add a new one, if there is not one with blank name already
        if (environmentEntriesTable.getRowWithValue(0,"") == null) {
            // Runs only when no row has an empty name in column 0, so clicking Add repeatedly
            // reuses one blank entry instead of piling up duplicates. The new entry holds empty
            // strings and the type java.lang.String, which column 1 shows as "String".
            descriptor.addEnvironmentProperty(new EnvironmentProperty("","","",(stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass).getName()));
        }
        // this will find & select a row with "" value
        environmentEntriesTable.selectRowWithValueOnUpdate(0,"");
        // The selection request is queued before the refresh so that the blank row is selected
        // once the table data is reloaded.
        invokeRefresh();
    }

    /**
     * Remove the currently selected Entry
     */
    private void removeEnvironmentPropertyAction()
    {
        // Each returned object is a row's EnvironmentProperty. A null result removes nothing, but
        // the pane still refreshes.
        Object[] list = environmentEntriesTable.confirmDeleteSelection(null,null);

        if (list != null)
        {
            for (int i = 0; i < list.length; i++)
            {
                EnvironmentProperty ref = (EnvironmentProperty)list[i];
                descriptor.removeEnvironmentProperty(ref);
            }
        }

        invokeRefresh();
    }

    /** Updates contents of the display to correctly render the contents
     * of the descriptor.
     */
    public void refresh() {
        // With no usable descriptor the table stays as setDescriptor left it, which is cleared.
        if (descriptor != null) {
          environmentEntriesTable.updateTableData(
            descriptor.getEnvironmentProperties());
        }
    }

    /**************************************************************************
     * Testing
     **************************************************************************/
    public static void main(String[] args) {
        // Test harness that shows the pane in a 300x300 frame in wizard mode, editing a new
        // session EJB descriptor.
        final EnvironmentInspector ei = new EnvironmentInspector("WizardMode");
        JFrame f = new JFrame();
        f.setBounds(10,10,300,300);
        f.getContentPane().add(ei);
        f.show();
        final EjbDescriptor descriptor = new EjbSessionDescriptor();
        descriptor.addNotificationListener(new NotificationListener() {
                public void notification(NotificationEvent ne) {
                    ei.setDescriptor(descriptor);
                }});
        ei.setDescriptor(descriptor);
    }

    /**************************************************************************
     * Utility Classes
     **************************************************************************/
    private static class EnvironmentEntriesTableModel
        extends InspectorTableModel {

        /**
         * Kept so that setObjectValue can reach the inspector's current descriptor and mark it
         * changed.
         */
        private final EnvironmentInspector inspector;
        public EnvironmentEntriesTableModel(EnvironmentInspector inspector) {
            // Column order here must match the case indexes 0 to 3 in getObjectValue,
            // setObjectValue and the table's getCellEditor.
            super(new String[]{
                  TABLE_CODED_ENTRY,
                  TABLE_TYPE,
                  TABLE_VALUE,
                  DescriptionInspector.DESCRIPTION_COLUMN_INIT
                  });
            this.inspector = inspector;
        }

        public EnvironmentProperty getRow(int index) {
            return (EnvironmentProperty) getRowObject(index);
        }

        /** return the value at the specified row and column **/
        public Object getObjectValue(Object obj, int col)
        {
          EnvironmentProperty ref = (EnvironmentProperty)obj;
          Object value = null;
          switch (col)
          { case 0:value =ref.getName();break; // coded entry
            // Strips the 10-character "java.lang." prefix for display, so "java.lang.Integer"
            // shows as "Integer"; other type names are shown whole.
            case 1:value = (ref.getType().startsWith(JAVA_LANG))?
                             ref.getType().substring(JAVA_LANG.length()):ref.getType();break;
            case 2:value = ref.getValue();break;
            case 3:value = ref.getDescription();break; // Description
          }

          return(value);
        }   // end getObjectValue //

        /**
         * set the value at the specified row and column
         */
        public void setObjectValue(Object obj, int col,Object value)
        {
          // Every call with a non-null row ends by calling changed() on the descriptor. A type
          // change calls it twice, because it also recurses into column 2.
          EnvironmentProperty ref = (EnvironmentProperty)obj;
          if(ref==null)
              return;
          String valStr;

          // The value must be non-null, since toString is called on it before the column is
          // checked.
          valStr = value.toString();

          switch (col)
          { case 0:
                ref.setName(valStr);
                break; // coded entry
            case 1:
                // Restores the prefix that display removed, so "Integer" is stored as
                // "java.lang.Integer"; a value that already carries the prefix is kept as is.
                if (!valStr.startsWith(JAVA_LANG))
                    valStr = JAVA_LANG + valStr;
                // Only a real type change resets the value, by recursing with "" into column 2.
                // That empty string is validated against the new type, and if it is rejected the
                // error dialog appears and the old value remains.
                if (!valStr.equals(ref.getType()))
                {
                    ref.setType(valStr);
                    setObjectValue(obj, 2, "");
                }
                break;

            case 2: // validate the value against the type...
                try
                {
                    // The stored value is whatever validatePrimitiveValue returns for the entry's
                    // current type. On IllegalArgumentException the value is left unchanged and
                    // the rejected text is shown in an error dialog.
                    ref.setValue(
                    super.validatePrimitiveValue(ref.getType(),valStr));
                }
                catch  (IllegalArgumentException iae) {
                    UIOptionPane.showErrorDialog(null, ILLEGAL_VALUE(valStr));
                }
                break;

            case 3: // Description
                ref.setDescription(valStr);
                break;
            default:
                break;
          }

          ((Descriptor)inspector.descriptor).changed();

        }   // end setObjectValue //
    }

    /**
     * Prefix added on type edits and removed for display; its length of 10 is the number of
     * characters stripped.
     */
    private static final String JAVA_LANG = "java.lang.";
    /**
     * <code>EnvironmentEntriesTable</code> for holding the
     * Environment Entries referenced in code.
     */
    private static class EnvironmentEntriesTable
        extends InspectorTable {

        private final EnvironmentInspector inspector;
        public EnvironmentEntriesTable(EnvironmentInspector inspector,
                                       EnvironmentEntriesTableModel model) {
            super(model);
            this.inspector = inspector;
            setToolTipText(TABLE_TOOLTIP);
            // Single selection keeps the delete action to one row at a time, and description edits
            // are handled by the base table.
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setHandleDescriptionUpdates(true);
        }

        /**
         * get the cell editor for the type and value fields
         */
        public TableCellEditor getCellEditor(int row, int col)
        { TableCellEditor rtn = null;
          // The type column gets the primitive-types editor. The value column gets an editor built
          // from that row's current type, so after a type change the value editor follows the new
          // type.
          switch (col)
          { case 1: rtn = super.getPrimitiveTypesEditor();break;
            case 2:
        {
          EnvironmentProperty ref =
          (EnvironmentProperty)getRowObject(row);
          rtn=super.getPrimitiveValueEditor(ref.getType());
          break;
        }
            default :          rtn = super.getCellEditor(row,col);
          }
          return(rtn);
        }
    } //EnvironmentEntriesTable//

    /***************************************************************************
     * Cached class lookups
     ***************************************************************************/
     static Class inspectorClass;
     /**
      * Lazily filled caches used by loadClass callers. Each is set once on first use, and nothing
      * here synchronizes that.
      */
     static Class descriptorClass;
     static Class stringClass;
     /**
      * Turns a checked ClassNotFoundException into the unchecked NoClassDefFoundError, so it can
      * be used inside field initializers and expressions.
      */
     static Class loadClass(String name)
     { try{return(Class.forName(name));}catch (ClassNotFoundException e)
     {throw new NoClassDefFoundError(e.getMessage());}}
}
