/*
 * Renders an HTML page built from a nested chain of custom tag handlers: a view bean tag wraps a
 * header tag, which wraps a form tag, which emits a content area, breadcrumbs, an inline alert
 * inside a div, and a page title, in that order. _jspService sets up the page context and runs the
 * outermost tag, and each private helper runs one tag. A helper returns true when that tag's
 * doEndTag asks to skip the rest of the page, and every caller then returns at once without
 * writing more. Handlers are borrowed from per-tag pools that _jspInit creates and _jspDestroy
 * releases, so _jspInit must run before any request is served.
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

import org.apache.jasper.runtime.ResourceInjector;

public final class managementRuleForwardEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed description string for the servlet container to report.
     */
    public String getServletInfo() {
        return "managementRuleForwardEdit";
    }

    /**
     * Tag library descriptors this page depends on; the static block fills it once per class load,
     * and getDependants returns this same shared vector rather than a copy, so a caller's change
     * would be seen by every later call.
     */
    private static java.util.Vector dependants = new java.util.Vector(2);
    static {
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * One handler pool for each distinct tag and attribute combination used on the page; a helper
     * takes a handler with get and gives it back with reuse after doEndTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_name_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;
    /**
     * Stays null unless the servlet's init parameter names an injector class, in which case
     * _jspService sets it.
     */
    private ResourceInjector resourceInjector;

    /**
     * Creates all seven pools from the servlet config; the helpers call get on these fields, so
     * serving a request before this runs would fail with a NullPointerException.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_name_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all seven pools; no helper may run after this, since it would borrow from a
     * released pool.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_name.release();
        _jspx_tagPool_cc_header_name_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
    }

    /**
     * Runs the whole page for one request: prepares the page context and writer, runs the view
     * bean tag whose body drives every other helper, and always releases the page context in the
     * finally block.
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
            // The content type and charset are set before the page context obtains its writer,
            // because the charset only applies to a writer obtained afterwards.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, the page takes part in a session, an 8192-character
            // output buffer, and automatic flushing when the buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // When present, this init parameter names an injector class created by reflection
            // through its no-argument constructor; a missing or mismatched class throws, which the
            // catch block below routes to handlePageException.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    	    if (resourceInjectorClassName != null) {
    		this.resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
    		this.resourceInjector.setContext(application);
    	    }

      // Whitespace ahead of the first tag is written into the buffered output.
      out.write("\n\n\n\n\n\n");
      // The view bean tag receives the page context, has no parent tag, and is told the expected
      // view type and class name before doStartTag.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("managementRuleForwardEdit");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // Any result other than SKIP_BODY evaluates the body at least once; no pushBody happens
      // here, so the body writes straight to out.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
    	// findAttribute looks in page, request, session and application scope in that order and
    	// returns null when no scope holds the name, so each of these four references may be null.
    	currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
    	currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
    	currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
    	viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means a nested tag ended with SKIP_PAGE, so nothing more is written; the
          // finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // doAfterBody decides whether the body repeats, and the four references are read again
          // because the tag may have changed those attributes during the pass; the loop runs again
          // only on EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
    	currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
    	currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
    	currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
    	viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The handler goes back to its pool on both paths; SKIP_PAGE then stops the page without
      // writing the trailing newline.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_name.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_name.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
}
catch (Throwable t) {
	// SkipPageException is a deliberate stop and is ignored; for any other throwable, partial
	// buffered output is discarded so the error response starts clean, then handlePageException
	// takes over, and if the failure came before out was set, nothing is cleared.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	}
} finally {
	// Runs on normal completion, early return and exception alike, so the page context is always
	// handed back to the factory once it was obtained.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
}
}

/**
 * Runs the header tag inside the view bean tag, passing a page title key, a name, a resource
 * bundle base name and bundle ID; its body holds the form, and the result is true only when either
 * the form or this tag asked to skip the page.
 */
private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_name_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
  _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
  _jspx_th_cc_header_0.setPageTitle("managementRule.newConfig");
  _jspx_th_cc_header_0.setCopyrightYear("2003");
  _jspx_th_cc_header_0.setName("HtmlHeader");
  _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
  _jspx_th_cc_header_0.setBundleID("testBundle");
  int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
  if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // With EVAL_BODY_BUFFERED, both tests pass: pushBody swaps the page's writer for a BodyContent
    // owned by the tag, and the local out is updated so the literal text below lands in that
    // buffer too; with EVAL_BODY_INCLUDE the body writes to the enclosing writer and nothing is
    // pushed.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_cc_header_0.doInitBody();
    }
    do {
      out.write("\n\n<!-- Form -->\n");
      // The form helper fetches the writer from the page context, so while a body is pushed its
      // output also goes into this tag's buffer.
      if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
        return true;
      out.write('\n');
      int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // Restores the enclosing writer only when a body was pushed, keeping pushBody and popBody
    // paired.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      _jspx_page_context.popBody();
  }
  // Returning true makes _jspService stop at once; false lets the rest of the page continue.
  if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_header_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return true;
  }
  _jspx_tagPool_cc_header_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
  return false;
}

