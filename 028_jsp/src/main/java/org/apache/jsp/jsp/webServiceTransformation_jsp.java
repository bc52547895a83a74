/*
 * Renders an HTML page by driving a nested chain of custom tag handlers. _jspService opens a
 * view-bean tag, and its body calls doHeader, which calls doForm. doForm writes an inline script
 * and calls the text, breadcrumb, tab, alert and page-title helpers, and the page title's body
 * calls the action-table and content helpers. Each handler is borrowed from a per-tag pool built
 * in _jspInit and returned to that pool after its doEndTag. A helper returns true when a tag asks
 * to skip the rest of the page, and every caller then returns at once, so the skip unwinds the
 * whole chain.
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

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The container calls _jspInit once, then _jspService for each request, then _jspDestroy at the
 * end; HttpJspBase routes the standard servlet lifecycle to these three methods.
 */
public final class webServiceTransformation_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public java.lang.String getServletInfo() {
        return "webServiceTransformation";
    }

    /**
     * Holds the paths of the two tag library descriptors this page uses. It is filled once per
     * class in the static block and reported through getDependants.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The initial capacity of 2 matches the two descriptor paths added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

	/**
	 * Returns the shared static vector itself rather than a new list, so any change a caller makes
	 * is seen by every later call.
	 */
	public java.util.List getDependants() {
        return _jspx_dependants;
    }

    // <jato:useViewBean>
    private TagHandlerPool _jsp_useViewBeanTagPool;

    // <cc:header>
    private TagHandlerPool _jsp_headerTagPool;

    // <jato:form>
    private TagHandlerPool _jsp_formTagPool;

   // <cc:text>
    private TagHandlerPool _jsp_textTagPool;

	// <cc:breadcrumbs>
    private TagHandlerPool _jsp_breadcrumbsTagPool;

     // <cc:tabs>
    private TagHandlerPool _jsp_tabsTagPool;

    // <cc:alertinline>
    private TagHandlerPool _jsp_alertInlineTagPool;

    // <cc:pagetitle>
    private TagHandlerPool _jsp_pageTitleTagPool;

    // <cc:actiontable>
    private TagHandlerPool _jsp_actionTableTagPool;

    // <jato:content>
    private TagHandlerPool _jsp_contentTagPool;

    /**
     * Set by _jspService only when the servlet's init parameters name an injector class; otherwise
     * it stays null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Creates one pool for each of the ten custom tag kinds, each built from this servlet's
     * config. This must run before _jspService, because every render helper calls get on one of
     * these fields, and a pool that was never created is null.
     */
    public void _jspInit() {
        _jsp_useViewBeanTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_headerTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_textTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_breadcrumbsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jsp_tabsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_alertInlineTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_pageTitleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_actionTableTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_contentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Counterpart of _jspInit: it releases each of the ten pools that _jspInit created, one call
     * per field.
     */
    public void _jspDestroy() {
        _jsp_useViewBeanTagPool.release();
        _jsp_headerTagPool.release();
        _jsp_formTagPool.release();
        _jsp_textTagPool.release();
        _jsp_breadcrumbsTagPool.release();
        _jsp_tabsTagPool.release();
        _jsp_alertInlineTagPool.release();
        _jsp_pageTitleTagPool.release();
        _jsp_actionTableTagPool.release();
        _jsp_contentTagPool.release();
    }

    /**
     * Sets up the page context and writer, optionally installs a resource injector, then renders
     * the view-bean tag and everything nested in it. Any failure is passed to the page context's
     * error handling, and the page context is released on every path out.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // The factory is kept in a local so the finally block can tell whether setup got this
            // far before releasing the page context.
            _jspxFactory = JspFactory.getDefaultFactory();
            // This is set before the page context obtains its writer, so the UTF-8 charset applies
            // to all page output.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean: no error page URL (null), the page takes part in a session
            // (true), an 8192-byte output buffer, and autoflush when that buffer fills (true).
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page's own top-level writer so the catch block can point out back at it
            // before clearing buffered output.
            _jspx_out = out;

  // This init parameter is optional. When present, its value is loaded as a class, instantiated
  // through its no-argument constructor, and given the servlet context. Load or instantiation
  // failures fall through to the catch block below.
  String _jspx_injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
  if (_jspx_injectorClassName != null) {
      Class _jspx_injectorClass = Class.forName(_jspx_injectorClassName);
      _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)_jspx_injectorClass.newInstance();
      _jspx_resourceInjector.setContext(application);
  }
            out.write("\n\n\n\n\n\n");
     // The outermost tag handler comes from its pool and gets a null parent, because nothing
     // encloses it. Its type and class name tell the tag which view bean to use.
     com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jsp_useViewBeanTagPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_useViewBean_0.setParent(null);
    _jspx_th_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_useViewBean_0.setClassName("webServiceTransformation");
    int _jspx_eval_useViewBean_0 = _jspx_th_useViewBean_0.doStartTag();
    // The body is rendered unless doStartTag returns SKIP_BODY. This tag never gets a pushed body
    // buffer, so its body writes straight to the page writer.
    if (_jspx_eval_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // These scripting variables are read from page context attributes before the first pass
        // and again after each doAfterBody, so they hold whatever the tag last stored.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
            out.write('\n');
            out.write('\n');
            // A true result means some nested tag's doEndTag returned SKIP_PAGE. The method
            // returns at once, and the finally block still releases the page context.
            if (doHeader(_jspx_th_useViewBean_0, _jspx_page_context))
                return;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_useViewBean_0.doAfterBody();
            currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
            // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value
            // ends the loop.
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    // SKIP_PAGE from doEndTag ends the page with no further output. In both branches the handler
    // goes back to its pool before the method moves on.
    if (_jspx_th_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jsp_useViewBeanTagPool.reuse(_jspx_th_useViewBean_0);
        return;
    }
    _jsp_useViewBeanTagPool.reuse(_jspx_th_useViewBean_0);
    out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is the normal way to stop a page, so it is swallowed silently. For
            // any other throwable, buffered but unsent output is discarded so the error handling
            // does not follow half a page. A buffer size of 0 means output is unbuffered, so there
            // is nothing to clear.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every outcome, including early returns. The factory check covers a failure
            // before the factory was obtained, when there is no page context to release.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the page header tag as a child of the view-bean tag, with a title key, resource
     * bundle base name and bundle id given as fixed strings. Its body holds the whole form.
     * Returns true when any tag inside asked to skip the rest of the page.
     */
    private boolean doHeader(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
               //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jsp_headerTagPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_header_0.setPageTitle("webServiceGeneral.TransformationRules");
        _jspx_th_cc_header_0.setCopyrightYear("2005");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A start result other than SKIP_BODY and EVAL_BODY_INCLUDE means the tag wants its
            // body buffered. A BodyContent is pushed, handed to the tag and initialised, and out
            // now writes into that buffer instead of the enclosing writer.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                 _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                 _jspx_th_cc_header_0.doInitBody();
            }
            do {
            out.write("\n\n<!-- Form -->\n");
            // A true result from doForm is passed straight up so _jspService can stop.
            if (doForm(_jspx_th_cc_header_0,_jspx_page_context))
                return true;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
            // Pops the buffer pushed above and restores the enclosing writer. This runs only when
            // a push happened, so pushes and pops stay paired on this normal path.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        // Whether the header's end tag skips the page or not, the handler is returned to its pool
        // before the method returns.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_headerTagPool.reuse(_jspx_th_cc_header_0);
            return true;
        }
        _jsp_headerTagPool.reuse(_jspx_th_cc_header_0);
        return false;
    }

    private boolean doForm(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jsp_formTagPool.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_form_0.setPageContext(_jspx_page_context);
        _jspx_th_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_form_0.setName("Form");
        int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
        // This tag never pushes a body buffer. Any start result other than SKIP_BODY renders the
        // body straight into the current writer.
        if (_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
            // The script text is split around the static text tag. Whatever doText renders lands
            // inside the JavaScript string literal assigned to pathPrefix.
            out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
            if (doText(_jspx_th_form_0,_jspx_page_context))
                return true;
            // The script scans every form element whose name contains pathPrefix plus
            // ".SelectionCheckbox". If none is checked, disabled stays true and all three action
            // buttons are disabled. As soon as one checked box is found, the loop breaks with
            // disabled false and all three are enabled.
            out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.Form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"Form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"Form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".removeButton\"), \"Form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
            // The breadcrumb, tab, alert and page-title helpers run in document order. Each one's
            // true result is passed up immediately, which skips any later helper.
            if (doBreadcrumbs(_jspx_th_form_0,_jspx_page_context))
                return true;
            out.write("\n\n");
            if (doTabs(_jspx_th_form_0,_jspx_page_context))
                return true;
            // The alert is wrapped in a div with class ConMgn that this write opens and the next
            // write closes.
            out.write("\n\n<div class=\"ConMgn\">\n");
            if (doAlertInline(_jspx_th_form_0,_jspx_page_context))
                return true;
            out.write("\n</div>\n\n<!-- Page Title --> \n");
            if (doPageTitle(_jspx_th_form_0,_jspx_page_context))
                return true;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_form_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        }
        if (_jspx_th_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_formTagPool.reuse(_jspx_th_form_0);
            return true;
        }
        _jsp_formTagPool.reuse(_jspx_th_form_0);
        return false;
    }

  //<cc:text>
    private boolean doText(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context) 
	     throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        // The static text tag named "pathPrefix" has no body, so the doStartTag result is not
        // examined. Only doEndTag decides whether the page continues, and the handler is reused
        // either way.
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jsp_textTagPool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_text_0.setName("pathPrefix");
       _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_textTagPool.reuse(_jspx_th_cc_text_0);
            return true;
        }
        _jsp_textTagPool.reuse(_jspx_th_cc_text_0);
        return false;
    }


    //  cc:breadcrumbs
    private boolean doBreadcrumbs(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        // The breadcrumb tag has no body. All of its attributes, including the gray-background
        // flag, are passed as strings. As in the other bodiless helpers, only doEndTag decides the
        // boolean returned.
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jsp_breadcrumbsTagPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_breadcrumbsTagPool.reuse(_jspx_th_cc_breadcrumbs_0);
            return true;
        }
        _jsp_breadcrumbsTagPool.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }


    //<cc:tabs>
    private boolean doTabs(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
	    throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        // The tab tag is bodiless and configured only with a name and bundle id. Its return value
        // follows the same SKIP_PAGE rule as the other helpers.
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jsp_tabsTagPool.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_tabs_0.setName("WebServiceTabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_tabsTagPool.reuse(_jspx_th_cc_tabs_0);
            return true;
        }
        _jsp_tabsTagPool.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    //  cc:alertinline
    private boolean doAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        // The inline alert is bodiless and rendered inside the ConMgn div that doForm writes
        // around this call.
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jsp_alertInlineTagPool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_alertInlineTagPool.reuse(_jspx_th_cc_alertInline_0);
            return true;
        }
        _jsp_alertInlineTagPool.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }


    //  cc:pagetitle
    private boolean doPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        // The page title tag shows page buttons above the content but not below, with a separator
        // and a help message key. Its body holds the action table followed by the content tag.
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jsp_pageTitleTagPool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("webServiceGeneral.TransformationRules");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("webServiceTransformation.PageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Same buffering rule as in doHeader: anything other than SKIP_BODY or
            // EVAL_BODY_INCLUDE pushes a BodyContent, and the nested helpers write into it through
            // the page context.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            do {
            out.write("\n \n<!-- Action Table -->\n");
            // The action table and content helpers run in that order inside the title body. A true
            // result from either one returns at once.
            if (doActionTable(_jspx_th_cc_pageTitle_0,_jspx_page_context))
                return true;
            out.write('\n');
            out.write('\n');
            if (doContent(_jspx_th_cc_pageTitle_0,_jspx_page_context))
                return true;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
            // Restores the writer replaced by the push above; it is only reached when the body
            // loop finishes normally.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_pageTitleTagPool.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        _jsp_pageTitleTagPool.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    // <cc:actiontable>
    private boolean doActionTable(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        // The action table allows multiple selection and shows pagination and selection icons but
        // no sort icons or lower actions. It starts on page 1 with at most 25 rows per page; both
        // numbers are passed as strings.
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jsp_actionTableTagPool.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
        _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_cc_actionTable_0.setName("webServiceTransformationTable");
        _jspx_th_cc_actionTable_0.setBundleID("testBundle");
        _jspx_th_cc_actionTable_0.setTitle("webServiceTransformation.Table");
        _jspx_th_cc_actionTable_0.setEmpty("webServiceTransformation.empty");
        // On each selection change, the table runs this snippet. setTimeout with a 0 delay defers
        // toggleDisabledState until the current browser event handling finishes, and that function
        // then updates the three buttons from the checkbox states.
        _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        _jspx_th_cc_actionTable_0.setSelectionType("multiple");
        _jspx_th_cc_actionTable_0.setShowAdvancedSortIcon("false");
        _jspx_th_cc_actionTable_0.setShowLowerActions("false");
        _jspx_th_cc_actionTable_0.setShowPaginationControls("true");
        _jspx_th_cc_actionTable_0.setShowPaginationIcon("true");
        _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
        _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_actionTable_0.setMaxRows("25");
        _jspx_th_cc_actionTable_0.setPage("1");
        _jspx_th_cc_actionTable_0.doStartTag();
        if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_actionTableTagPool.reuse(_jspx_th_cc_actionTable_0);
            return true;
        }
        _jsp_actionTableTagPool.reuse(_jspx_th_cc_actionTable_0);
        return false;
    }
  //<jato:content>
    private boolean doContent(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)    throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // The content tag named "extra" has a body made of a single newline. That newline is
        // buffered when the tag asks for buffering, as in the other body tags.
        com.meltatra.jato.taglib.ContentTag _jspx_th_content_0 = (com.meltatra.jato.taglib.ContentTag) _jsp_contentTagPool.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_content_0.setPageContext(_jspx_page_context);
        _jspx_th_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_content_0.setName("extra");
        int _jspx_eval_content_0 = _jspx_th_content_0.doStartTag();
        if (_jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_content_0.doInitBody();
            }
            do {
                out.write('\n');
            int evalDoAfterBody = _jspx_th_content_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
            // Pops the buffer only when one was pushed, returning out to the page title's writer
            // before doEndTag runs.
            if (_jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        // The true or false result here is the last link in the skip chain: doPageTitle returns
        // true when this does.
        if (_jspx_th_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jsp_contentTagPool.reuse(_jspx_th_content_0);
            return true;
        }
        _jsp_contentTagPool.reuse(_jspx_th_content_0);
        return false;
    }
}
