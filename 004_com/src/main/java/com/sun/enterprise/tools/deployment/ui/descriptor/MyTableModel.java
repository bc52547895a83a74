/*
 * A table model over a 2D Object array, by default a sample grid of method names and Boolean role
 * flags. Edits go through setValueAt, which keeps Integer-typed columns numeric. After each
 * accepted change, setValueAt notifies the registered NotificationListeners with a "data changed"
 * event. Editability is limited to columns at or after maxColUneditable and rows up to
 * maximumEditableRowIndex.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

public class MyTableModel extends AbstractTableModel {

    private static final LocalStringManagerImpl localStrings = new LocalStringManagerImpl(MyTableModel.class);

    String[] columnNames = 
         {localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.method", "Method"),
 		 localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.allroles", "All Roles"),
 		 localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.administrator", "Administrator"),
 		 localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.manager", "Manager"),
         localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.staff", "Staff")};

    Object[][] data = {
	{"All Methods", new Boolean(false), new Boolean(true), new Boolean(true), new Boolean(true)},
	{"GET", new Boolean(false), new Boolean(true), new Boolean(true), new Boolean(true)},
	{"POST", new Boolean(false), new Boolean(true), new Boolean(true), new Boolean(true)},
	{"DELETE", new Boolean(false), new Boolean(true), new Boolean(true), new Boolean(false)},
	{"SET", new Boolean(false), new Boolean(true), new Boolean(false), new Boolean(false)}
    };
    /**
     * A Vector, so add and remove are synchronized; changed locks it only while cloning.
     */
    private Vector listeners = new Vector();
    /**
     * Columns with an index below this are read-only. The default of 1 locks column 0, the row
     * labels.
     */
    private int maxColUneditable = 1;
    /**
     * Inclusive upper bound on editable rows. The array constructors set it to d.length, which
     * leaves every row editable; the no-argument constructor leaves it at 0, so only row 0 can be
     * edited.
     */
    private int maximumEditableRowIndex;

    public MyTableModel() { }

    public MyTableModel(Object[][] d) {
        data = d;
        maximumEditableRowIndex = d.length;
    }

    public MyTableModel(Object[][] d, String[] c) {
        this(d);
        columnNames = c;
    }

    public MyTableModel(Object[][] d, String[] c, int u) {
        this(d, c);
        maxColUneditable = u;
    }

    public void addNotificationListener(NotificationListener nl) {
        listeners.addElement(nl);
    }

    private void changed() {
        NotificationEvent ne =
	    new NotificationEvent(this, "data changed");
        Vector clone = null;
        // Listeners are called on a snapshot, so a listener that adds or removes listeners during
        // notification does not disturb the loop.
        synchronized(listeners) {
            clone = (Vector)listeners.clone();
        }
        Enumeration e = clone.elements();
        while (e.hasMoreElements()) {
            NotificationListener nl =
                (NotificationListener)e.nextElement();
            nl.notification(ne);
        }
    }

    public Class getColumnClass(int c) {
        // The column type is taken from row 0, so the model needs at least one row with non-null
        // values. With the default data, column 1 reports Boolean, which JTable renders as a check
        // box.
        return getValueAt(0, c).getClass();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int col) {
        return columnNames[col];
    }

    public int getRowCount() {
        return data.length;
    }

    public Object getValueAt(int row, int col) {
        return data[row][col];
    }

    public boolean isCellEditable(int row, int col) {
        // Example with the one-argument constructor on 5 rows: column 0 is never editable, and any
        // column of 1 or more is editable in rows 0 to 4.
        if (col >= maxColUneditable &&
                row <= maximumEditableRowIndex)
            return true;

        return false;
    }

    public void removeNotificationListener(NotificationListener nl) {
        listeners.removeElement(nl);
    }

    public void setMaximumEditableRowIndex(int iValue) {
        maximumEditableRowIndex = iValue;
    }

    public void setValueAt(Object value, int row, int col) {
        // Integer columns are detected from the current value in row 0.
        if ((data[0][col]) instanceof Integer) {
            try {
                // String.valueOf followed by Integer parsing accepts "42" and rejects "4x". On
                // rejection the cell keeps its old value and no listener is notified.
                data[row][col] = new Integer(String.valueOf(value));
                changed();
            } catch (NumberFormatException e) {
                // keep the existing value when the user enters a
                // non-integer and report the rejected input
                if(javax.swing.SwingUtilities.isEventDispatchThread()){
                    // The message dialog is shown only on the event dispatch thread; from any
                    // other thread the rejection goes to standard error instead.
                    JOptionPane.showMessageDialog(null,
                          localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.columnonlyacceptsintegers", "The {0} column accepts only integer values.", new Object[] { getColumnName(col)}));
                }else
                System.err.println(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.attemptnonintegervalintointegercol", "User attempted to enter non-integer value ({0}) into an integer-only column.", new Object[] { value }));
            }
        } else {
            // Columns that are not Integer store the value as given, with no type check.
            data[row][col] = value;
            changed();
        }
    }
}
