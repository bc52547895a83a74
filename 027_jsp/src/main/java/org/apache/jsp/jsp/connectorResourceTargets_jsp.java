/*
 * Renders an HTML page for connector resource targets by running a fixed nesting of custom tag
 * handlers. A jato useViewBean tag wraps a cc header. The header wraps a jato form, which holds
 * breadcrumbs, tabs, an inline alert, content blocks, a page title containing an action table, and
 * a hidden field. _jspService sets up the page context and writes template text, calling one
 * private helper per tag use; each helper takes its parent tag and the shared page context,
 * borrows a handler from a pool field, sets attributes, runs the tag lifecycle and returns true
 * when the page must stop. Pools are built in _jspInit and released in _jspDestroy.
 */
package org.apache.jsp.jsp;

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

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Servlet for one page whose instances hold one TagHandlerPool per distinct tag-and-attribute
 * combination; the static dependants list names the two tag library descriptors the page relies
 * on.
 */
public final class connectorResourceTargets_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public connectorResourceTargets_jsp() {}

    /**
     * Returns a fixed label naming this page, independent of any request.
     */
    public String getServletInfo() {
        return "connectorResourceTargets";
    }

    /**
     * Hands back the static Vector filled in the static block, holding two descriptor paths;
     * callers get that same Vector object, so changes they make are seen by every later caller.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds the eleven handler pools from this servlet's config. It must run before _jspService,
     * because every helper calls get on one of these fields and would hit a NullPointerException
     * if the field were still null.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the eleven pools created in _jspInit, one for one, so a pool added to
     * _jspInit also needs a matching release here.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
        _jspx_tagPool_jato_hidden_name_nobody.release();
    }

    /**
     * Drives one request: it obtains the page context and writer, runs the outer useViewBean tag
     * (whose body calls the header helper, which calls the rest in turn), closes the html element,
     * and on any non-skip failure clears buffered output before handing the error to the page
     * context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // All locals start as null so the catch and finally blocks can tell how far setup got
        // before a failure.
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
            // The content type and UTF-8 charset are set before the page context creates its
            // writer; a charset set after the writer exists would not apply to it.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments after request and response: no error page URL (null), a session is
            // required (true), an 8192-character output buffer, and automatic flushing when that
            // buffer fills (true).
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // The page-level writer is kept aside so the catch block can return to it even if a
            // nested body writer was active when the failure happened.
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            // A null parent marks this as the outermost tag; every nested helper receives its
            // enclosing handler as its parent instead.
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("connectorResourceTargets");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body runs only when doStartTag does not return SKIP_BODY; no body buffer is
            // pushed here, so body output goes straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // The four scripting variables are read from the page context before the first
                // body pass, so the body sees whatever the start tag stored under these names, or
                // null when nothing was stored.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // A true result means some nested tag's doEndTag returned SKIP_PAGE. Returning
                    // here stops all further output, and the finally block still releases the page
                    // context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    // After each body pass the tag decides whether to repeat; EVAL_BODY_AGAIN
                    // loops, while any other value leaves the loop. The scripting variables are
                    // read again first because the tag may have changed them between passes.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from the outer end tag ends the response before the closing html text is
            // written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            // The handler goes back to its pool only after its full lifecycle finishes normally.
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write("\n</html>\n");
        } catch(Throwable t) {
            // SkipPageException is treated as a normal signal to stop rendering, so it is
            // swallowed without clearing output or reporting an error.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of zero means the writer is unbuffered, so there is nothing
                // pending to discard; otherwise partial page output is dropped before the error is
                // handled.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit path once the factory was obtained, including the early returns
            // after SKIP_PAGE, so the page context is always handed back.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the cc header tag inside the useViewBean tag and renders the jato form as its body.
     * Returns true when this tag or any tag beneath it asks to skip the rest of the page, and
     * false after returning the handler to its pool.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // The parent is the enclosing useViewBean handler, passed in as a JspTag and cast to Tag
        // so the header can find its ancestors.
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        // Base name and bundle ID pick the resource bundle from which the header resolves keys
        // such as the page title key above.
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE (that is,
            // EVAL_BODY_BUFFERED), output is redirected into a new BodyContent that the tag owns,
            // and doInitBody runs once before the first body pass.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\n');
                // The form helper reads getOut() from the shared page context, so while a body is
                // pushed its output, including the script and table, lands in the header's
                // BodyContent rather than the page writer.
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Balances the pushBody above so later writes go to the enclosing writer again; the
            // include case never pushed, so it must not pop.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Runs the jato form tag under the header and writes its whole body: a script block with two
     * button-state functions, then breadcrumbs, tabs, an alert, content, the page title with its
     * table, and a hidden field, stopping early if any child returns true.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        // The name form has to match the form argument passed to ccSetButtonDisabled and the
        // document.form lookup written in the script below, or the script will not find the form.
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // Unlike the header, this tag gets no BodyContent; whenever doStartTag does not return
        // SKIP_BODY the body writes directly to the current writer.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The string literal is left open so the cc text tag's output becomes the value of
                // pathPrefix. For example, if that tag renders P, the buttons addressed are
                // P.enableButton and P.disableButton.
                out.write("\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
                if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // disableButtons turns both action buttons off outright; the second function,
                // opened at the end of this literal, again takes its pathPrefix from a second cc
                // text tag.
                out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (_jspx_meth_cc_text_1(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // toggleDisabledState scans every form element whose name contains pathPrefix plus
                // .SelectionCheckbox anywhere (indexOf not -1) and stops at the first checked one.
                // With no box checked, disabled stays true and both buttons are disabled; with one
                // or more checked, it becomes false and both are enabled.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The inline alert is wrapped in a div with class ConMgn; the closing div is
                // written right after the helper returns.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n");
                // The content block's body holds only the literal text written in that helper;
                // what reaches the page depends on that tag's own handling.
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Page Title -->\n");
                // The page title tag encloses the action table and a second content block, so both
                // render inside the title's body.
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // The hidden field is written inside the form body, so its value is sent with the
                // form's post.
                if (_jspx_meth_jato_hidden_0(_jspx_th_jato_form_0, _jspx_page_context))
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
     * Writes the static text field named pathPrefix into the first script function. The tag takes
     * no body, so doEndTag follows doStartTag directly and only the SKIP_PAGE check matters.
     */
    private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_0.setName("pathPrefix");
        int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Writes the same pathPrefix field a second time for toggleDisabledState. It draws from the
     * same pool as the helper above, because both uses carry the same single attribute.
     */
    private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_1.setName("pathPrefix");
        int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
        if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
        return false;
    }

    /**
     * Renders the breadcrumb component named BreadCrumb with the shared bundle ID. Like every
     * attribute here, useGrayBg is passed as the string true rather than a boolean, and the tag
     * takes no body.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Renders the tab set named connectorResourceEditTabs; a body-less tag, so only the end-tag
     * result is checked.
     */
    private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_tabs_0.setName("connectorResourceEditTabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Renders the inline alert component named Alert inside the ConMgn div written by the form
     * helper.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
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
     * Runs the jato content tag named resourceStrings. When it asks for a buffered body, the
     * literal text is written into a BodyContent the tag owns and can decide whether to emit; with
     * EVAL_BODY_INCLUDE the text goes straight out.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                // The body is plain template text; it is written again on each pass for as long as
                // doAfterBody returns EVAL_BODY_AGAIN.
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
     * Runs the page title tag with the separator shown and the page buttons hidden at top and
     * bottom, then renders the action table and the extra content block as its body, using the
     * same push and pop pattern as the header.
     */
    private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("connectorResourceTargets.PageTitle");
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Use table component to display examples -->\n");
                // The table helper gets this title handler as its parent, so the table is nested
                // under the title, not under the form.
                if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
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
     * Renders the targets table with multiple selection and the shared bundle ID. It is a
     * body-less tag, so apart from attribute setup only the end-tag result matters.
     */
    private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:actiontable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
        _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_actiontable_0.setName("targetsTable");
        _jspx_th_cc_actiontable_0.setBundleID("testBundle");
        _jspx_th_cc_actiontable_0.setTitle("resourceTargets.TableTitle");
        // Title, empty and summary are given as keys rather than literal text, resolved through
        // the bundle named by bundleID.
        _jspx_th_cc_actiontable_0.setEmpty("resourceTargets.empty");
        _jspx_th_cc_actiontable_0.setSummary("resourceTargets.summary");
        _jspx_th_cc_actiontable_0.setSelectionType("multiple");
        // Each selection change runs this JavaScript, and setTimeout with a zero delay queues
        // toggleDisabledState to run after the current event handler returns, so the scan sees the
        // checkbox's new state.
        _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        // Sorting row and selection icons are on; pagination, lower actions, advanced sorting and
        // selection sort icons are off, each passed as a string.
        _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actiontable_0.setShowLowerActions("false");
        _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
        _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
        _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_actiontable_0.setShowSortingRow("true");
        int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
        if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
        return false;
    }

    /**
     * Runs the content tag named extra under the page title. It uses the same pool as the
     * resourceStrings block, since both uses set only name, and its body is a single newline.
     */
    private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_jato_content_1.setName("extra");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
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
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }

    /**
     * Renders the hidden field named HiddenEditKeyValue inside the form; it is body-less, so only
     * the end-tag result is checked.
     */
    private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:hidden
        com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
        _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_hidden_0.setName("HiddenEditKeyValue");
        int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
        if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
        return false;
    }

    /**
     * One pool per distinct tag-and-attribute set; the pool for jato content and the one for cc
     * text are each shared by two tag uses.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;
    /**
     * Built once when the class loads and shared by every instance; getDependants returns it
     * directly.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The initial capacity of 2 matches the two descriptor paths added next.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
	}
}
