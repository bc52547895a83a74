/*
 * Renders the lifecycle module edit HTML page by running a fixed, nested tree of custom tag
 * handlers. _jspService sets up the page context and, if configured, a resource injector, then
 * runs the useViewBean tag, whose body calls renderHeader. renderHeader calls renderForm, which
 * calls the remaining helpers in page order. Each helper borrows a handler from its own pool, sets
 * the page context, parent and literal attributes, drives the tag lifecycle and returns the
 * handler to the pool. A true result means a doEndTag returned SKIP_PAGE, and every caller up the
 * chain then returns at once so that no further output is written.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Compiled servlet for the lifecycle module edit page.
 */
public final class lifecycleModulesEdit_jsp extends HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {
    
    /**
     * Returns a fixed label for the page; no request state is involved.
     */
    public String getServletInfo() {
        return "lifecycleModulesEdit";
    }

    /**
     * Tag library descriptors the page depends on
     */
    private static java.util.Vector dependants;

    /**
     * Returns the tag library descriptors the page depends on
     */
    public java.util.List getDependants() {
        // Returns the static vector itself rather than a copy, so every caller shares the single
        // list filled by the static initializer.
        return dependants;
    }

    /**
     * To store the jsp tag Handler Pools
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;

    /**
     * Each pool holds reusable handlers for one tag class with one fixed attribute set; all ten
     * are created in _jspInit and released in _jspDestroy.
     */
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;

    private TagHandlerPool _jspx_tagPool_jato_form_name;

    /**
     * Shared by renderExtraContent and renderTargetSupportedContent; renderForm calls them one
     * after the other, and each returns its handler to this pool before it returns.
     */
    private TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Pools whose names end in "nobody" serve tags used without a body; their helpers call
     * doStartTag only for its side effects and then check doEndTag.
     */
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;

    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;

    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;

    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;

    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;

    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

