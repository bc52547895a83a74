/*
 * Renders a web service message viewer page as a servlet. _jspService sets the response type and
 * page context, writes a script reference, then calls a chain of private methods that each drive
 * one custom tag handler nested in the one before: a view-bean tag, then a header, then a form.
 * The form holds an inline alert and a page title, and the page title holds a static text field
 * and a content region. Each method borrows its handler from a pool made in _jspInit and released
 * in _jspDestroy, runs the standard start, body, after-body and end calls, and hands the handler
 * back. A true return means a tag's doEndTag asked to skip the rest of the page, and every caller
 * then returns at once.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The jsp page for viewing web service message.
 */

public final class webServiceMessageViewer_jsp extends HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Returns the fixed name the container reports as this servlet's info.
   */
  public String getServletInfo() {
    return "webServiceMessageViewer";
  }

  // Tag library descriptors this page depends on
  private static java.util.Vector dependants;
  static {
    // Capacity 2 matches the two tag library descriptors added below, which the container can read
    // back through getDependants as files this page depends on.
    dependants = new java.util.Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }
  /**
   * Returns the shared static Vector itself rather than a copy, so changes made by a caller are
   * seen by every instance.
   */
  public java.util.List getDependants() {
        return dependants;
  }



  /**
   * One pool per distinct tag and attribute set used on the page. get hands out a handler of the
   * requested class and reuse takes it back, so a handler must be reset through its setters before
   * each use.
   */
  private TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
  private TagHandlerPool _jspx_tagPool_cc_header_name_copyRightYear_bundleID_baseName_pageTitle;
  private TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_staticText_name_bundleID;
  private TagHandlerPool _jspx_tagPool_content_name;
  
  /**
   * Stays null unless the injector init parameter is present. It is a field rather than a local,
   * so it is reassigned on each request where that parameter is found.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Called once before the first request. Every pool is built from this servlet's config, so pool
   * settings come from that config.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_name_copyRightYear_bundleID_baseName_pageTitle = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_staticText_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Must stay paired with _jspInit: any pool created there needs a release here when the servlet
   * is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_className.release();
    _jspx_tagPool_cc_header_name_copyRightYear_bundleID_baseName_pageTitle.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.release();
    _jspx_tagPool_cc_staticText_name_bundleID.release();
    _jspx_tagPool_content_name.release();
  }

  /**
   * Handles each request by writing static markup and running the tag tree. Anything thrown inside
   * is caught here, and the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared before the try so that the catch and finally blocks can see them even
    // when setup fails partway.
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
      // The content type is set before the writer is obtained so the UTF-8 charset applies to all
      // page output.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean: no error page URL, a session is required, an 8192-byte output buffer,
      // and autoflush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can clear it even if out was later replaced
      // by a body buffer.
      _jspx_out = out;
      String resourceInjectorClass = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      // When the parameter names a class, that class is loaded and instantiated by reflection and
      // given the servlet context. A missing class or failed construction throws, and the catch
      // block handles it.
      if(resourceInjectorClass != null) {
          _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClass).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      // This static prefix goes out before any tag runs, so it appears even if a tag later stops
      // the page.
      out.write("\n\n\n\n\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script> \n\n");
      // A true result means some tag ended with SKIP_PAGE, so the trailing markup is not written.
      // The finally block still releases the page context.
      if (_jspx_meth_jato_useViewBean_0(_jspx_page_context))
        return;
      out.write(" ");
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is the standard signal for a tag to stop the page, so it is swallowed
      // quietly. Any other throwable clears unflushed buffered output and is passed to
      // handlePageException. If the page context was never obtained, the throwable is dropped.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on normal exit, on early return and after exceptions, so every page context
      // obtained is given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the outermost tag, which has no parent and is told the view bean class name and the
   * ViewBean type. It returns true only when the rest of the page must be skipped.
   */
  private boolean _jspx_meth_jato_useViewBean_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:useViewBean
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0.setClassName("webServiceMessageViewer");
    int __jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    if (__jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // These are the tag's scripting variables. findAttribute searches the page, request, session
      // and application scopes in that order and gives null when none has the name.
      com.meltatra.jato.view.ContainerView currentContainerView = null;
      com.meltatra.jato.view.TiledView currentTiledView = null;
      com.meltatra.jato.view.TreeView currentTreeView = null;
      com.meltatra.jato.view.ViewBean viewBean = null;
      currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
      // The body is repeated while doAfterBody returns EVAL_BODY_AGAIN. There is no pushBody here,
      // so body output goes straight to the current writer.
      do {
        out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
        if (_jspx_meth_cc_header_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_useViewBean_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        // The variables are read again after each pass because the tag may have replaced them
        // between iterations.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Whether or not the page is to be skipped, the handler is returned to its pool before the
    // method leaves.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
      return true;
    }
    _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
    return false;
  }

  /**
   * Runs the header tag as a child of the view-bean tag, passing the resource base name, bundle ID
   * and page title key. Its body contains the form.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_name_copyRightYear_bundleID_baseName_pageTitle.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("webServiceMessageDetail.Content");
    _jspx_th_cc_header_0.setCopyrightYear("2005");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int __jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (__jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE means the tag wants its body
      // buffered. A BodyContent is pushed on the page context and out points at it. Nested methods
      // read getOut from the page context, so they write into the same buffer.
      if (__jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        if (_jspx_meth_jato_form_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This undoes the pushBody above. Without it, everything written after this tag would land
      // in the header's buffer instead of the enclosing writer.
      if (__jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // A SKIP_PAGE result from doEndTag propagates as true through every caller up to _jspService.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_name_copyRightYear_bundleID_baseName_pageTitle.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_name_copyRightYear_bundleID_baseName_pageTitle.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs a form tag named form that posts, as a child of the header. Its body writes a div holding
   * the inline alert, then the page title.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    int __jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // This tag takes no buffering branch, so its body writes into whatever writer is current,
    // which is the header's buffer when the header buffered.
    if (__jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * The inline alert has no body, so the result of doStartTag is ignored and doEndTag follows at
   * once. The writer fetched here is never used.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:alertinline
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
   * Runs the page title tag under the form. Boolean options are passed as the strings true and
   * false: a title separator and top buttons are shown, and bottom buttons are not.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("webServiceMessageDetail.Content");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    int __jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (__jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (__jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        // Each pass writes a two-column table whose second cell holds the static text field, then
        // closes the table and renders the content region.
        out.write("\n<BR>\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" title=\"\">\n<tr>\n<td><div class=\"ConTblCl1Div\"><span class=\"LblLev2Txt\">&nbsp;</span></div></td>\n<td valign=\"top\"><div class=\"ConTblCl2Div\"> \n");
        if (_jspx_meth_cc_staticText_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n</div></td>\n</tr>\n</table>\n\n");
        if (_jspx_meth_content_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This must mirror the pushBody condition above so the writer stack stays balanced when the
      // body was included directly.
      if (__jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Runs a bodyless static text field named content, using the same bundle ID as the other display
   * tags. Only doEndTag's result matters.
   */
  private boolean _jspx_meth_cc_staticText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_bundleID.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_staticText_0.setName("content");
    _jspx_th_cc_staticText_0.setBundleID("testBundle");
    _jspx_th_cc_staticText_0.doStartTag();
    if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_staticText_name_bundleID.reuse(_jspx_th_cc_staticText_0);
      return true;
    }
    _jspx_tagPool_cc_staticText_name_bundleID.reuse(_jspx_th_cc_staticText_0);
    return false;
  }

  /**
   * Runs a content tag named extra under the page title. Its body is a single newline, which is
   * buffered or included depending on what doStartTag returns.
   */
  private boolean _jspx_meth_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_content_0.setPageContext(_jspx_page_context);
    _jspx_th_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_content_0.setName("extra");
    int __jspx_eval_content_0 = _jspx_th_content_0.doStartTag();
    if (__jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (__jspx_eval_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_content_0.doInitBody();
      }
      // The single newline is written once per pass, so a tag that returns EVAL_BODY_AGAIN twice
      // emits three newlines.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (__jspx_eval_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // As in every other tag method, the handler goes back to its pool on both paths, and true
    // tells the page title method to stop.
    if (_jspx_th_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_content_name.reuse(_jspx_th_content_0);
      return true;
    }
    _jspx_tagPool_content_name.reuse(_jspx_th_content_0);
    return false;
  }
}
