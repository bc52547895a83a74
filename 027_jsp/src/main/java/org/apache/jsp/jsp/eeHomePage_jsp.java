/*
 * Renders an HTML home page of task links and documentation links, built entirely from nested
 * custom tags. _jspService obtains a page context and runs an outer UseViewBeanTag, whose body
 * calls renderHeader. renderHeader wraps breadcrumbs, an inline alert and a form, and renderForm
 * emits the table markup while calling the text and href renderers in page order; each href
 * renderer calls its own text renderer for the link label. Tag handlers come from pools that
 * _jspInit creates and _jspDestroy releases, and tag classes are looked up once and cached in
 * static fields. Each render method returns true when a tag's doEndTag returns SKIP_PAGE, and
 * every caller then returns at once, so the rest of the page is never written.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCHrefTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * HttpJspBase routes servlet init, service and destroy to _jspInit, _jspService and _jspDestroy,
 * so the pools built in _jspInit exist before any request reaches _jspService. All per-request
 * state lives in locals and the page context; the instance fields hold only the pools, and the
 * static fields hold only the class caches and the dependency list.
 */
public final class eeHomePage_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	/**
	 * Shared by every instance and filled once in the static block below; it holds the two tag
	 * library descriptor paths this page's tags are declared in.
	 */
	private static java.util.Vector _jspx_includes;
	static {
		// Initial capacity 2 matches exactly the two entries added next, so the Vector does not
		// grow.
		_jspx_includes = new java.util.Vector(2);
		_jspx_includes.add("/WEB-INF/lib/jato.tld");
		_jspx_includes.add("/WEB-INF/lib/cc.tld");
	}

    /**
     * Returns the fixed page name, the same string that is passed as the view bean class name in
     * _jspService.
     */
    public String getServletInfo() {
        return "eeHomePage";
    }    

  /**
   * Hands out the static Vector itself rather than a copy, so any caller that adds to or removes
   * from the list changes it for every instance of this page.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * One pool per tag and attribute combination; the field names list the attributes each handler
   * is configured with. All are null until _jspInit runs and are unusable after _jspDestroy
   * releases them.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iplanet_jato_useViewBean_className_nobody_type_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_name_bundleID;
  /**
   * Pools whose names end in nobody serve tags written without a body, so their render methods
   * call doStartTag and go straight to doEndTag.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  /**
   * Serves the FormTag from the jato tag library, even though the field name carries the cc
   * prefix.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody;
  /**
   * The only href pool whose handlers get an onClick; renderHref0 is its sole user, while the
   * other eight href renderers draw from the pool below. A handler is always handed back to the
   * pool it came from.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_title_onClick_name_defaultValue_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody;
  /**
   * Serves the single ContentTag rendered by renderContent at the end of the form body.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iplanet_jato_content_name_nobody;

  /**
   * Creates every pool from this servlet's config; _jspService and the render methods dereference
   * these fields without null checks, so this must run before the first request.
   */
  public void _jspInit() {
    _jspx_tagPool_iplanet_jato_useViewBean_className_nobody_type_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_title_onClick_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_iplanet_jato_content_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool and the handlers it holds; after this the fields still point at released
   * pools, so no request may be served afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_iplanet_jato_useViewBean_className_nobody_type_name.release();
    _jspx_tagPool_cc_html_name_bundleID.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_form_name.release();
    _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.release();
    _jspx_tagPool_cc_href_title_onClick_name_defaultValue_bundleID_nobody.release();
    _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.release();
    _jspx_tagPool_iplanet_jato_content_name_nobody.release();
  }

  /**
   * Sets up the page context and writer, runs the outer view bean tag whose body drives all other
   * rendering, and tears the context down in the finally block whatever happens.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    // Holds the page instance under the standard implicit name; nothing in this method reads it.
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Comes from the JSP runtime; if this returns null or throws, the finally block sees a null
      // factory and skips the release.
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before the page context is created so that the UTF-8 charset is already on the
      // response before any writer is taken from it.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on, so the writer flushes when those 8192 characters fill rather than throwing
      // an overflow.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Creates or joins the HTTP session because the page context was requested with session
      // support; nothing below reads this local directly.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can restore out to it before clearing the
      // buffer.
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");

// The handler class is looked up on first use and cached in useViewBeanTagClass; later requests
// reuse that Class object and the pool returns a recycled or new handler for it.
UseViewBeanTag _jspx_th_iplanet_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_iplanet_jato_useViewBean_className_nobody_type_name.get(useViewBeanTagClass == null ? (useViewBeanTagClass = loadTagClass("com.meltatra.jato.taglib.UseViewBeanTag")) : useViewBeanTagClass);
_jspx_th_iplanet_jato_useViewBean_0.setPageContext(_jspx_page_context);
// Null parent because this is the outermost tag; every other tag on the page has this one as an
// ancestor.
_jspx_th_iplanet_jato_useViewBean_0.setParent(null);
// The declared type and the class name "eeHomePage" tell the tag which view bean to locate or
// create for this request.
_jspx_th_iplanet_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
_jspx_th_iplanet_jato_useViewBean_0.setClassName("eeHomePage");
int _jspx_eval_iplanet_jato_useViewBean_0 = _jspx_th_iplanet_jato_useViewBean_0.doStartTag();
// Any result other than SKIP_BODY runs the body. No pushBody happens here, so the body's output
// goes straight to the page writer even if the tag asks for buffering.
if (_jspx_eval_iplanet_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	// Scripting variables the view bean tag exposes; they start as null and are then filled from
	// whatever the tag put into the page context scopes.
	com.meltatra.jato.view.ContainerView currentContainerView = null;
	com.meltatra.jato.view.TiledView currentTiledView = null;
	com.meltatra.jato.view.TreeView currentTreeView = null;
	com.meltatra.jato.view.ViewBean viewBean = null;
	// findAttribute searches page, request, session and application scope in that order, so a
	// value in page scope hides one with the same name in a wider scope.
	currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
	currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
	currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
	viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
	// The body runs at least once; later passes happen only when doAfterBody asks for them.
	do {
      out.write('\n');
      out.write('\n');
      // A true result means a nested tag asked to skip the rest of the page, so the service method
      // returns without calling doEndTag; the finally block still releases the page context.
      if (renderHeader(_jspx_th_iplanet_jato_useViewBean_0, _jspx_page_context))
        return;
      out.write('\n');
		int evalDoAfterBody = _jspx_th_iplanet_jato_useViewBean_0.doAfterBody();
		// Re-read after doAfterBody because the tag may have replaced these attributes for the
		// next pass, and any further body pass must see the new values.
		currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
		// Any result other than EVAL_BODY_AGAIN, normally SKIP_BODY, ends the loop.
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
}
// On SKIP_PAGE the trailing newline is not written and this handler is not handed back to its
// pool.
if (_jspx_th_iplanet_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return;
// Returns the handler to its pool so the next request can reuse it; the pool resets or replaces it
// as it sees fit.
_jspx_tagPool_iplanet_jato_useViewBean_className_nobody_type_name.reuse(_jspx_th_iplanet_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException signals a deliberate stop, so it is swallowed and whatever output exists
      // is kept.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means an unbuffered writer with nothing to discard; otherwise
        // clearBuffer drops the output not yet flushed so the error page does not follow half a
        // page.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the failure to the container's error handling; with no error page configured in
        // getPageContext it surfaces as a servlet or IO exception.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Releasing in finally returns the page context and its writers to the factory on success,
      // on SKIP_PAGE returns and on errors alike.
      if (factory != null) factory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the HTML header tag and, inside it, breadcrumbs, the alert and the form in that order.
   * It returns true if any of them or the header itself requested SKIP_PAGE, and false when
   * rendering should go on.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_iplanet_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    // Fetched from the page context rather than passed in, so it is whatever writer is current:
    // the page writer, or a body buffer if an enclosing tag pushed one.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCHtmlHeaderTag _jspx_th_cc_html_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_html_name_bundleID.get(htmlHeaderTagClass == null ? (htmlHeaderTagClass = loadTagClass("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : htmlHeaderTagClass);
    _jspx_th_cc_html_0.setPageContext(_jspx_page_context);
    // The view bean tag passed in as a JspTag is cast to Tag; the header tag can find the view
    // bean by walking up from this parent.
    _jspx_th_cc_html_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iplanet_jato_useViewBean_0);
    // A resource key rather than literal text; the header tag gets the bundle through setBaseName
    // and setBundleID below.
    _jspx_th_cc_html_0.setPageTitle("auditModules.PageTitleEdit");
    _jspx_th_cc_html_0.setCopyrightYear("2003");
    _jspx_th_cc_html_0.setName("HtmlHeader");
    // The fully qualified resource bundle base name that backs the bundle ID "testBundle" used by
    // this and all nested cc tags.
    _jspx_th_cc_html_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_html_0.setBundleID("testBundle");
int _jspx_eval_cc_html_0 = _jspx_th_cc_html_0.doStartTag();
if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	// Reached only for EVAL_BODY_BUFFERED: the body is captured into a BodyContent instead of
	// being written straight out.
	if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// After pushBody, getOut on the page context returns this same BodyContent, so the nested
		// render methods, which each call getOut, also write into the header's buffer.
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_html_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		// Called once before the first body pass and only in the buffered case, as the BodyTag
		// contract requires.
		_jspx_th_cc_html_0.doInitBody();
	}
	do {
      // The HTML comment is emitted as literal page text, not evaluated.
      out.write("\n \n <!-- Bread Crumb component -->\n");
      if (renderBreadcrumbs(_jspx_th_cc_html_0, _jspx_page_context))
        return true;
      out.write("\n\n<div class=\"ConMgn\">\n");
      // The alert is rendered inside a div with class ConMgn, opened just before and closed right
      // after it.
      if (renderAlert(_jspx_th_cc_html_0, _jspx_page_context))
        return true;
      out.write("\n</div>\n\n");
      if (renderForm(_jspx_th_cc_html_0, _jspx_page_context))
        return true;
      out.write('\n');
      out.write('\n');
		// Returning EVAL_BODY_AGAIN would emit breadcrumbs, alert and form a second time into the
		// same writer.
		int evalDoAfterBody = _jspx_th_cc_html_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	// Pops only when the matching pushBody ran, so the page context's writer stack stays balanced
	// and later output goes to the outer writer again.
	if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
// doEndTag runs after the pop, so the header tag can read the buffered body through its
// BodyContent and write the wrapped result to the outer writer.
if (_jspx_th_cc_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_html_name_bundleID.reuse(_jspx_th_cc_html_0);
    // False tells _jspService to continue with the rest of the page.
    return false;
  }

  /**
   * Renders a body-less breadcrumbs tag under the header; the only output is what the tag writes
   * itself.
   */
  private boolean renderBreadcrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    // Fetched from the page context so it matches the header's buffer when one was pushed; the
    // tag's own output goes to that writer as well.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCBreadCrumbsTag _jspx_th_cc_breadCrumb_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(breadCrumbsTagClass == null ? (breadCrumbsTagClass = loadTagClass("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : breadCrumbsTagClass);
    _jspx_th_cc_breadCrumb_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumb_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_0);
    _jspx_th_cc_breadCrumb_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumb_0.setBundleID("testBundle");
    // The flag is passed as the string "true"; the tag converts it.
    _jspx_th_cc_breadCrumb_0.setUseGrayBg("true");
