/*
 * Renders an HTML page by running a fixed tree of custom tag handlers. useViewBean wraps a header;
 * the header holds breadcrumbs and a form; the form holds tabs, an inline alert and a page title;
 * the page title holds a property sheet and a content block. _jspService sets up the page context
 * and writer, then descends through one private method per tag. Each method borrows a handler from
 * that tag's pool, sets its parent and attributes, runs the start/body/end protocol and gives the
 * handler back. A true return means the tag asked to skip the rest of the page, and every caller
 * returns at once on true.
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

public final class sessionManager_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Returns a fixed descriptive string that does not vary per request.
     */
    public java.lang.String getServletInfo() {
	return "sessionManager";
    }



    /**
     * Tag library descriptors this page depends on; the list is static and shared by every
     * instance of the class.
     */
    private static java.util.Vector _jspx_dependants;

    static {
	// The initial capacity of 2 matches the two descriptors added just below.
	_jspx_dependants = new java.util.Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Hands back the shared static Vector itself, so callers see and could change the live list
     * rather than a snapshot.
     */
    public java.util.List getDependants() {
	return _jspx_dependants;
    }


    /**
     * One handler pool per tag and attribute combination; each handler method takes from and
     * returns to only its own pool. A pooled handler keeps state from earlier uses, which is why
     * every method calls all the setters again before each start tag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Set during a request only when the resource injector init parameter is configured; otherwise
     * it keeps whatever value it already had, null at first.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Creates all nine pools from the servlet config; this must run before any request, since
     * every handler method dereferences its pool without a null check.
     */
    public void _jspInit() {
	_jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool's handlers; the fields are not cleared afterwards, so no request should
     * be served after this.
     */
    public void _jspDestroy() {
	_jspx_tagPool_jato_useViewBean_type_className.release();
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
	_jspx_tagPool_jato_form_name.release();
	_jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
	_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
	_jspx_tagPool_jato_content_name.release();
    }

    /**
     * Builds the page context, renders the tag tree, and routes any failure to the page's error
     * handling; the page context is released in the finally block on every path, including early
     * returns.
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
	    // The factory is fetched first; if this call fails, _jspxFactory stays null and the
	    // finally block skips releasing a page context that was never created.
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // The arguments give no error page URL, take part in the HTTP session, use an 8192-byte
	    // output buffer and turn on auto-flush.
	    pageContext = _jspxFactory.getPageContext(this, request, 
response, null, true, 8192, 
true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Keeps the page-level writer so the catch block can clear that buffer even if a nested
	    // tag replaced out with a pushed body writer.
	    _jspx_out = out;

	    // The optional init parameter names a class that is loaded and instantiated reflectively,
	    // then given the servlet context; a missing class or a class of the wrong type throws here
	    // and ends in handlePageException.
	    String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector"); 
	    if (resourceInjectorClassName != null) {
		_jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)Class.forName(resourceInjectorClassName).newInstance();
		_jspx_resourceInjector.setContext(application);
	    }

 
	    out.write("\n\n\n\n\n\n");
  // useViewBean
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0.setClassName("sessionManager");
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    // Any result other than SKIP_BODY evaluates the body, and no body is pushed here, so the body
    // writes straight to the page writer even for a buffered result.
    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      com.meltatra.jato.view.ContainerView currentContainerView = null;
      com.meltatra.jato.view.TiledView currentTiledView = null;
      com.meltatra.jato.view.TreeView currentTreeView = null;
      com.meltatra.jato.view.ViewBean viewBean = null;
      // findAttribute searches the page, request, session and application scopes in turn, so each
      // variable is null if no scope holds that name.
      currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
      do {
	out.write("\n\n");
	// Renders the header and its whole subtree; a true result means some tag asked to skip the
	// page, so the service method stops at once.
	if (_jspx_meth_cc_header_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_useViewBean_0, _jspx_page_context))
	  return;
	out.write('\n');
	int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();

	// The variables are read again after doAfterBody because the tag may have replaced the scoped
	// attributes between passes.
	currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
	currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
	currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
	viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

	// Only EVAL_BODY_AGAIN repeats the body; SKIP_BODY, for example, ends after one pass.
	if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
	  break;
      } while (true);
    }
    // On SKIP_PAGE the handler still goes back to its pool, and then the trailing newline is not
    // written.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      return;
    }
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    out.write('\n');
  } catch (Throwable t) {
    // A SkipPageException ends the page quietly; any other throwable first discards the buffered
    // output and is then passed to handlePageException.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      // A buffer size of 0 means nothing is buffered to clear.
      if (out != null && out.getBufferSize() != 0)
	out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs after a normal end, an early return or a handled exception alike, so the page context
    // is returned to the factory in every case.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Runs the header tag under the view bean tag, with breadcrumbs and the form as its body. Returns
 * true when any tag in that subtree or the header's end tag asks to skip the page.
 */
private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws Throwable {
javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
// cc:header
com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
_jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
_jspx_th_cc_header_0.setPageTitle("webcontainer.sessionManagerPageTitle");
_jspx_th_cc_header_0.setCopyrightYear("2003");
_jspx_th_cc_header_0.setName("HtmlHeader");
_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
_jspx_th_cc_header_0.setBundleID("testBundle");
int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means buffered evaluation:
  // pushBody swaps the page writer for a BodyContent, and nested tags pick it up through getOut,
  // so their output collects in the header's buffer.
  if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
    // doInitBody is called only in the buffered case, after the body content is set and before the
    // first pass of the body.
    _jspx_th_cc_header_0.doInitBody();
  }
  do {
    out.write("\n\n<!-- Bread Crumb component -->\n");
    // The header is passed as the parent, so children can find it through getParent.
    if (_jspx_meth_cc_breadcrumbs_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_header_0, _jspx_page_context))
      return true;
    out.write("\n\n<!-- Form -->\n");
    if (_jspx_meth_jato_form_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_header_0, _jspx_page_context))
      return true;
    out.write('\n');
    int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  // Pairs with the pushBody above and restores the enclosing writer; it is needed only when a body
  // was pushed.
  if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    _jspx_page_context.popBody();
  }
}
if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
  return true;
}
_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
return false;
}

