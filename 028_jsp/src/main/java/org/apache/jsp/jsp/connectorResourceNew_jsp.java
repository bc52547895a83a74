/*
 * Renders an HTML page for creating a connector resource by driving a fixed nest of custom tag
 * handlers. The request path is _jspService, then renderHeader, then renderForm, which calls
 * renderContent, renderBreadcrumbs, renderAlertInline and renderPageTitle in that order, and
 * renderPageTitle calls renderPropertySheet. Each helper borrows a handler from its own pool, sets
 * the parent tag and attributes, runs the tag lifecycle and returns the handler to the pool. A
 * helper returns true when its tag, or a nested tag, asks to skip the rest of the page. The
 * callers then stop writing and return at once. The pools are created in _jspInit and released in
 * _jspDestroy, so those calls bracket every request.
 */
package org.apache.jsp.jsp;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.ResourceInjector;

/**
 * Servlet for one page. Its only per-instance state is the tag handler pools and the resource
 * injector, shared by all requests that this instance serves.
 */
public final class connectorResourceNew_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Reports the page name as the servlet info string.
     */
    public java.lang.String getServletInfo() {
	return "connectorResourceNew";}

    /**
     * Tag library descriptor paths that this page depends on; getDependants exposes them so the
     * container can tell when the page must be reloaded.
     */
    private static java.util.Vector _jspx_includes;

    static {
        // Capacity 2 matches the two descriptor paths added below.
        _jspx_includes = new java.util.Vector(2);
        _jspx_includes.add("/WEB-INF/lib/jato.tld");
        _jspx_includes.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static Vector itself, so callers see the same list object on every call.
     */
    public java.util.List getDependants() {
        return _jspx_includes;
    }

    /**
     * One pool per distinct tag and attribute-set combination; each helper below draws only from
     * the pool whose name matches its tag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_name_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_name_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_pageTitleText_name_showPageTitleSeparator;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_addJavaScript;

    /**
     * Assigned during a request only when the injector init parameter is present; otherwise it
     * stays null.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Must run before any request, since every render helper calls get and reuse on these pools
     * and would throw NullPointerException if they were still null.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_name_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_name_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_pageTitleText_name_showPageTitleSeparator= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_addJavaScript= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit; the pools are not recreated afterwards, so no
     * request may be served after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_name_type_className.release();
        _jspx_tagPool_cc_header_name_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name.release();
        _jspx_tagPool_cc_alertInline_name.release();
        _jspx_tagPool_cc_pageTitle_pageTitleText_name_showPageTitleSeparator.release();
        _jspx_tagPool_cc_propertySheet_name_addJavaScript.release();
    }

    /**
     * Sets up the page context, creates the optional resource injector, and then runs the outer
     * view-bean tag, whose body triggers the rest of the rendering through renderHeader.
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
            // The content type must be set before the page context obtains the writer, so that
            // UTF-8 applies to the output.
            response.setContentType("text/html; charset=UTF-8");
            // Requests a session, an 8192-byte output buffer and autoflush; a null error page
            // means failures go to handlePageException in the catch below.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

        // An absent init parameter gives null, and the page then runs with no injector.
        String _jspx_resourceInjectorClassName = 
            config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    
	// Class.forName and newInstance can throw on a bad class name; that Throwable reaches the
	// catch block and is handled as a page error.
	if (_jspx_resourceInjectorClassName != null) {
	    _jspx_resourceInjector = 
                 (ResourceInjector)
                 Class.forName(_jspx_resourceInjectorClassName).newInstance();
	    _jspx_resourceInjector.setContext(application);    
	}

      out.write("\n\n\n\n\n\n");
      // The view-bean tag is the root of the tag tree, hence the null parent; it is set up with a
      // ViewBean type and a class name matching the page.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_name_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("connectorResourceNew");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // These scripting variables are declared before the body runs so that they are still in
      // scope after the loop; they are only ever assigned from page-context attributes.
      ContainerView currentContainerView = null;
      TiledView currentTiledView = null;
      TreeView currentTreeView = null;
      ViewBean viewBean = null;
      // The body is written straight to out with no pushBody, whatever non-SKIP_BODY value
      // doStartTag returns.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        // The body runs once and then repeats only while doAfterBody returns EVAL_BODY_AGAIN; any
        // other value ends the loop.
        do {
          out.write('\n');
          out.write('\n');
          // A true result means a nested tag returned SKIP_PAGE, so nothing more is written; the
          // finally block still releases the page context.
          if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
          return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // The variables are read again after doAfterBody because the tag may have replaced the
          // attributes for the next pass of the body.
          currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler goes back to its pool before returning, and the trailing newline
      // is not written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_name_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_name_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException only means stop rendering, so it is swallowed; any other Throwable is
      // treated as a page error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Buffered output is discarded so that the error response does not contain partial page
        // HTML; a zero-size buffer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context is null if the failure happened before getPageContext returned; the
        // exception is then dropped here and only the finally block runs.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns, so the page context is handed back
      // to the factory once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }


  /**
   * Runs the HTML header tag as a child of the view-bean tag and renders the form inside its body.
   * It returns true only if the header or something nested within it returned SKIP_PAGE.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // The pool hands out a handler that may have served an earlier request, so every attribute is
    // set again below before doStartTag.
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_name_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    // The parent arrives as a JspTag and is cast to Tag; setParent needs a classic Tag.
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("connectorresource.PageTitleCreate");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // SKIP_BODY skips the whole body, including the form, and goes straight to doEndTag.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // For a buffered body, out is switched to a new BodyContent and the tag is told to
      // initialise it; EVAL_BODY_INCLUDE instead writes the body directly to the enclosing writer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).doInitBody();
      }
      // Writes into whichever writer was chosen above, repeating while doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        out.write("\n\n<!-- Form -->\n");
        // Returns at once on SKIP_PAGE, without doEndTag, popBody or pool reuse for this header
        // tag.
        if (renderForm(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody is matched with the pushBody above and is done only when a body was pushed,
      // restoring the outer writer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Both branches reuse the handler; the return value tells the caller whether to keep
    // rendering.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_name_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_name_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the form tag and renders four children in page order inside its body: content,
   * breadcrumbs, inline alert and page title, separated by literal HTML. It never pushes a body,
   * so the children write directly to the current writer.
   */
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // Any non-SKIP_BODY result writes the body directly, including a buffered return value,
    // because no BodyContent is set up here.
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        // Each child call is followed by its own early return, so a SKIP_PAGE from any child stops
        // the remaining children and the closing markup.
        if( renderContent(_jspx_th_jato_form_0,_jspx_page_context) )
		return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if( renderBreadcrumbs(_jspx_th_jato_form_0,_jspx_page_context) )
		return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if( renderAlertInline(_jspx_th_jato_form_0,_jspx_page_context) )
		return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if( renderPageTitle(_jspx_th_jato_form_0,_jspx_page_context) )
		return true;
        out.write('\n');
        // If doAfterBody returns EVAL_BODY_AGAIN, all four children are rendered again.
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
   * Runs the content tag named "extra" inside the form; its body is only a newline, so any output
   * comes from the tag handler itself.
   */
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    // Same body handling as in renderHeader: push a BodyContent unless EVAL_BODY_INCLUDE is
    // returned, and pop it after the loop.
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).doInitBody();
      }
      // Nothing in this body can ask for a page skip, so only doEndTag can make this method return
      // true.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer that was in place before pushBody, so that later siblings write to the
      // form's writer.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Renders the breadcrumb component inside the form as a bodiless tag; only doEndTag decides
   * whether the page goes on.
   */
  private boolean renderBreadcrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    // The doStartTag result is ignored because this tag has no body to evaluate.
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Renders the inline alert component inside the form as a bodiless tag; the caller wraps its
   * output in the ConMgn div.
   */
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    // The doStartTag result is ignored, as for the breadcrumbs, because no body follows.
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Runs the page title tag inside the form, with buttons shown above and below and a help message
   * key, and renders the property sheet inside its body.
   */
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // The pool's name lists only some of the attributes set below, yet this single pool serves
    // this tag.
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_pageTitleText_name_showPageTitleSeparator.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("connectorresource.PageTitleCreate");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("connectorResourceNewPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    // Same push and pop body pattern as the header, so the property sheet may be written into the
    // title tag's BodyContent rather than straight to the page.
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pageTitle_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pageTitle_0).doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // On SKIP_PAGE this returns before popBody, so the pushed BodyContent is not popped here.
        if( renderPropertySheet(_jspx_th_cc_pageTitle_0,_jspx_page_context) )
		return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Paired with the pushBody above; skipped when the body was included directly.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_pageTitleText_name_showPageTitleSeparator.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_pageTitleText_name_showPageTitleSeparator.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Renders the property sheet as a bodiless child of the page title tag, with its name matching
   * the page and its JavaScript output turned on.
   */
  private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("connectorResourceNew");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    // The start result is not checked because there is no body; doEndTag alone decides whether
    // true is passed back up through renderPageTitle, renderForm and renderHeader.
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
