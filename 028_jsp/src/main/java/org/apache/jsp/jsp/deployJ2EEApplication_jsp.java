/*
 * Renders one HTML page by driving a nested chain of custom tag handlers. A view-bean tag wraps an
 * HTML header tag, which wraps a form. The form holds a content block, breadcrumbs, an inline
 * alert and a page title, and the page title holds a property sheet and a second content block.
 * _jspService sets up the page context and writer, then each render method borrows a handler from
 * its pool, links it to the enclosing handler as parent, runs the tag lifecycle (doStartTag, body
 * loop with doAfterBody, doEndTag) and returns the handler to its pool. The pools are shared
 * instance fields created in _jspInit and released in _jspDestroy, and a true result from any
 * render method stops the rest of the page.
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
 * Servlet for a single page: the container calls _jspInit once, _jspService per request, and
 * _jspDestroy at shutdown, and the pool fields tie these three together.
 */
public final class deployJ2EEApplication_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

    /**
	* Returns the information on this servlet.
	*
	* @return the information on this servlet
	*/
    public String getServletInfo() {
        return "deployJ2EEApplication";
    }

    // Tag library descriptors this page depends on
    private static java.util.Vector _jspx_dependants;
    static {
        // Capacity 2 matches the two tag library descriptor paths added below; the list is static
        // and filled once when the class loads.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Hands out the shared static vector itself rather than a copy, so any change a caller makes
     * to it is seen by every later caller.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    

    // Tag handler pools
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    /**
     * One pool per tag class and attribute combination; a handler is taken with get before use and
     * handed back with reuse afterwards, in every render method on both its normal and its
     * skip-page path.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    /**
     * Shared by the two content tags, the one named "resourceStrings" in renderResourceStrings and
     * the one named "extra" in renderExtra; each returns its handler before the next takes one, so
     * both may receive the same instance.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Pools ending in "nobody" serve tags whose render methods call doStartTag and then doEndTag
     * directly, with no body loop and no body buffer.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody;

    /**
     * Stays null unless the init parameter read in _jspService names an injector class; it is
     * reassigned on each request where that parameter is set.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Every pool must exist before the first request, because each render method calls get on its
     * pool field without a null check.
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
     * Releases each pool created in _jspInit; no render method may run after this, since the pools
     * are not recreated.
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
     * Sets up the page context, then runs the outermost view-bean tag, whose body calls
     * renderHeader and through it every other render method in nesting order.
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
        // Keeps the writer taken from the page context so the catch block can restore it into out
        // before clearing buffered output.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset are set before the page context and its writer
            // are obtained, so all later output uses this encoding.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments after the response: no error page URL, session required, an 8192-byte
            // output buffer, and autoflush on, so the buffer flushes when full instead of failing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Because session support was requested in getPageContext, this returns the request's
            // session, creating one if needed.
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Optional resource injector configured via init parameter
            String _jspx_injectormClass = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // The injector class is loaded and instantiated by reflection on each request; a
            // missing class, failed construction or wrong type throws and ends up in the catch
            // block below.
            if (_jspx_injectormClass != null) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)Class.forName(_jspx_injectormClass).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

            // Template text before the first tag goes straight to the page writer.
            out.write("\n\n\n\n\n\n");

            // jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            // The handler from the pool may have served an earlier request, so page context,
            // parent and both attributes are set again before doStartTag.
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            // Null parent because this is the outermost tag; every nested tag below gets the
            // enclosing handler as its parent.
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("deployJ2EEApplication");
            // SKIP_BODY from doStartTag leaves out the whole body, including the header and
            // everything nested in it, and goes straight to doEndTag.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // findAttribute looks in page, request, session and application scope in that
                // order; these four values are read before the body and read again after each
                // doAfterBody, because the tag may change them between passes.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    // begin "body" of UseViewBean tag _jspx_th_jato_useViewBean_0
                    out.write('\n');
                    out.write('\n');


                    // CCHtmlHeader 
                    if(renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) return;


                    out.write('\n');
                    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other
                    // value ends the loop after one pass.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the handler still goes back to its pool before returning, as on the
            // normal path just below.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is a deliberate stop and is swallowed here; any other Throwable
            // discards unflushed output and is passed on to the page context.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A zero buffer size means output was never buffered and there is nothing to
                // clear; otherwise clearing keeps partial page output from going out with the
                // error handling.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on success, on error and on every early return, so the page context obtained
            // above is always given back to the factory when one exists.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    // CCHtmlHeader  ---------------------------------------------
    private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
                throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        // The writer here is whatever the page context currently has, which is a pushed body
        // buffer if an enclosing tag asked for buffering.
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // The parent arrives typed as JspTag and is cast to Tag, which assumes the enclosing
        // handler implements the classic Tag interface.
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("deployJ2EEApplication.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // A doStartTag result other than SKIP_BODY and EVAL_BODY_INCLUDE means the body must be
        // buffered: pushBody gives a new BodyContent, the tag receives it, and doInitBody runs
        // before the first pass.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // Nested render methods call getOut on the same page context, so after pushBody
                // they too write into this tag's buffer rather than to the enclosing writer.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");


                // jato Form 
                if(renderForm(_jspx_th_cc_header_0, _jspx_page_context)) return true;


                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the writer that was current before pushBody; it runs only when
            // pushBody did, so the two calls stay paired.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // Returns true on SKIP_PAGE so _jspService stops; false lets the page go on after the
        // header.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    // jato Form  ---------------------------------------------
    private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
                throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("Form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // No pushBody branch here, so when the body runs it is written straight to the writer that
        // was current on entry, whatever doStartTag returned other than SKIP_BODY.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');


                // jato Content 
                if(renderResourceStrings(_jspx_th_jato_form_0, _jspx_page_context)) return true;


                out.write("\n\n<!-- Bread Crumb component -->\n");


                // CCBreadCrumbs 
                if(renderBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context)) return true;


                // Opens a wrapper div that closes in the text written after renderAlertInline, so
                // the alert output sits inside it.
                out.write("\n\n<div class=\"ConMgn\">\n");


                // CCAlertInline 
                if(renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context)) return true;


                out.write("\n</div>\n\n<!-- Page Title --> \n");


                // CCPageTitle 
                if(renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context)) return true;


                out.write('\n');
                // Every pass of the body writes all four child tags again, so an EVAL_BODY_AGAIN
                // result repeats the whole sequence.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // Same skip-page rule as the other render methods: true tells renderHeader to stop too.
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
        return false;
    }

    // jato Content  ---------------------------------------------
    private boolean renderResourceStrings(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When doStartTag asks for buffering, the literal body lands in a BodyContent owned by
            // the tag rather than in the page output.
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                // The same text is written on every pass, so each EVAL_BODY_AGAIN from doAfterBody
                // adds one more copy to the body.
                out.write("\nmsg.wait\n");
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Paired with the pushBody above; skipping it would leave later output going into this
            // tag's buffer.
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    // CCBreadCrumbs  ---------------------------------------------
    private boolean renderBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
        // The attribute is passed as the string "true", not a boolean.
        _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
        int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
        // Only doEndTag decides the result; true on SKIP_PAGE, false otherwise.
        if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
        return false;
    }

    // CCAlertInline  ---------------------------------------------
    private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        // The value from doStartTag is stored but not used for any decision; only doEndTag affects
        // control flow.
        int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    // CCPageTitle  ---------------------------------------------
    private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("deployJ2EEApplication.PageTitle");
        // Flags are passed as strings: the title separator and top buttons on, bottom buttons off.
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("deployJ2EEApplicationPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // As in renderHeader, a buffered start result redirects the nested property sheet and
            // content output into this tag's BodyContent until popBody.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");


                // CCPropertySheet 
                if(renderPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;


                out.write('\n');
                out.write('\n');


                // jato Content 
                if(renderExtra(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;


                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer only when it was replaced above, so the writer stack
            // is balanced on the normal path.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // Returns true on SKIP_PAGE, which renderForm passes up to renderHeader and then to
        // _jspService.
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    // CCPropertySheet  ---------------------------------------------
    private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
                throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        // The name string is the same literal given as the view-bean class name in _jspService.
        _jspx_th_cc_propertySheet_0.setName("deployJ2EEApplication");
        _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
        // Both flags are strings: the JavaScript option on, jump links off.
        _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertySheet_0.setShowJumpLinks("false");
        int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
        // True on SKIP_PAGE sends renderPageTitle back up the chain; false lets it go on to
        // renderExtra.
        if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
        return false;
    }

    // jato Content  ---------------------------------------------
    private boolean renderExtra(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
                throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_jato_content_1.setName("extra");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Buffered only when doStartTag returns a value other than SKIP_BODY and
            // EVAL_BODY_INCLUDE, in which case pushBody and popBody below stay paired.
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_1.doInitBody();
            }
            do {
                // The body is a single newline, written once per pass of the loop.
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // The handler goes back to the shared content pool on both paths, ready for the next
        // content tag or request.
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }
}
