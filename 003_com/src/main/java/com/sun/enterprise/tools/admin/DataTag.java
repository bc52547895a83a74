package com.sun.enterprise.tools.admin;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

/**
 *  A DataTag represents an HTML table entry within a table row in 
 *  a configuration summary page. It is nested inside of a RowTag.
 *  <br><br>
 *  The HTML table data entry is defined as the data contained within 
 *  the DataTag.
 *
 *  <xmp>
 *  <tree:row>
 *      <tree:data>
 *         [row data]
 *      </tree:data>
 *  </tree:row>
 *  </xmp>
 *
 *  <b>ATTRIBUTES</b>
 *  <ul>
 *  None.
 *  </ul>
 *  <p><br>
 **/

public class DataTag extends BodyTagSupport {

    
    //-------------------------------------------------------------------
    // VARIABLES
    //-------------------------------------------------------------------
    
    /** The row data text **/
    protected String data = null;




    //-------------------------------------------------------------------
    // TAG EVENT HANDLERS
    //-------------------------------------------------------------------

    /**
     *  Tag handler for tree:data. 
     *
     *  @exception JspException
     */
    public int doStartTag() throws JspException {
        // The container may reuse a tag handler, so clearing here keeps the data from the previous
        // row out of this one.
        data = null;
        return EVAL_BODY_TAG;
    }





    /**
     *  This method is invoked after every body evaluation i.e. once
     *  for every iteration. All of the enclosed HTML elements are 
     *  put into the buffer, which is then written to a String and
     *  used to reset any previously set data.
     *
     *  @exception JspException
     */
    public int doAfterBody() throws JspException {
        // The body is read once, because SKIP_BODY below stops any further evaluation.
        String tmp = bodyContent.getString();
    
        // Remove all leading and trailing white spaces
        if (tmp != null) {
            tmp = tmp.trim();
            // A blank or whitespace-only body leaves data null, so the row receives null rather
            // than an empty string.
            if (tmp.length() > 0) {
                data = tmp;
            }
        }

        return SKIP_BODY;
    }



    
    /**
     *  Tag handler for tree:data. Mainly used for error handling.
     *
     *  @exception JspException
     */
    public int doEndTag() throws JspException {
        
        // Ensure this is a rowTag instance.
        Tag parent = getParent();
        // The direct parent must be a RowTag. Any other tag placed between the two makes this
        // throw.
        if ((parent == null) ||
            (!(parent instanceof RowTag)) ) {
                        throw new JspException
                            ("Must be nested in a rowTag isntance");
        }
        
        RowTag rowTag = (RowTag)parent;
        HttpServletResponse res = 
            (HttpServletResponse)pageContext.getResponse();
        // The data goes to the row only when the tag ends, after the body has been read. The value
        // may be null.
        rowTag.setData(this.data);
        
        return EVAL_PAGE;
    }




    /**
     *  This method is used to release all resources
     */ 
    public void release() {
        data = null;
    }
}
