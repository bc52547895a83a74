/*
 * Renders the monitoring page as a servlet by writing HTML text and driving a nest of custom tags:
 * a view-bean tag wraps an HTML header tag, which wraps a form holding breadcrumbs, one of three
 * tab sets, an inline alert and a page title whose body holds a data sheet and a content tag. Each
 * tag handler is borrowed from a TagHandlerPool created in _jspInit and released in _jspDestroy,
 * and is handed back with reuse once its doEndTag has run. Each private helper renders one tag and
 * returns true when that tag's doEndTag returns SKIP_PAGE; every caller then returns at once, so
 * the stop reaches _jspService. The tab set is chosen from ConfigProperties target support and
 * from the request's clusterName attribute or isCluster parameter.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.enterprise.tools.admingui.ConfigProperties;

import java.util.List;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for the page: the HttpJspBase lifecycle calls _jspInit once, then _jspService for each
 * request, then _jspDestroy, and JspSourceDependent makes the container ask getDependants for the
 * files this page relies on.
 */
public final class monitoringGeneral_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

/**
 * Returns a fixed label for the servlet, with no request state.
 */
public String getServletInfo() {
    return "monitoringGeneral";
}

    /**
     * Paths of the three tag library descriptors used by this page, shared by all instances and
     * filled once in the static block.
     */
    static private java.util.Vector _jspx_dependants;

    static {
        // Initial capacity 3 matches the three paths added just below, so the vector does not
        // grow.
        _jspx_dependants = new java.util.Vector(3);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
        _jspx_dependants.add("/WEB-INF/lib/as.tld");
    }

    /**
     * Each pool field serves one tag with one fixed attribute combination, as named; all stay null
     * until _jspInit runs, so _jspService must not be reached before it.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Set only when the servlet config carries the injector init parameter; otherwise it stays
     * null, and it is overwritten on every request that finds the parameter.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Hands back the shared static vector itself, so a caller that changes it changes what every
     * instance reports.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds every pool from the same servlet config; _jspService and the helpers dereference
     * these fields without null checks, so this must run first.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool; no request may use the pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Handles one request: sets up the page context, runs the tag tree in document order, and on
     * any early return or exception still releases the page context in the finally block.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // All locals start as null so the catch and finally blocks can tell how far setup got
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
            // Arguments to getPageContext are the servlet, request, response, no error page URL,
            // session required, an 8192-character buffer and auto-flush on.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset are set before the writer is obtained, so the
            // writer uses that encoding.
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer, because out is replaced by pushBody and popBody while
            // tag bodies are buffered; the catch block restores it from here.
            _jspx_out = out;
            // The init parameter names an injector class, loaded by reflection and created with
            // its no-argument constructor; a missing class or failed creation throws and ends up
            // in the catch below.
            String key = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            if (key != null) {
                _jspx_resourceInjector = (ResourceInjector)
                    Class.forName(key).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

            out.write("\n\n\n\n\n\n\n\n");
            // Outermost tag: its parent is null, and it is set up with the ViewBean type and the
            // class name monitoringGeneral before doStartTag.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("monitoringGeneral");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // When doStartTag returns SKIP_BODY the whole body is skipped, but doEndTag below
            // still runs and the handler is still returned to its pool.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // findAttribute searches page, request, session and application scope in that
                // order and yields null when no scope has the name.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                int evalDoAfterBody;
                // The view-bean body runs once and again for as long as the tag's doAfterBody
                // returns EVAL_BODY_AGAIN.
                do {
                    out.write('\n');
                    out.write('\n');
                    // The header tag's parent is the view-bean handler, so it can look up the
                    // enclosing tag; all its attributes are fixed strings.
                    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_htmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
                    _jspx_th_cc_htmlHeader_0.setPageContext(_jspx_page_context);

                    _jspx_th_cc_htmlHeader_0.setParent(_jspx_th_jato_useViewBean_0);

                    _jspx_th_cc_htmlHeader_0.setName("HtmlHeader");

                    _jspx_th_cc_htmlHeader_0.setPageTitle("tree.monitoring");

                    _jspx_th_cc_htmlHeader_0.setBundleID("testBundle");

                    _jspx_th_cc_htmlHeader_0.setCopyrightYear("2003");

                    _jspx_th_cc_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");

                    int _jspx_eval_cc_htmlHeader_0 = _jspx_th_cc_htmlHeader_0.doStartTag();

                    if (_jspx_eval_cc_htmlHeader_0 != Tag.SKIP_BODY) {
                        // A start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag
                        // wants its body buffered: out is swapped for a BodyContent the tag
                        // receives, and doInitBody runs before the first pass.
                        if (_jspx_eval_cc_htmlHeader_0 != BodyTag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();

                            _jspx_th_cc_htmlHeader_0.setBodyContent((BodyContent)out);

                            _jspx_th_cc_htmlHeader_0.doInitBody();
                        }

                        do {
                            out.write("\n\n<!-- Form -->\n");
                            // The form tag is nested in the header body and becomes the parent
                            // passed to every helper below.
                            com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
                            _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
                            _jspx_th_jato_form_0.setParent(_jspx_th_cc_htmlHeader_0);
                            _jspx_th_jato_form_0.setName("form");
                            int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
                            if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    out.write("\n\n<!-- Bread Crumb component -->\n");
                                    // A true result means a nested tag asked to skip the rest of
                                    // the page, so the service method returns here and only the
                                    // finally block still runs.
                                    if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write("\n\n<!-- Navigation Tabs -->\n");
                                    // The tab choice hangs on the ConfigProperties singleton's
                                    // target support flag, read anew on each pass through the form
                                    // body.
                                    ConfigProperties configProperties = ConfigProperties.getInstance();
                                    boolean targetSupported = configProperties.getTargetSupported();
                                    // Three outcomes: support on with a clusterName request
                                    // attribute or isCluster equal to "true" gives the clustered
                                    // tabs; support on otherwise gives the standalone tabs;
                                    // support off gives ApplicationServerTabs.
                                    if (targetSupported) {
                                        String clusterName = (String) request.getAttribute("clusterName");
                                        String isCluster   = request.getParameter("isCluster");
                                        // equals is case-sensitive and tolerates a null parameter:
                                        // isCluster "TRUE" or absent, with no clusterName
                                        // attribute, falls through to the standalone tabs.
                                        if ((clusterName != null) ||
                                            ("true".equals(isCluster))) {
                                            out.write('\n');
                                            if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
                                                return;
                                            out.write("\n    ");
                                        } else {
                                            out.write('\n');
                                            if (_jspx_meth_cc_tabs_1(_jspx_th_jato_form_0, _jspx_page_context))
                                                return;
                                            out.write("\n    ");
                                        }
                                    } else { 
                                        out.write('\n');
                                        if (_jspx_meth_cc_tabs_2(_jspx_th_jato_form_0, _jspx_page_context))
                                            return;
                                        out.write('\n');
                                    }
                                    // The inline alert is wrapped in a div with class ConMgn,
                                    // written around the helper's output.
                                    out.write("\n<div class=\"ConMgn\">\n");
                                    if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write("\n</div>\n\n<!-- Page Title -->  \n");
                                    if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                                        return;
                                    out.write('\n');
                                    // The form repeats its body only while doAfterBody returns
                                    // EVAL_BODY_AGAIN; any other value leaves the loop.
                                    int evalDoAfterBody2 = _jspx_th_jato_form_0.doAfterBody();
                                    if (evalDoAfterBody2 != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            // On SKIP_PAGE the handler goes back to its pool before returning, so
                            // the pool keeps the handler even on an early exit.
                            if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
                                return;
                            }
                            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
                            out.write('\n');
                            // The header's doAfterBody decides whether the whole form section is
                            // written again.
                            int evalDoAfterBody1 = _jspx_th_cc_htmlHeader_0.doAfterBody();

                            if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN) {
                                break;
                            }
                        } while (true);

                        // popBody restores the enclosing writer; it runs only when pushBody ran
                        // above, so pushes and pops stay paired.
                        if (_jspx_eval_cc_htmlHeader_0 != BodyTag.EVAL_BODY_INCLUDE) {
                            out = pageContext.popBody();
                        }
                    }

                    // doEndTag runs whether or not the body ran; SKIP_PAGE ends the request after
                    // the handler returns to its pool.
                    if (_jspx_th_cc_htmlHeader_0.doEndTag() == Tag.SKIP_PAGE) {

                        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_htmlHeader_0);

                        return;
                    }

                    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_htmlHeader_0);

                    out.write('\n');

                    // The view-bean tag decides on another pass, and the four scope variables are
                    // fetched again because the tag may have replaced them.
                    evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();


                    // Synchronize variables that can change here.
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

                } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN) ;
            }
            // The outermost tag's end result can still stop the page; either way the handler is
            // returned to its pool first.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
	} catch (Throwable t) {
            // SkipPageException is the normal way for a tag to stop the page, so it is absorbed
            // without reporting; any other throwable is passed on for error handling.
            if (!(t instanceof SkipPageException)){
                // Restores the top-level writer, since out may still point at a pushed BodyContent
                // when the throw happened.
                out = _jspx_out;
                // Partial page output still in the buffer is discarded before error handling
                // writes its own response; a zero-size buffer has nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
	} finally {
            // Runs on normal finish, early returns and exceptions alike, provided the factory was
            // obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the breadcrumbs tag under the form: borrows a handler, sets context, parent and
     * fixed attributes, ignores the doStartTag result because no body is evaluated here, and
     * reports whether doEndTag returned SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // The writer is fetched and discarded; this tag writes nothing through the helper itself.
        _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Renders the tabs named clusteredInstanceTabs, chosen when the request is identified as a
     * cluster; returns true only when doEndTag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_tabs_0.setName("clusteredInstanceTabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
            return true;
        }
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Renders the tabs named standAloneInstanceTabs, the supported-target case without a cluster;
     * it shares the tabs pool with the other two tab helpers but borrows and returns its own
     * handler.
     */
    private boolean _jspx_meth_cc_tabs_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_1 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_cc_tabs_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_1.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_tabs_1.setName("standAloneInstanceTabs");
        _jspx_th_cc_tabs_1.setBundleID("testBundle");
        _jspx_th_cc_tabs_1.doStartTag();
        if (_jspx_th_cc_tabs_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
            return true;
        }
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
        return false;
    }

    /**
     * Renders the tabs named ApplicationServerTabs, used when target support is off; same borrow,
     * render and return sequence as the other tab helpers.
     */
    private boolean _jspx_meth_cc_tabs_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_2 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_cc_tabs_2.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_2.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_tabs_2.setName("ApplicationServerTabs");
        _jspx_th_cc_tabs_2.setBundleID("testBundle");
        _jspx_th_cc_tabs_2.doStartTag();
        if (_jspx_th_cc_tabs_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
            return true;
        }
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
        return false;
    }

    /**
     * Renders the inline alert named Alert under the form, inside the div written by the caller;
     * true means the page must stop.
     */
    private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * Renders the page title, the one helper whose tag has a body; its local out begins as the
     * page context's current writer and is swapped for a BodyContent when the tag asks for
     * buffering.
     */
    private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("tree.monitoring");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("MonitoringPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pageTitle_0 != BodyTag.EVAL_BODY_INCLUDE) {
                // After pushBody the page context also hands out the BodyContent, so the nested
                // helpers, which call getOut on the same context, write into this tag's buffer.
                out = pageContext.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            // Each pass writes the body text and the two nested tags, repeating while the title
            // tag's doAfterBody returns EVAL_BODY_AGAIN.
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                // A true result from a nested tag is passed straight up, so _jspService also
                // stops.
                if (_jspx_meth_as_datasheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_jato_content_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only when a body was pushed above, restoring the writer that was current before
            // this tag.
            if (_jspx_eval_cc_pageTitle_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        // Returns true on SKIP_PAGE so _jspService returns at once; the handler goes back to the
        // long-named pagetitle pool in both cases.
        if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Renders the data sheet named monitoringGeneral, with jump links on, as a child of the page
     * title tag; true means doEndTag returned SKIP_PAGE.
     */
    private boolean _jspx_meth_as_datasheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  as:datasheet
        com.sun.enterprise.tools.admingui.taglib.DataSheetTag _jspx_th_as_datasheet_0 = (com.sun.enterprise.tools.admingui.taglib.DataSheetTag) _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.get(com.sun.enterprise.tools.admingui.taglib.DataSheetTag.class);
        _jspx_th_as_datasheet_0.setPageContext(_jspx_page_context);
        _jspx_th_as_datasheet_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_as_datasheet_0.setName("monitoringGeneral");
        _jspx_th_as_datasheet_0.setBundleID("testBundle");
        _jspx_th_as_datasheet_0.setShowJumpLinks("true");
        _jspx_th_as_datasheet_0.doStartTag();
        if (_jspx_th_as_datasheet_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.reuse(_jspx_th_as_datasheet_0);
            return true;
        }
        _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.reuse(_jspx_th_as_datasheet_0);
        return false;
    }

    /**
     * Renders the content tag named extra under the page title; its body is a single newline,
     * buffered when doStartTag asks for it.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            // The body is written once more for each EVAL_BODY_AGAIN from doAfterBody; any other
            // value ends the loop.
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        // As in the other helpers, SKIP_PAGE yields true, and the handler returns to the content
        // pool on both paths.
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
}
