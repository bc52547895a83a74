/*
 * Renders an administration page as HTML. A view-bean tag wraps a header tag, which wraps a form
 * named form; the form holds a content block, inline JavaScript, breadcrumbs, an inline alert and
 * a page title that wraps a property sheet. _jspService sets up the page context and drives the
 * outermost tag. Each handle*Tag method runs one tag's lifecycle (take from its pool, set page
 * context, parent and attributes, start, body loop, end, return to pool) and calls the methods for
 * its children. A handler returns true when a doEndTag asks to skip the rest of the page, and each
 * caller on the chain then returns at once.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;

/**
 * Extends the Jasper page base class, which drives _jspInit, _jspService and _jspDestroy.
 * Implementing JspSourceDependent exposes the tag library descriptors through getDependants.
 */
public final class jmsService_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Text the container reports as this servlet's description; it has no effect on rendering.
     */
    public String getServletInfo() {
        return "jmsService";
    }
   
    /**
     * Paths of the two tag library descriptors this page's tags come from, filled once in the
     * static block and shared by all instances.
     */
    private static java.util.Vector jspxDependants;

    static {
        jspxDependants = new java.util.Vector(2);
        jspxDependants.add("/WEB-INF/lib/jato.tld");
        jspxDependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared list itself, so a caller that changes it changes it for every instance;
     * the container can use it to tell whether a descriptor changed since the page was loaded.
     */
    public java.util.List getDependants() {
        return jspxDependants;
    }

    /**
     * One pool per tag kind used on the page; each handler method takes an instance with get,
     * configures it, and hands it back with reuse before returning normally so later requests can
     * take it again.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcbu_useViewBean;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcbu_header;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcbu_form;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcbu_content;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcbu_text;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcbu_breadcrumbs;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcbu_alertInline;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcbu_pageTitle;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcbu_propertySheet;

    /**
     * Set during _jspService only when the servlet config names an injector class, otherwise it
     * stays null. As an instance field it is shared by all requests to this page and replaced on
     * each request that finds the parameter.
     */
    private ResourceInjector _resourceInjector;

    /**
     * Runs before requests are served; every pool field must be set here because the handler
     * methods call get on them without null checks.
     */
    public void _jspInit() {
        _jspx_tagPool_wcbu_useViewBean = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcbu_header = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcbu_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcbu_content = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcbu_text = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcbu_breadcrumbs = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcbu_alertInline = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcbu_pageTitle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcbu_propertySheet = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool when the page is taken out of service, letting pooled tag instances clean
     * up; handler methods running after this would use released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_wcbu_useViewBean.release();
        _jspx_tagPool_wcbu_header.release();
        _jspx_tagPool_wcbu_form.release();
        _jspx_tagPool_wcbu_content.release();
        _jspx_tagPool_wcbu_text.release();
        _jspx_tagPool_wcbu_breadcrumbs.release();
        _jspx_tagPool_wcbu_alertInline.release();
        _jspx_tagPool_wcbu_pageTitle.release();
        _jspx_tagPool_wcbu_propertySheet.release();
    }

    /**
     * Handles one request: builds the page context, optionally loads a resource injector, runs the
     * view-bean tag and its nested tags, and on any error other than a skip-page signal clears
     * buffered output and passes the error to the page context. The page context is released in
     * finally, including after an early return for SKIP_PAGE.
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
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context is made so the content type and UTF-8 charset are in
            // place before the writer is obtained through getPageContext.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments mean: no error page URL, the page takes part in a session, an 8192-byte
            // output buffer, and auto-flush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // The catch block reads this copy of the top-level writer rather than out.
            _jspx_out = out;

            // The injector is optional and chosen by a servlet init parameter; when the parameter
            // is absent no injector is created for this request.
            String _resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            if (null != _resourceInjectorClassName) {
                // Loaded by name through reflection; a missing class, failed construction or wrong
                // type throws into the catch below, so the request ends through
                // handlePageException instead of rendering.
                _resourceInjector = (ResourceInjector)
                    Class.forName(_resourceInjectorClassName).newInstance();
                _resourceInjector.setContext(application);
            }

            out.write("\n\n\n\n\n\n");
            // The outermost tag: it is given view bean type and class name jmsService, and has no
            // parent because it sits at the top of the page.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_wcbu_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_wcbu_useViewBean.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_wcbu_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_wcbu_useViewBean_0.setParent(null);
            _jspx_th_wcbu_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_wcbu_useViewBean_0.setClassName("jmsService");
            // Anything but SKIP_BODY runs the body; this tag's body has no pushBody, so it is
            // written straight to out rather than into a body buffer.
            int _jspx_eval_wcbu_useViewBean_0 = _jspx_th_wcbu_useViewBean_0.doStartTag();
            if (_jspx_eval_wcbu_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // findAttribute searches page, request, session and application scope in that
                // order and yields null when an attribute is absent; a cast fails with
                // ClassCastException if a scope holds an object of another type under that name.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a nested tag asked to skip the page; returning here
                    // leaves the rest of the page unwritten while finally still releases the page
                    // context.
                    if (handleHeaderTag(_jspx_th_wcbu_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; the
                    // attributes are looked up again after each pass so the next pass sees any
                    // values the tag replaced.
                    int evalDoAfterBody = _jspx_th_wcbu_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from doEndTag ends the page right after the handler goes back to its pool;
            // otherwise the handler is returned and the closing newline written.
            if (_jspx_th_wcbu_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_wcbu_useViewBean.reuse(_jspx_th_wcbu_useViewBean_0);
                return;
            }
            _jspx_tagPool_wcbu_useViewBean.reuse(_jspx_th_wcbu_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is the normal way for a tag to end the page, so it passes without
            // clearing output. Other errors first clear the unflushed buffer so partial HTML does
            // not precede the error output; out is null when the failure came before getOut.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit path, including early returns for SKIP_PAGE; it does nothing only
            // when no factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag as a child of the view-bean tag, with the page title key, resource
     * bundle base name and bundle id it reads text from. If doStartTag asks for a buffered body,
     * the body is written into a BodyContent from pushBody and popped afterwards, so the form
     * markup reaches the header tag as body content instead of going straight to the response.
     */
    private boolean handleHeaderTag(javax.servlet.jsp.tagext.JspTag _jspx_th_wcbu_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // Taken from the page context rather than passed in, so it is whatever writer is current,
        // which is the parent's body buffer when an enclosing tag pushed one.
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_wcbu_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_wcbu_header.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_wcbu_header_0.setPageContext(_jspx_page_context);
        _jspx_th_wcbu_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wcbu_useViewBean_0);
        _jspx_th_wcbu_header_0.setPageTitle("jmsService.PageTitle");
        _jspx_th_wcbu_header_0.setCopyrightYear("2003");
        _jspx_th_wcbu_header_0.setName("HtmlHeader");
        _jspx_th_wcbu_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_wcbu_header_0.setBundleID("testBundle");
        int _jspx_eval_wcbu_header_0 = _jspx_th_wcbu_header_0.doStartTag();
        if (_jspx_eval_wcbu_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // EVAL_BODY_INCLUDE writes the body straight to the current writer; any other non-skip
            // code redirects out to a fresh BodyContent and calls doInitBody once before the first
            // pass.
            if (_jspx_eval_wcbu_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_wcbu_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_wcbu_header_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                // handleFormTag calls getOut itself, so after a pushBody here the form's output
                // lands in this tag's body buffer.
                if (handleFormTag(_jspx_th_wcbu_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_wcbu_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody mirrors the pushBody above so the page context's writer is the enclosing one
            // again before doEndTag runs.
            if (_jspx_eval_wcbu_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        // Returning true makes each caller up the chain stop writing; the handler goes back to its
        // pool on both paths.
        if (_jspx_th_wcbu_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_wcbu_header.reuse(_jspx_th_wcbu_header_0);
            return true;
        }
        _jspx_tagPool_wcbu_header.reuse(_jspx_th_wcbu_header_0);
        return false;
    }

    /**
     * Runs the form tag named form, the name the inline JavaScript relies on through document.form
     * and the form argument to ccSetButtonDisabled. Its body is written in a fixed order: content
     * block, script, breadcrumbs, alert box, then page title, and any nested call returning true
     * ends the page at once. The body is never pushed into a buffer, so it goes to whichever
     * writer was current on entry.
     */
    private boolean handleFormTag(javax.servlet.jsp.tagext.JspTag _jspx_th_wcbu_header_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.FormTag _jspx_th_wcbu_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_wcbu_form.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_wcbu_form_0.setPageContext(_jspx_page_context);
        _jspx_th_wcbu_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wcbu_header_0);
        _jspx_th_wcbu_form_0.setName("form");
        int _jspx_eval_wcbu_form_0 = _jspx_th_wcbu_form_0.doStartTag();
        if (_jspx_eval_wcbu_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (handleContentTag(_jspx_th_wcbu_form_0, _jspx_page_context))
                    return true;
                // toggleDisabledState enables the delete button once any form element whose name
                // contains pathPrefix plus .SelectionCheckbox is checked, and disables it when
                // none are.
                out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                // Writes the pathPrefix value between the opening quote above and the closing
                // quote in the next write, so the tag's output becomes the value of the JavaScript
                // variable.
                if (handleTextTag(_jspx_th_wcbu_form_0, _jspx_page_context))
                    return true;
                // setOptions reads the element with id type: LOCAL enables timeout, args and host
                // and selects the second host option; REMOTE disables all three and clears args
                // and host; other values change nothing. The script continues in the next write.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\nfunction setOptions() {\n    var type = document.getElementById(\"type\");\n    if (type.value == \"LOCAL\") {\n        document.forms[0].timeout.disabled = false;            \n        document.forms[0].args.disabled = false;  \n        document.forms[0].host[1].selected = true;\n        document.forms[0].host.disabled = false;  \n    } \n    if (type.value == \"REMOTE\") {\n        document.forms[0].timeout.disabled = true;    \n");
                out.write("        document.forms[0].args.value = \"\";\n        document.forms[0].args.disabled = true;\n        document.forms[0].host.value = \"\";\n        document.forms[0].host.disabled = true;\n    }\n    \n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if (handleBreadcrumbsTag(_jspx_th_wcbu_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (handleAlertInlineTag(_jspx_th_wcbu_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (handlePageTitleTag(_jspx_th_wcbu_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // The whole body, script included, would be written again if doAfterBody returned
                // EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_wcbu_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_wcbu_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_wcbu_form.reuse(_jspx_th_wcbu_form_0);
            return true;
        }
        _jspx_tagPool_wcbu_form.reuse(_jspx_th_wcbu_form_0);
        return false;
    }

    /**
     * Runs the content tag named extra inside the form; its body is a single newline per pass,
     * buffered through pushBody when the start code asks for it.
     */
    private boolean handleContentTag(javax.servlet.jsp.tagext.JspTag _jspx_th_wcbu_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_wcbu_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_wcbu_content.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_wcbu_content_0.setPageContext(_jspx_page_context);
        _jspx_th_wcbu_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wcbu_form_0);
        _jspx_th_wcbu_content_0.setName("extra");
        int _jspx_eval_wcbu_content_0 = _jspx_th_wcbu_content_0.doStartTag();
        if (_jspx_eval_wcbu_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_wcbu_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_wcbu_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_wcbu_content_0.doInitBody();
            }
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_wcbu_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_wcbu_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_wcbu_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_wcbu_content.reuse(_jspx_th_wcbu_content_0);
            return true;
        }
        _jspx_tagPool_wcbu_content.reuse(_jspx_th_wcbu_content_0);
        return false;
    }

    /**
     * Writes the static text field named pathPrefix; it takes no body, so the doStartTag result is
     * ignored and only doEndTag decides whether the page goes on.
     */
    private boolean handleTextTag(javax.servlet.jsp.tagext.JspTag _jspx_th_wcbu_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_wcbu_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_wcbu_text.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_wcbu_text_0.setPageContext(_jspx_page_context);
        _jspx_th_wcbu_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wcbu_form_0);
        _jspx_th_wcbu_text_0.setName("pathPrefix");
        _jspx_th_wcbu_text_0.doStartTag();
        if (_jspx_th_wcbu_text_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_wcbu_text.reuse(_jspx_th_wcbu_text_0);
            return true;
        }
        _jspx_tagPool_wcbu_text.reuse(_jspx_th_wcbu_text_0);
        return false;
    }

    /**
     * Breadcrumbs named BreadCrumb, reading text from bundle testBundle, with the gray background
     * option passed as the string true; only doEndTag can stop the page here.
     */
    private boolean handleBreadcrumbsTag(javax.servlet.jsp.tagext.JspTag _jspx_th_wcbu_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_wcbu_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_wcbu_breadcrumbs.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_wcbu_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_wcbu_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wcbu_form_0);
        _jspx_th_wcbu_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_wcbu_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_wcbu_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_wcbu_breadcrumbs_0.doStartTag();
        if (_jspx_th_wcbu_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_wcbu_breadcrumbs.reuse(_jspx_th_wcbu_breadcrumbs_0);
            return true;
        }
        _jspx_tagPool_wcbu_breadcrumbs.reuse(_jspx_th_wcbu_breadcrumbs_0);
        return false;
    }

    /**
     * Inline alert named Alert using bundle testBundle; it has no body, and its output goes to the
     * current writer, inside the ConMgn div written by handleFormTag.
     */
    private boolean handleAlertInlineTag(javax.servlet.jsp.tagext.JspTag _jspx_th_wcbu_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_wcbu_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_wcbu_alertInline.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_wcbu_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_wcbu_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wcbu_form_0);
        _jspx_th_wcbu_alertInline_0.setName("Alert");
        _jspx_th_wcbu_alertInline_0.setBundleID("testBundle");
        _jspx_th_wcbu_alertInline_0.doStartTag();
        if (_jspx_th_wcbu_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_wcbu_alertInline.reuse(_jspx_th_wcbu_alertInline_0);
            return true;
        }
        _jspx_tagPool_wcbu_alertInline.reuse(_jspx_th_wcbu_alertInline_0);
        return false;
    }

    /**
     * Runs the page title tag with title key jmsService.PageTitle, a separator, page buttons at
     * top and bottom, and help key jmsServicePageHelp. Its body holds only the property sheet, so
     * when the tag asks for buffering the sheet's output reaches the title tag as body content.
     */
    private boolean handlePageTitleTag(javax.servlet.jsp.tagext.JspTag _jspx_th_wcbu_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_wcbu_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_wcbu_pageTitle.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_wcbu_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_wcbu_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wcbu_form_0);
        _jspx_th_wcbu_pageTitle_0.setName("PageTitle");
        _jspx_th_wcbu_pageTitle_0.setBundleID("testBundle");
        _jspx_th_wcbu_pageTitle_0.setPageTitleText("jmsService.PageTitle");
        _jspx_th_wcbu_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_wcbu_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_wcbu_pageTitle_0.setShowPageButtonsBottom("true");
        _jspx_th_wcbu_pageTitle_0.setPageTitleHelpMessage("jmsServicePageHelp");
        int _jspx_eval_wcbu_pageTitle_0 = _jspx_th_wcbu_pageTitle_0.doStartTag();
        if (_jspx_eval_wcbu_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_wcbu_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_wcbu_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_wcbu_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                // A skip-page result from the property sheet returns at once to handleFormTag,
                // which returns true in turn.
                if (handlePropertySheetTag(_jspx_th_wcbu_pageTitle_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
                int evalDoAfterBody = _jspx_th_wcbu_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_wcbu_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_wcbu_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_wcbu_pageTitle.reuse(_jspx_th_wcbu_pageTitle_0);
            return true;
        }
        _jspx_tagPool_wcbu_pageTitle.reuse(_jspx_th_wcbu_pageTitle_0);
        return false;
    }

    /**
     * Property sheet named jmsService, bundle testBundle, with its JavaScript added; it is
     * parented to the page title tag so the sheet tag can reach that enclosing tag through
     * getParent.
     */
    private boolean handlePropertySheetTag(javax.servlet.jsp.tagext.JspTag _jspx_th_wcbu_pageTitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_wcbu_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_wcbu_propertySheet.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_wcbu_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_wcbu_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wcbu_pageTitle_0);
        _jspx_th_wcbu_propertySheet_0.setName("jmsService");
        _jspx_th_wcbu_propertySheet_0.setBundleID("testBundle");
        _jspx_th_wcbu_propertySheet_0.setAddJavaScript("true");
        _jspx_th_wcbu_propertySheet_0.doStartTag();
        if (_jspx_th_wcbu_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_wcbu_propertySheet.reuse(_jspx_th_wcbu_propertySheet_0);
            return true;
        }
        _jspx_tagPool_wcbu_propertySheet.reuse(_jspx_th_wcbu_propertySheet_0);
        return false;
    }
}
