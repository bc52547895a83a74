/*
 * Renders an HTML page for a resource-adapter create screen by driving a fixed tree of custom
 * tags. A view-bean tag wraps a header tag, which wraps a form holding breadcrumbs, an inline
 * alert and a page title, and the page title wraps a property sheet and a content region.
 * _jspService sets up the page context, writes template text and starts the outermost tag. Each
 * nested tag has its own private method that takes the parent tag and page context, borrows a
 * handler from a pool field, sets fixed attributes, runs the tag lifecycle and returns the handler
 * to the pool. A true result from any of these methods means a tag asked to skip the rest of the
 * page, and each caller then returns at once.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;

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
import javax.servlet.jsp.tagext.JspTag;

public final class resourceAdapterCreate_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() { return "resourceAdapterCreate";}

    /**
     * Lists the two tag library descriptor paths this page relies on; filled once in the static
     * block and shared by every instance.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static Vector itself, not a copy, so a caller that modifies it changes
     * the list for every instance.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One handler pool per tag and attribute-set combination, named after the tag and its
     * attributes. A handler is taken with get and handed back with reuse once doEndTag has run.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Stays null unless the servlet config names an injector class; it is an instance field, so
     * each request that finds the parameter replaces it.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Creates every pool from the servlet config; this must run before _jspService, which
     * dereferences these fields without null checks.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all eight pools created in _jspInit; no request may use them afterwards.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Per-request entry point: obtains the page context and writer, renders the tag tree, and
     * always releases the page context in the finally block.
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
        PageContext _jspx_page_context = null;


        try {
            // The factory is fetched first; the finally block uses its nullness to decide whether
            // there is a page context to release.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset are set before the page context and writer exist,
            // so they apply to all output.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are: no error page URL, session required, an 8192-byte output buffer, and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer so the catch block can clear it even if the page
            // context's current writer has changed to a pushed body.
            _jspx_out = out;

	// If this init parameter is set, the named class is loaded and built by its no-argument
	// constructor on every request, then given the servlet context. A missing class or failed
	// construction is thrown into the catch below and handled as a page exception.
	String resourceInjectorClassName = 
	    config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	if (resourceInjectorClassName != null) {
	    _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
		Class.forName(resourceInjectorClassName).newInstance();
	    _jspx_resourceInjector.setContext(application);
	}



            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            // The tag is told the view bean's declared type and the class name to resolve for this
            // page.
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("resourceAdapterCreate");
            // SKIP_BODY bypasses the whole body block; any other result runs the body straight
            // into the current writer, since no body buffer is pushed here.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // These locals mirror page-context attributes; findAttribute searches page,
                // request, session and application scope in turn, and yields null when no scope
                // has the name.
                ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                // The body runs once, then repeats for as long as doAfterBody returns
                // EVAL_BODY_AGAIN.
                do {
                    out.write("\n");
                    out.write("\n");
                    // A true result means a nested tag asked to skip the page, so rendering stops
                    // here without calling doEndTag on this tag; the finally block still releases
                    // the page context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context)) return;
                    out.write("\n");
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // The attributes are read again after doAfterBody, because the tag may have
                    // set new views in the page context for the next pass.
                    currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // The handler goes back to the pool on both paths; on SKIP_PAGE the final newline is
            // not written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns above, so each request's page
            // context is released exactly when a factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the header inside the view-bean tag and returns true only if this tag or one of its
     * descendants asked to skip the page. The title and base name are resource bundle keys, not
     * literal text.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("resourceAdapters.PageTitleCreate");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE asks for buffering. A
            // BodyContent is pushed, so out now writes into it, and doInitBody runs once before
            // the first pass.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            // Body template: an HTML comment and then the form, repeated while doAfterBody asks
            // for another pass.
            do {
                out.write("\n\n<!-- Form -->\n");
                if (_jspx_meth_jato_form_0((JspTag) _jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops the body pushed above and restores the enclosing writer; it is only reached
            // under the same condition as the push, so push and pop stay paired.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // Returning true here lets every enclosing method and _jspService stop in turn; the
        // handler is recycled either way.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the form inside the header. The body has no buffering branch, so any start result
     * other than SKIP_BODY writes the children directly: breadcrumbs, then the alert wrapped in a
     * div, then the page title.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("Form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // Each child call that returns true ends the form at once and passes the skip
                // request up to the header.
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadcrumbs_0((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_cc_pagetitle_0((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // The form body is rendered again only when doAfterBody returns EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // The handler goes back to the pool on both paths; true passes a skip request up to the
        // header.
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Breadcrumbs are a bodiless tag: only doStartTag and doEndTag run, and the start result is
     * ignored because there is no body to evaluate.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        // The flag is passed as the string "true", not a boolean; the tag setter receives text.
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Bodiless inline alert placed in the form between the breadcrumbs and the page title; only
     * its end result can stop the page.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Renders the page title inside the form, showing buttons at the top but not the bottom. Its
     * body holds the property sheet and the content region and may be buffered like the header's.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("resourceAdapters.PageTitleCreate");
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("resourceAdapterCreatePageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // As in the header, a buffered start result redirects out into a pushed BodyContent
            // before the body runs.
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            // Child order is fixed: the property sheet first, then the content region; a true
            // result from either one ends the title at once.
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                if (_jspx_meth_cc_propertysheet_0((JspTag) _jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
                if (_jspx_meth_jato_content_0((JspTag) _jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops the body pushed for a buffered start, restoring the form's writer before
            // doEndTag runs.
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // The handler goes back to the pool on both paths; true passes a skip request up to the
        // form.
        if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Bodiless property sheet; its name matches the class name given to the view-bean tag, and the
     * tag is asked to add its JavaScript.
     */
    private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:propertysheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_propertysheet_0.setName("resourceAdapterCreate");
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        // The start result is discarded; only doEndTag can end the page from here.
        _jspx_th_cc_propertysheet_0.doStartTag();
        if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }

    /**
     * Content region named "extra" whose body is a single newline; if the tag buffers it, the tag
     * decides what happens to that text.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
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
            // With a buffered start, the newline goes into the BodyContent rather than the page,
            // and it repeats for each EVAL_BODY_AGAIN.
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // The handler goes back to the pool on both paths; true passes a skip request up to the
        // page title.
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
}
