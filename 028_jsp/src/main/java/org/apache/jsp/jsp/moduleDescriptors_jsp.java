/*
 * Renders an HTML page by driving a fixed tree of custom tag handlers through the JSP tag life
 * cycle and writing static markup between them. _jspInit must run before any request to create the
 * tag handler pools that every render step draws from. _jspService builds a page context and runs
 * the view-bean tag, whose body calls the header method, which calls the form method, which
 * renders breadcrumbs, tabs, an inline alert and the page title, whose body renders the action
 * table and a content tag. Each nested method returns true when a tag asks to skip the rest of the
 * page, and each caller then returns at once, unwinding the whole chain; _jspDestroy releases the
 * pools.
 */
package org.apache.jsp.jsp;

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

/**
 * Implements JspSourceDependent so the container can ask which extra files this page depends on;
 * the pool fields below are shared by all requests served by this one servlet instance.
 */
public final class moduleDescriptors_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns the fixed description string reported through the servlet API.
     */
    public String getServletInfo(){ 
	return "moduleDescriptors";
    }
    /**
     * Filled once in the static block with exactly the two tag library descriptor paths and not
     * changed afterwards; the initial capacity of 2 matches that count.
     */
    private static java.util.Vector dependants = new java.util.Vector(2);
    static {
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }
    
    /**
     * Hands out the shared static list itself rather than a copy, so a caller that modified it
     * would affect every later call.
     */
    public java.util.List getDependants() {
        return dependants;
    }
    /**
     * One pool per tag handler class and attribute set; a handler taken with get must go back
     * through reuse on the same pool, and each pool is created in _jspInit and released in
     * _jspDestroy.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_viewBean_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ccHead_htmlHeader_pageTitle_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_viewBean_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ccBreadCrumb_breadcrumbs_useGrayBg_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ccTabs_tabs_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ccAlertInline_alert_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ccPageTitle_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ccContent_content_name;
    /**
     * Set during a request only when the servlet config names an injector class; otherwise it
     * stays null and is not used elsewhere in this class.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Creates all nine pools from the servlet config; _jspService dereferences these fields
     * without null checks, so it depends on this having run first.
     */
    public void _jspInit() {
        _jspx_tagPool_viewBean_useViewBean_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccHead_htmlHeader_pageTitle_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_viewBean_form_name_method= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccBreadCrumb_breadcrumbs_useGrayBg_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccTabs_tabs_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccAlertInline_alert_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccPageTitle_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccContent_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit, in the same order; after this the pools must not be
     * used by a later request.
     */
    public void _jspDestroy() {
        _jspx_tagPool_viewBean_useViewBean_type_className.release();
        _jspx_tagPool_ccHead_htmlHeader_pageTitle_baseName.release();
        _jspx_tagPool_viewBean_form_name_method.release();
        _jspx_tagPool_ccBreadCrumb_breadcrumbs_useGrayBg_name.release();
        _jspx_tagPool_ccTabs_tabs_name_bundleID.release();
        _jspx_tagPool_ccAlertInline_alert_name.release();
        _jspx_tagPool_ccPageTitle_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody.release();
        _jspx_tagPool_ccContent_content_name.release();
    }

    /**
     * Sets up the per-request page context and writer, runs the view-bean tag with its nested
     * content, and always returns the page context to the factory in the finally block, whether
     * rendering completes, stops early or fails.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            // The factory stays null if anything fails before this assignment, which is why the
            // finally block checks it before releasing.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type with its charset is set before the page context and writer exist,
            // so the writer that getPageContext creates encodes output as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are no error page URL, a session required, an 8192-character output buffer
            // and auto-flush on; with auto-flush, output beyond 8192 buffered characters is sent
            // to the client as it fills, so a later failure can only clear what is still buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

    // Reads an optional init parameter naming a resource injector class; when it is absent the
    // whole injector step is skipped.
    String _jspx__resourceInjectorClassName = 
	config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    // When a class name is given, it is loaded by name and instantiated reflectively, and then
    // given the servlet context; a missing class or failed construction throws and lands in the
    // catch block below.
    if (null != _jspx__resourceInjectorClassName) {
	_jspx_resourceInjector =
	    (org.apache.jasper.runtime.ResourceInjector) 
	    Class.forName(_jspx__resourceInjectorClassName).newInstance();
	_jspx_resourceInjector.setContext(application);
    }


      // Each of these writes emits one newline of static page text that appears before the
      // view-bean tag.
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
 
  // The view-bean tag handler is borrowed from its pool and configured with the page context, no
  // parent (it is the outermost tag) and its type and class name before doStartTag is called.
  com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_viewBean_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_viewBean_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
  _jspx_th_viewBean_useViewBean_0.setPageContext(_jspx_page_context);
  _jspx_th_viewBean_useViewBean_0.setParent(null);
  _jspx_th_viewBean_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
  _jspx_th_viewBean_useViewBean_0.setClassName("moduleDescriptors");
  // SKIP_BODY from doStartTag means none of the header, form or table markup is written; only
  // doEndTag and the closing html text follow.
  int _jspx_eval_viewBean_useViewBean_0 = _jspx_th_viewBean_useViewBean_0.doStartTag();
  if (_jspx_eval_viewBean_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    com.meltatra.jato.view.ContainerView currentContainerView = null;
    com.meltatra.jato.view.TiledView currentTiledView = null;
    com.meltatra.jato.view.TreeView currentTreeView = null;
    com.meltatra.jato.view.ViewBean viewBean = null;
    // These four locals are looked up by name across all scopes after doStartTag, which lets the
    // tag publish them; any name not found leaves the local null.
    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
    // The body is repeated as long as doAfterBody returns EVAL_BODY_AGAIN; this tag's body is
    // written straight to the page writer, with no body buffer pushed.
    do {
      out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
      // A true result means a nested tag's doEndTag returned SKIP_PAGE, so the service method
      // stops writing and returns; the finally block still releases the page context.
      if (_jspx_meth_ccHead_htmlHeader_0(_jspx_th_viewBean_useViewBean_0, _jspx_page_context))
        return;
      out.write('\n');
      // After each pass the four locals are looked up again because doAfterBody may replace the
      // attributes before the body is repeated.
      int evalDoAfterBody = _jspx_th_viewBean_useViewBean_0.doAfterBody();
      currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // SKIP_PAGE from doEndTag ends the request without writing the closing html text, but the
  // handler is still returned to its pool first.
  if (_jspx_th_viewBean_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_viewBean_useViewBean_type_className.reuse(_jspx_th_viewBean_useViewBean_0);
    return;
  }
  _jspx_tagPool_viewBean_useViewBean_type_className.reuse(_jspx_th_viewBean_useViewBean_0);
  // The closing html tag is written only on the normal path, after the view-bean handler has been
  // handed back.
  out.write("\n</html>\n");
      } catch (Throwable t) {
        // SkipPageException is swallowed so the response ends quietly; any other failure discards
        // whatever output is still buffered and is passed to the page context's error handling.
        if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            // A buffer size of 0 means unbuffered output, which cannot be cleared, so clearBuffer
            // is called only when a buffer exists.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // The page context is null when getPageContext itself failed, and then the throwable
            // is not handled further here.
            if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
      } finally {
        // Passes _jspx_page_context even if it is null; the factory null check only guards against
        // failing before the default factory was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
      }
  }

  /**
   * Renders the header tag as a child of the view-bean tag and, inside its body, the form; returns
   * true only when this tag or a descendant asked to skip the rest of the page.
   */
  private boolean _jspx_meth_ccHead_htmlHeader_0(javax.servlet.jsp.tagext.JspTag _jspx_th_viewBean_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_ccHead_htmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_ccHead_htmlHeader_pageTitle_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_ccHead_htmlHeader_0.setPageContext(_jspx_page_context);
    // The parent is the view-bean handler passed in, which lets the header tag find its enclosing
    // tag at run time.
    _jspx_th_ccHead_htmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_viewBean_useViewBean_0);
    _jspx_th_ccHead_htmlHeader_0.setPageTitle("applications.PageTitleDescriptors");
    _jspx_th_ccHead_htmlHeader_0.setCopyrightYear("2003");
    _jspx_th_ccHead_htmlHeader_0.setName("HtmlHeader");
    _jspx_th_ccHead_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_ccHead_htmlHeader_0.setBundleID("testBundle");
    // Three outcomes of doStartTag are handled: SKIP_BODY skips the form, EVAL_BODY_INCLUDE writes
    // the body straight to the current writer, and any other value buffers the body.
    int _jspx_eval_ccHead_htmlHeader_0 = _jspx_th_ccHead_htmlHeader_0.doStartTag();
    if (_jspx_eval_ccHead_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_ccHead_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // For a buffered body a new BodyContent replaces the writer, so the form markup goes into
        // the tag's buffer rather than the response, and the tag is told about it before the first
        // pass.
        out = _jspx_page_context.pushBody();
        _jspx_th_ccHead_htmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_ccHead_htmlHeader_0.doInitBody();
      }
      do {
        out.write("\n\n");
        // On a true result from the form this method returns true immediately, so the chain of
        // callers up to _jspService also returns.
        if (_jspx_meth_viewBean_form_0(_jspx_th_ccHead_htmlHeader_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_ccHead_htmlHeader_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the body only when one was pushed, restoring the enclosing writer; the check must
      // mirror the push condition above or the writer stack would be unbalanced.
      if (_jspx_eval_ccHead_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler is returned to its pool on both paths; true tells the caller to stop the page.
    if (_jspx_th_ccHead_htmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ccHead_htmlHeader_pageTitle_baseName.reuse(_jspx_th_ccHead_htmlHeader_0);
      return true;
    }
    _jspx_tagPool_ccHead_htmlHeader_pageTitle_baseName.reuse(_jspx_th_ccHead_htmlHeader_0);
    return false;
  }

  /**
   * Renders the form tag under the header tag; its body writes four sections in a fixed order,
   * each separated by static HTML comments and a div around the alert.
   */
  private boolean _jspx_meth_viewBean_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ccHead_htmlHeader_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_viewBean_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_viewBean_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_viewBean_form_0.setPageContext(_jspx_page_context);
    _jspx_th_viewBean_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ccHead_htmlHeader_0);
    _jspx_th_viewBean_form_0.setName("form");
    _jspx_th_viewBean_form_0.setMethod("post");
    // Unlike the header tag, this body is never buffered: whatever doStartTag returns other than
    // SKIP_BODY, the body writes to the writer obtained at method entry.
    int _jspx_eval_viewBean_form_0 = _jspx_th_viewBean_form_0.doStartTag();
    if (_jspx_eval_viewBean_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n\n<!-- Bread Crumb component -->\n");
        // Each child renderer is checked in turn; the first to return true stops the form body, so
        // later sections such as the tabs or page title are not written.
        if (_jspx_meth_ccBreadCrumb_breadcrumbs_0(_jspx_th_viewBean_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Navigation Tabs -->\n");
        if (_jspx_meth_ccTabs_tabs_0(_jspx_th_viewBean_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_ccAlertInline_alert_0(_jspx_th_viewBean_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title -->\n");
        if (_jspx_meth_ccPageTitle_pageTitle_0(_jspx_th_viewBean_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_viewBean_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Returns the form handler to its pool before reporting whether the page must stop.
    if (_jspx_th_viewBean_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_viewBean_form_name_method.reuse(_jspx_th_viewBean_form_0);
      return true;
    }
    _jspx_tagPool_viewBean_form_name_method.reuse(_jspx_th_viewBean_form_0);
    return false;
  }

  /**
   * Renders the breadcrumbs tag with its name, bundle ID and gray background flag; this tag has no
   * body, so only doStartTag and doEndTag are called.
   */
  private boolean _jspx_meth_ccBreadCrumb_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_viewBean_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    // The writer is fetched but not kept, because this method writes no static text itself.
    _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_ccBreadCrumb_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_ccBreadCrumb_breadcrumbs_useGrayBg_name.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_ccBreadCrumb_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_ccBreadCrumb_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_viewBean_form_0);
    _jspx_th_ccBreadCrumb_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_ccBreadCrumb_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_ccBreadCrumb_breadcrumbs_0.setUseGrayBg("true");
    // The return value of doStartTag is ignored since there is no body to evaluate or skip.
    _jspx_th_ccBreadCrumb_breadcrumbs_0.doStartTag();
    // Only doEndTag decides the result: SKIP_PAGE yields true so the form stops writing its
    // remaining sections.
    if (_jspx_th_ccBreadCrumb_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ccBreadCrumb_breadcrumbs_useGrayBg_name.reuse(_jspx_th_ccBreadCrumb_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_ccBreadCrumb_breadcrumbs_useGrayBg_name.reuse(_jspx_th_ccBreadCrumb_breadcrumbs_0);
    return false;
  }

  /**
   * Renders the tabs tag under the form with its name and bundle ID; like the breadcrumbs it has
   * no body, so doEndTag alone decides whether the page stops.
   */
  private boolean _jspx_meth_ccTabs_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_viewBean_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_ccTabs_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_ccTabs_tabs_name_bundleID.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_ccTabs_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_ccTabs_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_viewBean_form_0);
    _jspx_th_ccTabs_tabs_0.setName("descriptorTabs");
    _jspx_th_ccTabs_tabs_0.setBundleID("testBundle");
    // The doStartTag result is not used because no body content exists to include or buffer.
    _jspx_th_ccTabs_tabs_0.doStartTag();
    if (_jspx_th_ccTabs_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ccTabs_tabs_name_bundleID.reuse(_jspx_th_ccTabs_tabs_0);
      return true;
    }
    _jspx_tagPool_ccTabs_tabs_name_bundleID.reuse(_jspx_th_ccTabs_tabs_0);
    return false;
  }

  /**
   * Renders the inline alert tag under the form, between the static opening and closing div
   * written by the form body.
   */
  private boolean _jspx_meth_ccAlertInline_alert_0(javax.servlet.jsp.tagext.JspTag _jspx_th_viewBean_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_ccAlertInline_alert_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_ccAlertInline_alert_name.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_ccAlertInline_alert_0.setPageContext(_jspx_page_context);
    _jspx_th_ccAlertInline_alert_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_viewBean_form_0);
    _jspx_th_ccAlertInline_alert_0.setName("Alert");
    _jspx_th_ccAlertInline_alert_0.setBundleID("testBundle");
    // Only doEndTag affects the outcome; true is returned when it asks to skip the rest of the
    // page.
    _jspx_th_ccAlertInline_alert_0.doStartTag();
    if (_jspx_th_ccAlertInline_alert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ccAlertInline_alert_name.reuse(_jspx_th_ccAlertInline_alert_0);
      return true;
    }
    _jspx_tagPool_ccAlertInline_alert_name.reuse(_jspx_th_ccAlertInline_alert_0);
    return false;
  }

  /**
   * Renders the page title tag under the form and, inside its body, the action table followed by
   * the content tag; its title text, separator and top and bottom button flags are fixed strings.
   */
  private boolean _jspx_meth_ccPageTitle_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_viewBean_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_ccPageTitle_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_ccPageTitle_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_ccPageTitle_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_ccPageTitle_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_viewBean_form_0);
    _jspx_th_ccPageTitle_pageTitle_0.setName("PageTitle");
    _jspx_th_ccPageTitle_pageTitle_0.setBundleID("testBundle");
    _jspx_th_ccPageTitle_pageTitle_0.setPageTitleText("applications.PageTitleDescriptors");
    _jspx_th_ccPageTitle_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_ccPageTitle_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_ccPageTitle_pageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_ccPageTitle_pageTitle_0.setPageTitleHelpMessage("moduleDescriptorsPageHelp");
    // The same three-way handling of doStartTag as in the header: skip the body, include it
    // directly, or buffer it into a pushed BodyContent.
    int _jspx_eval_ccPageTitle_pageTitle_0 = _jspx_th_ccPageTitle_pageTitle_0.doStartTag();
    if (_jspx_eval_ccPageTitle_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When the body is buffered, the action table and content output go into the page title
      // tag's buffer, leaving the tag to decide what reaches the response.
      if (_jspx_eval_ccPageTitle_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_ccPageTitle_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_ccPageTitle_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Use table component to display examples -->\n");
        // A true result from the table skips the content tag and returns at once, without popping
        // the body or returning this handler to its pool.
        if (_jspx_meth_ccActionTable_actionTable_0(_jspx_th_ccPageTitle_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        // The content tag runs only after the table finished without asking to skip the page.
        if (_jspx_meth_ccContent_content_0(_jspx_th_ccPageTitle_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_ccPageTitle_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only if a body was pushed, matching the earlier push
      // condition.
      if (_jspx_eval_ccPageTitle_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_ccPageTitle_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ccPageTitle_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name.reuse(_jspx_th_ccPageTitle_pageTitle_0);
      return true;
    }
    _jspx_tagPool_ccPageTitle_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name.reuse(_jspx_th_ccPageTitle_pageTitle_0);
    return false;
  }

  /**
   * Renders the action table as a child of the page title tag, with selection icons, pagination,
   * sorting rows and lower actions all set to the string false and fixed title, summary and empty
   * strings.
   */
  private boolean _jspx_meth_ccActionTable_actionTable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ccPageTitle_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:actiontable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_ccActionTable_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_ccActionTable_actionTable_0.setPageContext(_jspx_page_context);
    _jspx_th_ccActionTable_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ccPageTitle_pageTitle_0);
    _jspx_th_ccActionTable_actionTable_0.setName("moduleDescriptors");
    _jspx_th_ccActionTable_actionTable_0.setBundleID("testBundle");
    _jspx_th_ccActionTable_actionTable_0.setTitle("applications.Descriptor");
    _jspx_th_ccActionTable_actionTable_0.setShowSelectionIcons("false");
    _jspx_th_ccActionTable_actionTable_0.setShowPaginationControls("false");
    _jspx_th_ccActionTable_actionTable_0.setShowPaginationIcon("false");
    _jspx_th_ccActionTable_actionTable_0.setEmpty("applications.empty");
    _jspx_th_ccActionTable_actionTable_0.setSummary("instances.summary");
    _jspx_th_ccActionTable_actionTable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_ccActionTable_actionTable_0.setShowSortingRow("false");
    _jspx_th_ccActionTable_actionTable_0.setShowLowerActions("false");
    // The table has no body, so the doStartTag result is ignored and only doEndTag can stop the
    // page.
    _jspx_th_ccActionTable_actionTable_0.doStartTag();
    if (_jspx_th_ccActionTable_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody.reuse(_jspx_th_ccActionTable_actionTable_0);
      return true;
    }
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody.reuse(_jspx_th_ccActionTable_actionTable_0);
    return false;
  }

  /**
   * Renders the content tag named extra under the page title; its body holds only a newline, but
   * it still follows the full body protocol so the tag may buffer or repeat it.
   */
  private boolean _jspx_meth_ccContent_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_ccPageTitle_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_ccContent_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_ccContent_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_ccContent_content_0.setPageContext(_jspx_page_context);
    _jspx_th_ccContent_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ccPageTitle_pageTitle_0);
    _jspx_th_ccContent_content_0.setName("extra");
    // A SKIP_BODY result writes nothing; EVAL_BODY_INCLUDE writes the newline directly; any other
    // value writes it into a pushed BodyContent.
    int _jspx_eval_ccContent_content_0 = _jspx_th_ccContent_content_0.doStartTag();
    if (_jspx_eval_ccContent_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_ccContent_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_ccContent_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_ccContent_content_0.doInitBody();
      }
      // Writes one newline per pass and repeats while doAfterBody returns EVAL_BODY_AGAIN, so two
      // passes write two newlines into the body.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_ccContent_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the body only when it was pushed, returning the writer stack to the state it had on
      // entry.
      if (_jspx_eval_ccContent_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Returns the content handler to its pool and reports true only when doEndTag asks to skip the
    // rest of the page.
    if (_jspx_th_ccContent_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ccContent_content_name.reuse(_jspx_th_ccContent_content_0);
      return true;
    }
    _jspx_tagPool_ccContent_content_name.reuse(_jspx_th_ccContent_content_0);
    return false;
  }
}
