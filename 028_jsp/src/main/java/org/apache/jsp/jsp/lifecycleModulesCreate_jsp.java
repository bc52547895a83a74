/*
 * Renders the lifecycle-module creation page as an HTTP servlet: _jspService sets up the page
 * context and writer, then drives a fixed tree of custom tags, each handled by a private helper
 * that takes the parent tag and the shared page context. The nesting is view-bean tag, then header
 * tag, then form tag, whose body holds a content tag, bread crumbs, an inline alert and the page
 * title; the page title in turn holds the property sheet and a second content tag. Each tag object
 * is borrowed from a per-kind TagHandlerPool that _jspInit creates and _jspDestroy releases, so
 * the pools must exist before any request is served. A helper returning true means some tag's
 * doEndTag asked to skip the rest of the page, and each caller then returns at once without
 * writing more.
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

import org.apache.jasper.runtime.ResourceInjector;

/**
 * Final servlet class; the container calls _jspInit once, _jspService per request and _jspDestroy
 * once at the end, and all request state lives in locals except the pools and resourceInjector.
 */
public final class lifecycleModulesCreate_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent
{

  /**
   * Fixed description string reported through the servlet info contract.
   */
  public String getServletInfo() {
    return "lifecycleModulesCreate";
  }

  /**
   * Tag library descriptors this page depends on, shared by every instance because the field is
   * static and filled once at class load.
   */
  private static java.util.Vector _jspx_includes;

