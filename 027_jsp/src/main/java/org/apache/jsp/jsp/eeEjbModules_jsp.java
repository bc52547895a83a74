/*
 * Renders an HTML page by driving a tree of custom tag handlers: a view-bean tag wraps a header
 * tag, which wraps a post form holding button-toggling script, breadcrumbs, an inline alert, a
 * content block, and a page title that contains a multi-select action table plus a hidden field.
 * Control enters at _jspService and descends through one private helper per tag; each helper
 * returns true when a tag's doEndTag answers SKIP_PAGE, and every caller returns at once on true,
 * so the rest of the page is abandoned. Handlers are borrowed from the pools built in _jspInit and
 * released in _jspDestroy, so _jspInit must run before any request is served.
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

public final class eeEjbModules_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Tag library descriptor paths this page depends on, filled once in the static block and
     * handed out by getDependants.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * Each pool hands out handlers for one tag class and attribute set; a handler taken with get
     * goes back with reuse only after its doEndTag completes without SKIP_PAGE.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_1;
    /**
     * Holds FormTag handlers, despite its name, as _jspx_meth_cc_form_0 shows.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_form_1;
    /**
     * Shared by both pathPrefix static text tags; each call takes its own handler and returns it
     * before the next call borrows one.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_useGrayBg_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name;
    /**
     * Shared by the two ContentTag uses, "resourceStrings" and "extra".
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_1;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actionTable_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showColumnActionsRow_showAdvancedSortingIcon_selectionJavascript_selectionType_name_empty_bundleID_title_nil;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name;

    static {
        // Initial capacity 2 matches the two descriptor paths added next.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.lang.String getServletInfo() {
	return "eeEjbModules";
    }

    /**
     * Returns the shared static list itself, so callers see the same two entries on every call.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds every pool from this servlet's config; _jspService dereferences these fields without
     * null checks, so this must run first.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_html_1 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_form_1 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_staticText_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_1 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actionTable_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showColumnActionsRow_showAdvancedSortingIcon_selectionJavascript_selectionType_name_empty_bundleID_title_nil = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_hidden_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the ten pools built in _jspInit, in the same order.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_name.release();
        _jspx_tagPool_cc_html_1.release();
        _jspx_tagPool_cc_form_1.release();
        _jspx_tagPool_cc_staticText_name.release();
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name.release();
        _jspx_tagPool_cc_alertInline_name.release();
        _jspx_tagPool_cc_content_name.release();
        _jspx_tagPool_cc_pageTitle_1.release();
        _jspx_tagPool_cc_actionTable_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showColumnActionsRow_showAdvancedSortingIcon_selectionJavascript_selectionType_name_empty_bundleID_title_nil.release();
        _jspx_tagPool_jato_hidden_name.release();
    }

    /**
     * Serves one request: sets up the page context, writes the page through the view-bean tag and
     * its nested helpers, and routes any failure to the page context's exception handling.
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
            // The content type and charset are set before the page context obtains its writer, so
            // the UTF-8 encoding applies to all output.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-byte buffer, and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\n\n\n\n\n\n");
            // Handler setup follows the tag protocol: page context, then parent (null because this
            // tag is outermost), then attributes, and only then doStartTag.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("eeEjbModules");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body runs unless doStartTag answers SKIP_BODY; nothing is pushed here, so the
            // body writes straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null; com.meltatra.jato.view.TiledView currentTiledView = null; com.meltatra.jato.view.TreeView currentTreeView = null; com.meltatra.jato.view.ViewBean viewBean = null;
                // These scripting variables are read from any scope via findAttribute after
                // doStartTag and again after each doAfterBody, so the body always sees what the
                // tag last stored.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView"); currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView"); currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView"); viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // A true result means some nested tag asked to skip the page; returning here
                    // still runs the finally block, but this handler is not given back to its
                    // pool.
                    if (_jspx_meth_cc_html_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView"); currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView"); currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView"); viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    // The body repeats only while doAfterBody answers EVAL_BODY_AGAIN; any other
                    // answer ends the loop after one more pass at most.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE here stops before the closing html tag is written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_jato_useViewBean_type_name.reuse(_jspx_th_jato_useViewBean_0);
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly; any other Throwable clears whatever is
            // still buffered (when the buffer size is not zero) so partial output is not sent,
            // then goes to handlePageException.
            if (!(t instanceof SkipPageException)){
                // Restores the page-level writer captured after setup before the buffer is
                // inspected.
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns, so the page context is always
            // released once the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag as a child of the view-bean handler, with its title key, name, resource
     * base name and bundle id; returns true if the page must stop, false after the handler is
     * returned to its pool.
     */
    private boolean _jspx_meth_cc_html_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_1.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_html_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_html_0.setPageTitle("applications.PageTitleEjbMod");
        _jspx_th_cc_html_0.setCopyrightYear("2003");
        _jspx_th_cc_html_0.setName("HtmlHeader");
        _jspx_th_cc_html_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_html_0.setBundleID("testBundle");
        int _jspx_eval_cc_html_0 = _jspx_th_cc_html_0.doStartTag();
        if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE means the body is
            // buffered: pushBody swaps in a BodyContent, and since the helpers below fetch their
            // writer through getOut, their output lands in that buffer for the tag to handle.
            if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_html_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_html_0.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\n');
                // On true the method returns without popBody or reuse, leaving the skip to end the
                // request.
                if (_jspx_meth_cc_form_0(_jspx_th_cc_html_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_html_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody is paired with the pushBody above only in the buffered case, so the
            // enclosing writer is restored exactly when it was replaced.
            if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_html_1.reuse(_jspx_th_cc_html_0);
        return false;
    }

    /**
     * Runs the form tag named "form" with method post inside the header, then writes the script,
     * breadcrumbs, alert, content, title and hidden field in that order, which is their order on
     * the page.
     */
    private boolean _jspx_meth_cc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_cc_form_1.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // No body buffering is handled here; the body writes directly to the writer current when
        // this method began.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The static text output is spliced between the two quote marks, so it becomes the
                // pathPrefix string literal; if it wrote "p", disableButtons would address
                // "p.undeployButton", "p.enableButton" and "p.disableButton".
                out.write("\n\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
                if (_jspx_meth_cc_staticText_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The second static text call fills the prefix used by toggleDisabledState in the
                // same way, so both functions must agree on one prefix value.
                out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".undeployButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (_jspx_meth_cc_staticText_1(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // toggleDisabledState matches any element whose name contains prefix plus
                // ".SelectionCheckbox"; with prefix "p", a checked "p.SelectionCheckbox2" sets
                // disabled to false and enables all three buttons, while no checked match leaves
                // them disabled.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".undeployButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The alert output is wrapped in a div with class ConMgn written around the next
                // call.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n");
                if (_jspx_meth_cc_content_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                if (_jspx_meth_jato_hidden_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // One pass of the form body is written per EVAL_BODY_AGAIN answer; a repeat would
                // write the script functions again.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_form_1.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Static text tag named "pathPrefix" with no body: only doStartTag and doEndTag run, so the
     * start result is never consulted.
     */
    private boolean _jspx_meth_cc_staticText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_staticText_0.setName("pathPrefix");
        int _jspx_eval_cc_staticText_0 = _jspx_th_cc_staticText_0.doStartTag();
        if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_staticText_name.reuse(_jspx_th_cc_staticText_0);
        return false;
    }

    /**
     * Same tag and name as _jspx_meth_cc_staticText_0, called a second time so the prefix appears
     * inside the second script function.
     */
    private boolean _jspx_meth_cc_staticText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_staticText_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_staticText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_staticText_1.setName("pathPrefix");
        int _jspx_eval_cc_staticText_1 = _jspx_th_cc_staticText_1.doStartTag();
        if (_jspx_th_cc_staticText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_staticText_name.reuse(_jspx_th_cc_staticText_1);
        return false;
    }

    /**
     * Breadcrumb tag named "BreadCrumb" with no body; the gray background flag is passed as the
     * string "true", as tag attributes here are strings.
     */
    private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_useGrayBg_name.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
        int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
        if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name.reuse(_jspx_th_cc_breadCrumbs_0);
        return false;
    }

    /**
     * Inline alert tag named "Alert" using the same bundle id as the other tags; no body, so only
     * start and end run.
     */
    private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alertInline_name.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * Content tag named "resourceStrings" whose body is the literal text "msg.wait"; when
     * buffered, the tag receives that text as BodyContent, and on EVAL_BODY_INCLUDE the text goes
     * straight to the page.
     */
    private boolean _jspx_meth_cc_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_cc_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_cc_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_cc_content_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_content_0.setName("resourceStrings");
        int _jspx_eval_cc_content_0 = _jspx_th_cc_content_0.doStartTag();
        if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_content_0.doInitBody();
            }
            do {
                // With EVAL_BODY_AGAIN this literal is written once per pass into the same writer.
                out.write("\nmsg.wait\n");
                int evalDoAfterBody = _jspx_th_cc_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_content_name.reuse(_jspx_th_cc_content_0);
        return false;
    }

    /**
     * Page title tag with title key, separator shown and both page button rows hidden; its body
     * holds the action table and the "extra" content, and may be buffered like the header's body.
     */
    private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_1.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("applications.PageTitleEjbMod");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("ejbModulesPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n<br />\n<!-- Use table component to display examples -->\n");
                // Children receive this title handler as their parent, not the form handler.
                if (_jspx_meth_cc_actionTable_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_cc_content_1(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer only when pushBody ran above.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_pageTitle_1.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Action table named "ejbModulesTable" with multiple selection, sorting row and selection
     * icons on, and pagination, lower actions and advanced sorting off; no body, so only start and
     * end run.
     */
    private boolean _jspx_meth_cc_actionTable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:actiontable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showColumnActionsRow_showAdvancedSortingIcon_selectionJavascript_selectionType_name_empty_bundleID_title_nil.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
        _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_actionTable_0.setName("ejbModulesTable");
        _jspx_th_cc_actionTable_0.setBundleID("testBundle");
        _jspx_th_cc_actionTable_0.setTitle("applications.TableTitleEjbMod");
        _jspx_th_cc_actionTable_0.setEmpty("modules.empty");
        _jspx_th_cc_actionTable_0.setSummary("instances.summary");
        _jspx_th_cc_actionTable_0.setSelectionType("multiple");
        // Each selection change runs toggleDisabledState through setTimeout with delay 0, which
        // defers it until the current browser event handling returns, so the checkbox states it
        // reads are already updated.
        _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actionTable_0.setShowLowerActions("false");
        _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
        _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
        _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_actionTable_0.setShowSortingRow("true");
        int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
        if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_actionTable_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showColumnActionsRow_showAdvancedSortingIcon_selectionJavascript_selectionType_name_empty_bundleID_title_nil.reuse(_jspx_th_cc_actionTable_0);
        return false;
    }

    /**
     * Content tag named "extra" whose body is a single newline; it follows the same buffered or
     * included path as the "resourceStrings" content tag.
     */
    private boolean _jspx_meth_cc_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_cc_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_cc_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_cc_content_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_content_1.setName("extra");
        int _jspx_eval_cc_content_1 = _jspx_th_cc_content_1.doStartTag();
        if (_jspx_eval_cc_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_content_1.doInitBody();
            }
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_content_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_content_name.reuse(_jspx_th_cc_content_1);
        return false;
    }

    /**
     * Hidden field tag named "HiddenApplicationType" inside the form; no body, so only start and
     * end run before the handler goes back to its pool.
     */
    private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:hidden
        com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name.get(com.meltatra.jato.taglib.html.HiddenTag.class);
        _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_hidden_0.setName("HiddenApplicationType");
        int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
        if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_hidden_name.reuse(_jspx_th_jato_hidden_0);
        return false;
    }
}