/**
 * Runs the form tag inside the header; its body is never buffered here, so everything goes to
 * whatever writer is current on the page context, and the four child tags run in a fixed order
 * that sets their order in the HTML.
 */
private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
  _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
  _jspx_th_jato_form_0.setName("form");
  int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
  if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      out.write("\n\n");
      // Each child helper that returns true ends the form at once, skipping the remaining
      // children, this tag's doEndTag and the return to its pool.
      if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write("\n<!-- Bread Crumb component -->\n");
      if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      // The inline alert is wrapped in a div carrying the ConMgn style class, written as literal
      // text around the helper call.
      out.write("\n\n<div class=\"ConMgn\">\n");
      if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write("\n</div>\n\n<!-- Page Title --> \n");
      if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write('\n');
      int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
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
 * Runs the content tag named extra inside the form; its body is just a newline, buffered into a
 * BodyContent when doStartTag asks for buffering.
 */
private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
  _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_jato_content_0.setName("extra");
  int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // Same pairing as in the header helper: a body is pushed only when doStartTag returns neither
    // SKIP_BODY nor EVAL_BODY_INCLUDE, and popped after the loop under the same test.
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_jato_content_0.doInitBody();
    }
    do {
      out.write('\n');
      // The loop repeats the single newline each time doAfterBody returns EVAL_BODY_AGAIN.
      int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      _jspx_page_context.popBody();
  }
  if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return true;
  }
  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
  return false;
}

/**
 * Runs the breadcrumbs tag inside the form with a gray background; the tag has no body here, so
 * the doStartTag result is ignored and doEndTag follows directly.
 */
private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
  com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
  _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
  _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
  _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
  _jspx_th_cc_breadcrumbs_0.doStartTag();
  if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadcrumbs_0);
    return true;
  }
  _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadcrumbs_0);
  return false;
}

/**
 * Runs the inline alert tag inside the form with its name and bundle ID; like the breadcrumbs it
 * has no body, so only doEndTag's result matters.
 */
private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
  com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
  _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_alertInline_0.setName("Alert");
  _jspx_th_cc_alertInline_0.setBundleID("testBundle");
  _jspx_th_cc_alertInline_0.doStartTag();
  if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return true;
  }
  _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
  return false;
}

/**
 * Runs the page title tag inside the form, passing a title key and a help message key, showing the
 * title separator and the top button row but not the bottom one.
 */
private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
  _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_pageTitle_0.setName("PageTitle");
  _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
  _jspx_th_cc_pageTitle_0.setPageTitleText("managementRule.newConfig");
  _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
  _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
  _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
  _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("managementRule.newConfigHelp");
  // The same body cycle as the content tag: buffered output is pushed when requested, the
  // two-newline body repeats while doAfterBody returns EVAL_BODY_AGAIN, and the writer is popped
  // afterwards.
  int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
  if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_cc_pageTitle_0.doInitBody();
    }
    do {
      out.write("\n\n");
      int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      _jspx_page_context.popBody();
  }
  // This is the last child of the form, so SKIP_PAGE here only stops the remaining literal text
  // and end tags above it.
  if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
    return true;
  }
  _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
  return false;
}
}
