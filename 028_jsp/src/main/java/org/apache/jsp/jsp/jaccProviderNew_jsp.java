/*
 * Renders an HTML page for creating a new JACC provider entry by driving a fixed tree of JSP tag
 * handlers. The servlet container calls _jspInit once to build one handler pool per tag, then
 * _jspService for each request, then _jspDestroy to release the pools. _jspService runs the outer
 * view-bean tag, and each private _jspx_meth_ helper runs one nested tag, calling its children's
 * helpers in page order. Every helper returns true when a tag's doEndTag asks to skip the rest of
 * the page, and each caller returns at once on true. That unwinds the whole chain without writing
 * further output.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * The class is final and extends HttpJspBase, so the container reaches it only through the
 * standard JSP lifecycle methods. Implementing JspSourceDependent lets the container ask which tag
 * library descriptors the page depends on.
 */
public final class jaccProviderNew_jsp extends HttpJspBase implements JspSourceDependent {


    /**
     * The container reports this fixed page name as the servlet's info string.
     */
    public String getServletInfo() {
        return "jaccProviderNew";
    }
    
    /**
     * Holds the paths of both tag library descriptors this page uses. It is filled once in the
     * static initializer and shared by every instance.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * Each pool field caches reusable handlers for exactly one tag in the page tree. All nine are
     * created in _jspInit and released in _jspDestroy, so they are null before init and must not
     * be used after destroy.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_UseViewBean_0_pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_ccHtmlHeader_0_pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_Form_0_pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_ccStaticText_0_pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_ccBreadCrumbs_0_pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_ccAlertInline_0_pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_ccPageTitle_0_pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_ccPropertySheet_0_pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_Content_0_pool;
    /**
     * Set only when the servlet config names an injector class. Because the field is on the
     * instance, each request that finds the init parameter replaces it with a fresh injector.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    static {
        // Initial capacity 2 matches the two descriptor paths added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared vector itself, not a copy. The container uses it to check whether either
     * descriptor has changed since the page was loaded.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Every pool is keyed off the same ServletConfig. This must run before _jspService, because
     * each tag helper calls get on its pool and would fail on a null field.
     */
    public void _jspInit() {
        _jspx_th_jato_UseViewBean_0_pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_ccHtmlHeader_0_pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_Form_0_pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_ccStaticText_0_pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_ccBreadCrumbs_0_pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_ccAlertInline_0_pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_ccPageTitle_0_pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_ccPropertySheet_0_pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_Content_0_pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all nine pools so that pooled handlers get their release callbacks. After this the
     * pools must not be used again.
     */
    public void _jspDestroy() {
        _jspx_th_jato_UseViewBean_0_pool.release();
        _jspx_th_ccHtmlHeader_0_pool.release();
        _jspx_th_jato_Form_0_pool.release();
        _jspx_th_ccStaticText_0_pool.release();
        _jspx_th_ccBreadCrumbs_0_pool.release();
        _jspx_th_ccAlertInline_0_pool.release();
        _jspx_th_ccPageTitle_0_pool.release();
        _jspx_th_ccPropertySheet_0_pool.release();
        _jspx_th_jato_Content_0_pool.release();
    }

    /**
     * Sets up the page context and writer, runs the root view-bean tag with its nested tag tree,
     * and turns any failure into page-level error handling. The page context is always released in
     * finally.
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
            // The default factory supplies the PageContext, and the same factory must release it
            // in finally.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments ask for no error page URL, an HTTP session, an 8192-byte output buffer
            // and autoflush. The buffer is what lets the catch block discard partial output before
            // handling an error.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // An optional init parameter names a resource injector class. When it is absent, no
            // injector is created.
            String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            // The class is loaded and instantiated by reflection, so a bad class name throws here
            // and goes to the catch block below.
            if (_jspx_resourceInjectorClassName != null) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

            // The blank lines written here come from whitespace before the first tag in the page
            // source.
            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_UseViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_th_jato_UseViewBean_0_pool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_UseViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_UseViewBean_0.setParent(null);
            _jspx_th_jato_UseViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_UseViewBean_0.setClassName("jaccProviderNew");
            int _jspx_eval_jato_UseViewBean_0 = _jspx_th_jato_UseViewBean_0.doStartTag();

            // The body runs unless doStartTag returns SKIP_BODY. No pushBody happens at this
            // level, so the body writes straight to the page writer.
            if (_jspx_eval_jato_UseViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // The tag may publish these four view objects as page-context attributes. They are
                // read here before the first body pass so the body sees the tag's current values.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    out.write("\n\n");

                    // A true result means a nested tag asked to skip the page, so the service
                    // method returns right away without writing anything further.
                    if (_jspx_meth_ccHtmlHeader_0(_jspx_th_jato_UseViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    // After each body pass the tag decides whether to repeat. The four view
                    // attributes are reread so a repeated pass sees any values the tag changed.
                    int evalDoAfterBody = _jspx_th_jato_UseViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    // Only EVAL_BODY_AGAIN repeats the body. Any other result ends the loop after
                    // one pass.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            // On SKIP_PAGE the handler is still returned to its pool before the early return. On
            // the normal path it is returned right after.
            if (_jspx_th_jato_UseViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_th_jato_UseViewBean_0_pool.reuse(_jspx_th_jato_UseViewBean_0);
                return;
            }
            _jspx_th_jato_UseViewBean_0_pool.reuse(_jspx_th_jato_UseViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly. Every other throwable goes to the page
            // context's error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;

                // Clearing the buffer discards any partly rendered HTML, so error output does not
                // follow half a page. An unbuffered writer, with a size of 0, cannot be cleared.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();

                // The context is null if the failure happened before getPageContext returned, and
                // in that case the throwable is dropped here.
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The factory is null only if getDefaultFactory itself failed. Otherwise the context
            // is released even after an early return or an error.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the page header tag as a child of the view-bean tag and renders the form inside its
     * body. It returns true if this tag or any descendant asks to skip the page.
     */
    private boolean _jspx_meth_ccHtmlHeader_0(JspTag _jspx_th_jato_UseViewBean_0, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

        //  ccHtmlHeader
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_ccHtmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_th_ccHtmlHeader_0_pool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_ccHtmlHeader_0.setPageContext(_jspx_page_context);
        // The parent link lets the header tag find its enclosing view-bean tag, so it must be set
        // before doStartTag.
        _jspx_th_ccHtmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_UseViewBean_0);
        _jspx_th_ccHtmlHeader_0.setPageTitle("jaccProvider.PageTitleCreate");
        _jspx_th_ccHtmlHeader_0.setCopyrightYear("2003");
        _jspx_th_ccHtmlHeader_0.setName("HtmlHeader");
        _jspx_th_ccHtmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_ccHtmlHeader_0.setBundleID("testBundle");
        // The page title and bundle values are resource keys and IDs passed as literal strings.
        // The tag resolves them itself against the named base bundle.
        int _jspx_eval_ccHtmlHeader_0 = _jspx_th_ccHtmlHeader_0.doStartTag();

        if (_jspx_eval_ccHtmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means buffered body
            // evaluation. The writer is then swapped for a BodyContent that the tag reads after
            // the body runs.
            if (_jspx_eval_ccHtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_ccHtmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_ccHtmlHeader_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");

                // The form helper uses the page context's current writer, so its output lands in
                // the header's body content whenever a body was pushed.
                if (_jspx_meth_jato_Form_0(_jspx_th_ccHtmlHeader_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_ccHtmlHeader_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            // popBody restores the outer writer and must match the earlier pushBody. It is skipped
            // when the body went straight to the page.
            if (_jspx_eval_ccHtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        // This follows the same end-tag rule as the other helpers: the handler goes back to the
        // pool, and true is returned only for SKIP_PAGE.
        if (_jspx_th_ccHtmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ccHtmlHeader_0_pool.reuse(_jspx_th_ccHtmlHeader_0);
            return true;
        }
        _jspx_th_ccHtmlHeader_0_pool.reuse(_jspx_th_ccHtmlHeader_0);
        return false;
    }

    /**
     * Runs the form tag inside the header. Its body writes a client-side script, then the
     * breadcrumb, alert and page-title components, in that order.
     */
    private boolean _jspx_meth_jato_Form_0(JspTag _jspx_th_ccHtmlHeader_0, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_Form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_Form_0_pool.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_Form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_Form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ccHtmlHeader_0);
        _jspx_th_jato_Form_0.setName("form");
        // The form tag never pushes a body here, so its children write directly to the current
        // writer.
        int _jspx_eval_jato_Form_0 = _jspx_th_jato_Form_0.doStartTag();

        if (_jspx_eval_jato_Form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The script begins a JavaScript string literal for pathPrefix. The static-text
                // tag called next writes the value, and the following write closes the quote.
                out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");

                // The pathPrefix static text has to render between the two literal writes, or the
                // JavaScript string would be broken.
                if (_jspx_meth_ccStaticText_0(_jspx_th_jato_Form_0, _jspx_page_context))
                    return true;
                // The toggleDisabledState script builds elementName as pathPrefix plus
                // ".SelectionCheckbox" and scans every form element. It clears the disabled flag
                // at the first checked element whose name contains that string. For example, with
                // prefix P a checked box named P.SelectionCheckbox0 enables P.deleteButton.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");

                // The breadcrumb follows the script block, with a separate skip-page check.
                if (_jspx_meth_ccBreadCrumbs_0(_jspx_th_jato_Form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");

                // The inline alert is written inside the ConMgn div opened just before this call.
                if (_jspx_meth_ccAlertInline_0(_jspx_th_jato_Form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");

                // The page title is the last child of the form and contains the property sheet and
                // extra content.
                if (_jspx_meth_ccPageTitle_0(_jspx_th_jato_Form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // If the tag returns EVAL_BODY_AGAIN, the whole sequence of script, breadcrumb,
                // alert and title is written again.
                int evalDoAfterBody = _jspx_th_jato_Form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        // The form handler is returned to its pool on both paths. Only SKIP_PAGE makes the result
        // true.
        if (_jspx_th_jato_Form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_jato_Form_0_pool.reuse(_jspx_th_jato_Form_0);
            return true;
        }
        _jspx_th_jato_Form_0_pool.reuse(_jspx_th_jato_Form_0);
        return false;
    }

    /**
     * Emits the pathPrefix static text field inside the form's script. The tag has no body, so the
     * result of doStartTag is ignored, and the writer fetched from the context is not used.
     */
    private boolean _jspx_meth_ccStaticText_0(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        //  ccStaticText
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_ccStaticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_th_ccStaticText_0_pool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_ccStaticText_0.setPageContext(_jspx_page_context);
        _jspx_th_ccStaticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_Form_0);
        // The name pathPrefix ties this field to the JavaScript variable assigned around it.
        _jspx_th_ccStaticText_0.setName("pathPrefix");
        // With no body, only doEndTag's result matters for the skip-page check.
        _jspx_th_ccStaticText_0.doStartTag();
        if (_jspx_th_ccStaticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ccStaticText_0_pool.reuse(_jspx_th_ccStaticText_0);
            return true;
        }
        _jspx_th_ccStaticText_0_pool.reuse(_jspx_th_ccStaticText_0);
        return false;
    }

    /**
     * Renders the breadcrumb component under the form, with no body.
     */
    private boolean _jspx_meth_ccBreadCrumbs_0(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        //  ccBreadCrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_ccBreadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_th_ccBreadCrumbs_0_pool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_ccBreadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_ccBreadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_Form_0);
        _jspx_th_ccBreadCrumbs_0.setName("BreadCrumb");
        _jspx_th_ccBreadCrumbs_0.setBundleID("testBundle");
        // Boolean-like attributes are passed as strings, the same way the JSP attribute values
        // appear.
        _jspx_th_ccBreadCrumbs_0.setUseGrayBg("true");
        _jspx_th_ccBreadCrumbs_0.doStartTag();
        if (_jspx_th_ccBreadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ccBreadCrumbs_0_pool.reuse(_jspx_th_ccBreadCrumbs_0);
            return true;
        }
        _jspx_th_ccBreadCrumbs_0_pool.reuse(_jspx_th_ccBreadCrumbs_0);
        return false;
    }

    /**
     * Renders the inline alert component, using the same bundle ID as the other components.
     */
    private boolean _jspx_meth_ccAlertInline_0(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        //  ccAlertInline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_ccAlertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_th_ccAlertInline_0_pool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_ccAlertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_ccAlertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_Form_0);
        _jspx_th_ccAlertInline_0.setName("Alert");
        _jspx_th_ccAlertInline_0.setBundleID("testBundle");
        _jspx_th_ccAlertInline_0.doStartTag();
        if (_jspx_th_ccAlertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ccAlertInline_0_pool.reuse(_jspx_th_ccAlertInline_0);
            return true;
        }
        _jspx_th_ccAlertInline_0_pool.reuse(_jspx_th_ccAlertInline_0);
        return false;
    }

    /**
     * Runs the page title tag under the form. The title, separator, top and bottom page buttons
     * and help message are configured by literal values. Its body holds the property sheet and the
     * extra content.
     */
    private boolean _jspx_meth_ccPageTitle_0(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        //  ccPageTitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_ccPageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_ccPageTitle_0_pool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_ccPageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_ccPageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_Form_0);
        _jspx_th_ccPageTitle_0.setName("PageTitle");
        _jspx_th_ccPageTitle_0.setBundleID("testBundle");
        // This uses the same title key as the header tag, so the browser title and the on-page
        // title come from one resource entry.
        _jspx_th_ccPageTitle_0.setPageTitleText("jaccProvider.PageTitleCreate");
        _jspx_th_ccPageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_ccPageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_ccPageTitle_0.setShowPageButtonsBottom("true");
        _jspx_th_ccPageTitle_0.setPageTitleHelpMessage("jaccProviderNewPageHelp");
        // The result decides both whether the body runs and whether it is buffered into body
        // content.
        int _jspx_eval_ccPageTitle_0 = _jspx_th_ccPageTitle_0.doStartTag();

        if (_jspx_eval_ccPageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When buffered, out is rebound to the pushed BodyContent, so the literal writes below
            // go into the title tag's body rather than the page.
            if (_jspx_eval_ccPageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_ccPageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_ccPageTitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");

                // The property sheet goes first in the title body, then two newlines, then the
                // extra content.
                if (_jspx_meth_ccPropertySheet_0(_jspx_th_ccPageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');

                // A skip-page request from the extra-content tag returns here without popping the
                // pushed body.
                if (_jspx_meth_jato_Content_0(_jspx_th_ccPageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_ccPageTitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            // popBody is only needed if pushBody ran, that is, when the body was buffered.
            if (_jspx_eval_ccPageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_ccPageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ccPageTitle_0_pool.reuse(_jspx_th_ccPageTitle_0);
            return true;
        }
        _jspx_th_ccPageTitle_0_pool.reuse(_jspx_th_ccPageTitle_0);
        return false;
    }

    /**
     * Renders the property sheet named jaccProviderNew inside the page title, with no body.
     */
    private boolean _jspx_meth_ccPropertySheet_0(JspTag _jspx_th_ccPageTitle_0, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        //  ccPropertySheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_ccPropertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_th_ccPropertySheet_0_pool.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_ccPropertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_ccPropertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ccPageTitle_0);
        _jspx_th_ccPropertySheet_0.setName("jaccProviderNew");
        _jspx_th_ccPropertySheet_0.setBundleID("testBundle");
        // This asks the property sheet tag to include its JavaScript. The value is passed as a
        // string.
        _jspx_th_ccPropertySheet_0.setAddJavaScript("true");
        _jspx_th_ccPropertySheet_0.doStartTag();
        if (_jspx_th_ccPropertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ccPropertySheet_0_pool.reuse(_jspx_th_ccPropertySheet_0);
            return true;
        }
        _jspx_th_ccPropertySheet_0_pool.reuse(_jspx_th_ccPropertySheet_0);
        return false;
    }

    /**
     * Runs the content tag named extra inside the page title. Its body holds only a newline, which
     * may be buffered and repeated like the other body tags.
     */
    private boolean _jspx_meth_jato_Content_0(JspTag _jspx_th_ccPageTitle_0, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_Content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_th_jato_Content_0_pool.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_Content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_Content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ccPageTitle_0);
        _jspx_th_jato_Content_0.setName("extra");
        // The name extra identifies which content block the tag handles. The tag decides whether
        // its body is shown.
        int _jspx_eval_jato_Content_0 = _jspx_th_jato_Content_0.doStartTag();

        if (_jspx_eval_jato_Content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // The buffered case sets the body content before doInitBody, as the body tag
                // protocol requires.
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_Content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_Content_0.doInitBody();
            }
            do {
                // Each body pass writes a single newline to whichever writer is current.
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_Content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            // This restores the title tag's writer only when this tag pushed its own body.
            if (_jspx_eval_jato_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        // Completes the content tag with the usual pool return and skip-page check, which ends the
        // deepest level of the tag tree.
        if (_jspx_th_jato_Content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_jato_Content_0_pool.reuse(_jspx_th_jato_Content_0);
            return true;
        }
        _jspx_th_jato_Content_0_pool.reuse(_jspx_th_jato_Content_0);
        return false;
    }
}
