/*
 * Renders one HTML page by driving a fixed nest of custom tags. A view-bean tag wraps an HTML
 * header tag, which wraps a form tag. Inside the form, in order, come a content tag, inline
 * JavaScript that enables or disables a delete button from checkbox selections, breadcrumbs, tabs,
 * an inline alert and a page title that wraps a property sheet. Each tag handler is borrowed from
 * a per-tag pool, configured, run and handed back. Each helper returns true when a tag's doEndTag
 * asks to skip the rest of the page, and every caller then returns at once up to _jspService.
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
 * The Jasper base class calls _jspInit once before any request, _jspService for each request and
 * _jspDestroy when the page is taken out of service; the interface lets the container ask which
 * other files this page depends on.
 */
public final class webContainerStoreProps_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() {
	// A fixed description string, the same for every call.
	return "webContainerStoreProps";
    }

    /**
     * Tag library descriptors this page depends on, filled once by the static block below and
     * handed out by getDependants.
     */
    private static java.util.Vector _jspx_includes;

    static {
	// Initial capacity 2 matches the two descriptor paths added next.
	_jspx_includes = new java.util.Vector(2);
	_jspx_includes.add("/WEB-INF/lib/jato.tld");
	_jspx_includes.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static Vector itself, so a caller that modified it would change what
     * every later call sees.
     */
    public java.util.List getDependants() {
	return _jspx_includes;
    }

    /**
     * One pool per tag class and attribute combination, so handlers can be reused across requests
     * instead of created each time; all of these stay null until _jspInit runs.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_header_pageTitle_copyrightYear_name_baseName_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_html_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_staticTextField_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_pageTitleHelpMessage_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;
    /**
     * Set inside _jspService only when the injector init parameter is present, and otherwise left
     * at whatever value it already held; the field is shared by every request this instance
     * serves.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Creates every pool from this servlet's config; it must run before _jspService, because the
     * build helpers call get and reuse on these fields without null checks.
     */
    public void _jspInit() {
	_jspx_tagPool_jato_useViewBean_type_name_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_html_header_pageTitle_copyrightYear_name_baseName_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_html_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_html_staticTextField_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_tabs_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_pageTitle_pageTitleHelpMessage_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool; after this the pools must not be used again by
     * _jspService or the helpers.
     */
    public void _jspDestroy() {
	_jspx_tagPool_jato_useViewBean_type_name_className.release();
	_jspx_tagPool_cc_html_header_pageTitle_copyrightYear_name_baseName_bundleID.release();
	_jspx_tagPool_jato_html_form_name.release();
	_jspx_tagPool_jato_content_name.release();
	_jspx_tagPool_cc_html_staticTextField_name.release();
	_jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.release();
	_jspx_tagPool_cc_tabs_name_bundleID.release();
	_jspx_tagPool_cc_alertInline_name_bundleID.release();
	_jspx_tagPool_cc_pageTitle_pageTitleHelpMessage_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom.release();
	_jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
    }

    /**
     * Per-request entry: it sets up the page context and writer, optionally loads a resource
     * injector, runs the view-bean tag whose body builds the whole page, and always releases the
     * page context at the end.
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
	    // response is declared as UTF-8 HTML before any output.
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments: no error page URL, a session is required, a buffer size of 8192 and autoflush
	    // on.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

            // The init parameter, if present, names a class to create by reflection for resource
            // injection; when it is absent this step is skipped.
            String _jspx_resourceInjectorClassName =
                config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            if (_jspx_resourceInjectorClassName != null) {
                // newInstance needs an accessible no-argument constructor; a missing class or
                // failed construction throws, and the catch below treats that like any other page
                // exception.
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
                    Class.forName(_jspx_resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

	    out.write("\n\n\n\n\n\n");
	    // Outermost tag: its body holds the whole page, so nothing below renders if doStartTag
	    // returns SKIP_BODY.
	    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	    _jspx_th_jato_useViewBean_0.setParent(null);
	    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	    _jspx_th_jato_useViewBean_0.setClassName("webContainerStoreProps");
	    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		com.meltatra.jato.view.ContainerView currentContainerView = null;
		com.meltatra.jato.view.TiledView currentTiledView = null;
		com.meltatra.jato.view.TreeView currentTreeView = null;
		com.meltatra.jato.view.ViewBean viewBean = null;
		// These local views are read from page-context attributes after doStartTag and read again
		// after each doAfterBody, since the tag may change those attributes between body passes.
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		do {
		    out.write("\n\n");
		    // A true result means a nested tag's doEndTag returned SKIP_PAGE; the service method
		    // then returns at once without running this tag's doEndTag.
		    if (_jspx_meth_buildHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
			return;
		    out.write('\n');
		    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value
		    // ends the loop.
		    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    // On SKIP_PAGE the handler still goes back to its pool before returning, so the trailing
	    // newline is not written.
	    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_jato_useViewBean_type_name_className.reuse(_jspx_th_jato_useViewBean_0);
		return;
	    }
	    _jspx_tagPool_jato_useViewBean_type_name_className.reuse(_jspx_th_jato_useViewBean_0);
	    out.write('\n');
	} catch (Throwable t) {
	    // A SkipPageException ends the page silently; any other throwable clears buffered output,
	    // if there is a buffer, and is passed to the page context for error handling.
	    if (!(t instanceof SkipPageException)) {
		// Goes back to the top-level writer captured at setup before clearing.
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every exit, including the early returns; the factory is null only if a failure
	    // came before it was obtained.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

    /**
     * Runs the HTML header tag around the form. If doStartTag returns neither SKIP_BODY nor
     * EVAL_BODY_INCLUDE, the body is written into a pushed BodyContent that the tag receives, and
     * popBody restores the outer writer afterwards. It returns true only when the form subtree or
     * this tag's doEndTag asks to skip the page.
     */
    private boolean _jspx_meth_buildHeader(javax.servlet.jsp.tagext.JspTag _parent, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  CCHtmlHeaderTag
	com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_header_pageTitle_copyrightYear_name_baseName_bundleID.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
	_jspx_th_cc_html_header_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_html_header_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
	// The same title key string is also given to the page title tag further down.
	_jspx_th_cc_html_header_0.setPageTitle("webcontainer.StorePropsPageTitle");
	_jspx_th_cc_html_header_0.setCopyrightYear("2003");
	_jspx_th_cc_html_header_0.setName("HtmlHeader");
	_jspx_th_cc_html_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
	// Every component tag on this page that takes a bundle ID gets this same value.
	_jspx_th_cc_html_header_0.setBundleID("testBundle");
	int _jspx_eval_cc_html_header_0 = _jspx_th_cc_html_header_0.doStartTag();
	if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// From here on, body text goes into the buffer the tag owns instead of the page writer.
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_html_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_html_header_0.doInitBody();
	    }
	    do {
		out.write("\n\n<!-- Form -->\n");
		// The form and every component inside it are emitted within this header tag's body.
		if (_jspx_meth_buildForm(_jspx_th_cc_html_header_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_cc_html_header_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // Uses the same condition as the push above, so popBody runs only when a body was pushed.
	    if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_cc_html_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_html_header_pageTitle_copyrightYear_name_baseName_bundleID.reuse(_jspx_th_cc_html_header_0);
	    return true;
	}
	_jspx_tagPool_cc_html_header_pageTitle_copyrightYear_name_baseName_bundleID.reuse(_jspx_th_cc_html_header_0);
	return false;
    }

    /**
     * Runs the form tag, whose body is always written to the current writer with no buffering
     * branch. Children run in order: content, script with the path prefix, breadcrumbs, tabs,
     * alert and page title. Any child returning true stops the method at once with true.
     */
    private boolean _jspx_meth_buildForm(javax.servlet.jsp.tagext.JspTag _parent, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  FormTag
	com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_html_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_html_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
	_jspx_th_jato_html_form_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_html_form_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
	// The inline script refers to document.form and passes "form" to ccSetButtonDisabled, so this
	// name must stay in step with both.
	_jspx_th_jato_html_form_0.setName("form");
	int _jspx_eval_jato_html_form_0 = _jspx_th_jato_html_form_0.doStartTag();
	if (_jspx_eval_jato_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    do {
		out.write('\n');
		if (_jspx_meth_buildContent(_jspx_th_jato_html_form_0, _jspx_page_context))
		    return true;
		// The script is written in two literal pieces with the static text field's output between
		// them, so that output becomes the value of the JavaScript string pathPrefix.
		out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
		if (_jspx_meth_buildText(_jspx_th_jato_html_form_0, _jspx_page_context))
		    return true;
		// For example, if the field renders "A.B", the script checks elements whose names contain
		// "A.B.SelectionCheckbox" and toggles "A.B.deleteButton". The button stays disabled unless
		// at least one matching element is checked, and the scan stops at the first checked one.
		out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
		if (_jspx_meth_buildBreadcrumbs(_jspx_th_jato_html_form_0, _jspx_page_context))
		    return true;
		out.write("\n\n\n<!-- Navigation Tabs -->\n");
		if (_jspx_meth_buildTabs(_jspx_th_jato_html_form_0, _jspx_page_context))
		    return true;
		// The inline alert is wrapped in a div with class ConMgn.
		out.write("\n\n<div class=\"ConMgn\">\n");
		if (_jspx_meth_buildAlertInline(_jspx_th_jato_html_form_0, _jspx_page_context))
		    return true;
		out.write("\n</div>\n\n<!-- Page Title --> \n");
		if (_jspx_meth_buildPageTitle(_jspx_th_jato_html_form_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_jato_html_form_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	if (_jspx_th_jato_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_html_form_name.reuse(_jspx_th_jato_html_form_0);
	    return true;
	}
	_jspx_tagPool_jato_html_form_name.reuse(_jspx_th_jato_html_form_0);
	return false;
    }

    /**
     * Runs the content tag named "extra" with a body of a single newline. The body is buffered
     * through pushBody unless doStartTag returns EVAL_BODY_INCLUDE, and it repeats while
     * doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean _jspx_meth_buildContent(javax.servlet.jsp.tagext.JspTag _parent, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  ContentTag
	com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
	_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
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
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	    return true;
	}
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	return false;
    }

    /**
     * Runs the static text field named "pathPrefix", which has no body here, so only doEndTag
     * decides whether the page goes on. Whatever the tag writes lands inside the JavaScript string
     * literal written by buildForm.
     */
    private boolean _jspx_meth_buildText(javax.servlet.jsp.tagext.JspTag _parent, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	_jspx_page_context.getOut();
	//  CCStaticTextFieldTag
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_html_staticTextField_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_html_staticTextField_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_html_staticTextField_1.setPageContext(_jspx_page_context);
	_jspx_th_cc_html_staticTextField_1.setParent((javax.servlet.jsp.tagext.Tag) _parent);
	_jspx_th_cc_html_staticTextField_1.setName("pathPrefix");
	_jspx_th_cc_html_staticTextField_1.doStartTag();
	if (_jspx_th_cc_html_staticTextField_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_html_staticTextField_name.reuse(_jspx_th_cc_html_staticTextField_1);
	    return true;
	}
	_jspx_tagPool_cc_html_staticTextField_name.reuse(_jspx_th_cc_html_staticTextField_1);
	return false;
    }

    /**
     * Runs the breadcrumbs tag, which has no body; the gray-background flag is passed as the
     * string "true".
     */
    private boolean _jspx_meth_buildBreadcrumbs(javax.servlet.jsp.tagext.JspTag _parent, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	_jspx_page_context.getOut();
	//  CCBreadCrumbsTag
	com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
	_jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
	_jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
	_jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
	_jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
	_jspx_th_cc_breadCrumbs_0.doStartTag();
	if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
	    return true;
	}
	_jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
	return false;
    }

    /**
     * Runs the tabs tag named "WebTabs", which has no body; it returns true only if its doEndTag
     * returns SKIP_PAGE.
     */
    private boolean _jspx_meth_buildTabs(javax.servlet.jsp.tagext.JspTag _parent, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	_jspx_page_context.getOut();
	//  CCTabsTag
	com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
	_jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
	_jspx_th_cc_tabs_0.setName("WebTabs");
	_jspx_th_cc_tabs_0.setBundleID("testBundle");
	_jspx_th_cc_tabs_0.doStartTag();
	if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
	    return true;
	}
	_jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
	return false;
    }

    /**
     * Runs the inline alert tag named "Alert", which has no body; buildForm places its output
     * inside the ConMgn div.
     */
    private boolean _jspx_meth_buildAlertInline(javax.servlet.jsp.tagext.JspTag _parent, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	_jspx_page_context.getOut();
	//  CCAlertInlineTag
	com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
	_jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
	_jspx_th_cc_alertInline_0.setName("Alert");
	_jspx_th_cc_alertInline_0.setBundleID("testBundle");
	_jspx_th_cc_alertInline_0.doStartTag();
	if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
	    return true;
	}
	_jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
	return false;
    }

    /**
     * Runs the page title tag around the property sheet. Flags passed as strings show the title
     * separator and the top page buttons and hide the bottom ones. The body is buffered unless
     * doStartTag returns EVAL_BODY_INCLUDE, and a true result from the property sheet ends the
     * method at once with true.
     */
    private boolean _jspx_meth_buildPageTitle(javax.servlet.jsp.tagext.JspTag _parent, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  CCPageTitleTag
	com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_pageTitleHelpMessage_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
	_jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
	_jspx_th_cc_pageTitle_0.setName("PageTitle");
	_jspx_th_cc_pageTitle_0.setBundleID("testBundle");
	_jspx_th_cc_pageTitle_0.setPageTitleText("webcontainer.StorePropsPageTitle");
	_jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
	_jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
	_jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
	// The help message is a key string, like the title text set above.
	_jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("webcontainer.StorePropsPageHelp");
	int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
	if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_pageTitle_0.doInitBody();
	    }
	    do {
		out.write("\n\n<!-- PropertySheet -->\n");
		if (_jspx_meth_buildPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context))
		    return true;
		out.write("\n\n");
		int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_pageTitle_pageTitleHelpMessage_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom.reuse(_jspx_th_cc_pageTitle_0);
	    return true;
	}
	_jspx_tagPool_cc_pageTitle_pageTitleHelpMessage_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom.reuse(_jspx_th_cc_pageTitle_0);
	return false;
    }

    /**
     * Runs the property sheet tag, which has no body, with addJavaScript set to "true". Its name
     * matches the class name given to the view-bean tag in _jspService.
     */
    private boolean _jspx_meth_buildPropertySheet(javax.servlet.jsp.tagext.JspTag _parent, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	_jspx_page_context.getOut();
	//  CCPropertySheetTag
	com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
	_jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
	_jspx_th_cc_propertySheet_0.setName("webContainerStoreProps");
	_jspx_th_cc_propertySheet_0.setBundleID("testBundle");
	_jspx_th_cc_propertySheet_0.setAddJavaScript("true");
	_jspx_th_cc_propertySheet_0.doStartTag();
	if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
	    return true;
	}
	_jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
	return false;
    }
}
