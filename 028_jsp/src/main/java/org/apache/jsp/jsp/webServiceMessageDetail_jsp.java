/*
 * Renders an HTML page by driving a fixed nest of custom tags. A view-bean tag wraps a header tag,
 * the header wraps a form, and the form holds a breadcrumb tag and a page-title tag; the
 * page-title tag wraps a property sheet and a content tag. _jspService sets up the page context
 * and writer, then hands each nested tag to its own private method. Each method takes the parent
 * tag, runs the tag's start, body and end callbacks, and returns true when the rest of the page
 * must be skipped; that true is passed back up to _jspService. Tag instances come from seven pools
 * that _jspInit creates and _jspDestroy releases, so _jspInit must run before any request is
 * served.
 */
package org.apache.jsp.jsp;

public final class webServiceMessageDetail_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() {
        return "webServiceMessageDetail";    
    }

    /**
     * The two tag library descriptors this page depends on, handed out unchanged by getDependants;
     * the raw Vector is filled once when the class loads and never changed afterwards.
     */
    private static java.util.Vector dependants;
    static {
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * One pool per tag class; each handler method takes an instance with get and hands it back
     * with reuse once that tag's end callback has run.
     */
    private org.apache.jasper.runtime.TagHandlerPool useViewBeanTagPool;
    private org.apache.jasper.runtime.TagHandlerPool headerTagPool;
    private org.apache.jasper.runtime.TagHandlerPool formTagPool;
    private org.apache.jasper.runtime.TagHandlerPool breadCrumbsTagPool;
    private org.apache.jasper.runtime.TagHandlerPool pageTitleTagPool;
    private org.apache.jasper.runtime.TagHandlerPool propertySheetTagPool;
    private org.apache.jasper.runtime.TagHandlerPool contentTagPool;
    /**
     * Instance field shared by all requests; _jspService overwrites it on every request whose
     * servlet config names an injector class, and otherwise leaves its previous value.
     */
    private org.apache.jasper.runtime.ResourceInjector resourceInjector;

    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Every pool is built from this servlet's config; the handler methods call get on these
     * fields, so a request served before this runs would fail with a NullPointerException.
     */
    public void _jspInit() {
        this.useViewBeanTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this.headerTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this.formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this.breadCrumbsTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this.pageTitleTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this.propertySheetTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this.contentTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }

    /**
     * Releases all seven pools; no request may use the pools after this.
     */
    public void _jspDestroy() {
        this.useViewBeanTagPool.release();
        this.headerTagPool.release();
        this.formTagPool.release();
        this.breadCrumbsTagPool.release();
        this.pageTitleTagPool.release();
        this.propertySheetTagPool.release();
        this.contentTagPool.release();
    }

    /**
     * Writes the whole page, delegating the tag tree to _jspx_meth_html_header_0 and its callees;
     * an early return at any level leaves the closing html unwritten.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;
        javax.servlet.jsp.JspWriter topOut = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;

        try {
            javax.servlet.jsp.PageContext pageContext = null;
            javax.servlet.http.HttpSession session = null;
            javax.servlet.ServletContext application = null;
            javax.servlet.ServletConfig config = null;
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // The content type and charset are set before getPageContext obtains the writer,
            // because a charset set after the writer exists no longer applies to it.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is needed, an 8192-byte buffer, and
            // auto-flush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            topOut = out;
	    // An optional init parameter names a ResourceInjector class, which is created by
	    // reflection on each request; a missing or unloadable class throws into the catch below.
	    String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	    if (resourceInjectorClassName != null){
		resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
		resourceInjector.setContext(application);
	    }

            out.write("\n\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanTagPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("webServiceMessageDetail");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // Anything but SKIP_BODY runs the body; this tag gets no pushBody, so its body writes
            // straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // The start tag may have stored these scripting variables as page-context
                // attributes, so they are read back here and again after each body pass.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                do {
                    out.write("\n\n<!-- Header -->\n");
                    // A true result means a nested tag returned SKIP_PAGE; returning here ends the
                    // page at once, and the finally block still releases the page context.
                    if (_jspx_meth_html_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write("\n");
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    // The body repeats only while doAfterBody asks for EVAL_BODY_AGAIN; any other
                    // value leaves the loop.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from the end tag still returns the instance to its pool, then stops before
            // the closing html is written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                useViewBeanTagPool.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            useViewBeanTagPool.reuse(_jspx_th_jato_useViewBean_0);
            out.write(" \n</html>\n");
        } catch (final Throwable e) {
            // A SkipPageException ends the page quietly; every other Throwable goes to the page
            // context's error handling.
            if (!(e instanceof javax.servlet.jsp.SkipPageException)) {
                out = topOut;
                // Partial output still in the buffer is discarded first, so the error response is
                // not mixed with half a page; a zero-size buffer has nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                  out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(e);
                }
        } finally {
            // Runs on success, early return and failure alike, as long as a factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }

    }


    /**
     * Handles the header tag under the view-bean tag; it returns true when this tag or any tag
     * below it returned SKIP_PAGE, and false otherwise.
     */
    private boolean _jspx_meth_html_header_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, final javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_html_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) headerTagPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_html_header_0.setPageContext(_jspx_page_context);
        _jspx_th_html_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_html_header_0.setName("HtmlHeader");
        // The page title is passed as a key, with the resource base name and bundle id set
        // separately on the same tag.
        _jspx_th_html_header_0.setPageTitle("webServiceMessageDetail.PageTitle");
        _jspx_th_html_header_0.setCopyrightYear("2005");
        _jspx_th_html_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_html_header_0.setBundleID("testBundle");
        int _jspx_eval_html_header_0 = _jspx_th_html_header_0.doStartTag();
        if (_jspx_eval_html_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A start result other than EVAL_BODY_INCLUDE asks for a buffered body: a BodyContent
            // is pushed onto the page context and out now points at it, so the form's output goes
            // into the header's body instead of the page.
            if (_jspx_eval_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_header_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                // A true result from the form is passed upward unchanged; the pushed body is not
                // popped on this path.
                if (_jspx_meth_html_form_0(_jspx_th_html_header_0, _jspx_page_context))
                    return true;
                out.write("\n");
                int evalDoAfterBody = _jspx_th_html_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the enclosing writer; it runs under the same condition as pushBody
            // so the pushes and pops stay paired.
            if (_jspx_eval_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // As in the other handlers, the instance goes back to its pool on both end-tag outcomes,
        // and only SKIP_PAGE makes the method return true.
        if (_jspx_th_html_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            headerTagPool.reuse(_jspx_th_html_header_0);
            return true;
        }
        headerTagPool.reuse(_jspx_th_html_header_0);
        return false;
    }


    /**
     * Handles the form tag under the header; the form posts back, and its body is written without
     * a pushBody, into whatever writer the header left current.
     */
    private boolean _jspx_meth_html_form_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_header_0, final javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_html_form_0 = (com.meltatra.jato.taglib.html.FormTag) formTagPool.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_html_form_0.setPageContext(_jspx_page_context);
        _jspx_th_html_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_header_0);
        _jspx_th_html_form_0.setName("form");
        _jspx_th_html_form_0.setMethod("post");
        int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
        if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n\n<!-- Bread Crumb component -->\n");
                // The breadcrumbs are written before the page title, and a true result from either
                // stops the form body at once.
                if (_jspx_meth_edittable_breadcrumbs_0(_jspx_th_html_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Page Title --> \n");
                if (_jspx_meth_edittable_pagetitle_0(_jspx_th_html_form_0, _jspx_page_context))
                    return true;
                out.write("\n");
                // The form's own doAfterBody decides whether the breadcrumbs and page title are
                // written again.
                int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            formTagPool.reuse(_jspx_th_html_form_0);
            return true;
        }
        formTagPool.reuse(_jspx_th_html_form_0);
        return false;
    }


    /**
     * Handles the breadcrumb tag, which has no body; the writer is fetched but not kept because
     * this method writes nothing itself.
     */
    private boolean _jspx_meth_edittable_breadcrumbs_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_edittable_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) breadCrumbsTagPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_edittable_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_edittable_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
        _jspx_th_edittable_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_edittable_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_edittable_breadcrumbs_0.setUseGrayBg("true");
        // The start result is ignored because there is no body to run or skip.
        _jspx_th_edittable_breadcrumbs_0.doStartTag();
        if (_jspx_th_edittable_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            breadCrumbsTagPool.reuse(_jspx_th_edittable_breadcrumbs_0);
            return true;
        }
        breadCrumbsTagPool.reuse(_jspx_th_edittable_breadcrumbs_0);
        return false;
    }


    /**
     * Handles the page-title tag under the form: title text and help message are keys, with page
     * buttons shown at the top but not at the bottom.
     */
    private boolean _jspx_meth_edittable_pagetitle_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_edittable_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) pageTitleTagPool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_edittable_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_edittable_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
        _jspx_th_edittable_pagetitle_0.setName("PageTitle");
        _jspx_th_edittable_pagetitle_0.setBundleID("testBundle");
        _jspx_th_edittable_pagetitle_0.setPageTitleText("webServiceMessageDetail.PageTitle");
        _jspx_th_edittable_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_edittable_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_edittable_pagetitle_0.setShowPageButtonsBottom("false");
        _jspx_th_edittable_pagetitle_0.setPageTitleHelpMessage("webServiceMessageDetail.PageHelp");
        int _jspx_eval_edittable_pagetitle_0 = _jspx_th_edittable_pagetitle_0.doStartTag();
        if (_jspx_eval_edittable_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Same buffered-body handling as the header: when the body is buffered, the property
            // sheet and content tag write into the page title's BodyContent rather than the page.
            if (_jspx_eval_edittable_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_edittable_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_edittable_pagetitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Property Sheet --> \n");
                // The property sheet comes before the content tag, and a true result from either
                // ends this method with true.
                if (_jspx_meth_edittable_propertySheet_0(_jspx_th_edittable_pagetitle_0, _jspx_page_context))
                    return true;
                out.write("\n \n");
                if (_jspx_meth_html_contentChildren_0(_jspx_th_edittable_pagetitle_0, _jspx_page_context))
                    return true;
                out.write("\n");
                int evalDoAfterBody = _jspx_th_edittable_pagetitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only the body pushed above, so the form's writer is current again when this
            // method returns.
            if (_jspx_eval_edittable_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_edittable_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            pageTitleTagPool.reuse(_jspx_th_edittable_pagetitle_0);
            return true;
        }
        pageTitleTagPool.reuse(_jspx_th_edittable_pagetitle_0);
        return false;
    }


    /**
     * Handles the property sheet under the page title; it has no body, so only its start and end
     * callbacks run, with jump links and JavaScript turned on.
     */
    private boolean _jspx_meth_edittable_propertySheet_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_edittable_pagetitle_0, final javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:propertysheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_edittable_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) propertySheetTagPool.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_edittable_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_edittable_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_edittable_pagetitle_0);
        _jspx_th_edittable_propertySheet_0.setName("webServiceMessageDetail");
        _jspx_th_edittable_propertySheet_0.setBundleID("testBundle");
        _jspx_th_edittable_propertySheet_0.setShowJumpLinks("true");
        _jspx_th_edittable_propertySheet_0.setAddJavaScript("true");
        // The start result is discarded, as for the breadcrumbs, since nothing sits between start
        // and end.
        _jspx_th_edittable_propertySheet_0.doStartTag();
        if (_jspx_th_edittable_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            propertySheetTagPool.reuse(_jspx_th_edittable_propertySheet_0);
            return true;
        }
        propertySheetTagPool.reuse(_jspx_th_edittable_propertySheet_0);
        return false;
    }


    /**
     * Handles the content tag named extra under the page title; its body holds only a newline,
     * written into a pushed BodyContent when the tag buffers it.
     */
    private boolean _jspx_meth_html_contentChildren_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_edittable_pagetitle_0, final javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_html_contentChildren_0 = (com.meltatra.jato.taglib.ContentTag) contentTagPool.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_html_contentChildren_0.setPageContext(_jspx_page_context);
        _jspx_th_html_contentChildren_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_edittable_pagetitle_0);
        _jspx_th_html_contentChildren_0.setName("extra");
        int _jspx_eval_html_contentChildren_0 = _jspx_th_html_contentChildren_0.doStartTag();
        if (_jspx_eval_html_contentChildren_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_contentChildren_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_contentChildren_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_contentChildren_0.doInitBody();
            }
            do {
                // This newline is the whole body; it is written again on each EVAL_BODY_AGAIN
                // pass.
                out.write("\n");
                int evalDoAfterBody = _jspx_th_html_contentChildren_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops the pushed body under the same condition it was pushed, handing the writer back
            // to the page title.
            if (_jspx_eval_html_contentChildren_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // Returning true here makes the page title, form, header and _jspService each return in
        // turn, so nothing after this tag is written.
        if (_jspx_th_html_contentChildren_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            contentTagPool.reuse(_jspx_th_html_contentChildren_0);
            return true;
        }
        contentTagPool.reuse(_jspx_th_html_contentChildren_0);
        return false;
    }
}
