/*
 * Renders an HTML page by driving a fixed nest of custom tags through the servlet tag protocol: a
 * view bean tag encloses an HTML header tag, which encloses a form; the form holds a content tag
 * followed by a page title tag, and the page title holds a property sheet tag. _jspService sets up
 * the page context and writer, runs the outermost tag, and passes each nested level to a private
 * render method that receives the parent tag and the shared page context. Each render method
 * borrows its handler from a pool, sets page context, parent and attributes, runs the tag's start,
 * body and end steps, and returns the handler to the pool. A true result means some tag's doEndTag
 * returned SKIP_PAGE, and every caller up the chain then returns at once so no further output is
 * written. The pools are created in _jspInit and released in _jspDestroy, so _jspInit must run
 * before any request is served.
 */
package org.apache.jsp.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

public final class JndiContents_jsp extends org.apache.jasper.runtime.HttpJspBase
        implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() {
        return "JndiContents";
    }
    /**
     * Paths of the two tag library descriptors this page depends on. getDependants hands back this
     * same Vector, so a caller that changes the list changes what every later call sees.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // Initial capacity 2 matches the two entries added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }
    /**
     * Each pool supplies handler instances for one tag with one fixed set of attributes. A handler
     * taken with get is handed back with reuse after its doEndTag has run, so a later use of that
     * tag can be given the same object.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    /**
     * Assigned inside _jspService rather than at init, and only when the servlet config names an
     * injector class; otherwise it keeps whatever value it already holds.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Every render method calls get on one of these fields, so a request served before this runs
     * would hit a null pool and throw NullPointerException.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className =
                org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName =
                org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name =
                org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name =
                org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID =
                org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody =
                org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by all six pools; no request should be rendered after this,
     * because the render methods would then draw from released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_useViewBean_type_className.release();
    }

    /**
     * The getPageContext arguments are: no error page URL, a session is required, an
     * 8192-character output buffer, and autoflush on. Output goes through that buffer until it
     * fills or the page finishes, which lets the catch block below discard a partly written page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;

        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset are set before any output is written, so the
            // response is encoded as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // When this init parameter names a class, the class is loaded by reflection,
            // instantiated and given the servlet context. If the class is missing or cannot be
            // instantiated, the exception falls into the catch block below and goes to
            // handlePageException like any other page error.
            String resourceInjectorClassName =
                    config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            if (resourceInjectorClassName != null) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(
                        resourceInjectorClassName).newInstance();

                _jspx_resourceInjector.setContext(application);

            }

            out.write("\n\n\n\n\n\n");

            // Outermost tag: every other tag on the page is nested in the view bean tag.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_viewBean_0 =
                    (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(
                    com.meltatra.jato.taglib.UseViewBeanTag.class);

            // A null parent marks this as the outermost tag; each nested tag below gets the
            // handler that encloses it as its parent.
            _jspx_th_jato_viewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_viewBean_0.setParent(null);
            _jspx_th_jato_viewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_viewBean_0.setClassName("JndiContents");
            // If doStartTag returns SKIP_BODY the whole body is skipped, including every nested
            // tag, but doEndTag below still runs.
            int _jspx_eval_jato_viewBean_0 = _jspx_th_jato_viewBean_0.doStartTag();
            if (_jspx_eval_jato_viewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // These four values are looked up with findAttribute, which searches the page,
                // request, session and application scopes in that order, so a missing attribute
                // gives null. They are looked up again after each doAfterBody because the tag may
                // replace them between passes.
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                currentContainerView =
                        (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView =
                        (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView =
                        (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean =
                        (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                // The body runs once, then again for as long as doAfterBody returns
                // EVAL_BODY_AGAIN.
                do {
                    out.write("\n");

                    // A true result means a nested tag's doEndTag returned SKIP_PAGE; returning
                    // here stops all further output, and the finally block still releases the page
                    // context.
                    if (renderHeader(_jspx_th_jato_viewBean_0, _jspx_page_context)) {
                        return;
                    }

                    out.write("\n");
                    int evalDoAfterBody = _jspx_th_jato_viewBean_0.doAfterBody();
                    currentContainerView =
                            (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView =
                            (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView =
                            (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean =
                            (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            // SKIP_PAGE from the outermost tag ends the request without writing the trailing text.
            // The handler goes back to its pool on both branches, so the pool always gets it back
            // once doEndTag returns.
            if (_jspx_th_jato_viewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_viewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_viewBean_0);
            out.write("\n   \n\n");
        } catch (Throwable t) {
            // SkipPageException is the normal signal to stop rendering, so it is swallowed without
            // error handling. Any other failure first discards buffered output so that a partial
            // page is not sent, then goes to the page context's error handling.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
                out = _jspx_out;
                // A buffer size of 0 means the writer is unbuffered and there is nothing to clear.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (_jspx_page_context != null) {
                    _jspx_page_context.handlePageException(t);
                }
            }
        } finally {
            // The factory is still null only if the failure happened before getDefaultFactory
            // returned. Releasing the page context here covers normal completion, the early
            // returns on SKIP_PAGE, and exceptions alike.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * Runs the header tag inside the view bean tag and returns true only when that tag or a tag
     * nested in it asked to skip the rest of the page.
     */
    private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_viewBean_0,
            PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_html_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_viewBean_0);
        _jspx_th_cc_html_header_0.setPageTitle("JndiContents.PageTitle");
        _jspx_th_cc_html_header_0.setCopyrightYear("2003");
        _jspx_th_cc_html_header_0.setName("HtmlHeader");
        _jspx_th_cc_html_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_html_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_html_header_0 = _jspx_th_cc_html_header_0.doStartTag();
        if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE means the tag wants its
            // body buffered. pushBody then swaps the page context's writer for a BodyContent, and
            // the tag receives it before doInitBody, so the body's output is captured for the tag
            // instead of being written to the response. With EVAL_BODY_INCLUDE the body goes
            // straight to the enclosing writer.
            if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_html_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_html_header_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");

                // The form, and everything it contains, is rendered on each pass of the header
                // body, writing into whatever writer the page context currently holds.
                if (renderForm(_jspx_th_cc_html_header_0, _jspx_page_context)) {
                    return true;
                }

                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_html_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            // Pops only when a body was pushed above, so the page context's writer stack stays
            // balanced and getOut again returns the enclosing writer.
            if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_html_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_html_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_html_header_0);
        return false;
    }

    /**
     * Runs the form tag inside the header tag. This method has no pushBody branch, so the form's
     * body output always goes to the writer that is current when it starts.
     */
    private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_header_0,
            PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        // getOut is read at call time, so when the header has buffered its body this is the
        // header's BodyContent, not the response writer.
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_html_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_html_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_html_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_header_0);
        _jspx_th_jato_html_form_0.setName("form");
        int _jspx_eval_jato_html_form_0 = _jspx_th_jato_html_form_0.doStartTag();
        if (_jspx_eval_jato_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

            do {
                out.write("\n");

                // Order matters for output: the content tag's output comes first, then the page
                // title block. Either call returning true stops the form at that point.
                if (renderContent(_jspx_th_jato_html_form_0, _jspx_page_context)) {
                    return true;
                }

                out.write("\n\n<!-- Page Title --> \n");

                if (renderPageTitle(_jspx_th_jato_html_form_0, _jspx_page_context)) {
                    return true;
                }

                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_html_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_jato_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_html_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_html_form_0);
        return false;
    }

    /**
     * Runs the content tag named "extra" inside the form; its body contains only a newline.
     */
    private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_html_form_0,
            PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_html_form_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Same buffering rule as the header: anything other than EVAL_BODY_INCLUDE gets a
            // BodyContent, and popBody below restores the enclosing writer.
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                // The body is a single newline; when the tag buffered, it lands in the tag's
                // BodyContent, so the tag controls whether it reaches the page.
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Runs the page title tag inside the form. The attributes are passed as the strings "true" and
     * "false", not as booleans, so the tag itself converts them.
     */
    private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_html_form_0,
            PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_html_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("JndiContents.PageTitle");
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("JndiContents.PageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            // Each pass writes a marker comment and then the property sheet, so with
            // EVAL_BODY_AGAIN the sheet would be rendered again inside the same title block.
            do {
                out.write("\n\n<!-- PropertySheet -->\n");

                if (renderPropertySheet(_jspx_th_cc_pagetitle_0, _jspx_page_context)) {
                    return true;
                }

                out.write("\n\n");
                int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            // Pops only if the page title pushed a body, restoring the form's writer before the
            // title's doEndTag runs.
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Runs the property sheet tag inside the page title; the tag has no body, so only doStartTag
     * and doEndTag are called.
     */
    private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0,
            PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_propertysheet_0.setName("JndiContents");
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        // The start result is not checked because there is no body that it could select or skip.
        _jspx_th_cc_propertysheet_0.doStartTag();
        // As in the other render methods, a true return carries SKIP_PAGE up through
        // renderPageTitle, renderForm and renderHeader to _jspService, which then returns.
        if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }

}
