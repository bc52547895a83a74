/*
 * Renders an HTML page for editing a JMS host as a servlet, by running a fixed nest of tag
 * handlers in order: a view-bean tag wraps a header tag, which wraps a form holding a content
 * region, breadcrumbs, an inline alert and a page title that in turn holds a property sheet.
 * _jspService drives the outer tag and each nested tag has its own helper method, which takes a
 * handler from that tag's pool, sets its page context, parent and attributes, runs the start, body
 * and end steps, and then gives the handler back. Each helper returns true when its tag's doEndTag
 * answers SKIP_PAGE, and every caller then returns at once, so that answer stops the rest of the
 * page. The pools are shared instance state: _jspInit must create them before any request and
 * _jspDestroy releases them.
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

public final class jmsHostEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Returns a fixed description string.
     */
    public String getServletInfo() {
        return "jmsHostEdit";
    }

  /**
   * Paths of the two tag library descriptors this page depends on, filled once when the class
   * loads and handed out by getDependants.
   */
  private static java.util.Vector _jspx_includes;

  static {
     // Initial capacity 2 matches the two entries added just below.
     _jspx_includes = new java.util.Vector(2);
     _jspx_includes.add("/WEB-INF/lib/jato.tld");
     _jspx_includes.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared static list itself, so a caller that changes it changes it for every
   * instance.
   */
  public java.util.List getDependants() {
      return _jspx_includes;
  }

  /**
   * One pool per tag and attribute set; each helper method gets a handler from its pool and puts
   * it back with reuse. All are assigned in _jspInit and released in _jspDestroy, so using one
   * before the first or after the second would find a null field or a released pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005fbundleID_005ftype_005fnobotsl;
  private org.apache.jasper.runtime.TagHandlerPool _005fcom_005fsun_005fweb_005fui_005ftaglib_005fheader_005fCCHtmlHeaderTag_0026_005ftestBundle_005fpageTitle_005fcopyrightYear_005fbaseName;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fform_005fname_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fcontent_005fname_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fcom_005fsun_005fweb_005fui_005ftaglib_005fbreadcrumb_005fCCBreadCrumbsTag_0026_005fuseGrayBg_005ftestBundle_005fname_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fcom_005fsun_005fweb_005fui_005ftaglib_005falert_005fCCAlertInlineTag_0026_005ftestBundle_005fname_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpagetitle_005fCCPageTitleTag_0026_005ftestBundle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname;
  private org.apache.jasper.runtime.TagHandlerPool _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpropertysheet_005fCCPropertySheetTag_0026_005ftestBundle_005fname_005faddJavaScript_005fnobody;

  /**
   * Set during a request whenever the init parameter below names a class. Because it is an
   * instance field, each such request replaces the injector left by an earlier one.
   */
  private org.apache.jasper.runtime.ResourceInjector _jsp_resourceInjector;

  /**
   * Creates every tag handler pool from this servlet's config; must run before _jspService touches
   * any pool.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005fbundleID_005ftype_005fnobotsl = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fheader_005fCCHtmlHeaderTag_0026_005ftestBundle_005fpageTitle_005fcopyrightYear_005fbaseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fjato_005fform_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fjato_005fcontent_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fbreadcrumb_005fCCBreadCrumbsTag_0026_005fuseGrayBg_005ftestBundle_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005falert_005fCCAlertInlineTag_0026_005ftestBundle_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpagetitle_005fCCPageTitleTag_0026_005ftestBundle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpropertysheet_005fCCPropertySheetTag_0026_005ftestBundle_005fname_005faddJavaScript_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit; after this the pools must not be used again.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005fbundleID_005ftype_005fnobotsl.release();
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fheader_005fCCHtmlHeaderTag_0026_005ftestBundle_005fpageTitle_005fcopyrightYear_005fbaseName.release();
    _005fjspx_005ftagPool_005fjato_005fform_005fname_005fnobody.release();
    _005fjspx_005ftagPool_005fjato_005fcontent_005fname_005fnobody.release();
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fbreadcrumb_005fCCBreadCrumbsTag_0026_005fuseGrayBg_005ftestBundle_005fname_005fnobody.release();
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005falert_005fCCAlertInlineTag_0026_005ftestBundle_005fname_005fnobody.release();
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpagetitle_005fCCPageTitleTag_0026_005ftestBundle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname.release();
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpropertysheet_005fCCPropertySheetTag_0026_005ftestBundle_005fname_005faddJavaScript_005fnobody.release();
  }

  /**
   * Serves one request: obtains the page context and writer, optionally builds a resource
   * injector, then runs the view-bean tag whose body pulls in the whole nested tag tree. Any
   * exception except SkipPageException has the buffered output discarded and is passed to the page
   * context, and the page context is released in every case.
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
      // The content type and charset are set before the page context obtains the writer, so the
      // UTF-8 encoding applies to all output.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments after the response are: no error page URL, a session is needed, an 8192-byte
      // buffer, and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Optional init parameter naming an injector class; when it is absent, no injector is
      // created and the field keeps whatever an earlier request stored.
      String _jsp_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (_jsp_resourceInjectorClassName != null) {
      	_jsp_resourceInjector =
    	    (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jsp_resourceInjectorClassName).newInstance();

    	_jsp_resourceInjector.setContext(application);
      }

      out.write("\n\n\n\n\n\n");

    // Outermost tag, so its parent is null; it is told the view bean class name and the interface
    // type it is expected to implement.
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0_PageTaglet = (com.meltatra.jato.taglib.UseViewBeanTag) _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005fbundleID_005ftype_005fnobotsl.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_0_PageTaglet.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0_PageTaglet.setParent(null);
    _jspx_th_jato_useViewBean_0_PageTaglet.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0_PageTaglet.setClassName("jmsHostEdit");
    int _jspx_eval_jato_useViewBean_0_PageTaglet = _jspx_th_jato_useViewBean_0_PageTaglet.doStartTag();
    // Unlike the nested tags, this tag's body is never pushed into a BodyContent; it is written
    // straight to the page writer.
    if (_jspx_eval_jato_useViewBean_0_PageTaglet != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    com.meltatra.jato.view.ContainerView currentContainerView = null;
    com.meltatra.jato.view.TiledView currentTiledView = null;
    com.meltatra.jato.view.TreeView currentTreeView = null;
    com.meltatra.jato.view.ViewBean viewBean = null;
	// findAttribute searches page, request, session and application scopes in that order and
	// yields null when no scope holds the name, so each of these may be null.
	currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
	currentTiledView     = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
	currentTreeView      = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
	viewBean             = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
      do {
        out.write("\n");
        out.write("\n");

    // True means some nested tag asked to skip the rest of the page; returning here still runs the
    // finally block that releases the page context.
    if (_jspx_meth_cc_htmlHeader_0(_jspx_th_jato_useViewBean_0_PageTaglet, _jspx_page_context)) {
        return;
    }

        out.write("\n");
        // The loop repeats the body only while doAfterBody answers EVAL_BODY_AGAIN; the four view
        // references are looked up again first because the tag may change those attributes between
        // passes.
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0_PageTaglet.doAfterBody();
	currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
	currentTiledView     = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
	currentTreeView      = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
	viewBean             = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The handler goes back to its pool on both the SKIP_PAGE path and the normal path.
    if (_jspx_th_jato_useViewBean_0_PageTaglet.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005fbundleID_005ftype_005fnobotsl.reuse(_jspx_th_jato_useViewBean_0_PageTaglet);
      return;
    }
    _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005fbundleID_005ftype_005fnobotsl.reuse(_jspx_th_jato_useViewBean_0_PageTaglet);
    out.write('\n');
  } catch (Throwable t) {
    // SkipPageException is a normal early stop and is dropped without handling; for any other
    // throwable the pending buffer is cleared, which JspWriter allows even after a flush, so
    // partial markup does not precede the error output.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every exit, including the early returns above, so the page context is always handed
    // back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Runs the header tag with the view-bean handler as parent and emits the form inside its body. If
 * doStartTag answers neither SKIP_BODY nor EVAL_BODY_INCLUDE, the body is buffered: pushBody makes
 * the page context's writer a BodyContent, the tag receives it, and popBody restores the outer
 * writer after the loop. Because nested helpers call getOut on the page context, their output
 * lands in that buffer while it is pushed. Returns true when this tag or any tag below it answers
 * SKIP_PAGE from doEndTag.
 */
private boolean _jspx_meth_cc_htmlHeader_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:header
  com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_htmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _005fcom_005fsun_005fweb_005fui_005ftaglib_005fheader_005fCCHtmlHeaderTag_0026_005ftestBundle_005fpageTitle_005fcopyrightYear_005fbaseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
  _jspx_th_cc_htmlHeader_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_htmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
  // The same key is given to the page title tag below, alongside the resource base name and bundle
  // ID set next.
  _jspx_th_cc_htmlHeader_0.setPageTitle("jmsHosts.PageTitleEdit");
  _jspx_th_cc_htmlHeader_0.setCopyrightYear("2003");
  _jspx_th_cc_htmlHeader_0.setName("HtmlHeader");
  _jspx_th_cc_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
  _jspx_th_cc_htmlHeader_0.setBundleID("testBundle");
  int _jspx_eval_cc_htmlHeader_0 = _jspx_th_cc_htmlHeader_0.doStartTag();
  if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_htmlHeader_0.setBodyContent((BodyContent) out);
      _jspx_th_cc_htmlHeader_0.doInitBody();
    }
    // Loops while doAfterBody answers EVAL_BODY_AGAIN; a true result from the form helper leaves
    // the method at once.
    do {
      out.write("\n\n<!-- Form -->\n");

        if (_jspx_meth_jato_form_0(_jspx_th_cc_htmlHeader_0, _jspx_page_context))
            return true;

      out.write('\n');
      int evalDoAfterBody = _jspx_th_cc_htmlHeader_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // Pops only when the earlier branch pushed, keeping pushBody and popBody paired.
    if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      _jspx_page_context.popBody();
  }
  if (_jspx_th_cc_htmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fheader_005fCCHtmlHeaderTag_0026_005ftestBundle_005fpageTitle_005fcopyrightYear_005fbaseName.reuse(_jspx_th_cc_htmlHeader_0);
    return true;
  }
  _005fcom_005fsun_005fweb_005fui_005ftaglib_005fheader_005fCCHtmlHeaderTag_0026_005ftestBundle_005fpageTitle_005fcopyrightYear_005fbaseName.reuse(_jspx_th_cc_htmlHeader_0);
  return false;
}

