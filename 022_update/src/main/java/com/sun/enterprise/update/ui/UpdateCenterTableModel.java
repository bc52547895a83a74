/*
 * Table model over the modules of the catalogs a subclass returns, with a parallel list of
 * checkbox states. refresh rebuilds both lists from getCatalogs and resets every box to
 * shouldCheckForPreselect; the checkbox column is the only editable one, and getSelectedModules
 * reads the boxes back in row order.
 */
package com.sun.enterprise.update.ui;

import com.sun.enterprise.update.Catalog;
import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.UpdateFailureException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * One row per module of the catalogs the subclass supplies. Columns: selected, new (released in
 * the last 30 days), needs restart, name, version, size, release date; only the first is edited.
 */
public abstract class UpdateCenterTableModel extends AbstractTableModel {

    private static final String[] COLUMN_KEYS = {"COL_Select", "COL_New", "COL_Restart",
        "COL_Name", "COL_Version", "COL_Size", "COL_Release_Date"};
    /**
     * Thirty days in milliseconds: 2,592,000,000.
     */
    private static final long NEW_PERIOD = 30L * 24 * 60 * 60 * 1000;

    /**
     * modules and selected always have the same length; index i of both is row i.
     */
    private final List<Module> modules = new ArrayList<Module>();
    private final List<Boolean> selected = new ArrayList<Boolean>();

    public abstract Catalog[] getCatalogs() throws UpdateFailureException;

    /** Whether rows start selected. */
    protected boolean shouldCheckForPreselect() {
        return false;
    }

    /** Reloads the rows from the catalogs. */
    void refresh() throws UpdateFailureException {
        modules.clear();
        selected.clear();
        for (Catalog c : getCatalogs()) {
            for (Module m : c.getModules()) {
                modules.add(m);
                selected.add(shouldCheckForPreselect());
            }
        }
        fireTableDataChanged();
    }

    Module[] getSelectedModules() {
        List<Module> result = new ArrayList<Module>();
        for (int i = 0; i < modules.size(); i++) {
            if (selected.get(i)) {
                result.add(modules.get(i));
            }
        }
        return result.toArray(new Module[result.size()]);
    }

    /** The model column shown in a table column; the table keeps the model's order. */
    int getAdjustedIndex(int col) {
        return col;
    }

    public int getRowCount() {
        return modules.size();
    }

    public int getColumnCount() {
        return COLUMN_KEYS.length;
    }

    @Override
    public String getColumnName(int col) {
        return Util.getString(COLUMN_KEYS[col]);
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Columns 0 to 2 are Boolean and column 6 a Date, which picks JTable's default checkbox
        // and date renderers where no other is set.
        return col < 3 ? Boolean.class : col == 6 ? Date.class : String.class;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return col == 0;
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        // Only column 0 is editable, so the value is the checkbox's Boolean and is stored as the
        // row's selection.
        selected.set(row, (Boolean) value);
        fireTableCellUpdated(row, col);
    }

    public Object getValueAt(int row, int col) {
        Module m = modules.get(row);
        // Only value lookup goes through getAdjustedIndex; names, classes and editing use the
        // column as given.
        switch (getAdjustedIndex(col)) {
            case 0: return selected.get(row);
            // A module is new when released under 30 days ago; one with no release date never is,
            // and a future date counts as new since the difference is negative.
            case 1: return m.getReleaseDate() != null
                && System.currentTimeMillis() - m.getReleaseDate().getTime() < NEW_PERIOD;
            case 2: return m.getNeedsRestart();
            case 3: return m.getManifest().getModuleName();
            case 4: return m.getVersion();
            // Sizes round up to whole KB: 1500 bytes gives (1500 + 1023) / 1024 = 2 KB, 1024 gives
            // 1 KB; a negative size shows blank.
            case 5: return m.getDownloadSize() < 0 ? "" : (m.getDownloadSize() + 1023) / 1024 + " KB";
            default: return m.getReleaseDate();
        }
    }
}
