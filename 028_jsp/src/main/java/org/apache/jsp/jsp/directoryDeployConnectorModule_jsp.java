/*
 * Renders a page that nests a property-sheet form inside a view-bean tag, an HTML header tag, a
 * form tag and a page-title tag, each tag handler placed inside the one before it. _jspService
 * sets up the page context and starts the chain. Each private render method takes one tag from its
 * pool, sets its page context, parent and literal attributes, runs its start/body/end cycle,
 * writes fixed markup between children, and hands the tag back. Every render method returns true
 * when a tag's doEndTag asks to skip the rest of the page, and each caller then returns at once,
 * so the skip travels up to _jspService. The tag pools are instance state created in _jspInit and
 * released in _jspDestroy, so _jspInit must run before any request is served.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;

/**
 * The JSP page implementation class.
 */
 
public final class directoryDeployConnectorModule_jsp extends HttpJspBase 
	implements JspSourceDependent {


    public String getServletInfo() {
        return "directoryDeployConnectorModule";
    }


    /**
     * Tag library descriptors this page depends on, which the container can check to tell whether
     * the page is out of date after one of them changes.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The capacity of 2 matches the two descriptors added below; the Vector grows if more are
        // added.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static list itself, not a copy, so a caller that changes it changes it
     * for every instance.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Assigned in _jspService only on requests where the resource injector init parameter is
     * present.
     */
    private ResourceInjector _jspx_ri;
    /**
     * Each pool hands out and takes back handlers for one tag class, and the field name lists the
     * tag and the attributes it is used with; _jspx_tagPool_jato_content_name serves both
     * renderContent and renderExtraContent.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody;

    /**
     * Builds every pool from the servlet config before any request; a pool left unset here would
     * make its render method fail with a NullPointerException on its first get.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the eight pools made in _jspInit, letting them release the tag handlers
     * they keep for reuse.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Serves one request: obtains a page context, optionally creates the resource injector, then
     * runs the view-bean tag, whose body calls renderHeader, which drives all deeper rendering. A
     * true result from renderHeader, or SKIP_PAGE from the view-bean end tag, ends the method
     * early, and the finally block still releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

        // Declared outside the try so the catch and finally blocks can see them; they stay null if
        // setup fails early, which is why those blocks test for null.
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
            // Set before the page context obtains its writer, so the UTF-8 charset applies to the
            // response writer.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page, session required, an 8192 buffer and autoflush on; the
            // buffer lets the catch block clear unsent output before the error is handled.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Saved so the catch block can fall back to the page's top-level writer when it clears
            // output.
            _jspx_out = out;

             // Read from the servlet init parameters; when the parameter is absent, no injector is
             // created on this request.
             String _jspx_resourceInjectorClassName =
                    config.getInitParameter("com.sun.appserv.jsp.resource.injector");
             if (_jspx_resourceInjectorClassName != null) {
                 // Loads the named class and builds it with its no-argument constructor; a missing
                 // class, or one that is not a ResourceInjector, throws, and the catch block
                 // passes that to the page's exception handling.
                 _jspx_ri = (ResourceInjector)
                     Class.forName(_jspx_resourceInjectorClassName).newInstance();
                 _jspx_ri.setContext(application);
             }

        out.write("\n\n\n\n\n\n");

    

	// start handling for tag useViewBean
	com.meltatra.jato.taglib.UseViewBeanTag _jspx_useViewBeanTag;
	// get returns a handler of the given class, either reused or new, and every normal path below
	// hands it back with reuse.
	_jspx_useViewBeanTag = (com.meltatra.jato.taglib.UseViewBeanTag)
	    _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);

	_jspx_useViewBeanTag.setPageContext(_jspx_page_context);
	// A null parent marks the view-bean tag as the outermost tag; the render methods pass each tag
	// on as the next one's parent.
	_jspx_useViewBeanTag.setParent(null);

	_jspx_useViewBeanTag.setType("com.meltatra.jato.view.ViewBean");
	_jspx_useViewBeanTag.setClassName("directoryDeployConnectorModule");

	// doStartTag decides whether the body runs; SKIP_BODY bypasses the loop, but the end tag still
	// runs.
	int _jspx_eval_useViewBean = _jspx_useViewBeanTag.doStartTag();

	if (_jspx_eval_useViewBean != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

	    // initialize scripting variables
	    com.meltatra.jato.view.ContainerView currentContainerView = null;
	    com.meltatra.jato.view.TiledView currentTiledView = null;
	    com.meltatra.jato.view.TreeView currentTreeView = null;
	    com.meltatra.jato.view.ViewBean viewBean = null;
	    // These locals mirror attributes found by name across all scopes through findAttribute; a
	    // missing attribute gives null.
	    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
	    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
	    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
	    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

	    // The body runs once, then again each time doAfterBody returns EVAL_BODY_AGAIN; for
	    // example, EVAL_BODY_AGAIN once followed by SKIP_BODY writes the body twice.
	    do {
		out.write("\n\n");

        // A true result means a nested tag ended with SKIP_PAGE, so the method returns without
        // running this tag's end handling.
        if (renderHeader(_jspx_useViewBeanTag, _jspx_page_context))
            return;

        out.write("\n");
		int evalDoAfterBody = _jspx_useViewBeanTag.doAfterBody();
	    // Read again after each body pass because the tag may have changed these attributes during
	    // doAfterBody.
	    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
	    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
	    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
	    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}

	// SKIP_PAGE from the end tag stops the page; the handler goes back to the pool first, and the
	// finally block still releases the page context.
	if (_jspx_useViewBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_useViewBeanTag);
		return;
	}

	_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_useViewBeanTag);
	// end handling for tag useViewBean

        out.write('\n');
    } catch (Throwable t) {
	// SkipPageException only signals that the rest of the page should not be written, so it is
	// dropped; any other Throwable is reported.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    // Output still in the buffer is discarded so error handling starts from an empty buffer;
	    // with a zero-size buffer there is nothing to clear.
	    if (out != null && out.getBufferSize() != 0)
	        out.clearBuffer();
	    // The page context is null if getPageContext itself failed, and in that case nothing is
	    // reported here.
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	}
    } finally {
        // Returns the page context to the factory on every exit, including the early returns for
        // SKIP_PAGE.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

    /**
     * Renders the HTML header tag as a child of the view-bean tag and, inside its body, the form
     * through renderForm; returns true when the caller must stop the page.
     */
    private boolean renderHeader(Object _jspx_useViewBeanTag, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {

        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        // Taken from the page context rather than passed in, so it is whatever writer is current,
        // including a body buffer that a parent tag pushed.
        JspWriter out = _jspx_page_context.getOut();

	// start handling for tag htmlHeader
	com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_htmlHeaderTag;
	_jspx_htmlHeaderTag = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag)
	    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);

	_jspx_htmlHeaderTag.setPageContext(_jspx_page_context);
	// The parent arrives as Object and is cast to Tag; a non-Tag argument would throw
	// ClassCastException.
	_jspx_htmlHeaderTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_useViewBeanTag);

	// The same page-title key is given to the page-title tag in renderPageTitle.
	_jspx_htmlHeaderTag.setPageTitle("deployConnectorModule.PageTitle");
	_jspx_htmlHeaderTag.setCopyrightYear("2003");
	_jspx_htmlHeaderTag.setName("HtmlHeader");
	_jspx_htmlHeaderTag.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
	_jspx_htmlHeaderTag.setBundleID("testBundle");

	int _jspx_eval_htmlHeader = _jspx_htmlHeaderTag.doStartTag();

	if (_jspx_eval_htmlHeader != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

	    // A start result other than SKIP_BODY and EVAL_BODY_INCLUDE means the body is buffered:
	    // pushBody swaps in a BodyContent writer, the tag receives it, and doInitBody runs once
	    // before the first pass.
	    if (_jspx_eval_htmlHeader != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_htmlHeaderTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_htmlHeaderTag.doInitBody();
	    }

	    do {
		// Goes to out, which is the tag's body buffer when one was pushed, so the tag decides what
		// reaches the response.
		out.write("\n\n<!-- Form -->\n");

        // Nested tags see the pushed buffer because renderForm fetches its writer from the page
        // context.
        if (renderForm(_jspx_htmlHeaderTag, _jspx_page_context))
            return true;

        out.write('\n');
		int evalDoAfterBody = _jspx_htmlHeaderTag.doAfterBody();

		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);

	    // Restores the enclosing writer; it must pair with the pushBody above, or later output
	    // would go into this tag's buffer.
	    if (_jspx_eval_htmlHeader != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = pageContext.popBody();
	}

	// The handler goes back to the pool before returning so that later requests can reuse it.
	if (_jspx_htmlHeaderTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_htmlHeaderTag);
		return true;
	}

	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_htmlHeaderTag);
	// end handling for tag htmlHeader

	return false;
    }

    /**
     * Renders the form tag and, inside its body and in this order, the resourceStrings content,
     * the breadcrumbs, an inline alert within a div, and the page title; a true result from any
     * child returns at once, so later children are not rendered.
     */
    private boolean renderForm(Object _jspx_htmlHeaderTag, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {

        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

	// start handling for tag form
	com.meltatra.jato.taglib.html.FormTag _jspx_formTag;
	_jspx_formTag = (com.meltatra.jato.taglib.html.FormTag)
	    _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);

	_jspx_formTag.setPageContext(_jspx_page_context);
	_jspx_formTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_htmlHeaderTag);

	_jspx_formTag.setName("Form");

	// There is no pushBody here, so any start result other than SKIP_BODY writes the body straight
	// to the current writer.
	int _jspx_eval_form = _jspx_formTag.doStartTag();

	if (_jspx_eval_form != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

	    do {
		out.write('\n');

        if (renderContent(_jspx_formTag, _jspx_page_context))
            return true;

		out.write("\n\n<!-- Bread Crumb component -->\n");

        if (renderBreadCrumbs(_jspx_formTag, _jspx_page_context))
            return true;

        // Opens a div that the next write closes, so the alert markup sits inside it.
        out.write("\n\n<div class=\"ConMgn\">\n");

        if (renderAlertInline(_jspx_formTag, _jspx_page_context))
            return true;

        out.write("\n</div>\n\n<!-- Page Title --> \n");

        if (renderPageTitle(_jspx_formTag, _jspx_page_context))
            return true;

        out.write('\n');
		int evalDoAfterBody = _jspx_formTag.doAfterBody();

		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}

	if (_jspx_formTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_jato_form_name.reuse(_jspx_formTag);
		return true;
	}

	_jspx_tagPool_jato_form_name.reuse(_jspx_formTag);
	// end handling for tag form

	return false;
    }

    /**
     * Renders the content tag named resourceStrings, whose body is the fixed text msg.wait; with a
     * buffered start, that text goes into the tag's BodyContent instead of the response.
     */
    private boolean renderContent(Object _jspx_formTag, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {

        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

	// start handling for tag content
	com.meltatra.jato.taglib.ContentTag _jspx_contentTag;
	_jspx_contentTag = (com.meltatra.jato.taglib.ContentTag)
	    _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);

	_jspx_contentTag.setPageContext(_jspx_page_context);
	_jspx_contentTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_formTag);

	_jspx_contentTag.setName("resourceStrings");

	int _jspx_eval_content = _jspx_contentTag.doStartTag();

	if (_jspx_eval_content != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

	    if (_jspx_eval_content != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_contentTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_contentTag.doInitBody();
	    }

	    do {
		// The same text is written on every pass, so each EVAL_BODY_AGAIN from doAfterBody appends
		// another copy.
		out.write("\nmsg.wait\n");
		int evalDoAfterBody = _jspx_contentTag.doAfterBody();

		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);

	    if (_jspx_eval_content != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = pageContext.popBody();
	}

	if (_jspx_contentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_jato_content_name.reuse(_jspx_contentTag);
		return true;
	}

	_jspx_tagPool_jato_content_name.reuse(_jspx_contentTag);
	// end handling for tag content

	return false;
    }

    /**
     * Renders the breadcrumbs tag, which has no body, so only doStartTag and doEndTag run.
     */
    private boolean renderBreadCrumbs(Object _jspx_formTag, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {

        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

	// start handling for tag breadCrumbs
	com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_breadCrumbsTag;
	_jspx_breadCrumbsTag = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag)
	    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);

	_jspx_breadCrumbsTag.setPageContext(_jspx_page_context);
	_jspx_breadCrumbsTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_formTag);

	_jspx_breadCrumbsTag.setName("BreadCrumb");
	_jspx_breadCrumbsTag.setBundleID("testBundle");
	_jspx_breadCrumbsTag.setUseGrayBg("true");

	// The start result is not read because there is no body to include or skip.
	_jspx_breadCrumbsTag.doStartTag();

	if (_jspx_breadCrumbsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_breadCrumbsTag);
		return true;
	}

	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_breadCrumbsTag);
	// end handling for tag breadCrumbs

	return false;
    }

    /**
     * Renders the bodyless inline alert tag named Alert, which lands inside the div that
     * renderForm opened.
     */
    private boolean renderAlertInline(Object _jspx_formTag, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {

        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

	// start handling for tag alertInline
	com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_alertInlineTag;
	_jspx_alertInlineTag = (com.sun.web.ui.taglib.alert.CCAlertInlineTag)
	    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);

	_jspx_alertInlineTag.setPageContext(_jspx_page_context);
	_jspx_alertInlineTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_formTag);

	_jspx_alertInlineTag.setName("Alert");
	_jspx_alertInlineTag.setBundleID("testBundle");

	_jspx_alertInlineTag.doStartTag();

	if (_jspx_alertInlineTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_alertInlineTag);
		return true;
	}

	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_alertInlineTag);
	// end handling for tag alertInline

	return false;
    }

    /**
     * Renders the page-title tag with page buttons shown at the top but not the bottom and, inside
     * its body, the property sheet followed by the extra content, using the same body buffering as
     * renderHeader.
     */
    private boolean renderPageTitle(Object _jspx_formTag, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {

        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

	// start handling for tag pageTitle
	com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_pageTitleTag;
	_jspx_pageTitleTag = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag)
	    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);

	_jspx_pageTitleTag.setPageContext(_jspx_page_context);
	_jspx_pageTitleTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_formTag);

	_jspx_pageTitleTag.setName("PageTitle");
	_jspx_pageTitleTag.setBundleID("testBundle");
	_jspx_pageTitleTag.setPageTitleText("deployConnectorModule.PageTitle");
	// Boolean options are passed as the strings "true" and "false", the type these setters take.
	_jspx_pageTitleTag.setShowPageTitleSeparator("true");
	_jspx_pageTitleTag.setShowPageButtonsTop("true");
	_jspx_pageTitleTag.setShowPageButtonsBottom("false");
	_jspx_pageTitleTag.setPageTitleHelpMessage("directoryDeployConnectorModulePageHelp");

	int _jspx_eval_pageTitle = _jspx_pageTitleTag.doStartTag();

	if (_jspx_eval_pageTitle != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

	    if (_jspx_eval_pageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_pageTitleTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_pageTitleTag.doInitBody();
	    }

	    do {
		out.write("\n\n<!-- PropertySheet -->\n");

        if (renderPropertySheet(_jspx_pageTitleTag, _jspx_page_context))
            return true;

        out.write("\n\n");

        // Runs only if renderPropertySheet returned false, so a SKIP_PAGE from the property sheet
        // leaves the extra content unrendered.
        if (renderExtraContent(_jspx_pageTitleTag, _jspx_page_context))
            return true;

        out.write('\n');
		int evalDoAfterBody = _jspx_pageTitleTag.doAfterBody();

		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);

	    if (_jspx_eval_pageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = pageContext.popBody();
	}

	if (_jspx_pageTitleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_pageTitleTag);
		return true;
	}

	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_pageTitleTag);
	// end handling for tag pageTitle

	return false;
    }

    /**
     * Renders the bodyless property-sheet tag under the same name string given as className to the
     * view-bean tag, with script output on and jump links off.
     */
    private boolean renderPropertySheet(Object _jspx_pageTitleTag, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {

        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

	// start handling for tag propertySheet
	com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_propertySheetTag;
	_jspx_propertySheetTag = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag)
	    _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);

	_jspx_propertySheetTag.setPageContext(_jspx_page_context);
	_jspx_propertySheetTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_pageTitleTag);

	_jspx_propertySheetTag.setName("directoryDeployConnectorModule");
	_jspx_propertySheetTag.setBundleID("testBundle");
	_jspx_propertySheetTag.setAddJavaScript("true");
	_jspx_propertySheetTag.setShowJumpLinks("false");

	_jspx_propertySheetTag.doStartTag();

	if (_jspx_propertySheetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.reuse(_jspx_propertySheetTag);
		return true;
	}

	_jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.reuse(_jspx_propertySheetTag);
	// end handling for tag propertySheet

	return false;
    }

    /**
     * Renders a second content tag, named extra, whose body is a single newline; it shares its
     * pool with renderContent, which hands its handler back before this runs.
     */
    private boolean renderExtraContent(Object _jspx_pageTitleTag, javax.servlet.jsp.PageContext _jspx_page_context)
	    throws Throwable {

        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

	// start handling for tag content
	com.meltatra.jato.taglib.ContentTag _jspx_contentTag;
	_jspx_contentTag = (com.meltatra.jato.taglib.ContentTag)
	    _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);

	_jspx_contentTag.setPageContext(_jspx_page_context);
	_jspx_contentTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_pageTitleTag);

	// Set again after get because a pooled handler may be the one renderContent just used, still
	// holding the name resourceStrings.
	_jspx_contentTag.setName("extra");

	int _jspx_eval_content = _jspx_contentTag.doStartTag();

	if (_jspx_eval_content != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

	    if (_jspx_eval_content != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_contentTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_contentTag.doInitBody();
	    }

	    do {
		out.write('\n');
		int evalDoAfterBody = _jspx_contentTag.doAfterBody();

		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);

	    if (_jspx_eval_content != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = pageContext.popBody();
	}

	if (_jspx_contentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_jato_content_name.reuse(_jspx_contentTag);
		return true;
	}

	_jspx_tagPool_jato_content_name.reuse(_jspx_contentTag);
	// end handling for tag content

	return false;
    }
}
