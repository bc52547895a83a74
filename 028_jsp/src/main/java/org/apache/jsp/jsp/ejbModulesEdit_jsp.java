/*
 * Renders an HTML page by driving a fixed tree of custom tags: a view-bean tag wraps a header tag,
 * the header wraps a form, and the form holds breadcrumbs, tabs, an inline alert and a page title
 * whose body holds a property sheet and a named content region. _jspService runs the outermost
 * tag, and each private helper runs one tag and calls the helpers for its children in page order.
 * A helper returns true when its own doEndTag asks to skip the page or when a nested helper
 * returned true, so every level then stops at once. Tag handlers come from per-tag pools that
 * _jspInit creates and _jspDestroy releases, so _jspInit must run before any request is served.
 */
package org.apache.jsp.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A servlet whose per-request work is in _jspService; the pools below are instance state shared by
 * all requests this instance handles.
 */
public final class ejbModulesEdit_jsp extends org.apache.jasper.runtime.HttpJspBase 
        implements org.apache.jasper.runtime.JspSourceDependent {
    
    
    // Returns the name of this servlet.
    public String getServletInfo() {
        return "ejbModulesEdit";
    }
    
    
    // Dependent resources
    private static java.util.Vector dependants;
    
    static {
        // The Vector is created with room for the two tag library descriptors this page uses, and
        // getDependants hands the runtime this list of resources the page relies on.
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }
    
    /**
     * Returns the shared static Vector itself, so anything that changes the returned list changes
     * it for every caller.
     */
    public java.util.List getDependants() {
        return dependants;
    }
    
    // Tag handler pools, one per tag and attribute set
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    /**
     * Each pool serves one tag class used with one exact set of attributes, and a handler taken
     * from a pool goes back to that same pool through reuse.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    
    // init tag handler pools
    public void _jspInit() {
        // Every pool is built from the servlet config. A pool stays null until this runs, so a
        // request served before it would fail at the first get.
        this._jspx_tagPool_jato_useViewBean_type_className =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_jato_form_name =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_tabs_name_bundleID_nobody =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_alertinline_name_bundleID_nobody =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_jato_content_name =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }
    
    // release all tag handlers in the pools
    public void _jspDestroy() {
        // Releases the handlers held by each of the nine pools; it relies on _jspInit having set
        // every field first.
        this._jspx_tagPool_jato_useViewBean_type_className.release();
        this._jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        this._jspx_tagPool_jato_form_name.release();
        this._jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        this._jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        this._jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        this._jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        this._jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        this._jspx_tagPool_jato_content_name.release();
    }
    
    // Support for resource injection
    private org.apache.jasper.runtime.ResourceInjector _jsp_resourceInjector;
    
    // Service method
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {
        
        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
        javax.servlet.jsp.JspFactory _jspFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.PageContext _jspx_page_context = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        
        try {
            
            // The content type is set before the page context creates its writer, so the UTF-8
            // charset applies to everything written below.
            _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is wanted, an 8192-byte output buffer, and
            // auto-flush when that buffer fills.
            pageContext = _jspFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer apart so the catch block can clear its buffer whatever
            // writer the tags were using.
            _jspx_out = out;
            
            // resource injection
            String injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // When the init parameter names a class, it is loaded and made through its no-argument
            // constructor on every request, replacing any injector stored earlier; a missing class
            // or failed cast goes to the catch block like any other error.
            if (injectorClassName != null) {
                _jsp_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)Class.forName(injectorClassName).newInstance();
                _jsp_resourceInjector.setContext(application);
            }
            
            out.write("\n\n\n\n\n\n");
            // The outermost tag, set up with a view type and a class name; it wraps the whole
            // visible page.
            com.meltatra.jato.taglib.UseViewBeanTag
                    _jspx_useViewBeanTag =
                        (com.meltatra.jato.taglib.UseViewBeanTag)
                            this._jspx_tagPool_jato_useViewBean_type_className.get(
                                com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_useViewBeanTag.setPageContext(_jspx_page_context);
            _jspx_useViewBeanTag.setParent(null);
            _jspx_useViewBeanTag.setType("com.meltatra.jato.view.ViewBean");
            _jspx_useViewBeanTag.setClassName("ejbModulesEdit");
            // Any result other than SKIP_BODY runs the body loop below; SKIP_BODY jumps straight
            // to doEndTag and writes no page content.
            int _jspx_useViewBeanTag_eval = _jspx_useViewBeanTag.doStartTag();
            if (_jspx_useViewBeanTag_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // look up the current views from the page scopes
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a nested tag asked to skip the rest of the page, so the
                    // service returns at once; the finally block still releases the page context.
                    if (_jspx_meth_cc_header_0(_jspx_useViewBeanTag, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_useViewBeanTag.doAfterBody();
                    // The view variables are read again after doAfterBody because the tag may have
                    // put new views in scope before another pass.
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    // The body runs again only while doAfterBody returns EVAL_BODY_AGAIN; for
                    // example, SKIP_BODY ends the loop after a single pass.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the handler goes back to its pool and the trailing newline below is not
            // written.
            if (_jspx_useViewBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                this._jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_useViewBeanTag);
                return;
            }
            this._jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_useViewBeanTag);
            out.write('\n');
            
        } catch (Throwable t) {
            // SkipPageException ends the page quietly; any other throwable first discards buffered
            // output, when the writer has a buffer, so a partial page is not sent, and is then
            // handed to handlePageException.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on normal return, early return and failure alike, as long as the factory was
            // obtained.
            if (_jspFactory != null) _jspFactory.releasePageContext(_jspx_page_context);
        }
    }
    
    /**
     * Drives the header tag around the form. EVAL_BODY_INCLUDE writes the body straight to the
     * current writer; any other non-SKIP_BODY result sends the body to a pushed BodyContent buffer
     * that the tag reads. It returns true on SKIP_PAGE from its own doEndTag or from the form
     * below, and false otherwise.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag
                _jspx_tag_0 =
            (com.sun.web.ui.taglib.header.CCHtmlHeaderTag)
                this._jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(
                    com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_tag_0.setPageContext(_jspx_page_context);
        _jspx_tag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_tag_0.setPageTitle("ejbModules.PageTitleEdit");
        _jspx_tag_0.setCopyrightYear("2003");
        _jspx_tag_0.setName("HtmlHeader");
        _jspx_tag_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_tag_0.setBundleID("testBundle");
        int _jspx_eval_0 = _jspx_tag_0.doStartTag();
        if (_jspx_eval_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // pushBody swaps in a buffer writer, and the local out is switched to it so the
                // body text below lands in the buffer rather than in the page.
                out = _jspx_page_context.pushBody();
                _jspx_tag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_tag_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                // A true result is passed straight up without doAfterBody, popBody or doEndTag for
                // this tag.
                if (_jspx_meth_jato_form_0(_jspx_tag_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_tag_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the enclosing writer and must pair with the pushBody above; it runs
            // only in the buffered case, which is why it repeats that test.
            if (_jspx_eval_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_tag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_tag_0);
            return true;
        }
        this._jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_tag_0);
        return false;
    }
    
    /**
     * Drives the form tag. Unlike the header, any result other than SKIP_BODY runs the body
     * straight into the current writer, with no body buffer pushed. It returns true when this tag
     * or any child asks to skip the page.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.FormTag
                _jspx_tag_1 =
            (com.meltatra.jato.taglib.html.FormTag)
                this._jspx_tagPool_jato_form_name.get(
                    com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_tag_1.setPageContext(_jspx_page_context);
        _jspx_tag_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_tag_1.setName("Form");
        int _jspx_eval_1 = _jspx_tag_1.doStartTag();
        if (_jspx_eval_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The children are emitted in this order: breadcrumbs, tabs, the alert inside a
                // div with class ConMgn, then the page title; moving a call moves its markup in
                // the page.
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_tag_1, _jspx_page_context))
                    return true;
                out.write("\n\n");
                if (_jspx_meth_cc_tabs_0(_jspx_tag_1, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0(_jspx_tag_1, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_cc_pagetitle_0(_jspx_tag_1, _jspx_page_context))
                    return true;
                out.write('\n');
                // The form body repeats while doAfterBody returns EVAL_BODY_AGAIN, and each pass
                // writes all four children again.
                int evalDoAfterBody = _jspx_tag_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_tag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_jato_form_name.reuse(_jspx_tag_1);
            return true;
        }
        this._jspx_tagPool_jato_form_name.reuse(_jspx_tag_1);
        return false;
    }
    
    /**
     * Drives the breadcrumbs tag, which has no body: the doStartTag result is ignored and only
     * doEndTag decides whether the page goes on. Attribute values such as the gray background flag
     * are passed as strings.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag
                _jspx_tag_2 =
            (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag)
                this._jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(
                    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_tag_2.setPageContext(_jspx_page_context);
        _jspx_tag_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_tag_2.setName("BreadCrumb");
        _jspx_tag_2.setBundleID("testBundle");
        _jspx_tag_2.setUseGrayBg("true");
        _jspx_tag_2.doStartTag();
        // The handler goes back to its pool on both paths, before the result is returned.
        if (_jspx_tag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_tag_2);
            return true;
        }
        this._jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_tag_2);
        return false;
    }
    
    /**
     * Drives the tabs tag named ejbDescriptorTabs in the same bodiless way: doStartTag's result is
     * ignored and true is returned only when doEndTag gives SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.tabs.CCTabsTag
                _jspx_tag_3 =
            (com.sun.web.ui.taglib.tabs.CCTabsTag)
                this._jspx_tagPool_cc_tabs_name_bundleID_nobody.get(
                    com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_tag_3.setPageContext(_jspx_page_context);
        _jspx_tag_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_tag_3.setName("ejbDescriptorTabs");
        _jspx_tag_3.setBundleID("testBundle");
        _jspx_tag_3.doStartTag();
        if (_jspx_tag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_tag_3);
            return true;
        }
        this._jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_tag_3);
        return false;
    }
    
    /**
     * Drives the inline alert tag named Alert, bodiless like the tags above; its markup sits
     * inside the div the form writes around this call.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.alert.CCAlertInlineTag
                _jspx_tag_4 =
            (com.sun.web.ui.taglib.alert.CCAlertInlineTag)
                this._jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(
                    com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_tag_4.setPageContext(_jspx_page_context);
        _jspx_tag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_tag_4.setName("Alert");
        _jspx_tag_4.setBundleID("testBundle");
        _jspx_tag_4.doStartTag();
        if (_jspx_tag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_tag_4);
            return true;
        }
        this._jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_tag_4);
        return false;
    }
    
    /**
     * Drives the page title tag, with buttons shown at the top but not the bottom and a title
     * separator shown. Its body holds the property sheet and then the content region, and it is
     * buffered or included by the same rule as the header.
     */
    private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag
                _jspx_tag_5 =
            (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag)
                this._jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(
                    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_tag_5.setPageContext(_jspx_page_context);
        _jspx_tag_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_tag_5.setName("PageTitle");
        _jspx_tag_5.setBundleID("testBundle");
        _jspx_tag_5.setPageTitleText("ejbModules.PageTitleEdit");
        _jspx_tag_5.setShowPageTitleSeparator("true");
        _jspx_tag_5.setShowPageButtonsTop("true");
        _jspx_tag_5.setShowPageButtonsBottom("false");
        _jspx_tag_5.setPageTitleHelpMessage("ejbModulesEditPageHelp");
        // Results are tested as in the header: SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes
        // it directly, and any other value buffers it.
        int _jspx_eval_5 = _jspx_tag_5.doStartTag();
        if (_jspx_eval_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_tag_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_tag_5.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                // A true result from either child returns without popping the pushed body or
                // ending this tag.
                if (_jspx_meth_cc_propertysheet_0(_jspx_tag_5, _jspx_page_context))
                    return true;
                out.write("\n\n");
                if (_jspx_meth_jato_content_0(_jspx_tag_5, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_tag_5.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer only when a buffer was pushed above.
            if (_jspx_eval_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_tag_5);
            return true;
        }
        // On the normal path the handler goes back to its pool before false is returned, so the
        // form goes on with its next child.
        this._jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_tag_5);
        return false;
    }
    
    /**
     * Drives the property sheet tag, bodiless like breadcrumbs; its name matches the class name
     * given to the outer view-bean tag, and JavaScript output is turned on with the string "true".
     */
    private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag
                _jspx_tag_6 =
            (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag)
                this._jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(
                    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_tag_6.setPageContext(_jspx_page_context);
        _jspx_tag_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_tag_6.setName("ejbModulesEdit");
        _jspx_tag_6.setBundleID("testBundle");
        _jspx_tag_6.setAddJavaScript("true");
        _jspx_tag_6.doStartTag();
        if (_jspx_tag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_tag_6);
            return true;
        }
        this._jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_tag_6);
        return false;
    }
    
    /**
     * Drives the content tag named extra, whose body is a single newline; that newline goes to a
     * pushed buffer or straight to the writer by the same start-tag rule as the header.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag
                _jspx_tag_7 =
            (com.meltatra.jato.taglib.ContentTag)
                this._jspx_tagPool_jato_content_name.get(
                    com.meltatra.jato.taglib.ContentTag.class);
        _jspx_tag_7.setPageContext(_jspx_page_context);
        _jspx_tag_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_tag_7.setName("extra");
        int _jspx_eval_7 = _jspx_tag_7.doStartTag();
        if (_jspx_eval_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_tag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_tag_7.doInitBody();
            }
            do {
                out.write('\n');
                // The one-newline body is written again on each pass while doAfterBody returns
                // EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_tag_7.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE here travels up through the page title, form and header helpers, and
        // _jspService then returns without writing anything more.
        if (_jspx_tag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            this._jspx_tagPool_jato_content_name.reuse(_jspx_tag_7);
            return true;
        }
        this._jspx_tagPool_jato_content_name.reuse(_jspx_tag_7);
        return false;
    }
}
