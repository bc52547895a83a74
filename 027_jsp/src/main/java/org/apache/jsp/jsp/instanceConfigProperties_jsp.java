/*
 * Renders one HTML page as a tree of custom tags. `_jspService` writes fixed markup around a
 * view-bean tag, which holds a header tag. The header holds a form, and the form holds breadcrumb,
 * tab, alert and page-title tags; the page title in turn wraps an action table and a content tag.
 * Each tag handler is borrowed from a pool keyed by tag and attribute set, configured, driven
 * through `doStartTag`/`doAfterBody`/`doEndTag` and handed back with `reuse`; pools are built in
 * `_jspInit` and released in `_jspDestroy`. Leaf tags are rendered by private helpers that return
 * true when a tag asks to skip the rest of the page, making every caller return at once.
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

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Final servlet page class: `HttpJspBase` routes service calls to `_jspService`, and
 * `JspSourceDependent` lets the JSP runtime ask which tag library descriptors this page depends
 * on.
 */
public final class instanceConfigProperties_jsp extends HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Shared by every instance and filled once by the static initialiser below. `getDependants`
     * returns this list itself rather than a copy, so a caller that edits the returned list
     * changes it for all later callers.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // Capacity 2 matches the two descriptor paths added next; adding more entries only makes
        // the Vector grow.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Short description the container may report for this servlet; nothing in the page itself
     * calls it.
     */
    public String getServletInfo() {
        return "instanceConfigProperties";
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One `TagHandlerPool` per combination of tag and attribute names used in the page. A pool
     * hands out a handler with `get(Class)` and takes it back with `reuse`, so handlers are
     * recycled across requests. The two tabs tags share one pool because they set the same
     * attributes.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_empty_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Builds every pool from the servlet config, so `getServletConfig()` must already be non-null.
     * Until this runs, all pool fields are null and the first `get` in `_jspService` would throw a
     * `NullPointerException`.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers still held by each pool. It expects `_jspInit` to have run, since a
     * null pool field would throw here.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_empty_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Handles one request: sets up the page context, then renders the tag tree into the page
     * writer. On any throwable other than `SkipPageException` it discards buffered output and
     * delegates to the page context's error handling. The finally block releases the page context
     * whether rendering finished, returned early on `SKIP_PAGE` or failed.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        // Declared before the try and set to null so the catch and finally blocks can tell how far
        // setup got before a failure.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // `_jspx_out` keeps the top-level writer. `out` may later point at a `BodyContent` pushed
        // for a tag, and the catch block needs the original writer to clear it.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before anything is written, so the UTF-8 charset is in place when the response
            // writer is created.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments mean: no error page URL, a session is required, an 8192-character buffer,
            // and autoflush on. With autoflush, the page writer flushes to the response when the
            // buffer fills rather than throwing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(useViewBeanTagClass == null ? (useViewBeanTagClass = loadClass("com.meltatra.jato.taglib.UseViewBeanTag")) : useViewBeanTagClass);
            // The outermost tag has no parent. `setPageContext` and the attribute setters must all
            // come before `doStartTag`, which reads them. The handler class is loaded once and
            // cached in `useViewBeanTagClass`.
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("instanceConfigProperties");
            // Any result other than `SKIP_BODY` runs the body loop. This tag's body is never given
            // a pushed `BodyContent`, so its output goes straight to `out`.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            com.meltatra.jato.view.ContainerView currentContainerView = null;
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // Reads the four scripting variables the tag exposes through `findAttribute`. It
                // searches page, request, session and application scope in that order and yields
                // null when no scope has the name.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                // Body loop: it repeats while `doAfterBody` returns `EVAL_BODY_AGAIN` and ends on
                // any other result.
                do {
                    out.write('\n');
                    out.write('\n');
                    //  cc:header
                    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(htmlHeaderTagClass == null ? (htmlHeaderTagClass = loadClass("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : htmlHeaderTagClass);
                    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
                    // Nested under the view-bean tag, so the header tag can reach its enclosing
                    // handler through `getParent`.
                    _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
                    _jspx_th_cc_header_0.setPageTitle("serverinst.JvmOptionsPageTitle");
                    _jspx_th_cc_header_0.setCopyrightYear("2003");
                    _jspx_th_cc_header_0.setName("HtmlHeader");
                    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
                    _jspx_th_cc_header_0.setBundleID("testBundle");
                    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
                    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // `EVAL_BODY_INCLUDE` writes the body straight through, and any other
                        // non-skip result buffers it. `pushBody` swaps `out` for a `BodyContent`
                        // that the header tag receives before `doInitBody`, so everything the
                        // nested tags write is captured for the tag to process.
                        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).doInitBody();
                        }
                        do {
                            out.write("\n\n<!-- Form -->\n");
                            //  jato:form
                            com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(formTagClass == null ? (formTagClass = loadClass("com.meltatra.jato.taglib.html.FormTag")) : formTagClass);
                            _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
                            _jspx_th_jato_form_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
                            _jspx_th_jato_form_0.setName("form");
                            _jspx_th_jato_form_0.setMethod("post");
                            int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
                            // The form tag's body is written to whatever `out` currently is, which
                            // is the header's `BodyContent` when the header buffered.
                            if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    out.write("\n\n<!-- Bread Crumb component -->\n");
                                    // Each helper renders one nested tag and returns true when
                                    // that tag's `doEndTag` asked to skip the page. The body then
                                    // returns at once, leaving the remaining tags and closing
                                    // markup unwritten, while the finally block still releases the
                                    // page context.
                                    if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write("\n\n<!-- Navigation Tabs -->\n");
                                    		                	// `clusterName` comes from a request attribute and
                                    		                	// `isCluster` from a request parameter; either can
                                    		                	// be null, and the test below handles both.
                                    		                	String clusterName = (String) request.getAttribute("clusterName");
                                    		                        String isCluster = request.getParameter("isCluster");
                                    // Standalone tabs are drawn only when the attribute is absent
                                    // and the parameter is not exactly "true". For example,
                                    // `isCluster=true` picks the clustered tabs, and so does any
                                    // non-null `clusterName` even with `isCluster=false`.
                                    // `"true".equals` tolerates a null parameter and is
                                    // case-sensitive, so "TRUE" counts as not true.
                                    if ( clusterName == null && !"true".equals(isCluster) ) {
                                        out.write('\n');
                                        if (_jspx_meth_cc_tabs_1(_jspx_th_jato_form_0, _jspx_page_context))
                                            return;
                                        out.write('\n');
                                    } else {
                                        out.write('\n');
                                        if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
                                            return;
                                        out.write('\n');
                                    }
                                    out.write("\n\n<div class=\"ConMgn\">\n");
                                    if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write("\n</div>\n\n<!-- Page Title -->\n");
                                    // The page-title helper also renders the action table and
                                    // content tag inside its own body.
                                    if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write('\n');
                                    // The form body loop ends on any `doAfterBody` result other
                                    // than `EVAL_BODY_AGAIN`; the same pattern closes every body
                                    // tag in the page.
                                    int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            // `doEndTag` is called even when the body was skipped. Only after it
                            // ends normally is the handler returned to its pool.
                            if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
                            out.write('\n');
                            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        // Mirrors the `pushBody` condition above, so `out` is restored to the
                        // enclosing writer exactly when a `BodyContent` was pushed. Popping in the
                        // other case would unbalance the page context's writer stack.
                        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                    out.write('\n');
                    // `doAfterBody` may change the scripting variables, so they are read again
                    // before deciding whether to loop.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            // Written only after the outer tag has ended normally; a `SKIP_PAGE` return anywhere
            // above leaves it out.
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // `SkipPageException` marks a deliberate stop and is swallowed without error handling.
            if (!(t instanceof SkipPageException)) {
                // `out` is reset to the top-level writer because the failure may have happened
                // while a `BodyContent` was pushed. `clearBuffer` then discards page output not
                // yet flushed, and does not fail if part of the page was already sent.
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Passes the throwable to the page context, which forwards to an error page or
                // rethrows. No error page URL was given to `getPageContext`.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory on every path, unless getting the default
            // factory itself failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the breadcrumb tag under the form. The tag has no body, so `doStartTag`'s result
     * goes unused and `doEndTag` follows straight away; the handler goes back to its pool only on
     * a normal end.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(breadCrumbsTagClass == null ? (breadCrumbsTagClass = loadClass("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : breadCrumbsTagClass);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        // Attribute values are passed as strings, such as "true" here, and the tag handler
        // interprets them.
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Clustered tab set, chosen by `_jspService` when `clusterName` is set or `isCluster` is
     * "true". It shares the tabs pool and cached class with `_jspx_meth_cc_tabs_1`, differing only
     * in the name it sets.
     */
    private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(tabsTagClass == null ? (tabsTagClass = loadClass("com.sun.web.ui.taglib.tabs.CCTabsTag")) : tabsTagClass);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_tabs_0.setName("clusteredInstanceTabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Standalone tab set, chosen when neither the cluster attribute nor `isCluster=true` is
     * present.
     */
    private boolean _jspx_meth_cc_tabs_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_1 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(tabsTagClass == null ? (tabsTagClass = loadClass("com.sun.web.ui.taglib.tabs.CCTabsTag")) : tabsTagClass);
        _jspx_th_cc_tabs_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_1.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_tabs_1.setName("standAloneInstanceTabs");
        _jspx_th_cc_tabs_1.setBundleID("testBundle");
        int _jspx_eval_cc_tabs_1 = _jspx_th_cc_tabs_1.doStartTag();
        if (_jspx_th_cc_tabs_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
        return false;
    }

    /**
     * Renders the inline alert tag inside the form, between the `ConMgn` div markup that
     * `_jspService` writes around the call.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(alertInlineTagClass == null ? (alertInlineTagClass = loadClass("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : alertInlineTagClass);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Renders the page-title tag, which, unlike the other helpers, has a body holding the action
     * table and content tag. When the tag asks for buffering, the body goes into a pushed
     * `BodyContent`, and the nested helpers pick it up by calling `getOut` on the same page
     * context.
     */
    private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(pageTitleTagClass == null ? (pageTitleTagClass = loadClass("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")) : pageTitleTagClass);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("SystemPropertiesPageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("props.instanceSpecificProperties");
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("instanceSpecificPropertiesPageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // Only the local `out` changes here; the page context now returns the
                // `BodyContent` from `getOut`, which is why the nested helpers write into it.
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pagetitle_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pagetitle_0).doInitBody();
            }
            do {
                out.write("\n\n<!-- Use table component to display examples -->\n");
                // A true result propagates up through `_jspService`'s early return, abandoning the
                // rest of the page.
                if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
                if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Renders the action table under the page title. The string flags below turn the sorting row
     * on and turn selection, pagination, lower actions and the advanced sorting icon off. It has
     * no body, so only the start and end tags run.
     */
    private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:actiontable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_empty_bundleID_nobody.get(actionTableTagClass == null ? (actionTableTagClass = loadClass("com.sun.web.ui.taglib.table.CCActionTableTag")) : actionTableTagClass);
        _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actiontable_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_actiontable_0.setName("PropertiesTable");
        _jspx_th_cc_actiontable_0.setTitle("props.configPropsTableHeading");
        _jspx_th_cc_actiontable_0.setEmpty("serverinst.emptyProperties");
        _jspx_th_cc_actiontable_0.setBundleID("testBundle");
        _jspx_th_cc_actiontable_0.setSummary("instances.summary");
        _jspx_th_cc_actiontable_0.setSelectionType("none");
        _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actiontable_0.setShowLowerActions("false");
        _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
        _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actiontable_0.setShowSelectionIcons("false");
        _jspx_th_cc_actiontable_0.setShowSortingRow("true");
        int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
        if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
        return false;
    }

    /**
     * Renders the content tag named "extra", whose body is a single newline. When the tag buffers,
     * that newline goes into a `BodyContent` the tag can keep or drop; otherwise it is written
     * directly.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = loadClass("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent( (javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).doInitBody();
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
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
    /**
     * Lazily filled cache of a tag handler class: the first `get` of its pool loads the class by
     * name through `loadClass` and stores it, and later requests reuse it. The field is not
     * synchronized, so concurrent first requests may each load it, each storing the `Class` that
     * `forName` returns for the same name.
     */
    static java.lang.Class useViewBeanTagClass;

    /**
     * Loads a class with `Class.forName`, which uses this class's defining loader, and turns
     * `ClassNotFoundException` into `NoClassDefFoundError`. Being an Error, it passes through the
     * helper methods and reaches `_jspService`'s catch of Throwable.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Same lazy caches for the other tag handler classes; `tabsTagClass` serves both tabs helpers.
     */
    static java.lang.Class htmlHeaderTagClass;
    static java.lang.Class formTagClass;
    static java.lang.Class breadCrumbsTagClass;
    static java.lang.Class tabsTagClass;
    static java.lang.Class alertInlineTagClass;
    static java.lang.Class pageTitleTagClass;
    static java.lang.Class actionTableTagClass;
    static java.lang.Class contentTagClass;
}
