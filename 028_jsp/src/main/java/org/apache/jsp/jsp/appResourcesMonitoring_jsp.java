/*
 * Renders an HTML page by driving a fixed nest of custom JSP tags through the standard tag
 * lifecycle. _jspService sets up the page context and writer, then runs a view-bean tag whose body
 * calls _jspx_meth_head_0; that header tag runs a form, and the form runs bread crumbs, an inline
 * alert and a page title, whose body holds an action table and a content tag. Each _jspx_meth_
 * helper takes a handler from its own TagHandlerPool, sets page context, parent and attributes,
 * runs start, body and end, then returns the handler to the pool. A true result means doEndTag
 * returned SKIP_PAGE, and every caller then returns at once. The pools are created in _jspInit and
 * released in _jspDestroy, so requests must only be served between the two.
 */
package org.apache.jsp.jsp;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.ResourceInjector;

/**
 * Runs on the Jasper runtime through HttpJspBase, which routes each request to _jspService;
 * JspSourceDependent exposes the tag library descriptors through getDependants.
 */
public final class appResourcesMonitoring_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Fixed description string handed to the servlet container.
     */
    public String getServletInfo() {
	return "appResourcesMonitoring";
    }

    /**
     * Tag library descriptors the page's tags come from, shared by all instances and filled once
     * when the class loads.
     */
    private static java.util.Vector _jspx_dependants;

    static {
	// Initial capacity 2 matches the two entries added below.
	_jspx_dependants = new java.util.Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static vector itself, not a copy, so a caller that changes it changes it
     * for every instance.
     */
    public java.util.List getDependants() {
	return _jspx_dependants;
    }

    /**
     * One pool per tag type and attribute set; handlers are reused across requests, so each use
     * sets all its attributes again before doStartTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fname_005fclassName_005fbaseName;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fform_0026_005fname_005fmethod_005fnobody;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhead_0026_005fpageTitle_005fcopyrightYear_005fname_005fbundleID_005fbaseName;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005factionTable_0026_005fsummary_005fname_005ftitle_005fempty_005fbundleID;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody;

    private ResourceInjector _jsp_resourceInjector;

    /**
     * Builds every pool from this servlet's config; must run before the first request, since each
     * _jspx_meth_ helper calls get on these fields.
     */
    public void _jspInit() {
  _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fname_005fclassName_005fbaseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _005fjspx_005ftagPool_005fjato_005fform_0026_005fname_005fmethod_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _005fjspx_005ftagPool_005fhead_0026_005fpageTitle_005fcopyrightYear_005fname_005fbundleID_005fbaseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _005fjspx_005ftagPool_005fcc_005factionTable_0026_005fsummary_005fname_005ftitle_005fempty_005fbundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool; no request may use the pools afterwards.
     */
    public void _jspDestroy() {
  _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fname_005fclassName_005fbaseName.release();
  _005fjspx_005ftagPool_005fjato_005fform_0026_005fname_005fmethod_005fnobody.release();
  _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody.release();
  _005fjspx_005ftagPool_005fhead_0026_005fpageTitle_005fcopyrightYear_005fname_005fbundleID_005fbaseName.release();
  _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.release();
  _005fjspx_005ftagPool_005fcc_005factionTable_0026_005fsummary_005fname_005ftitle_005fempty_005fbundleID.release();
  _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody.release();
  _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody.release();
    }

    /**
     * Handles one request: sets up the page objects, runs the view-bean tag tree, writes the
     * closing html tag, and always releases the page context in finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

	javax.servlet.jsp.JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;
	PageContext _jspx_page_context = null;

	try {
	    _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	    // Content type and UTF-8 charset are set before any output is written so they take effect
	    // on the response.
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments: no error page URL, a session is required, an 8192-character buffer, and
	    // autoflush on when the buffer fills.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Saved so the catch block can clear the top-level buffer through this writer.
	    _jspx_out = out;


    /*
     * Initialize resource injector
     */
    String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    // The injector is only created when the init parameter names a class; a class that cannot be
    // loaded, instantiated or cast throws, and that throwable goes to the catch block below.
    if (resourceInjectorClassName != null) {
        _jsp_resourceInjector =	
            (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
        _jsp_resourceInjector.setContext(application);
    }

      // Blank lines in front of the first tag are written as-is.
      out.write("\n\n\n\n\n\n");
      //   Stage: UseViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fname_005fclassName_005fbaseName.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // Top-level tag, so it has no parent tag.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("appResourcesMonitoring");
      // The start result decides whether the body below runs; SKIP_BODY goes straight to doEndTag.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches page, request, session and application scope in turn and yields
        // null when none holds the name.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // The body runs once, then again each time doAfterBody returns EVAL_BODY_AGAIN; no body is
        // pushed here, so body output goes straight to out.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a nested tag returned SKIP_PAGE; returning here skips this tag's
          // doEndTag, while finally still releases the page context.
          if (_jspx_meth_head_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // Re-read after doAfterBody so a repeated body pass sees any values the tag stored
          // between passes.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler still goes back to its pool, but the closing html tag is not
      // written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fname_005fclassName_005fbaseName.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fname_005fclassName_005fbaseName.reuse(_jspx_th_jato_useViewBean_0);
      // Written only when every tag ended normally.
      out.write("\n</html>\n");
	} catch (Throwable t) {
	    // A SkipPageException ends the page quietly; any other throwable discards the buffered
	    // output so far (when a buffer exists) and goes to the page context's error handling.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every path, including the early returns above, so the page context is always
	    // handed back to the factory.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

  /**
   * Runs the HTML header tag under the view-bean tag and, in its body, the form; returns true only
   * when the header or something nested in it returned SKIP_PAGE.
   */
  private boolean _jspx_meth_head_0(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer is read from the page context because an enclosing tag may have pushed a body,
    // making getOut differ from the top-level writer.
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_head_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _005fjspx_005ftagPool_005fhead_0026_005fpageTitle_005fcopyrightYear_005fname_005fbundleID_005fbaseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_head_0.setPageContext(_jspx_page_context);
    _jspx_th_head_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_head_0.setPageTitle("appResourcesMonitoring.PageTitle");
    _jspx_th_head_0.setCopyrightYear("2003");
    _jspx_th_head_0.setName("HtmlHeader");
    _jspx_th_head_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_head_0.setBundleID("testBundle");
    int _jspx_eval_head_0 = _jspx_th_head_0.doStartTag();
    if (_jspx_eval_head_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE makes the body buffered: a
      // BodyContent is pushed, out points at it, and the tag gets it before doInitBody, so the
      // body text is collected for the tag instead of written directly.
      if (_jspx_eval_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_head_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_head_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        // Propagates a SKIP_PAGE from the form upward at once.
        if (_jspx_meth_form_0(_jspx_th_head_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Returning EVAL_BODY_AGAIN repeats the body, for example a tag that wants its body twice
        // returns it once and the body is written a second time.
        int evalDoAfterBody = _jspx_th_head_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pop pairs with the push above so later output goes back to the enclosing writer; with
      // EVAL_BODY_INCLUDE nothing was pushed, so nothing is popped.
      if (_jspx_eval_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The header's end result is checked last, after its body; SKIP_PAGE here is reported to
    // _jspService as true.
    if (_jspx_th_head_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhead_0026_005fpageTitle_005fcopyrightYear_005fname_005fbundleID_005fbaseName.reuse(_jspx_th_head_0);
      return true;
    }
    _005fjspx_005ftagPool_005fhead_0026_005fpageTitle_005fcopyrightYear_005fname_005fbundleID_005fbaseName.reuse(_jspx_th_head_0);
    return false;
  }

  /**
   * Runs the post form tag named form; its body writes the bread crumbs, the inline alert inside a
   * div, then the page title, in that order.
   */
  private boolean _jspx_meth_form_0(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_form_0 = (com.meltatra.jato.taglib.html.FormTag) _005fjspx_005ftagPool_005fjato_005fform_0026_005fname_005fmethod_005fnobody.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_form_0.setPageContext(_jspx_page_context);
    _jspx_th_form_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_form_0.setName("form");
    _jspx_th_form_0.setMethod("post");
    int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
    // The form body is not buffered here: it is written straight to out whatever non-SKIP_BODY
    // value doStartTag returns.
    if (_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n\n<!-- Bread Crumb component -->\n");
        // Each child helper gets the form handler as parent, so the child tag can reach its
        // enclosing form through getParent.
        if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        // The alert is written between the opening and closing div markup around this call.
        if (_jspx_meth_cc_alertInline_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title -->\n");
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // A single pass unless the form tag returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The form's own SKIP_PAGE is reported the same way as a child's.
    if (_jspx_th_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fjato_005fform_0026_005fname_005fmethod_005fnobody.reuse(_jspx_th_form_0);
      return true;
    }
    _005fjspx_005ftagPool_005fjato_005fform_0026_005fname_005fmethod_005fnobody.reuse(_jspx_th_form_0);
    return false;
  }

  /**
   * Bodiless bread-crumb tag: the start result is not checked and doEndTag follows at once, so any
   * output comes from the tag itself.
   */
  private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadCrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
    // The handler is returned to the pool on both outcomes; only the return value differs.
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Bodiless inline alert tag, handled like the bread crumbs: set attributes, start, end, return
   * the handler to its pool.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertInline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    // True on SKIP_PAGE, which the form passes up to _jspService.
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Runs the page title tag, whose body writes the action table and then the content tag; returns
   * true when any of them returned SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pageTitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("appResourcesMonitoring.PageTitle");
    // Attribute values are passed as strings, for example "true" and "false", and any conversion
    // is left to the tag.
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    // Page buttons are requested above the content only: top "true", bottom "false".
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("appResourcesMonitoringPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Same buffered-body handling as the header: a pushed BodyContent collects the table and
      // content output for the title tag.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Use table component to display examples -->\n");
        // The table comes before the content tag inside the title body, so it is written first.
        if (_jspx_meth_cc_actionTable_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_cc_content_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed, keeping the writer stack balanced for the form's later
      // output.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The title tag's end result decides whether the rest of the page is skipped.
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Bodiless action table tag under the page title; its many display flags are set on each call
   * because the handler is reused from the pool.
   */
  private boolean _jspx_meth_cc_actionTable_0(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:actionTable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _005fjspx_005ftagPool_005fcc_005factionTable_0026_005fsummary_005fname_005ftitle_005fempty_005fbundleID.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_cc_actionTable_0.setName("appResourcesMonitoringTable");
    _jspx_th_cc_actionTable_0.setBundleID("testBundle");
    _jspx_th_cc_actionTable_0.setTitle("appResourcesMonitoring.TableTitle");
    _jspx_th_cc_actionTable_0.setEmpty("appResourcesMonitoring.empty");
    _jspx_th_cc_actionTable_0.setSummary("appResourcesMonitoring.summary");
    // The script is passed as-is; setTimeout with a delay of 0 makes the browser run
    // toggleDisabledState after the current event has finished instead of inside it.
    _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    // Sorting icons, pagination, lower actions and selection icons are turned off; only the
    // sorting row stays on.
    _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actionTable_0.setShowLowerActions("false");
    _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
    _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actionTable_0.setShowSelectionIcons("false");
    _jspx_th_cc_actionTable_0.setShowSortingRow("true");
    // The start result is not checked; doEndTag follows at once.
    int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
    // A SKIP_PAGE end travels up through the title, form and header helpers to _jspService.
    if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005factionTable_0026_005fsummary_005fname_005ftitle_005fempty_005fbundleID.reuse(_jspx_th_cc_actionTable_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005factionTable_0026_005fsummary_005fname_005ftitle_005fempty_005fbundleID.reuse(_jspx_th_cc_actionTable_0);
    return false;
  }

  /**
   * Runs the content tag named extra under the page title; its body is a single newline.
   */
  private boolean _jspx_meth_cc_content_0(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_cc_content_0 = (com.meltatra.jato.taglib.ContentTag) _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_cc_content_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_content_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_cc_content_0.setName("extra");
    int _jspx_eval_cc_content_0 = _jspx_th_cc_content_0.doStartTag();
    // The body is skipped entirely on SKIP_BODY; EVAL_BODY_INCLUDE writes the newline to the
    // enclosing writer, and any other value writes it into a pushed BodyContent.
    if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_content_0.doInitBody();
      }
      do {
        out.write('\n');
        // One newline per pass; the tag can repeat it by returning EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_cc_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pop matches the push above, so the title tag's writer is current again before doEndTag.
      if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler goes back to its pool on both outcomes, and true reports SKIP_PAGE to the page
    // title helper.
    if (_jspx_th_cc_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody.reuse(_jspx_th_cc_content_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody.reuse(_jspx_th_cc_content_0);
    return false;
  }

}
