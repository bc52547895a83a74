/*
 * Renders an HTML page with a header, a post form, breadcrumbs, an inline alert, a page title and
 * a property sheet by driving a fixed tree of custom JSP tags. _jspService sets up the page
 * context and writer, then runs the view-bean tag, whose body calls the header helper; the header
 * helper calls the form helper, which calls the content, breadcrumbs, inline-alert and page-title
 * helpers in that order, and the page-title helper calls the property-sheet helper and a second
 * content helper. Each helper borrows a tag handler from a pool, sets its attributes, runs the
 * tag's start, body and end steps, and on a normal end returns the handler to its pool. A helper
 * returning true means a tag returned SKIP_PAGE, and every caller up the chain returns at once.
 * The pools are shared instance state, so _jspInit must run before any request and _jspDestroy
 * releases them at shutdown.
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
 * Runs as a servlet through HttpJspBase, which routes each request to _jspService; getDependants
 * satisfies JspSourceDependent.
 */
public final class manageResourceTargets_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Paths of the two tag library descriptors this page uses, filled once in the static block and
     * returned by getDependants so the JSP container knows which files the page depends on;
     * callers receive this Vector itself, not a copy.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * One pool per tag and attribute-set combination: a handler is taken with get, configured, and
     * handed back with reuse only after its doEndTag returns something other than SKIP_PAGE. All
     * eight pools are null until _jspInit runs.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Pools whose names end in nobody serve tags used without a body; their helpers call
     * doStartTag and go straight to doEndTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

    static {
        // The initial capacity of 2 matches the two descriptor paths added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.lang.String getServletInfo() {
        return "manageResourceTargets";
    }


    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Runs once at servlet init, before any request; each pool is built from this servlet's
     * ServletConfig. Without it the first pool get in _jspService would throw
     * NullPointerException.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Called when the servlet is taken out of service; releases the handlers each pool holds. A
     * handler that was borrowed but not handed back, as after a SKIP_PAGE return, is not in its
     * pool and is not released here.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Handles one request: builds the page context, writes the page through the nested tag
     * helpers, and gives the page context back in finally on every exit, including early returns
     * and errors.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // Declared null outside the try so the catch and finally blocks can test which objects
        // were created before a failure.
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
            // Content type and UTF-8 charset are set before any output is written, so the charset
            // applies to everything the writer sends.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required so getSession below returns one,
            // an 8192-byte output buffer, and auto-flush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so the catch block clears that buffer even if out has
            // been reassigned.
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");
            // Borrows the view-bean tag handler; its parent is null because it is the outermost
            // tag, and the type and className strings are passed to it unchanged.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("manageResourceTargets");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body runs only when doStartTag did not return SKIP_BODY; no pushBody is done at
            // this level, so the body writes straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // Reads the four scripting variables from any scope with findAttribute; each is
                // null if no attribute of that name exists, and an attribute of the wrong type
                // throws ClassCastException here.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // The header helper renders the whole nested tag tree; true means some tag
                    // returned SKIP_PAGE, so the service returns and only the finally block still
                    // runs.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    // doAfterBody decides whether the body repeats; the variables are read again
                    // afterwards because the tag may have rebound them for the next pass.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    // Any value other than EVAL_BODY_AGAIN ends the loop, so a tag returning
                    // SKIP_BODY from doAfterBody gives exactly one pass.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from doEndTag ends the response here: the closing html text is not written
            // and the handler is not returned to its pool.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            // Reached only after a normal end, so only handlers that finished their start-to-end
            // sequence go back for reuse.
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException is the standard way for a tag to end a page, so it is swallowed;
            // any other Throwable discards output still in the buffer when buffering is on (size
            // not zero) and is passed to handlePageException. Output already auto-flushed after
            // 8192 bytes stays sent.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
	    // Runs on every exit path, including the early returns above, giving the page context back
	    // to the factory.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag under the view-bean tag and, inside its body, the form. Returns true
     * when any tag below returned SKIP_PAGE, and false after a normal end with the handler back in
     * its pool.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A start result other than SKIP_BODY and EVAL_BODY_INCLUDE, that is
            // EVAL_BODY_BUFFERED, sends the body to a new BodyContent: pushBody swaps out for it,
            // the tag receives it, and doInitBody runs once before the first pass.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            // Each pass writes two newlines, the form, and one more newline into whichever writer
            // is current; when buffered, the tag decides in doAfterBody or doEndTag what becomes
            // of that text.
            do {
                out.write('\n');
                out.write('\n');
                // A true result from the form helper is passed upward at once, before doAfterBody
                // runs.
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody pairs with the pushBody above so later output goes back to the enclosing
            // writer; it is left out for EVAL_BODY_INCLUDE because nothing was pushed.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // Same end rule as in _jspService: SKIP_PAGE returns true without handing the handler
        // back.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Runs the post form named form inside the header body. Its body has no buffered branch and
     * writes to the writer current when the method starts, producing in order a content block, the
     * breadcrumbs, an inline alert inside a ConMgn div, and the page title.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // Each child helper is checked in turn; the first that returns true stops the form
                // body and every enclosing helper.
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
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
     * Runs the content tag named resourceStrings, whose body is the fixed text msg.wait between
     * newlines; whether that text reaches the page depends on the tag's start result and on what
     * it does with a buffered body.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // This pool is shared with _jspx_meth_jato_content_1; because this handler is handed back
        // before the page title runs, the second content tag may receive the same instance.
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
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
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Breadcrumbs tag used without a body: the start result is stored but not tested, and doEndTag
     * follows directly.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        // Attribute values, booleans included, are passed as strings for the tag to interpret.
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Inline alert tag, also without a body, rendered inside the div the form helper opens; same
     * start-then-end sequence as the breadcrumbs.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Runs the page title tag with its separator and top buttons on and bottom buttons off; its
     * body holds the property sheet and the extra content block, and it may be buffered in the
     * same way as the header's body.
     */
    private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("manageResourceTargets.PageTitle");
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            do {
                // Property sheet first, then the extra content; a true result from either ends the
                // page.
                out.write("\n\n<!-- PropertySheet -->\n");
                if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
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
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Property sheet named manageTargetsBasePropertySheet, without a body, under the page title
     * and with addJavaScript set to true; start then end, handing the handler back on a normal
     * end.
     */
    private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_propertysheet_0.setName("manageTargetsBasePropertySheet");
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
        if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }

    /**
     * Second content tag, named extra, under the page title; its body is a single newline, with
     * the same buffered-body handling as the first content tag.
     */
    private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // Taken from the same pool as the resourceStrings content tag; the name is set again here,
        // so this tag does not rely on the value that instance held before.
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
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
        // On a normal end the handler goes back to the shared content pool, ready for the next
        // request.
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }
}