/**
 * Runs the breadcrumbs tag, which has no body, so the result of doStartTag is not checked and only
 * the end tag's SKIP_PAGE result counts.
 */
private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws Throwable {
javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
// cc:breadCrumbs
com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
_jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
_jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
_jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
// Tag attributes are passed as strings, so the boolean option here is the text "true".
_jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
_jspx_th_cc_breadcrumbs_0.doStartTag();
if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
  return true;
}
_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
return false;
}

/**
 * Runs the form tag, whose body holds the tabs, the inline alert and the page title in that order.
 * Any non-skip start result evaluates the body straight into the current writer, with no pushed
 * body.
 */
private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws Throwable {
javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
// jato:form
com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
_jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
_jspx_th_jato_form_0.setName("Form");
int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  do {
    out.write("\n\n");
    if (_jspx_meth_cc_tabs_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
      return true;
    // The inline alert is wrapped in a div with the ConMgn class so the alert output sits inside
    // that element.
    out.write("\n\n<div class=\"ConMgn\">\n");
    if (_jspx_meth_cc_alertinline_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
      return true;
    out.write("\n</div>\n\n<!-- Page Title -->\n");
    if (_jspx_meth_cc_pagetitle_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
      return true;
    out.write('\n');
    // Each pass renders all three children again, so if the form asks for EVAL_BODY_AGAIN the
    // tabs, alert and title are written once per pass.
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
 * Runs the tabs tag, which has no body; only its end tag result decides whether the page is cut
 * short.
 */
private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws Throwable {
javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
// cc:tabs
com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
_jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
_jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
_jspx_th_cc_tabs_0.setName("WebContainerTabs");
_jspx_th_cc_tabs_0.setBundleID("testBundle");
_jspx_th_cc_tabs_0.doStartTag();
if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
  return true;
}
_jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
return false;
}

/**
 * Runs the inline alert tag, which has no body; like the other bodiless tags it returns true only
 * when doEndTag gives SKIP_PAGE.
 */
private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws Throwable {
javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
// cc:alertInline
com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
_jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
_jspx_th_cc_alertinline_0.setName("Alert");
_jspx_th_cc_alertinline_0.setBundleID("testBundle");
_jspx_th_cc_alertinline_0.doStartTag();
if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
  return true;
}
_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
return false;
}

/**
 * Runs the page title tag under the form, with a property sheet and a content block as its body.
 * It uses the same buffered-body protocol as the header, so output from its children can land in a
 * pushed BodyContent.
 */
private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws Throwable {
javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
// cc:pageTitle
com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
_jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
_jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
_jspx_th_cc_pagetitle_0.setName("PageTitle");
_jspx_th_cc_pagetitle_0.setBundleID("testBundle");
_jspx_th_cc_pagetitle_0.setPageTitleText("webcontainer.SessionManagerPageTitle");
// The three display switches are strings: show the title separator and the top buttons, and hide
// the bottom buttons.
_jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
_jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
_jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
_jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("sessionManagerPageHelp");
int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    // Buffered case only: the page title receives a BodyContent holding the property sheet and
    // content output, and popBody below restores the outer writer.
    out = _jspx_page_context.pushBody();
    _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
    _jspx_th_cc_pagetitle_0.doInitBody();
  }
  do {
    out.write("\n\n<!-- PropertySheet -->\n");
    if (_jspx_meth_cc_propertysheet_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pagetitle_0, _jspx_page_context))
      return true;
    // Two separate single-character writes each emit one newline between the property sheet and
    // the content block.
    out.write('\n');
    out.write('\n');
    if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pagetitle_0, _jspx_page_context))
      return true;
    out.write('\n');
    int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    _jspx_page_context.popBody();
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
 * Runs the property sheet tag, which has no body, under the page title; its name matches the view
 * bean class name given to useViewBean.
 */
private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws Throwable {
javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
// cc:propertySheet
com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
_jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
_jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
_jspx_th_cc_propertysheet_0.setName("sessionManager");
_jspx_th_cc_propertysheet_0.setBundleID("testBundle");
// The JavaScript option is passed as the string "true", like the other boolean attributes on this
// page.
_jspx_th_cc_propertysheet_0.setAddJavaScript("true");
_jspx_th_cc_propertysheet_0.doStartTag();
if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
  return true;
}
_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
return false;
}

/**
 * Runs the content tag named extra under the page title. Its body is only a newline, but the tag
 * still runs the full start, optional buffering, after-body loop and end sequence.
 */
private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws Throwable {
javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
JspWriter out = _jspx_page_context.getOut();
// jato:content
com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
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
    // A newline is written on each pass, so a content tag that asks for EVAL_BODY_AGAIN n times
    // emits n + 1 newlines into the current writer.
    int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    _jspx_page_context.popBody();
  }
}
// As in every handler method, the handler is returned to its pool before the result is reported,
// whether or not the end tag asked to skip the page.
if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
  return true;
}
_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
return false;
}
}
