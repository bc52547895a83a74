/*
 * Renders an HTML edit page for a resource adapter by driving a fixed tree of custom tags: a
 * view-bean tag wraps an HTML header, which wraps a form. The form holds an inline script that
 * enables or disables a delete button based on checkbox selection, followed by breadcrumbs, an
 * inline alert, and a page title that wraps a property sheet and a content slot. Control runs from
 * _jspService into handleHeader, then handleForm, then one private handler per nested tag, and
 * each handler passes its own tag down as the parent of the next. Each handler borrows its tag
 * from a pool owned by this servlet instance and returns true when that tag's doEndTag asks to
 * skip the page, and every caller returns at once on true. The pools are created in _jspInit and
 * released in _jspDestroy, so _jspInit must run before any request is served.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;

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

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class resourceAdapterEdit_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {
            
    public java.lang.String getServletInfo() {
        return "resourceAdapterEdit";
    }
    
    /**
     * Tag library descriptors this page depends on, reported through getDependants so the
     * container can tell when they change.
     */
    private static java.util.Vector dependants;
    static {
        // Capacity 2 matches the two descriptor paths added below.
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }
    
    public java.util.List getDependants() {
        return dependants;
    }
    
    /**
     * One pool per tag handler class lets handler instances be reused across requests; these
     * fields stay null until _jspInit fills them, and handlers call get on them directly.
     */
    private org.apache.jasper.runtime.TagHandlerPool useViewBeanPool;
    private org.apache.jasper.runtime.TagHandlerPool headerPool;
    private org.apache.jasper.runtime.TagHandlerPool formPool;
    private org.apache.jasper.runtime.TagHandlerPool textPool;
    private org.apache.jasper.runtime.TagHandlerPool breadcrumbsPool;
    private org.apache.jasper.runtime.TagHandlerPool alertInlinePool;
    private org.apache.jasper.runtime.TagHandlerPool pageTitlePool;
    private org.apache.jasper.runtime.TagHandlerPool propertySheetPool;
    private org.apache.jasper.runtime.TagHandlerPool contentPool;
    
    /**
     * Instance field shared by every request on this servlet; it is only assigned inside
     * _jspService, and only when the injector init parameter is present.
     */
    private org.apache.jasper.runtime.ResourceInjector resourceInjector;
    
    /**
     * Builds each pool from this servlet's config; if any request ran before this, the matching
     * handler would throw NullPointerException on its pool.
     */
    public void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        textPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadcrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());

    }
    
    /**
     * Releases the pooled tag handlers of all nine pools when the servlet is taken out of service;
     * no request should use the pools after this.
     */
    public void _jspDestroy() {
        useViewBeanPool.release();
        headerPool.release();
        formPool.release();
        textPool.release();
        breadcrumbsPool.release();
        alertInlinePool.release();
        pageTitlePool.release();
        propertySheetPool.release();
        contentPool.release();

    }
    
    /**
     * Serves one request by setting up the page context and writer, running the view-bean tag
     * whose body starts the nested handler chain, and releasing the page context on every exit
     * path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context obtains its writer, so the UTF-8 charset applies to
            // everything written through out.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments after response mean no error page URL, a session is joined or created,
            // an 8192-byte output buffer is used, and the buffer autoflushes when full.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // When the init parameter names a class, it is loaded by name, built with its
            // no-argument constructor and handed the servlet context; a missing or unloadable
            // class throws, and the catch block below passes that to handlePageException.
            String resourceInjectorClassName =
                config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (resourceInjectorClassName != null) {
                resourceInjector = (ResourceInjector)
                    Class.forName(resourceInjectorClassName).newInstance();
                resourceInjector.setContext(application);
            }
            out.write("\n\n\n\n\n\n");
            // The view-bean tag has no parent because it is the outermost tag; it gets the view
            // type and the class name it should use.
            UseViewBeanTag useViewBean0 = (UseViewBeanTag) useViewBeanPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            useViewBean0.setPageContext(_jspx_page_context);
            useViewBean0.setParent(null);
            useViewBean0.setType("com.meltatra.jato.view.ViewBean");
            useViewBean0.setClassName("resourceAdapterEdit");
            int _jspx_eval_ubt_0 = useViewBean0.doStartTag();
            // Unlike the header tag, this body never calls pushBody, so it writes straight to out
            // whatever non-skip value doStartTag returns.
            if (_jspx_eval_ubt_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;  
                com.meltatra.jato.view.TiledView currentTiledView = null;  
                com.meltatra.jato.view.TreeView currentTreeView = null;  
                com.meltatra.jato.view.ViewBean viewBean = null;  
                // These four page attributes are read before the first body pass and read again
                // after each doAfterBody, because the tag may change them between iterations.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");

                // The body repeats while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
                // the loop, so a tag returning SKIP_BODY there renders the body once.
                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a nested tag ended with SKIP_PAGE, so nothing more is
                    // written; the finally block still releases the page context.
                    if (handleHeader(useViewBean0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = useViewBean0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");

                    if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the trailing newline is not written, but in both branches the handler
            // goes back to its pool before the method continues or returns.
            if (useViewBean0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                useViewBeanPool.reuse(useViewBean0);
                return;
            }
            useViewBeanPool.reuse(useViewBean0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException ends the page without error handling; any other throwable first
            // discards unflushed buffered output, so a partial page is not sent before the error,
            // and is then passed to handlePageException.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // out is null if the failure came before the writer was obtained, and a zero
                // buffer size means there is nothing buffered to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on normal completion, on both early returns and after exceptions, so the page
            // context is released once per request.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the HTML header tag with the view-bean tag as its parent, and returns true when
     * rendering of the rest of the page must stop. Its body, the form, is either written directly
     * or captured in a BodyContent, depending on what doStartTag returns.
     */
    private boolean handleHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_ubt_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHtmlHeaderTag _jspx_th_header_0 = (CCHtmlHeaderTag) headerPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_header_0.setPageContext(_jspx_page_context);
        _jspx_th_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ubt_0);
        _jspx_th_header_0.setPageTitle("resourceAdapters.PageTitleEdit");
        _jspx_th_header_0.setCopyrightYear("2003");
        _jspx_th_header_0.setName("HtmlHeader");
        _jspx_th_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_header_0.setBundleID("testBundle");
        int _jspx_eval_header_0 = _jspx_th_header_0.doStartTag();
        if (_jspx_eval_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When doStartTag returns EVAL_BODY_INCLUDE, the body goes straight to the current
            // writer; any other non-skip value means the body is buffered, so pushBody swaps in a
            // BodyContent that the tag can process before output.
            if (_jspx_eval_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              // After pushBody, the page context's getOut also returns this BodyContent, so nested
              // handlers that fetch their writer from the page context write into the buffer too.
              out = _jspx_page_context.pushBody();
              _jspx_th_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_header_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                // Propagates the stop request upward so _jspService returns without writing
                // further output.
                if (handleForm(_jspx_th_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody runs only when pushBody did, which keeps the writer stack balanced and
            // restores the enclosing writer before doEndTag.
            if (_jspx_eval_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            headerPool.reuse(_jspx_th_header_0);
            return true;
        }
        headerPool.reuse(_jspx_th_header_0);
        return false;
    }

    /**
     * Renders the form named "form" inside the header and writes its body in order: the selection
     * script, breadcrumbs, an inline alert in a margin div, and the page title. The script refers
     * to document.form and passes "form" to ccSetButtonDisabled, so the form's name must stay
     * "form". The body is never buffered here.
     */
    private boolean handleForm(javax.servlet.jsp.tagext.JspTag _jspx_th_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        FormTag _jspx_th_form_0 = (FormTag) formPool.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_form_0.setPageContext(_jspx_page_context);
        _jspx_th_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_header_0);
        _jspx_th_form_0.setName("form");
        int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
        if (_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The script is split around handleText so that the text tag's output lands inside
                // the quotes of the pathPrefix string literal in the script.
                out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (handleText(_jspx_th_form_0, _jspx_page_context))
                    return true;
                // In the script, disabled starts as true and becomes false at the first checked
                // element whose name contains pathPrefix + ".SelectionCheckbox". For example, if
                // the prefix prints as P and no box named like P.SelectionCheckbox is checked, the
                // button P.deleteButton is disabled.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                // Call order here fixes output order, so reordering these handlers moves the
                // breadcrumbs, alert and title on the page.
                if (handleBreadcrumbs(_jspx_th_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (handleAlertInline(_jspx_th_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (handlePageTitle(_jspx_th_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            formPool.reuse(_jspx_th_form_0);
            return true;
        }
        formPool.reuse(_jspx_th_form_0);
        return false;
    }

    /**
     * Renders the static text tag named "pathPrefix" with the form as its parent; it has no body,
     * so the doStartTag result is ignored and only doEndTag can stop the page.
     */
    private boolean handleText(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_text_0 = (CCStaticTextFieldTag) textPool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_text_0.setPageContext(_jspx_page_context);
        _jspx_th_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
        _jspx_th_text_0.setName("pathPrefix");
        _jspx_th_text_0.doStartTag();
        if (_jspx_th_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            textPool.reuse(_jspx_th_text_0);
            return true;
        }
        textPool.reuse(_jspx_th_text_0);
        return false;
    }

    /**
     * Renders the breadcrumb tag with the form as its parent and the gray background option passed
     * as the string "true". It has no body, so only doEndTag is checked for SKIP_PAGE.
     */
    private boolean handleBreadcrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCBreadCrumbsTag _jspx_th_breadcrumbs_0 = (CCBreadCrumbsTag) breadcrumbsPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
        _jspx_th_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_breadcrumbs_0.doStartTag();
        if (_jspx_th_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            breadcrumbsPool.reuse(_jspx_th_breadcrumbs_0);
            return true;
        }
        breadcrumbsPool.reuse(_jspx_th_breadcrumbs_0);
        return false;
    }

    /**
     * Renders the inline alert tag named "Alert" from the same bundle ID as the other tags. It has
     * no body, so only its end result matters.
     */
    private boolean handleAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCAlertInlineTag _jspx_th_alertInline_0 = (CCAlertInlineTag) alertInlinePool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
        _jspx_th_alertInline_0.setName("Alert");
        _jspx_th_alertInline_0.setBundleID("testBundle");
        _jspx_th_alertInline_0.doStartTag();
        if (_jspx_th_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            alertInlinePool.reuse(_jspx_th_alertInline_0);
            return true;
        }
        alertInlinePool.reuse(_jspx_th_alertInline_0);
        return false;
    }

    /**
     * Renders the page title tag with the form as its parent, using the same title key as the
     * header. The title separator and the top page buttons are shown, and the bottom page buttons
     * are not. Its body holds the property sheet and the "extra" content slot, and is buffered or
     * included by the same rule as the header.
     */
    private boolean handlePageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCPageTitleTag _jspx_th_pageTitle_0 = (CCPageTitleTag) pageTitlePool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
        _jspx_th_pageTitle_0.setName("PageTitle");
        _jspx_th_pageTitle_0.setBundleID("testBundle");
        _jspx_th_pageTitle_0.setPageTitleText("resourceAdapters.PageTitleEdit");
        _jspx_th_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_pageTitle_0.setPageTitleHelpMessage("resourceAdapterEditPageHelp");
        int _jspx_eval_pageTitle_0 = _jspx_th_pageTitle_0.doStartTag();
        if (_jspx_eval_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_pageTitle_0.doInitBody();
            }
            do {
                // The property sheet is rendered before the content slot, so it appears first in
                // the title's body.
                out.write("\n\n<!-- PropertySheet -->\n");
                if (handlePropertySheet(_jspx_th_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (handleContent(_jspx_th_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            pageTitlePool.reuse(_jspx_th_pageTitle_0);
            return true;
        }
        pageTitlePool.reuse(_jspx_th_pageTitle_0);
        return false;
    }

    /**
     * Renders the property sheet named "resourceAdapterEdit" with the page title as its parent,
     * passing "true" for its JavaScript option. It has no body, so only doEndTag is checked.
     */
    private boolean handlePropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCPropertySheetTag _jspx_th_propertySheet_0 = (CCPropertySheetTag) propertySheetPool.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_pageTitle_0);
        _jspx_th_propertySheet_0.setName("resourceAdapterEdit");
        _jspx_th_propertySheet_0.setBundleID("testBundle");
        _jspx_th_propertySheet_0.setAddJavaScript("true");
        _jspx_th_propertySheet_0.doStartTag();
        if (_jspx_th_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            propertySheetPool.reuse(_jspx_th_propertySheet_0);
            return true;
        }
        propertySheetPool.reuse(_jspx_th_propertySheet_0);
        return false;
    }

    /**
     * Renders the content tag named "extra" under the page title. Its body is a single newline,
     * and whether that reaches the output depends on doStartTag, and, when the body is buffered,
     * on what the tag does with its BodyContent.
     */
    private boolean handleContent(javax.servlet.jsp.tagext.JspTag _jspx_th_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_content_0 = (ContentTag) contentPool.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_content_0.setPageContext(_jspx_page_context);
        _jspx_th_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_pageTitle_0);
        _jspx_th_content_0.setName("extra");
        int _jspx_eval_content_0 = _jspx_th_content_0.doStartTag();
        if (_jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_content_0.doInitBody();
            }
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // This pairs with the pushBody above and restores the page title's writer before
            // doEndTag.
            if (_jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            contentPool.reuse(_jspx_th_content_0);
            return true;
        }
        contentPool.reuse(_jspx_th_content_0);
        return false;
    }
}
