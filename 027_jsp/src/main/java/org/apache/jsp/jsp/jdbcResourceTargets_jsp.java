/*
 * Renders one HTML page for an HTTP request: a view bean wraps a header, the header wraps a post
 * form, and the form holds inline JavaScript, breadcrumbs, tabs, an inline alert, two content
 * blocks, a page title that wraps a multi-select table, and a hidden field. Control runs from
 * _jspService into a chain of private methods, one per tag, and each method calls the next tag's
 * method. Every method returns true when a tag's doEndTag asks to skip the rest of the page, and
 * each caller then returns at once. Tag handlers come from pools that _jspInit creates and
 * _jspDestroy releases, so _jspInit must run before any request is served. Tag classes are looked
 * up once and kept in static fields that all instances share.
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
 * The container calls _jspInit once, then _jspService for each request, then _jspDestroy when the
 * page is unloaded.
 */
public final class jdbcResourceTargets_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Holds the paths of the two tag library descriptors this page uses; getDependants returns
     * this same list.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The list is filled once, when the class loads, and is not changed afterwards.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }
    /**
     * Each pool hands out handlers for one tag and one set of attributes. A handler goes back
     * through reuse only after its doEndTag did not return SKIP_PAGE, so a skipped page leaves
     * that handler out of the pool.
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
     * Returns a fixed name for the page instead of deriving one from the request or configuration.
     */
    public java.lang.String getServletInfo() {
        return "jdbcResourceTargets";
    }

    /**
     * Returns the shared static list itself, not a copy, so a caller that changes it changes what
     * every instance reports.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates one pool per tag and attribute combination from the servlet config. Every field
     * assigned here is dereferenced without a null check in _jspService and the private tag
     * methods, so serving a request before this runs would throw a NullPointerException.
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
     * Releases every pool in the same order they were created, so their pooled handlers are
     * dropped when the page is taken out of service.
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
     * Builds the page context for this request, writes the leading markup, and runs the view bean
     * tag, whose body holds the rest of the page. Any Throwable from the nested tag methods is
     * handled by the catch below. The finally block releases the page context on every exit path,
     * including the early returns taken when a tag returns SKIP_PAGE.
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
        JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context and writer are
            // obtained, so the writer encodes output as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Requests a session, an 8192-character buffer and auto-flush. Because of that buffer,
            // output written before an error can still be cleared in the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");
            // The tag class is looked up only on first use and then cached in the static field.
            // Later requests skip the reflective lookup.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(useViewBeanTagClass == null ? (useViewBeanTagClass = classForName("com.meltatra.jato.taglib.UseViewBeanTag")) : useViewBeanTagClass);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            // The view bean tag is the outermost tag, so it has no parent.
            _jspx_th_jato_useViewBean_0.setParent(null);
            // The declared type and class name tell the view bean tag which bean to make available
            // to its body.
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("jdbcResourceTargets");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body runs only when doStartTag does not return SKIP_BODY. The four scripting
            // variables are then read from page context attributes that the tag may have set.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                // The body loop repeats only while doAfterBody returns EVAL_BODY_AGAIN. The
                // scripting variables are read again after each pass because the tag may publish
                // new values between passes.
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // A true result means a nested tag asked to skip the rest of the page.
                    // Returning here skips the closing markup, and the finally block still
                    // releases the page context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from the view bean's end tag also stops output before the closing html
            // tag. In that case the handler is not returned to its pool.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            // The closing html tag is written here, after the view bean tag ends; nothing in the
            // page body writes it.
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // A SkipPageException ends the page silently. Any other Throwable discards the
            // buffered output and is passed to the page context, which forwards it to the error
            // handling set up for the page.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // The buffer is cleared only when the writer exists and has a buffer, so partial
                // markup is not sent ahead of the error output.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, so the page context and its writer are handed back even after an
            // early return or an exception.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag as a child of the view bean and writes the form inside its body. The
     * method returns true as soon as the form or the header's own end tag asks to skip the page.
     * The caller's out variable is not changed, because out here is a local copy taken from the
     * page context.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(htmlHeaderTagClass == null ? (htmlHeaderTagClass = classForName("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : htmlHeaderTagClass);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // Three results are possible from doStartTag. SKIP_BODY omits the form. EVAL_BODY_INCLUDE
        // writes the body straight to the page writer. Any other value, such as
        // EVAL_BODY_BUFFERED, sends the body into a BodyContent that the tag receives through
        // setBodyContent.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // pushBody returns the new BodyContent, which also becomes the page context's
                // current writer. Nested tag methods that call getOut therefore write into this
                // buffer too.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\n');
                // If the form asks to skip the page, the header's body is left pushed and the
                // header is not ended. The true result makes every caller stop at once.
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the enclosing writer only when a body was pushed above. Both checks
            // use the same doStartTag result, so pushes and pops stay paired.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Runs the post form named form inside the header. Its body writes the pieces in a fixed
     * order: two script functions, breadcrumbs, tabs, the alert, a content block, the page title
     * with its table, and a hidden field. The order of the calls below is the order of the HTML.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(formTagClass == null ? (formTagClass = classForName("com.meltatra.jato.taglib.html.FormTag")) : formTagClass);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        // The form tag's body is written directly to the current writer, because this method never
        // pushes a body. The loop repeats only on EVAL_BODY_AGAIN.
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The script is written around tag output. The text tag's value is placed between
                // the quotes that open and close here, so pathPrefix in the page's JavaScript
                // holds whatever that tag renders.
                out.write("\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
                if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // disableButtons turns off the two action buttons, whose names are pathPrefix with
                // .enableButton or .disableButton appended. The second function opens its own
                // pathPrefix string, which the second text tag fills.
                out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (_jspx_meth_cc_text_1(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // toggleDisabledState scans every element of the form named form. The first
                // element whose name contains pathPrefix plus .SelectionCheckbox and is checked
                // sets disabled to false and stops the loop. For example, with no box checked,
                // disabled stays true and both buttons are turned off; with one box checked, both
                // are turned on.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n\n<!-- Bread Crumb component -->\n");
                // Breadcrumbs come first, then tabs, and then the alert, which is wrapped in a div
                // with class ConMgn.
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
                if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n");
                // The resourceStrings content block comes before the page title; the title's body
                // holds the selection table.
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // The hidden field is written last inside the form, so its value is posted with
                // the form.
                if (_jspx_meth_jato_hidden_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // A form end tag that returns SKIP_PAGE leaves its handler out of the pool and makes the
        // header and the page stop as well.
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders the static text field named pathPrefix inside the form, with no body. Its output
     * lands inside the first JavaScript string literal that the form writes.
     */
    private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = classForName("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_0.setName("pathPrefix");
        // The tag has no body, so after doStartTag only doEndTag decides whether the page
        // continues.
        int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Renders a second pathPrefix text field for the second script function. The first handler has
     * already been returned to the same pool, so the pool may hand out that same instance again.
     */
    private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = classForName("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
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
     * Renders the BreadCrumb component on a gray background using the testBundle resource bundle.
     * The tag has no body, so only its end tag result matters.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(breadCrumbsTagClass == null ? (breadCrumbsTagClass = classForName("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : breadCrumbsTagClass);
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
     * Renders the tab set named jdbcResourceEditTabs inside the form, with no body.
     */
    private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(tabsTagClass == null ? (tabsTagClass = classForName("com.sun.web.ui.taglib.tabs.CCTabsTag")) : tabsTagClass);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_tabs_0.setName("jdbcResourceEditTabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Renders the inline alert named Alert inside the ConMgn div, with no body.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(alertInlineTagClass == null ? (alertInlineTagClass = classForName("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : alertInlineTagClass);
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
     * Runs the content tag named resourceStrings, whose body is the literal text msg.wait. Whether
     * that text appears in the page depends on the tag's doStartTag result and on what the tag
     * does with a buffered body.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // For a buffered body, the msg.wait text is written into a BodyContent that only
                // this tag sees, until popBody restores the form's writer.
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                // On each pass the same literal is written again, so if doAfterBody returned
                // EVAL_BODY_AGAIN twice the buffer would hold three copies.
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
     * Renders the page title from the key jdbcResourceTargets.PageTitle, with a separator, a help
     * message key and no page buttons above or below. Its body holds the targets table and the
     * extra content block, and this method passes itself as their parent tag.
     */
    private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(pageTitleTagClass == null ? (pageTitleTagClass = classForName("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")) : pageTitleTagClass);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("jdbcResourceTargets.PageTitle");
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        // This uses the same three-way body handling as the header. A buffered result pushes a
        // BodyContent before the table is written and pops it after the extra content.
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Use table component to display examples -->\n");
                // When the table asks to skip the page, the title's pushed body is not popped.
                // Every enclosing method returns true at once.
                if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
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
     * Renders the targetsTable action table with multiple selection, title, empty and summary
     * resource keys, sorting and selection icons shown, and pagination, advanced sorting and lower
     * actions hidden. Its parent is the page title tag, not the form.
     */
    private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:actiontable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(actionTableTagClass == null ? (actionTableTagClass = classForName("com.sun.web.ui.taglib.table.CCActionTableTag")) : actionTableTagClass);
        _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_actiontable_0.setName("targetsTable");
        _jspx_th_cc_actiontable_0.setBundleID("testBundle");
        _jspx_th_cc_actiontable_0.setTitle("resourceTargets.TableTitle");
        _jspx_th_cc_actiontable_0.setEmpty("resourceTargets.empty");
        _jspx_th_cc_actiontable_0.setSummary("resourceTargets.summary");
        _jspx_th_cc_actiontable_0.setSelectionType("multiple");
        // Each selection change schedules toggleDisabledState with a zero timeout, so the function
        // runs after the checkbox state has been updated. That function is written earlier in the
        // form, and its name must match this string.
        _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actiontable_0.setShowLowerActions("false");
        _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
        _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
        _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
        // The flags are passed as the strings true and false, exactly as the attributes are
        // written; the tag interprets them.
        _jspx_th_cc_actiontable_0.setShowSortingRow("true");
        int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
        if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
        return false;
    }

    /**
     * Runs the content tag named extra inside the page title. Its body is a single newline,
     * handled the same way as the resourceStrings block.
     */
    private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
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
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }

    /**
     * Renders the hidden field named HiddenEditKeyValue inside the form, with no body. Its value
     * is submitted whenever the form is posted.
     */
    private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:hidden
        com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(hiddenTagClass == null ? (hiddenTagClass = classForName("com.meltatra.jato.taglib.html.HiddenTag")) : hiddenTagClass);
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
     * Each field starts as null and is set the first time its tag method runs. The classes are
     * shared by every instance of the page and are never reset.
     */
    static java.lang.Class useViewBeanTagClass;
    static java.lang.Class htmlHeaderTagClass;
    static java.lang.Class formTagClass;
    static java.lang.Class staticTextFieldTagClass;
    static java.lang.Class breadCrumbsTagClass;
    static java.lang.Class tabsTagClass;
    static java.lang.Class alertInlineTagClass;
    static java.lang.Class contentTagClass;
    static java.lang.Class pageTitleTagClass;
    static java.lang.Class actionTableTagClass;
    static java.lang.Class hiddenTagClass;

    /**
     * Loads a class by name with Class.forName. A ClassNotFoundException becomes a
     * NoClassDefFoundError carrying the same message, so callers need not declare the checked
     * exception. In _jspService that error is caught as a Throwable and passed to
     * handlePageException.
     */
    static java.lang.Class classForName(java.lang.String className){
        try{
            return java.lang.Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException e){
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
