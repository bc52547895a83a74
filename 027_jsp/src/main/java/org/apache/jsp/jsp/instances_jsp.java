/*
 * Serves an HTML page listing instances by running a nest of custom tags whose start, body and end
 * callbacks write the markup. _jspService sets up the page context and writer, then opens the
 * view-bean tag, and each private render method handles one tag: it takes a handler from its own
 * pool field, sets the page context, parent and attributes, runs the tag lifecycle, and gives the
 * handler back to the pool. The nesting runs view bean, header, form, then the form's children
 * (two path-prefix texts inside an inline script, breadcrumbs, resource strings, inline alert,
 * page title), and the page title wraps the action table and an extra content block. Each render
 * method returns true when a tag asks to skip the rest of the page, and every caller then returns
 * at once so nothing more is written. Pools are created in _jspInit and released in _jspDestroy,
 * so every render method depends on _jspInit having run first.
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
 * Implements the dependant-list interface so the container can ask which tag library descriptors
 * this page depends on, via getDependants.
 */
public final class instances_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Holds the two descriptor paths added in the static block; getDependants hands out this same
     * vector rather than a copy.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * One handler pool per pairing of tag class and attribute set, shared by all requests; a
     * handler taken with get must go back with reuse only after its doEndTag has finished.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_name_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    /**
     * Serves both path-prefix text tags; the first handler is returned before the second is
     * requested, so the two calls never hold handlers at the same time.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name;
    /**
     * Shared by the resourceStrings and extra content tags, each of which takes and returns its
     * own handler in turn.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actionTable_name_bundleID_title_summary_selectionType_selectionJavascript_empty_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow;

    static {
        // Initial capacity of two matches the two descriptors added next.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.lang.String getServletInfo() {
        return "instances";
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Called once before requests are served and creates every pool from the servlet config; a
     * pool left unset here would make its render method throw NullPointerException on the first
     * get.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_name_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actionTable_name_bundleID_title_summary_selectionType_selectionJavascript_empty_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool's handlers; it mirrors _jspInit one for one, so a new pool field has to
     * be added in both methods.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_name_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_cc_breadcrumbs_name_bundleID.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_text_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_actionTable_name_bundleID_title_summary_selectionType_selectionJavascript_empty_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow.release();
    }

    /**
     * Handles one request; any Throwable other than SkipPageException clears buffered output and
     * is passed to handlePageException, while SkipPageException ends the page quietly.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // Locals start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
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
            // Set before anything is written, so the UTF-8 charset is in effect for the whole
            // body.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is needed, an 8192-character buffer and
            // autoflush on; the buffer is what lets the catch block discard partial output before
            // error handling.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer, because nested tags can swap the current writer with
            // pushBody and the catch block must clear the response buffer, not a body buffer.
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");
            // Outermost tag with no parent; every other tag on the page hangs below it through
            // renderHeader.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_name_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("instances");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // SKIP_BODY means the tag wants no body output; any other result runs the body loop.
            if (_jspx_eval_jato_useViewBean_0!= javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView  = null;
                com.meltatra.jato.view.TiledView currentTiledView  = null;
                com.meltatra.jato.view.TreeView currentTreeView  = null;
                com.meltatra.jato.view.ViewBean viewBean  = null;
                currentContainerView  = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView  = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView  = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean  = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                // Repeats while doAfterBody returns EVAL_BODY_AGAIN, so the header and everything
                // inside it are written once per pass.
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // True means a nested tag returned SKIP_PAGE; returning here skips this tag's
                    // doEndTag, the pool return and the closing html text, while finally still
                    // releases the page context.
                    if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView  = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView  = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView  = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean  = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from the end tag stops the page before the closing html text, and the
            // handler is then not returned to its pool.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            // Returned only after doEndTag, so the pool never hands this handler to another caller
            // while it is still in use.
            _jspx_tagPool_jato_useViewBean_name_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException is the normal way for a tag to end the page early, so it gets no
            // error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Clearing drops half-written markup so error output starts clean; with a
                // zero-size buffer there is nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path once the factory was obtained, including early returns, so the
            // page context is always released.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the HTML header tag under the view-bean tag with a page-title key, resource base
     * name and bundle id; its body holds the whole form, and it returns true only when this tag or
     * a nested one signalled SKIP_PAGE.
     */
    private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // The parent arrives as JspTag and is cast to Tag, so a caller passing a handler that is
        // not a Tag would get ClassCastException.
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("instances.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0!= javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When the tag asks for a buffered body, pushBody supplies a BodyContent and out is
            // reassigned so body text goes into that buffer; with EVAL_BODY_INCLUDE the body
            // writes straight through to the current writer.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).doInitBody();
            }
            do {
                out.write('\n');
                out.write('\n');
                // Nested render methods fetch their writer from the page context with getOut, so
                // after pushBody their output also lands in this tag's body buffer.
                if (renderForm(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only when a body was pushed, keeping the writer stack balanced before doEndTag
            // runs.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Opens the post form named form under the header tag and writes its body in order: script
     * with two path-prefix insertions, breadcrumbs, resource strings, hidden isProcessing field,
     * inline alert, then page title.
     */
    private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The text tag's output lands between the two quotes, so the script variable
                // pathPrefix holds whatever that tag writes.
                out.write("\n\n<script type=\"text/javascript\">\n\nfunction disableButtons() {\n    var pathPrefix = \"");
                if (renderPathPrefixText(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // disableButtons sets the hidden isProcessing field to true and disables the
                // delete, start and stop buttons; toggleDisabledState then returns early while
                // that field reads "true", and needs the prefix again, hence the second text tag.
                out.write("\";\n    document.getElementById(\"isProcessing\").value=true;\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".startButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".stopButton\"), \"form\", true);\n}\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    if (document.getElementById(\"isProcessing\").value==\"true\") {\n        return;\n    }\n    var pathPrefix = \"");
                if (renderSecondPathPrefixText(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // toggleDisabledState scans every form element whose name contains prefix plus
                // ".SelectionCheckbox"; one checked box enables the three buttons and none
                // disables them, e.g. with prefix p a checked p.SelectionCheckbox0 leaves disabled
                // false. The script reads document.form, so renaming the form tag means changing
                // the script text too.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".startButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".stopButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if (renderBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (renderResourceStrings(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The hidden input starts as false; its id must match the getElementById calls in
                // the script written above.
                out.write("\n\n<input name=\"isProcessing\" type=\"hidden\" value=\"false\" id=\"isProcessing\">\n\n<div class=\"ConMgn\">\n");
                if (renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title -->\n");
                if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context))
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
     * Writes the static text field named pathPrefix inside the script string; the tag has no body,
     * so only doStartTag and doEndTag run and the start result is ignored.
     */
    private boolean renderPathPrefixText(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_0.setName("pathPrefix");
        _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_text_name.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Same tag and name as renderPathPrefixText, for the second script function, using a fresh
     * handler from the shared text pool.
     */
    private boolean renderSecondPathPrefixText(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_1.setName("pathPrefix");
        _jspx_th_cc_text_1.doStartTag();
        if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_text_name.reuse(_jspx_th_cc_text_1);
        return false;
    }

    /**
     * Renders the breadcrumb component under the form with the shared bundle id and the
     * gray-background flag passed as the string true; bodiless, so the start result is ignored.
     */
    private boolean renderBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_name_bundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadcrumbs_name_bundleID.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Writes three message keys, one per line, as the body of the content tag named
     * resourceStrings; if doStartTag returns SKIP_BODY they are not written at all.
     */
    private boolean renderResourceStrings(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0!= javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).doInitBody();
            }
            do {
                // With the usual single pass the keys appear once; each further EVAL_BODY_AGAIN
                // from doAfterBody writes them again.
                out.write("\nmsg.ConfirmServerDelete\nmsg.confirmStopInstances\nmsg.wait\n");
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Renders the inline alert named Alert under the form with the shared bundle id; bodiless, so
     * only start and end callbacks run.
     */
    private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:alertInline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * Renders the page title with title and help-message keys, separator on and top and bottom
     * page buttons off; its body holds the action table and extra content, written into the tag's
     * body buffer when it asks for one.
     */
    private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:pageTitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("instances.PageTitle");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("instancesPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0!= javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pageTitle_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pageTitle_0).doInitBody();
            }
            do {
                out.write("\n\n<!-- Use table component to display examples -->\n");
                if (renderActionTable(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                // write(10) writes a newline character, the same as the '\n' writes elsewhere.
                out.write(10);
                out.write(10);
                if (renderExtraContent(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Configures the instances table: multiple selection, sorting row and selection icons on;
     * pagination, lower actions, advanced sorting and selection-sort icons off; title, summary and
     * empty-message keys come from the shared bundle.
     */
    private boolean renderActionTable(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:actionTable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable_name_bundleID_title_summary_selectionType_selectionJavascript_empty_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
        _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_actionTable_0.setName("instancesTable");
        _jspx_th_cc_actionTable_0.setBundleID("testBundle");
        _jspx_th_cc_actionTable_0.setTitle("instances.TableTitle");
        _jspx_th_cc_actionTable_0.setEmpty("instances.empty");
        _jspx_th_cc_actionTable_0.setSummary("instances.summary");
        _jspx_th_cc_actionTable_0.setSelectionType("multiple");
        // On a selection change the table runs this script, which defers toggleDisabledState with
        // a zero-delay timeout so it runs after the current event handler has finished.
        _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actionTable_0.setShowLowerActions("false");
        _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
        _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
        _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_actionTable_0.setShowSortingRow("true");
        _jspx_th_cc_actionTable_0.doStartTag();
        if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_actionTable_name_bundleID_title_summary_selectionType_selectionJavascript_empty_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow.reuse(_jspx_th_cc_actionTable_0);
        return false;
    }

    /**
     * Content tag named extra whose body is a single newline; as with the other body tags, that
     * text goes into a body buffer when doStartTag asks for one.
     */
    private boolean renderExtraContent(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_jato_content_1.setName("extra");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1!= javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_1).doInitBody();
            }
            do {
                out.write('\n');
                // One newline per pass; the loop ends as soon as doAfterBody returns anything but
                // EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }
}
