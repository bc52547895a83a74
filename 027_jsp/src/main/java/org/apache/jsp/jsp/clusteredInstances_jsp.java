/*
 * Renders an HTML page through a nested chain of custom tag handlers. A view-bean tag wraps a
 * header tag, which wraps a post form. The form holds inline JavaScript, breadcrumbs, tabs, a
 * content block, a hidden processing flag, an inline alert, and a page-title tag that itself wraps
 * an action table and a second content block. _jspService writes static markup and drives the
 * outermost tag, and each private _jspx_meth_ helper takes one handler from its pool, sets parent
 * and attributes, runs the start/body/end cycle and returns the handler. A true result from any
 * helper means the tag's doEndTag asked to skip the rest of the page; each caller passes that true
 * upward and returns at once.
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
import com.sun.web.ui.taglib.table.CCActionTableTag;
import com.sun.web.ui.taglib.tabs.CCTabsTag;

import java.util.Vector;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class clusteredInstances_jsp
        extends HttpJspBase
        implements JspSourceDependent {
	
    /**
     * Holds the paths of the two tag library descriptors this page depends on. getDependants hands
     * out this same Vector instance, so a caller that changes the list changes it for every later
     * call.
     */
    private static Vector _jspx_dependants;

    /**
     * One pool per tag kind and attribute combination, filled by _jspInit and released by
     * _jspDestroy. The helpers dereference these fields without null checks, so no request may be
     * served before _jspInit has run. Both cc:text helpers draw from the same text pool, and both
     * jato:content helpers share the content pool, so ten pools serve twelve tag uses.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;

    static {
        // The initial capacity of 2 matches the two entries added right after it.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns a fixed descriptive string for the servlet.
     */
    public java.lang.String getServletInfo() {
        return "clusteredInstances";
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates each of the ten pools from this servlet's config. This must finish before
     * _jspService runs, because every helper fetches its handler from one of these fields.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className
                = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
                = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
                = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
                = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody
                = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all ten pools created in _jspInit, letting them drop the handlers they hold. The
     * fields still point at the released pools afterwards, so this belongs at the end of the
     * servlet's life, after the last request.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
    }

    /**
     * Renders one request. It sets up the page context and writer, writes leading whitespace, then
     * runs the view-bean tag, whose body calls the header helper and, through it, every other
     * helper. It writes the closing html tag last. An early return caused by SKIP_PAGE skips that
     * closing tag but still reaches the finally block.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        // These locals start as null so the catch and finally blocks can tell how far setup got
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
            // The content type and UTF-8 charset are set before any output is written, so they
            // apply to the writer the page context obtains.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments after the response are: no error page URL, a session is required, an
            // 8192-character output buffer, and autoflush on. With autoflush on, output that
            // overflows the buffer is flushed to the client, not raised as an error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer. The catch block then clears the page's own buffer even
            // if a nested tag had swapped in a body-content writer.
            _jspx_out = out;

            // Leading blank lines of the page come out before any tag output.
            out.write("\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n");

            // USE_VIEWBEAN element

            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get((useViewBeanTagClass == null ? (useViewBeanTagClass = classForName("com.meltatra.jato.taglib.UseViewBeanTag")) : useViewBeanTagClass));
            // The view-bean tag is the outermost tag, so it has no parent, and every other tag
            // hangs beneath it.
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("clusteredInstances");
            // Unlike the header, content and page-title helpers, this body never pushes a body
            // buffer. Whatever doStartTag returns, other than SKIP_BODY, the body writes straight
            // to the page writer.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // Scripting variables are read from page-context attributes (searched page,
                // request, session, then application scope) before the first body pass. A missing
                // attribute leaves the variable null. A value of another type would throw a
                // ClassCastException, which the catch block handles.
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                // Runs the body once, then again for as long as doAfterBody returns
                // EVAL_BODY_AGAIN.
                do {
                    out.write("\n" +
                            "\n" +
                            "<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");

                    // A true result means a nested tag asked to skip the page. The method returns
                    // without calling this tag's doEndTag or returning the handler to its pool.
                    // The finally block still releases the page context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;

                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // The variables are re-read after doAfterBody because the tag may have
                    // replaced the attributes between passes.
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the handler is not handed back to the pool and the closing html tag is
            // not written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            // The handler goes back to the pool only after a normal doEndTag, so a pooled handler
            // is never in use by two tags at once.
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            // Closes the html element after the view-bean tag and everything nested in it have
            // finished.
            out.write("\n" +
                    "</html>\n");
        } catch (Throwable t) {
            // SkipPageException only ends the page quietly. Any other throwable discards buffered
            // output and goes to the page context's exception handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // clearBuffer drops only what is still in the buffer and, unlike clear, does not
                // throw if output was already flushed. Anything past the first 8192 characters may
                // already have reached the client and stays sent.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // The page context can still be null if the failure came from getDefaultFactory,
                // setContentType or getPageContext itself.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit path, including normal completion, SKIP_PAGE returns and
            // exceptions, so the page context is always handed back to the factory that supplied
            // it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag under the view-bean tag and, in its body, the form helper. It returns
     * true when the rest of the page must be skipped, and false after the handler has been
     * returned to its pool.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
//  cc:header
        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get((cCHtmlHeaderTagClass == null ? (cCHtmlHeaderTagClass = classForName("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : cCHtmlHeaderTagClass));
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // The parent link lets the header tag find the enclosing view-bean tag through the
        // standard tag hierarchy.
        _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
        // The title, name, base name and bundle ID are passed as literal strings. The tag handler
        // decides how to resolve them.
        _jspx_th_cc_header_0.setPageTitle("clusteredInstances.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // Standard body handling applies. SKIP_BODY omits the body, and EVAL_BODY_INCLUDE writes
        // it straight to the current writer. Any other value pushes a BodyContent buffer, hands it
        // to the tag, and calls doInitBody before the first pass.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\n');

                // JATO:FORM element

                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;

                // This newline goes to whichever writer is current, so in buffered mode it lands
                // in the header's body buffer.
                out.write('\n');
                // doAfterBody may ask for another pass. Each pass runs the form helper again and
                // writes the whole form once more.
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody must mirror the pushBody condition above. Otherwise the enclosing writer
            // would not be restored, and later page output would go into this tag's buffer.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE from the header propagates as true through the view-bean body to _jspService.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the form named "form" using post, with a body of inline script, breadcrumbs, tabs, a
     * content block, the hidden isProcessing input, an inline alert and the page title. Each
     * nested helper's true result is passed straight up.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
//  jato:form
        FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get((formTagClass == null ? (formTagClass = classForName("com.meltatra.jato.taglib.html.FormTag")) : formTagClass));
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
        // The name "form" must stay in step with the script below, which reaches the form as
        // document.form and passes "form" to ccSetButtonDisabled.
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // No body buffer is pushed for this tag, so its body writes to the header's current
        // writer, whether that is the page writer or the header's BodyContent.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // disableButtons marks the page as processing and disables the three action
                // buttons. Each button name is pathPrefix followed by a fixed suffix such as
                // ".deleteButton".
                out.write("\n" +
                        "\n" +
                        "<script type=\"text/javascript\">\n" +
                        "\n" +
                        "function disableButtons() {\n" +
                        "    var pathPrefix = \"");
                // The static text named pathPrefix is printed between the opening quote written
                // above and the closing quote written next. Its output becomes a JavaScript string
                // literal, so it must not contain a double quote or line break for the script to
                // parse.
                if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\";\n" +
                        "    document.getElementById(\"isProcessing\").value=true;\n" +
                        "    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", true);\n" +
                        "    ccSetButtonDisabled((pathPrefix + \".startButton\"), \"form\", true);\n" +
                        "    ccSetButtonDisabled((pathPrefix + \".stopButton\"), \"form\", true);\n" +
                        "}\n" +
                        "\n" +
                        "// This function will toggle the disabled state of action buttons\n" +
                        "// depending on single or multiple selections.\n" +
                        "function toggleDisabledState() {\n" +
                        "    // Action button and menu names.\n" +
                        "\n" +
                        "    if (document.getElementById(\"isProcessing\").value==\"true\") {\n" +
                        "        return;\n" +
                        "    }\n" +
                        "    var pathPrefix = \"");
                // Prints the same pathPrefix value again for the second function, using a second
                // handler drawn from the same text pool.
                if (_jspx_meth_cc_text_1(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // Assigning true to the hidden input stores the string "true", which matches this
                // comparison, so once disableButtons runs, toggleDisabledState stops changing
                // buttons. The scan uses indexOf, so any name containing the prefix matches. With
                // prefix "P", "P.SelectionCheckbox0" and "P.SelectionCheckbox7" both count, and
                // one checked box enables the buttons.
                out.write("\";\n" +
                        "    var elementName = pathPrefix + \".SelectionCheckbox\";\n" +
                        "\n" +
                        "    // Document form.\n" +
                        "    var form = document.form; // must match form name above.\n" +
                        "\n" +
                        "    // Flag indicating to disable action button and menu options.\n" +
                        "    var disabled = true;\n" +
                        "\n" +
                        "    // Set flag if a selection has been made.\n" +
                        "    for (i = 0; i < form.elements.length; i++) {\n" +
                        "        var e = form.elements[i];\n" +
                        "        if (e.name != null && e.name.indexOf(elementName) != -1) {\n" +
                        " \t    if (e.checked == true) {\n" +
                        "\t\tdisabled = false;\n" +
                        "\t\tbreak;\n" +
                        "\t    }\n" +
                        "\t}\n" +
                        "    }\n" +
                        "\n" +
                        "    // Toggle action button disabled state.\n" +
                        "    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n" +
                        "    ccSetButtonDisabled((pathPrefix + \".startButton\"), \"form\", disabled);\n" +
                        "    ccSetButtonDisabled((pathPrefix + \".stopButton\"), \"form\", disabled);\n" +
                        "}\n" +
                        "</script>\n" +
                        "\n" +
                        "<!-- Bread Crumb component -->\n");
                // Breadcrumbs, tabs and the first content block follow the script inside the same
                // form body.
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The hidden isProcessing input may come after the script because the functions
                // look it up by id only when called. Its initial value "false" leaves the buttons
                // free to toggle.
                out.write("\n" +
                        "\n" +
                        "<input name=\"isProcessing\" type=\"hidden\" value=\"false\" id=\"isProcessing\">\n" +
                        "\n" +
                        "<div class=\"ConMgn\">\n");
                // The inline alert is written inside the ConMgn div, between the opening and
                // closing div markup.
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n" +
                        "</div>\n" +
                        "\n" +
                        "<!-- Page Title -->\n");
                // The page title comes last in the form body and contains the action table.
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // Another pass repeats the whole form body, including the script, so the functions
                // and the isProcessing id would appear twice.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // SKIP_PAGE here returns true through the header helper up to _jspService.
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders the value named pathPrefix inside the disableButtons script. The tag takes no body,
     * so doStartTag's result is ignored and doEndTag follows at once.
     */
    private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
