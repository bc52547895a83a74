/*
 * Renders the web-applications page for each request by running a tree of nested custom tags that
 * write HTML into the response. _jspService sets up the page context and opens the outer view-bean
 * tag. That tag's body calls the header helper, which calls the form helper, which calls one
 * helper per child tag; the page title helper in turn nests the action table and content tags.
 * Every helper draws its tag handler from a pool field built in _jspInit, sets the page context
 * and parent, runs doStartTag and doEndTag, and then returns the handler to the pool. A helper
 * returns true when its own doEndTag, or a nested helper, asks to skip the rest of the page, and
 * each caller passes that straight up so output stops.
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
 *
 *		  Displays the table of deployed web applications.
 */

public final class webApplications_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed description string for this servlet.
     */
    public java.lang.String getServletInfo() {
	return "webApplications";
    }

    /**
     * Holds the paths of the two tag library descriptors this page depends on. It is filled once
     * by the static block and handed out by getDependants, so the container can check those files
     * for changes.
     */
    private static java.util.Vector _jspx_includes;

    static {
	_jspx_includes = new java.util.Vector(2);
	_jspx_includes.add("/WEB-INF/lib/jato.tld");
	_jspx_includes.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static vector itself, not a copy, so callers must treat the list as
     * read-only.
     */
    public java.util.List getDependants() {
	return _jspx_includes;
    }

    /**
     * Holds one handler pool for each tag and attribute combination on the page. Each helper takes
     * its handler with get and hands it back with reuse after doEndTag, so handlers can be
     * recycled across requests.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_useViewBean_0_name_com_meltatra_jato_view_viewBean_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_htmlHeader_0_baseName_pageTitle_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_form_0_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_staticText_0_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_breadCrumbs_0_useGrayBg_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_alertInline_0_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_pageTitle_0_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_actionTable_0_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_emptyMsg_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_content_0_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_hidden_0_name;

  /**
   * Set in _jspService only when the servlet config names an injector class; otherwise it stays
   * null.
   */
  private org.apache.jasper.runtime.ResourceInjector _appserv_injector;

    /**
     * Creates every pool from this servlet's config. This must run before the first _jspService
     * call, because the helpers call get on these fields and a null pool would throw there.
     */
    public void _jspInit() {
	_jspx_th_jato_useViewBean_0_name_com_meltatra_jato_view_viewBean_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_cc_htmlHeader_0_baseName_pageTitle_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_jato_form_0_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_cc_staticText_0_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_cc_breadCrumbs_0_useGrayBg_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_cc_alertInline_0_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_cc_pageTitle_0_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_cc_actionTable_0_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_emptyMsg_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_jato_content_0_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_jato_hidden_0_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the ten pools created in _jspInit, in the same order they were created.
     */
    public void _jspDestroy() {
	_jspx_th_jato_useViewBean_0_name_com_meltatra_jato_view_viewBean_className.release();
	_jspx_th_cc_htmlHeader_0_baseName_pageTitle_name_bundleID.release();
	_jspx_th_jato_form_0_name.release();
	_jspx_th_cc_staticText_0_name.release();
	_jspx_th_cc_breadCrumbs_0_useGrayBg_name_bundleID.release();
	_jspx_th_cc_alertInline_0_name_bundleID.release();
	_jspx_th_cc_pageTitle_0_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
	_jspx_th_cc_actionTable_0_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_emptyMsg_bundleID.release();
	_jspx_th_jato_content_0_name.release();
	_jspx_th_jato_hidden_0_name.release();
    }

    /**
     * Prepares the page context, optionally sets up the injector, renders the outer tag tree and
     * writes the closing html tag. Any exception other than SkipPageException discards the
     * buffered output and goes to the page context's error handling. The finally block releases
     * the page context on every exit.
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
	    // Sets the content type before any output, so the UTF-8 charset applies to the response
	    // writer.
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments are: no error page URL, a session is required, an 8192-character buffer, and
	    // auto-flush on. The buffer is what lets the catch block throw away partial output that
	    // has not been flushed yet.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;
	// If the init parameter names a class, it is loaded and instantiated by reflection on every
	// request and given the servlet context. A failure to load or instantiate the class throws and
	// lands in the catch block below.
	String resourceInjectorClassName = config.getInitParameter(
        "com.sun.appserv.jsp.resource.injector");
    if (resourceInjectorClassName != null) {
        _appserv_injector = (org.apache.jasper.runtime.ResourceInjector)
        Class.forName(resourceInjectorClassName).newInstance();
        _appserv_injector.setContext(application);
    }

	out.write("\n\n\n\n\n\n");
	// The root tag of the page, so its parent is null. Its type and class name must be set before
	// doStartTag runs.
	com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_th_jato_useViewBean_0_name_com_meltatra_jato_view_viewBean_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_useViewBean_0.setParent(null);
	_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	_jspx_th_jato_useViewBean_0.setClassName("webApplications");
	int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	// The body runs unless doStartTag returns SKIP_BODY. No pushBody happens here, so the body
	// writes straight to out.
	if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    com.meltatra.jato.view.ContainerView currentContainerView = null;
	    com.meltatra.jato.view.TiledView currentTiledView = null;
	    com.meltatra.jato.view.TreeView currentTreeView = null;
	    com.meltatra.jato.view.ViewBean viewBean = null;
	    // Reads the scripting variables from the page context using findAttribute, which searches
	    // page, request, session and application scope in that order. The loop reads them again
	    // after each doAfterBody, because the tag may replace these attributes between passes.
	    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
	    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
	    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
	    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
	    do {
		out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
		// When the header helper reports a page skip, the method returns at once: nothing more is
		// written and the closing html tag is left out, but the finally block still releases the
		// page context.
		if (_jspx_meth_cc_htmlHeader_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
		    return;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. For example, if it
		// returns EVAL_BODY_AGAIN twice and then SKIP_BODY, the header is rendered three times.
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	// The handler goes back to its pool on both paths. A SKIP_PAGE result ends the request before
	// the closing html tag is written.
	if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	_jspx_th_jato_useViewBean_0_name_com_meltatra_jato_view_viewBean_className.reuse(_jspx_th_jato_useViewBean_0);
	return;
	}
	_jspx_th_jato_useViewBean_0_name_com_meltatra_jato_view_viewBean_className.reuse(_jspx_th_jato_useViewBean_0);
	out.write("\n</html>\n");
	} catch (Throwable t) {
	    // SkipPageException is a deliberate stop, so it is swallowed without output. For any other
	    // error, output still in the buffer is cleared (only when a buffer exists) before
	    // handlePageException takes over.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every exit, including the early returns taken on a page skip.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }


    /**
     * Renders the header tag as a child of the view-bean tag, with the form helper inside its
     * body. If doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, the body output goes
     * into a BodyContent opened with pushBody. Every pushBody must be matched by popBody so that
     * later output reaches the enclosing writer again.
     */
    private boolean _jspx_meth_cc_htmlHeader_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
		throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
	//  cc:header
	com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_htmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_th_cc_htmlHeader_0_baseName_pageTitle_name_bundleID.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
	_jspx_th_cc_htmlHeader_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_htmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
	_jspx_th_cc_htmlHeader_0.setPageTitle("applications.PageTitleWebApps");
	_jspx_th_cc_htmlHeader_0.setCopyrightYear("2003");
	_jspx_th_cc_htmlHeader_0.setName("HtmlHeader");
	// The same bundle ID is also passed to the bread crumb, alert, page title and action table
	// tags below.
	_jspx_th_cc_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
	_jspx_th_cc_htmlHeader_0.setBundleID("testBundle");
	int _jspx_eval_cc_htmlHeader_0 = _jspx_th_cc_htmlHeader_0.doStartTag();
	if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// pushBody returns the new BodyContent, which becomes out for the body; the handler
		// receives it before doInitBody runs.
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_htmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_htmlHeader_0.doInitBody();
	    }
	    do {
		out.write('\n');
		out.write('\n');
		if (_jspx_meth_jato_form_0(_jspx_th_cc_htmlHeader_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_cc_htmlHeader_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// popBody restores the enclosing writer, so the closing text and sibling tags write to the
		// right place again.
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_cc_htmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_th_cc_htmlHeader_0_baseName_pageTitle_name_bundleID.reuse(_jspx_th_cc_htmlHeader_0);
	    return true;
	}
	_jspx_th_cc_htmlHeader_0_baseName_pageTitle_name_bundleID.reuse(_jspx_th_cc_htmlHeader_0);
	return false;
    }

    /**
     * Renders the post form and writes its body straight to the page: an inline script, then the
     * static text, bread crumb, alert, page title and hidden-field tags in that order. Each child
     * helper gets this form tag as its parent.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_htmlHeader_0, PageContext _jspx_page_context)
		throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
	//  jato:form
	com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_form_0_name.get(com.meltatra.jato.taglib.html.FormTag.class);
	_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_htmlHeader_0);
	// The script reads document.form and passes "form" to ccSetButtonDisabled, so renaming this
	// form breaks the button toggling.
	_jspx_th_jato_form_0.setName("form");
	_jspx_th_jato_form_0.setMethod("post");
	int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
	if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    do {
		// Leaves a script string literal open for pathPrefix. The static text tag writes its
		// output between the quotes, so the script gets whatever value that tag renders.
		out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
		if (_jspx_meth_cc_staticText_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		// toggleDisabledState starts with disabled set to true and scans the form elements for
		// names containing pathPrefix plus ".SelectionCheckbox". It sets disabled to false at the
		// first checked one, then applies the flag to the undeploy, enable and disable buttons.
		// For example, one checked box enables all three buttons, and none checked disables them.
		out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".undeployButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
		if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n\n<div class=\"ConMgn\">\n");
		if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n</div>\n\n<!-- Page Title -->\n");
		if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write('\n');
		// The hidden field is rendered after the page title but is still a child of the form tag,
		// so it sits inside the posted form.
		if (_jspx_meth_jato_hidden_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_th_jato_form_0_name.reuse(_jspx_th_jato_form_0);
	    return true;
	}
	_jspx_th_jato_form_0_name.reuse(_jspx_th_jato_form_0);
	return false;
    }

    /**
     * Renders the static text named pathPrefix with only doStartTag and doEndTag, with no body
     * handling; its output lands inside the script string opened by the form helper.
     */
    private boolean _jspx_meth_cc_staticText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
		throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_th_cc_staticText_0_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_staticText_0.setName("pathPrefix");
	int _jspx_eval_cc_staticText_0 = _jspx_th_cc_staticText_0.doStartTag();
	if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_th_cc_staticText_0_name.reuse(_jspx_th_cc_staticText_0);
	    return true;
	}
	_jspx_th_cc_staticText_0_name.reuse(_jspx_th_cc_staticText_0);
	return false;
    }

    /**
     * Renders the bread crumbs tag with a gray background. The tag has no body, so only doStartTag
     * and doEndTag run.
     */
    private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
		throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
	//  cc:breadcrumbs
	com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_th_cc_breadCrumbs_0_useGrayBg_name_bundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
	_jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
	_jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
	_jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
	int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
	if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_th_cc_breadCrumbs_0_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadCrumbs_0);
	    return true;
	}
	_jspx_th_cc_breadCrumbs_0_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadCrumbs_0);
	return false;
    }

    /**
     * Renders the inline alert named Alert. Its output falls inside the div with class ConMgn that
     * the form helper writes around it.
     */
    private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
		throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
	//  cc:alertinline
	com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_th_cc_alertInline_0_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
	_jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_alertInline_0.setName("Alert");
	_jspx_th_cc_alertInline_0.setBundleID("testBundle");
	int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
	if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_th_cc_alertInline_0_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
	    return true;
	}
	_jspx_th_cc_alertInline_0_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
	return false;
    }

    /**
     * Renders the page title with its separator shown and its top and bottom page buttons hidden.
     * Its body holds the action table and content tags and uses the same pushBody and popBody
     * pattern as the header helper.
     */
    private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
		throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
	//  cc:pagetitle
	com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_cc_pageTitle_0_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
	_jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_pageTitle_0.setName("PageTitle");
	_jspx_th_cc_pageTitle_0.setBundleID("testBundle");
	_jspx_th_cc_pageTitle_0.setPageTitleText("applications.PageTitleWebApps");
	_jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
	_jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
	_jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
	_jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("webApplicationsPageHelp");
	int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
	if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_pageTitle_0.doInitBody();
	    }
	    do {
		out.write("\n\n<!-- Use table component to display examples -->\n");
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
	    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_th_cc_pageTitle_0_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
	    return true;
	}
	_jspx_th_cc_pageTitle_0_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
	return false;
    }

    /**
     * Renders the action table with multiple selection, a sorting row and selection icons, but no
     * pagination, advanced sorting or lower actions. Each selection change runs the form's script,
     * which keeps the three action buttons in step with the checkboxes.
     */
    private boolean _jspx_meth_cc_actionTable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
		throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
	//  cc:actiontable
	com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_th_cc_actionTable_0_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_emptyMsg_bundleID.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
	_jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
	_jspx_th_cc_actionTable_0.setName("webAppsTable");
	_jspx_th_cc_actionTable_0.setBundleID("testBundle");
	_jspx_th_cc_actionTable_0.setTitle("applications.TableTitleWebApps");
	_jspx_th_cc_actionTable_0.setEmpty("applications.empty");
	_jspx_th_cc_actionTable_0.setSummary("instances.summary");
	_jspx_th_cc_actionTable_0.setSelectionType("multiple");
	// A timeout of 0 runs toggleDisabledState after the current event handler returns, rather than
	// calling it directly inside that handler.
	_jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
	_jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
	_jspx_th_cc_actionTable_0.setShowLowerActions("false");
	_jspx_th_cc_actionTable_0.setShowPaginationControls("false");
	_jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
	_jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
	_jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
	_jspx_th_cc_actionTable_0.setShowSortingRow("true");
	int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
	if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_th_cc_actionTable_0_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_emptyMsg_bundleID.reuse(_jspx_th_cc_actionTable_0);
	    return true;
	}
	_jspx_th_cc_actionTable_0_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_emptyMsg_bundleID.reuse(_jspx_th_cc_actionTable_0);
	return false;
    }

    /**
     * Renders the content tag named extra, whose body is a single newline. It follows the same
     * buffering and repeat-on-EVAL_BODY_AGAIN pattern as the other tags that have bodies.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
		throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
	//  jato:content
	com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_th_jato_content_0_name.get(com.meltatra.jato.taglib.ContentTag.class);
	_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
	_jspx_th_jato_content_0.setName("extra");
	int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
	if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_jato_content_0.doInitBody();
	    }
	    do {
		out.write('\n');
		int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_th_jato_content_0_name.reuse(_jspx_th_jato_content_0);
	    return true;
	}
	_jspx_th_jato_content_0_name.reuse(_jspx_th_jato_content_0);
	return false;
    }

    /**
     * Renders the hidden field named HiddenApplicationType. The tag has no body, so only
     * doStartTag and doEndTag run before the handler goes back to its pool.
     */
    private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
		throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
	//  jato:hidden
	com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_th_jato_hidden_0_name.get(com.meltatra.jato.taglib.html.HiddenTag.class);
	_jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_jato_hidden_0.setName("HiddenApplicationType");
	int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
	if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_th_jato_hidden_0_name.reuse(_jspx_th_jato_hidden_0);
	    return true;
	}
	_jspx_th_jato_hidden_0_name.reuse(_jspx_th_jato_hidden_0);
	return false;
    }
}
