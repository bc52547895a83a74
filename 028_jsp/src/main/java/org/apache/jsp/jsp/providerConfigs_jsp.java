/*
 * Renders one HTML page for each request by driving a fixed, nested sequence of custom tag
 * handlers. The outermost tag binds a view bean by class name. Inside it sit a header tag and a
 * post form, which holds a selection-toggling script, breadcrumbs, tabs, an inline alert and a
 * page title that wraps a multi-select action table and a named content region. Handler instances
 * come from per-tag pools that _jspInit creates and _jspDestroy releases. Each request borrows a
 * handler with get, links it to its enclosing handler with setParent, and hands it back with
 * reuse. A doEndTag result of SKIP_PAGE stops rendering at once, and the page context is released
 * on every exit.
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
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The container calls _jspInit once before any request, _jspService once per request, and
 * _jspDestroy once at the end, and the pool fields depend on that order.
 */
public final class providerConfigs_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed label and reads no state.
     */
    public String getServletInfo() {
        return "providerConfigs";
    }

    /**
     * Static list of the two tag library descriptor paths this page relies on, shared by every
     * instance and filled once when the class loads.
     */
    private static java.util.Vector dependants;

    /**
     * Returns the shared static Vector itself, not a copy, so a caller that changes the result
     * changes it for every instance.
     */
    public List getDependants() {
        return dependants;
    }

    static {
        // The initial capacity of 2 matches the two paths added below, so the Vector does not
        // grow.
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Each pool field holds reusable handlers for exactly one tag occurrence with one fixed
     * attribute set, so handlers are never shared between occurrences. Every pool is null until
     * _jspInit runs, and _jspService would throw NullPointerException if it ran first.
     */
    private TagHandlerPool _jspx_th_jato_useViewBean_0_name_className_nobody;
    private TagHandlerPool _jspx_th_cc_html_0_pageTitle_copyrightYear_nobody_bundleID_baseName_name;
    private TagHandlerPool _jspx_th_jato_form_1_name_method_nobody;
    private TagHandlerPool _jspx_th_cc_staticText_2_name_nobody;
    private TagHandlerPool _jspx_th_cc_breadcrumbs_3_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_th_cc_tabs_4_name_bundleID_nobody;
    private TagHandlerPool _jspx_th_cc_alertInline_5_name_bundleID_nobody;
    private TagHandlerPool _jspx_th_cc_pageTitle_6_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage_nobody;
    private TagHandlerPool _jspx_th_cc_actionTable_7_title_summary_selectionType_name_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_empty_bundleID_nobody;
    private TagHandlerPool _jspx_th_cc_content_8_name_nobody;

    /**
     * Instance field, so an injector set while handling one request remains for later requests and
     * for every thread that runs this servlet; it is replaced only when the init parameter is
     * present.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Creates one pool per tag occurrence from this servlet's configuration; each pool must exist
     * before _jspService calls get on it.
     */
    public void _jspInit() {
        _jspx_th_jato_useViewBean_0_name_className_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_html_0_pageTitle_copyrightYear_nobody_bundleID_baseName_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_form_1_name_method_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_staticText_2_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_breadcrumbs_3_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_tabs_4_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_alertInline_5_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_pageTitle_6_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_actionTable_7_title_summary_selectionType_name_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_empty_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_content_8_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool in the same order they were created; after this call no request may be
     * rendered, because the pools no longer hold usable handlers.
     */
    public void _jspDestroy() {
        _jspx_th_jato_useViewBean_0_name_className_nobody.release();
        _jspx_th_cc_html_0_pageTitle_copyrightYear_nobody_bundleID_baseName_name.release();
        _jspx_th_jato_form_1_name_method_nobody.release();
        _jspx_th_cc_staticText_2_name_nobody.release();
        _jspx_th_cc_breadcrumbs_3_useGrayBg_name_bundleID_nobody.release();
        _jspx_th_cc_tabs_4_name_bundleID_nobody.release();
        _jspx_th_cc_alertInline_5_name_bundleID_nobody.release();
        _jspx_th_cc_pageTitle_6_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage_nobody.release();
        _jspx_th_cc_actionTable_7_title_summary_selectionType_name_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_empty_bundleID_nobody.release();
        _jspx_th_cc_content_8_name_nobody.release();
    }

    /**
     * Renders the page in document order. Each nested tag is started, its body is run in a loop,
     * and the tag is ended before its pooled handler is returned. Any early return passes through
     * the finally block, which releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        // Standard implicit page object, which points at this servlet instance.
        Object page = this;
        // Keeps the original response writer, because out is reassigned by pushBody and popBody
        // while buffered tag bodies run; the catch block restores it from here.
        JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // The content type is set before the page context and its writer are obtained, so the
            // output is encoded as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments give no error page URL (null), request a session (true), set a buffer
            // of 8192 bytes and turn autoflush on (true).
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            // The page context is kept under a second name, which the tag calls below use and the
            // catch and finally blocks test for null.
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
	  	
            // The injector class name is an optional servlet init parameter. When present, the
            // class is loaded by name, built with its no-argument constructor and given the
            // servlet context. A missing class, a failed construction or a failed cast throws, and
            // the catch block below handles it.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (resourceInjectorClassName != null) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

	  

      // Template text that appears before the first tag; these newlines reach the client
      // unchanged.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_th_jato_useViewBean_0_name_className_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      // A null parent marks this as the outermost tag; every nested handler below is linked to an
      // enclosing handler instead.
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      // The view bean is located by this class name, and the type set on the line above is the
      // declared type used for it.
      _jspx_th_jato_useViewBean_0.setClassName("providerConfigs");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The body is skipped only when doStartTag returns SKIP_BODY. No pushBody branch appears
      // here, so this tag's body is always written straight to the current writer.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches the page, request, session and application scopes in turn and
        // returns null when no scope holds the name. A value of a different type throws
        // ClassCastException here.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN, and each pass
        // writes the whole nested page again.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          //  cc:header
          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_th_cc_html_0_pageTitle_copyrightYear_nobody_bundleID_baseName_name.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          _jspx_th_cc_html_0.setPageContext(_jspx_page_context);
          // The parent link lets the header handler reach the enclosing view bean tag through
          // getParent.
          _jspx_th_cc_html_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
          _jspx_th_cc_html_0.setPageTitle("providerConfigs.PageTitle");
          _jspx_th_cc_html_0.setCopyrightYear("2003");
          _jspx_th_cc_html_0.setName("HtmlHeader");
          // The base name and bundle ID together choose the resource bundle. The page title is a
          // key in that bundle, which the page title tag below also passes as its title text.
          _jspx_th_cc_html_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
          _jspx_th_cc_html_0.setBundleID("testBundle");
          int _jspx_eval_cc_html_0 = _jspx_th_cc_html_0.doStartTag();
          if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A return of neither SKIP_BODY nor EVAL_BODY_INCLUDE means the tag wants a buffered
            // body. In that case out is swapped for a fresh BodyContent that the tag receives, and
            // the same test before popBody restores the enclosing writer, so the push and the pop
            // always pair up.
            if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_html_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_html_0.doInitBody();
            }
            do {
              out.write("\n\n");
              //  jato:form
              com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_1 = (com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_form_1_name_method_nobody.get(com.meltatra.jato.taglib.html.FormTag.class);
              _jspx_th_jato_form_1.setPageContext(_jspx_page_context);
              _jspx_th_jato_form_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_0);
              _jspx_th_jato_form_1.setName("form");
              _jspx_th_jato_form_1.setMethod("post");
              int _jspx_eval_jato_form_1 = _jspx_th_jato_form_1.doStartTag();
              if (_jspx_eval_jato_form_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  // The script's pathPrefix string literal is left open here, and the static text
                  // tag writes its value between the two quote marks. The function then scans the
                  // form for checkbox names containing pathPrefix + ".SelectionCheckbox" and
                  // enables the delete button as soon as it finds one that is checked.
                  out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                  //  cc:text
                  com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_2 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_th_cc_staticText_2_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
                  _jspx_th_cc_staticText_2.setPageContext(_jspx_page_context);
                  _jspx_th_cc_staticText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_1);
                  _jspx_th_cc_staticText_2.setName("pathPrefix");
                  // The doStartTag result is ignored because this tag occurrence has no body; only
                  // the doEndTag result decides whether rendering continues.
                  _jspx_th_cc_staticText_2.doStartTag();
                  // SKIP_PAGE ends the whole page: the handler goes back to its pool and the
                  // method returns, so none of the later output, including the closing script and
                  // html text, is written.
                  if (_jspx_th_cc_staticText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_th_cc_staticText_2_name_nobody.reuse(_jspx_th_cc_staticText_2);
                    return;
                  }
                  _jspx_th_cc_staticText_2_name_nobody.reuse(_jspx_th_cc_staticText_2);
                  // The script's form variable is document.form, which depends on the form tag
                  // above being named "form"; the button toggle also receives the form name
                  // "form".
                  out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                  //  cc:breadcrumbs
                  com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_3 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_th_cc_breadcrumbs_3_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
                  _jspx_th_cc_breadcrumbs_3.setPageContext(_jspx_page_context);
                  _jspx_th_cc_breadcrumbs_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_1);
                  _jspx_th_cc_breadcrumbs_3.setName("BreadCrumb");
                  _jspx_th_cc_breadcrumbs_3.setBundleID("testBundle");
                  // Boolean options are passed as the strings "true" and "false", as this tag
                  // library's setters expect.
                  _jspx_th_cc_breadcrumbs_3.setUseGrayBg("true");
                  _jspx_th_cc_breadcrumbs_3.doStartTag();
                  if (_jspx_th_cc_breadcrumbs_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_th_cc_breadcrumbs_3_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_3);
                    return;
                  }
                  _jspx_th_cc_breadcrumbs_3_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_3);
                  out.write("\n\n\n<!-- Navigation Tabs -->\n");
                  //  cc:tabs
                  com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_4 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_th_cc_tabs_4_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
                  _jspx_th_cc_tabs_4.setPageContext(_jspx_page_context);
                  _jspx_th_cc_tabs_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_1);
                  // The tabs are found by this name, and their labels come from the same bundle ID
                  // used by the other components.
                  _jspx_th_cc_tabs_4.setName("msgSecurityTabs");
                  _jspx_th_cc_tabs_4.setBundleID("testBundle");
                  _jspx_th_cc_tabs_4.doStartTag();
                  if (_jspx_th_cc_tabs_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_th_cc_tabs_4_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_4);
                    return;
                  }
                  _jspx_th_cc_tabs_4_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_4);
                  // This div is opened in plain template text, and only the inline alert sits
                  // inside it before the write that closes it.
                  out.write("\n\n<div class=\"ConMgn\">\n");
                  //  cc:alertinline
                  com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_5 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_th_cc_alertInline_5_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
                  _jspx_th_cc_alertInline_5.setPageContext(_jspx_page_context);
                  _jspx_th_cc_alertInline_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_1);
                  _jspx_th_cc_alertInline_5.setName("Alert");
                  _jspx_th_cc_alertInline_5.setBundleID("testBundle");
                  _jspx_th_cc_alertInline_5.doStartTag();
                  if (_jspx_th_cc_alertInline_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_th_cc_alertInline_5_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_5);
                    return;
                  }
                  _jspx_th_cc_alertInline_5_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_5);
                  // Closes the div opened before the alert; it is written after the alert handler
                  // has been returned to its pool.
                  out.write("\n</div>\n\n<!-- Page Title -->\n");
                  //  cc:pagetitle
                  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_6 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_cc_pageTitle_6_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage_nobody.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
                  _jspx_th_cc_pageTitle_6.setPageContext(_jspx_page_context);
                  _jspx_th_cc_pageTitle_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_1);
                  _jspx_th_cc_pageTitle_6.setName("PageTitle");
                  _jspx_th_cc_pageTitle_6.setBundleID("testBundle");
                  _jspx_th_cc_pageTitle_6.setPageTitleText("providerConfigs.PageTitle");
                  _jspx_th_cc_pageTitle_6.setShowPageTitleSeparator("true");
                  _jspx_th_cc_pageTitle_6.setShowPageButtonsTop("false");
                  _jspx_th_cc_pageTitle_6.setShowPageButtonsBottom("false");
                  _jspx_th_cc_pageTitle_6.setPageTitleHelpMessage("providerConfigsPageHelp");
                  // The page title wraps the table and content tags, so their output goes into
                  // this tag's body and may be buffered, depending on what doStartTag returns.
                  int _jspx_eval_cc_pageTitle_6 = _jspx_th_cc_pageTitle_6.doStartTag();
                  if (_jspx_eval_cc_pageTitle_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    // Same buffered-body handling as the header tag. The out in use inside this
                    // block may be a BodyContent nested inside the header's BodyContent, two
                    // levels deep.
                    if (_jspx_eval_cc_pageTitle_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_cc_pageTitle_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_cc_pageTitle_6.doInitBody();
                    }
                    do {
                      out.write("\n\n<!-- Use table component to display examples -->\n");
                      //  cc:actiontable
                      com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_7 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_th_cc_actionTable_7_title_summary_selectionType_name_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
                      _jspx_th_cc_actionTable_7.setPageContext(_jspx_page_context);
                      // The table's parent is the page title handler, not the form, so a getParent
                      // lookup from the table reaches the page title first.
                      _jspx_th_cc_actionTable_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_6);
                      _jspx_th_cc_actionTable_7.setName("providerConfigsTable");
                      _jspx_th_cc_actionTable_7.setBundleID("testBundle");
                      _jspx_th_cc_actionTable_7.setTitle("providerConfigs.TableTitle");
                      _jspx_th_cc_actionTable_7.setEmpty("msgSecurityConfigs.empty");
                      _jspx_th_cc_actionTable_7.setSummary("msgSecurityConfigs.summary");
                      // Multiple selection works together with the script above: each selection
                      // change runs toggleDisabledState through setTimeout with a zero delay,
                      // which defers the call until the current browser event has finished.
                      _jspx_th_cc_actionTable_7.setSelectionType("multiple");
                      // The string toggleDisabledState must match the function name written in the
                      // script block earlier on this page.
                      _jspx_th_cc_actionTable_7.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
                      _jspx_th_cc_actionTable_7.setShowAdvancedSortingIcon("false");
                      // Pagination, lower actions, advanced sorting and the selection sort icon
                      // are turned off, while the sorting row and selection icons stay on.
                      _jspx_th_cc_actionTable_7.setShowLowerActions("false");
                      _jspx_th_cc_actionTable_7.setShowPaginationControls("false");
                      _jspx_th_cc_actionTable_7.setShowPaginationIcon("false");
                      _jspx_th_cc_actionTable_7.setShowSelectionIcons("true");
                      _jspx_th_cc_actionTable_7.setShowSelectionSortIcon("false");
                      _jspx_th_cc_actionTable_7.setShowSortingRow("true");
                      _jspx_th_cc_actionTable_7.doStartTag();
                      if (_jspx_th_cc_actionTable_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_th_cc_actionTable_7_title_summary_selectionType_name_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_empty_bundleID_nobody.reuse(_jspx_th_cc_actionTable_7);
                        return;
                      }
                      _jspx_th_cc_actionTable_7_title_summary_selectionType_name_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_empty_bundleID_nobody.reuse(_jspx_th_cc_actionTable_7);
                      // Writes "\n\n" as two single-character writes, which output the same text
                      // as one two-character string.
                      out.write('\n');
                      out.write('\n');
                      //  jato:content
                      com.meltatra.jato.taglib.ContentTag _jspx_th_cc_content_8 = (com.meltatra.jato.taglib.ContentTag) _jspx_th_cc_content_8_name_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
                      _jspx_th_cc_content_8.setPageContext(_jspx_page_context);
                      _jspx_th_cc_content_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_6);
                      _jspx_th_cc_content_8.setName("extra");
                      int _jspx_eval_cc_content_8 = _jspx_th_cc_content_8.doStartTag();
                      if (_jspx_eval_cc_content_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_cc_content_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_cc_content_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_cc_content_8.doInitBody();
                        }
                        do {
                          out.write('\n');
                          // The content body repeats only while doAfterBody returns
                          // EVAL_BODY_AGAIN; any other value, such as SKIP_BODY, ends the loop
                          // after one pass.
                          int evalDoAfterBody = _jspx_th_cc_content_8.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        // popBody runs under the same condition that guarded pushBody, which keeps
                        // the writer stack balanced.
                        if (_jspx_eval_cc_content_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_cc_content_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_th_cc_content_8_name_nobody.reuse(_jspx_th_cc_content_8);
                        return;
                      }
                      _jspx_th_cc_content_8_name_nobody.reuse(_jspx_th_cc_content_8);
                      out.write('\n');
                      // When the page title asks for EVAL_BODY_AGAIN, the table and content tags
                      // are borrowed, rendered and returned again, once for each pass.
                      int evalDoAfterBody = _jspx_th_cc_pageTitle_6.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores the writer that was active before the page title's buffered body.
                    // If this is skipped after a push, later output goes into the wrong buffer.
                    if (_jspx_eval_cc_pageTitle_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_cc_pageTitle_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_th_cc_pageTitle_6_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage_nobody.reuse(_jspx_th_cc_pageTitle_6);
                    return;
                  }
                  _jspx_th_cc_pageTitle_6_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_pageTitleHelpMessage_nobody.reuse(_jspx_th_cc_pageTitle_6);
                  out.write('\n');
                  // The form body, with its script, breadcrumbs, tabs, alert and page title,
                  // repeats only while the form tag asks for EVAL_BODY_AGAIN.
                  int evalDoAfterBody = _jspx_th_jato_form_1.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The form handler is returned to its pool on both paths, whether rendering stops or
              // continues.
              if (_jspx_th_jato_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_th_jato_form_1_name_method_nobody.reuse(_jspx_th_jato_form_1);
                return;
              }
              _jspx_th_jato_form_1_name_method_nobody.reuse(_jspx_th_jato_form_1);
              out.write('\n');
              // The header body, which holds the whole form, repeats only while the header tag
              // asks for EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_cc_html_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // This popBody pairs with the pushBody made for the header, so out is the response
            // writer again before the view bean tag ends.
            if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_cc_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_cc_html_0_pageTitle_copyrightYear_nobody_bundleID_baseName_name.reuse(_jspx_th_cc_html_0);
            return;
          }
          _jspx_th_cc_html_0_pageTitle_copyrightYear_nobody_bundleID_baseName_name.reuse(_jspx_th_cc_html_0);
          out.write('\n');
          // The four view variables are read again after doAfterBody, because the tag may change
          // their scoped attributes between passes. They are refreshed before the loop test, so a
          // repeated pass sees the new values.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // A SKIP_PAGE result here also skips the closing template text below.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_jato_useViewBean_0_name_className_nobody.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_th_jato_useViewBean_0_name_className_nobody.reuse(_jspx_th_jato_useViewBean_0);
      // Closing text written after every tag has ended. The matching opening html tag does not
      // appear in this template text.
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException stops the page quietly and keeps whatever output was already written;
      // any other Throwable goes to error handling.
      if (!(t instanceof SkipPageException)){
        // Restores the original writer, because the failure may have happened while out pointed at
        // a pushed BodyContent.
        out = _jspx_out;
        // Drops buffered page output so that it does not mix with the error output; an unbuffered
        // writer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context was created with a null error page URL. Without a page context, for
        // example when the first setup calls fail, the Throwable is dropped here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including SKIP_PAGE returns and exceptions. A null check on the
      // factory covers a failure in getDefaultFactory, before a page context could exist.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
