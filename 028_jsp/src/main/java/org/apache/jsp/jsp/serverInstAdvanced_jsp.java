/*
 * Renders an administration page as HTML by running a fixed tree of JSP custom tags through the
 * standard tag lifecycle. _jspService sets up the page context and opens a view-bean tag. That
 * tag's body calls renderHeader, which nests renderForm; renderForm calls renderBreadCrumbs,
 * renderTabs, renderAlertInline and renderPageTitle in turn, and renderPageTitle nests
 * renderPropertySheet and renderContent. Each render method borrows a handler from its own pool,
 * links it to the enclosing tag as parent, runs doStartTag, the body and doEndTag, then returns
 * the handler to the pool. A true result means some tag ended with SKIP_PAGE, and each caller up
 * the chain then returns at once without writing more output.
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
import javax.servlet.jsp.tagext.JspTag;

/**
 * Implements JspSourceDependent so the container can ask getDependants which tag library
 * descriptors this page relies on.
 */
public final class serverInstAdvanced_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() {
        return "serverInstAdvanced";
    }

    /**
     * Filled once in the static block and handed out as the same object by getDependants, so every
     * caller sees this one list.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The initial capacity of 2 matches the two descriptor paths added next.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool keeps reusable handlers for one tag used with one exact set of attributes, and its
     * name lists those attributes. Pools whose names end in nobody serve tags that are run by
     * calling doStartTag and then doEndTag, with no body handling.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Stays null unless the servlet config names an injector class; it is set inside _jspService,
     * not in _jspInit.
     */
    private org.apache.jasper.runtime.ResourceInjector injector = null;

    /**
     * All nine pools are built from this servlet's config and must exist before any request,
     * because the render methods call get on them without null checks.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by every pool; after this call no request may use the pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Wraps all rendering in try/catch/finally, so that any failure goes to the page's error
     * handling and the page context is handed back to the factory on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        // Everything starts as null so the catch and finally blocks can tell how far setup got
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
            // Set before the page context and its writer are obtained, so the charset is fixed
            // before any output exists.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean no error page URL, a session is required, an 8192-byte buffer,
            // and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original page writer, so the catch block can restore out even if nested
            // tags had pushed body writers.
            _jspx_out = out;

            String injectorClassName = 
                config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // The injector is optional: when the init parameter is absent, this block is skipped
            // and injector keeps its current value.
            if(injectorClassName != null) {
                // A class name that cannot be loaded or instantiated throws here, and the catch
                // block reports it as a page exception.
                injector = (org.apache.jasper.runtime.ResourceInjector)
                    Class.forName(injectorClassName).newInstance();
                injector.setContext(application);
            }

            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            // Parent is null because this view-bean tag is the outermost tag on the page; the type
            // and class name tell it which view bean to supply.
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("serverInstAdvanced");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body runs unless doStartTag returns SKIP_BODY.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;

                com.meltatra.jato.view.ViewBean viewBean = null;
                // findAttribute searches page, request, session and application scope in that
                // order and yields null for a name that none of them holds. These values are read
                // again after each body pass because doAfterBody may change them.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                do {
                    out.write("\n\n");
                    // A true result means a nested tag ended with SKIP_PAGE; returning here ends
                    // the request with no more output, and the finally block still releases the
                    // page context.
                    if (renderHeader((JspTag) _jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other
                    // value ends the loop.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // When doEndTag returns SKIP_PAGE, the handler goes back to its pool and the rest of
            // the page is skipped; otherwise the same return happens and the trailing newline is
            // written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException marks a deliberate stop and is dropped silently. Any other
            // throwable has its buffered output cleared and is passed to handlePageException,
            // which can forward to an error page or rethrow.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of 0 means unbuffered output, so there is nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The factory is null only if getDefaultFactory was never reached. Otherwise the
            // context is released here, on normal returns, SKIP_PAGE returns and exceptions alike.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the HTML header tag with a title key, a resource base name and a bundle id, and
     * renders the form inside its body. Returns true only when the header or a tag nested in it
     * asked to skip the rest of the page.
     */
    private boolean renderHeader(JspTag parent, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_CCHtmlHeader_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_CCHtmlHeader_header_0.setPageContext(_jspx_page_context);
        _jspx_th_CCHtmlHeader_header_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_CCHtmlHeader_header_0.setPageTitle("serverinst.AdvancedPageTitle");
        _jspx_th_CCHtmlHeader_header_0.setCopyrightYear("2003");
        _jspx_th_CCHtmlHeader_header_0.setName("HtmlHeader");
        _jspx_th_CCHtmlHeader_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_CCHtmlHeader_header_0.setBundleID("testBundle");
        int _jspx_eval_CCHtmlHeader_header_0 = _jspx_th_CCHtmlHeader_header_0.doStartTag();
        // doStartTag has three outcomes. SKIP_BODY skips this block, EVAL_BODY_INCLUDE writes the
        // body straight to the current writer, and any other value makes the page buffer the body
        // for the tag.
        if (_jspx_eval_CCHtmlHeader_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_CCHtmlHeader_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // pushBody makes a BodyContent the current writer and hands it to the tag. For
                // example, if doStartTag returns EVAL_BODY_BUFFERED, the form comment and all the
                // form markup go into that buffer, not the response, until the tag writes them
                // out.
                out = pageContext.pushBody();
                _jspx_th_CCHtmlHeader_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_CCHtmlHeader_header_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                // Passes a skip request from the form upward so renderHeader's callers stop as
                // well.
                if (renderForm((JspTag) _jspx_th_CCHtmlHeader_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_CCHtmlHeader_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the enclosing writer, so text written after the header goes to the
            // right place.
            if (_jspx_eval_CCHtmlHeader_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        // doEndTag runs after popBody, so a header that buffered its body can emit the collected
        // text now.
        if (_jspx_th_CCHtmlHeader_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_CCHtmlHeader_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_CCHtmlHeader_header_0);
        return false;
    }

    /**
     * Renders a form tag that posts, whose body writes HTML comments and a div around four child
     * components in fixed order: breadcrumbs, tabs, inline alert and page title. The first child
     * that returns true stops the rest and makes this method return true as well.
     */
    private boolean renderForm(JspTag parent, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_jato_form_0.setName("Form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // There is no BodyContent handling here, so the form body goes to whatever writer is
        // current; when the header buffers its body, that writer is the header's BodyContent.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (renderBreadCrumbs((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Navigation Tabs -->\n");
                if (renderTabs((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The inline alert is wrapped in a div with class ConMgn so it sits inside that
                // block in the markup.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (renderAlertInline((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (renderPageTitle((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // The whole sequence of four children repeats if doAfterBody returns
                // EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders a breadcrumb tag that has no body. The result of doStartTag is ignored, and only
     * doEndTag decides whether the page goes on. The gray-background option is passed as the
     * string "true".
     */
    private boolean renderBreadCrumbs(JspTag parent, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_CCBreadcrumbs_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_CCBreadcrumbs_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_CCBreadcrumbs_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_CCBreadcrumbs_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_CCBreadcrumbs_breadCrumbs_0.setBundleID("testBundle");
        _jspx_th_CCBreadcrumbs_breadCrumbs_0.setUseGrayBg("true");
        // The return value is discarded because this tag has no body to evaluate.
        _jspx_th_CCBreadcrumbs_breadCrumbs_0.doStartTag();
        if (_jspx_th_CCBreadcrumbs_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_CCBreadcrumbs_breadCrumbs_0);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_CCBreadcrumbs_breadCrumbs_0);
        return false;
    }

    /**
     * Renders the tab set named ApplicationServerTabs, with no body, following the same
     * start-then-end pattern as renderBreadCrumbs.
     */
    private boolean renderTabs(JspTag parent, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_CCTabs_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_CCTabs_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_CCTabs_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_CCTabs_tabs_0.setName("ApplicationServerTabs");
        _jspx_th_CCTabs_tabs_0.setBundleID("testBundle");
        _jspx_th_CCTabs_tabs_0.doStartTag();
        if (_jspx_th_CCTabs_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_CCTabs_tabs_0);
            return true;
        }
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_CCTabs_tabs_0);
        return false;
    }

    /**
     * Renders the inline alert named Alert, with no body. A true result comes only from its
     * doEndTag returning SKIP_PAGE.
     */
    private boolean renderAlertInline(JspTag parent, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_CCAlertInline_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_CCAlertInline_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_CCAlertInline_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_CCAlertInline_alertInline_0.setName("Alert");
        _jspx_th_CCAlertInline_alertInline_0.setBundleID("testBundle");
        _jspx_th_CCAlertInline_alertInline_0.doStartTag();
        if (_jspx_th_CCAlertInline_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_CCAlertInline_alertInline_0);
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_CCAlertInline_alertInline_0);
        return false;
    }

    /**
     * Renders the page title tag with a title key and a help message key, showing the separator
     * and the top page buttons but not the bottom ones. Its body renders the property sheet and
     * then the content tag, and a true result from either stops the page.
     */
    private boolean renderPageTitle(JspTag parent, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_CCPageTitle_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_CCPageTitle_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_CCPageTitle_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_CCPageTitle_pageTitle_0.setName("PageTitle");
        _jspx_th_CCPageTitle_pageTitle_0.setBundleID("testBundle");
        // The title text uses the same key that renderHeader passes as the header's page title, so
        // both tags receive the same key.
        _jspx_th_CCPageTitle_pageTitle_0.setPageTitleText("serverinst.AdvancedPageTitle");
        _jspx_th_CCPageTitle_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_CCPageTitle_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_CCPageTitle_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_CCPageTitle_pageTitle_0.setPageTitleHelpMessage("serverInstAdvancedPageHelp");
        // Body handling follows renderHeader: a buffered body is pushed before the loop and popped
        // after it, so doEndTag sees the collected output.
        int _jspx_eval_CCPageTitle_pageTitle_0 = _jspx_th_CCPageTitle_pageTitle_0.doStartTag();
        if (_jspx_eval_CCPageTitle_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_CCPageTitle_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_CCPageTitle_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_CCPageTitle_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                // The property sheet comes before the content tag, so the markup for the extra
                // content follows the sheet inside the title's body.
                if (renderPropertySheet((JspTag) _jspx_th_CCPageTitle_pageTitle_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
                if (renderContent((JspTag) _jspx_th_CCPageTitle_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_CCPageTitle_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_CCPageTitle_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_CCPageTitle_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_CCPageTitle_pageTitle_0);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_CCPageTitle_pageTitle_0);
        return false;
    }

    /**
     * Renders the property sheet named serverInstAdvanced, with no body, which is the same name
     * passed as the view bean class name. The option to add JavaScript is passed as the string
     * "true".
     */
    private boolean renderPropertySheet(JspTag parent, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();
        //  cc:propertysheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_CCPropertySheet_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_CCPropertySheet_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_CCPropertySheet_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_CCPropertySheet_propertySheet_0.setName("serverInstAdvanced");
        _jspx_th_CCPropertySheet_propertySheet_0.setBundleID("testBundle");
        _jspx_th_CCPropertySheet_propertySheet_0.setAddJavaScript("true");
        _jspx_th_CCPropertySheet_propertySheet_0.doStartTag();
        if (_jspx_th_CCPropertySheet_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_CCPropertySheet_propertySheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_CCPropertySheet_propertySheet_0);
        return false;
    }

    /**
     * Renders the content tag named extra. Its own body is only a newline, so any markup comes
     * from the tag itself; the body may repeat while doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean renderContent(JspTag parent, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE buffers the newline body
            // in a BodyContent for the tag to handle.
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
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
                out = pageContext.popBody();
        }
        // As in every render method, the handler goes back to its pool on both paths, and only a
        // SKIP_PAGE result turns into a true return.
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
}