    /**
     * Assigned on a request only when the injector init parameter is present; otherwise it keeps
     * whatever value it already holds, starting from null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    static {
        // Runs once at class load; the capacity of 2 matches the two tag library descriptors added
        // below.
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Tag Handler Pool initialization
     */
    public void _jspInit() {
        // Must run before any request is served, because every render helper calls get on these
        // fields and would throw a NullPointerException on a null pool.
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Tag Handler Pool clean up
     */
    public void _jspDestroy() {
        // Releases all ten pools; after this the fields still point at released pools, so no
        // request should be served afterwards.
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Service method for the page
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        // Starts every handle as null so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context is obtained, so the writer it creates encodes output as
            // UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments mean: no error page URL, the page takes part in a session, an
            // 8192-character output buffer, and auto-flush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so the catch block can clear that buffer even if out was
            // pointed elsewhere.
            _jspx_out = out;
            {
                // The injector class is named by a servlet init parameter and built through its
                // no-argument constructor on each request; a missing class or failed construction
                // is thrown into the catch block below.
                String component = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

                if (component != null) {
                    _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) 
                        Class.forName(component).newInstance();
                    _jspx_resourceInjector.setContext(application);
                }
            }

            // Writes the blank lines that remain from the page's directive lines.
            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_UseViewBean_1 = null;
            // Outermost tag, so its parent is null; the handler must be returned to the pool on
            // both exit paths below.
            _jspx_th_jato_UseViewBean_1 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_UseViewBean_1.setPageContext(_jspx_page_context);
            _jspx_th_jato_UseViewBean_1.setParent(null);
            _jspx_th_jato_UseViewBean_1.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_UseViewBean_1.setClassName("lifecycleModulesEdit");
            // doStartTag decides whether the body runs at all; SKIP_BODY jumps straight to
            // doEndTag.
            int _jspx_eval_jato_UseViewBean_1 = _jspx_th_jato_UseViewBean_1.doStartTag();
            if (_jspx_eval_jato_UseViewBean_1 != Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
          
                // findAttribute searches the page, request, session and application scopes in
                // turn, so these view references come from whichever scope holds them.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    out.write('\n');
                    out.write('\n');
                    //  cc:header
                    if (renderHeader(_jspx_th_jato_UseViewBean_1, _jspx_page_context)) {
                      return;
                    }
                    out.write('\n');
                    // EVAL_BODY_AGAIN repeats the body; any other value, for example SKIP_BODY,
                    // ends the loop after this pass. The view references are read again first
                    // because the tag may have changed them.
                    int evalDoAfterBody = _jspx_th_jato_UseViewBean_1.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the handler still goes back to the pool, but the trailing newline and
            // any later output are skipped.
            if (_jspx_th_jato_UseViewBean_1.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_UseViewBean_1);
              return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_UseViewBean_1);
            out.write('\n');
      
        } catch (Throwable t) {
            // SkipPageException ends the page quietly. Any other throwable discards buffered
            // output (when buffering is on) and is handed to the page context. If the page context
            // was never obtained, the throwable is dropped.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns, so the page context obtained above
            // is always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    //  cc:header
    private boolean renderHeader ( javax.servlet.jsp.tagext.JspTag _jspx_th_jato_UseViewBean_1, PageContext _jspx_page_context ) throws Throwable {
        // getOut returns the current writer, which is a BodyContent whenever an enclosing tag
        // pushed one, so this method's output lands inside its parent's buffered body.
        PageContext pageContext = _jspx_page_context;  
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_Page1 = null;
        // Tag _jspx_th_cc_header_Page1 initialization
        _jspx_th_cc_header_Page1 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_Page1.setPageContext(_jspx_page_context);
        // The parent arrives as a JspTag and is cast to Tag; it must be the useViewBean handler
        // for the nesting to match the page.
        _jspx_th_cc_header_Page1.setParent((Tag) _jspx_th_jato_UseViewBean_1);
        _jspx_th_cc_header_Page1.setPageTitle("lifecycleModules.PageTitleEdit");
        _jspx_th_cc_header_Page1.setCopyrightYear("2003");
        _jspx_th_cc_header_Page1.setName("HtmlHeader");
        _jspx_th_cc_header_Page1.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_Page1.setBundleID("testBundle");
        // Three outcomes: SKIP_BODY omits the form entirely, EVAL_BODY_INCLUDE writes the body
        // straight to the current writer, and any other value, such as EVAL_BODY_BUFFERED, routes
        // it into a pushed BodyContent.
        int _jspx_eval_cc_header_Page1 = _jspx_th_cc_header_Page1.doStartTag();
        if (_jspx_eval_cc_header_Page1 != Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_Page1 != Tag.EVAL_BODY_INCLUDE) {
                // pushBody swaps out for a fresh BodyContent that the tag receives before
                // doInitBody; from here the body output is held by the tag instead of being
                // written directly.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_Page1.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_Page1.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                //  jato:form
                if (renderForm(_jspx_th_cc_header_Page1, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_Page1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Must mirror the pushBody above so the page context's current writer is restored for
            // the parent's later output.
            if (_jspx_eval_cc_header_Page1 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // The handler is returned to the pool on both paths; true tells _jspService to stop
        // writing the page.
        if (_jspx_th_cc_header_Page1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_Page1);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_Page1);
        return false;
    }

    //  jato:form
    private boolean renderForm (javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_Page1, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // Unlike the other body tags here, this method does not push a BodyContent, so the form
        // body is always written to the writer obtained at this point.
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_Form_1 = null;
        _jspx_th_jato_Form_1 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_Form_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_Form_1.setParent((Tag) _jspx_th_cc_header_Page1);
        _jspx_th_jato_Form_1.setName("form");
        // The body emits the page sections in a fixed order: extra content, the toggle script,
        // breadcrumbs, targetSupported content with tabs, the inline alert, then the page title
        // with its property sheet.
        int _jspx_eval_jato_Form_1 = _jspx_th_jato_Form_1.doStartTag();
        if (_jspx_eval_jato_Form_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n");
                //  jato:content
                if (renderExtraContent(_jspx_th_jato_Form_1, _jspx_page_context)) {
                    return true;
                }
                // The JavaScript string literal for pathPrefix is left open here; the cc:text tag
                // writes its value between the quotes, and the next write closes them.
                out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                //  cc:text
                if (renderPathPrefixText(_jspx_th_jato_Form_1, _jspx_page_context)) {
                    return true;
                }
                // The script reads document.form, which depends on the form tag being named "form"
                // above. disabled stays true unless any matching element is checked, and the first
                // checked match ends the scan.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");

                //  cc:breadCrumbs
                if (renderBreadcrumbs(_jspx_th_jato_Form_1, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                out.write('\n');
                //  jato:content
                if (renderTargetSupportedContent(_jspx_th_jato_Form_1, _jspx_page_context)) {
                    return true;
                }
                out.write("    \n\n<!-- Add content tags here for tabs, after beta -->\n\n<div class=\"ConMgn\">\n");
                //  cc:alertInline
                if (renderAlertInline(_jspx_th_jato_Form_1, _jspx_page_context)) {
                    return true;
                }
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                //  cc:pageTitle
                if (renderPageTitle(_jspx_th_jato_Form_1, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                // Same loop rule as the other body tags: only EVAL_BODY_AGAIN repeats the whole
                // section sequence.
                int evalDoAfterBody = _jspx_th_jato_Form_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // On SKIP_PAGE the form handler is still returned to the pool before the early exit
        // propagates.
        if (_jspx_th_jato_Form_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_Form_1);
            return true;
        }
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_Form_1);
        return false;
    }

    //  jato:content
    private boolean renderExtraContent ( javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_1, PageContext _jspx_page_context ) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_Content_1 = null;
        // Tag _jspx_th_jato_Content_1 initialization
        _jspx_th_jato_Content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_Content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_Content_1.setParent((Tag) _jspx_th_jato_Form_1);
        _jspx_th_jato_Content_1.setName("extra");
        // The body is a single newline; whether it appears, and whether it is buffered or written
        // straight out, depends only on this tag's doStartTag result.
        int _jspx_eval_jato_Content_1 = _jspx_th_jato_Content_1.doStartTag();
        if (_jspx_eval_jato_Content_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_jato_Content_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_Content_1.setBodyContent((BodyContent) out);
                _jspx_th_jato_Content_1.doInitBody();
            }
            // With EVAL_BODY_INCLUDE the newline goes to the form's writer; otherwise it goes into
            // the pushed BodyContent for the tag to handle.
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_Content_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_Content_1 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_Content_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_Content_1);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_Content_1);
        return false;
    }

    //  cc:text
    private boolean renderPathPrefixText ( javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_1, PageContext _jspx_page_context ) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = null;
        // Tag _jspx_th_cc_text_1 initialization
        _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_1.setParent((Tag) _jspx_th_jato_Form_1);
        _jspx_th_cc_text_1.setName("pathPrefix");
        // The return value is ignored because the tag has no body; only doEndTag's result decides
        // whether the page continues.
        _jspx_th_cc_text_1.doStartTag();
        if (_jspx_th_cc_text_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
            return true;
        }
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
        return false;
    }

    //  cc:breadCrumbs
    private boolean renderBreadcrumbs ( javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_1, PageContext _jspx_page_context ) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_1 = null;
        // Tag _jspx_th_cc_breadCrumbs_1 initialization
        _jspx_th_cc_breadCrumbs_1 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadCrumbs_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_1.setParent((Tag) _jspx_th_jato_Form_1);
        _jspx_th_cc_breadCrumbs_1.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_1.setBundleID("testBundle");
        // Attributes are passed as strings, so useGrayBg receives the text "true" and not a
        // boolean.
        _jspx_th_cc_breadCrumbs_1.setUseGrayBg("true");
        _jspx_th_cc_breadCrumbs_1.doStartTag();
        if (_jspx_th_cc_breadCrumbs_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_1);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_1);
        return false;
    }

    //  jato:content
    private boolean renderTargetSupportedContent ( javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_1, PageContext _jspx_page_context ) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_Content_2 = null;
        // Tag _jspx_th_jato_Content_2 initialization
        _jspx_th_jato_Content_2 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_Content_2.setPageContext(_jspx_page_context);
        _jspx_th_jato_Content_2.setParent((Tag) _jspx_th_jato_Form_1);
        _jspx_th_jato_Content_2.setName("targetSupported");
        // SKIP_BODY here omits the tabs entirely; the other results include or buffer them as in
        // renderHeader.
        int _jspx_eval_jato_Content_2 = _jspx_th_jato_Content_2.doStartTag();
        if (_jspx_eval_jato_Content_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_jato_Content_2 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_Content_2.setBodyContent((BodyContent) out);
                _jspx_th_jato_Content_2.doInitBody();
            }
            do {
                out.write("\n    ");
                //  cc:tabs
                if (renderTabs(_jspx_th_jato_Content_2, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_Content_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_Content_2 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_Content_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_Content_2);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_Content_2);
        return false;
    }

    //  cc:tabs
    private boolean renderTabs ( javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Content_2, PageContext _jspx_page_context ) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_1 = null;
        // Tag _jspx_th_cc_tabs_1 initialization
        _jspx_th_cc_tabs_1 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_cc_tabs_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_1.setParent((Tag) _jspx_th_jato_Content_2);
        // Name and bundle are the only attributes; since the tag has no body, the doStartTag
        // result is not examined.
        _jspx_th_cc_tabs_1.setName("lifecycleModuleEditTabs");
        _jspx_th_cc_tabs_1.setBundleID("testBundle");
        _jspx_th_cc_tabs_1.doStartTag();
        if (_jspx_th_cc_tabs_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
            return true;
        }
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
        return false;
    }

