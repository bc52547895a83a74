/*
 * Renders an administration page for web-container session properties as a servlet, where each
 * custom tag on the page is driven through its lifecycle by hand. _jspService wraps everything in
 * a view-bean tag and hands off to a chain of private helpers: header, then form, then content,
 * static text, breadcrumbs, tabs, alert and page title, with the page title in turn wrapping the
 * property sheet. Every helper takes a tag instance from its own TagHandlerPool field and gives it
 * back with reuse, so _jspInit must create the pools before any request and _jspDestroy releases
 * them. A helper returns true when a tag's doEndTag asks to skip the rest of the page, and each
 * caller then stops writing and returns at once.
 */
package org.apache.jsp.jsp;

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

/**
 * Declares the page's source dependencies through JspSourceDependent, and inherits the servlet
 * entry points from HttpJspBase, which routes each request to _jspService.
 */
public final class webContainerSessionProps_jsp extends HttpJspBase implements
        JspSourceDependent {
    public webContainerSessionProps_jsp() {
    }

    /**
     * Tag library descriptor paths the page depends on; built once in the static block and shared
     * by every instance.
     */
    private static Vector _jspx_dependants;
    /**
     * Despite its name, this pool supplies the page-title tags used in _jspx_meth_ccPageTitle_0.
     */
    private TagHandlerPool _jspx_tagPool_ccPageTitle_propertySheet;
    /**
     * Stays null unless the servlet config names an injector class; it is set per request in
     * _jspService.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;
    /**
     * Each pool field hands out instances of a single tag class and takes them back through reuse.
     * They are all null until _jspInit runs and released in _jspDestroy.
     */
    private TagHandlerPool _jspx_tagPool_jato_html_form_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_propertySheet_name_nobody;
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_nobody_name_className;
    private TagHandlerPool _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name_nobody;
    private TagHandlerPool _jspx_tagPool_ccPageTitle_alertInline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_ccPageTitle_breadcrumbs_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_staticTextField_name_nobody;
    private TagHandlerPool _jspx_tagPool_ccPageTitle_tabs_name_bundleID_nobody;

    public String getServletInfo() {
        return "webContainerSessionProps";
    }

    static {
        // The capacity of 2 matches the two descriptors added below.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static Vector itself, so a caller that changes the list changes it for
     * every instance.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before _jspService, because every helper dereferences its pool field and would
     * throw a NullPointerException on a pool still null; all pools are built from the same servlet
     * config.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_nobody_name_className = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_html_form_name_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_staticTextField_name_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccPageTitle_breadcrumbs_name_bundleID_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccPageTitle_tabs_name_bundleID_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccPageTitle_alertInline_name_bundleID_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_ccPageTitle_propertySheet = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_nobody = TagHandlerPool
                .getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in _jspInit. Calling any helper after this would work against
     * released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_nobody_name_className.release();
        _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName_nobody
                .release();
        _jspx_tagPool_jato_html_form_name_nobody.release();
        _jspx_tagPool_jato_content_name_nobody.release();
        _jspx_tagPool_cc_staticTextField_name_nobody.release();
        _jspx_tagPool_ccPageTitle_breadcrumbs_name_bundleID_nobody.release();
        _jspx_tagPool_ccPageTitle_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_ccPageTitle_alertInline_name_bundleID_nobody.release();
        _jspx_tagPool_ccPageTitle_propertySheet.release();
        _jspx_tagPool_cc_propertySheet_name_nobody.release();
    }

    /**
     * Sets up the page context and writer, runs the view-bean tag whose body renders the whole
     * page, and routes any failure to the page context. Early returns still pass through the
     * finally block, so the page context is released on every path.
     */
    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws java.io.IOException,
            ServletException {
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
            _jspxFactory = javax.servlet.jsp.JspFactory
                    .getDefaultFactory();
            // Set before the page context and its writer are created, so the UTF-8 charset is in
            // place for everything the page writes.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, the page takes part in a session, an 8192-byte buffer,
            // and automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // A class named by this init parameter is loaded reflectively and given the servlet
            // context. If loading or instantiation fails, the exception lands in the catch block
            // below like any page error.
            String _jspx_resourceInjectorClassName = config
                    .getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (_jspx_resourceInjectorClassName != null) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class
                        .forName(_jspx_resourceInjectorClassName)
                        .newInstance();
                _jspx_resourceInjector.setContext(application);
            }
            out.write("\n\n\n\n\n\n");
            // The view-bean tag is the outermost tag, so its parent is null; its type and class
            // name strings are passed to the tag before doStartTag.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_nobody_name_className
                    .get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0
                    .setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0
                    .setClassName("webContainerSessionProps");
            // If doStartTag returns SKIP_BODY, the body loop is skipped, but doEndTag below still
            // runs.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0
                    .doStartTag();
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // These scripting variables are read from the page context once the start tag has
                // run, and read again after every doAfterBody, because the tag may have replaced
                // them.
                currentContainerView = (com.meltatra.jato.view.ContainerView) pageContext
                        .findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) pageContext
                        .findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) pageContext
                        .findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) pageContext
                        .findAttribute("viewBean");
                // The body writes two newlines, renders the header subtree and writes a newline;
                // it repeats only while doAfterBody returns EVAL_BODY_AGAIN.
                do {
                    out.write('\n');
                    out.write('\n');
                    // True means a nested tag asked to skip the page, so the request ends here
                    // without running this tag's doEndTag; the finally block still releases the
                    // page context.
                    if (_jspx_meth_cc_html_header_0(_jspx_th_jato_useViewBean_0,
                            _jspx_page_context)) {
                        return;
                    }
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0
                            .doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) pageContext
                            .findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) pageContext
                            .findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) pageContext
                            .findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) pageContext
                            .findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the tag is returned to its pool before leaving, so the trailing newline
            // is not written. Otherwise the tag is returned and output continues.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_nobody_name_className
                        .reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_nobody_name_className
                    .reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is a normal way to stop a page, so it is swallowed. Any other
            // Throwable first discards the output buffered so far, when there is a buffer, and is
            // then handed to handlePageException.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The factory is null only if getDefaultFactory itself failed, in which case there is
            // no page context to release.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Drives the header tag under the view-bean tag and renders the form inside its body. Returns
     * true if this tag or any nested one ended with SKIP_PAGE, meaning the caller must stop.
     */
    private boolean _jspx_meth_cc_html_header_0(JspTag _jspx_th_jato_useViewBean_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName_nobody
                .get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_html_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        // Both the page title and the base name are plain strings; the tag is handed bundle ID
        // testBundle, the same ID that the breadcrumbs, tabs, alert, page title and property sheet
        // tags receive.
        _jspx_th_cc_html_header_0.setPageTitle("webcontainer.sessionPropsPageTitle");
        _jspx_th_cc_html_header_0.setCopyrightYear("2003");
        _jspx_th_cc_html_header_0.setName("HtmlHeader");
        _jspx_th_cc_html_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_html_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_html_header_0 = _jspx_th_cc_html_header_0
                .doStartTag();
        // Three cases follow from doStartTag. SKIP_BODY renders no body, EVAL_BODY_INCLUDE writes
        // the body straight to the current writer, and any other value pushes a BodyContent buffer
        // that the tag receives before doInitBody.
        if (_jspx_eval_cc_html_header_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_cc_html_header_0 != Tag.EVAL_BODY_INCLUDE) {
                // After pushBody, getOut on the same page context returns this buffer, so nested
                // helpers that call getOut also write into the header's body content.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_html_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_html_header_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                if (_jspx_meth_jato_html_form_0(_jspx_th_cc_html_header_0,
                        _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_html_header_0
                        .doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // The popBody must pair with the pushBody above, or the later page output would keep
            // going into the header's buffer instead of the response.
            if (_jspx_eval_cc_html_header_0 != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_html_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName_nobody
                    .reuse(_jspx_th_cc_html_header_0);
            return true;
        }
        _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName_nobody
                .reuse(_jspx_th_cc_html_header_0);
        return false;
    }

    /**
     * Drives the form tag and writes its body in a fixed order: content tag, an inline script with
     * the static text value embedded, breadcrumbs, tabs, an alert inside a ConMgn div, and the
     * page title. Any nested true result returns immediately.
     */
    private boolean _jspx_meth_jato_html_form_0(JspTag _jspx_th_cc_html_header_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_html_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_html_form_name_nobody
                .get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_html_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_html_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_header_0);
        // The inline script refers to document.form and passes "form" to ccSetButtonDisabled, so
        // this name and the script have to change together.
        _jspx_th_jato_html_form_0.setName("form");
        int _jspx_eval_jato_html_form_0 = _jspx_th_jato_html_form_0
                .doStartTag();
        // The form body writes straight to the current writer with no pushBody, so the form tag
        // only controls whether the body runs and whether it repeats.
        if (_jspx_eval_jato_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_jato_content_0(_jspx_th_jato_html_form_0,
                        _jspx_page_context))
                    return true;
                // The script literal is split around the static text tag so that its output lands
                // inside the JavaScript string. If the tag writes X, the script reads var
                // pathPrefix = "X", checks elements whose names contain X.SelectionCheckbox, and
                // toggles X.deleteButton.
                out
                        .write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (_jspx_meth_cc_staticTextField_0(_jspx_th_jato_html_form_0,
                        _jspx_page_context))
                    return true;
                // The script enables the delete button as soon as one matching checkbox is checked
                // and disables it when none is checked; it stops scanning at the first checked
                // box.
                out
                        .write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                // Breadcrumbs, tabs, alert and page title each render in this order; changing the
                // order changes where they appear in the HTML.
                if (_jspx_meth_ccPageTitle_breadcrumbs_0(
                        _jspx_th_jato_html_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n\n<!-- Navigation Tabs -->\n");
                if (_jspx_meth_ccPageTitle_tabs_0(_jspx_th_jato_html_form_0,
                        _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_ccPageTitle_alertInline_0(
                        _jspx_th_jato_html_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_ccPageTitle_0(_jspx_th_jato_html_form_0,
                        _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_html_form_0
                        .doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_html_form_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            _jspx_tagPool_jato_html_form_name_nobody
                    .reuse(_jspx_th_jato_html_form_0);
            return true;
        }
        _jspx_tagPool_jato_html_form_name_nobody
                .reuse(_jspx_th_jato_html_form_0);
        return false;
    }

    /**
     * Drives the content tag named "extra" under the form. Its body is only a newline, buffered in
     * a BodyContent unless doStartTag returns EVAL_BODY_INCLUDE, and the buffer is popped again
     * before doEndTag.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_html_form_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name_nobody
                .get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_html_form_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0
                .doStartTag();
        if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0
                        .doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name_nobody
                    .reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name_nobody
                .reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Renders the "pathPrefix" static text whose output becomes the script's path prefix. doEndTag
     * follows doStartTag directly, so no body is evaluated whatever doStartTag returns.
     */
    private boolean _jspx_meth_cc_staticTextField_0(JspTag _jspx_th_jato_html_form_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticTextField_name_nobody
                .get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_staticTextField_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_staticTextField_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_html_form_0);
        _jspx_th_cc_staticTextField_0.setName("pathPrefix");
        int _jspx_eval_cc_staticTextField_0 = _jspx_th_cc_staticTextField_0.doStartTag();
        if (_jspx_th_cc_staticTextField_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_staticTextField_name_nobody
                    .reuse(_jspx_th_cc_staticTextField_0);
            return true;
        }
        _jspx_tagPool_cc_staticTextField_name_nobody
                .reuse(_jspx_th_cc_staticTextField_0);
        return false;
    }

    /**
     * Drives the breadcrumbs tag under the form with no body. The gray background flag is passed
     * as the string "true", not a boolean.
     */
    private boolean _jspx_meth_ccPageTitle_breadcrumbs_0(JspTag _jspx_th_jato_html_form_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_ccPageTitle_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_ccPageTitle_breadcrumbs_name_bundleID_nobody
                .get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_ccPageTitle_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_ccPageTitle_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_html_form_0);
        _jspx_th_ccPageTitle_breadcrumbs_0
                .setName("BreadCrumb");
        _jspx_th_ccPageTitle_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_ccPageTitle_breadcrumbs_0.setUseGrayBg("true");
        int _jspx_eval_ccPageTitle_breadcrumbs_0 = _jspx_th_ccPageTitle_breadcrumbs_0
                .doStartTag();
        if (_jspx_th_ccPageTitle_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_ccPageTitle_breadcrumbs_name_bundleID_nobody
                    .reuse(_jspx_th_ccPageTitle_breadcrumbs_0);
            return true;
        }
        _jspx_tagPool_ccPageTitle_breadcrumbs_name_bundleID_nobody
                .reuse(_jspx_th_ccPageTitle_breadcrumbs_0);
        return false;
    }

    /**
     * Drives the tabs tag named WebTabs under the form. Only start and end run, so whatever it
     * renders comes from the tag itself.
     */
    private boolean _jspx_meth_ccPageTitle_tabs_0(JspTag _jspx_th_jato_html_form_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_ccPageTitle_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_ccPageTitle_tabs_name_bundleID_nobody
                .get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_ccPageTitle_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_ccPageTitle_tabs_0.setParent((Tag) _jspx_th_jato_html_form_0);
        _jspx_th_ccPageTitle_tabs_0.setName("WebTabs");
        _jspx_th_ccPageTitle_tabs_0.setBundleID("testBundle");
        int _jspx_eval_ccPageTitle_tabs_0 = _jspx_th_ccPageTitle_tabs_0
                .doStartTag();
        if (_jspx_th_ccPageTitle_tabs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_ccPageTitle_tabs_name_bundleID_nobody
                    .reuse(_jspx_th_ccPageTitle_tabs_0);
            return true;
        }
        _jspx_tagPool_ccPageTitle_tabs_name_bundleID_nobody
                .reuse(_jspx_th_ccPageTitle_tabs_0);
        return false;
    }

    /**
     * Drives the inline alert tag named Alert under the form. The caller wraps it in the ConMgn
     * div written just before and after this call.
     */
    private boolean _jspx_meth_ccPageTitle_alertInline_0
            (JspTag _jspx_th_jato_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_ccPageTitle_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_ccPageTitle_alertInline_name_bundleID_nobody
                .get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_ccPageTitle_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_ccPageTitle_alertInline_0
                .setParent((Tag) _jspx_th_jato_html_form_0);
        _jspx_th_ccPageTitle_alertInline_0.setName("Alert");
        _jspx_th_ccPageTitle_alertInline_0.setBundleID("testBundle");
        int _jspx_eval_ccPageTitle_alertInline_0 = _jspx_th_ccPageTitle_alertInline_0
                .doStartTag();
        if (_jspx_th_ccPageTitle_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_ccPageTitle_alertInline_name_bundleID_nobody
                    .reuse(_jspx_th_ccPageTitle_alertInline_0);
            return true;
        }
        _jspx_tagPool_ccPageTitle_alertInline_name_bundleID_nobody
                .reuse(_jspx_th_ccPageTitle_alertInline_0);
        return false;
    }

    /**
     * Drives the page title tag under the form and renders the property sheet inside its body. The
     * same key passed to the header as page title is given here as title text, along with a
     * separate help-message key.
     */
    private boolean _jspx_meth_ccPageTitle_0(JspTag _jspx_th_jato_html_form_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_ccPageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_ccPageTitle_propertySheet
                .get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_ccPageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_ccPageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_html_form_0);
        _jspx_th_ccPageTitle_0.setName("PageTitle");
        _jspx_th_ccPageTitle_0.setBundleID("testBundle");
        _jspx_th_ccPageTitle_0
                .setPageTitleText("webcontainer.sessionPropsPageTitle");
        _jspx_th_ccPageTitle_0.setShowPageTitleSeparator("true");
        // Page buttons are shown only above the content: top is "true" and bottom is "false".
        _jspx_th_ccPageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_ccPageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_ccPageTitle_0.setPageTitleHelpMessage("webcontainer.sessionPropsPageHelp");
        int _jspx_eval_ccPageTitle_0 = _jspx_th_ccPageTitle_0.doStartTag();
        // Same body handling as the header. A value other than SKIP_BODY or EVAL_BODY_INCLUDE
        // buffers the body, including the property sheet's output, in a BodyContent that is popped
        // after the loop.
        if (_jspx_eval_ccPageTitle_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_ccPageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_ccPageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_ccPageTitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                if (_jspx_meth_cc_propertySheet_0(_jspx_th_ccPageTitle_0,
                        _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                int evalDoAfterBody = _jspx_th_ccPageTitle_0
                        .doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_ccPageTitle_0 != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_ccPageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_ccPageTitle_propertySheet
                    .reuse(_jspx_th_ccPageTitle_0);
            return true;
        }
        _jspx_tagPool_ccPageTitle_propertySheet.reuse(_jspx_th_ccPageTitle_0);
        return false;
    }

    /**
     * Drives the property sheet tag under the page title with no body. Its name is the same string
     * as the className given to the view-bean tag, and with addJavaScript set to "true" the tag is
     * asked to include its script.
     */
    private boolean _jspx_meth_cc_propertySheet_0(JspTag _jspx_th_ccPageTitle_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // cc:propertysheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_nobody
                .get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ccPageTitle_0);
        _jspx_th_cc_propertySheet_0.setName("webContainerSessionProps");
        _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
        int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0
                .doStartTag();
        // As in every helper, the tag is returned to its pool on both outcomes; only the return
        // value tells the page title helper whether to stop.
        if (_jspx_th_cc_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertySheet_name_nobody
                    .reuse(_jspx_th_cc_propertySheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertySheet_name_nobody
                .reuse(_jspx_th_cc_propertySheet_0);
        return false;
    }
}
