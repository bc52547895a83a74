/*
 * Renders an HTML page by driving a fixed tree of custom tags through the standard tag lifecycle.
 * _jspService obtains a PageContext and calls the outermost tag method, and each tag method calls
 * its children in page order. The tree runs from a view-bean wrapper to a header, then a form that
 * holds a script, breadcrumbs, tabs, an inline alert and a page title, and the page title wraps a
 * property sheet and a content tag. Each tag method borrows a handler from its own pool, sets its
 * parent and attributes, runs doStartTag, body and doEndTag, returns the handler to the pool, and
 * reports true when the page must stop. _jspInit must create the pools before any request is
 * served.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Serves one page. Its only per-instance state is the tag handler pools and the optional resource
 * injector, and every request on this instance shares them.
 */
public final class moduleLogLevel_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Returns a fixed description string for the container's servlet info.
     */
    public String getServletInfo() { 
        return "moduleLogLevel"; 
    }


      /**
       * Paths of the two tag library descriptors the page depends on. They are filled once in the
       * static initializer and shared by all instances.
       */
      private static java.util.Vector _jspx_includes;

      static {
            // The initial capacity of 2 matches the two entries added below.
            _jspx_includes=new java.util.Vector(2);
	        _jspx_includes.add("/WEB-INF/lib/jato.tld");
	        _jspx_includes.add("/WEB-INF/lib/cc.tld");
	  }

      /**
       * Returns the shared static vector itself, not a copy, so a caller that modifies it changes
       * the list for every instance.
       */
      public java.util.List getDependants() { return _jspx_includes; }


    /**
     * Set during a request only when the injector init parameter is present. Otherwise it keeps
     * its previous value, which starts as null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;


    /**
     * One handler pool per tag class and attribute set. Each pool below is used by exactly one of
     * the tag methods, which borrow from it with get and hand back with reuse.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_useBean_useViewBeanClassName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_handler_header_secondary_primary_pageTitle_name_baseName_bundleID_copyrightYear;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_handler_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_handler_staticText_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_handler_breadCrumbs_useGrayBg_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_handler_tabs_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_handler_alertInline_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_handler_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_handler_propertySheet_name_bundleID_addJavaScript;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_handler_content_name;

    /**
     * Creates all ten pools from this servlet's config. The tag methods call get on these fields
     * without null checks, so this must run before the first _jspService call.
     */
    public void _jspInit() {
      _jspx_tagPool_useBean_useViewBeanClassName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_handler_header_secondary_primary_pageTitle_name_baseName_bundleID_copyrightYear = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_handler_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_handler_staticText_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_handler_breadCrumbs_useGrayBg_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_handler_tabs_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_handler_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_handler_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_handler_propertySheet_name_bundleID_addJavaScript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_handler_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit. No tag method may run after this, because each one
     * would borrow from a released pool.
     */
    public void _jspDestroy() {
      _jspx_tagPool_useBean_useViewBeanClassName.release();
      _jspx_tagPool_handler_header_secondary_primary_pageTitle_name_baseName_bundleID_copyrightYear.release();
      _jspx_tagPool_handler_form_name.release();
      _jspx_tagPool_handler_staticText_name.release();
      _jspx_tagPool_handler_breadCrumbs_useGrayBg_name_bundleID.release();
      _jspx_tagPool_handler_tabs_name_bundleID.release();
      _jspx_tagPool_handler_alertInline_name_bundleID.release();
      _jspx_tagPool_handler_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
      _jspx_tagPool_handler_propertySheet_name_bundleID_addJavaScript.release();
      _jspx_tagPool_handler_content_name.release();
    }

    /**
     * Handles one request: it sets up the page context and writer, optionally loads a resource
     * injector, writes the leading whitespace and runs the tag tree. Any failure goes to the page
     * context's exception handling, and the context is always released.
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
            // The charset is set before the page context and its writer are created, so the writer
            // encodes output as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean no error page URL, a session is required, an 8192-byte output
            // buffer, and auto-flush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // The init parameter names a class that is loaded and built through its no-arg
            // constructor. A bad name or a class that is not a ResourceInjector throws here and is
            // handled by the catch below.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (resourceInjectorClassName != null) {
     	        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }
            // Whitespace left over from the page's directive lines before the first tag.
            out.write("\n\n\n\n\n\n");
            // True means some tag returned SKIP_PAGE, so nothing more is written. The finally
            // block still releases the page context.
            if (_jspx_meth_useBean_useViewBean_0(_jspx_page_context))
                return;
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException signals a deliberate stop rather than an error, so it is swallowed
            // without any output or handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Discards buffered partial output so the error handling starts from a clean
                // response. A buffer size of 0 means the writer is unbuffered and there is nothing
                // to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // The page context is null if the failure happened before getPageContext returned.
                // In that case the throwable is dropped here.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early return and exceptions, so the page context
            // obtained above is handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Outermost tag: it has no parent and wraps the header tag. Its body is written straight to
     * the current writer with no pushBody. It returns true when this tag or any nested tag asked
     * to skip the rest of the page.
     */
    private boolean  _jspx_meth_useBean_useViewBean_0(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:useViewBean
        com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_useBean_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag)_jspx_tagPool_useBean_useViewBeanClassName.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
        _jspx_th_useBean_useViewBean_0.setPageContext(_jspx_page_context);
        _jspx_th_useBean_useViewBean_0.setParent(null);
        // The view bean class name and the declared type the tag resolves it against.
        _jspx_th_useBean_useViewBean_0.setClassName("moduleLogLevel");
        _jspx_th_useBean_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
        int _jspx_eval_useBean_useViewBean_0 = _jspx_th_useBean_useViewBean_0.doStartTag();
        // Any result other than SKIP_BODY runs the body, including a buffered-body result, because
        // this method never pushes a body.
        if (_jspx_eval_useBean_useViewBean_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            com.meltatra.jato.view.ContainerView currentContainerView = null;
            com.meltatra.jato.view.TiledView currentTiledView = null;
            com.meltatra.jato.view.TreeView currentTreeView = null;
            com.meltatra.jato.view.ViewBean viewBean = null;
            // Loads the tag's scripting variables from page attributes before the first body pass.
            // findAttribute searches page, request, session and application scope in that order.
            currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
            // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN.
            do {
                out.write('\n');
                out.write('\n');
                // A skip from the nested header returns immediately, so the true result travels
                // straight up to _jspService.
                if (_jspx_meth_handler_header_0(_jspx_th_useBean_useViewBean_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_useBean_useViewBean_0.doAfterBody();
                // Re-reads the scripting variables after doAfterBody, so a repeated pass sees any
                // values the tag replaced.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // On SKIP_PAGE the handler still goes back to its pool before the method tells its caller
        // to stop. The normal path below does the same.
        if (_jspx_th_useBean_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_useBean_useViewBeanClassName.reuse(_jspx_th_useBean_useViewBean_0);
            return true;
        }
        _jspx_tagPool_useBean_useViewBeanClassName.reuse(_jspx_th_useBean_useViewBean_0);
        return false;
    }

    /**
     * Header tag nested under the view-bean tag, where p0 is that parent. It wraps the form. Its
     * body may be buffered, and the child methods fetch the writer from the page context
     * themselves, so they write into whichever writer is current.
     */
    private boolean  _jspx_meth_handler_header_0(JspTag p0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_handler_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag)_jspx_tagPool_handler_header_secondary_primary_pageTitle_name_baseName_bundleID_copyrightYear.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_handler_header_0.setPageContext(_jspx_page_context);
        _jspx_th_handler_header_0.setParent((javax.servlet.jsp.tagext.Tag)p0);
        // The title is passed as a message key, resolved against the resource bundle base name
        // given below under the bundle ID.
        _jspx_th_handler_header_0.setPageTitle("moduleLogLevel.PageTitle");
        _jspx_th_handler_header_0.setCopyrightYear("2003");
        _jspx_th_handler_header_0.setName("HtmlHeader");
        _jspx_th_handler_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_handler_header_0.setBundleID("testBundle");
        int _jspx_eval_handler_header_0 = _jspx_th_handler_header_0.doStartTag();
        if (_jspx_eval_handler_header_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            // SKIP_BODY was ruled out above, so any result other than EVAL_BODY_INCLUDE means a
            // buffered body. pushBody swaps the page writer for a BodyContent that the tag
            // receives before doInitBody.
            if (_jspx_eval_handler_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_handler_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_handler_header_0.doInitBody();
            }
            do {
                // An HTML comment marker written into the header body ahead of the form.
                out.write("\n\n<!-- Form -->\n");
                if (_jspx_meth_handler_form_0(_jspx_th_handler_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_handler_header_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Uses the same test as the push above, so every pushBody has a matching popBody and
            // the outer writer is restored before doEndTag.
            if (_jspx_eval_handler_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // doEndTag is called on both the skipped-body and evaluated-body paths, and the handler
        // goes back to its pool on either outcome.
        if (_jspx_th_handler_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_handler_header_secondary_primary_pageTitle_name_baseName_bundleID_copyrightYear.reuse(_jspx_th_handler_header_0);
            return true;
        }
        _jspx_tagPool_handler_header_secondary_primary_pageTitle_name_baseName_bundleID_copyrightYear.reuse(_jspx_th_handler_header_0);
        return false;
    }

    /**
     * Form tag named "form". Its body, written unbuffered, holds a selection script, then the
     * breadcrumbs, tabs, inline alert and page title tags in page order. Any child that reports a
     * skip ends the method at once.
     */
    private boolean  _jspx_meth_handler_form_0(JspTag p0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_handler_form_0 = (com.meltatra.jato.taglib.html.FormTag)_jspx_tagPool_handler_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_handler_form_0.setPageContext(_jspx_page_context);
        _jspx_th_handler_form_0.setParent((javax.servlet.jsp.tagext.Tag)p0);
        // The script written below refers to document.form, so this name must match for the script
        // to find the form.
        _jspx_th_handler_form_0.setName("form");
        int _jspx_eval_handler_form_0 = _jspx_th_handler_form_0.doStartTag();
        if (_jspx_eval_handler_form_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            do {
                // The script's string literal is opened here and the static-text tag writes its
                // value between the quotes, so that value becomes pathPrefix inside the script.
                out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (_jspx_meth_handler_staticText_0(_jspx_th_handler_form_0, _jspx_page_context))
                    return true;
                // The script closes the literal and checks every form element. If any element
                // whose name contains prefix plus ".SelectionCheckbox" is checked, it clears the
                // disabled flag and passes it to ccSetButtonDisabled for prefix plus
                // ".deleteButton". For example, with prefix "T" a checked box named
                // "T.SelectionCheckbox0" matches through indexOf, so "T.deleteButton" is enabled.
                // With no box checked the button is disabled.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_handler_breadCrumbs_0(_jspx_th_handler_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
                if (_jspx_meth_handler_tabs_0(_jspx_th_handler_form_0, _jspx_page_context))
                    return true;
                // The alert is wrapped in a div with class ConMgn, and the div closes in the next
                // write.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_handler_alertInline_0(_jspx_th_handler_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_handler_pageTitle_0(_jspx_th_handler_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_handler_form_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_handler_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_handler_form_name.reuse(_jspx_th_handler_form_0);
            return true;
        }
        _jspx_tagPool_handler_form_name.reuse(_jspx_th_handler_form_0);
        return false;
    }

    /**
     * Static text tag named pathPrefix. It has no body, so only doStartTag and doEndTag run, and
     * the doStartTag result is ignored. Whatever it writes lands inside the script literal opened
     * by the form method.
     */
    private boolean  _jspx_meth_handler_staticText_0(JspTag p0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // The writer is fetched and discarded because this tag has no body text to write.
        _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_handler_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag)_jspx_tagPool_handler_staticText_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_handler_staticText_0.setPageContext(_jspx_page_context);
        _jspx_th_handler_staticText_0.setParent((javax.servlet.jsp.tagext.Tag)p0);
        _jspx_th_handler_staticText_0.setName("pathPrefix");
        _jspx_th_handler_staticText_0.doStartTag();
        if (_jspx_th_handler_staticText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_handler_staticText_name.reuse(_jspx_th_handler_staticText_0);
            return true;
        }
        _jspx_tagPool_handler_staticText_name.reuse(_jspx_th_handler_staticText_0);
        return false;
    }

    /**
     * Breadcrumbs tag inside the form. It has no body and takes its text from the bundle
     * registered as testBundle.
     */
    private boolean  _jspx_meth_handler_breadCrumbs_0(JspTag p0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_handler_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag)_jspx_tagPool_handler_breadCrumbs_useGrayBg_name_bundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_handler_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_handler_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag)p0);
        _jspx_th_handler_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_handler_breadCrumbs_0.setBundleID("testBundle");
        // Boolean options are passed as the strings "true", and the tag interprets them itself.
        _jspx_th_handler_breadCrumbs_0.setUseGrayBg("true");
        _jspx_th_handler_breadCrumbs_0.doStartTag();
        if (_jspx_th_handler_breadCrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_handler_breadCrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_handler_breadCrumbs_0);
            return true;
        }
        _jspx_tagPool_handler_breadCrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_handler_breadCrumbs_0);
        return false;
    }

    /**
     * Tabs tag named ApplicationServerTabs, drawn after the breadcrumbs. It has no body, so only
     * the start and end calls run.
     */
    private boolean  _jspx_meth_handler_tabs_0(JspTag p0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_handler_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag)_jspx_tagPool_handler_tabs_name_bundleID.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_handler_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_handler_tabs_0.setParent((javax.servlet.jsp.tagext.Tag)p0);
        _jspx_th_handler_tabs_0.setName("ApplicationServerTabs");
        _jspx_th_handler_tabs_0.setBundleID("testBundle");
        _jspx_th_handler_tabs_0.doStartTag();
        if (_jspx_th_handler_tabs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_handler_tabs_name_bundleID.reuse(_jspx_th_handler_tabs_0);
            return true;
        }
        _jspx_tagPool_handler_tabs_name_bundleID.reuse(_jspx_th_handler_tabs_0);
        return false;
    }

    /**
     * Inline alert tag written inside the ConMgn div. It has no body and takes its text from the
     * testBundle bundle.
     */
    private boolean  _jspx_meth_handler_alertInline_0(JspTag p0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_handler_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag)_jspx_tagPool_handler_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_handler_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_handler_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag)p0);
        _jspx_th_handler_alertInline_0.setName("Alert");
        _jspx_th_handler_alertInline_0.setBundleID("testBundle");
        _jspx_th_handler_alertInline_0.doStartTag();
        if (_jspx_th_handler_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_handler_alertInline_name_bundleID.reuse(_jspx_th_handler_alertInline_0);
            return true;
        }
        _jspx_tagPool_handler_alertInline_name_bundleID.reuse(_jspx_th_handler_alertInline_0);
        return false;
    }

    /**
     * Page title tag, the last child of the form. It wraps the property sheet and the content tag,
     * and its body may be buffered the same way as the header's.
     */
    private boolean  _jspx_meth_handler_pageTitle_0(JspTag p0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_handler_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag)_jspx_tagPool_handler_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_handler_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_handler_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag)p0);
        _jspx_th_handler_pageTitle_0.setName("PageTitle");
        _jspx_th_handler_pageTitle_0.setBundleID("testBundle");
        // The title text and help message are passed as keys for the testBundle bundle rather than
        // as literal text.
        _jspx_th_handler_pageTitle_0.setPageTitleText("moduleLogLevel.PageTitle");
        _jspx_th_handler_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_handler_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_handler_pageTitle_0.setShowPageButtonsBottom("true");
        _jspx_th_handler_pageTitle_0.setPageTitleHelpMessage("moduleLogLevelPageHelp");
        int _jspx_eval_handler_pageTitle_0 = _jspx_th_handler_pageTitle_0.doStartTag();
        if (_jspx_eval_handler_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            // Pushes a BodyContent unless the tag asked for EVAL_BODY_INCLUDE, so the property
            // sheet and content output go into the tag's buffer.
            if (_jspx_eval_handler_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_handler_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_handler_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                if (_jspx_meth_handler_propertySheet_0(_jspx_th_handler_pageTitle_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
                // The content tag follows the property sheet, and a skip from either one returns
                // at once.
                if (_jspx_meth_handler_content_0(_jspx_th_handler_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_handler_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the writer that was current before the push. This must run before doEndTag,
            // which may write the buffered body out.
            if (_jspx_eval_handler_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_handler_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_handler_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_handler_pageTitle_0);
            return true;
        }
        _jspx_tagPool_handler_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_handler_pageTitle_0);
        return false;
    }

    /**
     * Property sheet tag with no body. Its name is the same string passed as the view bean class
     * name in the outermost tag.
     */
    private boolean  _jspx_meth_handler_propertySheet_0(JspTag p0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:propertysheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_handler_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag)_jspx_tagPool_handler_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_handler_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_handler_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag)p0);
        _jspx_th_handler_propertySheet_0.setName("moduleLogLevel");
        _jspx_th_handler_propertySheet_0.setBundleID("testBundle");
        // Passes "true" so the sheet is asked to add its own JavaScript.
        _jspx_th_handler_propertySheet_0.setAddJavaScript("true");
        _jspx_th_handler_propertySheet_0.doStartTag();
        if (_jspx_th_handler_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_handler_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_handler_propertySheet_0);
            return true;
        }
        _jspx_tagPool_handler_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_handler_propertySheet_0);
        return false;
    }

    /**
     * Content tag named extra, nested in the page title. Its body is a single newline, written to
     * a pushed BodyContent when the tag asks for buffering, and it returns true only on SKIP_PAGE.
     */
    private boolean  _jspx_meth_handler_content_0(JspTag p0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_handler_content_0 = (com.meltatra.jato.taglib.ContentTag)_jspx_tagPool_handler_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_handler_content_0.setPageContext(_jspx_page_context);
        _jspx_th_handler_content_0.setParent((javax.servlet.jsp.tagext.Tag)p0);
        _jspx_th_handler_content_0.setName("extra");
        int _jspx_eval_handler_content_0 = _jspx_th_handler_content_0.doStartTag();
        if (_jspx_eval_handler_content_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            if (_jspx_eval_handler_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_handler_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_handler_content_0.doInitBody();
            }
            do {
                // The whole body, repeated once for each EVAL_BODY_AGAIN that doAfterBody returns.
                out.write('\n');
                int evalDoAfterBody = _jspx_th_handler_content_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only when a body was pushed above, which keeps the writer stack balanced for
            // the page title tag that encloses this one.
            if (_jspx_eval_handler_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_handler_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_handler_content_name.reuse(_jspx_th_handler_content_0);
            return true;
        }
        _jspx_tagPool_handler_content_name.reuse(_jspx_th_handler_content_0);
        return false;
    }
}