    //  cc:alertInline
    private boolean renderAlertInline ( javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_1, PageContext _jspx_page_context ) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_1 = null;
        // Tag _jspx_th_cc_alertInline_1 initialization
        _jspx_th_cc_alertInline_1 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_1.setParent((Tag) _jspx_th_jato_Form_1);
        _jspx_th_cc_alertInline_1.setName("Alert");
        _jspx_th_cc_alertInline_1.setBundleID("testBundle");
        // As with the other bodiless tags, only doEndTag can stop the page.
        _jspx_th_cc_alertInline_1.doStartTag();
        if (_jspx_th_cc_alertInline_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_1);
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_1);
        return false;
    }

    //  cc:pageTitle
    private boolean renderPageTitle ( javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_1, PageContext _jspx_page_context ) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_1 = null;
        // Tag _jspx_th_cc_pageTitle_1 initialization
        _jspx_th_cc_pageTitle_1 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_1.setParent((Tag) _jspx_th_jato_Form_1);
        _jspx_th_cc_pageTitle_1.setName("PageTitle");
        _jspx_th_cc_pageTitle_1.setBundleID("testBundle");
        // Uses the same page title key as the header; the page buttons are shown at the top and
        // hidden at the bottom, and the help message is given as a key.
        _jspx_th_cc_pageTitle_1.setPageTitleText("lifecycleModules.PageTitleEdit");
        _jspx_th_cc_pageTitle_1.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_1.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_1.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_1.setPageTitleHelpMessage("lifecycleModulesEditPageHelp");
        // Buffering follows the same three-way rule as the header: skip, include directly, or push
        // a BodyContent.
        int _jspx_eval_cc_pageTitle_1 = _jspx_th_cc_pageTitle_1.doStartTag();
        if (_jspx_eval_cc_pageTitle_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pageTitle_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_1.setBodyContent((BodyContent) out);
                _jspx_th_cc_pageTitle_1.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                //  cc:propertySheet
                if (renderPropertySheet(_jspx_th_cc_pageTitle_1, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\n");
                int evalDoAfterBody = _jspx_th_cc_pageTitle_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer so the form's later output is not written into this
            // tag's buffer.
            if (_jspx_eval_cc_pageTitle_1 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_1);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_1);
        return false;
    }

    //  cc:propertySheet
    private boolean renderPropertySheet ( javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_1, PageContext _jspx_page_context ) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_1 = null;
        // Tag _jspx_th_cc_propertySheet_1 initialization
        _jspx_th_cc_propertySheet_1 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertySheet_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertySheet_1.setParent((Tag) _jspx_th_cc_pageTitle_1);
        // Set to the same name as the view bean class given to useViewBean.
        _jspx_th_cc_propertySheet_1.setName("lifecycleModulesEdit");
        _jspx_th_cc_propertySheet_1.setBundleID("testBundle");
        // Passed as the string "true"; the tag has no body, so doStartTag's result is ignored and
        // only doEndTag is checked.
        _jspx_th_cc_propertySheet_1.setAddJavaScript("true");
        _jspx_th_cc_propertySheet_1.doStartTag();
        if (_jspx_th_cc_propertySheet_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_1);
            return true;
        }
        // Returns false so renderPageTitle continues with the rest of its body.
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_1);
        return false;
    }
}
