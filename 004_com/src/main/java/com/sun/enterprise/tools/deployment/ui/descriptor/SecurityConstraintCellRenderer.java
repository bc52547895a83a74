/*
 * Renders table cells as new labels, naming each security constraint "Constraint" plus its
 * position in the table's model and showing other values as their text.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

  /**
  * SecurityConstraintCellRenderer - Class for painting the default JLabel.
  */
class SecurityConstraintCellRenderer implements TableCellRenderer {
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	JLabel renderingComponent = null;
	if( value instanceof SecurityConstraintImpl ) {
	  // The table's model must be a SecurityConstraintsTableModel, or this cast throws
	  // ClassCastException.
	  SecurityConstraintsTableModel model = (SecurityConstraintsTableModel)table.getModel();
	  int i = model.getIndexOf((SecurityConstraintImpl)value);
	  // An index of 2 gives the label "Constraint2".
	  renderingComponent = new JLabel(new StringBuffer("Constraint").append(i).toString());
	  UIUtils.makeFontPlain(renderingComponent);
	  // Selection is marked only by blue text on constraint cells.
	  if( isSelected )
		renderingComponent.setForeground(Color.blue);
	} else {
	  renderingComponent = new JLabel(value.toString());
	}
	return renderingComponent;
  }
}
