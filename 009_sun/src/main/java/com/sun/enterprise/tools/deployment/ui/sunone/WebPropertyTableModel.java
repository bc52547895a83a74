/*
 * Maps WebProperty beans to rows of name, value and description for an inspector table, reading
 * and writing the name and value attributes. The group number selects which MetaData names and
 * fixed values apply, and when a cell edit renames a property its value is brought into that
 * name's fixed set. Static helpers pick an unused name for a new property, list the names still
 * free for a row and choose a cell editor.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.common.dd.webapp.MetaData;
import com.sun.enterprise.tools.common.dd.webapp.WebProperty;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.table.TableCellEditor;

/**
 * Table model of a list of web properties of the sun-web-app descriptor: name, value and
 * description. The group picks the names and values MetaData knows for the rows. Edits go into
 * the property beans and mark the descriptor (when there is one) changed.
 */
public class WebPropertyTableModel extends InspectorTableModel {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(WebPropertyTableModel.class);
    private static final String NAME = localStrings.getLocalString("ui.sunone.webpropertytablemodel.name", "Name");
    private static final String VALUE = localStrings.getLocalString("ui.sunone.webpropertytablemodel.value", "Value");
    private static final String ATR_NAME = "name";	// NOI18N
    private static final String ATR_VALUE = "value";	// NOI18N

    private Descriptor descriptor;
    /**
     * Passed to MetaData to look up the names and value choices for this list.
     */
    private int group;
    private boolean autoValueUpdate = true;

    public WebPropertyTableModel(Descriptor descriptor, int group) {
        super(new String[] {NAME, VALUE, DescriptionInspector.DESCRIPTION_COLUMN_INIT});
        this.descriptor = descriptor;
        this.group = group;
    }

    public void setDescriptor(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** When on, naming a property whose values are fixed sets its value to the first of them unless it is one already. */
    public void setAutoValueUpdate(boolean state) {
        autoValueUpdate = state;
    }

    public Object getObjectValue(Object obj, int col) {
        WebProperty wp = (WebProperty) obj;
        String value = null;
        switch (col) {
            case 0: value = wp.getAttributeValue(ATR_NAME);
                break;
            case 1: value = wp.getAttributeValue(ATR_VALUE);
                break;
            case 2: value = wp.getDescription();
                break;
        }
        // Missing attributes or a missing description show as empty text, as does any column past
        // 2.
        return (value == null) ? "" : value;
    }

    public void setObjectValue(Object obj, int col, Object value) {
        WebProperty wp = (WebProperty) obj;
        String text = value.toString();
        switch (col) {
            case 0: wp.setAttributeValue(ATR_NAME, text);
                // For example, if the name's fixed values are true and false, a current empty
                // value becomes true while false is kept; a null result means free text and leaves
                // the value alone.
                String[] values = MetaData.getParamValues(group, text);
                if (autoValueUpdate && values != null
                        && !Arrays.asList(values).contains(wp.getAttributeValue(ATR_VALUE))) {
                    wp.setAttributeValue(ATR_VALUE, values[0]);
                }
                break;
            case 1: wp.setAttributeValue(ATR_VALUE, text);
                break;
            case 2: wp.setDescription(text);
                break;
        }
        // Without a descriptor the edit still changes the bean, but nothing is marked changed.
        if (descriptor != null) {
            descriptor.changed();
        }
    }

    /** A new property with the first name of the group that none of the given ones has and an empty value; null when all are taken. */
    public static WebProperty findNewWebProperty(WebProperty[] props, int group) {
        // Skip index -1 matches no row, so every given name counts as taken.
        Vector used = names(props, -1);
        String[] all = MetaData.getParamNames(group);
        // Names are tried in MetaData order: with all names a, b and c and existing properties a
        // and c, the new property is named b.
        for (int i = 0; i < all.length; i++) {
            if (!used.contains(all[i])) {
                WebProperty wp = new WebProperty();
                wp.setAttributeValue(ATR_NAME, all[i]);
                wp.setAttributeValue(ATR_VALUE, "");
                return wp;
            }
        }
        return null;
    }

    /** The names the property of a row may take: those of the list that no other row has. */
    public static Vector findFilteredParam(WebProperty[] props, Vector names, int row) {
        // The row's own name is left out of the taken names, so it stays among its choices. With
        // rows named a and b and row 0 asked for, the list a, b, c yields a and c.
        Vector used = names(props, row);
        Vector free = new Vector();
        for (int i = 0; i < names.size(); i++) {
            if (!used.contains(names.get(i))) {
                free.add(names.get(i));
            }
        }
        return free;
    }

    private static Vector names(WebProperty[] props, int skip) {
        Vector names = new Vector();
        // A null array gives an empty list, and a property without a name adds null.
        for (int i = 0; props != null && i < props.length; i++) {
            if (i != skip) {
                names.add(props[i].getAttributeValue(ATR_NAME));
            }
        }
        return names;
    }

    /** A choice of the values where they are fixed, else the table's plain text editor. */
    public static TableCellEditor getTableCellEditor(String[] values, InspectorTable table) {
        return (values != null) ? table.getComboBoxEditor(values) : table.getDefaultEditor(Object.class);
    }
}
