/*
 * Renders one HTML page by running a fixed nest of custom tag handlers. A view-bean tag wraps a
 * header tag, and the header holds a content tag and a form. The form holds an inline alert and a
 * page-title tag, and the page title wraps a property sheet. _jspService sets up the page context
 * and writer, then each do…Tag helper takes a handler from its pool, sets page context, parent and
 * literal attributes, runs the start, body and end calls, and hands the handler back. Each helper
 * returns true when its end tag asks to skip the page, and every caller then returns at once, so
 * nothing more is written. The pools are built in _jspInit and released in _jspDestroy, so init
 * must run before any request.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

/**
 * Servlet whose service method writes the page; the container drives it through the init, service
 * and destroy hooks declared below.
 */
public final class LogDetail_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent 
{

    /**
     * Fixed description string reported to the container; it does not vary per request.
     */
    public String getServletInfo() {
	return "LogDetail";
    }

  /**
   * Tag library descriptors the page depends on; filled once by the static block, and
   * getDependants hands out this same Vector rather than a copy.
   */
  private static java.util.Vector _jspx_dependants;

    /**
     * One pool per tag class and attribute set; a handler taken with get must go back with reuse
     * before another request can take it, and the attributes set on it are overwritten on each
     * use.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    /**
     * Built on each request only when the servlet config names an injector class; it stays null
     * otherwise.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    static {
	// Initial capacity 2 matches the two descriptors added next.
	_jspx_dependants = new java.util.Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
	return _jspx_dependants;
    }

    /**
     * Creates all seven pools from the servlet config; the helpers call get on these fields, so a
     * request served before this runs would fail with a NullPointerException.
     */
    public void _jspInit() {
	this._jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool; the pools are not rebuilt afterwards, so no request
     * should be served after this.
     */
    public void _jspDestroy() {
	this._jspx_tagPool_jato_useViewBean_type_className.release();
	this._jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
	this._jspx_tagPool_jato_content_name.release();
	this._jspx_tagPool_jato_form_name_method.release();
	this._jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
	this._jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.release();
	this._jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Sets up the page, runs the view-bean tag and its nested tags through doHeaderTag, and routes
     * any failure to the page's exception handling.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response)
        throws java.io.IOException, javax.servlet.ServletException {

	javax.servlet.jsp.JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	javax.servlet.http.HttpSession session = null;
	javax.servlet.ServletContext application = null;
	javax.servlet.ServletConfig config = null;
	javax.servlet.jsp.JspWriter out = null;
	Object page = this;
	javax.servlet.jsp.JspWriter _jspx_out = null;
	javax.servlet.jsp.PageContext _jspx_page_context = null;


	try {
	    _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments are the servlet, request, response, no error page URL, a session required, an
	    // 8192-character buffer and auto-flush on; the buffer is what lets the catch block discard
	    // partial output.
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	     _jspx_out = out;
	    // The injector class name comes from an init parameter; a bad class name or a failed
	    // newInstance throws and ends in the catch block below.
	    String injectorClass = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	    if (injectorClass != null) {
		_jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(injectorClass).newInstance();
		_jspx_resourceInjector.setContext(application);
	    }

	// Blank lines left by the page's directives go out before any tag runs.
	out.write("\n\n\n\n\n\n");

    // Script variables that mirror page attributes; they start null and are read back from the
    // page context after the view-bean tag starts and after each body pass.
    ContainerView currentContainerView = null;
    TiledView currentTiledView = null;
    TreeView currentTreeView = null;
    ViewBean viewBean = null;

    int _jspx_eval_jato_useViewBean_1 = 0;
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_1 = null;
    _jspx_th_jato_useViewBean_1 = (com.meltatra.jato.taglib.UseViewBeanTag) 
    	this._jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_1.setParent(null);
    _jspx_th_jato_useViewBean_1.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_1.setClassName("LogDetail");
    // The view-bean tag gets the literal class name "LogDetail" and the declared type; its start
    // call decides whether the body runs at all.
    _jspx_eval_jato_useViewBean_1 = _jspx_th_jato_useViewBean_1.doStartTag();
    // Unless the tag returns SKIP_BODY, the body is written straight to the page writer; no body
    // content is pushed at this level.
    if (_jspx_eval_jato_useViewBean_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	// Re-read after doStartTag because the tag may have stored new values under these attribute
	// names.
	currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
	currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
	currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
	viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");

      int evalDoAfterBody;
      do {
      out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
      // A true result means a nested end tag asked to skip the page; returning here still passes
      // through the finally block, so the page context is released.
      if (doHeaderTag(_jspx_th_jato_useViewBean_1, _jspx_page_context))
	return;
      out.write('\n');

      // doAfterBody returning EVAL_BODY_AGAIN repeats the body; the variables are refreshed after
      // each pass so the next pass sees the tag's latest values.
      evalDoAfterBody = _jspx_th_jato_useViewBean_1.doAfterBody();
      currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // SKIP_PAGE from the end tag stops the page before the trailing space and newline are written;
    // the handler is still returned to its pool first.
    if (_jspx_th_jato_useViewBean_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_1);
      return;
    }
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_1);
    out.write(' ');
    out.write('\n');

	} catch (Throwable t) {
	    // SkipPageException is the normal way a tag ends the page early, so it is swallowed
	    // without clearing output or reporting an error.
	    if (!(t instanceof javax.servlet.jsp.SkipPageException)){
		out = _jspx_out;
		// Discards whatever is still buffered so the error output does not follow a half-written
		// page; skipped when the writer has no buffer.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		// Hands the throwable to the page context, which passes it to the container's error
		// handling.
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every path, including early returns and errors, so the page context is always
	    // given back to the factory.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }


/**
 * Runs the header tag under the view-bean tag; returns true only when the header or a tag inside
 * it asks to skip the rest of the page.
 */
private boolean doHeaderTag(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {

    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    int _jspx_eval_cc_header_1 = 0;
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_1 = null;
    _jspx_th_cc_header_1 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) 
    	this._jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_1);
    _jspx_th_cc_header_1.setPageTitle("logDetail.PageTitle");
    _jspx_th_cc_header_1.setCopyrightYear("2003");
    _jspx_th_cc_header_1.setName("HtmlHeader");
    _jspx_th_cc_header_1.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_1.setBundleID("testBundle");
    // If the start call returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, the tag wants its body
    // buffered, so a BodyContent is pushed. Nested helpers fetch getOut from the page context, so
    // their output lands in that buffer too.
    _jspx_eval_cc_header_1 = _jspx_th_cc_header_1.doStartTag();
    if (_jspx_eval_cc_header_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_header_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_th_cc_header_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_cc_header_1.doInitBody();
	}
      int evalDoAfterBody;
      do {
      out.write('\n');
      out.write('\n');
      // Content tag first, then the form, matching the order of the markup; a true result from
      // either stops the page at once.
      if (doContentTag(_jspx_th_cc_header_1, _jspx_page_context))
	return true;
      out.write("\n<!-- Form -->\n");
      if (doFormTag(_jspx_th_cc_header_1, _jspx_page_context))
	return true;
      out.write('\n');

      // Loop repeats the whole nested body, content tag and form included, for as long as the
      // header asks for EVAL_BODY_AGAIN.
      evalDoAfterBody = _jspx_th_cc_header_1.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Pops only when a body was pushed above, keeping pushBody and popBody paired so the outer
      // writer is restored.
      if (_jspx_eval_cc_header_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
      out = _jspx_page_context.popBody();
    }
    // Returns true on SKIP_PAGE so _jspService stops too; in both branches the handler goes back
    // to its pool first.
    if (_jspx_th_cc_header_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_1);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_1);
    return false;
  }

/**
 * Runs the content tag named "extra" inside the header; its body is a single newline, buffered the
 * same way as the header's when the tag asks for it.
 */
private boolean doContentTag(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {

    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    int _jspx_eval_jato_content_1 = 0;
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = null;
    _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) 
    	this._jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_1);
    _jspx_th_jato_content_1.setName("extra");
    _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_jato_content_1.doInitBody();
	}
      int evalDoAfterBody;
      do {
      out.write('\n');

      evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
      out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }

/**
 * Runs the post form inside the header. Unlike the header, it has no buffering branch, so its body
 * goes to whatever writer is current, which may be the header's pushed BodyContent.
 */
private boolean doFormTag(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {

    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    int _jspx_eval_jato_form_1 = 0;
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_1 = null;
    _jspx_th_jato_form_1 = (com.meltatra.jato.taglib.html.FormTag) 
    	this._jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_1);
    _jspx_th_jato_form_1.setName("form");
    _jspx_th_jato_form_1.setMethod("post");
    _jspx_eval_jato_form_1 = _jspx_th_jato_form_1.doStartTag();
    if (_jspx_eval_jato_form_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
      // The alert sits inside its own div; the page title and property sheet follow it in the form
      // body.
      out.write("\n<div class=\"ConMgn\">\n    ");
      if (doAlertInlineTag(_jspx_th_jato_form_1, _jspx_page_context))
	return true;
      out.write("\n</div>\n\n<!-- Page Title --> \n");
      if (doPageTitleTag(_jspx_th_jato_form_1, _jspx_page_context))
	return true;
      out.write('\n');

      evalDoAfterBody = _jspx_th_jato_form_1.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Same skip-page contract as the other helpers: true tells the header helper to stop.
    if (_jspx_th_jato_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	_jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_1);
      return true;
    }
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_1);
    return false;
  }

/**
 * Runs the inline alert tag inside the form; the tag has no body, so the start call's result is
 * ignored and only the end call can stop the page.
 */
private boolean doAlertInlineTag(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {

    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_1 = null;
    _jspx_th_cc_alertInline_1 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) 
    	this._jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_1);
    _jspx_th_cc_alertInline_1.setName("Alert");
    _jspx_th_cc_alertInline_1.setBundleID("testBundle");
    _jspx_th_cc_alertInline_1.doStartTag();
    if (_jspx_th_cc_alertInline_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_1);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_1);
    return false;
  }

/**
 * Runs the page-title tag inside the form; the flags are passed as the strings "true", and the
 * property sheet is rendered inside its body.
 */
private boolean doPageTitleTag(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {

    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    int _jspx_eval_cc_pageTitle_1 = 0;
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_1 = null;
    _jspx_th_cc_pageTitle_1 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) 
    	this._jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_1);
    _jspx_th_cc_pageTitle_1.setName("PageTitle");
    _jspx_th_cc_pageTitle_1.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_1.setPageTitleText("logDetail.PageTitle");
    _jspx_th_cc_pageTitle_1.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_1.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_1.setShowPageButtonsBottom("true");
    _jspx_eval_cc_pageTitle_1 = _jspx_th_cc_pageTitle_1.doStartTag();
    // Same buffering rule as the header: a body is pushed only for a result other than SKIP_BODY
    // or EVAL_BODY_INCLUDE, and popped after the loop.
    if (_jspx_eval_cc_pageTitle_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_pageTitle_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_th_cc_pageTitle_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_cc_pageTitle_1.doInitBody();
	}
      int evalDoAfterBody;
      do {
      out.write("\n\n");
      out.write("\n\n<!-- PropertySheet -->\n");
      // A true result means the property sheet asked to skip the page; it propagates up through
      // the form and header helpers to _jspService.
      if (doPropertySheetTag(_jspx_th_cc_pageTitle_1, _jspx_page_context))
	return true;
      out.write('\n');
      out.write('\n');

      evalDoAfterBody = _jspx_th_cc_pageTitle_1.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_pageTitle_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
      out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pageTitle_1);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pageTitle_1);
    return false;
  }

/**
 * Innermost tag, a bodiless property sheet under the page title, so as with the alert only the end
 * call's result matters.
 */
private boolean doPropertySheetTag(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {

    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_1 = null;
    _jspx_th_cc_propertySheet_1 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) 
    	this._jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_1);
    _jspx_th_cc_propertySheet_1.setName("LogDetail");
    _jspx_th_cc_propertySheet_1.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_1.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_1.doStartTag();
    // Returns true on SKIP_PAGE so every enclosing helper stops, and false otherwise so rendering
    // carries on with the page title's remaining body.
    if (_jspx_th_cc_propertySheet_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_1);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_1);
    return false;
  }
}
