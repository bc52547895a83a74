/*
 * Renders an HTML page in which a form holds a breadcrumb bar, tabs, an inline alert and a page
 * title wrapping a multiple-selection action table, all driven by nested jato and cc tag handlers.
 * Each handler comes from a TagHandlerPool kept for one tag and attribute set. _jspInit creates
 * those pools and _jspDestroy releases them, so every request handled between the two calls shares
 * them. For each tag, _jspService sets the page context, the parent and the attributes, then calls
 * doStartTag, runs any body loop, calls doEndTag and returns the handler to its pool. Script
 * written into the form enables or disables two action buttons depending on the table's checkbox
 * selection.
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
import javax.servlet.jsp.SkipPageException;

/**
 * Implementing JspSourceDependent lets the container ask getDependants which tag library
 * descriptors this page relies on.
 */
public final class customResourceTargets_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Holds the paths of the two tag library descriptors. It is filled once by the static
     * initializer and shared by every instance of the class.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The capacity of 2 matches the two entries added right after.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }


    /**
     * Returns the shared static Vector itself rather than a copy, so any change a caller makes to
     * it is seen by every later caller.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }
    /**
     * Fixed description string reported to the servlet container for this page.
     */
    public String getServletInfo() {
        return "customResourceTargets";
    }

  /**
   * There is one pool per tag and attribute combination, and each field name lists that
   * combination. Handlers taken from a pool outlive the request, so each one goes back only
   * through reuse after its doEndTag has finished.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  /**
   * Pool for the action table handler. Its attribute list is the longest on the page because the
   * table sets fourteen attributes.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;

  /**
   * Every pool is built from getServletConfig(), so this must run after the servlet has its
   * config. _jspService uses the pool fields without null checks, so serving a request before this
   * method runs would fail with a NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each of the eleven pools created in _jspInit. No request may use a pool after this
   * call.
   */
  public void _jspDestroy() {
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_jato_hidden_name_nobody.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
  }

  /**
   * Writes the page in document order. Every tag handler follows the same cycle: take it from its
   * pool, set its attributes, start it, run its body, end it and return it. If any doEndTag
   * returns SKIP_PAGE, the method returns at once and the finally block still releases the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals start as null so that the catch and finally blocks can tell how far setup got
    // before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the top-level writer. out is swapped for BodyContent buffers by pushBody, and the
    // catch block needs the original writer back.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context obtains its writer, so the UTF-8 charset
      // applies to everything written.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean: no error page URL, the page takes part in a session, an 8192-byte
      // output buffer, and autoflush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Newlines left over from the page's directive lines.
      out.write("\n\n\n\n\n\n");
      //  Use view bean

      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(pageContext);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("customResourceTargets");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // If the tag returns SKIP_BODY, none of the header, form or table is written; only the
      // doEndTag call and the closing html tag remain.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // The four view variables are looked up with findAttribute, which searches the page,
        // request, session and application scopes in that order. Any of them is null when no such
        // attribute exists.
        currentContainerView = (com.meltatra.jato.view.ContainerView) pageContext.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) pageContext.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) pageContext.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) pageContext.findAttribute("viewBean");
        // The body runs at least once and repeats for as long as the view bean's doAfterBody
        // returns EVAL_BODY_AGAIN.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          //  cc:header
          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          _jspx_th_cc_header_0.setPageContext(pageContext);
          _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
          _jspx_th_cc_header_0.setCopyrightYear("2003");
          _jspx_th_cc_header_0.setName("HtmlHeader");
          _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("testBundle");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means the tag wants
            // its body buffered. In that case out becomes a BodyContent, and everything the form
            // writes goes into it until the matching popBody call.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
            }
            do {
              out.write('\n');
              out.write('\n');
              //  Form
              com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
              _jspx_th_jato_form_0.setPageContext(pageContext);
              _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
              _jspx_th_jato_form_0.setName("form");
              _jspx_th_jato_form_0.setMethod("post");
              int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
              // The form has no pushBody branch, so its body is written straight to the current
              // out, which may itself be the header's buffer.
              if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  // Starts the disableButtons script. The cc:text output that follows lands inside
                  // a JavaScript string literal and becomes the prefix of the button names.
                  out.write("\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
                  //  cc:text
                  com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
                  _jspx_th_cc_text_0.setPageContext(pageContext);
                  _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_text_0.setName("pathPrefix");
                  _jspx_th_cc_text_0.doStartTag();
                  // A SKIP_PAGE result ends the whole method at this point, so the handler is not
                  // returned to its pool and no enclosing popBody runs.
                  if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                  // Returns the handler to its pool for use by later tags or requests. The local
                  // reference must not be touched after this call.
                  _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
                  // Closes disableButtons and opens toggleDisabledState, which writes the same
                  // pathPrefix a second time into its own local variable.
                  out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                  //  cc:text
                  com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
                  _jspx_th_cc_text_1.setPageContext(pageContext);
                  _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_text_1.setName("pathPrefix");
                  _jspx_th_cc_text_1.doStartTag();
                  if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
                  // The script scans every form element whose name contains pathPrefix +
                  // ".SelectionCheckbox" and stops at the first checked one. For example, with
                  // three checkboxes where only the second is checked, the loop breaks at the
                  // second, disabled becomes false and both buttons are enabled; with none
                  // checked, both stay disabled. document.form works only because the form is
                  // named "form".
                  out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                  //  cc:breadCrumbs
                  com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
                  _jspx_th_cc_breadcrumbs_0.setPageContext(pageContext);
                  _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
                  _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
                  _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
                  _jspx_th_cc_breadcrumbs_0.doStartTag();
                  if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
                  out.write('\n');
                  out.write('\n');
                  //  cc:tabs
                  com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
                  _jspx_th_cc_tabs_0.setPageContext(pageContext);
                  _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_tabs_0.setName("customResourceEditTabs");
                  _jspx_th_cc_tabs_0.setBundleID("testBundle");
                  _jspx_th_cc_tabs_0.doStartTag();
                  if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
                  // The div opened here wraps only the inline alert and is closed straight after
                  // it.
                  out.write("\n\n<div class=\"ConMgn\">\n");
                  //  cc:alert
                  com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
                  _jspx_th_cc_alertinline_0.setPageContext(pageContext);
                  _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_alertinline_0.setName("Alert");
                  _jspx_th_cc_alertinline_0.setBundleID("testBundle");
                  _jspx_th_cc_alertinline_0.doStartTag();
                  if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
                  out.write("\n</div>\n\n");
                  //  jato:content
                  com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                  _jspx_th_jato_content_0.setPageContext(pageContext);
                  _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_jato_content_0.setName("resourceStrings");
                  int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
                  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_jato_content_0.doInitBody();
                    }
                    // Writes the literal once per pass and repeats only while doAfterBody asks for
                    // EVAL_BODY_AGAIN.
                    do {
                      out.write("\nmsg.wait\n");
                      int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores out to the enclosing writer. The test mirrors the one before
                    // pushBody, so each push is matched by exactly one pop.
                    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
                  out.write("\n\n<!-- Page Title -->\n");
                  //  cc:pageTitle
                  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
                  _jspx_th_cc_pagetitle_0.setPageContext(pageContext);
                  _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_pagetitle_0.setName("PageTitle");
                  _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
                  _jspx_th_cc_pagetitle_0.setPageTitleText("customResourceTargets.PageTitle");
                  _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
                  _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
                  _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
                  _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
                  int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
                  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_cc_pagetitle_0.doInitBody();
                    }
                    do {
                      out.write("\n\n<!-- Use table component to display examples -->\n");
                      //  cc:actionTable
                      com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
                      _jspx_th_cc_actiontable_0.setPageContext(pageContext);
                      _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
                      _jspx_th_cc_actiontable_0.setName("targetsTable");
                      _jspx_th_cc_actiontable_0.setBundleID("testBundle");
                      _jspx_th_cc_actiontable_0.setTitle("resourceTargets.TableTitle");
                      _jspx_th_cc_actiontable_0.setEmpty("resourceTargets.empty");
                      _jspx_th_cc_actiontable_0.setSummary("resourceTargets.summary");
                      // Multiple selection gives each row a checkbox. The selection script calls
                      // toggleDisabledState through a zero-delay setTimeout, which defers the call
                      // until the current click handling has finished.
                      _jspx_th_cc_actiontable_0.setSelectionType("multiple");
                      _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
                      // Of the display switches, only the sorting row and the selection icons are
                      // turned on. Pagination controls and icons, lower actions, advanced sorting
                      // and the selection sort icon are turned off.
                      _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
                      _jspx_th_cc_actiontable_0.setShowLowerActions("false");
                      _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
                      _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
                      _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
                      _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
                      _jspx_th_cc_actiontable_0.setShowSortingRow("true");
                      _jspx_th_cc_actiontable_0.doStartTag();
                      if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
                      out.write('\n');
                      out.write('\n');
                      //  jato:content
                      com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                      _jspx_th_jato_content_1.setPageContext(pageContext);
                      _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
                      _jspx_th_jato_content_1.setName("extra");
                      int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
                      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = pageContext.pushBody();
                          _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_jato_content_1.doInitBody();
                        }
                        do {
                          out.write('\n');
                          int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                          out = pageContext.popBody();
                      }
                      if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
                      out.write('\n');
                      // The page title's body repeats only when its doAfterBody returns
                      // EVAL_BODY_AGAIN. Each repeat writes the table and the extra block again.
                      int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Pops the page title's buffer under the same condition used when it was
                    // pushed.
                    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                  out.write('\n');
                  //  jato:hidden
                  com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
                  _jspx_th_jato_hidden_0.setPageContext(pageContext);
                  _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_jato_hidden_0.setName("HiddenEditKeyValue");
                  _jspx_th_jato_hidden_0.doStartTag();
                  if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
                  out.write('\n');
                  // The form's loop has no buffer to pop because it never called pushBody.
                  int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The form's end tag runs after its body loop, whether or not the body was skipped.
              if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
              out.write('\n');
              // Ends one pass of the header body. A pop follows only if a buffer was pushed.
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          out.write('\n');
          // After each pass the four view variables are read again, so the next iteration sees the
          // current attribute values.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) pageContext.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) pageContext.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) pageContext.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) pageContext.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The view bean handler is returned to its pool only when its end tag does not ask to skip
      // the rest of the page.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // The closing html tag is written after the view bean's end, outside every tag.
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // A SkipPageException is dropped without further handling. For any other Throwable, out is
      // reset to the top-level writer, because it may still point at a pushed BodyContent.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // The buffer size check skips clearing when the writer is unbuffered. Output already
        // flushed by autoflush cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is still null if the failure came before getPageContext returned, and then
        // the error is not passed on.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early SKIP_PAGE returns. The page context is released
      // only if the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