//  cc:text
        CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get((cCStaticTextFieldTagClass == null ? (cCStaticTextFieldTagClass = classForName("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : cCStaticTextFieldTagClass));
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_0.setName("pathPrefix");
        _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Same work as the first pathPrefix helper, for the toggleDisabledState script. It draws from
     * the same pool, and reuse returns the handler so the pool can supply it again.
     */
    private boolean _jspx_meth_cc_text_1(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
//  cc:text
        CCStaticTextFieldTag _jspx_th_cc_text_1 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get((cCStaticTextFieldTagClass == null ? (cCStaticTextFieldTagClass = classForName("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : cCStaticTextFieldTagClass));
        _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_1.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_1.setName("pathPrefix");
        _jspx_th_cc_text_1.doStartTag();
        if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
        return false;
    }

    /**
     * Renders the breadcrumb component as a bodiless tag under the form. The boolean-style
     * useGrayBg option is passed as the string "true".
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
//  cc:breadcrumbs
        CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get((cCBreadCrumbsTagClass == null ? (cCBreadCrumbsTagClass = classForName("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : cCBreadCrumbsTagClass));
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Renders the tabs named clusterTabs as a bodiless tag under the form, with the same bundle ID
     * as the other components.
     */
    private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
//  cc:tabs
        CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get((cCTabsTagClass == null ? (cCTabsTagClass = classForName("com.sun.web.ui.taglib.tabs.CCTabsTag")) : cCTabsTagClass));
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_tabs_0.setName("clusterTabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Runs the content tag named resourceStrings, whose body is three message keys, one per line.
     * The tag's doStartTag decides their fate. SKIP_BODY drops them, EVAL_BODY_INCLUDE writes them
     * into the form, and any other value collects them in a BodyContent buffer the tag can read.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
//  jato:content
        ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get((contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass));
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            // The message keys are written on each pass, so a tag that asks for EVAL_BODY_AGAIN
            // gets them repeated in its buffer.
            do {
                out.write("\n" +
                        "msg.ConfirmServerDelete\n" +
                        "msg.confirmStopInstances\n" +
                        "msg.wait\n");
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the form's writer only when a buffer was pushed above, mirroring the push
            // condition.
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Renders the inline alert named Alert as a bodiless tag under the form.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
//  cc:alertinline
        CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get((cCAlertInlineTagClass == null ? (cCAlertInlineTagClass = classForName("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : cCAlertInlineTagClass));
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Runs the page-title tag and, in its body, the action table and the content block named
     * extra. Its body follows the same buffered or included handling as the header tag.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
//  cc:pagetitle
        CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get((cCPageTitleTagClass == null ? (cCPageTitleTagClass = classForName("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")) : cCPageTitleTagClass));
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("clusteredInstances.PageTitle");
        // The separator and top and bottom button options are passed as the strings "true" and
        // "false", not as booleans.
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("clusteredInstancesPageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            do {
                // In buffered mode this comment markup and the table output go into the page
                // title's BodyContent, not straight to the page.
                out.write("\n" +
                        "\n" +
                        "<!-- Use table component to display examples -->\n");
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
            // popBody restores the form's writer before doEndTag, so markup after the page title
            // goes to the enclosing output.
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Renders the action table under the page-title tag as a bodiless tag, with multiple selection
     * and fixed display options. It returns true on SKIP_PAGE so the page-title helper and every
     * caller return at once.
     */
    private boolean _jspx_meth_cc_actiontable_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
//  cc:actiontable
        CCActionTableTag _jspx_th_cc_actiontable_0 = (CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get((cCActionTableTagClass == null ? (cCActionTableTagClass = classForName("com.sun.web.ui.taglib.table.CCActionTableTag")) : cCActionTableTagClass));
        _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actiontable_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_actiontable_0.setName("clusteredInstancesTable");
        _jspx_th_cc_actiontable_0.setBundleID("testBundle");
        _jspx_th_cc_actiontable_0.setTitle("clusteredInstances.TableTitle");
        _jspx_th_cc_actiontable_0.setEmpty("clusteredInstances.empty");
        _jspx_th_cc_actiontable_0.setSummary("instances.summary");
        // Multiple selection yields the selection checkboxes that toggleDisabledState scans by the
        // ".SelectionCheckbox" name fragment.
        _jspx_th_cc_actiontable_0.setSelectionType("multiple");
        // On each selection, toggleDisabledState is queued with setTimeout and a zero delay, so it
        // runs after the current event script finishes, not inside it.
        _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        // The display options are passed as the strings "true" and "false". Sorting row and
        // selection icons are on, and pagination, lower actions and advanced or selection sorting
        // are off.
        _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actiontable_0.setShowLowerActions("false");
        _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
        _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
        _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_actiontable_0.setShowSortingRow("true");
        _jspx_th_cc_actiontable_0.doStartTag();
        if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
        return false;
    }

    /**
     * Runs the content tag named extra under the page title, with a body of a single newline. It
     * shares the content pool with the resourceStrings helper.
     */
    private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
//  jato:content
        ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_tagPool_jato_content_name.get((contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass));
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((Tag) _jspx_th_cc_pagetitle_0);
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
     * Class objects cached for the pool lookups, each set on first use by the conditional at its
     * pool get. Two first requests may both call classForName. Each call returns the same class
     * from the same loader, so either write leaves the same value.
     */
    static Class useViewBeanTagClass;
    static Class cCHtmlHeaderTagClass;
    static Class formTagClass;
    static Class cCStaticTextFieldTagClass;
    static Class cCBreadCrumbsTagClass;
    static Class cCTabsTagClass;
    static Class contentTagClass;
    static Class cCAlertInlineTagClass;
    static Class cCPageTitleTagClass;
    static Class cCActionTableTagClass;

    /**
     * Loads a tag class by name. It turns the checked ClassNotFoundException into
     * NoClassDefFoundError carrying the same message, so the lookup can sit inside an expression
     * in methods that do not declare it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
