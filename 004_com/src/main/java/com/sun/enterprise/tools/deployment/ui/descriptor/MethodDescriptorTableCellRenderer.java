package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** 
 * this class renderes a MethodDescriptor object in a JTable; the 
 * renderered information will be in formated string "methodname(args,...)".  
 * When the JTable does updateUI(), it will call the renderer's 
 * getTableCellRendererComponent() to obtain a JCompoennt to render the 
 * obect; we will then set the font to plain since the parent component's 
 * DEFAULT font may be bold, which is not really pretty.
 */
class MethodDescriptorTableCellRenderer implements TableCellRenderer
{
    /**
     * Returns the component used for drawing the cell.  
     * 
     * This method is used to configure the renderer appropriately before 
     * drawing.  The JTable paints every cells with a JLabel or derived 
     * class that is then arranged in a grid.
     *
     * @param table   the <code>JTable</code> that is asking the renderer to draw. 
     *                 Can be <code>null</code>.
     * @param value   the value of the cell to be rendered.  It is up to the specific 
     *                 renderer to interpret and draw the value.  For example, if 
     *                 <code>value</code> is the string "true", it could be rendered as a 
     *                 string or it could be rendered as a check box that is checked.
     * @param isSelected     true if the cell is to be rendered with the selection 
     *                        highlighted; otherwise false
     * @param hasFocus       if true, render cell appropriately.  For example, put 
     *                        a special border on the cell, if the cell can be edited, 
     *                        render in the color used to indicate editing
     * @param row            the row index of the cell being drawn. 
     *                        When drawing the header, the value of 
     *                        <code>row</code> is -1
     * @param column         the column index of the cell being drawn
     *
     * @return  the component used for drawing the cell 
     */
    public Component getTableCellRendererComponent(
	JTable table, 
	Object value, 
	boolean isSelected, 
	boolean hasFocus, 
	int row, 
	int column)
    {
	// A new label is built on every call, and isSelected and hasFocus are not used, so selected
	// cells get no highlight.
	JLabel renderingComponent = null;

	if (value instanceof MethodDescriptor)
	{
	    // MethodDescriptor values are shown in the "methodname(args,...)" form and set to a plain
	    // font, since the table's default font may be bold.
	    renderingComponent = new JLabel(((MethodDescriptor)value).
					    getFormattedString());
	    UIUtils.makeFontPlain(renderingComponent);
	} 
	else 
	{
	    // Any other value is shown by its toString() with the label's default font.
	    renderingComponent = new JLabel(value.toString());
	}

	return renderingComponent; 
    }
}
