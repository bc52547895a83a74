/*
 * Renders a page per request by driving nested tag handlers through the standard tag life cycle: a
 * view-bean tag wraps a header tag, which wraps a form holding content, text, breadcrumb, alert
 * and page-title tags, and the page title wraps a property sheet. Each write helper takes a
 * handler from its own pool, sets page context, parent and attributes, runs start, body loop and
 * end, then gives the handler back. A true result means a doEndTag asked to skip the page, and
 * every caller then returns at once. The pools are filled by _jspInit and released by _jspDestroy.
 */
package org.apache.jsp.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class connectorService_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


	/**
	 * Reports the fixed page name as the servlet description.
	 */
	public String getServletInfo()
	{
	    return "connectorService";
	}

  /**
   * Tag library descriptors this page depends on; filled once at class load and shared by all
   * instances.
   */
  private static java.util.Vector _jspx_includes;

  static {
    // Capacity two matches the two descriptor paths added below.
    _jspx_includes = new java.util.Vector(2);
    _jspx_includes.add("/WEB-INF/lib/jato.tld");
    _jspx_includes.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the static list itself rather than a copy, so a caller that changed it would change it
   * for every instance.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * Handles one request: sets up the page context and implicit objects, runs the view-bean tag
   * whose body emits the whole page through writeHeader, and on any error other than a page skip
   * clears the buffer and passes the error to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws java.io.IOException, ServletException {

    // Set to null first so the catch and finally blocks can tell how far setup got; a failure
    // before getPageContext returns leaves _jspx_page_context null, and the catch block then skips
    // handlePageException.
    javax.servlet.jsp.JspFactory          _jspxFactory = null;
    javax.servlet.jsp.PageContext         pageContext = null;
    javax.servlet.http.HttpSession        session = null;
    javax.servlet.ServletContext          application = null;
    javax.servlet.ServletConfig           config = null;
    javax.servlet.jsp.JspWriter           out = null;
    java.lang.Object  page = this;
    javax.servlet.jsp.JspWriter  _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;
    
    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Content type is set before the page context and its writer exist, so the UTF-8 charset
      // applies to everything written.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is joined or created, an 8192-character output
      // buffer, and automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = _jspx_page_context.getServletContext();
      config = _jspx_page_context.getServletConfig();
      session = _jspx_page_context.getSession();
      out = _jspx_page_context.getOut();
      // Saved copy of the top-level writer that the catch block puts back into out before clearing
      // its buffer.
      _jspx_out = out;

      // An optional init parameter names a resource-injector class; when present it is loaded and
      // instantiated by reflection and given the servlet context. A missing or unloadable class
      // throws here and lands in the catch block below.
      String  _jspx_resourceInjector_str =
          (String) config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if (_jspx_resourceInjector_str != null) {
          _jspx_resourceInjector =
          (org.apache.jasper.runtime.ResourceInjector)
          Class.forName(_jspx_resourceInjector_str).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      // Literal page text before the first tag, written straight into the response buffer.
      out.write('\n');
      out.write("\n\n\n\n\n\n");

//
// Creates bean "ViewBean".
//
// declare the JATO useViewBean tag
com.meltatra.jato.taglib.UseViewBeanTag _jato_useViewBean =
    (com.meltatra.jato.taglib.UseViewBeanTag)_jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
// Top-level tag, so its parent is null; the pooled handler gets this request's page context
// because the pool hands the same instances out again across requests.
_jato_useViewBean.setPageContext(_jspx_page_context);
_jato_useViewBean.setParent(null);
// set the JATO useViewBean properties.
_jato_useViewBean.setType("com.meltatra.jato.view.ViewBean");
_jato_useViewBean.setClassName("connectorService");
                      
// SKIP_BODY means the body, and with it the whole visible page, is not written; any other result
// runs the body loop.
int _jato_useViewBean_result = _jato_useViewBean.doStartTag();
if (_jato_useViewBean_result
    != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // Local copies of the view objects published as page-context attributes; findAttribute
    // searches page, request, session and application scope in that order and yields null when no
    // scope holds the name.
    com.meltatra.jato.view.ContainerView currentContainerView = null;
    com.meltatra.jato.view.TiledView currentTiledView = null;
    com.meltatra.jato.view.TreeView currentTreeView = null;
    com.meltatra.jato.view.ViewBean viewBean = null;

    currentContainerView = (com.meltatra.jato.view.ContainerView)
        _jspx_page_context.findAttribute("currentContainerView");
    currentTiledView = (com.meltatra.jato.view.TiledView)
        _jspx_page_context.findAttribute("currentTiledView");
    currentTreeView = (com.meltatra.jato.view.TreeView)
        _jspx_page_context.findAttribute("currentTreeView");
    viewBean = (com.meltatra.jato.view.ViewBean)
        _jspx_page_context.findAttribute("viewBean");
    do {
// Body of the view-bean tag: the header helper emits everything else, and a true result means a
// nested doEndTag returned SKIP_PAGE, so the method returns at once and leaves release of the page
// context to the finally block.
out.write("\n\n");

    // Header component
    if (writeHeader(_jato_useViewBean, _jspx_page_context)) 
        return;
out.write('\n');


            // doAfterBody decides whether the body runs again; the value 2 tested in the loop
            // condition is IterationTag.EVAL_BODY_AGAIN, so the loop repeats only on that result.
            _jato_useViewBean_result = _jato_useViewBean.doAfterBody();
            // the view objects may have been replaced by the tag body
            currentContainerView = (com.meltatra.jato.view.ContainerView)
                _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView)
                _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView)
                _jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.meltatra.jato.view.ViewBean)
                _jspx_page_context.findAttribute("viewBean");
        } while (_jato_useViewBean_result == 2);
    } // end of if
