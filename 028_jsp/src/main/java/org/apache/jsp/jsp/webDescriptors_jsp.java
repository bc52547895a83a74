/*
 * Renders an HTML page as a servlet: each request runs _jspService, which sets up a page context,
 * optionally loads a resource injector named by an init parameter, and then drives a fixed tree of
 * custom tags. The outer view-bean tag is handled inline, and every tag below it has its own
 * private method. Each such method takes a handler from that tag's pool, sets its page context,
 * parent and literal attributes, runs its start, body and end cycle, and calls the methods for its
 * children. A true result means some doEndTag returned SKIP_PAGE, and callers pass it straight
 * back up so the request stops writing. The pools are created in _jspInit and released in
 * _jspDestroy, so requests must be served only between those two calls.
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
 * The tags nest as follows: view bean, then header, then form. Breadcrumbs, tabs, inline alert and
 * page title sit inside the form, in that order, and the action table and content area sit inside
 * the page title. getDependants reports the two tag library descriptors this page relies on.
 */
public final class webDescriptors_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns the same fixed descriptive string for every instance and every call.
     */
    public String getServletInfo() {
        return "webDescriptors";
    }

    /**
     * Filled once by the static initializer with the two descriptor paths. getDependants hands out
     * this very list, so every instance shares it.
     */
    private static java.util.Vector dependants;
    /**
     * One handler pool per tag and attribute-set combination used on the page. Each pool is
     * created in _jspInit and released in _jspDestroy. Every render method fetches a handler with
     * get and returns it with reuse before it returns normally, whether the page continues or
     * stops.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_head_pageTitle_copyrightYear_name_bundleID_baseName_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actionTable_actions_name_bundleID_title_summary_showSortingRow_showPaginationIcon_showPaginationControls_showLowerActions_showSelectionIcons_empty_showAdvancedSortingIcon_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_content_name_nobody;
    /**
     * Set during a request only when the injector init parameter is present. It is an instance
     * field, so all requests served by this servlet write to the same reference.
     */
    private org.apache.jasper.runtime.ResourceInjector _ri = null;
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Must run before any request, because every render method dereferences these pools. It
     * depends on getServletConfig, so it is valid only after the servlet has been initialised with
     * its config.
     */
    public void _jspInit() {
        this._jspx_tagPool_jato_useViewBean_type_className_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_head_pageTitle_copyrightYear_name_bundleID_baseName_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_jato_form_name_method_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_alertInline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_actionTable_actions_name_bundleID_title_summary_showSortingRow_showPaginationIcon_showPaginationControls_showLowerActions_showSelectionIcons_empty_showAdvancedSortingIcon_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_content_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool. After this, a request reaching _jspService would
     * use released pools, so it belongs only at servlet shutdown.
     */
    public void _jspDestroy() {
        this._jspx_tagPool_jato_useViewBean_type_className_nobody.release();
        this._jspx_tagPool_cc_head_pageTitle_copyrightYear_name_bundleID_baseName_nobody.release();
        this._jspx_tagPool_jato_form_name_method_nobody.release();
        this._jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.release();
        this._jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        this._jspx_tagPool_cc_alertInline_name_bundleID_nobody.release();
        this._jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText_nobody.release();
        this._jspx_tagPool_cc_actionTable_actions_name_bundleID_title_summary_showSortingRow_showPaginationIcon_showPaginationControls_showLowerActions_showSelectionIcons_empty_showAdvancedSortingIcon_nobody.release();
        this._jspx_tagPool_cc_content_name_nobody.release();
    }

    /**
     * Flow: obtain the page context and writers, optionally create the resource injector, render
     * the view-bean tag and everything nested in it, then write the closing html tag. Any
     * Throwable other than SkipPageException is routed to the page context's exception handling,
     * and the page context is released in every case once the factory was obtained.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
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
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean: no error page URL, the page takes part in a session, an
            // 8192-byte output buffer, and autoflush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // This copy of the original writer lets the catch block clear the page's own buffer
            // even if a tag has left a body writer pushed.
            _jspx_out = out;
            // Begin Resource Injection 
            String _resourceInjectorClassName = 
			   config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // The class named by the init parameter is loaded by reflection and built with its
            // no-argument constructor. If loading, instantiation or the cast fails, the Throwable
            // lands in the catch block below and goes to handlePageException.
            if (_resourceInjectorClassName != null) {
                _ri =
                    (org.apache.jasper.runtime.ResourceInjector)Class.forName(
					_resourceInjectorClassName).newInstance();
                _ri.setContext(application);
            }
            // End Resource Injection 
            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            // The order follows the tag contract: page context first, then parent (null marks the
            // outermost tag), then attributes, and only then doStartTag.
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("webDescriptors");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // Unless the tag returns SKIP_BODY, the body is evaluated. No pushBody happens here,
            // so the body's output goes straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // These are the tag's scripting variables, looked up by name through
                // findAttribute, which searches page, request, session and application scope in
                // turn. A name that is not bound in any scope yields null.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // A true result means a nested doEndTag asked to skip the rest of the page.
                    // The service method returns at once, and the finally block still releases the
                    // page context.
                    if (_jspx_meth_cc_head_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
				         return;
				        out.write('\n');
				        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
				        // The variables are looked up again after doAfterBody, because the tag may
				        // rebind them before another pass over the body.
				        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
				        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
				        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
				        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
				        // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. Any
				        // other value, such as SKIP_BODY, ends the loop.
				        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
				break;
                } while (true);
            }
            // On SKIP_PAGE the handler is still handed back to its pool, but the closing html tag
            // below is never written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                this._jspx_tagPool_jato_useViewBean_type_className_nobody.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            this._jspx_tagPool_jato_useViewBean_type_className_nobody.reuse(_jspx_th_jato_useViewBean_0);
            // The closing html tag is written here, after the view-bean tag has finished, so it
            // lies outside every tag's body.
            out.write("\n</html>\n");

        } catch (Throwable t) {
            // SkipPageException is a normal early stop and is swallowed. For anything else,
            // buffered output is discarded first, but only when the writer has a buffer (size not
            // zero). That way a partial page is not sent before the exception is handled.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // This runs on normal completion, on the early returns and after exceptions. It is
            // skipped only when getDefaultFactory was never reached or returned null.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the header tag as a child of the view-bean tag and nests the form inside it. It
     * returns true only when this tag or a descendant ends with SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_head_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext pageContext)
				throws Throwable {
        PageContext _jspx_page_context = pageContext;
        // This is whatever writer is current in the page context, so output lands in an enclosing
        // tag's body buffer if one has been pushed.
        JspWriter out = pageContext.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_head_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_head_pageTitle_copyrightYear_name_bundleID_baseName_nobody.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_head_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_head_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_useViewBean_0);
        _jspx_th_cc_head_0.setPageTitle("applications.PageTitleDescriptors");
        _jspx_th_cc_head_0.setCopyrightYear("2003");
        _jspx_th_cc_head_0.setName("HtmlHeader");
        _jspx_th_cc_head_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_head_0.setBundleID("testBundle");
        int _jspx_eval_cc_head_0 = _jspx_th_cc_head_0.doStartTag();
        if (_jspx_eval_cc_head_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // If the start result is neither SKIP_BODY nor EVAL_BODY_INCLUDE, the body is
            // buffered. pushBody creates a BodyContent, and because children call
            // pageContext.getOut(), everything the form writes ends up in this tag's buffer rather
            // than the page.
            if (_jspx_eval_cc_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_head_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_head_0.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\n');
                // The form method receives the same page context, so it writes into whatever
                // writer was pushed above.
                if (_jspx_meth_jato_form_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_head_0, _jspx_page_context))
				         return true;
			        out.write('\n');
			        int evalDoAfterBody = _jspx_th_cc_head_0.doAfterBody();
			        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
            } while (true);
            // This mirrors the pushBody condition exactly, restoring the enclosing writer before
            // doEndTag. Pushing without popping would leave later output trapped in this tag's
            // buffer.
            if (_jspx_eval_cc_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // doEndTag runs whether or not the body was evaluated, and its result alone decides
        // whether the page stops.
        if (_jspx_th_cc_head_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_head_pageTitle_copyrightYear_name_bundleID_baseName_nobody.reuse(_jspx_th_cc_head_0);
            return true;
        }
        this._jspx_tagPool_cc_head_pageTitle_copyrightYear_name_bundleID_baseName_nobody.reuse(_jspx_th_cc_head_0);
        return false;
    }

    /**
     * Renders a form with name "form" and method "post" inside the header tag. Its body is never
     * buffered here: whenever the body runs, it writes straight to the current writer.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_head_0, javax.servlet.jsp.PageContext pageContext)
				throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method_nobody.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_head_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The four children run in a fixed order, each preceded by its literal markup:
                // breadcrumbs, tabs, the inline alert wrapped in a ConMgn div, then the page
                // title. If any child returns true, the rest of the form is skipped.
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadCrumbs_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
				         return true;
			out.write("\n\n<!-- Navigation Tabs -->\n");
               if (_jspx_meth_cc_tabs_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
				         return true;
			out.write("\n\n<div class=\"ConMgn\">\n");
               if (_jspx_meth_cc_alertInline_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
				         return true;
			out.write("\n</div>\n\n<!-- Page Title -->\n");
               if (_jspx_meth_cc_pageTitle_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
				         return true;
			out.write('\n');
               // If doAfterBody asks for another pass, all four children are rendered again, and
               // their markup repeats in the output.
               int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
               if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
               break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_jato_form_name_method_nobody.reuse(_jspx_th_jato_form_0);
            return true;
        }
        this._jspx_tagPool_jato_form_name_method_nobody.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders the bodyless breadcrumbs tag with gray background enabled. It returns true only if
     * its doEndTag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext pageContext)
				throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
        _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
        // No body is evaluated whatever doStartTag returns; only doEndTag's result decides whether
        // the page stops.
        int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
        if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
            return true;
        }
        this._jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
        return false;
    }

    /**
     * Renders the bodyless tabs component named webDescriptorTabs. It follows the same start, end
     * and reuse sequence as the breadcrumbs method.
     */
    private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext pageContext)
				throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
        _jspx_th_cc_tabs_0.setName("webDescriptorTabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
            return true;
        }
        this._jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Renders the bodyless inline alert named Alert. The form method places it between the opening
     * and closing ConMgn div markup.
     */
    private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext pageContext)
				throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
            return true;
        }
        this._jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * Renders the page title with its separator shown and page buttons hidden at both top and
     * bottom. Its body holds the action table and the content area, in that order.
     */
    private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext pageContext)
				throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText_nobody.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("applications.PageTitleDescriptors");
        // Boolean settings are passed as the strings "true" and "false", not as Java booleans.
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("webDescriptorsPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // As in the header, any start result other than SKIP_BODY or EVAL_BODY_INCLUDE makes
            // the body go into a pushed BodyContent. The two child tags then write into this
            // buffer.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Use table component to display examples -->\n");
                // If the table returns true, the content area and this tag's doEndTag are skipped,
                // and true is passed up.
                if (_jspx_meth_cc_actionTable_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pageTitle_0, _jspx_page_context))
				         return true;
			out.write('\n');
               out.write('\n');
               if (_jspx_meth_cc_content_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pageTitle_0, _jspx_page_context))
				         return true;
			out.write('\n');
               int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
               if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
               break;
            } while (true);
            // This pops only when the matching pushBody ran, so the writer stack stays balanced
            // for the form's later output.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText_nobody.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        this._jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_name_bundleID_pageTitleText_nobody.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Renders the bodyless action table as a child of the page title. Its title, empty-table text
     * and summary are given as keys in the testBundle bundle.
     */
    private boolean _jspx_meth_cc_actionTable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext pageContext)
				throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        //  cc:actiontable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable_actions_name_bundleID_title_summary_showSortingRow_showPaginationIcon_showPaginationControls_showLowerActions_showSelectionIcons_empty_showAdvancedSortingIcon_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
        _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_0);
        _jspx_th_cc_actionTable_0.setName("webDescriptors");
        _jspx_th_cc_actionTable_0.setBundleID("testBundle");
        _jspx_th_cc_actionTable_0.setTitle("applications.Descriptor");
        _jspx_th_cc_actionTable_0.setEmpty("applications.empty");
        _jspx_th_cc_actionTable_0.setSummary("instances.summary");
        // All six display switches are the string "false", which turns off advanced sorting, lower
        // actions, pagination controls and icons, selection icons and the sorting row.
        _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actionTable_0.setShowLowerActions("false");
        _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
        _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actionTable_0.setShowSelectionIcons("false");
        _jspx_th_cc_actionTable_0.setShowSortingRow("false");
        int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
        if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_actionTable_actions_name_bundleID_title_summary_showSortingRow_showPaginationIcon_showPaginationControls_showLowerActions_showSelectionIcons_empty_showAdvancedSortingIcon_nobody.reuse(_jspx_th_cc_actionTable_0);
            return true;
        }
        this._jspx_tagPool_cc_actionTable_actions_name_bundleID_title_summary_showSortingRow_showPaginationIcon_showPaginationControls_showLowerActions_showSelectionIcons_empty_showAdvancedSortingIcon_nobody.reuse(_jspx_th_cc_actionTable_0);
        return false;
    }

    /**
     * Renders the content tag named "extra" inside the page title. Its body is only a newline,
     * which may repeat while doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean _jspx_meth_cc_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext pageContext)
				throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_cc_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_cc_content_name_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_cc_content_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_content_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_0);
        _jspx_th_cc_content_0.setName("extra");
        int _jspx_eval_cc_content_0 = _jspx_th_cc_content_0.doStartTag();
        if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // The same buffering rule as in the other body tags applies: any start result other
            // than SKIP_BODY or EVAL_BODY_INCLUDE pushes a BodyContent, and it is popped after the
            // loop.
            if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_content_0.doInitBody();
            }
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
            } while (true);
            if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // doEndTag runs after the body or its skip, and only SKIP_PAGE makes this method return
        // true.
        if (_jspx_th_cc_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_content_name_nobody.reuse(_jspx_th_cc_content_0);
            return true;
        }
        this._jspx_tagPool_cc_content_name_nobody.reuse(_jspx_th_cc_content_0);
        return false;
    }

    static {
        // The capacity of 2 matches the two descriptor paths added below. This runs once, when the
        // class is loaded, before any instance exists.
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }
}
