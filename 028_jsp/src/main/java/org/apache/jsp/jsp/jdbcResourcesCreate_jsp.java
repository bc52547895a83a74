/*
 * Renders an HTML page made of a header, a form, breadcrumbs, an inline alert, a page title and a
 * property sheet by driving a fixed tree of custom tags through the JSP tag lifecycle. _jspService
 * sets up the page context and writer, then runs an outer view-bean tag whose body calls a chain
 * of private helpers, one per tag. Each helper takes a handler from its pool, sets its parent and
 * attributes, runs doStartTag, the body and doEndTag, and returns the handler to the pool. A
 * helper returns true when its tag's doEndTag asks to skip the rest of the page, and every caller
 * then returns at once. The pools are instance fields shared by all requests: _jspInit creates
 * them and _jspDestroy releases them, so _jspInit must run before any request.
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

public final class jdbcResourcesCreate_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

        public String getServletInfo() {
                return "jdbcResourcesCreate";
        }

    /**
     * Lists the two tag library descriptors the page depends on. getDependants hands out this same
     * static Vector, so any change a caller makes to it alters the list for every instance.
     */
    private static java.util.Vector dependants = new java.util.Vector(2);
    static {
      dependants.add("/WEB-INF/lib/jato.tld");
      dependants.add("/WEB-INF/lib/cc.tld");
    }


    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Each pool holds reusable handlers for one tag class with one set of attributes, and the
     * field name spells out that set. Every get from a pool is matched by a reuse on that same
     * pool in the normal paths below.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    /**
     * Created only when the servlet init parameter read in _jspService is present; otherwise it
     * stays null. Being an instance field, it is reassigned on every request where that parameter
     * is set.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Builds all eight pools from the servlet config. This must happen before _jspService, because
     * the helpers call get on these fields and a null pool would throw.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool created in _jspInit; after this the pools are not
     * rebuilt here.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Handles one request: obtains a page context and writer, runs the view-bean tag tree, and
     * routes any failure to the page context. The page context is released in the finally block on
     * every path, including the early returns taken when a tag asks to skip the page.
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
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and its writer are created, so the
            // UTF-8 charset is in force before anything is written.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments after the response are: no error page URL, a session is needed, an
            // 8192-byte output buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // The resource injector class is optionally named by a servlet init parameter
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // The named class is loaded and instantiated by reflection; a missing class or a
            // failed constructor throws into the catch below, so no page output is produced.
            if (resourceInjectorClassName != null) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

            out.write("\n\n\n\n\n\n");
      // Outermost tag, so its parent is null. Its type and class name attributes tell the tag
      // which view bean to set up for the nested tags.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
                _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
                _jspx_th_jato_useViewBean_0.setClassName("jdbcResourcesCreate");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // Any return other than SKIP_BODY runs the body. No body buffer is pushed here, so the body
      // writes straight to the page writer.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // The four scripting variables are read from page attributes before the body and again
        // after each doAfterBody, because the tag may change those attributes between passes.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n\n");
          // A true result means a nested tag returned SKIP_PAGE; the method returns without
          // calling doEndTag on the view-bean tag, and the finally block still releases the page
          // context.
          if (_jspx_meth_cc_head_1(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
          // the loop and moves on to doEndTag.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler goes back to its pool and the method returns, so the trailing
      // newline is not written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly with no error handling. For any other Throwable,
      // buffered output is discarded when a buffer exists, and the error is handed to the page
      // context to report.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on early returns and after errors; the null check covers a
      // failure in getDefaultFactory itself.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the HTML header tag as a child of the view-bean tag, with a resource bundle base name, a
   * bundle ID and a page-title key. Its body holds the form. Returns true when the rest of the
   * page must be skipped.
   */
  private boolean _jspx_meth_cc_head_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_head_1 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_head_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_head_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
                _jspx_th_cc_head_1.setPageTitle("resources.PageTitleCreate");
                _jspx_th_cc_head_1.setCopyrightYear("2003");
                _jspx_th_cc_head_1.setName("HtmlHeader");
                _jspx_th_cc_head_1.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
                _jspx_th_cc_head_1.setBundleID("testBundle");
    int _jspx_eval_cc_head_1 = _jspx_th_cc_head_1.doStartTag();
    if (_jspx_eval_cc_head_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // EVAL_BODY_INCLUDE writes the body straight through. Any other non-skip value, such as
      // EVAL_BODY_BUFFERED, redirects out to a pushed BodyContent, so the body text is captured
      // for the tag instead of reaching the page. For example, a buffered result sends the form
      // markup into that buffer until popBody.
      if (_jspx_eval_cc_head_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_head_1.setBodyContent((BodyContent) out);
        _jspx_th_cc_head_1.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // A true result from the form propagates up so _jspService can stop.
        if (_jspx_meth_jato_form_2(_jspx_th_cc_head_1, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_head_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The same condition guards the push and the pop, so the writer stack is restored to the
      // page writer exactly when a buffer was pushed.
      if (_jspx_eval_cc_head_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    // The handler goes back to the pool on both outcomes of doEndTag; only the return value
    // differs.
    if (_jspx_th_cc_head_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_head_1);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_head_1);
    return false;
  }

  /**
   * Runs the form tag under the header. Its body is never buffered: for any result other than
   * SKIP_BODY it writes directly to the writer current at entry, which is the header's buffer when
   * the header pushed one.
   */
  private boolean _jspx_meth_jato_form_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_head_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_2 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_2.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_head_1);
                _jspx_th_jato_form_2.setName("form");
    int _jspx_eval_jato_form_2 = _jspx_th_jato_form_2.doStartTag();
    if (_jspx_eval_jato_form_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write('\n');
        // The four children run in a fixed order: content, breadcrumbs, alert, then page title. If
        // any of them returns true, the later ones are not run and the form's doEndTag is not
        // called.
        if (_jspx_meth_jato_content_3(_jspx_th_jato_form_2, _jspx_page_context))
          return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_4(_jspx_th_jato_form_2, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_5(_jspx_th_jato_form_2, _jspx_page_context))
          return true;
        out.write("\n</div>\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_6(_jspx_th_jato_form_2, _jspx_page_context))
          return true;
        out.write('\n');
        // Each EVAL_BODY_AGAIN from doAfterBody renders all four children again.
        int evalDoAfterBody = _jspx_th_jato_form_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_2);
      return true;
    }
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_2);
    return false;
  }

  /**
   * Runs the content tag named "extra" inside the form. Its body is a single newline, buffered
   * under the same include-or-push rule used by the header.
   */
  private boolean _jspx_meth_jato_content_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_3 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_3.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
                _jspx_th_jato_content_3.setName("extra");
    int _jspx_eval_jato_content_3 = _jspx_th_jato_content_3.doStartTag();
    if (_jspx_eval_jato_content_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_3.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_3.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a buffer was pushed above, keeping the writer stack balanced for the form's
      // later children.
      if (_jspx_eval_jato_content_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_3);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_3);
    return false;
  }

  /**
   * Runs the breadcrumbs tag with a gray background. The tag is used without a body, so the result
   * of doStartTag is ignored and only doEndTag can end the page. The getOut result is not kept.
   */
  private boolean _jspx_meth_cc_breadcrumbs_4(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_4 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_4.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
                _jspx_th_cc_breadcrumbs_4.setName("BreadCrumb");
                _jspx_th_cc_breadcrumbs_4.setBundleID("testBundle");
                _jspx_th_cc_breadcrumbs_4.setUseGrayBg("true");
    _jspx_th_cc_breadcrumbs_4.doStartTag();
    if (_jspx_th_cc_breadcrumbs_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_4);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_4);
    return false;
  }

  /**
   * Runs the inline alert tag inside the form's div, body-less like the breadcrumbs: only its
   * doEndTag result matters.
   */
  private boolean _jspx_meth_cc_alertInline_5(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_5 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_5.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
                _jspx_th_cc_alertInline_5.setName("Alert");
                _jspx_th_cc_alertInline_5.setBundleID("testBundle");
    _jspx_th_cc_alertInline_5.doStartTag();
    if (_jspx_th_cc_alertInline_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_5);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_5);
    return false;
  }

  /**
   * Runs the page title tag with a title key, a help message key, the title separator, and buttons
   * shown only at the top. Its body contains the property sheet and may be buffered by the same
   * push and pop rule as the header.
   */
  private boolean _jspx_meth_cc_pageTitle_6(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_6 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_6.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
                _jspx_th_cc_pageTitle_6.setName("PageTitle");
                _jspx_th_cc_pageTitle_6.setBundleID("testBundle");
                _jspx_th_cc_pageTitle_6.setPageTitleText("resources.PageTitleCreate");
                _jspx_th_cc_pageTitle_6.setShowPageTitleSeparator("true");
                _jspx_th_cc_pageTitle_6.setShowPageButtonsTop("true");
                _jspx_th_cc_pageTitle_6.setShowPageButtonsBottom("false");
                _jspx_th_cc_pageTitle_6.setPageTitleHelpMessage("jdbcResourcesCreatePageHelp");
    int _jspx_eval_cc_pageTitle_6 = _jspx_th_cc_pageTitle_6.doStartTag();
    if (_jspx_eval_cc_pageTitle_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_6.setBodyContent((BodyContent) out);
        _jspx_th_cc_pageTitle_6.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A true result returns before popBody, leaving the pushed buffer in place while the whole
        // page is abandoned.
        if (_jspx_meth_cc_propertySheet_7(_jspx_th_cc_pageTitle_6, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pageTitle_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_6);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_6);
    return false;
  }

  /**
   * Runs the property sheet tag as a body-less child of the page title tag, with its JavaScript
   * enabled. As with the other body-less tags, the page stops only when its doEndTag returns
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_propertySheet_7(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_7 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_7.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_6);
                _jspx_th_cc_propertySheet_7.setName("jdbcResourcesCreate");
                _jspx_th_cc_propertySheet_7.setBundleID("testBundle");
                _jspx_th_cc_propertySheet_7.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_7.doStartTag();
    if (_jspx_th_cc_propertySheet_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_7);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_7);
    return false;
  }
}
