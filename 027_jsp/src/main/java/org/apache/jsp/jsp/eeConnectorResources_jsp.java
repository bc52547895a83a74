/*
 * Renders an HTML page listing connector resources: each request gets a page context, then runs a
 * fixed nesting of custom tags and writes literal markup and an inline script between them. The
 * nesting is view bean, then HTML header, then form; inside the form come breadcrumbs, an inline
 * alert, a content block and a page title, and the page title holds an action table and a second
 * content block. Tag handlers come from pools, one pool per tag and attribute set, which _jspInit
 * creates and _jspDestroy releases. Each handler runs setPageContext and setParent, then its
 * setters, doStartTag, an optional body loop and doEndTag, and goes back to its pool only when
 * doEndTag does not return SKIP_PAGE. Any throwable other than SkipPageException clears the
 * buffered output and is handed to the page context.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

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
 * Extends the JSP base servlet, whose init and destroy call _jspInit and _jspDestroy, and whose
 * service entry point forwards each request to _jspService.
 */
public final class eeConnectorResources_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Holds the tag library descriptor paths this page uses; getDependants reports them as the
     * page's source dependencies.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The initial capacity of two matches the two descriptor paths added right after it.
        _jspx_dependants = new java.util.Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns a fixed label for the page rather than anything built from the request.
     */
    public String getServletInfo() {
	return "eeConnectorResources";
    }

    /**
     * Returns the shared static vector itself, so any change a caller makes to it is seen by every
     * instance of this page.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    // Tag handler pools.
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    /**
     * Each pool holds reusable handlers for one tag used with one exact set of attributes, as the
     * field name spells out. The two cc:text uses share one pool, and so do the two jato:content
     * uses, because their attribute sets match.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody;

    /**
     * Creates all nine pools from the servlet config. It must run before any request, because
     * _jspService calls get and reuse on each pool with no null check.
     */
    public void _jspInit() {
	_jspx_tagPool_jato_useViewBean_type_className =
		org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName =
		org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_form_name_method =
		org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_text_name_nobody =
		org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody =
		org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody =
		org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_content_name =
		org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID =
		org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody =
		org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by every pool. It reads all nine fields, so it relies on _jspInit
     * having run, and no request may use the pools after this.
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
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody.release();
    }

    /**
     * Writes the whole page for one request. Tag handlers are fetched, configured and run in
     * document order, and their nesting is kept through setParent calls and the pushBody and
     * popBody pairs. If a doEndTag returns SKIP_PAGE the method returns at once; the handler is
     * not pooled again and the rest of the markup is not written, but the finally block still
     * releases the page context.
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
	// Keeps the page's own writer. During a buffered tag body, out is swapped for a BodyContent,
	// so error handling uses this copy to get back to the real response writer.
	JspWriter _jspx_out = null;
	PageContext _jspx_page_context = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    // The content type and UTF-8 charset are set before the page context creates its writer,
	    // so the writer encodes output with that charset.
	    response.setContentType("text/html; charset=UTF-8");
	    // The arguments give no error page URL, ask for the page to take part in a session, set a
	    // buffer of 8192 characters and turn on autoflush.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

	    out.write( "\n" );
	    out.write( "\n" );
	    out.write( "\n" );
	    out.write( "\n" );
	    out.write( "\n" );
	    out.write( "\n" );

// useViewBean0

      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The page context and the parent must be set before doStartTag; a null parent marks this as
      // the outermost tag.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("eeConnectorResources");

      // The value doStartTag returns decides whether the view bean body below runs at all.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();

      // These are declared before the body check, so they stay null when the tag skips its body.
      ContainerView currentContainerView = null;
      TiledView currentTiledView = null;
      TreeView currentTreeView = null;
      ViewBean viewBean = null;
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

        // findAttribute searches the page, request, session and application scopes in turn and
        // yields null when the name is missing; an attribute of another type makes the cast throw
        // ClassCastException.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");

	// The body runs at least once, since doStartTag already allowed it, and runs again as long as
	// doAfterBody returns EVAL_BODY_AGAIN.
	do {
	    out.write( "\n" );
	    out.write( "\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n" );

// header
      com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
      _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
      // The parent is set to the view bean tag, so the header can reach its enclosing tag; the
      // same bundle ID string is later given to the breadcrumbs, alert, page title and action
      // table tags.
      _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
      _jspx_th_cc_header_0.setPageTitle("connectorresource.PageTitle");
      _jspx_th_cc_header_0.setCopyrightYear("2003");
      _jspx_th_cc_header_0.setName("HtmlHeader");
      _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_cc_header_0.setBundleID("testBundle");

      int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();

      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // When doStartTag returns a value other than SKIP_BODY or EVAL_BODY_INCLUDE, for example
        // EVAL_BODY_BUFFERED, out becomes a new BodyContent. The body output then goes to the tag
        // instead of the response, and doInitBody runs once before the first pass.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_header_0.doInitBody();
        }
	do {
	    out.write( "\n" );
	    out.write( "\n<!-- Form -->\n" );

// form
      com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
      _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
      // The form is nested under the header, and the breadcrumbs, alert, first content block and
      // page title all name the form as their parent.
      _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
      _jspx_th_jato_form_0.setName("form");
      _jspx_th_jato_form_0.setMethod("post");

      int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();

      // Unlike the header, the content blocks and the page title, the form has no pushBody step
      // here. Its body writes straight to the current writer whenever doStartTag returns anything
      // but SKIP_BODY.
      if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	do {
	    // The script text is split around the static text tag, so the rendered pathPrefix value
	    // ends up inside a JavaScript string literal.
	    out.write( "\n\n<script type=\"text/javascript\">\n\nfunction disableButtons() {\n    var pathPrefix = \"" );

// staticText
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_text_0.setName("pathPrefix");
      // A tag with no body has its doStartTag result ignored; only doEndTag is checked, for
      // SKIP_PAGE.
      _jspx_th_cc_text_0.doStartTag();
      if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // The handler goes back to the pool only after a normal doEndTag, so the second cc:text
      // below can be given the same instance.
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
	    // disableButtons prefixes the three button names with pathPrefix, and toggleDisabledState,
	    // which starts here, builds the same names.
	    out.write( "\";\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"" );

// staticText
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
      _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_text_1.setName("pathPrefix");
      _jspx_th_cc_text_1.doStartTag();
      if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
	    // The script scans every form element whose name contains pathPrefix followed by
	    // ".SelectionCheckbox" and stops at the first checked one. If no box is checked, disabled
	    // stays true and all three buttons are disabled; with one box checked, all three are
	    // enabled.
	    out.write( "\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n" );

// breadcrumbs
      com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
      _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
      _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
      _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
      // Breadcrumbs and the inline alert have no body, so they follow the same start, end and
      // reuse sequence as the static text tags.
      _jspx_th_cc_breadcrumbs_0.doStartTag();
      if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
	    out.write( "\n\n<div class=\"ConMgn\">\n" );

// alertInline
      com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
      _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_alertinline_0.setName("Alert");
      _jspx_th_cc_alertinline_0.setBundleID("testBundle");
      _jspx_th_cc_alertinline_0.doStartTag();
      if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	    out.write( "\n</div>\n\n\n" );

// content
      com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
      _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_jato_content_0.setName("resourceStrings");

      // This content block is named resourceStrings and its body is the literal msg.wait text;
      // whether that text appears in the response is up to the tag once its body has been
      // collected.
      int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();

      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_jato_content_0.doInitBody();
        }
	do {
	    out.write( "\nmsg.wait\n" );
	    // Returning EVAL_BODY_AGAIN writes the body one more time; any other value ends the loop.
	    int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
	    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
	      break;
        } while (true);
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // popBody must pair with the pushBody above, under the same condition; without it, all
          // later page output would go into this tag's buffer.
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	    out.write( "\n\n\n<!-- Page Title -->\n" );

// pageTitle
      com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
      _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_pagetitle_0.setName("PageTitle");
      _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
      _jspx_th_cc_pagetitle_0.setPageTitleText("connectorresource.PageTitle");
      _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
      // Page buttons are hidden both above and below the title.
      _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
      _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
      _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("connectorResourcesPageHelp");

      // The action table and the second content block are written inside this tag's body, which
      // may be buffered into a BodyContent.
      int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();

      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_pagetitle_0.doInitBody();
        }
	do {
	    out.write( "\n<br />\n<!-- Use table component to display examples -->\n  " );

// actionTable
      com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
      _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
      // The action table names the page title tag, not the form, as its parent.
      _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
      _jspx_th_cc_actiontable_0.setName("resourceTable");
      _jspx_th_cc_actiontable_0.setBundleID("testBundle");
      _jspx_th_cc_actiontable_0.setTitle("connectorresource.PageTitleTable");
      _jspx_th_cc_actiontable_0.setEmpty("connectorresource.empty");
      _jspx_th_cc_actiontable_0.setSummary("instances.summary");
      // Multiple row selection goes with the checkbox scan in toggleDisabledState, which counts
      // any single checked row.
      _jspx_th_cc_actiontable_0.setRowSelectionType("multiple");
      // A zero-delay timer runs toggleDisabledState only after the current browser event handler
      // returns.
      _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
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
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
	    // Single newlines are written as char values, not strings.
	    out.write( '\n' );
	    out.write( '\n' );

// content
      com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
      _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
      _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
      // This second content block, named extra, has only a newline as its body, and the page title
      // tag is its parent.
      _jspx_th_jato_content_1.setName("extra");

      int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();

      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_jato_content_1.doInitBody();
        }
	do {
	    out.write( '\n' );
	    int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
	    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
	      break;
        } while (true);
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // This restores the page title's body writer, or the enclosing writer, that was in use
          // before this block's pushBody.
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
	    out.write( '\n' );
	    // The page title's doAfterBody decides whether the action table and the extra block are
	    // rendered again.
	    int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
	    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
	      break;
        } while (true);
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // This undoes the page title's pushBody, so the output that follows goes back under the
          // form.
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
	    out.write( '\n' );
	    // The form body repeats only while the form's doAfterBody returns EVAL_BODY_AGAIN.
	    int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
	    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
	      break;
        } while (true);
      }
      if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // Reaching this line means the form's doEndTag did not ask to skip the page, so the handler
      // can go back to its pool.
      _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
	    out.write( '\n' );
	    // The header loop ends here; its popBody below must mirror the pushBody taken near the
	    // start of its body.
	    int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
	    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
	      break;
        } while (true);
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
	    out.write( '\n' );
	    // The view bean's doAfterBody is called before the variables are read again, so each
	    // repeated pass sees whatever attributes the tag holds at that point.
	    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();

	// The four view variables are fetched again after every pass, as they were before the first
	// one.
	currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");

	    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
	      break;
        } while (true);
      }
      // Returning SKIP_PAGE here means the closing html tag is never written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	    // The closing html tag is written only after the whole view bean block has finished
	    // normally.
	    out.write( "\n</html>\n" );
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly: nothing is cleared and nothing is
            // reported.
            if (!(t instanceof SkipPageException)){
                // out may still be a BodyContent if the error happened inside a buffered body, so
                // it is reset to the response writer before its buffer is cleared.
                out = _jspx_out;
                // Clearing drops any buffered partial markup before the throwable is handed on; it
                // is skipped when the writer is missing or has no buffer.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The page context goes back to the factory on every exit, including the early
            // SKIP_PAGE returns and failures after getPageContext succeeded.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

}
