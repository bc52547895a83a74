/*
 * Serves one HTML page by driving a fixed tree of custom tags. _jspService sets up the page
 * context and opens a useViewBean tag, whose body calls renderHeader; that nests renderForm, which
 * calls renderBreadCrumbs, renderTabs, renderAlertInline and renderPageTitle in turn, and
 * renderPageTitle nests renderPropertySheet and renderContent. Each render method borrows its
 * handler from a pool that _jspInit creates and _jspDestroy releases, sets the handler's parent to
 * the enclosing tag, runs the start, body and end tag calls, and hands the handler back. A true
 * result means some doEndTag asked to skip the rest of the page, and every caller returns at once
 * when it sees it.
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

/**
 * Holds one handler pool per tag class as instance state shared by all requests, so _jspInit must
 * have run before _jspService borrows from any pool.
 */
public final class ejbMDBGeneral_jsp extends org.apache.jasper.runtime.HttpJspBase
  implements org.apache.jasper.runtime.JspSourceDependent {
        public String getServletInfo() {
          return "ejbMDBGeneral";
        }
  /**
   * Static and filled once when the class loads; getDependants hands out this same vector.
   */
  private static java.util.Vector dependants;
  /**
   * Each pool supplies handlers of one tag class and is used only by the matching render method,
   * or by _jspService for the useViewBean tag.
   */
  private org.apache.jasper.runtime.TagHandlerPool useViewBeanTagPool;
  private org.apache.jasper.runtime.TagHandlerPool headerTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  private org.apache.jasper.runtime.TagHandlerPool breadCrumbsTagPool;
  private org.apache.jasper.runtime.TagHandlerPool tabsTagPool;
  private org.apache.jasper.runtime.TagHandlerPool alertInlineTagPool;
  private org.apache.jasper.runtime.TagHandlerPool pageTitleTagPool;
  private org.apache.jasper.runtime.TagHandlerPool propertySheetTagPool;
  private org.apache.jasper.runtime.TagHandlerPool contentTagPool;
  /**
   * Stays null unless the injector init parameter is set; when set, a fresh instance replaces it
   * on every request.
   */
  private org.apache.jasper.runtime.ResourceInjector resourceInjector;

  /**
   * Reports the two tag library descriptor paths the page relies on, returning the shared static
   * vector itself.
   */
  public java.util.List getDependants() {
    return dependants;
  }
  static {
    // Capacity 2 matches the two descriptor paths added below.
    dependants = new java.util.Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Creates all nine pools from the servlet config, so pool settings come from that config; it has
   * to run before the first request reaches _jspService.
   */
  public void _jspInit() {
    useViewBeanTagPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    headerTagPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    breadCrumbsTagPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tabsTagPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    alertInlineTagPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageTitleTagPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertySheetTagPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    contentTagPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all nine pools; after this no render method may borrow a handler.
   */
  public void _jspDestroy() {
    useViewBeanTagPool.release();
    headerTagPool.release();
    formTagPool.release();
    breadCrumbsTagPool.release();
    tabsTagPool.release();
    alertInlineTagPool.release();
    pageTitleTagPool.release();
    propertySheetTagPool.release();
    contentTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
    // These start as null so the catch and finally blocks can tell how far setup got; if
    // getDefaultFactory throws, jspFactory stays null and releasePageContext is skipped.
    JspFactory jspFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the top-level writer so the catch block can clear it even after a tag has pushed a
    // body buffer.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      jspFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so that writer encodes
      // the page as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, an 8192-character output buffer is used, and it
      // flushes automatically when full.
      pageContext = jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // When present, the parameter names a class loaded and instantiated by reflection on each
      // request; it needs a public no-argument constructor and must implement ResourceInjector,
      // otherwise the exception is handled below as a page exception.
      String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if (resourceInjectorClassName != null) {
          resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
          resourceInjector.setContext(application);
      }


      out.write("\n\n\n\n\n\n");
      {
        // Borrows the outermost handler; it has no parent, and the type and class name tell it
        // which view bean to use.
        com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanTagPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
        _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_useViewBean_0.setParent(null);
        _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
        _jspx_th_jato_useViewBean_0.setClassName("ejbMDBGeneral");
        // SKIP_BODY leaves out the whole header tree, but doEndTag still runs below.
        int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
        if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          com.meltatra.jato.view.ContainerView currentContainerView = null;
          com.meltatra.jato.view.TiledView  currentTiledView = null;
          com.meltatra.jato.view.TreeView currentTreeView = null;
          com.meltatra.jato.view.ViewBean  viewBean = null;
          // findAttribute searches page, request, session and application scope in that order and
          // yields null when none holds the name.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean ) _jspx_page_context.findAttribute("viewBean");
          // Runs the body once, then again each time doAfterBody returns EVAL_BODY_AGAIN.
          do {
            out.write('\n');
            out.write('\n');
            // ---- headerRegion ----
            if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
              return;
            out.write('\n');
            // Called only after the whole header region has been written for this pass.
            int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
            // Re-read after doAfterBody so a repeated pass sees any view objects the tag replaced
            // in scope.
            currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.meltatra.jato.view.ViewBean ) _jspx_page_context.findAttribute("viewBean");
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // SKIP_PAGE hands the handler back and ends the request here, so the trailing newline is
        // never written.
        if (_jspx_th_jato_useViewBean_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          useViewBeanTagPool.reuse(_jspx_th_jato_useViewBean_0);
          return;
        }
        useViewBeanTagPool.reuse(_jspx_th_jato_useViewBean_0);
        out.write('\n');      }
    } catch (Throwable t) {
      // A SkipPageException means the page was cut short on purpose, so it is swallowed with no
      // error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Drops any unflushed output so an error page is not appended to a half-written page; a
        // buffer size of zero means nothing is held to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Passes the failure to the page context, which turns it into the container's error
        // handling.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, skip and failure alike, so the page context is always handed back once
      // the factory exists.
      if (jspFactory != null) jspFactory.releasePageContext(_jspx_page_context);
    }
  }
  // ---- END OF _JSPSERVICE ----

  // ---- HEADER REGION ----
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
                  throws java.lang.Throwable
  {
    // The alias is needed for pushBody and popBody, which change the writer that nested render
    // methods obtain.
    PageContext pageContext = _jspx_page_context;
    // If an enclosing tag pushed a body buffer, this is that buffer rather than the response
    // writer.
    JspWriter out = _jspx_page_context.getOut();
    // start the custom tag
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) headerTagPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // The title is a resource key looked up through the base name and bundle ID set below; the
    // page title tag receives the same key.
    _jspx_th_cc_header_0.setPageTitle("ejb.mdb.PageTitleGeneral");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    // SKIP_BODY omits the form and everything in it.
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // For a buffered body, pushBody makes a BodyContent the page context's current writer, so
      // renderForm's getOut returns it; for example, on EVAL_BODY_BUFFERED all form markup lands
      // in the header tag's buffer, while on EVAL_BODY_INCLUDE it goes straight to the enclosing
      // writer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // ---- formWIRegion ----
        if (renderForm(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        // EVAL_BODY_AGAIN renders the form again into the same writer.
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must run under the same condition as pushBody, restoring the enclosing writer
      // before doEndTag.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // SKIP_PAGE propagates as true so _jspService stops writing.
    if (_jspx_th_cc_header_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      headerTagPool.reuse(_jspx_th_cc_header_0);
      return true;
    }
    headerTagPool.reuse(_jspx_th_cc_header_0);
    return false;
  }

  // ---- formWIRegion ----
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
                  throws java.lang.Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // start the custom tag
    com.meltatra.jato.taglib.html.FormTag _jspx_th_form_0 = (com.meltatra.jato.taglib.html.FormTag) formTagPool.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_form_0.setPageContext(_jspx_page_context);
    _jspx_th_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_form_0.setName("Form");
    _jspx_th_form_0.setMethod("post");
    int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
    // No body buffer is pushed here even if the tag asks for one, so the children write to
    // whatever writer was current on entry.
    if (_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Children render in page order: breadcrumbs, tabs, the alert inside a ConMgn div, then
        // the title; any true result stops the rest.
        out.write("\n\n<!-- Bread Crumb component -->\n");
        // ---- breadCrumbsWIRegion ----
        if (renderBreadCrumbs(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Navigation Tabs -->\n");
        // ---- tabsWIRegion ----
        if (renderTabs(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        // ---- alertInlineWIRegion ----
        if (renderAlertInline(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n");
        // ---- pageTitleWIRegion ----
        if (renderPageTitle(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Repeating the body repeats all four child regions.
        int evalDoAfterBody = _jspx_th_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // SKIP_PAGE hands the handler back and tells renderHeader to stop.
    if (_jspx_th_form_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      formTagPool.reuse(_jspx_th_form_0);
      return true;
    }
    formTagPool.reuse(_jspx_th_form_0);
    return false;
  }

  // ---- breadCrumbsWIRegion ----
  private boolean renderBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                  throws java.lang.Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // start the custom tag
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) breadCrumbsTagPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    // The start result is ignored because no body is written, so only doEndTag decides whether the
    // page continues.
    _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      breadCrumbsTagPool.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    // Returning false lets renderForm go on to the tabs.
    breadCrumbsTagPool.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  // ---- tabsWIRegion ----
  private boolean renderTabs(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                  throws java.lang.Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // start the custom tag
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) tabsTagPool.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_cc_tabs_0.setName("Tabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tabsTagPool.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    // False lets renderForm close the ConMgn div and write the alert next.
    tabsTagPool.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  // ---- alertInlineWIRegion ----
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                  throws java.lang.Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // start the custom tag
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) alertInlineTagPool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      alertInlineTagPool.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    // False lets renderForm close the div and move on to the page title.
    alertInlineTagPool.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  // ---- pageTitleWIRegion ----
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                  throws java.lang.Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // start the custom tag
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) pageTitleTagPool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    // The title text and help message are resource keys resolved through the bundle ID.
    _jspx_th_cc_pageTitle_0.setPageTitleText("ejb.mdb.PageTitleGeneral");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    // Page buttons appear above the content but not below it.
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("ejbMDBGeneralPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    // Uses the same buffering rule as the header tag, so the property sheet and content write into
    // this tag's buffer when it asks for one.
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        // The property sheet comes before the content region and is skipped if it signals
        // SKIP_PAGE.
        out.write("\n\n<!-- PropertySheet -->\n");
        // ---- propertySheetWIRegion ----
        if (renderPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        // ---- contentRegion ----
        if (renderContent(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        // EVAL_BODY_AGAIN writes both nested regions again.
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer pushed above, again under the same condition.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // SKIP_PAGE propagates to renderForm as true.
    if (_jspx_th_cc_pageTitle_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      pageTitleTagPool.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    pageTitleTagPool.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  // ---- propertySheetWIRegion ----
  private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
                  throws java.lang.Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // start the custom tag
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) propertySheetTagPool.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    // The sheet name equals the view bean class name given to useViewBean; addJavaScript is on.
    _jspx_th_cc_propertySheet_0.setName("ejbMDBGeneral");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    // Bodiless like the breadcrumbs, so only doEndTag's result matters.
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertySheetTagPool.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    // False lets renderPageTitle write the content region next.
    propertySheetTagPool.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }

  // ---- contentRegion ----
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
                  throws java.lang.Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // start the custom tag
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) contentTagPool.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_jato_content_0.setName("extra");
    // SKIP_BODY omits only the single newline written in its body.
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The same pushBody rule applies, so its newline can be captured in its own BodyContent.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // The body holds just one newline, written again for each EVAL_BODY_AGAIN.
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores renderPageTitle's writer before doEndTag.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // SKIP_PAGE sends true up through renderPageTitle, renderForm and renderHeader to _jspService.
    if (_jspx_th_jato_content_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      contentTagPool.reuse(_jspx_th_jato_content_0);
      return true;
    }
    contentTagPool.reuse(_jspx_th_jato_content_0);
    return false;
  }

}