// Both branches return the handler to its pool; SKIP_PAGE additionally ends the response here.
if (_jato_useViewBean.doEndTag()
    == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jato_useViewBean);
    return;
}
_jspx_tagPool_jato_useViewBean_type_className.reuse(_jato_useViewBean);

}
catch (Throwable  t) {
// SkipPageException only signals that the rest of the page is skipped and is swallowed; any other
// Throwable discards buffered output so a half-written page is not sent ahead of the error
// handling.
if (!(t instanceof javax.servlet.jsp.SkipPageException)){
    out = _jspx_out;
    // A zero-size buffer means output went straight to the client and there is nothing to clear;
    // clearBuffer does not throw if the buffer was already flushed.
    if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
        
// Guarded because the failure may have happened before the page context was created.
if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
}
}
finally {
    // Runs on every exit, including the early returns after SKIP_PAGE, so the page context and its
    // writer go back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
}
}

  /**
   * Set by _jspService when the injector init parameter is present; held per servlet instance, not
   * per request.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * One pool per tag class and attribute-name set; handlers come out with get, go back with reuse,
   * and are usable only between _jspInit and _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
  /**
   * Creates every pool from this servlet's config; until this runs the pool fields are null and
   * any request would fail at the first get.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool when the servlet is taken out of service; no request
   * may run afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
  }

/**
 * Emits the header tag and, inside its body, the form. Returns true only when a nested helper or
 * the header's own doEndTag returned SKIP_PAGE.
 */
private boolean writeHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable
        {
                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                // Writer current at entry; it is replaced by a body buffer below if the header
                // asks for buffering.
                javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  cc:header
  com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
  _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
  // Parent is the enclosing view-bean handler, reachable from the header through getParent.
  _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
  _jspx_th_cc_header_0.setPageTitle("connectorService.PageTitle");
  _jspx_th_cc_header_0.setCopyrightYear("2003");
  _jspx_th_cc_header_0.setName("HtmlHeader");
  _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
  _jspx_th_cc_header_0.setBundleID("testBundle");
  int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
  if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // Any start result other than EVAL_BODY_INCLUDE, such as EVAL_BODY_BUFFERED, sends the body
    // into a BodyContent buffer; pushBody also makes getOut return that buffer, so the nested
    // helpers, which call getOut themselves, write into it too.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_cc_header_0.doInitBody();
    }
    do {
      out.write("\n\n");
      // The form helper runs inside the header body; its true result propagates straight up.
      out.write("<!-- Form -->\n");
 /* Begin Form Panel */
      if (writeForm(_jspx_th_cc_header_0, _jspx_page_context)) return true;
      out.write('\n');
      // Body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value, for example
      // SKIP_BODY, ends the loop.
      int n = _jspx_th_cc_header_0.doAfterBody();
      if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
    } while (true);
    // Pops the buffer pushed above so the page context's writer goes back to the enclosing one;
    // the test matches the push condition exactly, keeping pushes and pops paired.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  // As in every helper, the handler goes back to its pool on both branches; true tells the caller
  // to stop the page.
  if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return true;
  }
  _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
  return false;
}

    /**
     * Emits the form tag; its body writes content, a script, breadcrumbs, an alert and the page
     * title in that fixed order, each through its own helper and each with the form handler as
     * parent.
     */
    private boolean writeForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable
        {
                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                // Captures the current writer, which is the header's body buffer when the header
                // asked for buffering.
                javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  jato:form
  com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
  _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
  // The form name must stay "form" because the script written below reads document.form.
  _jspx_th_jato_form_0.setName("form");
  // The form body is written to the writer captured above; no body buffer is pushed here.
  int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
  if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      out.write('\n');

    // Content pane of the page
    if (writeContent(_jspx_th_jato_form_0, _jspx_page_context)) 
        return true;
// Opens an inline script whose pathPrefix string literal is left open; the text helper next writes
// the prefix value between the quotes.
out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");

    // Must run exactly between the two literal writes; moving it would put the prefix outside the
    // quoted string and break the script.
    if (writeText(_jspx_th_jato_form_0, _jspx_page_context)) 
        return true;
// Closes the literal and finishes the script: it enables the delete button when any element whose
// name contains pathPrefix + ".SelectionCheckbox" is checked. With a prefix P, a checked box named
// P.SelectionCheckbox1 sets disabled to false and stops the scan.
out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");

    // Breadcrumbs come before the margin div, and the alert is written inside it, matching the
    // literal markup around these calls.
    if (writeBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context)) 
        return true;
 /* CCBreadCrumbs */
