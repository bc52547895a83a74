/*
 * Renders an HTML page by running a fixed nest of custom tags: a view-bean tag wraps an HTML
 * header tag, which wraps a form; the form emits a content block, breadcrumbs, tabs, an inline
 * alert and a page title, and the page title wraps a property sheet. _jspService drives the
 * outermost tag, and each nested tag has its own private method that receives its parent tag and
 * the shared page context. Each such method returns true when a tag's doEndTag answers SKIP_PAGE,
 * and every caller then returns at once. Tag handlers come from pools created in _jspInit and
 * released in _jspDestroy, so _jspInit must run before any request.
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
import javax.servlet.jsp.tagext.JspTag;

/**
 * Servlet for one JSP page; its state is the static list of tag library descriptors plus one
 * handler pool per distinct tag and attribute combination used on the page.
 */
public final class dasAdvanceConfig_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the two tag library descriptors the page uses, handed to the Jasper runtime through
   * getDependants so it knows which files the page depends on.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // Capacity 2 matches the two descriptor paths added below.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Each pool hands out and takes back handlers for one tag used with one fixed set of attributes;
   * the field name lists those attributes, and the nobody suffix marks tags used without a body.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

  public java.lang.String getServletInfo() {
    return "dasAdvanceConfig";
  }

  /**
   * Returns the shared static list itself, not a copy.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Every pool field starts null and is only filled here, so a request served before this runs
   * would fail with a NullPointerException at the first pool get.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool's handlers; after this the fields still point at released pools, so no
   * request may be served afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
  }

  /**
   * Writes the page in template order, delegating the header subtree to _jspx_meth_cc_header_0;
   * any early return or exception still passes through the finally block that releases the page
   * context.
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
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context, and with it the
      // writer, is obtained, because a charset set after the writer exists does not apply to it.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, the page joins the session, an 8192-byte output buffer, and
      // auto-flush on, so output beyond 8 KB is flushed rather than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // The same context is kept under a second name because the catch and finally blocks and the
      // nested tag methods all use this one.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Template text before the first tag, written unchanged.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The view-bean tag is the outermost tag here, so it has no parent.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("dasAdvanceConfig");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // Declared outside the if so they exist whether or not the body runs; they stay null when
      // doStartTag returns SKIP_BODY.
      com.meltatra.jato.view.ContainerView currentContainerView = null;
      com.meltatra.jato.view.TiledView currentTiledView = null;
      com.meltatra.jato.view.TreeView currentTreeView = null;
      com.meltatra.jato.view.ViewBean viewBean = null;
      // On SKIP_BODY the header and everything inside it are not rendered, and only doEndTag runs.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Scripting variables are read from the page context after doStartTag, since the tag can
        // publish them there under these names.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means a nested tag asked to skip the page; returning here also skips
          // putting this handler back into its pool, while the finally block still releases the
          // context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // The body loop repeats only while doAfterBody answers EVAL_BODY_AGAIN, and the
          // variables are re-read after each pass because the tag may have changed them.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE ends the response here without returning the handler to its pool.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // Handlers go back to the pool only after a normal doEndTag, so one interrupted mid-use is
      // not handed out again.
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');

    } catch (Throwable t) {
      // A SkipPageException is a deliberate stop and is dropped quietly; any other throwable
      // discards buffered output and is passed to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        // Restores the page-level writer saved at setup before clearing its buffer.
        out = _jspx_out;
        // Skips clearing when there is no writer yet or the writer is unbuffered.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The context is null when the failure happened before getPageContext returned, and then
        // the throwable is not handled here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns, so the page context is always handed
      // back to the factory that supplied it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag inside the view-bean tag. When doStartTag answers EVAL_BODY_INCLUDE the
   * body goes straight to the page writer; for any other non-skip answer a BodyContent is pushed
   * and handed to the tag before doInitBody, so the body is captured for the tag to process. The
   * pushed body is popped before doEndTag.
   */
  private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // The page title key given here is the same string the page-title tag receives further down.
    _jspx_th_cc_header_0.setPageTitle("advanceConfig.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Buffering is set up only when the tag did not ask for its body to be included directly.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // The form and everything in it write into whichever writer is current, the pushed
        // BodyContent when buffering.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Repeats the body, form included, while the tag answers EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Uses the same test as the push above, so a pushed body is popped and the page writer
      // restored before doEndTag runs.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the form tag inside the header; unlike the header, the form body is never buffered here
   * and writes straight to the current writer. The children run in a fixed order that sets the
   * HTML order: content block, breadcrumbs, tabs, inline alert inside a div, then the page title.
   */
  private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        // Each child method returns true on SKIP_PAGE, and the form stops at once, leaving later
        // children unrendered.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The inline alert is wrapped in a div with class ConMgn, opened here and closed after the
        // alert.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // A repeated form body renders all five children again on each pass.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The form handler is returned to its pool only when doEndTag does not answer SKIP_PAGE.
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs the content tag named extra inside the form; its body holds only a newline, which is
   * captured in a BodyContent when the tag asks for buffering and written directly under
   * EVAL_BODY_INCLUDE.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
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
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Runs the breadcrumbs tag, which has no body: the doStartTag result is stored but not
   * consulted, and doEndTag follows directly.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    // Attribute values are passed as strings, so true here is the text "true".
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Runs the tabs tag named DASTabs with no body, calling doStartTag then doEndTag, and returns
   * true only when doEndTag answers SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("DASTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Runs the inline alert tag named Alert with no body; whatever it writes lands between the div
   * tags written by the form method.
   */
  private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Runs the page title tag inside the form with the same body handling as the header: direct
   * output under EVAL_BODY_INCLUDE, otherwise a pushed BodyContent that captures the property
   * sheet and is popped before doEndTag.
   */
  private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("advanceConfig.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    // Page buttons are asked for above the content only; the bottom flag is the string "false".
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("advanceConfigPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet is the only tag nested in the page title, and a true result stops the
        // page title without popping a pushed body or running its doEndTag.
        if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // Repeats the property sheet while the page title answers EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Runs the property sheet named advanceConfig as the innermost tag, with the page title tag as
   * its parent; it has no body, so only doStartTag and doEndTag run.
   */
  private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("advanceConfig");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    // Passed as the string "true", like the other boolean attributes on this page.
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
    if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    // Back to the pool only after a doEndTag other than SKIP_PAGE, matching every other tag method
    // here.
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }

}
