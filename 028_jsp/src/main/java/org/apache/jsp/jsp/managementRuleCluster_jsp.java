/*
 * Renders one HTML page by driving a fixed nesting of custom tag handlers: a view-bean tag wraps a
 * header, the header wraps a form, and the form holds a content region, breadcrumbs, an inline
 * alert and a page title that wraps a property sheet. _jspService writes the outermost tag, and
 * each nested tag is handled by its own private helper method. Every helper takes a handler from a
 * pool created in _jspInit, sets its attributes, runs doStartTag, the doAfterBody loop and
 * doEndTag, and then returns the handler to the pool. A helper returns true when its tag's
 * doEndTag answers SKIP_PAGE, and each caller then returns at once, so nothing further is written.
 * The pools are instance fields shared by all requests and are released in _jspDestroy.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The servlet base class calls _jspInit once before serving, _jspService for each request, and
 * _jspDestroy once at the end, so every field below outlives a single request and is shared by
 * concurrent requests.
 */
public final class managementRuleCluster_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * return servlet description based on a static string
     */
    public String getServletInfo() {
	return "managementRuleCluster";
    }

    /**
     * Lists the two tag library descriptors the page uses; getDependants hands out this same
     * Vector, so a caller that changes the list changes it for every instance.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The capacity of 2 matches the two entries added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool holds handlers for one tag used with one fixed set of attributes, and the field
     * name spells out that tag and those attribute names; the three pools ending in nobody serve
     * tags used without a body.
     */
    private TagHandlerPool _jspx_pool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_pool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_pool_jato_form_name;
    private TagHandlerPool _jspx_pool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_pool_jato_content_name;
    private TagHandlerPool _jspx_pool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_pool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_pool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

    /**
     * Set during a request only when the servlet's init parameter names an injector class, and
     * replaced by a new instance on each such request because it is an instance field.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * All eight pools must exist before _jspService runs, because the helpers call get on them
     * without checking for null.
     */
    public void _jspInit() {
	_jspx_pool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_pool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_pool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_pool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_pool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_pool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_pool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_pool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool; no request may render after this, since the pooled handlers are gone.
     */
    public void _jspDestroy() {
	_jspx_pool_jato_useViewBean_type_className.release();
	_jspx_pool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
	_jspx_pool_jato_form_name.release();
	_jspx_pool_jato_content_name.release();
	_jspx_pool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
	_jspx_pool_cc_alertinline_name_bundleID_nobody.release();
	_jspx_pool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
	_jspx_pool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        // Starting these as null lets the catch and finally blocks tell how far setup got before a
        // failure.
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
	    // The content type is set before the page context and writer exist, so the writer is
	    // created for UTF-8.
	    response.setContentType("text/html; charset=UTF-8");
	    // The arguments are: no error page URL, a session is required, an 8192-byte buffer and
	    // auto-flush on; the buffer is what lets the catch block discard output that has not yet
	    // been sent.
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    	config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Keeps the top-level writer so the catch block can clear it, whatever writer is current
	    // when the failure happens.
	    _jspx_out = out;

  // A missing class, a failed instantiation or a failed cast here throws, and the catch block
  // below passes the error to the page context like any page error.
  String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

  if (resourceInjectorClassName != null) {
        _jspx_resourceInjector = (ResourceInjector)
            Class.forName(resourceInjectorClassName).newInstance();
        _jspx_resourceInjector.setContext(application);
  }



      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_pool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The parent is null because this is the outermost tag on the page.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("managementRuleCluster");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // When doStartTag returns anything but SKIP_BODY, the body is written straight to out; no
      // pushBody is done, so this tag never gets a BodyContent.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // These scripting variables are read from page attributes before the first body pass and
        // read again after each doAfterBody, so every pass sees the values the tag last published.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means a nested tag asked to skip the page, so this returns at once
          // without writing the rest; the finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          // The body repeats only while doAfterBody answers EVAL_BODY_AGAIN; for example, if it
          // answers SKIP_BODY after the first pass, the header is written exactly once.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler still goes back to its pool before returning, so the trailing
      // newline below is not written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_pool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
          return;
      }
      // The normal path also returns the handler so a later request can take it again.
      _jspx_pool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch( Throwable ex ) {
        // SkipPageException is the normal way a tag ends a page early, so it is dropped with no
        // error handling.
        if (!(ex instanceof SkipPageException)){
	    out = _jspx_out;
	    // A buffer size of 0 means the writer is unbuffered, and there is nothing to clear.
	    if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
	    // Any other error is given to the page context for error handling, after the unsent output
	    // has been discarded.
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(ex);
        }
    } finally {
        // This also runs on the early returns above, because a return inside try still runs
        // finally.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Returns true only when a tag at or below the header answered SKIP_PAGE. The attributes are set
   * on every use because the pool is keyed on the attribute names, not on their values.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_pool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("managementRule.newConfig");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE asks for a buffered body: a
      // BodyContent is pushed, out now points at it, and the tag decides what of it reaches the
      // page.
      if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // The form helper fetches its writer with getOut, which returns the pushed BodyContent
        // when one is active, so the form's output lands in the header's body.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must pair with the pushBody above, or every later write would go into the header's
      // body buffer.
      if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // A SKIP_PAGE from doEndTag turns into a true result, which each caller passes upward by
    // returning.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_pool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return true;
    }
    _jspx_pool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * The form body is always written to the current writer, because this method never calls
   * pushBody whatever doStartTag returns.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_pool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write('\n');
        // The call order fixes the HTML order: content region, breadcrumbs, the alert inside the
        // ConMgn div, then the page title; a true result from any of them stops the rest.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_pool_jato_form_name.reuse(_jspx_th_jato_form_0);
        return true;
    }
    _jspx_pool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * The content tag named extra has a body of only a newline, which is buffered if doStartTag asks
   * for it.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_pool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The same buffered-body rule as the header applies: a BodyContent is pushed unless the tag
      // returned EVAL_BODY_INCLUDE.
      if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This restores the form's writer once the body loop ends.
      if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_pool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return true;
    }
    _jspx_pool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * The breadcrumbs tag has no body, so the result of doStartTag is ignored and doEndTag follows
   * straight after it.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_pool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    // Tag attributes are passed as strings, so the flag is the text "true".
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_pool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return true;
    }
    _jspx_pool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * The alert follows the same bodiless pattern as the breadcrumbs: its attributes are set,
   * doStartTag's result is ignored, and it goes back to its pool after doEndTag.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_pool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_pool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return true;
    }
    _jspx_pool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * The page title shows its separator and the top buttons but not the bottom ones, and its body
   * holds the property sheet.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_pool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("managementRule.newConfig");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    // Like the title text, this value is passed unchanged, together with the bundle ID.
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("managementRule.newClusterPageTtileHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE) {
        // When the title asks for a buffered body, the property sheet's output goes into the
        // title's BodyContent, since the property sheet helper reads its writer through getOut.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This undoes the pushBody above so the enclosing writer becomes current again.
      if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_pool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return true;
    }
    _jspx_pool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * The property sheet is the innermost tag. It has no body, and its name is the same string used
   * as the view bean's class name.
   */
  private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_pool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("managementRuleCluster");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertysheet_0.doStartTag();
    // A true result here passes up through the page title, form and header helpers, each of which
    // returns at once.
    if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_pool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return true;
    }
    _jspx_pool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }
}
