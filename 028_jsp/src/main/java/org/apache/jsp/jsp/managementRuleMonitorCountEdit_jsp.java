/*
 * Renders the management-rule monitor-count edit page as a servlet by running a fixed tree of
 * custom tags in nesting order. The view-bean tag contains the header tag, which contains the form
 * tag. The form holds the content, bread-crumb, inline-alert and page-title tags, and the page
 * title holds the property sheet. Each nested tag has its own private helper method that takes a
 * handler from a per-tag pool, sets its attributes, runs its start, body and end steps, and
 * returns it to the pool. A true result from any helper means the rest of the page must be
 * skipped. The caller then returns at once, so that signal travels up to `_jspService`.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Runs as the servlet for this one page. It implements JspSourceDependent so that the container
 * can learn which tag library descriptors the page relies on.
 */
public final class managementRuleMonitorCountEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() {
        return "managementRuleMonitorCountEdit";
    }

  /**
   * Static list shared by every instance of this servlet. It is filled once in the static
   * initializer and never changed afterwards.
   */
  private static java.util.Vector dependants;
  private org.apache.jasper.runtime.ResourceInjector _jsp_resourceInjector;
  /**
   * Each pool holds reusable handlers for a single tag used with one fixed set of attributes. All
   * pools are created in `_jspInit` and released in `_jspDestroy`, so requests must only be served
   * between those two calls.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_baseName_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleHelpMessage;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;

  static {
    // Initial capacity 2 matches the two descriptor paths added right after it.
    dependants = new java.util.Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }

    /**
     * Returns the shared list itself rather than a copy, so callers must not modify it.
     */
    public java.util.List getDependants() {
        return dependants;
    }

  /**
   * Each pool is built from this servlet's config. This must run before the first request, because
   * every helper method dereferences its pool without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_baseName_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleHelpMessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in `_jspInit`. No tag helper may run after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_baseName_bundleID.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.release();
    _jspx_tagPool_cc_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleHelpMessage.release();
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
  }

  /**
   * Handles one request by setting up the page context and writer, then running the view-bean tag,
   * whose body starts the nested tag chain. Any exception other than SkipPageException is passed
   * to the page context's error handling, and the page context is released on every exit path.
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
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset must be set before the writer is obtained, so that the output
      // is encoded as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Requests a session-enabled page context with an 8192-character buffer and auto-flush on,
      // and no error page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      { String resourceInjectorClassName = 
                    config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    	// The injector is created only when the init parameter names a class. Without it the field
    	// stays null and nothing else in the page uses it.
    	if (resourceInjectorClassName != null) {
    	    _jsp_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
        	Class.forName(resourceInjectorClassName).newInstance();
    	    _jsp_resourceInjector.setContext(application);
    	} }

      // Blank lines from the page markup come out ahead of any tag output.
      out.write("\n\n\n\n\n\n");
  // start viewbean
  UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
  // The view-bean tag has no enclosing tag, so its parent is null.
  _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_useViewBean_0.setParent(null);
  _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
  // The class name handed to the view-bean tag is the same name given later to the property sheet.
  _jspx_th_jato_useViewBean_0.setClassName("managementRuleMonitorCountEdit");
  // Any return value other than SKIP_BODY runs the body loop below at least once.
  int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
  if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
    // attribute block
    ContainerView currentContainerView = null;
    TiledView currentTiledView = null;
    TreeView currentTreeView = null;
    ViewBean viewBean = null;
    // These four page attributes are read before the first body pass. They are read again after
    // every `doAfterBody`, so each pass sees whatever the tag exposed for it.
    currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
    currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
    currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
    viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
    do {
      out.write('\n');
      out.write('\n');
      // A true result means an inner tag asked to skip the page. The service method returns
      // immediately, and the finally block still releases the page context.
      if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
        return;
      out.write('\n');
      int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
      currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
      viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
      // The body repeats only while `doAfterBody` returns EVAL_BODY_AGAIN. For example, SKIP_BODY
      // ends the loop after a single pass.
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // On SKIP_PAGE the handler goes back to the pool before the early return, so that it can be
  // reused by the next request.
  if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    return;
  }
  _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
  out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is swallowed silently, because it is the normal way for a tag to stop
      // the page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards partly written output only when the writer is buffered, so that the error
        // handling starts from an empty buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The null check covers failures that occur before the page context was obtained.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The factory is null only if the failure happened before it was fetched, and in that case
      // there is no page context to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the HTML header tag and, inside its body, the form. It returns true if the form or the
   * header itself asked to skip the rest of the page.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_baseName_bundleID.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // The page title string is the same one given to the page-title tag further down.
    _jspx_th_cc_header_0.setPageTitle("managementRule.EditMonitorPageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
      // EVAL_BODY_INCLUDE writes the body straight to the page writer. Any other non-skip result,
      // such as EVAL_BODY_BUFFERED, pushes a BodyContent so the tag can capture and post-process
      // its body.
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
        // `out` is reassigned here, so the body writes below go into the buffer rather than to the
        // page.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // The form is nested under the header handler, which is passed in as its parent.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The pop must mirror the push above exactly: it restores the enclosing writer only when a
      // body buffer was pushed.
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler is returned to the pool on both exit paths, before the method reports whether to
    // skip the page.
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_baseName_bundleID.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_baseName_bundleID.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Emits the form tag and, in order, the content, bread-crumb, inline-alert and page-title tags
   * inside it. The form body is never buffered: the method has no push or pop, so everything it
   * writes goes to the writer that was current when it was called.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // The form is looked up by the name "form".
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write('\n');
        // Each child helper is checked in turn. The first one that returns true stops the form
        // body, and later children are not rendered.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The inline alert is wrapped in a div with the ConMgn class.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n\n<!-- Page Title --> \n");
        // The page title is rendered last inside the form, and it in turn contains the property
        // sheet.
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The loop repeats all four children when `doAfterBody` returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Returns true on SKIP_PAGE so that the header helper, and from there `_jspService`, also
    // stop.
    if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs the content tag named "extra". Its body is only a newline, and it may be buffered or
   * included depending on `doStartTag`.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      // Same push rule as the header: a buffer is pushed only for results other than
      // EVAL_BODY_INCLUDE.
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer before `doEndTag` so that the end tag writes to the right
      // place.
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Runs the bread-crumb tag, which has no body. Only its start and end calls are made, and its
   * start result is ignored.
   */
  private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    //  cc:breadCrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    // The gray-background flag is passed as the string "true" rather than as a boolean.
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadCrumbs_0.doStartTag();
    // SKIP_PAGE from the end tag is the only case that makes this helper return true.
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Runs the bodiless inline-alert tag under the form. Like the bread crumb, it makes only start
   * and end calls.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    //  cc:alertInline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    // With no body to run, the start tag result is not checked.
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Runs the page-title tag with the title key, the help key, the separator and buttons at top and
   * bottom. Its body holds the property sheet.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    //  cc:pageTitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    // The title text is the same string given to the header's page title.
    _jspx_th_cc_pageTitle_0.setPageTitleText("managementRule.EditMonitorPageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("managementRule.EditMonitorPageTitleHelp");
    // The body may be buffered. If it is, the property sheet writes into the page title's
    // BodyContent, not straight to the page.
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet gets the page-title handler as its parent.
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n \n \n");
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, keeping the writer stack balanced for the form
      // that encloses it.
      if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Returns the handler to the pool before signalling SKIP_PAGE to the form.
    if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Runs the bodiless property-sheet tag, which sits as the innermost node of the tag tree.
   */
  private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    //  cc:propertySheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // The sheet's name is the same string as the view-bean class name set in `_jspService`.
    _jspx_th_cc_propertySheet_0.setName("managementRuleMonitorCountEdit");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    // Its start result is ignored because the tag has no body.
    _jspx_th_cc_propertySheet_0.doStartTag();
    // This SKIP_PAGE check is the innermost one in the page. A true result passes back up through
    // every helper method to `_jspService`.
    if (_jspx_th_cc_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
