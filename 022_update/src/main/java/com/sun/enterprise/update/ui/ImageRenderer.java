/*
 * Draws flag columns of the update table as centered, text-free icons: when the model holds a true
 * Boolean, the cell shows the restart or new icon with its tooltip; otherwise it shows no icon.
 */
package com.sun.enterprise.update.ui;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

class ImageRenderer extends DefaultTableCellRenderer {
    private final UpdateCenterTableModel model;
    private final ImageIcon[] icons = new ImageIcon[] {
        Util.getRestartIcon(),
        Util.getNewIcon()
    };

    private final String[] tooltips = new String[] {
        Util.getBundle().getString("ToolTip_RestartNeeded"),
        null
    };

    ImageRenderer(UpdateCenterTableModel uctm) {
        model = uctm;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
	    boolean isSelected, boolean hasFocus, int row, int column) {
        Component component = super.getTableCellRendererComponent(
            table, value, isSelected, hasFocus, row, column);
            
        Object flag = model.getValueAt(row, column);

	setText("");

	// && binds tighter than ||, so this reads "row < 0, or flag is a Boolean that is true"; a
	// negative row always gets the icon.
	if(row < 0 || flag instanceof Boolean && (Boolean) flag) {
	    setIcon(getIcon(column));
	    setToolTipText(getToolTip(column));
	}
        else {
	    setIcon(null);
        }

	setHorizontalAlignment(SwingConstants.CENTER);
        return component;
    }

    /**
     * Only the column whose adjusted index is 1 maps to slot 1, the new icon with a null tooltip;
     * every other column maps to slot 0, the restart icon and tooltip.
     */
    private int getAssociatedArrayIndex(int col) {
	if(1 == model.getAdjustedIndex(col)) {
	    return 1;
	} else {
	    return 0;
        }
    }

    private ImageIcon getIcon(int col) {
	return icons[getAssociatedArrayIndex(col)];
    }

    private String getToolTip(int col) {
	return tooltips[getAssociatedArrayIndex(col)];
    }
}
