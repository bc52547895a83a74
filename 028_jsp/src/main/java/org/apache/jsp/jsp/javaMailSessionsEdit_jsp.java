/*
 * Renders an edit page as an HTML response by running a fixed, nested tree of custom tags: a
 * view-bean tag wraps an HTML header tag, which wraps a form holding breadcrumbs, a content area
 * with tabs, an inline alert, and a page title that wraps a property sheet and a second content
 * area. _jspService sets up the page context and writer and starts the outermost tag, and each
 * build method renders one tag and calls the builders of the tags nested inside it. Every build
 * method borrows its handler from a pool, sets page context, parent and attributes, runs the
 * start, body and end cycle, then returns the handler to the pool. A builder returns true when a
 * tag's doEndTag asks to skip the rest of the page, and each caller returns at once on true, so
 * the signal climbs back to _jspService. The pools are created in _jspInit, released in
 * _jspDestroy and shared by all requests this instance serves.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;
import com.sun.web.ui.taglib.tabs.CCTabsTag;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for the edit page; HttpJspBase drives the lifecycle, calling _jspInit once, _jspService
 * for each request and _jspDestroy at shutdown, while JspSourceDependent lets the container learn
 * which files the page depends on through getDependants.
 */
public final class javaMailSessionsEdit_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Returns a fixed description string for the servlet, the same on every call.
     */
    public String getServletInfo() {
        return "javaMailSessionsEdit";
    }

    /**
     * The two tag library descriptors this page is built against, filled once in the static
     * initializer and returned by getDependants itself rather than as a copy, so a caller that
     * changes the list changes it for every use.
     */
    private static java.util.Vector dependants;

    /**
     * Each TagHandlerPool field keeps reusable handlers for one tag kind and attribute set; every
     * build method takes a handler with get and hands it back with reuse, so the pools must exist
     * (from _jspInit) before any request arrives.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_name_className_nobody_type;

    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_repeatBugfixCR_name;

    private TagHandlerPool _jspx_tagPool_jato_form_name;

    private TagHandlerPool _jspx_tagPool_cc_text_name;

    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody;

    /**
     * Shared by two tag uses, buildContent and buildExtraContent; both borrow a ContentTag from
     * this pool and each returns its own handler with reuse.
     */
    private TagHandlerPool _jspx_tagPool_cc_contents_name;

    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;

    private TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID_nobody;

    private TagHandlerPool _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;

    private TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody;

    /**
     * Set only in _jspService, and only when the servlet config names an injector class; otherwise
     * it stays null, and nothing else in this class reads it.
     */
    private ResourceInjector _jspx_resourceInjector;

    static {
        // Capacity 2 matches the two descriptor paths added right after.
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Gives the container the descriptor list so that a change to either file can be noticed for
     * this page.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Creates one pool per tag field from the servlet config; a build method that ran before this
     * would call get on a null field and fail with a NullPointerException, which _jspService would
     * catch and hand to handlePageException.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_name_className_nobody_type = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_repeatBugfixCR_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_contents_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit, in the same order; after this no pool may be used,
     * so no request may be in progress.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_name_className_nobody_type.release();
        _jspx_tagPool_cc_header_pageTitle_repeatBugfixCR_name.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_cc_text_name.release();
        _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody.release();
        _jspx_tagPool_cc_contents_name.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Handles one request: builds the page context, optionally creates the resource injector, runs
     * the view-bean tag whose body renders the whole page through buildHeader, and always gives
     * the page context back in finally.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws java.io.IOException, ServletException {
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
            // The content type and charset are set before the page context creates its writer, so
            // the response writer encodes as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-character output
            // buffer, and autoflush on when the buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer so the catch block can still clear its buffer after an
            // exception.
            _jspx_out = out;
            String className = null;
            // Looks up the resource-injector init parameter; when it is set, the named class is
            // loaded and instantiated by reflection on each request, and a missing class or a
            // failed cast throws into the catch block below.
            if ((className = config.getInitParameter("com.sun.appserv.jsp.resource.injector")) != null) {
                _jspx_resourceInjector = (ResourceInjector) Class.forName(className).newInstance();
                _jspx_resourceInjector.setContext(application);
            }
            out.write("\n\n\n\n\n\n");
            // The view-bean tag is the outermost tag, so its parent is null; its type and class
            // name tell it which view bean to make available to the nested tags.
            final UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_name_className_nobody_type.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("javaMailSessionsEdit");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // Unlike the header, page title and content tags, no body buffer is pushed here, so
            // whatever the start tag returns, other than SKIP_BODY, the body writes straight to
            // the page output.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // Loads the four scripting variables from the page context with findAttribute,
                // which searches page, request, session and application scope in turn; they are
                // read again after each body pass because the tag may replace them.
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a nested tag asked to skip the page, so the request ends
                    // here and the finally block releases the page context.
                    if (buildHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) return;
                    out.write('\n');
                    int n = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                    // The body runs again only while doAfterBody returns EVAL_BODY_AGAIN; any
                    // other value ends the loop and moves on to doEndTag.
                    if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
                } while (true);
            }
            // On SKIP_PAGE the handler is still returned to its pool before leaving, and the
            // trailing newline below is never written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_name_className_nobody_type.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_name_className_nobody_type.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException means a tag deliberately stopped the page, so it is dropped
            // without error handling; finally still runs.
            if (t instanceof SkipPageException) return;
            out = _jspx_out;
            // Discards buffered output so that error handling does not follow a partly rendered
            // page; a buffer size of 0 means nothing is buffered and there is nothing to clear.
            if (out != null && out.getBufferSize() != 0) out.clearBuffer();
            // With no error page URL given to getPageContext, handlePageException passes the
            // throwable on to the servlet's standard error handling.
            if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        } finally {
            // Runs on every exit path, including the early returns on a skip signal, so each
            // request's page context is given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    private boolean buildHeader(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_repeatBugfixCR_name.get(CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_header_0.setPageTitle("javaMailSessions.PageTitleEdit");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Only when the start tag asks for a buffered body (neither SKIP_BODY nor
            // EVAL_BODY_INCLUDE) is the output redirected into a BodyContent the tag can read;
            // with EVAL_BODY_INCLUDE the body goes straight to the enclosing writer.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                // Passes the skip signal from the form upward at once, so nothing after the form
                // is written for this pass.
                if (buildForm(_jspx_th_cc_header_0, _jspx_page_context)) return true;
                out.write('\n');
                int n = _jspx_th_cc_header_0.doAfterBody();
                if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // Restores the enclosing writer after a buffered body; pushBody and popBody must pair
            // up, or later output would go into the tag's BodyContent.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
        }
        // When doEndTag returns SKIP_PAGE, the handler goes back to its pool and true tells the
        // caller to stop rendering.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_repeatBugfixCR_name.reuse(_jspx_th_cc_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_repeatBugfixCR_name.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the form named "form" and, inside it in order, an inline script, breadcrumbs, the
     * tabbed content area, the inline alert in a margin div and the page title; the tag calls in
     * between must keep this order because their output is interleaved with the fixed markup.
     */
    private boolean buildForm(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_jato_form_0.setName("form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // As with the view-bean tag, no body buffer is pushed for the form, so its body always
        // writes straight to the current writer.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) do {
            // Opens a script whose pathPrefix variable is a string literal left open at the end of
            // this write; the text tag's output becomes its value.
            out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
            // The static text tag writes the path prefix between the opening quote written above
            // and the closing quote written below, so these three writes must stay together and in
            // this order.
            if (buildText(_jspx_th_jato_form_0, _jspx_page_context)) return true;
            // The script enables the delete button once any checkbox whose name contains
            // pathPrefix plus ".SelectionCheckbox" is checked; for example, a prefix "a.b" makes
            // it look for "a.b.SelectionCheckbox" and toggle "a.b.deleteButton". It reads
            // document.form, so the form tag name set above must stay "form".
            out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
            // Breadcrumbs come right after the script block and before the content area.
            if (buildBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context)) return true;
            out.write("\n\n");
            // The content area holding the tabs comes before the alert and the page title.
            if (buildContent(_jspx_th_jato_form_0, _jspx_page_context)) return true;
            out.write("\n\n<div class=\"ConMgn\">\n    ");
            // The inline alert is written inside a div opened and closed by the fixed markup
            // around this call.
            if (buildAlertInline(_jspx_th_jato_form_0, _jspx_page_context)) return true;
            out.write("\n</div>\n\n<!-- Page Title --> \n");
            // The page title goes last and wraps the property sheet and the extra content area.
            if (buildPageTitle(_jspx_th_jato_form_0, _jspx_page_context)) return true;
            out.write('\n');
            int n = _jspx_th_jato_form_0.doAfterBody();
            if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders the static text field named "pathPrefix" inside the script string; it has no body,
     * so only doStartTag and doEndTag run and the start result is never checked.
     */
    private boolean buildText(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_text_0.setName("pathPrefix");
        int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name.reuse(_jspx_th_cc_text_0);
            return true;
        }
        _jspx_tagPool_cc_text_name.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Renders the breadcrumb tag with its bundle id and a gray background; boolean options are
     * passed as the strings "true" or "false", as with the other tags here.
     */
    private boolean buildBreadCrumbs(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody.get(CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Renders the content area named "targetSupported", whose body holds the tabs; if its start
     * tag returns SKIP_BODY, buildTabs is never called and no tabs appear.
     */
    private boolean buildContent(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final ContentTag _jspx_th_cc_contents_0 = (ContentTag) _jspx_tagPool_cc_contents_name.get(ContentTag.class);
        _jspx_th_cc_contents_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_contents_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_contents_0.setName("targetSupported");
        int _jspx_eval_cc_contents_0 = _jspx_th_cc_contents_0.doStartTag();
        if (_jspx_eval_cc_contents_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_contents_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_contents_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_contents_0.doInitBody();
            }
            do {
                out.write("\n    ");
                // A skip signal from the tabs is passed upward at once.
                if (buildTabs(_jspx_th_cc_contents_0, _jspx_page_context)) return true;
                out.write('\n');
                int n = _jspx_th_cc_contents_0.doAfterBody();
                if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // Pairs with the pushBody above so the writer returns to the form's output.
            if (_jspx_eval_cc_contents_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_contents_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_contents_name.reuse(_jspx_th_cc_contents_0);
            return true;
        }
        _jspx_tagPool_cc_contents_name.reuse(_jspx_th_cc_contents_0);
        return false;
    }

    /**
     * Renders the tab set named "javaMailSessionEditTabs" with the shared bundle id; the tag has
     * no body, so only the start and end calls run.
     */
    private boolean buildTabs(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(CCTabsTag.class);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_tabs_0.setName("javaMailSessionEditTabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
            return true;
        }
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Renders the inline alert named "Alert"; it has no body, and only a SKIP_PAGE from doEndTag
     * changes control flow.
     */
    private boolean buildAlertInline(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID_nobody.get(CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
            return true;
        }
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * Renders the page title with its title text key, a separator, page buttons at top and bottom
     * and a help message key, and places the property sheet and the extra content area inside its
     * body.
     */
    private boolean buildPageTitle(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("javaMailSessions.PageTitleEdit");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("javaMailSessionsEditPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A buffered body makes the property sheet and extra content render into the title
            // tag's BodyContent rather than straight to the page.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                // The property sheet must come before the extra content area because both write
                // into the same body in sequence.
                if (buildPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;
                out.write("\n\n");
                if (buildExtraContent(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;
                out.write('\n');
                int n = _jspx_th_cc_pageTitle_0.doAfterBody();
                if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // Restores the form's writer after the title's buffered body.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Renders the property sheet named "javaMailSessionsEdit" with the shared bundle id and its
     * own script added; it has no body, so only the start and end calls run.
     */
    private boolean buildPropertySheet(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
        _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_propertySheet_0.setName("javaMailSessionsEdit");
        _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
        int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
        if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
        return false;
    }

    /**
     * Renders the second content area, named "extra", using the same pool as buildContent; its
     * body is a single newline, so any visible output comes from the tag itself.
     */
    private boolean buildExtraContent(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = null;
        out = _jspx_page_context.getOut();
        final ContentTag _jspx_th_cc_contents_1 = (ContentTag) _jspx_tagPool_cc_contents_name.get(ContentTag.class);
        _jspx_th_cc_contents_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_contents_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_contents_1.setName("extra");
        int _jspx_eval_cc_contents_1 = _jspx_th_cc_contents_1.doStartTag();
        if (_jspx_eval_cc_contents_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_contents_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // As in buildContent, a buffered body is used only when the start tag asks for it,
                // and it is popped again before doEndTag.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_contents_1.setBodyContent((BodyContent) out);
                _jspx_th_cc_contents_1.doInitBody();
            }
            do {
                out.write('\n');
                int n = _jspx_th_cc_contents_1.doAfterBody();
                if (n != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_cc_contents_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
        }
        // Returns true on SKIP_PAGE so that buildPageTitle and every caller above it stop
        // rendering.
        if (_jspx_th_cc_contents_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_contents_name.reuse(_jspx_th_cc_contents_1);
            return true;
        }
        _jspx_tagPool_cc_contents_name.reuse(_jspx_th_cc_contents_1);
        return false;
    }
}