// The start result is ignored because there is no body to evaluate; only doEndTag can stop the
// page.
_jspx_th_cc_breadCrumb_0.doStartTag();
if (_jspx_th_cc_breadCrumb_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
// Reached only when the page continues, so the handler returns to its pool only on that path.
_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumb_0);
    return false;
  }

  /**
   * Renders a body-less inline alert under the header, placed by renderHeader inside the ConMgn
   * div.
   */
  private boolean renderAlert(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCAlertInlineTag _jspx_th_cc_alert_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(alertInlineTagClass == null ? (alertInlineTagClass = loadTagClass("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : alertInlineTagClass);
    _jspx_th_cc_alert_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alert_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_0);
    _jspx_th_cc_alert_0.setName("Alert");
    _jspx_th_cc_alert_0.setBundleID("testBundle");
// As with the breadcrumbs, the start result does not matter without a body.
_jspx_th_cc_alert_0.doStartTag();
if (_jspx_th_cc_alert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alert_0);
    return false;
  }

  /**
   * Renders the form tag and its whole body: literal HTML for two side-by-side panels and the text
   * and href tags inside them. It returns true as soon as any nested call or the form's own
   * doEndTag asks to skip the page.
   */
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // The handler class comes from the jato tag library, cached in formTagClass on first use.
    com.meltatra.jato.taglib.html.FormTag _jspx_th_cc_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_cc_form_name.get(formTagClass == null ? (formTagClass = loadTagClass("com.meltatra.jato.taglib.html.FormTag")) : formTagClass);
    _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
    // The form's parent is the header tag, so the form sits inside the header's body.
    _jspx_th_cc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_0);
    _jspx_th_cc_form_0.setName("form");
int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
// Unlike the header, the form pushes no body buffer, so every non-skip result writes the body
// straight into the current writer, which is the header's BodyContent when the header buffered.
if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	do {
      // Opens the page body element and an outer table whose first row spans both columns and
      // holds the page heading.
      out.write("\n\n\n<body background=\"/images/crackle-blue-pattern_1.gif\" bgcolor=\"#ffffff\">\n\n<table border=\"0\" cellspacing=\"5\" cellpadding=\"5\" cool gridx=\"16\" gridy=\"16\" showgridx showgridy usegridx usegridy>\n  <tr style=\"font-weight: bold;\">\n    <td style=\"vertical-align: top;\" rowspan=\"1\" colspan=\"2\"><font size=\"+2\">\n");
      // First half of the heading; the literal trademark entity written between the two calls
      // separates it from the second half.
      if (renderText0(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("&#8482; \n");
      if (renderText1(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      // Closes the heading row and opens the left panel, a 400 by 400 table whose top row holds
      // the corner images and the panel title.
      out.write("\n    </font></td>\n  </tr>\n  <tr> \n    <td valign=\"top\" align=\"left\" xpos=\"16\"> \n        <table width=\"400\" height=\"400\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n        <tr bgcolor=\"#fbf47c\"> \n          <td width=\"9\" align=\"right\" valign=\"top\" height=\"36\"><font face=\"Verdana, Arial, Helvetica, sans-serif\"><img src=\"/images/tasks_leftcorner.gif\" alt=\"\" height=\"36\" width=\"8\" border=\"0\"></font></td>\n          <td width=\"262\"><font size=\"4\" face=\"Verdana, Arial, Helvetica, sans-serif\">");
      // The left panel's title text sits between the two top corner images.
      if (renderText2(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      // Ends the title row and opens the panel's content cell, where each task is a paragraph of a
      // link followed by a line break and a help line.
      out.write("</font></td>\n          <td width=\"13\" align=\"right\" valign=\"top\" height=\"36\"><font face=\"Verdana, Arial, Helvetica, sans-serif\"><img src=\"/images/tasks_rightcorner.gif\" alt=\"\" height=\"36\" width=\"8\" border=\"0\"></font></td>\n        </tr>\n        <tr bgcolor=\"#ffffcc\"> \n          <td valign=\"bottom\"></td>\n          <td valign=\"top\">\n            <p>\n            ");
      // First task entry: the log search link, the only link with a click handler; its help line
      // follows.
      if (renderHref0(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("     \n            <br>\n            ");
      if (renderText4(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("          \n            </p>\n            <p>\n            ");
      // Second task entry; from here on every entry is an href renderer immediately followed by
      // its help-text renderer.
      if (renderHref1(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("\n            <br>\n            ");
      if (renderText6(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("\n            </p>\n            <p> \n            ");
      // Third task entry, with the same link-then-help layout.
      if (renderHref2(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("            \n            <br>\n            ");
      if (renderText8(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("\n            </p>\n            <p>\n            ");
      // Fourth task entry.
      if (renderHref3(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("                  \n            <br>\n            ");
      if (renderText10(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("\n            </p>\n            <p>\n            ");
      // Fifth task entry.
      if (renderHref4(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("                    \n            <br>\n            ");
      if (renderText12(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("\n            </p>\n            <p>\n            ");
      // Sixth and last task entry of the left panel.
      if (renderHref5(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("     \n            <br>\n            ");
      if (renderText14(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      // Closes the left panel with its bottom corner images and opens the right panel, a 200 wide
      // table for documentation links.
      out.write("\n            </p></td>\n          <td valign=\"bottom\"></td>\n        </tr>\n        <tr bgcolor=\"#ffffcc\"> \n          <td valign=\"bottom\"><font face=\"Verdana, Arial, Helvetica, sans-serif\"><img src=\"/images/tasks_bottomleft.gif\" alt=\"\" height=\"36\" width=\"8\" border=\"0\"></font></td>\n          <td valign=\"bottom\"></td>\n          <td valign=\"bottom\"><font face=\"Verdana, Arial, Helvetica, sans-serif\"><img src=\"/images/tasks_bottomright.gif\" alt=\"\" height=\"36\" width=\"7\" border=\"0\"></font></td>\n        </tr>\n      </table></td>\n    <td valign=\"top\" align=\"left\" xpos=\"304\"> \n        <table width=\"200\" height=\"400\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n        <tr bgcolor=\"#c1c2f9\"> \n          <td width=\"11\" align=\"right\" valign=\"top\" height=\"36\"><font face=\"Verdana, Arial, Helvetica, sans-serif\"><img src=\"/images/doc_leftcorner.gif\" alt=\"\" height=\"36\" width=\"8\" border=\"0\"></font></td>\n          <td width=\"232\"><font color=\"black\" size=\"4\" face=\"Verdana, Arial, Helvetica, sans-serif\">");
      // The right panel's title text.
      if (renderText15(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("</font></td>\n          <td width=\"13\" align=\"right\" valign=\"top\" height=\"36\"><font face=\"Verdana, Arial, Helvetica, sans-serif\"><img src=\"/images/doc_rightcorner.gif\" alt=\"\" height=\"36\" width=\"6\" border=\"0\"></font></td>\n        </tr>\n        <tr bgcolor=\"#e1e9ff\"> \n          <td></td>\n          <td valign=\"top\">\n              <p>\n            ");
      // First of three documentation entries, with the same link-then-help layout as the task
      // entries.
      if (renderHref6(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("\n              <br>\n              ");
      if (renderText17(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("\n              </p>\n            <p>\n            ");
      if (renderHref7(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("   \n              <br>    \n              ");
      if (renderText19(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("\n              </p>\n              <p> \n            ");
      // Third and last documentation entry.
      if (renderHref8(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write("  \n              \n              <br>\n              ");
      if (renderText21(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      // Closes both panels, the outer table and the body element; the content tag is emitted after
      // the closing body tag.
      out.write("\n              </p>\n            </td>\n          <td></td>\n        </tr>\n        <tr bgcolor=\"#e1e9ff\"> \n          <td height=\"36\"><font face=\"Verdana, Arial, Helvetica, sans-serif\"><img src=\"/images/doc_bottomleft.gif\" alt=\"\" height=\"36\" width=\"8\" border=\"0\"></font></td>\n          <td></td>\n          <td align=\"right\"><font face=\"Verdana, Arial, Helvetica, sans-serif\"><img src=\"/images/doc_bottomright.gif\" alt=\"\" height=\"36\" width=\"8\" border=\"0\"></font></td>\n        </tr>\n      </table></td>\n  </tr>\n</table>\n\t</body>\n");
      // Last nested tag in the form; a true result skips the trailing tab, newline and the form's
      // doEndTag.
      if (renderContent(_jspx_th_cc_form_0, _jspx_page_context))
        return true;
      out.write('\t');
      out.write('\n');
		// EVAL_BODY_AGAIN would repeat the entire two-panel layout inside the same form.
		int evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
}
// The form's end tag runs only after all nested tags completed without a skip.
if (_jspx_th_cc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
// Returned to the cc_form pool, matching where the handler came from.
_jspx_tagPool_cc_form_name.reuse(_jspx_th_cc_form_0);
    return false;
  }

  /**
   * Renders the first half of the page heading under the form. This and the other 21 text
   * renderers share one pool, and each hands its handler back before returning false.
   */
  private boolean renderText0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Lookup and caching are shared by all 22 text renderers through staticTextFieldTagClass, so
    // only the first call to any of them pays for Class.forName.
    CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
    // The parent is the form, so the text sits directly in the form body rather than inside a
    // link.
    _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_staticText_0.setName("welcomeText1");
    _jspx_th_cc_staticText_0.setBundleID("testBundle");
    _jspx_th_cc_staticText_0.setDefaultValue("commonTasks.heading1");
// Body-less tag: the start result is ignored and the text is written during the tag's own
// processing.
_jspx_th_cc_staticText_0.doStartTag();
if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_0);
    return false;
  }

  /**
   * Renders the second half of the page heading, written after the trademark entity.
   */
  private boolean renderText1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_1 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    // The name differs from renderText0's but the bundle ID is the same; only the default value
    // key changes the text.
    _jspx_th_cc_staticText_1.setName("welcomeText2");
    _jspx_th_cc_staticText_1.setBundleID("testBundle");
    _jspx_th_cc_staticText_1.setDefaultValue("commonTasks.heading2");
_jspx_th_cc_staticText_1.doStartTag();
if (_jspx_th_cc_staticText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_1);
    return false;
  }

  /**
   * Renders the title of the left panel, written between the panel's top corner images.
   */
  private boolean renderText2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_2 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    // Named for the tasks table heading; its default value key is the one the header tag does not
    // use.
    _jspx_th_cc_staticText_2.setName("tableHeadingTasksText");
    _jspx_th_cc_staticText_2.setBundleID("testBundle");
    _jspx_th_cc_staticText_2.setDefaultValue("commonTaskIndex.PageTitle");
_jspx_th_cc_staticText_2.doStartTag();
if (_jspx_th_cc_staticText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_2);
    return false;
  }

  /**
   * Renders the log search link; its label comes from renderText3 inside the link body, and the
   * help line after it from renderText4.
   */
  private boolean renderHref0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Drawn from the onClick pool because this is the only link configured with a click handler.
    CCHrefTag _jspx_th_cc_href_0 = (CCHrefTag) _jspx_tagPool_cc_href_title_onClick_name_defaultValue_bundleID_nobody.get(hrefTagClass == null ? (hrefTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_href_0.setName("ViewLogFile");
    _jspx_th_cc_href_0.setBundleID("testBundle");
    // Every href renderer sets the same default value; only the name, title and label key tell the
    // links apart.
    _jspx_th_cc_href_0.setDefaultValue("/admingui");
    // The title uses the same resource key as the link label written by renderText3.
    _jspx_th_cc_href_0.setTitle("commonTask.SearchLogFiles");
    // The script opens a named popup sized from the screen and returns false so the browser does
    // not follow the link itself. For example, a 1280 by 1024 screen gives a window 980 wide and
    // 949 high at the top-left corner.
    _jspx_th_cc_href_0.setOnClick("javascript:var win=window.open('../admingui/LogViewer?advance_search=false','LogViewerWindow','width='+(screen.width-300)+',height='+(screen.height-75)+',top=0,left=0,toolbar=no,status=no,menubar=no,scrollbars=yes,resizable=yes,directories=no,location=no');win.focus(); return false;");
int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
// Unlike the body-less tags, a link takes a body: its label text. SKIP_BODY would produce a link
// with no label.
if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// In the buffered case the label is captured into this link's own BodyContent, nested
		// inside any buffer the header pushed, and the link tag decides how to wrap it.
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_cc_href_0.doInitBody();
	}
	do {
      out.write("\n                ");
      // The label is a text tag whose parent is this link, not the form, so it is written into the
      // link's body.
      if (renderText3(_jspx_th_cc_href_0, _jspx_page_context))
        return true;
      out.write("\n            ");
		// A second pass would write the label twice into the link body.
		int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	// Popped only when pushed, restoring the header's writer before doEndTag writes the finished
	// link.
	if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
// A SKIP_PAGE here is passed up through renderForm, renderHeader and _jspService, each returning
// immediately.
if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_href_title_onClick_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_href_0);
    return false;
  }

  /**
   * Renders the log search link's label inside the link body; parent is the href tag passed in.
   */
  private boolean renderText3(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Same shared text pool as the form-level texts; pooling does not depend on whether the parent
    // is a form or a link.
    CCStaticTextFieldTag _jspx_th_cc_staticText_3 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_3.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_0);
    _jspx_th_cc_staticText_3.setName("viewLogFileText");
    _jspx_th_cc_staticText_3.setBundleID("testBundle");
    _jspx_th_cc_staticText_3.setDefaultValue("commonTask.SearchLogFiles");
_jspx_th_cc_staticText_3.doStartTag();
if (_jspx_th_cc_staticText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_3);
    return false;
  }

  /**
   * Renders the help line under the log search link, written after the line break that follows the
   * link.
   */
  private boolean renderText4(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_4 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_4.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    // The help key is the label key with a Help suffix, the pattern followed by every link and
    // help pair below.
    _jspx_th_cc_staticText_4.setName("viewLogFileHelpText");
    _jspx_th_cc_staticText_4.setBundleID("testBundle");
    _jspx_th_cc_staticText_4.setDefaultValue("commonTask.SearchLogFilesHelp");
_jspx_th_cc_staticText_4.doStartTag();
if (_jspx_th_cc_staticText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_4);
    return false;
  }

  /**
   * Renders the second task link; its body holds the renderText5 label and renderText6 supplies
   * the help line after it.
   */
  private boolean renderHref1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Drawn from the pool without onClick; no click handler is set, so following the link is left
    // to the browser.
    CCHrefTag _jspx_th_cc_href_1 = (CCHrefTag) _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.get(hrefTagClass == null ? (hrefTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_href_1.setName("DeployEnterpriseApp");
    _jspx_th_cc_href_1.setBundleID("testBundle");
    _jspx_th_cc_href_1.setDefaultValue("/admingui");
    // The title key matches the label key passed to renderText5.
    _jspx_th_cc_href_1.setTitle("commonTask.DeployEnterpriseApp");
int _jspx_eval_cc_href_1 = _jspx_th_cc_href_1.doStartTag();
if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// Buffered label capture works as for the log search link, into this link's own
		// BodyContent.
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_cc_href_1.doInitBody();
	}
	do {
      out.write("\n                ");
      // Label for this link, rendered with this href as parent.
      if (renderText5(_jspx_th_cc_href_1, _jspx_page_context))
        return true;
      out.write("\n            ");
		int evalDoAfterBody = _jspx_th_cc_href_1.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
// Every href renderer ends the same way: SKIP_PAGE is passed up, otherwise the handler goes back
// to the non-onClick pool.
if (_jspx_th_cc_href_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_href_1);
    return false;
  }

  /**
   * Renders the label inside the second task link.
   */
  private boolean renderText5(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_5 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_5.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_1);
    // The name ends in HelpText although the default value is the label key; the output is decided
    // by the default value, not the name.
    _jspx_th_cc_staticText_5.setName("deployEnterpriseHelpText");
    _jspx_th_cc_staticText_5.setBundleID("testBundle");
    _jspx_th_cc_staticText_5.setDefaultValue("commonTask.DeployEnterpriseApp");
_jspx_th_cc_staticText_5.doStartTag();
if (_jspx_th_cc_staticText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_5);
    return false;
  }

  /**
   * Renders the help line under the second task link.
   */
  private boolean renderText6(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_6 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_6.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    // The name lacks a Help suffix while the default value is the Help key; as above, the default
    // value decides the text.
    _jspx_th_cc_staticText_6.setName("deployEnterpriseText");
    _jspx_th_cc_staticText_6.setBundleID("testBundle");
    _jspx_th_cc_staticText_6.setDefaultValue("commonTask.DeployEnterpriseAppHelp");
_jspx_th_cc_staticText_6.doStartTag();
if (_jspx_th_cc_staticText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_6);
    return false;
  }

  /**
   * Renders the third task link, with its label from renderText7 and its help line from
   * renderText8.
   */
  private boolean renderHref2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCHrefTag _jspx_th_cc_href_2 = (CCHrefTag) _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.get(hrefTagClass == null ? (hrefTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_href_2.setName("DeployWebApp");
    _jspx_th_cc_href_2.setBundleID("testBundle");
    _jspx_th_cc_href_2.setDefaultValue("/admingui");
    // Title and label share the same resource key.
    _jspx_th_cc_href_2.setTitle("commonTask.DeployWebApp");
int _jspx_eval_cc_href_2 = _jspx_th_cc_href_2.doStartTag();
if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_cc_href_2.doInitBody();
	}
	do {
      out.write("\n                ");
      // Label for the third task link.
      if (renderText7(_jspx_th_cc_href_2, _jspx_page_context))
        return true;
      out.write("\n            ");
		int evalDoAfterBody = _jspx_th_cc_href_2.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
if (_jspx_th_cc_href_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_href_2);
    return false;
  }

  /**
   * Renders the label inside the third task link.
   */
  private boolean renderText7(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_7 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_7.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_2);
    _jspx_th_cc_staticText_7.setName("deployWebText");
    _jspx_th_cc_staticText_7.setBundleID("testBundle");
    _jspx_th_cc_staticText_7.setDefaultValue("commonTask.DeployWebApp");
_jspx_th_cc_staticText_7.doStartTag();
if (_jspx_th_cc_staticText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_7);
    return false;
  }

  /**
   * Renders the help line under the third task link.
   */
  private boolean renderText8(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_8 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_8.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_staticText_8.setName("deployWebHelpText");
    _jspx_th_cc_staticText_8.setBundleID("testBundle");
    _jspx_th_cc_staticText_8.setDefaultValue("commonTask.DeployWebAppHelp");
_jspx_th_cc_staticText_8.doStartTag();
if (_jspx_th_cc_staticText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_8);
    return false;
  }

  /**
   * Renders the fourth task link, with its label from renderText9 and its help line from
   * renderText10.
   */
  private boolean renderHref3(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCHrefTag _jspx_th_cc_href_3 = (CCHrefTag) _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.get(hrefTagClass == null ? (hrefTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_3.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_href_3.setName("CreateConnPool");
    _jspx_th_cc_href_3.setBundleID("testBundle");
    _jspx_th_cc_href_3.setDefaultValue("/admingui");
    // Title and label keys match, as for the other links.
    _jspx_th_cc_href_3.setTitle("commonTask.CreateJDBCConnectionPool");
int _jspx_eval_cc_href_3 = _jspx_th_cc_href_3.doStartTag();
if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_cc_href_3.doInitBody();
	}
	do {
      out.write("\n                ");
      // Label for the fourth task link.
      if (renderText9(_jspx_th_cc_href_3, _jspx_page_context))
        return true;
      out.write("\n            ");
		int evalDoAfterBody = _jspx_th_cc_href_3.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
if (_jspx_th_cc_href_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_href_3);
    return false;
  }

  /**
   * Renders the label inside the fourth task link.
   */
  private boolean renderText9(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_3, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_9 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_9.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_3);
    _jspx_th_cc_staticText_9.setName("newConnectionPoolText");
    _jspx_th_cc_staticText_9.setBundleID("testBundle");
    _jspx_th_cc_staticText_9.setDefaultValue("commonTask.CreateJDBCConnectionPool");
_jspx_th_cc_staticText_9.doStartTag();
if (_jspx_th_cc_staticText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_9);
    return false;
  }

  /**
   * Renders the help line under the fourth task link.
   */
  private boolean renderText10(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_10 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_10.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_staticText_10.setName("newConnectionPoolHelpText");
    _jspx_th_cc_staticText_10.setBundleID("testBundle");
    _jspx_th_cc_staticText_10.setDefaultValue("commonTask.CreateJDBCConnectionPoolHelp");
_jspx_th_cc_staticText_10.doStartTag();
if (_jspx_th_cc_staticText_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_10);
    return false;
  }

  /**
   * Renders the fifth task link, with its label from renderText11 and its help line from
   * renderText12.
   */
  private boolean renderHref4(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCHrefTag _jspx_th_cc_href_4 = (CCHrefTag) _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.get(hrefTagClass == null ? (hrefTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_4.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_href_4.setName("CreateCluster");
    _jspx_th_cc_href_4.setBundleID("testBundle");
    _jspx_th_cc_href_4.setDefaultValue("/admingui");
    _jspx_th_cc_href_4.setTitle("commonTask.CreateCluster");
int _jspx_eval_cc_href_4 = _jspx_th_cc_href_4.doStartTag();
if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_cc_href_4.doInitBody();
	}
	do {
      out.write("\n                ");
      // Label for the fifth task link.
      if (renderText11(_jspx_th_cc_href_4, _jspx_page_context))
        return true;
      out.write("\n            ");
		int evalDoAfterBody = _jspx_th_cc_href_4.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
if (_jspx_th_cc_href_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_href_4);
    return false;
  }

  /**
   * Renders the label inside the fifth task link.
   */
  private boolean renderText11(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_4, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_11 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_11.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_4);
    _jspx_th_cc_staticText_11.setName("newClusterText");
    _jspx_th_cc_staticText_11.setBundleID("testBundle");
    _jspx_th_cc_staticText_11.setDefaultValue("commonTask.CreateCluster");
_jspx_th_cc_staticText_11.doStartTag();
if (_jspx_th_cc_staticText_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_11);
    return false;
  }

  /**
   * Renders the help line under the fifth task link.
   */
  private boolean renderText12(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_12 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_12.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_staticText_12.setName("newClusterHelpText");
    _jspx_th_cc_staticText_12.setBundleID("testBundle");
    _jspx_th_cc_staticText_12.setDefaultValue("commonTask.CreateClusterHelp");
_jspx_th_cc_staticText_12.doStartTag();
if (_jspx_th_cc_staticText_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_12);
    return false;
  }

  /**
   * Renders the sixth and last task link, with its label from renderText13 and its help line from
   * renderText14.
   */
  private boolean renderHref5(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCHrefTag _jspx_th_cc_href_5 = (CCHrefTag) _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.get(hrefTagClass == null ? (hrefTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_5.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_href_5.setName("CreateInstance");
    _jspx_th_cc_href_5.setBundleID("testBundle");
    _jspx_th_cc_href_5.setDefaultValue("/admingui");
    _jspx_th_cc_href_5.setTitle("commonTask.CreateStandaloneInstance");
int _jspx_eval_cc_href_5 = _jspx_th_cc_href_5.doStartTag();
if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_cc_href_5.doInitBody();
	}
	do {
      out.write("\n                ");
      // Label for the sixth task link.
      if (renderText13(_jspx_th_cc_href_5, _jspx_page_context))
        return true;
      out.write("\n            ");
		int evalDoAfterBody = _jspx_th_cc_href_5.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
if (_jspx_th_cc_href_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_href_5);
    return false;
  }

  /**
   * Renders the label inside the sixth task link.
   */
  private boolean renderText13(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_5, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_13 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_13.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_5);
    _jspx_th_cc_staticText_13.setName("newInstanceText");
    _jspx_th_cc_staticText_13.setBundleID("testBundle");
    _jspx_th_cc_staticText_13.setDefaultValue("commonTask.CreateStandaloneInstance");
_jspx_th_cc_staticText_13.doStartTag();
if (_jspx_th_cc_staticText_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_13);
    return false;
  }

  /**
   * Renders the help line under the sixth task link, the last item of the left panel.
   */
  private boolean renderText14(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_14 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_14.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_staticText_14.setName("newInstanceHelpText");
    _jspx_th_cc_staticText_14.setBundleID("testBundle");
    _jspx_th_cc_staticText_14.setDefaultValue("commonTask.CreateStandaloneInstanceHelp");
_jspx_th_cc_staticText_14.doStartTag();
if (_jspx_th_cc_staticText_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_14);
    return false;
  }

  /**
   * Renders the title of the right panel, written between that panel's top corner images.
   */
  private boolean renderText15(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_15 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_15.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_staticText_15.setName("tableHeadingDocsText");
    _jspx_th_cc_staticText_15.setBundleID("testBundle");
    _jspx_th_cc_staticText_15.setDefaultValue("commonTask.Documentation");
_jspx_th_cc_staticText_15.doStartTag();
if (_jspx_th_cc_staticText_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_15);
    return false;
  }

  /**
   * Renders the first documentation link, with its label from renderText16 and its help line from
   * renderText17.
   */
  private boolean renderHref6(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCHrefTag _jspx_th_cc_href_6 = (CCHrefTag) _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.get(hrefTagClass == null ? (hrefTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_6.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_href_6.setName("QuickStartGuide");
    _jspx_th_cc_href_6.setBundleID("testBundle");
    _jspx_th_cc_href_6.setDefaultValue("/admingui");
    // The title key differs in letter case from the label key passed to renderText16; they are
    // separate resource keys.
    _jspx_th_cc_href_6.setTitle("commonTask.quickStartGuide");
int _jspx_eval_cc_href_6 = _jspx_th_cc_href_6.doStartTag();
if (_jspx_eval_cc_href_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_href_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_cc_href_6.doInitBody();
	}
	do {
      // The leading and trailing whitespace around the label is literal page text and lands inside
      // the link body.
      out.write("               \n                ");
      if (renderText16(_jspx_th_cc_href_6, _jspx_page_context))
        return true;
      out.write("            \n            ");
		int evalDoAfterBody = _jspx_th_cc_href_6.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	if (_jspx_eval_cc_href_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
if (_jspx_th_cc_href_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_href_6);
    return false;
  }

  /**
   * Renders the label inside the first documentation link.
   */
  private boolean renderText16(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_6, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_16 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_16.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_6);
    _jspx_th_cc_staticText_16.setName("quickStartGuideText");
    _jspx_th_cc_staticText_16.setBundleID("testBundle");
    _jspx_th_cc_staticText_16.setDefaultValue("commonTask.QuickStart");
_jspx_th_cc_staticText_16.doStartTag();
if (_jspx_th_cc_staticText_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_16);
    return false;
  }

  /**
   * Renders the help line under the first documentation link.
   */
  private boolean renderText17(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_17 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_17.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_staticText_17.setName("quickStartGuideHelpText");
    _jspx_th_cc_staticText_17.setBundleID("testBundle");
    _jspx_th_cc_staticText_17.setDefaultValue("commonTask.QuickStartHelp");
_jspx_th_cc_staticText_17.doStartTag();
if (_jspx_th_cc_staticText_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_17);
    return false;
  }

  /**
   * Renders the second documentation link, with its label from renderText18 and its help line from
   * renderText19.
   */
  private boolean renderHref7(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCHrefTag _jspx_th_cc_href_7 = (CCHrefTag) _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.get(hrefTagClass == null ? (hrefTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_7.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_href_7.setName("AdminGuide");
    _jspx_th_cc_href_7.setBundleID("testBundle");
    _jspx_th_cc_href_7.setDefaultValue("/admingui");
    // As with the first documentation link, the title key and the label key differ in letter case.
    _jspx_th_cc_href_7.setTitle("commonTask.adminGuide");
int _jspx_eval_cc_href_7 = _jspx_th_cc_href_7.doStartTag();
if (_jspx_eval_cc_href_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_href_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_cc_href_7.doInitBody();
	}
	do {
      out.write(" \n                ");
      // Label for the second documentation link.
      if (renderText18(_jspx_th_cc_href_7, _jspx_page_context))
        return true;
      out.write("\n            ");
		int evalDoAfterBody = _jspx_th_cc_href_7.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	if (_jspx_eval_cc_href_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
if (_jspx_th_cc_href_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_href_7);
    return false;
  }

  /**
   * Renders the label inside the second documentation link.
   */
  private boolean renderText18(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_7, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_18 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_18.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_7);
    _jspx_th_cc_staticText_18.setName("adminGuideText");
    _jspx_th_cc_staticText_18.setBundleID("testBundle");
    _jspx_th_cc_staticText_18.setDefaultValue("commonTask.AdminGuide");
_jspx_th_cc_staticText_18.doStartTag();
if (_jspx_th_cc_staticText_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_18);
    return false;
  }

  /**
   * Renders the help line under the second documentation link.
   */
  private boolean renderText19(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_19 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_19.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_staticText_19.setName("adminGuideHelpText");
    _jspx_th_cc_staticText_19.setBundleID("testBundle");
    _jspx_th_cc_staticText_19.setDefaultValue("commonTask.AdminGuideHelp");
_jspx_th_cc_staticText_19.doStartTag();
if (_jspx_th_cc_staticText_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_19);
    return false;
  }

  /**
   * Renders the third documentation link, with its label from renderText20 and its help line from
   * renderText21.
   */
  private boolean renderHref8(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCHrefTag _jspx_th_cc_href_8 = (CCHrefTag) _jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.get(hrefTagClass == null ? (hrefTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_8.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_href_8.setName("DevelopersGuide");
    _jspx_th_cc_href_8.setBundleID("testBundle");
    _jspx_th_cc_href_8.setDefaultValue("/admingui");
    _jspx_th_cc_href_8.setTitle("commonTask.DevelopersGuide");
int _jspx_eval_cc_href_8 = _jspx_th_cc_href_8.doStartTag();
if (_jspx_eval_cc_href_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_cc_href_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_cc_href_8.doInitBody();
	}
	do {
      out.write("\n                ");
      // Label for the third documentation link.
      if (renderText20(_jspx_th_cc_href_8, _jspx_page_context))
        return true;
      out.write("\n            ");
		int evalDoAfterBody = _jspx_th_cc_href_8.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	if (_jspx_eval_cc_href_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
if (_jspx_th_cc_href_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_href_title_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_href_8);
    return false;
  }

  /**
   * Renders the label inside the third documentation link.
   */
  private boolean renderText20(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_8, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_20 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_20.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_8);
    _jspx_th_cc_staticText_20.setName("developersGuideText");
    _jspx_th_cc_staticText_20.setBundleID("testBundle");
    _jspx_th_cc_staticText_20.setDefaultValue("commonTask.DevelopersGuide");
_jspx_th_cc_staticText_20.doStartTag();
if (_jspx_th_cc_staticText_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_20);
    return false;
  }

  /**
   * Renders the help line under the third documentation link, the last text in the right panel.
   */
  private boolean renderText21(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_staticText_21 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadTagClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_staticText_21.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_staticText_21.setName("developersGuideHelpText");
    _jspx_th_cc_staticText_21.setBundleID("testBundle");
    _jspx_th_cc_staticText_21.setDefaultValue("commonTask.DevelopersGuideHelp");
_jspx_th_cc_staticText_21.doStartTag();
if (_jspx_th_cc_staticText_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_cc_staticText_name_bundleID_defaultValue_nobody.reuse(_jspx_th_cc_staticText_21);
    return false;
  }

  /**
   * Renders the ContentTag named extra, the form's last child. Its body is a single newline,
   * buffered or not as the tag's start result decides.
   */
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_iplanet_jato_content_0 = (ContentTag) _jspx_tagPool_iplanet_jato_content_name_nobody.get(contentTagClass == null ? (contentTagClass = loadTagClass("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
    _jspx_th_iplanet_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_iplanet_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    // The name selects which content this tag controls.
    _jspx_th_iplanet_jato_content_0.setName("extra");
int _jspx_eval_iplanet_jato_content_0 = _jspx_th_iplanet_jato_content_0.doStartTag();
// SKIP_BODY leaves out the newline body entirely; otherwise it is written once per body pass.
if (_jspx_eval_iplanet_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (_jspx_eval_iplanet_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// In the buffered case the newline goes into a BodyContent the tag can inspect before
		// doEndTag decides what to emit.
		out = _jspx_page_context.pushBody();
		_jspx_th_iplanet_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
		_jspx_th_iplanet_jato_content_0.doInitBody();
	}
	do {
      out.write('\n');
		int evalDoAfterBody = _jspx_th_iplanet_jato_content_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
	} while (true);
	// Pop mirrors the conditional push so the form's writer is current again when the tag ends.
	if (_jspx_eval_iplanet_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	}
}
// A SKIP_PAGE here is the last possible stop point inside the form.
if (_jspx_th_iplanet_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return true;
_jspx_tagPool_iplanet_jato_content_name_nobody.reuse(_jspx_th_iplanet_jato_content_0);
    return false;
  }

    // Loads a tag handler class, turning a missing class into a linkage error.
    static Class loadTagClass(String className) {
        // Class.forName resolves the name through the loader of this page's class, so the tag
        // classes must be visible to that loader.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The Error keeps the original message but not the exception as its cause; being
            // unchecked, it passes through the render methods and reaches the catch in _jspService
            // like any other Throwable.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled class caches, one per tag type. Each is null until its first render call, and
     * the lookup expressions in the render methods assign it at that point.
     */
    static Class useViewBeanTagClass;
    static Class htmlHeaderTagClass;
    static Class breadCrumbsTagClass;
    static Class alertInlineTagClass;
    static Class formTagClass;
    /**
     * One cache shared by all 22 text renderers, whichever of them runs first.
     */
    static Class staticTextFieldTagClass;
    /**
     * One cache serves both href pools, since every link handler is a CCHrefTag whatever its
     * attributes.
     */
    static Class hrefTagClass;
    static Class contentTagClass;
}
