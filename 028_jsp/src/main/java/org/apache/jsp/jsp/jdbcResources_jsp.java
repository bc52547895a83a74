/*
 * Renders a resources list page as an HTTP servlet. For each request it sets up a page context and
 * then runs a nest of pooled JSP tag handlers. They write the page head and then a form holding a
 * selection script, breadcrumbs, an inline alert and a page title that wraps a multi-select action
 * table and a named content area. There is one handler pool per tag-and-attribute combination:
 * _jspInit fills the pools and _jspDestroy releases them, so requests are served only between
 * those two calls. Each _jspx_meth_ helper runs one tag and returns true when that tag or a nested
 * one asked to skip the rest of the page. Every caller passes that true straight up, so output
 * stops at once.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.table.CCActionTableTag;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet class built on HttpJspBase. Implementing JspSourceDependent lets the container ask
 * getDependants which tag library descriptors this page relies on.
 */
public final class jdbcResources_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed description string for the servlet getServletInfo contract.
     */
    public java.lang.String getServletInfo() {
	return "jdbcResources";
    }

    /**
     * Paths of the two tag library descriptors the page uses. The static block fills the list
     * once, and getDependants returns this same shared list, not a copy.
     */
    static private final java.util.List _jspx_dependants;
    static {
        // The initial capacity of two matches the two entries added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Nine handler pools, one per distinct tag and attribute set on the page. Each helper takes a
     * handler from its own pool with get and hands it back with reuse before a normal return.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Set during a request only when the servlet config names an injector class through the init
     * parameter; otherwise it stays null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Returns the static list itself, so any change a caller makes would be seen by every later
     * caller.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Called before requests are served. Each pool is obtained from this servlet's config, and
     * _jspService and every helper assume all nine fields here are non-null.
     */
    public void _jspInit() {
	_jspx_tagPool_jato_useViewBean_type_className
                = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
                = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_form_name_method
                = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_text_name_nobody
		= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
                = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody
                = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
		= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody
		= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_content_name
		= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Counterpart of _jspInit: each of the nine pools created there is released once when the
     * servlet is taken out of service.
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
     * Handles one request. It sets up the page context and implicit objects, writes the page
     * through the view bean tag and its nested helpers, and frees the page context in the finally
     * block.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

	// Declared before the try so the catch and finally blocks can see them even when setup fails
	// partway; a null here means that step never ran.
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
	    // The content type must be set before any output is written, or the UTF-8 charset is not
	    // applied to the response writer.
	    response.setContentType("text/html; charset=UTF-8");
	    // The arguments after the request and response are: no error page URL, a session is
	    // needed, an 8192-character output buffer, and auto-flush on.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Keeps the top-level page writer so the catch block can fall back to it when clearing
	    // buffered output.
	    _jspx_out = out;
            // When the init parameter names a class, it is loaded by reflection, built with its
            // no-argument constructor and given the servlet context. Any failure here, such as an
            // unknown class name, reaches the catch block like a page error.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if( resourceInjectorClassName != null ) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }


	    out.write("\n\n\n\n\n\n");
	    //  jato:useViewBean
	    UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
	    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	    _jspx_th_jato_useViewBean_0.setParent(null);
	    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	    _jspx_th_jato_useViewBean_0.setClassName("jdbcResources");
	    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	    // The body runs unless doStartTag returns SKIP_BODY. No body is pushed here, so body
	    // output goes straight to the page writer.
	    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		com.meltatra.jato.view.ContainerView currentContainerView = null;
		com.meltatra.jato.view.TiledView currentTiledView = null;
		com.meltatra.jato.view.TreeView currentTreeView = null;
		com.meltatra.jato.view.ViewBean viewBean = null;
		// These variables are read from page-context attributes before the body and again after
		// each doAfterBody, so every pass sees values the tag may have set. findAttribute searches
		// the page, request, session and application scopes in that order and gives null when the
		// name is absent.
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		// Repeats the body while doAfterBody returns EVAL_BODY_AGAIN; any other value ends the
		// loop after the current pass.
		do {
		    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
		    // A true result means a nested tag returned SKIP_PAGE. The method then returns without
		    // writing the closing html text, and the finally block still runs.
		    if (_jspx_meth_cc_header_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_useViewBean_0, _jspx_page_context))
			return;
		    out.write('\n');
		    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    // doEndTag is called even when the body was skipped. The handler goes back to its pool on
	    // both outcomes, and SKIP_PAGE ends the response before the closing text.
	    if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
		_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
		return;
	    }
	    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	    // The closing html tag is written only after the view bean tag has finished normally.
	    out.write("\n</html>\n");
	} catch (Throwable t) {
	    // A SkipPageException is a normal way to stop, so it is swallowed. Any other throwable
	    // first discards buffered output that has not been flushed, then goes to
	    // handlePageException on the page context. The buffer-size check skips clearing for an
	    // unbuffered writer, where nothing is held back.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every exit path, including early returns, so the page context is handed back to
	    // the factory whenever the factory was obtained.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

    /**
     * Runs the header tag as a child of the view bean tag, with the title key, name, resource base
     * name and bundle ID shown. Its body holds the whole form. Returns true only when this tag or
     * a nested one returned SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	// out starts as the current writer of the page context, which is the page writer or a body
	// writer pushed by an enclosing tag.
	JspWriter out = _jspx_page_context.getOut();
	//  cc:header
	CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
	_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
	_jspx_th_cc_header_0.setPageTitle("resources.PageTitle");
	_jspx_th_cc_header_0.setCopyrightYear("2003");
	_jspx_th_cc_header_0.setName("HtmlHeader");
	_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
	_jspx_th_cc_header_0.setBundleID("testBundle");
	int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
	if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    // Any start value other than SKIP_BODY or EVAL_BODY_INCLUDE, such as EVAL_BODY_BUFFERED,
	    // sends the body into a fresh BodyContent the tag can read later. doInitBody runs once,
	    // before the first pass.
	    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_header_0.doInitBody();
	    }
	    do {
		out.write('\n');
		out.write('\n');
		// A true result from the form is passed up at once, ending page output.
		if (_jspx_meth_jato_form_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // popBody pairs with the earlier pushBody so later output goes back to the enclosing
	    // writer. It is skipped for EVAL_BODY_INCLUDE because no body was pushed in that case.
	    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	// The handler is returned to its pool on both outcomes, and only SKIP_PAGE from doEndTag makes
	// the result true.
	if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
	    return true;
	}
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
	return false;
    }

    /**
     * Writes a post form named form under the header tag. Its body holds, in order, a client-side
     * script whose path prefix comes from the static text tag, then the breadcrumbs, the inline
     * alert and the page title.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  jato:form
	FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(FormTag.class);
	_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
	_jspx_th_jato_form_0.setName("form");
	_jspx_th_jato_form_0.setMethod("post");
	int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
	// Only SKIP_BODY is checked and no body is pushed, so this tag's body always goes to whatever
	// writer is current.
	if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    do {
		// The script text is split around the pathPrefix text tag so that tag's output lands
		// inside a JavaScript string literal. For example, if it renders as P, the script looks
		// for a checked element whose name contains P.SelectionCheckbox and enables the button
		// P.deleteButton only when one is found. document.form and the "form" argument both depend
		// on the name set on this form tag.
		out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
		if (_jspx_meth_cc_text_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
		// The breadcrumbs and the alert are each written only after the earlier helper returned
		// false.
		if (_jspx_meth_cc_breadcrumbs_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n\n<div class=\"ConMgn\">\n");
		if (_jspx_meth_cc_alertinline_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n</div>\n\n<!-- Page Title -->\n");
		if (_jspx_meth_cc_pagetitle_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
	    return true;
	}
	_jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
	return false;
    }

    /**
     * Static text field named pathPrefix, whose output fills the script string above. It is a
     * bodiless tag, so only the start and end calls run, with no body handling.
     */
    private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
	_jspx_th_cc_text_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_text_0.setName("pathPrefix");
	int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
	if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
	    return true;
	}
	_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
	return false;
    }

    /**
     * Bodiless breadcrumbs tag named BreadCrumb using bundle ID testBundle. The gray background
     * flag is passed as the string "true", like every attribute here, and is left to the tag to
     * interpret.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:breadcrumbs
	CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
	_jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
	_jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
	_jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
	int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
	if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
	    return true;
	}
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
	return false;
    }

    /**
     * Bodiless inline alert named Alert, which the caller places inside a div with the ConMgn
     * class. Returns true only on SKIP_PAGE from doEndTag.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:alertinline
	CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
	_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_alertinline_0.setName("Alert");
	_jspx_th_cc_alertinline_0.setBundleID("testBundle");
	int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
	if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	    return true;
	}
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	return false;
    }

    /**
     * Page title tag named PageTitle, with the separator shown and the top and bottom page buttons
     * hidden. Its body, buffered when the tag asks for it, holds the action table followed by the
     * extra content area.
     */
    private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:pagetitle
	CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
	_jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_pagetitle_0.setName("PageTitle");
	_jspx_th_cc_pagetitle_0.setBundleID("testBundle");
	_jspx_th_cc_pagetitle_0.setPageTitleText("resources.PageTitle");
	_jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
	_jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
	_jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
	_jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("jdbcResourcesPageHelp");
	int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
	if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_pagetitle_0.doInitBody();
	    }
	    // The table and content tags are children of the page title, so their output goes into
	    // this tag's body writer when one was pushed.
	    do {
		out.write("\n\n<!-- Use table component to display examples -->\n");
		if (_jspx_meth_cc_actiontable_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pagetitle_0, _jspx_page_context))
		    return true;
		out.write('\n');
		out.write('\n');
		if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pagetitle_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
	    return true;
	}
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
	return false;
    }

    /**
     * Configures the resources table with multiple selection. The sorting row and selection icons
     * are shown, while pagination, the lower actions and the advanced and selection sort icons are
     * hidden.
     */
    private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:actiontable
	CCActionTableTag _jspx_th_cc_actiontable_0 = (CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(CCActionTableTag.class);
	_jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
	_jspx_th_cc_actiontable_0.setName("resourceTable");
	_jspx_th_cc_actiontable_0.setBundleID("testBundle");
	_jspx_th_cc_actiontable_0.setTitle("resources.TableTitle");
	_jspx_th_cc_actiontable_0.setSummary("instances.summary");
	_jspx_th_cc_actiontable_0.setEmpty("resources.empty");
	_jspx_th_cc_actiontable_0.setSelectionType("multiple");
	// Each selection change calls toggleDisabledState through setTimeout with a zero delay. This
	// defers the call until the current browser event handler has finished, and the function name
	// must match the one defined in the form script.
	_jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
	_jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
	_jspx_th_cc_actiontable_0.setShowLowerActions("false");
	_jspx_th_cc_actiontable_0.setShowPaginationControls("false");
	_jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
	_jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
	_jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
	_jspx_th_cc_actiontable_0.setShowSortingRow("true");
	int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
	if (_jspx_th_cc_actiontable_0.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
	    return true;
	}
	_jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
	return false;
    }

    /**
     * Content area named extra under the page title. Its body is a single newline, written into a
     * BodyContent when the tag buffers, and it repeats while doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  jato:content
	ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
	_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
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
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // The pop matches the push above, so later output from the page title body goes to the
	    // correct writer.
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	// Same end handling as the other helpers: the handler is returned to its pool, then SKIP_PAGE
	// is reported as true.
	if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	    return true;
	}
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	return false;
    }
}
