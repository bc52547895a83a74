/*
 * Renders one two-cell table row from the label and data values set on the tag. The row is written
 * only at the end tag, so values set while the body runs are included.
 */
package com.sun.enterprise.tools.admin;

import java.io.IOException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Tag handler for tree:row: one row of a configuration summary table. Its
 * nested tree:label and tree:data tags hand it the two cells, and the row is
 * written when the tag ends.
 */
public class RowTag extends BodyTagSupport {

    protected String label = null;
    protected String data = null;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int doEndTag() throws JspException {
        try {
            // A label or data value that is still null at the end prints as an empty cell.
            pageContext.getOut().print("<tr><td>" + (label == null ? "" : label) + "</td><td>"
                + (data == null ? "" : data) + "</td></tr>");
        } catch (IOException e) {
            // Only the message is kept; the IOException itself is not attached.
            throw new JspException(e.getMessage());
        }
        // EVAL_PAGE lets the rest of the page run after the row.
        return EVAL_PAGE;
    }

    public void release() {
        // Clearing both values keeps a reused handler from printing the previous row's cells.
        super.release();
        label = null;
        data = null;
    }
}
