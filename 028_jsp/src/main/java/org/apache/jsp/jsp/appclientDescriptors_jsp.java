/*
 * Renders an HTML page for the view bean named appclientDescriptors by driving a fixed nesting of
 * custom tags: jato:useViewBean wraps cc:header, which wraps jato:form, which holds breadcrumbs,
 * tabs, an inline alert and a page title, and the page title wraps an action table and a content
 * region. _jspService sets up the page context and writer, then hands off to one private method
 * per tag. Each method takes a handler from its own pool, sets its parent and attributes, runs the
 * start/body/end cycle and returns the handler to the pool. A method returns true when that tag,
 * or any tag nested in it, asks to skip the rest of the page, and every caller then returns at
 * once. The pools are created in _jspInit and released in _jspDestroy, so those two calls must
 * bracket every request.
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
import javax.servlet.jsp.SkipPageException;

/**
 * JSP page servlet for the descriptors page; it also reports its tag library descriptor files
 * through JspSourceDependent.
 */
public final class appclientDescriptors_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Fixed descriptive string; it does not change per request.
   */
  public String getServletInfo() {
    return "appclientDescriptors";
  }

  /**
   * Shared, class-wide list of the two tag library descriptor paths this page depends on, filled
   * once when the class loads.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 2 matches the exactly two entries added below.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Each pool holds handlers of one tag class set up with one attribute combination; handlers are
   * taken with get and handed back with reuse after doEndTag. A pool is used only by the single
   * tag method that owns it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  /**
   * Stays null unless the servlet init parameter read in _jspService names an injector class. This
   * is an instance field, so it is replaced on every request that has the parameter.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Returns the static list itself, so any change a caller makes to it affects every instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates all nine pools from this servlet's config. It must run before _jspService, because
   * each tag method dereferences its pool field without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool. After this no request may be served, since the fields still point at
   * released pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
  }

  /**
   * Serves one request. It acquires a page context and its buffered writer, writes the template
   * text, and delegates the tag tree to _jspx_meth_cc_header_0 from inside the jato:useViewBean
   * body. Any failure is routed to the page context's exception handling, and the finally block
   * releases the page context on every exit path, the early returns included.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the page-level writer so the catch block can restore out to it before clearing
    // buffered output.
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context creates its writer, because a
      // charset set after the writer is obtained no longer applies to it.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. Output therefore stays in the buffer until it passes 8192 characters, which
      // is what lets the catch block discard a partly written page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The init parameter is read on every request rather than once in _jspInit.
      String resourceInjectorClassName = 
	config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      // The class is loaded and instantiated reflectively only when the parameter is present. A
      // missing class or a failed instantiation throws, and the catch block below handles it like
      // any page error.
      if (resourceInjectorClassName != null) {
        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) 
	    Class.forName(resourceInjectorClassName).newInstance();
	    _jspx_resourceInjector.setContext(application);
        }

      // Six newlines carried over from the page template before the first tag.
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
    //  jato:useViewBean
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    // The page context must be set before any other setter or doStartTag. Its parent is null
    // because this is the outermost tag.
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0.setClassName("appclientDescriptors");
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    // The body runs for any start result other than SKIP_BODY. There is no pushBody here, so the
    // body always goes straight to out.
    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      com.meltatra.jato.view.ContainerView currentContainerView = null;
      com.meltatra.jato.view.TiledView currentTiledView = null;
      com.meltatra.jato.view.TreeView currentTreeView = null;
      com.meltatra.jato.view.ViewBean viewBean = null;
      // findAttribute searches the page, request, session and application scopes in that order and
      // yields null when nothing is found. These variables are read again after each pass of the
      // body, since the tag may change them between iterations.
      currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
      // Repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN. For example, a single
      // pass ends as soon as doAfterBody returns SKIP_BODY.
      do {
        out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
        // A true result means a nested tag requested SKIP_PAGE, so the request ends here and the
        // closing html text is never written.
        if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
          return;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // SKIP_PAGE from doEndTag returns the handler to its pool and ends the request before the
    // trailing template text.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      return;
    }
    // The normal path also returns the handler to the pool before the closing html text is
    // written.
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    out.write("\n");
    out.write("</html>\n");
  } catch (Throwable t) {
    // SkipPageException is the standard way for a tag to stop the page, so it is dropped without
    // any error handling.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      // A buffer size of 0 means the writer is unbuffered and there is nothing held back to
      // discard.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If the failure happened before the page context existed, the throwable is not passed on
      // anywhere.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs after every exit, including the early returns from the tag methods, so the page context
    // is always given back to the factory that supplied it.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Runs cc:header as a child of jato:useViewBean and returns true if this tag or the nested form
 * asks to skip the rest of the page. The body can be buffered, so the writer used inside the body
 * may be a BodyContent rather than the page writer.
 */