/**
 * Runs the form tag under the header handler and renders its four children in fixed order: the
 * content region, breadcrumbs, the inline alert inside a div, and the page title. The form body is
 * never buffered, only skipped or written to the current writer. Returns true when any child or
 * the form's own doEndTag answers SKIP_PAGE, and stops rendering the remaining children when a
 * child does.
 */
private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_htmlHeader_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:form
  com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _005fjspx_005ftagPool_005fjato_005fform_005fname_005fnobody.get(com.meltatra.jato.taglib.html.FormTag.class);
  _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_htmlHeader_0);
  _jspx_th_jato_form_0.setName("form");
  int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
  // Any start result other than SKIP_BODY evaluates the body, including a buffered result, since
  // no pushBody is made here.
  if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      out.write("\n\n");

        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
            return true;

      out.write("\n\n<!-- Bread Crumb component -->\n");

        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
            return true;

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
  if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _005fjspx_005ftagPool_005fjato_005fform_005fname_005fnobody.reuse(_jspx_th_jato_form_0);
    return true;
  }
  _005fjspx_005ftagPool_005fjato_005fform_005fname_005fnobody.reuse(_jspx_th_jato_form_0);
  return false;
}

/**
 * Runs the content tag named "extra" under the form; its body holds only a newline, buffered into
 * a BodyContent when doStartTag asks for buffering and popped again afterwards. Returns true only
 * when doEndTag answers SKIP_PAGE.
 */
