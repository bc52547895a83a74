/*
 * Renders one HTML page by running a fixed nest of custom tags. A view-bean tag wraps a header
 * tag, which wraps a form holding breadcrumbs, an inline alert and a page title, and the page
 * title holds an action table and a content region. _jspInit creates one handler pool per tag and
 * attribute set, _jspDestroy releases them, and _jspService may only run between the two. Each
 * private helper renders one tag and returns true when that tag or a nested one asks to skip the
 * rest of the page. Every caller then returns at once, so the signal climbs back to _jspService.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.TagHandlerPool;

public final class resourceTargets_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Holds the two tag library descriptor paths this page uses; getDependants returns this same
     * shared Vector, not a copy, so callers must not change it.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Lets the container learn which files the page depends on, so it can check them for changes.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    public String getServletInfo() {
        return "resourceTargets";
    }


    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each pool hands out handlers for a single tag class with one fixed attribute set. They stay
     * null until _jspInit runs, so any render before it fails with a NullPointerException.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className; 
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName; 
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Must run before the first _jspService call. Every pool is built from the same ServletConfig,
     * so all of them share that config's pooling settings.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name=TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by every pool. After this, the pool fields still refer to
     * released pools, so no further request may be served.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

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
            // The content type is set before any output is written, so the UTF-8 charset applies
            // to the writer the page context hands out.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean: no error page URL, a session is required, an 8192-byte output
            // buffer, and automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");
            // The outermost tag has no parent, so setParent gets null. Its handler comes from its
            // pool and goes back only after a normal doEndTag.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("resourceTargets");
            // The handler is set up with the base view type and a class name, and its start result
            // decides whether the body below runs at all.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            com.meltatra.jato.view.ContainerView currentContainerView = null;
            com.meltatra.jato.view.TiledView currentTiledView = null;
            com.meltatra.jato.view.TreeView currentTreeView = null;
            com.meltatra.jato.view.ViewBean viewBean = null;
            if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
                // These four scripting variables are read from the page context before the body
                // runs. findAttribute searches page, request, session and application scopes in
                // turn, and gives null when the name is absent.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN. A tag
                // returning SKIP_BODY after one pass makes a single iteration.
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // A true result means a nested tag asked to skip the page. _jspService returns
                    // at once, and the finally block still releases the page context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // The variables are read again after each doAfterBody, since the tag may have
                    // rebound those attributes for the next pass.
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE ends the response here, so the closing html markup below is not written
            // and this handler is not returned to its pool.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            // The closing html tag is reached only when no tag in the nest asked to skip the page.
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // A SkipPageException is treated as a normal early stop and produces no error
            // handling. Any other Throwable discards the buffered, partly rendered output before
            // it is handed to the page context's exception handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // clearBuffer is called only when there is a buffer, since an unbuffered writer
                // has already sent its output.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Without a page context, for example when getPageContext itself failed, the
                // Throwable is not passed on from here.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit path, including the early returns, so each request's page context
            // is handed back to the factory that created it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the header tag as a child of the view-bean tag and runs the form inside its body. It
     * returns true only when the form or the header itself signals SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // The writer is fetched from the page context instead of being passed in, so it is
        // whatever body buffer an enclosing tag has currently pushed.
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
            // A start result other than SKIP_BODY and EVAL_BODY_INCLUDE, namely
            // EVAL_BODY_BUFFERED, makes the body output go into a fresh BodyContent. The tag reads
            // that buffer later instead of the body going straight to the page.
            if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE) {
                // pushBody also makes this BodyContent the page context's current writer. The
                // nested helpers therefore write into it as well, because they call getOut.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\n');
                // When the form signals SKIP_PAGE, this method returns before popBody and before
                // its handler goes back to the pool.
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody is called only when pushBody was, which restores the enclosing writer before
            // doEndTag runs.
            if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the form tag inside the header body, then runs three children in fixed order:
     * breadcrumbs, then the alert inside a div, then the page title.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        // Only SKIP_BODY is tested here and no body buffer is pushed. Any other start result makes
        // the body write straight to the current writer.
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n\n\n<!-- Bread Crumb component -->\n");
                // Each child helper is checked in turn. A true result from any of them stops the
                // remaining children and returns true upward.
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // The whole sequence of three children runs again if the form's doAfterBody
                // returns EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders the breadcrumb tag, which has no body, inside the form. It returns true only if its
     * doEndTag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        // The boolean option is passed as the string "true" instead of a boolean value.
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        // The start result is ignored because there is no body to evaluate; only the end result
        // can stop the page.
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Renders the inline alert tag, which has no body, inside the form. Like the breadcrumbs, it
     * ignores the start result and checks only doEndTag for SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Renders the page title tag inside the form. Its body holds the action table followed by the
     * content region, and that body may be buffered the same way as the header's.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("resourceTargets.PageTitle");
        // The separator is shown, while page buttons are turned off at both top and bottom; each
        // flag is passed as a string.
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
            // With a buffered start result, the table and content region write into this tag's
            // BodyContent, because both nested helpers read the page context's current writer.
            if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Use table component to display examples -->\n");
                // If the table signals SKIP_PAGE, the content region is never rendered and true is
                // returned without popping the body.
                if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody runs only on the normal path, so the enclosing writer is restored before
            // doEndTag.
            if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Renders the action table tag, which has no body, inside the page title. It returns true only
     * when doEndTag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_actiontable_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:actiontable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
        _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actiontable_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_actiontable_0.setName("targetsTable");
        _jspx_th_cc_actiontable_0.setBundleID("testBundle");
        _jspx_th_cc_actiontable_0.setTitle("resourceTargets.TableTitle");
        _jspx_th_cc_actiontable_0.setEmpty("resourceTargets.empty");
        _jspx_th_cc_actiontable_0.setSummary("resourceTargets.summary");
        // Multiple selection is paired with a script string that the tag emits for selection
        // events. That script defers the toggleDisabledState call with a zero-millisecond timeout.
        _jspx_th_cc_actiontable_0.setSelectionType("multiple");
        _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        // Of these display flags, only the selection icons and the sorting row are enabled;
        // pagination, lower actions, advanced sorting and the selection sort icon are all turned
        // off.
        _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actiontable_0.setShowLowerActions("false");
        _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
        _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
        _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_actiontable_0.setShowSortingRow("true");
        // The start result is ignored because the tag is bodyless, so only doEndTag can end the
        // page.
        _jspx_th_cc_actiontable_0.doStartTag();
        if (_jspx_th_cc_actiontable_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
        return false;
    }

    /**
     * Renders the content tag named "extra" inside the page title. Its body is a single newline,
     * which the tag can include, buffer or skip depending on its start result.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
            // As with the other body tags, only an EVAL_BODY_BUFFERED result pushes a BodyContent.
            // The matching popBody below restores the writer before doEndTag.
            if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            // Each repetition requested through EVAL_BODY_AGAIN writes one more newline into the
            // current writer.
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        // On SKIP_PAGE the handler is not returned to its pool, and true climbs back through the
        // page title, form and header helpers.
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
}
