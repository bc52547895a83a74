/*
 * Renders a configuration page for an HTTP request: it attaches a view bean, wraps everything in
 * an HTML header tag and a form, and writes a client-side script that enables a delete button once
 * a selection checkbox is checked. It then renders breadcrumbs, a resource-string block, one of
 * three tab sets chosen from a configuration flag and the request, an inline alert, and a page
 * title that contains a property sheet. Each custom tag's handler comes from a pool keyed by tag
 * and attribute set. `_jspInit` creates these pools before any request uses them, and
 * `_jspDestroy` releases them. Per tag, the service method sets the page context, the parent and
 * the attributes, runs the start, body and end calls, and returns the handler to its pool. Any end
 * tag that answers SKIP_PAGE stops the request early. Any other failure clears the buffered output
 * and is passed to the page context's exception handling.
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

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Final page servlet; implementing JspSourceDependent lets the container ask which extra resources
 * this page depends on.
 */
public final class callFlowConfig_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Fixed description reported through the standard Servlet info call.
     */
    public String getServletInfo() {
	return "callFlowConfig";
    }

    /**
     * Shared by all instances: the two tag library descriptors this page uses, filled once in the
     * static block below.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The initial capacity of 2 equals the number of entries added.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Hands back the static vector itself, so every caller sees the same list object.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One pool per tag and attribute-set combination. The field name lists the tag and its
     * attributes, and handlers taken from a pool go back to the same pool after their end tag.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    /**
     * Set during request handling only when the servlet init parameter read there names an
     * injector class; otherwise it stays null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Must run before `_jspService`, which calls `get` on every pool; a pool left null would make
     * that call throw a NullPointerException. Each pool is built from this servlet's
     * configuration.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in `_jspInit`, one call per field; no request may take handlers
     * from the pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Writes the whole page in one pass. The writer `out` is swapped for a nested body buffer
     * whenever a buffering tag starts a body, and it is swapped back when that body ends. Early
     * `return`s on SKIP_PAGE still pass through the `finally` block that releases the page
     * context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // Kept null until assigned so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // Holds the page's top-level writer; `out` may later point to a nested body buffer, and
        // the catch block restores this one.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // The page context and its writer, session and config all come from the container's
            // default factory.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and its UTF-8 charset are set before the page context creates its
            // writer; per the Servlet API, a charset set after the writer is obtained has no
            // effect.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean: no error page URL, a session is required, an 8192-byte output
            // buffer, and auto-flush on, so a full buffer is flushed rather than raising an error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

// An init parameter may name a class for resource injection; when the parameter is absent, no
// injector is created.
String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

// The named class is loaded and built through its no-argument constructor on each request that
// reaches here. A missing class or failed construction throws into the catch block below, before
// any page output.
if (resourceInjectorClassName != null) {
    _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
        Class.forName(resourceInjectorClassName).newInstance();
    _jspx_resourceInjector.setContext(application);
}


            // Newlines written here reach the client ahead of the view-bean tag output.
            out.write("\n\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            // The page context is set first, and the parent is null because this tag is the
            // outermost one on the page.
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            // name = type type = java.lang.String value = com.meltatra.jato.view.ViewBean
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            // name = className type = java.lang.String value = callFlowConfig
            _jspx_th_jato_useViewBean_0.setClassName("callFlowConfig");
            // Any result other than SKIP_BODY runs the body. This tag never gets a pushed body
            // buffer, so its body writes straight to the current writer.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // These scripting variables mirror page-context attributes; `findAttribute`
                // searches page, request, session and application scope in that order and yields
                // null when no scope has the name.
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                // The body repeats for as long as the tag's `doAfterBody` answers EVAL_BODY_AGAIN.
                do {
                    out.write('\n');
                    out.write('\n');
                    //  cc:header
                    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
                    // The parent is the view-bean tag, which lets the header find its enclosing
                    // tag.
                    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
                    _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
                    // name = pageTitle type = java.lang.String value = callFlowConfigTitle
                    _jspx_th_cc_header_0.setPageTitle("callFlowConfigTitle");
                    // name = copyrightYear type = java.lang.String value = 2003
                    _jspx_th_cc_header_0.setCopyrightYear("2003");
                    // name = name type = java.lang.String value = HtmlHeader
                    _jspx_th_cc_header_0.setName("HtmlHeader");
                    // name = baseName type = java.lang.String value = com.sun.enterprise.tools.admingui.resources.Resources
                    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
                    // name = bundleID type = java.lang.String value = testBundle
                    _jspx_th_cc_header_0.setBundleID("testBundle");
                    // Three outcomes of the start tag: SKIP_BODY skips the body; EVAL_BODY_INCLUDE
                    // writes the body straight through; any other value (EVAL_BODY_BUFFERED) sends
                    // the body into a new BodyContent.
                    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
                    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // For example, a return of EVAL_BODY_BUFFERED passes both tests. `out`
                        // then becomes the pushed buffer, which the matching `popBody` after the
                        // loop undoes.
                        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            // `doInitBody` must come after `setBodyContent` and before the first
                            // body pass.
                            _jspx_th_cc_header_0.doInitBody();
                        }
                        do {
                            out.write("\n\n");
                            out.write("<!-- Form -->\n");
                            //  jato:form
                            com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
                            _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
                            // The form is nested in the header, so its parent is the header tag.
                            // If the header buffered its body, everything the form writes goes
                            // into that buffer.
                            _jspx_th_jato_form_0.setParent(_jspx_th_cc_header_0);
                            // name = name type = java.lang.String value = form
                            _jspx_th_jato_form_0.setName("form");
                            // The form's body is never given its own buffer; it writes into
                            // whatever `out` currently is.
                            int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
                            if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    out.write("\n\n");
                                    // Emits `toggleDisabledState`. It scans every form element
                                    // whose name contains the prefix plus ".SelectionCheckbox" and
                                    // enables the delete button as soon as one is checked. For
                                    // example, with three such boxes and only the second checked,
                                    // the loop sets `disabled` to false and breaks at the second
                                    // box.
                                    out.write("<script type=\"text/javascript\">\n");
                                    out.write("// This function will toggle the disabled state of action buttons\n");
                                    out.write("// depending on single or multiple selections.\n");
                                    out.write("function toggleDisabledState() {\n");
                                    out.write("    // Action button and menu names.\n");
                                    out.write("\n");
                                    // Opens a JavaScript string literal. The static-text tag below
                                    // writes its value inside it, and the write after that tag
                                    // closes it with a quote and semicolon.
                                    out.write("    var pathPrefix = \"");
                                    //  cc:text
                                    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
                                    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
                                    // The parent is cast to Tag because the form handler is passed
                                    // as its enclosing tag.
                                    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    // name = name type = java.lang.String value = pathPrefix
                                    _jspx_th_cc_text_0.setName("pathPrefix");
                                    // This tag is declared with no body, so the end tag is called
                                    // straight after the start tag.
                                    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
                                    // Even on SKIP_PAGE the handler goes back to its pool before
                                    // the return, and the finally block still releases the page
                                    // context.
                                    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
                                        return;
                                    }
                                    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
                                    out.write("\";\n");
                                    out.write("    var elementName = pathPrefix + \".SelectionCheckbox\";\n");
                                    out.write("    \n");
                                    out.write("    // Document form.\n");
                                    // The script reads the form as `document.form`, which only
                                    // works while the form tag keeps the name "form"; renaming one
                                    // without the other breaks the script.
                                    out.write("    var form = document.form; // must match form name above.\n");
                                    out.write("\n");
                                    out.write("    // Flag indicating to disable action button and menu options.\n");
                                    out.write("    var disabled = true;\n");
                                    out.write("\n");
                                    out.write("    // Set flag if a selection has been made.\n");
                                    out.write("    for (i = 0; i < form.elements.length; i++) {\n");
                                    out.write("        var e = form.elements[i];\n");
                                    out.write("        if (e.name != null && e.name.indexOf(elementName) != -1) {\n");
                                    out.write(" \t    if (e.checked == true) {\n");
                                    out.write("\t\tdisabled = false;\n");
                                    out.write("\t\tbreak;\n");
                                    out.write("\t    }\n");
                                    out.write("\t}\n");
                                    out.write("    }\n");
                                    out.write("\n");
                                    out.write("    // Toggle action button disabled state.\n");
                                    // The button name is built from the same prefix as the
                                    // checkboxes, and "form" must again match the form tag's name.
                                    out.write("    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n");
                                    out.write("}\n");
                                    out.write("</script>\n");
                                    out.write("\n");
                                    //  jato:content
                                    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                                    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
                                    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    // name = name type = java.lang.String value = extra
                                    _jspx_th_jato_content_0.setName("extra");
                                    // Same start, body and end protocol as the header tag, with a
                                    // body that holds only a newline.
                                    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
                                    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            _jspx_th_jato_content_0.doInitBody();
                                        }
                                        do {
                                            out.write('\n');
                                            // `doAfterBody` decides whether the body runs again;
                                            // any answer other than EVAL_BODY_AGAIN ends the loop.
                                            int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                        // The pop uses the same test as the push, so the writer
                                        // stack stays balanced. Popping without a push would take
                                        // away an enclosing tag's buffer.
                                        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    // Whatever the end tag answers, the handler is returned to the
                                    // shared content-tag pool, which the next content tag then
                                    // reuses.
                                    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
                                        return;
                                    }
                                    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
                                    out.write('\n');
                                    out.write("<!-- Bread Crumb component -->\n");
                                    //  cc:breadcrumbs
                                    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
                                    // Breadcrumbs take no body; only the name, bundle and
                                    // background attributes are set before the start and end
                                    // calls.
                                    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
                                    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    // name = name type = java.lang.String value = BreadCrumb
                                    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
                                    // name = bundleID type = java.lang.String value = testBundle
                                    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
                                    // name = useGrayBg type = java.lang.String value = true
                                    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
                                    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
                                    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
                                        return;
                                    }
                                    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
                                    out.write('\n');
                                    out.write('\n');
                                    //  jato:content
                                    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                                    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
                                    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    // name = name type = java.lang.String value = resourceStrings
                                    _jspx_th_jato_content_1.setName("resourceStrings");
                                    // A second content tag from the same pool, named
                                    // "resourceStrings".
                                    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
                                    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            _jspx_th_jato_content_1.doInitBody();
                                        }
                                        do {
                                            // The body is three resource keys, one per line. When
                                            // the tag buffered its body, it receives this text
                                            // through its BodyContent and decides what to output.
                                            out.write("\nmsg.ConfirmRequestDelete\nmsg.wait\nmsg.confirmClearData\n");
                                            int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
                                        return;
                                    }
                                    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
                                    out.write('\n');
                                    out.write('\n');
                                    out.write("<!-- Navigation Tabs -->\n");
                                    
    // The configuration singleton's target-support flag picks the tab set: false always gives the
    // application-server tabs.
    boolean isEE = com.sun.enterprise.tools.admingui.ConfigProperties.
	getInstance().getTargetSupported();
    if (isEE) {
        
        // When the flag is true, the clustered tabs are shown if the request carries a
        // "clusterName" attribute or an "isCluster" parameter equal to "true"; otherwise the
        // stand-alone tabs are shown.
        String clusterName = (String) request.getAttribute("clusterName");
        String isCluster = request.getParameter("isCluster");
        // The constant-first `equals` treats a missing parameter as not "true". The comparison is
        // case-sensitive, so isCluster="TRUE" with no clusterName attribute still gives the
        // stand-alone tabs.
        if ( clusterName == null && !"true".equals(isCluster) ){
                                    out.write('\n');
                                    //  cc:tabs
                                    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_1 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
                                    // All three tab branches share one pool. Only one branch runs
                                    // per request, and its handler is returned before the page
                                    // goes on.
                                    _jspx_th_cc_tabs_1.setPageContext(_jspx_page_context);
                                    _jspx_th_cc_tabs_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    // name = name type = java.lang.String value = standAloneInstanceTabs
                                    _jspx_th_cc_tabs_1.setName("standAloneInstanceTabs");
                                    // name = bundleID type = java.lang.String value = testBundle
                                    _jspx_th_cc_tabs_1.setBundleID("testBundle");
                                    // Tabs take no body, so the end tag follows directly;
                                    // SKIP_PAGE ends the request after the handler is returned.
                                    int _jspx_eval_cc_tabs_1 = _jspx_th_cc_tabs_1.doStartTag();
                                    if (_jspx_th_cc_tabs_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
                                        return;
                                    }
                                    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
                                    out.write("\n");
                                    out.write("    ");
                                    
        }
        else{
                                    out.write('\n');
                                    //  cc:tabs
                                    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
                                    // Clustered branch: the same tag and pool as the stand-alone
                                    // branch, differing only in the tab set name.
                                    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
                                    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    // name = name type = java.lang.String value = clusteredInstanceTabs
                                    _jspx_th_cc_tabs_0.setName("clusteredInstanceTabs");
                                    // name = bundleID type = java.lang.String value = testBundle
                                    _jspx_th_cc_tabs_0.setBundleID("testBundle");
                                    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
                                    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
                                        return;
                                    }
                                    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
                                    out.write("\n");
                                    out.write("    ");
                                    
        }
    } else {
                                    out.write('\n');
                                    //  cc:tabs
                                    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_2 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
                                    // Branch taken when the target-support flag is false; it needs
                                    // nothing from the request.
                                    _jspx_th_cc_tabs_2.setPageContext(_jspx_page_context);
                                    _jspx_th_cc_tabs_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    // name = name type = java.lang.String value = ApplicationServerTabs
                                    _jspx_th_cc_tabs_2.setName("ApplicationServerTabs");
                                    // name = bundleID type = java.lang.String value = testBundle
                                    _jspx_th_cc_tabs_2.setBundleID("testBundle");
                                    int _jspx_eval_cc_tabs_2 = _jspx_th_cc_tabs_2.doStartTag();
                                    if (_jspx_th_cc_tabs_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
                                        return;
                                    }
                                    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
                                    out.write('\n');
    }
                                    out.write("\n\n");
                                    // The inline alert is wrapped in a div that carries the
                                    // "ConMgn" style class.
                                    out.write("<div class=\"ConMgn\">\n");
                                    //  cc:alertinline
                                    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
                                    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
                                    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    // name = name type = java.lang.String value = Alert
                                    _jspx_th_cc_alertinline_0.setName("Alert");
                                    // name = bundleID type = java.lang.String value = testBundle
                                    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
                                    // Like the other bodiless tags, the alert runs start and end
                                    // back to back and is returned to its pool on both paths.
                                    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
                                    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
                                        return;
                                    }
                                    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
                                    out.write('\n');
                                    out.write("</div>\n");
                                    out.write('\n');
                                    out.write("<!-- Page Title --> \n");
                                    //  cc:pagetitle
                                    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
                                    // The page title tag is the only child of the form with a real
                                    // body; that body is the property sheet.
                                    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
                                    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                                    // name = name type = java.lang.String value = PageTitle
                                    _jspx_th_cc_pagetitle_0.setName("PageTitle");
                                    // name = bundleID type = java.lang.String value = testBundle
                                    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
                                    // Uses the same resource key as the header's page title, so
                                    // both show the same title text.
                                    _jspx_th_cc_pagetitle_0.setPageTitleText("callFlowConfigTitle");
                                    // name = showPageTitleSeparator type = java.lang.String value = true
                                    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
                                    // name = showPageButtonsTop type = java.lang.String value = true
                                    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
                                    // name = showPageButtonsBottom type = java.lang.String value = false
                                    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
                                    // name = pageTitleHelpMessage type = java.lang.String value = callFlowConfigHelp
                                    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("callFlowConfigHelp");
                                    // Same buffering protocol as the header: a buffered body makes
                                    // the property sheet write into the page title's BodyContent.
                                    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
                                    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            _jspx_th_cc_pagetitle_0.doInitBody();
                                        }
                                        do {
                                            out.write("\n\n");
                                            out.write("<!-- PropertySheet -->\n");
                                            //  cc:propertysheet
                                            com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
                                            _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
                                            // The parent is the page title tag, not the form,
                                            // because the property sheet sits inside the page
                                            // title's body.
                                            _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
                                            // name = name type = java.lang.String value = callFlowConfig
                                            _jspx_th_cc_propertysheet_0.setName("callFlowConfig");
                                            // name = bundleID type = java.lang.String value = testBundle
                                            _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
                                            // name = addJavaScript type = java.lang.String value = true
                                            _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
                                            // Bodiless; the end tag follows the start directly and
                                            // decides whether the page goes on.
                                            int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
                                            if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
                                                return;
                                            }
                                            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
                                            out.write('\n');
                                            out.write('\n');
                                            // The property sheet is re-rendered on each pass for
                                            // as long as the page title answers EVAL_BODY_AGAIN.
                                            int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                        // Restores the form-level writer before the page title's
                                        // end tag runs, so that tag sees its own finished
                                        // BodyContent.
                                        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    // The handler goes back to the long-named page-title pool on
                                    // both the SKIP_PAGE and the normal path.
                                    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                                        return;
                                    }
                                    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                                    out.write('\n');
                                    // Ends one pass of the form body; the form never pushed a
                                    // buffer, so no pop follows this loop.
                                    int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            // The form's end tag runs after its body loop; on SKIP_PAGE the
                            // handler is returned and the request ends here.
                            if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
                                return;
                            }
                            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
                            out.write('\n');
                            // Ends one pass of the header body. A repeat re-renders the form and
                            // everything inside it.
                            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        // Undoes the header's push, so the writer returns to the page's top-level
                        // writer before the header's end tag runs.
                        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    // SKIP_PAGE from the header stops the request after its handler is returned to
                    // its pool.
                    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                        return;
                    }
                    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                    out.write('\n');
                    // The scripting variables are re-read before the loop test, so a repeated pass
                    // and any code after the loop see the attributes as the tag left them.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // The outermost end tag. After it, one trailing newline is the last output of a normal
            // request.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException means a tag deliberately stopped the page, so it is not reported
            // as an error.
            if (!(t instanceof SkipPageException)){
                // `out` may still point to a nested body buffer when the failure happened; going
                // back to the top-level writer makes the clear act on the page's real buffer.
                out = _jspx_out;
                // A buffer size of zero means unbuffered output, which has nothing to clear.
                // `clearBuffer`, unlike `clear`, does not throw when content was already flushed.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // The null check covers failures that happen before the page context is obtained;
                // in that case the throwable is not passed on.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early SKIP_PAGE returns, so each page context
            // obtained from the factory is handed back.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
