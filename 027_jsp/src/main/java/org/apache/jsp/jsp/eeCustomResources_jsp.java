/*
 * Renders an HTML page that lists custom resources. _jspService sets up a page context and runs a
 * jato:useViewBean tag. The rest of the page is built by a chain of private helpers, nested as
 * cc:header, then jato:form, then breadcrumbs, an inline alert, a content block, and a page title
 * that wraps an action table and a second content block. Each helper takes one handler from its
 * tag pool, sets the parent and attributes, runs the tag life cycle and returns the handler to the
 * pool. A helper returns true when a tag asks to skip the rest of the page, and every caller then
 * returns at once. Pools are created in _jspInit and released in _jspDestroy, so _jspInit must run
 * before any request reaches _jspService.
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
 * HttpJspBase drives the life cycle: _jspInit runs once at start-up, _jspService runs once per
 * request, and _jspDestroy runs at shutdown. JspSourceDependent exposes getDependants, which
 * reports the files this page depends on.
 */
public final class eeCustomResources_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Static list of the two tag library descriptors the page uses. It is filled once when the
     * class loads and is shared by every instance.
     */
    private static java.util.Vector jspxDependants;
    static {
        // Initial capacity 2 matches the two entries added below; the Vector grows if more are
        // added.
        jspxDependants = new java.util.Vector(2);
        jspxDependants.add("/WEB-INF/lib/jato.tld");
        jspxDependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.lang.String getServletInfo() {
        return "eeCustomResources";
    }

    /**
     * Returns the same static Vector for every instance and every call, not a new list.
     */
    public java.util.List getDependants() {
        return jspxDependants;
    }

    /**
     * One pool per tag and attribute combination, each holding reusable handler instances. Both
     * cc:text tags share the cc_text pool, and both jato:content tags share the jato_content pool.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;

    /**
     * Class objects for the tag handlers, loaded by _jsp_loadClass on first use and cached here. A
     * null value means that class has not been requested yet.
     */
    static Class _jsp_jato_UseViewBeanTag;
    static Class _jsp_cc_HeaderTag;
    static Class _jsp_jato_FormTag;
    static Class _jsp_cc_StaticTextFieldTag;
    static Class _jsp_cc_BreadCrumbsTag;
    static Class _jsp_cc_AlertInlineTag;
    static Class _jsp_jato_ContentTag;
    static Class _jsp_cc_PageTitleTag;
    static Class _jsp_cc_ActionTableTag;

    /**
     * Builds every pool from this servlet's config. Until this runs, each pool field is null, and
     * a get call in a helper would throw.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit. It expects _jspInit to have run, because each call
     * dereferences a pool field.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        // Every implicit object starts as null so the catch and finally blocks can tell how far
        // setup got before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        // The page implicit object is this servlet instance.
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context and writer are
            // obtained, so the writer encodes output as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL (null), a session is needed (true), an 8192-byte
            // buffer, and autoflush on. With autoflush, output beyond the first 8192 bytes may
            // already be sent before an error occurs, so the later clearBuffer can discard only
            // the part still buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer. If a nested tag has pushed a body writer when an
            // exception is thrown, the catch block can still reach the real response writer.
            _jspx_out = out;

            // These newlines are the literal text that comes before the first tag.
            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(_jsp_jato_UseViewBeanTag == null ? (_jsp_jato_UseViewBeanTag = _jsp_loadClass("com.meltatra.jato.taglib.UseViewBeanTag")) : _jsp_jato_UseViewBeanTag);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            // This tag is top-level, so it has no enclosing tag.
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            // Asks the tag for a ViewBean named eeCustomResources.
            _jspx_th_jato_useViewBean_0.setClassName("eeCustomResources");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // Scripting variables exposed by the view bean tag. They stay null when the tag skips
            // its body.
            com.meltatra.jato.view.ContainerView currentContainerView = null;
            com.meltatra.jato.view.TiledView currentTiledView = null;
            com.meltatra.jato.view.TreeView currentTreeView = null;
            com.meltatra.jato.view.ViewBean viewBean = null;
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // findAttribute searches the page, request, session and application scopes in that
                // order, returning the first match or null.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. For example, if it
                // returns AGAIN once and SKIP_BODY the next time, the header subtree is rendered
                // twice. No body writer is pushed here, so body output goes straight to out.
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // True means a nested tag requested SKIP_PAGE. Returning here skips the
                    // closing markup, and the finally block still releases the page context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
                        return;
                    }
                    out.write("\n");
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // The variables are read again after doAfterBody, because the tag may have
                    // replaced these attributes before the next pass.
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the request ends here and this handler is not handed back to the pool.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            // The handler goes back to the pool only after a normal end, so it can be reused by a
            // later request.
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            // The closing html tag is written as literal text after the view bean tag completes.
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException signals a deliberate stop, so it is swallowed without clearing
            // output or error handling.
            if (!(t instanceof SkipPageException)){
                // Resets to the top-level writer saved earlier, in case a pushed body writer was
                // current when the exception was thrown.
                out = _jspx_out;
                // The check skips clearing when the writer is unbuffered (buffer size 0). Clearing
                // drops any pending partial output before error handling.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // The page context handles the throwable. With no error page set in the
                // getPageContext call, the failure propagates as an exception.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns for SKIP_PAGE, so the page context
            // is always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the cc:header tag inside the view bean tag and renders the form subtree as its body.
     * The parent arrives typed as JspTag and is cast to Tag for setParent.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(_jsp_cc_HeaderTag == null ? (_jsp_cc_HeaderTag = _jsp_loadClass("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : _jsp_cc_HeaderTag);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        // Title, name, base name and bundle ID are passed as literal strings. The bundle ID
        // testBundle is also given to the later cc tags on this page.
        _jspx_th_cc_header_0.setPageTitle("customResources.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its body
        // buffered. A BodyContent is pushed so the body output is captured for the tag instead of
        // going straight to the client.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // From here, out is the BodyContent. Nested helpers call getOut on the same page
                // context, so they write into it too.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                // doInitBody runs once, after the buffer is set and before the first body pass.
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                out.write("\n");
                out.write("\n");
                // A true result from the form subtree is passed up unchanged, so _jspService stops
                // too.
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n");
            } while (_jspx_th_cc_header_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            // popBody restores the enclosing writer. It runs only when pushBody ran, so pushes and
            // pops stay paired.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE from the header's end tag is reported to _jspService as true.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the jato:form tag inside cc:header. Its body holds, in page order, an inline script,
     * breadcrumbs, an alert, a content block and the page title. The form name form matters
     * because the script below refers to document.form and passes "form" to ccSetButtonDisabled.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(_jsp_jato_FormTag == null ? (_jsp_jato_FormTag = _jsp_loadClass("com.meltatra.jato.taglib.html.FormTag")) : _jsp_jato_FormTag);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // No body writer is pushed for the form, so for any start result other than SKIP_BODY the
        // body writes straight to the current writer.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The script literal is split around the cc:text output, so the rendered
                // pathPrefix value lands between the quotes. For example, if the text tag prints
                // P, disableButtons disables P.deleteButton, P.enableButton and P.disableButton.
                out.write("\n\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
                if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                    return true;
                }
                // This literal ends disableButtons and opens toggleDisabledState, which needs its
                // own pathPrefix value, supplied by the second cc:text helper.
                out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (_jspx_meth_cc_text_1(_jspx_th_jato_form_0, _jspx_page_context)) {
                    return true;
                }
                // toggleDisabledState starts with disabled set to true. Any element whose name
                // contains P.SelectionCheckbox anywhere (indexOf is not -1) and that is checked
                // sets disabled to false and ends the scan. All three buttons then take that
                // state, so with no boxes checked all three stay disabled.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                    return true;
                }
                // The inline alert is wrapped in a div with class ConMgn.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n</div>\n\n");
                // The helpers are called in the same order as their markup appears, so output
                // order follows the page source.
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                    return true;
                }
                // Writes a single newline character after the page title.
                out.write('\n');
            } while (_jspx_th_jato_form_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders a bodiless cc:text tag for the view child named pathPrefix. Only the start and end
     * calls run, and the start result is ignored because the tag has no body.
     */
    private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_textField_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(_jsp_cc_StaticTextFieldTag == null ? (_jsp_cc_StaticTextFieldTag = _jsp_loadClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : _jsp_cc_StaticTextFieldTag);
        _jspx_th_cc_textField_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_textField_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_textField_0.setName("pathPrefix");
        _jspx_th_cc_textField_0.doStartTag();
        if (_jspx_th_cc_textField_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_textField_0);
        return false;
    }

    /**
     * Same tag and attributes as cc_text_0, taken from the same pool. Its output fills the
     * pathPrefix string inside toggleDisabledState.
     */
    private boolean _jspx_meth_cc_text_1(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_textField_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(_jsp_cc_StaticTextFieldTag == null ? (_jsp_cc_StaticTextFieldTag = _jsp_loadClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : _jsp_cc_StaticTextFieldTag);
        _jspx_th_cc_textField_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_textField_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_textField_1.setName("pathPrefix");
        _jspx_th_cc_textField_1.doStartTag();
        if (_jspx_th_cc_textField_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_textField_1);
        return false;
    }

    /**
     * Bodiless breadcrumbs tag inside the form. Like the other tags here, it takes its boolean
     * option useGrayBg as the string "true".
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(_jsp_cc_BreadCrumbsTag == null ? (_jsp_cc_BreadCrumbsTag = _jsp_loadClass("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : _jsp_cc_BreadCrumbsTag);
        _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadCrumbs_0.doStartTag();
        if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
        return false;
    }

    /**
     * Bodiless inline alert tag named Alert, placed inside the ConMgn div.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alert_inline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(_jsp_cc_AlertInlineTag == null ? (_jsp_cc_AlertInlineTag = _jsp_loadClass("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : _jsp_cc_AlertInlineTag);
        _jspx_th_cc_alert_inline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alert_inline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alert_inline_0.setName("Alert");
        _jspx_th_cc_alert_inline_0.setBundleID("testBundle");
        _jspx_th_cc_alert_inline_0.doStartTag();
        if (_jspx_th_cc_alert_inline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alert_inline_0);
        return false;
    }

    /**
     * Runs the jato:content tag named resourceStrings. Its body is the literal line msg.wait. When
     * the tag requests buffering, that text goes into a BodyContent, and the tag decides what
     * reaches the page.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(_jsp_jato_ContentTag == null ? (_jsp_jato_ContentTag = _jsp_loadClass("com.meltatra.jato.taglib.ContentTag")) : _jsp_jato_ContentTag);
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
            // This body is static text, so each pass writes the same line. The loop ends on any
            // doAfterBody result other than EVAL_BODY_AGAIN.
            do {
                out.write("\nmsg.wait\n");
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Runs the page title tag inside the form. Its body holds the action table and a second
     * content block, in that order.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(_jsp_cc_PageTitleTag == null ? (_jsp_cc_PageTitleTag = _jsp_loadClass("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")) : _jsp_cc_PageTitleTag);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("customResources.PageTitle");
        // Flags are passed as strings: the title separator is shown, and the top and bottom page
        // buttons are hidden.
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        // The help message value is passed as the literal string shown.
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("customResourcesPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        // The body is handled the same way as in the header helper: it is buffered unless the
        // start tag returns EVAL_BODY_INCLUDE, and skipped on SKIP_BODY.
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n<br />\n<!-- Use table component to display examples -->\n");
                if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pageTitle_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\n");
                // Table first, then the extra content block. Either helper returning true ends the
                // page.
                if (_jspx_meth_jato_content_1(_jspx_th_cc_pageTitle_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
            } while (_jspx_th_cc_pageTitle_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Renders a bodiless action table named resourceTable, with multiple selection and sorting row
     * shown, while pagination, lower actions and advanced sorting are turned off.
     */
    private boolean _jspx_meth_cc_actiontable_0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:actiontable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_table_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(_jsp_cc_ActionTableTag == null ? (_jsp_cc_ActionTableTag = _jsp_loadClass("com.sun.web.ui.taglib.table.CCActionTableTag")) : _jsp_cc_ActionTableTag);
        _jspx_th_cc_table_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_table_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_table_0.setName("resourceTable");
        _jspx_th_cc_table_0.setBundleID("testBundle");
        _jspx_th_cc_table_0.setTitle("customResources.TableTitle");
        _jspx_th_cc_table_0.setEmpty("customResources.empty");
        _jspx_th_cc_table_0.setSummary("instances.summary");
        _jspx_th_cc_table_0.setSelectionType("multiple");
        // setTimeout with a 0 delay runs toggleDisabledState after the current selection event
        // finishes, so the scan sees the updated checkbox states.
        _jspx_th_cc_table_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        _jspx_th_cc_table_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_table_0.setShowLowerActions("false");
        _jspx_th_cc_table_0.setShowPaginationControls("false");
        _jspx_th_cc_table_0.setShowPaginationIcon("false");
        _jspx_th_cc_table_0.setShowSelectionIcons("true");
        _jspx_th_cc_table_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_table_0.setShowSortingRow("true");
        _jspx_th_cc_table_0.doStartTag();
        if (_jspx_th_cc_table_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_table_0);
        return false;
    }

    /**
     * Runs the second jato:content tag, named extra, whose body is a single newline. It shares its
     * pool with the first content tag; since that handler was already returned to the pool, the
     * pool may hand back the same instance.
     */
    private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(_jsp_jato_ContentTag == null ? (_jsp_jato_ContentTag = _jsp_loadClass("com.meltatra.jato.taglib.ContentTag")) : _jsp_jato_ContentTag);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_jato_content_1.setName("extra");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_1.doInitBody();
            }
            do {
                // Writes one newline character per body pass, into the pushed BodyContent when
                // buffering is active.
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }

    /**
     * Loads a tag handler class by name through Class.forName. A ClassNotFoundException is turned
     * into NoClassDefFoundError, an unchecked Error, so helpers need no checked-exception
     * handling; the catch of Throwable in _jspService then handles it.
     */
    static Class _jsp_loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
