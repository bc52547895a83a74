/*
 * Renders one HTML page by driving a fixed tree of custom tag handlers inside a view-bean tag: a
 * header tag, a post form containing a script that enables a delete button when any selection
 * checkbox is checked, breadcrumbs, an inline alert, and a page title wrapping a multi-select
 * action table and two content blocks. Handlers come from per-attribute-set pools that _jspInit
 * creates and _jspDestroy releases. _jspService takes each handler, sets its page context and its
 * parent (the enclosing tag), runs it, and returns it to its pool. Any SKIP_PAGE from doEndTag
 * ends the response early. Errors are routed to the page context, and the page context is released
 * in every case.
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
 * Page servlet. Its pool fields are shared by every request that this instance serves, so they
 * hold only pools and no per-request tag state.
 */
public final class connectorConnectionPools_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed descriptive string with no other effect.
   */
  public String getServletInfo() {
	return "connectorConnectionPools";
  }

  /**
   * Paths of the two tag library descriptors this page relies on, filled once in the static block
   * and exposed through getDependants for the container's dependency tracking.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 2 matches exactly the two entries added below.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Hands back the static Vector itself rather than a copy, so every caller sees the same
   * two-entry list.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag and attribute-set combination. A handler is taken with get before use and
   * handed back with reuse after doEndTag, so one instance can serve many requests.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  /**
   * Pool for the action table handler, which has the widest attribute set on the page.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
  /**
   * Shared by both content tags in the page-title body. The first handler is returned before the
   * second one is taken.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

  /**
   * Set during a request only when the servlet config names an injector class; otherwise it keeps
   * whatever value it already had.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Creates all nine pools from this servlet's config. It must run before _jspService, because
   * every tag step calls get on these fields and would fail with a NullPointerException on a null
   * pool.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each of the nine pools and the handlers they hold. No request should be served after
   * this, since the pools are no longer meant for use.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
  }

  /**
   * Writes the page for one request. Each tag follows the same cycle: get, setPageContext and
   * setParent, set attributes, doStartTag, body loop, doEndTag, reuse. Nesting decides each
   * parent, and the order of writes decides the HTML order.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory            _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession           session = null;
    ServletContext        application = null;
    ServletConfig         config = null;
    JspWriter             out = null;
    Object                page = this;
    JspWriter             _jspx_out = null;
    PageContext           _jspx_page_context = null;


    try {
      // getPageContext needs the factory. If anything later throws, the finally block still uses
      // this factory to release the context.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so the UTF-8 charset
      // applies to all output.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL (null), a session is required (true), an 8192-character
      // buffer, and auto-flush on (true). Output is buffered until 8192 characters are pending,
      // which lets the catch block still clear a partial page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Optional init parameter naming a resource injector class. If it is absent, no injector is
      // created.
      String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (resourceInjectorClassName != null) {
            // Reflective creation and cast. A missing class, a failed constructor or a wrong type
            // throws, and the outer catch hands that error to handlePageException before any page
            // output.
            _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
            _jspx_resourceInjector.setContext(application);
      }

      // Template whitespace that comes before the first tag.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The outermost tag has a null parent. Every tag nested below points at its enclosing
      // handler, so child tags can find their container.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("connectorConnectionPools");
      // A SKIP_BODY result skips the whole header, form and table tree and goes straight to this
      // tag's doEndTag.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Scripting variables are pulled from page-scope lookups after doStartTag, so they see
        // whatever the tag stored. They are read again after each doAfterBody call.
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        int evalDoAfterBody;
        // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN. This
        // tag gets no pushBody, so its body writes go straight into the current writer.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          //  cc:header
          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
          // The header's parent is the view-bean handler, which is cast to Tag.
          _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setPageTitle("connectorConnectionPools.PageTitle");
          _jspx_th_cc_header_0.setCopyrightYear("2003");
          _jspx_th_cc_header_0.setName("HtmlHeader");
          _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("testBundle");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered evaluation. In
          // that case out is switched to a new BodyContent, and all body writes until the matching
          // popBody land in the tag's buffer instead of the page. For example, EVAL_BODY_INCLUDE
          // skips the push, and body text goes directly to the enclosing writer.
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
            }
            // The header body holds the form tag and everything inside it. It runs again only if
            // the header's doAfterBody asks for EVAL_BODY_AGAIN.
            do {
              out.write("\n\n<!-- Form -->\n");
              //  jato:form
              com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
              _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
              // The form's parent is the header handler. Its name "form" is the name the inline
              // script looks up as document.form.
              _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
              _jspx_th_jato_form_0.setName("form");
              _jspx_th_jato_form_0.setMethod("post");
              int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
              // The form tag has no buffered-body branch. Whenever its body is evaluated, the
              // writes go to whatever out currently is.
              if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  // Opens the script and leaves a JavaScript string literal open. The static text
                  // tag right below writes its value between the quotes, and the next write closes
                  // the literal.
                  out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                  //  cc:text
                  com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
                  _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
                  _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_text_0.setName("pathPrefix");
                  // For body-less tags the doStartTag result is ignored. Only doEndTag decides
                  // whether the page goes on.
                  _jspx_th_cc_text_0.doStartTag();
                  // On SKIP_PAGE the handler is still returned to its pool before the early
                  // return, and the finally block then releases the page context.
                  if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
                    return;
                  }
                  _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
                  // Rest of the script. It builds the element name as prefix +
                  // ".SelectionCheckbox", scans every form element, and sets disabled to false at
                  // the first checked element whose name contains that string. For example, with
                  // no box checked, disabled stays true and the button named prefix +
                  // ".deleteButton" in form "form" is disabled.
                  out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                  //  cc:breadcrumbs
                  com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
                  _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
                  // The breadcrumbs, alert and page title are all siblings under the form handler.
                  _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
                  _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
                  // Boolean-like attributes on these tags are passed as the strings "true" and
                  // "false".
                  _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
                  _jspx_th_cc_breadcrumbs_0.doStartTag();
                  if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
                    return;
                  }
                  _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
                  // The alert is wrapped in a div with class ConMgn; the matching closing div is
                  // written right after the alert tag ends.
                  out.write("\n\n<div class=\"ConMgn\">\n");
                  //  cc:alertinline
                  com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
                  _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
                  _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_alertinline_0.setName("Alert");
                  _jspx_th_cc_alertinline_0.setBundleID("testBundle");
                  _jspx_th_cc_alertinline_0.doStartTag();
                  if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
                    return;
                  }
                  _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
                  out.write("\n</div>\n\n<!-- Page Title -->\n");
                  //  cc:pagetitle
                  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
                  _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
                  _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  // The page title takes its text from a bundle key. Its top and bottom button
                  // rows are turned off, and the separator is turned on.
                  _jspx_th_cc_pagetitle_0.setName("PageTitle");
                  _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
                  _jspx_th_cc_pagetitle_0.setPageTitleText("connectorConnectionPools.PageTitle");
                  _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
                  _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
                  _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
                  _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("connectorConnectionPoolsPageHelp");
                  int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
                  // Same buffered-body rule as the header. If a push happens here, it is undone by
                  // the popBody after this tag's body loop.
                  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_cc_pagetitle_0.doInitBody();
                    }
                    do {
                      // The page-title body holds the action table and the two content tags, which
                      // are written in that order.
                      out.write("\n\n<!-- Use table component to display examples -->\n  ");
                      //  cc:actiontable
                      com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
                      _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
                      // The table's parent is the page-title handler, not the form.
                      _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
                      _jspx_th_cc_actiontable_0.setName("connectorConnectionPoolsTable");
                      _jspx_th_cc_actiontable_0.setBundleID("testBundle");
                      _jspx_th_cc_actiontable_0.setTitle("connectionPool.TableTitle");
                      _jspx_th_cc_actiontable_0.setEmpty("connectionPool.empty");
                      _jspx_th_cc_actiontable_0.setSummary("instances.summary");
                      // With multiple selection, the selection script defers toggleDisabledState
                      // using a zero-delay setTimeout. It thus reuses the function defined in the
                      // script block above.
                      _jspx_th_cc_actiontable_0.setSelectionType("multiple");
                      _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
                      // Sorting row and selection icons are on; advanced sorting, lower actions,
                      // pagination controls and the pagination icon are off.
                      _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
                      _jspx_th_cc_actiontable_0.setShowLowerActions("false");
                      _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
                      _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
                      _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
                      _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
                      _jspx_th_cc_actiontable_0.setShowSortingRow("true");
                      _jspx_th_cc_actiontable_0.doStartTag();
                      // The early exit returns the table handler to its own long-named pool, the
                      // same pool it was taken from.
                      if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
                        return;
                      }
                      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
                      // Two single-character newline writes come from the template between the
                      // table and the first content tag.
                      out.write('\n');
                      out.write('\n');
                      //  jato:content
                      com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                      _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
                      _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
                      // Content block "extra", whose body is a single newline.
                      _jspx_th_jato_content_0.setName("extra");
                      int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
                      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // If the content tag asks for a buffered body, its newline goes into a
                        // pushed BodyContent. out is restored by the popBody below.
                        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_jato_content_0.doInitBody();
                        }
                        do {
                          out.write('\n');
                        } while (_jspx_th_jato_content_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
                        return;
                      }
                      // Returning this handler before taking the next one from the same pool
                      // leaves it free for the second content tag.
                      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
                      out.write('\n');
                      //  jato:content
                      com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                      _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
                      _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
                      // Content block "resourceStrings". Its body is the literal text written
                      // inside the loop below.
                      _jspx_th_jato_content_1.setName("resourceStrings");
                      int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
                      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_jato_content_1.doInitBody();
                        }
                        do {
                          // The body text is a bare key string between newlines. Whatever the tag
                          // does with its body determines how that text appears.
                          out.write("\nmsg.ConfirmConnectorConnectionPoolDelete\n");
                        } while (_jspx_th_jato_content_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        // The pop is guarded by the same condition as the push. Push and pop must
                        // stay paired, or out would point at the wrong writer for the rest of the
                        // page.
                        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
                        return;
                      }
                      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
                      out.write('\n');
                    } while (_jspx_th_cc_pagetitle_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    // Restores the writer that was current before the page title pushed its body.
                    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                    return;
                  }
                  _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                  // Trailing newline inside the form body, after the page title closes.
                  out.write('\n');
                } while (_jspx_th_jato_form_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              // The form's end tag runs whether or not its body was evaluated.
              if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
                return;
              }
              _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
              // Newline inside the header body, after the form closes.
              out.write('\n');
            } while (_jspx_th_cc_header_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              // Restores the writer that was active before the header's push, so the text after
              // the header goes to the view-bean level again.
              out = _jspx_page_context.popBody();
            }
          }
          // SKIP_PAGE from the header's end tag stops the page before the closing html text is
          // written.
          if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return;
          }
          _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          out.write('\n');
          // The doAfterBody result is stored first because the four scripting variables are read
          // again before the loop test uses it.
          evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // Read again so that a repeated pass sees any views the tag replaced during doAfterBody.
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      // The view bean's end tag runs even when its body was skipped, and it can still end the page
      // with SKIP_PAGE.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      // The handler goes back to its pool only on the normal path here, or just before an early
      // return.
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // The final template text is written only when every tag finished without SKIP_PAGE.
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other Throwable resets out to the original
      // page writer, because out may still point at a pushed BodyContent. Buffered output is
      // discarded if the buffer is non-zero, and the page context then handles the error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on every SKIP_PAGE return and after errors. It releases the
      // page context only when the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
