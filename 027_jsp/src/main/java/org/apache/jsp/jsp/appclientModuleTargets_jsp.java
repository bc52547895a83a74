/*
 * Renders an HTML page for one request by driving nested custom tag handlers in fixed order. A
 * view-bean tag wraps a header tag, which wraps a post form holding breadcrumbs, tabs, an inline
 * alert, a page title section and a hidden field; the page title in turn wraps an action table and
 * a content tag. _jspService starts the chain. Each private render method sets up one tag, runs
 * its body and returns true when the page must stop, and every caller passes that straight up. Tag
 * handlers come from per-tag pools that _jspInit creates and _jspDestroy releases, so _jspInit has
 * to run before any request is served.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * The pool fields are set once in _jspInit and read by every request, while all per-request state
 * lives in locals and the page context passed down through the render methods.
 */
public final class appclientModuleTargets_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptor paths this page depends on, filled by the static block and handed out
   * by getDependants; the initial capacity of 2 matches the two entries added.
   */
  private static java.util.Vector dependants = new java.util.Vector(2);
  /**
   * One handler pool per tag type used below: each render method takes a handler with get and
   * gives it back with reuse only after a normal end, and _jspDestroy releases every pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_head;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actionTable;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden;

  static {
    // Both paths are added once when the class loads, before any instance can report them.
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }

  public java.lang.String getServletInfo()
  {
    return "appclientModuleTargets";
  }

  /**
   * Returns the shared static list itself, so every caller sees the same two descriptor paths.
   */
  public java.util.List getDependants()
  {
    return dependants;
  }

  /**
   * Builds every pool from this servlet's configuration; the render methods call get on these
   * fields without a null check, so this must run before the first request.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_head = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actionTable = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_hidden = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool created in _jspInit, in the same order; the fields still refer to the
   * released pools afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean.release();
    _jspx_tagPool_cc_html_head.release();
    _jspx_tagPool_jato_form.release();
    _jspx_tagPool_cc_breadcrumbs.release();
    _jspx_tagPool_cc_tabs.release();
    _jspx_tagPool_cc_alertInline.release();
    _jspx_tagPool_cc_pageTitle.release();
    _jspx_tagPool_cc_actionTable.release();
    _jspx_tagPool_jato_content.release();
    _jspx_tagPool_jato_hidden.release();
  }

  /**
   * Handles one request: sets up the page context and writer, renders the view-bean tag and
   * everything nested in it, then writes the closing html tag. Any early return from the tag chain
   * skips that closing tag but still passes through the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so the UTF-8 charset
      // applies to all output written through it.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments mean: no error page URL, a session is needed, an 8192-character buffer, and
      // auto-flush on; while output stays under 8192 characters an error can still clear it in the
      // catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept apart from out so the catch block always works on the writer obtained here.
      _jspx_out = out;

      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      // Handler for the outer view-bean tag comes from its pool; with no parent it is the root
      // that every tag below is nested under.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("appclientModuleTargets");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The body runs unless doStartTag returns SKIP_BODY; no body is pushed for this tag, so its
      // content writes straight to the page writer.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView _jspx_currentContainerView = null;
        com.meltatra.jato.view.TiledView _jspx_currentTiledView = null;
        com.meltatra.jato.view.TreeView _jspx_currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches page, request, session and application scope in that order and
        // yields null where no attribute of that name is set.
        _jspx_currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        _jspx_currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        _jspx_currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n" );
          out.write("\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n" );
          // True means a nested tag ended with SKIP_PAGE; returning here stops all further output,
          // including the closing html tag, while the finally block still releases the page
          // context.
          if (this.renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // Re-read after doAfterBody so these locals reflect any attribute the tag changed during
          // the body pass.
          _jspx_currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          _jspx_currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          _jspx_currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          // Only EVAL_BODY_AGAIN repeats the body; any other value, such as SKIP_BODY, leaves the
          // loop.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from doEndTag ends the page without returning the handler to its pool or writing
      // the closing tag.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // The handler goes back to its pool only after a normal end, so a later request can take it
      // again.
      _jspx_tagPool_jato_useViewBean.reuse(_jspx_th_jato_useViewBean_0);
      out.write("\n" );
      out.write("</html>\n" );
    } catch (Throwable t) {
      // SkipPageException is a normal request to stop and is swallowed; anything else discards the
      // buffered, not yet flushed output and goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // getBufferSize is 0 for an unbuffered writer, in which case there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Null when the failure came before getPageContext returned; then no error handling is
        // called.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns above, so the page context goes back
      // to the factory; skipped only when the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag under the view-bean tag and, inside its body, the form. Returns true
   * when the page must stop, and false after a normal end with the handler back in its pool.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Fetched from the page context rather than passed in, so if an enclosing tag pushed a body
    // this is already the buffered writer.
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_head_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_head.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_html_head_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_head_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_html_head_0.setPageTitle("resourceTargets.PageTitle");
    _jspx_th_cc_html_head_0.setCopyrightYear("2003");
    _jspx_th_cc_html_head_0.setName("HtmlHeader");
    _jspx_th_cc_html_head_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    // The same bundle ID string is set on every cc tag in this page.
    _jspx_th_cc_html_head_0.setBundleID("testBundle");
    int _jspx_eval_cc_html_head_0 = _jspx_th_cc_html_head_0.doStartTag();
    if (_jspx_eval_cc_html_head_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A result other than SKIP_BODY and EVAL_BODY_INCLUDE means the body is buffered: pushBody
      // makes a BodyContent the current writer, so the local out and each nested render method,
      // which calls getOut, write into it instead of the response.
      if (_jspx_eval_cc_html_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_html_head_0.setBodyContent((BodyContent) out);
        // doInitBody runs once, before the first body pass, and only when a body was pushed.
        _jspx_th_cc_html_head_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        // A true result returns at once, skipping doAfterBody, popBody and doEndTag for this tag.
        if (this.renderForm(_jspx_th_cc_html_head_0, _jspx_page_context)) return true;
        out.write('\n');
         
        int evalDoAfterBody = _jspx_th_cc_html_head_0.doAfterBody();
        
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody pairs with the pushBody above and restores the enclosing writer; without it later
      // output would stay in this tag's buffer.
      if (_jspx_eval_cc_html_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    // doEndTag is called whether or not the body ran, after any pushed body has been popped.
    if (_jspx_th_cc_html_head_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_html_head.reuse(_jspx_th_cc_html_head_0);
    return false;
  }

  /**
   * Renders the post form inside the header tag; its body emits, in order, breadcrumbs, tabs, an
   * inline alert wrapped in a ConMgn div, the page title section and a hidden field. No body is
   * pushed here, so that content goes to whatever writer the header tag left current.
   */
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_head_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_head_0);
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n" );
        out.write("\n<!-- Bread Crumb component -->\n" );
        // Each nested render call is checked at once; a true result returns true without
        // doAfterBody or doEndTag for this form.
        if (this.renderBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context)) return true;
        out.write('\n');
        out.write('\n');
         
        if (this.renderTabs(_jspx_th_jato_form_0, _jspx_page_context)) return true;
        out.write("\n" );
        // The div is opened and closed in static text around the alert, so the alert call must
        // stay between these two writes.
        out.write("\n<div class=\"ConMgn\">\n" );
         
        if (this.renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context)) return true;
        out.write("\n" );
        out.write("</div>\n" );
        out.write("\n" );
        out.write("\n" );
        out.write("<!-- Page Title -->\n" );
        if (this.renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context)) return true;
        out.write('\n');
        if (this.renderHidden(_jspx_th_jato_form_0, _jspx_page_context)) return true;
        out.write('\n');
         
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_form.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Renders the breadcrumbs tag with no body: the doStartTag result is not used and doEndTag
   * follows directly.
   */
  private boolean renderBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_breadcrumbs.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Same start-then-end pattern as the breadcrumbs, for the tabs handler named
   * appclientDescriptorTabs under the form.
   */
  private boolean renderTabs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("appclientDescriptorTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_tabs.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Same bodiless pattern; its output lands inside the ConMgn div that renderForm writes around
   * this call.
   */
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_alertInline.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Renders the page title tag, whose body holds the action table and then the content tag; like
   * the header tag it may push a body, so both nested tags then write into its buffer.
   */
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("appclientModuleTargets.PageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    // Page buttons are turned off at both top and bottom while the title separator is shown.
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Use table component to display examples -->\n" );
        if (this.renderActionTable(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;
        out.write('\n');
        out.write('\n');
        if (this.renderContent(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;
        out.write('\n');
         
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Undoes the pushBody above only when one happened, so the writer is back to the form's
      // level before doEndTag runs.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_pageTitle.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Configures the table with resource keys for its title, empty message and summary, six display
   * flags set to false and only the sorting row set to true; the tag has no body.
   */
  private boolean renderActionTable(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:actiontable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_actionTable_0.setName("AppsTargetsTable");
    _jspx_th_cc_actionTable_0.setBundleID("testBundle");
    _jspx_th_cc_actionTable_0.setTitle("resourceTargets.TableTitle");
    _jspx_th_cc_actionTable_0.setEmpty("resourceTargets.empty");
    _jspx_th_cc_actionTable_0.setSummary("resourceTargets.summary");
    _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actionTable_0.setShowLowerActions("false");
    _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
    _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actionTable_0.setShowSelectionIcons("false");
    _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actionTable_0.setShowSortingRow("true");
    int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
    if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_actionTable.reuse(_jspx_th_cc_actionTable_0);
    return false;
  }

  /**
   * Renders the content tag named extra inside the page title; its body is a single newline,
   * buffered when doStartTag asks for it.
   */
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        // A tag that repeats its body gets one newline per pass: if doAfterBody returns
        // EVAL_BODY_AGAIN twice, three newlines are written.
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Renders the hidden field as the last item in the form body; called from renderForm with the
   * form as parent, not from the page title.
   */
  private boolean renderHidden(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:hidden
    com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden.get(com.meltatra.jato.taglib.html.HiddenTag.class);
    _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_hidden_0.setName("HiddenEditKeyValue");
    int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
    if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_hidden.reuse(_jspx_th_jato_hidden_0);
    return false;
  }
}
