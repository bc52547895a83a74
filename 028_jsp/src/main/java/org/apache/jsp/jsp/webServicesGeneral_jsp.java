/*
 * Renders an HTML page by running a fixed nesting of custom tags: a view-bean tag wraps a header
 * tag, which wraps a post form. The form holds bread crumbs, tabs, an inline alert and a page
 * title, and the page title wraps an action table and a content region. _jspService builds the
 * page context and writer. Each _jspx_meth_ method then takes one handler from its own
 * TagHandlerPool, sets its page context, parent and literal attributes, runs its start, body and
 * end calls, and returns it to the pool. A true result means a doEndTag asked to skip the rest of
 * the page, and each caller returns at once on true, so the skip travels up to _jspService.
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
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public
final class webServicesGeneral_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Fixed descriptive string for the container; nothing in this class reads it.
     */
    public String getServletInfo() {
        return "webServicesGeneral";
    }

    // Private data
    private static java.util.Vector dependants = new
        java.util.Vector(2);

    /**
     * There is one pool per tag use. Each render method borrows a handler with get and hands it
     * back with reuse after doEndTag, on both the skip-page and the normal path. _jspService reads
     * these fields, so _jspInit must have filled them before any request arrives.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage;
    private TagHandlerPool _jspx_tagPool_cc_actionTable_showSelectionSortIcon_selectionType_name_maxRows_bundleID_title;
    private TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Stays null unless the container supplies the injector init parameter read in _jspService. It
     * is overwritten on each request that has that parameter.
     */
    private ResourceInjector
        _jsp_resourceInjector;

    static {
        // The two tag library descriptors this page depends on, added once when the class loads.
        // getDependants exposes them so the JSP runtime can check them for changes.
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static vector itself, so any change a caller makes is seen by every
     * instance.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Runs before any request is served. Each of the nine fields gets its own pool from the
     * servlet config, so handlers for different tags are never mixed in one pool.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actionTable_showSelectionSortIcon_selectionType_name_maxRows_bundleID_title = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Mirrors _jspInit one for one. A pool added there has to be released here too, or its
     * handlers are kept after the page is taken out of service.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.release();
        _jspx_tagPool_cc_tabs_name_bundleID.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.release();
        _jspx_tagPool_cc_actionTable_showSelectionSortIcon_selectionType_name_maxRows_bundleID_title.release();
        _jspx_tagPool_jato_content_name.release();
    }

  /**
   * Handles one request. The body of the view-bean tag is written straight to the response writer,
   * because that tag never gets a pushed body. All nested output therefore flows through whatever
   * writer the page context currently holds.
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
      // Set before getPageContext creates the writer, so the UTF-8 charset is in place for all
      // output.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on. So getSession below returns a session rather than null, and output reaches
      // the client only once the buffer fills or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Optional init parameter naming a ResourceInjector class. When it is absent, no injector is
      // built and the field stays as it was.
      String _jspx_resourceInjectorClassName =
        config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (_jspx_resourceInjectorClassName != null) {
	// A missing class, a failed instantiation or a class that is not a ResourceInjector throws
	// here. That throw reaches the catch below before any markup has been written.
	Class _jsp_resourceInjectorClass =
	  Class.forName(_jspx_resourceInjectorClassName);

	_jsp_resourceInjector =
	  (ResourceInjector)
	    _jsp_resourceInjectorClass.newInstance();

        _jsp_resourceInjector.setContext(application);
      }

      // The literal newlines are written before the view-bean tag starts, so they always appear,
      // even when that tag skips its body.
      out.write("\n\n\n\n\n\n");
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      // A null parent marks this as the outermost tag; every other tag on the page has a handler
      // from this chain as its ancestor.
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("webServicesGeneral");
      // If doStartTag returns SKIP_BODY, the header, form and table are not rendered at all, but
      // doEndTag below still runs.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // These four page attributes are read after doStartTag, because the tag may publish them
        // there. They are read again after every doAfterBody, because the tag may replace them
        // between passes.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // The body is emitted once per pass. It repeats only while doAfterBody returns
        // EVAL_BODY_AGAIN; for example, a first doAfterBody returning SKIP_BODY gives exactly one
        // header.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a nested doEndTag returned SKIP_PAGE, so nothing more is written.
          // The finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from the outermost tag ends the request early. Both branches return the handler
      // to its pool before leaving.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context is null only if the failure came before getPageContext returned; in
        // that case no handler is called.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns for a skipped page, so the page context is
      // always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag under the view-bean tag, with every attribute a fixed string. It
   * returns true only when the form below or this tag's own doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("tree.webServices");
    _jspx_th_cc_header_0.setCopyrightYear("2005");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    // The result of doStartTag picks one of three paths. SKIP_BODY drops the form entirely.
    // EVAL_BODY_INCLUDE writes the body straight to the current writer. Any other value buffers
    // the body in a BodyContent that the tag can handle in doAfterBody or doEndTag.
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // After pushBody, the page context returns the BodyContent from getOut. Nested methods
        // fetch out from the page context afresh, so the form and everything inside it are written
        // into this tag's buffer as well.
        out = pageContext.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        // Passes the skip up at once, without running doAfterBody or the rest of this tag's body.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Only undoes the pushBody made above, using the same condition, so every push is matched by
      // a pop and out points back to the enclosing writer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // doEndTag runs whether or not the body was evaluated, so the header tag always gets its
    // closing call.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the post form under the header tag. This tag never gets a pushed body, so its markup
   * and its four children go to whatever writer is current, which is the header's buffer when the
   * header buffered.
   */
  private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    // SKIP_BODY from doStartTag omits the script, bread crumbs, tabs, alert and page title
    // together; doEndTag still runs.
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Writes an empty toggleDisabledState script function ahead of the bread crumbs. The
        // children that follow are rendered in a fixed order: bread crumbs, tabs, alert inside a
        // ConMgn div, then the page title.
        out.write("\n\n<script type=\"text/javascript\">\nfunction toggleDisabledState() { }\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Navigation Tabs -->\n");
        if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        // The alert is wrapped in the div written just before and closed just after, so it must
        // stay between those two writes.
        if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title -->\n");
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // If doAfterBody returns EVAL_BODY_AGAIN, the whole sequence, script included, is written
        // a second time.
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
   * Bread crumbs have no body, so the doStartTag result is stored but not checked and doEndTag
   * runs straight after it. useGrayBg is passed as the string "true", not a boolean.
   */
  private boolean _jspx_meth_cc_breadCrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Tab bar named WebServicesTabs, following the same bodiless pattern as the bread crumbs: start,
   * end, then back to the pool.
   */
  private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("WebServicesTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Inline alert named Alert, also bodiless. Whatever it renders lands inside the ConMgn div that
   * the form method opened just before the call.
   */
  private boolean _jspx_meth_cc_alertInline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Renders the page title tag. The show flags are strings, and the page buttons are turned off at
   * both the top and the bottom.
   */
  private boolean _jspx_meth_cc_pageTitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("tree.webServices");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("webServicesPageHelp");
    // Same three-way body handling as the header. When the tag buffers, the action table and
    // content region are written into its BodyContent, not into the form's writer.
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Use table component to display examples -->\n");
        // The action table comes before the content region; a skip from either one returns without
        // calling doAfterBody.
        if (_jspx_meth_cc_actionTable_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_jato_content_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when the matching pushBody was made, which keeps the writer stack balanced for
      // the form that follows.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Bodiless action table under the page title. Every attribute is a string: maxRows is "10"
   * rather than an int, selectionType is "no select", and each flag is "true" or "false". Several
   * setters here, such as setEmpty and the pagination flags, are not listed in the pool field's
   * name.
   */
  private boolean _jspx_meth_cc_actionTable_0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:actiontable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable_showSelectionSortIcon_selectionType_name_maxRows_bundleID_title.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_actionTable_0.setName("webServicesTable");
    _jspx_th_cc_actionTable_0.setBundleID("testBundle");
    _jspx_th_cc_actionTable_0.setTitle("tree.webServices");
    _jspx_th_cc_actionTable_0.setEmpty("webservices.empty");
    _jspx_th_cc_actionTable_0.setSelectionJavascript("false");
    _jspx_th_cc_actionTable_0.setSelectionType("no select");
    _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actionTable_0.setShowLowerActions("true");
    _jspx_th_cc_actionTable_0.setShowPaginationControls("true");
    _jspx_th_cc_actionTable_0.setShowPaginationIcon("true");
    _jspx_th_cc_actionTable_0.setShowSelectionIcons("false");
    _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actionTable_0.setMaxRows("10");
    // The start result is not checked because the table has no body; doEndTag decides alone
    // whether the page goes on.
    int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
    if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_actionTable_showSelectionSortIcon_selectionType_name_maxRows_bundleID_title.reuse(_jspx_th_cc_actionTable_0);
      return true;
    }
    _jspx_tagPool_cc_actionTable_showSelectionSortIcon_selectionType_name_maxRows_bundleID_title.reuse(_jspx_th_cc_actionTable_0);
    return false;
  }

  /**
   * Content region named extra under the page title. Its only body is one newline, which is
   * buffered or written directly depending on what doStartTag returns.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      // Each pass writes one newline; EVAL_BODY_AGAIN from doAfterBody adds one more per extra
      // pass.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // As in the other methods, SKIP_PAGE returns true after reuse, and the page title method
    // returns true at once in turn.
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