private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:header
  com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
  _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
  // All attribute values are string literals passed as they stand; the page title here is a
  // resource key, looked up through the base name and bundle ID set below.
  _jspx_th_cc_header_0.setPageTitle("applications.PageTitleDescriptors");
  _jspx_th_cc_header_0.setCopyrightYear("2003");
  _jspx_th_cc_header_0.setName("HtmlHeader");
  _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
  _jspx_th_cc_header_0.setBundleID("testBundle");
  int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
  // SKIP_BODY bypasses the body entirely. EVAL_BODY_INCLUDE writes the body straight to the
  // current writer. Any other value, such as EVAL_BODY_BUFFERED, redirects out into a fresh
  // BodyContent that the tag receives before doInitBody.
  if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
    // Each pass writes two newlines, the form, and one more newline, and repeats only on
    // EVAL_BODY_AGAIN.
    do {
      out.write('\n');
      out.write('\n');
      if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
        return true;
      out.write('\n');
      int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // popBody restores the enclosing writer under exactly the same condition as the pushBody
    // above, so the two always pair up on the normal path.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  // The handler goes back to its pool on both outcomes. Only SKIP_PAGE makes the method return
  // true.
  if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return true;
  }
  _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
  return false;
}

/**
 * Runs jato:form with method post as a child of cc:header. The body is written straight to the
 * current writer, with no pushBody, and emits four children in a fixed order: breadcrumbs, tabs,
 * the alert inside a ConMgn div, then the page title. If any child returns true, the method
 * returns true at once and the later children are not rendered.
 */
private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:form
  com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
  _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
  _jspx_th_jato_form_0.setName("form");
  _jspx_th_jato_form_0.setMethod("post");
  int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
  if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      out.write("\n\n<!-- Bread Crumb component -->\n");
      if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write("\n\n<!-- Navigation Tabs -->\n");
      if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write("\n\n<div class=\"ConMgn\">\n");
      if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write("\n</div>\n\n<!-- Page Title -->\n");
      if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write('\n');
      int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // SKIP_PAGE from doEndTag propagates as true. Otherwise the handler is returned and the caller
  // continues.
  if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return true;
  }
  _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
  return false;
}

/**
 * Runs the body-less cc:breadcrumbs under the form, with a gray background. doEndTag follows
 * doStartTag at once, whatever the start result, and only a SKIP_PAGE end result makes this return
 * true.
 */
private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:breadcrumbs
  com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
  _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
  _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
  _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
  int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
  if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return true;
  }
  _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
  return false;
}

/**
 * Runs the body-less cc:tabs named appclientDescriptorTabs under the form, with the same immediate
 * start/end sequence as the breadcrumbs.
 */
private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:tabs
  com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
  _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_tabs_0.setName("appclientDescriptorTabs");
  _jspx_th_cc_tabs_0.setBundleID("testBundle");
  int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
  if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return true;
  }
  _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
  return false;
}

/**
 * Runs the body-less cc:alertinline named Alert under the form; true is returned only when
 * doEndTag gives SKIP_PAGE.
 */
private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:alertinline
  com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
  _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_alertinline_0.setName("Alert");
  _jspx_th_cc_alertinline_0.setBundleID("testBundle");
  int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
  if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return true;
  }
  _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
  return false;
}

/**
 * Runs cc:pagetitle under the form, with the title separator shown and page buttons hidden at both
 * top and bottom. Its body can be buffered like the header's, and it holds the action table
 * followed by the extra content region.
 */
private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:pagetitle
  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
  _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_pagetitle_0.setName("PageTitle");
  _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
  _jspx_th_cc_pagetitle_0.setPageTitleText("applications.PageTitleDescriptors");
  _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
  _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
  _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
  _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("appclientDescriptorsPageHelp");
  int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
  // Uses the same three-way choice as the header: skip the body, include it directly, or push a
  // BodyContent that is popped again after the loop.
  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
    do {
      out.write("\n\n<!-- Use table component to display examples -->\n");
      // A true result from either nested tag ends the method at once, and the content region is
      // not rendered after a skipping table.
      if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
        return true;
      out.write("\n\n");
      if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
        return true;
      out.write('\n');
      int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return true;
  }
  _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
  return false;
}

/**
 * Runs the body-less cc:actiontable named appclientDescriptors under the page title. Sorting,
 * selection, pagination, lower-action and advanced-sort display are all switched off, and the
 * empty, title and summary values are resource keys.
 */
private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:actiontable
  com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
  _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
  _jspx_th_cc_actiontable_0.setName("appclientDescriptors");
  _jspx_th_cc_actiontable_0.setBundleID("testBundle");
  _jspx_th_cc_actiontable_0.setTitle("applications.Descriptor");
  _jspx_th_cc_actiontable_0.setEmpty("applications.empty");
  _jspx_th_cc_actiontable_0.setSummary("instances.summary");
  _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
  _jspx_th_cc_actiontable_0.setShowLowerActions("false");
  _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
  _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
  _jspx_th_cc_actiontable_0.setShowSelectionIcons("false");
  _jspx_th_cc_actiontable_0.setShowSortingRow("false");
  // The start result is not examined, because a tag with no body has nothing to evaluate; only
  // doEndTag decides whether the page continues.
  int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
  if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
    return true;
  }
  _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
  return false;
}

/**
 * Runs jato:content named extra under the page title. Its body is a single newline, written either
 * directly or into a pushed BodyContent, depending on what doStartTag returns.
 */
private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:content
  com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
  _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
  _jspx_th_jato_content_0.setName("extra");
  int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
    // Each pass writes one newline and repeats only while doAfterBody returns EVAL_BODY_AGAIN; for
    // example, three such results in a row write four newlines.
    do {
      out.write('\n');
      int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  // As in the other tag methods, the handler is returned to its pool before the method reports
  // whether the page should stop.
  if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return true;
  }
  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
  return false;
}
}
