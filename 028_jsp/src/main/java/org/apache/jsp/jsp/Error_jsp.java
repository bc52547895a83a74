/*
 * Renders an error page as a servlet. _jspService gets a page context and opens a view bean tag
 * for the view class named Error. Inside it, renderForm opens a form tag that writes fixed HTML
 * mixed with ten static text fields, each written by its own renderTextField method. Tag handlers
 * come from three pools that _jspInit creates and _jspDestroy releases, and all requests on this
 * instance share them. Each render helper returns true when a tag's doEndTag asks to skip the rest
 * of the page, and each caller then returns at once without writing more output.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.taglib.html.StaticTextFieldTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Generated servlet for the Error JSP page, rendering the JATO error view.
 */
public final class Error_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent
{

  public String getServletInfo()
  {
    return "Error";
  }

  // Tag libraries this page depends on
  private static java.util.Vector _jspx_includes;
  static {
    // The static block fills this list once per class load with two tag library descriptor paths,
    // matching the initial capacity of two.
    _jspx_includes = new java.util.Vector(2);
    _jspx_includes.add("/WEB-INF/lib/jato.tld");
    _jspx_includes.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the static list itself rather than a copy, so a caller that modifies it changes what
   * every later call returns.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * There is one pool per combination of tag class and attribute set. The view bean pool and the
   * form pool each serve one tag use per request, while the text field pool serves all ten static
   * text fields in turn.
   */
  private org.apache.jasper.runtime.TagHandlerPool _tagPoolUseViewBeanTypeClassName;
  private org.apache.jasper.runtime.TagHandlerPool _tagPoolFormName;
  private org.apache.jasper.runtime.TagHandlerPool _tagPoolTextNameNobody;

  public void _jspInit() {

    // _jspService dereferences these pools without null checks, so this initialisation must have
    // run before the first request.
    _tagPoolUseViewBeanTypeClassName =  
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _tagPoolFormName =  
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _tagPoolTextNameNobody =  
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

    /**
     * Set only when the servlet config names an injector class. It lives on the instance, so every
     * request that finds the parameter replaces it, and it stays null otherwise.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  public void _jspDestroy() {

    // Releases the handlers held by each pool when the servlet is taken out of service; nothing
    // here recreates the pools.
    _tagPoolUseViewBeanTypeClassName.release();
    _tagPoolFormName.release();
    _tagPoolTextNameNobody.release();
  }


  // Service Method
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException {

    JspFactory     _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession     session        = null;
    ServletContext  application    = null;
    ServletConfig   config         = null;

    JspWriter out        = null;
    Object  page       = this;
    JspWriter _jspx_out     = null;
    PageContext _jspx_page_context     = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page context is requested with no error page URL, session participation on, an
      // 8192-character buffer and autoflush on. All output below goes through its JspWriter.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      String resourceInjectorClassName =
          config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if (resourceInjectorClassName != null) {
          // Loads the named class reflectively and creates an instance with its no-argument
          // constructor. A missing class or failed cast raises an exception, which the catch block
          // below handles like any other page error.
          _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
                                  Class.forName(resourceInjectorClassName).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      out.write("\n\n\n\n\n\n");
      UseViewBeanTag _JatoTag_UseViewBean_1 = null;
	  // The handler is taken from the pool rather than constructed, and each exit of the normal
	  // path below hands it back with reuse.
	  _JatoTag_UseViewBean_1 = (UseViewBeanTag)_tagPoolUseViewBeanTypeClassName.get(UseViewBeanTag.class);
	  _JatoTag_UseViewBean_1.setPageContext(_jspx_page_context);
	  // A null parent marks this as the outermost tag of the page.
	  _JatoTag_UseViewBean_1.setParent(null);

// set attributes
	  _JatoTag_UseViewBean_1.setType("com.meltatra.jato.view.ViewBean");
	  // The view bean class to use is named by this string, and the view bean is typed as the
	  // ViewBean interface.
	  _JatoTag_UseViewBean_1.setClassName("Error");


// Start tag
	  int __eventCodeUseViewBean = _JatoTag_UseViewBean_1.doStartTag();

		  // When doStartTag returns SKIP_BODY, the form and all text fields are skipped and only
		  // doEndTag runs.
		  if (__eventCodeUseViewBean!=Tag.SKIP_BODY) {
            ContainerView currentContainerView = null;
            TiledView currentTiledView = null;
            TreeView currentTreeView = null;
            ViewBean viewBean = null;

// Get variable
			currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
			currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
			currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
			viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
			do {

        // The inner while runs its body once because of the unconditional break; any repetition
        // comes from the outer do loop.
        while (true) {



            out.write("\n\n\n<!-- Form -->\n");
			// A true result means a nested tag ended with SKIP_PAGE. The method then returns right
			// away, so doEndTag and reuse are not called for the view bean tag and no more
			// template text is written.
			if ((( renderForm(_JatoTag_UseViewBean_1,_jspx_page_context) ))) { return; }
			out.write("\n<!-- /cc:header -->\n");


        	if(true) { break; } // Always break out of the loop
        } // End of while

        // For example, if doAfterBody returns EVAL_BODY_AGAIN twice and then any other code, the
        // form body is rendered three times.
        int evalDoAfterBody = _JatoTag_UseViewBean_1.doAfterBody();

	    // The variables are fetched again so that the next pass sees any attribute values the tag
	    // set during doAfterBody.
	    currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
		viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");

        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
		}// end if

		// SKIP_PAGE from doEndTag ends the request here after the handler goes back to the pool,
		// so the trailing newline is not written.
		if (_JatoTag_UseViewBean_1.doEndTag()==Tag.SKIP_PAGE) {

			_tagPoolUseViewBeanTypeClassName.reuse(_JatoTag_UseViewBean_1);
			return;
        }
 		_tagPoolUseViewBeanTypeClassName.reuse(_JatoTag_UseViewBean_1);
		out.write('\n');

    } catch (Throwable t) {
        // SkipPageException is the standard signal to stop a page, so it is dropped without error
        // handling, while the finally block still runs.
        if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            // Output still in the buffer is discarded so a partial page is not sent ahead of the
            // error response. A buffer size of zero means nothing is held back to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
    } finally {
        // Releases the page context on every exit path, including the early returns for SKIP_PAGE
        // and exceptions.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the named form tag under the given parent and writes the error report body inside it.
   * Returns true if the form or any field ended with SKIP_PAGE, and false when the caller should
   * go on writing.
   */
  private boolean renderForm(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();


    FormTag _JatoTag_Form_2 = null;
	_JatoTag_Form_2 = (FormTag)_tagPoolFormName.get(FormTag.class);
	_JatoTag_Form_2.setPageContext(_jspx_page_context);
	// The cast to Tag needs the parent passed in to be a classic Tag, which the view bean tag
	// handler passed from _jspService is.
	_JatoTag_Form_2.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_Form_2.setName("Form");

// Start tag
	int __eventCodeForm = _JatoTag_Form_2.doStartTag();

	// When the form's doStartTag returns SKIP_BODY, no template text or fields are written and
	// control goes straight to doEndTag.
	if (__eventCodeForm!=Tag.SKIP_BODY) {

    do {

    while (true) {



            // Each field value sits between literal quote entities. Template writes and field
            // calls must keep this order, or the values land under the wrong labels.
            out.write("\n\n\n<div class=\"content-layout\">\n<br>\n\n<HR noshade>\n\n<P>A <B>&quot;");
			if ((( renderTextField0(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			out.write("&quot;</B> was caught.\nThe message from the exception:\n<B>&quot;");
			if ((( renderTextField1(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			out.write("&quot;</B></P>\n\n<P>The root cause is <B>&quot;");
			if ((( renderTextField2(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			// The cause class name and cause message are separated by a colon and a newline.
			out.write(':');

			out.write('\n');
			if ((( renderTextField3(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			// An HTML comment opens here, so the view names, request parameters and both traces
			// appear only in the page source, not in the rendered page.
			out.write("&quot;</B></P>\n\n<P>See the HTML source for more detailed (stack trace) information.</P>\n\n<HR noshade>\n\n<!--\n\n      View Info:\n================\n\n      ViewBean Name: ");
			if ((( renderTextField4(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			out.write("\n          View Name: ");
			if ((( renderTextField5(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			out.write("\nViewDescriptor Name: ");
			if ((( renderTextField6(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			out.write("\n Request Parameters:\n");
			if ((( renderTextField7(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			out.write("\n\n================\n\nBelow are 2 stack traces to help diagnose the problem.  The first is the\ntraditional stack trace, the second is a full stack trace to the root cause.\n\n    Stack Trace:\n================\n\n");
			if ((( renderTextField8(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			out.write("\n\n================\n\n\n     Full Trace:\n================\n\n");
			if ((( renderTextField9(_JatoTag_Form_2,_jspx_page_context) ))) { return true; }
			// Closes the HTML comment opened before the view info and ends the content block.
			out.write("\n\n================\n\n-->\n\n</div>\n<!-- /cc:pagetitle -->\n");


        	if(true) { break; } // Always break out of the loop
        } // End of while

        // Returning EVAL_BODY_AGAIN repeats the whole body, including all ten field calls, once
        // more.
        int evalDoAfterBody = _JatoTag_Form_2.doAfterBody();

		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        	break;
      } while (true);
  	}// end if

	// SKIP_PAGE here is passed up as true so that _jspService stops writing too.
	if (_JatoTag_Form_2.doEndTag()==Tag.SKIP_PAGE) {

		_tagPoolFormName.reuse(_JatoTag_Form_2);
		return true;
	}
	_tagPoolFormName.reuse(_JatoTag_Form_2);
	return false;
}
/**
 * Renders the field named ExceptionClassName. These field tags have no body, so doStartTag's
 * result is ignored and only doEndTag decides whether the page goes on.
 */
private boolean renderTextField0(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_3 = null;
	// All ten field methods take their handler from this one pool and return it on both exit paths
	// before the next field is rendered.
	_JatoTag_StaticTextField_3 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_3.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_3.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_3.setName("ExceptionClassName");
	_JatoTag_StaticTextField_3.doStartTag();
	if (_JatoTag_StaticTextField_3.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_3);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_3);
	return false;
}
/**
 * Renders the ExceptionMessage field, quoted in the visible paragraph after the exception class
 * name.
 */
private boolean renderTextField1(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_4 = null;
	_JatoTag_StaticTextField_4 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_4.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_4.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_4.setName("ExceptionMessage");
	_JatoTag_StaticTextField_4.doStartTag();
	if (_JatoTag_StaticTextField_4.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_4);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_4);
	return false;
}
/**
 * Renders the CauseClassName field, followed in renderForm by a colon and a newline.
 */
private boolean renderTextField2(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_5 = null;
	_JatoTag_StaticTextField_5 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_5.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_5.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_5.setName("CauseClassName");
	_JatoTag_StaticTextField_5.doStartTag();
	if (_JatoTag_StaticTextField_5.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_5);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_5);
	return false;
}
/**
 * Renders the CauseMessage field, which closes the visible root cause paragraph.
 */
private boolean renderTextField3(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_6 = null;
	_JatoTag_StaticTextField_6 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_6.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_6.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_6.setName("CauseMessage");
	_JatoTag_StaticTextField_6.doStartTag();
	if (_JatoTag_StaticTextField_6.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_6);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_6);
	return false;
}
/**
 * Renders the ViewBeanName field, the first value written inside the HTML comment.
 */
private boolean renderTextField4(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_7 = null;
	_JatoTag_StaticTextField_7 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_7.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_7.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_7.setName("ViewBeanName");
	_JatoTag_StaticTextField_7.doStartTag();
	if (_JatoTag_StaticTextField_7.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_7);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_7);
	return false;
}
/**
 * Renders the ViewName field inside the HTML comment, on the line after the view bean name.
 */
private boolean renderTextField5(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_8 = null;
	_JatoTag_StaticTextField_8 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_8.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_8.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_8.setName("ViewName");
	_JatoTag_StaticTextField_8.doStartTag();
	if (_JatoTag_StaticTextField_8.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_8);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_8);
	return false;
}
/**
 * Renders the ViewDescriptorName field inside the HTML comment.
 */
private boolean renderTextField6(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_9 = null;
	_JatoTag_StaticTextField_9 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_9.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_9.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_9.setName("ViewDescriptorName");
	_JatoTag_StaticTextField_9.doStartTag();
	if (_JatoTag_StaticTextField_9.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_9);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_9);
	return false;
}
/**
 * Renders the RequestParameters field inside the HTML comment, on its own line after its label.
 */
private boolean renderTextField7(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_10 = null;
	_JatoTag_StaticTextField_10 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_10.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_10.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_10.setName("RequestParameters");
	_JatoTag_StaticTextField_10.doStartTag();
	if (_JatoTag_StaticTextField_10.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_10);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_10);
	return false;
}
/**
 * Renders the StackTrace field, the first of the two traces written inside the HTML comment.
 */
private boolean renderTextField8(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_11 = null;
	_JatoTag_StaticTextField_11 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_11.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_11.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_11.setName("StackTrace");
	_JatoTag_StaticTextField_11.doStartTag();
	if (_JatoTag_StaticTextField_11.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_11);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_11);
	return false;
}
/**
 * Renders the CauseFullTrace field, the last value written before the HTML comment and the content
 * block close. A true result stops the form and the whole page.
 */
private boolean renderTextField9(JspTag __JatoTag_parent, PageContext _jspx_page_context) throws Throwable {

	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();


	StaticTextFieldTag _JatoTag_StaticTextField_12 = null;
	_JatoTag_StaticTextField_12 = (StaticTextFieldTag)_tagPoolTextNameNobody.get(StaticTextFieldTag.class);
	_JatoTag_StaticTextField_12.setPageContext(_jspx_page_context);
	_JatoTag_StaticTextField_12.setParent((Tag)__JatoTag_parent);

// set attributes
	_JatoTag_StaticTextField_12.setName("CauseFullTrace");
	_JatoTag_StaticTextField_12.doStartTag();
	if (_JatoTag_StaticTextField_12.doEndTag()==Tag.SKIP_PAGE) {
		_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_12);
		return true;
	}
	_tagPoolTextNameNobody.reuse(_JatoTag_StaticTextField_12);
	return false;
}

}