private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:content
  com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _005fjspx_005ftagPool_005fjato_005fcontent_005fname_005fnobody.get(com.meltatra.jato.taglib.ContentTag.class);
  _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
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
      int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      _jspx_page_context.popBody();
  }
  if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _005fjspx_005ftagPool_005fjato_005fcontent_005fname_005fnobody.reuse(_jspx_th_jato_content_0);
    return true;
  }
  _005fjspx_005ftagPool_005fjato_005fcontent_005fname_005fnobody.reuse(_jspx_th_jato_content_0);
  return false;
}

/**
 * Runs the breadcrumbs tag under the form with a gray background flag. The start result is not
 * checked because the tag has no body to evaluate; only doEndTag decides whether the page stops.
 */
private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
  PageContext pageContext = _jspx_page_context;
  _jspx_page_context.getOut();
  //  cc:breadcrumbs
  com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _005fcom_005fsun_005fweb_005fui_005ftaglib_005fbreadcrumb_005fCCBreadCrumbsTag_0026_005fuseGrayBg_005ftestBundle_005fname_005fnobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
  _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
  _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
  _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
  _jspx_th_cc_breadcrumbs_0.doStartTag();
  if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fbreadcrumb_005fCCBreadCrumbsTag_0026_005fuseGrayBg_005ftestBundle_005fname_005fnobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return true;
  }
  _005fcom_005fsun_005fweb_005fui_005ftaglib_005fbreadcrumb_005fCCBreadCrumbsTag_0026_005fuseGrayBg_005ftestBundle_005fname_005fnobody.reuse(_jspx_th_cc_breadcrumbs_0);
  return false;
}

