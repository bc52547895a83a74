package com.sun.enterprise.tools.admin;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

/**
 *  A LabelTag represents the label (first entry) in an HTML table
 *  row within a configuration summary page. It is nested inside the 
 *  RowTag.
 *  <br><br>
 *  The HTML label is defined to be everything contained within the 
 *  LabelTag.
 *  <xmp>
 *  <tree:row>
 *      <tree:label>
 *         [label]
 *      </tree:label>
 *  </tree:row>
 *  </xmp>
 * <b>ATTRIBUTES</b>
 *  <ul>
 *  None.
 *  </ul>
 *  <p><br>
 **/

public class LabelTag extends BodyTagSupport {

    
    //-------------------------------------------------------------------
    // VARIABLES
    //-------------------------------------------------------------------
    
    /** The label text **/
    protected String label = null;




    //-------------------------------------------------------------------
    // TAG EVENT HANDLERS
    //-------------------------------------------------------------------

    /**
     *  Tag handler for tree:label. Clears any previously set label.
     *
     *  @exception JspException
     */
    public int doStartTag() throws JspException {
        // A handler reused by the container must not carry over the label from the previous row.
        label = null;
        return EVAL_BODY_TAG;
    }





    /**
     *  This method is invoked after every body evaluation i.e. once
     *  for every iteration. All of the enclosed HTML elements are 
     *  put into the buffer, which is then written to a String and
     *  used to reset any previously set label data.
     *
     *  @exception JspException
     */
    public int doAfterBody() throws JspException {
        // Only one body evaluation happens, because doAfterBody returns SKIP_BODY.
        String tmp = bodyContent.getString();
    
        // Remove all leading and trailing white spaces
        if (tmp != null) {
            tmp = tmp.trim();
            // A whitespace-only body keeps label null, and the row is then given null.
            if (tmp.length() > 0) {
                label = tmp;
            }
        }

        return SKIP_BODY;
    }



    
    /**
     *  Tag handler for tree:label. Mainly used for error handling.
     *
     *  @exception JspException
     */
    public int doEndTag() throws JspException {
        
        // Ensure this is a rowTag instance.
        Tag parent = getParent();
        // The immediate parent has to be a RowTag, otherwise the page fails with a JspException.
        if ((parent == null) ||
            (!(parent instanceof RowTag)) ) {
            throw new JspException
                ("Must be nested in a rowTag isntance");
        }
        
        RowTag rowTag = (RowTag)parent;
        HttpServletResponse res = 
            (HttpServletResponse)pageContext.getResponse();
        // Hands the label to the enclosing row at end-tag time. The value may be null.
        rowTag.setLabel(this.label);
        
        return EVAL_PAGE;
    }




    /**
     *  This method is used to release all resources
     */ 
    public void release() {
        label = null;
    }
}
