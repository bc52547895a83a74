/*
 * Checks InspectorTableModel through Rows, a small subclass that returns each row object for every
 * column and drops writes. The same cell must be editable whether the rows arrive as an ArrayList
 * or as a plain List, and replacing the rows must send listeners one update event covering the
 * whole table.
 */
package com.sun.enterprise.tools.deployment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.junit.Test;

public class InspectorTableModelTest {

    private static final List ROWS = Arrays.asList(new String[] {"a", "b", "c"});

    /** A model whose first column is read-only. */
    private static class Rows extends InspectorTableModel {
	Rows(ArrayList data) { super(data, new String[] {"key", "value"}, 1); }
	Rows(List data) { super(data, new String[] {"key", "value"}, 1); }
	public Object getObjectValue(Object obj, int col) { return obj; }
	public void setObjectValue(Object obj, int col, Object value) { }
    }

    @Test
    public void everyGivenRowIsEditableWithAColumnLimit() {
	assertTrue(new Rows(new ArrayList(ROWS)).isCellEditable(2, 1));
	// Arrays.asList gives a List that is not a java.util.ArrayList, so this line goes through the
	// List constructor.
	assertTrue(new Rows(ROWS).isCellEditable(2, 1));
    }

    @Test
    public void replacingRowsReportsAllDataChanged() {
	Rows model = new Rows(ROWS);
	final List events = new ArrayList();
	model.addTableModelListener(e -> events.add(e));
	model._updateTableData(Arrays.asList(new String[] {"d"}));
	TableModelEvent event = (TableModelEvent) events.get(0);
	assertEquals(TableModelEvent.UPDATE, event.getType());
	// Integer.MAX_VALUE as the last row is how a Swing TableModelEvent marks a change to every
	// row.
	assertEquals(Integer.MAX_VALUE, event.getLastRow());
    }
}
