/*
 * Renders a confirmation page by driving a fixed nest of custom tag handlers. A view-bean tag
 * wraps a header, which holds breadcrumbs and a form; the form holds an inline alert and a page
 * title, which in turn holds a property sheet and a content region. Each render helper takes a
 * handler from its own pool, sets the page context, parent and attributes, runs the start, body
 * and end calls, then hands the handler back. A true return means some end tag asked to skip the
 * rest of the page, and it is passed up through every level until _jspService returns. The pools
 * are built in _jspInit and released in _jspDestroy, so _jspService needs _jspInit to have run
 * first.
 */
package org.apache.jsp.jsp;

import java.util.List;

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

public final class diagReportConfirmation_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed description string for the servlet container.
     */
    public java.lang.String getServletInfo() {
        return "diagReportConfirmation";
    }
    
    /**
     * Paths of the two tag library descriptors this page relies on, filled once in the static
     * block and handed to the JSP runtime through getDependants.
     */
    private static java.util.Vector _jspx_dependants;
    /**
     * One pool per tag handler class. Pooled handlers are reused across requests, so every
     * attribute a use depends on is set again before each doStartTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_useViewBeanTagPool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_headerTagPool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_breadcrumbsTagPool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_formTagPool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_alertInlineTagPool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_pageTitleTagPool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_propertySheetTagPool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_contentTagPool;
    /**
     * Set during a request only when the servlet's init parameters name an injector class;
     * otherwise it stays null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;
    static {
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Runs once before any request and gives each of the eight fields a pool tied to this
     * servlet's config; the render helpers dereference these pools without null checks.
     */
    public void _jspInit() {
        _jspx_useViewBeanTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_headerTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_breadcrumbsTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_alertInlineTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_pageTitleTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_propertySheetTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_contentTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool when the servlet is taken out of service; after this no request may
     * render the page.
     */
    public void _jspDestroy() {
        _jspx_useViewBeanTagPool.release();
        _jspx_headerTagPool.release();
        _jspx_breadcrumbsTagPool.release();
        _jspx_formTagPool.release();
        _jspx_alertInlineTagPool.release();
        _jspx_pageTitleTagPool.release();
        _jspx_propertySheetTagPool.release();
        _jspx_contentTagPool.release();
    }

    /**
     * Sets up the page context and writer, then runs the outer view-bean tag, whose body renders
     * the whole page through renderHeader.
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
            // The content type is set before the page context is created, so the writer it hands
            // out encodes in UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // Check for injectable resources
            String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // When the init parameter is absent, no injector is created. A class that cannot be
            // loaded or instantiated throws, and that is handled by the catch block below.
            if(_jspx_resourceInjectorClassName != null) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }


      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_005fuseViewBean_005f0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_useViewBeanTagPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // Page context and parent must be set before any attribute; a null parent marks this as the
      // outermost tag.
      _jspx_th_jato_005fuseViewBean_005f0.setPageContext(_jspx_page_context);
      _jspx_th_jato_005fuseViewBean_005f0.setParent(null);
      // The type and class name tell the tag which view bean to bind before doStartTag runs.
      _jspx_th_jato_005fuseViewBean_005f0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_005fuseViewBean_005f0.setClassName("diagReportConfirmation");
      int _jspx_eval_jato_005fuseViewBean_005f0 = _jspx_th_jato_005fuseViewBean_005f0.doStartTag();
      // SKIP_BODY leaves the body out entirely. Any other result runs it straight into the current
      // writer, since no body content is pushed for this tag.
      if (_jspx_eval_jato_005fuseViewBean_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute looks in page, request, session and application scope in turn, so each
        // variable is null when no scope holds that name.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // The body runs once, and again for each EVAL_BODY_AGAIN from doAfterBody. If doAfterBody
        // returns EVAL_BODY_AGAIN once and then SKIP_BODY, the header is rendered twice.
        do {
          out.write('\n');
          out.write('\n');
          // True means a nested end tag returned SKIP_PAGE; returning here still runs the finally
          // block below.
          if (renderHeader(_jspx_th_jato_005fuseViewBean_005f0, _jspx_page_context)) return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_005fuseViewBean_005f0.doAfterBody();
          // The four variables are read again after every pass, because the tag may have replaced
          // the attributes during doAfterBody.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler goes back to its pool before the method returns, so the pool does
      // not lose it.
      if (_jspx_th_jato_005fuseViewBean_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_useViewBeanTagPool.reuse(_jspx_th_jato_005fuseViewBean_005f0);
        return;
      }
      _jspx_useViewBeanTagPool.reuse(_jspx_th_jato_005fuseViewBean_005f0);
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing is done only when the writer buffers, so partial page output is not mixed with
        // the error output.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal return, on the early SKIP_PAGE returns and after exception handling, so the
      // page context is released once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag as a child of the view-bean tag. Its body writes the breadcrumbs and
   * then the form, in that order, and it returns true when the page is to stop.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_005fuseViewBean_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_005fheader_005f1 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_headerTagPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_005fheader_005f1.setPageContext(_jspx_page_context);
    // The enclosing handler arrives typed as JspTag and is cast to Tag, so the header can reach
    // its parent through the classic tag API.
    _jspx_th_cc_005fheader_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_005fuseViewBean_005f0);
    _jspx_th_cc_005fheader_005f1.setPageTitle("diagReport.ConfirmationPageTitle");
    _jspx_th_cc_005fheader_005f1.setCopyrightYear("2003");
    _jspx_th_cc_005fheader_005f1.setName("HtmlHeader");
    _jspx_th_cc_005fheader_005f1.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_005fheader_005f1.setBundleID("testBundle");
    int _jspx_eval_cc_005fheader_005f1 = _jspx_th_cc_005fheader_005f1.doStartTag();
    // When the start result is neither SKIP_BODY nor EVAL_BODY_INCLUDE, output is buffered. A
    // BodyContent is pushed on the page context and given to the tag before doInitBody, and the
    // local writer now points at it.
    if (_jspx_eval_cc_005fheader_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_005fheader_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_005fheader_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_005fheader_005f1.doInitBody();
      }
      // Each pass writes the breadcrumbs and form into whichever writer is current, which is the
      // buffered body when one was pushed.
      do {
        out.write("\n\n<!-- Bread Crumb component -->\n");
        // A true result from a child is returned at once, so all enclosing levels stop as well.
        if (renderBreadcrumbs(_jspx_th_cc_005fheader_005f1, _jspx_page_context)) return true;
        out.write("\n\n\n<!-- Form -->\n");
        if (renderForm(_jspx_th_cc_005fheader_005f1, _jspx_page_context)) return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_005fheader_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must pair with the pushBody above; it restores the enclosing writer before
      // doEndTag, which can then emit the buffered body.
      if (_jspx_eval_cc_005fheader_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_005fheader_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_headerTagPool.reuse(_jspx_th_cc_005fheader_005f1);
      return true;
    }
    // Normal completion returns the handler to the pool and reports that the page goes on.
    _jspx_headerTagPool.reuse(_jspx_th_cc_005fheader_005f1);
    return false;
  }

  /**
   * Renders the breadcrumb bar under the header, with the gray background option turned on. The
   * element has no body, so only the doEndTag result decides whether rendering goes on.
   */
  private boolean renderBreadcrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fheader_005f1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_005fbreadcrumbs_005f0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_breadcrumbsTagPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_005fbreadcrumbs_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005fbreadcrumbs_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fheader_005f1);
    _jspx_th_cc_005fbreadcrumbs_005f0.setName("BreadCrumb");
    _jspx_th_cc_005fbreadcrumbs_005f0.setBundleID("testBundle");
    _jspx_th_cc_005fbreadcrumbs_005f0.setUseGrayBg("true");
    int _jspx_eval_cc_005fbreadcrumbs_005f0 = _jspx_th_cc_005fbreadcrumbs_005f0.doStartTag();
    if (_jspx_th_cc_005fbreadcrumbs_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_breadcrumbsTagPool.reuse(_jspx_th_cc_005fbreadcrumbs_005f0);
      return true;
    }
    _jspx_breadcrumbsTagPool.reuse(_jspx_th_cc_005fbreadcrumbs_005f0);
    return false;
  }

  /**
   * Renders the form under the header. Its body writes a div holding the inline alert, then the
   * page title, straight into the current writer; no body content is pushed for the form.
   */
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fheader_005f1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_cc_005fform_005f0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_formTagPool.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_cc_005fform_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005fform_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fheader_005f1);
    _jspx_th_cc_005fform_005f0.setName("form");
    int _jspx_eval_cc_005fform_005f0 = _jspx_th_cc_005fform_005f0.doStartTag();
    if (_jspx_eval_cc_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // One pass by default; each EVAL_BODY_AGAIN from doAfterBody writes the div, alert and page
      // title once more.
      do {
        out.write("\n\n<div class=\"ConMgn\">\n");
        // The alert sits inside the div whose opening tag is written just above; the closing tag
        // follows only if rendering goes on.
        if (renderAlertInline(_jspx_th_cc_005fform_005f0, _jspx_page_context)) return true;
        out.write("\n</div>\n\n<!-- Page Title -->\n");
        if (renderPageTitle(_jspx_th_cc_005fform_005f0, _jspx_page_context)) return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_005fform_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_cc_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_formTagPool.reuse(_jspx_th_cc_005fform_005f0);
      return true;
    }
    _jspx_formTagPool.reuse(_jspx_th_cc_005fform_005f0);
    return false;
  }

  /**
   * Renders the inline alert inside the form. It has no body, and a SKIP_PAGE from doEndTag is
   * reported as true after the handler is returned to its pool.
   */
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertInline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_005falertInline_005f0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_alertInlineTagPool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_005falertInline_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005falertInline_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fform_005f0);
    _jspx_th_cc_005falertInline_005f0.setName("Alert");
    _jspx_th_cc_005falertInline_005f0.setBundleID("testBundle");
    int _jspx_eval_cc_005falertInline_005f0 = _jspx_th_cc_005falertInline_005f0.doStartTag();
    if (_jspx_th_cc_005falertInline_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_alertInlineTagPool.reuse(_jspx_th_cc_005falertInline_005f0);
      return true;
    }
    _jspx_alertInlineTagPool.reuse(_jspx_th_cc_005falertInline_005f0);
    return false;
  }

  /**
   * Renders the page title inside the form, with the separator shown and page buttons at the top
   * but not at the bottom. Its body holds the property sheet followed by the content region,
   * buffered in the same way as the header's.
   */
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pageTitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_005fpageTitle_005f1 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_pageTitleTagPool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_005fpageTitle_005f1.setPageContext(_jspx_page_context);
    _jspx_th_cc_005fpageTitle_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fform_005f0);
    _jspx_th_cc_005fpageTitle_005f1.setName("PageTitle");
    _jspx_th_cc_005fpageTitle_005f1.setBundleID("testBundle");
    // These flags are passed as strings, and the tag reads them itself.
    _jspx_th_cc_005fpageTitle_005f1.setPageTitleText("diagReport.ConfirmationPageTitle");
    _jspx_th_cc_005fpageTitle_005f1.setShowPageTitleSeparator("true");
    _jspx_th_cc_005fpageTitle_005f1.setShowPageButtonsTop("true");
    _jspx_th_cc_005fpageTitle_005f1.setShowPageButtonsBottom("false");
    int _jspx_eval_cc_005fpageTitle_005f1 = _jspx_th_cc_005fpageTitle_005f1.doStartTag();
    // Same buffering rule as the header: a pushed body when the start result is neither SKIP_BODY
    // nor EVAL_BODY_INCLUDE, with the matching popBody after the loop.
    if (_jspx_eval_cc_005fpageTitle_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_005fpageTitle_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_005fpageTitle_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_005fpageTitle_005f1.doInitBody();
      }
      do {
        out.write("\n\n\n<!-- PropertySheet -->\n");
        // The property sheet is written first, so it appears ahead of the content region in the
        // output.
        if (renderPropertySheet(_jspx_th_cc_005fpageTitle_005f1, _jspx_page_context)) return true;
        out.write("\n\n");
        if (renderContent(_jspx_th_cc_005fpageTitle_005f1, _jspx_page_context)) return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_005fpageTitle_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_005fpageTitle_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_005fpageTitle_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_pageTitleTagPool.reuse(_jspx_th_cc_005fpageTitle_005f1);
      return true;
    }
    _jspx_pageTitleTagPool.reuse(_jspx_th_cc_005fpageTitle_005f1);
    return false;
  }

  /**
   * Renders the property sheet inside the page title, asking it to add its JavaScript. As a
   * bodiless element only the doEndTag result matters.
   */
  private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fpageTitle_005f1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertySheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_005fpropertySheet_005f0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_propertySheetTagPool.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_005fpropertySheet_005f0.setPageContext(_jspx_page_context);
    _jspx_th_cc_005fpropertySheet_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fpageTitle_005f1);
    _jspx_th_cc_005fpropertySheet_005f0.setName("diagReportConfirmation");
    _jspx_th_cc_005fpropertySheet_005f0.setBundleID("testBundle");
    _jspx_th_cc_005fpropertySheet_005f0.setAddJavaScript("true");
    int _jspx_eval_cc_005fpropertySheet_005f0 = _jspx_th_cc_005fpropertySheet_005f0.doStartTag();
    if (_jspx_th_cc_005fpropertySheet_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_propertySheetTagPool.reuse(_jspx_th_cc_005fpropertySheet_005f0);
      return true;
    }
    _jspx_propertySheetTagPool.reuse(_jspx_th_cc_005fpropertySheet_005f0);
    return false;
  }

  /**
   * Renders the content region named by setName inside the page title. Its body is a single
   * newline, buffered when the tag asks for it.
   */
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fpageTitle_005f1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_005fcontent_005f0 = (com.meltatra.jato.taglib.ContentTag) _jspx_contentTagPool.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_005fcontent_005f0.setPageContext(_jspx_page_context);
    _jspx_th_jato_005fcontent_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_005fpageTitle_005f1);
    _jspx_th_jato_005fcontent_005f0.setName("extra");
    int _jspx_eval_jato_005fcontent_005f0 = _jspx_th_jato_005fcontent_005f0.doStartTag();
    // With EVAL_BODY_INCLUDE the newline goes straight to the current writer. With a buffered
    // result it goes into the pushed BodyContent, which the tag can then use or drop.
    if (_jspx_eval_jato_005fcontent_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_005fcontent_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_005fcontent_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_005fcontent_005f0.doInitBody();
      }
      // Each pass writes one newline, so one EVAL_BODY_AGAIN from doAfterBody leaves two newlines
      // in the body.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_005fcontent_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_005fcontent_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // After the body is popped, doEndTag decides as usual, and a SKIP_PAGE is carried up through
    // renderPageTitle, renderForm and renderHeader to _jspService.
    if (_jspx_th_jato_005fcontent_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_contentTagPool.reuse(_jspx_th_jato_005fcontent_005f0);
      return true;
    }
    _jspx_contentTagPool.reuse(_jspx_th_jato_005fcontent_005f0);
    return false;
  }
}
