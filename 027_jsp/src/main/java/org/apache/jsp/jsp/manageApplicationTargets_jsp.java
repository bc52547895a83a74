/*
 * Serves one HTML page by driving a fixed tree of custom tags in nesting order: a view-bean tag
 * wraps a header tag, which wraps a post form holding a content block, breadcrumbs, an inline
 * alert and a page title, and the page title wraps a property sheet and a second content block.
 * _jspInit creates the handler pools. Each private helper takes a handler from its pool, sets
 * parent and attributes, runs the tag lifecycle, writes the literal markup around its children and
 * hands the handler back. Every helper returns true when a tag ends the page with SKIP_PAGE, and
 * each caller then returns at once, so that signal unwinds the whole chain up to _jspService. The
 * pools are shared instance state, created before the first request and released by _jspDestroy.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Reports, through getDependants, the two tag library descriptors the page is built against.
 */
public final class manageApplicationTargets_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Filled once at class load; getDependants returns this same Vector instance on every call.
     */
    private static Vector _jspx_dependants;
    static {
        // Capacity 2 matches the two descriptor paths added just below.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns a fixed label that does not depend on any request.
     */
    public java.lang.String getServletInfo() {
        return "manageApplicationTargets";
    }

    public List getDependants() {
        return _jspx_dependants;
    }

    //
    // Tag Handler Pools, one for each tag
    //
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;

    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;

    /**
     * Handlers from this pool always receive name and method; here those are form and post.
     */
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;

    /**
     * Shared by both content tags, resourceStrings and extra; both set only name, so one pool
     * serves the two of them.
     */
    private TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * The nobody suffix marks tags used without a body; their helpers ignore the doStartTag result
     * and go straight to doEndTag.
     */
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;

    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;

    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;

    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

    /**
     * Runs once before any request is served; every pool must exist before _jspService, since the
     * helpers use these fields without a null check.
     */
    public void _jspInit() {
        //
        // Obtain an instance of the tag handler pool for each tag
        //
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());

    }

    /**
     * Releases all eight pools set up in _jspInit; each field must be non-null, or the first
     * failing release throws before the remaining pools are freed.
     */
    public void _jspDestroy() {
        //
        // Release the tag pool handlers
        //
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
                .release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
                .release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody
                .release();
    }

    /**
     * Handles one request: sets up the page context and writer, runs the view-bean tag whose body
     * renders the header subtree, then closes the html element. Any failure other than a skip-page
     * signal clears buffered output and goes to the page context's exception handling, and the
     * finally block releases the page context.
     */
    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        // Declared null outside the try so the catch and finally blocks can test how far setup got
        // before a failure.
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
            // Set before the page context creates its writer, so the UTF-8 charset governs
            // everything written below.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments mean no error page URL, take part in the session, an 8192-byte output
            // buffer and autoflush on; with buffering, output not yet flushed can still be
            // discarded by clearBuffer in the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer so the catch block clears that one, not a body buffer a
            // nested tag may have pushed onto the page context.
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");

            // The view-bean tag is the outermost tag, so its parent is null; its className is set
            // to this page's name.
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className
                    .get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0
                    .setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("manageApplicationTargets");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0
                    .doStartTag();
            // Any result other than SKIP_BODY runs the body. No body buffer is pushed here, so the
            // body writes straight to the page writer whatever non-skip value doStartTag returned.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                //  Declare scripting variables
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                currentContainerView = (ContainerView) _jspx_page_context
                        .findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context
                        .findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context
                        .findAttribute("currentTreeView");
                viewBean = (ViewBean) _jspx_page_context
                        .findAttribute("viewBean");
                // Each pass writes the header subtree and then asks the tag whether to repeat.
                do {

                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // True means a nested tag returned SKIP_PAGE. Return at once, skipping
                    // doEndTag, pool reuse and the closing html text; the finally block still
                    // releases the page context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0,
                            _jspx_page_context)) {
                        return;
                    }
                    out.write('\n');

                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0
                            .doAfterBody();

                    // Re-read after doAfterBody because the tag may have stored new values, and a
                    // repeated body pass must see them.
                    currentContainerView = (ContainerView) _jspx_page_context
                            .findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context
                            .findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context
                            .findAttribute("currentTreeView");
                    viewBean = (ViewBean) _jspx_page_context
                            .findAttribute("viewBean");
                    // Only EVAL_BODY_AGAIN repeats; for example SKIP_BODY after the first pass
                    // means the body ran exactly once.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from doEndTag ends the response here; the handler is then not handed back
            // to the pool and the closing html text is not written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            // Reached only when the page continues; a later request may take this same instance
            // from the pool.
            _jspx_tagPool_jato_useViewBean_type_className
                    .reuse(_jspx_th_jato_useViewBean_0);

            // The closing html element is written only after the view-bean tag has fully ended.
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException is the normal way a tag stops the page, so it is let go without
            // clearing or error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // A buffer size of zero means an unbuffered writer with nothing to clear;
                // otherwise partial page output still in the buffer is dropped before the failure
                // is handled.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Null when getPageContext itself failed, in which case there is no page context
                // to report through.
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns on SKIP_PAGE, so the page context
            // goes back to the factory on each request.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    // Each tag helper returns true when the rest of the page must be skipped.
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // Fetched from the page context, so this is whichever writer is current: the page writer
        // or a body buffer pushed by an enclosing tag.
        JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
                .get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // The JspTag parameter is cast because setParent takes a Tag; the parent lets the header
        // find its enclosing view-bean tag.
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        //  cc:header
        _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
        //  cc:header
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        //  cc:header
        _jspx_th_cc_header_0.setName("HtmlHeader");
        //  cc:header
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        //  cc:header
        _jspx_th_cc_header_0.setBundleID("testBundle");
        // Three outcomes: SKIP_BODY skips the body; EVAL_BODY_INCLUDE writes the body straight to
        // the current writer; any other value, such as EVAL_BODY_BUFFERED, captures it in a pushed
        // BodyContent.
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // pushBody swaps the page context's writer, so every nested helper that calls
                // getOut writes into this buffer; setBodyContent and doInitBody must follow in
                // that order before the first body pass.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {

                out.write('\n');
                out.write('\n');
                // The form and all its children render inside the header body.
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');

                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();

                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pop only when a body was pushed, restoring the enclosing writer before doEndTag so
            // later siblings write to the outer writer again.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
                .reuse(_jspx_th_cc_header_0);
        // Reaching here means the tag finished normally; false tells the caller to keep rendering.
        return false;
    }

    /**
     * Renders the post form named form inside the header. Its body emits, in order, the
     * resourceStrings content block, the breadcrumbs, an inline alert inside a ConMgn div, and the
     * page title subtree; a true result from any child stops the rest.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method
                .get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        //  jato:form
        _jspx_th_jato_form_0.setName("form");
        //  jato:form
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // No pushBody branch here: every non-SKIP_BODY result runs the body straight into the
        // current writer.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {

                out.write('\n');
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out
                        .write("\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0,
                        _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                // The alert sits between the opening and closing div literals, so the ConMgn
                // wrapper encloses only the alert.
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0,
                        _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0,
                        _jspx_page_context))
                    return true;
                out.write('\n');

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
     * Renders the resourceStrings content block, whose body is the fixed text written below; on a
     * buffered result that text lands in a BodyContent the tag receives, otherwise directly in the
     * form body.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name
                .get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        //  jato:content
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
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
        // This pool is shared with the extra content block, so that later tag may take this same
        // instance within the same request.
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
                .get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        //  cc:breadcrumbs
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        //  cc:breadcrumbs
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        //  cc:breadcrumbs
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        // No body to evaluate, so the start result is ignored and only doEndTag decides whether
        // the page continues.
        _jspx_th_cc_breadcrumbs_0
                .doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
                .reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody
                .get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        //  cc:alertinline
        _jspx_th_cc_alertinline_0.setName("Alert");
        //  cc:alertinline
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        // Same body-less pattern as the breadcrumbs: the start result is ignored and doEndTag
        // alone decides.
        _jspx_th_cc_alertinline_0
                .doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody
                .reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Renders the page title with a separator, buttons at the top only and a help message key. Its
     * body holds the property sheet and the extra content block, so both are written into whatever
     * body handling this tag's doStartTag result selects.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
                .get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        //  cc:pagetitle
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        //  cc:pagetitle
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        //  cc:pagetitle
        _jspx_th_cc_pagetitle_0
                .setPageTitleText("manageApplicationTargets.PageTitle");
        //  cc:pagetitle
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        //  cc:pagetitle
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        //  cc:pagetitle
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        //  cc:pagetitle
        _jspx_th_cc_pagetitle_0
                .setPageTitleHelpMessage("resourceTargetsPageHelp");
        // On a buffered result the property sheet and extra block write into a pushed BodyContent
        // rather than into the form's writer.
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            do {

                out.write("\n\n<!-- PropertySheet -->\n");
                // The property sheet comes before the extra block, and either one stops the page
                // on a true result.
                if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0,
                        _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0,
                        _jspx_page_context))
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
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
                .reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Renders the property sheet named manageTargetsBasePropertySheet inside the page title, with
     * addJavaScript passed as the string true.
     */
    private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:propertysheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody
                .get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        //  cc:propertysheet
        _jspx_th_cc_propertysheet_0.setName("manageTargetsBasePropertySheet");
        //  cc:propertysheet
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        //  cc:propertysheet
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertysheet_0
                .doStartTag();
        // SKIP_PAGE here makes this helper return true, and that result passes up through the page
        // title, form, header and view-bean loop to _jspService.
        if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody
                .reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }

    /**
     * Renders the extra content block, whose body is a single newline; as the last child of the
     * page title, once it returns false the page title proceeds to doAfterBody.
     */
    private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_pagetitle_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name
                .get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        //  jato:content
        _jspx_th_jato_content_1.setName("extra");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_1.doInitBody();
            }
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
        // Returns the handler to the content pool shared with the resourceStrings block.
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }
}
