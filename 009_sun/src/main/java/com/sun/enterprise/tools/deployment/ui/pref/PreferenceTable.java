/*
 * Keeps an editable table of preference records and a changed flag that commitConfig reports. With
 * a configuration key and no record handler, each row is a string of the configuration list,
 * loaded by refreshConfig and written back by commitConfig. With a record handler, the rows are
 * the objects given to setConfigData and the handler reads and writes their columns. Every edit,
 * add or delete sets the changed flag, which commitConfig turns into a restart request and then
 * clears.
 */
package com.sun.enterprise.tools.deployment.ui.pref;

import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A table of preference records. With a configuration key the records are
 * the strings of that configuration list; otherwise they are the objects
 * handed to 'setConfigData', whose columns a 'PrefRecordHandler' reads and
 * writes.
 */
public class PreferenceTable extends UITitledTable {

    /** Reads and writes the columns of a record. */
    public interface PrefRecordHandler {
        public boolean isColumnEditable(Object ref, int col);
        public Object getColumnValue(Object ref, int col);
        public void setColumnValue(Object ref, int col, Object value);
    }

    /** Creates the record that the Add button appends. */
    public interface PrefNewRecord {
        public Object newRecord();
    }

    private String configKey = null;
    private PrefRecordHandler recordHandler = null;
    private Object newRecordTemplate = null;
    private boolean restartRequired = false;
    private boolean clearWhenDisabled = false;
    /**
     * Set by cell edits and by the Add and Delete buttons; cleared by refreshConfig and
     * commitConfig.
     */
    private boolean changed = false;

    public PreferenceTable(String title, boolean showBorder, String configKey, String[] columnTitles) {
        super(title, showBorder);
        this.configKey = configKey;
        setTableView(new InspectorTableModel(columnTitles) {
            public boolean isCellEditable(int row, int col) {
                // A cell is editable only when the base model allows it and, if a handler is set,
                // the handler allows it too.
                return super.isCellEditable(row, col)
                    && (recordHandler == null || recordHandler.isColumnEditable(getRowObject(row), col));
            }
            public Object getObjectValue(Object obj, int col) {
                return (recordHandler != null) ? recordHandler.getColumnValue(obj, col) : obj;
            }
            public void setObjectValue(Object obj, int col, Object value) {
                if (recordHandler != null) {
                    recordHandler.setColumnValue(obj, col, value);
                } else {
                    // Without a handler a row is a string, which cannot be changed in place, so
                    // the list entry at the current row is replaced by the value's text.
                    getData().set(getCurrentRow(), value.toString());
                }
                changed = true;
            }
        });
    }

    public void setRecordHandler(PrefRecordHandler handler) {
        recordHandler = handler;
    }

    /** A record copied by Add, or a 'PrefNewRecord' that creates it. */
    public void setNewRecordTemplate(Object template) {
        newRecordTemplate = template;
    }

    public void setRestartRequired(boolean state) {
        restartRequired = state;
    }

    /** Empty the table whenever it is disabled. */
    public void setClearWhenDisabled(boolean state) {
        clearWhenDisabled = state;
    }

    /** Add and Delete buttons at the given control button location. */
    public void addEditButtons(int location) {
        setControlButtonLocation(location);
        addControlButton(UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // A PrefNewRecord template makes a new record on each click, and any other
                // template is added as it is. With no template the click does nothing.
                Object rec = (newRecordTemplate instanceof PrefNewRecord)
                    ? ((PrefNewRecord)newRecordTemplate).newRecord()
                    : newRecordTemplate;
                if (rec != null) {
                    addRowObject(rec);
                    changed = true;
                }
            }
        }));
        addSelectionEnabledButton(UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                removeRowObjects(getSelectedRowObjects());
                // The table counts as changed even when no row was selected.
                changed = true;
            }
        }));
    }

    public void setConfigData(List records) {
        // The records are put in a new list, so table edits do not change the caller's list; null
        // empties the table.
        getInspectorTableModel().setData((records != null) ? new ArrayList(records) : null);
    }

    public void setEnabled(boolean state) {
        super.setEnabled(state);
        if (!state && clearWhenDisabled) {
            setConfigData(null);
        }
    }

    /** Show the strings of the configuration list. */
    public void refreshConfig() {
        if (configKey != null) {
            setConfigData(Arrays.asList(UIConfig.getConfigArray(configKey)));
        }
        changed = false;
    }

    /**
     * Write the strings back to the configuration list.
     *
     * @return true when a record changed and the change takes effect only after a restart
     */
    public boolean commitConfig() {
        // Editing is stopped first, so a value still in a cell editor reaches the data before it
        // is saved.
        stopEditing();
        if (configKey != null) {
            UIConfig.setConfigList(configKey, getTableData());
        }
        // For example, with restartRequired set, adding a row and committing returns true; a
        // second commit with no edits returns false, because changed was cleared.
        boolean restart = changed && restartRequired;
        changed = false;
        return restart;
    }
}
