/*
 * Renders an HTML page built from two tag libraries. The page holds a post form, a multi-selection
 * action table, and JavaScript that enables or disables two action buttons depending on which
 * table rows are checked. Control runs from _jspService into a chain of private helpers that
 * follows the tag nesting: view bean, then header, then form, then the form's children, with the
 * page title wrapping the table. Each helper returns true when a tag's doEndTag answers SKIP_PAGE,
 * and every caller then returns true at once, so the rest of the page is abandoned. Tag handlers
 * come from pools that _jspInit creates and _jspDestroy releases, and a handler goes back to its
 * pool only after doEndTag finishes normally.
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
 * Servlet for one page. Implementing JspSourceDependent lets the container learn, through
 * getDependants, which tag library descriptors this page relies on, so it can track changes to
 * them.
 */
public final class jmsDestinationTargets_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Static and shared by all instances. It holds the two descriptor paths added in the static
     * block below and is never changed after class initialisation.
     */
    private static java.util.Vector _jspx_dependants;

    static {
	_jspx_dependants = new java.util.Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.lang.String getServletInfo() {
	return "jmsDestinationTargets";
    }

    /**
     * Returns the shared static list itself rather than a copy, so a caller that mutated it would
     * change what every later call sees.
     */
    public java.util.List getDependants() {
	return _jspx_dependants;
    }

    /**
     * One pool per distinct combination of tag class and attribute set, so a handler taken from a
     * pool has always been configured with the same setters. The text pool serves two tags, and so
     * does the content pool.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;

    /**
     * Must run before _jspService, because every helper calls get on these fields and would throw
     * NullPointerException on a pool that is still null. Each pool is created from this servlet's
     * config.
     */
    public void _jspInit() {
	_jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by every pool. After this, the pools must not be used again, so
     * no request may still be in _jspService.
     */
    public void _jspDestroy() {
	_jspx_tagPool_jato_useViewBean_type_className.release();
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
	_jspx_tagPool_jato_form_name_method.release();
	_jspx_tagPool_cc_text_name_nobody.release();
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
	_jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
	_jspx_tagPool_jato_content_name.release();
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
	_jspx_tagPool_jato_hidden_name_nobody.release();
    }

    /**
     * Sets up the page context and writer, delegates all page content to the view bean helper, and
     * writes the closing html tag. On any failure it hands the exception to the page context, and
     * it always releases the context in finally.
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
	    // The content type is set before the page context and its writer are obtained, so the
	    // UTF-8 charset applies to everything written afterwards.
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // The arguments mean no error page URL, a session is required, the buffer is 8192
	    // characters, and the buffer flushes automatically when full.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

out.write("\n\n\n\n\n\n");
// True means some nested tag returned SKIP_PAGE. The method then returns without writing the
// closing tag, and the finally block still releases the page context.
if (_jspx_meth_jato_useViewBean_0(_jspx_page_context))
	return;
out.write("\n</html>\n");
	} catch (Throwable t) {
	    // SkipPageException is the normal way a tag stops the page, so it is swallowed silently.
	    // For anything else, buffered but unsent output is discarded first so that the error
	    // handling does not follow a half-written page.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		// A buffer size of 0 means output has already gone straight to the client, so there is
		// nothing left to clear.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // This runs on every path, including the early return above, so the page context is always
	    // handed back to the factory.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

    /**
     * Runs the view bean tag with a fixed type and class name and evaluates its body, which
     * contains only the header tag. It returns true only when a nested helper or this tag's
     * doEndTag asks to skip the page.
     */
    private boolean _jspx_meth_jato_useViewBean_0(PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  jato:useViewBean
	com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_useViewBean_0.setParent(null);
	_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	_jspx_th_jato_useViewBean_0.setClassName("jmsDestinationTargets");
	int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	// No pushBody happens here, so the body writes straight to the current writer whatever
	// non-SKIP_BODY value doStartTag returns.
	if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    com.meltatra.jato.view.ContainerView currentContainerView = null;
	    com.meltatra.jato.view.TiledView currentTiledView = null;
	    com.meltatra.jato.view.TreeView currentTreeView = null;
	    com.meltatra.jato.view.ViewBean viewBean = null;
	    // The four page-scope variables are read after doStartTag and again after every
	    // doAfterBody, because the tag may set or replace these attributes between passes.
	    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
	    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
	    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
	    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
	    do {
		out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
		// An early true return leaves this handler out of its pool. That is acceptable because the
		// page stops at this point.
		if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

		// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. Any other value ends
		// the loop.
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	// On SKIP_PAGE the handler is not reused. The method returns true so _jspService stops.
	if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	return false;
    }

    /**
     * Configures the header tag with resource keys, a bundle base name and a bundle ID, and nests
     * the form inside it. The parent is the view bean handler passed in, which lets the header
     * find its enclosing tag.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:header
	com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
	_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
	_jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
	_jspx_th_cc_header_0.setCopyrightYear("2003");
	_jspx_th_cc_header_0.setName("HtmlHeader");
	_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
	_jspx_th_cc_header_0.setBundleID("testBundle");
	int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
	if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    // For example, EVAL_BODY_BUFFERED is neither SKIP_BODY nor EVAL_BODY_INCLUDE, so the body
	    // goes into a fresh BodyContent that the tag can read. EVAL_BODY_INCLUDE writes straight
	    // to the enclosing writer instead.
	    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		// setBodyContent and doInitBody must both run before the first body pass, so the tag sees
		// its buffer before any body text arrives.
		_jspx_th_cc_header_0.doInitBody();
	    }
	    do {
		out.write('\n');
		out.write('\n');
		if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // Restores the enclosing writer on the same condition that pushed the body, so push and
	    // pop stay paired and later output lands in the right writer.
	    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
	return false;
    }

    /**
     * Opens a post form named "form" and writes, in order, the selection script, breadcrumbs,
     * tabs, an inline alert, a content block, the page title with its table, and a hidden field.
     * The script refers to document.form, so the name set here must stay "form".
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
	int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
	if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    do {
		// The script is written around the text tag. The tag's output lands between the two quotes
		// of the JavaScript string literal, so pathPrefix becomes whatever that tag renders.
		out.write("\n<script type=\"text/javascript\">\n\nfunction disableButtons() {\n    var pathPrefix = \"");
		if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		// toggleDisabledState keeps the two buttons disabled unless some form element whose name
		// contains pathPrefix + ".SelectionCheckbox" is checked. For example, with pathPrefix p,
		// checking one box named p.SelectionCheckbox0 sets disabled to false and both buttons are
		// enabled.
		out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
		if (_jspx_meth_cc_text_1(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
		if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n\n");
		if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		// The alert tag is wrapped in a div with class ConMgn, so the alert gets that class's
		// styling.
		out.write("\n\n<div class=\"ConMgn\">\n");
		if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n</div>\n\n");
		// Each child helper gets this form handler as its parent. A true result from any of them
		// abandons the rest of the form and the page.
		if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n<!-- Page Title -->\n");
		if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write('\n');
		if (_jspx_meth_jato_hidden_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write('\n');
		// The whole form body, script included, is written again on each pass while doAfterBody
		// returns EVAL_BODY_AGAIN.
		int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
	return false;
    }

    /**
     * A tag with no body: only doStartTag and doEndTag run, and its start result is not consulted.
     * It renders the view field named pathPrefix into the first script function.
     */
    private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_text_0.setName("pathPrefix");
	int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
	if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
	return false;
    }

    /**
     * Same field as the first text tag, written into the second script function. The first handler
     * has already been returned to the shared pool, so the pool may hand out that same instance
     * again.
     */
    private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_1.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_text_1.setName("pathPrefix");
	int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
	if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
	return false;
    }

    /**
     * Breadcrumbs with no body. Attributes are passed as strings, so useGrayBg receives the text
     * "true" rather than a boolean.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:breadcrumbs
	com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
	_jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
	_jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
	_jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
	int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
	if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
	return false;
    }

    /**
     * A tab set with no body, looked up by name and using the same bundle ID as the other tags on
     * the page.
     */
    private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:tabs
	com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
	_jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_tabs_0.setName("jmsDestinationEditTabs");
	_jspx_th_cc_tabs_0.setBundleID("testBundle");
	int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
	if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
	return false;
    }

    /**
     * An inline alert with no body, named Alert. The form places it just before the content block.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:alertinline
	com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
	_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_alertinline_0.setName("Alert");
	_jspx_th_cc_alertinline_0.setBundleID("testBundle");
	int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
	if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	return false;
    }

    /**
     * The literal body text msg.wait is handed to the content tag named resourceStrings. When the
     * start result is buffered, the tag receives that text in its BodyContent and decides what to
     * emit.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  jato:content
	com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
	_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_jato_content_0.setName("resourceStrings");
	int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
	if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    int tmp_jspx_eval_jato_content_0 = _jspx_eval_jato_content_0;
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_jato_content_0.doInitBody();
	    }
	    _jspx_eval_jato_content_0 = tmp_jspx_eval_jato_content_0;
	    do {
		out.write("\nmsg.wait\n");
		int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	return false;
    }

    /**
     * The page title shows its separator and hides its page buttons both above and below. It acts
     * as parent for the action table and the second content tag written in its body.
     */
    private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:pagetitle
	com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
	_jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_pagetitle_0.setName("PageTitle");
	_jspx_th_cc_pagetitle_0.setBundleID("testBundle");
	_jspx_th_cc_pagetitle_0.setPageTitleText("jmsDestinationTargets.PageTitle");
	_jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
	_jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
	_jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
	_jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
	int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
	// Body handling mirrors the header: the output is buffered unless the start result is
	// EVAL_BODY_INCLUDE, and it is popped on the same condition after the loop.
	if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_pagetitle_0.doInitBody();
	    }
	    do {
		out.write("\n\n<!-- Use table component to display examples -->\n");
		if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
		    return true;
		out.write('\n');
		out.write('\n');
		if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
	return false;
    }

    /**
     * A body-less action table bound by name to targetsTable, with multiple selection. Sorting row
     * and selection icons are shown, while pagination, lower actions, advanced sorting and
     * selection sort icons are all turned off.
     */
    private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:actiontable
	com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
	_jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
	_jspx_th_cc_actiontable_0.setName("targetsTable");
	_jspx_th_cc_actiontable_0.setBundleID("testBundle");
	_jspx_th_cc_actiontable_0.setTitle("resourceTargets.TableTitle");
	_jspx_th_cc_actiontable_0.setEmpty("resourceTargets.empty");
	_jspx_th_cc_actiontable_0.setSummary("resourceTargets.summary");
	_jspx_th_cc_actiontable_0.setSelectionType("multiple");
	// Each selection change runs toggleDisabledState, the function written into the form's script.
	// The setTimeout with a delay of 0 defers it until the current event handling has finished.
	_jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
	_jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
	_jspx_th_cc_actiontable_0.setShowLowerActions("false");
	_jspx_th_cc_actiontable_0.setShowPaginationControls("false");
	_jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
	_jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
	_jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
	_jspx_th_cc_actiontable_0.setShowSortingRow("true");
	int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
	if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
	return false;
    }

    /**
     * Second content tag, named extra, with the page title handler as its parent. Its body is a
     * single newline. Because it shares the content pool with resourceStrings, it may receive the
     * same handler instance.
     */
    private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  jato:content
	com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
	_jspx_th_jato_content_1.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
	_jspx_th_jato_content_1.setName("extra");
	int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
	if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    int tmp_jspx_eval_jato_content_1 = _jspx_eval_jato_content_1;
	    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_jato_content_1.doInitBody();
	    }
	    _jspx_eval_jato_content_1 = tmp_jspx_eval_jato_content_1;
	    do {
		out.write('\n');
		int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
	return false;
    }

    /**
     * Last child of the form: a body-less hidden field named HiddenEditKeyValue. Its output lands
     * inside the form, so the field is posted with it.
     */
    private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  jato:hidden
	com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
	_jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_jato_hidden_0.setName("HiddenEditKeyValue");
	int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
	if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    return true;
	_jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
	return false;
    }
}
