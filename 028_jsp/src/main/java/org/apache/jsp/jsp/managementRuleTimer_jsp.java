/*
 * Renders the timer management rule configuration page as a fixed tree of nested custom tags: a
 * view bean tag wraps an HTML header, which wraps a form holding a content block, breadcrumbs, an
 * inline alert and a page title, and the page title wraps a property sheet. _jspService opens the
 * page context and drives the outer tag, and each private helper drives one tag and calls the
 * helpers for its children in page order. Tag handler instances come from per-tag pools that
 * _jspInit creates and _jspDestroy releases, so init must run before any request. A helper
 * returning true means a tag asked to skip the rest of the page, and every caller then returns at
 * once.
 */
package org.apache.jsp.jsp;

import java.util.Vector;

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
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Implements JspSourceDependent so the container can learn which tag library descriptors this page
 * was built from and check them for changes.
 */
public final class managementRuleTimer_jsp extends HttpJspBase implements JspSourceDependent {


// This JSP is used to display timer management rule configuration page

  private static Vector _jspx_dependants = new Vector(2);
  static {
    // Both descriptors are listed so a change to either tag library can be detected; getDependants
    // returns this same shared list.
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }
  /**
   * Each pool hands out and takes back handlers for one tag class used with one fixed set of
   * attributes, so a handler reused from a pool only needs its setters called again before use.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fjato_005fUseViewBean_0026_005fclassName_005ftype_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fcc_005fheader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbaseName_005fbundleID_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fcc_005fform_0026_005fname_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_nobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fnobody;
  /**
   * Stays null unless the servlet init parameter read in _jspService names an injector class; it
   * is replaced on every request that finds that parameter.
   */
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Returns a constant description string, with no per-request or configuration data.
   */
  public String getServletInfo() {
	String servletInfo = "managementRuleTimer";
	return servletInfo;
  }

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before the first request, because every helper method takes handlers from these pools
   * and would fail on a null field.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fjato_005fUseViewBean_0026_005fclassName_005ftype_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fcc_005fheader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbaseName_005fbundleID_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fcc_005fform_0026_005fname_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Returns each pool's pooled handlers via release; no request may be in progress after this,
   * since the helpers would still use the released pools.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fjato_005fUseViewBean_0026_005fclassName_005ftype_005fnobody.release();
    _005fjspx_005ftagPool_005fcc_005fheader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbaseName_005fbundleID_005fnobody.release();
    _005fjspx_005ftagPool_005fcc_005fform_0026_005fname_005fnobody.release();
    _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody.release();
    _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody.release();
    _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody.release();
    _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_nobody.release();
    _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fnobody.release();
  }

  /**
   * Writes the content type before obtaining the page context, opens the outer view bean tag whose
   * body emits the header subtree, and always releases the page context in the finally block,
   * including on early returns caused by SKIP_PAGE.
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
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for no error page URL, a session, an 8192 character output buffer and
      // autoflush, so output reaches the client in chunks once that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // An injector is created by reflection only when this init parameter is present; a wrong
      // class name throws here and ends up in the catch block like any other page error.
      String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (_jspx_resourceInjectorClassName != null) {
          _jspx_resourceInjector = (ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      // The leading newlines are template whitespace and are written before any tag runs.
      out.write("\n\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_005fUseViewBean_005f0 = (com.meltatra.jato.taglib.UseViewBeanTag) _005fjspx_005ftagPool_005fjato_005fUseViewBean_0026_005fclassName_005ftype_005fnobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The outermost tag has no parent, so setParent gets null; its class name and type
      // attributes are fixed strings set before doStartTag.
      _jspx_th_jato_005fUseViewBean_005f0.setPageContext(_jspx_page_context);
      _jspx_th_jato_005fUseViewBean_005f0.setParent(null);
      _jspx_th_jato_005fUseViewBean_005f0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_005fUseViewBean_005f0.setClassName("managementRuleTimer");
      int _jspx_eval_jato_005fUseViewBean_005f0 = _jspx_th_jato_005fUseViewBean_005f0.doStartTag();
      // Any start result other than SKIP_BODY runs the body at least once; the body is written
      // straight to the current writer because no body buffer is pushed for this tag.
      if (_jspx_eval_jato_005fUseViewBean_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches page, request, session and application scope in that order, so
        // each local takes the first match or null when none of the scopes holds the name.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means a nested tag returned SKIP_PAGE; returning here still runs the
          // finally block, so the page context is released.
          if (_jspx_meth_cc_005fheader_005f0(_jspx_th_jato_005fUseViewBean_005f0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_005fUseViewBean_005f0.doAfterBody();
          // The four locals are reloaded after each body pass, so they track whatever the tag has
          // stored in the scopes by then.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
          // the loop after one more pass has been written.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // doEndTag runs even when the body was skipped; on SKIP_PAGE the handler is returned to its
      // pool before leaving so it is not lost.
      if (_jspx_th_jato_005fUseViewBean_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fjato_005fUseViewBean_0026_005fclassName_005ftype_005fnobody.reuse(_jspx_th_jato_005fUseViewBean_005f0);
        return;
      }
      _005fjspx_005ftagPool_005fjato_005fUseViewBean_0026_005fclassName_005ftype_005fnobody.reuse(_jspx_th_jato_005fUseViewBean_005f0);
      out.write('\n');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a normal way to stop a page and is dropped without further handling;
      // any other throwable clears unflushed output and is passed to the page context's error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // clearBuffer is only meaningful on a buffered writer; output already flushed past the
        // 8192 character buffer has gone to the client and cannot be cleared.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Drives the header tag as a child of the view bean tag; its body emits a marker comment and the
   * form subtree, and it returns true only when this tag or a nested one asked to skip the page.
   */
  private boolean _jspx_meth_cc_005fheader_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_005fUseViewBean_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_005fheader_005f0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _005fjspx_005ftagPool_005fcc_005fheader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbaseName_005fbundleID_005fnobody.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_005fheader_005f0.setPageContext(_jspx_page_context);
    // The parent is the handler passed in by the caller, which lets the header tag find its
    // enclosing view bean tag at run time.
    _jspx_th_cc_005fheader_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_005fUseViewBean_005f0);
    _jspx_th_cc_005fheader_005f0.setPageTitle("managementRule.newConfig");
    _jspx_th_cc_005fheader_005f0.setCopyrightYear("2003");
    _jspx_th_cc_005fheader_005f0.setName("HtmlHeader");
    // The base name and bundle ID set here name a resource bundle; the other tags on this page
    // pass the same bundle ID, testBundle.
    _jspx_th_cc_005fheader_005f0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_005fheader_005f0.setBundleID("testBundle");
    int _jspx_eval_cc_005fheader_005f0 = _jspx_th_cc_005fheader_005f0.doStartTag();
    if (_jspx_eval_cc_005fheader_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A start result other than EVAL_BODY_INCLUDE, such as EVAL_BODY_BUFFERED, makes the body
      // write into a pushed BodyContent that the tag receives before doInitBody, rather than
      // straight to the page.
      if (_jspx_eval_cc_005fheader_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_005fheader_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_005fheader_005f0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // An early return here leaves the header body loop before the popBody and pool reuse steps
        // below are reached.
        if (_jspx_meth_cc_005fform_005f0(_jspx_th_cc_005fheader_005f0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_005fheader_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must match the earlier pushBody under the same condition, or later writes would go
      // to the wrong writer.
      if (_jspx_eval_cc_005fheader_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler goes back to its pool on both exits, and the boolean tells the caller whether to
    // stop rendering.
    if (_jspx_th_cc_005fheader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fheader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbaseName_005fbundleID_005fnobody.reuse(_jspx_th_cc_005fheader_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fheader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbaseName_005fbundleID_005fnobody.reuse(_jspx_th_cc_005fheader_005f0);
    return false;
  }

  /**
   * Drives the form tag inside the header; its body calls the content, breadcrumbs, alert and page
   * title helpers in that order with template text between them, and returns true when any of them
   * or the form's own end asks to skip the page.
   */
  private boolean _jspx_meth_cc_005fform_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fheader_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_cc_005fform_005f0 = (com.meltatra.jato.taglib.html.FormTag) _005fjspx_005ftagPool_005fcc_005fform_0026_005fname_005fnobody.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_cc_005fform_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005fform_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fheader_005f0);
    _jspx_th_cc_005fform_005f0.setName("form");
    int _jspx_eval_cc_005fform_005f0 = _jspx_th_cc_005fform_005f0.doStartTag();
    // Unlike the header, this tag never gets a pushed body buffer, so even a buffered start result
    // sends body output to the current writer.
    if (_jspx_eval_cc_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write('\n');
        // Each child helper is checked in turn, so a skip request from an earlier child stops
        // later children from being rendered.
        if (_jspx_meth_cc_005fcontent_005f0(_jspx_th_cc_005fform_005f0, _jspx_page_context))
          return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_005fbreadCrumbs_005f0(_jspx_th_cc_005fform_005f0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        // The alert is wrapped in a div with a fixed style class written as template text around
        // the call.
        if (_jspx_meth_cc_005falertInline_005f0(_jspx_th_cc_005fform_005f0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_005fpageTitle_005f0(_jspx_th_cc_005fform_005f0, _jspx_page_context))
          return true;
        out.write('\n');
        // If the form asks for another pass, all four child tags are rendered again in the same
        // order.
        int evalDoAfterBody = _jspx_th_cc_005fform_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_cc_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fform_0026_005fname_005fnobody.reuse(_jspx_th_cc_005fform_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fform_0026_005fname_005fnobody.reuse(_jspx_th_cc_005fform_005f0);
    return false;
  }

  /**
   * Drives the content tag named extra inside the form; its body is only a newline, written either
   * to the page or to a pushed buffer depending on the start result.
   */
  private boolean _jspx_meth_cc_005fcontent_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_cc_005fcontent_005f0 = (com.meltatra.jato.taglib.ContentTag) _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_cc_005fcontent_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005fcontent_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fform_005f0);
    _jspx_th_cc_005fcontent_005f0.setName("extra");
    int _jspx_eval_cc_005fcontent_005f0 = _jspx_th_cc_005fcontent_005f0.doStartTag();
    if (_jspx_eval_cc_005fcontent_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Same buffering rule as the header: only a start result other than EVAL_BODY_INCLUDE pushes
      // a BodyContent, and the matching popBody follows the loop.
      if (_jspx_eval_cc_005fcontent_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_005fcontent_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_005fcontent_005f0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_005fcontent_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_005fcontent_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_005fcontent_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody.reuse(_jspx_th_cc_005fcontent_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fcontent_0026_005fname_005fnobody.reuse(_jspx_th_cc_005fcontent_005f0);
    return false;
  }

  /**
   * Drives the breadcrumbs tag inside the form with a gray background setting; the tag has no
   * body, so only doStartTag and doEndTag run and its start result is not inspected.
   */
  private boolean _jspx_meth_cc_005fbreadCrumbs_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadCrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_005fbreadCrumbs_005f0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_005fbreadCrumbs_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005fbreadCrumbs_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fform_005f0);
    _jspx_th_cc_005fbreadCrumbs_005f0.setUseGrayBg("true");
    _jspx_th_cc_005fbreadCrumbs_005f0.setName("BreadCrumb");
    _jspx_th_cc_005fbreadCrumbs_005f0.setBundleID("testBundle");
    int _jspx_eval_cc_005fbreadCrumbs_005f0 = _jspx_th_cc_005fbreadCrumbs_005f0.doStartTag();
    // doEndTag is called whatever doStartTag returned, since there is no body to evaluate between
    // them.
    if (_jspx_th_cc_005fbreadCrumbs_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_005fbreadCrumbs_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_005fbreadCrumbs_005f0);
    return false;
  }

  /**
   * Drives the inline alert tag inside the form; like the breadcrumbs it has no body, and its
   * result only reports whether doEndTag asked to skip the page.
   */
  private boolean _jspx_meth_cc_005falertInline_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertInline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_005falertInline_005f0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_005falertInline_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005falertInline_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fform_005f0);
    _jspx_th_cc_005falertInline_005f0.setName("Alert");
    _jspx_th_cc_005falertInline_005f0.setBundleID("testBundle");
    int _jspx_eval_cc_005falertInline_005f0 = _jspx_th_cc_005falertInline_005f0.doStartTag();
    if (_jspx_th_cc_005falertInline_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_005falertInline_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_005falertInline_005f0);
    return false;
  }

  /**
   * Drives the page title tag inside the form, passing the title and help message keys and the
   * separator and button display flags; its body holds the property sheet and returns true when
   * that sheet or this tag asks to skip the page.
   */
  private boolean _jspx_meth_cc_005fpageTitle_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pageTitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_005fpageTitle_005f0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_nobody.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_005fpageTitle_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005fpageTitle_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fform_005f0);
    _jspx_th_cc_005fpageTitle_005f0.setName("PageTitle");
    _jspx_th_cc_005fpageTitle_005f0.setBundleID("testBundle");
    _jspx_th_cc_005fpageTitle_005f0.setPageTitleText("managementRule.newConfig");
    // Boolean options are passed as the strings true and false, so the tag's setters take text
    // values rather than Java booleans.
    _jspx_th_cc_005fpageTitle_005f0.setShowPageTitleSeparator("true");
    _jspx_th_cc_005fpageTitle_005f0.setShowPageButtonsBottom("false");
    _jspx_th_cc_005fpageTitle_005f0.setShowPageButtonsTop("true");
    _jspx_th_cc_005fpageTitle_005f0.setPageTitleHelpMessage("managementRule.newTimerPageTitleHelp");
    int _jspx_eval_cc_005fpageTitle_005f0 = _jspx_th_cc_005fpageTitle_005f0.doStartTag();
    // Same buffering rule as the header and content tags; the property sheet's output lands in the
    // pushed buffer when the start result is EVAL_BODY_BUFFERED.
    if (_jspx_eval_cc_005fpageTitle_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_005fpageTitle_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_005fpageTitle_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_005fpageTitle_005f0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet handler receives this page title handler as its parent, so it is
        // rendered inside the title's body.
        if (_jspx_meth_cc_005fpropertySheet_005f0(_jspx_th_cc_005fpageTitle_005f0, _jspx_page_context))
          return true;
        out.write("\n\n");
        int evalDoAfterBody = _jspx_th_cc_005fpageTitle_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_005fpageTitle_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_005fpageTitle_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_nobody.reuse(_jspx_th_cc_005fpageTitle_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_nobody.reuse(_jspx_th_cc_005fpageTitle_005f0);
    return false;
  }

  /**
   * Drives the property sheet tag, the innermost element on the page, with JavaScript output
   * turned on; it has no body, so only start and end are run.
   */
  private boolean _jspx_meth_cc_005fpropertySheet_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fpageTitle_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertySheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_005fpropertySheet_005f0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fnobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_005fpropertySheet_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005fpropertySheet_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fpageTitle_005f0);
    _jspx_th_cc_005fpropertySheet_005f0.setName("managementRuleTimer");
    _jspx_th_cc_005fpropertySheet_005f0.setBundleID("testBundle");
    _jspx_th_cc_005fpropertySheet_005f0.setAddJavaScript("true");
    int _jspx_eval_cc_005fpropertySheet_005f0 = _jspx_th_cc_005fpropertySheet_005f0.doStartTag();
    // This is the last place a skip request can start, and the true result unwinds through every
    // enclosing helper back to _jspService.
    if (_jspx_th_cc_005fpropertySheet_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fnobody.reuse(_jspx_th_cc_005fpropertySheet_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fnobody.reuse(_jspx_th_cc_005fpropertySheet_005f0);
    return false;
  }
}