/**
 * Runs the inline alert tag named "Alert" under the form; like the breadcrumbs, it has no body,
 * and only a SKIP_PAGE answer from doEndTag makes it return true.
 */
private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
  PageContext pageContext = _jspx_page_context;
  _jspx_page_context.getOut();
  //  cc:alertinline
  com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _005fcom_005fsun_005fweb_005fui_005ftaglib_005falert_005fCCAlertInlineTag_0026_005ftestBundle_005fname_005fnobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
  _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_alertInline_0.setName("Alert");
  _jspx_th_cc_alertInline_0.setBundleID("testBundle");
  _jspx_th_cc_alertInline_0.doStartTag();
  if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005falert_005fCCAlertInlineTag_0026_005ftestBundle_005fname_005fnobody.reuse(_jspx_th_cc_alertInline_0);
    return true;
  }
  _005fcom_005fsun_005fweb_005fui_005ftaglib_005falert_005fCCAlertInlineTag_0026_005ftestBundle_005fname_005fnobody.reuse(_jspx_th_cc_alertInline_0);
  return false;
}

/**
 * Runs the page title tag under the form, with a title separator, buttons at the top and none at
 * the bottom, and places the property sheet in its body. Buffering follows the same push and pop
 * pairing as the header, so the property sheet's output goes into this tag's BodyContent when
 * buffering is asked for. Returns true when the property sheet or this tag's doEndTag answers
 * SKIP_PAGE.
 */
private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:pagetitle
  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpagetitle_005fCCPageTitleTag_0026_005ftestBundle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
  _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_pageTitle_0.setName("PageTitle");
  _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
  _jspx_th_cc_pageTitle_0.setPageTitleText("jmsHosts.PageTitleEdit");
  _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
  _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
  _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
  _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("jmsHostEditPageHelp");
  int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
  if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
      _jspx_th_cc_pageTitle_0.doInitBody();
    }
    // Repeats while doAfterBody answers EVAL_BODY_AGAIN; the property sheet is rendered once per
    // pass.
    do {
      out.write("\n\n<!-- PropertySheet -->\n");

        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
            return true;

      out.write("\n\n");
      int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      _jspx_page_context.popBody();
  }
  if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpagetitle_005fCCPageTitleTag_0026_005ftestBundle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname.reuse(_jspx_th_cc_pageTitle_0);
    return true;
  }
  _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpagetitle_005fCCPageTitleTag_0026_005ftestBundle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname.reuse(_jspx_th_cc_pageTitle_0);
  return false;
}

/**
 * Runs the property sheet tag under the page title with script output enabled; its name matches
 * the view bean class name given to the outer tag. It has no body, so only doEndTag's answer
 * decides whether it returns true.
 */
private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
  PageContext pageContext = _jspx_page_context;
  _jspx_page_context.getOut();
  //  cc:propertysheet
  com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpropertysheet_005fCCPropertySheetTag_0026_005ftestBundle_005fname_005faddJavaScript_005fnobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
  _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
  _jspx_th_cc_propertySheet_0.setName("jmsHostEdit");
  _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
  _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
  _jspx_th_cc_propertySheet_0.doStartTag();
  if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpropertysheet_005fCCPropertySheetTag_0026_005ftestBundle_005fname_005faddJavaScript_005fnobody.reuse(_jspx_th_cc_propertySheet_0);
    return true;
  }
  _005fcom_005fsun_005fweb_005fui_005ftaglib_005fpropertysheet_005fCCPropertySheetTag_0026_005ftestBundle_005fname_005faddJavaScript_005fnobody.reuse(_jspx_th_cc_propertySheet_0);
  return false;
}
}