out.write("\n\n<div class=\"ConMgn\">\n");

    if (writeAlertInline(_jspx_th_jato_form_0, _jspx_page_context)) 
        return true;
 /* CCAlertInline */
out.write("\n</div>\n\n<!-- Page Title --> \n");

    // Page title follows the alert; its body holds the property sheet.
    if (writePageTitle(_jspx_th_jato_form_0, _jspx_page_context)) 
        return true;
 /* CCPageTitle */
out.write('\n');
      // Same EVAL_BODY_AGAIN rule as the header loop; a rerun would emit the script and all
      // children again.
      int n = _jspx_th_jato_form_0.doAfterBody();
      if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
    } while (true);
  }
  if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return true;
  }
  _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
  return false;
}

    /**
     * Emits the content tag named "extra"; its body is a single newline, buffered like the header
     * body when doStartTag asks for it.
     */
    private boolean writeContent(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable
        {
                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  jato:content
  com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
  _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_jato_content_0.setName("extra");
  int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_jato_content_0.doInitBody();
    }
    do {
      out.write('\n');
      int n = _jspx_th_jato_content_0.doAfterBody();
      if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
    } while (true);
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return true;
  }
  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
  return false;
}

    /**
     * Emits the static text tag for pathPrefix; the tag has no body here, so only doStartTag and
     * doEndTag run and the start result is ignored.
     */
    private boolean writeText(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable
        {
                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                _jspx_page_context.getOut();
  //  cc:text
  com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
  _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_text_0.setName("pathPrefix");
  _jspx_th_cc_text_0.doStartTag();
  if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return true;
  }
  _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
  return false;
}

    /**
     * Emits the breadcrumb tag with a gray background; bodiless like the text tag, it differs only
     * in its attributes and pool.
     */
    private boolean writeBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable
        {
                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                _jspx_page_context.getOut();
  //  cc:breadcrumbs
  com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
  _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
  _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
  _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
  _jspx_th_cc_breadCrumbs_0.doStartTag();
  if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
    return true;
  }
  _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
  return false;
}

    /**
     * Emits the inline alert tag, bodiless, into the margin div the caller has opened.
     */
    private boolean writeAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable
        {
                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                _jspx_page_context.getOut();
  //  cc:alertinline
  com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
  _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_alertInline_0.setName("Alert");
  _jspx_th_cc_alertInline_0.setBundleID("testBundle");
  _jspx_th_cc_alertInline_0.doStartTag();
  if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    return true;
  }
  _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
  return false;
}

    /**
     * Emits the page-title tag with the separator and top buttons shown and bottom buttons hidden;
     * its body holds the property sheet and is buffered when doStartTag asks for it.
     */
    private boolean writePageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable
        {
                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  cc:pagetitle
  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
  _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_pageTitle_0.setName("PageTitle");
  _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
  _jspx_th_cc_pageTitle_0.setPageTitleText("connectorService.PageTitle");
  _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
  _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
  _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
  _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("connectorServicePageHelp");
  int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
  if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_cc_pageTitle_0.doInitBody();
    }
    do {
      // The property sheet goes inside the title body; a true result from its helper returns at
      // once.
      out.write("\n\n<!-- PropertySheet -->\n");
 /* Begin Property Sheet component */
      if (writePropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;
      out.write('\n');
      out.write('\n');
      int n = _jspx_th_cc_pageTitle_0.doAfterBody();
      if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
    } while (true);
    // The pop mirrors the push condition, so the form's writer is current again when the method
    // returns normally.
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return true;
  }
  _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
  return false;
}

    /**
     * Emits the property-sheet tag, named like the view bean's class name and with its script
     * output turned on; bodiless, so only start and end run.
     */
    private boolean writePropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable
        {
                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                _jspx_page_context.getOut();
  //  cc:propertysheet
  com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
  _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
  _jspx_th_cc_propertySheet_0.setName("connectorService");
  _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
  _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
  _jspx_th_cc_propertySheet_0.doStartTag();
  if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
    return true;
  }
  _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
  return false;
}
}
