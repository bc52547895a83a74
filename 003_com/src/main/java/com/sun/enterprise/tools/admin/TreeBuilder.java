package com.sun.enterprise.tools.admin;

import javax.servlet.http.HttpServletRequest;

/**
 *  Interface implemented by classes used for constructing application
 *  configuration summary trees. It mandates the implementation of a
 *  buildTree() method that is to be used instead of a constructor. 
 *  <br>
 *  This allows a unique interface to be defined between the TreeControl
 *  and the classes used for constructing the HTML and/or WML output page.
 */

public interface TreeBuilder {

    /**
     * Used in place of a constructor. The implementation fills the given TreeControl using the
     * request and the servlet's shared state.
     */
    public void buildTree(TreeControl tc, ApplicationServlet aServlet,  
	HttpServletRequest request);
}
