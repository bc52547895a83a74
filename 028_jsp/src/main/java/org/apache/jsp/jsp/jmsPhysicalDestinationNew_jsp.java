/*
 * Renders one HTML page by driving a fixed, nested set of JSP tag handlers through the standard
 * tag lifecycle. _jspService prepares the page context and writer and may load a resource injector
 * named by an init parameter. It then runs a UseViewBeanTag whose body calls
 * _jspx_meth_cc_header_0, and each _jspx_meth_ method sets up one pooled handler, runs its start,
 * body and end calls, and calls the methods for its child tags in page order. Handlers are
 * borrowed from pools built in _jspInit and handed back with reuse, and a true return from any
 * nested method means a tag asked to skip the rest of the page.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

import org.apache.jasper.runtime.ResourceInjector;

/**
 * Servlet for a single page; through JspSourceDependent it tells the container which tag library
 * descriptors the page depends on, so a change to either can be detected.
 */
public final class jmsPhysicalDestinationNew_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed description string; it has no effect on rendering.
     */
    public String getServletInfo() {
        return "jmsPhysicalDestinationNew";
        }

    /**
     * Static, so one list is shared by every instance; sized for the two descriptor paths added in
     * the static block, and getDependants hands out this same Vector rather than a copy.
     */
    private static java.util.Vector dependants = new java.util.Vector(2);
    /**
     * Each pool field from here down holds reusable handlers for one tag usage on this page; every
     * pool is created in _jspInit and released in _jspDestroy, and the get and reuse calls below
     * rely on that pairing.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_meltatra_jato_taglib_UseViewBeanTag_type_name_com$iplanet$jato$view$ViewBean_className_jmsPhysicalDestinationNew_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_name_pageTitle_formTagName_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_meltatra_jato_taglib_html_FormTag_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_meltatra_jato_taglib_ContentTag_name_nobody;
    /**
     * Stays null unless the injector init parameter is set; it is an instance field, so
     * _jspService overwrites it on each request that sees the parameter, and all requests share
     * it.
     */
    private ResourceInjector _jspx_resourceInjector;
    
    static {
         // Runs once at class load, before any instance exists, so getDependants always sees both
         // paths.
         dependants.add("/WEB-INF/lib/jato.tld");
         dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Called by the container, not by this page's own code.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Must run before the first _jspService call: every handler lookup there and in the
     * _jspx_meth_ methods dereferences one of these pools, and a null pool would throw
     * NullPointerException.
     */
    public void _jspInit() {
        _jspx_tagPool_com_meltatra_jato_taglib_UseViewBeanTag_type_name_com$iplanet$jato$view$ViewBean_className_jmsPhysicalDestinationNew_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_name_pageTitle_formTagName_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_com_meltatra_jato_taglib_html_FormTag_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_com_meltatra_jato_taglib_ContentTag_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all eight pools built in _jspInit; after this the servlet must not serve requests,
     * because the pools it draws handlers from have been released.
     */
    public void _jspDestroy() {
        _jspx_tagPool_com_meltatra_jato_taglib_UseViewBeanTag_type_name_com$iplanet$jato$view$ViewBean_className_jmsPhysicalDestinationNew_nobody.release();
        _jspx_tagPool_cc_header_name_pageTitle_formTagName_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_com_meltatra_jato_taglib_html_FormTag_name_nobody.release();
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.release();
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_com_meltatra_jato_taglib_ContentTag_name_nobody.release();
    }

    /**
     * Request entry point: builds the page context, runs the outer UseViewBeanTag and its nested
     * tags, and turns any failure other than SkipPageException into a page exception, always
     * releasing the page context at the end.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        // Declared outside the try so the catch and finally blocks can read them; the factory
        // starts null so the finally check can tell whether the context was ever obtained.
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        final javax.servlet.jsp.PageContext pageContext;
        javax.servlet.http.HttpSession session = null;
        final javax.servlet.ServletContext application;
        final javax.servlet.ServletConfig config;
        javax.servlet.jsp.JspWriter out = null;
        final Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before the page context, and so the writer, is created so that output is encoded
            // as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // No error page URL, a session is required, an 8192-byte buffer and autoFlush on; the
            // session flag is why getSession below returns a session.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Initialize resource injector if it exists 
            String injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // When the parameter is absent no injector is made; otherwise the named class is
            // loaded and built with its no-argument constructor, and a missing or
            // non-ResourceInjector class throws into the catch below.
            if (injectorClassName != null) {
                _jspx_resourceInjector = (ResourceInjector)java.lang.Class.forName(injectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }
            out.write("\n\n\n\n\n\n");
            // Outermost tag, so its parent is null; its className attribute names the view bean
            // the nested tags render against.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_com_meltatra_jato_taglib_UseViewBeanTag_type_name_com$iplanet$jato$view$ViewBean_className_jmsPhysicalDestinationNew_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0.setPageContext(_jspx_page_context);
            _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0.setParent(null);
            _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0.setClassName("jmsPhysicalDestinationNew");
            // SKIP_BODY means none of the nested header, form or content tags run and only
            // doEndTag follows.
            int _jspx_eval_com_meltatra_jato_taglib_UseViewBeanTag_0 = _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0.doStartTag();
            if (_jspx_eval_com_meltatra_jato_taglib_UseViewBeanTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            com.meltatra.jato.view.ContainerView currentContainerView = null;
            com.meltatra.jato.view.TiledView currentTiledView = null;
            com.meltatra.jato.view.TreeView currentTreeView = null;
            com.meltatra.jato.view.ViewBean viewBean = null;
            // These four values are read from the attribute scopes, page first and then request,
            // session and application, after the start tag has run, and are read again after every
            // doAfterBody because the tag may replace them between passes.
            currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
              // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN, and each pass
              // writes the whole nested tree again.
              do {
                out.write('\n');
                out.write('\n');
                // A true return means a nested doEndTag returned SKIP_PAGE; the method returns at
                // once, so no further output is written and the finally block still releases the
                // page context.
                if (_jspx_meth_cc_header_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0, _jspx_page_context))
                  return;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0.doAfterBody();
                currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
                // Any result other than EVAL_BODY_AGAIN, including SKIP_BODY, ends the loop.
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            // On SKIP_PAGE the handler is returned to its pool before returning, so the trailing
            // newline is not written; otherwise the same reuse happens and rendering finishes
            // normally.
            if (_jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _jspx_tagPool_com_meltatra_jato_taglib_UseViewBeanTag_type_name_com$iplanet$jato$view$ViewBean_className_jmsPhysicalDestinationNew_nobody.reuse(_jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0);
              return;
            }
            _jspx_tagPool_com_meltatra_jato_taglib_UseViewBeanTag_type_name_com$iplanet$jato$view$ViewBean_className_jmsPhysicalDestinationNew_nobody.reuse(_jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is the normal way to stop a page early, so it is dropped silently;
            // any other Throwable, including one thrown by a tag or by the injector set-up, is
            // reported through handlePageException.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
                out = _jspx_out;
                // Buffered output is discarded so a partly rendered page is not sent ahead of the
                // error; a buffer size of 0 means unbuffered, where clearBuffer would throw, hence
                // the check.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Null when the failure came before getPageContext returned, in which case there
                // is no context to report through and the Throwable is not rethrown here.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on success, early return and failure alike; the null check covers
            // getDefaultFactory not having been reached or returning null.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * Renders the header tag with the form as its body and returns true only when this tag or a
     * descendant returned SKIP_PAGE, which tells the caller to stop rendering.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_name_pageTitle_formTagName_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // The parent link lets the header handler find the enclosing view-bean tag among its
        // ancestors.
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_com_meltatra_jato_taglib_UseViewBeanTag_0);
        _jspx_th_cc_header_0.setPageTitle("jms.PhysicalDestinationPageTitleCreate");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setFormTagName("Form");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // For a result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE, a BodyContent is pushed
        // and out is pointed at it, so the form markup written by this body is captured for the
        // tag instead of going straight to the enclosing writer.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_cc_header_0.doInitBody();
          }
          // For example, with EVAL_BODY_BUFFERED the form comment and all form output pass through
          // this loop into the BodyContent, and doAfterBody decides whether the loop runs again.
          do {
              out.write("\n\n<!-- Form -->\n");
              // A true return leaves immediately, before popBody and before this handler is
              // returned to its pool.
              if (_jspx_meth_com_meltatra_jato_taglib_html_FormTag_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_header_0, _jspx_page_context))
                return true;
              out.write('\n');
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
          } while (true);
          // Must mirror the pushBody condition exactly; popping when nothing was pushed, or
          // skipping the pop after a push, would leave out pointing at the wrong writer for the
          // rest of the page.
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE from the end tag is passed up as true after the handler goes back to its pool;
        // otherwise false lets the caller continue.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
          _jspx_tagPool_cc_header_name_pageTitle_formTagName_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          return true;
        }
        _jspx_tagPool_cc_header_name_pageTitle_formTagName_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the form tag and its three children in a fixed order: breadcrumbs, an inline alert
     * inside a ConMgn div, then the page title with its property sheet.
     */
    private boolean _jspx_meth_com_meltatra_jato_taglib_html_FormTag_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  com.meltatra.jato.taglib.html.FormTag
        com.meltatra.jato.taglib.html.FormTag _jspx_th_com_meltatra_jato_taglib_html_FormTag_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_com_meltatra_jato_taglib_html_FormTag_name_nobody.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_com_meltatra_jato_taglib_html_FormTag_0.setPageContext(_jspx_page_context);
        _jspx_th_com_meltatra_jato_taglib_html_FormTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_com_meltatra_jato_taglib_html_FormTag_0.setName("Form");
        // No pushBody branch here, so any result other than SKIP_BODY writes the body straight to
        // the current writer, which may itself be the header's BodyContent.
        int _jspx_eval_com_meltatra_jato_taglib_html_FormTag_0 = _jspx_th_com_meltatra_jato_taglib_html_FormTag_0.doStartTag();
        if (_jspx_eval_com_meltatra_jato_taglib_html_FormTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\n\n<!-- Bread Crumb component -->\n");
                // If a child asks to skip the page, the rest of the form body, the form's doEndTag
                // and its pool return are all skipped.
                if (_jspx_meth_cc_breadCrumbs_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_com_meltatra_jato_taglib_html_FormTag_0, _jspx_page_context))
                  return true;
                // The div is opened here and closed in the next write, so the alert child's output
                // sits inside it; moving either write would break that wrapping.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertInline_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_com_meltatra_jato_taglib_html_FormTag_0, _jspx_page_context))
                  return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_cc_pageTitle_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_com_meltatra_jato_taglib_html_FormTag_0, _jspx_page_context))
                  return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_com_meltatra_jato_taglib_html_FormTag_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
            } while (true);
        }
        // Same end handling as the header: SKIP_PAGE becomes true, after the handler is returned
        // to its pool.
        if (_jspx_th_com_meltatra_jato_taglib_html_FormTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
          _jspx_tagPool_com_meltatra_jato_taglib_html_FormTag_name_nobody.reuse(_jspx_th_com_meltatra_jato_taglib_html_FormTag_0);
          return true;
        }
        _jspx_tagPool_com_meltatra_jato_taglib_html_FormTag_name_nobody.reuse(_jspx_th_com_meltatra_jato_taglib_html_FormTag_0);
        return false;
    }

    /**
     * Breadcrumb tag with no body: the doStartTag result is ignored and only doEndTag decides
     * whether the caller stops.
     */
    private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_com_meltatra_jato_taglib_html_FormTag_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        // The writer is fetched but not kept, since this tag writes no template text of its own.
        _jspx_page_context.getOut();
        //  cc:breadCrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_com_meltatra_jato_taglib_html_FormTag_0);
        _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
        // Its return value is discarded, so even SKIP_BODY and the other start results lead
        // straight to doEndTag.
        _jspx_th_cc_breadCrumbs_0.doStartTag();
        if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
          _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
          return true;
        }
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
        return false;
    }

    /**
     * Inline alert tag with no body, handled exactly like the breadcrumbs: start and end are
     * called, and only the end result matters.
     */
    private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_com_meltatra_jato_taglib_html_FormTag_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:alertInline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_com_meltatra_jato_taglib_html_FormTag_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        // Its return value is not checked; the tag has no body to evaluate either way.
        _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
          _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
          return true;
        }
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * Renders the page title, passing boolean attributes as the strings true and false; its body
     * holds the property sheet followed by the content tag, and may be buffered like the header's.
     */
    private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_com_meltatra_jato_taglib_html_FormTag_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:pageTitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_com_meltatra_jato_taglib_html_FormTag_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("jms.PhysicalDestinationPageTitleCreate");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("jmsPhysicalDestinationNewPageHelp");
        // The same three body cases as the header apply: SKIP_BODY skips both children,
        // EVAL_BODY_INCLUDE writes them directly, and anything else buffers them in a pushed
        // BodyContent.
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_cc_pageTitle_0.doInitBody();
          }
          do {
              out.write("\n\n<!-- PropertySheet -->\n");
              // The property sheet is rendered before the content tag; a true return from either
              // skips the rest, including popBody and this handler's pool return.
              if (_jspx_meth_cc_propertySheet_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
                return true;
              out.write('\n');
              out.write('\n');
              if (_jspx_meth_com_meltatra_jato_taglib_ContentTag_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
                return true;
              out.write('\n');
              int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
          } while (true);
          // Pops only when a body was pushed above, restoring the writer that the form tag is
          // using.
          if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
          _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
          return true;
        }
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Property sheet tag with no body; its name attribute matches the view-bean class name set on
     * the outer tag, and only its doEndTag result is checked.
     */
    private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:propertySheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_propertySheet_0.setName("jmsPhysicalDestinationNew");
        _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
        // Start result ignored; doEndTag alone decides the return value.
        _jspx_th_cc_propertySheet_0.doStartTag();
        if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
          _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
          return true;
        }
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
        return false;
    }

    /**
     * Content tag named extra whose body is a single newline; it follows the same push, loop, pop
     * and end sequence as the header and page-title tags.
     */
    private boolean _jspx_meth_com_meltatra_jato_taglib_ContentTag_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  com.meltatra.jato.taglib.ContentTag
        com.meltatra.jato.taglib.ContentTag _jspx_th_com_meltatra_jato_taglib_ContentTag_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_com_meltatra_jato_taglib_ContentTag_name_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_com_meltatra_jato_taglib_ContentTag_0.setPageContext(_jspx_page_context);
        _jspx_th_com_meltatra_jato_taglib_ContentTag_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_com_meltatra_jato_taglib_ContentTag_0.setName("extra");
        int _jspx_eval_com_meltatra_jato_taglib_ContentTag_0 = _jspx_th_com_meltatra_jato_taglib_ContentTag_0.doStartTag();
        // On SKIP_BODY the newline is never written and only doEndTag runs.
        if (_jspx_eval_com_meltatra_jato_taglib_ContentTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_com_meltatra_jato_taglib_ContentTag_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_com_meltatra_jato_taglib_ContentTag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_com_meltatra_jato_taglib_ContentTag_0.doInitBody();
          }
          // Each pass writes one newline into the current writer, which is the pushed BodyContent
          // when the start result asked for buffering.
          do {
              out.write('\n');
              int evalDoAfterBody = _jspx_th_com_meltatra_jato_taglib_ContentTag_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
          } while (true);
          // Balances the pushBody above under the same condition, so the page-title body resumes
          // on its own writer.
          if (_jspx_eval_com_meltatra_jato_taglib_ContentTag_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // The last nested end check: SKIP_PAGE here returns true through the page title, form and
        // header methods to _jspService, which then stops rendering.
        if (_jspx_th_com_meltatra_jato_taglib_ContentTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
          _jspx_tagPool_com_meltatra_jato_taglib_ContentTag_name_nobody.reuse(_jspx_th_com_meltatra_jato_taglib_ContentTag_0);
          return true;
        }
        _jspx_tagPool_com_meltatra_jato_taglib_ContentTag_name_nobody.reuse(_jspx_th_com_meltatra_jato_taglib_ContentTag_0);
        return false;
    }
}