  static {
    // Capacity 2 matches the two descriptor paths added below, so the Vector does not grow.
    _jspx_includes = new java.util.Vector(2);
    _jspx_includes.add("/WEB-INF/lib/jato.tld");
    _jspx_includes.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared static list itself, not a copy, so any change a caller makes to it is seen
   * by every later caller.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * One pool per tag kind; both content tags share the single content pool, so eight pools serve
   * nine tag uses.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_header;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet;

  /**
   * Each pool is built from the servlet config, which is available only after the servlet is
   * initialised, so this cannot run in a field initialiser.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_header = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadCrumbs = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Relies on _jspInit having run, since every pool field is null until then and release would
   * fail on the first one.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean.release();
    _jspx_tagPool_jato_header.release();
    _jspx_tagPool_jato_form.release();
    _jspx_tagPool_jato_content.release();
    _jspx_tagPool_cc_breadCrumbs.release();
    _jspx_tagPool_cc_alertInline.release();
    _jspx_tagPool_cc_pageTitle.release();
    _jspx_tagPool_cc_propertySheet.release();
  }

  /**
   * Per-request entry point; every failure inside the try ends in the catch, and the finally
   * always hands the page context back to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Locals start as null so that the catch and finally can tell how far setup got before a
      // failure.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a page context with no error page URL, session support on, an 8192-character
      // output buffer and auto-flush on; the writer, session and contexts below are all read from
      // it.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

	// When the servlet config names an injector class, that class is loaded by name, instantiated
	// with its no-argument constructor and given the servlet context; a missing or unsuitable
	// class throws, and the catch below handles it like any page error.
	String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	if (resourceInjectorClassName != null) {
            resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
            resourceInjector.setContext(application);
        }

      out.write("\n\n\n\n\n\n");
      if (true) {  
        // The view-bean tag is the root of the tag tree, so its parent is null; its type and class
        // name tell it which view bean to provide for the nested tags.
        com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
        _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_useViewBean_0.setParent(null);
        _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
        _jspx_th_jato_useViewBean_0.setClassName("lifecycleModulesCreate");
        // SKIP_BODY jumps straight to doEndTag; any other result runs the body at least once
        // through the loop below.
        int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
        if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          com.meltatra.jato.view.ContainerView currentContainerView = null;
          com.meltatra.jato.view.TiledView currentTiledView = null;
          com.meltatra.jato.view.TreeView currentTreeView = null;
          com.meltatra.jato.view.ViewBean viewBean = null;
          // Scripting variables are looked up across all scopes, so each one is null when no scope
          // holds an attribute of that name.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          do {
            out.write('\n');
            out.write('\n');
            // A true result means a nested tag asked to skip the page, so the service method stops
            // here and the view-bean tag's doEndTag is never called.
            if (_jspx_meth_jato_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
              return;
            out.write('\n');
            // The tag may replace the view objects during doAfterBody, which is why the four
            // variables are read again straight after it.
            int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
            currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
            // Only EVAL_BODY_AGAIN repeats the body; for example SKIP_BODY leaves the loop after a
            // single pass.
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // On SKIP_PAGE the tag goes back to its pool before returning, so the trailing newline
        // below is not written.
        if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_jato_useViewBean.reuse(_jspx_th_jato_useViewBean_0);
          return;
        }
        _jspx_tagPool_jato_useViewBean.reuse(_jspx_th_jato_useViewBean_0);
      }
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Buffered output that has not been flushed is thrown away first, so a partly rendered
        // page does not precede the error output.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Error handling needs the page context; if getPageContext itself failed, there is nothing
        // to hand the exception to.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Release runs on success, early return and failure alike, and is skipped only when the
      // factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Instance field shared by all requests to this servlet; each request that finds the injector
   * init parameter assigns a new injector to it.
   */
  private org.apache.jasper.runtime.ResourceInjector resourceInjector;

  /**
   * Header tag helper: runs the header tag inside the view-bean tag and returns true only when
   * this tag or one nested in it asked to skip the page.
   */
  private boolean _jspx_meth_jato_header_0(javax.servlet.jsp.tagext.JspTag t_useViewBean0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_jato_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_jato_header.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_jato_header_0.setPageContext(_jspx_page_context);
    // The parent reference lets the header tag find the enclosing view-bean tag through the
    // standard tag parent chain.
    _jspx_th_jato_header_0.setParent((javax.servlet.jsp.tagext.Tag) t_useViewBean0);
    _jspx_th_jato_header_0.setPageTitle("lifecycleModules.PageTitleCreate");
    _jspx_th_jato_header_0.setCopyrightYear("2003");
    _jspx_th_jato_header_0.setName("HtmlHeader");
    _jspx_th_jato_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_jato_header_0.setBundleID("testBundle");
    int _jspx_eval_jato_header_0 = _jspx_th_jato_header_0.doStartTag();
    // Result decides body handling: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes it straight
    // to the current writer, and any other value buffers it.
    if (_jspx_eval_jato_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // For a buffering result a new BodyContent is pushed, so this text and everything nested
      // tags write through the page context's writer is captured for the tag.
      if (_jspx_eval_jato_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_header_0.doInitBody();
      }
      do {
        out.write("\n\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script>\n<!-- Form -->\n");
        // The form helper gets its writer from the page context, so when a body was pushed above,
        // all form output lands in the header's buffer.
        if (_jspx_meth_jato_form_0(_jspx_th_jato_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The pop mirrors the push above, restoring the enclosing writer before doEndTag so the tag
      // can write its finished output there.
      if (_jspx_eval_jato_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The tag returns to its pool on both paths, but only SKIP_PAGE makes the helper report true
    // to its caller.
    if (_jspx_th_jato_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_header.reuse(_jspx_th_jato_header_0);
      return true;
    }
    _jspx_tagPool_jato_header.reuse(_jspx_th_jato_header_0);
    return false;
  }

  /**
   * Form tag helper: runs the form inside the header tag and renders the form's children in
   * document order between fixed markup strings.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag t_header0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) t_header0);
    _jspx_th_jato_form_0.setName("Form");
    // The form body is never buffered here: even when doStartTag asks for a buffered body, no
    // BodyContent is pushed and the text goes to the current writer.
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        // Children run strictly in order and the first one that returns true ends the form at
        // once, so later children are not rendered and this tag's doEndTag does not run.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Any EVAL_BODY_AGAIN from the form renders all four children again in a new pass.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Content tag helper named resourceStrings; returns true only when its doEndTag requests
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag t_form0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) t_form0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Same three-way choice as in the header helper; a buffering result captures the literal
      // body text in a BodyContent owned by this tag.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // Literal body text; it reaches the page directly or through the tag's buffer depending on
        // the doStartTag result.
        out.write("\nmsg.wait\n");
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the form's writer so the form's next markup is not written into this tag's
      // buffer.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Bread-crumb tag helper; the tag takes no body, so only its start and end calls are made.
   */
  private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag t_form0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) t_form0);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    // The start result is not consulted: with no body to include, doEndTag always follows
    // directly.
    int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadCrumbs.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Inline alert tag helper; like bread crumbs it has no body, and only the SKIP_PAGE check on
   * doEndTag affects the caller.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag t_form0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) t_form0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Page title tag helper; its body holds the property sheet and the extra content tag, which run
   * in that order.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag t_form0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) t_form0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    // The title text and help message are passed as given, and the three flags are strings:
    // separator and top buttons on, bottom buttons off.
    _jspx_th_cc_pageTitle_0.setPageTitleText("lifecycleModules.PageTitleCreate");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("lifecycleModulesCreatePageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    // Body handling follows the same rule as the header tag, so with a buffering result both
    // children write into this tag's BodyContent.
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet gets the page title tag as its parent, not the form, because it is
        // nested in the title's body.
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // Runs only if the property sheet did not ask to skip the page, since a true result above
        // has already returned.
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Property sheet tag helper; a bodiless tag whose name and bundle identifier are fixed strings,
   * with its script output flag set on.
   */
  private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag t_pageTitle0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) t_pageTitle0);
    _jspx_th_cc_propertySheet_0.setName("lifecycleModulesCreate");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    // As with the other bodiless tags, the start result is ignored and doEndTag alone decides
    // whether the page continues.
    int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }

  /**
   * Second content tag, named extra, drawn from the same pool as resourceStrings; the pool may
   * hand back the same object once the first one has been returned.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag t_pageTitle0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) t_pageTitle0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      // The body is only a newline, written once per pass; EVAL_BODY_AGAIN would add one more
      // newline for each extra pass.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content.reuse(_jspx_th_jato_content_1);
    return false;
  }
}
