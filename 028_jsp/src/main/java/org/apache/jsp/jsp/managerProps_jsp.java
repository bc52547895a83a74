/*
 * Renders the manager properties administration page as a servlet. Each request builds a page
 * context, then drives a fixed nest of custom tags: a view-bean tag, an HTML header whose body
 * holds breadcrumbs, an inline selection script and a form, and inside the form tabs, an inline
 * alert and a page title wrapping an action table and a content block. Every tag handler is
 * borrowed from a pool created in _jspInit and released in _jspDestroy, so _jspInit must run
 * before any request. Each nested tag has its own helper that returns true when that tag ends the
 * page, and every caller then returns at once so nothing more is written. Any error other than a
 * skip-page signal clears the buffered output and goes to the page context's error handling.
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
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for the page; the Jasper HTTP JSP base drives _jspInit, _jspService and _jspDestroy, and
 * JspSourceDependent lets the container ask which tag library descriptors the page depends on.
 */
public final class managerProps_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Returns the fixed string the container reports as this servlet's info.
     */
    public String getServletInfo() {
        return "managerProps";
    }

    /**
     * Paths of the two tag library descriptors the page depends on, filled once in the static
     * initializer and shared by all instances.
     */
    private static java.util.Vector _jspx_includes;

    static {
        // Capacity 2 fits the two descriptor paths added next.
        _jspx_includes = new java.util.Vector(2);
        _jspx_includes.add("/WEB-INF/lib/jato.tld");
        _jspx_includes.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared vector itself, so callers see the same two paths in insertion order.
     */
    public java.util.List getDependants() {
        return _jspx_includes;
    }

    /**
     * One pool per tag class and attribute set; a handler taken from a pool gets its page context,
     * parent and every attribute of that set assigned before use, and goes back through reuse
     * after doEndTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className_nobinding;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobinding_nodynamic_nobuffer_nosetid_id;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name_nobinding;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_nobinding_nodynamic_nohref;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID_nobinding;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actionTable_title_selectionType_bundleID_empty_showSelectionIcons_showSelectionSortIcon_showAdvancedSortingIcon_showPaginationIcon_showPaginationControls_showLowerActions_showSortingRow_selectionJavascript_name_summary;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Assigned in _jspService only when the injector init parameter names a class; otherwise it
     * keeps whatever value it already had.
     */
    private org.apache.jasper.runtime.ResourceInjector resourceInjector;

    /**
     * Creates all ten handler pools from this servlet's configuration; it must run before
     * _jspService, which uses the pools with no null checks.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className_nobinding = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobinding_nodynamic_nobuffer_nosetid_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_staticText_name_nobinding = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_nobinding_nodynamic_nohref = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID_nobinding = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actionTable_title_selectionType_bundleID_empty_showSelectionIcons_showSelectionSortIcon_showAdvancedSortingIcon_showPaginationIcon_showPaginationControls_showLowerActions_showSortingRow_selectionJavascript_name_summary = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the ten pools created in _jspInit; no request may take handlers from them after
     * this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className_nobinding.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobinding_nodynamic_nobuffer_nosetid_id.release();
        _jspx_tagPool_cc_staticText_name_nobinding.release();
        _jspx_tagPool_jato_form_name_nobinding_nodynamic_nohref.release();
        _jspx_tagPool_cc_tabs_name_bundleID.release();
        _jspx_tagPool_cc_alertInline_name_bundleID_nobinding.release();
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actionTable_title_selectionType_bundleID_empty_showSelectionIcons_showSelectionSortIcon_showAdvancedSortingIcon_showPaginationIcon_showPaginationControls_showLowerActions_showSortingRow_selectionJavascript_name_summary.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Handles one request: sets up the page context, optionally loads the resource injector, then
     * runs the view-bean tag, whose body renders the whole page through _jspx_meth_cc_header_0.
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
            // The content type with its UTF-8 charset is set before the page context exists, so it
            // is in place before any output is written.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-byte buffer, and
            // autoflush on; the returned context supplies the application, config, session and
            // writer read just below.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            /***** Injection of Managed Bean Resources *****/
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // A class that cannot be found or instantiated throws here, and the throwable goes
            // through the catch block below like any other page error.
            if (resourceInjectorClassName != null) {
                resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                resourceInjector.setContext(application);
            }

            // Whitespace between the directives at the top of the page is written as is.
            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className_nobinding.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            // Page context and parent are set first because the handler comes from a pool; this
            // outermost tag has no parent.
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            // Asks the tag for a view bean of the class named managerProps, typed as ViewBean;
            // doStartTag's result decides whether the body below runs.
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("managerProps");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // Any result other than SKIP_BODY runs the body in place; this tag's body is never
            // pushed into a BodyContent, so it writes straight to out.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // The four view references are read from page-context attributes the tag exposes;
                // findAttribute searches page, request, session and application scope in that
                // order.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                do {
                    out.write("\n\n");
                    // True means a nested tag ended the page, so the method returns without
                    // running this tag's doEndTag; the finally block still releases the page
                    // context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    // doAfterBody decides whether the body repeats, and the view references are
                    // read again afterwards because the tag may have replaced those attributes
                    // between passes.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    // Any result other than EVAL_BODY_AGAIN ends the loop, so the body runs only
                    // once unless the tag asks for another pass.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the handler goes back to its pool and the trailing newline is not
            // written; otherwise it goes back and the newline follows.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className_nobinding.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className_nobinding.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is the normal signal to stop the page and is swallowed; any other
            // throwable first discards buffered output that has not been flushed, when a buffer
            // exists, then is handed to handlePageException.
            if (!(t instanceof SkipPageException)){
                // Restores the page-level writer captured right after the page context was
                // created, so the buffer cleared is the page's own.
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns, so the page context always goes
            // back to the factory once one was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the header tag as a child of the view-bean tag; its body writes the breadcrumbs, the
     * selection script with the path prefix spliced into it, and the form. Returns true when the
     * header or any tag inside it ended the page, false when the caller should go on.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        // pageContext and out alias the passed context and its current writer, which is whatever
        // writer an enclosing tag left active.
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_useViewBean_0);
        // The same title string is passed to the page title tag inside the form, so both show the
        // same title.
        _jspx_th_cc_header_0.setPageTitle("webcontainer.ManagerPropsPageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // SKIP_BODY drops the body; EVAL_BODY_INCLUDE writes it to the current writer; any other
        // result pushes a BodyContent that replaces out so the tag can capture the body, and
        // doInitBody runs once before the first pass.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                // The static text tag writes between the opening quote written above and the
                // closing quote written below, so whatever it renders becomes the JavaScript
                // string pathPrefix.
                if (_jspx_meth_cc_staticText_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                // toggleDisabledState scans the form's elements for a name containing pathPrefix
                // plus .SelectionCheckbox and stops at the first checked one. For example with a
                // prefix P, a checked box named P.SelectionCheckbox0 sets disabled to false, so
                // ccSetButtonDisabled enables P.deleteButton; with none checked the button stays
                // disabled.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Form -->\n");
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // The body repeats while doAfterBody returns EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // The BodyContent is popped only when it was pushed, restoring the enclosing writer
            // before doEndTag runs.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // The handler goes back to its pool on both paths; true tells the caller to stop writing.
        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the breadcrumbs tag under the header with the gray background option; it has no body
     * here, so doEndTag follows doStartTag directly and the method returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobinding_nodynamic_nobuffer_nosetid_id.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_header_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobinding_nodynamic_nobuffer_nosetid_id.reuse(_jspx_th_cc_breadcrumbs_0);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobinding_nodynamic_nobuffer_nosetid_id.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Renders the static text component named pathPrefix inside the script string opened by the
     * header body; with no body, only doEndTag's result decides the return value.
     */
    private boolean _jspx_meth_cc_staticText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_nobinding.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_header_0);
        _jspx_th_cc_staticText_0.setName("pathPrefix");
        int _jspx_eval_cc_staticText_0 = _jspx_th_cc_staticText_0.doStartTag();
        if (_jspx_th_cc_staticText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_staticText_name_nobinding.reuse(_jspx_th_cc_staticText_0);
            return true;
        }
        _jspx_tagPool_cc_staticText_name_nobinding.reuse(_jspx_th_cc_staticText_0);
        return false;
    }

    /**
     * Renders the form tag, whose body writes the tabs, the inline alert inside a ConMgn div, and
     * the page title; the body is always written directly, never buffered, and repeats while
     * doAfterBody asks.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_nobinding_nodynamic_nohref.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_header_0);
        // The name must stay form: the selection script reads document.form and passes "form" to
        // ccSetButtonDisabled.
        _jspx_th_jato_form_0.setName("form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                out.write('\n');
                // A child helper returning true stops the form body at once, and the true is
                // passed up to the header.
                if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name_nobinding_nodynamic_nohref.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name_nobinding_nodynamic_nohref.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders the tabs tag named WebContainerTabs inside the form; no body, and true only when
     * doEndTag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
        _jspx_th_cc_tabs_0.setName("WebContainerTabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
            return true;
        }
        _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Renders the inline alert named Alert inside the form; no body, and true only when doEndTag
     * returns SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID_nobinding.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertInline_name_bundleID_nobinding.reuse(_jspx_th_cc_alertInline_0);
            return true;
        }
        _jspx_tagPool_cc_alertInline_name_bundleID_nobinding.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * Renders the page title tag, whose body holds the action table and the content block; like
     * the header, it writes its body directly or into a pushed BodyContent depending on
     * doStartTag's result.
     */
    private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("webcontainer.ManagerPropsPageTitle");
        // Flags are passed as strings: the separator and top page buttons are shown and the bottom
        // page buttons are hidden.
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("managerPropsPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            // Writes the action table and then the content block, repeating both while doAfterBody
            // returns EVAL_BODY_AGAIN.
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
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
            // Pops only when pushBody ran above, so the enclosing writer is back in place before
            // doEndTag.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Renders the action table named managerProps with multiple selection, hiding pagination,
     * lower actions, advanced sorting and the selection sort icon while showing selection icons
     * and the sorting row.
     */
    private boolean _jspx_meth_cc_actionTable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:actiontable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable_title_selectionType_bundleID_empty_showSelectionIcons_showSelectionSortIcon_showAdvancedSortingIcon_showPaginationIcon_showPaginationControls_showLowerActions_showSortingRow_selectionJavascript_name_summary.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
        _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_0);
        _jspx_th_cc_actionTable_0.setName("managerProps");
        _jspx_th_cc_actionTable_0.setBundleID("testBundle");
        _jspx_th_cc_actionTable_0.setTitle("props.PageTitle");
        _jspx_th_cc_actionTable_0.setEmpty("props.empty");
        _jspx_th_cc_actionTable_0.setSummary("instances.summary");
        _jspx_th_cc_actionTable_0.setSelectionType("multiple");
        // The selection hook calls toggleDisabledState through a zero-delay setTimeout, so it runs
        // after the current event handler has returned.
        _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actionTable_0.setShowLowerActions("false");
        _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
        _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
        _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_actionTable_0.setShowSortingRow("true");
        int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
        if (_jspx_th_cc_actionTable_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_actionTable_title_selectionType_bundleID_empty_showSelectionIcons_showSelectionSortIcon_showAdvancedSortingIcon_showPaginationIcon_showPaginationControls_showLowerActions_showSortingRow_selectionJavascript_name_summary.reuse(_jspx_th_cc_actionTable_0);
            return true;
        }
        _jspx_tagPool_cc_actionTable_title_selectionType_bundleID_empty_showSelectionIcons_showSelectionSortIcon_showAdvancedSortingIcon_showPaginationIcon_showPaginationControls_showLowerActions_showSortingRow_selectionJavascript_name_summary.reuse(_jspx_th_cc_actionTable_0);
        return false;
    }

    /**
     * Renders the content tag named extra inside the page title; its body is a single newline,
     * included or buffered according to doStartTag, and the method returns true only when doEndTag
     * returns SKIP_PAGE.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // pushBody returns a BodyContent that stands in for out during the body passes,
                // and popBody below restores the enclosing writer.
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
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
}
