/*
 * Renders one HTML page that lists items in a multi-select action table, with page-wide header,
 * form, breadcrumb, inline alert and page-title components around it and inline JavaScript that
 * greys out three action buttons until a row checkbox is ticked. The servlet container calls
 * _jspInit once to create one tag-handler pool per tag/attribute combination, then _jspService for
 * each request, then _jspDestroy to release the pools. _jspService borrows a handler from a pool
 * for each tag it meets, sets its attributes and parent, runs the start/body/end protocol, and
 * hands it back with reuse. Nesting follows the page: view bean, then header, then form, then the
 * components, with the table inside the page title.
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

/**
 * Page servlet whose base class drives the lifecycle; all per-request state lives in local
 * variables of _jspService, while the pool fields are shared by every request that this instance
 * serves.
 */
public final class eePersistenceManagers_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed descriptive string and never consults request or configuration data.
     */
    public String getServletInfo() {
	return "persistenceManagers";
    }

    /**
     * Static list of the two tag library descriptor paths this page depends on, filled once when
     * the class loads and reported through getDependants.
     */
    private static java.util.Vector _jspx_dependants; 
    static {
         // Initial capacity of 2 matches the two entries added below.
         _jspx_dependants = new java.util.Vector(2);
         _jspx_dependants.add("/WEB-INF/lib/jato.tld");
         _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Hands out the shared static vector itself, so any caller that changes it changes what every
     * instance reports.
     */
    public List getDependants() { 
        return _jspx_dependants; 
    } 

    /**
     * Each pool holds reusable handlers for one tag with one exact attribute set, so a tag used
     * with a different attribute set gets a different pool. All these fields stay null until
     * _jspInit runs.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;

    /**
     * Creates every pool from the servlet configuration; it must run before _jspService, otherwise
     * the first get on a pool field throws NullPointerException.
     */
    public void _jspInit() {
      _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in _jspInit, in the same order; no request should be served after
     * this because the fields still point at released pools.
     */
    public void _jspDestroy() {
      _jspx_tagPool_jato_useViewBean_type_className.release();
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
      _jspx_tagPool_jato_form_name_method.release();
      _jspx_tagPool_cc_text_name_nobody.release();
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
      _jspx_tagPool_jato_content_name.release();
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
    }

    /**
     * Writes the page for one request by walking the tag tree depth first, with each tag's body
     * written between its doStartTag and doEndTag calls.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	  throws java.io.IOException, ServletException {

      // Locals start as null so the catch and finally blocks can tell how far setup got before a
      // failure.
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
        // The content type and UTF-8 charset are set before the page context creates its writer,
        // because the response encoding cannot change once a writer has been obtained.
        response.setContentType("text/html; charset=UTF-8");
        // Arguments are: no error page URL, a session is required, an 8192-byte output buffer, and
        // automatic flushing when that buffer fills.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
        _jspx_page_context = pageContext;
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        // Keeps the top-level writer, because out is replaced by a BodyContent buffer whenever a
        // tag body is pushed; the catch block restores out from this copy.
        _jspx_out = out;

      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      // Null parent marks this as the root of the tag tree, so later tags reach it through their
      // parent chain.
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("eePersistenceManagers");
      // A SKIP_BODY result skips the whole block below, so none of the header, form or table is
      // written, and control goes straight to doEndTag.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // These four locals give the body access to the current views; findAttribute searches page,
      // request, session and application scope in that order and yields null when no scope has the
      // name.
      com.meltatra.jato.view.ContainerView currentContainerView = null;
      com.meltatra.jato.view.TiledView currentTiledView = null;
      com.meltatra.jato.view.TreeView currentTreeView = null;
      com.meltatra.jato.view.ViewBean viewBean = null;
      // The casts throw ClassCastException if an attribute of that name holds an object of another
      // type.
      currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
      // The body runs once and then again for as long as doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // The parent link lets the header handler find the enclosing view-bean handler.
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("persistenceManagers.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // Any result other than SKIP_BODY and EVAL_BODY_INCLUDE means buffered evaluation:
          // pushBody swaps out for a BodyContent buffer so the body text goes to the tag rather
          // than the response. The matching popBody after the loop must use the same test, or out
          // would stay pointed at the buffer.
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_cc_header_0.doInitBody();
          }
          do {
            out.write("\n\n");
            //  jato:form
            com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
            _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
            _jspx_th_jato_form_0.setName("form");
            _jspx_th_jato_form_0.setMethod("post");
            int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
            if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                // Opens a script block; the quoted pathPrefix value is whatever the static text
                // tag writes between the two literal quote fragments.
                out.write("\n\n<script type=\"text/javascript\">\n\n\nfunction disableButtons() {\n    var pathPrefix = \"");
                //  cc:text
                com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
                _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                _jspx_th_cc_text_0.setName("pathPrefix");
                // Bodiless tag, so the doStartTag result is ignored and only doEndTag decides
                // whether rendering continues.
                _jspx_th_cc_text_0.doStartTag();
                // SKIP_PAGE stops all further output at once; the finally block still releases the
                // page context, but this early return skips the reuse call, so this handler is not
                // handed back to its pool.
                if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
                // Closes the first function, which disables the delete, enable and disable buttons
                // unconditionally, and opens toggleDisabledState, which needs the same prefix
                // written again by a second text tag.
                out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                //  cc:text
                com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
                _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
                _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                _jspx_th_cc_text_1.setName("pathPrefix");
                _jspx_th_cc_text_1.doStartTag();
                if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
                // toggleDisabledState matches any form element whose name contains the prefix plus
                // ".SelectionCheckbox" and stops at the first checked one. Example: three rows,
                // none ticked, so disabled stays true and all three buttons are disabled; tick row
                // two and the loop breaks with disabled false, enabling all three. document.form
                // only resolves because the form tag above is named "form".
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                //  cc:breadcrumbs
                com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
                _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
                _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
                _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
                _jspx_th_cc_breadcrumbs_0.doStartTag();
                if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
                out.write("\n\n<div class=\"ConMgn\">\n");
                //  cc:alertinline
                com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
                _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                _jspx_th_cc_alertinline_0.setName("Alert");
                _jspx_th_cc_alertinline_0.setBundleID("testBundle");
                _jspx_th_cc_alertinline_0.doStartTag();
                if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
                out.write("\n</div>\n\n");
                //  jato:content
                com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
                _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                _jspx_th_jato_content_0.setName("resourceStrings");
                int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
                if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_jato_content_0.doInitBody();
                  }
                  do {
                    out.write("\nmsg.wait\n");
                    // Loop ends as soon as doAfterBody returns anything other than
                    // EVAL_BODY_AGAIN.
                    int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Pops the buffer only in the case where one was pushed, which restores out to
                  // the form-level writer.
                  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  return;
                // Returns this handler before the second content tag borrows from the same pool,
                // so the later tag may get this same instance back.
                _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
                out.write("\n\n<!-- Page Title -->\n");
                //  cc:pagetitle
                com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
                _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                _jspx_th_cc_pagetitle_0.setName("PageTitle");
                _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
                _jspx_th_cc_pagetitle_0.setPageTitleText("persistenceManagers.PageTitle");
                _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
                _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
                _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
                _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("persistenceManagersPageHelp");
                // The same buffered-or-included choice as the header applies here, using the same
                // push and pop pairing.
                int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
                if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_cc_pagetitle_0.doInitBody();
                  }
                  do {
                    out.write("\n<br />\n<!-- Use table component to display examples -->\n");
                    //  cc:actiontable
                    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
                    _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
                    // This table's parent is the page title tag, not the form, matching its
                    // position in the nesting.
                    _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
                    _jspx_th_cc_actiontable_0.setName("resourceTable");
                    _jspx_th_cc_actiontable_0.setBundleID("testBundle");
                    _jspx_th_cc_actiontable_0.setTitle("persistenceManagers.TableTitle");
                    _jspx_th_cc_actiontable_0.setSummary("persistenceManagers.summary");
                    _jspx_th_cc_actiontable_0.setEmpty("persistenceManagers.empty");
                    _jspx_th_cc_actiontable_0.setSelectionType("multiple");
                    _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
                    _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
                    _jspx_th_cc_actiontable_0.setShowLowerActions("false");
                    _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
                    _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
                    _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
                    _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
                    _jspx_th_cc_actiontable_0.setShowSortingRow("true");
                    _jspx_th_cc_actiontable_0.doStartTag();
                    if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
                    out.write("\n\n");
                    //  jato:content
                    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
                    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
                    _jspx_th_jato_content_1.setName("extra");
                    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
                    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        _jspx_th_jato_content_1.doInitBody();
                      }
                      do {
                        // The only body text of this block is a single newline character.
                        out.write('\n');
                        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
                    out.write('\n');
                    // Page title's own after-body check; EVAL_BODY_AGAIN would render the table
                    // and content block a second time.
                    int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Restores out to the form-level writer if the page title body was buffered.
                  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                out.write('\n');
                // Form's after-body check, which decides whether the whole form body is written
                // again.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            // doEndTag runs even when the form's start result skipped its body.
            if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
            out.write('\n');
            // Header's after-body check; a repeat would write the form again inside the header
            // body.
            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // Header end tag; a SKIP_PAGE result skips the closing html text written at the end.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        out.write('\n');
        // View bean's after-body result is saved first, and the loop test comes after the refresh
        // below.
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        // The four view locals are fetched again after each body pass, so a repeated pass sees
        // views that the tag may have changed in page scope.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      }
      // View bean end tag, run whether or not its body was evaluated.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // The closing html element is written directly by the page, outside all tags.
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException only marks a deliberate stop and is swallowed; every other Throwable
      // goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        // Restores the top-level writer, since out may still point at a pushed BodyContent buffer
        // when the failure happened.
        out = _jspx_out;
        // Discards output still in the buffer so partial page text is not sent ahead of the error
        // response; an unbuffered writer reports a size of 0 and is left alone.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on every SKIP_PAGE return and after errors, releasing the page
      // context only if the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
